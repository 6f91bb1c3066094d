/*
 * Receives attached views and decides whether a view is eligible.
 */
package app.ui;

import android.view.View;

public interface ViewCallbacks2 {
    void onViewAttached(View view);

    boolean isViewEligible(View view);
}
