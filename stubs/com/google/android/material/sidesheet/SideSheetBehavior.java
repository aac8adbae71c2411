package com.google.android.material.sidesheet;

import android.os.Handler;
import android.os.Looper;

import app.ui.ModeActionTask;

/**
 * Stand-in for the side sheet's behaviour (no sheet is laid out or dragged): i the view settler,
 * h the state (2 settling), s sets the state; c_2 posts the settle step for a target state.
 */
public class SideSheetBehavior {
    public Settler i;
    public int h;

    public void s(int state) {
        h = state;
    }

    /** The drag helper's settle step: g says whether the view is still settling. */
    public interface Settler {
        boolean g();
    }

    public static final class c_2 {
        public final SideSheetBehavior this$0;
        public int a;
        public boolean b;

        public c_2(SideSheetBehavior behavior) {
            this.this$0 = behavior;
        }

        public void a(int targetState) {
            a = targetState;
            if (!b) {
                new Handler(Looper.getMainLooper()).post(new ModeActionTask(1, this));
                b = true;
            }
        }
    }
}
