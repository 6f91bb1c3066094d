/*
 * Works as a ViewFilter with a side effect: every accepts call passes the stored state to the
 * behavior's A0H, then accepts whatever view was given.
 */
package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class BottomSheetStateCallback implements ViewFilter {
    public final BottomSheetBehavior behavior;
    public final int state;

    public BottomSheetStateCallback(BottomSheetBehavior bottomSheetBehavior, int i) {
        this.behavior = bottomSheetBehavior;
        this.state = i;
    }

    @Override
    public final boolean accepts(View view) {
        this.behavior.A0H(this.state);
        return true;
    }
}
