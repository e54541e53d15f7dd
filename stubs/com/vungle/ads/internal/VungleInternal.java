// Stand-in for Vungle's com.vungle.ads.internal.VungleInternal: a returns a bid token made from its context.
package com.vungle.ads.internal;

import ads.VungleContext;

public class VungleInternal {
    public static Object a(VungleContext context) {
        return "token-" + Integer.toHexString(System.identityHashCode(context));
    }
}
