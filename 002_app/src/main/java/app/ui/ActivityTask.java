/*
 * Task that, when run, calls LoadPlacement.start with the activity and integer captured at
 * construction, and checks neither beforehand.
 */
package app.ui;

import android.app.Activity;

public final class ActivityTask extends BaseTask {
    public final Activity activity;
    public final int value;

    public ActivityTask(Activity activity, int i) {
        super(2109275490, 3, false);
        this.activity = activity;
        this.value = i;
    }

    @Override
    public final void run() {
        LoadPlacement.start(this.activity, this.value);
    }
}
