// Stand-in for the AppLovin SDK class com.applovin.impl.sdk.AppLovinAdServiceImpl (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.applovin.impl.sdk;

import com.applovin.impl.p9;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AppLovinAdServiceImpl {
    public final List<Object> calls = new ArrayList<>();

    public static void c(AppLovinAdServiceImpl service, p9 request) {
        service.calls.add(Arrays.asList("c", request));
    }
}
