// Stand-in for AppLovin's com.applovin.impl.tl: the object its ad factories read their values from.
package com.applovin.impl;

import java.util.HashMap;
import java.util.Map;

public class tl {
    public final Map<String, Object> values = new HashMap<>();
}
