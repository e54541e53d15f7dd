// Stand-in for the InMobi SDK class com.inmobi.ads.InMobiAdRequestStatus (vendor code, not served here): a type only.
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
