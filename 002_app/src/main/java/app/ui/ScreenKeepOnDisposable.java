/*
 * Applies or restores a screen-related setting on dispose, choosing the action by an int type and
 * the boolean flag captured at construction. The target is cast differently in each branch, so its
 * class must match the type.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import dalvik.annotation.optimization.NeverInline;

public final class ScreenKeepOnDisposable implements Disposable2 {
    public final int type;
    public final boolean flag;
    public final Object target;

    /**
     * Parameter order is type, target, flag, unlike the field order.
     */
    @NeverInline
    public ScreenKeepOnDisposable(int i, Object obj, boolean z) {
        this.type = i;
        this.flag = z;
        this.target = obj;
    }

    @Override
    public final void dispose() {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                LocalState q = (LocalState) this.target;
                // Type 1 passes the shared state key and ColorValue3's default value along with
                // the flag.
                long j = ColorValue3.defaultValue;
                q.setFlag(RememberHelper.stateKey, j, this.flag);
                return;
            } else if (i != 2) {
                ((View) this.target).setKeepScreenOn(this.flag);
                return;
            } else if (!this.flag) {
                Activity activity = (Activity) this.target;
                if (activity != null) {
                    Window window = activity.getWindow();
                    if (window != null) {
                        // 8192 is WindowManager.LayoutParams.FLAG_SECURE
                        window.clearFlags(8192);
                        return;
                    }
                }
                return;
            } else {
                return;
            }
        }
        // Type 0 resets the provider unless the flag is true and enabledFlag has a value. For
        // example, a false flag always leads to a reset.
        if (!this.flag || !HashUtils3.hasValue(((BoolProvider) this.target).enabledFlag)) {
            ((BoolProvider) this.target).reset();
        }
    }
}
