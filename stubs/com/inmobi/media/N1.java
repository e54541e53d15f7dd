// Stand-in for the InMobi SDK class com.inmobi.media.N1 (vendor code, not served here): a type only.
package com.inmobi.media;

public class N1 {
}
