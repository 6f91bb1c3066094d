/*
 * Immutable pairing of an Activity with a ViewHolder4 helper, both set by the constructor.
 */
package app.ui;

import android.app.Activity;

public final class ActivityHolder2 {
    public final Activity activity;
    public final ViewHolder4 helper;

    public ActivityHolder2(Activity activity, ViewHolder4 helper) {
        this.helper = helper;
        this.activity = activity;
    }
}
