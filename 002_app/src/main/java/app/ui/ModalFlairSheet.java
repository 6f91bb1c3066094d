/*
 * Composes a screen backed by a FlairSubmitState view model requested from the nearest
 * ViewModelStoreOwner through a CommunityTopicsLoader that carries the user session and an
 * optional topic id. It collects the view model's fetchState and submitState and picks one overlay
 * from the submit result. A topicRef opens a modal bottom sheet listing its items; otherwise a
 * model shows ModalSheetBody, and otherwise a header sheet appears only while loading. It then
 * launches an ImportAction effect, derives an active flag from fetchState, builds threads state
 * and renders the main layout through HatchContentLambda. Every callback is remembered and rebuilt
 * only when the objects it captures change.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class ModalFlairSheet {
    /**
     * function must be non-null; text is optional, and bits 8 and 0x10 of changed1 mark modifier
     * and text as omitted.
     */
    public static final void renderModalFlairSheet(Composer composer, Modifier3 modifier, String text, Function0 function, SuspendFunction2 content, SuspendFunction2 content2, int changed, int changed1) {
        String label = text;
        Modifier3 mod = modifier;
        // isFlag is 1 only when content and content2 are both non-null; it is forwarded to session
        // lookup, state collection and group handling.
        int isFlag = ComposeUtils3.bothNotNull(content, content2) ? 1 : 0;
        ArgumentChecks.checkNotNull(function);
        composer.startRestartGroup(-610925092);
        int dirty;
        // Slots: content uses 6, content2 0x30, function 0x180, modifier 0xc00 and text 0x6000.
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedReceiver(composer, content) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, content2);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeTracker.changedLambda(composer, function);
        }
        int modifierDefault = changed1 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        int labelDefault = changed1 & 0x10;
        if (labelDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, text);
        }
        // Runs the body only when inputs changed; otherwise the group is skipped.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentF(dirty))) {
            if (modifierDefault != 0) {
                mod = Modifier3.Companion;
            }
            if (labelDefault != 0) {
                // An omitted label becomes null, so the loader is built with a null topicId.
                label = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-111254844);
            }
            // The logger comes from a composition local, and its module name is logged as a screen
            // on every pass that runs the body.
            AnalyticsLogger10 logger = (AnalyticsLogger10) CompositionLocalConsumer.consumeLocal(MenuStateKey.key, (ComposerImpl) composer);
            AnalyticsLogger8.logScreen(composer, logger.getModuleName());
            Object primary = IteratorUtils.currentPrimary(composer);
            UserSession session = ModelFactories.getUserSession(composer, isFlag);
            CommunityTopicsLoader loader = new CommunityTopicsLoader();
            loader.session = session;
            loader.topicId = label;
            ViewModelStoreOwner owner = ComposeUtils.getViewModelOwner(composer);
            // A view model cannot be obtained without an owner, so composition fails with the
            // error from newMissingOwnerError.
            if (owner == null) {
                throw ImageUrlFactory.newMissingOwnerError();
            }
            FlairSubmitState viewModel = (FlairSubmitState) ViewModelProvider.getOrCreateViewModel(loader, owner, ComposeChangeBits.getFactory(owner), null, ClassHolders.newClassHolder(FlairSubmitState.class));
            // Both flows are collected as state, and reading getValue below makes each new submit
            // or fetch value recompose this function.
            StateHolder31 fetchState = StateCollector2.collectState(composer, null, null, viewModel.fetchState, isFlag, 7);
            StateHolder31 submitState = StateCollector2.collectState(composer, null, null, viewModel.submitState, isFlag, 7);
            ComposerImpl group = ComposerHelpers.startNamedGroup(composer, 2003349670, isFlag != 0);
            Object rememberedRaw = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Object remembered = ComposeUtils3.rememberedOrDefault(composer, rememberedRaw, empty);
            // topicRef takes precedence over model; when both are null the isLoading flag decides
            // whether any sheet is shown.
            TopicRef topicRef = ((SerpResults) submitState.getValue()).topicRef;
            ActivityModel model = ((SerpResults) submitState.getValue()).model;
            if (topicRef != null) {
                composer.startReplaceableGroup(2003597763);
                ModalBottomSheetState state = SessionProvider5.rememberModalState(composer);
                Object sheetScope = ComposeChangeBits.rememberObjectWithCallback(composer, empty);
                Unit unit = Unit.INSTANCE;
                boolean stateChanged = composer.changed(state);
                Object showEffect = composer.rememberedValue();
                // The show effect is rebuilt when the sheet state instance changes and is keyed on
                // Unit, so it is not restarted by other changes.
                if (stateChanged || showEffect == empty) {
                    showEffect = new ModalSheetEffect(state, null, 68);
                    composer.updateRememberedValue(showEffect);
                }
                ImageUrlFactory.effectOnKey(composer, showEffect, unit);
                ActivityModel topicModel = topicRef.model;
                List list = topicModel.items;
                String subtitle = topicModel.label;
                boolean listChanged = composer.changedInstance(list);
                Object rememberedList = composer.rememberedValue();
                // The item list is converted again only when a different list instance arrives.
                SubListableList subList = (SubListableList) (listChanged || rememberedList == empty ? ComposeUtils.toSubList(composer, list) : rememberedList);
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object rememberedFirst = composer.rememberedValue();
                Function0 firstCallback = (Function0) (viewModelChanged || rememberedFirst == empty ? LambdaFactory.createFunction(composer, viewModel, 51) : rememberedFirst);
                // keysChanged covers the sheet state, viewModel, topicRef and sheetScope;
                // secondChanged adds the logger and a check on dirty before ActionLambda4 is
                // rebuilt.
                boolean keysChanged = CollectionUtils4.changedStateAndValue(composer, state, UiHelpers.changedIIK(composer, viewModel, topicRef, sheetScope));
                boolean secondChanged = ComposeUtils.checkKeyedValue(composer, logger, ComposeChangeBits.isChangedBitsEqualB(dirty), keysChanged);
                Object rememberedSecond = composer.rememberedValue();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new ActionLambda4(21, sheetScope, logger, content2, viewModel, state, topicRef);
                    composer.updateRememberedValue(rememberedSecond);
                }
                Function0 secondCallback = (Function0) rememberedSecond;
                boolean runnerChanged = composer.changedInstance(viewModel);
                Object rememberedRunner = composer.rememberedValue();
                if (runnerChanged || rememberedRunner == empty) {
                    rememberedRunner = new ModalSheetRunner(viewModel, 57);
                    composer.updateRememberedValue(rememberedRunner);
                }
                // The sheet receives the remembered state, the topic label, three callbacks and
                // the converted item list.
                ModalSheetContent.render(composer, null, state, subtitle, firstCallback, secondCallback, (Function0) (ComposeLambdaCast) rememberedRunner, subList, 512, 64);
                ComposerImpl.endGroup(group, isFlag != 0);
            } else if (model != null) {
                composer.startReplaceableGroup(2004671479);
                String subtitle = model.label;
                // The first callback is keyed on viewModel, model, logger and the current primary
                // value, all of which DispatchLambda captures.
                boolean firstChanged = ChangeTracker.rememberLambdaFor(composer, viewModel, model, logger, composer.changed(primary));
                Object rememberedFirst = composer.rememberedValue();
                if (firstChanged || rememberedFirst == empty) {
                    rememberedFirst = new DispatchLambda(4, model, logger, viewModel, primary);
                    composer.updateRememberedValue(rememberedFirst);
                }
                Function0 firstCallback = (Function0) rememberedFirst;
                boolean secondChanged = ComposeChangeBits.anyChangedObjects(composer, viewModel, model, logger);
                Object rememberedSecond = composer.rememberedValue();
                if (secondChanged || rememberedSecond == empty) {
                    rememberedSecond = new ActionLambda2(7, model, logger, viewModel);
                    composer.updateRememberedValue(rememberedSecond);
                }
                Function0 secondCallback = (Function0) rememberedSecond;
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object rememberedThird = composer.rememberedValue();
                ModalSheetBody.render(composer, subtitle, null, firstCallback, secondCallback, (Function0) (viewModelChanged || rememberedThird == empty ? LambdaFactory.createFunction(composer, viewModel, 52) : rememberedThird),
                        isFlag, 16);
                ComposerImpl.endGroup(group, isFlag != 0);
            } else {
                // With neither topicRef nor model, a sheet is shown only during loading; otherwise
                // an empty replaceable group keeps the branch structure consistent.
                if (((SerpResults) submitState.getValue()).isLoading) {
                    composer.startReplaceableGroup(2005364856);
                    ModalBottomSheetState state = SessionProvider5.rememberModalState(composer);
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) ComposeChangeBits.rememberObjectWithCallback(composer, empty);
                    Unit unit = Unit.INSTANCE;
                    boolean stateChanged = composer.changed(state);
                    Object showEffect = composer.rememberedValue();
                    if (stateChanged || showEffect == empty) {
                        showEffect = new ModalSheetEffect(state, null, 66);
                        composer.updateRememberedValue(showEffect);
                    }
                    ImageUrlFactory.effectOnKey(composer, showEffect, unit);
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object rememberedFirst = composer.rememberedValue();
                    Function0 firstCallback = (Function0) (viewModelChanged || rememberedFirst == empty ? LambdaFactory.createFunction(composer, viewModel, 47) : rememberedFirst);
                    boolean sheetChanged = ComposeHelpers.changedTwoObjects(composer, scope, state);
                    Object rememberedSecond = composer.rememberedValue();
                    ModalSheetHeader.render(composer, null, state, firstCallback,
                            (Function0) (sheetChanged || rememberedSecond == empty ? ObjectHelpers.rememberSheetState(composer, state, scope, 66) : rememberedSecond), 8, 8);
                } else {
                    composer.startReplaceableGroup(2005905062);
                }
                // Each of the three branches closes the named group opened before the branching.
                ComposerImpl.endGroup(group, isFlag != 0);
            }
            String message = StringResources3.getStringRes(composer, 2131956460);
            Unit unit = Unit.INSTANCE;
            boolean importChanged = ComposeChangeBits.anyChangedObjects(composer, submitState, message, viewModel);
            Object importEffect = composer.rememberedValue();
            // ImportAction is rebuilt whenever submitState, the message string or viewModel
            // changes, so it always sees the current values.
            if (importChanged || importEffect == empty) {
                importEffect = new ImportAction(remembered, viewModel, submitState, message, null, 20);
                composer.updateRememberedValue(importEffect);
            }
            Object rememberedHolder = ChampionStringHelper.rememberEffectUnit(composer, importEffect, unit);
            // When the effect call yields the empty marker, a state holder wrapping fetchState in
            // DispatchingStateCheck is remembered instead.
            StateHolder31 stateHolder = (StateHolder31) (rememberedHolder == empty ? ComposeUtils.rememberStateHolder(composer, new DispatchingStateCheck(fetchState, 18)) : rememberedHolder);
            boolean active = ChangeTracker.isActive(stateHolder);
            boolean runnerChanged = composer.changedInstance(viewModel);
            Object rememberedRunner = composer.rememberedValue();
            if (runnerChanged || rememberedRunner == empty) {
                rememberedRunner = new ThreadActionRunner(viewModel, 45);
                composer.updateRememberedValue(rememberedRunner);
            }
            // Threads state is driven by the remembered ThreadActionRunner and by whether the
            // derived fetch check is active.
            DurationFloat threadsState = ThreadsStateFactory.createThreadsState(composer, (Function0) rememberedRunner, active);
            // The main layout content captures the logger, callbacks, view model, fetch state,
            // primary value, threads state and the derived holder.
            if (ComposeUtils3.applyLayoutBlock(composer, ColorResolver.resolveColor(composer, mod), new HatchContentLambda(8, logger, function, remembered, content, viewModel, fetchState, primary, threadsState, stateHolder), -1775334836)) {
                ComposerTracing.traceEnd(2134100456);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Lets the composer re-invoke this function with the original arguments, including the
            // possibly nulled label, and the original bits.
            scopeUpdate.block = new AvatarHeaderUpdateLambda(content2, function, mod, content, label, changed, changed1, 35);
        }
    }
}
