/*
 * Builds the meme editor's composable body, called with four arguments: two leading values, the
 * Composer, and the change flags. It reads the current index and view configuration from
 * editorState, and builds callbacks bound to the view model. Each callback is kept across
 * recompositions until a different view model instance arrives. It checks whether the primary
 * list's item at the current index is flagged, then passes everything, plus a permission content
 * lambda and a sticker content lambda, to ComposeOverlayHelpers.ObservedStateContent. When the
 * flags show no recomposition is needed, the group is skipped and the previous output stays.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MemeEditorScreen extends LambdaBase implements QuadFunction {
    public final ThreadsMemeEditorViewModel viewModel;
    public final ItemList2 primaryState;
    public final ItemList2 secondaryState;
    public final DragState eventHandler;
    public final StateHolder31 editorState;
    public final MutableState pendingState;
    public final boolean isEnabled;
    public final Density memeSession;
    public final Navigator navigator;

    public MemeEditorScreen(MutableState mutableState, StateHolder31 stateHolder31, Density session, DragState handler,
                            Navigator nav, ThreadsMemeEditorViewModel vm, ItemList2 primary, ItemList2 secondary, boolean enabled) {
        super(4);
        this.viewModel = vm;
        this.primaryState = primary;
        this.secondaryState = secondary;
        this.eventHandler = handler;
        this.editorState = stateHolder31;
        this.pendingState = mutableState;
        this.isEnabled = enabled;
        this.memeSession = session;
        this.navigator = nav;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer = (Composer) obj3;
        // The change flags come from the fourth argument, checked together with the first two
        // arguments.
        int iUnboxIntWithChecks = ComposeUtils3.unboxIntWithChecks(obj4, obj, obj2);
        boolean z = false;
        // The flags masked with 129 are compared against 128, and shouldRecompose decides from
        // that; on false, skipToGroupEnd keeps the last emitted content untouched.
        if (!CollectionUtils4.shouldRecompose(composer, iUnboxIntWithChecks, CollectionUtils4.maskCompare(iUnboxIntWithChecks & 129, 128))) {
            composer.skipToGroupEnd();
        } else {

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(245456685);
            }

            StateHolder31 stateHolder31 = this.editorState;
            // The index is read once here for the final call; the item lookup further down reads
            // the state again.
            int i = MathUtil.getState(stateHolder31).index;

            ThreadsMemeEditorViewModel threadsMemeEditorViewModel = this.viewModel;
            boolean zChanged = composer.changedInstance(threadsMemeEditorViewModel);
            Object objRememberedValue = composer.rememberedValue();
            // Compose hands out remembered slots by position, so these remember blocks must stay
            // in this order and must not be made conditional. Otherwise a later read picks up
            // another block's stored object.
            if (zChanged || objRememberedValue == EmptyMarker19.EMPTY) {
                objRememberedValue = new CallbackReference2(threadsMemeEditorViewModel, 11);
                composer.updateRememberedValue(objRememberedValue);
            }

            MemeEditorNav memeEditorNav = MathUtil.getState(stateHolder31).viewConfig;

            boolean zChanged2 = composer.changedInstance(threadsMemeEditorViewModel);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged2 || objRememberedValue2 == EmptyMarker19.EMPTY) {
                objRememberedValue2 = LambdaFactory.rememberLambda(composer, threadsMemeEditorViewModel, 17);
            }

            boolean zChanged3 = composer.changedInstance(threadsMemeEditorViewModel);
            Object objRememberedValue3 = composer.rememberedValue();
            if (zChanged3 || objRememberedValue3 == EmptyMarker19.EMPTY) {
                objRememberedValue3 = new ModelCallback(threadsMemeEditorViewModel, 0);
                composer.updateRememberedValue(objRememberedValue3);
            }

            ItemList2 itemList2 = this.primaryState;

            // The lookup uses the same index as i, so z describes the item the overlay is showing.
            Object itemAt = ListUtils5.itemAt(itemList2, MathUtil.getState(stateHolder31).index);

            // z stays false unless the item is one of these two types, and it becomes the last
            // argument of ObservedStateContent.
            if (itemAt instanceof FlaggedItem || itemAt instanceof SecondaryFlaggedItem) {
                z = true;
            }

            ItemList2 itemList22 = this.secondaryState;
            DragState dragState = this.eventHandler;

            boolean zChanged4 = composer.changedInstance(threadsMemeEditorViewModel);
            MutableState mutableState = this.pendingState;
            Object objRememberedValue4 = composer.rememberedValue();
            // This is rebuilt only when the view model instance changes; the pendingState it
            // captures is a MutableState, so the same holder is kept across recompositions.
            if (zChanged4 || objRememberedValue4 == EmptyMarker19.EMPTY) {
                objRememberedValue4 = new MultiLambda5(1, mutableState, threadsMemeEditorViewModel);
                composer.updateRememberedValue(objRememberedValue4);
            }

            // The sticker content lambda is created before the permission content lambda.
            ComposableContent stickerContent = ComposableLambdaFactory.composableLambda(composer, new StickerItemContent(stateHolder31, dragState, itemList2, this.isEnabled), 1846248597);

            // The remembered objects are cast to the function shapes ObservedStateContent expects:
            // no-arg, one-arg, suspend, and three-arg.
            ComposeOverlayHelpers.ObservedStateContent(composer, null, dragState, memeEditorNav, (Function0) objRememberedValue2, (Function1) objRememberedValue, (SuspendFunction2) objRememberedValue4, (Function3) objRememberedValue3, ComposableLambdaFactory.composableLambda(composer, new HatchPermissionContent(0, this.navigator, this.memeSession, stateHolder31, threadsMemeEditorViewModel, dragState, mutableState), -1831678539), stickerContent, itemList22, i, 262144, 54, 16, z);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-2038853094);
            }
        }
        return Unit.INSTANCE;
    }
}
