/*
 * Packs many one-argument callbacks into a single Function1: the constructor captures an integer
 * kind and four untyped slots, and invoke switches on kind to cast those slots to whatever that
 * branch needs before acting on the incoming value. Most branches check the argument, update some
 * Compose MutableState, view model or controller, and start a coroutine in a captured scope, while
 * a few log analytics events or forward the value to other captured functions. Because the slots
 * mean something different in each case, whoever builds an instance must pass objects of exactly
 * the types the matching case casts to, or invoke fails with ClassCastException. Every handled
 * kind returns Unit.INSTANCE except kind 20, which returns a wrapper around the job it launched;
 * unknown kinds return null.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionDispatcher extends FunctionLambda implements Function1 {
    /**
     * Chooses the branch of invoke; it is final, so a given instance performs the same action on
     * every call.
     */
    public final int kind;
    /**
     * The four slots below are untyped and are reinterpreted per kind, e.g. in kind 0 primary is a
     * List and receiver the scope, while in kind 15 primary is the scope.
     */
    public final Object secondary;
    public final Object tertiary;
    public final Object primary;
    public final Object receiver;

    public ActionDispatcher(int kind, Object receiver, Object primary, Object secondary, Object tertiary) {
        // The 1 matches the single argument that invoke accepts.
        super(1);
        this.kind = kind;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.primary = primary;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object value) {
        // No case falls through: each branch returns or throws before the next label.
        switch (this.kind) {
            case 0:
                Preconditions.requireNonNull(value);
                // indexOf matches with equals and gives the first match or -1; an absent value
                // does nothing, so neither the callback nor the task ever sees -1. Example: list
                // [a, b, c] and value b give 1, which goes first to the Function1 and then to the
                // launched task.
                int index = ((List) this.primary).indexOf(value);
                if (index >= 0) {
                    CollectionUtils.invokeInt((Function1) this.secondary, index);
                    CollectionUtils4.launch(new SuspendTask14(this.tertiary, null, index, 2), (CoroutineScopeHolder) this.receiver);
                }
                return Unit.INSTANCE;
            case 1:
                AnimatedMediaPickerResult result = (AnimatedMediaPickerResult) value;
                Preconditions.requireNonNull(result);
                Object stateHandle = this.tertiary;
                // The MutableState works as a one-shot guard: it is set true before the Function3
                // runs, so a second result arriving while it is still true is dropped and the
                // media id, uri and result reach the callback at most once until something else
                // clears the flag.
                if (!HashUtils3.isStateTrue((MutableState) stateHandle)) {
                    InteropUtils.setStateTrue((MutableState) stateHandle);
                    ((Function3) this.primary).invoke(result.mediaId, result.mediaUri, result);
                    InteropUtils.dispatchValueEvent(this.receiver, (CoroutineScopeHolder) this.secondary, 30);
                }
                return Unit.INSTANCE;
            case 2:
                Preconditions.requireNonNull(value);
                // Launches only when all three hold: the chosen filter is THREADS_BUDDIES, the
                // filter in the current share state is not already THREADS_BUDDIES, and the
                // experiment check on the view model's thread config passes; reselecting the
                // current filter or picking any other one does nothing.
                if (value == ThreadsFilter.THREADS_BUDDIES && ((ShareStateModel) CollectionUtils4.getState((Object) this.tertiary)).filter != ThreadsFilter.THREADS_BUDDIES &&
                        CollectionUtils4.isExperimentEnabled(CollectionUtils4.unwrapConfig(((NewThreadViewModel) this.primary).threadConfig), 36329350242264407L)) {
                    BarcelonaSuspendLambda2.launchStateMachine(this.receiver, (CoroutineScopeHolder) this.secondary, 35);
                }
                return Unit.INSTANCE;
            case 3:
                Preconditions.requireNonNull(value);
                // The secondary state is updated synchronously, before the coroutine is even
                // queued, so readers see it at once.
                ComposeUtils3.setStateTrue(this.secondary);
                CollectionUtils4.launch(new ActionTask10(value, this.primary, this.tertiary, null, 27), (CoroutineScopeHolder) this.receiver);
                return Unit.INSTANCE;
            case 4:
                // The value is an offset packed into one long; below, its low 32 bits are read as
                // y, and the container size is likewise split into width (high 32 bits) and height
                // (low 32 bits).
                long offset = ((OffsetValue) value).packedValue;
                HighlightState state = (HighlightState) this.primary;
                // While the highlight is hidden and an observer is present, an offset the observer
                // matches returns early and swallows the tap.
                if (!state.isVisible()) {
                    Object observer = this.tertiary;
                    if (observer != null && HashUtils3.isSameValue(MathUtil.wrapLong(offset), (Function1) observer)) {
                        return Unit.INSTANCE;
                    }
                }
                Function1 tap = (Function1) this.receiver;
                // The tap handler runs only once the state is initialized; before that, or without
                // a handler, the tap is treated as a zoom toggle.
                if (tap != null && state.initialized) {
                    ComposeUtils.dispatchLong(tap, offset);
                } else {
                    Function1 zoomOut = (Function1) this.secondary;
                    if (zoomOut != null) {
                        // zoomOut receives the negated visibility, so it gets true while the
                        // highlight is hidden.
                        ComposeUtils.dispatchFlag(!state.isVisible(), zoomOut);
                    }
                    // Threshold lies 40 percent of the way from 1.0 to the state's minimum scale;
                    // e.g. a computed minimum of 2.0 gives 1.0 + 0.4 × 1.0 = 1.4.
                    float minScale = 1.0f + (0.4f * (HighlightState.computeMinScale(state) - 1.0f));
                    float current = ComposerFlags.readFloat(state.offsetState.current);
                    // Above the threshold two ThreadNavigator2 tasks (tags 23 and 24) start on the
                    // same dispatcher and session; at or below it the code zooms toward the tapped
                    // point.
                    if (current > minScale) {
                        CoroutineLauncher.launch(CoroutineContexts.dispatcher,
                                new ThreadNavigator2(state, null, 23),
                                state.session);
                        CoroutineLauncher.launchOn(CoroutineContexts.dispatcher,
                                new ThreadNavigator2(state, null, 24),
                                state.session,
                                LaunchMode.DEFAULT);
                    } else {
                        float targetScale = HighlightState.computeMinScale(state);
                        float tapX = CollectionUtils4.longToFloat(offset);
                        MutableState containerOffset = state.containerSize;
                        // Converts the tap to coordinates relative to the container center,
                        // halving the size with integer division; e.g. a container 1000 wide and a
                        // tap at x 700 give 700 − 500 = 200.
                        float centerX = tapX - ((int) (ComposeRenderHelpers.getLongValue(containerOffset) >> 32) / 2);
                        // Same for y from the low 32 bits of both values; tap y 100 in a container
                        // 800 high gives 100 − 400 = −300.
                        float centerY = CollectionUtils4.andLong(offset, 0xFFFFFFFFL) - ((int) (ComposeRenderHelpers.getLongValue(containerOffset) & 0xFFFFFFFFL) / 2);
                        long localOffset = ApiParamsBuilder.packFloatsHiLoMasked(centerX, centerY);
                        // Ratio of target to current scale multiplies the recentered offset; e.g.
                        // target 2.0 from current 1.0 doubles it.
                        float ratio = targetScale / current;
                        long currentOffset = ((OffsetValue) state.zoomState.current.getValue()).packedValue;
                        // Half of the tap's local offset is added to the current pan offset before
                        // that scaling.
                        long recenteredOffset = OffsetValue.addOffsets(currentOffset, OffsetValue.scaleOffset(0.5f, localOffset));
                        // computeOffset turns the target scale and scaled offset into the final
                        // pan offset handed to ZoomAnimator.
                        long targetOffset = HighlightState.computeOffset(state, targetScale, OffsetValue.scaleOffset(ratio, recenteredOffset));
                        // Scale and offset animations are separate coroutines in the session
                        // scope, so they run side by side rather than one after the other.
                        CoroutineLauncher.launch(CoroutineContexts.dispatcher,
                                new MotionContinuation(state, null, targetScale, 4),
                                state.session);
                        CoroutineLauncher.launchOn(CoroutineContexts.dispatcher,
                                new ZoomAnimator(state, null, 1, targetOffset),
                                state.session,
                                LaunchMode.DEFAULT);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                String text = CollectionUtils4.asString(value);
                MainFeedViewModel feedViewModel = (MainFeedViewModel) this.primary;
                // The query is set synchronously, so the view model already holds the text when
                // the launched task starts.
                feedViewModel.setQuery(text);
                CollectionUtils4.launch(new ChatActionContinuation(this.receiver, this.tertiary, feedViewModel, text, null, 2), (CoroutineScopeHolder) this.secondary);
                return Unit.INSTANCE;
            case 6:
                Function0 callback = (Function0) value;
                Preconditions.requireNonNull(callback);
                // Nothing here runs the caller's Function0; it travels into the coroutine together
                // with the sheet state, the state handle and the closeable scope.
                CollectionUtils4.launch(new AttachmentSaveCoroutine((MutableState) this.tertiary, (ModalBottomSheetState) this.primary, null, callback, (CloseableScope) this.receiver), (CoroutineScopeHolder) this.secondary);
                return Unit.INSTANCE;
            case 7:
                NavContext param = (NavContext) value;
                Preconditions.requireNonNull(param);
                // The screen state combines the messaging tab's MutableState with three captured
                // slots and is then shown for the navigation context passed in.
                MutableState featureState = ((BottomTabsController) this.receiver).messagingTab.state;
                ScreenState toState = new ScreenState(featureState,
                        (ForwardingPostComposer) this.tertiary,
                        (CommunityController) this.secondary,
                        (SheetExtra) this.primary);
                ScreenFactory.showScreen(param, toState);
                return Unit.INSTANCE;
            case 8:
                String composerText = CollectionUtils4.asString(value);
                // Kinds 8, 10 and 12 all launch a ChatActionContinuation with the text; they
                // differ in trailing tag (4, 5, 7), argument order and which slot is the scope,
                // receiver here and in kind 10, tertiary in kind 12.
                CollectionUtils4.launch(new ChatActionContinuation(this.secondary, this.tertiary, this.primary, composerText, null, 4), (CoroutineScopeHolder) this.receiver);
                return Unit.INSTANCE;
            case 9:
                BaseViewModel viewModel = (BaseViewModel) this.primary;
                // The scope comes from the view model itself rather than from a slot, so the
                // task's lifetime follows that view model's scope.
                CollectionUtils4.launch(new ResumableLambda(value, this.tertiary, this.secondary, viewModel, this.receiver, null, 6), ScopeProvider2.scopeOf(viewModel));
                return Unit.INSTANCE;
            case 10:
                String message = CollectionUtils4.asString(value);
                CollectionUtils4.launch(new ChatActionContinuation(this.secondary, this.tertiary, this.primary, message, null, 5), (CoroutineScopeHolder) this.receiver);
                return Unit.INSTANCE;
            case 11:
                Preconditions.requireNonNull(value);
                // The value is stored into the tertiary state before the bottom-sheet job starts,
                // so the job can observe it.
                IteratorUtils.setMutableState(this.tertiary, value);
                CollectionUtils4.launch(new BottomSheetJob(this.secondary, this.primary, null, 25), (CoroutineScopeHolder) this.receiver);
                return Unit.INSTANCE;
            case 12:
                String entryText = CollectionUtils4.asString(value);
                CollectionUtils4.launch(new ChatActionContinuation(this.receiver, this.secondary, this.primary, entryText, null, 7), (CoroutineScopeHolder) this.tertiary);
                return Unit.INSTANCE;
            case 13:
                Preconditions.requireNonNull(value);
                ((ProfileEditorViewModel) this.primary).reset();
                BooleanUtils.launchWithFlag(this.tertiary, (CoroutineScopeHolder) this.receiver, 1);
                ObjectHelpers.invokeFunction1(this.secondary, value);
                return Unit.INSTANCE;
            case 14:
                // Maps the stage ordinal: 0 consumes tertiary, 1 consumes secondary, 2 launches
                // with primary in the receiver scope, and any other ordinal throws the error from
                // newError.
                int stage = ModifierChain2.enumOrdinalRecorded((Stage) value);
                if (stage != 0) {
                    if (stage != 1) {
                        if (stage != 2) {
                            throw CollectionUtils4.newError();
                        }
                        BooleanUtils.launchWithFlag(this.primary, (CoroutineScopeHolder) this.receiver, 3);
                    } else {
                        CollectionUtils4.consumeValue(this.secondary);
                    }
                } else {
                    CollectionUtils4.consumeValue(this.tertiary);
                }
                return Unit.INSTANCE;
            case 15:
                String key = CollectionUtils4.asString(value);
                // In this kind primary, not receiver, holds the coroutine scope.
                CollectionUtils4.launch(new SuspendWorker2(this.secondary, this.receiver, this.tertiary, key, null, 4), (CoroutineScopeHolder) this.primary);
                return Unit.INSTANCE;
            case 16:
                BorderStyle2 style = (BorderStyle2) value;
                Preconditions.requireNonNull(style);
                VideoRepository.getInstance((UserSession) this.secondary).refresh();
                ChatController controller = (ChatController) this.primary;
                ComposerState4 composerItem = controller.composerState;
                // A non-null value from the selected tab overrides any scale saved for the style.
                Number resolvedValue = ListFactory3.getSelectedTab(controller).value;
                composerItem.selectedStyle = style;
                float scaleValue;
                if (resolvedValue != null) {
                    scaleValue = resolvedValue.floatValue();
                } else {
                    // Fall back to the scale stored for this style, or the default one.
                    StyleScale savedScale = (StyleScale) composerItem.scales.get(style);
                    scaleValue = (savedScale == null ? StyleScale.DEFAULT : savedScale).scale;
                }
                ValueSink scaleSink = composerItem.scaleSink;
                // A fresh StyleScale is pushed to the sink instead of the saved one being mutated;
                // e.g. no tab value and no saved entry for the style give StyleScale.DEFAULT's
                // scale.
                StyleScale newScale = new StyleScale(0);
                newScale.scale = scaleValue;
                scaleSink.update(newScale);
                // After the composer's style and scale are set, the UI state, the flag and the
                // controller's enabled state are updated in that order.
                IteratorUtils.setMutableState(this.receiver, style);
                ComposeLambdaFactory.setFlag(this.tertiary, true);
                controller.setEnabled(true);
                return Unit.INSTANCE;
            // Ignores the incoming value: the captured secondary value is resolved against the
            // session and then, if a callback was captured, handed to it.
            case 17:
                ((SessionSource) this.tertiary).resolve(this.secondary, SessionHelper.resolve((UserSession) this.primary));
                Function1 callback1 = (Function1) this.receiver;
                if (callback1 != null) {
                    callback1.invoke(this.secondary);
                }
                return Unit.INSTANCE;
            case 18:
                FontSpec2 font2 = (FontSpec2) value;
                Preconditions.requireNonNull(font2);
                SessionDataSource config = VideoRepository.getInstance((UserSession) this.tertiary);
                UiLogger uiLogger = UiLogger.DEFAULT;
                MediaInfo5 activityInfo = config.dataConfig;
                String eventType = activityInfo.sessionId;
                AvatarSectionTarget taggerId = activityInfo.section;
                // The message combines the data config's session id and section; it is logged with
                // no throwable and an empty extra map.
                StringBuilder messageBuilder = CollectionUtils4.newStringBuilder("uiToolUnsaveLogger is null, cameraSessionId = ", eventType);
                String logMessage = HashUtils3.appendAndBuild(taggerId, StringTable.get(724), messageBuilder);
                uiLogger.log(StringTable.get(756), logMessage, null, EmptyMaps.INSTANCE);
                ChatController controller2 = (ChatController) this.primary;
                controller2.setFontSpec(font2);
                // After the font is applied the key is set again from keyFlow's current value.
                controller2.setKey((EnumKey) controller2.keyFlow.getValue());
                DeepLinkRouter router = DeepLinkRouter.INSTANCE;
                Context context2 = (Context) this.receiver;
                // Opens a deep link whose target comes from a string resource, resolved through
                // the captured Context.
                router.open(context2, context2.getString(2131973391));
                return Unit.INSTANCE;
            case 19:
                FontSpec2 font = (FontSpec2) value;
                Preconditions.requireNonNull(font);
                VideoRepository.getInstance((UserSession) this.secondary).refresh();
                ChatController controller3 = (ChatController) this.primary;
                // Mirrors kind 16 for fonts: refresh, apply the family to the controller, store
                // the font in UI state, set the flag, enable the controller.
                controller3.setFontFamily(font.family);
                IteratorUtils.setMutableState(this.receiver, font);
                ComposeLambdaFactory.setFlag(this.tertiary, true);
                controller3.setEnabled(true);
                return Unit.INSTANCE;
            case 20:
                // Starts false and is shared by the launched effect and the returned wrapper, so
                // both read the same flag.
                AtomicBoolean hasReleased = ObjectHelpers.newAtomicBoolean(false);
                LauncherController launcher = (LauncherController) this.tertiary;
                // Playback is stopped only when a launcher exists, reports PLAYING, and the
                // isSetTo check returns false.
                if (launcher != null && launcher.playbackState.current() == PlaybackStatus.PLAYING) {
                    if (!CollectionUtils4.isSetTo(null, false)) {
                        launcher.stop();
                    }
                }
                StateHolder5 holder = (StateHolder5) this.receiver;
                ComposeUtils.dispatchFlag(true, CollectionUtils.getFunction1Value(holder));
                // Unlike every other kind this returns a wrapper carrying the launched job, the
                // holder and the shared flag rather than Unit.
                return new ContinuationWrapper2(8,
                        ObjectHelpers.launchCoroutine(new BannerActionEffect(hasReleased, holder, launcher, this.secondary, null, 25),
                                (CoroutineScopeHolder) this.primary),
                        holder, hasReleased);
            case 21:
                int position = CollectionUtils4.toInt(value);
                // When getAt yields null nothing is launched; otherwise the item and its position
                // go to the scroll task.
                Object item = ListUtils5.getAt(((QuotePickerState) this.primary).items, position);
                if (item != null) {
                    CollectionUtils4.launch(new ScrollHandler(item, this.receiver, this.secondary, null, position, 7), (CoroutineScopeHolder) this.tertiary);
                } else {
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 22:
                Throwable originalCause = (Throwable) value;
                Object task = this.secondary;
                // The value is the cause a job ended with; when the Completable's state is not a
                // PendingResult it is completed here, a CancellationException mapping to
                // CancelOutcome, any other throwable to a FailureOutcome holding it, and a null
                // cause throwing IllegalStateException.
                if (!(((Completable) task).state.getValue() instanceof PendingResult)) {
                    if (originalCause != null) {
                        CacheKey8 durationKey = (CacheKey8) this.tertiary;
                        Outcome resolved;
                        if (originalCause instanceof CancellationException) {
                            resolved = CancelOutcome.INSTANCE;
                        } else {
                            FailureOutcome failure = new FailureOutcome();
                            failure.cause = originalCause;
                            resolved = failure;
                        }
                        ((Completable) task).complete(resolved, durationKey);
                    } else {
                        throw CollectionUtils4.newIllegalState("A normally completed operation always finishes itself");
                    }
                }
                Object arg = this.primary;
                TaskHolder taskHolder = (TaskHolder) arg;
                CoroutineScopeHolder scope = taskHolder.scope;
                // The holder is released only if its scope is inactive and this receiver still
                // owns it; the follow-up task is launched in that scope either way.
                if (!CoroutineRunner.isActive(scope) && taskHolder.owner == this.receiver) {
                    TaskHolder.release(taskHolder);
                }
                CollectionUtils4.launch(new SuspendTaskRunner3(taskHolder, this.receiver, null, 13), scope);
                return Unit.INSTANCE;
            case 23:
                // The packed offset's hash becomes the counter, then the motion task launches and
                // the ticker ticks, in that order.
                long packedValue = ((OffsetValue) value).packedValue;
                ((CounterHolder2) this.receiver).count = HashUtils3.hashLong(packedValue);
                MotionContinuation2.launch(this.secondary, (CoroutineScopeHolder) this.tertiary, 13);
                ((Ticker) this.primary).tick();
                return Unit.INSTANCE;
            case 24:
                String updated = CollectionUtils4.asString(value);
                Function1 handler = (Function1) this.primary;
                // Kinds 24 and 25 read the current snapshot from tertiary state, require it
                // non-null, wrap it with the text for the handler and then launch; kind 25 uses
                // KeyedEntity and tag 16 instead of KeyedRecord and tag 15.
                EntitySnapshot currentViewModel = (EntitySnapshot) ObjectHelpers.getStateValue((Object) this.tertiary);
                Preconditions.requireNonNullValue(currentViewModel);
                KeyedRecord eventData = new KeyedRecord();
                eventData.key = updated;
                eventData.entity = currentViewModel;
                handler.invoke(eventData);
                SuspendLambdaImpl2.launchDefault(this.receiver, (CoroutineScopeHolder) this.secondary, 15);
                return Unit.INSTANCE;
            case 25:
                String id = CollectionUtils4.asString(value);
                Function1 consumer = (Function1) this.primary;
                EntitySnapshot snapshot = (EntitySnapshot) ObjectHelpers.getStateValue((Object) this.tertiary);
                Preconditions.requireNonNullValue(snapshot);
                KeyedEntity event = new KeyedEntity();
                event.key = id;
                event.entity = snapshot;
                consumer.invoke(event);
                SuspendLambdaImpl2.launchDefault(this.receiver, (CoroutineScopeHolder) this.secondary, 16);
                return Unit.INSTANCE;
            case 26:
                StatusState state2 = (StatusState) value;
                Preconditions.requireNonNull(state2);
                // primary is consumed first; the selected index then picks an entry from the
                // receiver list, and a null entry does nothing more.
                CollectionUtils4.consumeValue(this.primary);
                Object actionItem = ListUtils5.getAt((List) this.receiver, state2.index);
                if (actionItem != null) {
                    ActionEntry actionEntry = (ActionEntry) actionItem;
                    ActionType7 actionType = actionEntry.type;
                    // An entry with no explicit type derives one from its kind's ordinal; only the
                    // eight listed ordinals map, any other leaves it null.
                    if (actionType == null) {
                        int stageKey = actionEntry.kind.ordinal();
                        if (stageKey == 13) {
                            actionType = ActionType7.ACTION_FOR_KIND_13;
                        } else if (stageKey == 19) {
                            actionType = ActionType7.ACTION_FOR_KIND_19;
                        } else if (stageKey == 21) {
                            actionType = ActionType7.ACTION_FOR_KIND_21;
                        } else if (stageKey == 22) {
                            actionType = ActionType7.ACTION_FOR_KIND_22;
                        } else if (stageKey == 23) {
                            actionType = ActionType7.ACTION_FOR_KIND_23;
                        } else if (stageKey == 24) {
                            actionType = ActionType7.ACTION_FOR_KIND_24;
                        } else if (stageKey == 58) {
                            actionType = ActionType7.ACTION_FOR_KIND_58;
                        } else if (stageKey == 88) {
                            actionType = ActionType7.ACTION_FOR_KIND_88;
                        }
                    }
                    // Entries without a known action type are not logged, but their callback still runs.
                    if (actionType != null) {
                        ChatScreenName screen = ChatScreenName.CHAT;
                        // Only ACTION_FOR_KIND_88 is logged with the alternate menu source.
                        ChatActionSource source = actionType == ActionType7.ACTION_FOR_KIND_88 ? ChatActionSource.ACTION_MENU_ALTERNATE : ChatActionSource.ACTION_MENU;
                        ChatEntryPoint entryPoint = ChatEntryPoint.ACTION_SHEET;
                        Map baseParameters = ThreadParams.threadParams;
                        int extraKey = actionType.ordinal();
                        Map extra;
                        // Extra parameters depend on the action type's ordinal: 25 adds one fixed
                        // action entry, 526 adds the message id when present plus the citation
                        // item count from secondary, anything else adds none; the result is merged
                        // with the base thread parameters.
                        if (extraKey == 25) {
                            extra = MapFactory2.singletonMap("action", "copy_pariscope_link");
                        } else if (extraKey == 526) {
                            Object currentValue = this.secondary;
                            if (currentValue != null) {
                                ParamMap2 builder = IteratorUtils.newParams();
                                String messageId = ((CitationSummary) currentValue).messageId;
                                if (messageId != null) {
                                    builder.put("message_id", messageId);
                                }
                                builder.put(ResourceStrings.lookupString(290), String.valueOf(((CitationSummary) currentValue).items.size()));
                                extra = builder.build();
                            } else {
                                extra = EmptyMaps.INSTANCE;
                            }
                        } else {
                            extra = EmptyMaps.INSTANCE;
                        }
                        ((AnalyticsLogger6) this.tertiary).logAction(actionType, entryPoint, source, screen, MapFactory.merge(baseParameters, extra));
                    }
                    ((ActionEntry) actionItem).callback.invoke();
                }
                return Unit.INSTANCE;
            case 27:
                StatusState indexState = (StatusState) value;
                Preconditions.requireNonNull(indexState);
                CollectionUtils4.consumeValue(this.receiver);
                int selectedIdx = indexState.index;
                // Index 6 consumes primary; indexes 0 to 4 send the matching label to tertiary and
                // the payload to secondary; 5 and every other index only consume receiver.
                if (selectedIdx == 6) {
                    CollectionUtils4.consumeValue(this.primary);
                } else if (selectedIdx >= 0 && selectedIdx < 5) {
                    Object originalLabel = OptionLabels.labels.get(selectedIdx);
                    ((Function1) this.tertiary).invoke(originalLabel);
                    Object revertValue = indexState.payload;
                    ((Function1) this.secondary).invoke(revertValue);
                }
                return Unit.INSTANCE;
            case 28:
                SpaceState spaceState = (SpaceState) value;
                Preconditions.requireNonNull(spaceState);
                AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6) this.secondary;
                // Activity is read once and decides both the logged action and which callback
                // runs, so the two always agree; the entry point is the same either way.
                boolean active = spaceState.isActive();
                ChatEntryPoint entryPoint2;
                ActionType7 action;
                if (active) {
                    entryPoint2 = ChatEntryPoint.SPACE_TOGGLE;
                    action = ActionType7.SPACE_ACTIVE;
                } else {
                    entryPoint2 = ChatEntryPoint.SPACE_TOGGLE;
                    action = ActionType7.SPACE_INACTIVE;
                }
                analyticsLogger.logSpace(action, entryPoint2, ComposeTextField.toLabel(spaceState));
                // The coroutine is launched before the active or inactive callback is invoked.
                CollectionUtils4.launch(new SuspendBlock2(spaceState, this.tertiary, null, 19), (CoroutineScopeHolder) this.primary);
                SpaceCallbacks callbacks = (SpaceCallbacks) this.receiver;
                if (active) {
                    callbacks.onActive.invoke(spaceState);
                } else {
                    callbacks.onInactive.invoke(spaceState);
                }
                return Unit.INSTANCE;
            case 29:
                boolean enabled = CollectionUtils4.asBoolean(value);
                AnalyticsLogger6 settingsLogger = (AnalyticsLogger6) this.secondary;
                ChatScreenName screen2 = ChatScreenName.SETTINGS;
                ChatActionSource settingsSource = ChatActionSource.SETTINGS_TOGGLE;
                ChatEntryPoint settingsEntryPoint = ChatEntryPoint.NOTIFICATION_SETTINGS;
                // The toggle is logged before any side effect.
                settingsLogger.logToggle(ActionType7.NOTIFICATIONS_TOGGLED, settingsEntryPoint, settingsSource, screen2, null, null, enabled);
                if (enabled) {
                    // The POST_NOTIFICATIONS runtime permission exists only from Android 13
                    // (TIRAMISU), so older versions request nothing; turning the setting off
                    // instead shows the helper with the Context.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ((PermissionRequester) this.primary).request(null, "android.permission.POST_NOTIFICATIONS");
                    }
                } else {
                    NotificationHelper.show((Context) this.receiver);
                }
                return Unit.INSTANCE;
            case 30:
                Throwable error = (Throwable) value;
                // A cancellation calls handleCancel only while primary's flag is false; any other
                // non-null error goes to handleError with the tertiary flag and the secondary
                // callback; null does nothing.
                if (error instanceof CancellationException) {
                    Object flag = this.primary;
                    if (!((java.util.concurrent.atomic.AtomicBoolean) flag).get()) {
                        FlowHelper.handleCancel((java.util.concurrent.atomic.AtomicBoolean) this.tertiary, (Function0) this.receiver);
                    }
                } else {
                    Object targetId = error;
                    if (targetId != null) {
                        FlowHelper.handleError((Throwable) targetId, (java.util.concurrent.atomic.AtomicBoolean) this.tertiary, (Function1) this.secondary);
                    }
                }
                return Unit.INSTANCE;
            default:
                // Kinds outside 0 to 30 return null rather than Unit.
                return null;
        }
    }
}
