// Stand-in for the AppLovin SDK class com.applovin.impl.sdk.q_2 (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.applovin.impl.sdk;

import android.adservices.topics.GetTopicsRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class q_2 {
    public final List<Object> calls = new ArrayList<>();

    public static void e(q_2 service, List list) {
        service.calls.add(Arrays.asList("e", list));
    }

    public static void c(q_2 service, String value) {
        service.calls.add(Arrays.asList("c", value));
    }

    public static void a(q_2 service, GetTopicsRequest request) {
        service.calls.add(Arrays.asList("a", request));
    }
}
