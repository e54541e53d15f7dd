/*
 * Loads ad images on top of the shared image loader: it writes the downloaded stream to disk
 * through the resource saver under this loader's key, sends tasks to the task manager's pool, and
 * records each result in the image entry store under the same key.
 */
package com.anythink.basead.imagecache;

import com.anythink.basead.common.ResourceFileSaver;
import com.anythink.basead.entity.ResourceEntry;
import com.anythink.core.common.res.image.BaseImageLoader;
import com.anythink.core.common.task.pool.PoolTask;

import java.io.InputStream;
import java.util.Map;

/**
 * image load for ad
 */

public final class ImageFileLoader extends BaseImageLoader {
    private final String tag = "a";

    public ImageFileLoader(String url) {
        super(url);
    }

    @Override
    public final Map<String, String> getHeaders() {
        return null;
    }

    @Override
    public final boolean saveToFile(InputStream inputStream) {
        return ResourceFileSaver.getInstance().saveToFile(this.key, inputStream, 3);
    }

    @Override
    public final void enqueue(PoolTask task) {
        com.anythink.core.common.task.pool.TaskManager.getInstance().execute(task, 5);
    }

    @Override
    public final void saveEntry(String url, String value) {
        // Stored under this loader's key rather than the url argument, so the entry matches the
        // file written in saveToFile.
        ImageEntryStore.getInstance().put(key, ResourceEntry.create(url, value));
    }

    /**
     * Left empty: this loader does nothing when loading starts or finishes.
     */
    @Override
    public final void onStart() {

    }

    @Override
    public final void onFinish() {
    }
}
