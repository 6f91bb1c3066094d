/*
 * Handles a choice in a nonce dialog: the clicked row picks a label from the fragment's
 * nonceLabels, a toast announces the fetch, and NonceFetcher is started with the session's account
 * selector holder plus a refetch action and a result callback that both carry the label and this
 * listener's index. Any exception raised while starting the fetch is logged and turned into an
 * error result instead of escaping the click.
 */
package app.ui;

import android.content.DialogInterface;

public final class NonceFetchListener implements DialogInterface.OnClickListener {
    public final SeamlessLinkingRpcDebugFragment fragment;
    /**
     * Fixed at construction and handed to the callbacks and to any error result; it is separate
     * from the dialog's clicked position, which only selects the label.
     */
    public final int index;

    public NonceFetchListener(SeamlessLinkingRpcDebugFragment seamlessLinkingRpcDebugFragment, int i) {
        this.fragment = seamlessLinkingRpcDebugFragment;
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The clicked row must be a valid index into nonceLabels or this throws before the try
        // block; row 1, for example, selects the second label.
        final String str = ((String[]) SeamlessLinkingRpcDebugFragment.nonceLabels.getValue())[i];
        final SeamlessLinkingRpcDebugFragment seamlessLinkingRpcDebugFragment = this.fragment;
        ((Counter) seamlessLinkingRpcDebugFragment).toast(StringConcat.concat3("Fetching nonce for ", str, "..."));
        try {
            AccountSelectorHolder accountSelectorHolder = (AccountSelectorHolder) BundleHelper.getSessionHolder(seamlessLinkingRpcDebugFragment).getValue();
            int i2 = this.index;
            NonceResultCallback nonceResultCallback = new NonceResultCallback(seamlessLinkingRpcDebugFragment, str, i2);
            NonceFetcher.fetch(accountSelectorHolder, str, new DeviceDataRefetchAction(seamlessLinkingRpcDebugFragment, str, i2, 0), nonceResultCallback);
        } catch (Exception e) {
            AppLog.error("IgSeamlessLinkingRPCDebugFragment", StringConcat.concat3("Error fetching ", str, " nonce"), e);
            UiHelpers.setFormattedValue("Error: ", e.getMessage(), seamlessLinkingRpcDebugFragment);
            // The error result text joins the exception's Kotlin class name and its message, so it
            // reads ERROR:, the class, a dash, then the message.
            int i3 = this.index;
            ((Counter) seamlessLinkingRpcDebugFragment).postResult(SeamlessLinkingRpcDebugFragment.buildResult(seamlessLinkingRpcDebugFragment, str, StringConcat.concat4("ERROR: ", KClassRef.toKotlin(e.getClass()), " — ", e.getMessage()), i3));
        }
    }
}
