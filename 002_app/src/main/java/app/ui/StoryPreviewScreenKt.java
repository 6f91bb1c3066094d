/*
 * Composable that shows a story preview driven by an IgStoryPreviewViewModel. It builds the view
 * model through a StoryPreviewViewModelFactory filled from its arguments and from the current
 * context, user session and action bar, then collects the model's uiState and events. If the
 * status is FINISHED, it only launches a task built from the two callbacks. Otherwise it turns the
 * state into a StoryPreviewContent, labels and remembered view-model actions, and passes them to
 * OptionComponents.render. Either way it closes the restart group and, when Compose returns a
 * scope, registers a StoryPreviewRestarter to call it again.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import com.dalnera.barcelona.share.viewmodel.IgStoryPreviewViewModel;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class StoryPreviewScreenKt {

    /**
     * i carries change bits supplied by the caller, three bits per parameter slot. i2 flags
     * parameters left at their defaults: bit 16 for modifier and bit 32 for itemSource.
     */
    public static final void StoryPreviewScreen(Composer composer, Modifier modifier, ItemSource itemSource, String str, Function0 function0, Function0 function02, int i, int i2, boolean z) {
        Modifier modifier2 = modifier;
        ItemSource itemSource2 = itemSource;
        Preconditions.checkIndex(str, 0);
        Preconditions.requireNonNullFirst(function0);
        Preconditions.requireNonNullSecond(function02);
        // The restart group opened here is closed by endRestartGroup on both return paths: the
        // early FINISHED exit and the normal end.
        composer.startRestartGroup(1403560717);
        // Collect the change bits of each parameter
        int dirty;
        // Each slot mask is 0b110 shifted three bits further per slot: 6 for str, 48 for z, 384
        // for function0, 3072 for function02, 24576 (6 << 12) for modifier and 196608 (6 << 15)
        // for itemSource. A slot that is already non-zero in i keeps the caller's bits and is not
        // recomputed.
        if ((i & 6) == 0) {
            dirty = HashUtils3.changedBitsSlot0(composer, str) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ComposeHelpers.changedBitsSlot1(composer, z);
        }
        if ((i & 384) == 0) {
            dirty |= HashUtils3.instanceBitsSlot2(composer, function0);
        }
        if ((i & 3072) == 0) {
            dirty |= ComposeChangeBits.instanceBitsSlot3(composer, function02);
        }
        // A defaulted modifier or itemSource gets its whole slot mask ORed in directly instead of
        // being compared through the composer.
        int modifierDefault = i2 & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= ComposeChangeBits.changedBitsSlot4(composer, modifier);
        }
        int itemSourceDefault = i2 & 32;
        int itemSourceBits = 196608;
        if (itemSourceDefault == 0) {
            if ((196608 & i) == 0) {
                itemSourceBits = ComposeChangeBits.changedBitsSlot5(composer, itemSource);
                dirty |= itemSourceBits;
            }
        } else {
            dirty |= itemSourceBits;
        }
        ScopeUpdate scopeUpdate;
        int restartKey;
        body: {
            // When shouldExecute says nothing needs recomputing, the else branch skips to the end
            // of the group and the previous output stays.
            if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.hasDirtyParams(dirty))) {
                // Defaults are resolved only on executing passes. The resolved modifier2 and
                // itemSource2 are what the restarter captures at the end.
                if (modifierDefault != 0) {
                    modifier2 = Modifier.DEFAULT;
                }
                if (itemSourceDefault != 0) {
                    itemSource2 = null;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventStart(-827410837);
                }
                Context context = SessionProvider5.currentContext(composer);
                UserSession userSession = SessionProvider5.currentUserSession(composer);
                ActionBarConfigurable actionBar = SessionProvider5.currentActionBar(composer);
                Application application = ComposeHelpers.toApplication(context);
                // The session and action bar read from the composition must be present before they
                // go into the factory.
                Preconditions.requireNonNullFirst(userSession);
                Preconditions.requireNonNullSecond(actionBar);
                StoryPreviewViewModelFactory storyPreviewViewModelFactory = new StoryPreviewViewModelFactory();
                storyPreviewViewModelFactory.id = str;
                storyPreviewViewModelFactory.flag = z;
                storyPreviewViewModelFactory.userSession = userSession;
                storyPreviewViewModelFactory.actionBar = actionBar;
                storyPreviewViewModelFactory.application = application;
                storyPreviewViewModelFactory.itemSource = itemSource2;
                ViewModelStoreOwner owner = ComposeUtils.currentViewModelStoreOwner(composer);
                // Without a ViewModelStoreOwner in the composition there is nowhere to keep the
                // view model, so the screen throws.
                if (owner == null) {
                    throw ImageUrlFactory.noViewModelStoreOwner();
                }
                IgStoryPreviewViewModel igStoryPreviewViewModel = (IgStoryPreviewViewModel) ViewModelProvider.createViewModel(storyPreviewViewModelFactory, owner, ComposeChangeBits.defaultCreationExtras(owner), null, ObjectHelpers.kotlinClass(IgStoryPreviewViewModel.class));
                StateHolder31 state = StateCollector2.collectAsState(composer, null, null, igStoryPreviewViewModel.uiState, 0, 7);
                // Every remembered object follows the same pattern. It is rebuilt and stored when
                // the view model reference changed or the slot is still empty, and is otherwise
                // reused from the last composition. The rememberedValue calls must keep the same
                // order on every pass, because each one reads the next slot.
                boolean effectChanged = composer.changed(igStoryPreviewViewModel);
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == EmptyMarker19.EMPTY) {
                    effect = new ViewModelEffect(igStoryPreviewViewModel, 1);
                    composer.updateRememberedValue(effect);
                }
                ComposeUtils2.disposableEffect(composer, effect, 1);
                StateHolder9 events = igStoryPreviewViewModel.events;
                boolean handlerChanged = composer.changed(igStoryPreviewViewModel);
                Object handler = composer.rememberedValue();
                EventCollector.collect(composer, events, (EventHandler) (ActionCallback) (handlerChanged || handler == EmptyMarker19.EMPTY ? InteropUtils.rememberEventHandler(composer, igStoryPreviewViewModel, 28) : handler), 0, 0);
                // A FINISHED status replaces the whole UI. Only the finish task is launched, and
                // the function returns early after closing its groups, using restart key 18
                // instead of 17.
                if (((StoryPreviewState) state.getValue()).status == Constants2.FINISHED) {
                    Unit unit = ComposeUtils2.startGroupWithUnit(composer, 1971684690);
                    // The task is rebuilt when the state object changes or when the caller's
                    // change bits for slot 2 (function0) or slot 3 (function02) are dirty, so it
                    // holds the current callbacks.
                    boolean finishChanged = composer.changed(state) | ComposeUtils3.isSlot2Changed(dirty) | ComposeUtils3.isSlot3Changed(dirty);
                    Object finishTask = composer.rememberedValue();
                    if (finishChanged || finishTask == EmptyMarker19.EMPTY) {
                        finishTask = new ContinuationTask5(function0, state, function02, null, 19);
                        composer.updateRememberedValue(finishTask);
                    }
                    ImageUrlFactory.launchEffect(composer, finishTask, unit);
                    if (ChangeTracker2.endGroupAndIsTracing(composer, false)) {
                        ComposerTracing.traceEventEnd(1093568406);
                    }
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        restartKey = 18;
                        break body;
                    }
                    return;
                }
                GroupComposer group = ChangeTracker2.startGroup(composer, 1971779829, false);
                Number messageType = ((StoryPreviewState) state.getValue()).messageType;
                String messageText;
                if (messageType == null) {
                    // Separate replace groups for the null and non-null message cases keep the
                    // slots of the two branches apart between compositions.
                    composer.startReplaceGroup(1971842510);
                    GroupComposer.endGroup(group, false);
                    messageText = null;
                } else {
                    composer.startReplaceGroup(1971842511);
                    int intValue = messageType.intValue();
                    int resId;
                    // Message types 0 to 3 each select one string resource; for example, 2 selects
                    // 2131954326. Any other value throws, and a null messageType gives no message
                    // at all.
                    if (intValue != 0) {
                        if (intValue != 1) {
                            if (intValue != 2) {
                                if (intValue != 3) {
                                    throw CollectionUtils4.noWhenBranchMatched();
                                }
                                resId = 2131954316;
                            } else {
                                resId = 2131954326;
                            }
                        } else {
                            resId = 2131954325;
                        }
                    } else {
                        resId = 2131954313;
                    }
                    messageText = ComposeUtils.resolveString(composer, group, resId, false);
                }
                String primaryLabel = StringResources3.getString(composer, 2131954324);
                String secondaryLabel = StringResources3.getString(composer, 2131954322);
                String str2 = ((StoryPreviewState) state.getValue()).headerText;
                String str3 = ((StoryPreviewState) state.getValue()).bodyText;
                Boolean bool = ((StoryPreviewState) state.getValue()).checked;
                BitmapSource bitmapSource = ((StoryPreviewState) state.getValue()).bitmapSource;
                StoryPreviewContent content = new StoryPreviewContent();
                content.title = "";
                content.subtitle = "";
                content.flag = z;
                content.headerText = str2;
                content.bodyText = str3;
                content.checked = bool;
                content.bitmapSource = bitmapSource;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                boolean z2 = ((StoryPreviewState) state.getValue()).showPrimaryOption;
                boolean z3 = ((StoryPreviewState) state.getValue()).showSecondaryOption;
                boolean firstChanged = composer.changed(igStoryPreviewViewModel);
                Object firstRemembered = composer.rememberedValue();
                ActionCallback firstAction = (ActionCallback) (firstChanged || firstRemembered == EmptyMarker19.EMPTY ? InteropHelpers.rememberAction(composer, igStoryPreviewViewModel, 37) : firstRemembered);
                boolean secondChanged = composer.changed(igStoryPreviewViewModel);
                Object secondRemembered = composer.rememberedValue();
                ActionCallback secondAction = (ActionCallback) (secondChanged || secondRemembered == EmptyMarker19.EMPTY ? InteropHelpers.rememberAction(composer, igStoryPreviewViewModel, 38) : secondRemembered);
                boolean thirdChanged = composer.changed(igStoryPreviewViewModel);
                Object thirdRemembered = composer.rememberedValue();
                ActionCallback thirdAction = (ActionCallback) (thirdChanged || thirdRemembered == EmptyMarker19.EMPTY ? InteropHelpers.rememberAction(composer, igStoryPreviewViewModel, 39) : thirdRemembered);
                Modifier layoutModifier = ModifierChain2.applyDefaults(modifier2);
                boolean submitEnabled = ((StoryPreviewState) state.getValue()).isSubmitEnabled();
                boolean z4 = ((StoryPreviewState) state.getValue()).loading;
                SubListableList subListableList = ((StoryPreviewState) state.getValue()).options;
                int i4 = ((StoryPreviewState) state.getValue()).selectedIndex;
                boolean selectChanged = composer.changed(igStoryPreviewViewModel);
                Object selectRemembered = composer.rememberedValue();
                // selectAction is the only callback built with rememberIndexAction, and it is
                // passed on as a Function1, unlike the no-argument Function0 actions.
                ActionCallback selectAction = (ActionCallback) (selectChanged || selectRemembered == EmptyMarker19.EMPTY ? InteropHelpers.rememberIndexAction(composer, igStoryPreviewViewModel, 30) : selectRemembered);
                ActionCallback extraAction;
                // The extra action exists only while the status is READY. In any other status,
                // null is passed in its place, inside its own replace group.
                if (((StoryPreviewState) state.getValue()).status == Constants2.READY) {
                    boolean extraChanged = ComposeUtils.startGroupAndChanged(composer, igStoryPreviewViewModel, 1973935166);
                    Object extraRemembered = composer.rememberedValue();
                    extraAction = (ActionCallback) (extraChanged || extraRemembered == EmptyMarker19.EMPTY ? InteropHelpers.rememberAction(composer, igStoryPreviewViewModel, 40) : extraRemembered);
                    GroupComposer.endGroup(group, false);
                } else {
                    composer.startReplaceGroup(1973973264);
                    GroupComposer.endGroup(group, false);
                    extraAction = null;
                }
                Function0 function03 = (Function0) firstAction;
                Function0 function04 = (Function0) secondAction;
                Function0 function05 = (Function0) thirdAction;
                Function1 function13 = (Function1) selectAction;
                OptionComponents.render(composer, layoutModifier, content, primaryLabel, secondaryLabel, messageText, function03, function04, function05, (Function0) extraAction, function13, subListableList, i4, 0, 0, 0, z2, submitEnabled, z3, z4);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-294386032);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            // A null scope means nothing can restart this call, so no restarter is registered.
            if (scopeUpdate == null) {
                return;
            }
            restartKey = 17;
        }
        // The restarter gets the defaulted modifier and item source along with the original i and
        // i2, so a restart calls the screen again with the same inputs. restartKey is 17 here
        // after the normal path and 18 after the FINISHED exit.
        scopeUpdate.restartBlock = new StoryPreviewRestarter(itemSource2, modifier2, function0, function02, str, i, i2, restartKey, z);
    }
}
