// Stand-in for the InMobi SDK class com.inmobi.media.S9 (vendor code, not served here): a type only.
package com.inmobi.media;

public class S9 {
}
