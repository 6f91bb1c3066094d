/*
 * Callback receiving an AppBarLayout and its new vertical offset.
 */
package app.ui;

import com.google.android.material.appbar.AppBarLayout;

public interface OffsetListener2 {
    void onOffsetChanged(AppBarLayout appBarLayout, int i);
}
