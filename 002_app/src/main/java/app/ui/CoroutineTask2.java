/*
 * Runs one of thirteen suspend bodies as a single suspend lambda, chosen by kind, with two
 * captured arguments in obj0 and obj1. Each body is a small state machine: label records the
 * resume point, it is set before each suspending call, and COROUTINE_SUSPENDED is returned when
 * that call suspends, so that invokeSuspend is re-entered later with the call's outcome. The
 * bodies cover segmenter availability, social-context fetching, adding topic feeds, bug-report
 * launching, onboarding and session steps, reminder logging, attachment download and save, and
 * forwarding to bridge callbacks. Calling invoke first makes a fresh copy through create and then
 * drives that copy.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.feed.mediaviewer.highlight.data.OnDeviceSegmenter;
import com.dalnera.barcelona.museinstall.data.BcnMuseSocialContextRepository;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.bugreporter.rageshake.compose.BugReportLauncher;
import com.dalnera.common.session.UserSession;
import com.dalnera.nux.viewmodel.SessionlessNuxRegistrationViewModel;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Suspend lambda whose {@code kind} selects one of several coroutine bodies;
 * {@code obj0} and {@code obj1} hold the captured arguments.
 */
public final class CoroutineTask2 extends SuspendLambda2 implements Function1 {
    /**
     * Resume point. 0 means first entry and 1 means after the first suspension; kinds 2 and 9 also
     * use 2 for a second suspension.
     */
    public int label;
    /**
     * Type depends on kind: AtomicBoolean (0), Function0 (1), List of feed names (2),
     * LauncherParams (3, 4), UserSession (6, 7), ContentItem (8), Context (9), target File (10),
     * or the payload handed to a bridge callback (11 and above).
     */
    public final Object obj0;
    /**
     * Type depends on kind: UserSession (0, 1), YourFeedsRepository (2), BugReportLauncher (3, 4),
     * SessionlessNuxRegistrationViewModel (5 to 7), ActionContext (8), AttachmentDownloadViewModel
     * (9, 10), HatchHostBridge (11 and above).
     */
    public final Object obj1;
    /**
     * Fixed at construction and read by both create and invokeSuspend, so a copy always runs the
     * same body as its source.
     */
    public final int kind;

    /**
     * Arity 1 is passed to the superclass because the lambda's only parameter is the completion.
     */
    public CoroutineTask2(Object first, Object second, Continuation completion, int kind) {
        super(1, completion);
        this.kind = kind;
        this.obj1 = second;
        this.obj0 = first;
    }

    /**
     * Used by create for kinds 3 and 4; both branches store params in obj0 and launcher in obj1.
     */
    public CoroutineTask2(LauncherParams params, BugReportLauncher launcher, Continuation completion, int kind) {
        super(1, completion);
        this.kind = kind;
        if (kind != 3) {
            this.obj0 = params;
            this.obj1 = launcher;
        } else {
            this.obj1 = launcher;
            this.obj0 = params;
        }
    }

    /**
     * Builds a new instance with the same captured arguments and kind but a new completion, so it
     * starts at label 0. Kinds 1 and 2 reach the shared return through newKind, and any kind above
     * 11 is mapped to 12.
     */
    @Override
    public final Continuation create(Continuation completion) {
        Object arg0 = this.obj0;
        Object arg1 = this.obj1;
        int newKind;
        switch (kind) {
            case 0: return new CoroutineTask2(arg0, arg1, completion, 0);
            case 1: newKind = 1; break;
            case 2: newKind = 2; break;
            case 3: return new CoroutineTask2((LauncherParams) arg0, (BugReportLauncher) arg1, completion, 3);
            case 4: return new CoroutineTask2((LauncherParams) arg0, (BugReportLauncher) arg1, completion, 4);
            case 5: return new CoroutineTask2(arg0, arg1, completion, 5);
            case 6: return new CoroutineTask2(arg0, arg1, completion, 6);
            case 7: return new CoroutineTask2(arg0, arg1, completion, 7);
            case 8: return new CoroutineTask2(arg0, arg1, completion, 8);
            case 9: return new CoroutineTask2(arg0, arg1, completion, 9);
            case 10: return new CoroutineTask2(arg0, arg1, completion, 10);
            case 11: return new CoroutineTask2(arg0, arg1, completion, 11);
            default: return new CoroutineTask2(arg0, arg1, completion, 12);
        }
        return new CoroutineTask2(arg0, arg1, completion, newKind);
    }

