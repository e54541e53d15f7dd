// Stand-in for the InMobi SDK class com.inmobi.media.eb (vendor code, not served here): records each call in calls.
package com.inmobi.media;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class eb {
    public static final List<Object> calls = new ArrayList<>();

    public static void c(String value, Map map, jb request) {
        calls.add(Arrays.asList("c", value, map, request));
    }
}
