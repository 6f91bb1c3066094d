/*
 * A composable that renders a list screen backed by a ListViewModel. It reads the session and menu
 * settings from composition locals and builds ScreenArgs from the caller's query and page size. It
 * then gets the view model from the nearest ViewModelStoreOwner, collects its state flow and hands
 * everything to HubContentRenderer. While the state reports loading, it also remembers and
 * registers a CoroutineStateMachine built around function0. It follows Compose's restart-group
 * scheme: flags in i decide whether the body is skipped, and a ReplyControlUpdater is registered
 * so the call can be rerun with the same arguments.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReplyControlList {
    /**
     * i holds Compose change flags in three-bit slots, one per parameter. i2 marks defaulted
     * parameters: bit 256 means modifier3 was omitted and Modifier3.Companion is used in its
     * place.
     */
    public static final void renderList(Composer composer, Modifier3 modifier3, Integer num, String str, String str2, Function0 function0, Function1 function1, Function1 function12, Function1 function13, SuspendFunction2 suspendFunction2, int i, int i2) {
        int i3;
        int i4;
        int i8;
        Modifier3 modifier3RememberedValue = modifier3;
        Preconditions.checkIndex(str, 0);
        Preconditions.checkIndex(function1, 3);
        ComposeHelpers2.checkNonNullTriple(function12, suspendFunction2, function13);
        Preconditions.checkIndex(function0, 7);
        composer.startRestartGroup(-915062305);
        // Each slot the caller left at zero is filled by asking the composer whether that argument
        // changed. A nonzero slot means the caller already supplied the answer.
        if ((i & 6) == 0) {
            i3 = i | HashUtils3.changedString(composer, str);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedText(composer, str2);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeHelpers.intChangeFlag128(composer, num.intValue());
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectB(composer, function1);
        }
        if ((i & 24576) == 0) {
            i3 |= HashUtils3.changedHandler(composer, function12);
        }
        if ((i & 196608) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectC(composer, suspendFunction2);
        }
        if ((1572864 & i) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectD(composer, function13);
        }
        if ((12582912 & i) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectE(composer, function0);
        }
        // A defaulted modifier gets its slot filled with 100663296 without asking the composer,
        // because the value used is the fixed Modifier3.Companion.
        if ((i2 & 256) == 0) {
            if ((100663296 & i) == 0) {
                i4 = ComposeChangeBits.changedBitForObjectN(composer, modifier3RememberedValue);
                i3 |= i4;
            }
        } else {
            i3 |= 100663296;
        }
        // The combined flags decide whether the body runs. If it does not, skipToGroupEnd keeps
        // the previous output for this group.
        if (CollectionUtils4.isRecomposeNeeded(composer, i3, ComposeChangeBits.isChangedBitsDifferentI(i3))) {
            if ((i2 & 256) != 0) {
                modifier3RememberedValue = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(655109680);
            }
            UserSession userSession = ComposeModifierHelpers.getUserSessionLocal(composer, SessionLocal.KEY);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ActionBarConfigurable objRead = (ActionBarConfigurable) CompositionLocalConsumer.readLocal(MenuStateKey.KEY, composerImpl);
            Preconditions.checkIndex(userSession, 3);
            Preconditions.checkNotNull(objRead);
            // ScreenArgs carries the caller's query and page size, plus the session and settings
            // read from locals, into the view model lookup below.
            ScreenArgs screenArgs = new ScreenArgs();
            screenArgs.query = str;
            screenArgs.pageSize = num;
            screenArgs.session = userSession;
            screenArgs.settings = objRead;
            ViewModelStoreOwner viewModelOwner = ComposeUtils.getViewModelOwner(composer);
            // With no ViewModelStoreOwner in the composition there is nowhere to keep the view
            // model, so the call throws here.
            if (viewModelOwner == null) {
                throw ImageUrlFactory.newIllegalStateException();
            }
            // The view model is fetched by class ListViewModel from the owner's store, using the
            // owner's creation extras and the ScreenArgs above.
            ListViewModel viewModel = (ListViewModel) ViewModelProvider.get(screenArgs, viewModelOwner, ComposeChangeBits.resolveCreationExtras(viewModelOwner), null, ObjectHelpers.newClassHolder(ListViewModel.class));
            // The menu and session locals are read again here, together with the Android context
            // and density, and all of them are passed to the content renderer.
            Object objRead2 = CompositionLocalConsumer.readLocal(MenuStateKey.KEY, composerImpl);
            Object localAndroidContext = ComposeModifierHelpers.getLocalAndroidContext(composer);
            Object objRead3 = CompositionLocalConsumer.readLocal(SessionLocal.KEY, composerImpl);
            StateHolder31 stateHolderCollectState = StateCollector2.collectState(composer, null, null, viewModel.stateFlow, 0, 7);
            Object objRead4 = CompositionLocalConsumer.readLocal(LocalDensity.LocalCompositionKey, composerImpl);
            // The lazy list state and a boolean state built with false are both remembered, so
            // they persist across recompositions and are handed to the renderer.
            LazyListState lazyListStateRememberLazyListState = LazyListStateHelper.rememberLazyListState(composer, 0, 0, 3);
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.EMPTY;
            Object objRememberBooleanStateNoInline = ComposeChangeBits.rememberBooleanStateNoInline(composer, rememberedValue, emptyMarker, false);
            // isLoading from the collected view-model state selects the branch. Only the loading
            // branch creates and registers the coroutine object.
            if (((ShelfState2) stateHolderCollectState.getValue()).isLoading) {
                Unit dispatchUnit = ComposeUtils2.dispatchUnit(composer, -462618858);
                // i8 is 1 when function0's flag slot, masked by 29360128, equals 8388608.
                if ((i3 & 29360128) == 8388608) {
                    i8 = 1;
                } else {
                    i8 = 0;
                }
                Object rememberedValue2 = composer.rememberedValue();
                // A new CoroutineStateMachine around function0 is made and stored when i8 is set
                // or nothing is remembered yet. Otherwise the remembered instance is reused.
                if (i8 != 0 || rememberedValue2 == emptyMarker) {
                    rememberedValue2 = new CoroutineStateMachine(function0, null, 19);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ImageUrlFactory.registerUnit(composer, rememberedValue2, dispatchUnit);
            } else {
                // When not loading, only a replaceable group is started and no coroutine object is
                // registered.
                composer.startReplaceableGroup(-462575613);
            }
            ImageUrlFactory.setSkipping(composer, false);
            // HubContentRenderer receives every value gathered above, including all five callbacks
            // and the query. The trace event is ended only when applyWithKey returns true.
            if (ComposeHelpers.applyWithKey(composer, UiHelpers.rememberSnapshotHolder(composer), new HubContentRenderer(localAndroidContext, lazyListStateRememberLazyListState, objRememberBooleanStateNoInline, stateHolderCollectState, modifier3RememberedValue, objRead4, viewModel, objRead3, objRead2, function0, function1, function13, function12, suspendFunction2, str, 0), 127841951)) {
                ComposerTracing.traceEventEnd(-564981979);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, ReplyControlUpdater is stored as its update block with the
        // same arguments and flags, so the function can be called again on recomposition.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateBlock = new ReplyControlUpdater(modifier3RememberedValue, function12, function1, function13, function0, suspendFunction2, num, str2, str, i, i2, 0);
        }
    }
}
