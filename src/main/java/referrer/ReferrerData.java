/*
 * One raw map of referrer names to values, shared by all code through a static field.
 */
package referrer;

import java.util.HashMap;

/** The install referrers gathered for the session start, by name. */
public final class ReferrerData {

  public static HashMap values = new HashMap();
}
