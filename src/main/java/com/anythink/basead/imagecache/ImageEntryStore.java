/*
 * The single instance is created when the class loads. put locks on that instance, and a later put
 * with the same key replaces the earlier entry.
 */
package com.anythink.basead.imagecache;

import com.anythink.basead.entity.ResourceEntry;

import java.util.HashMap;
import java.util.Map;

/** The process-wide record of the ad images saved to files, by loader key. */
public final class ImageEntryStore {
    private static final ImageEntryStore INSTANCE = new ImageEntryStore();

    public final Map<String, ResourceEntry> entries = new HashMap<>();

    public static ImageEntryStore getInstance() {
        return INSTANCE;
    }

    public synchronized void put(String key, ResourceEntry entry) {
        entries.put(key, entry);
    }
}
