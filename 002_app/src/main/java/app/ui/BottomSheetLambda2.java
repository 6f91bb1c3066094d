/*
 * Renders a bottom sheet for one composition pass, choosing between an inline sheet body and a
 * modal sheet layout. It first remembers a lazy value keyed on the session, then works out an
 * optional peek height from the sheet state, the config's isReady flag, the list state and three
 * gates built from the session. It also remembers a sheet effect keyed on the sheet state, dark
 * mode and whether a peek height applies. When no peek height applies and the session checks fail,
 * it runs a remembered dismiss action and calls ShareSheetBody.renderSheetBody; otherwise it
 * builds a scaled, padded modifier and hands a SheetContentLambda to ModalSheetLayout.render. The
 * object keeps only final fields, so anything kept across passes lives in the composer's
 * remembered slots.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A two-argument composable body whose arguments are the composer and the changed flags; every
 * input it renders with is captured in the constructor.
 */
public final class BottomSheetLambda2 extends BaseLambda implements TwoArgFunction {
    public final UserSession session;
    public final ModalBottomSheetState sheetState;
    public final ShareMessageBuilder config;
    public final SubListableList listState;
    public final boolean isDarkMode;
    public final Modifier3 modifier;
    public final boolean isFullScreen;
    public final Function1 onSelect;
    public final Function1 onDrag;
    public final TwoArgFunction footerContent;
    public final TwoArgFunction bodyContent;
    public final Function1 onTap;
    public final Function1 onLongTap;
    public final Function0 onShow;
    public final Function0 onHide;
    public final Function0 onCancelClick;
    public final TwoArgFunction headerContent;
    public final Function1 onItemClick;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final Function0 onStateChange;
    public final boolean isModal;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final Function1 onSwipe;
    public final Function0 onReset;
    public final Function1 onLoad;
    public final Function0 onBack;
    public final Function0 onDone;
    public final Function0 onRetry;
    public final Function0 onRefresh;
    public final Function0 onSave;
    public final Function0 onShare;
    public final Function0 onDelete;
    public final Function0 onEdit;
    public final boolean isTablet;
    public final boolean isRtl;
    public final CartAnalytics shapeStyle;
    public final Function1 onFinish;
    public final boolean isCompact;
    public final boolean isOutlined;
    public final boolean isDraggable;
    public final boolean isClickable;
    /**
     * expandedState and visibleState are read only on the modal path, where they are passed on to
     * SheetContentLambda; the inline path does not receive them.
     */
    public final MutableState expandedState;
    public final MutableState visibleState;

