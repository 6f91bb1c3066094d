/*
 * Holds one IgCropActivity reference, set once at construction.
 */
package app.ui;

import com.facebook.fxcropapp.ig.IgCropActivity;

public final class ActivityHolder {
    public final IgCropActivity activity;
    public ActivityHolder(IgCropActivity activity) {
        this.activity = activity;
    }
}
