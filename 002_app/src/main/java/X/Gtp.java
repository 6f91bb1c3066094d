/*
 * Implements one two-argument lambda whose behaviour is chosen by a variant fixed at construction.
 * Variant 0 handles a pointer change: it derives a distance from the pointer position, updates
 * slider state, and reports the resulting fraction as a float state and as an int scaled by the
 * progress maximum. Variant 1 adds scaled drag deltas to a float state; once the total passes plus
 * or minus a threshold, it sets a flag and clears captured collections. Any other value composes a
 * file-viewer column showing loading, error, file, unavailable or action-menu content according to
 * the current state.
 */
package X;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.HtmlSourceEditorController;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class Gtp extends LambdaBase implements SuspendFunction2 {
    /**
     * 0 selects the slider drag path, 1 selects the threshold drag path, and every other value
     * selects the composable body.
     */
    public final int $switching_field;
    // Captured values; what each one holds depends on $switching_field.
    public final Object fourth;
    public final Object fifth;
    /**
     * In variant 0: first is a MutableState, third a StateHolder31, fourth a Scope3, fifth a
     * FlagHolder20, and second feeds the int callback. In variant 1: second is a FloatSetter,
     * third is the flag set true, and first, fourth and fifth are cleared. Otherwise: first is the
     * view model, second the editor controller, third the editor state, fourth the state holder,
     * and fifth a File that may be null.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Variant 0 uses the two floats as lower and upper values for the slider update. Variant 1
     * uses firstFloat as the threshold and secondFloat as the delta divisor. The composable uses
     * them as top spacing and content padding.
     */
    public final float firstFloat;
    public final float secondFloat;

    public Gtp(Object first, Object second, Object third, Object fourth, Object fifth, float firstFloat, float secondFloat, int variant) {
        // Arity 2 matches invoke's two parameters.
        super(2);
        this.$switching_field = variant;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
    }

    @Override
    public final Object invoke(Object input, Object extra) {
        int variant = this.$switching_field;
        if (variant != 0) {
            if (variant != 1) {
                UiComposer composer = (UiComposer) input;
                // The low two bits of the changed flags are compared with 2. shouldRender then
                // decides between emitting content and skipping the group.
                int changedFlags = CollectionUtils4.toInt(extra);
                if (CollectionUtils4.shouldRender(composer, changedFlags, CollectionUtils4.differs(changedFlags & 3, 2))) {
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventStart(-2108418207);
                    }
                    ModifierCompanion modifierCompanion = Modifier3.Companion;
                    ComposeAlignment2 composeAlignment2 = SheetModifiers.LAYOUT_ELEMENT;
                    float topSpacing = this.firstFloat;
                    float contentPadding = this.secondFloat;
                    HatchFileViewerViewModel hatchFileViewerViewModel = (HatchFileViewerViewModel) this.first;
                    File file = (File) this.fifth;
                    Object editorState = this.third;
                    HtmlSourceEditorController htmlSourceEditorController = (HtmlSourceEditorController) this.second;
                    StateHolder31 stateHolder31 = (StateHolder31) this.fourth;
                    // The column node is emitted in a fixed order: measure policy, key hash and
                    // local map are read, the modifier is materialized, then the node is created
                    // and updated.
                    LayoutMeasurePolicy measurePolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
                    int keyHash = ComposeNodeHelper.currentKeyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    PersistentFeedMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
                    Modifier3 materializedModifier = ModifierChain.materialize(composer, composeAlignment2);
                    Function0 nodeConstructor = LayoutNodeFactory.CONSTRUCTOR;
                    // Without a node applier, a node cannot be created, so composition aborts by
                    // throwing here.
                    if (composerImpl.nodeApplier == null) {
                        ComposeNodeHelper.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposerSetter.setNode(composer, composerImpl, nodeConstructor);
                    NodeUpdater3.update(composer, measurePolicy, localMap, materializedModifier, keyHash);
                    ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
                    ImageUrlFactory.createImageUrl(composer, modifierCompanion, topSpacing);
                    // The order of these checks sets priority. Loading wins over error, error wins
                    // over a present file, and a present file wins over the unavailable state. For
                    // example, a loading state with a non-null file still shows only the loading
                    // screen.
                    if (ComposeModifierHelpers.currentState(stateHolder31).isLoading) {
                        ScreenComposables.LoadingScreen(composer, columnScope.applyScope(GroupHelpers.startGroupModifier(composer, 1647681106)), 0, 0);
                    } else if (ComposeModifierHelpers.currentState(stateHolder31).hasError) {
                        FileViewerState fileViewerState = (FileViewerState) ComposeModifierHelpers.startGroupAndState(composer, stateHolder31, 1647685185);
                        // Only a state that is both fatal and in error gets the plain message
                        // screen. Any other error shows the status screen with a retry action.
                        if (fileViewerState.isFatal && fileViewerState.hasError) {
                            ScreenComposables.MessageScreen(composer, PaddingModifiers.padTop(columnScope.applyScope(GroupHelpers.startGroupModifier(composer, -461351160)), contentPadding), StringResources3.getString(composer, 2131961384), 0, 0);
                        } else {
                            composer.startReplaceGroup(-461084281);
                            String message = StringResources3.getString(composer, 2131961381);
                            boolean modelChanged = composer.changed(hatchFileViewerViewModel);
                            Object remembered = composer.rememberedValue();
                            // The retry callback is rebuilt only when the view model has changed
                            // or the slot holds the empty marker. Otherwise the remembered
                            // instance is reused across recompositions.
                            Function0 retryAction = (Function0) (ActionCallback4) (modelChanged || remembered == SlotMarkers.EMPTY ? RememberHelpers.rememberAction(composer, hatchFileViewerViewModel, 66) : remembered);
                            Modifier3 errorModifier = PaddingModifiers.padTop(columnScope.applyScope(SheetModifiers.CONTENT_MODIFIER), contentPadding);
                            ChatScreenName chatScreenName = ChatScreenName.LIBRARY;
                            ScreenComposables.StatusErrorScreen(composer, errorModifier, ChatEntryPoint.DEFAULT, chatScreenName, message, retryAction, 1597440);
                        }
                        // Closes the group opened for the error state, covering both error
                        // sub-branches.
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else if (file != null) {
                        composer.startReplaceGroup(1647708017);
                        // The action dispatcher comes from the composition local repository, not
                        // from the view model.
                        Dispatcher7 dispatcher7 = ((HatchFileActionRepository) CompositionLocalConsumer.consume(FileActionDialogs.LOCAL_ACTION_REPOSITORY, composerImpl)).actionDispatcher;
                        boolean modelChanged = composer.changed(hatchFileViewerViewModel);
                        Object remembered = composer.rememberedValue();
                        Function1 fileAction = (Function1) (ActionCallback4) (modelChanged || remembered == SlotMarkers.EMPTY ? ComposeHelpers2.rememberViewModelCallback(composer, hatchFileViewerViewModel, 45) : remembered);
                        // The thumbnail receives the content padding plus 20, so a padding of 16
                        // gives 36.
                        FileThumbnail.render(composer, columnScope.applyScope(modifierCompanion), file, fileAction, dispatcher7, contentPadding + 20.0f, 0, 0);
                    } else if (ComposeModifierHelpers.currentState(stateHolder31).isUnavailable) {
                        // Starts the group and reports whether the view model changed in one call,
                        // which drives the same remember-or-rebuild rule as above.
                        boolean modelChanged = ComposeUtils.startGroupAndChanged(composer, hatchFileViewerViewModel, 1647717893);
                        Object remembered = composer.rememberedValue();
                        ErrorView.render(composer, null, null,
                                (Function1) (ActionCallback4) (modelChanged || remembered == SlotMarkers.EMPTY ? ComposeHelpers2.rememberViewModelCallback(composer, hatchFileViewerViewModel, 46) : remembered), 0, 6);
                    } else {
                        composer.startReplaceGroup(-460259805);
                        HatchFileViewerScreenKey hatchFileViewerScreenKey = hatchFileViewerViewModel.screenKey;
                        FileViewerState fileViewerState = ComposeModifierHelpers.currentState(stateHolder31);
                        boolean modelChanged = composer.changed(hatchFileViewerViewModel);
                        Object remembered = composer.rememberedValue();
                        ActionCallback4 actionCallback4 = (ActionCallback4) (modelChanged || remembered == SlotMarkers.EMPTY ? ComposeHelpers2.rememberViewModelCallback(composer, hatchFileViewerViewModel, 47) : remembered);
                        Modifier3 menuModifier = columnScope.applyScope(modifierCompanion);
                        Function1 menuAction = (Function1) actionCallback4;
                        // The editor callback is keyed on the editor state instance, independently
                        // of the view-model key used for the menu action.
                        boolean editorChanged = composer.changedInstance(editorState);
                        Object rememberedEditor = composer.rememberedValue();
                        FileActionMenuHost.render(composer, menuModifier, hatchFileViewerScreenKey, fileViewerState, htmlSourceEditorController, menuAction,
                                (Function1) (editorChanged || rememberedEditor == SlotMarkers.EMPTY ? ComposeHelpers2.rememberCallback(composer, editorState, 41) : rememberedEditor), contentPadding, 2097216, 0);
                    }
                    // Trace end is emitted only when tracing is active, mirroring the start event
                    // above.
                    if (ChangeTracker.endAndIsTracing(composerImpl, false)) {
                        ComposerTracing.traceEventEnd(-1968636342);
                    }
                } else {
                    // Skipping leaves earlier output in place when shouldRender returns false.
                    composer.skipToGroupEnd();
                }
            } else {
                PointerChange pointerChange = (PointerChange) input;
                float delta = CollectionUtils4.toFloat(extra);
                NullChecks.requireNonNull(pointerChange);
                FloatSetter floatSetter = (FloatSetter) this.second;
                // The delta is divided by secondFloat and multiplied by 3 before being added. For
                // example, a value of 0, a delta of 10 and a secondFloat of 30 give 0 + 10 / 30 *
                // 3 = 1.0.
                floatSetter.setValue(ComposeHelpers2.floatValueOf(floatSetter.holder) + delta / this.secondFloat * 3.0f);
                float current = ComposeHelpers2.floatValueOf(floatSetter.holder);
                float threshold = this.firstFloat;
                Object target;
                // Past the positive threshold, fourth is cleared; below its negative, fifth is
                // cleared. Both cases set third true and clear first. The accumulated value is not
                // reset here, so later calls past the threshold repeat this.
                if (current > threshold) {
                    ComposeUtils3.setStateTrue(this.third);
                    target = this.fourth;
                    CollectionUtils4.clear(target);
                    CollectionUtils4.clear(this.first);
                } else if (ComposeHelpers2.floatValueOf(floatSetter.holder) < -threshold) {
                    ComposeUtils3.setStateTrue(this.third);
                    target = this.fifth;
                    CollectionUtils4.clear(target);
                    CollectionUtils4.clear(this.first);
                }
                // The pointer change is consumed only when countChanges reports a nonzero count.
                if (PointerEventHelper.countChanges(pointerChange) != 0L) {
                    pointerChange.consume();
                }
            }
        } else {
            PointerChange pointerChange = (PointerChange) input;
            ((Number) extra).floatValue();
            NullChecks.requireNonNull(pointerChange);
            // Unlike variant 1, this path consumes the pointer change unconditionally.
            pointerChange.consume();
            Scope3 scope3 = (Scope3) this.fourth;
            FlagHolder20 flagHolder20 = (FlagHolder20) this.fifth;
            StateHolder31 stateHolder31 = (StateHolder31) this.third;
            MutableState mutableState = (MutableState) this.first;
            float lowerValue = this.firstFloat;
            float upperValue = this.secondFloat;
            float distance = HashUtils3.computeDistance(pointerChange.position);
            // updateState runs before computeFraction, so the fraction is computed from state
            // already updated by this distance.
            SliderMath2.updateState(mutableState, stateHolder31, scope3, flagHolder20, lowerValue, upperValue, distance);
            float fraction = SliderMath2.computeFraction(stateHolder31, scope3, distance);
            mutableState.Ep7(fraction);
            // The int cast truncates toward zero. A fraction of 0.42 with a maxValue of 100
            // reports 42, and 0.999 reports 99.
            ComposeUtils.intCallback(this.second).invoke((int) (fraction * ((ProgressValue) stateHolder31.getValue()).maxValue));
        }
        return Unit.INSTANCE;
    }
}
