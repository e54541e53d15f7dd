/*
 * The map is raw, so its key and value types are unchecked.
 */
package listeners;

import java.util.HashMap;

/** Takes a map of values. */
public interface Listener {

  void onValues(HashMap values);
}
