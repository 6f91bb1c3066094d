/*
 * Reads the activity's current display rotation, converts it to degrees, and posts a RotationTask
 * with that value to the handler of the wrapped view.
 */
package app.ui;

import android.app.Activity;
import android.view.Surface;

public final class RotationUpdater extends BaseTask {

    public final Activity activity;
    public final CktHolder host;

    public RotationUpdater(Activity activity, CktHolder ko) {
        super(1092088265, 3, false);

        this.activity = activity;
        this.host = ko;
    }

    @Override
    public final void run() {
        Activity activity = this.activity;
        RotationPolicy cdu = RotationPolicies.INSTANCE;
        int rot = activity.getWindowManager().getDefaultDisplay().getRotation();
        // ROTATION_90, ROTATION_180 and ROTATION_270 map to 90, 180 and 270 degrees. ROTATION_0
        // and any other value give 0.
        int realDegrees = rot != Surface.ROTATION_90 ? (rot != Surface.ROTATION_180 ? (rot != Surface.ROTATION_270 ? 0 : 270) : 180) : 90;
        RotationView kt = host.wrapped;
        kt.handler.post(new RotationTask(kt, realDegrees));
    }

}
