/*
 * Runs one of several unrelated jobs on a Looper thread, chosen by the kind fixed at construction
 * and applied to a target that handleMessage casts to the type that job expects. Kind 0 turns
 * queued usernames into scheduled follow requests, kind 1 launches a search coroutine for a
 * pending query, kind 2 refreshes a controller, and kind 3 drives update, refresh and cancel for a
 * location picker. Any other kind answers message 0 by scanning visible feed rows and handling the
 * first row that passes its visibility and content checks. A target of the wrong type fails only
 * when a message arrives, with a ClassCastException.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.systrace.Systrace;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.ProductType;
import com.dalnera.ui.listview.StickyHeaderListView;

import java.util.AbstractCollection;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class FeedPreviewHandler extends Handler {
    /**
     * Selects the branch of handleMessage: 0 to 3 each have their own case, and every other value,
     * negative ones included, reaches the feed preview branch.
     */
    public final int kind;
    /**
     * Object the selected branch mutates or calls; kind 0 expects FollowSuggestionState, 1
     * SearchJob, 2 PreviewController, 3 LocationPickerFragment and every other kind
     * PreviewSession.
     */
    public final Object target;

    /**
     * Binds message processing to the supplied looper, so handleMessage runs on that looper's
     * thread whichever thread posts.
     */
    public FeedPreviewHandler(Looper looper, Object obj, int i) {
        super(looper);
        this.kind = i;
        this.target = obj;
    }

    /**
     * The no-argument Handler constructor takes the calling thread's Looper and throws if that
     * thread has none, so construct this on a thread that is already looping.
     */
    public FeedPreviewHandler(Object obj, int i) {
        super();
        this.kind = i;
        this.target = obj;
    }

    /**
     * Kinds 0 and 2 never read the message and act only on target state; the other kinds read
     * message.what and drop codes they don't handle.
     */
    @Override
    public final void handleMessage(Message message) {
        // The target object and the work done depend on the kind this handler was created with.
        switch (this.kind) {
            // One message processes every queued username, so several queued names need only a
            // single post.
            case 0:
                FollowSuggestionState followSuggestionState = (FollowSuggestionState) this.target;
                while (true) {
                    // The deque is re-read on each pass; names are taken from its head, and the
                    // loop exits only when it is empty.
                    Deque deque = followSuggestionState.pendingUsernames;
                    if (!deque.isEmpty()) {
                        // The name is removed before the checks, so a null name, a null
                        // followSource or a null accounts list discards it for good with no
                        // requests and no map entry.
                        String str = (String) deque.removeFirst();
                        if (followSuggestionState.followSource != null && str != null) {
                            List accounts = followSuggestionState.accounts;
                            if (accounts != null) {
                                // Collects the requests for this one name; with an empty accounts
                                // list it stays empty but is still stored.
                                AbstractCollection requests = CollectionUtils4.newArrayList();
                                Iterator it = accounts.iterator();
                                while (it.hasNext()) {
                                    ChallengeItem item = LayoutInflaterUtils.nextItem(it);
                                    UserSession userSession = followSuggestionState.session;
                                    // One request per stored account: the formatted argument fills
                                    // a table string with that account item's id, followed by the
                                    // queued name and a fixed source tag.
                                    ApiRequest2 request = RequestFactory.createFollowRequest(userSession, StringFormatter.format(StringTable.get(553), new Object[]{item.getId()}), str, "nux_follow_from_logged_in_accounts");
                                    requests.add(request);
                                    // The callback is attached before scheduling so it is in place
                                    // by the time the scheduler can run the request; it keeps the
                                    // state, the request and the name.
                                    request.callback = new RequestCallback(followSuggestionState, request, str, 3);
                                    Scheduler2 scheduler2 = followSuggestionState.scheduler;
                                    // Without a scheduler the request is still built, given a
                                    // callback and recorded, but never submitted.
                                    if (scheduler2 != null) {
                                        scheduler2.schedule(request);
                                    }
                                }
                                // Stored after all accounts are processed, so the entry holds
                                // every request built for this name, scheduled or not.
                                followSuggestionState.resultsByUsername.put(str, requests);
                            }
                        }
                    } else {
                        return;
                    }
                }
            // Only message code 1 does anything; the stored query is consumed, so each stored
            // query launches at most one job.
            case 1:
                Preconditions.requireNonNull(message);
                if (message.what != 1) {
                    return;
                }
                SearchJob searchJob = (SearchJob) this.target;
                String query = searchJob.query;
                // A null query means nothing is pending, so repeat messages after a launch fall
                // through as no-ops until a new query is stored.
                if (query == null) {
                    return;
                }
                // Cleared before the launch so a later message cannot start the same query again.
                searchJob.query = null;
                // Each launch takes a fresh counter value that the continuation receives; if the
                // counter held 4, it becomes 5 and this job carries 5.
                long incrementAndGet = searchJob.counter.incrementAndGet();
                JobScope jobScope = searchJob.scope;
                // Starts the continuation on the job's dispatcher within its scope and keeps the
                // returned job in activeJob; an earlier activeJob reference is overwritten, not
                // cancelled here.
                searchJob.activeJob = CoroutineLauncher.launch(searchJob.dispatcher, new TaskContinuation3(searchJob, query, null, 5, incrementAndGet), jobScope);
                return;
            // The target must already hold its controller, since refresh is called on it without a
            // check.
            case 2:
                ((PreviewController) this.target).controller.refresh();
                return;
            case 3:
                Preconditions.checkIndex(message, 0);
                LocationPickerFragment locationPickerFragment = (LocationPickerFragment) this.target;
                // Location picker messages are dropped while the fragment isn't resumed, so
                // nothing is scheduled or posted for a paused or stopped fragment.
                if (!locationPickerFragment.isResumed()) {
                    return;
                }
                int i2 = message.what;
                // Code 0 schedules an update and then posts one only if pendingTask is non-null
                // afterwards; with a null pendingTask it stops here.
                if (i2 == 0) {
                    LocationPickerFragment.scheduleUpdate(locationPickerFragment);
                    if (locationPickerFragment.pendingTask == null) {
                        return;
                    }
                } else if (i2 == 1) {
                    // Code 1 with a cancel request clears the flag, purges pending code 0 and 1
                    // messages from this handler so queued ones can't restart work, and cancels
                    // updates without posting.
                    if (locationPickerFragment.cancelRequested) {
                        locationPickerFragment.cancelRequested = false;
                        removeMessages(1);
                        removeMessages(0);
                        LocationPickerFragment.cancelUpdates(locationPickerFragment);
                        return;
                    }
                    // Without a cancel request, code 1 schedules a refresh and falls through to
                    // post an update.
                    LocationPickerFragment.scheduleRefresh(locationPickerFragment, true);
                } else {
                    // Any code other than 0 or 1 is ignored.
                    return;
                }
                // Reached for code 0 with a pendingTask and for code 1 without a cancel request.
                LocationPickerFragment.postUpdate(locationPickerFragment);
                return;
            // Feed preview branch: only code 0 is handled, and each failed check below moves on to
            // the next visible row or returns.
            default:
                Preconditions.checkIndex(message, 0);
                if (message.what == 0) {
                    PreviewSession previewSession = (PreviewSession) this.target;
                    // A missing host list or a session that isn't resumed skips the scan.
                    if (previewSession.hostList != null && previewSession.isResumed) {
                        FragmentHost2 fragmentHost2 = previewSession.host;
                        // The shared host must be idle or paused and not busy; while it is in any
                        // other playback state no row is examined.
                        if ((fragmentHost2.getPlaybackState() == PlaybackState2.IDLE || fragmentHost2.getPlaybackState() == PlaybackState2.PAUSED) && !fragmentHost2.isBusy()) {
                            ScrollableHost scrollableHost = previewSession.hostList;
                            if (scrollableHost != null) {
                                // Visible positions form an inclusive range; with first 3 and last
                                // 5 the loop checks rows 3, 4 and 5 in order, and a range with
                                // first above last checks none.
                                int position = scrollableHost.getFirstVisiblePosition();
                                int lastPosition = scrollableHost.getLastVisiblePosition();
                                if (position <= lastPosition) {
                                    // Walk the visible rows and start the first sufficiently visible preview.
                                    while (true) {
                                        // The lazy media source and the session are checked
                                        // non-null on every row before they are used to look up
                                        // that row's media.
                                        LazyValue mediaLazy = previewSession.mediaLazy;
                                        UserSession userSession = previewSession.session;
                                        Preconditions.checkNotNullField(mediaLazy);
                                        Preconditions.checkNotNull(userSession);
                                        MediaItem12 candidate = MediaHelper.getMediaAt(scrollableHost, mediaLazy, position);
                                        // Rows without media, or whose media isn't previewable for
                                        // this session, are skipped without looking at views.
                                        if (candidate != null && MediaHelper.isPreviewable(userSession, candidate, mediaLazy)) {
                                            FeedVideoHolder feedVideoHolder = ViewHelper.getVideoHolder(scrollableHost, position);
                                            // A row needs a video holder with a video view;
                                            // otherwise the scan continues.
                                            if (feedVideoHolder != null) {
                                                View videoView = feedVideoHolder.getVideoView();
                                                if (videoView != null) {
                                                    // Required visible pixels are the video height times
                                                    // visibleRatio, truncated by the int cast; a 400 px
                                                    // view with ratio 0.5 needs 200 px, and 0.75 on 401
                                                    // px needs 300.
                                                    int height = (int) (videoView.getHeight() * previewSession.visibleRatio);
                                                    StickyHeaderListView stickyHeaderListView = previewSession.listView;
                                                    // The visible height is measured within the host's
                                                    // container view, with the sticky header list passed
                                                    // in as well, and compared against that threshold.
                                                    if (ViewHelper.getVisibleHeight(scrollableHost.getContainerView(), videoView, stickyHeaderListView) >= height) {
                                                        // The media is looked up again at the same position;
                                                        // a null result here skips the row.
                                                        MediaItem12 media = MediaHelper.getMediaAt(scrollableHost, mediaLazy, position);
                                                        if (media != null) {
                                                            GraphQLData data = media.getGraphQLData(197912650, "itas-android");
                                                            // Media that the session's content safety marks
                                                            // hidden is skipped, letting a later row be chosen.
                                                            if (!ContentSafety.getInstance(userSession).isHidden(media.info.id)) {
                                                                // Reads the gating inputs from a sub-tree of the
                                                                // media's data: a key, a flag, an option and an id,
                                                                // all passed to the check below.
                                                                FieldReader2 itasTree = ObjectHelpers.getTree(data, 1364828824, 0);
                                                                String gateKey = itasTree.getOptionalString(-1799467938);
                                                                boolean gateFlag = LayoutInflaterUtils.getBoolean(itasTree, new UnifiedMapper(184), -782078714);
                                                                boolean gateOption = TreeFlags.hasFlag(itasTree, 261);
                                                                String itasId = (String) itasTree.getMapped(itasTree, new Deferred(212), 246302041);
                                                                // The row proceeds when it has no usable id, isn't
                                                                // eligible under the gate, or its id isn't cached in
                                                                // the registry; a non-blank, eligible, cached id
                                                                // sends the scan to the next row.
                                                                if (itasId == null || TextChecks.isBlank(itasId)
                                                                        || !GateHelper.INSTANCE.isEligible(userSession, gateKey, gateFlag, gateOption)
                                                                        || !ItasRegistry.getInstance(userSession).cache.contains(itasId)) {
                                                                    // From here on every path returns, so the first row
                                                                    // that reaches this point ends the scan whether or
                                                                    // not a video starts; its video state comes from the
                                                                    // lazily obtained factory, keyed by the media's key.
                                                                    FeedVideoState videoState = ((ItasFactory) mediaLazy.getValue()).getVideoState(MediaKeys.keyOf(media));
                                                                    FieldReader2 mediaTree = ObjectHelpers.getTree(data, 831964732, 0);
                                                                    Set shownIds = previewSession.shownIds;
                                                                    VideoRequest videoRequest;
                                                                    // Three outcomes: an id already in shownIds, or one
                                                                    // added to it during these checks, gets a request
                                                                    // whose fifth argument is true; any other id gets an
                                                                    // all-false request.
                                                                    requestChosen: {
                                                                        markShown: {
                                                                            // Only ids not yet shown run the checks; an id
                                                                            // already present skips straight to the request with
                                                                            // the fifth argument true.
                                                                            if (!shownIds.contains(mediaTree.getRequiredString(3355))) {
                                                                                notShown: {
                                                                                    // A skip state, or either flag applying to the media
                                                                                    // tree, ends the checks and yields the all-false
                                                                                    // request.
                                                                                    if (videoState.previewState != PreviewState.SKIP_STATE) {
                                                                                        UserSession session1 = previewSession.session;
                                                                                        if (!FlagA.applies(mediaTree, session1) && !FlagB.applies(mediaTree, session1)) {
                                                                                            FieldReader2 ownerTree = ObjectHelpers.getTree(mediaTree, -1407219453, 0);
                                                                                            SchemaRegistry registry = SchemaRegistry.INSTANCE;
                                                                                            LayoutInflaterUtils.touchSchema(registry, -1340952487, "itas-android");
                                                                                            ModuleInfo moduleInfo = previewSession.moduleInfo;
                                                                                            String moduleName = moduleInfo.getModuleName();
                                                                                            Preconditions.checkNotNullValue(moduleName);
                                                                                            // Because && binds tighter than ||, the first group
                                                                                            // is true when the module name matches the table
                                                                                            // entry without the first config flag, or when any
                                                                                            // one of the owner-tree tests after it holds; the
                                                                                            // whole condition also needs Deferred.isSet on field
                                                                                            // 246 of the media tree.
                                                                                            if ((moduleName.equals(StringTable.get(546))
                                                                                                    && !CollectionUtils4.getBool(ExperimentGate3.getConfig(session1, false), 36316813231922736L)
                                                                                                    || !LayoutInflaterUtils.getBoolean(ownerTree, new LambdaDispatcher8(31), -2093092652)
                                                                                                    || CollectionUtils4.isTrue(NullSentinel.readBooleanField(ownerTree, new EntryFormatter(48)))
                                                                                                    || CollectionUtils4.isTrue(NullSentinel.readBooleanValue(ownerTree, new LambdaDispatcher8(32)))
                                                                                                    || LayoutInflaterUtils.getBoolean(ownerTree, new LambdaDispatcher8(34), -1387806465)
                                                                                                    || CollectionUtils4.isTrue(NullSentinel.readNullableBoolean(ownerTree, new LambdaDispatcher8(33)))
                                                                                                    || ownerTree.getOptionalString(-1624294830) == null
                                                                                                    || !CollectionUtils4.getBool(ExperimentGate3.getConfig(session1, false), 36316813230874156L))
                                                                                                    && Deferred.isSet(mediaTree, 246)) {
                                                                                                FieldReader2 videoTree = ObjectHelpers.getTree(mediaTree, 1045096646, 0);
                                                                                                LayoutInflaterUtils.touchSchema(registry, 1116522524, "itas-android");
                                                                                                String moduleName1 = moduleInfo.getModuleName();
                                                                                                Preconditions.checkNotNull(moduleName1);
                                                                                                // Ad preview modules stop here and get the all-false
                                                                                                // request.
                                                                                                if (!moduleName1.equals("feed_ad_preview")) {
                                                                                                    // previewAllowed lets the longform promotion case
                                                                                                    // skip the primary, secondary and tertiary rule
                                                                                                    // checks and jump to the view-count test.
                                                                                                    previewAllowed: {
                                                                                                        // The rule checks apply only when the video tree's
                                                                                                        // boolean is false and its field 222 isn't set;
                                                                                                        // otherwise control goes straight to the view-count
                                                                                                        // test.
                                                                                                        if (!LayoutInflaterUtils.getBoolean(videoTree, new UnifiedMapper(194), 640419556)
                                                                                                                && !Deferred.isSet(videoTree, 222)) {
                                                                                                            // Longform videos without flag 274 and not sourced
                                                                                                            // from a promotion preview bypass the rules when the
                                                                                                            // config flag is on, or when the state isn't
                                                                                                            // RESET_STATE and the promo policy is enabled.
                                                                                                            if (!TreeFlags.hasFlag(videoTree, 274)
                                                                                                                    && videoState.source != VideoSource.PROMOTION_PREVIEW
                                                                                                                    && FalcoMediaUtils.getProductType(ObjectHelpers.getTree(videoTree, -745029020, 0)) == ProductType.LONGFORM) {
                                                                                                                PromoPolicy promoPolicy = PromoPolicy.INSTANCE;
                                                                                                                if (CollectionUtils4.getBool(ExperimentGate3.getConfig(session1, false), 36329899996768226L)
                                                                                                                        || videoState.previewState != PreviewState.RESET_STATE && promoPolicy.isEnabled(session1)) {
                                                                                                                    break previewAllowed;
                                                                                                                }
                                                                                                            }
                                                                                                            // With FlagA the primary check must pass; otherwise
                                                                                                            // the row passes if FlagB applies and the secondary
                                                                                                            // check passes, or if the module allows the owner
                                                                                                            // and the tertiary check passes. A failure ends with
                                                                                                            // the all-false request.
                                                                                                            if (FlagA.applies(videoTree, session1)
                                                                                                                    ? !PreviewRules.checkPrimary(ObjectHelpers.getTree(videoTree, -1180217200, 0), session1, videoState)
                                                                                                                    : (!FlagB.applies(videoTree, session1)
                                                                                                                    || !PreviewRules.checkSecondary(ObjectHelpers.getTree(videoTree, -556362306, 0), session1, videoState))
                                                                                                                    && (!ModuleRules.isAllowedInModule(ObjectHelpers.getTree(videoTree, -1407219453, 0), session1, moduleName1)
                                                                                                                    || !PreviewRules.checkTertiary(ObjectHelpers.getTree(videoTree, 860488658, 0), session1, videoState))) {
                                                                                                                break notShown;
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                    // Unless the media tree's boolean is set, the stats
                                                                                                    // count must exceed 10000: 10000 fails and 10001
                                                                                                    // passes.
                                                                                                    if (!LayoutInflaterUtils.getBoolean(mediaTree, new ToolbarKey(208), 127368880)) {
                                                                                                        FieldReader2 statsTree = ObjectHelpers.getTree(mediaTree, -1336477724, 0);
                                                                                                        LayoutInflaterUtils.touchSchema(registry, 380858643, "itas-android");
                                                                                                        if (FalcoMediaUtils.getLong(statsTree, 59) <= 10000L) {
                                                                                                            break notShown;
                                                                                                        }
                                                                                                    }
                                                                                                    // The id is recorded in shownIds only when the
                                                                                                    // boolean is set or the session config flag is on;
                                                                                                    // otherwise the all-false request is used and a
                                                                                                    // later pass runs these checks again.
                                                                                                    if (LayoutInflaterUtils.getBoolean(mediaTree, new ToolbarKey(208), 127368880)
                                                                                                            || CollectionUtils4.getBool(CollectionUtils4.getSessionConfig(previewSession.session, false), 36318033002243776L)) {
                                                                                                        shownIds.add(mediaTree.getRequiredString(3355));
                                                                                                        break markShown;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                previewSession.pendingByKey.get(mediaTree.getRequiredString(3355));
                                                                                // All-false request: the id wasn't in shownIds and
                                                                                // either a check failed or it wasn't recorded.
                                                                                videoRequest = new VideoRequest(VideoSourceType.DEFAULT, null, null, false, false, false);
                                                                                break requestChosen;
                                                                            }
                                                                        }
                                                                        // Request with the fifth argument true, used when
                                                                        // the id was already in shownIds or was added at the
                                                                        // recording step above.
                                                                        videoRequest = new VideoRequest(VideoSourceType.DEFAULT, null, null, false, true, false);
                                                                    }
                                                                    Preconditions.checkIndex(videoState, 1);
                                                                    UserSession session1 = previewSession.session;
                                                                    if (CollectionUtils4.getBool(CollectionUtils4.getSessionConfig(session1, false), 36331557854015465L)) {
                                                                        session1.getScopedInstance(PreviewResetState.class, SessionFactory2.INSTANCE);
                                                                        Preconditions.checkIndex(previewSession.resetFlag, 0);
                                                                    }
                                                                    View videoView2 = feedVideoHolder.getVideoView();
                                                                    // A visibility of 0 is View.VISIBLE; an invisible or
                                                                    // gone video view ends handling without playing.
                                                                    if (videoView2 != null && videoView2.getVisibility() == 0) {
                                                                        GraphQLData videoData = media.getGraphQLData(-762011372, "itas-android");
                                                                        SchemaRegistry registry = SchemaRegistry.INSTANCE;
                                                                        // Data read under a different key supplies the video
                                                                        // tree used by the module check and the resume test
                                                                        // below.
                                                                        FieldReader2 videoTree = ObjectHelpers.getTree(videoData, 1045096646, 0);
                                                                        ModuleInfo moduleInfo = previewSession.moduleInfo;
                                                                        String moduleName = moduleInfo.getModuleName();
                                                                        Preconditions.checkNotNull(moduleName);
                                                                        previewReset: {
                                                                            // When the module check fails, control goes straight
                                                                            // to resume-or-start; when the config flag is on and
                                                                            // the host's source module matches the table entry,
                                                                            // it does too.
                                                                            if (PreviewRules.checkModule(videoTree, session1, videoState, moduleName)) {
                                                                                if (CollectionUtils4.getBool(ExperimentGate3.getConfig(session1, false), 36317362988851669L)) {
                                                                                    String sourceModule = previewSession.host.sourceModule;
                                                                                    if (StringTable.get(2972).equals(sourceModule)) {
                                                                                        break previewReset;
                                                                                    }
                                                                                }
                                                                                // Branches on the integer form of the preview state:
                                                                                // 0 and 4 go to resume-or-start, 3 resets first, 2
                                                                                // returns when the owner tree is allowed in the
                                                                                // module, and 2 otherwise, like any other value,
                                                                                // returns when the module check passes again.
                                                                                int intValue = videoState.previewState.intValue();
                                                                                if (intValue != 0) {
                                                                                    if (intValue != 2) {
                                                                                        if (intValue == 3) {
                                                                                            if (CollectionUtils4.isTracing()) {
                                                                                                TraceMarkers.begin(StringConcat.concat("FeedVideo.previewReset:skipNoOp=", false), -1648979520);
                                                                                            }
                                                                                            if (Systrace.A0F()) {
                                                                                                TraceMarkers.end(-1339357768);
                                                                                            }
                                                                                            if (Systrace.A0F()) {
                                                                                                TraceMarkers.begin("FeedVideo.resetFeedPreview", -1315843621);
                                                                                            }
                                                                                            // The reset marks the state RESET_STATE, notifies
                                                                                            // with code 24 and rewinds position to 0 before any
                                                                                            // product-specific work.
                                                                                            try {
                                                                                                videoState.previewState = PreviewState.RESET_STATE;
                                                                                                FeedVideoState.notifyChanged(videoState, 24);
                                                                                                videoState.position = 0;
                                                                                                GraphQLData productData = media.getGraphQLData(-1621211142, "itas-android");
                                                                                                FieldReader2 productTree = ObjectHelpers.getTree(productData, -445314157, 0);
                                                                                                // Media matching the first product type or carrying
                                                                                                // flag 308 also clears progress, reloads the
                                                                                                // duration from its tree and seeks the host's player
                                                                                                // to 0 when one exists.
                                                                                                if (FalcoMediaUtils.getProductType(productTree) == ProductType.IGTV
                                                                                                        || TreeFlags.hasFlag(productTree, 308)) {
                                                                                                    videoState.setProgress(0);
                                                                                                    videoState.durationMs = (int) FalcoMediaUtils.getLong(ObjectHelpers.getTree(productData, -2142826715, 0), 58);
                                                                                                    FragmentHost2 resetHost = previewSession.host;
                                                                                                    VideoPlayer videoPlayer = resetHost.videoPlayer;
                                                                                                    if (videoPlayer != null) {
                                                                                                        videoPlayer.seekTo(0, true);
                                                                                                    }
                                                                                                    // The change notification with code 48 fires only if
                                                                                                    // the seek position actually moved; 1500 becomes 0
                                                                                                    // and notifies, 0 stays 0 and doesn't.
                                                                                                    boolean seekChanged = videoState.seekPosition != 0;
                                                                                                    videoState.seekPosition = 0;
                                                                                                    if (seekChanged) {
                                                                                                        FeedVideoState.notifyChanged(videoState, 48);
                                                                                                    }
                                                                                                }
                                                                                                ((PreviewListener) previewSession.mediaLazy.getValue()).onPreviewReset();
                                                                                            } catch (Throwable th) {
                                                                                                if (Systrace.A0F()) {
                                                                                                    TraceMarkers.end(-413302809);
                                                                                                }
                                                                                                throw th;
                                                                                            }
                                                                                            if (Systrace.A0F()) {
                                                                                                TraceMarkers.end(-1873051782);
                                                                                            }
                                                                                            break previewReset;
                                                                                        }
                                                                                        if (intValue == 4) {
                                                                                            break previewReset;
                                                                                        }
                                                                                    } else if (ModuleRules.isAllowedInModule(ObjectHelpers.getTree(videoData, -1407219453, 0), session1, moduleInfo.getModuleName())) {
                                                                                        return;
                                                                                    }
                                                                                    if (PreviewRules.checkModule(ObjectHelpers.getTree(videoData, 1045096646, 0), session1, videoState, moduleInfo.getModuleName())) {
                                                                                        return;
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        FragmentHost2 currentHost = previewSession.host;
                                                                        if (currentHost.getPlaybackState() == PlaybackState2.PAUSED) {
                                                                            // A paused host already holding this media only needs to resume.
                                                                            FieldReader2 carouselTree = ObjectHelpers.getTree(videoData, 971671660, 0);
                                                                            TreeSchema treeSchema = ObjectHelpers.getSchema("itas-android", registry, 2070349317);
                                                                            TreeModel treeModel = new VideoTreeModel(treeSchema, carouselTree);
                                                                            // The host's current media id is null when the host
                                                                            // has no media.
                                                                            MediaItem12 currentMedia = currentHost.getCurrentMedia();
                                                                            String currentId = currentMedia != null ? currentMedia.info.id : null;
                                                                            FieldReader2 modelTree = treeModel.tree;
                                                                            String mediaId;
                                                                            // The id compared is the carousel child's at
                                                                            // videoState.carouselIndex when field 425 is
                                                                            // present, otherwise the tree's own id.
                                                                            if (TreeFlags.hasField(modelTree, 425)) {
                                                                                boolean useFallback = CollectionUtils4.isTrue(NullSentinel.readFlag(modelTree, new FieldMapper(608)));
                                                                                Class modelClass = treeModel.getClass();
                                                                                // Child models are cached on the tree per model
                                                                                // class; NullSentinel.NULL marks a cached absence
                                                                                // and is turned back into null.
                                                                                Object children = modelTree.getCached(-364794811, modelClass);
                                                                                if (children != null) {
                                                                                    if (children == NullSentinel.NULL) {
                                                                                        children = null;
                                                                                    }
                                                                                } else {
                                                                                    // On a cache miss every child tree is wrapped in a
                                                                                    // ChildTreeModel, copied into an ImmutableList and
                                                                                    // handed to putCached, null included when there is
                                                                                    // no tree list.
                                                                                    AbstractCollection treeList = modelTree.getTreeList(-364794811);
                                                                                    if (treeList != null) {
                                                                                        AbstractCollection childModels = ListFactory.newListLike(treeList);
                                                                                        Iterator iterator = treeList.iterator();
                                                                                        while (iterator.hasNext()) {
                                                                                            FieldReader2 childTree = TreeIterators.nextTree(iterator, 0);
                                                                                            childModels.add(new ChildTreeModel(null, childTree));
                                                                                        }
                                                                                        children = ImmutableList.copyOf(childModels);
                                                                                    } else {
                                                                                        children = null;
                                                                                    }
                                                                                    modelTree.putCached(modelClass, children, -364794811);
                                                                                }
                                                                                // Picks the child at the state's carousel index,
                                                                                // passing useFallback to ListAccess.getAt; no child
                                                                                // gives a null id.
                                                                                TreeModel childModel = (TreeModel) ListAccess.getAt((ImmutableList) children, videoState.carouselIndex, useFallback);
                                                                                mediaId = childModel != null ? FieldReader2.getStringId(childModel) : null;
                                                                            } else {
                                                                                mediaId = TreeIds.getId(modelTree);
                                                                            }
                                                                            // Matching ids resume the paused host and end
                                                                            // handling; otherwise a new start follows.
                                                                            if (Preconditions.areEqual(mediaId, currentId)) {
                                                                                currentHost.resumePlayback();
                                                                                return;
                                                                            }
                                                                        }
                                                                        // Starts the chosen media in this row's holder with
                                                                        // the video state and the request picked earlier.
                                                                        if (CollectionUtils4.isTracing()) {
                                                                            TraceMarkers.begin("FeedVideo.startVideo", -834356895);
                                                                        }
                                                                        try {
                                                                            previewSession.player.startVideo(media, feedVideoHolder, videoState, videoRequest, false);
                                                                        } catch (Throwable th) {
                                                                            if (Systrace.A0F()) {
                                                                                TraceMarkers.end(1918391026);
                                                                            }
                                                                            throw th;
                                                                        }
                                                                        // Both branches return, ending the scan after the
                                                                        // start attempt.
                                                                        if (Systrace.A0F()) {
                                                                            TraceMarkers.end(1708880685);
                                                                            return;
                                                                        }
                                                                        return;
                                                                    }
                                                                    // Returned when the video view is missing or not
                                                                    // visible.
                                                                    return;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Rows that fail any check before the final gate fall
                                        // through here; the scan stops after the last visible row.
                                        if (position == lastPosition) {
                                            return;
                                        }
                                        position++;
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached for codes other than 0 and when any session or host precondition fails.
                return;
        }
    }
}
