/*
 * Either reports a tapped option or opens a device preferences screen, chosen by kind. Kind 2
 * replaces the current fragment with a new preferences fragment whose arguments carry the file
 * name. Any other kind passes the toggle's key and the file name to the listener, then runs the
 * toggle's tap handler.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.debug.userpreference.DevicePreferencesFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShowDevicePreferencesAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object context;
    public final Object listener;
    public final String fileName;

    public ShowDevicePreferencesAction(Object context, Object listener, String fileName, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
        this.listener = listener;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        if (kind != 2) {
            SuspendFunction2 listener1 = (SuspendFunction2) listener;
            OptionItemToggle toggle = (OptionItemToggle) (Object) (OptionItem) context;
            // The listener runs before onTap, so it receives the key and file name before the
            // toggle's own handler acts.
            listener1.invoke(toggle.key, fileName);
            toggle.onTap.invoke();
        } else {
            FragmentActivity activity = (FragmentActivity) context;
            AnalyticsLogger9 config = (AnalyticsLogger9) listener;
            FragmentTransactionHelper helper = new FragmentTransactionHelper(activity, config);
            DevicePreferencesFragment fragment = new DevicePreferencesFragment();
            helper.replace(BundleFactory.create(StringResolver2.bundleOf("file_name", fileName)), fragment);
            helper.commit();
            helper.commitNow();
        }
        return Unit.INSTANCE;
    }
}
