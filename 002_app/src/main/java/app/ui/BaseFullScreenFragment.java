/*
 * Base class for full-screen sheet fragments. It sets up several lazily resolved values, a
 * lifecycle listener, a dismiss callback and a shared AtomicBoolean that starts false. It also
 * offers a static helper that adjusts a dialog's window.
 */
package app.ui;

import android.app.Dialog;
import android.view.Window;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public abstract class BaseFullScreenFragment extends InstallSheetFragment {
    public final LazyValue3 dialogViewModel = LazyFactory.lazyOf(new DeferredInitTask2(13));
    public final DialogLifecycleListener lifecycleCallbacks = new FullScreenLifecycleListener(this, 1);
    public final AtomicBoolean dialogShown = ObjectHelpers.newAtomicBoolean(false);
    public final LazyValue3 sessionProvider = ViewModelFactory2.viewModelOf(this);
    public final LazyValue3 dismissHandler = LazyFactory.lazyOf(new FragmentValueSupplier(this, 0));
    public final LazyValue3 windowController = LazyFactory.lazyOf(new DialogFactory(this, 0));
    public final Function1 dismissListener = new LaunchActionHandler(this, 0);
    public final LazyValue3 stateHolder = LazyFactory.lazyOf(new TaskSwitchFunction(this, 4));

    /**
     * Clears window flag 2 on the dialog's window. A dialog that has no window yet is left
     * unchanged instead of throwing.
     */
    public static void clearDialogDimming(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.clearFlags(2);
        }
    }
}
