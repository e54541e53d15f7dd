// Stand-in for AppLovin's ad class com.applovin.impl.sdk.ad.b_2: each factory returns the value its source
// holds under the factory's name.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.tl;

public class b_2 {
    public static Object x(tl source) {
        return source.values.get("x");
    }

    public static Object I(tl source) {
        return source.values.get("I");
    }

    public static Object P(tl source) {
        return source.values.get("P");
    }

    public static Object F(tl source) {
        return source.values.get("F");
    }

    public static Object Q(tl source) {
        return source.values.get("Q");
    }

    public static Object J(tl source) {
        return source.values.get("J");
    }

    public static Object W(tl source) {
        return source.values.get("W");
    }

    public static Object B(tl source) {
        return source.values.get("B");
    }

    public static Object N(tl source) {
        return source.values.get("N");
    }

    public static Object U(tl source) {
        return source.values.get("U");
    }
}
