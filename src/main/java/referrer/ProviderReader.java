/*
 * Reads a single text value from a content provider through a client the caller supplies.
 */
package referrer;

import android.content.ContentProviderClient;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/** Reads a content provider's answer as text. */
public final class ProviderReader {

  public static int status;

  /** The first column of the first row the client gives for uri, or null. */
  public static String query(Context context, String uri, ContentProviderClient client) throws Exception {
    // try-with-resources closes the cursor even when getString throws, and a null cursor is simply
    // not closed.
    try (Cursor cursor = client.query(Uri.parse(uri), null, null, null, null)) {
      // An empty result or a null cursor gives null. Only column 0 of row 0 is read.
      return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
    }
  }
}
