/*
 * Renders one of six Compose-style bodies from a single two-argument callable: the int tag picks
 * the body, and the primary and secondary fields carry the objects that body needs. Every body
 * starts the same way. It casts the first argument to _0VN, turns the second into a change mask,
 * and calls Erx instead of rendering when needsRecompose says nothing changed. Callbacks and small
 * holder objects are cached with one repeated pattern: read the slot with EUR, then rebuild and
 * store the value only when a change check is true or the slot still holds EmptyMarker19.EMPTY.
 * Each branch returns Unit.INSTANCE whether it rendered or skipped.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.hatch.BcnMusePlacementActivity;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.music.search.MusicBrowserHomeFragment;
import com.dalnera.music.search.tabloader.MusicBrowserTab;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X.C4S;
import X._0HS;
import X._0VN;
import X._0WO;
import X._4eN;
import X._6lZ;

/**
 * Holds no state beyond its three final fields, so the same captured objects are reused on every
 * invocation; the composer and the change mask come in fresh through invoke each time.
 */
public final class MuseContentLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Values 0 to 4 each have their own branch in invoke; any other value falls through to the
     * default toolbar body.
     */
    public final int tag;
    /**
     * The type depends on tag: 0 needs the placement activity, 2 any owner object, 3 a
     * MusicBrowserHomeFragment, 4 a ResumableFragment, and 1 passes it on as the target. A
     * mismatched type fails with ClassCastException at the cast inside the branch.
     */
    public final Object primary;
    /**
     * Per tag: 0 passes it to both PendingCallbacks, 1 uses it as the source, 2 needs a
     * StateHolder31 of SheetUiState, 3 a View, 4 a MutableState holding a ThreadSourceItem, and
     * the default branch a StatusModel.
     */
    public final Object secondary;

    /**
     * The parameter order is tag, secondary, primary, which is the reverse of the field order, so
     * callers must pass the object read as secondary before the one read as primary.
     */
    public MuseContentLambda(int tag, Object secondary, Object primary) {
        super(2);
        this.tag = tag;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int traceKey;
        _0VN composer;
        int changed;
        // The tag selects which composable body this lambda renders.
        switch (tag) {
            // Shows the entry screen when showEntry is true; otherwise shows a centered spinner
            // inside a layout node sized by the banner's content config.
            case 0:
                composer = (_0VN) composerArg;
                changed = CollectionUtils4.keyHashOf(changedArg);
                // Only the low two bits of the change mask (changed & 3) reach the skip test. When
                // needsRecompose returns false, Erx is the only call made, so no state, flow or
                // callback in this branch is touched.
                if (!CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.maskBits(changed & 3, 2))) {
                    composer.Erx();
                } else {
                    // The start and end tracing calls use different keys and are each guarded by
                    // isTracingActive, so a disabled tracer costs only two checks.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(1841566742);
                    }

                    BcnMusePlacementActivity activity = (BcnMusePlacementActivity) this.primary;
                    // The EtM key here and the modifierFor key in the other branch differ, which
                    // keeps the two alternatives in separate groups.
                    if (HashUtils3.readBool(activity.showEntry)) {
                        composer.EtM(364707580);
                        // The status flow is collected through the composer, so the value read
                        // here is whatever the flow last emitted as seen by this composition, cast
                        // to ItemState.
                        ItemState value = (ItemState) StateCollector2.collectState(composer, null, null, ((ActivityHostState) activity.viewModelState.getValue()).status, 0, 7).getValue();
                        StickerLibraryState entry = activity.entry;
                        // A null entry or logger stops composition with the exception from
                        // createAndThrow after C4S.A0h receives the field name. Nothing is
                        // rendered for this pass in that case.
                        if (entry == null) {
                            C4S.A0h("entry");
                            throw ExceptionFactory.createAndThrow();
                        }

                        BorderStyle2 entryStatus = entry.status;
                        boolean activityChanged = composer.ALk(activity);
                        Object extra = this.secondary;
                        // The first callback depends on both the activity and the extra object. If
                        // either one changes, a new PendingCallback replaces the stored one;
                        // otherwise the instance from EUR is reused, so its identity stays stable
                        // across recompositions.
                        boolean firstChanged = CollectionUtils4.changedPair(composer, extra, activityChanged);
                        Object firstCallback = composer.EUR();
                        if (firstChanged || firstCallback == EmptyMarker19.EMPTY) {
                            // PendingCallback tags 13 and 14 separate two callbacks that capture
                            // the same activity and extra; swapping the tags would swap their
                            // behavior.
                            firstCallback = new PendingCallback(13, activity, extra);
                            composer.EzV(firstCallback);
                        }

                        Function1 onFirst = (Function1) firstCallback;
                        boolean secondChanged = ComposeHelpers.changedTwoObjects(composer, activity, extra);
                        Object secondCallback = composer.EUR();
                        if (secondChanged || secondCallback == EmptyMarker19.EMPTY) {
                            secondCallback = new PendingCallback(14, activity, extra);
                            composer.EzV(secondCallback);
                        }

                        Function1 onSecond = (Function1) secondCallback;
                        boolean actionChanged = composer.ALk(activity);
                        Object actionCallback = composer.EUR();
                        // The action callback is cached on the activity alone. The double cast
                        // requires the object from createAction, or the stored one, to implement
                        // both ActionCallback4 and Function0.
                        Function0 onAction = (Function0) (ActionCallback4) (actionChanged || actionCallback == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createAction(composer, activity, 54) : actionCallback);
                        SessionStateFactory logger = activity.logger;
                        if (logger == null) {
                            C4S.A0h("logger");
                            throw ExceptionFactory.createAndThrow();
                        }

                        boolean loggerChanged = composer.ALk(logger);
                        Object logCallback = composer.EUR();
                        // The log callback is rebuilt only when the logger changes, so a new
                        // logger instance swaps the callback and an unchanged one keeps the stored
                        // object. The trailing 0 and 64 are passed through unchanged.
                        EntryRenderer.render(composer, null, entryStatus, value, onAction, onFirst, onSecond, (Function1) (ActionCallback4) (loggerChanged || logCallback == EmptyMarker19.EMPTY ? ActionStateHelper.createCallback(composer, logger, 46) : logCallback), 0, 64);
                        ImageUrlFactory.endStateful(composer, false);
                    } else {
                        // Runs when showEntry is false, for example before the entry is ready. It
                        // builds a node filled with the banner content config and puts a spinner
                        // inside it.
                        ModifierCompanion modifierCompanion = ImageUrlFactory.modifierFor(composer, 365134171);
                        Modifier3 modifier = ImageUrlFactory.fillModifier(SheetModifiers.scaleSmall, BannerTokens.getBannerConfig(composer).contentConfig);
                        AnimationState6 measurePolicy = ImageUrlFactory.emptyMeasurePolicy(false);
                        int localsKey = CompositionLocals2.currentLocalsKey(composer);
                        _6lZ composerImpl = (_6lZ) composer;
                        PersistentFeedMap localMap = _6lZ.A04(composerImpl);
                        Modifier3 chained = ModifierChain.chainModifier(composer, modifier);
                        Function0 factory = ComposeLambdas.EMPTY_BLOCK;
                        // setNode is reached only when composerImpl.A09 is non-null; otherwise
                        // checkApplier runs and an exception is thrown before any node is emitted.
                        // The same guard precedes setNode in the other branches.
                        if (composerImpl.A09 == null) {
                            CompositionLocals2.checkApplier();
                            throw ExceptionFactory.createAndThrow();
                        }

                        ComposerSetter.setNode(composer, composerImpl, factory);
                        // The measure policy, locals map, chained modifier and locals key are all
                        // computed before setNode and applied together right after it, so that
                        // order must be kept.
                        NodeUpdater.updateAll(composer, measurePolicy, localMap, chained, localsKey);
                        // The spinner is aligned with ALIGN_A inside the companion modifier, and
                        // is emitted between setNode and endNode so it becomes the child of that
                        // node.
                        SpinnerComponent.renderSpinner(composer, AlignmentHelper.DEFAULT.arrangeWithAlignment(AlignmentConstants.ALIGN_A, modifierCompanion), null, 0, 2);
                        ActionStateHelper.endNode(composerImpl, false);
                    }

                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 882356116;
                        ComposerTracing.endTracingGroup(traceKey);
                    }
                }
                return Unit.INSTANCE;
            // Renders the preferences screen for a ResumableFragment. When showPreferences is
            // true, a header row is placed above the screen in edit mode; otherwise the action bar
            // and options menu are refreshed first. Both paths pass the same state and flags to
            // renderScreen.
            case 4:
                composer = (_0VN) composerArg;
                changed = CollectionUtils4.keyHashOf(changedArg);
                if (!CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.maskBits(changed & 3, 2))) {
                    composer.Erx();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(1299611665);
                    }

                    ResumableFragment fragment = (ResumableFragment) this.primary;
                    // Two flows from the fragment's view model are collected here. The preference
                    // state feeds the header and the screen, and the snapshot state feeds only the
                    // screen.
                    StateHolder31 preferenceState = StateCollector2.collectState(composer, null, null, ResumableFragment.viewModelOf(fragment).preferenceFlow, 0, 7);
                    StateHolder31 snapshotState = StateCollector2.collectState(composer, null, null, ResumableFragment.viewModelOf(fragment).snapshotFlow, 0, 7);
                    Object remembered = composer.EUR();
                    Object empty = EmptyMarker19.EMPTY;
                    // The toggle state is stored only while the slot is empty, which is the first
                    // composition. There is no change check, so a later replacement of
                    // fragment.toggleState is not picked up and the first MutableState stays in
                    // use.
                    if (remembered == empty) {
                        remembered = fragment.toggleState;
                        composer.EzV(remembered);
                    }

                    MutableState state = (MutableState) remembered;
                    boolean flagEnabled;
                    // flagEnabled is true only when the toggle is on and hasFlagLong confirms the
                    // session flag. With the toggle off, createSessionFlagResult is never called
                    // and flagEnabled is false.
                    if (HashUtils3.readBool(state)) {
                        boolean hasFlag = CollectionUtils4.hasFlagLong(AppUtils.createSessionFlagResult(fragment, false), 36324084614711659L);
                        flagEnabled = true;
                        if (!hasFlag) {
                            flagEnabled = false;
                        }
                    } else {
                        flagEnabled = false;
                    }

                    // The theme color is clamped before it is used, both as the change key for the
                    // paint cache and as the fill paint's color.
                    int themeColor = ClampHelper.clampColor(ImageUrlFactory.getThemeColor(composer));
                    LocalKey backgroundKey = BackgroundLocalKey.KEY;
                    _6lZ composerImpl = (_6lZ) composer;
                    boolean darkBackground = ((BackgroundState) _0WO.A02(backgroundKey, composerImpl)).isEnabled;
                    // The paint holder is rebuilt when either the background flag or the clamped
                    // theme color changes, because both the fill color and the stroke color and
                    // alpha come from those two inputs.
                    boolean paintChanged = ImageUrlFactory.changedBoolInt(composer, darkBackground, composer.ALg(themeColor));
                    Object paintHolder = composer.EUR();
                    if (paintChanged || paintHolder == empty) {
                        int strokeColor = darkBackground ? -10591123 : -2301723;
                        // setAlpha takes 0 to 255, so 77 gives about 30 percent opacity on a dark
                        // background and 128 about 50 percent on a light one.
                        int strokeAlpha = darkBackground ? 77 : 128;
                        PaintHolder holder = new PaintHolder();
                        paintHolder = holder;
                        // Sizes use the system display density, not the composition's density.
                        // With density 2.0 the radius is (13.2 + 2.8) × 2 = 32 px and halfStroke
                        // is 1.4 × 2 = 2.8 px.
                        float density = Resources.getSystem().getDisplayMetrics().density;
                        float strokeWidth = 2.8F;
                        holder.radius = (13.2F + strokeWidth) * density;
                        holder.halfStroke = (strokeWidth / 2.0F) * density;
                        // The fill paint is created without flags, while the second paint uses
                        // flag 1 (Paint.ANTI_ALIAS_FLAG).
                        Paint paint = new Paint();
                        paint.setColor(themeColor);
                        holder.fillPaint = paint;
                        Paint strokePaint = new Paint(1);
                        strokePaint.setColor(strokeColor);
                        // setAlpha follows setColor because setColor also sets the alpha channel;
                        // calling them the other way round would lose the 77 or 128 alpha.
                        strokePaint.setAlpha(strokeAlpha);
                        strokePaint.setStyle(Paint.Style.FILL);
                        holder.strokePaint = strokePaint;
                        // The DUMMY_VOLATILE write comes after every holder field is assigned and
                        // before the holder is passed to A0a. New fields must be set above it. The
                        // same order holds for the other holders in this document.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.A0a(paintHolder);
                    }

                    ModifierCompanion contentModifier;
                    Modifier3 containerModifier;
                    _6lZ node;
                    // In edit mode the container draws through a callback bound to the paint
                    // holder and gets padding equal to paddingValue converted by the current
                    // density's Evn. Outside edit mode, the plain scaleSmall modifier is used and
                    // no draw callback exists.
                    if (ResumableFragment.isEditMode(fragment)) {
                        contentModifier = ImageUrlFactory.modifierFor(composer, 709009401);
                        Alignment4 base = SheetModifiers.scaleSmall;
                        boolean holderChanged = composer.ALk(paintHolder);
                        Object drawCallback = composer.EUR();
                        // A new CaptureLambda replaces the draw callback whenever the paint holder
                        // changes, so the drawing always uses the paints and sizes computed for
                        // the current theme color and background.
                        if (holderChanged || drawCallback == empty) {
                            drawCallback = new CaptureLambda(paintHolder, 38);
                            composer.EzV(drawCallback);
                        }

                        containerModifier = PaddingModifiers.paddingAll(DrawModifiers.withDrawCallback(base, (Function1) drawCallback), SessionProvider5.getDensity(composer).Evn(CommonUtils.getIntValue(fragment.paddingValue)));
                        node = ImageUrlFactory.createNode(composer, false);
                    } else {
                        // The node comes from rememberInner in this branch and from createNode in
                        // edit mode. Everything below uses this node rather than the composer
                        // cast, so both branches must assign it.
                        node = ComposerHelpers.rememberInner(composer, 709373372, false);
                        contentModifier = Modifier3.Companion;
                        containerModifier = SheetModifiers.scaleSmall;
                    }

                    // The group key comes from fragment.groupKey, so fragments with different keys
                    // keep separate remembered slots below this point.
                    composer.Et8(-2055321188, ComposeUtils.stringKeyOf(fragment.groupKey));
                    MutableState sourceState = (MutableState) this.secondary;
                    AnimationState6 measurePolicy = ImageUrlFactory.emptyMeasurePolicy(false);
                    int localsHash = ImageUrlFactory.compositionHash(CompositionLocals2.currentLocals(composer));
                    PersistentFeedMap localMap = _6lZ.A04(node);
                    Modifier3 chained = ModifierChain.chainModifier(composer, containerModifier);
                    Function0 factory = ComposeLambdas.EMPTY_BLOCK;
                    if (node.A09 == null) {
                        CompositionLocals2.checkApplier();
                        throw ExceptionFactory.createAndThrow();
                    }

                    ComposerSetter.setNode(composer, node, factory);
                    SuspendFunction2 measureBlock = ComposeLambdas.MEASURE_BLOCK;
                    SuspendFunction2 measureUpdate = ImageUrlFactory.measureLambda(composer, measurePolicy, measureBlock);
                    // measureUpdate and keyUpdate are built once here and reused by the header row
                    // when showPreferences is true, so they must be created before that branch.
                    SuspendFunction2 keyUpdate = ComposeChangeBits.rememberNullableMapping(composer, localMap, measureUpdate, localsHash);
                    Function1 placeBlock = ComposeLambdas.PLACE_BLOCK;
                    SuspendFunction2 modifierUpdate = ComposerHelpers.createBlock(composer, chained, placeBlock);
                    // Only this branch emits the inner row node. The else branch opens a group
                    // with a different EtM key and renders the screen directly.
                    if (CollectionUtils4.isTrue(fragment.showPreferences)) {
                        composer.EtM(149961129);
                        AnimationState6 rowPolicy = ComposeUtils.rowLayout(composer, 0);
                        int rowKey = ComposerHelpers.currentKey(composer);
                        PersistentFeedMap rowLocals = _6lZ.A04(node);
                        Modifier3 rowModifier = ModifierChain.chainModifier(composer, contentModifier);
                        ComposerSetter.setNode(composer, node, factory);
                        NodeUpdater.updateNode(composer, rowPolicy, measureBlock);
                        NodeUpdater.updateNode(composer, rowLocals, measureUpdate);
                        ComposerHelpers.updateChildren(composer, placeBlock, keyUpdate, rowKey);
                        // The header value is read through readStateAndRecord together with the
                        // row modifier and modifier update, so the header state is read after the
                        // row node is set up.
                        PreferenceState header = (PreferenceState) ModifierChain2.readStateAndRecord(composer, preferenceState, rowModifier, modifierUpdate);
                        boolean loading = CollectionUtils4.isTrue(fragment.isLoading);
                        boolean editMode = ResumableFragment.isEditMode(fragment);
                        boolean headerChanged = composer.ALk(fragment);
                        Object headerAction = composer.EUR();
                        if (headerChanged || headerAction == empty) {
                            headerAction = new FragmentAction(fragment, 156);
                            composer.EzV(headerAction);
                        }

                        Function0 onHeaderAction = (Function0) headerAction;
                        // The state action is rebuilt when either the fragment or the preference
                        // state holder changes, because StateAction tag 12 captures both.
                        boolean stateChanged = ComposeHelpers.changedObjectAndInt(composer, fragment, preferenceState);
                        Object stateAction = composer.EUR();
                        if (stateChanged || stateAction == empty) {
                            stateAction = new StateAction(12, preferenceState, fragment);
                            composer.EzV(stateAction);
                        }

                        Function0 onStateAction = (Function0) stateAction;
                        boolean primaryChanged = composer.ALk(fragment);
                        Object primaryAction = composer.EUR();
                        Function0 onPrimaryAction = (Function0) (primaryChanged || primaryAction == empty ? ComposerHelpers.rememberFunction(composer, fragment, 490) : primaryAction);
                        Function0 onSecondaryAction;
                        // The secondary header action exists only when showSecondaryAction is
                        // true. Otherwise a separate group is opened and closed, and null is
                        // passed to the header renderer.
                        if (CollectionUtils4.isTrue(fragment.showSecondaryAction)) {
                            boolean secondaryChanged = ComposeUtils.changedInt(composer, fragment, 1298369620);
                            Object secondaryAction = composer.EUR();
                            onSecondaryAction = ComposeUtils2.wrapFunction(node, secondaryChanged || secondaryAction == empty ? ComposerHelpers.rememberFunction(composer, fragment, 491) : secondaryAction, false);
                        } else {
                            composer.EtM(1298465658);
                            _6lZ.A0O(node, false);
                            onSecondaryAction = null;
                        }

                        PreferencesHeaderRenderer.render(composer, header, onHeaderAction, onStateAction, onPrimaryAction, onSecondaryAction, 8, loading, editMode);
                        PreferenceState current = (PreferenceState) preferenceState.getValue();
                        boolean toggled = HashUtils3.readBool(state);
                        boolean editing = ResumableFragment.isEditMode(fragment);
                        String title = fragment.title;
                        ThreadSourceItem source = (ThreadSourceItem) sourceState.getValue();
                        ItemSnapshot snapshot = (ItemSnapshot) snapshotState.getValue();
                        Object toggleAction = composer.EUR();
                        // The toggle callback has no change check, so it is built once while the
                        // slot is empty. That works because the state it binds to is itself fixed
                        // after the first composition.
                        Function0 onToggle = (Function0) (toggleAction == empty ? ComposeUtils.rememberStateFunction(composer, state, 492) : toggleAction);
                        boolean firstChanged = composer.ALk(fragment);
                        Object firstAction = composer.EUR();
                        Function1 onFirst = (Function1) (firstChanged || firstAction == empty ? ComposeLambdaFactory.createLambda(composer, fragment, 227) : firstAction);
                        // The source callback is cached on the sourceState holder through ALi,
                        // while the fragment-bound callbacks use ALk. A new holder rebuilds only
                        // onSource.
                        boolean sourceChanged = composer.ALi(sourceState);
                        Object sourceAction = composer.EUR();
                        Function0 onSource = (Function0) (sourceChanged || sourceAction == empty ? ComposerHelpers.rememberFunction(composer, sourceState, 493) : sourceAction);
                        boolean secondChanged = composer.ALk(fragment);
                        Object secondAction = composer.EUR();
                        Function1 onSecond = (Function1) (secondChanged || secondAction == empty ? ComposeLambdaFactory.createLambda(composer, fragment, 228) : secondAction);
                        boolean cleanupChanged = composer.ALk(fragment);
                        Object cleanup = composer.EUR();
                        if (cleanupChanged || cleanup == empty) {
                            cleanup = new CleanupFunction(fragment, 45);
                            composer.EzV(cleanup);
                        }

                        // Both branches pass the same flag values and the same trailing true. The
                        // rememberFunction ids (492/493 here, 494/495 below), createLambda ids
                        // (227/228, 229/230) and cleanup tags (45, 46) differ between branches,
                        // which keeps each branch's callbacks distinct.
                        YourAlgoPreferencesScreenHelper.renderScreen(composer, current, snapshot, source, title, onToggle, onSource, (Function0) cleanup, onFirst, onSecond, 805330952, 0, 0, toggled, editing, flagEnabled, true);
                        _6lZ.A0O(node, true);
                    } else {
                        composer.EtM(152817841);
                        // getActivity returns null when the fragment is not attached to an
                        // activity; the refresh is skipped in that case instead of failing.
                        FragmentActivity activity = fragment.getActivity();

                        if (activity != null) {
                            ActionBarBuilder.of(activity).refresh();
                        }

                        FragmentHost host = fragment.mHost;

                        // Options-menu invalidation needs a host plus all four fragment
                        // conditions: it has a menu, is added, is not hidden and its menu is
                        // visible. These calls run on every recomposition of this branch.
                        if (host != null) {
                            if (fragment.mHasMenu && fragment.isAdded() && !fragment.isHidden() && fragment.isMenuVisible()) {
                                ((ActivityHost) host).activity.invalidateOptionsMenu();
                            }
                        }

                        PreferenceState current = (PreferenceState) preferenceState.getValue();
                        boolean toggled = HashUtils3.readBool(state);
                        boolean editing = ResumableFragment.isEditMode(fragment);
                        String title = fragment.title;
                        ThreadSourceItem source = (ThreadSourceItem) sourceState.getValue();
                        ItemSnapshot snapshot = (ItemSnapshot) snapshotState.getValue();
                        Object toggleAction = composer.EUR();
                        Function0 onToggle = (Function0) (toggleAction == empty ? ComposeUtils.rememberStateFunction(composer, state, 494) : toggleAction);
                        boolean firstChanged = composer.ALk(fragment);
                        Object firstAction = composer.EUR();
                        Function1 onFirst = (Function1) (firstChanged || firstAction == empty ? ComposeLambdaFactory.createLambda(composer, fragment, 229) : firstAction);
                        boolean sourceChanged = composer.ALi(sourceState);
                        Object sourceAction = composer.EUR();
                        Function0 onSource = (Function0) (sourceChanged || sourceAction == empty ? ComposerHelpers.rememberFunction(composer, sourceState, 495) : sourceAction);
                        boolean secondChanged = composer.ALk(fragment);
                        Object secondAction = composer.EUR();
                        Function1 onSecond = (Function1) (secondChanged || secondAction == empty ? ComposeLambdaFactory.createLambda(composer, fragment, 230) : secondAction);
                        boolean cleanupChanged = composer.ALk(fragment);
                        Object cleanup = composer.EUR();
                        if (cleanupChanged || cleanup == empty) {
                            cleanup = new CleanupFunction(fragment, 46);
                            composer.EzV(cleanup);
                        }

                        YourAlgoPreferencesScreenHelper.renderScreen(composer, current, snapshot, source, title, onToggle, onSource, (Function0) cleanup, onFirst, onSecond, 805330952, 0, 0, toggled, editing, flagEnabled, true);
                    }

                    _6lZ.A0O(node, false);
                    _6lZ.A0O(node, true);
                    if (ModifierChain2.isRtlEnabled(node)) {
                        traceKey = -1532109381;
                        ComposerTracing.endTracingGroup(traceKey);
                    }
                }

                return Unit.INSTANCE;
            // Renders a slot titled by string-table entry 362, whose content is a DeferredAction55
            // (tag 3) capturing secondary as source and primary as target. The skip test here uses
            // hasChangedBits on the whole mask instead of the masked low bits.
            case 1:
                composer = (_0VN) composerArg;
                changed = CollectionUtils4.keyHashOf(changedArg);
                if (!CollectionUtils4.needsRecompose(composer, changed, HashUtils3.hasChangedBits(changed))) {
                    composer.Erx();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(-1461307559);
                    }

                    SlotRenderer renderer = SlotRenderer.INSTANCE;
                    Object target = this.primary;
                    String name = StringTable2.getString(362);
                    Object source = this.secondary;
                    // The content lambda is wrapped by ComposableLambdaFactory.create with its own
                    // key, and 432 is passed to render unchanged.
                    renderer.render(composer, name, ComposableLambdaFactory.create(composer, new DeferredAction55(3, source, target), 30708273), 432);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1378510782;
                        ComposerTracing.endTracingGroup(traceKey);
                    }
                }

                return Unit.INSTANCE;
            // Builds the music browser tab bar. Each tab from the view model gets a TabItem with a
            // resolved title, the list is frozen, and it is provided to a SwitchedAction together
            // with the selected tab. A large spinner is drawn over it when loadingState is true.
            case 3:
                composer = (_0VN) composerArg;
                changed = CollectionUtils4.keyHashOf(changedArg);
                if (!CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.maskBits(changed & 3, 2))) {
                    composer.Erx();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(1979022430);
                    }

                    MusicBrowserHomeFragment fragment = (MusicBrowserHomeFragment) this.primary;
                    AbstractCollection collection = MusicBrowserHomeFragment.viewModelOf(fragment).tabs;
                    AbstractCollection tabItems = ListUtils.createMutableCopy(collection);

                    // For each tab, the title comes from the tab's titleResId through the
                    // fragment's resources. requireContext throws IllegalStateException if the
                    // fragment is not attached, so this branch needs an attached fragment.
                    for (MusicBrowserTab tab : (AbstractCollection<MusicBrowserTab>) collection) {
                        C4S.A0a(tab);
                        String title = ViewUtils.getStringResource(fragment.requireContext().getResources(), tab.titleResId);
                        tabItems.add(new TabItem(tab, title, true, true));
                    }

                    // The immutable copy is what SwitchedAction receives; later additions to the
                    // tab items list do not reach it.
                    SubListableList tabList = ImmutableListFactory.immutableCopy(tabItems);
                    // The selected tab is read once per composition from a state holder built over
                    // selectedTabState, so a change there triggers a new pass with the new value.
                    Object selectedTab = ActionStateHelper.createStateHolder(composer, MusicBrowserHomeFragment.viewModelOf(fragment).selectedTabState, 0).getValue();
                    MutableState state = fragment.loadingState;
                    View view = (View) this.secondary;
                    ModifierCompanion modifierCompanion = Modifier3.Companion;
                    AnimationState6 measurePolicy = ComposeUtils.rowLayout(composer, 0);
                    int localsKey = CompositionLocals2.currentLocalsKey(composer);
                    _6lZ composerImpl = (_6lZ) composer;
                    PersistentFeedMap localMap = _6lZ.A04(composerImpl);
                    Modifier3 chained = ModifierChain.chainModifier(composer, modifierCompanion);
                    Function0 factory = ComposeLambdas.EMPTY_BLOCK;

                    if (composerImpl.A09 == null) {
                        CompositionLocals2.checkApplier();
                        throw ExceptionFactory.createAndThrow();
                    }

                    ComposerSetter.setNode(composer, composerImpl, factory);
                    NodeUpdater.updateAll(composer, measurePolicy, localMap, chained, localsKey);
                    LocalKey colorsKey = ComposeColorPalette.COLORS;
                    // The root of the captured View is found and passed to applyView on every pass
                    // that renders this branch.
                    DeviceUtils.applyView(ViewUtils.findRoot(view));
                    // The typography value is read before the row node is closed by A0O, then
                    // provided under the ComposeColorPalette.COLORS key to the SwitchedAction
                    // content.
                    ThemeTokensA typography = ImageUrlFactory.currentTypography(composer, 638012345);
                    _6lZ.A0O(composerImpl, false);
                    ImageUrlFactory.rememberProvided(composer, colorsKey.provides(typography), new SwitchedAction(9, tabList, fragment, selectedTab), -613418259);
                    // The two EtM keys differ, and the non-loading path emits nothing inside its
                    // group. With loadingState true, a spinner at alpha 1.0 fills the scaleLarge
                    // modifier.
                    if (HashUtils3.readBool(state)) {
                        composer.EtM(639228506);
                        AnimationHelper2.animateSpinner(composer, SheetModifiers.scaleLarge, 1.0F, 390, 2, 0L);
                    } else {
                        composer.EtM(639315957);
                    }

                    if (ComposerHelpers.changedAndNeeds(composerImpl, false, true)) {
                        traceKey = -1829577046;
                        ComposerTracing.endTracingGroup(traceKey);
                    }
                }
                return Unit.INSTANCE;
            // Renders a bottom sheet column: a button first, then either a loading indicator or
            // the details section and, when primaryInfo exists, the feed settings row. All data is
            // read from the SheetUiState held in secondary.
            case 2:
                composer = (_0VN) composerArg;
                changed = CollectionUtils4.keyHashOf(changedArg);
                if (!CollectionUtils4.needsRecompose(composer, changed, ComposeUtils3.hasChangedMask(changed & 3))) {
                    composer.Erx();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(167087442);
                    }

                    // The same horizontal padding goes on both the button and the details column,
                    // so the two stay aligned.
                    float horizontalPadding = SpacingDefaults2.currentElevation(composer);
                    Alignment4 base = SheetModifiers.scaleSmall;
                    Object owner = this.primary;
                    StateHolder31 uiState = (StateHolder31) this.secondary;
                    ArrangementSpec arrangement = Animator3.DEFAULT;
                    AlignmentSpec alignment = AlignmentConstants.ALIGN_B;
                    // The outer column and the inner details column use the same arrangement
                    // (Animator3.DEFAULT) and alignment (ALIGN_B).
                    AnimationState6 columnPolicy = ColumnLayouts.measurePolicyOf(arrangement, composer, alignment, 0);
                    int localsHash = ImageUrlFactory.compositionHash(CompositionLocals2.currentLocals(composer));
                    _6lZ composerImpl = (_6lZ) composer;
                    PersistentFeedMap localMap = _6lZ.A04(composerImpl);
                    Modifier3 chained = ModifierChain.chainModifier(composer, base);
                    Function0 factory = ComposeLambdas.EMPTY_BLOCK;
                    if (composerImpl.A09 == null) {
                        CompositionLocals2.checkApplier();
                        throw ExceptionFactory.createAndThrow();
                    }

                    ComposerSetter.setNode(composer, composerImpl, factory);
                    SuspendFunction2 measureBlock = ComposeLambdas.MEASURE_BLOCK;
                    SuspendFunction2 measureUpdate = ImageUrlFactory.measureLambda(composer, columnPolicy, measureBlock);
                    SuspendFunction2 keyUpdate = ComposeChangeBits.rememberNullableMapping(composer, localMap, measureUpdate, localsHash);
                    Function1 placeBlock = ComposeLambdas.PLACE_BLOCK;
                    SuspendFunction2 modifierUpdate = ComposerHelpers.createBlock(composer, chained, placeBlock);
                    Integer buttonKind = Constants2.KIND_C;
                    boolean ownerChanged = composer.ALk(owner);
                    Object buttonAction = composer.EUR();
                    // The button callback comes from createAndRegister with id 21 and is rebuilt
                    // only when the owner changes. The button is drawn with kind KIND_C and the
                    // shared DefaultSubscriptionHolder2 instance.
                    ActionCallback4 onButton = (ActionCallback4) (ownerChanged || buttonAction == EmptyMarker19.EMPTY ? CoreUtils.createAndRegister(composer, owner, 21) : buttonAction);
                    Alignment4 fullModifier = SheetModifiers.scaleLarge;
                    // The button content is a ContentLambda9 (tag 10) that captures the sheet
                    // state and the owner, so it reads the current sheet values when it runs.
                    ButtonRenderer.render(composer, PaddingModifiers.paddingOf(fullModifier, horizontalPadding, 0.0F), buttonKind, (Function0) onButton, DefaultSubscriptionHolder2.instance,
                            ComposableLambdaFactory.create(composer, new ContentLambda9(10, uiState, owner), -1470266409));
                    AnimationHelper2.endAnimation(composer);
                    // When showLoading is true, the details section and settings row are replaced
                    // by an indicator inside a box built on the base modifier.
                    if (((SheetUiState) uiState.getValue()).showLoading) {
                        composer.EtM(-1611127387);
                        AnimationState6 boxPolicy = ImageUrlFactory.createLayoutPolicy(false);
                        int boxKey = ComposerHelpers.currentKey(composer);
                        PersistentFeedMap boxLocals = _6lZ.A04(composerImpl);
                        Modifier3 boxModifier = ModifierChain.chainModifier(composer, base);
                        ComposerSetter.setNode(composer, composerImpl, factory);
                        NodeUpdater.updateNode(composer, boxPolicy, measureBlock);
                        NodeUpdater.updateNode(composer, boxLocals, measureUpdate);
                        ComposerHelpers.updateChildren(composer, placeBlock, keyUpdate, boxKey);
                        NodeUpdater.updateNode(composer, boxModifier, modifierUpdate);
                        BoxComposables.renderIndicator(composer);
                    } else {
                        composer.EtM(-1610923438);
                        Density2 scrollState = BackgroundModifiers.rememberBackground(composer, 0, 1);
                        _0HS density = SessionProvider5.getDensity(composer);
                        DensityValue theme = ComposeThemeHelper.getTheme(composer);
                        boolean themeChanged = CollectionUtils4.changedTwo(composer, theme, density);
                        Object computed = composer.EUR();
                        // The derived state is recomputed when the theme or the density changes;
                        // DispatchTask7 (tag 23) captures both. Its boolean is later read through
                        // readStateBool and passed to SectionRenderer.
                        StateHolder31 derivedState = (StateHolder31) (themeChanged || computed == EmptyMarker19.EMPTY ? ComposeUtils.rememberComputed(composer, new DispatchTask7(theme, density, 23)) : computed);
                        // Modifier order: the scroll-state background on the base, then
                        // backgroundOf, then horizontal padding; the next line adds bottom padding
                        // of space4. Reordering these would change what the padding surrounds.
                        Modifier3 padded = PaddingModifiers.paddingOf(ComposeUtils3.backgroundOf(composer, BackgroundModifiers.backgroundModifier(scrollState, base, true)), horizontalPadding, 0.0F);
                        float space4 = TdsSpacing.space4;
                        Modifier3 columnModifier = PaddingModifiers.paddingBottom(padded, space4);
                        AnimationState6 innerPolicy = ColumnLayouts.measurePolicyOf(arrangement, composer, alignment, 0);
                        int innerKey = ComposerHelpers.currentKey(composer);
                        PersistentFeedMap innerLocals = _6lZ.A04(composerImpl);
                        Modifier3 innerModifier = ModifierChain.chainModifier(composer, columnModifier);
                        ComposerSetter.setNode(composer, composerImpl, factory);
                        NodeUpdater.updateNode(composer, innerPolicy, measureBlock);
                        NodeUpdater.updateNode(composer, innerLocals, measureUpdate);
                        ComposerHelpers.updateChildren(composer, placeBlock, keyUpdate, innerKey);
                        SheetUiState sheet = (SheetUiState) ModifierChain2.readStateAndRecord(composer, uiState, innerModifier, modifierUpdate);
                        HeaderInfo header = sheet.primaryInfo;
                        String title;
                        // The title is taken in this order: header titleText, then header
                        // subtitleText, then the detail label. For example, titleText null and
                        // subtitleText "A" gives "A"; no header and a blank detail label gives
                        // null. Only the detail label is checked for blankness.
                        titleLookup: {
                            if (header != null) {
                                title = header.titleText;
                                if (title != null) {
                                    break titleLookup;
                                }
                                title = header.subtitleText;
                                if (title != null) {
                                    break titleLookup;
                                }
                            }
                            DetailInfo detail = sheet.secondaryInfo;
                            if (detail == null || (title = detail.label) == null || StringUtils2.isBlankString(title)) {
                                title = null;
                            }
                        }

                        SheetUiState current = (SheetUiState) uiState.getValue();
                        HeaderInfo currentHeader = current.primaryInfo;
                        String subtitle;
                        // The subtitle is the header's altTitle. If the header or altTitle is
                        // null, the detail's name is used, which may itself be null; no blank
                        // check is applied here.
                        if (currentHeader == null || (subtitle = currentHeader.altTitle) == null) {
                            DetailInfo detail = current.secondaryInfo;
                            if (detail != null) {
                                subtitle = detail.name;
                            } else {
                                subtitle = null;
                            }
                        }

                        PillModel pill = ((SheetUiState) uiState.getValue()).uiModel;
                        String titleA = ((SheetUiState) uiState.getValue()).titleA;
                        String titleC = ((SheetUiState) uiState.getValue()).titleC;
                        String titleB = ((SheetUiState) uiState.getValue()).titleB;
                        String stringResource = StringResources3.getString(composer, 2131955362);
                        String stringResource2 = StringResources3.getString(composer, 2131955353);
                        String stringResource3 = StringResources3.getString(composer, 2131955361);
                        boolean derivedFlag = HashUtils3.readStateBool(derivedState);
                        boolean primaryChanged = composer.ALk(owner);
                        Object primaryAction = composer.EUR();
                        // The three section callbacks use ids 23, 24 and 25 through different
                        // factories and are rebuilt only when the owner changes.
                        ActionCallback4 onPrimary = (ActionCallback4) (primaryChanged || primaryAction == EmptyMarker19.EMPTY ? ComposerHelpers2.createSlot(composer, owner, 23) : primaryAction);
                        boolean secondaryChanged = composer.ALk(owner);
                        Object secondaryAction = composer.EUR();
                        ActionCallback4 onSecondary = (ActionCallback4) (secondaryChanged || secondaryAction == EmptyMarker19.EMPTY ? CoreUtils.createAndRegister(composer, owner, 24) : secondaryAction);
                        boolean selectChanged = composer.ALk(owner);
                        Object selectAction = composer.EUR();
                        ActionCallback4 onSelect = (ActionCallback4) (selectChanged || selectAction == EmptyMarker19.EMPTY ? ComposerHelpers2.createValueSlot(composer, owner, 25) : selectAction);

                        boolean enabled;
                        // The section is enabled only when the sheet is neither dismissed nor
                        // compact. For example, isDismissed false with isCompact true gives false.
                        if (!((SheetUiState) uiState.getValue()).isDismissed) {
                            boolean compact = ((SheetUiState) uiState.getValue()).isCompact;
                            enabled = true;
                            if (compact) {
                                enabled = false;
                            }
                        } else {
                            enabled = false;
                        }

                        SectionRenderer.render(scrollState, composer, fullModifier, pill, title, subtitle, titleA, titleC, titleB, stringResource, stringResource2, stringResource3, (Function0) onPrimary, (Function0) onSecondary,
                                (Function1) onSelect, 0, 24576, 0, derivedFlag, enabled);
                        // The settings row appears only when primaryInfo is non-null. Its callback
                        // has its own changedInt key and uses createSlot with id 25, which is a
                        // different factory from the onSelect callback that also uses 25.
                        if (((SheetUiState) uiState.getValue()).primaryInfo != null) {
                            boolean settingsChanged = ComposeUtils.changedInt(composer, owner, 1799925265);
                            Object settingsAction = composer.EUR();
                            Function0 onSettings = (Function0) (ActionCallback4) (settingsChanged || settingsAction == EmptyMarker19.EMPTY ? ComposerHelpers2.createSlot(composer, owner, 25)
                                    : settingsAction);

                            boolean settingsEnabled;
                            // settingsEnabled follows the same rule as enabled above, evaluated
                            // again from the current sheet state.
                            if (!((SheetUiState) uiState.getValue()).isDismissed) {
                                boolean compact = ((SheetUiState) uiState.getValue()).isCompact;
                                settingsEnabled = true;
                                if (compact) {
                                    settingsEnabled = false;
                                }
                            } else {
                                settingsEnabled = false;
                            }

                            FeedSettingsRenderer.renderFeedSettings(composer, PaddingModifiers.paddingTop(fullModifier, 0.0F, space4, 0.0F, 0.0F), onSettings, 0, 0, settingsEnabled);
                        } else {
                            composer.EtM(1800189540);
                        }

                        // This A0O closes the inner details column opened in this branch; the
                        // loading branch has no such call.
                        _6lZ.A0O(composerImpl, false);
                    }

                    // The closing A0O with true runs after either branch.
                    _6lZ.A0O(composerImpl, true);

                    if (ComposerHelpers.changedAndNeeds(composerImpl, false, true)) {
                        traceKey = -2003427848;
                        ComposerTracing.endTracingGroup(traceKey);
                    }
                }

                return Unit.INSTANCE;
            // Renders a toolbar section whose content shows a media status. The toolbar config,
            // the media status holder, the timeout config, the action wrapper and the toolbar
            // state are each cached and rebuilt only when their own inputs change.
            default:
                composer = (_0VN) composerArg;
                changed = CollectionUtils4.keyHashOf(changedArg);
                if (!CollectionUtils4.needsRecompose(composer, changed, CollectionUtils4.maskBits(changed & 3, 2))) {
                    composer.Erx();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracingGroup(1681932352);
                    }

                    Object localContext = ModifierChain2.getLocalAndroidContext(composer);
                    boolean themeFlag = ComposerStateUtil.readThemeFlag(composer);
                    boolean contextChanged = composer.ALi(localContext);
                    Object rememberedSlot = composer.EUR();
                    // The content slot is rebuilt when the local Android context changes, and the
                    // toolbar config is then rebuilt whenever that slot or the theme flag changes.
                    ContentSlot2 contentSlot = (ContentSlot2) (contextChanged || rememberedSlot == EmptyMarker19.EMPTY ? InteropUtils.rememberContentSlot(composer) : rememberedSlot);
                    C4S.A0a(contentSlot);
                    boolean slotChanged = ActionStateHelper.changedWeakObjectBool(composer, contentSlot, themeFlag);
                    Object rememberedConfig = composer.EUR();
                    if (slotChanged || rememberedConfig == EmptyMarker19.EMPTY) {
                        rememberedConfig = ToolbarConfig.create(contentSlot, themeFlag);
                        composer.EzV(rememberedConfig);
                    }

                    ToolbarConfig toolbarConfig = (ToolbarConfig) rememberedConfig;
                    LocalKey activityKey = HatchLocalKey.ACTIVITY_KEY;
                    _6lZ composerImpl = (_6lZ) composer;
                    Object localExtras = _0WO.A02(activityKey, composerImpl);
                    RichResponseViewExtras viewExtras;
                    RichResponseContainerConfig containerConfig;
                    // The activity-key value counts only when it is a RichResponseViewExtras. Any
                    // other value, or none, leaves both viewExtras and containerConfig null.
                    if (localExtras instanceof RichResponseViewExtras) {
                        viewExtras = (RichResponseViewExtras) localExtras;
                        if (viewExtras != null) {
                            containerConfig = viewExtras.containerConfig;
                        } else {
                            containerConfig = null;
                        }
                    } else {
                        viewExtras = null;
                        containerConfig = null;
                    }

                    StatusModel statusModel = (StatusModel) this.secondary;
                    boolean statusChanged = composer.ALi(statusModel);
                    Object mediaStatus = composer.EUR();
                    // The media status holder is rebuilt only when the StatusModel changes, so all
                    // its fields stay tied to that one model.
                    if (statusChanged || mediaStatus == EmptyMarker19.EMPTY) {
                        Integer primaryKey = SharedSetHolder.primaryKey;
                        RichResponseMediaImagesContent images = statusModel.images;
                        Integer missingStatus = null;
                        UnifiedMediaImage preview;
                        String imageUrl;
                        if (images != null) {
                            preview = images.previewImage;
                            // The preview is still read when type equals KIND_B; only the URL is
                            // left null. For KIND_B with images present, width and height are set
                            // but imageUrl is not.
                            if (statusModel.type != Constants2.KIND_B) {
                                imageUrl = UnifiedMediaImage.buildMediaUrl(preview);
                            } else {
                                imageUrl = null;
                            }
                        } else {
                            preview = null;
                            imageUrl = null;
                        }

                        // status must be non-null because intValue unboxes it. The mapping is 0 to
                        // KIND_A, 2 to KIND_C, and any other value, such as 1 or 5, to KIND_B.
                        int statusValue = statusModel.status.intValue();
                        Integer kind = statusValue != 0 ? statusValue != 2 ? Constants2.KIND_B : Constants2.KIND_C : Constants2.KIND_A;
                        String caption = statusModel.label;
                        Float width;
                        Float height;
                        if (preview != null) {
                            width = preview.width;
                            height = preview.height;
                        } else {
                            width = null;
                            height = null;
                        }

                        // isSquare is true only when images exist and their assetQueryStatus
                        // equals KIND_A; without images, missingStatus (null) is compared instead.
                        boolean isSquare = CollectionUtils4.equalsValue(images != null ? images.assetQueryStatus : missingStatus, Constants2.KIND_A);
                        MediaStatusHolder holder = new MediaStatusHolder();
                        mediaStatus = holder;
                        holder.status = kind;
                        holder.imageUrl = imageUrl;
                        holder.caption = caption;
                        holder.width = width;
                        holder.height = height;
                        holder.isSquare = isSquare;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.A0a(mediaStatus);
                    }

                    // The timeout config is rebuilt when the view extras or the container config
                    // change.
                    boolean configChanged = ComposeUtils3.changedTriple(composer, viewExtras, composer.ALi(containerConfig), false);
                    Object timeout = composer.EUR();
                    if (configChanged || timeout == EmptyMarker19.EMPTY) {
                        // Double tap is off when there is no container config. notBottomSection is
                        // true only when view extras exist and isBottomSection is false; without
                        // extras it is false.
                        boolean enableDoubleTapGesture = containerConfig != null ? containerConfig.enableDoubleTapGesture : false;
                        boolean notBottomSection;
                        if (viewExtras != null) {
                            boolean isBottomSection = viewExtras.isBottomSection;
                            notBottomSection = true;
                            if (isBottomSection) {
                                notBottomSection = false;
                            }
                        } else {
                            notBottomSection = false;
                        }

                        TimeoutConfig timeoutConfig = new TimeoutConfig(0);
                        timeout = timeoutConfig;
                        // 120000 ms is two minutes. It is set on every rebuild regardless of the
                        // extras.
                        timeoutConfig.timeoutMs = 120000L;
                        timeoutConfig.enableDoubleTap = enableDoubleTapGesture;
                        timeoutConfig.notBottomSection = notBottomSection;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.A0a(timeout);
                    }

                    // This MutableState is captured by the deferred action below, so the action
                    // and the content rendered from it share that one state.
                    MutableState state = InteropUtils.rememberMutableState(composer);
                    Iterator iterator = SmallPool.iteratorOf(RegisteredService.class, (SmallPool) _0WO.A02(HatchLocalKey.REGISTRY_KEY, composerImpl));
                    // Walks the registry entries for a RegisteredService.
                    while (iterator.hasNext() && !UiHelpers.isAssignableEntry(RegisteredService.class, iterator)) {
                    }

                    // The action is rebuilt when the status model, the A05 local value or primary
                    // changes. DeferredAction15 (tag 29) captures the model and the state.
                    boolean localsChanged = ComposeChangeBits.anyChangedObjects(composer, statusModel, null,
                            _0WO.A02(AndroidCompositionLocals_androidKt.A05, composerImpl));
                    boolean actionChanged = CollectionUtils4.changedOrFlag(composer, this.primary, localsChanged);
                    Object action = composer.EUR();
                    if (actionChanged || action == EmptyMarker19.EMPTY) {
                        DeferredAction15 deferred = new DeferredAction15(29, statusModel, state);
                        ActionWrapper wrapper = new ActionWrapper(0);
                        action = wrapper;
                        wrapper.action = deferred;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.A0a(action);
                    }

                    _0HS density = SessionProvider5.getDensity(composer);
                    Map map;
                    // When the container config or its imageSourceExtras is missing, the map falls
                    // back to _4eN.A00, so the toolbar state always receives a non-null items map.
                    if (containerConfig == null || (map = containerConfig.imageSourceExtras) == null) {
                        map = _4eN.A00;
                    }

                    boolean paddingChanged = ComposeChangeBits.anyChangedObjects(composer, contentSlot, density, map);
                    Object toolbar = composer.EUR();
                    if (paddingChanged || toolbar == EmptyMarker19.EMPTY) {
                        // The start and end dimensions are converted through the density's Ew0 and
                        // then cast to int, which truncates toward zero; for example 12.7 becomes
                        // 12.
                        int startPadding = (int) density.Ew0(contentSlot.get(DimensionKeys.START));
                        int endPadding = (int) density.Ew0(contentSlot.get(DimensionKeys.END));
                        C4S.A0c(map, 0);
                        ToolbarState toolbarState = new ToolbarState();
                        toolbar = toolbarState;
                        toolbarState.items = map;
                        toolbarState.startPadding = startPadding;
                        toolbarState.endPadding = endPadding;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        composerImpl.A0a(toolbar);
                    }

                    // The content lambda receives the action wrapper, the media status holder and
                    // the timeout config. ComposeLambda6 tag 15 chooses what it does with them.
                    ToolbarSection.renderToolbarSection(composer, toolbarConfig, (ToolbarState) toolbar, ComposableLambdaFactory.create(composer, new ComposeLambda6(15, action, mediaStatus, timeout), 1019230357), 384, 0);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -426104843;
                        ComposerTracing.endTracingGroup(traceKey);
                    }
                }

                return Unit.INSTANCE;
        }
    }
}
