/*
 * Runs UI side effects and builds views on demand through a Function0 whose invoke() switches on
 * kind and casts arg to what that branch expects. The card scan branches log a scan event on the
 * holder's session, then either launch the camera scanner activity or run the holder's completion
 * callback. Other branches inflate or look up action bar containers, create small icon views, or
 * construct and publish an IgZeroMain instance inside a trace section. Side-effect branches return
 * Unit.INSTANCE, and builder branches return what they created. Any kind other than 0 to 6 takes
 * the default fragment action bar path.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.R;
import com.dalnera.base.activity.BaseFragmentActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.zero.main.IgZeroMain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import libraries.mft.cardscanner.camera.MFTCameraCardScannerActivity;

public final class UiActionDispatcher extends LambdaBase implements Function0 {
    public final int kind;
    public final Object arg;

    public UiActionDispatcher(Object arg, int kind) {
        super(0);
        this.kind = kind;
        this.arg = arg;
    }

    /**
     * Returns an icon view that is 20 dp square with 6 dp left and top margins. The dp values go
     * through DimenUtils.dpToPx and are truncated to whole pixels. Kinds 4 and 5 both use it and
     * differ only in where the Context comes from and which visibility flag they apply.
     */
    public static IgSimpleImageView createIconView(Context context) {
        IgSimpleImageView iconView = IconViewFactory.create(context);
        int dpToPx = (int) DimenUtils.dpToPx(context, 20);
        int dpToPx2 = (int) DimenUtils.dpToPx(context, 6);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPx, dpToPx);
        layoutParams.gravity = 8388659;
        layoutParams.setMargins(dpToPx2, dpToPx2, 0, 0);
        iconView.setLayoutParams(layoutParams);
        return iconView;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                UiCardScanContainerViewHolder uiCardScanContainerViewHolder = (UiCardScanContainerViewHolder) this.arg;
                Context context = uiCardScanContainerViewHolder.rootView.getContext();
                // Unwraps ContextWrapper layers through getBaseContext until an Activity appears.
                // A context that is not a ContextWrapper ends the loop with nothing logged or
                // launched.
                while (true) {
                    NullChecks.requireNonNullContext(context);
                    if (!(context instanceof ContextWrapper)) {
                        return Unit.INSTANCE;
                    }
                    if (context instanceof Activity) {
                        Activity activity = (Activity) context;
                        AutofillSession autofillSession = uiCardScanContainerViewHolder.session;
                        NullChecks.requireNonNull(autofillSession);
                        Integer cardScanEvent = IntConstants.EVENT_CARD_SCAN;
                        // The camera event is logged as soon as an Activity is found, before the
                        // in-progress and handle checks. It is recorded even when no scanner
                        // starts.
                        CardScanLogger.logEvent(autofillSession, cardScanEvent, IntConstants.EVENT_CAMERA_START, cardScanEvent, IntConstants.EVENT_ACTION, MapUtils2.singletonMap("card_scan_source", "camera"));
                        EventDispatcher17 eventDispatcher17 = new EventDispatcher17(activity, uiCardScanContainerViewHolder);
                        // FlagHolder5 holds static scan state shared by every call. While a scan
                        // is marked in progress, or when no scanner handle is set, nothing is
                        // launched.
                        if (!FlagHolder5.scanInProgress) {
                            CardScannerHandle cardScannerHandle = FlagHolder5.scannerHandle;
                            if (cardScannerHandle != null) {
                                // The flag is set before launching, so a repeated invoke made
                                // before it is cleared is stopped by the check above.
                                FlagHolder5.scanInProgress = true;
                                FlagHolder5.resultCallback = eventDispatcher17;
                                PaymentActionHandler paymentActionHandler = new PaymentActionHandler(cardScannerHandle, 0);
                                // A0D is a static field on the scanner activity, and it is
                                // assigned before the Intent for that activity is launched.
                                MFTCameraCardScannerActivity.A0D = new CheckoutButtonLambda(paymentActionHandler, 0);
                                Intent intent = new Intent(activity, MFTCameraCardScannerActivity.class);
                                ShareLauncherProvider.get().getLauncher().launch(activity, intent);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    context = ((ContextWrapper) context).getBaseContext();
                }
            }
            case 1: {
                UiCardScanContainerViewHolder uiCardScanContainerViewHolder2 = (UiCardScanContainerViewHolder) this.arg;
                AutofillSession autofillSession2 = uiCardScanContainerViewHolder2.session;
                NullChecks.requireNonNull(autofillSession2);
                Integer cardScanEvent2 = IntConstants.EVENT_CARD_SCAN;
                // Logs the same event as the camera path but tagged with source nfc. The holder's
                // onComplete then runs only if it is set.
                CardScanLogger.logEvent(autofillSession2, cardScanEvent2, IntConstants.EVENT_CAMERA_START, cardScanEvent2, IntConstants.EVENT_ACTION, MapUtils2.singletonMap("card_scan_source", "nfc"));
                Function0 function0 = uiCardScanContainerViewHolder2.onComplete;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 2:
                ((UiCardScanContainerViewHolder) this.arg).startScan();
                return Unit.INSTANCE;
            case 3: {
                BaseFragmentActivity baseFragmentActivity = (BaseFragmentActivity) this.arg;
                ViewGroup viewGroup;
                // After the first inflate the ViewStub is replaced in the hierarchy, so a later
                // lookup of its id finds nothing. In that case the existing action_bar_container
                // is used instead.
                if (baseFragmentActivity.findViewById(R.id.action_bar_view_stub) != null) {
                    View viewInflate = ((ViewStub) baseFragmentActivity.requireViewById(R.id.action_bar_view_stub)).inflate();
                    AnalyticsSessionHelper.checkViewGroup(viewInflate);
                    viewGroup = (ViewGroup) viewInflate;
                    if (baseFragmentActivity.useNewActionBar) {
                        ViewVisibilityHelper.setVisibilityFlag(baseFragmentActivity.requireViewById(R.id.action_bar_container), -1169066035);
                    }
                } else {
                    viewGroup = (ViewGroup) baseFragmentActivity.requireViewById(R.id.action_bar_container);
                }
                View.OnClickListener onClickListener = baseFragmentActivity.homeClickListener;
                boolean z = baseFragmentActivity.hasBackButton;
                if (ComposerUtils.isTraceEnabled()) {
                    TraceMarkers.beginSection("ActionBarService.newInstance", -1428463666);
                }
                ActionBarBuilder actionBarBuilder;
                // The trace section is closed on both the throwing and the normal path, and the
                // throwable is rethrown unchanged.
                try {
                    actionBarBuilder = new ActionBarBuilder(onClickListener, viewGroup, z);
                } catch (Throwable th) {
                    if (Systrace.A0F()) {
                        TraceMarkers.endSection(845053086);
                    }
                    throw th;
                }
                if (Systrace.A0F()) {
                    TraceMarkers.endSection(-1277052238);
                }
                // The builder is stored on the activity. The returned value is read back from that
                // field after the optional title step.
                baseFragmentActivity.actionBar = actionBarBuilder;
                if (baseFragmentActivity.useNewActionBar) {
                    // The initial title is applied only with the new action bar and only when both
                    // the title state and its flow are non-null.
                    ActionBarState actionBarState = (ActionBarState) baseFragmentActivity.titleState.getValue();
                    if (actionBarState != null) {
                        TitleStateFlow titleFlow = actionBarState.titleFlow;
                        if (titleFlow != null) {
                            baseFragmentActivity.setInitialTitle(ComposerUtils.wrapState(titleFlow.getValue()));
                        }
                    }
                }
                ActionBarBuilder actionBarBuilder2 = baseFragmentActivity.actionBar;
                NullChecks.requireNonNullResult(actionBarBuilder2);
                return actionBarBuilder2;
            }
            case 4: {
                // Takes the Context from a View arg; kind 5 takes it from a BaseViewHolder's
                // itemView instead.
                IgSimpleImageView iconView = createIconView(ContextUtils.getContext((View) this.arg));
                ViewVisibilityHelper.setVisibilityFlag(iconView, -1100286347);
                return iconView;
            }
            case 5: {
                IgSimpleImageView iconView2 = createIconView(ContextUtils.getContext(((BaseViewHolder) this.arg).itemView));
                ViewVisibilityHelper.setVisibilityFlag(iconView2, -1353627826);
                return iconView2;
            }
            case 6: {
                UserSession userSession = (UserSession) this.arg;
                if (ComposerUtils.isTraceEnabled()) {
                    TraceMarkers.beginSection("IgZeroMain.init", 1301781509);
                }
                IgZeroMain igZeroMain;
                try {
                    // Publishes the new instance first to IgZeroMain's static flow, then to the
                    // session's SessionService flow. Both happen inside the trace section, so a
                    // failure in either still closes it.
                    igZeroMain = new IgZeroMain(userSession, null, null, null, null, null, null, 126, null);
                    IgZeroMain.instanceUnsafeFlow.publish(igZeroMain);
                    ((SessionService) ComposerUtils.getSessionService(userSession, SessionService.class, BundleUtils2.newIntHolderB(465))).flow.publish(igZeroMain);
                } catch (Throwable th2) {
                    if (Systrace.A0F()) {
                        TraceMarkers.endSection(-578133625);
                    }
                    throw th2;
                }
                if (Systrace.A0F()) {
                    TraceMarkers.endSection(57777680);
                }
                return igZeroMain;
            }
            default: {
                // requireView throws if the fragment has no view yet, so this path must run after
                // the fragment's view exists.
                Fragment fragment = (Fragment) this.arg;
                View viewInflate2 = ResultFactory.findViewStub(fragment.requireView(), R.id.dialog_action_bar).inflate();
                AnalyticsSessionHelper.checkViewGroup(viewInflate2);
                ViewGroup viewGroup2 = (ViewGroup) viewInflate2;
                ViewVisibilityHelper.applyVisibilityFlag(viewGroup2, 1801721392);
                ActionBarBuilder actionBarBuilder3 = ActionBarBuilder.create(new ActionBarState2(fragment, 39), viewGroup2);
                ViewVisibilityHelper.setVisibilityFlag(actionBarBuilder3.container, -1519583111);
                return actionBarBuilder3;
            }
        }
    }
}
