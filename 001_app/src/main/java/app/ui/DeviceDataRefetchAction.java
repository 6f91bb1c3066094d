/*
 * Reports the outcome of a fetch to a debug fragment, chosen by kind. A nonzero kind adds a result
 * item for the named entry at index and logs that the refetch completed. Kind 0 logs an error,
 * writes a failure line and adds a failed-result item that carries a fixed explanatory message.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeviceDataRefetchAction extends LambdaBase implements Function0 {
    public final int kind;
    public final Object host;
    public final int index;
    public final String name;

    public DeviceDataRefetchAction(Object host, String name, int index, int kind) {
        super(0);
        this.kind = kind;
        this.host = host;
        this.index = index;
        this.name = name;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            // host must match the branch: a toast fragment for nonzero kinds and a
            // seamless-linking debug fragment for kind 0.
            ToastFragment fragment = (ToastFragment) host;
            int index = this.index;
            String name = this.name;
            ((Counter) fragment).addItem(ToastFragment.buildResultItem(fragment, name, index));
            ((Counter) fragment).log(StringUtils.concat("Refetch ", name, " device data completed"));
        } else {
            String name = this.name;
            Logger9.logError("IgSeamlessLinkingRPCDebugFragment", StringUtils.concat("Failed to fetch ", name, " nonce"));
            SeamlessLinkingRpcDebugFragment fragment = (SeamlessLinkingRpcDebugFragment) host;
            ((Counter) fragment).log("Failed to fetch nonce");
            ((Counter) fragment)
                    .addItem(SeamlessLinkingRpcDebugFragment.buildFailedResult(fragment, name,
                    "FETCH FAILED \u2014 mutation returned error. Check that user has FB + IG + WA linked in Accounts Center.",
                    this.index));
        }
        return Unit.INSTANCE;
    }
}
