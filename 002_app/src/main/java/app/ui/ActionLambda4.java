/*
 * Bundles many unrelated no-argument UI callbacks into one Function0. Each instance stores an
 * integer kind plus up to six captured objects, and invoke switches on kind, casts those objects
 * to the types that branch expects, and runs its action. The general constructor stores the six
 * values in order, while the login constructor places its arguments in slots that depend on kind.
 * Most branches log analytics, update Compose MutableState values or launch a coroutine job on a
 * captured scope holder, then return Unit. Because slot meaning changes per kind, whoever creates
 * an instance must put each value in the slot its kind's branch reads.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.login.viewmodel.LoginUseCase;
import com.dalnera.barcelona.sponsored.clickhandler.AdClickHandler;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// One class for many small UI actions; "kind" selects which action runs and what the captured values mean.
public final class ActionLambda4 extends LambdaBase implements Function0
{
    /**
     * Selects the branch run by invoke. Any value without a case of its own, such as 25, 26 or
     * anything above 33, runs the default branch.
     */
    public final int kind;
    /**
     * The six slots hold captured values as plain Objects and are cast only inside invoke, so a
     * value of the wrong type in a slot fails with ClassCastException only when the action fires.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    
    /**
     * Builds a login-onboarding action for cases 9, 10 and 11. useCase always goes to fourth and
     * moduleInfo to first, and the other four arguments go to slots chosen by kind.
     */
    public ActionLambda4(final LoginFlow loginFlow, final LoginUseCase useCase, final ModuleInfo moduleInfo, final Boolean b, final Boolean b2, final Function0 function0, final int kind) {
        super(0);
        this.kind = kind;
        this.fourth = useCase;
        this.first = moduleInfo;
        // Kinds 9 and 11 read loginFlow from third and the callback from second, so their layout
        // differs. Every other kind, including 10, uses the layout case 10 reads. In both layouts
        // logOnboardingFetch receives b before b2, because each branch reads the two Booleans from
        // the matching slots.
        if (kind != 9 && kind != 11) {
            this.fifth = loginFlow;
            this.second = b;
            this.sixth = b2;
            this.third = function0;
        }
        else {
            this.third = loginFlow;
            this.sixth = b;
            this.fifth = b2;
            this.second = function0;
        }
    }
    
    /**
     * Stores each argument in the slot of the same name with no reordering. The caller must match
     * the slot layout of the chosen kind.
     */
    public ActionLambda4(final int kind, final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final Object sixth) {
        super(0);
        this.kind = kind;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.first = first;
        this.fifth = fifth;
        this.sixth = sixth;
    }
    
    @Override
    public final Object invoke() {
        // Branches that break fall through to the final Unit return. Only cases 29, 30 and 31
        // return their own value.
        switch (this.kind) {
            // Runs for any kind without a dedicated case. It resolves a field reader from the
            // content item's source and opens the expanded preview directly, whereas case 27 goes
            // through findAndOpenDaDaEntry.
            default: {
                final ExpandedPreviewController controller = (ExpandedPreviewController)this.fourth;
                final UserSession userSession = (UserSession)this.third;
                final ModuleInfo moduleInfo = (ModuleInfo)this.second;
                ExpandedPreviewController.openPreview((Activity)this.first, FieldResolver.resolve(((ContentItem)this.fifth).source, 1085973380), moduleInfo, userSession, controller, (FallbackPreviewHandler)this.sixth);
                break;
            }
            // Records the medium id first. Then, only when a target is present and the medium has
            // a path, it submits an image request to the shared sink.
            case 33: {
                final MediaViewerState mediaViewerState = (MediaViewerState)this.fourth;
                final Medium medium = (Medium)this.second;
                final MediaTarget mediaTarget = (MediaTarget)this.sixth;
                // The flag is set before the null checks, so it is recorded even when no target
                // was captured or the medium has no path.
                Environment2.instance().setFlag(18949957, medium.id);
                if (mediaTarget != null) {
                    final String path = medium.path;
                    if (path != null) {
                        final SimpleImageUrl url = ImageUrlFactory.fromString(path);
                        // The sink comes from a shared holder and may be null. In that case the
                        // request is dropped without error.
                        final ImageSink sink = ImageSinkHolder.instance;
                        if (sink != null) {
                            // The key is the viewer item's id hash turned into text. For example,
                            // a hashCode of -7 becomes the key "-7".
                            sink.submit(new ImageRequest6(url), String.valueOf(mediaViewerState.item.id.hashCode()), mediaTarget.id, "gallery");
                        }
                    }
                }
                break;
            }
            // Finishes the flow in fifth, then maps the feedback type. 0 sends EXECUTE; 1 and 2
            // restyle first and send FEEDBACK_UP or FEEDBACK_DOWN; 4 emits fourth; 6 emits third.
            case 32: {
                CollectionUtils4.finishFlow(this.fifth);
                final int type = ((FeedbackState)this.second).type;
                Function1 function1;
                DirectionEvent event;
                if (type != 0) {
                    if (type != 1 && type != 2) {
                        Object target;
                        if (type != 4) {
                            if (type != 6) {
                                // Types 3, 5, negatives and anything above 6 stop here, with only
                                // the flow finished.
                                break;
                            }
                            target = this.third;
                        }
                        else {
                            target = this.fourth;
                        }
                        ComposeUtils.emit(target);
                        break;
                    }
                    InteropHelpers.setStyleLarge(this.first);
                    function1 = (Function1)this.sixth;
                    // Only types 1 and 2 reach this line, so any type other than 1 here means 2.
                    event = (type == 1) ? DirectionEvent.FEEDBACK_UP : DirectionEvent.FEEDBACK_DOWN;
                }
                else {
                    function1 = (Function1)this.sixth;
                    event = DirectionEvent.EXECUTE;
                }
                function1.invoke(event);
                break;
            }
            case 31: {
                // Returns the built list instead of Unit. The three loaders come from first, fifth
                // and third, and the list comes from second.
                return ListFactory.create((Loader2)this.first, (Loader2)this.fifth, (Loader2)this.third, Constants2.DEFAULT_VALUE, (List)this.second);
            }
            case 30: {
                // Returns null instead of Unit, so a caller reading the result gets no value for
                // this kind.
                return null;
            }
            case 29: {
                // The text node wraps sixth, second and fourth, and is applied as a modifier on a
                // fresh layout spec with a 0 offset.
                final TextNode textNode = new TextNode(42, this.sixth, this.second, this.fourth);
                final LayoutSpec layoutSpec = new LayoutSpec(null, null).with(ModifierUtils.wrap(LayoutSpec.DEFAULT_STYLE, textNode, 0.0F));
                final LabelHolder labelHolder = (LabelHolder)this.first;
                String text;
                // A missing holder and a holder with null text both fall back to an empty label
                // instead of failing.
                if (labelHolder == null || (text = labelHolder.text) == null) {
                    text = "";
                }
                // Returns the built component rather than Unit, with third passed as its callback.
                return ComponentFactory.create(layoutSpec, text, (Function0)this.third);
            }
            case 28: {
                // The exit animation starts only when isBound reports false for the binder in
                // first. Otherwise the call does nothing.
                if (!Binder3.isBound((Binder3)this.first)) {
                    final BubbleExitAnimator animator = (BubbleExitAnimator)this.fourth;
                    final BubbleHost host = (BubbleHost)this.third;
                    final Context context = host.environment.context;
                    final Binder3 binder = ((BubbleItem)this.second).binder;
                    final MotionState2 motionState = (MotionState2)this.sixth;
                    BubbleExitAnimator.startExit(context, binder, (Binder3)this.fifth, host, motionState, animator);
                }
                break;
            }
            case 27: {
                final ExpandedPreviewController controller = (ExpandedPreviewController)this.fourth;
                final UserSession userSession = (UserSession)this.third;
                final ModuleInfo moduleInfo = (ModuleInfo)this.second;
                final Activity activity = (Activity)this.first;
                // Same slot layout as the default branch, but the reader is resolved with a
                // different key.
                final FieldReader2 reader = FieldResolver.resolve(((ContentItem)this.fifth).source, 465950196);
                final FallbackPreviewHandler fallback = (FallbackPreviewHandler)this.sixth;
                // Unlike the default branch, this searches for an entry using the default entry
                // point and the module name, with null passed just before the name.
                ExpandedPreviewController.findAndOpenDaDaEntry(activity, PreviewEntryPoint.DEFAULT, reader, moduleInfo, userSession, controller, fallback, null, moduleInfo.getModuleName());
                break;
            }
            case 24: {
                final ExpandedPreviewController controller = (ExpandedPreviewController)this.fourth;
                final UserSession userSession = (UserSession)this.third;
                final ModuleInfo moduleInfo = (ModuleInfo)this.second;
                final Activity activity = (Activity)this.first;
                final FieldReader2 reader = FieldResolver.resolve(((ContentItem)this.fifth).source, 1196769182);
                final FallbackPreviewHandler fallback = (FallbackPreviewHandler)this.sixth;
                // Acts only while the controller reports an open preview. Otherwise nothing runs.
                if (controller.isPreviewOpen) {
                    final Function0 onDismissCallback = controller.onDismissCallback;
                    if (onDismissCallback != null) {
                        // The dismiss callback is optional. The fallback handler is dismissed
                        // whether or not one was set.
                        onDismissCallback.invoke();
                    }
                    fallback.dismiss();
                    // The permission check runs only after both dismissals. A failed check reports
                    // a crash and then throws, so the tracking event below is logged only when the
                    // check passes.
                    if (!PermissionChecker.INSTANCE.check(activity, userSession, moduleInfo.getModuleName(), reader.getStringField(3355))) {
                        CrashReporter.reportCrash();
                        throw ExceptionFactory.createAndThrow();
                    }
                    EventTracker.trackEvent(PreviewEntryPoint.DEFAULT, moduleInfo, userSession, reader.getStringField(3355), moduleInfo.getModuleName());
                }
                break;
            }
            case 23: {
                // Finishes the flow in second before launching a keyed job built from sixth,
                // fifth, fourth and third on the scope held in first.
                CollectionUtils4.finishFlow(this.second);
                CollectionUtils4.launchJob(new KeyedJob(this.sixth, this.fifth, this.fourth, this.third, null, 32), (CoroutineScopeHolder)this.first);
                break;
            }
            case 22: {
                // Records a JOIN action on the community's use case first. Then it launches a
                // worker that receives fifth, second, third and the topic name.
                final TopicCommunityUseCase topicCommunityUseCase = ((CommunityContext)this.fourth).topicCommunityUseCase;
                TopicCommunityUseCase.joinTopic(TopicAction.JOIN, topicCommunityUseCase);
                final String name = ((TopicRef)this.sixth).name;
                CollectionUtils4.launchJob(new SuspendWorker2(this.fifth, this.second, this.third, name, null, 5), (CoroutineScopeHolder)this.first);
                break;
            }
            case 21: {
                // Follows the same order as case 22, but takes the use case from a TopicHolder and
                // launches an ImportAction instead.
                final TopicCommunityUseCase useCase2 = ((TopicHolder)this.fourth).useCase;
                TopicCommunityUseCase.joinTopic(TopicAction.JOIN, useCase2);
                final String name = ((TopicRef)this.sixth).name;
                CollectionUtils4.launchJob(new ImportAction(this.second, this.third, this.fifth, name, null, 21), (CoroutineScopeHolder)this.first);
                break;
            }
            case 20: {
                final Context context = (Context)this.first;
                // The context in sixth is used when first is null. The metrics call below uses
                // sixth regardless.
                final Context clickContext = (context == null) ? (Context)this.sixth : context;
                final UserSession userSession = (UserSession)this.fourth;
                final AdModel2 adModel = (AdModel2)this.second;
                final AdClickContext adClickContext = (AdClickContext)this.fifth;
                final AdClickHandler adClickHandler = new AdClickHandler(clickContext, adModel, userSession, adClickContext, AdTapSource.THREADS_ADS_TAP, true);
                final AdDescriptionKind descriptionKind = AdDescriptionKind.DESCRIPTION;
                // The click target and the metrics entry both use DESCRIPTION, so the handled
                // click and the logged click agree.
                adClickHandler.setClickTarget(descriptionKind);
                final AdSlot slot = adModel.slot;
                // An ad with no slot gives a null slot id rather than failing.
                final Integer slotId = (slot != null) ? Integer.valueOf(slot.id) : null;
                AdMetricsLogger.postFeed((Context)this.sixth, descriptionKind, adModel, userSession, adClickContext, slotId);
                // The click is handled only after the metrics are posted, with a callback job
                // built from the ad model and third.
                adClickHandler.handleClick(new AdCallbackJob(15, adModel, this.third), null, true);
                break;
            }
            case 19: {
                final ErrorCallbackHolder errorCallbackHolder = (ErrorCallbackHolder)this.third;
                // The error report is optional. The callback in sixth runs either way, receiving
                // the ad label, the avatar source and tracking built from fourth and fresh data
                // fetched from fifth.
                if (errorCallbackHolder != null) {
                    ErrorCallbackHolder.report(ActionEvent.SHOW_ERROR, errorCallbackHolder);
                }
                ((Function3)this.sixth).invoke(((AdModel2)this.first).label, ((AvatarSpec)this.second).source, AdTracking.create((AdItem)this.fourth, ((AdDataSource)this.fifth).fetch()));
                break;
            }
            case 18: {
                final TopicCommunityViewModel topicCommunityViewModel = (TopicCommunityViewModel)this.fourth;
                // Joins through the view model's own use case. The job is then launched on the
                // scope in third, not in first as in cases 21 and 22.
                TopicCommunityUseCase.joinTopic(TopicAction.JOIN, topicCommunityViewModel.useCase);
                CollectionUtils4.launchJob(new TopicJoinJob(this.first, this.fifth, this.sixth, topicCommunityViewModel, this.second, null, 13), (CoroutineScopeHolder)this.third);
                break;
            }
            case 17: {
                final UserSession userSession2 = (UserSession)this.fourth;
                // Title, meta and results are unwrapped from their state holders at the moment the
                // action fires, so the dispatch uses current values.
                final String title = ((SerpViewState)CollectionUtils4.unwrapValue(this.third)).title;
                final SerpMeta serpMeta = (SerpMeta)ObjectHelpers.getStateValue(this.sixth);
                final SerpItem item = ((SerpResults)CollectionUtils4.unwrapValue(this.fifth)).item;
                // When there is no results item, a null badge is dispatched.
                final SerpBadge badge = (item != null) ? item.toBadge() : null;
                SerpActionHelper.dispatch((ActionHandler15)this.second, serpMeta, badge, userSession2, title, (Function3)this.first);
                break;
            }
            case 16: {
                // Needs both a non-null fourth and a non-null state value in third. If either is
                // missing, the branch only finishes the flow in sixth.
                if (this.fourth != null && ObjectHelpers.getStateValue(this.third) != null) {
                    final MutableState mutableState = (MutableState)this.second;
                    // The flag is a once-only guard. It is set true before the job is launched, so
                    // another invoke while it is still true launches nothing.
                    if (!HashUtils3.readFlag(mutableState)) {
                        InteropUtils.setStateTrue(mutableState);
                        CollectionUtils4.launchJob(new BoolJob(this.sixth, this.fifth, null, 4), (CoroutineScopeHolder)this.first);
                    }
                    break;
                }
                CollectionUtils4.finishFlow(this.sixth);
                break;
            }
            case 15: {
                // Performs the action in fourth. It then reports the pending selection only if one
                // exists and has a name.
                ActionHelpers.perform(this.fourth);
                final MutableState mutableState = (MutableState)this.third;
                final DualSource value = (DualSource)mutableState.getValue();
                if (value != null) {
                    final SelectionCallback callback = (SelectionCallback)this.fifth;
                    final String name = value.name;
                    if (name != null) {
                        callback.invoke(name, value);
                    }
                }
                // Cleared even when no callback ran, so a later invoke finds null and reports
                // nothing.
                mutableState.setValue(null);
                // The sheet job runs after the state is cleared. It receives the sheet state from
                // second and the callback from sixth on the scope in first.
                CollectionUtils4.launchJob(new BottomSheetJob((ModalBottomSheetState)this.second, null, (Function0)this.sixth, 20), (CoroutineScopeHolder)this.first);
                break;
            }
            case 14: {
                // Only launches an animation task. The scope for this kind sits in fourth.
                CollectionUtils4.launchJob(new AnimationTask(this.second, this.first, this.fifth, this.third, this.sixth, null, 11), (CoroutineScopeHolder)this.fourth);
                break;
            }
            case 13: {
                final UserSession userSession3 = (UserSession)this.fourth;
                final ModuleInfo moduleInfo2 = (ModuleInfo)this.first;
                // The direction is SELF_TO_CHAT when the unwrapped share state is enabled, and
                // OTHER_TO_CHAT otherwise.
                BasketballGameLogger.INSTANCE.logBasketballGame(ChallengeType.CHALLENGE, ((GameShareState)CollectionUtils4.unwrapValue(this.third)).enabled ? ChallengeDirection.SELF_TO_CHAT : ChallengeDirection.OTHER_TO_CHAT, null, moduleInfo2, userSession3, null, null, null, null, null, null);
                CollectionUtils4.finishFlow(this.sixth);
                // The pair's first element is the target id for both the share event and the
                // message sent next, which carries the same fixed text as case 12.
                final String targetId = ((KeyPair2)this.second).first;
                CoreUtils.logBasketballGameShareObjectEvent(userSession3, InteropHelpers.wrapModuleName(moduleInfo2.getModuleName()), InteractionType3.SHARE_BUTTON_CLICK, targetId);
                ((ActionHandler15)this.fifth).sendMessage(targetId, moduleInfo2.getModuleName(), null, null, null, null, null, "\ud83c\udfc0", null, false, false);
                break;
            }
            case 12: {
                final UserSession userSession4 = (UserSession)this.fourth;
                final ModuleInfo moduleInfo3 = (ModuleInfo)this.first;
                BasketballGameLogger.INSTANCE.logBasketballGame(ChallengeType.CHALLENGE, ChallengeDirection.OTHER_TO_OWNER, null, moduleInfo3, userSession4, null, null, null, null, null, null);
                CollectionUtils4.finishFlow(this.third);
                final LinkedAccount linkedAccount = (LinkedAccount)this.sixth;
                // The challenge is sent only when the linked account has a shared id. The logging
                // and the flow finish above happen regardless.
                final String sharedId = linkedAccount.getSharedId();
                if (sharedId != null) {
                    ((CommunityController)this.fifth).sendChallenge(ThreadNavigator.BASKETBALL_GAME_CHALLENGE, null, linkedAccount.owner.userId, null, ((KeyPair2)this.second).first, null, "\ud83c\udfc0", null, null, null, null, null, Collections.singletonList(sharedId));
                }
                break;
            }
            case 11: {
                final LoginUseCase loginUseCase2 = (LoginUseCase)this.fourth;
                // Ends the shared onboarding marker with status 3, as case 9 does, while case 10
                // uses 2. Here the event label comes from the string table rather than a literal.
                loginUseCase2.markerLogger.markerEnd(358220909, (short)3);
                final AnalyticsLogger analyticsLogger = loginUseCase2.analyticsLogger;
                OnboardingUtils.INSTANCE.logOnboardingFetch((LoginFlow)this.third, (ModuleInfo)this.first, analyticsLogger, (Boolean)this.sixth, (Boolean)this.fifth, StringTable4.lookupString(404));
                // The flow is finished only after the marker and the analytics are done.
                CollectionUtils4.finishFlow(this.second);
                break;
            }
            case 10: {
                final LoginUseCase loginUseCase3 = (LoginUseCase)this.fourth;
                // The success path ends the same marker with status 2 and reads its slots in the
                // layout the login constructor uses for kinds other than 9 and 11.
                loginUseCase3.markerLogger.markerEnd(358220909, (short)2);
                final AnalyticsLogger analyticsLogger = loginUseCase3.analyticsLogger;
                OnboardingUtils.INSTANCE.logOnboardingFetch((LoginFlow)this.fifth, (ModuleInfo)this.first, analyticsLogger, (Boolean)this.second, (Boolean)this.sixth, "fb_onboarding_info_fetch_success");
                CollectionUtils4.finishFlow(this.third);
                break;
            }
            case 9: {
                final LoginUseCase loginUseCase4 = (LoginUseCase)this.fourth;
                // The failure path shares the slot layout of case 11 and differs only in its event
                // label.
                loginUseCase4.markerLogger.markerEnd(358220909, (short)3);
                final AnalyticsLogger analyticsLogger = loginUseCase4.analyticsLogger;
                OnboardingUtils.INSTANCE.logOnboardingFetch((LoginFlow)this.third, (ModuleInfo)this.first, analyticsLogger, (Boolean)this.sixth, (Boolean)this.fifth, "fb_onboarding_info_fetch_failure");
                CollectionUtils4.finishFlow(this.second);
                break;
            }
            // Resets the screen state. third, first, fourth and sixth become null, second becomes
            // -1 as a long, and fifth becomes PublicKeyCredentials.EMPTY rather than null.
            case 8: {
                ((MutableState)this.third).setValue(null);
                ComposeUtils2.setMutableState(this.first, null);
                ComposeUtils2.setMutableState(this.fourth, null);
                CoreUtils.setLongState((MutableState)this.second, -1L);
                ComposeUtils2.setMutableState(this.sixth, null);
                ((MutableState)this.fifth).setValue(PublicKeyCredentials.EMPTY);
                break;
            }
            case 7: {
                // Marks first true, then copies the playback snapshot into states. fourth is true
                // only when PLAYING, third is true only when ENDED, and sixth gets the position;
                // the media in fifth is released last.
                CollectionUtils4.setBooleanState((MutableState)this.first, true);
                final MutableState playingState = (MutableState)this.fourth;
                final VideoPlaybackState videoPlaybackState = (VideoPlaybackState)this.second;
                final PlaybackState playbackState = videoPlaybackState.state;
                CollectionUtils4.setBooleanState(playingState, CollectionUtils4.equalsEnum(playbackState, PlaybackState.PLAYING));
                CollectionUtils4.setBooleanState((MutableState)this.third, playbackState == PlaybackState.ENDED);
                CoreUtils.setLongState((MutableState)this.sixth, videoPlaybackState.position);
                ((MediaState4)this.fifth).release();
                break;
            }
            case 6: {
                final MutableState mutableState4 = (MutableState)this.first;
                if (!HashUtils3.readFlag(mutableState4)) {
                    InteropUtils.setStateTrue(mutableState4);
                    CollectionUtils4.launchJob(new SuspendStepRunner(this.fifth, this.second, this.sixth, this.fourth, null, 7), (CoroutineScopeHolder)this.third);
                }
                break;
            }
            case 5: {
                final MutableState mutableState5 = (MutableState)this.second;
                if (!HashUtils3.readFlag(mutableState5)) {
                    InteropUtils.setStateTrue(mutableState5);
                    CollectionUtils4.launchJob(new HatchSuspendLambda2(this.first, this.sixth, this.third, this.fifth, null, 8), (CoroutineScopeHolder)this.fourth);
                }
                break;
            }
            case 4: {
                final AccountInfo accountInfo = (AccountInfo)this.third;
                final ModuleInfo moduleInfo4 = (ModuleInfo)this.first;
                final TextInputViewModel textInputViewModel = (TextInputViewModel)this.fourth;
                final String query = textInputViewModel.query;
                final CurationSource displayMode = ((ThreadComposerGifUiState)CollectionUtils4.unwrapValue(this.fifth)).displayMode;
                // query must be non-null, since it is concatenated below and used as the item id.
                Preconditions.checkNotNull(query);
                final NavigationEventBuilder entry = ObjectHelpers.createEntry(SuggestionAnalytics.forModule(moduleInfo4, accountInfo).buildEvent("threads_your_algo_suggestion_tap"), 995);
                // Extras are attached and the event is logged only when the entry is sampled. The
                // marker cleanup below runs either way.
                if (ObjectHelpers.isSampled(entry)) {
                    // For a query of abc, the suggestion id becomes abc:see_more_trending.
                    entry.setExtra("suggestion_id", query.concat(":see_more_trending"));
                    entry.setExtra("suggestion_text", "see_more_trending");
                    entry.setLongExtra("suggestion_position", -1L);
                    SuggestionLogHelper.attachSource(SuggestionSource.TRENDING, entry, displayMode, ConstantTable.get(18));
                    entry.setItemId(query);
                    EventHelpers.attachModule(entry, moduleInfo4);
                    entry.logEvent();
                }
                final ChipFallbackMarkerLogger chipFallbackMarkerLogger = (ChipFallbackMarkerLogger)this.sixth;
                final int index = textInputViewModel.index;
                final Map extras = chipFallbackMarkerLogger.extras;
                final Integer key = index;
                // When an entry exists for this index, the marker is annotated, ended with status
                // 4 and removed from the map. A second invoke for the same index then skips this
                // block.
                if (!Preconditions.isNull(extras.get(key))) {
                    final MarkerLogger4 markers = chipFallbackMarkerLogger.markers;
                    markers.markerAnnotate(650649967, index, "cancel_reason", "see_more_trending");
                    markers.markerEnd(650649967, index, (short)4);
                    extras.remove(key);
                }
                CollectionUtils4.finishFlow(this.second);
                break;
            }
            case 3: {
                final Object value = this.fourth;
                // With a non-null fourth, the branch only sets second to true when the predicate
                // in third exists and accepts the value. It never toggles first on this path.
                if (value != null) {
                    final Function1 function3 = (Function1)this.third;
                    final MutableState mutableState7 = (MutableState)this.second;
                    if (function3 != null && HashUtils3.matchesPredicate(value, function3)) {
                        CollectionUtils4.setBooleanState(mutableState7, true);
                    }
                    break;
                }
                final MutableState mutableState6 = (MutableState)this.first;
                final boolean readFlag = HashUtils3.readFlag(mutableState6);
                final Function1 function2 = (Function1)this.fifth;
                // The proposed value is the inverse of the current flag. It is applied only if the
                // predicate in fifth accepts it.
                final Boolean value2 = !readFlag;
                if (HashUtils3.matchesPredicate(value2, function2)) {
                    mutableState6.setValue(value2);
                    final FlowSource3 flowSource3 = (FlowSource3)this.sixth;
                    // The count follows the toggle: turning off subtracts 1 and turning on adds 1,
                    // clamped at 0. For example, a count of 0 being turned off stays 0.
                    final int count = flowSource3.getCount() + (readFlag ? -1 : 1);
                    flowSource3.setCount((count < 0) ? 0 : count);
                }
                break;
            }
            case 2: {
                final Bounds6 bounds = (Bounds6)ObjectHelpers.getStateValue(this.first);
                final MutableState mutableState8 = (MutableState)this.fourth;
                final float defaultPadding = DiscoveryViewerComponents.defaultPadding;
                final Bounds6 reference = (Bounds6)mutableState8.getValue();
                // Needs both the current bounds and a reference. Otherwise nothing is written.
                if (bounds != null && reference != null) {
                    final MutableState mutableState9 = (MutableState)this.sixth;
                    final int top = bounds.top;
                    final int topDelta = top - reference.top;
                    final MutableState mutableState10 = (MutableState)this.third;
                    final PivotOffset offset = (PivotOffset)mutableState10.getValue();
                    // Vertical part: the top offset from the reference plus either the pivot
                    // offset in pixels or half the height. For example, top 120, reference top 100
                    // and bottom 220 with no pivot give 20 + 50 = 70.
                    final int packedFirst = topDelta + ((offset != null) ? AnalyticsUtils2.toPx(CollectionUtils4.readOffset(offset.value)) : ((bounds.bottom - top) / 2));
                    final int left = bounds.left;
                    final int leftDelta = left - reference.left;
                    final PivotOffset offset2 = (PivotOffset)mutableState10.getValue();
                    // The horizontal part is built the same way from left and width, using the
                    // masked offset, and both parts are packed into one long.
                    final long packed = CoreUtils.packInts(packedFirst, leftDelta + ((offset2 != null) ? AnalyticsUtils2.toPx(CollectionUtils4.readOffsetX(offset2.value, 4294967295L)) : ((bounds.right - left) / 2)));
                    // The pivot is stored before fifth receives the unwrapped value of second.
                    mutableState9.setValue(new LongValue2(packed));
                    ((MutableState)this.fifth).setValue(CollectionUtils4.unwrapValue(this.second));
                }
                break;
            }
            case 1: {
                // Runs the callback in second, refreshes first and emits the unwrapped sixth. Then
                // it starts two jobs, for fourth and fifth, on the same scope and launch context.
                CallbackHelpers.invokeCallback(this.second);
                SessionProvider5.refresh(this.first);
                ComposeUtils.emit(CollectionUtils4.unwrapValue(this.sixth));
                final CoroutineScopeHolder scope = (CoroutineScopeHolder)this.third;
                final BarcelonaSuspendLambda2 firstJob = new BarcelonaSuspendLambda2(this.fourth, null, 16);
                final LaunchContext launchContext = LaunchContext.INSTANCE;
                CoroutineLauncher.launch(launchContext, firstJob, scope);
                CoroutineLauncher.launch(launchContext, new BarcelonaSuspendLambda2(this.fifth, null, 17), scope);
                break;
            }
            case 0: {
                // Picks the flow to finish. When switching, it takes fifth if the view model's own
                // state is also switching, the experiment is enabled and adding is allowed, else
                // sixth; when not switching, it takes first if logged in, else second.
                final StateHolder accountState = (StateHolder)this.third;
                CollectionUtils4.finishFlow(((AccountSwitcherState)accountState.getValue()).isSwitching
                        ? ((((AccountSwitcherState)((ThreadsViewModel2)this.fourth)._accountState.getValue()).isSwitching && CollectionUtils4.isExperimentEnabled(MobileConfigProvider.getInstance(), 18305107665957260L) && ((AccountSwitcherState)accountState.getValue()).isAddEnabled) ? this.fifth : this.sixth)
                        : (((AccountSwitcherState)accountState.getValue()).isLoggedIn ? this.first : this.second));
                final ThreadsViewModel2 threadsViewModel = (ThreadsViewModel2)this.fourth;
                final UserSession userSession = threadsViewModel.userSession;
                final ModuleInfo moduleInfo = threadsViewModel.moduleInfo;
                // Session and module must both be non-null before the analytics event is built
                // from them.
                Preconditions.requireNonNull(userSession);
                Preconditions.requireNonNullValue(moduleInfo);
                final NavigationEventBuilder entry = ObjectHelpers.createEntry(AnalyticsSessionHelper2.forModule(moduleInfo, userSession).buildEvent("threads_account_switcher_add_account_tap"), 702);
                // The navigation chain and module name are attached and logged only for sampled
                // entries.
                if (ObjectHelpers.isSampled(entry)) {
                    entry.setNavChain(HashUtils3.sessionTag());
                    entry.setExtra("module_name", AnalyticsSessionHelper2.moduleName(moduleInfo, userSession));
                    entry.logEvent();
                }
                final EventLogger8 eventLogger = EventLogger8.INSTANCE;
                // The user id is parsed from the session's text id and passed with the source name
                // when the account-add flow starts, with all four trailing flags false.
                final Long userId = NumberParser.parseUserId(userSession.userId);
                final String sourceName = threadsViewModel.sourceName;
                EventLogger8.startAccountAdd(ThreadsViewModel2.getSessionKey(threadsViewModel), ThreadsAppType.THREADS, userSession, userId, sourceName, false, false, false, false);
                break;
            }
        }
        // Every branch that breaks ends here. Case 24 can instead leave by throwing.
        return Unit.INSTANCE;
    }
}
