/*
 * Implements many three-argument callbacks in one class, each chosen by the int passed to the
 * constructor. Each branch casts the single captured object to the type it needs. Most branches
 * are composable bodies: they read change flags from the third argument, skip the group when
 * nothing relevant changed, and wrap their work in tracing start/end calls. They also keep
 * callbacks in composer slots, rebuilding them only when the captured object changes or the slot
 * still holds the Empty sentinel. The other branches forward arguments to another function, handle
 * zoom or pan gestures, or launch jobs on a view model scope.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class ProfileComposeLambda extends LambdaBase implements Function3 {
    public final int $r8$classId;
    /**
     * Holds the one captured object. Its runtime type must match the cast in the chosen branch: a
     * view model, modifier, state holder, zoom state, callback and so on. A mismatch throws
     * ClassCastException.
     */
    public final Object capturedColor;

    public ProfileComposeLambda(Object obj, int i) {
        this.$r8$classId = i;
        this.capturedColor = obj;
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier2 modifier;
        ComposerState changedGroup;
        // Read only by branch 2. It stays true unless the captured listener is a ReplyTargetById.
        boolean z = true;
        switch (this.$r8$classId) {
            // Builds the item list state the first time the slot holds Empty, and stores it with
            // updateValue. Later compositions take the stored instance, so its buffer, entry list
            // and change callback survive recomposition. activeIndex starts at -1, outside any
            // valid index.
            case 0:
                ListContent content = (ListContent) obj;
                ComposerHandle listComposer = ComposerUtils.asComposer(obj2, obj3);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(1685505816);
                }
                Object scopeSlot = listComposer.nextSlot();
                Object empty = ComposerCompanion.Empty;
                // Takes the session scope from the next slot, or creates one when the slot holds
                // Empty. The new state captures this scope, so it must be read before the state is
                // built.
                SessionScope listScope = (SessionScope) ComposerFlags.rememberSessionOr(listComposer, scopeSlot, empty);
                Object remembered = listComposer.nextSlot();
                if (remembered == empty) {
                    ItemListState newState = new ItemListState();
                    remembered = newState;
                    newState.content = content;
                    newState.scope = listScope;
                    newState.activeState = ComposerFlags.mutableFlag(false);
                    newState.onChange = new StateChangeCallback(remembered, 0);
                    newState.versionState = new ParcelableSnapshotMutableIntState(0);
                    newState.buffer = new ItemBuffer(16);
                    newState.entries = new EntryList<>();
                    newState.activeIndex = -1;
                    // store fence after initialising the remembered state
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((ComposerState) listComposer).updateValue(remembered);
                }
                ItemListState listState = (ItemListState) remembered;
                ItemContent itemContent = (ItemContent) this.capturedColor;
                // A fresh StateRef is made on every call but points at the remembered state. It is
                // published with the same store fence before rendering reads it.
                StateRef stateRef = new StateRef();
                stateRef.state = listState;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ItemListLayout.render(listState, stateRef, listComposer, itemContent, 6);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-70418050);
                }
                return Unit.INSTANCE;
            case 1:
                // Works as an adapter. It unwraps the packed offset, unboxes the two floats and
                // passes them on to the captured function, with the offset wrapped again.
                long j = ((PackedOffset) obj).packedValue;
                float first = ComposerUtils.asFloat(obj2);
                float second = ComposerUtils.asFloat(obj3);
                ((Function3) ComposerUtils.asRef(this.capturedColor)).invoke(MathUtil.wrapLong(j), first, second);
                return Unit.INSTANCE;
            case 2:
                ComposerHandle composer = (ComposerHandle) obj2;
                int unboxedIntArg = ComposerUtils.unboxIntArg(obj3);
                // Skips the whole group when the flag bits show that nothing relevant changed.
                // Branches 4, 7, 9 and 12–16 follow the same skip-or-run pattern with their own
                // flag checks.
                if (!ComposerUtils.shouldRecompose(composer, unboxedIntArg, ComposerUtils.maskBits(unboxedIntArg & 17, 16))) {
                    composer.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-1726990768);
                }
                CaptureListenerD captureListenerD = (CaptureListenerD) this.capturedColor;
                if (captureListenerD instanceof ReplyTargetById) {
                    // Sets the boolean passed to the layout to true only for targets whose
                    // progress is below 0.5. For example, 0.3 gives true and 0.7 gives false. Any
                    // other listener type keeps true.
                    float progressOf = ChangeTracker.progressOf(((ReplyTargetById) captureListenerD).targetId);
                    z = progressOf < 0.5f;
                }
                SizedContentLayout.render(composer, SizeModifiers.scaleSmall, 48, 0, z);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1905941408);
                }
                return Unit.INSTANCE;
            case 3:
                // Handles a zoom step: obj is the zoom factor and obj2 is a packed offset. The
                // optional callback is told about the factor and offset before the zoom state is
                // changed.
                float floatValue = ComposerUtils.asFloat(obj);
                long j2 = ((PackedOffset) obj2).packedValue;
                ((Number) obj3).floatValue();
                HighlightState highlightState = (HighlightState) this.capturedColor;
                ZoomCallback callback = highlightState.callback;
                if (callback != null) {
                    ListFactory3.invokeWithLong(floatValue, callback, j2);
                }
                // Clamps the new zoom to [0.5, max(3, minimum scale)]. A current zoom of 2 times a
                // factor of 2 gives 4, which is clamped to 3 when the minimum scale is at most 3.
                // The ratio packed next is then 3 / 2 = 1.5.
                float floatValue3 = MathUtils.coerceInFloat(highlightState.getZoom() * floatValue, 0.5f, Math.max(3.0f, HighlightState.computeMinScale(highlightState)));
                long packFloats = PackedOffset.offsetOf(floatValue3 / highlightState.getZoom(), BooleanHelper2.readZoom(highlightState.zoomState));
                SessionScope session = highlightState.session;
                // Animates toward the clamped zoom in a coroutine on the state's session, rather
                // than setting it here.
                ComposerUtils.launchIn(new ZoomAnimationJob(highlightState, null, floatValue3, 0, packFloats, j2), session);
                return Unit.INSTANCE;
            case 4:
                ComposerHandle composer2 = (ComposerHandle) obj2;
                int unboxedIntArg2 = ComposerUtils.unboxIntArg(obj3);
                if (!ComposerUtils.shouldRecompose(composer2, unboxedIntArg2, ApiParamsBuilder.isNotFlagBit4(unboxedIntArg2))) {
                    composer2.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(658127607);
                }
                ProgressIndicator.showIndicator(composer2, SizeModifiers.scaleLarge);
                // Remembers the effect lambda, keyed on the captured object, and rebuilds it only
                // on a change or on first use. Unlike the other branches, tracing here ends only
                // when applyEffect returns true.
                boolean writableScopeChanged = composer2.changed(this.capturedColor);
                Object nextSlot = composer2.nextSlot();
                if (LambdaFactory.applyEffect(composer2, writableScopeChanged || nextSlot == ComposerCompanion.Empty ? LambdaFactory.createLambda(composer2, this.capturedColor, 31) : nextSlot, Unit.INSTANCE)) {
                    ComposerTracing.endTracing(1915973233);
                }
                return Unit.INSTANCE;
            case 5:
                String str = (String) obj;
                // Requires all three arguments to be non-null, then saves the draft in a job on
                // the view model's own scope. The call returns at once.
                ComposerUtils.checkNonNull(str, obj2, obj3);
                ViewModelBase viewModelBase = (ViewModelBase) this.capturedColor;
                ModelScope scopeOf = ScopeProvider.scopeOf(viewModelBase);
                ComposerUtils.launchIn(new DraftSaveJob(obj2, viewModelBase, obj3, str, null, 14), scopeOf);
                return Unit.INSTANCE;
            case 6:
                String str2 = (String) obj;
                ComposerUtils.checkNonNull(str2, obj2, obj3);
                ProfileViewModel profileViewModel = (ProfileViewModel) this.capturedColor;
                // Starts the save job only while search is not active; otherwise the call does
                // nothing. It uses the same job type as branch 5 with a different variant number.
                if (!ListFactory3.getProfileState(profileViewModel).searchActive) {
                    ModelScope scopeOf2 = ScopeProvider.scopeOf(profileViewModel);
                    ComposerUtils.launchIn(new DraftSaveJob(obj2, profileViewModel, obj3, str2, null, 16), scopeOf2);
                }
                return Unit.INSTANCE;
            case 7:
                ComposerHandle composer3 = (ComposerHandle) obj2;
                int unboxedIntArg3 = ComposerUtils.unboxIntArg(obj3);
                if (!ComposerUtils.shouldRecompose(composer3, unboxedIntArg3, ApiParamsBuilder.isNotFlagBit4(unboxedIntArg3))) {
                    composer3.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-1017552077);
                }
                // Shows a spinner inside the captured modifier with 16 dp of padding on all sides.
                ProgressIndicator.showSpinner(composer3, PaddingModifiers.padAllDp((Modifier2) this.capturedColor, 16.0f));
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1640237759);
                }
                return Unit.INSTANCE;
            case 8:
                // Builds and returns a modifier, not Unit. On Android 11 (API R) and higher it
                // only applies the button colour. Older versions decorate the modifier with
                // context and density and size it from a remembered float state.
                Modifier2 modifier2 = (Modifier2) obj;
                ComposerHandle composer4 = (ComposerHandle) obj2;
                // Records whether the third argument matches the modifier. The same value is
                // passed to the group creation and to finishGroup, so both paths open and close
                // the group the same way.
                int sameArgs = LambdaBase.sameArgs(obj3, modifier2) ? 1 : 0;
                if (ImageUrlFactory.isTraceEnabled(composer4, -1337893231)) {
                    ComposerTracing.startTracing(-1186794035);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    changedGroup = ChangeTracker2.createStateGroup(composer4, 119320751, sameArgs != 0);
                    modifier = ButtonColorHelper.applyButtonColor(modifier2);
                } else {
                    composer4.startReplaceableGroup(119365143);
                    Modifier2 decorate = ModifierDecorator.decorate(ContextHolder2.resolveContext(composer4), modifier2);
                    Modifier2 decorate2 = ModifierDecorator.decorate(ContextHolder2.resolveDensity(composer4), decorate);
                    Object obj4 = this.capturedColor;
                    if (ModifierChain2.checkChangedSlot(sameArgs, decorate2)) {
                        ComposerTracing.startTracing(1833711918);
                    }
                    Object stateSlot = composer4.nextSlot();
                    // Creates the float state once, starting at zero, and keeps it in a slot so
                    // later compositions read the same value.
                    MutableState mutableState = (MutableState) (stateSlot == ComposerCompanion.Empty ? ChangeTracker.rememberOrCreate(composer4, FloatDefaults.zero()) : stateSlot);
                    Unit unit = Unit.INSTANCE;
                    boolean writableScopeChanged2 = ChangeTracker2.toBoolean(composer4.changed(obj4) ? 1 : 0);
                    Object nextSlot2 = composer4.nextSlot();
                    if (writableScopeChanged2 || nextSlot2 == ComposerCompanion.Empty) {
                        // Rebuilds the callback that writes into the float state only when the
                        // captured object changes. The effect then runs it with Unit as its key.
                        nextSlot2 = new ActionCallback5(24, mutableState, obj4);
                        composer4.updateRememberedValue(nextSlot2);
                    }
                    ImageUrlFactory.rememberEffect(composer4, nextSlot2, unit);
                    // Turns the stored pixel value into dp, clamped to be non-negative, and uses
                    // it as the width of the returned modifier.
                    float width = MapUtils.clampNonNegativeDp(SessionProvider2.sessionOf(composer4).toDp(ActionStateHelper.readFloatState(mutableState))).value;
                    DimensionLambda widthLambda = new DimensionLambda(width, 14);
                    modifier = ModifierBuilder.build(decorate2, InspectorDefaults.NONE, widthLambda);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(372736365);
                    }
                    changedGroup = ImageUrlFactory.createGroupState(composer4, sameArgs != 0);
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1920522067);
                }
                // Closes the group opened on either version path before the modifier is returned.
                ComposerState.finishGroup(changedGroup, sameArgs != 0);
                return modifier;
            case 9:
                ComposerHandle composer5 = (ComposerHandle) obj2;
                int unboxedIntArg4 = ComposerUtils.unboxIntArg(obj3);
                if (!ComposerUtils.shouldRecompose(composer5, unboxedIntArg4, MapUtils.isNotFlagSet16(unboxedIntArg4, obj))) {
                    composer5.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-97103739);
                }
                boolean writableScopeChanged3 = composer5.changed(this.capturedColor);
                Object nextSlot3 = composer5.nextSlot();
                // Keys the item's callback on the captured object, so a new object gives a new
                // lambda and the same object reuses the slot.
                Function1 function1 = (Function1) (writableScopeChanged3 || nextSlot3 == ComposerCompanion.Empty ? LambdaFactory.rememberLambda(composer5, this.capturedColor, 26) : nextSlot3);
                ComposeNavigationHelper.renderNavItem(composer5, null, ParamKeys.lookupString(201), function1, 6, 2046);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(648225812);
                }
                return Unit.INSTANCE;
            case 10:
                ComposerHandle composer6 = (ComposerHandle) obj2;
                int i3 = ComposerUtils.unboxIntArg(obj3);
                Preconditions.checkIndex(obj, 0);
                // When the masked flag bits are clear, the caller has not said whether obj
                // changed. The composer is asked directly, and the answer is merged into the flags
                // before the skip check.
                if ((i3 & 6) == 0) {
                    i3 |= ChangeTracker2.changedFlag(ComposerChecks.changedArg(composer6, obj, i3) ? 1 : 0);
                }
                if (!ComposerUtils.shouldRecompose(composer6, i3, ComposerUtils.maskBits(i3 & 19, 18))) {
                    composer6.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-879463177);
                }
                Object rememberSessionOr = ComposerFlags.rememberSessionOr(composer6, composer6.nextSlot(), ComposerCompanion.Empty);
                // Rebuilds the action when the remembered scope changes, when the masked bits
                // equal 4, or when bit 8 is set and the composer reports obj changed. The captured
                // object is also checked on the next line.
                boolean writableScopeChanged4 = composer6.changed(rememberSessionOr) | !((i3 & 14) != 4 && ((i3 & 8) == 0 || !composer6.changed(obj)));
                Object obj5 = this.capturedColor;
                boolean writableScopeChanged5 = ComposerUtils.changedOr(composer6, obj5, writableScopeChanged4);
                Object nextSlot4 = composer6.nextSlot();
                if (writableScopeChanged5 || nextSlot4 == ComposerCompanion.Empty) {
                    // The action captures obj, the captured object and the scope, so it must be
                    // rebuilt whenever any of them changes, or it would act on stale values.
                    nextSlot4 = new ActionInvoker5(75, obj, obj5, rememberSessionOr);
                    composer6.updateRememberedValue(nextSlot4);
                }
                EffectRunner.runEffect(composer6, (Function0) nextSlot4, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-1817274392);
                }
                return Unit.INSTANCE;
            case 11:
                ComposerHandle composer7 = (ComposerHandle) obj2;
                int i4 = ComposerUtils.unboxIntArg(obj3);
                Preconditions.checkIndex(obj, 0);
                if ((i4 & 6) == 0) {
                    i4 |= ChangeTracker2.changedFlag(ComposerChecks.changedArg(composer7, obj, i4) ? 1 : 0);
                }
                if (!ComposerUtils.shouldRecompose(composer7, i4, ComposerUtils.maskBits(i4 & 19, 18))) {
                    composer7.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(261839159);
                }
                Object rememberSessionOr2 = ComposerFlags.rememberSessionOr(composer7, composer7.nextSlot(), ComposerCompanion.Empty);
                // Uses the same rule as branch 10 for the scope and obj. The captured object and
                // the scope are checked together in one call.
                boolean writableScopeChangedTwoObjects = ComposerFlags.changedTwoObjects(composer7, this.capturedColor, rememberSessionOr2) | !((i4 & 14) != 4 && ((i4 & 8) == 0 || !composer7.changed(obj)));
                Object nextSlot5 = composer7.nextSlot();
                if (writableScopeChangedTwoObjects || nextSlot5 == ComposerCompanion.Empty) {
                    nextSlot5 = new MultiTaskThunk(8, rememberSessionOr2, obj, this.capturedColor);
                    composer7.updateRememberedValue(nextSlot5);
                }
                Function0 function0 = (Function0) nextSlot5;
                // The second callback depends only on the captured object, so it has its own slot
                // and its own key. The two callbacks are rebuilt independently.
                boolean writableScopeChanged6 = composer7.changed(this.capturedColor);
                Object nextSlot6 = composer7.nextSlot();
                if (writableScopeChanged6 || nextSlot6 == ComposerCompanion.Empty) {
                    nextSlot6 = new TrackingAction(this.capturedColor, 0);
                    composer7.updateRememberedValue(nextSlot6);
                }
                ClickHandler.bind(composer7, function0, (Function0) nextSlot6, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-2137349052);
                }
                return Unit.INSTANCE;
            case 12:
                ComposerHandle composer8 = (ComposerHandle) obj2;
                int unboxedIntArg7 = ComposerUtils.unboxIntArg(obj3);
                if (!ComposerUtils.shouldRecompose(composer8, unboxedIntArg7, MapUtils.isNotFlagSet16(unboxedIntArg7, obj))) {
                    composer8.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(1618025298);
                }
                String string = StringResources.getString(composer8, 2131962260);
                // Uses the captured function directly as the button's click action. No slot is
                // needed because nothing new is built.
                ButtonComposable3.showButton(composer8, SizeModifiers.scaleLarge, string, (Function0) this.capturedColor);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-408342191);
                }
                return Unit.INSTANCE;
            case 13:
                ComposerHandle composer9 = (ComposerHandle) obj2;
                int unboxedIntArg8 = ComposerUtils.unboxIntArg(obj3);
                if (!ComposerUtils.shouldRecompose(composer9, unboxedIntArg8, ApiParamsBuilder.isNotFlagBit4(unboxedIntArg8))) {
                    composer9.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(675477452);
                }
                // Keys the retry action on the captured object. Branch 15 repeats this with a
                // different action variant and tag.
                boolean writableScopeChanged7 = composer9.changed(this.capturedColor);
                Object nextSlot7 = composer9.nextSlot();
                if (writableScopeChanged7 || nextSlot7 == ComposerCompanion.Empty) {
                    nextSlot7 = new ClickAction(this.capturedColor, 51);
                    composer9.updateRememberedValue(nextSlot7);
                }
                ComposeTextField.showErrorState(composer9, null, "hatch-library-files-error-state", (Function0) nextSlot7, 2131964346, 384, 8);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(817211051);
                }
                return Unit.INSTANCE;
            case 14:
                ComposerHandle composer10 = (ComposerHandle) obj2;
                int unboxedIntArg9 = ComposerUtils.unboxIntArg(obj3);
                if (!ComposerUtils.shouldRecompose(composer10, unboxedIntArg9, ApiParamsBuilder.isNotFlagBit4(unboxedIntArg9))) {
                    composer10.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(710709474);
                }
                StateHolder5 stateHolder5 = (StateHolder5) this.capturedColor;
                ItemsState2 itemsState2 = (ItemsState2) stateHolder5.getValue();
                // Reads the state twice. It passes the expanded flag only when both selection mode
                // and multi-select are on, and true in every other case.
                boolean z2 = (itemsState2.selectionMode && itemsState2.multiSelect) ? ((ItemsState2) stateHolder5.getValue()).expanded : true;
                ComposeTextField.showTextField(composer10, null, 6, 4, false, z2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(830058282);
                }
                return Unit.INSTANCE;
            case 15:
                ComposerHandle composer11 = (ComposerHandle) obj2;
                int unboxedIntArg10 = ComposerUtils.unboxIntArg(obj3);
                if (!ComposerUtils.shouldRecompose(composer11, unboxedIntArg10, ApiParamsBuilder.isNotFlagBit4(unboxedIntArg10))) {
                    composer11.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(-1312977676);
                }
                boolean writableScopeChanged8 = composer11.changed(this.capturedColor);
                Object nextSlot8 = composer11.nextSlot();
                if (writableScopeChanged8 || nextSlot8 == ComposerCompanion.Empty) {
                    nextSlot8 = new ClickAction(this.capturedColor, 52);
                    composer11.updateRememberedValue(nextSlot8);
                }
                ComposeTextField.showErrorState(composer11, null, "hatch-library-media-error-state", (Function0) nextSlot8, 2131964354, 384, 8);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1373550324);
                }
                return Unit.INSTANCE;
            case 16:
                ComposerHandle composer12 = (ComposerHandle) obj2;
                int unboxedIntArg11 = ComposerUtils.unboxIntArg(obj3);
                if (!ComposerUtils.shouldRecompose(composer12, unboxedIntArg11, ApiParamsBuilder.isNotFlagBit4(unboxedIntArg11))) {
                    composer12.skipCurrentGroup();
                    return Unit.INSTANCE;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(1560480187);
                }
                ItemsState2 itemsState22 = (ItemsState2) ComposerUtils.asRef(this.capturedColor);
                // Gives false only when both selection mode and multi-select are on. For example,
                // selection on with multi-select off gives true.
                boolean z3 = !itemsState22.selectionMode || !itemsState22.multiSelect;
                ComposeTextField.showTextField(composer12, null, 6, 4, true, z3);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-225863786);
                }
                return Unit.INSTANCE;
            default:
                // Handles a pan and zoom step: obj is the packed pan, and the zoom scale is
                // computed from the other two arguments.
                long packedPan = ((PackedOffset) obj).packedValue;
                float scaleOfZoom = BooleanHelper2.computeScale(obj2, obj3);
                AnimationConfig2 animationConfig2 = (AnimationConfig2) this.capturedColor;
                float panX = ComposerUtils.unpackX(packedPan);
                float panY = ComposerUtils.unpackY(packedPan, 4294967295L);
                SizedValue sizedValue = ListFactory3.getFeedState(animationConfig2);
                if (sizedValue != null) {
                    float f = sizedValue.size;
                    LayoutTransform2 layoutTransform2 = sizedValue.key;
                    // Enables the flag only when the content is not visible under the full pan,
                    // under the X pan alone and under the Y pan alone. An axis with zero pan skips
                    // its own check, so a pan of (10, 0) tests (10, 10 pan) and (10, 0) only.
                    ContextUtils.setEnabled(animationConfig2.enabledFlag, !AnimationConfig2.computeVisible(animationConfig2, layoutTransform2, panX, panY, 1.0f, f) && (panX == 0.0f || !AnimationConfig2.computeVisible(animationConfig2, layoutTransform2, panX, 0.0f, 1.0f, f)) && (panY == 0.0f || !AnimationConfig2.computeVisible(animationConfig2, layoutTransform2, 0.0f, panY, 1.0f, f)));
                }
                // A scale of exactly 1 means no zoom, so the bounds work below is skipped and only
                // the pan check above applies.
                if (scaleOfZoom != 1.0f) {
                    SizedValue sizedValue2 = ListFactory3.getFeedState(animationConfig2);
                    if (sizedValue2 != null) {
                        float f2 = sizedValue2.size;
                        LayoutTransform2 layoutTransform22 = sizedValue2.key;
                        BoundsRect boundsRectGetBoundsWithoutRotation = animationConfig2.getBoundsWithoutRotation(layoutTransform22, f2);
                        BoundsRect boundsRect = (BoundsRect) animationConfig2.boundsState.getValue();
                        RectF rectF = new RectF(boundsRectGetBoundsWithoutRotation.left, boundsRectGetBoundsWithoutRotation.top, boundsRectGetBoundsWithoutRotation.right, boundsRectGetBoundsWithoutRotation.bottom);
                        Matrix matrix = new Matrix();
                        long pivotPacked = boundsRect.pivotPacked();
                        // Scales the unrotated bounds about the pivot of the current bounds. The
                        // centre of the result minus the unrotated pivot gives the drift the zoom
                        // causes.
                        matrix.setScale(scaleOfZoom, scaleOfZoom, ComposerUtils.unpackX(pivotPacked), ComposerUtils.unpackY(pivotPacked, 4294967295L));
                        matrix.mapRect(rectF);
                        long pivotPacked2 = boundsRectGetBoundsWithoutRotation.pivotPacked();
                        float fUnpackX = rectF.centerX() - ComposerUtils.unpackX(pivotPacked2);
                        float fUnpackY = rectF.centerY() - ComposerUtils.unpackY(pivotPacked2, 4294967295L);
                        BoundsRect boundsRect2 = (BoundsRect) animationConfig2.targetState.getValue();
                        // Builds a candidate transform with the scale multiplied by the zoom. Its
                        // next two fields are moved by the drift divided by the executor value
                        // times 2: X is added and Y is subtracted.
                        LayoutTransform2 layoutTransform23 = new LayoutTransform2(layoutTransform22.opacity, layoutTransform22.scale * scaleOfZoom, layoutTransform22.scaleY + fUnpackX / ApiParamsBuilder.getStateHighFloat(animationConfig2.executor) * 2.0f, layoutTransform22.translationX - fUnpackY / ApiParamsBuilder.getStateHighFloat(animationConfig2.executor) * 2.0f, layoutTransform22.rotationDegrees, layoutTransform22.pivot, layoutTransform22.zIndex, layoutTransform22.isFlipped);
                        BoundsRect boundsRectGetBoundsWithoutRotation2 = animationConfig2.getBoundsWithoutRotation(layoutTransform23, f2);
                        // Gets the minimum margins d and d2 for the rotation relative to the base
                        // rotation. When the scaled rect is narrower or shorter than these
                        // margins, the correction is zero.
                        Pair2 pair2ComputeRange = AnimationConfig2.computeRange(boundsRect2, layoutTransform23.rotationDegrees - animationConfig2.baseRotation);
                        double d = MathUtil.toDouble(pair2ComputeRange.first);
                        double d2 = MathUtil.toDouble(pair2ComputeRange.second);
                        RectF rectFComputeRect = AnimationConfig2.computeRect(boundsRectGetBoundsWithoutRotation2, boundsRect2, layoutTransform23.rotationDegrees - animationConfig2.baseRotation);
                        long jPackFloats;
                        if (!(rectFComputeRect.width() < d) && !(rectFComputeRect.height() < d2)) {
                            // shift needed to keep the scaled bounds inside the target area
                            long targetPivot = boundsRect2.pivotPacked();
                            float targetX = ComposerUtils.unpackX(targetPivot);
                            // Fixes an overflow on the left first, otherwise on the right.
                            // Overflow below 1 is ignored. With d = 100, targetX = 500 and left =
                            // 420, overflowLeft is 100 - 80 = 20, so shiftX is -20.
                            double overflowLeft = d - (targetX - rectFComputeRect.left);
                            double shiftX;
                            if (overflowLeft >= 1.0d) {
                                shiftX = -overflowLeft;
                            } else {
                                shiftX = d - (rectFComputeRect.right - targetX);
                                if (!(shiftX >= 1.0d)) {
                                    shiftX = 0.0d;
                                }
                            }
                            float targetY = ComposerUtils.unpackY(targetPivot, 4294967295L);
                            // Fixes the top before the bottom, using the same rule as for X.
                            double overflowTop = d2 - (targetY - rectFComputeRect.top);
                            double shiftY;
                            if (overflowTop >= 1.0d) {
                                shiftY = -overflowTop;
                            } else {
                                shiftY = d2 - (rectFComputeRect.bottom - targetY);
                                if (!(shiftY >= 1.0d)) {
                                    shiftY = 0.0d;
                                }
                            }
                            jPackFloats = ChangeTracker.packFloats((float) shiftX, (float) shiftY);
                        } else {
                            jPackFloats = 0L;
                        }
                        // Sets the flag from the zoom drift plus the edge correction, tested at
                        // the zoom scale against the unscaled transform.
                        ContextUtils.setEnabled(animationConfig2.enabledFlag, !AnimationConfig2.computeVisible(animationConfig2, layoutTransform22, fUnpackX + ComposerUtils.unpackX(jPackFloats), fUnpackY + ComposerUtils.unpackY(jPackFloats, 4294967295L), scaleOfZoom, f2));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
