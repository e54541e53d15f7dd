/*
 * Wraps one of three deferred calls in a Callable, chosen by an integer kind fixed at
 * construction, and casts the single target to the type that call needs.
 */
package task.dispatch;

import android.app.Application;

import ads.VungleContext;

import app.support.ModuleLoader;

import com.vungle.ads.internal.VungleInternal;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.util.concurrent.Callable;

/**
 * Runs one of several deferred tasks, chosen by {@code kind}, on the given target.
 */
public final class DispatchCallable implements Callable {

    public final int kind;
    public final Object target;

    public DispatchCallable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                Application application = (Application) target;
                // Kind 0 loads the module for the application with the flag set to true and yields
                // null as its result.
                ModuleLoader.INSTANCE.loadModule(application, true);
                return null;
            case 1:
                return VungleInternal.a((VungleContext) target);
            // Any kind other than 0 or 1, negatives included, runs the unclosed-ad check, so
            // target must then be an UnclosedAdDetector.
            default:
                return UnclosedAdDetector.c((UnclosedAdDetector) target);
        }
    }
}
