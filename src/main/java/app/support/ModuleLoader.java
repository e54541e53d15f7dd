/*
 * A single shared instance records the application and flag of the last load.
 */
package app.support;

import android.app.Application;

/** Loads the app's support module into an application and keeps what it was loaded with. */
public final class ModuleLoader {
    public static final ModuleLoader INSTANCE = new ModuleLoader();

    public Application application;
    public boolean enabled;

    /**
     * Synchronized, so the two fields are always set together. A later call overwrites both.
     */
    public synchronized void loadModule(Application application, boolean enabled) {
        this.application = application;
        this.enabled = enabled;
    }
}
