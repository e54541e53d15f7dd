// Stand-in for AppLovin's com.applovin.impl.vb and its callback interface b_2.
package com.applovin.impl;

public class vb {
    public interface b_2 {
        void a(Object value);
    }
}
