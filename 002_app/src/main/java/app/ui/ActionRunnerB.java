/*
 * Dispatches one of several UI actions by the integer type given at construction. The constructor
 * stores its second argument in target, its third in extra and its fourth in payload. In
 * runAction, type 0 opens the extra fragment for an activity and session, type 1 posts a callback
 * runnable to the main handler, type 2 forwards to a nested runner, and every other type shows a
 * bottom sheet. cancelAction acts only for types 1 and 2.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public final class ActionRunnerB implements ActionRunner {
    public final int type;
    public final Object target;
    public final Object payload;
    public final Object extra;

    public ActionRunnerB(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.target = obj;
        // payload takes the fourth argument and extra the third, the reverse of the order the
        // fields are declared in.
        this.payload = obj3;
        this.extra = obj2;
    }

    @Override
    public final void runAction() {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    ((BottomSheetBuilder) this.target).getSheet().show(((SheetArgs) this.payload).id, (Fragment) this.extra);
                } else {
                    ActionRunner runner = (ActionRunner) this.extra;
                    if (runner != null) {
                        runner.runAction();
                        return;
                    }
                }
                return;
            }
            // Posting queues the work on the main thread instead of running it inside this call.
            Handler handler = StringResolver2.mainHandler();
            ActionRunner runner = (ActionRunner) this.extra;
            Context context = (Context) this.target;
            ImageLoadState3 imageLoadState3 = (ImageLoadState3) this.payload;
            handler.post(new ContextCallbackRunnable(context, imageLoadState3, runner));
            return;
        }
        Activity activity = (Activity) this.target;
        UserSession userSession = (UserSession) this.payload;
        FragmentNavigator.openFragment(activity, (Fragment) this.extra, userSession);
    }

    @Override
    public final void cancelAction() {
        int i = this.type;
        if (i != 1) {
            if (i != 2) {
                return;
            }
            ((Function1) this.target).invoke(((BottomSheetNavigator) ((BottomSheetBase) this.payload)).closeReason);
        }
        // A null nested runner is allowed and simply skipped.
        ActionRunner runner = (ActionRunner) this.extra;
        if (runner != null) {
            runner.cancelAction();
        }
    }
}
