// Stand-in for the InMobi SDK class com.inmobi.media.D7 (vendor code, not served here): a type only.
package com.inmobi.media;

public class D7 {
}
