// Stand-in for the AppLovin SDK class com.applovin.impl.sdk.NativeCrashReporter (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.applovin.impl.sdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NativeCrashReporter {
    public final List<Object> calls = new ArrayList<>();

    public static void a(NativeCrashReporter reporter, e_2.b_2 report) {
        reporter.calls.add(Arrays.asList("a", report));
    }
}
