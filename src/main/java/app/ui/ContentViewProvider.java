/*
 * Supplies, through getContentView, the Android View that holds some content.
 */
package app.ui;

import android.view.View;

public interface ContentViewProvider {
    View getContentView();
}
