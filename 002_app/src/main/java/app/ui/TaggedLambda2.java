/*
 * Runs one of many small one-argument callbacks, chosen by the selector fixed at construction and
 * applied to a target object captured with it. invoke switches on the selector, casts both the
 * argument and the target to the types that branch expects, and then either changes the target's
 * state, records the target into a results object built from the argument, or computes and returns
 * a value. Many branches only store the captured target under a fixed key in the results object,
 * and several selectors share one body. Nothing changes after construction, so every call with the
 * same selector runs the same branch against the same target.
 */
package app.ui;

import android.content.Intent;
import android.view.KeyEvent;

import androidx.fragment.app.Fragment;

import com.facebook.browser.common.iabextensions.summary.IABExtensionSummaryProvider;
import com.bratetor.w3c.CardDetails;
import com.bratetor.w3c.W3CCardDetail;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerMultiResult;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.carousel.model.ThreadsCarouselEditorResult;
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.hatch.IgHatchMuseInboxSettingUpdates;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.meta.timetools.core.reminder.ReminderFSM;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaggedLambda2 extends LambdaBase implements Function1 {

    // Picks which of the merged lambda bodies invoke runs.
    public final int selector;
    /**
     * Captured object whose runtime type must match what the selector's branch casts it to, for
     * example IABExtensionSummaryProvider for 0 or MainFeedViewModel for 19 to 23; a mismatched
     * pair fails with ClassCastException on the first invoke, not at construction.
     */
    public final Object target;

    /**
     * Both fields are final and set only here, so the pairing of branch and target is fixed for
     * the life of the object.
     */
    @NeverInline
    public TaggedLambda2(Object target, int selector) {
        super(1);
        this.selector = selector;
        this.target = target;
    }

    /**
     * The return type depends on the branch: Unit.INSTANCE for side-effect branches, a Boolean for
     * checks such as 3, 60, 61 and 63, a looked-up or merged value for 1, 2, 19 and 53 to 55, and
     * null when case 51 finds nothing to route.
     */
    @Override
    public final Object invoke(Object input) {
        switch (this.selector) {
            case 0: {
                // Failure handler: the order matters, because the summaries are first reset to the
                // empty list and the failed flag set, so observers see a consistent failed state
                // before the error is passed to the reporter.
                Throwable error = (Throwable) input;
                IABExtensionSummaryProvider summaryProvider = (IABExtensionSummaryProvider) this.target;
                summaryProvider.summaries.setValue(EmptyCollections.EMPTY_LIST);
                ViewUtils.setFlag(summaryProvider.loadFailed, true);
                summaryProvider.errorReporter.report(error);
                System.currentTimeMillis();
                return Unit.INSTANCE;
            }
            case 1: {
                W3CCardDetail cardDetail = (W3CCardDetail) input;
                // A null detail fails here, before the target is read.
                NullChecks.requireNonNull(cardDetail);
                // A missing details list on the target is treated as empty, so mergeWithList
                // always receives a non-null list.
                List list = ((CardDetails) this.target).details;
                if (list == null) {
                    list = EmptyCollections.EMPTY_LIST;
                }
                return CardMerger.mergeWithList(cardDetail, list);
            }
            case 2: {
                W3CCardDetail cardDetail = (W3CCardDetail) input;
                NullChecks.requireNonNull(cardDetail);
                // Same input check as case 1, but here the whole target object, not just its list,
                // is merged with the incoming detail.
                return CardMerger.mergeDetails((CardDetails) this.target, cardDetail);
            }
            case 3: {
                Request request = (Request) input;
                NullChecks.requireNonNull(request);
                // Each request's enum ordinal is used as its message code, so this answers whether
                // the dispatcher's handler still holds a message for that particular request;
                // distinct constants never share a code.
                return Boolean.valueOf(((Dispatcher2) this.target).handler.hasMessages(request.ordinal()));
            }
            case 4: {
                ActiveState2 activeState = (ActiveState2) input;
                // The constant's name() string, not the enum object, is what gets written under
                // the terminal-state key, so readers of the session store get plain text.
                NullChecks.requireNonNull(activeState);
                ((InlineComposerController) this.target).sessionStore.put("inline_composer_session_terminal_state", activeState.name());
                return Unit.INSTANCE;
            }
            case 5: {
                String sessionState = (String) input;
                NullChecks.checkIndex(sessionState, 0);
                InlineComposerController.publishSessionState((InlineComposerController) this.target, sessionState, ViewMathUtils.lookupValue(157), false);
                return Unit.INSTANCE;
            }
            case 6: {
                // Result-recording pattern used by most of the following branches: the argument is
                // turned into the results object, the captured target is stored under one fixed
                // key, and Unit is returned; the stored value is exactly the target given at
                // construction.
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put(StringLookup3.lookupString(4), value);
                return Unit.INSTANCE;
            }
            case 7: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                long nanoTime = System.nanoTime();
                // Unlike the plain recording branches, the target is wrapped together with a
                // System.nanoTime() reading taken at invoke time, so each call stores a fresh
                // result object.
                results.put("animated_media_picker_multi_result", new AnimatedMediaPickerMultiResult(nanoTime, (AnimatedMediaPickerResult) this.target));
                return Unit.INSTANCE;
            }
            case 8: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                // A null target is never stored under the has-members key; instead the looked-up
                // key gets CollectionUtils4.emptyValue(), so readers find a value in either case.
                if (value != null) {
                    results.put("close_threads_editor_has_members_result", value);
                } else {
                    results.put(StringLookup4.lookupString(156), CollectionUtils4.emptyValue());
                }
                return Unit.INSTANCE;
            }
            case 9: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                results.put("alt_text_result", this.target);
                return Unit.INSTANCE;
            }
            case 10: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put(StringLookup3.lookupString(4), value);
                return Unit.INSTANCE;
            }
            // Selectors 11 and 12 share this body and key, as do 18 and 47, 33 and 34, and 39 to
            // 41 further down, so those selectors differ only in which target they were built
            // with.
            case 11:
            case 12: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put("location_tag_result", value);
                return Unit.INSTANCE;
            }
            case 13: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put("collaborator_picker_result", value);
                return Unit.INSTANCE;
            }
            case 14: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put("scheduled_post_time_result", value);
                return Unit.INSTANCE;
            }
            case 15: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put("media_snippets_result", value);
                return Unit.INSTANCE;
            }
            case 16: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put("topic_tag_result", value);
                return Unit.INSTANCE;
            }
            case 18:
            case 47: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put("view_count_share_card", value);
                return Unit.INSTANCE;
            }
            case 19: {
                String key = CollectionUtils4.asString(input);
                // Cache reads pass the current wall-clock time, so the store can judge freshness
                // at the moment of the call; the key comes from converting the argument to a
                // String.
                return ((MainFeedViewModel) this.target).cacheHolder.store.getCached(key, System.currentTimeMillis());
            }
            case 20: {
                // Cases 20, 21 and 23 use the same string-key conversion and act on the same view
                // model, clearing, submitting to the trend syncer, and flushing respectively.
                String key = CollectionUtils4.asString(input);
                ((MainFeedViewModel) this.target).cacheHolder.store.clear(key);
                return Unit.INSTANCE;
            }
            case 21: {
                String key = CollectionUtils4.asString(input);
                ((MainFeedViewModel) this.target).trendSyncer.submit(key);
                return Unit.INSTANCE;
            }
            case 22: {
                FeedTabType feedTabType = (FeedTabType) input;
                NullChecks.requireNonNull(feedTabType);
                MainFeedViewModel mainFeedViewModel = (MainFeedViewModel) this.target;
                // Only the FOR_YOU tab collects extra tracking data below; for any other tab the
                // repository and options provider are never touched.
                boolean equals = feedTabType.equals(ActionTokenA.FOR_YOU);
                int tabIndex = mainFeedViewModel.tabIndex(feedTabType);
                int tabPosition = MainFeedViewModel.tabPosition(feedTabType, mainFeedViewModel);
                LoadSnapshot currentOptions = null;
                // The tab-change snapshot is dispatched before any tracking data is gathered, so
                // it goes out even for tabs that contribute nothing extra.
                mainFeedViewModel.dispatcher.dispatch(new ItemSnapshot(feedTabType, tabIndex, tabPosition, 9));
                CachedState cachedState = null;
                Boolean forYouEnabled = null;
                if (equals) {
                    ForYouFeedRepository forYouFeedRepository = mainFeedViewModel.forYouRepository;
                    forYouEnabled = forYouFeedRepository.isEnabled();
                    currentOptions = mainFeedViewModel.optionsProvider.currentOptions();
                    CachedState storedState = (CachedState) ForYouFeedRepository.stateOf(forYouFeedRepository).stateStore.holder.reference.get();
                    // A stored state that exists but is not marked valid is dropped, so the
                    // tracker receives null rather than stale data.
                    if (storedState != null && storedState.valid) {
                        cachedState = storedState;
                    }
                }
                // For a non-FOR_YOU tab this call receives null, null, null plus the tab index and
                // position; for FOR_YOU it receives the valid cached state or null, the current
                // options and the enabled flag.
                FeedEvents.tracker.track(cachedState, currentOptions, forYouEnabled, tabIndex, tabPosition);
                return Unit.INSTANCE;
            }
            case 23: {
                String key = CollectionUtils4.asString(input);
                ((MainFeedViewModel) this.target).cacheHolder.store.flush(key);
                return Unit.INSTANCE;
            }
            case 24: {
                ShareRequest4 shareRequest = (ShareRequest4) input;
                // Cases 24 and 25 wrap their non-null argument in an event and emit it through the
                // same dispatcher, one for share requests and one for errors.
                NullChecks.requireNonNull(shareRequest);
                ((ActionDispatcher33) this.target).emit(new CardEvent(shareRequest));
                return Unit.INSTANCE;
            }
            case 25: {
                Throwable error = (Throwable) input;
                NullChecks.requireNonNull(error);
                ((ActionDispatcher33) this.target).emit(new ErrorEvent(error));
                return Unit.INSTANCE;
            }
            case 26: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put("world_cup_team_share_card", value);
                return Unit.INSTANCE;
            }
            case 27: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put("order_value", value);
                return Unit.INSTANCE;
            }
            case 28: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put("city_badge_card", value);
                return Unit.INSTANCE;
            }
            // Same key as case 28; the two selectors exist side by side and differ only in the
            // captured target.
            case 29: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                results.put("city_badge_card", this.target);
                return Unit.INSTANCE;
            }
            case 30: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                // Same key as case 27, again differing only in the target it was built with.
                results.put("order_value", this.target);
                return Unit.INSTANCE;
            }
            case 31: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put("multiple_link_result", value);
                return Unit.INSTANCE;
            }
            case 32: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                results.put(StringTable4.lookupString(258), this.target);
                return Unit.INSTANCE;
            }
            case 33:
            case 34: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put("insights_metric_share_card", value);
                return Unit.INSTANCE;
            }
            case 35: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put("selected_team_result", value);
                return Unit.INSTANCE;
            }
            case 36: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put(StringTable4.lookupString(448), value);
                return Unit.INSTANCE;
            }
            case 37: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put(StringTable4.lookupString(172), value);
                return Unit.INSTANCE;
            }
            case 38: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                results.put(StringTable4.lookupString(445), this.target);
                return Unit.INSTANCE;
            }
            case 39:
            case 40:
            case 41: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put(StringTable4.lookupString(68), value);
                return Unit.INSTANCE;
            }
            case 42: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                results.put("basketball_score_card", this.target);
                return Unit.INSTANCE;
            }
            case 43: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put("live_chat_attachment", value);
                return Unit.INSTANCE;
            }
            case 44: {
                Function0 function0 = (Function0) input;
                // The queued function is only handed over here; whether and when it runs is
                // decided by the action queue.
                NullChecks.requireNonNull(function0);
                ((ActionQueue) this.target).dispatch(function0);
                return Unit.INSTANCE;
            }
            case 45: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put("podcast_link_result", value);
                return Unit.INSTANCE;
            }
            case 46: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                Object value = this.target;
                results.put("podcast_wizard_custom_link_result", value);
                return Unit.INSTANCE;
            }
            case 48: {
                KeyHolder5 keyHolder = (KeyHolder5) input;
                NullChecks.checkIndex(keyHolder, 0);
                TrendSyncer trendSyncer = ((SerpViewModel3) this.target).trendSyncer;
                String label = keyHolder.label;
                int value = keyHolder.value;
                int limit;
                boolean capped;
                // Values below one billion are capped: for example 250 yields ScrollConfig(250,
                // 1000, false, true), while 1500000000 yields ScrollConfig(1500000000, 1500000000,
                // false, false). The label from the same holder is published alongside.
                if (value < 1000000000) {
                    limit = 1000;
                    capped = true;
                } else {
                    capped = false;
                    limit = value;
                }
                trendSyncer.publish(new ScrollConfig(value, limit, false, capped), label);
                return Unit.INSTANCE;
            }
            case 49: {
                String key = CollectionUtils4.asString(input);
                ((SerpViewModel3) this.target).trendSyncer.submit(key);
                return Unit.INSTANCE;
            }
            case 50: {
                CancelableAction cancelableAction = (CancelableAction) input;
                NullChecks.requireNonNull(cancelableAction);
                // Delegates to the view model's static handler, passing the action first and the
                // view model second.
                SettingsScreenViewModel.handleAction(cancelableAction, (SettingsScreenViewModel) this.target);
                return Unit.INSTANCE;
            }
            case 51: {
                Fragment fragment = (Fragment) input;
                NullChecks.requireNonNull(fragment);
                // Routing happens only when the fragment is a CommercePageFragment with both a
                // request key and a fallback URL; any other fragment, or a missing value, makes
                // the branch return null.
                if (fragment instanceof CommercePageFragment) {
                    CommercePageFragment commercePageFragment = (CommercePageFragment) fragment;
                    String requestKey = commercePageFragment.chainedPdpFallbackRequestKey;
                    if (requestKey != null) {
                        String fallbackUrl = commercePageFragment.fallbackUrl;
                        if (fallbackUrl != null) {
                            return CollectionUtils4.withCallback(requestKey, new SwitchCallbackA(24, new ThreadCounter(fallbackUrl, commercePageFragment.collectionTileIndex, commercePageFragment.collectionTileProductItemId), this.target));
                        }
                    }
                }
                return null;
            }
            case 52: {
                // The argument is resolved with the true flag and the result is emitted on the
                // target's event stream, so subscribers receive the resolved form, not the raw
                // input.
                NullChecks.requireNonNull(input);
                ((IgHatchMuseInboxSettingUpdates) this.target).events.emit(StringResolver2.resolve(input, true));
                return Unit.INSTANCE;
            }
            case 53: {
                Object value = null;
                String key = CollectionUtils4.asString(input);
                Object stored = ((AnalyticsLogger5) this.target).get(key);
                // Returns the stored entry only when it is a String; a missing key or a value of
                // another type both yield null, so the cast on return cannot fail.
                if (stored instanceof String) {
                    value = stored;
                }
                return (String) value;
            }
            case 54:
            case 55: {
                String key = CollectionUtils4.asString(input);
                // Cases 54 and 55 return the stored entry as it is, of any type, or whatever get
                // returns for an absent key.
                return ((AnalyticsLogger5) this.target).get(key);
            }
            case 56:
                NullChecks.requireNonNull(null);
                throw ExceptionFactory.createAndThrow();
            case 57: {
                NullChecks.requireNonNull(input);
                // The view model is reached through the holder, and the argument is pushed into
                // its sink unchanged.
                SettingsScreenViewModel viewModel = ViewModelHolder2.getViewModel((ViewModelHolder2) this.target);
                SettingsConstants settingsConstants = SettingsScreenViewModel.settingsConstants;
                viewModel.sink.setValue(input);
                return Unit.INSTANCE;
            }
            case 58: {
                AtomicState atomicState = (AtomicState) this.target;
                // The initialized flag is set before the pending delegate is read, and a pending
                // delegate has its client closed; with none pending only the flag changes.
                atomicState.initialized.set(true);
                Delegate delegate = (Delegate) atomicState.pending.get();
                if (delegate != null) {
                    ((HttpResponse3) delegate).client.close();
                }
                return Unit.INSTANCE;
            }
            case 59: {
                Intent intent = (Intent) input;
                NullChecks.requireNonNull(intent);
                // The intent is launched from the captured fragment together with the fixed
                // request code 3152, and the launcher's result is returned.
                return ActivityLauncher2.launch(intent, (Fragment) this.target, 3152);
            }
            case 60: {
                ScreenTimeRuntime screenTimeRuntime = (ScreenTimeRuntime) input;
                LimitState limitState;
                // Either a null runtime or a null primary state yields a null limit type, so the
                // result is true only when the target is also null; otherwise the check is
                // reference equality with the target.
                if (screenTimeRuntime != null) {
                    limitState = screenTimeRuntime.primaryState;
                } else {
                    limitState = null;
                }
                BlokInfoData blokInfoData;
                if (limitState != null) {
                    blokInfoData = limitState.limitType;
                } else {
                    blokInfoData = null;
                }
                return Boolean.valueOf(blokInfoData == this.target);
            }
            case 61: {
                // Same comparison as case 60, but against the secondary state's limit type.
                ScreenTimeRuntime screenTimeRuntime = (ScreenTimeRuntime) input;
                LimitState limitState;
                if (screenTimeRuntime != null) {
                    limitState = screenTimeRuntime.secondaryState;
                } else {
                    limitState = null;
                }
                BlokInfoData blokInfoData;
                if (limitState != null) {
                    blokInfoData = limitState.limitType;
                } else {
                    blokInfoData = null;
                }
                return Boolean.valueOf(blokInfoData == this.target);
            }
            case 62: {
                AppBlockingStatusProvider appBlockingStatusProvider = (AppBlockingStatusProvider) this.target;
                // The stopped flag is set before null is published, so anything reacting to the
                // null status already sees the provider as stopped.
                appBlockingStatusProvider.stopped.set(true);
                appBlockingStatusProvider.statusPublisher.publish(null);
                return Unit.INSTANCE;
            }
            case 63: {
                KeyEventWrapper keyEventWrapper = (KeyEventWrapper) input;
                KeyEvent keyEvent = keyEventWrapper.keyEvent;
                // Key codes are compared in their packed form (code in the upper 32 bits).
                long key = (long) keyEvent.getKeyCode() << 32;
                // Long.compare returns zero only for equal values, so this is true exactly when
                // the packed key code equals the packed Enter code.
                boolean isEnter = CollectionUtils4.isZero(Long.compare(key, KeyCodes.KEY_ENTER));
                // Shift is tested first, so Shift+Ctrl+Enter takes this path and calls handleKey
                // with 2.
                if (isEnter && keyEvent.isShiftPressed()) {
                    ((KeyHandlerDelegate) this.target).handleKey(2, true);
                    return Boolean.TRUE;
                }
                // Repeats the packed-code check directly; reached only when Shift is not held, so
                // plain Ctrl+Enter calls handleKey with 1.
                if ((long) keyEvent.getKeyCode() << 32 == KeyCodes.KEY_ENTER && keyEvent.isCtrlPressed()) {
                    ((KeyHandlerDelegate) this.target).handleKey(1, true);
                    return Boolean.TRUE;
                }
                // Any other key, and Enter with neither modifier, returns false without calling
                // the delegate.
                return Boolean.FALSE;
            }
            // Ignores its argument and makes the same handleKey(1, true) call as the Ctrl+Enter
            // path of case 63.
            case 66:
                ((KeyHandlerDelegate) this.target).handleKey(1, true);
                return Unit.INSTANCE;
            case 67: {
                TriggerInfo triggerInfo = (TriggerInfo) input;
                NullChecks.requireNonNull(triggerInfo);
                ReminderFSM reminderFSM = (ReminderFSM) this.target;
                // Both the origin and the target from the trigger are required to be non-null
                // before anything is built.
                ReminderState2 reminderState = triggerInfo.origin;
                ReminderTarget reminderTarget = triggerInfo.additionalLoggingData;
                Map loggingData = triggerInfo.additionalLoggingData2;
                NullChecks.requireNonNull(reminderState);
                NullChecks.requireNonNullValue(reminderTarget);
                ActionDispatcher33 actionDispatcher = reminderFSM.transitionDispatcher;
                StateTransition stateTransition = new StateTransition();
                // Note the field mapping as written: the trigger's target becomes actionId, its
                // origin becomes loggingPayload, and the extra map is passed through unchanged.
                stateTransition.actionId = reminderTarget;
                stateTransition.loggingPayload = reminderState;
                stateTransition.additionalLoggingData = loggingData;
                actionDispatcher.emit(stateTransition);
                return Unit.INSTANCE;
            }
            case 68: {
                AnalyticsLogger5 results = ViewMathUtils.asTracker(input);
                // Timestamp is taken before the title and subtitle are read, and the title must be
                // non-null; the result wraps both strings with that timestamp.
                long nanoTime = System.nanoTime();
                ShelfData shelfData = (ShelfData) this.target;
                String title = shelfData.title;
                String subtitle = shelfData.subtitle;
                NullChecks.requireNonNullValue(title);
                NullChecks.checkNotNullValue(subtitle);
                results.put("carousel_editor_result", new ThreadsCarouselEditorResult(nanoTime, title, subtitle));
                return Unit.INSTANCE;
            }
            // Selectors 17, 64 and 65 have no case and land here, as does any value outside 0 to
            // 68; each of them calls disableFlag on the target and returns Unit.
            default:
                InteropHelpers.disableFlag(this.target);
                return Unit.INSTANCE;
        }
    }
}
