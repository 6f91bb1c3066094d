/*
 * Renders one of two bottom sheet bodies from a four-argument composable lambda, choosing between
 * them by the Boolean passed as its second argument. The constructor captures the item, sheet
 * state, texts, callbacks and flags, and invoke reads them on each composition. When the Boolean
 * is true, it shows a follow button whose click handler is remembered across compositions.
 * Otherwise it forwards most captured values to the switcher menu renderer. Each branch opens its
 * own replace group, and a single endGroup after the branch closes whichever group was opened.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BottomSheetContent3 extends LambdaBase implements ComposableFunction4 {
    public final BottomSheetItem item;
    public final boolean isDismissible;
    public final Function1 onDismiss;
    public final String title;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function3 content;
    public final Function0 onShow;
    public final Function0 onHide;
    public final boolean isFullScreen;
    public final boolean isCancelable;
    public final SheetState bottomSheetState;
    public final Function1 onLinkClick;
    public final Function1 onAction;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final String subtitle;
    public final String footer;
    public final String ctaLabel;
    public final long timeoutMillis;
    public final boolean showHandle;
    public final boolean showDivider;
    public final boolean isAnimated;
    public final Function1 onDrag;
    public final boolean hasHeader;
    public final Boolean isEnabled;
    public final boolean isTransparent;

    /**
     * Stores every argument in a final field so invoke can reuse them each time it runs; super(4)
     * passes the arity that matches invoke's four parameters.
     */
    public BottomSheetContent3(BottomSheetItem item, SheetState bottomSheetState, Boolean isEnabled, String title, String subtitle, String footer, String ctaLabel, Function0 onConfirm, Function0 onCancel, Function0 onShow, Function0 onHide, Function0 onClose, Function0 onRetry, Function1 onDismiss, Function1 onLinkClick, Function1 onAction, Function1 onDrag, Function3 content, long timeoutMillis, boolean isDismissible, boolean isFullScreen, boolean isCancelable, boolean showHandle, boolean showDivider, boolean isAnimated, boolean hasHeader, boolean isTransparent) {
        super(4);
        this.item = item;
        this.isDismissible = isDismissible;
        this.onDismiss = onDismiss;
        this.title = title;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.content = content;
        this.onShow = onShow;
        this.onHide = onHide;
        this.isFullScreen = isFullScreen;
        this.isCancelable = isCancelable;
        this.bottomSheetState = bottomSheetState;
        this.onLinkClick = onLinkClick;
        this.onAction = onAction;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.subtitle = subtitle;
        this.footer = footer;
        this.ctaLabel = ctaLabel;
        this.timeoutMillis = timeoutMillis;
        this.showHandle = showHandle;
        this.showDivider = showDivider;
        this.isAnimated = isAnimated;
        this.onDrag = onDrag;
        this.hasHeader = hasHeader;
        this.isEnabled = isEnabled;
        this.isTransparent = isTransparent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // The second argument selects the branch, the third is the active composer and the fourth
        // carries the change bits supplied by the caller.
        boolean booleanValue = ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        int intValue = ((Number) obj4).intValue();
        Preconditions.checkIndex(obj, 0);
        // When bits 16 and 32 are both clear, the caller gave no change information, so the
        // composer is asked: 32 marks the Boolean as changed and 16 as unchanged.
        if ((intValue & 48) == 0) {
            intValue |= composer.changed(booleanValue) ? 32 : 16;
        }
        // Work is skipped only when the masked bits equal 144, meaning bit 0 is clear and bits 16
        // and 128 are set; for example, a Boolean reported unchanged (16) with bit 128 set and no
        // bit 0 gives 144 and jumps to the group end.
        if (composer.shouldExecute(intValue & 1, (intValue & 145) != 144)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(-1041926323);
            }
            if (booleanValue) {
                composer.startReplaceGroup(-2021821083);
                // The third argument is fixed to false here, so the follow state depends only on
                // the item and isDismissible.
                FollowButtonKind resolveFollowState = FollowStateFactory.resolveFollowState(this.item, this.isDismissible, false);
                Function1 function1 = this.onDismiss;
                // The non-short-circuit OR compares both inputs every time, and a change in either
                // one forces a new click handler.
                boolean z = composer.changed(function1) | composer.changed(this.title);
                Object remembered = composer.rememberedValue();
                // The handler is rebuilt on the first composition, when the slot still holds the
                // empty marker, or when onDismiss or title changed; with the same title and
                // callback, the existing instance is reused.
                if (z || remembered == EmptyMarker19.EMPTY) {
                    remembered = new LambdaCapture48(this.title, function1, 3);
                    composer.updateRememberedValue(remembered);
                }
                ChipRenderer.FollowButtonSized(composer, resolveFollowState, (Function0) remembered, 0, 8188, false);
            } else {
                composer.startReplaceGroup(-2021454787);
                // Only item, isDismissible and onDismiss are left out; every other captured field
                // is passed through unchanged.
                ProfileSwitcherComposables.renderSwitcherMenu(composer, null, this.bottomSheetState, this.isEnabled, this.title, this.subtitle, this.footer, this.ctaLabel, this.onConfirm, this.onCancel, this.onShow, this.onHide, this.onClose, this.onRetry, this.onLinkClick, this.onAction, this.onDrag, this.content, 0, 0, 0, 262144, this.timeoutMillis, this.isFullScreen, this.isCancelable, this.showHandle, this.showDivider, this.isAnimated, this.hasHeader, this.isTransparent);
            }
            // Closes the replace group opened in either branch; adding a group in only one branch
            // without closing it here would leave the groups unbalanced.
            DefaultComposer.endGroup((DefaultComposer) composer, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(216497279);
            }
        } else {
            // Nothing changed, so the composer keeps what it emitted on the previous pass.
            composer.skipToGroupEnd();
        }
        // Returns Unit to satisfy the four-argument function interface.
        return Unit.INSTANCE;
    }
}
