/*
 * Packs many unrelated one-argument callbacks into one class: a constructor stores an integer tag
 * and two captured objects, and invoke switches on the tag to decide how to cast those objects and
 * what to do with the argument. Each constructor fixes which object lands in first and which in
 * second, and the matching case casts them back, so a tag and its field layout must agree or
 * invoke throws ClassCastException. Many cases run a side effect and then return Unit. Others
 * return a built object, a ChangeTracker2 or DelayedResult value, a code, a Boolean or null. The
 * captured objects are final and never reassigned.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.transition.ValueMapTransitionFilterModel;
import com.dalnera.barcelona.activityfeed.data.ActivityFeedInlineNotificationSettingsRepository;
import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerV2ViewModel;
import com.dalnera.barcelona.creation.viewmodel.MediaAttachmentUseCase;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.livechat.qna.viewmodel.TextAppMessagingQnAViewModel;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.realtime.modularsync.IGDMDSyncFullManager;
import com.dalnera.model.direct.DirectThreadKey;
import com.dalnera.search.surface.repository.SerpRepository;
import com.meta.foa.barcelona.performancelogging.threadviewnavigation.BcnFOAMessagingThreadViewNavigationLogger;
import com.meta.foa.linklauncher.FoaLinkLauncher;
import com.meta.mdcore.subscriptionservice.impl.MDCoreOptimisticThreadSubscriptionImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Invoked with one argument, so arity 1 is passed to the base class.
 */
public final class TaggedFunction1 extends LambdaBase implements Function1 {
    /**
     * Picks the branch in invoke; tags 61, 62 and any value not listed there reach the default
     * branch.
     */
    public final int tag;
    /**
     * Captured object whose real type depends on the tag and is cast back inside invoke.
     */
    public final Object second;
    public final Object first;

    /**
     * For tag 4 the sender goes into second and the click context into first, which matches case
     * 4: it casts second to the sender and reads the module name from first. Every other tag
     * stores the reverse.
     */
    public TaggedFunction1(MessageSender2 sender, AdClickContext clickContext, int tag) {
        super(1);
        this.tag = tag;
        if (tag != 4) {
            this.first = sender;
            this.second = clickContext;
            return;
        }
        this.second = sender;
        this.first = clickContext;
    }

    /**
     * Both branches end with the callback in first and the session in second, so this layout does
     * not depend on the tag; case 49 needs first to be the function.
     */
    public TaggedFunction1(UserSession session, Function1 function1, int tag) {
        super(1);
        this.tag = tag;
        if (tag != 49) {
            this.second = session;
            this.first = function1;
            return;
        }
        this.first = function1;
        this.second = session;
    }

    /**
     * Tag 6 stores the function in second and the bundle in first, as case 6 expects; other tags,
     * such as 7, keep the function in first and the bundle in second.
     */
    public TaggedFunction1(ArgBundle argBundle, TwoArgFunction function2, int tag) {
        super(1);
        this.tag = tag;
        if (tag != 6) {
            this.first = function2;
            this.second = argBundle;
        } else {
            this.second = function2;
            this.first = argBundle;
        }
    }

