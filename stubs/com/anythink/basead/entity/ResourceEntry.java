package com.anythink.basead.entity;

/** Stand-in for the AnyThink ad resource entry: a url and its value. */
public class ResourceEntry {
    public final String url;
    public final String value;

    private ResourceEntry(String url, String value) {
        this.url = url;
        this.value = value;
    }

    public static ResourceEntry create(String url, String value) {
        return new ResourceEntry(url, value);
    }
}
