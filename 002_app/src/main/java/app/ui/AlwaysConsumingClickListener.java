/*
 * Tap listener whose eligibility check accepts every view by returning true.
 */
package app.ui;

import android.view.View;

public final class AlwaysConsumingClickListener extends TapListener {
    @Override
    public final boolean isViewEligible(View view) {
        return true;
    }
}
