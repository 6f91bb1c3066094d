/*
 * Builds a MusicBrowserViewModel from the public fields on this factory, which must all be set
 * before create runs. create copies the fields in and parses a config string into an ordered map
 * from sound-effect tabs to playlist ids. It then picks the ordered tab list from the mode and
 * builds one loader per tab. Each loader's title, content and state flows are collected into the
 * view model. The initial tab is FOR_YOU when present, else the first tab. create ends by
 * selecting a tab or, in one for-you case, by launching a main-thread task.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.ml.VisualFeatureStore;
import com.dalnera.music.common.constants.AudioTrackType;
import com.dalnera.music.search.tabloader.MusicBrowserTab;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MusicBrowserStateBuilder extends ModelFactoryBase {

    /**
     * Plain inputs; create reads each field once into a local at its start, so reassigning a field
     * after create returns does not change the built view model.
     */
    public BaseSerpFragment contextHolder;
    public UserSession userSession;
    public EnumLabel mode;
    public ImmutableList tabs;
    public BrowseDataSource dataSource;
    public boolean isBookmarked;
    public MusicBrowseStore playlistState;
    public String searchQuery;
    public String pageTag;
    public String soundEffectsTag;

    @Override
    public final BaseViewModel create() {
        BaseSerpFragment contextHolder = this.contextHolder;
        UserSession session = this.userSession;
        EnumLabel mode = this.mode;
        ImmutableList tabs = this.tabs;
        BrowseDataSource dataSource = this.dataSource;
        boolean isBookmarked = this.isBookmarked;
        MusicBrowseStore playlistState = this.playlistState;
        String searchQuery = this.searchQuery;
        String pageTag = this.pageTag;
        String soundEffectsTag = this.soundEffectsTag;
        // contextHolder, userSession, mode and tabs go through checkNotNullArgs, and playlistState
        // and searchQuery through their own Checks calls, while dataSource, pageTag and
        // soundEffectsTag are copied without any check.
        ComposeUtils3.checkNotNullArgs(0, contextHolder, session, mode, tabs);
        Checks.checkNotNullStore(playlistState);
        Checks.checkNotNullString(searchQuery);

        MusicBrowserViewModel viewModel2 = new MusicBrowserViewModel();
        viewModel2.contextHolder = contextHolder;
        viewModel2.userSession = session;
        viewModel2.mode = mode;
        viewModel2.tabs = tabs;
        viewModel2.dataSource = dataSource;
        viewModel2.isBookmarked = isBookmarked;
        viewModel2.playlistState = playlistState;
        viewModel2.searchQuery = searchQuery;
        viewModel2.pageTag = pageTag;
        viewModel2.soundEffectsTag = soundEffectsTag;

        // The map's insertion order matters: in the isForYouMode branch below, its keys become the
        // tab order.
        LinkedHashMap map = CollectionUtils4.newLinkedContainer();
        MobileConfig config = MobileConfigProvider.getConfig(session, false);
        // A boolean flag chooses which of two config ids is read, so one parsing path serves both
        // settings; the chosen id is then read as a string for the default experiment group.
        long configParam = CollectionUtils4.isFlagSet(MobileConfigProvider.getConfig(session, false), 36318634297600710L)
                ? 36881584250946461L
                : 36881584250815388L;
        ExperimentGroup group = ExperimentGroup.DEFAULT_GROUP;
        String configParams = ((MobileConfigUnsafeContext) config).getString(group, configParam);
        Checks.checkNotNullValue(configParams);
        // SFX_SAVED is put before parsing, so it is always the first key; if the config also names
        // SFX_SAVED, put replaces its value but the LinkedHashMap keeps its first position.
        map.put(MusicBrowserTab.SFX_SAVED, "bookmarked");
        // Entries look like "TAB_NAME:playlistId", separated by commas
        for (Iterator matches = BundleUtils2.newRegexFinder("([A-Z_]+):(\\d+)(?:,|$)").findAll(configParams).iterator();
                matches.hasNext();) {
            // Example: "SFX_FOR_YOU:42,BOGUS:7" gives two matches; SFX_FOR_YOU maps to "42", and
            // BOGUS, if it is not a MusicBrowserTab constant, is dropped. Lowercase names or
            // non-digit ids never match the pattern at all.
            RegexMatch matchResult = (RegexMatch) matches.next();
            NamedGroups groupRef = matchResult.groups;
            GroupValue strRef = groupRef.getGroup(1);
            String tabName;
            if (strRef != null) {
                tabName = strRef.value;
            } else {
                tabName = null;
            }

            MusicBrowserTab tab = null;
            if (tabName != null) {
                // valueOf throws IllegalArgumentException for a name that is not a constant;
                // catching it drops only that entry instead of failing the whole build.
                try {
                    tab = MusicBrowserTab.valueOf(tabName);
                } catch (IllegalArgumentException ignored) {}
            }

            GroupValue idRef = groupRef.getGroup(2);
            String playlistId;
            if (idRef != null) {
                playlistId = idRef.value;
            } else {
                playlistId = null;
            }

            // An entry is kept only when both groups were captured and the name resolved to a tab.
            if (tab != null && playlistId != null) {
                map.put(tab, playlistId);
            }
        }
        viewModel2.soundEffectsPlaylistMap = map;
        // savedIndex is resolved before the tab order is built, because the default branch below
        // inserts SAVED at this index.
        viewModel2.savedIndex = SavedIndexResolver.INSTANCE.resolve(contextHolder.requireContext(), mode, session);
        EnumLabel viewType = viewModel2.mode;
        List newOrderedTabs;

        // No branch leaves the list empty: the first copies map keys, which always include
        // SFX_SAVED, the next two use a single tab, and the last always adds FOR_YOU and TRENDING.
        // This keeps the get(0) below from failing.
        if (ProductNameExtractor.isForYouMode(viewType)) {
            ArrayList sfxTabs = CollectionUtils4.newArrayList();
            newOrderedTabs = sfxTabs;
            Iterator keys = AtomicFactory.iterateKeys(viewModel2.soundEffectsPlaylistMap);
            while (keys.hasNext()) {
                sfxTabs.add(ViewUtils.nextKey(keys));
            }
        }
        else if (viewType == EnumLabel.FOR_YOU_MODE) {
            MusicBrowserTab onlyTabForYou = MusicBrowserTab.FOR_YOU;
            newOrderedTabs = Collections.singletonList(onlyTabForYou);
        }
        else if (viewType == EnumLabel.ROYALTY_MODE) {
            MusicBrowserTab royaltyTab = MusicBrowserTab.ROYALTY_FREE;
            newOrderedTabs = Collections.singletonList(royaltyTab);
        }
        else {
            // Default order: FOR_YOU and TRENDING first, then ORIGINAL_AUDIO and ROYALTY_FREE when
            // their conditions hold, then SAVED inserted at the saved index.
            ArrayList creationOrderedTabs = CollectionUtils4.newArrayList();
            newOrderedTabs = creationOrderedTabs;
            if (viewModel2.isBookmarked) {
                ProductNameExtractor.isForYouMode(viewType);
            }

            creationOrderedTabs.add(MusicBrowserTab.FOR_YOU);
            creationOrderedTabs.add(MusicBrowserTab.TRENDING);
            // ORIGINAL_AUDIO is only considered when the caller's tabs lack
            // AudioTrackType.ORIGINAL; ORIGINAL_MODE then also needs a flag, and other modes need
            // to be outside EXCLUDED, BLOCKED and DISABLED and be trending, primary, ENABLED or
            // ALL.
            if (!viewModel2.tabs.contains(AudioTrackType.ORIGINAL)) {
                UserSession trackSession = viewModel2.userSession;
                Checks.checkIndex(trackSession, 0);
                if (viewType == EnumLabel.ORIGINAL_MODE) {
                    if (CollectionUtils4.isFlagSet(MobileConfigProvider.getConfig(trackSession, false), 36323225617056947L)) {
                        creationOrderedTabs.add(MusicBrowserTab.ORIGINAL_AUDIO);
                    }
                }
                else if (viewType != EnumLabel.EXCLUDED_MODE && viewType != EnumLabel.BLOCKED_MODE
                        && viewType != EnumLabel.DISABLED_MODE) {
                    if (ProductNameExtractor.isTrendingMode(viewType) || ProductNameExtractor.isPrimaryTab(viewType)
                            || viewType == EnumLabel.ENABLED_MODE || viewType == EnumLabel.ALL_MODE) {
                        creationOrderedTabs.add(MusicBrowserTab.ORIGINAL_AUDIO);
                    }
                }
            }

            if (FeedCounter.hasRoyaltyFree(viewType, viewModel2.userSession)) {
                creationOrderedTabs.add(MusicBrowserTab.ROYALTY_FREE);
            }

            int savedIndex = viewModel2.savedIndex.index;
            // An index past the last slot is clamped to size, which appends SAVED. Example: with
            // [FOR_YOU, TRENDING, ORIGINAL_AUDIO], savedIndex 5 gives 3 and SAVED goes last;
            // savedIndex 1 gives [FOR_YOU, SAVED, TRENDING, ORIGINAL_AUDIO].
            int safeIndex = (savedIndex > (creationOrderedTabs.size() - 1)) ? creationOrderedTabs.size() : savedIndex;
            creationOrderedTabs.add(safeIndex, MusicBrowserTab.SAVED);
        }
        // Copied into an ImmutableList, so the order that later code reads cannot change after
        // this point.
        ImmutableList finalOrdered = ImmutableList.copyOf((Iterable) newOrderedTabs);
        viewModel2.orderedTabs = finalOrdered;

        MusicBrowserTab forYouTab = MusicBrowserTab.FOR_YOU;
        Object initialTab;
        // FOR_YOU wins as the starting tab whenever it is in the list; otherwise the first entry
        // is used.
        if (finalOrdered.contains(forYouTab)) {
            initialTab = forYouTab;
        } else {
            initialTab = finalOrdered.get(0);
            Checks.checkNotNullValue(initialTab);
        }
        viewModel2.selectedTabWrapper = BundleUtils2.newWrapper(initialTab);
        // selectedTabHolder wraps selectedTabWrapper, and its value is what gets selected at the
        // end of create outside the for-you modes.
        viewModel2.selectedTabHolder = BundleUtils2.newCoroutineHolder(viewModel2.selectedTabWrapper);
        viewModel2.loadState = BundleUtils2.newWrapper(BrowserLoadState.UNINITIALIZED);
        // The alias fields point at the same objects as loadState and tabsFlow, not at copies.
        viewModel2.loadStateAlias = viewModel2.loadState;
        viewModel2.tabsFlow = StateFactory6.create(EmptyList2.INSTANCE);
        viewModel2.tabsFlowAlias = viewModel2.tabsFlow;
        // This default value seeds flowB and also serves as savedKind for the saved tab at ordinal
        // 2.
        Integer index = Constants2.DEFAULT;
        viewModel2.flowA = StateFlowFactory.create();
        viewModel2.flowAState = ContextFactory.asState(viewModel2.flowA);
        viewModel2.flowB = StateFlowFactory.create(index, null, 0);
        viewModel2.flowBState = ContextFactory.asState(viewModel2.flowB);

        // Loaders are added to this list in the same order as finalOrdered is walked.
        AbstractCollection ordered = ListFactory2.copyToMutable(finalOrdered);
        for (MusicBrowserTab tabId : (ImmutableList<MusicBrowserTab>) finalOrdered) {
            Checks.checkNotNullElement(tabId);
            MusicTab loader;
            // Some tab kinds publish their setup behind a store fence, the rest are added directly
            withoutFence: {
                withFence: {
                    BaseSerpFragment contextHolderSaved;
                    UserSession userSessionSaved;
                    EnumLabel modeSaved;
                    ImmutableList tabsSaved;
                    Integer savedKind;
                    // Flow through the labels: break withFence skips the shared saved-loader code
                    // but still runs the volatile write; break withoutFence skips both. A plain
                    // break, used only at ordinals 2 and 6, falls into the saved-loader
                    // construction and then into the write.
                    switch (tabId.ordinal()) {
                        case 0:
                            {
                                BaseSerpFragment contextHolderFY = viewModel2.contextHolder;
                                UserSession userSessionFY = viewModel2.userSession;
                                EnumLabel modeFY = viewModel2.mode;
                                ImmutableList tabsFY = viewModel2.tabs;
                                BrowseDataSource dataSourceFY = viewModel2.dataSource;
                                String pageTagFY = viewModel2.pageTag;
                                String soundEffectsTagFY = viewModel2.soundEffectsTag;
                                ComposeUtils3.checkNotNullArgs(0, contextHolderFY, userSessionFY, modeFY, tabsFY);
                                // The FOR_YOU loader always gets forYouTab as its type; dataSource
                                // and pageTag are set after construction because the constructor
                                // does not take them.
                                MusicForYouLoader musicForYouLoader = new MusicForYouLoader(tabsFY, modeFY, contextHolderFY,
                                        userSessionFY, forYouTab, null, soundEffectsTagFY);
                                loader = musicForYouLoader;
                                musicForYouLoader.dataSource = dataSourceFY;
                                musicForYouLoader.pageTag = pageTagFY;
                                UserSession loaderSession = loader.session;
                                // ForYouLoaderHolder.INSTANCE is shared, so each create that
                                // passes this check replaces the loader stored by the last one.
                                if (FeedCounter.isPlaylistEnabled(loader.mode, loaderSession, null)) {
                                    ForYouLoaderHolder.INSTANCE.loader = musicForYouLoader;
                                }
                                String mediaPath = musicForYouLoader.pageTag;
                                lipsyncCheck: {
                                    // The lipsync upsell is only considered for a bookmarked
                                    // source whose pageTag ends in .jpg or .png, and then only
                                    // while a session flag is on.
                                    if (mediaPath != null && musicForYouLoader.dataSource == BrowseDataSource.BOOKMARKED
                                            && (mediaPath.endsWith(".jpg") || mediaPath.endsWith(".png"))
                                            && CollectionUtils4.isFlagSet(CollectionUtils4.getSessionConfig(loaderSession, false),
                                                    36324784690187292L)) {
                                        PerfMarkers.mark(406);
                                        // SessionStates holds the lazy feedState and cached
                                        // pendingState that the flag and prefs reads below rely
                                        // on; the volatile write publishes its fields.
                                        SessionStates states = new SessionStates();
                                        states.session = loaderSession;
                                        states.feedState = LazyServiceProvider.create(states, 31);
                                        states.pendingState = BitmapScaler.createCachedObservable(states, 97);
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        SourceType sourceType = SourceType.DEFAULT;
                                        boolean gateA = CollectionUtils4.isFlagSet(
                                                LayoutInflaterUtils.resolveFlags(states.pendingState), 36324784690187292L);
                                        boolean gateB = CollectionUtils4.isFlagSet(
                                                LayoutInflaterUtils.resolveFlags(states.pendingState), 2342167793903946781L);
                                        if (gateA && sourceType.equals(sourceType)) {
                                            if (gateB) {
                                                // Only continue when the image shows people or animals with enough confidence
                                                List recipes = VisualFeatureStore.getInstance(states.session).getLabels(mediaPath);
                                                // With no labels there is nothing to match, so the
                                                // upsell is skipped.
                                                if (recipes == null || recipes instanceof Collection && recipes.isEmpty()) {
                                                    break lipsyncCheck;
                                                }
                                                Iterator labelIterator = recipes.iterator();
                                                FloatStringKey element;
                                                String title;
                                                // The loop stops at the first label titled "people"
                                                // or "animal", in any case, with score at least 0.5.
                                                // Example: [("people", 0.3), ("animal", 0.7)] fails
                                                // on the first score and stops on the second;
                                                // running out of labels skips the upsell.
                                                do {
                                                    if (!labelIterator.hasNext()) {
                                                        break lipsyncCheck;
                                                    }
                                                    element = (FloatStringKey) labelIterator.next();
                                                    title = element.title;
                                                } while ((title == null || !title.equalsIgnoreCase("people"))
                                                        && (title == null || !title.equalsIgnoreCase("animal"))
                                                        || !(element.score >= 0.5F));
                                            }
                                            // A further flag turns on frequency capping, using a
                                            // maximum show count and a minimum gap read from
                                            // config.
                                            if (CollectionUtils4.isFlagSet(LayoutInflaterUtils.resolveFlags(states.pendingState),
                                                    36324784690777121L)) {
                                                int maxSeenCount = CollectionUtils4.getIntFlag(
                                                        LayoutInflaterUtils.resolveFlags(states.pendingState), 36606259667343760L);
                                                long minElapsed = CollectionUtils4.getLongFlag(
                                                        LayoutInflaterUtils.resolveFlags(states.pendingState), 36606259667409297L);
                                                int seenCount = ((SessionHistoryDaoProvider) states.feedState.getValue()).prefs
                                                        .getInt("lipsync_music_upsell_seen_count", 0);
                                                long seenTimestamp = ((SessionHistoryDaoProvider) states.feedState.getValue()).prefs
                                                        .getLong("lipsync_music_upsell_seen_timestamp_ms", 0L);
                                                // Example: max 3 and gap 1000 ms with seen count 2
                                                // and timestamp 0 shows it; a seen count of 3 blocks
                                                // it whatever the timestamp. A stored timestamp of 0
                                                // or less counts as never shown.
                                                if (seenCount < maxSeenCount
                                                        && (seenTimestamp <= 0L || CanvasFactory2.elapsedMillis(seenTimestamp) >= minElapsed)) {
                                                    ItemListState items = loader.itemsState;
                                                    // The current items are copied and the key put at
                                                    // index 0, so the upsell is the first item of the
                                                    // published list.
                                                    AbstractList itemsSnapshot = ListUtils4.copyList((Collection) items.getValue());
                                                    itemsSnapshot.add(0, new LipsyncNuxKey());
                                                    items.publish(itemsSnapshot);
                                                }
                                            }
                                        }
                                    }
                                }
                                // Playlists and the listener are attached whether or not the
                                // upsell was added.
                                musicForYouLoader.lazyPlaylists = LazyFactory3.create(new MediaRepositoryBinder(userSessionFY, 6));
                                musicForYouLoader.listener = new MusicTabListener(userSessionFY, musicForYouLoader);
                                break withFence;
                            }
                        case 1:
                            {
                                BaseSerpFragment contextHolderTrend = viewModel2.contextHolder;
                                UserSession userSessionTrend = viewModel2.userSession;
                                EnumLabel modeTrend = viewModel2.mode;
                                ImmutableList tabsTrend = viewModel2.tabs;
                                ComposeUtils3.checkNotNullArgs(0, contextHolderTrend, userSessionTrend, modeTrend, tabsTrend);
                                MusicBrowserTab typeTrend = MusicBrowserTab.TRENDING;
                                loader = new TrendingLoader(tabsTrend, modeTrend, contextHolderTrend, userSessionTrend,
                                        typeTrend, null, null);
                                break withoutFence;
                            }
                        // Ordinals 2 and 6 only gather inputs here and break out of the switch;
                        // the shared MusicSavedLoader code after it builds their loader, differing
                        // only in savedKind.
                        case 2:
                            contextHolderSaved = viewModel2.contextHolder;
                            userSessionSaved = viewModel2.userSession;
                            modeSaved = viewModel2.mode;
                            tabsSaved = viewModel2.tabs;
                            savedKind = index;
                            break;
                        case 3:
                            {
                                BaseSerpFragment contextHolderOriginal = viewModel2.contextHolder;
                                UserSession userSessionOriginal = viewModel2.userSession;
                                EnumLabel modeOriginal = viewModel2.mode;
                                ImmutableList tabsOriginal = viewModel2.tabs;
                                ComposeUtils3.checkNotNullArgs(0, contextHolderOriginal, userSessionOriginal, modeOriginal,
                                        tabsOriginal);
                                MusicBrowserTab typeOriginal = MusicBrowserTab.ORIGINAL_AUDIO;
                                loader = new OriginalAudioLoader(tabsOriginal, modeOriginal, contextHolderOriginal,
                                        userSessionOriginal, typeOriginal, null, null);
                                break withoutFence;
                            }
                        case 4:
                            {
                                BaseSerpFragment contextHolderRoyalty = viewModel2.contextHolder;
                                UserSession userSessionRoyalty = viewModel2.userSession;
                                EnumLabel modeRoyalty = viewModel2.mode;
                                ImmutableList tabsRoyalty = viewModel2.tabs;
                                ComposeUtils3.checkNotNullArgs(0, contextHolderRoyalty, userSessionRoyalty, modeRoyalty,
                                        tabsRoyalty);
                                MusicBrowserTab typeRoyalty = MusicBrowserTab.ROYALTY_FREE;
                                loader = new RoyaltyFreeLoader(tabsRoyalty, modeRoyalty, contextHolderRoyalty,
                                        userSessionRoyalty, typeRoyalty, null, null);
                                break withoutFence;
                            }
                        case 5:
                            {
                                BaseSerpFragment contextHolderImport = viewModel2.contextHolder;
                                UserSession userSessionImport = viewModel2.userSession;
                                EnumLabel modeImport = viewModel2.mode;
                                ImmutableList tabsImport = viewModel2.tabs;
                                String pageTagImport = viewModel2.pageTag;
                                ComposeUtils3.checkNotNullArgs(0, contextHolderImport, userSessionImport, modeImport, tabsImport);
                                MusicBrowserTab typeImport = MusicBrowserTab.IMPORT;
                                MusicTabWithAuthor musicTabImport = new MusicTabWithAuthor(tabsImport, modeImport,
                                        contextHolderImport, userSessionImport, typeImport, null, null);
                                loader = musicTabImport;
                                musicTabImport.authorName = pageTagImport;
                                musicTabImport.authorCache = StateFactory6.create(null);
                                musicTabImport.authorRefresher = BundleUtils2.newCoroutineHolder(musicTabImport.authorCache);
                                musicTabImport.authorStore = StateFlowFactory.create();
                                musicTabImport.authorFetcher = ContextFactory.asState(musicTabImport.authorStore);
                                break withFence;
                            }
                        case 6:
                            contextHolderSaved = viewModel2.contextHolder;
                            userSessionSaved = viewModel2.userSession;
                            modeSaved = viewModel2.mode;
                            tabsSaved = viewModel2.tabs;
                            savedKind = Constants2.SOUND_EFFECTS;
                            break;
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                        case 17:
                        case 18:
                        case 19:
                        case 20:
                        case 21:
                        case 22:
                            {
                                // Ordinals 7 to 22 need a playlist id from the config map; the
                                // default branch never adds these tabs, so they reach here only
                                // from map keys, and a missing id throws.
                                String playlistId = (String) viewModel2.soundEffectsPlaylistMap.get(tabId);
                                if (playlistId == null) {
                                    throw MapUtils.newMissingKeyException(tabId,
                                            "soundEffectsPlaylistMap does not contain playlistId for tab ");
                                }
                                BaseSerpFragment contextHolderPlaylist = viewModel2.contextHolder;
                                UserSession userSessionPlaylist = viewModel2.userSession;
                                EnumLabel modePlaylist = viewModel2.mode;
                                ImmutableList tabsPlaylist = viewModel2.tabs;
                                ComposeUtils3.checkNotNullArgs(0, contextHolderPlaylist, userSessionPlaylist, modePlaylist,
                                        tabsPlaylist);
                                loader = new MusicPlaylistLoader(tabsPlaylist, modePlaylist, contextHolderPlaylist,
                                        userSessionPlaylist, tabId, playlistId, null);
                                break withoutFence;
                            }
                        default:
                            // Any ordinal outside 0 to 22 is treated as unreachable and throws.
                            throw CollectionUtils4.newUnreachableError();
                    }
                    MusicBrowseStore savedPlaylistState = viewModel2.playlistState;
                    // Reached only from ordinals 2 and 6, with the saved locals set by those
                    // cases.
                    ComposeUtils3.checkNotNullArgs(0, contextHolderSaved, userSessionSaved, modeSaved, tabsSaved);
                    Checks.checkNotNullStore(savedPlaylistState);
                    MusicSavedLoader savedLoader = new MusicSavedLoader(tabsSaved, modeSaved, contextHolderSaved,
                            userSessionSaved, tabId, "bookmarked", null);
                    loader = savedLoader;
                    savedLoader.index = savedKind;
                    savedLoader.playlistState = savedPlaylistState;
                    // The tag is "sound_effects" only when savedKind is non-zero; zero leaves it
                    // null.
                    savedLoader.tag = (savedKind.intValue() != 0) ? "sound_effects" : null;
                    savedLoader.bookmarked = true;
                }
                // A volatile write, acting as a release fence for the loader fields set above;
                // withoutFence breaks jump past it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            ordered.add(loader);
        }
        ImmutableList loaders = ImmutableList.copyOf((Iterable) ordered);
        viewModel2.musicTabs = loaders;
        // Every loader gets three collectors in the view model's scope, two on its title and
        // content flows and one on its state flow.
        for (Object loaderObj : loaders) {
            MusicTab elementLoader = (MusicTab) loaderObj;
            Checks.checkNotNullElement(elementLoader);
            TabEventFlow titleFlow = elementLoader.titleFlow;
            FlowLaunchers.collectIn(viewModel2, new BackgroundTaskContinuation(viewModel2, elementLoader, null, 7), titleFlow);
            TabEventFlow contentFlow = elementLoader.contentFlow;
            FlowLaunchers.collectIn(viewModel2, new BackgroundTaskContinuation(viewModel2, elementLoader, null, 8), contentFlow);
            TabEventFlow stateFlow = elementLoader.stateFlow;
            FlowLaunchers.collectIn(viewModel2, new SyncAction(viewModel2, null, 10), stateFlow);
        }

        MusicBrowserTab tab;
        // In the isForYouMode case, SFX_FOR_YOU is selected only if it is listed and the parsing
        // flag is on; otherwise a main-thread task is launched and create returns without calling
        // selectTab.
        if (ProductNameExtractor.isForYouMode(viewModel2.mode)) {
            tab = MusicBrowserTab.SFX_FOR_YOU;
            if (!viewModel2.orderedTabs.contains(tab)
                    || !CollectionUtils4.isFlagSet(CollectionUtils4.getSessionConfig(viewModel2.userSession, false),
                            36318634297600710L)) {
                SuspendTaskLambda7.launchOnMain(viewModel2, ScopeProvider2.getScope(viewModel2), 34);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return viewModel2;
            }
        }
        else {
            tab = (MusicBrowserTab) viewModel2.selectedTabHolder.getValue();
        }
        // Selection starts at offset (0, 0); the third argument is false.
        viewModel2.selectTab(tab, new TabOffset(0, 0), false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel2;
    }
}
