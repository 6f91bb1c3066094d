/*
 * Bundles many unrelated one-argument callbacks into one Function1 class: each instance carries an
 * integer case id and three captured objects, and invoke switches on that id to run the matching
 * body against the captures and the incoming argument. Ids 0 to 30 are handled inside invoke,
 * mostly by passing the instance as an Object to a static helper, while every other id goes to
 * dispatchCase, which holds the bodies for 31 to 61 and returns null for any id it has no case
 * for. The typed constructors place their arguments into captureA, captureB and captureC in an
 * order that depends on the case id, so the constructor and the id together decide which capture
 * each body reads. The captures are final and set once in the constructor, and the bodies only
 * read them and act on the objects they refer to.
 */
package app.ui;

import android.view.accessibility.AccessibilityManager;

import androidx.compose.runtime.MutableState;

import com.facebook.arctextaisdk.mdcore.conversation.ARCTextAiSdkConversation;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardCreationSource;
import com.dalnera.common.session.UserSession;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.maps.display.GeoJsonMapContent;
import com.meta.maps.display.SDKInsets;
import com.meta.metaai.shared.consentnux.data.MAINuxPrivacyConfig;
import com.meta.metaai.shared.consentnux.data.MetaAIConsentRepositoryImpl;
import com.meta.metaai.shared.model.MetaAILoggingParams;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Shared one-argument lambda; {@link #caseId} selects which body runs on the captured values.
 */
public final class DispatchLambda35 extends LambdaBase implements Function1 {
    /**
     * The selector read by invoke and dispatchCase; ids 0 to 30 run from invoke's own switch and
     * every other id is passed on to dispatchCase.
     */
    public final int caseId;
    /**
     * First of three untyped captures; each case body casts them to the types it needs, so an
     * instance built with arguments that do not fit its id fails with ClassCastException only when
     * invoke runs.
     */
    public final Object captureA;
    public final Object captureB;
    public final Object captureC;

    /**
     * Generic constructor that stores its arguments in reverse order whatever the id: new
     * DispatchLambda35(id, x, y, z) leaves captureA = z, captureB = y and captureC = x.
     */
    public DispatchLambda35(int caseId, Object first, Object second, Object third) {
        super(1);
        this.caseId = caseId;
        this.captureA = third;
        this.captureB = second;
        this.captureC = first;
    }

    /**
     * Layout for three Function0 values. Id 21 gives captureB = first, captureA = second, captureC
     * = third, which onSavedStateRestored reads as: consume first, then consume third only if
     * second is truthy. Any other id gives captureC = first, captureA = second, captureB = third.
     */
    public DispatchLambda35(Function0 first, Function0 second, Function0 third, int caseId) {
        super(1);
        this.caseId = caseId;
        if (caseId != 21) {
            this.captureC = first;
            this.captureA = second;
            this.captureB = third;
        } else {
            this.captureB = first;
            this.captureA = second;
            this.captureC = third;
        }

    }

    /**
     * The state lands in captureA whatever the id. For id 50, dispatchCase calls captureB with the
     * value, sets the state to false and then consumes captureC, so this branch makes the order
     * callback, clear state, action; other ids keep the action in captureB and the callback in
     * captureC.
     */
    public DispatchLambda35(MutableState state, Function0 action, Function1 callback, int caseId) {
        super(1);
        this.caseId = caseId;
        if (caseId != 50) {
            this.captureB = action;
            this.captureC = callback;
        } else {
            this.captureB = callback;
            this.captureC = action;
        }

        this.captureA = state;
    }

    /**
     * For both ids 39 and 40 the placement leaves first as the list searched with indexOf and
     * second as the list the matching position is read from: id 39 uses captureA and captureC for
     * them and id 40 uses captureB and captureA, with the callback in the remaining slot.
     */
    public DispatchLambda35(Function1 callback, SubListableList first, SubListableList second, int caseId) {
        super(1);
        this.caseId = caseId;
        if (caseId != 39) {
            this.captureB = first;
            this.captureA = second;
            this.captureC = callback;
        } else {
            this.captureA = first;
            this.captureB = callback;
            this.captureC = second;
        }

    }

    /**
     * Whatever the id, the callback ends in captureA, the items in captureB and the action in
     * captureC. onOptionLoaded and onItemLoaded, ids 4 and 5, consume the action, search the items
     * and pass the found value to the callback.
     */
    public DispatchLambda35(Function0 action, Function1 callback, SubListableList items, int caseId) {
        super(1);
        this.caseId = caseId;
        this.captureC = action;
        if (caseId != 4 && caseId != 5) {
            this.captureA = callback;
            this.captureB = items;
        } else {
            this.captureB = items;
            this.captureA = callback;
        }

    }

    /**
     * Three layouts. Id 6: first to captureA, second to captureC, state to captureB; invoke then
     * stores the boolean into the state and consumes first on true and second on false. Id 26:
     * first to captureB, second to captureA, state to captureC; onToggleChanged consumes second
     * only when the value is true and first is non-null. Other ids: first to captureC, second to
     * captureA, state to captureB.
     */
    public DispatchLambda35(MutableState state, Function0 first, Function0 second, int caseId) {
        super(1);
        this.caseId = caseId;
        if (caseId != 6) {
            if (caseId != 26) {
                this.captureC = first;
                this.captureA = second;
                this.captureB = state;
            } else {
                this.captureB = first;
                this.captureA = second;
                this.captureC = state;
            }
        } else {
            this.captureA = first;
            this.captureC = second;
            this.captureB = state;
        }

    }

    /**
     * Second half of the case table, ids 31 to 61, reached from invoke's default branch. Cases
     * that break fall through to the shared Unit return at the end; cases that return early hand
     * back their own result object instead, and an id with no case here yields null.
     */
    public static Object dispatchCase(int caseId, Object lambda, Object value) {
        switch (caseId) {
            case 31: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                Preconditions.requireNonNull(value);
                // captureC is handed to consumeValue before the callback in captureA receives the
                // current value and whether the tab list in captureB holds more than one item, as
                // judged by ListChecks.hasMultiple.
                ComposerUtils.consumeValue(self.captureC);
                Callback2 callback = (Callback2) self.captureA;
                CollectionUtils.invokeBoolean(ComposerUtils.currentValue(), callback,
                        ListChecks.hasMultiple(((TabListHolder) self.captureB).items));
                return ChangeTracker2.resultCode(1152);
            }
            case 32: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                boolean visible = ComposerUtils.asBoolean(value);
                // When the flags held in captureC's state are enabled, only captureB is set true
                // and the banner's visibility is left alone; otherwise the banner takes the new
                // visibility and captureB is untouched.
                if (((ScreenFlags) ComposerUtils.getState(self.captureC)).isEnabled) {
                    BooleanHelper.setStateTrue(self.captureB);
                } else {
                    ((BannerController) self.captureA).setVisible(visible);
                }
                break;
            }
            case 33: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                Preconditions.requireNonNull(value);
                MutableState state = (MutableState) self.captureB;
                // The toggle update and setStateTrue happen only when ChangeTracker.isStateUnset
                // reports false for the state in captureB; the fixed result code is returned
                // either way.
                if (!ChangeTracker.isStateUnset(state)) {
                    ((SettingsScreenViewModel) self.captureC).updateToggle(((ToggleSettingModel) self.captureA).setting);
                    InteropUtils.setStateTrue(state);
                }

                return ChangeTracker2.resultCode(1187);
            }
            case 34:
                // Ignores the argument and only hands captureB to consumeValue.
                ComposerUtils.consumeValue(((DispatchLambda35) lambda).captureB);
                break;
            case 35: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                Preconditions.requireNonNull(value);
                // Skipped entirely while captureC's boolean state is true; otherwise the value
                // goes to the state callback in captureB before captureA is consumed.
                if (!BooleanHelper.getBooleanState(self.captureC)) {
                    ActionStateHelper.invokeStateCallback((StateHolder5) self.captureB, value);
                    ComposerUtils.consumeValue(self.captureA);
                }
                break;
            }
            case 36: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                ActionEvent4 event = (ActionEvent4) value;
                Preconditions.checkIndex(event, 0);
                // Type 0 consumes captureA, type 1 consumes captureB and any other type consumes
                // neither; after the switch the callback in captureC receives false for every
                // type.
                switch (event.type) {
                    case 0:
                        ComposerUtils.consumeValue(self.captureA);
                        break;
                    case 1:
                        ComposerUtils.consumeValue(self.captureB);
                }

                ((Function1) self.captureC).invoke(false);
                break;
            }
            case 37: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                Preconditions.requireNonNull(value);
                Object target = self.captureA;
                // A null captureA skips the callback, and the fixed result code is returned
                // regardless.
                if (target != null) {
                    ((Callback2) self.captureC).invoke(target, ((CoreFlagsHolder) self.captureB).payload);
                }

                return ChangeTracker2.resultCode(1318);
            }
            case 38: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                Function0 enabledGetter = (Function0) self.captureA;
                MutableState state = (MutableState) self.captureC;
                // The listener is built over the same state and getter that the seeding call below
                // uses.
                TouchExplorationListener listener = new TouchExplorationListener(0, state, enabledGetter);
                AccessibilityManager manager = (AccessibilityManager) self.captureB;
                // With no AccessibilityManager the listener is created but not registered, yet the
                // state is still seeded and the returned holder still carries the null manager.
                if (manager != null) {
                    manager.addTouchExplorationStateChangeListener(listener);
                }

                // Seeds the state from the getter after registration, so it holds the current
                // enabled value even before any change event arrives.
                state.setValue(enabledGetter.invoke());
                return new ContinuationHolder(62, manager, listener);
            }
            case 39: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                Preconditions.requireNonNull(value);
                // indexOf finds the first equal element, so with duplicates the earliest position
                // wins: value b in [a, b, b] gives index 1, and item 1 of captureC goes to the
                // callback. A value not found gives -1 and nothing is called.
                int index = ((List) self.captureA).indexOf(value);
                if (index >= 0) {
                    ((Function1) self.captureB).invoke(IteratorUtils.getListItem(self.captureC, index));
                }
                break;
            }
            case 40: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                Preconditions.requireNonNull(value);
                int index = ((List) self.captureB).indexOf(value);
                if (index >= 0) {
                    List list = (List) self.captureA;
                    // Unlike case 39, the position is checked against the second list's size: if
                    // captureB is [a, b] and captureA has one element, value b gives index 1 and
                    // the callback is skipped.
                    if (index < list.size()) {
                        ((Function1) self.captureC).invoke(list.get(index));
                    }
                }
                break;
            }
            case 41: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                InsightsViewModel viewModel = (InsightsViewModel) self.captureA;
                InsightsTab stage = ((AudioMixingState) ComposerUtils.getState(self.captureC)).stage;
                Preconditions.requireNonNull(stage);
                // Selects OVERVIEW and ENGAGEMENT unconditionally, then AUDIENCE only when the
                // current stage already is AUDIENCE, and last the snapshot's status when a
                // snapshot exists with a null label; the calls happen in that order.
                viewModel.onTabSelected(InsightsTab.OVERVIEW);
                viewModel.onTabSelected(InsightsTab.ENGAGEMENT);
                InsightsTab audience = InsightsTab.AUDIENCE;
                if (stage == audience) {
                    viewModel.onTabSelected(audience);
                }

                DataSnapshot snapshot = (DataSnapshot) ObjectHelpers.getStateValue(self.captureB);
                if (snapshot != null && snapshot.label == null) {
                    viewModel.onTabSelected(snapshot.status);
                }

                return ResultWrapperB.of(52);
            }
            case 42: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                Number threadId = (Number) value;
                // A null id clears captureB's state and returns Unit without scanning the list.
                if (threadId == null) {
                    IteratorUtils.setMutableState(self.captureB, null);
                    break;
                }
                Iterator iterator = MathUtil.getIterator(self.captureA);
                Object match;
                // Linear scan for the first element whose threadId equals the argument; if none
                // matches, the method returns Unit straight away and captureC is not called.
                do {
                    if (!iterator.hasNext()) {
                        return Unit.INSTANCE;
                    }
                    match = iterator.next();
                } while (((ThreadIdHolder) match).threadId != threadId.longValue());
                if (match != null) {
                    ObjectHelpers.invokeFunction1(self.captureC, match);
                }
                break;
            }
            case 43: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                ActionEvent4 event = (ActionEvent4) value;
                // captureC is consumed before the switch, so it is consumed for every event type;
                // type 0 then also consumes captureA and type 1 captureB.
                Preconditions.requireNonNull(event);
                ComposerUtils.consumeValue(self.captureC);
                switch (event.type) {
                    case 0:
                        ComposerUtils.consumeValue(self.captureA);
                        break;
                    case 1:
                        ComposerUtils.consumeValue(self.captureB);
                }
                break;
            }
            case 44: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                ActionEvent4 event = (ActionEvent4) value;
                Preconditions.checkIndex(event, 0);
                // The flag in captureB is cleared first; type 0 then consumes captureC and type 1
                // captureA, and other types do nothing more.
                LambdaFactory.setBooleanValue(self.captureB, false);
                switch (event.type) {
                    case 0:
                        ComposerUtils.consumeValue(self.captureC);
                        break;
                    case 1:
                        ComposerUtils.consumeValue(self.captureA);
                }
                break;
            }
            case 45: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                // Consumes captureB before removing the key held in captureC from the thumbnail
                // cache's entries.
                ComposerUtils.consumeValue(self.captureB);
                ThumbnailCache.getEntries((ThumbnailCache) self.captureA).remove(self.captureC);
                break;
            }
            case 46: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                AnalyticsEventLogger eventLogger = AnalyticsEventLogger.INSTANCE;
                UserSession session = (UserSession) self.captureA;
                AnalyticsLogger10 module = (AnalyticsLogger10) self.captureB;
                // Logs a VIEW event for module captureB under the session in captureA, passing the
                // session's userId, and only then hands captureC to consumeValue.
                eventLogger.logEvent(AnalyticsEventType.VIEW, module, session, null, session.userId, null);
                ComposerUtils.consumeValue(self.captureC);
                break;
            }
            case 47: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                boolean checked = ComposerUtils.asBoolean(value);
                ItemPresenter presenter = (ItemPresenter) self.captureA;
                // The checked flag from the argument is forwarded to ItemPresenter.bind together
                // with the selection holder's value.
                ItemPresenter.bind((PresenterTarget) self.captureC, presenter, ((SelectionHolder) self.captureB).value, checked);
                break;
            }
            case 48: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                Preconditions.requireNonNull(value);
                MutableState state = (MutableState) self.captureB;
                // Same guard as case 33, but the view model's selection is updated with the
                // sticker source's value and the result code comes from BooleanHelper2.
                if (!ChangeTracker.isStateUnset(state)) {
                    ((SettingsScreenViewModel) self.captureC).updateSelection(((StickerSource) self.captureA).value);
                    InteropUtils.setStateTrue(state);
                }

                return BooleanHelper2.resultCode(372);
            }
            case 49: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                VideoPlayerController controller = (VideoPlayerController) self.captureB;
                // The second argument is the captureA flag boxed as 1 or 0. Afterwards, when the
                // controller's playWhenReady is set and a player exists, the player's loop flag
                // takes that same value; a null playWhenReady or player leaves the loop flag
                // unchanged.
                controller.setActive(BooleanHelper.getBooleanFlow(self.captureC),
                        ComposerUtils.boxInt(BooleanHelper.getBooleanFlow(self.captureA) ? 1 : 0));
                Boolean playWhenReady = controller.playWhenReady;
                if (playWhenReady != null) {
                    boolean loopEnabled = playWhenReady;
                    VideoPlaybackController player = controller.player;
                    if (player != null) {
                        player.setLoopEnabled(loopEnabled);
                    }
                }
                break;
            }
            case 50: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                Preconditions.checkIndex(value, 0);
                // Order is callback with the value, then captureA's flag set false, then captureC
                // consumed; the id-50 branch of the state constructor decides which arguments fill
                // these slots.
                ObjectHelpers.invokeFunction1(self.captureB, value);
                LambdaFactory.setBooleanValue(self.captureA, false);
                ComposerUtils.consumeValue(self.captureC);
                break;
            }
            case 51: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                ActionEvent4 event = (ActionEvent4) value;
                Preconditions.requireNonNull(event);
                // captureC is consumed first; the event type is then used directly as an index
                // into captureB, so a type outside 0 to size minus 1 makes List.get throw.
                ComposerUtils.consumeValue(self.captureC);
                ((Function1) self.captureA).invoke(((List) self.captureB).get(event.type));
                break;
            }
            case 52: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                MapController controller = (MapController) self.captureC;
                DisplayMode mode = (DisplayMode) self.captureB;
                SDKInsets insets = (SDKInsets) self.captureA;
                Preconditions.requireNonNull(mode);
                Preconditions.requireNonNullValue(insets);
                boolean modeChanged = true;
                // When neither mode nor padding changed, the case returns without touching the
                // map; with the same mode but new padding, modeChanged stays false so only the
                // padding path below runs.
                if (controller.displayMode == mode) {
                    modeChanged = false;
                    if (Preconditions.areEqual(controller.mapPadding, insets)) {
                        return ResultWrapperB.of(65);
                    }
                }

                controller.displayMode = mode;
                double left = insets.left;
                double top = insets.top;
                double right = insets.right;
                double bottom = insets.bottom;
                // The controller keeps a new SDKInsets built from the four values rather than the
                // instance it was given.
                controller.mapPadding = new SDKInsets(left, top, right, bottom);
                // Only a mode change rebuilds the pin offsets, re-applies the pin layer style
                // built with the current darkMode flag when pin content exists, and republishes
                // the scene state built from the current scene.
                if (modeChanged) {
                    controller.pinOffsets = new PinOffsets(mode);
                    GeoJsonMapContent content = controller.pinContent;
                    if (content != null) {
                        content.updateLayerDefinitions(MapController.buildPinStyleJson(controller, controller.darkMode));
                    }

                    StateValue sceneState = controller.stateHolder;
                    sceneState.publish(MapController.buildState(controller, ((MapSceneState) sceneState.getValue()).scene));
                }

                MapHolder5 host = controller.mapHost;
                // The inset reaches the map only when a host is attached, and runWhenLaidOut is
                // called only if layoutReady is set; without a host the new padding lives on the
                // controller alone.
                if (host != null) {
                    host.getMap().setMapContentInset(controller.mapPadding);
                    if (controller.layoutReady) {
                        MapController.runWhenLaidOut(controller);
                    }
                }

                return ResultWrapperB.of(65);
            }
            case 53: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                MapHolder5 host = (MapHolder5) value;
                Preconditions.requireNonNull(host);
                NullableRefHolder holder = (NullableRefHolder) self.captureB;
                // Stores captureA and the host argument into the holder before consuming captureC.
                holder.primary = (LayoutState3) self.captureA;
                holder.secondary = host;
                ComposerUtils.consumeValue(self.captureC);
                break;
            }
            case 54: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                HatchFileActionRepository repository = (HatchFileActionRepository) self.captureC;
                String fileId = ((ViewerRequest2) self.captureA).fileId;

                String fileKey;
                // A toFileKey failure with IllegalArgumentException ends the case with the same
                // result as success, without consuming captureB.
                try {
                    fileKey = HatchFileActionRepository.toFileKey(fileId);
                } catch (IllegalArgumentException e) {
                    return ResultWrapperA.of(49);
                }

                // captureB is consumed only when the converted key is among the repository's open
                // file keys.
                if (MathUtil.setContains(repository.openFileKeys.getValue(), fileKey)) {
                    ComposerUtils.consumeValue(self.captureB);
                }

                return ResultWrapperA.of(49);
            }
            case 55: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                String id = ComposerUtils.asString(value);
                IdeaCardNavigator navigator = (IdeaCardNavigator) self.captureA;
                // The scheduled work is cancelled only when the tracker reports that it removed
                // the id, so an unknown id skips cancellation.
                if (navigator.tracker.remove(id)) {
                    navigator.scheduler.cancel(id);
                }

                MutableState state = (MutableState) self.captureC;
                // Each of the two states is cleared separately, only if it currently equals this
                // id; both may be cleared in one call.
                if (ListFactory3.stateEquals(state, id)) {
                    state.setValue(null);
                }

                MutableState otherState = (MutableState) self.captureB;
                if (ListFactory3.stateEquals(otherState, id)) {
                    otherState.setValue(null);
                }
                break;
            }
            case 56: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                MAINuxPrivacyConfig config = (MAINuxPrivacyConfig) value;
                Preconditions.requireNonNull(config);
                // Unpacks the request's fields and passes them with the config argument, the entry
                // point in captureC and the repository in captureA to PrivacyNuxController.create,
                // whose result is returned instead of Unit.
                ConsentRequest request = (ConsentRequest) self.captureB;
                ServiceContext serviceContext = request.serviceContext;
                MetaAILoggingParams loggingParams = request.loggingParams;
                ThreadType threadType = request.threadType;
                String primaryId = request.primaryId;
                String secondaryId = request.secondaryId;
                return PrivacyNuxController.create((EntryPoint8) self.captureC, serviceContext, config,
                        (MetaAIConsentRepositoryImpl) self.captureA, loggingParams, threadType, primaryId, secondaryId);
            }
            case 57: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                // Unregisters the emoji source in captureB first, then removes the sticker's key
                // from the media sources.
                LauncherViewModel viewModel = (LauncherViewModel) self.captureA;
                ((EmojiRegistry) LauncherViewModel.getRegistry(viewModel).get()).unregister((EmojiSource) self.captureB);
                MediaSource2 mediaSource = (MediaSource2) ViewUtils.getServiceOrNull(LauncherViewModel.getContext(viewModel), 98308);
                String stickerId = ((StickerModel6) self.captureC).stickerId;
                StateValue sourcesFlow = mediaSource.sourcesFlow;
                // The sticker's key is removed from the map returned by MapUtils.copyOf, and that
                // map is what gets published to sourcesFlow.
                AbstractMap sources = MapUtils.copyOf((Map) sourcesFlow.getValue());
                sources.remove(stickerId);
                sourcesFlow.publish(sources);
                break;
            }
            case 58: {
                // Passes the argument plus captureB and captureC to the holder's onInsert.
                DispatchLambda35 self = (DispatchLambda35) lambda;
                ((EventHandlerHolder) self.captureA).onInsert.invoke(value, self.captureB, self.captureC);
                break;
            }
            case 59: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                // onUpdate runs only while captureB's boolean state is true.
                if (BooleanHelper.getBooleanState(self.captureB)) {
                    ((EventHandlerHolder) self.captureA).onUpdate.invoke(value, self.captureC);
                }
                break;
            }
            case 60: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                MutableState state = (MutableState) self.captureA;
                // Nothing happens when the state in captureA is reported unset; otherwise the
                // state is marked, and then a null value consumes captureB while a non-null value
                // goes to captureC.
                if (!ChangeTracker.isStateUnset(state)) {
                    InteropUtils.setStateTrue(state);
                    if (value == null) {
                        ComposerUtils.consumeValue(self.captureB);
                        break;
                    }

                    ObjectHelpers.invokeFunction1(self.captureC, value);
                }
                break;
            }
            case 61: {
                DispatchLambda35 self = (DispatchLambda35) lambda;
                Preconditions.requireNonNull(value);
                // Invokes the three-argument function in captureB with captureA, captureC and the
                // value, and returns its result.
                return ((Function3) self.captureB).invoke(self.captureA, self.captureC, value);
            }
            // Ids with no body in either switch end here with null rather than Unit.
            default:
                return null;
        }

        // Shared result for every case above that breaks instead of returning.
        return Unit.INSTANCE;
    }

    /**
     * Id 8. Acts only when the holder in captureB is active, the action's attachment is reported
     * unset and the state in captureC is not; then it marks the state and dismisses the action.
     * The same DelayedResult is returned on every path, whether or not anything happened.
     */
    public static Object onConsentChecked(Object lambda) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        if (((PrivacyUpdaterHolder) self.captureB).isActive) {
            ChatAttachmentAction action = (ChatAttachmentAction) self.captureA;
            if (ChangeTracker.isStateUnset(action.attachment)) {
                MutableState state = (MutableState) self.captureC;
                if (!ChangeTracker.isStateUnset(state)) {
                    InteropUtils.setStateTrue(state);
                    action.dismiss();
                }
            }
        }

        return DelayedResult.of(36);
    }

    /**
     * Id 24: hands captureB to ActionHelper.invokeAction, then passes the text held by the change
     * handler in captureA to the callback in captureC, and returns a fixed CodeTable entry.
     */
    @NeverInline
    public static Object onDismissResult(Object lambda) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        ActionHelper.invokeAction(self.captureB);
        CallbackHelper.asFunction1(self.captureC).invoke(((ComposerTextChangeHandler) self.captureA).text);
        return CodeTable.of(25);
    }

    /**
     * Id 21: captureB is consumed on every call; captureC is consumed afterwards only when
     * BooleanHelper2.isTruthy accepts captureA.
     */
    @NeverInline
    public static Object onSavedStateRestored(Object lambda) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        ComposerUtils.consumeValue(self.captureB);
        if (BooleanHelper2.isTruthy(self.captureA)) {
            ComposerUtils.consumeValue(self.captureC);
        }

        return CodeTable.of(14);
    }

    /**
     * Id 29: captureC equal to MatchMode.EXACT_MATCH picks the exact strategy and any other value,
     * null included, picks the prefix strategy; the list filtered from captureA goes to the
     * callback in captureB.
     */
    @NeverInline
    public static Object onMatchesLoaded(Object lambda) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        EntryMatcher matcher = (EntryMatcher) (self.captureC == MatchMode.EXACT_MATCH ? ExactMatchStrategy.INSTANCE : PrefixMatchStrategy.INSTANCE);
        Function1 callback = (Function1) self.captureB;
        return MathUtil.invokeAndReturnUnit(ItemFilter.filterItems(matcher, (SubListableList) self.captureA), callback);
    }

    /**
     * Id 9: builds one PlayerListener from the sink, handler and controller and adds it to the
     * controller's listeners; each call adds a new listener instance, and the returned holder
     * carries that listener with the controller.
     */
    @NeverInline
    public static Object registerTouchListener(Object lambda) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        EventSink sink = (EventSink) self.captureA;
        PlaybackEventHandler handler = (PlaybackEventHandler) self.captureB;
        VideoPlayerController controller = (VideoPlayerController) self.captureC;
        PlayerListener listener = new PlayerListener(sink, handler, controller);
        controller.listeners.add(listener);
        return new ContinuationHolder(20, listener, controller);
    }

    /**
     * Id 20: sends a user message on the captured conversation. It returns the new message id on
     * success, and null when the host's active session or conversation differ, the conversation is
     * closed or not ready, the text is blank, the generated id is already in use, or the send
     * queue refuses the request.
     */
    public static Object sendConversationMessage(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        String text = (String) value;
        Preconditions.checkIndex(text, 0);
        ConversationHost host = (ConversationHost) self.captureC;
        ARCTextAiSdkConversation conversation = (ARCTextAiSdkConversation) self.captureB;
        Object session = self.captureA;
        // The session must be non-null; the check below compares it with the host's active session
        // by reference.
        Preconditions.requireNonNullValue(session);
        // Only the currently active conversation of this session may send.
        if (host.activeSession == session && host.conversationState.getValue() == conversation) {
            // The conversation's monitor is held from the readiness check through queueing and
            // error cleanup, so two calls of this method on one conversation cannot interleave.
            synchronized (conversation) {
                if (!conversation.closed && StateChecks.isReady(conversation.state) && !StringChecks.isBlank(text)) {
                    String messageId = CollectionUtils.generateId(conversation.idSource);
                    AbstractMap messages = conversation.messagesByKey;
                    MessageRole role = MessageRole.USER;
                    // A generated id that already keys a USER message or is still pending yields
                    // null instead of overwriting that entry.
                    if (!messages.containsKey(ComposerUtils.pairOf(role, messageId))) {
                        Set pendingIds = conversation.pendingIds;
                        if (!pendingIds.contains(messageId)) {
                            String conversationId = conversation.conversationId;
                            // The payload is built from the conversation id, the new message id
                            // and the text, and must not be null.
                            String payload = (String) conversation.payloadBuilder.invoke(conversationId, messageId, text);
                            Preconditions.requireNonNullValue(messageId);
                            Preconditions.requireNonNullResult(payload);
                            SendRequest request = new SendRequest();
                            request.conversationId = conversationId;
                            request.messageId = messageId;
                            request.text = text;
                            request.payload = payload;
                            // This volatile write comes after every field of the request has been
                            // set.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // Taken before the optimistic update: the error map snapshot, the
                            // retry state object and the error currently shown in the status, so
                            // the cleanup after queueing can tell what predates this send.
                            AbstractMap errors = conversation.errorsById;
                            Map errorSnapshot = MapSnapshots.copyOf(errors);
                            RetryState retryState = conversation.retryState;
                            StateValue status = conversation.statusFlow;
                            Throwable previousError = ((ConversationStatus) status.getValue()).error;
                            long now = ClockUtils.nowMillis(conversation.clock);
                            // The new message must sort after every existing one.
                            Iterator timestamps = MapViews.valuesOf(messages).iterator();
                            Long latest;
                            if (!timestamps.hasNext()) {
                                latest = null;
                            } else {
                                latest = IteratorCasts.nextLong(timestamps);
                                while (timestamps.hasNext()) {
                                    Long candidate = IteratorCasts.nextLong(timestamps);
                                    if (latest.compareTo(candidate) < 0) {
                                        latest = candidate;
                                    }
                                }
                            }
                            // Worked cases: now 1000 with latest stored timestamp 1005 gives 1006;
                            // now 1000 with latest 900 gives 1000; with no messages latest is
                            // null, Long.MIN_VALUE + 1 loses to now, and the timestamp is now.
                            long timestamp = Math.max(now, (latest != null ? latest.longValue() : Long.MIN_VALUE) + 1L);
                            // The USER message with the computed timestamp is added through
                            // applyUpdate and its id marked pending before the request is offered
                            // to the send queue.
                            ChatMessage message = new ChatMessage(role, messageId, messageId, conversationId, text, null, null, null, timestamp, false);
                            ARCTextAiSdkConversation.applyUpdate(conversation, new ConversationUpdate(null, null, message, null, null, null),
                                    false);
                            pendingIds.add(messageId);
                            // On SendFailure the pending id and USER message added above are
                            // removed, and the error published is the conversation's current error
                            // if it has one, else the status error captured before the send, else
                            // a new IllegalStateException.
                            if (conversation.sendQueue.trySend(request) instanceof SendFailure) {
                                // Roll back the optimistic message and surface an error.
                                pendingIds.remove(messageId);
                                messages.remove(ComposerUtils.pairOf(role, messageId));
                                conversation.logger.onSendDropped(conversationId, messageId);
                                Exception currentError = ARCTextAiSdkConversation.currentError(conversation);
                                if (currentError != null) {
                                    previousError = currentError;
                                } else if (previousError == null) {
                                    previousError = ComposerUtils.newIllegalStateException("Conversation send queue is full");
                                }
                                ARCTextAiSdkConversation.publishError(conversation, previousError);
                                return null;
                            }

                            // Clear errors that were present before this send and have not changed since.
                            Iterator entries = ComposerUtils.entryIterator(errorSnapshot);
                            while (entries.hasNext()) {
                                Map.Entry entry = ComposerUtils.nextEntry(entries);
                                String key = ObjectHelpers.entryKey(entry);
                                Exception error = (Exception) entry.getValue();
                                // Compared by reference, so an entry replaced by a different
                                // exception object for the same key during the send survives, as
                                // does any key added after the snapshot.
                                if (errors.get(key) == error) {
                                    errors.remove(key);
                                }
                            }
                            // The retry state is cleared only if it is still the same object
                            // captured before the send.
                            if (conversation.retryState == retryState) {
                                conversation.retryState = null;
                            }
                            // revision grows by one whenever the send found errors or a retry
                            // state beforehand, even if none of them was removed here.
                            if (!errorSnapshot.isEmpty() || retryState != null) {
                                conversation.revision += 1L;
                            }
                            // The published error is the conversation's current error if any;
                            // otherwise the status error, unless it is the very object seen before
                            // the send, in which case null is published. For example, status error
                            // E before and after gives null, while a new status error F gives F.
                            Throwable nextError = ARCTextAiSdkConversation.currentError(conversation);
                            if (nextError == null) {
                                nextError = ((ConversationStatus) status.getValue()).error;
                                if (nextError == previousError) {
                                    nextError = null;
                                }
                            }
                            ARCTextAiSdkConversation.publishError(conversation, nextError);
                            // Success: the message stays pending and its id is handed back to the
                            // caller.
                            return messageId;
                        }
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Id 3: captureB is handed to ActionHelper.invokeCallback on every call; only when the value
     * is true and captureC's flag is true is the Function0 read from captureA's state invoked.
     */
    @NeverInline
    public static Object onPermissionResult(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        boolean granted = ComposerUtils.asBoolean(value);
        ActionHelper.invokeCallback(self.captureB);
        if (granted && BooleanHelper.getBooleanFlow(self.captureC)) {
            CallbackHelper.invokeFunction0(ComposerUtils.getState(self.captureA));
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 22: opens the DM inbox surface from the inbox tab, passing the badge count and extras
     * read from the states in captureA and captureC at call time; the argument itself is only
     * null-checked.
     */
    public static Object showInboxMessages(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        Preconditions.requireNonNull(value);
        InboxNavigator navigator = (InboxNavigator) self.captureB;
        Integer badgeCount = (Integer) ComposerUtils.getState(self.captureA);
        Map extras = (Map) ComposerUtils.getState(self.captureC);
        EntrySurface surface = EntrySurface.DM_INBOX;
        EntryTab tab = EntryTab.DM_INBOX;
        navigator.open(NavigationOrigin.INBOX_TAB, surface, null, null, tab, badgeCount, extras);
        return ChangeTracker2.resultCode(854);
    }

    /**
     * Id 2: passes the item to captureA, calls the callback held in captureC's value with the
     * layer id and false, then offers a SelectLayerEvent for that layer to the channel in
     * captureB; the result of trySend is not checked.
     */
    public static Object sendScrollSample(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        LayerItem item = (LayerItem) value;
        Preconditions.checkIndex(item, 0);
        ObjectHelpers.invokeFunction1(self.captureA, item);
        StateHolder5 holder = (StateHolder5) self.captureC;
        float spacing = LayerDefaults.spacing;
        Callback2 callback = (Callback2) holder.getValue();
        String layerId = item.id;
        CollectionUtils.invokeBoolean(layerId, callback, false);
        EventChannel channel = (EventChannel) self.captureB;
        SelectLayerEvent event = new SelectLayerEvent();
        event.layerId = layerId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        channel.trySend(event);
        return Unit.INSTANCE;
    }

    /**
     * Id 13: logs the scorecard row impression for module captureB and session captureA; the
     * num_cards extra is added only when InteropUtils.toCount returns non-null for the list in
     * captureC.
     */
    public static Object logCardImpression(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        Preconditions.requireNonNull(value);
        UserSession session = (UserSession) self.captureA;
        AnalyticsLogger10 module = (AnalyticsLogger10) self.captureB;
        Long cardCount = InteropUtils.toCount((List) self.captureC);
        AnalyticsEvent event = ActionStateHelper.loggerFor(module, session).createEvent("threads_scorecard_row_impression");
        ListFactory3.addLoggerFields(event, module);
        if (cardCount != null) {
            event.addExtra("num_cards", CollectionUtils.wrapLong(cardCount));
        }
        AnalyticsDispatch.send(event);
        return ChangeTracker2.resultCode(569);
    }

    /**
     * Id 12: forwards the value to captureA only when captureC's flag is true and captureB's state
     * is non-null.
     */
    @NeverInline
    public static Object onSelectionChanged(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        Preconditions.requireNonNull(value);
        if (BooleanHelper.getBooleanFlow(self.captureC) && ComposerUtils.getState(self.captureB) != null) {
            ObjectHelpers.invokeFunction1(self.captureA, value);
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 30: after consuming captureC, calls the callback with the value and whether captureB
     * holds more than one item, so one item gives false and three give true.
     */
    @NeverInline
    public static Object onCardSelected(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        ComposerUtils.consumeValue(self.captureC);
        CollectionUtils.invokeBoolean(value, (Callback2) self.captureA, ((TabListHolder) self.captureB).items.size() > 1);
        return Unit.INSTANCE;
    }

    /**
     * Id 15: an option whose id equals the current one consumes captureB and leaves the state
     * alone; any other option is written into the state in captureC.
     */
    @NeverInline
    public static Object onAttachmentChanged(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        AttachmentOption option = (AttachmentOption) value;
        Preconditions.requireNonNull(option);
        if (Preconditions.areEqual(option.id, ((AttachmentPanelState) self.captureA).current.id)) {
            ComposerUtils.consumeValue(self.captureB);
        } else {
            IteratorUtils.setMutableState(self.captureC, option);
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 19: submits an intro card only when the page status is ready and both the draft title and
     * body are non-blank, otherwise does nothing. The draft card is made from the page's
     * attachment with the placeholder source and the draft text, and the submitted card is a
     * further copy carrying the intro viewer source and the profile's user id, username and image
     * URL.
     */
    public static Object createIntroCard(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        CardPage page = (CardPage) value;
        Preconditions.requireNonNull(page);
        if (page.status.isReady) {
            IntroDraft draft = (IntroDraft) self.captureC;
            String title = draft.title;
            if (!StringChecks.isBlank(title)) {
                String body = draft.body;
                if (!StringChecks.isBlank(body)) {
                    CommunityTemplateCardAttachment attachment = page.attachment;
                    SubListableList items = CommunityTemplateCardAttachment.toItemList(attachment.items);
                    CommunityTemplateCardAttachment draftCard = CommunityTemplateCardAttachment.copyWithDetails(
                            CommunityTemplateCardAttachment.copyWithSource(attachment,
                                    CommunityTemplateCardCreationSource.COMMUNITY_CARDS_PLACEHOLDER, items, 124927),
                            null, null, title, body, null, null, null, null, 131047);
                    CardComposer composer = (CardComposer) self.captureB;
                    UserProfile profile = (UserProfile) self.captureA;
                    String userId = profile.getUserId();
                    String username = profile.user.username;
                    String imageUrl = ProfileHelpers.infoOf(profile).profile.imageUrl;
                    composer.submit(CommunityTemplateCardAttachment.copyWithDetails(draftCard,
                            CommunityTemplateCardCreationSource.INTRO_CARD_VIEWER, null, null, null, userId, username,
                            imageUrl, null, 126079), CardActions.INTRO, body);
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 14: same rule as onAttachmentChanged for the option panel: a matching id consumes
     * captureB, a different id stores the option in captureC.
     */
    @NeverInline
    public static Object onSelectedItemChanged(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        SelectedOption option = (SelectedOption) value;
        Preconditions.requireNonNull(option);
        if (Preconditions.areEqual(option.id, ((OptionPanelState) self.captureA).current.id)) {
            ComposerUtils.consumeValue(self.captureB);
        } else {
            IteratorUtils.setMutableState(self.captureC, option);
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 11: nothing happens unless the state in captureA has a value and the callback in captureC
     * is non-null. For any target other than ShareTarget.DIRECT, captureB is consumed before the
     * callback receives the current value and the target.
     */
    @NeverInline
    public static Object invokeIfPresent(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        Preconditions.requireNonNull(value);
        Object current = ObjectHelpers.getStateValue(self.captureA);
        if (current != null) {
            Callback2 callback = (Callback2) self.captureC;
            if (callback != null) {
                if (value != ShareTarget.DIRECT) {
                    ComposerUtils.consumeValue(self.captureB);
                }
                callback.invoke(current, value);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 7: the picker's onDismiss runs before the selection is built from the folder name and the
     * list in captureB and opened through the host in captureC.
     */
    @NeverInline
    public static Object onFolderSelected(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        String folderName = ComposerUtils.asString(value);
        FolderPicker picker = (FolderPicker) self.captureA;
        picker.onDismiss.invoke();
        UserSession session = picker.session;
        FolderSelection selection = FolderPicker.buildSelection(picker, folderName, (List) self.captureB);
        FolderNavigator.open((NavigationHost) self.captureC, selection, session, null, null);
        return Unit.INSTANCE;
    }

    /**
     * Id 1: writes the result's value both into the state in captureC and into the map in captureB
     * under the layer item's id, keeping the two in step.
     */
    @NeverInline
    public static Object onToggleUpdated(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        ToggleResult result = (ToggleResult) value;
        Preconditions.requireNonNull(result);
        ((MutableState) self.captureC).setValue(result.getValue());
        ((Map) self.captureB).put(((LayerItem) self.captureA).id, result.getValue());
        return Unit.INSTANCE;
    }

    /**
     * Id 23: a false value applies the privacy config from captureB; an exception there is logged
     * and swallowed, and the callback in captureA receives the value whether or not applying
     * succeeded. A null value fails on unboxing with NullPointerException.
     */
    public static Object onPrivacyUpdated(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        Boolean accepted = (Boolean) value;
        if (!accepted) {
            try {
                ((PrivacyUpdater) self.captureC).apply((MAINuxPrivacyConfig) self.captureB);
            } catch (Exception e) {
                LogCategory category = LogCategory.DEFAULT;
                String message = Strings.get(757);
                BooleanHelper.logError(category, LogConstants.DEFAULT_TAG, message, e);
            }
        }
        ObjectHelpers.invokeFunction1(self.captureA, accepted);
        return Unit.INSTANCE;
    }

    /**
     * Id 26: the state in captureC takes the new value first; captureA is consumed only when the
     * value is true and captureB is non-null.
     */
    @NeverInline
    public static Object onToggleChanged(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        Boolean enabled = (Boolean) value;
        boolean isEnabled = enabled;
        IteratorUtils.setMutableState(self.captureC, enabled);
        if (isEnabled && self.captureB != null) {
            ComposerUtils.consumeValue(self.captureA);
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 0: returns a boxed Boolean rather than Unit. A candidate matches when its own matches
     * check passes and its key shares group and name with the source's current key; for example
     * key (g, n, v1) without anyVariant against current (g, n, v2) gives false, and the same key
     * with anyVariant gives true.
     */
    public static Object onLayerChanged(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        LayerCandidate candidate = (LayerCandidate) value;
        Preconditions.requireNonNull(candidate);
        LayerContext context = (LayerContext) self.captureC;
        boolean matches;
        if (candidate.matches((LayerSpec) self.captureA, context)) {
            LayerKey key = candidate.key;
            LayerKey currentKey = ((LayerSource) self.captureB).currentKey();
            Preconditions.requireNonNull(currentKey);
            // The variant only has to match when the candidate does not accept any variant.
            if (Preconditions.areEqual(key.group, currentKey.group) && Preconditions.areEqual(key.name, currentKey.name)
                    && (key.anyVariant || Preconditions.areEqual(key.variant, currentKey.variant))) {
                matches = true;
            } else {
                matches = false;
            }
        } else {
            matches = false;
        }
        return matches;
    }

    /**
     * Id 18: the previous page id is read from captureC's state before it is overwritten. A page
     * found in the list logs a swipe when a different previous page is also found (1 then 3 gives
     * LEFT, 3 then 1 gives RIGHT) and then an impression, even for an unchanged page; the state
     * ends as the page id, or null for a null page.
     */
    public static Object checkLayerMatch(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        CardPage page = (CardPage) value;
        if (page != null) {
            CarouselLogger carousel = (CarouselLogger) self.captureA;
            List pages = (List) self.captureB;
            String previousId = (String) ObjectHelpers.getStateValue(self.captureC);
            String pageId = page.id;
            int index = CarouselLogger.indexOf(pageId, pages);
            if (index >= 0) {
                int previousIndex = CarouselLogger.indexOf(previousId, pages);
                if (previousIndex >= 0 && previousIndex != index) {
                    carousel.logger.logSwipe(index > previousIndex ? SwipeDirection.LEFT : SwipeDirection.RIGHT, null, pageId, index);
                }
                CarouselEventLogger eventLogger = carousel.logger;
                CarouselEvent event = CarouselEvent.IMPRESSION_SETTLED_CARD;
                Integer position = index;
                CarouselEventLogger.logImpression(event, ContentType.CONTENT, eventLogger, null, position, pageId);
            }
        }
        return MathUtil.setStateValue((MutableState) self.captureC, page != null ? page.id : null);
    }

    /**
     * Id 27: types 1 and 2 send a PostType to captureA, type 3 consumes captureC, types 4 to 6
     * send a CommentFilter to captureB, and any other type does nothing.
     */
    public static Object onFilterSelected(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        ActionEvent4 event = (ActionEvent4) value;
        Preconditions.requireNonNull(event);
        switch (event.type) {
            case 1:
                ((Function1) self.captureA).invoke(PostType.THREADS);
                break;
            case 2:
                ((Function1) self.captureA).invoke(PostType.REPLIES);
                break;
            case 3:
                ComposerUtils.consumeValue(self.captureC);
                break;
            case 4:
                ((Function1) self.captureB).invoke(CommentFilter.ALL);
                break;
            case 5:
                ((Function1) self.captureB).invoke(CommentFilter.MOST_RELEVANT);
                break;
            case 6:
                ((Function1) self.captureB).invoke(CommentFilter.NONE);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 25: runs only when the time source reports non-zero elapsed time and the state in
     * captureA is non-null. Every threshold at or below the progress is reported on each call, so
     * progress 5 with thresholds 2, 5 and 8 fires the callback for 2 and 5.
     */
    public static Object notifyThresholdReached(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        Preconditions.requireNonNull(value);
        if (((TimeSource) self.captureC).elapsed() != 0L) {
            ThresholdState state = (ThresholdState) ObjectHelpers.getStateValue(self.captureA);
            if (state != null) {
                for (Threshold threshold : (List<Threshold>) state.thresholds) {
                    if (state.progress >= threshold.value) {
                        IteratorUtils.invokeCallback2(self.captureB, value, threshold);
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 10: type 0 clears the state in captureC and sets captureA's flag true; type 1 clears the
     * same state and consumes captureB; other types change nothing.
     */
    public static Object onAnimationFinished(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        ActionEvent4 event = (ActionEvent4) value;
        Preconditions.checkIndex(event, 0);
        int type = event.type;
        if (type != 0) {
            if (type == 1) {
                MutableState state = (MutableState) self.captureC;
                float duration = AnimationDefaults.duration;
                ComposerUtils.setBooleanState(state, false);
                ComposerUtils.consumeValue(self.captureB);
            }
        } else {
            MutableState state = (MutableState) self.captureC;
            float duration = AnimationDefaults.duration;
            ComposerUtils.setBooleanState(state, false);
            LambdaFactory.setBooleanValue(self.captureA, true);
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 5: captureC is consumed first; the first filter option whose id equals the event type is
     * converted with toValue and passed to captureA, and no match means no callback.
     */
    public static Object onItemLoaded(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        ActionEvent4 event = (ActionEvent4) value;
        Preconditions.requireNonNull(event);
        ComposerUtils.consumeValue(self.captureC);
        Iterator iterator = MathUtil.getIterator(self.captureB);
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (((FilterOption) match).getId() != event.type);
        FilterOption option = (FilterOption) match;
        if (option != null) {
            ((Function1) self.captureA).invoke(option.toValue());
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 4: the same search as onItemLoaded, over sort options instead of filter options.
     */
    public static Object onOptionLoaded(Object lambda, Object value) {
        DispatchLambda35 self = (DispatchLambda35) lambda;
        ActionEvent4 event = (ActionEvent4) value;
        Preconditions.requireNonNull(event);
        ComposerUtils.consumeValue(self.captureC);
        Iterator iterator = MathUtil.getIterator(self.captureB);
        Object match;
        do {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
        } while (((SortOption) match).getId() != event.type);
        SortOption option = (SortOption) match;
        if (option != null) {
            ((Function1) self.captureA).invoke(option.toValue());
        }
        return Unit.INSTANCE;
    }

    /**
     * Ids 0 to 30 are handled here, three of them inline; every other id, negative ones included,
     * goes to dispatchCase.
     */
    @Override
    public final Object invoke(Object value) {
        switch (this.caseId) {
            case 0:
                return onLayerChanged(this, value);
            case 1:
                return onToggleUpdated(this, value);
            case 2:
                return sendScrollSample(this, value);
            case 3:
                return onPermissionResult(this, value);
            case 4:
                return onOptionLoaded(this, value);
            case 5:
                return onItemLoaded(this, value);
            case 6:
                // Id 6 inline: stores the boolean into captureB's state, then consumes captureA
                // for true or captureC for false.
                Boolean enabled = (Boolean) value;
                boolean isEnabled = enabled;
                IteratorUtils.setMutableState(this.captureB, enabled);
                ComposerUtils.consumeValue(isEnabled ? this.captureA : this.captureC);
                return Unit.INSTANCE;
            case 7:
                return onFolderSelected(this, value);
            case 8:
                return onConsentChecked(this);
            case 9:
                return registerTouchListener(this);
            case 10:
                return onAnimationFinished(this, value);
            case 11:
                return invokeIfPresent(this, value);
            case 12:
                return onSelectionChanged(this, value);
            case 13:
                return logCardImpression(this, value);
            case 14:
                return onSelectedItemChanged(this, value);
            case 15:
                return onAttachmentChanged(this, value);
            // Ids 16 and 17 differ only in the code given to Listener7; both wrap captureC and
            // captureA and hand the listener to the callback in captureB.
            case 16:
                ((Function1) this.captureB).invoke(new Listener7(29, this.captureC, this.captureA));
                return Unit.INSTANCE;
            case 17:
                ((Function1) this.captureB).invoke(new Listener7(31, this.captureC, this.captureA));
                return Unit.INSTANCE;
            case 18:
                return checkLayerMatch(this, value);
            case 19:
                return createIntroCard(this, value);
            case 20:
                return sendConversationMessage(this, value);
            case 21:
                return onSavedStateRestored(this);
            case 22:
                return showInboxMessages(this, value);
            case 23:
                return onPrivacyUpdated(this, value);
            case 24:
                return onDismissResult(this);
            case 25:
                return notifyThresholdReached(this, value);
            case 26:
                return onToggleChanged(this, value);
            case 27:
                return onFilterSelected(this, value);
            case 28:
                // Id 28: ends the promotion session only when an event is captured, the page node
                // in captureA's state is not detached and a manager is captured; the same
                // CodeTable entry is returned either way.
                Event7 event = (Event7) this.captureC;
                if (event != null && !((PageNode) ComposerUtils.getState(this.captureA)).isDetached) {
                    PromotionManager manager = (PromotionManager) this.captureB;
                    if (manager != null) {
                        manager.endSessionIfMatches(event);
                    }
                }

                return CodeTable.of(54);
            case 29:
                return onMatchesLoaded(this);
            case 30:
                return onCardSelected(this, value);
            default:
                return dispatchCase(this.caseId, this, value);
        }
    }
}
