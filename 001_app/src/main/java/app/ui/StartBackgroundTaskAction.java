/*
 * Starts an account linking task for one use case on a new plain thread, passing the application
 * context, the hosting activity, the fragment and the index; invoke returns without waiting.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvedor.accountlinking.ipc.api.models.UseCase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartBackgroundTaskAction extends LambdaBase implements Function0 {
    public final ToastFragment host;
    public final UseCase useCase;
    public final int index;

    public StartBackgroundTaskAction(ToastFragment host, UseCase useCase, int index) {
        super(0);
        this.host = host;
        this.useCase = useCase;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        ToastFragment fragment = this.host;
        // requireContext and requireActivity throw IllegalStateException when the fragment is not
        // attached, so this must run while it is.
        Context applicationContext = ((Fragment) fragment).requireContext().getApplicationContext();
        FragmentActivity activity = ((Fragment) fragment).requireActivity();
        UseCase uc = this.useCase;
        int i = this.index;
        AccountLinkingTask task = new AccountLinkingTask(applicationContext, activity, fragment, uc, i);
        new Thread(task).start();
        return Unit.INSTANCE;
    }
}
