/*
 * Single click listener shared by several screens: opcode selects the action and fixes what type
 * target must be, while text carries the string that action uses. Opcode 0 shows a debug
 * cache-source view, 1 to 3 hand text to a Function1, and 4 opens a ModuleFragment. Opcodes 5 and
 * 6 copy text to the clipboard, 7 runs the share-row accept flow, and any other value copies
 * through a TroubleshootHolder. A target of the wrong type for its opcode throws
 * ClassCastException. Each branch brackets its work with trace calls tied by the token, including
 * early returns.
 */
package app.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.share.facebook.upsell.manager.CLNoticeManager;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MultiActionClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch and so decides how target is cast.
     */
    public final int opcode;
    public final Object target;
    public final String text;

    public MultiActionClickListener(String text, Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
        this.text = text;
    }

    @Override
    public final void onClick(View view) {
        int token;
        switch (this.opcode) {
            case 0: {
                token = TraceTokens.startTrace(818939395);
                // Target must be a Context for this opcode.
                DebugRowViewFactory.showCacheSource((Context) this.target, "Cache source", this.text);
                TraceTokens.endTrace(-351706415, token);
                return;
            }
            case 1: {
                // Opcodes 1, 2 and 3 behave the same and differ only in their trace identifiers.
                token = TraceTokens.startTrace(-975807979);
                ((Function1) this.target).invoke(this.text);
                TraceTokens.endTrace(449723070, token);
                return;
            }
            case 2: {
                token = TraceTokens.startTrace(1359699039);
                ((Function1) this.target).invoke(this.text);
                TraceTokens.endTrace(-1084617590, token);
                return;
            }
            case 3: {
                token = TraceTokens.startTrace(-1409326057);
                ((Function1) this.target).invoke(this.text);
                TraceTokens.endTrace(1008192748, token);
                return;
            }
            case 4: {
                token = TraceTokens.startTrace(-2041084135);
                ComponentHost componentHost = (ComponentHost) this.target;
                FragmentActivity mActivity = componentHost.getActivity();
                // Without an attached activity, nothing is opened.
                if (mActivity == null) {
                    TraceTokens.endTrace(682549824, token);
                    return;
                }
                ConfigHandle configHandle = ObjectHelpers.getDeviceConfig(componentHost.config);
                FragmentTransactionHelper androidFragmentManager = new FragmentTransactionHelper(mActivity, configHandle);
                String universe = this.text;
                ModuleFragment moduleFragment = new ModuleFragment();
                // The universe string is placed in a new Bundle under ARG_UNIVERSE for the
                // ModuleFragment.
                FalcoMediaUtils.addFragmentWithArgument(ObjectHelpers.newBundle(), moduleFragment, androidFragmentManager, "ARG_UNIVERSE", universe);
                TraceTokens.endTrace(-889287486, token);
                return;
            }
            case 5: {
                token = TraceTokens.startTrace(-726959388);
                Context context = ((Fragment) this.target).getContext();
                if (context == null) {
                    TraceTokens.endTrace(-1003152389, token);
                    return;
                }
                // The clipboard service is looked up by name and used only if it really is a
                // ClipboardManager; the toast is shown either way.
                Object systemService = context.getSystemService("clipboard");
                ClipboardManager clipboardManager = null;
                if (systemService instanceof ClipboardManager) {
                    clipboardManager = (ClipboardManager) systemService;
                }
                if (clipboardManager != null) {
                    ViewHelpers2.copyToClipboard(clipboardManager, "MetaConfig troubleshooting", this.text);
                }
                ToastUtils.showToast(context, "Copied to clipboard");
                TraceTokens.endTrace(-458788563, token);
                return;
            }
            case 6: {
                token = TraceTokens.startTrace(-1716206079);
                Context context2 = ((Fragment) this.target).getContext();
                if (context2 == null) {
                    TraceTokens.endTrace(1701504120, token);
                    return;
                }
                Object systemService = context2.getSystemService("clipboard");
                // Same as opcode 5, with the type check written as a conditional expression.
                ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
                if (clipboardManager != null) {
                    ViewHelpers2.copyToClipboard(clipboardManager, "MetaConfig troubleshooting", this.text);
                }
                ToastUtils.showToast(context2, "Copied to clipboard");
                TraceTokens.endTrace(-1363282498, token);
                return;
            }
            case 7: {
                token = TraceTokens.startTrace(-616625262);
                DirectShareFacebookBottomSheetFragment shareFragment = (DirectShareFacebookBottomSheetFragment) this.target;
                String label = this.text;
                // Both logging calls run before the activity and share surface are checked, so the
                // click is recorded even when the flow stops at the else branch.
                DirectShareFacebookBottomSheetFragment.logShareRowAction(ShareRowAction.ACCEPT, shareFragment, label, null, true);
                DirectShareFacebookBottomSheetFragment.logShareRowEvent(ShareRowState.SHARE_CLICK, shareFragment, label, true);
                FragmentActivity mActivity = shareFragment.getActivity();
                ShareSurface displayContext = shareFragment.getShareSurface(true);
                // With both present, a notice is shown through a CLNoticeManager built from the
                // fragment's session; otherwise the sheet is closed through setResultAndDismiss
                // with both flags false.
                if (mActivity != null && displayContext != null) {
                    BottomSheetSubscriber analytics = new BottomSheetSubscriber(shareFragment);
                    LazyValue2 lazySession = shareFragment.sessionLazy;
                    UserSession userSession = ObjectHelpers.getUserSession(lazySession);
                    CLNoticeManager lifecycleObservable = new CLNoticeManager(userSession);
                    // The session is read from sessionLazy twice, once for the notice manager and
                    // once for the config.
                    ConfigBuilder2 config = ViewModelHost.create(mActivity, displayContext, ObjectHelpers.getUserSession(lazySession));
                    config.title = label;
                    config.context = shareFragment.requireContext();
                    config.fragment = shareFragment;
                    config.analyticsSource = analytics;
                    PlaybackStateListener button = new PlaybackStateListener(shareFragment);
                    Context context = shareFragment.requireContext();
                    // The holder gets the fragment's context before it is passed to show.
                    ContextHolder contextHolder = new ContextHolder(0);
                    contextHolder.context = context;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    lifecycleObservable.show(contextHolder, config, button);
                } else {
                    DirectShareFacebookBottomSheetFragment.setResultAndDismiss(shareFragment, false, false);
                }
                TraceTokens.endTrace(-473158216, token);
                return;
            }
            // Covers every opcode outside 0 to 7, including negative values; target must be a
            // TroubleshootHolder.
            default: {
                token = TraceTokens.startTrace(-706777911);
                TroubleshootHolder troubleshootHolder = (TroubleshootHolder) this.target;
                TextCopier.copy(troubleshootHolder.payload, this.text);
                TraceTokens.endTrace(-787981588, token);
            }
        }
    }
}
