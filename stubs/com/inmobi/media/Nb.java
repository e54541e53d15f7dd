// Stand-in for the InMobi SDK class com.inmobi.media.Nb (vendor code, not served here): records each call in calls.
package com.inmobi.media;

import org.json.JSONObject;

import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Nb {
    public static final List<Object> calls = new ArrayList<>();

    public static void b(InMobiUnifiedIdInterface listener, JSONObject json, Error error) {
        calls.add(Arrays.asList("b", listener, json, error));
    }
}
