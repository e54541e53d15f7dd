// Stand-in for the InMobi SDK class com.inmobi.unifiedId.InMobiUnifiedIdInterface (vendor code, not served here):
// a type only.
package com.inmobi.unifiedId;

public interface InMobiUnifiedIdInterface {
}