    /**
     * The receiver itself never advances; the copy from create runs with Unit as its first result,
     * and either its final value or the suspended marker is returned.
     */
    @Override
    public final Object invoke(Object completion) {
        return ((CoroutineTask2) create((Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Called on first start and on every resumption; result is the awaited call's value or a
     * failure, which throwOnFailure rethrows before any use.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object value = result;
        CoroutineSingletons coroutineSingletons;
        switch (kind) {
            case 0:
                CoroutineSingletons context = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Kind 0: on first entry it awaits the availability check for the session in obj1;
                // on resumption value already holds that check's result.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    label = 1;
                    value = OnDeviceSegmenter.Companion.isAvailable(OnDeviceSegmenter.Companion, (UserSession) this.obj1, this);
                    if (value == context) return context;
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.obj0;
                // The flag is written only after the check completes, and the raw result is also
                // returned as the lambda's value.
                atomicBoolean.set(CollectionUtils4.isTrueResult(value));
                return value;
            case 1:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Kind 1: the repository comes from the Function0 in obj0; if it is null the body
                // ends with null and never suspends.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    BcnMuseSocialContextRepository repo = (BcnMuseSocialContextRepository) ((Function0) this.obj0).invoke();
                    if (repo != null) {
                        label = 1;
                        Object r = repo.fetch((UserSession) this.obj1, this);
                        // Both branches hand back fetch's outcome; if it suspended, the fetched
                        // value later arrives through the shared tail at the end.
                        if (r != coroutineSingletons) return r;
                        return coroutineSingletons;
                    }
                    return null;
                }
                // Kinds 1, 3 and 4 leave the switch here on resumption and finish in the shared
                // tail.
                break;
            // Kind 2 has two suspension points: the mutation request (label 1) and saveFeeds
            // (label 2).
            case 2:
                CoroutineSingletons cs2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int lbl = this.label;
                if (lbl == 0) {
                    QueryParamMap params = CollectionUtils4.createQueryParams(result);
                    QueryParamMap config = ObjectHelpers.newEmptyHolder();
                    params.put(StringTable2.getString(0x197), 0);
                    List feedNames = (List) this.obj0;
                    Preconditions.checkIndex(feedNames, 0);
                    // The feed names are sent under "feed_names" in the mutation's parameter map,
                    // next to the first entry, which is set to 0.
                    params.putList("feed_names", feedNames);
                    YourFeedsRepository repo = (YourFeedsRepository) this.obj1;
                    label = 1;
                    PandoService svc = PandoRequestFactory.createRequest(
                        GraphQLClientFactory.createClient("itas-android"),
                        "CreateMultipleTopicFeedsMutation", "xdt_text_app_bulk_sync_add_interest_feeds",
                        CollectionUtils4.newArrayList(),
                        CollectionUtils4.toTreeMap(params), CollectionUtils4.toTreeMap(config),
                        SyncDefaults.INSTANCE);
                    UserSession session = repo.userSession;
                    value = SessionRequestRunner.execute(svc, session, this);
                    if (value == cs2) return cs2;
                } else if (lbl != 1) {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                } else {
                    ResultUtils.throwOnFailure(result);
                }

                ApiResult res = (ApiResult) value;
                // Success continues to feed mapping, ApiError2 ends quietly with Unit, and any
                // other result type throws.
                if (res instanceof ApiSuccess) {
                    PluginDataWrapper data = CommonUtils.unwrapStateHolder(res);
                    if (data == null) return Unit.INSTANCE;
                    AbstractCollection items;
                    GraphQLData holder = data.innerData;
                    Class klass = data.getClass();
                    // Looks in the holder's cache first, where NullSentinel marks a cached absence
                    // that is turned back into null. On a miss, each raw node is wrapped in
                    // ProfileGraphNodeF, the list is copied into an ImmutableList, and the result
                    // (possibly null) is handed to storeValue.
                    Object obj = holder.getObjectOfType(1826814670, klass);
                    if (obj != null) {
                        if (obj == NullSentinel.INSTANCE) obj = null;
                    } else {
                        AbstractCollection nodes = holder.getNodeList(1826814670);
                        if (nodes != null) {
                            AbstractCollection map = ListFactory2.newCopyList(nodes);
                            Iterator nodeIterator = nodes.iterator();
                            while (nodeIterator.hasNext()) {
                                GraphQLData el = CollectionUtils4.nextElement(nodeIterator);
                                map.add(new ProfileGraphNodeF(el));
                            }
                            obj = ImmutableList.copyOf(map);
                        } else {
                            obj = null;
                        }
                        holder.storeValue(klass, obj, 1826814670);
                    }
                    items = (AbstractCollection) obj;
                    if (items == null) return Unit.INSTANCE;
                    ArrayList mappedFeeds = CollectionUtils4.newArrayList();
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        TreeWrapperResult wrapper = ObjectHelpers.nextAttachment(it);
                        // Items whose child tree maps to null are dropped, so three nodes with one
                        // unmappable item give two feeds.
                        GraphQLData node = wrapper.innerData.getChildTree(-2013172104);
                        FeedItem2 mapped = FeedItemMapper.map(new ItemWrapper(node));
                        if (mapped != null) mappedFeeds.add(mapped);
                    }
                    // When nothing maps, the body ends without touching feedsState or saving.
                    if (mappedFeeds.isEmpty()) return Unit.INSTANCE;
                    YourFeedsRepository repo = (YourFeedsRepository) this.obj1;
                    AtomicState arp = repo.feedsState;
                    ListHolder25 currentList = (ListHolder25) arp.getValue();
                    // Existing feeds stay first and the new ones are appended after them;
                    // duplicates are not filtered here.
                    ArrayList merged = ListUtils4.newArrayListFrom(currentList.items);
                    merged.addAll(mappedFeeds);
                    if (merged.isEmpty()) return Unit.INSTANCE;
                    // Retries until compareAndSet succeeds. The list written is always built from
                    // merged, the snapshot read above, and old serves only as the compare value;
                    // the change notification and save run once, after the winning write.
                    while (true) {
                        Object old = arp.getValue();
                        SubListableList newList = YourFeedsRepository.buildFeedList(merged);
                        Preconditions.requireNonNull(newList);
                        if (arp.compareAndSet(old, new ListHolder25(newList))) {
                            YourFeedsRepository.onFeedsChanged(repo);
                            // Set before saveFeeds so that a resumption lands in the label-2
                            // branch, which returns Unit.
                            label = 2;
                            Object flush = YourFeedsRepository.saveFeeds(repo, this);
                            if (flush == cs2) return cs2;
                            return Unit.INSTANCE;
                        }
                    }
                } else if (res instanceof ApiError2) {
                    return Unit.INSTANCE;
                } else {
                    throw CollectionUtils4.unexpectedResult();
                }
            case 3:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Kind 3: delegates to BugReportLauncher.launch, and its value is returned either
                // directly or through the shared tail.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    BugReportLauncher launcher = (BugReportLauncher) this.obj1;
                    label = 1;
                    Object r = BugReportLauncher.launch((LauncherParams) this.obj0, launcher, this);
                    if (r != coroutineSingletons) return r;
                    return coroutineSingletons;
                }
                break;
            case 4:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Kind 4: the step runner is started in the launcher's scope only when
                // deviceConfig is a UserSession and the mobile-config check passes; otherwise
                // EmptyMap is returned without suspending.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    AnalyticsLogger9 logger = ((LauncherParams) this.obj0).deviceConfig;
                    if (logger instanceof UserSession) {
                        LauncherConfig config = MobileConfigProvider.getMobileConfig(logger);
                        if (CollectionUtils4.isMobileConfigEnabled(config, 36325476180447336L)) {
                            BugReportLauncher launcher = (BugReportLauncher) this.obj1;
                            CoroutineScope5 scope = launcher.scope;
                            label = 1;
                            Object r = CoroutineRunner.run(this, new SuspendStepRunner(scope, logger, null, 24));
                            if (r != coroutineSingletons) return r;
                            return coroutineSingletons;
                        }
                    }
                    return EmptyMap.INSTANCE;
                }
                break;
            case 5:
                CoroutineSingletons cs5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Kind 5: waits through awaitAll with a task built over obj0 and stepsState, then
                // records the performance marker once the wait has finished.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    AtomicState arp = ((SessionlessNuxRegistrationViewModel) this.obj1).stepsState;
                    SuspendTask4 task = new SuspendTask4(null, this.obj0, 0x43);
                    label = 1;
                    if (CoroutineUtils.awaitAll(this, task, arp) == cs5) return cs5;
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                ((SessionlessNuxRegistrationViewModel) this.obj1).performanceLogger.markerPoint(364904449, "onboarding_steps_completed");
                return Unit.INSTANCE;
            case 6:
                CoroutineSingletons cs6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Kinds 6 and 7 pass the session and view model to the matching static handler and
                // finish with Unit.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    label = 1;
                    if (SessionlessNuxRegistrationViewModel.handleSessionReady((UserSession) this.obj0, (SessionlessNuxRegistrationViewModel) this.obj1, this) == cs6) return cs6;
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 7:
                CoroutineSingletons cs7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    label = 1;
                    if (SessionlessNuxRegistrationViewModel.handleSessionCreated((UserSession) this.obj0, (SessionlessNuxRegistrationViewModel) this.obj1, this) == cs7) return cs7;
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 8:
                // Kind 8 never suspends: label becomes 1, but all of its work completes in this
                // single call.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    ActionContext ctx = (ActionContext) this.obj1;
                    ContentItem item = (ContentItem) this.obj0;
                    label = 1;
                    ReminderLogger logger = ReminderLogger.INSTANCE;
                    MarkerType marker = null;
                    String id = null;
                    // A null item leaves both marker and id null, so status stays null when it is
                    // logged.
                    if (item != null) {
                        TreeNode4 node = item.node;
                        marker = (MarkerType) node.getEnumObject(MarkerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                        id = node.getStringObject(0xd1b);
                    }
                    UserSession session = ctx.session;
                    long prevUpdated = SessionPrefs.forSession(session).getUpdatedAt();
                    TimeLimitExtensionStatus status = null;
                    if (marker != null) {
                        String key = marker.name();
                        // The lookup goes by the marker's enum name, and a name missing from
                        // BY_NAME becomes UNRECOGNIZED.
                        status = (TimeLimitExtensionStatus) TimeLimitExtensionStatus.BY_NAME.get(key);
                        if (status == null) status = TimeLimitExtensionStatus.UNRECOGNIZED;
                    }
                    logger.logStep(status, session, id, prevUpdated);
                    ReminderData[] values = ReminderData.values();
                    int len = values.length;
                    int i = 0;
                    boolean anyMatched = false;
                    // The search stops at the first ReminderData value that matches; only when
                    // none match are the default event logged, the helper updated and the session
                    // prefs cleared and flushed.
                    while (i < len) {
                        if (ReminderChecker.matches(session, values[i])) {
                            anyMatched = true;
                            break;
                        }
                        i++;
                    }
                    if (!anyMatched) {
                        logger.logEvent(session, ReminderResult2.DEFAULT, null, null, EmptyMap.INSTANCE);
                        ReminderHelper.update();
                        SessionPrefs.forSession(session).clearCache();
                        SessionPrefs.forSession(session).flushState();
                    }
                    // These two calls run whether or not a reminder matched.
                    SessionPrefs.forSession(session).markShown();
                    SessionPrefs.forSession(session).finishSetup();
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 9: {
                // Kind 9: checkFiles is asked about the attachment file (label 1); a true result
                // ends with TRUE. Otherwise fetchFile runs (label 2), the returned File is stored
                // in the UI state, and the body returns FALSE.
                CoroutineSingletons cs9 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int lbl9 = this.label;
                // A label-2 resumption breaks straight out of this block with the fetched file in
                // value, while a label-1 resumption falls through to the checkFiles test.
                fetch: {
                    if (lbl9 != 0) {
                        if (lbl9 != 1) {
                            ResultUtils.throwOnFailure(result);
                            break fetch;
                        }
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        AttachmentDownloadViewModel vm = (AttachmentDownloadViewModel) this.obj1;
                        this.label = 1;
                        value = vm.mediaRepository.checkFiles(
                            (Context) this.obj0, Collections.singletonList(vm.attachmentFile), this);
                        if (value == cs9) return cs9;
                    }
                    if (CollectionUtils4.isTrueResult(value)) return Boolean.TRUE;
                    AttachmentDownloadViewModel vm = (AttachmentDownloadViewModel) this.obj1;
                    this.label = 2;
                    value = vm.mediaRepository.fetchFile(vm.attachmentFile, this);
                    if (value == cs9) return cs9;
                }
                File dl = (File) value;
                AtomicState stateFlow = ((AttachmentDownloadViewModel) this.obj1).mutableState;
                Object stored;
                // Retries until the copy built from the latest stored state wins, so concurrent
                // state updates are not overwritten by a stale copy.
                do {
                    stored = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(stored, UiState.copy((UiState) stored, dl, 0, 115, false, false, false, false, false)));
                return Boolean.FALSE;
            }
            case 10: {
                CoroutineSingletons cs10 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Kind 10: saves the attachment into the File in obj0, then updates the UI state
                // with the same retry loop and returns TRUE.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    AttachmentDownloadViewModel vm = (AttachmentDownloadViewModel) this.obj1;
                    this.label = 1;
                    if (vm.mediaRepository.saveToFile(vm.attachmentFile, (File) this.obj0, this) == cs10) return cs10;
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                AtomicState stateFlow = ((AttachmentDownloadViewModel) this.obj1).mutableState;
                Object stored;
                do {
                    stored = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(stored, UiState.copy((UiState) stored, null, 0, 0x6f, false, false, false, true, false)));
                return Boolean.TRUE;
            }
            case 11:
                CoroutineSingletons cs11 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Kind 11 passes obj0 to the bridge's onMessage callback.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    label = 1;
                    if (((HatchHostBridge) this.obj1).onMessage.invoke(this.obj0, this) == cs11) return cs11;
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            default:
                coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Kind 12, and any kind above 11, passes obj0 to the bridge's onError callback.
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    label = 1;
                    if (((HatchHostBridge) this.obj1).onError.invoke(this.obj0, this) == coroutineSingletons) return coroutineSingletons;
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
        }
        // Reached only by kinds 1, 3 and 4 on resumption, where the awaited call's value becomes
        // the lambda's result.
        ResultUtils.throwOnFailure(result);
        return result;
    }
}
