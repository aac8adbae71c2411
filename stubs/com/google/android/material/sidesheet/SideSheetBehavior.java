package com.google.android.material.sidesheet;

import android.os.Handler;
import android.os.Looper;

import app.ui.ModeActionTask;

/**
 * Stand-in for the side sheet's behaviour (no sheet is laid out or dragged): the view drag
 * helper's settle step and the sheet's state; StateSettlingTracker posts the settle step for a
 * target state.
 */
public class SideSheetBehavior {
    public static final int STATE_SETTLING = 2;
    public Settler viewDragHelper;
    public int state;

    public void setStateInternal(int state) {
        this.state = state;
    }

    /** The drag helper's settle step: continueSettling says whether the view is still settling. */
    public interface Settler {
        boolean continueSettling(boolean deferCallbacks);
    }

    public static final class StateSettlingTracker {
        public final SideSheetBehavior behavior;
        public int targetState;
        public boolean isContinueSettlingRunnablePosted;

        public StateSettlingTracker(SideSheetBehavior behavior) {
            this.behavior = behavior;
        }

        public void continueSettlingToState(int targetState) {
            this.targetState = targetState;
            if (!isContinueSettlingRunnablePosted) {
                new Handler(Looper.getMainLooper()).post(new ModeActionTask(1, this));
                isContinueSettlingRunnablePosted = true;
            }
        }
    }
}
