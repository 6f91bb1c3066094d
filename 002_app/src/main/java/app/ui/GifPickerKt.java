/*
 * Composable that emits a layout node containing a search bar over a grid of results, backed by a
 * view model resolved from the current owner. It first folds the caller's change bits into dirty,
 * then either runs the body or skips it. The body rejects a GifsDisabled launch context. It builds
 * the view model from a request carrying the tag, the session, the analytics logger read from
 * composition locals, the launch context and the source. Lambdas are kept in the composer's slots
 * and rebuilt when their inputs change, and a restart block is registered at the end.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$GifsDisabled;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import X._00Y;
import X._0JM;
import X._0LP;
import X._0RN;
import X._0VN;
import X._6lZ;

public abstract class GifPickerKt {
    public static final void showGifPicker(_0VN composer, _0JM modifier, GifPickerSource gifPickerSource, GifPickerLaunchContext gifPickerLaunchContext, String str, String str2, Function1 function1, int i, int i2) {
        _0JM modifier2 = modifier;
        String viewModelKey = str2;
        // str, the launch context and function1 are checked first. str becomes the request tag,
        // and function1 is captured by both the select handler and the grid item content.
        Preconditions.checkNotNullAt(str, 0);
        Preconditions.checkNotNull(gifPickerLaunchContext);
        Preconditions.checkCallback(function1);
        composer.EtO(703866320);
        // change bits of the parameters, three per parameter
        int dirty;
        // Each parameter has a three-bit slot in i, masked by 6, 48, 384, 3072, 24576 and 196608
        // for slots 0 to 5. When a slot is zero, the composer is asked whether that argument
        // changed and the result is ORed into dirty.
        if ((i & 6) == 0) {
            dirty = HashUtils3.changedStringSlot0(composer, str) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, gifPickerSource);
        }
        if ((i & 384) == 0) {
            dirty |= ComposeFlags.flagFor(ComposeChangeBits.changedContext(composer, gifPickerLaunchContext, i) ? 1 : 0);
        }
        // Bit 8 of i2 means the modifier was omitted. Its slot is then set to 3072 without asking
        // the composer, and _0JM.A00 is substituted once the body runs.
        int modifierDefault = i2 & 8;
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= ComposeChangeBits.changedModifierSlot3(composer, modifier);
        }
        // Bit 16 of i2 marks the view-model key as omitted. Its slot is filled with 24576, and
        // keyOrDefault later chooses the key from str2 and this flag.
        int keyDefault = i2 & 16;
        if (keyDefault != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= ComposeChangeBits.changedStringSlot4(composer, str2);
        }
        if ((196608 & i) == 0) {
            dirty |= ComposeChangeBits.changedCallbackSlot5(composer, function1);
        }
        boolean alwaysTrue = true;
        // 74899 keeps bit 0 and the lowest bit of each of the six slots; 74898 is the same value
        // without bit 0. shouldCompose uses that comparison to decide between running the body and
        // calling Erx.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(74899 & dirty, 74898))) {
            if (modifierDefault != 0) {
                modifier2 = _0JM.A00;
            }
            viewModelKey = ImageUrlFactory.keyOrDefault(str2, keyDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1850993993);
            }
            // This requirement is checked only when the body runs, so a skipped recomposition
            // never evaluates it.
            if (gifPickerLaunchContext.equals(GifPickerLaunchContext$GifsDisabled.INSTANCE)) {
                throw CollectionUtils4.illegalArgument("Failed requirement.");
            }
            LocalKey sessionLocal = SessionLocals.USER_SESSION;
            _6lZ composerImpl = (_6lZ) composer;
            Object sessionValue = CompositionLocalConsumer.current(sessionLocal, composerImpl);
            LocalKey analyticsLocal = ChampionViewModelFactory.LOCAL;
            Object analyticsValue = CompositionLocalConsumer.current(analyticsLocal, composerImpl);
            UserSession userSession = ModifierChainHelper.userSession(composer, sessionLocal);
            AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) CompositionLocalConsumer.current(analyticsLocal, composerImpl);
            Preconditions.checkNotNullAt(userSession, 1);
            Preconditions.checkNotNull(analyticsLogger10);
            GifPickerRequest gifPickerRequest = new GifPickerRequest();
            gifPickerRequest.tag = str;
            gifPickerRequest.userSession = userSession;
            gifPickerRequest.analytics = analyticsLogger10;
            gifPickerRequest.launchContext = gifPickerLaunchContext;
            gifPickerRequest.source = gifPickerSource;
            _00Y owner = ComposeUtils.currentOwner(composer);
            // A null owner aborts with the exception from missingOwner before any view model is
            // resolved.
            if (owner == null) {
                throw ImageUrlFactory.missingOwner();
            }
            GifPickerViewModel gifPickerViewModel = (GifPickerViewModel) ViewModelResolver.resolve(gifPickerRequest, owner, ComposeChangeBits.extrasOf(owner), viewModelKey, ObjectHelpers.kotlinClassOf(GifPickerViewModel.class));
            boolean viewModelChanged = composer.ALi(gifPickerViewModel);
            Object effect = composer.EUR();
            // The keyed effect block is rebuilt only when ALi flags the view model or the slot is
            // still empty; otherwise the stored block is reused.
            ImageUrlFactory.launchKeyedEffect(composer, viewModelChanged || effect == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberEffectBlock(composer, gifPickerViewModel, 32) : effect, gifPickerViewModel);
            StateHolder31 uiState = StateCollector.collect(composer, null, null, gifPickerViewModel.uiState, 0, 7);
            Object textState = composer.EUR();
            Object empty = EmptyMarker19.EMPTY;
            // The text state is created once from uiState's textValue and then kept in its slot,
            // so later changes to uiState's text do not replace it.
            MutableState mutableState = (MutableState) (textState == empty ? HashUtils3.rememberMutable(composer, SessionProvider2.initialValue(((NamedRef) uiState.getValue()).textValue)) : textState);
            int contextBits;
            // Slot 2 of dirty (mask 896) counts as changed when it equals 256 exactly, or when bit
            // 512 is set and ALk on the launch context returns true. Either that or a flagged view
            // model rebuilds the modifier block.
            boolean modifierBlockChanged = composer.ALi(gifPickerViewModel) | ((contextBits = dirty & 896) == 256 || (dirty & 512) != 0 && composer.ALk(gifPickerLaunchContext));
            Object modifierBlock = composer.EUR();
            _0JM blockModifier = ModifierExtensions.withBlock(modifier2, (Function1) (modifierBlockChanged || modifierBlock == empty ? ComposeLambdaFactory.rememberModifierBlock(composer, gifPickerLaunchContext, gifPickerViewModel, 9) : modifierBlock));
            _0LP measurePolicy = ComposeUtils.measurePolicy(composer, 0);
            int keyHash = ComposeNodeHelper.currentHash(composer);
            PersistentFeedMap localMap = _6lZ.A04(composerImpl);
            _0JM materialized = ModifierChain.materialize(composer, blockModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            // If composerImpl.A09 is null, invalidApplier is called and an exception is thrown
            // before createNode runs.
            if (composerImpl.A09 == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater3.update(composer, measurePolicy, localMap, materialized, keyHash);
            ColumnScopeHolder column = ColumnScopeHolder.INSTANCE;
            _0RN textFieldValue = (_0RN) mutableState.getValue();
            Integer variant = IntConstants.SECOND;
            String hint = StringResources3.string(composer, 2131953718);
            ModifierCompanion modifierCompanion = _0JM.A00;
            _0JM searchModifier = PaddingModifiers.padding(modifierCompanion, 0.0f, 0.0f, 0.0f, TdsSpacing.space2);
            Object action = composer.EUR();
            Function0 function0 = (Function0) (action == empty ? ComposerHelpers.rememberAction(composer, 125) : action);
            boolean textViewModelChanged = composer.ALi(gifPickerViewModel);
            Object onTextChange = composer.EUR();
            if (textViewModelChanged || onTextChange == empty) {
                onTextChange = new SwitchLambda18(10, mutableState, gifPickerViewModel);
                composer.EzV(onTextChange);
            }
            SearchBarRenderer.render(composer, searchModifier, textFieldValue, variant, hint, function0, (Function1) onTextChange);
            GifGridState gridState = ((NamedRef) uiState.getValue()).gridState;
            _0JM gridModifier = column.fill(modifierCompanion);
            boolean actionChanged = composer.ALi(gifPickerViewModel);
            Object gridAction = composer.EUR();
            Function0 function02 = (Function0) (CallableRef) (actionChanged || gridAction == empty ? ComposeLambdaFactory.rememberViewModelAction(composer, gifPickerViewModel, 20) : gridAction);
            // The select handler captures session, analytics, view model, launch context and
            // function1. A rebuild is also forced when callbackBits is exactly 131072, meaning bit
            // 17 is the only bit set in slot 5.
            boolean inputsChanged = ComposeChangeBits.changedAll(composer, sessionValue, analyticsValue, composer.ALi(gifPickerViewModel), contextBits == 256 || (dirty & 512) != 0 && composer.ALk(gifPickerLaunchContext));
            int callbackBits = 458752 & dirty;
            boolean selectChanged = inputsChanged | CollectionUtils4.matches(callbackBits, 131072);
            Object onSelect = composer.EUR();
            if (selectChanged || onSelect == empty) {
                onSelect = new GifSelectedHandler(1, analyticsValue, function1, gifPickerViewModel, sessionValue, gifPickerLaunchContext);
                composer.EzV(onSelect);
            }
            Function1 function12 = (Function1) onSelect;
            boolean callbackChanged = composer.ALi(gifPickerViewModel);
            Object callback = composer.EUR();
            Function1 function13 = (Function1) (CallableRef) (callbackChanged || callback == empty ? ComposeFlags.rememberViewModelCallback(composer, gifPickerViewModel, 19) : callback);
            boolean listenerChanged = composer.ALi(gifPickerViewModel);
            Object listenerValue = composer.EUR();
            GifGridListener listener = (GifGridListener) (CallableRef) (listenerChanged || listenerValue == empty ? GifGridCallbacks.rememberListener(composer, gifPickerViewModel, 0) : listenerValue);
            // The same input checks are repeated for the grid item content; the extra term is true
            // only when callbackBits equals 131072.
            boolean itemInputsChanged = ComposeChangeBits.changedAll(composer, sessionValue, analyticsValue, composer.ALi(gifPickerViewModel), contextBits == 256 || (dirty & 512) != 0 && composer.ALk(gifPickerLaunchContext))
                    | (callbackBits != 131072 ? false : alwaysTrue);
            Object itemContent = composer.EUR();
            if (itemInputsChanged || itemContent == empty) {
                itemContent = new GifItemContent(1, analyticsValue, gifPickerViewModel, gifPickerLaunchContext, function1, sessionValue);
                composer.EzV(itemContent);
            }
            Binder2.render(composer, gridModifier, gridState, function02, function12, null, function13, listener, (Function3) itemContent, 0, 48, false);
            // Ends the node opened by createNode, after both the search bar and the grid have been
            // emitted.
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl, true)) {
                ComposerTracing.endTrace(-1531788351);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            // The restarter captures modifier2 and viewModelKey as they stand here: defaults are
            // applied only if the body ran. It also captures i and i2, so a rerun sees the same
            // change and default flags.
            scopeUpdate.block = new GifPickerRestarter(gifPickerSource, gifPickerLaunchContext, function1, modifier2, viewModelKey, str, i, i2, 2);
        }
    }
}
