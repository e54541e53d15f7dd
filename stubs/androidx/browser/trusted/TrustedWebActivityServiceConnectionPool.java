package androidx.browser.trusted;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.browser's TrustedWebActivityServiceConnectionPool (not in this build; the app
 * never loads it). Only the member DispatchRunnable calls, a private lambda in the real class: it
 * records the scope it is called for in calls.
 */
public final class TrustedWebActivityServiceConnectionPool {
    public final List<Uri> calls = new ArrayList<>();

    public static void a(TrustedWebActivityServiceConnectionPool pool, Uri scope) {
        pool.calls.add(scope);
    }
}
