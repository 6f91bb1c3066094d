/*
 * Runs one of several deferred actions, chosen by an integer kind, when invoked as a no-argument
 * function. The actions are: committing or checking precached bytes against a lock-guarded store,
 * a flip animation for an overlay toggle, a chat reset, applying a caption preset, confirming an
 * event tag, and chaining two value animators. The constructor stores the kind and four untyped
 * slots. invoke casts the slots to the types that kind needs, so callers must supply matching
 * objects. Kinds 0 to 5 return their own result, while 6 and every other value build an animator
 * wrapper, and any throwable escapes unchanged.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;

import com.dalnera.creation.sharesheet.eventtag.EventTagEditor;
import com.dalnera.model.venue.Venue;
import com.dalnera.pendingmedia.model.EventTagLocation;
import com.dalnera.pendingmedia.model.EventTagMetadata;

import java.io.IOException;
import java.security.MessageDigest;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class DeferredTask2 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke: 0 commit, 1 ETag check, 2 toggle flip, 3 chat reset, 4 preset
     * selection, 5 event tag confirm, and anything else chains two animators; the four object
     * slots below mean different things per kind.
     */
    public final int taskKind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object receiver;

    /**
     * The parameter order differs from the field order: the third parameter fills secondArg and
     * the fourth fills firstArg, so call sites must follow this signature rather than the field
     * names.
     */
    public DeferredTask2(int kind, Object receiver, Object secondArg, Object firstArg, Object thirdArg) {
        super(0);
        taskKind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.receiver = receiver;
    }

    /**
     * Every branch casts the stored slots without checks, so a slot of the wrong type for the kind
     * fails here with a ClassCastException, which the outer catch rethrows unchanged.
     */
    @Override
    public final Object invoke() {
        try {
            // These four locals are assigned only by the animator branches; kinds 0 to 5 always
            // return before the statement after the switch, which is what lets it read them.
            ValueAnimator.AnimatorUpdateListener updateListener;
            ValueAnimator firstAnimator;
            ValueAnimator secondAnimator;
            int lambdaKind;

            switch (taskKind) {
                case 0: {
                    StoryGateChecker gateChecker = (StoryGateChecker) receiver;
                    // When the gate is off, the stored precache is purged before reporting
                    // failure, so no stale bytes survive a disabled gate.
                    if (!gateChecker.isEnabled()) {
                        gateChecker.itpStore.purge(gateChecker.context);
                        return CommitResult.FAILED;
                    }
                    boolean valid = ((ETagState) thirdArg).valid;
                    ContextWrapper2 store = gateChecker.itpStore;
                    Context context = gateChecker.context;
                    byte[] rawBody = (byte[]) secondArg;
                    // The store's file lock is held across hashing, comparison, commit and
                    // eviction, and the finally block releases it on every return or throw, so
                    // concurrent commits to the same store cannot interleave.
                    ReentrantLock storeLock = store.fileLock;
                    storeLock.lock();
                    try {

                        // With a valid ETag state, the bytes are committed only if the server ETag
                        // equals the weak tag built from their own SHA-256 digest; otherwise they
                        // are committed untagged.
                        if (valid) {
                            ETagInfo etagInfo = (ETagInfo) firstArg;
                            try {
                                byte[] digest = MessageDigest.getInstance("SHA-256").digest(rawBody);
                                Checks.checkNotNull(digest);
                                String prefixedDigest = InteropUtils.bytesToPrefixedString(digest, 0);
                                // The expected tag is assembled from the W/" prefix, the digest
                                // string and a closing quote, and it must match the server value
                                // exactly, including case and quotes.
                                String expectedEtag = StringUtils.wrapWithQuotes("W/\"", prefixedDigest, "\"");
                                String serverEtag = etagInfo.etag;
                                if (!expectedEtag.equals(serverEtag)) {
                                    // On a mismatch, the store is evicted rather than left holding
                                    // bytes whose tag disagrees with the server.
                                    ContextWrapper2.evict(context, store);
                                    return CommitResult.FAILED;
                                }
                                return ContextWrapper2.commit(context, store, prefixedDigest, serverEtag, rawBody);
                            } catch (IOException e) {
                                Logger9.logError("PrecacheStore", "Failed to commit ETag-validated precache bytes", e);
                                ContextWrapper2.evict(context, store);
                                return CommitResult.FAILED;
                            }
                        } else {
                            // The untagged path passes null as the ETag to commit, and an
                            // IOException here is handled by the outer catch below without
                            // evicting.
                            byte[] digest = MessageDigest.getInstance("SHA-256").digest(rawBody);
                            Checks.checkNotNull(digest);
                            String prefixedDigest = InteropUtils.bytesToPrefixedString(digest, 0);
                            return ContextWrapper2.commit(context, store, prefixedDigest, null, rawBody);
                        }
                    } catch (IOException e) {
                        Logger9.logError("PrecacheStore", "Failed to commit precache bytes", e);
                        return CommitResult.FAILED;
                    } finally {
                        storeLock.unlock();
                    }
                }
                case 1: {
                    StoryGateChecker gateChecker2 = (StoryGateChecker) receiver;
                    // Returns FALSE only when the gate is disabled; every other path reports TRUE,
                    // whether or not the store was purged.
                    if (!gateChecker2.isEnabled()) {
                        gateChecker2.itpStore.purge(gateChecker2.context);
                        return Boolean.FALSE;
                    }
                    ETagState eTagState = (ETagState) thirdArg;
                    if (eTagState.valid) {
                        TimedLabel timedLabel = eTagState.timedLabel;
                        // A cached entry with no timed label, or with a label differing from the
                        // server ETag, counts as stale. For example, a stored label "a" against a
                        // server ETag "b" purges the store and sets the flag holder to true so the
                        // caller can see that a purge happened.
                        if (timedLabel == null || !Checks.areEqual(((ETagInfo) firstArg).etag, timedLabel.value)) {
                            gateChecker2.itpStore.purge(gateChecker2.context);
                            ((FlagHolder20) secondArg).value = true;
                        }
                    }
                    return Boolean.TRUE;
                }
                case 2: {
                    CaptureOverlayFragment overlayFragment = (CaptureOverlayFragment) receiver;
                    Integer ret_none = (Integer) thirdArg;
                    // The comparison uses == on Integer objects, so it succeeds only when
                    // displayMode still holds the same reference passed in; if the mode changed
                    // since scheduling, nothing happens.
                    if (overlayFragment.displayMode == ret_none) {
                        ToggleView toggleView = (ToggleView) firstArg;
                        // A detached view cannot animate, so the mode is cleared and the listener
                        // is told immediately, skipping the animation.
                        if (!toggleView.isAttachedToWindow()) {
                            overlayFragment.displayMode = null;
                            CaptureOverlayFragment.notifyListener(overlayFragment, ret_none);
                            return Unit.INSTANCE;
                        } else {
                            AnimationScope scope = (AnimationScope) secondArg;
                            ViewVisibilityHelper.beginTrace(scope, 0, 1453010499);
                            ViewVisibilityHelper.beginTrace(toggleView, 0, 403408120);
                            // The start and end angles swap by destination. For ACTIVE_MODE,
                            // flipped becomes false and the rotation runs 0 to 180; for any other
                            // mode, flipped becomes true and it runs 180 to 0.
                            boolean is_destination_active = ret_none == Constants2.ACTIVE_MODE;
                            toggleView.flipped = !is_destination_active;
                            toggleView.invalidate();
                            float initial_flip_rotation = is_destination_active ? 0.0f : 180.0f;
                            float final_flip_rotation = is_destination_active ? 180.0f : 0.0f;
                            // Rotation and the 0.96 scale are set before the animators start, so
                            // the first frame matches the animators' starting values and the view
                            // does not jump.
                            ViewVisibilityHelper.applyRotationY(toggleView, initial_flip_rotation, 48498345);
                            ViewVisibilityHelper.applyScaleX(toggleView, 0.96f, -1544088265);
                            ViewVisibilityHelper.applyScaleY(toggleView, 0.96f, -365689018);
                            AnimatorSet flipAnimationSet = new AnimatorSet();
                            Animator[] anims = new Animator[3];
                            AnimatorSet animSet = new AnimatorSet();
                            // The first stage lasts 2.0 × 200 = 400 ms, fading alpha from 0 to 0.6
                            // while scaling back to 1.0.
                            animSet.setDuration((long) (2.0 * 200.0));
                            animSet.setInterpolator(InterpolatorType.ENTER_EXIT_IN.interpolator);
                            animSet.playTogether(new Animator[]{
                                    ObjectAnimator.ofFloat(toggleView, View.ALPHA, new float[]{0.0f, 0.6f}),
                                    ObjectAnimator.ofFloat(toggleView, View.SCALE_X, new float[]{0.96f, 1.0f}),
                                    ObjectAnimator.ofFloat(toggleView, View.SCALE_Y, new float[]{0.96f, 1.0f})
                            });
                            anims[0] = animSet;
                            // A fresh holder is shared with the rotation update listener, together
                            // with the view and target mode, giving that listener state that
                            // persists across frames.
                            FlagHolder20 flipHelper = ObjectHelpers.newZeroHolder();
                            ObjectAnimator rotateAnim = ObjectAnimator.ofFloat(toggleView, View.ROTATION_Y, UiHelpers2.createFloatPair(initial_flip_rotation, final_flip_rotation, 2, 1));
                            rotateAnim.setDuration(750L);
                            rotateAnim.setInterpolator(InterpolatorType.SWAP_SHUFFLE_IN.interpolator);
                            rotateAnim.addUpdateListener(new RotationUpdateListener(1, flipHelper, toggleView, ret_none));
                            anims[1] = rotateAnim;
                            // The third stage animates alpha from 0.6 to 0.6, which holds the view
                            // steady for 500 ms. Played in sequence, the whole flip takes 400 +
                            // 750 + 500 = 1650 ms.
                            ObjectAnimator alphaAnim = ObjectAnimator.ofFloat(toggleView, View.ALPHA, new float[]{0.6f, 0.6f});
                            alphaAnim.setDuration(500L);
                            anims[2] = alphaAnim;
                            flipAnimationSet.playSequentially(anims);
                            flipAnimationSet.addListener(new ToggleAnimatorListener(scope, overlayFragment, toggleView, ret_none));
                            flipAnimationSet.start();
                            // The running set is stored on the fragment as exitAnimator, so other
                            // fragment code can reach this flip after the task returns.
                            overlayFragment.exitAnimator = flipAnimationSet;
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    ChatController chatController = (ChatController) receiver;
                    // Resets the controller, clears its loading state, then resets the three
                    // slot-held states in order; none of these depend on a return value.
                    chatController.reset();
                    chatController.setLoading(false);
                    ComposeLambdaFactory.assignFlag(firstArg, false);
                    SessionProvider5.clearSession(secondArg);
                    ComposeUtils3.setStateTrue(thirdArg);
                    return Unit.INSTANCE;
                }
                case 4: {
                    ChatController controller = (ChatController) receiver;
                    PresetModel selectedCaptionPreset = (PresetModel) firstArg;
                    FilterType2[] source_values = FilterType2.values();
                    // The outer loop only detects whether any filter key matches the preset key;
                    // the inner while loop then finds the same matching option again, and the
                    // outer break ensures the selection runs once.
                    for (FilterType2 values : source_values) {
                        if (Checks.areEqual(values.key, selectedCaptionPreset.key)) {
                            FileActionSheetController selectionControllerObject = controller.sheetController;
                            FilterType2[] filterOptions = FilterType2.values();
                            int index = 0;
                            while (index < filterOptions.length) {
                                FilterType2 filterOption = filterOptions[index];
                                if (!Checks.areEqual(filterOption.key, selectedCaptionPreset.key)) {
                                    index++;
                                    continue;
                                }
                                // Border style comes from the preset, but alignment comes from the
                                // matched filter option's alignment code, so two presets sharing a
                                // key get the same alignment.
                                BorderStyle findUi = PresetFactory.borderStyleOf(selectedCaptionPreset.borderSource);
                                int alignVal = filterOption.alignmentCode;
                                Alignment3 alignment = Alignment3.fromValue(alignVal);
                                List phrases = selectedCaptionPreset.titles;
                                Transformer2 transformer = Transformer2.DEFAULT;
                                // Preset titles are partitioned with the default transformer into
                                // the pair handed to the preset runnable.
                                TitlePair snapshot = TitlePair.partition(phrases, new Converter(transformer, 27));
                                PresetRunnable selectTextPreset = new PresetRunnable(2, filterOption, snapshot, selectedCaptionPreset, selectionControllerObject, findUi, alignment);
                                // The runnable is queued on the sheet's state through the task
                                // queue, and then the selection is submitted directly on the sheet
                                // controller.
                                ChatController.launchTask(selectionControllerObject.sheetState, Constants2.TASK_QUEUE, selectTextPreset);
                                FileActionSheetController.submitSelection(selectionControllerObject, filterOption, alignment, findUi);
                                break;
                            }
                            CaptionPresetMode mode = (CaptionPresetMode) controller.presetMode.getValue();
                            String analyticsTab;
                            PresetScope companion2 = PresetScope.$redex_init_class;
                            // The analytics tab follows the mode ordinal: 0 gives
                            // "caption_preset_saved", 1 gives "caption_preset_recent", and any
                            // other ordinal gives null.
                            int tabValue = mode.ordinal();
                            if (tabValue == 0) {
                                String str = "caption_preset_saved";
                                analyticsTab = str;
                            }
                            else {
                                if (tabValue == 1) {
                                    analyticsTab = "caption_preset_recent";
                                }
                                else {
                                    analyticsTab = null;
                                }
                            }
                            // The pending flag is set, then composer items are cleared and ONE is
                            // published before the selection update, so observers see the cleared
                            // composer first.
                            controller.selectionPending = true;
                            ComposerState4 composerObject = controller.composerState;
                            composerObject.items.clear();
                            composerObject.stateFlow.publish(UnitFloat.ONE);
                            UiHelpers2.getPrimaryNode(controller).updateSelection(ChatController.currentEditorId(), selectedCaptionPreset.key, analyticsTab, ListFactory3.getSelectedTab(controller).getIdentifier());
                            break;
                        }
                    }
                    // This callback step runs whether or not a filter matched; if no key matches,
                    // it is the only work this kind does. thirdArg is invoked with secondArg only
                    // when secondArg is non-null.
                    Object ret_none2 = secondArg;
                    if (ret_none2 != null) {
                        ObjectHelpers.invokeFunction1(thirdArg, ret_none2);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    EventTagParams eventTagParams = (EventTagParams) receiver;
                    EventTagEditor editor = eventTagParams.editor;
                    Object ret_none = firstArg;
                    String zoneId = ((EventTagState) CollectionUtils4.checkedCast(ret_none)).zoneId;
                    // A null zone in the passed state falls back to the device's default time zone
                    // ID.
                    if (zoneId == null) {
                        zoneId = TimeZone.getDefault().getID();
                    }
                    ObservableState stateFlow = editor.stateFlow;
                    EventTagState state = (EventTagState) stateFlow.getValue();
                    // Only a valid current editor state is confirmed; otherwise the task returns
                    // without any change.
                    if (state.valid) {
                        String title = ComposeUtils.asText(state.titleHolder.content.text);
                        String locationNameValue = state.secondaryText;
                        String locationName = locationNameValue != null ? ComposeUtils.asText(locationNameValue) : null;
                        if (locationName == null) {
                            locationName = "";
                        }
                        Long startTsValue = state.startTime;
                        Long endTsValue = state.endTime;
                        // Confirmation requires a title of 1 to 60 characters, a non-empty
                        // location name, and the editor's own validation to pass.
                        if (title.length() == 0 || title.length() > 60 || locationName.length() == 0 || !editor.validate(state)) {
                            EventTagSheetController sheet;
                            EventTagError errorType;
                            // Complete fields with a start time report END_BEFORE_START only when
                            // the end is earlier. For example, start 2000 and end 1000 reports
                            // that error, but a 61-character title with no end returns silently.
                            // Missing title, location or start reports MISSING_REQUIRED.
                            if (title.length() != 0 && locationName.length() != 0 && startTsValue != null) {
                                if (endTsValue != null && endTsValue.longValue() < startTsValue.longValue()) {
                                    sheet = editor.sheet;
                                    errorType = EventTagError.END_BEFORE_START;
                                } else {
                                    return Unit.INSTANCE;
                                }
                            } else {
                                sheet = editor.sheet;
                                errorType = EventTagError.MISSING_REQUIRED;
                            }
                            // Errors are logged only while the sheet has a pending action; with no
                            // session, the sheet's default session is used.
                            if (sheet.hasPendingAction) {
                                EventAction eventAction = EventAction.ERROR;
                                EventRowType eventRowType = EventRowType.EVENT_SHEET;
                                EventTagSession session = sheet.session;
                                EventTagSheetController.logSheetEvent(eventAction, eventRowType, session == null ? sheet.defaultSession : session, errorType, sheet, null);
                            }
                            return Unit.INSTANCE;
                        }
                        String subtitle = ComposeUtils.asText(state.subtitleHolder.content.text);
                        // An empty subtitle is stored as null in the metadata.
                        if (subtitle.length() <= 0) subtitle = null;
                        // The validation above does not check the start time, so a null start here
                        // throws instead of confirming.
                        if (startTsValue == null) throw ViewUtils.newNullError();
                        // Millisecond timestamps become whole seconds by truncating division, so
                        // 90500 ms becomes 90 s. The end time stays null when absent.
                        long startTsSeconds = startTsValue.longValue() / 1000L;
                        Long endTsSeconds = endTsValue != null ? Long.valueOf(endTsValue.longValue() / 1000L) : null;
                        String zoneId2;
                        String zoneOrNull;
                        // zoneId is never null at this point because of the fallback, so
                        // zoneOrNull is null only when its text form is empty.
                        if (zoneId != null && (zoneId2 = ComposeUtils.asText(zoneId)) != null && zoneId2.length() > 0) {
                            zoneOrNull = zoneId2;
                        } else {
                            zoneOrNull = null;
                        }
                        Long locationId = state.locationId;
                        EventTagLocation eventTagLocation = new EventTagLocation(locationId, locationName);
                        EventTagSheetController sheet = editor.sheet;
                        String sheetSnapshot = null;
                        // The snapshot is taken before the sheet is updated, so the metadata
                        // records the sheet as it was before confirmation. The CONFIRM event is
                        // logged after the update, and the three flags are cleared so the sheet
                        // does not log this action again.
                        if (sheet.hasPendingAction) {
                            sheetSnapshot = EventTagSheetController.snapshotOf(sheet);
                            sheet.update(state, false);
                            EventAction eventAction = EventAction.CONFIRM;
                            EventRowType eventRowType = EventRowType.EVENT_SHEET;
                            EventTagSession session = sheet.session;
                            EventTagSheetController.logSheetEvent(eventAction, eventRowType, session == null ? sheet.defaultSession : session, null, sheet, state);
                            sheet.hasPendingAction = false;
                            sheet.isEditing = false;
                            sheet.isDirty = false;
                        }
                        EventTagMetadata eventTagMetadata = new EventTagMetadata();
                        eventTagMetadata.title = title;
                        eventTagMetadata.startSeconds = startTsSeconds;
                        eventTagMetadata.endSeconds = endTsSeconds;
                        eventTagMetadata.timeZoneOverride = zoneOrNull;
                        eventTagMetadata.location = eventTagLocation;
                        eventTagMetadata.subtitle = subtitle;
                        eventTagMetadata.snapshot = sheetSnapshot;
                        // A volatile write follows the metadata field stores; under the Java
                        // memory model, those stores cannot be reordered past it.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        long timestamp = NoTimeout.timeout;
                        TextEntry newTitle = ViewMathUtils.newEntry(title, timestamp);
                        // The metadata keeps a null subtitle, while the text entry gets an empty
                        // string.
                        if (subtitle == null) {
                            subtitle = "";
                        }
                        TextEntry newSubtitle = ViewMathUtils.newEntry(subtitle, timestamp);
                        boolean allDay2 = state.allDay;
                        boolean repeats2 = state.repeats;
                        Double lat = state.latitude;
                        Double lng = state.longitude;
                        Venue venue = state.venue;
                        // The rebuilt state reuses the current location, coordinates, venue and
                        // times with the confirmed text and metadata. Its final argument is true,
                        // whereas the current state's valid flag was read above.
                        EventTagState newState = new EventTagState(newTitle, newSubtitle, venue, eventTagMetadata, lat, lng, startTsValue, endTsValue, locationId, locationName, zoneOrNull, allDay2, repeats2, true);
                        stateFlow.publish(newState);
                        // Listeners run only after the new state is published, so they read the
                        // confirmed state; the venue callback fires only when a venue is present.
                        editor.onConfirm.invoke();
                        if (venue != null) {
                            editor.onVenueSelected.invoke(venue);
                        }
                        CameraAudioLogger logger = ServiceRegistry.get(eventTagParams.registryKey).cameraAudioLogger;
                        AdsTargetId targetId = eventTagParams.targetId;
                        Checks.checkIndex(targetId, 0);
                        NavigationEventBuilder event = NavigationEventBuilder.forIgCameraUiToolApply(((SessionDataSource) logger).primaryStore);
                        // The camera tool-apply event is filled and logged only when it is
                        // sampled; unsampled events are dropped without side effects.
                        if (ObjectHelpers.isSampled(event)) {
                            event.setEntryValue(targetId);
                            logger.addCameraSessionId(event);
                            CollectionUtils.setItemId(event, logger);
                            MediaInfo5 mediaInfo = logger.mediaInfo;
                            ListFactory3.logItem(event, mediaInfo);
                            event.putValue(SurfaceType3.DEFAULT, "surface");
                            ListFactory3.putCaptureType(event, logger);
                            event.putValue(mediaInfo.mediaType, "media_type");
                            AnalyticsSessionHelper.logModuleName(event, logger.moduleName);
                            ResultFactory.finishEvent(event);
                            BooleanUtils.putCameraSession(event, logger);
                            event.logEvent();
                        }
                        CoroutineScopeHolder handler = (CoroutineScopeHolder) thirdArg;
                        Object contextType = secondArg;
                        // The follow-up suspend work is launched on the scope held in thirdArg,
                        // carrying secondArg as its input.
                        ProfileSuspendLambda profileLambda = new ProfileSuspendLambda(contextType, null, 23);
                        CollectionUtils4.launch(profileLambda, handler);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                // Kind 6 and the default branch are identical except for the kind passed to the
                // wrapper (12 or 13). Both animators share one update listener and play one after
                // the other inside the receiver set.
                case 6: {
                    Animator[] anims = new Animator[2];
                    firstAnimator = (ValueAnimator) firstArg;
                    anims[0] = firstAnimator;
                    updateListener = (ValueAnimator.AnimatorUpdateListener) secondArg;
                    firstAnimator.addUpdateListener(updateListener);
                    secondAnimator = (ValueAnimator) thirdArg;
                    anims[1] = secondAnimator;
                    secondAnimator.addUpdateListener(updateListener);
                    ((AnimatorSet) receiver).playSequentially(anims);
                    lambdaKind = 12;
                    break;
                }
                default: {
                    Animator[] anims = new Animator[2];
                    firstAnimator = (ValueAnimator) firstArg;
                    anims[0] = firstAnimator;
                    updateListener = (ValueAnimator.AnimatorUpdateListener) secondArg;
                    firstAnimator.addUpdateListener(updateListener);
                    secondAnimator = (ValueAnimator) thirdArg;
                    anims[1] = secondAnimator;
                    secondAnimator.addUpdateListener(updateListener);
                    ((AnimatorSet) receiver).playSequentially(anims);
                    lambdaKind = 13;
                    break;
                }
            }
            // Only kind 6 and the default branch reach this point; the returned wrapper holds the
            // listener and both animators, keyed by the chosen kind.
            SwitchLambda12 trimmer = new SwitchLambda12(lambdaKind, updateListener, firstAnimator, secondAnimator);
            return new ResultWrapper5(trimmer);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown as is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
