package com.google.android.material.transformation;

import android.view.View;

/**
 * Stands in for the package access to Material 1.4.0's ExpandableBehavior that ui.anim needs: its
 * state is private (currentState) and its state-change hook protected (onExpandedStateChange).
 */
public final class ExpandableBehaviorAccess {
    private ExpandableBehaviorAccess() {
    }

    public static int state(ExpandableBehavior behavior) {
        try {
            java.lang.reflect.Field field = ExpandableBehavior.class.getDeclaredField("currentState");
            field.setAccessible(true);
            return field.getInt(behavior);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean change(
            ExpandableBehavior behavior, View dependency, View child, boolean expanded, boolean animated) {
        return behavior.onExpandedStateChange(dependency, child, expanded, animated);
    }
}
