/*
 * A function object that opens ModalActivity, passing a fragment name and the given Bundle as
 * fragment_arguments. It returns whether the launcher reported success.
 */
package app.ui;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.dalnera.modal.ModalActivity;

public final class ModalLauncher2 extends FunctionReferenceBase implements BinaryFunction {
    public static final ModalLauncher2 INSTANCE = new ModalLauncher2();

    public ModalLauncher2() {
        super(2, ModalNavigator.class, "launchModal", "launchModal(Landroid/content/Context;Landroid/os/Bundle;)Z", 1);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Context context = (Context) obj;
        Bundle bundle = (Bundle) obj2;
        NullChecks.requireNonNull(context);
        NullChecks.requireNonNullValue(bundle);
        // The fragment name is read from StringTable entry 696. The caller's Bundle is attached
        // as-is.
        Intent intent = new Intent(context, ModalActivity.class).putExtra("fragment_name", StringTable.get(696))
                .putExtra("fragment_arguments", bundle);
        NullChecks.requireNonNullResult(intent);
        // Without an activity context the modal needs its own task.
        if (ContextUtil.findContextOfType(context, Activity.class) == null) {
            intent.addFlags(268435456);
        }
        boolean launched = false;
        // Only ActivityNotFoundException and SecurityException are caught. Any other exception
        // from the launcher reaches the caller.
        try {
            launched = ActivityLauncher2.launch(context, intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            // A failed launch is reported as false.
        }
        return launched;
    }
}
