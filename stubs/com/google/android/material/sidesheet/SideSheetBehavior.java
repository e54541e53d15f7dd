package com.google.android.material.sidesheet;

import android.view.View;

import app.sidesheet.SideSheetOffsetCalculator;

import java.lang.ref.WeakReference;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Stand-in for Material's SideSheetBehavior (absent from Material 1.4.0) with only the members
 * app.sidesheet reads. f and h record the state they are given in h.
 */
public class SideSheetBehavior {
    public SideSheetOffsetCalculator a;
    public boolean g;
    public int h;
    public float k;
    public int l;
    public int m;
    public int n;
    public int o;
    public WeakReference<View> p;
    public WeakReference<View> q;
    public final Set<Object> v = new LinkedHashSet<>();

    public void f(int state) {
        h = state;
    }

    public void h(View child, int state, boolean animate) {
        h = state;
    }
}