    /**
     * Parameter order differs from the field order and from both render calls, and many parameters
     * share a type, so a swapped pair of Function0, Function1 or boolean arguments still compiles;
     * match them by name when editing.
     */
    public BottomSheetLambda2(MutableState expandedState, MutableState visibleState, Modifier3 modifier, ShareMessageBuilder config, UserSession session, ModalBottomSheetState sheetState, Function0 onShow, Function0 onHide, Function0 onCancelClick, Function0 onExpand, Function0 onCollapse, Function0 onStateChange, Function0 onOpen, Function0 onClose, Function0 onReset, Function0 onBack, Function0 onDone, Function0 onRetry, Function0 onRefresh, Function0 onSave, Function0 onShare, Function0 onDelete, Function0 onEdit, Function1 onSelect, Function1 onDrag, Function1 onTap, Function1 onLongTap, Function1 onItemClick, Function1 onSwipe, Function1 onLoad, Function1 onFinish, TwoArgFunction footerContent, TwoArgFunction bodyContent, TwoArgFunction headerContent, SubListableList listState, CartAnalytics shapeStyle, boolean isDarkMode, boolean isFullScreen, boolean isModal, boolean isTablet, boolean isRtl, boolean isCompact, boolean isOutlined, boolean isDraggable, boolean isClickable) {
        // Passes 2 to BaseLambda, matching the two arguments invoke takes.
        super(2);
        this.session = session;
        this.sheetState = sheetState;
        this.config = config;
        this.listState = listState;
        this.isDarkMode = isDarkMode;
        this.modifier = modifier;
        this.isFullScreen = isFullScreen;
        this.onSelect = onSelect;
        this.onDrag = onDrag;
        this.footerContent = footerContent;
        this.bodyContent = bodyContent;
        this.onTap = onTap;
        this.onLongTap = onLongTap;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onCancelClick = onCancelClick;
        this.headerContent = headerContent;
        this.onItemClick = onItemClick;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onStateChange = onStateChange;
        this.isModal = isModal;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onSwipe = onSwipe;
        this.onReset = onReset;
        this.onLoad = onLoad;
        this.onBack = onBack;
        this.onDone = onDone;
        this.onRetry = onRetry;
        this.onRefresh = onRefresh;
        this.onSave = onSave;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onEdit = onEdit;
        this.isTablet = isTablet;
        this.isRtl = isRtl;
        this.shapeStyle = shapeStyle;
        this.onFinish = onFinish;
        this.isCompact = isCompact;
        this.isOutlined = isOutlined;
        this.isDraggable = isDraggable;
        this.isClickable = isClickable;
        this.expandedState = expandedState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer argument must be a ComposerHandle, or this cast throws ClassCastException.
        ComposerHandle composer = (ComposerHandle) composerArg;
        int changedFlags = CollectionUtils4.toInt(changedArg);
        // The third argument is true when the low two bits of the changed flags are anything other
        // than 2; when shouldExecute returns false, the else branch skips to the group end and
        // nothing below runs.
        if (CollectionUtils4.shouldExecute(composer, changedFlags, CollectionUtils4.notEqual(changedFlags & 3, 2))) {
            // Tracing calls are made only while a trace is in progress, and are paired with the
            // traceEventEnd call after the group ends.
            if (EmptyMarker6.isTraceInProgress()) {
                EmptyMarker6.traceEventStart(97690362);
            }
            UserSession userSession = this.session;
            boolean sessionChanged = composer.changed(userSession);
            // The lazy is rebuilt only when the session differs from the previous pass or the slot
            // still holds the EMPTY marker; otherwise the stored lazy is reused, so its
            // CallbackLambda2 is not recreated on each recomposition.
            Object rememberedLazy = composer.rememberedValue();
            if (sessionChanged || rememberedLazy == EmptyMarker19.EMPTY) {
                rememberedLazy = LazyFactory.lazy(new CallbackLambda2(userSession, 21));
                composer.updateRememberedValue(rememberedLazy);
            }
            LazyValue3 lazyValue = (LazyValue3) rememberedLazy;
            ModalBottomSheetState modalBottomSheetState = this.sheetState;
            Float desiredPeekHeight;
            // A peek height is considered only when a sheet state exists, config.isReady is false
            // and the list state is empty; in every other case it stays null.
            if (modalBottomSheetState != null && !this.config.isReady && this.listState.isEmpty()) {
                // Read only inside this branch, so the lazy value is not consulted when the peek
                // conditions fail.
                boolean lazyEnabled = CollectionUtils4.readLazyBool(lazyValue);
                SyncAnalyticsLogger0 peekGate = new SyncAnalyticsLogger0(userSession, 638);
                ViewFactory4 peekHeightFactory = new ViewFactory4(userSession, 19);
                SyncAnalyticsLogger0 fixedPeekGate = new SyncAnalyticsLogger0(userSession, 639);
                // Gate order matters. With lazyEnabled and the fixed gate both true, the result is
                // 1.8. For lazyEnabled true with the fixed gate false and peekGate true, the value
                // comes from peekHeightFactory. For lazyEnabled false with the fixed gate true,
                // the next test reads false || !true, so the result is null.
                if (lazyEnabled && CollectionUtils4.isTrue(fixedPeekGate.invoke())) {
                    desiredPeekHeight = 1.8F;
                } else if (CollectionUtils4.isTrue(peekGate.invoke()) && (lazyEnabled || !CollectionUtils4.isTrue(fixedPeekGate.invoke()))) {
                    desiredPeekHeight = (Float) peekHeightFactory.invoke();
                } else {
                    desiredPeekHeight = null;
                }
            } else {
                desiredPeekHeight = null;
            }
            // True only when both the sheet state and the desired peek height are non-null.
            // Because desiredPeekHeight is already null whenever the sheet state is null, this
            // amounts to a non-null desiredPeekHeight.
            boolean usePeekHeight = (modalBottomSheetState == null || desiredPeekHeight == null) ? false : true;
            boolean isDarkMode = this.isDarkMode;
            Boolean darkModeKey = Boolean.valueOf(isDarkMode);
            Boolean peekHeightKey = Boolean.valueOf(usePeekHeight);
            // The remembered SheetEffect is replaced whenever the sheet state, dark mode or
            // usePeekHeight changes, so the effect never runs with stale values.
            boolean effectKeysChanged = CollectionUtils4.changedAnyOf(composer, modalBottomSheetState, composer.changedFlag(isDarkMode), composer.changedFlag(usePeekHeight));
            Object sheetEffect = composer.rememberedValue();
            if (effectKeysChanged || sheetEffect == EmptyMarker19.EMPTY) {
                sheetEffect = new SheetEffect(modalBottomSheetState, null, 1, isDarkMode, usePeekHeight);
                composer.updateRememberedValue(sheetEffect);
            }
            // The same three values are passed as keys alongside the effect, so launchEffect sees
            // a change in any of them.
            ComposeUtils2.launchEffect(composer, sheetEffect, darkModeKey, peekHeightKey, modalBottomSheetState);
            // The inline path runs only when no peek height applies and the session checks fail,
            // meaning the session is neither active nor matched by a ready config, or
            // PolicyChecker rejects it. For example, with no peek height, an inactive session and
            // config.isReady false, this branch renders the inline body.
            if (!(usePeekHeight || ((SessionGuard.isActive(userSession) || this.config.isReady) && PolicyChecker.isAllowed(userSession)))) {
                // The dismiss action is keyed on the sheet state only, so it is rebuilt when a
                // different sheet state arrives or the slot is still EMPTY.
                boolean sheetStateChanged = ComposeUtils.changedWithKey(composer, modalBottomSheetState, 860164418);
                Object dismissAction = composer.rememberedValue();
                if (sheetStateChanged || dismissAction == EmptyMarker19.EMPTY) {
                    dismissAction = ComposeLambdaFactory.createLambdaValue(composer, modalBottomSheetState, 78);
                }
                // runAction receives the dismiss action on each pass through this branch, not only
                // when the action is rebuilt.
                ComposeUtils2.runAction(composer, dismissAction);
                Function1 onSelect = this.onSelect;
                Function1 onDrag = this.onDrag;
                TwoArgFunction footerContent = this.footerContent;
                TwoArgFunction bodyContent = this.bodyContent;
                Function1 onTap = this.onTap;
                Function1 onLongTap = this.onLongTap;
                Function0 onShow = this.onShow;
                Function0 onHide = this.onHide;
                Function0 onCancelClick = this.onCancelClick;
                TwoArgFunction headerContent = this.headerContent;
                Function1 onItemClick = this.onItemClick;
                Function0 onExpand = this.onExpand;
                Function0 onCollapse = this.onCollapse;
                Function0 onStateChange = this.onStateChange;
                boolean isModal = this.isModal;
                Function0 onOpen = this.onOpen;
                Function0 onClose = this.onClose;
                ShareMessageBuilder config = this.config;
                Modifier3 modifier = this.modifier;
                Function1 onSwipe = this.onSwipe;
                Function0 onReset = this.onReset;
                Function1 onLoad = this.onLoad;
                Function0 onBack = this.onBack;
                Function0 onDone = this.onDone;
                Function0 onRetry = this.onRetry;
                Function0 onRefresh = this.onRefresh;
                Function0 onSave = this.onSave;
                Function0 onShare = this.onShare;
                Function0 onDelete = this.onDelete;
                Function0 onEdit = this.onEdit;
                boolean isTablet = this.isTablet;
                boolean isRtl = this.isRtl;
                SubListableList listState = this.listState;
                CartAnalytics shapeStyle = this.shapeStyle;
                // The modifier is passed unchanged here, and isCompact, isFullScreen, isOutlined,
                // isDraggable, isClickable and the two MutableState fields are not passed; these
                // only take effect on the modal path.
                ShareSheetBody.renderSheetBody(composer, modifier, config, onShow, onHide, onCancelClick, onExpand, onCollapse, onStateChange, onOpen, onClose, onReset, onBack, onDone, onRetry, onRefresh, onSave, onShare, onDelete, onEdit, onSelect, onDrag, onTap, onLongTap, onItemClick, onSwipe, onLoad, this.onFinish, footerContent, bodyContent, headerContent, listState, shapeStyle, 16.0F, 0, 24576, 0, 0, 0, 0, isModal, isTablet, isRtl);
            } else {
                // Opens a replaceable group around the modal-sheet path.
                composer.startReplaceableGroup(847401408);
                // Computed the same way as usePeekHeight, so the two always agree within one pass.
                boolean showPeekHeight = (desiredPeekHeight == null || modalBottomSheetState == null) ? false : true;
                boolean dismissKeysChanged = ComposeHelpers2.changedWeakObjectBool(composer, modalBottomSheetState, showPeekHeight);
                Object rememberedHolder = composer.rememberedValue();
                // The holder is rebuilt when the sheet state or showPeekHeight changes, or when
                // the slot is EMPTY; otherwise the stored StateHolder31 is reused.
                StateHolder31 dismissHolder = (StateHolder31) (dismissKeysChanged || rememberedHolder == EmptyMarker19.EMPTY ? ComposeUtils.rememberValue(composer, new SwitchAction(25, modalBottomSheetState, showPeekHeight)) : rememberedHolder);
                // This flag is read from the holder and passed as the last argument to
                // ModalSheetLayout.render.
                boolean stateFlag = HashUtils3.readStateFlag(dismissHolder);
                // The raw modifier is kept separately because SheetContentLambda receives it
                // without the session, scale, padding and tint applied below.
                Modifier3 modifier = this.modifier;
                Modifier3 sessionModifier = SessionProvider5.withSession(composer, modifier);
                boolean isCompact = this.isCompact;
                // Scaling applies only when no peek height is shown: 1.0 when isCompact is true,
                // 0.8 otherwise. Default padding is applied in every case. For example, with
                // isCompact false and no peek height, the modifier is the session modifier scaled
                // by 0.8 and then padded.
                Modifier3 sheetModifier = PaddingModifiers.applyDefaultPadding(!showPeekHeight ? sessionModifier.then(SizeModifiers.scaleNormalBy(Modifier3.Companion, isCompact ? 1.0F : 0.8F)) : sessionModifier);
                boolean isFullScreen = this.isFullScreen;
                // The tint modifier is appended after padding, so it wraps the already padded
                // sheet.
                if (isFullScreen) {
                    sheetModifier = sheetModifier.then(ButtonColorHelper.tintModifier(Modifier3.Companion));
                }
                boolean isOutlined = this.isOutlined;
                ShareMessageBuilder config = this.config;
                SubListableList listState = this.listState;
                Function1 onFinish = this.onFinish;
                CartAnalytics shapeStyle = this.shapeStyle;
                boolean isDraggable = this.isDraggable;
                boolean isClickable = this.isClickable;
                Function1 onSelect = this.onSelect;
                Function1 onDrag = this.onDrag;
                TwoArgFunction footerContent = this.footerContent;
                Function1 onSwipe = this.onSwipe;
                boolean isModal = this.isModal;
                TwoArgFunction bodyContent = this.bodyContent;
                Function1 onLoad = this.onLoad;
                Function0 onBack = this.onBack;
                Function0 onDone = this.onDone;
                Function0 onShare = this.onShare;
                Function0 onCancelClick = this.onCancelClick;
                Function0 onRetry = this.onRetry;
                Function0 onRefresh = this.onRefresh;
                Function0 onEdit = this.onEdit;
                Function0 onExpand = this.onExpand;
                Function0 onCollapse = this.onCollapse;
                Function0 onClose = this.onClose;
                MutableState expandedState = this.expandedState;
                MutableState visibleState = this.visibleState;
                Function1 onTap = this.onTap;
                Function1 onLongTap = this.onLongTap;
                Function0 onShow = this.onShow;
                Function0 onHide = this.onHide;
                TwoArgFunction headerContent = this.headerContent;
                Function1 onItemClick = this.onItemClick;
                Function0 onSave = this.onSave;
                Function0 onOpen = this.onOpen;
                Function0 onReset = this.onReset;
                // The sheet content is wrapped as a composable lambda around SheetContentLambda,
                // which receives the raw modifier, the desired peek height and showPeekHeight,
                // while render itself gets the decorated sheetModifier and stateFlag.
                ModalSheetLayout.render(composer, sheetModifier, modalBottomSheetState,
                        ComposableLambdaFactory.composableLambda(composer,
                        new SheetContentLambda(expandedState, visibleState, dismissHolder, modifier, config, desiredPeekHeight, onBack, onDone, onShare, onCancelClick, onRetry,
                        onRefresh, onEdit, onExpand, onCollapse, onClose, onShow, onHide, onSave,
                        onOpen, onReset, onFinish, onSelect, onDrag, onSwipe, onLoad, onTap,
                        onLongTap, onItemClick, footerContent, bodyContent, headerContent, listState, shapeStyle, isOutlined, isFullScreen, showPeekHeight, isDraggable, isClickable, isModal), -790255949),
                        25088, showPeekHeight, stateFlag);
            }
            // Closes the group for both branches; the trace end fires only when the helper reports
            // that a trace is active.
            if (ComposeGroups.endGroupAndCheckTrace(composer, false)) {
                EmptyMarker6.traceEventEnd(1478564512);
            }
        } else {
            // Reached when shouldExecute returned false, so none of the remembered values or
            // render calls above are touched in this pass.
            composer.skipToGroupEnd();
        }
        // The body produces no value; Unit is returned to satisfy the function interface.
        return Unit.INSTANCE;
    }
}
