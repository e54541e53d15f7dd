package androidx.profileinstaller;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for androidx.profileinstaller's ProfileInstallerInitializer (not in this build; the app
 * never loads it). Only the member DispatchRunnable calls, a private lambda in the real class: it
 * records the context it is called for in calls.
 */
public class ProfileInstallerInitializer {
    public final List<Context> calls = new ArrayList<>();

    public static void a(ProfileInstallerInitializer initializer, Context context) {
        initializer.calls.add(context);
    }
}