    /**
     * The tag comes first here, and the objects are stored in argument order: obj in first and
     * obj2 in second.
     */
    public TaggedFunction1(int i, Object obj, Object obj2) {
        super(1);
        this.tag = i;
        this.second = obj2;
        this.first = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
            case 1:
                // first is discarded only when the connection state is not visible; a visible
                // state leaves it alone, and both paths return Unit.
                if (!((ConnectionState2) this.second).isVisible()) {
                    ComposerUtils.discard(this.first);
                    break;
                }
                break;
            case 2:
                // The loading flag chooses the enabled or disabled constant for the third
                // argument, while the fourth is always the enabled constant.
                return new ChartSummary(Alignment2.CENTER, (CharSequence) this.first, ((ToggleHolder) this.second).loading ? IntConstants.enabledValue : IntConstants.disabledValue, IntConstants.enabledValue);
            case 3:
                // The input must be a String here. The factory is registered on the account before
                // the report is sent, and the report carries the string inside a block event.
                String stringValue = (String) obj;
                ((AccountInfo) this.first).registerFactory(ActivityFeedInlineNotificationSettingsRepository.class, new ClickHandler10((AccountInfo) this.first, 3));
                ErrorReporter3.INSTANCE.reportWithoutError(IntConstants.disabledValue, ConstantsTable.lookupString(61), new BlockEvent("block", stringValue, 0));
                break;
            // Sends the input's string form as a direct link, tagged with the module name read
            // from the captured click context.
            case 4:
                ((MessageSender2) this.second).sendLink(AdTapSource.DIRECT_LINK, null, ComposerUtils.toStringValue(obj), ModifierChain2.getModuleName2(this.first), null, null);
                break;
            case 5:
                // The seek uses the enabled constant and the captured Integer, and the case
                // returns a ChangeTracker2 value instead of Unit.
                Preconditions.requireNonNull(obj);
                SeekHandler.seekTo((SeekHandler) this.first, IntConstants.enabledValue, (Integer) this.second);
                return ChangeTracker2.markChanged(53);
            case 6:
                Preconditions.requireNonNull(obj);
                // Calls the captured function with the input first and the bundle's value second,
                // and returns its result.
                return ((TwoArgFunction) this.second).invoke(obj, ((ArgBundle) this.first).value);
            case 7:
                Preconditions.requireNonNull(obj);
                // Uses the same bundle-and-function layout as case 6 in reverse fields, evaluates
                // the function as a predicate over the input and the bundle value, and negates the
                // answer.
                return MathUtil.negate(IteratorUtils2.invokeBinaryPredicate(obj, ((ArgBundle) this.second).value, (TwoArgFunction) this.first));
            case 8:
                Preconditions.requireNonNull(obj);
                // The impression is logged on every call, while the rendered flag lets the marker
                // point fire only the first time for this view model.
                CommunityPickerNuxLogger.logScreenImpression(CommunityPickerNuxLogger.defaultLoggerProvider, (UserSession) this.first);
                NuxCommunityPickerV2ViewModel nuxCommunityPickerV2ViewModel = (NuxCommunityPickerV2ViewModel) this.second;
                if (!nuxCommunityPickerV2ViewModel.rendered) {
                    nuxCommunityPickerV2ViewModel.rendered = true;
                    MathUtil.markerLoggerOf(nuxCommunityPickerV2ViewModel.markerHolder.marker).markerPoint(134753142, "community_picker_rendered");
                }
                return ChangeTracker2.markChanged(113);
            case 9:
                String replyText = ComposerUtils.toStringValue(obj);
                ComposerViewModel2 composerViewModel2 = (ComposerViewModel2) this.second;
                UserSession composerSession = composerViewModel2.userSession;
                // Builds reply info from the view model and the input text, then dispatches it to
                // the captured sink with the view model's own session.
                SearchDispatcher.dispatch((EventSink) this.first, ComposerViewModel2.buildReplyInfo(composerViewModel2, replyText), composerSession, null, null);
                break;
            case 10:
                boolean asBoolean = ComposerUtils.asBoolean(obj);
                Medium medium = (Medium) this.first;
                MediaAttachmentUseCase mediaAttachmentUseCase = (MediaAttachmentUseCase) this.second;
                Context appContext = mediaAttachmentUseCase.appContext;
                // Throws before any transcoding when the use case has no app context.
                Preconditions.checkNotNullValue(appContext);
                // The boolean reaches the result callback as-is and transcode as its negation: for
                // true, the callback gets true and the last transcode argument is false.
                return MediaPicker.INSTANCE.transcode(appContext, medium, mediaAttachmentUseCase.userSession, IntConstants.disabledValue, new MediaResultCallback(medium, mediaAttachmentUseCase, 15, asBoolean), !asBoolean);
            case 11:
                // The input is stored in the session container under the pending update's session
                // id.
                Preconditions.requireNonNull(obj);
                ((SessionMap) this.second).sessions.put(((PendingUpdate) this.first).payload.sessionId(), obj);
                break;
            case 12:
                Preconditions.requireNonNull(obj);
                PendingUpdate pendingUpdate = (PendingUpdate) this.first;
                Integer num = pendingUpdate.version;
                // The function runs only when a version is set; with a null version it is skipped,
                // but the ChangeTracker2 value is still returned.
                if (num != null) {
                    ((TwoArgFunction) this.second).invoke(pendingUpdate.payload, num);
                }
                return ChangeTracker2.markChanged(429);
            case 13:
                // Ignores the input and wraps both captured objects, first before second, with tag
                // 24.
                return new ContinuationHolder(24, this.first, this.second);
            // Updates the feed with the input's string form and the module name read from first.
            case 14:
                ((MainFeedViewModel) this.second).updateFeed(ComposerUtils.toStringValue(obj), ModifierChain2.getModuleName2(this.first));
                break;
            case 15:
                // After the null check the input is not used further; the captured function is
                // simply called with first.
                Preconditions.requireNonNull(obj);
                ((Function1) this.second).invoke(this.first);
                return ChangeTracker2.markChanged(462);
            // Cases 16 to 18 null-check the input, log a screen view and return a ChangeTracker2
            // value. Cases 19 to 21 log without checking the input and return a DelayedResult
            // instead.
            case 16:
                Preconditions.requireNonNull(obj);
                InsightsLogger2.logScreen((ModuleInfo) this.first, (UserSession) this.second, "PROFILE_INSIGHTS_AUDIENCE", null, null);
                return ChangeTracker2.markChanged(519);
            case 17:
                Preconditions.requireNonNull(obj);
                InsightsLogger2.logScreen((ModuleInfo) this.first, (UserSession) this.second, "PROFILE_INSIGHTS_OVERVIEW", null, null);
                return ChangeTracker2.markChanged(539);
            case 18:
                Preconditions.requireNonNull(obj);
                InsightsLogger2.logScreen((ModuleInfo) this.first, (UserSession) this.second, "SHARE_INSIGHT", null, null);
                return ChangeTracker2.markChanged(546);
            case 19:
                InsightsLogger2.logScreen((ModuleInfo) this.first, (UserSession) this.second, "RECAP_NOTIFICATION_SETTING_BOTTOM_SHEET", null, null);
                return DelayedResult.create(56);
            case 20:
                InsightsLogger2.logScreen((ModuleInfo) this.first, (UserSession) this.second, "RECAP", null, null);
                return DelayedResult.create(57);
            case 21:
                InsightsLogger2.logScreen((ModuleInfo) this.first, (UserSession) this.second, "RECAP_CTA_BANNER", null, null);
                return DelayedResult.create(58);
            case 22:
                Preconditions.requireNonNull(obj);
                // first must hold a successful result; any other result type fails the cast with
                // ClassCastException before the state is built.
                return new AudienceState((ContentFilterState) ((ResultSuccess2) ((Result4) this.first)).value, (AudienceSource) this.second, IntConstants.disabledValue);
            case 23:
                Preconditions.requireNonNull(obj);
                StoryLogger.INSTANCE.logCreateLiveChatImpression(EventTypes.LIVE_CHAT_IMPRESSION, (ModuleInfo) this.first, (UserSession) this.second, null, null, null, null);
                return ChangeTracker2.markChanged(572);
            // Cases 24 and 25 make the same call with the pending task and the input; only 25
            // rejects a null input first.
            case 24:
                ((TwoArgFunction) this.second).invoke(((EventHolder2) this.first).pendingTask, obj);
                break;
            case 25:
                Preconditions.requireNonNull(obj);
                ((TwoArgFunction) this.second).invoke(((EventHolder2) this.first).pendingTask, obj);
                break;
            case 26:
                boolean asBoolean2 = ComposerUtils.asBoolean(obj);
                ThreadRenderer threadRenderer = (ThreadRenderer) this.first;
                String threadId = ((ThreadSummary) this.second).threadId();
                String title = ((ThreadSummary) this.second).title;
                // A thread without a title falls back to its id, so for id "t1" and no title the
                // renderer receives "t1" in all three string slots.
                if (title == null) {
                    title = threadId;
                }
                threadRenderer.render(threadId, threadId, title, asBoolean2);
                break;
            case 27:
                // The cast happens before the null check, so an input that is not a TaskScope
                // fails here with ClassCastException.
                Preconditions.requireNonNull((TaskScope) obj);
                return ConversationScreenBuilder.createConversation((ChallengeRef) this.first, (UserSession) this.second, null, (TaskScope) obj);
            case 28:
                Preconditions.requireNonNull(obj);
                ChallengeRunner.INSTANCE.logBasketballGameSimple(ChallengeType.IMPRESSION_CHALLENGE, null, (ModuleInfo) this.first, (UserSession) this.second, null, null, null);
                return ChangeTracker2.markChanged(675);
            case 29:
                // The input is ignored; the context is reset before second is discarded.
                ContextHelper.reset((Context) this.first);
                ComposerUtils.discard(this.second);
                break;
            case 30:
                // Forwards the non-null input to the captured function along with the module name
                // read from first.
                Preconditions.requireNonNull(obj);
                ((TwoArgFunction) this.second).invoke(obj, ModifierChain2.getModuleName2(this.first));
                break;
            case 31:
                BcnFOAMessagingThreadViewNavigationLogger current = FlowTracker.current();
                // The navigation logger may be absent, in which case only the task is built and
                // returned.
                if (current != null) {
                    current.onThreadViewRendering();
                }
                // The task receives second before first, the reverse of the field order.
                return new ReadThreadTask(1, this.second, this.first);
            case 32:
                ((ThreadViewModel) this.second).openThread((Activity) this.first, ComposerUtils.toStringValue(obj));
                break;
            case 33:
                String stringValue2 = ComposerUtils.toStringValue(obj);
                // Unlike case 32, this case tracks the thread-view action before opening the
                // thread.
                ThreadViewModel.trackAction(EventTypes.THREAD_VIEW, CohostAction.DEFAULT, (ThreadViewModel) this.second);
                ((ThreadViewModel) this.second).openThread((Activity) this.first, stringValue2);
                break;
            // Sets the role from first and returns a code rather than Unit; the input is ignored.
            case 34:
                ((TextAppMessagingQnAViewModel) this.second).role = (CohostRole) this.first;
                return CodeTable.codeFor(19);
            case 35:
                String stringValue3 = ComposerUtils.toStringValue(obj);
                TextAppMessagingQnAViewModel textAppMessagingQnAViewModel = (TextAppMessagingQnAViewModel) this.second;
                // Ids starting with "local_" are skipped entirely. Any other id is logged, the
                // view model is refreshed, and only then is the id forwarded to first.
                if (!stringValue3.startsWith("local_")) {
                    TextAppMessagingQnAViewModel.logAction(null, EventTypes.TEXT_APP_QNA, null, CohostAction.DEFAULT, textAppMessagingQnAViewModel, true);
                    textAppMessagingQnAViewModel.refresh();
                    BundleUtils2.invokeFunction1(this.first, stringValue3);
                    break;
                }
                break;
            // Replaces the item list with first converted to a list and returns a code; the input
            // is ignored.
            case 36:
                ((TextAppMessagingQnAViewModel) this.second).items = MathUtil.asList(this.first);
                return CodeTable.codeFor(24);
            case 37:
                Preconditions.requireNonNull(obj);
                StoryLogger.INSTANCE.logCreateLiveChatImpression(EventTypes.LIVE_CHAT_IMPRESSION_ALT, (ModuleInfo) this.first, (UserSession) this.second, null, null, null, null);
                return ChangeTracker2.markChanged(912);
            case 38:
                String stringValue4 = ComposerUtils.toStringValue(obj);
                FeedViewModel3 feedViewModel3 = (FeedViewModel3) this.second;
                // Logs the refresh event, then an insights event built from the permalink state's
                // module and session with the input string, and only then forwards the string to
                // first.
                feedViewModel3.eventLogger.logEvent(IntConstants.refreshKey);
                PermalinkHeaderState permalinkState = feedViewModel3.permalinkState;
                InsightsLogger2.logEvent(permalinkState.module, permalinkState.userSession, ResourceStrings.lookupString(235), stringValue4);
                BundleUtils2.invokeFunction1(this.first, stringValue4);
                break;
            case 39:
                Preconditions.requireNonNull(obj);
                NuxLogger.logNux(NuxType.NUX, (ModuleInfo) this.first, (UserSession) this.second, null, null);
                return ChangeTracker2.markChanged(1106);
            case 40:
                // The preference is written only when second is non-null and a nux type resolves,
                // and the experiment flag picks which looked-up string is stored. The code is
                // returned either way.
                if (this.second != null) {
                    NuxKind nuxKind = (NuxKind) this.first;
                    if (nuxKind.resolveNuxType() != null) {
                        boolean nuxEnabled = NuxExperiment.INSTANCE.isEnabled(nuxKind.session);
                        PreferenceStore preferenceStore = nuxKind.nuxStore.store;
                        BooleanHelper2.putString(preferenceStore.edit(), preferenceStore, StringLookup.getString(nuxEnabled ? 1041 : 832));
                    }
                }
                return CodeTable.codeFor(55);
            case 41:
                // The cast runs before the null check. The event is logged to the store fetched or
                // created for this thread and logger.
                Preconditions.requireNonNull((AnalyticsEvent6) obj);
                ActionLogger.getOrCreateStore((ThreadRef2) this.first, (ActionLogger) this.second).log((AnalyticsEvent6) obj);
                break;
            case 42:
                Preconditions.requireNonNull((PollModel) obj);
                // The shared translation state gets the new poll and the logger's query, and its
                // selected option is cleared, all before the text is sent to the poll target.
                TranslationState2 translationState2 = TranslationState2.getInstance(((ActionLogger) this.second).userSession);
                PollModel pollModel = (PollModel) obj;
                String str = ((ActionLogger) this.second).query;
                translationState2.pollModel = pollModel;
                translationState2.searchQuery = str;
                translationState2.selectedOption = null;
                ((MessageSender2) this.first).sendText(NavigationTarget.POLL, ConstantsKey.lookupString(331));
                break;
            case 43:
                Preconditions.requireNonNull((PollModel) obj);
                String str2 = ((PollModel) obj).link;
                // A poll with no link sends nothing.
                if (str2 != null) {
                    ((MessageSender2) this.first).sendLink(AdTapSource.BARCELONA_COMMUNITY_CARD, null, str2, ((ThreadRef2) this.second).threadId, null, null);
                    break;
                }
                break;
            case 44:
                Preconditions.requireNonNull(obj);
                // Compared by identity: only the media-tap source attaches first, and every other
                // source is forwarded to second.
                if (obj == AdTapSource.THREADS_ADS_MEDIA_TAP) {
                    ComposeFactory.attach(this.first);
                    break;
                } else {
                    BundleUtils2.invokeFunction1(this.second, obj);
                    break;
                }
            case 45:
                Preconditions.requireNonNull(obj);
                final TwoArgFunction function22 = (TwoArgFunction) this.second;
                final Object obj2 = this.first;
                // The boolean call with true runs right away, and the returned wrapper holds an
                // action tagged 68 over the same function and object.
                CollectionUtils.invokeBoolean(obj2, function22, true);
                return new ResultWrapper6(new Action(68, function22, obj2));
            case 46:
                Preconditions.requireNonNull(obj);
                ReportPresenter reportPresenter = (ReportPresenter) this.second;
                Object obj3 = this.first;
                Preconditions.requireNonNull(obj3);
                // The callback runs only when first is an Activity; otherwise the input is dropped
                // and Unit is returned.
                if (obj3 instanceof Activity) {
                    reportPresenter.callback.invoke(obj3, obj);
                    break;
                }
                break;
            case 47:
                // Rejects a null String input, reported as parameter index 0, before sending with
                // the module name read from second.
                Preconditions.checkParameterNotNull((String) obj, 0);
                ((MessageSender2) this.first).sendWithTarget((String) obj, null, ModifierChain2.getModuleName2(this.second), false);
                break;
            case 48:
                // Fills the input state in place with the activity, the session, a visible-sheet
                // flag, three labels from string resources, and two click actions tagged 27 and
                // 28. The case still returns Unit.
                Preconditions.requireNonNull((SettingsViewState) obj);
                ((SettingsViewState) obj).activity = (FragmentActivity) this.first;
                ((SettingsViewState) obj).session = (UserSession) this.second;
                ((SettingsViewState) obj).showSheet = true;
                ((SettingsViewState) obj).primaryLabel = ((FragmentActivity) this.first).getString(2131967348);
                ((SettingsViewState) obj).secondaryLabel = ((FragmentActivity) this.first).getString(2131968924);
                ((SettingsViewState) obj).primaryAction = new ClickAction6((FragmentActivity) this.first, 27);
                ((SettingsViewState) obj).tertiaryLabel = ((FragmentActivity) this.first).getString(2131967347);
                ((SettingsViewState) obj).tertiaryAction = new ClickAction6((FragmentActivity) this.first, 28);
                break;
            case 49:
                Preconditions.requireNonNull(obj);
                // The captured function gets the first try, and a non-null result from it is
                // returned directly.
                Object transitionResult = CollectionUtils.applyFunction(this.first, obj);
                if (transitionResult == null) {
                    // Fall back to the legacy transition filters
                    String transitionName;
                    // Each known key maps to exactly one named filter, tested in this fixed order.
                    if (ParamKeys.lookupString(301).equals(obj)) {
                        transitionName = "transition_wipe_timeline_legacy";
                    } else if (ParamKeys.lookupString(299).equals(obj)) {
                        transitionName = "transition_shake_legacy";
                    } else if (ParamKeys.lookupString(300).equals(obj)) {
                        transitionName = "transition_shake_zoom_legacy";
                    } else if (ParamKeys.lookupString(296).equals(obj)) {
                        transitionName = "transition_pan_left_legacy";
                    } else if (ParamKeys.lookupString(297).equals(obj)) {
                        transitionName = "transition_pan_right_legacy";
                    } else if (ParamKeys.lookupString(298).equals(obj)) {
                        transitionName = "transition_pan_up_legacy";
                    } else if (ParamKeys.lookupString(295).equals(obj)) {
                        transitionName = "transition_pan_down_legacy";
                    } else if (ParamKeys.lookupString(294).equals(obj)) {
                        transitionName = "transition_pan_around_legacy";
                    } else if (ParamKeys.lookupString(303).equals(obj)) {
                        transitionName = "transition_zoom_in_legacy";
                    } else if (ParamKeys.lookupString(305).equals(obj)) {
                        transitionName = "transition_zoom_out_legacy";
                    } else if (ParamKeys.lookupString(304).equals(obj)) {
                        transitionName = "transition_zoom_in_out_legacy";
                    } else if (ParamKeys.lookupString(302).equals(obj)) {
                        transitionName = "transition_zoom_bounce_legacy";
                    } else {
                        // The last key is checked negatively, so an input matching none of the
                        // keys returns null rather than Unit.
                        if (!ParamKeys.lookupString(306).equals(obj)) {
                            return null;
                        }
                        transitionName = "transition_zoom_warp_legacy";
                    }
                    return ValueMapTransitionFilterModel.forName(transitionName);
                }
                return transitionResult;
            case 50:
                // The input is converted to a list before tracking with the captured callback and
                // session.
                MindTraceEndpoints.track((QuestCallback) this.first, (UserSession) this.second, IntConstants.disabledValue, MathUtil.asList(obj));
                break;
            case 51:
                Preconditions.requireNonNull(obj);
                final DeviceConfig deviceConfig = (DeviceConfig) this.second;
                final Object obj4 = this.first;
                // The lambda captures first, the config and the input.
                final TaggedLambda taggedLambda = new TaggedLambda(23, obj4, deviceConfig, obj);
                // The loader is fetched from the config, or created by the factory tagged 6 when
                // absent.
                ThreadLoader threadLoader = (ThreadLoader) ComposerUtils.getOrCreate(deviceConfig, ThreadLoader.class, new AiAgentsCacheFactory(deviceConfig, 6));
                final SyncConfigParams syncConfigParams = threadLoader.params;
                // If the loader already has params, the lambda runs now. Otherwise it is handed,
                // together with the config and loader, to a listener registered on a change
                // handler looked up from the config.
                if (syncConfigParams != null) {
                    taggedLambda.invoke(syncConfigParams);
                    break;
                } else {
                    ((ChangeHandler) ServiceLocator5.getService(deviceConfig, 736)).register(new ChangeListener(7, taggedLambda, deviceConfig, threadLoader));
                    break;
                }
            case 52:
                Preconditions.requireNonNull(obj);
                final EventHandlerHolder eventHandlerHolder = (EventHandlerHolder) this.second;
                final Object obj5 = this.first;
                // Binds a lambda over the input, the holder and first to the holder's session;
                // nothing else runs directly in this case.
                AccountSessionHolder.bind(eventHandlerHolder.session, new TaggedLambda(24, obj, eventHandlerHolder, obj5));
                break;
            case 53:
            case 54:
                Preconditions.requireNonNull((SnapshotResult) obj);
                // Cases 53 and 54 behave identically: the sync manager handles the snapshot, and
                // first is attached as a listener to the result.
                ComposeFactory.attachListener(IGDMDSyncFullManager.handleSnapshot((IGDMDSyncFullManager) this.second, (SnapshotResult) obj), (Function1) this.first);
                break;
            case 55:
                // Fetches by the input's string form with the fixed "igbk" key and first as the
                // callback, returning the fetch result.
                return DirectRepository.create((DeviceConfig) this.second).fetch(ComposerUtils.toStringValue(obj), "igbk", (Function1) this.first);
            case 56:
                return ThreadNavigator.INSTANCE.navigate((Context) this.first, (UserSession) this.second, (ThreadParams) obj);
            case 57:
                Preconditions.requireNonNull((CancelableTask) obj);
                LoaderAttacher.attach((Context) this.first, (LoaderManager) this.second, (CancelableTask) obj);
                break;
            case 58:
                Preconditions.requireNonNull((DeviceInfo2) obj);
                // Nothing happens when the fragment is not attached to an activity.
                FragmentActivity activity = ((FragmentHolder2) this.second).fragment.getActivity();
                if (activity != null) {
                    ((ActivityNavigator) this.first).onFollowTapped(activity, ((DeviceInfo2) obj).deviceName);
                    break;
                }
                break;
            case 59:
                String stringValue5 = ComposerUtils.toStringValue(obj);
                // The input's string form is submitted as a query for the captured session.
                SerpRepository.submitQuery((UserSession) this.first, stringValue5);
                break;
            case 60:
                Preconditions.requireNonNull(obj);
                final Class<ThreadViewBase> cls = ThreadViewBase.class;
                AccountInfo accountInfo = (AccountInfo) this.second;
                String moduleName = ModifierChain2.getModuleName2(this.first);
                // Looks up ThreadViewBase by account and class, passing a dispatch built from the
                // input and the module name as the factory, and returns the result.
                ThreadStateDispatch threadStateDispatch = new ThreadStateDispatch(null, obj, accountInfo, moduleName, 2);
                return ComposerUtils.getOrCreate(accountInfo, cls, threadStateDispatch);
            // Behaves like case 15 but without a null check: the input is ignored, and first is
            // passed to the function in second.
            case 63:
                ((Function1) this.second).invoke(this.first);
                break;
            case 64:
                Preconditions.requireNonNull((SnapshotResult) obj);
                // Only a count equal to the enabled constant forwards the snapshot to second; any
                // other count calls first with null.
                if (((SnapshotResult) obj).count == IntConstants.enabledValue) {
                    BundleUtils2.invokeFunction1(this.second, obj);
                    break;
                } else {
                    ((Function1) this.first).invoke(null);
                    break;
                }
            case 65:
                final ThreadDataRequest threadDataRequest = ((MDCoreOptimisticThreadSubscriptionImpl) this.second).request;
                final List list = (List) this.first;
                final SessionState5 s = (SessionState5) obj;
                // Whether the input session matches the list in first is computed before merging
                // and passed as the final flag.
                boolean matchesSession = ComposerUtils.matchesSession(s, list);
                final BcnMergedDataProvider bcnMergedDataProvider = threadDataRequest.provider;
                final DirectThreadKey directThreadKey = threadDataRequest.threadKey;
                final List list2 = threadDataRequest.items;
                final WriteCompletionHandler writeCompletionHandler = threadDataRequest.transform;
                final TaskScope taskScope = threadDataRequest.scope;
                BcnMergedDataProvider.mergeThreadData(bcnMergedDataProvider, s, directThreadKey, list, list2, writeCompletionHandler, taskScope, matchesSession);
                break;
            case 66:
                Preconditions.requireNonNull((LinkEvent) obj);
                // Only link taps whose citation url is non-null and not blank are launched; other
                // link events are ignored.
                if (obj instanceof LinkTapEvent) {
                    String url = ((LinkTapEvent) obj).citation.url;
                    if (url != null && !StringUtils3.isBlank(url)) {
                        final Context context = (Context) this.second;
                        final Object obj8 = this.first;
                        FoaLinkLauncher.INSTANCE.launch(context, (AccountSelectorHolder) obj8, IntConstants.enabledValue, url);
                    }
                }
                break;
            case 67:
                // Compares second to the constant with ==, so this is a reference check, not an
                // equals check.
                if (this.second == IntConstants.enabledValue) {
                    ((ScrollListener) this.first).onEnabled();
                    break;
                } else {
                    ((ScrollListener) this.first).onDisabled();
                    break;
                }
            case 68:
                // Returns true only when first is the disabled constant and the event name differs
                // from the recipient's name, where a null holder compares against null. For
                // example, first disabled, name "a" and recipient "b" give true; any other first
                // gives false.
                boolean z = true;
                Preconditions.requireNonNull((ReadEvent) obj);
                if (this.first == IntConstants.disabledValue) {
                    ReadEvent readEvent = (ReadEvent) obj;
                    String str3 = readEvent.name;
                    RecipientHolder recipientHolder = (RecipientHolder) this.second;
                    if (Preconditions.areEqual(str3, recipientHolder != null ? recipientHolder.recipientName : null)) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            // Cases 69 to 71 pass first and the input to the send, delete or edit callback held by
            // the captured callbacks.
            case 69:
                Preconditions.requireNonNull(obj);
                ((ThreadCallbacks) this.second).onSend.invoke(this.first, obj);
                break;
            case 70:
                Preconditions.requireNonNull(obj);
                ((ThreadCallbacks) this.second).onDelete.invoke(this.first, obj);
                break;
            case 71:
                Preconditions.requireNonNull(obj);
                ((ThreadCallbacks) this.second).onEdit.invoke(this.first, obj);
                break;
            // Reached by tags 61, 62 and any unlisted tag; adds the input's string as an
            // interested preference, using the module name read from first.
            default:
                ((FragmentStarter) this.second).addInterestedPreference(ComposerUtils.toStringValue(obj), ModifierChain2.getModuleName2(this.first));
                break;
        }
        // Every case that breaks out of the switch returns Unit here.
        return Unit.INSTANCE;
    }
}
