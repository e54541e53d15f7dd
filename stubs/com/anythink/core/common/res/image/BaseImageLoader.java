package com.anythink.core.common.res.image;

import com.anythink.core.common.task.pool.PoolTask;

import java.io.InputStream;
import java.util.Map;

/** Stand-in for the AnyThink image loader base: its key is the url it is made for. */
public abstract class BaseImageLoader {
    public final String key;

    public BaseImageLoader(String url) {
        key = url;
    }

    public abstract Map<String, String> getHeaders();

    public abstract boolean saveToFile(InputStream inputStream);

    public abstract void enqueue(PoolTask task);

    public abstract void saveEntry(String url, String value);

    public abstract void onStart();

    public abstract void onFinish();
}
