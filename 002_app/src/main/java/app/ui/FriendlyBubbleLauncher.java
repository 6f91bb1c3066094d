/*
 * Shows a timed tooltip bubble beside a clip's anchor view. It runs only when the bubble is
 * enabled, active and has UI state. It finds the anchor by a key built from the state, sizes the
 * bubble to the space between the anchor's right edge and the window edge or the UFI column, and
 * builds ellipsized text. It then schedules the tooltip after a delay and returns a wrapper
 * holding the anchor, viewer and pending runnable. When the bubble cannot be built, the connection
 * manager is set to DONE.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.common.session.UserSession;
import com.dalnera.friendlysystem.domain.uicontract.ClipsFriendlyBubbleUiState;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class FriendlyBubbleLauncher extends LambdaBase implements Function0<Object> {
    public final boolean bubbleEnabled;
    public final boolean isActive;
    public final ClipsFriendlyBubbleUiState uiState;
    public final BuildContext buildContext;
    public final ConnectionManager connectionManager;
    public final FeedSection feedSection;
    public final UserSession userSession;
    public final Binder3 binder;
    public final FollowedByBubbleNux followedByBubbleNux;
    public final PendingState2 pendingState;

    public FriendlyBubbleLauncher(BuildContext buildContext, Binder3 binder3, ConnectionManager connectionManager, UserSession userSession, ClipsFriendlyBubbleUiState clipsFriendlyBubbleUiState, FeedSection feedSection, FollowedByBubbleNux followedByBubbleNux, PendingState2 pendingState2, boolean z, boolean z2) {
        super(0);
        this.bubbleEnabled = z;
        this.isActive = z2;
        this.uiState = clipsFriendlyBubbleUiState;
        this.buildContext = buildContext;
        this.connectionManager = connectionManager;
        this.feedSection = feedSection;
        this.userSession = userSession;
        this.binder = binder3;
        this.followedByBubbleNux = followedByBubbleNux;
        this.pendingState = pendingState2;
    }

    @Override
    public final Object invoke() {
        if (this.bubbleEnabled && this.isActive) {
            ClipsFriendlyBubbleUiState clipsFriendlyBubbleUiState = this.uiState;
            if (clipsFriendlyBubbleUiState != null) {
                ComponentContext componentContext = this.buildContext.componentContext;
                // The component key is built from the state's A0H and A01 fields and is used to
                // find the anchor view.
                ComponentKey componentKey = new ComponentKey();
                componentKey.name = clipsFriendlyBubbleUiState.A0H;
                componentKey.position = clipsFriendlyBubbleUiState.A01;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                View anchorView = componentContext.findView(componentKey);
                // The tooltip is attached to the anchor's root view, but only when that root is a
                // ViewGroup.
                View rootView = anchorView != null ? anchorView.getRootView() : null;
                ViewGroup viewGroup = rootView instanceof ViewGroup ? (ViewGroup) rootView : null;
                String str = clipsFriendlyBubbleUiState.A09.A08.A7R;
                // If the anchor, the ViewGroup root or the text is missing, the code skips ahead
                // and marks the connection manager DONE.
                if (anchorView != null && viewGroup != null && str != null) {
                    int padding = ViewMathUtils.dpToPx(2.0f, ParcelBooleanReader.getResources(anchorView));
                    int spacing = ViewMathUtils.dpToPx(4.0f, ParcelBooleanReader.getResources(anchorView));
                    int[] iArr = new int[2];
                    anchorView.getLocationInWindow(iArr);
                    int i = iArr[0];
                    int[] iArr2 = new int[2];
                    viewGroup.getLocationInWindow(iArr2);
                    // This is the bubble's left start relative to the root: the anchor's x minus
                    // the root's x, plus the anchor width and a 4dp gap. At 1px per dp, an anchor
                    // at relative x 20 and 40 wide starts the bubble at 64.
                    int width = (i - iArr2[0]) + anchorView.getWidth() + spacing;
                    FeedSection feedSection = this.feedSection;
                    boolean z = feedSection.ufiVisible;
                    int width2 = viewGroup.getWidth();
                    int endMargin = ViewMathUtils.dpToPx(8.0f, ParcelBooleanReader.getResources(anchorView));
                    // When the UFI is visible, the right limit becomes the UFI's left edge with an
                    // 8dp margin. If the UFI view is not found, the root width is kept but the
                    // margin grows to 72dp.
                    if (z) {
                        View ufiView = componentContext.findViewByKey("clips_ufi_component");
                        if (ufiView != null) {
                            int[] iArr3 = new int[2];
                            ufiView.getLocationInWindow(iArr3);
                            int i2 = iArr3[0];
                            int[] iArr4 = new int[2];
                            viewGroup.getLocationInWindow(iArr4);
                            width2 = i2 - iArr4[0];
                            endMargin = ViewMathUtils.dpToPx(8.0f, ParcelBooleanReader.getResources(anchorView));
                        } else {
                            endMargin = ViewMathUtils.dpToPx(72.0f, ParcelBooleanReader.getResources(anchorView));
                        }
                    }
                    // Available width is the right limit minus the margin minus the start. At 1px
                    // per dp with a 400-wide root, no UFI and a start of 64, that is 400-8-64=328,
                    // which is then capped to 300. With the UFI at x 340, it is 340-8-64=268.
                    int i3 = (width2 - endMargin) - width;
                    int maxWidth = ViewMathUtils.dpToPx(300.0f, ParcelBooleanReader.getResources(anchorView));
                    if (i3 > maxWidth) {
                        i3 = maxWidth;
                    }
                    // The 12dp value and 0 go to CoreUtils.coerce together with the capped width.
                    int bubbleWidth = CoreUtils.coerce(i3, ViewMathUtils.dpToPx(12.0f, ParcelBooleanReader.getResources(anchorView)), 0);
                    UserSession userSession = this.userSession;
                    // The max-lines value comes from one of two config params, chosen by whether
                    // the UFI is visible.
                    int maxLines = CollectionUtils4.getIntParam(CollectionUtils4.getConfig(userSession, false), z ? 36605933250615649L : 36614849601544707L);
                    EllipsizedTextBinder ellipsizedTextBinder = new EllipsizedTextBinder();
                    ellipsizedTextBinder.text = str;
                    ellipsizedTextBinder.maxLines = maxLines;
                    ellipsizedTextBinder.maxWidth = bubbleWidth;
                    ellipsizedTextBinder.padding = padding;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Context context = ViewUtils.getContext(anchorView);
                    TooltipTheme tooltipTheme = TooltipTheme.BUBBLE;
                    // A null build result means no bubble. The task is marked DONE and null is
                    // returned, with no tooltip posted.
                    if (ellipsizedTextBinder.build(context, tooltipTheme) == null) {
                        this.connectionManager.setStatus(TaskStatus.DONE);
                        return null;
                    }
                    TooltipBuilder tooltipBuilder = new TooltipBuilder(context, viewGroup, ellipsizedTextBinder);
                    // The tooltip is anchored at half the anchor's width plus the 4dp spacing.
                    tooltipBuilder.setAnchor(anchorView, (anchorView.getWidth() / 2) + spacing, 0, true);
                    tooltipBuilder.setPosition(Constants2.TOOLTIP_POSITION);
                    tooltipBuilder.theme = tooltipTheme;
                    tooltipBuilder.textTheme = tooltipTheme;
                    tooltipBuilder.padding = padding;
                    // Once shown, the tooltip dismisses itself after 6000 ms.
                    tooltipBuilder.durationMs = 6000;
                    tooltipBuilder.autoDismiss = true;
                    ConnectionManager connectionManager = this.connectionManager;
                    // The listener shares the same connection manager and session as the show
                    // runnable.
                    tooltipBuilder.listener = new BubbleTooltipListener(this.binder, connectionManager, userSession, feedSection, this.followedByBubbleNux);
                    ClipsViewer clipsViewer = tooltipBuilder.build();
                    ShowTooltipRunnable showTooltipRunnable = new ShowTooltipRunnable(connectionManager, userSession, this.pendingState, clipsViewer);
                    // The tooltip is not shown immediately; the runnable is posted on the anchor
                    // with a 780 ms delay.
                    anchorView.postDelayed(showTooltipRunnable, 780);
                    // The returned wrapper bundles the anchor, the viewer and the pending
                    // runnable, so the caller gets all three back together.
                    TaskDispatcher4 taskDispatcher4 = new TaskDispatcher4(17, anchorView, clipsViewer, showTooltipRunnable);
                    return new ResultWrapper5(taskDispatcher4);
                }
                this.connectionManager.setStatus(TaskStatus.DONE);
            }
        }
        // null is also returned when the bubble is disabled, inactive or has no UI state. In those
        // cases the status is left unchanged.
        return null;
    }
}
