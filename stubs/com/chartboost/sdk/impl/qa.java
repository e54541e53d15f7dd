// Stand-in for the Chartboost SDK class com.chartboost.sdk.impl.qa (vendor code, not served here):
// records each call in calls.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.callbacks.StartCallback;
import com.chartboost.sdk.events.StartError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class qa {
    public static final List<Object> calls = new ArrayList<>();

    public static void a(StartCallback callback, StartError error) {
        calls.add(Arrays.asList("a", callback, error));
    }
}
