/*
 * Runs the reels tuning step of a NUX flow, showing either a grid or a swipe UI depending on an
 * experiment flag read from the user session. onCreate reads the launch arguments, and
 * onCreateView inflates the layout, hosts the Compose content, records the start time and logs the
 * screen view. The header and action bar are built from the showCloseButton and hasFooter values
 * set in those two methods. The static submitTuning logs the done event with counts and timing. In
 * grid mode it also sends the selected eligible media as positive events and records them through
 * trackLikedMedia, then logs the step result and either advances the sheet or pops the back stack.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeMap;

public final class ReelsTuningFragment extends BaseNuxFragment implements HeaderBinder2 {
    /**
     * Highest scroll position, logged as max_scroll_position when tuning is submitted.
     */
    public int maxScrollPosition;
    public final NuxSurface moduleEnum = NuxSurface.REELS_TUNING;
    public final String moduleName;
    /**
     * Current page in grid mode; it starts at -1, so the grid impression count (pageIndex + 1) * 2
     * comes out as 0 before any page is reached.
     */
    public int pageIndex;
    public boolean prevStepSkipped;
    public boolean showCloseButton;
    /**
     * Fresh id made for each fragment instance in the constructor.
     */
    public final String tuningSessionId;
    /**
     * Lazily built TuningViewModel; submitTuning reads both its selection state and its feed
     * state, and onCreate installs a config listener on it.
     */
    public final LazyValue2 viewModel$delegate;
    public static final String __redex_internal_original_name = "ReelsTuningFragment";
    /**
     * Lazy holder for the user session that the fragment's methods read through
     * BundleUtils2.getUserSession.
     */
    public final LazyValue2 sessionProvider = BundleHelper.lazyOf(this);
    /**
     * Flow type from the NUX_FLOW_TYPE argument; it is never null after onCreate, since a missing
     * value becomes an empty string.
     */
    public String nuxFlowType;
    /**
     * True when the grid experiment was on at view creation; it adds a large FOOTER section to the
     * header config.
     */
    public boolean hasFooter;
    /**
     * Elapsed-realtime mark taken in onCreateView; submitTuning subtracts it to get
     * reels_tuner_time_spent_ms.
     */
    public long startTimeMs;
    /**
     * Feedback counters read by submitTuning; in swipe mode the interested and not-interested
     * counts sum to both the selection and the impression count.
     */
    public int interestedCount;
    public int notInterestedCount;
    public int totalItemCount;
    /**
     * Sheet controller looked up from the activity in onCreateView; when it is present, submitting
     * advances it instead of popping the back stack.
     */
    public NuxSessionHelper sheetController;

    /**
     * Wires the lazy view model, gives the instance a new tuning session id and fixes the module
     * name used for reporting.
     */
    public ReelsTuningFragment() {
        final SliderViewHolder5 sliderViewHolder5 = new SliderViewHolder5(this, 125);
        final MusicSearchFactory musicSearchFactory = new MusicSearchFactory(this, 94);
        final LazyValue2 lazyValueLazy = ParcelObjectReader.createLazyValue(musicSearchFactory, 996);
        this.viewModel$delegate = ParcelObjectReader.createViewModelLazy(lazyValueLazy, new ViewModelLazyFunction(lazyValueLazy, 212), sliderViewHolder5, BundleUtils2.newClassHolder(TuningViewModel.class), 213);
        this.tuningSessionId = ComposerUtils.newSessionId();
        this.pageIndex = -1;
        this.moduleName = "reels_tuning";
    }

    public final UserSession getSession() {
        return BundleUtils2.getUserSession(this.sessionProvider);
    }

    /**
     * Picks the mode label used in logging: grid when experiment B is on for the session,
     * otherwise swipe. The flag is reread on every call.
     */
    public static final String getTuningMode(ReelsTuningFragment fragment) {
        return FlagUtils.isExperimentBEnabled(BundleUtils2.getUserSession(fragment.sessionProvider)) ? "grid" : "swipe";
    }

    /**
     * Steps run in a fixed order: done logging, the sampled done_tapped event, the grid-only
     * positive-event upload, the step result, then navigation, so every log call runs before the
     * fragment can leave the back stack.
     */
    public static final void submitTuning(ReelsTuningFragment fragment) {
        NuxDoneLogger doneLogger = NuxDoneLogger.INSTANCE;
        UserSession session = BundleUtils2.getUserSession(fragment.sessionProvider);
        String flowType = fragment.nuxFlowType;
        doneLogger.logDone(session, "reels_tuning", flowType, AccountMapper.map(session));
        FragmentAnalytics.logFinish(fragment);
        LazyValue2 viewModelLazy = fragment.viewModel$delegate;
        // Selection snapshot taken before logging; in grid mode its selectedIds give the selection
        // count.
        TuningState selection = (TuningState) ((TuningViewModel) viewModelLazy.getValue()).selectionState.getValue();
        boolean gridMode = FlagUtils.isExperimentBEnabled(BundleUtils2.getUserSession(fragment.sessionProvider));
        int interested = fragment.interestedCount;
        boolean hasSelection = interested > 0 || fragment.notInterestedCount > 0;
        int selectionCount;
        int impressionCount;
        // Grid mode counts selections from the selected ids and caps impressions at the item
        // total. For example, pageIndex 2 with 5 items gives min(6, 5) = 5, and pageIndex -1 gives
        // 0.
        if (gridMode) {
            hasSelection = ComposerUtils.checkFlag(selection.selectedIds.isEmpty() ? 1 : 0);
            selectionCount = selection.selectedIds.size();
            // Two items are shown per page in grid mode
            impressionCount = Math.min((fragment.pageIndex + 1) * 2, fragment.totalItemCount);
        } else {
            // Swipe mode treats every judged reel as both a selection and an impression, so 3
            // interested plus 2 not interested gives 5 for each.
            selectionCount = interested + fragment.notInterestedCount;
            impressionCount = selectionCount;
        }
        int totalCount = fragment.totalItemCount;
        // Milliseconds since onCreateView set startTimeMs, measured on the elapsedRealtime clock,
        // which wall-clock changes don't affect.
        long timeSpent = SystemClock.elapsedRealtime() - fragment.startTimeMs;
        int interestedTotal = fragment.interestedCount;
        int notInterestedTotal = fragment.notInterestedCount;
        UserSession logSession = BundleUtils2.getUserSession(fragment.sessionProvider);
        String mode = getTuningMode(fragment);
        Integer maxScroll = fragment.maxScrollPosition;
        LoggerEvent event = BundleUtils2.createEvent(TunerLogging.getLogger(logSession), 402);
        // Fields are filled and the event logged only when the logger samples it; otherwise no
        // done_tapped event is sent.
        if (BundleUtils2.isSampled(event)) {
            TunerLogging.fillEvent(event, "done_tapped", mode, hasSelection);
            // Each call stores the given value under the key and returns the next value boxed
            Long totalValue = EventFields.putAndBox(event, EventFields.putAndBox(event, BundleUtils2.toLong(selectionCount), "reels_tuner_selection_count", impressionCount),
                    "reels_tuner_impression_count", totalCount);
            // Traced through the chained calls: selectionCount goes under
            // reels_tuner_selection_count and impressionCount under reels_tuner_impression_count.
            // totalCount comes back as totalValue and is added under this key.
            event.addLong(StringTable.get(1389), totalValue);
            // Same chaining: timeSpent goes under reels_tuner_time_spent_ms and interestedTotal
            // under reels_tuner_interested_count. notInterestedTotal is what this call adds.
            event.addLong("reels_tuner_not_interested_count",
                    EventFields.putAndBox(event, EventFields.putAndBox(event, timeSpent, "reels_tuner_time_spent_ms", interestedTotal), "reels_tuner_interested_count", notInterestedTotal));
            // maxScrollPosition was boxed to Integer above and is converted to a long here.
            event.addLong("max_scroll_position", NumberUtils.toLong(maxScroll));
            event.log();
        }
        // Only grid mode uploads positive feedback; swipe mode goes straight to the result logging
        // below.
        if (FlagUtils.isExperimentBEnabled(BundleUtils2.getUserSession(fragment.sessionProvider))) {
            TuningState feedState = (TuningState) ((TuningViewModel) viewModelLazy.getValue()).feedState.getValue();
            TuningPage page = feedState.feed.page;
            List list;
            if (page != null) {
                List pageItems = page.items;
                // Index of the current page's items by media id, so selected ids can be resolved;
                // if two items share an id, the later one wins.
                AbstractMap itemsById = BundleUtils2.newHashMap(CollectionUtils.capacityFor(pageItems));
                for (Object item : pageItems) {
                    itemsById.put(((TuningItem) item).mediaInfo.id, item);
                }
                Set selectedIds = feedState.selectedIds;
                ArrayList eligibleMedia = ComposerUtils.newArrayList();
                list = eligibleMedia;
                // Selected ids not found on the current page, items without media, and media not
                // marked eligible are all dropped.
                for (Object id : selectedIds) {
                    TuningItem tuningItem = (TuningItem) itemsById.get(id);
                    if (tuningItem != null) {
                        TuningMedia media = tuningItem.media;
                        if (media != null && media.eligible) {
                            eligibleMedia.add(media);
                        }
                    }
                }
            } else {
                // With no loaded page there is nothing to upload or track.
                list = EmptyItems.LIST;
            }
            if (!list.isEmpty()) {
                UserSession requestSession = BundleUtils2.getUserSession(fragment.sessionProvider);
                // Collects primary keys for the mutation, skipping media with no model or no pk.
                ArrayList mediaPks = ComposerUtils.newArrayList();
                for (TuningMedia media : (List<TuningMedia>) list) {
                    MediaModel model = media.mediaModel;
                    if (model != null) {
                        String pk = model.info.pk;
                        if (pk != null) {
                            mediaPks.add(pk);
                        }
                    }
                }
                // The mutation is sent only when at least one pk exists, as a string list under
                // the request parameter with empty extras.
                if (!mediaPks.isEmpty()) {
                    GraphQLParams params = BundleUtils2.newParams();
                    GraphQLParams extras = BundleUtils2.newParams();
                    params.put(new StringListValue(mediaPks), "request");
                    ResponseParser parser = ResultFactory.create();
                    TreeMap paramsMap = ComposerUtils.toTreeMap(params);
                    TreeMap extrasMap = ComposerUtils.toTreeMap(extras);
                    ExtraOptions options = ExtraOptions.instance;
                    PandoGraphQLRequest pandoGraphQLRequestCreate = GraphQLRequestFactory2.create(parser, "CreateBulkMediaPositiveEventsMutation",
                            "xig_create_bulk_media_positive_events", ComposerUtils.newArrayList(), paramsMap, extrasMap, options);
                    // The request goes out on the session's service, with shared listener
                    // instances receiving the response and errors rather than this fragment.
                    GraphQLService service = ParcelObjectReader.readConversation(requestSession);
                    ResponseCallback callback = ResponseCallback.instance;
                    ContextUtils.sendRequest(NoOpErrorListenerH.instance, callback, service, pandoGraphQLRequestCreate, requestSession);
                }
                // Runs even when no pk was found, tracking each eligible media's id; media with no
                // model pass null, which trackLikedMedia never queues.
                for (TuningMedia media : (List<TuningMedia>) list) {
                    MediaModel model = media.mediaModel;
                    trackLikedMedia(fragment, model != null ? model.getId() : null);
                }
                // Flushes any buffered ids, then posts a feed invalidation event through the
                // session's FeedRefresher.
                PositiveMediaStore.Companion.forSession(BundleUtils2.getUserSession(fragment.sessionProvider)).flush();
                FeedRefresher refresher = FeedRefresher.forSession(BundleUtils2.getUserSession(fragment.sessionProvider));
                ParcelObjectReader.postEvent(refresher, FeedInvalidation.KEY, FeedInvalidation.VALUE, 0, true);
            }
        }
        int finalInterested = fragment.interestedCount;
        // The feedback flag and counts for the step result come from the swipe counters in both
        // modes; only the interested and not-interested slots of NuxStepResult are filled.
        boolean hadFeedback = finalInterested > 0 || fragment.notInterestedCount > 0;
        Integer interestedValue = finalInterested;
        Integer notInterestedValue = fragment.notInterestedCount;
        FragmentAnalytics.logResult(fragment,
                new NuxStepResult(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, interestedValue, notInterestedValue, null, null, null, null, null, null, null, null, null, null, null, null, null),
                hadFeedback);
        NuxSessionHelper controller = fragment.sheetController;
        // With a sheet controller the flow moves to index 1 and returns; without one, the parent
        // back stack is popped instead.
        if (controller != null) {
            controller.setIndex(1);
            return;
        }
        AnalyticsSessionHelper.popParentBackStack(fragment);
    }

    /**
     * Adds a media id to the session's positive-media buffer unless it is already tracked or
     * pending, flushing once the buffer reaches the threshold. It then syncs when the synced count
     * differs from the number of pending ids.
     */
    public static final void trackLikedMedia(ReelsTuningFragment fragment, String mediaId) {
        PositiveMediaStore store = PositiveMediaStore.Companion.forSession(BundleUtils2.getUserSession(fragment.sessionProvider));
        // A null id counts as not tracked; the pending check still runs on it, but only a non-null
        // id is queued.
        boolean alreadyTracked = mediaId != null && store.trackedIds.contains(mediaId);
        boolean pending = CollectionsHelper.contains(store.pendingIds(), mediaId);
        if (!alreadyTracked && !pending) {
            PendingBuffer buffer = store.buffer;
            if (mediaId != null) {
                buffer.getQueue().add(mediaId);
            }
            // Size is read after the add, so with a threshold of 10 the tenth queued id triggers
            // the flush: 9 queued plus 1 gives 10 >= 10.
            long queued = store.buffer.size();
            ExperimentConfig config = ComposerUtils.getConfig(store.getUserSession());
            // Flush threshold depends on the experiment flag
            long threshold;
            // With the config flag on, every queued id flushes at once; with it off, the exposure
            // and config logging run first and ids batch up to 10.
            if (BundleUtils2.getBoolean(ConfigFlags.DEFAULT, config, 36327000893315596L)) {
                threshold = 1L;
            } else {
                ExposureLogger.log(188);
                ConfigLogger.log(StringTable.get(1024));
                threshold = 10L;
            }
            if (queued >= threshold) {
                store.flush();
            }
        }
        // Runs whether or not anything was queued, so sync is called on every call where the
        // synced count and the pending size disagree.
        if (store.syncedCount != store.pendingIds().size()) {
            store.sync();
        }
    }

    /**
     * Reads launch arguments before the view exists: missing booleans default to false and a
     * missing flow type becomes an empty string. It then attaches a FragmentRunnable as the view
     * model config's listener, with the trace bracketing the whole method, the super call
     * included.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        int iStartTrace = TraceUtils.startTrace(-710314667);
        super.onCreate(bundle);
        BaseBundle bundleRequireArguments = requireArguments();
        this.prevStepSkipped = bundleRequireArguments.getBoolean("PREV_STEP_SKIPPED", false);
        this.showCloseButton = bundleRequireArguments.getBoolean(StringTable.get(670), false);
        String string2 = bundleRequireArguments.getString("NUX_FLOW_TYPE");
        this.nuxFlowType = string2 == null ? "" : string2;
        ((TuningViewModel) this.viewModel$delegate.getValue()).config.listener = new FragmentRunnable(this, 16);
        TraceUtils.endTrace(204229044, iStartTrace);
    }

    /**
     * Inflates the layout without attaching it, because the caller adds the returned view. The
     * experiment flag is read once and used both for the Compose content and for hasFooter, so the
     * header and the content agree on the mode.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int iStartTrace = TraceUtils.startTrace(785325813);
        Preconditions.checkIndex(layoutInflater, 0);
        View viewInflate = layoutInflater.inflate(R.layout.nux_reels_tuning_fragment, viewGroup, false);
        // Set here so that submitTuning can later choose between advancing the sheet and popping
        // the back stack.
        this.sheetController = ActivityLookup.lookup(requireActivity());
        boolean zIsExperimentBEnabled = FlagUtils.isExperimentBEnabled(BundleUtils2.getUserSession(this.sessionProvider));
        ViewGroup viewGroup2 = (ViewGroup) viewInflate.requireViewById(R.id.reels_tuning_container);
        ViewAdder.addView(ComposeHost.create(this, ComposableLambdaFactory.create(new SheetStateDelegate(20, this, zIsExperimentBEnabled), 229012861), BooleanHelper2.getFlag(this), false, false), viewGroup2);
        this.hasFooter = zIsExperimentBEnabled;
        UserSession session = BundleUtils2.getUserSession(this.sessionProvider);
        NuxLogger2.logSession(session, "reels_tuning", this.nuxFlowType, AccountMapper.map(session));
        // Start of the timing that submitTuning reports as time spent.
        this.startTimeMs = SystemClock.elapsedRealtime();
        ScreenLogger.logInteraction(BundleUtils2.getUserSession(this.sessionProvider), "reels_tuner", "screen_viewed", getTuningMode(this), null, null);
        TraceUtils.endTrace(-1710797989, iStartTrace);
        return viewInflate;
    }

    @Override
    public final void onDestroyView() {
        int iStartTrace = TraceUtils.startTrace(821442037);
        super.onDestroyView();
        TraceUtils.endTrace(24591508, iStartTrace);
    }

    /**
     * Logs the step start on every onStart, so it fires again each time the fragment returns to
     * the started state.
     */
    @Override
    public final void onStart() {
        int iStartTrace = TraceUtils.startTrace(1018781602);
        super.onStart();
        FragmentAnalytics.logStart(this);
        TraceUtils.endTrace(891070320, iStartTrace);
    }

    /**
     * Example: with no close button and the grid footer, the config gets a small HEADER section
     * and a large FOOTER section; with a close button the header slots are null.
     */
    @Override
    public final ToolbarConfig getHeaderConfig() {
        SectionPosition sectionPosition = !this.showCloseButton ? SectionPosition.HEADER : null;
        return new ToolbarConfig(sectionPosition, this.hasFooter ? SectionPosition.FOOTER : null, !this.showCloseButton ? SectionSize.S : null, this.hasFooter ? SectionSize.L : null, ExperimentVersion.H1_2026_V1, true, this.showCloseButton);
    }

    /**
     * Returns the same lazily held user session as getSession, typed as DeviceConfig.
     */
    @Override
    public final DeviceConfig getSession2() {
        return BundleUtils2.getUserSession(this.sessionProvider);
    }

    /**
     * Runs the shared NUX navigation setup first. The close-button variant then clears the bar and
     * shows only an icon button, otherwise a colored text action is added. Both click listeners
     * are bound to this fragment with different numeric arguments.
     */
    @Override
    public final void addValueCallback(ActionBarBuilder actionBarBuilder) {
        Preconditions.requireNonNull(actionBarBuilder);
        NuxNavigator.configure(requireActivity(), actionBarBuilder, BundleUtils2.getUserSession(this.sessionProvider), "reels_tuning", this.prevStepSkipped);
        // reset and the null title remove what NuxNavigator.configure added before the close icon
        // is placed.
        if (this.showCloseButton) {
            actionBarBuilder.reset();
            actionBarBuilder.setTitle(null);
            ActionButtonConfig actionButtonConfig = new ActionButtonConfig();
            actionButtonConfig.iconRes = R.drawable.instagram_x_outline_24;
            ActionBarUtils.addButton(new FragmentClickListener(this, 31), actionButtonConfig, actionBarBuilder);
            return;
        }
        Context contextRequireContext = requireContext();
        Integer numResolve = ColorResolver4.resolve(contextRequireContext);
        actionBarBuilder.addTextAction(new FragmentClickListener(this, 32), numResolve, 2131969645);
    }

    @Override
    public final NuxSurface getModuleEnum() {
        return this.moduleEnum;
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }
}
