/*
 * Runs one of many small UI callbacks behind a single Function0: the constructor stores three
 * captured objects, a key string and a target, and invoke() switches on branch to cast them to the
 * types that branch needs. Depending on the branch, it logs a sampled analytics event, updates a
 * state store, launches coroutine work, opens a flow on an Activity, or forwards the key to a
 * callback. State stores are changed with compare-and-set retry loops, so a concurrent writer
 * never has its update lost. Branches 18 and 19 return a newly built object, and every other
 * branch returns Unit.INSTANCE.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.fxcal.upsell.common.FxIgUnifiedWhatsappUpsellBaseImpl;
import com.dalnera.monetization.premiumreactions.creatorlike.CreatorLikeRequestManager;

import java.lang.ref.Reference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Deferred action; the work done on invoke() is selected by branch.
public final class SwitchActionLambda extends LambdaBase implements Function0 {
    /**
     * Picks the case in invoke(); values 0 through 20 have their own case and any other value runs
     * the default case.
     */
    public final int branch;
    /**
     * Each branch casts this to a different type, so the constructor caller must pass the type
     * that branch expects, or invoke() fails with ClassCastException.
     */
    public final Object source;
    /**
     * Passed as a String, but its role differs by branch: a cache lookup key, a numeric id parsed
     * to Long, an experiment name, or a value handed to a callback.
     */
    public final String key;
    /**
     * Like source, this field is cast per branch; in branch 11 it must be a
     * java.lang.ref.Reference wrapping an Activity.
     */
    public final Object context;
    /**
     * Often a callback or notification target; branch 18 needs a Long here, and the default branch
     * treats null as a signal to do nothing.
     */
    public final Object target;

    /**
     * The parameters come in a different order from the fields (context first, branch last), so
     * callers must match this order and not the field order.
     */
    public SwitchActionLambda(Object context, Object source, Object target, String key, int branch) {
        super(0);
        this.branch = branch;
        this.source = source;
        this.key = key;
        this.context = context;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        Function1 function;
        Object arg;
        switch (branch) {
            case 0: {
                TrackCache presenter = (TrackCache) source;
                Object lock = presenter.payload;
                String name = key;
                ValueHolder4 holder = (ValueHolder4) context;
                boolean matched;
                // The lock is the presenter's payload object, so the listener lookup and the match
                // are done under the same lock that other users of that presenter hold.
                synchronized (lock) {
                    // A key with no entry leaves output null; that null is still passed to
                    // matchesHandler instead of skipping the check.
                    CacheEntry2 entry = (CacheEntry2) presenter.listeners.get(name);
                    Output output = null;
                    if (entry != null) {
                        output = entry.node;
                    }
                    Object canvas = holder.value;
                    // A null canvas fails fast after naming the missing value; the throw statement
                    // makes it clear to the compiler that the code stops here.
                    if (canvas == null) {
                        Preconditions.failWithName("canvas");
                        throw ExceptionFactory2.createAndThrow();
                    }
                    SubscriptionHandler handler = (SubscriptionHandler) canvas;
                    try {
                        matched = ComposerUtils.matchesHandler(output, handler);
                    } catch (Throwable e) {
                        throw new IllegalMonitorStateException();
                    }
                }
                // The target is notified only after the synchronized block has ended, so its work
                // never runs while the presenter's lock is held.
                if (matched) {
                    ComposerUtils.notifyTarget(target);
                }
                break;
            }
            case 1: {
                AccountInfo account = (AccountInfo) source;
                ModuleInfo module = (ModuleInfo) context;
                String name = key;
                Preconditions.requireNonNullValue(module);
                // A key that is not a number gives null, so no event is logged, but setStateTrue
                // below still runs.
                Long id = NumberParser2.parseLong(name);
                if (id != null) {
                    AnalyticsEvent8 event = BundleUtils2.createEntry(AnalyticsFactory2.forSession(module, account).newEvent("threads_action_community_champion_decline"), 706);
                    // Fields are set and the event is logged only when isSampled accepts it; an
                    // event that is not sampled is dropped without error.
                    if (BundleUtils2.isSampled(event)) {
                        MathUtil.setCommunityTagId(event, id);
                        AnalyticsSessionHelper.logModuleName(event, module);
                        event.logEvent();
                    }
                }
                BooleanHelper.setStateTrue(target);
                break;
            }
            case 2: {
                // Walks from the Context to its Activity; when none is found, the whole action is
                // skipped.
                Activity activity = ActivityFinder.find((Context) target);
                if (activity != null) {
                    UserSession session = (UserSession) source;
                    ModuleInfo module = (ModuleInfo) context;
                    String name = key;
                    ExperimentParams params = ExperimentRegistry.getParams(module.getModuleName(), false, false);
                    new IntegrityDelegate(session, params).A04(activity, name);
                }
                break;
            }
            case 3: {
                PostState post = (PostState) source;
                PhotoTagIconLogger logger = PhotoTagIconLogger.INSTANCE;
                UserSession session = post.userSession;
                // The tap is logged before the callback runs; context must be both an ImageItem
                // and an ImageHighlight, or the cast throws.
                logger.logPhotoTagIconTap(post.analyticsModule, session, ListFactory3.parseLongKey(post.getFocusedId()));
                ((ImageTapCallback) target).invoke(key, ((ImageHighlight) (ImageItem) context).imageUrl);
                break;
            }
            case 4: {
                String name = key;
                PostState post = (PostState) source;
                String viewerSessionId = post.viewerSessionId;
                AccountInfo account = (AccountInfo) target;
                ModuleInfo module = (ModuleInfo) context;
                // Runs for every key, before the key is parsed, so the viewer session is recorded
                // even when the key is not numeric.
                ChangeTracker.recordViewerSession(name, viewerSessionId, account, module);
                Long id = ListFactory3.parseLongKey(name);
                if (id != null) {
                    AnalyticsEvent8 event = BundleUtils2.createEntry(AnalyticsFactory2.forSession(module, account).newEvent("barcelona_media_viewer_button_impression"), 80);
                    if (BundleUtils2.isSampled(event)) {
                        event.setNavChain(MapUtils.setModuleNameAndGetSession(event, module));
                        event.setMediaId(id);
                        event.putString("viewer_session_id", viewerSessionId);
                        event.putButtonType(PlayerControlButton.MEDIA_REPLY, "button_type");
                        event.logEvent();
                    }
                } else {
                    String tag = ResourceStrings.lookupString(105);
                    String message = ResourceStrings.lookupString(96);
                    Logger7.warn(tag, message);
                }
                break;
            }
            case 5: {
                ArchiveHost host = (ArchiveHost) source;
                Object ctx = context;
                String name = key;
                // The award state is the inverse of the target's enabled flag: an enabled toggle
                // gives shouldAward false and takes the unhide path.
                boolean shouldAward = !((ToggleState) (CaptureListenerG) target).enabled;
                GemRequest request;
                ThreadItem2 provider = host.sessionProvider;
                String label;
                ChallengeItem challenge;
                // The label is null when there is no session provider or when it returns no
                // challenge; GemRequest accepts that null.
                if (provider != null && (challenge = provider.provideSessionState(host.session)) != null) {
                    label = challenge.getLabel();
                } else {
                    label = null;
                }
                request = new GemRequest(name, label);
                GemEventLogger gemLogger = GemEventLogger.INSTANCE;
                UserSession session = host.session;
                AdClickContext adContext = host.adContext;
                if (shouldAward) {
                    Preconditions.requireNonNull(session);
                    Preconditions.requireNonNullValue(adContext);
                    Long id = StringUtils3.parseLongOrNull(request.contentId);
                    if (id != null) {
                        AnalyticsEvent8 event = BundleUtils2.createEntry(AnalyticsFactory2.forSession(adContext, session).newEvent("threads_gem_award_hide"), 803);
                        if (BundleUtils2.isSampled(event)) {
                            event.setMediaId(id);
                            AnalyticsSessionHelper.logModuleName(event, adContext);
                            event.putString("ranking_info_token", null);
                            // The token id comes from the request; a value that does not parse as
                            // Long is passed as null.
                            BooleanHelper2.putOptional(event, null, CollectionUtils.parseLongOrNull(request.tokenId));
                            ListFactory3.putRepostMediaId(event, null);
                        }
                    }
                } else {
                    gemLogger.logGemAwardUnhide(GemAwardSource.OVERFLOW_MENU, request, adContext, session);
                }
                HostScope scope = ScopeProvider.scopeOf(host);
                // The archive action gets the same shouldAward flag that chose the logging path,
                // and the host reloads right after the launch call returns.
                ComposerUtils.launchInScope(new ArchiveAction(ctx, host, name, null, 0, shouldAward), scope);
                host.reload();
                break;
            }
            case 6: {
                ArchiveHost host = (ArchiveHost) source;
                String name = key;
                host.handleMenuAction((Activity) context, MenuAction.OVERFLOW, name);
                // The upsell shows only on the timeline feed source named here and only while the
                // policy allows it; the count is increased before the target is notified.
                if ("ig_text_feed_timeline".equals(host.feedSource) && NotInterestedUpsellPolicy.shouldShowNotInterestedUpsell(host.session)) {
                    NotInterestedUpsellPolicy.incrementNotInterestedUpsellCount(host.session);
                    ComposerUtils.notifyTarget(target);
                }
                break;
            }
            case 7: {
                SelectionState state = (SelectionState) source;
                TextSelection selection = ((CaptureHolder) (CaptureListenerH) context).selection;
                Preconditions.requireNonNull(selection);
                String postId = state.text;
                UserSession session = state.session;
                AdClickContext adContext = state.adContext;
                // Branch 7 logs the selection in two ways: first through logTextSelection on every
                // call, and then as a sampled threads_text_selection event.
                ComposerUtils.logTextSelection(postId, session, adContext);
                AnalyticsEvent8 event = BundleUtils2.createEntry(AnalyticsFactory2.forSession(adContext, session).newEvent("threads_text_selection"), 958);
                if (BundleUtils2.isSampled(event)) {
                    AnalyticsSessionHelper.logModuleName(event, adContext);
                    event.putButtonType(InteractionType.BUTTON_TAP, "action_type");
                    event.setMediaId(ListFactory3.parseLongKey(postId));
                    RequestHandlerJ handler = selection.getRequestHandler();
                    Long authorId;
                    String authorIdText;
                    // The author id is parsed in base 10 and becomes null when there is no handler
                    // or it has no string value.
                    if (handler != null && (authorIdText = FieldReader2.readStringValue(handler)) != null) {
                        authorId = NumberParser2.parseLong(authorIdText, 10);
                    } else {
                        authorId = null;
                    }
                    event.putLong("media_author_id", authorId);
                    event.putString("entrypoint", "post_body");
                    event.logEvent();
                }
                // The callback receives the key whether or not the event was sampled.
                function = (Function1) target;
                arg = key;
                function.invoke(arg);
                break;
            }
            case 8: {
                AccountInfo account = (AccountInfo) source;
                ModuleInfo module = (ModuleInfo) context;
                String name = key;
                AnalyticsEvent8 event = BundleUtils2.createEntry(ActionStateHelper.createSessionAccess(module, account).newEvent("threads_try_effect_bottom_sheet_tap"), 962);
                if (BundleUtils2.isSampled(event)) {
                    CollectionUtils.setLongField(event, EffectIdParser.parseId(name));
                    AnalyticsSessionHelper.logModuleName(event, module);
                    event.logEvent();
                }
                // The target is notified on every call, whether or not the event was sampled.
                ComposerUtils.notifyTarget(target);
                break;
            }
            case 9: {
                UserSession session = (UserSession) source;
                ModuleInfo module = (ModuleInfo) context;
                String name = key;
                String secondPart = AudienceMapper.getSecondPart(name);
                ThreadsHeaderUtil.logHeaderContextTap(InboxSectionType.BEST_OF_THREADS, null, module, session, name, secondPart, null);
                // Unlike branch 7, the callback here gets the fixed ROOT_POST_BADGE value, not the
                // key.
                function = (Function1) target;
                arg = BadgeKind.ROOT_POST_BADGE;
                function.invoke(arg);
                break;
            }
            case 10: {
                String name = key;
                UserSession session = (UserSession) source;
                // In this branch the module comes from target and the dispatcher from context,
                // unlike the other branches that take the module from context.
                ModuleInfo module = (ModuleInfo) target;
                // A null key fails here, before the media lookup.
                Preconditions.requireNonNull(name);
                MediaItem12 media = ComposerUtils.findMediaById(session, name);
                if (media != null) {
                    GraphQLData data = media.getGraphQLData(1170415511, "itas-android");
                    ConfigKey2 configKey = ComposerUtils.newConfigKey("itas-android", 1170415511);
                    ContentItem item = new GraphContentItem(configKey, data);
                    AnalyticsEvent8 event = BundleUtils2.createEntry(AnalyticsFactory2.forSession(module, session).newEvent("threads_hide_reply_for_everyone_from_ufi_tap"), 817);
                    if (BundleUtils2.isSampled(event)) {
                        Long mediaId = ListFactory3.parseLongKey(name);
                        // The key was already used to find the media, but if it does not parse as
                        // a Long, a sampled event throws instead of logging.
                        if (mediaId == null) {
                            throw ContextUtils.missingValueException();
                        }
                        event.setMediaId(mediaId);
                        event.putString("module_name", module.getModuleName());
                        FieldReader2 reader = item.reader;
                        IteratorUtils2.putRankingToken(event, reader);
                        Class itemClass = item.getClass();
                        // Cached lookup; the sentinel marks a lookup that found nothing.
                        Object cached = reader.getObjectOfType(3599307, itemClass);
                        NodeContentItem nodeItem = null;
                        if (cached != null) {
                            // The sentinel is turned back into null, so the author id below
                            // becomes null with no second lookup.
                            if (cached == NullSentinel.SENTINEL) {
                                cached = null;
                            }
                        } else {
                            FieldReader2 nodeReader = reader.getNodeObject(3599307);
                            if (nodeReader != null) {
                                nodeItem = new NodeContentItem(null, nodeReader);
                            }
                            cached = nodeItem;
                            reader.storeValue(itemClass, nodeItem, 3599307);
                        }
                        ContentItem author = (ContentItem) cached;
                        Long authorId;
                        String authorIdText;
                        if (author != null && (authorIdText = FieldReader2.readStringValue(author)) != null) {
                            authorId = NumberParser2.parseLong(authorIdText, 10);
                        } else {
                            authorId = null;
                        }
                        event.putLong("media_author_id", authorId);
                        event.logEvent();
                    }
                }
                ((ActionDispatcher4) context).dispatch(name);
                break;
            }
            case 11: {
                // The Activity is held only by a Reference, so it may already be cleared; a
                // cleared, finishing or destroyed Activity skips the flow.
                Activity activity = (Activity) ((Reference) context).get();
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    // Here the key is used as the experiment name, where branch 2 uses the module
                    // name and passes the key to A04.
                    ExperimentParams params = ExperimentRegistry.getParams(key, false, false);
                    UserSession session = (UserSession) source;
                    new IntegrityDelegate(session, params)
                            .A02(activity, null, ResultFactory.toStringValue(target), null, null, null, null, ResultFactory.getStringRes(552),
                            ResultFactory.getStringRes(553));
                }
                break;
            }
            case 12: {
                // The source flag is cleared before the action is built or run.
                ComposerFlags.setStateFalse(source);
                Object payload = context;
                String name = key;
                Function1 function1 = (Function1) target;
                KeyedAction action = new KeyedAction(name, payload, 22);
                // With no callback supplied, the action runs at once instead of being handed over.
                if (function1 != null) {
                    function1.invoke(action);
                } else {
                    action.invoke();
                }
                break;
            }
            case 13: {
                StoryLinkParams params = (StoryLinkParams) target;
                boolean addToStory = params.addToStory;
                UserSession session = (UserSession) source;
                // The flag decides between logging a share with link preview data and launching
                // the story share flow straight away.
                if (addToStory) {
                    StoryShareHost host = (StoryShareHost) context;
                    String name = key;
                    String linkUrl = params.linkUrl;
                    String linkTitle = params.linkTitle;
                    String linkSubtitle = params.linkSubtitle;
                    String linkDescription = params.linkDescription;
                    AttributionType attribution = params.attribution;
                    String linkImageUrl = params.linkImageUrl;
                    boolean previewEnabled = params.previewEnabled;
                    // All link fields come from params, and only the key is taken from this
                    // lambda; the entry point is fixed to add_to_your_story.
                    ShareLogger2.logShareWithPreview(host, session, attribution, params.position, name, linkUrl, linkTitle, "add_to_your_story", linkSubtitle, linkDescription, linkImageUrl, null, params.linkSource, false, previewEnabled);
                } else {
                    StoryShareHost host = (StoryShareHost) context;
                    StoryShareLauncher.launch(EventTypes.STORY_SHARE, ShareEventType.SHARE_TO_IG_STORY, host, session);
                }
                break;
            }
            case 14: {
                ((Function1) target).invoke(key);
                TaskScope scope = (TaskScope) source;
                BooleanHelper2.launchTask(context, scope, 6);
                break;
            }
            case 15: {
                TaskScope scope = (TaskScope) target;
                // The task is launched before the state update below, so it may see either the old
                // or the new state.
                BooleanHelper2.launchTask(context, scope, 9);
                PodcastProfileEditor editor = (PodcastProfileEditor) source;
                String name = key;
                ClickAction8 transform = new ClickAction8(name, 25);
                StateStore stateStore = editor.stateFlow;
                Object current;
                ReactionState reaction;
                ItemList2 items;
                ItemList2 selectedItems;
                Integer count;
                // Retry until the updated state replaces the one it was built from.
                do {
                    Object value;
                    current = value = stateStore.getValue();
                    reaction = (ReactionState) value;
                    items = (ItemList2) transform.invoke(reaction.items);
                    selectedItems = (ItemList2) transform.invoke(reaction.selectedItems);
                    count = reaction.count;
                } while (!stateStore.accept(current, ReactionState.create(reaction.source, count, items, selectedItems, reaction.isLoading, reaction.isError, reaction.isRefreshing, reaction.isEmpty)));
                break;
            }
            case 16: {
                ActionSession scope = IgApplicationScope.A00();
                Object contextValue = context;
                Object sourceValue = source;
                Object targetValue = target;
                String name = key;
                // The continuation takes context, target, source and key in that order, which
                // differs from the field order.
                ComposerUtils.launchInScope(new ActionContinuation2(contextValue, targetValue, sourceValue, name, null, 0), scope);
                break;
            }
            case 17: {
                ProfileLinkEditor editor = (ProfileLinkEditor) source;
                String name = key;
                StateStore stateStore = editor.linkStateFlow;
                Object current;
                QuestLinkState linkState;
                // Retry until the updated state replaces the one it was built from.
                do {
                    Object value;
                    current = value = stateStore.getValue();
                    linkState = (QuestLinkState) value;
                } while (!stateStore.accept(current, QuestLinkState.create(name, "", null, null, linkState.pending, linkState.failed, linkState.done)));
                TaskScope scope = (TaskScope) target;
                // The task is launched only after the new link state is in the store.
                BooleanHelper2.launchTask(context, scope, 55);
                break;
            }
            case 18: {
                Context androidContext = (Context) context;
                UserSession session = (UserSession) source;
                String name = key;
                Long value = (Long) target;
                // Returns the built object straight away and skips the Unit return; target must be
                // a Long or null.
                return new FxIgUnifiedWhatsappUpsellBaseImpl(androidContext, session, name, value);
            }
            case 19: {
                java.util.Set filters = SearchResultsFactory.defaultFilters;
                ModuleInfo module = (ModuleInfo) context;
                UserSession session = (UserSession) target;
                SearchResultsSource searchSource = (SearchResultsSource) source;
                String suggestedQuery = searchSource.getSuggestedQuery();
                String requestId = searchSource.getRequestId();
                String serpSessionIdAtStart = searchSource.serpSessionIdAtStart;
                // Both start values are required; a null one fails after naming the missing field,
                // before anything is built.
                if (serpSessionIdAtStart == null) {
                    Preconditions.failWithName("serpSessionIdAtStart");
                    throw ExceptionFactory2.createAndThrow();
                }
                String pageToken = searchSource.getPageToken();
                String queryAtStart = searchSource.queryAtStart;
                if (queryAtStart == null) {
                    Preconditions.failWithName("queryAtStart");
                    throw ExceptionFactory2.createAndThrow();
                }
                String name = key;
                String originTag = searchSource.originTag;
                String rankToken = searchSource.rankToken;
                String queryId = searchSource.getQueryId();
                // The key is passed as the query argument next to queryAtStart, and the shared
                // default filter set is passed as is.
                return SearchResultsFactory.create(module, session, new EnabledCheck(searchSource), suggestedQuery, requestId, serpSessionIdAtStart, pageToken, queryAtStart, name, originTag, rankToken, queryId, searchSource.entryPointUuid, filters);
            }
            case 20: {
                // The request runs in the Fragment's lifecycle scope, so the block is tied to that
                // Fragment's lifecycle.
                LifecycleScope scope = ContextUtils.lifecycleScopeOf((Fragment) source);
                ConversationRef ref = (ConversationRef) context;
                String name = key;
                CreatorLikeRequestManager manager = (CreatorLikeRequestManager) target;
                ComposerUtils.launchInScope(new SuspendBlock(manager, ref, name, null), scope);
                break;
            }
            default: {
                // A null target means nothing to apply, so the state is not changed.
                Object newValue = target;
                if (newValue != null) {
                    IteratorUtils.setMutableState(source, newValue);
                    SpaceNavigator navigator = (SpaceNavigator) context;
                    String name = key;
                    Preconditions.requireNonNull(name);
                    StateStore stateStore = navigator.stateFlow;
                    Object current;
                    CaptionSource captions;
                    // Drop the entry only while it still holds newValue; retry on concurrent change.
                    do {
                        Object value;
                        current = value = stateStore.getValue();
                        captions = (CaptionSource) value;
                        // This is an identity check (==), so an equal but different object is not
                        // removed.
                        if (captions.get(name) == newValue) {
                            captions = captions.remove(name);
                        }
                    } while (!stateStore.accept(current, captions));
                }
                break;
            }
        }
        // Every case except 18 and 19 ends here, because Function0 must return a value.
        return Unit.INSTANCE;
    }
}
