/*
 * Mutable pair of a BottomSheetHost5 binder and an Android View.
 */
package app.ui;

import android.view.View;

public final class ViewBinding2 {

    public BottomSheetHost5 binder;
    public View view;
}
