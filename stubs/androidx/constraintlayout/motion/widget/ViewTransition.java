package androidx.constraintlayout.motion.widget;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for constraintlayout's ViewTransition (absent from constraintlayout 2.0.1; the app uses no
 * MotionLayout). Only the member DispatchRunnable calls, a private lambda in the real class: it
 * records the views it is called for in calls.
 */
public class ViewTransition {
    public final List<View[]> calls = new ArrayList<>();

    public static void a(ViewTransition transition, View[] views) {
        transition.calls.add(views);
    }
}
