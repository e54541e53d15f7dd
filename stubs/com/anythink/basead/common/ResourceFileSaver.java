package com.anythink.basead.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/** Stand-in for the AnyThink ad resource file saver: keeps each saved stream's bytes by "type/key". */
public class ResourceFileSaver {
    private static final ResourceFileSaver INSTANCE = new ResourceFileSaver();

    public final Map<String, byte[]> saved = new HashMap<>();

    public static ResourceFileSaver getInstance() {
        return INSTANCE;
    }

    public synchronized boolean saveToFile(String key, InputStream inputStream, int type) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            inputStream.transferTo(out);
        } catch (IOException e) {
            return false;
        }
        saved.put(type + "/" + key, out.toByteArray());
        return true;
    }
}
