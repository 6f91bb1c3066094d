/*
 * Composes screen content backed by a ScreenViewModel built from the current user session and
 * analytics module. It collects the model's state flow, and on READY it launches a SessionEffect
 * that receives effectCallback, callback, the view model, the session and another composition
 * local. Two more remembered objects are keyed on the view model: one goes to runActionWithFlags,
 * and the other goes to the content lambda along with the state and a remembered scope, inside a
 * horizontally padded container.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class SessionDependentContent {
    /**
     * Change bits use three bits per parameter: 6 for callback, 48 for effectCallback, 384 for
     * contentCallback and 3072 for modifier. A non-zero group means the caller already supplied
     * that parameter's change state, so it is not compared here.
     */
    public static final void renderContent(Composer composer, Modifier3 modifier, Function0 callback, Function0 effectCallback, Function0 contentCallback, int changed) {
        int paramFlag = ParcelObjectReader.checkParameters(effectCallback, contentCallback) ? 1 : 0;
        composer.startRestartGroup(-76018370);
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= HashUtils3.changedSlot0(composer, callback);
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, effectCallback);
        }
        if ((changed & 384) == 0) {
            dirty |= HashUtils3.changedSlot2(composer, contentCallback);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, modifier);
        }
        // The body runs only when some parameter changed or the composer cannot skip; otherwise
        // skipToGroupEnd keeps the previous output.
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.isDirty4(dirty))) {
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.begin(-864387144);
            }
            LocalKey sessionKey = CompositionLocalKeys.USER_SESSION;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object consume = LocalReader.read(sessionKey, composerImpl);
            // The same failure message is reused for both reads of the session local below.
            String message = StringTable2.getString(0);
            Preconditions.checkNotNull(consume, message);
            UserSession userSession = (UserSession) consume;
            AnalyticsLogger10 analyticsModule = SessionProvider5.currentAnalyticsModule(composer);
            Preconditions.checkIndex(analyticsModule, paramFlag);
            ViewModelArgs viewModelArgs = new ViewModelArgs();
            viewModelArgs.userSession = userSession;
            viewModelArgs.analyticsModule = analyticsModule;
            ViewModelStoreOwner owner = ComposeUtils.currentViewModelStoreOwner(composer);
            if (owner == null) {
                throw ImageUrlFactory.missingOwnerException();
            }
            Object viewModel = ViewModelProvider2.get(viewModelArgs, owner, ComposeChangeBits.defaultExtras(owner), null, ObjectHelpers.newClassHolder(ScreenViewModel.class));
            ScreenViewModel screenViewModel = (ScreenViewModel) viewModel;
            // collectAsState subscribes to the view model's state flow, so each new value
            // recomposes readers such as the READY check.
            StateHolder5 panelState = StateCollector2.collectAsState(composer, null, null, screenViewModel.stateFlow, 0, 7);
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The scope is remembered in the slot table, so it survives recompositions and is
            // shared by the remembered lambda and the content.
            Object scope = ComposeChangeBits.rememberScope(composer, rememberedValue, empty, false);
            Object localValue = SessionProvider2.currentLocal(composer);
            Preconditions.checkNotNull(localValue, MessageTable.get(3));
            Object sessionValue = LocalReader.read(sessionKey, composerImpl);
            Preconditions.checkNotNull(sessionValue, message);
            Object rememberNewIfUnset = UiHelpers.rememberNewIfUnset(composer, empty);
            if (((PanelState) panelState.getValue()).status == Constants2.READY) {
                Unit unit = IteratorUtils.beginEffectGroup(composer, -1214676377);
                // The effect restarts when the local, the session or the view model changed, or
                // when the dirty groups show a new effectCallback or callback; for example, a new
                // callback sets slot 0 bits and forces a fresh SessionEffect.
                boolean changedKeys = UiHelpers.changedAll(composer, localValue, sessionValue, viewModel);
                boolean anyChanged = changedKeys | ComposeChangeBits.isSlot1Changed(dirty) | ComposeChangeBits.isSlot0Changed(dirty);
                Object rememberedValue2 = composer.rememberedValue();
                if (anyChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new SessionEffect(effectCallback, callback, screenViewModel, sessionValue, localValue, null, 2);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ImageUrlFactory.launchEffect(composer, rememberedValue2, unit);
            } else {
                // A separate group key for the non-READY path keeps the two branches' slot layouts
                // apart.
                composer.startReplaceGroup(-1214463996);
            }
            ImageUrlFactory.endGroup(composer, false);
            boolean viewModelChanged = composer.changed(screenViewModel);
            Object rememberedValue3 = composer.rememberedValue();
            // The remembered lambda is rebuilt only when a different view model instance arrives.
            if (viewModelChanged || rememberedValue3 == empty) {
                rememberedValue3 = MultiLambda3.create(composer, scope, screenViewModel, 20);
            }
            // This remembered event depends on the view model and on contentCallback, whose change
            // is read from slot 2 of dirty.
            boolean callbackChanged = composer.changed(screenViewModel) | ComposerFlags.isSlot2Changed(dirty);
            Object rememberedValue4 = composer.rememberedValue();
            if (callbackChanged || rememberedValue4 == empty) {
                rememberedValue4 = new VoiceSpeechEvent(screenViewModel, contentCallback, 12);
                composer.updateRememberedValue(rememberedValue4);
            }
            IteratorUtils.runActionWithFlags(composer, rememberedValue4, paramFlag);
            Modifier3 paddedModifier = UiHelpers.applyHorizontalPadding(composer, modifier);
            long color = ImageUrlFactory.themeColor(composer);
            if (UiHelpers.runAndReturnTrue(composer, paddedModifier, ComposableLambdaFactory.rememberLambda(composer, new ScreenContentLambda3(13, localValue, sessionValue, rememberedValue3, screenViewModel, panelState, rememberNewIfUnset, contentCallback, scope), -1201387090), color)) {
                ComposerTracing.end(-1074997907);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block re-invokes renderContent with the same arguments and the original
            // change bits.
            scopeUpdate.block = new ComposeLambda8(modifier, callback, effectCallback, contentCallback, changed, 27);
        }
    }
}
