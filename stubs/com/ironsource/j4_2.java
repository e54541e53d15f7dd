// Stand-in for the ironSource (Unity LevelPlay) SDK class com.ironsource.j4_2 (vendor code, not served here):
// records each call on the object it is made for, in its calls.
package com.ironsource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class j4_2 {
    public final List<Object> calls = new ArrayList<>();

    public static class c {
        public static void b(j4_2 target, String value, d listener) {
            target.calls.add(Arrays.asList("b", value, listener));
        }
    }

    public static class d {
    }
}
