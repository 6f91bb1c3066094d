package app.ui;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;
import com.facebook.systrace.Systrace;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.cameraconfiguration.CameraConfiguration;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.music.common.model.MusicBrowseCategory;
import com.dalnera.music.common.model.MusicSearchPlaylistType;
import com.dalnera.music.search.MusicResultsListController;
import com.dalnera.pendingmedia.store.PendingMediaStore;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * The pair (kind, target) is fixed at construction and never changes, so one instance always runs
 * the same handler against the same object. A target of the wrong type for its kind is not
 * detected here; it fails with a ClassCastException on the first change that reaches the cast.
 */
public final class SwitchObserver implements ChangeListener2 {
    /**
     * Kinds 0, 1 and 4 to 38 have their own case; kinds 2 and 3, and any value outside 0 to 38,
     * fall through to the default branch, which casts the target to CallbackHolder.
     */
    public final int kind;
    /**
     * Typed as Object because each kind casts it to a different class, for example MutableState
     * for kind 0 and MusicSearchFragment for kinds 10 to 14.
     */
    public final Object target;

    /**
     * The parameters arrive as (target, kind), the reverse of the field order, and both static
     * helpers pass them in that order.
     */
    public SwitchObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Wraps the target in a new observer and hands it to holder.observe together with the owner,
     * so delivery is governed by whatever rules the holder applies to that owner.
     */
    public static void subscribe(LifecycleHost owner, CompletableDeferredHolder holder, Object target, int kind) {
        holder.observe(owner, new SwitchObserver(target, kind));
    }

    /**
     * Same wrapping as subscribe, but the source performs the registration and receives the
     * holder, so the source decides how the observer is attached.
     */
    public static void subscribeWith(CompletableDeferredHolder holder, LiveDataSource source, Object target, int kind) {
        source.subscribeWith(holder, new SwitchObserver(target, kind));
    }

    /**
     * The argument's runtime type depends on kind; most branches cast it without checking, and
     * only some of them test it for null before use.
     */
    @Override
    public final void onChanged(Object argument) {
        // Each kind selects the observer body bound to its target.
        switch (kind) {
            // Forwards every value, null included, into the Compose state unchanged, so the state
            // always mirrors the latest emission.
            case 0:
                ((MutableState) target).setValue(argument);
                return;
            // Applies a search event to a playback controller's state flow. Type 4 builds a result
            // from the response, type 3 merges or replaces the track list, types 1 and 2 update
            // only filtered state, and every other type is ignored.
            case 1: {
                SearchEvent searchEvent = (SearchEvent) argument;
                Preconditions.requireNonNullValue(searchEvent, 0);
                SearchResult payload = searchEvent.payload;
                PlaybackController2 playbackController2 = (PlaybackController2) target;
                // Drops events for a closed controller and events whose search term no longer
                // matches the caption held in state. For example, with caption "jazz" in state, a
                // late response for the term "jaz" returns here without changing anything.
                if (playbackController2.isClosed ||
                        !payload.searchState.term.equals(((MusicTrackState) playbackController2.stateFlow.getValue()).caption)) {
                    return;
                }
                int i = searchEvent.type;
                if (i != 1 && i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            return;
                        }
                        // Outside filtered mode, type 4 only rewrites the current state through
                        // copy with its final boolean set to true and leaves the track list alone.
                        if (!playbackController2.isFiltered) {
                            MutableStateStore mutableStateFlow = playbackController2.stateFlow;
                            Object value;
                            // Reads the current value and offers a modified copy; when accept
                            // returns false the loop rereads and rebuilds the copy, so an update
                            // made by another writer between the read and the write is not
                            // overwritten with stale data.
                            do {
                                value = mutableStateFlow.getValue();
                            } while (!mutableStateFlow.accept(value, MusicTrackState.copy(null, null, (MusicTrackState) value,
                                    null, null, null, null, 4055, false, false, false, false, true)));
                            return;
                        }
                        // The name comes from the pending selection only when that pair's first
                        // element equals the event's term and its second element is non-null; in
                        // every other case it is resolved from the payload's fallback value.
                        ValuePair pending = playbackController2.selection.pending;
                        String name;
                        if (pending == null || !Preconditions.areEqual(pending.first, payload.searchState.term)
                                || (name = (String) pending.second) == null) {
                            name = NameResolver.resolve(payload.fallback);
                        }
                        // The status code is boxed only when media info is present, otherwise null
                        // is passed, and the term length is sent together with the name so the
                        // result can be matched to the query that produced it.
                        BaseSearchResponse response = payload.mediaInfo;
                        PlaybackController2.emitResult(
                                new ResultState(Constants.ONE, response != null ? Integer.valueOf(response.statusCode) : null,
                                        name, null, payload.searchState.term.length()),
                                playbackController2);
                        return;
                    }
                    // Type 3 carries a result page; a missing mediaInfo hands null to toTrackList
                    // instead of failing here.
                    CellState cellState = payload.mediaInfo;
                    List list = PlaybackController2.toTrackList(cellState != null ? cellState.list : null);
                    // Outside filtered mode, the incoming tracks are appended after the tracks
                    // already in the layout rather than replacing them.
                    if (!playbackController2.isFiltered) {
                        MutableStateStore mutableStateFlow2 = playbackController2.stateFlow;
                        Object value2;
                        MusicTrackState musicTrackState2;
                        List list2;
                        ArrayList newArrayList;
                        // The id set and the list of new items are rebuilt on every retry, because
                        // a failed accept means the layout may have changed and ids collected from
                        // the old layout would be stale.
                        do {
                            value2 = mutableStateFlow2.getValue();
                            musicTrackState2 = (MusicTrackState) value2;
                            list2 = musicTrackState2.layout;
                            AbstractCollection hashSet = BundleUtils2.newHashSet();
                            // Collects the ids of the tracks already shown so each incoming track
                            // can be checked against them in the loop below.
                            for (MusicTrackModel model : (List<MusicTrackModel>) list2) {
                                hashSet.add(model.id);
                            }
                            newArrayList = ComposerUtils.newArrayList();
                            for (Object next : list) {
                                BooleanHelper.addIfAbsent(((MusicTrackModel) next).id, next, hashSet, newArrayList);
                            }
                        } while (!mutableStateFlow2.accept(value2, MusicTrackState.copyWithLayout(musicTrackState2,
                                ImmutableList2.of(ListUtils5.concat(list2, newArrayList)), 3783, false,
                                ModifierChain2.isNotEmptyList(list))));
                        return;
                    }
                    // In filtered mode a non-empty page replaces the whole layout with the new
                    // list instead of merging it with existing tracks.
                    if (!list.isEmpty()) {
                        MutableStateStore mutableStateFlow3 = playbackController2.stateFlow;
                        Object value3;
                        do {
                            value3 = mutableStateFlow3.getValue();
                        } while (!mutableStateFlow3.accept(value3,
                                MusicTrackState.copyWithLayout((MusicTrackState) value3, ImmutableList2.of(list), 3299, false, true)));
                        return;
                    }
                    // A filtered search with no tracks emits a result carrying Constants.ZERO, the
                    // cell's title when media info exists, and the term length.
                    PlaybackController2.emitResult(
                            new ResultState(Constants.ZERO, null, null,
                                    cellState != null ? cellState.getTitle() : null, payload.searchState.term.length()),
                            playbackController2);
                    return;
                }
                // Event types 1 and 2 change state only in filtered mode, by rewriting the current
                // state through copy with its second boolean set; outside filtered mode they are
                // ignored.
                if (playbackController2.isFiltered) {
                    MutableStateStore mutableStateFlow4 = playbackController2.stateFlow;
                    Object value4;
                    do {
                        value4 = mutableStateFlow4.getValue();
                    } while (!mutableStateFlow4.accept(value4, MusicTrackState.copy(null, null, (MusicTrackState) value4,
                            null, null, null, null, 3571, false, true, false, false, false)));
                    return;
                }
                return;
            }
            // Handles a sheet action for the see-all fragment. A back action delegates to
            // handleBack, a category action opens an album picker, and any other action type
            // throws an IllegalStateException before the sheet is touched.
            case 4: {
                CancelActionKey cancelActionKey = (CancelActionKey) argument;
                SheetAction action = cancelActionKey.action;
                SeeAllFragment seeAllFragment;
                if (action instanceof BackAction) {
                    seeAllFragment = (SeeAllFragment) target;
                    SeeAllFragment.handleBack(seeAllFragment);
                } else {
                    if (!(action instanceof CategoryAction)) {
                        throw ComposerUtils.newIllegalStateException();
                    }
                    seeAllFragment = (SeeAllFragment) target;
                    int category = ((CategoryAction) action).category;
                    // The picker is created only while albumPicker is null, so repeated category
                    // actions reuse the existing child instead of stacking a new fragment each
                    // time.
                    if (seeAllFragment.albumPicker == null) {
                        // A session token is required to build the picker's arguments;
                        // requireNonNullValue rejects a missing one before any fragment is
                        // created.
                        SessionToken sessionToken = BundleUtils2.getSessionToken(((BaseSheetFragment) seeAllFragment).sessionToken);
                        Preconditions.requireNonNullValue(sessionToken, 0);
                        Bundle bundle = BundleUtils2.newBundle();
                        // The chosen category travels to the picker through its arguments bundle
                        // together with the session.
                        bundle.putInt("args_album_category", category);
                        BundleSessions.putSession(bundle, sessionToken);
                        AlbumPickerFragment albumPickerFragment = new AlbumPickerFragment();
                        albumPickerFragment.setArguments(bundle);
                        Context context = seeAllFragment.requireContext();
                        Comparator comparator = SortOrders.DEFAULT_ORDER;
                        Integer displayMode;
                        // Large screens always use display mode ONE; smaller screens inherit the
                        // see-all fragment's own mode, which must be non-null.
                        if (ScreenChecks.isLargeScreen(context)) {
                            displayMode = Constants.ONE;
                        } else {
                            displayMode = seeAllFragment.displayMode;
                        }
                        Preconditions.requireNonNull(displayMode);
                        albumPickerFragment.displayMode = displayMode;
                        FragmentManagerRef childFragmentManager = seeAllFragment.getChildFragmentManager();
                        // Enter and exit use the see-all animations, while both pop animations are
                        // 0, so popping this transaction runs without an animation.
                        FragmentTransactionRecord transaction = new FragmentTransactionRecord(childFragmentManager);
                        transaction.enterAnim = R.anim.see_all_screen_anim_in;
                        transaction.exitAnim = R.anim.see_all_screen_anim_out;
                        transaction.popEnterAnim = 0;
                        transaction.popExitAnim = 0;
                        transaction.replace(albumPickerFragment, R.id.album_picker_child_fragment_container);
                        transaction.commit();
                        // Recording the picker here is what makes the null check above skip
                        // creation on later category actions.
                        seeAllFragment.albumPicker = albumPickerFragment;
                    }
                }
                // Runs after either the back branch or the category branch, so the sheet title and
                // action are refreshed for both actions whenever a sheet holder exists.
                final BottomSheetHolder bottomSheetHolder = seeAllFragment.sheetHolder;
                if (bottomSheetHolder != null) {
                    BottomSheetController bottomSheetController = bottomSheetHolder.controller;
                    bottomSheetController.setTitle(cancelActionKey.label);
                    // A target of 0 shows an icon-only back chevron, a target of 1 shows a text
                    // label from a string resource, and any other value throws. A null target
                    // fails when it is unboxed by intValue.
                    int intValue = cancelActionKey.target.intValue();
                    SheetOption sheetOption;
                    if (intValue != 0) {
                        if (intValue != 1) {
                            throw ComposerUtils.newIllegalStateException();
                        }
                        CharSequence text = bottomSheetHolder.view.getText(2131957451);
                        sheetOption = new SheetOption(text, 0, 0);
                    } else {
                        sheetOption = new SheetOption(null, R.drawable.instagram_chevron_left_outline_24, 0);
                    }
                    // The click listener is attached before build is called, so the built action
                    // carries it when it is handed to the controller.
                    sheetOption.listener = new ClickHandler2(bottomSheetHolder, 0);
                    bottomSheetController.setAction(sheetOption.build(), true);
                    return;
                }
                return;
            }
            // Ignores the argument and only releases the target tracker.
            case 5:
                ProgressTracker.release((ProgressTracker) target);
                return;
            // Expects a pair of (offset, scale) numbers. The panel is reset first, so when either
            // number is null the panel stays in its reset state.
            case 6: {
                ValuePair pair = (ValuePair) argument;
                Preconditions.requireNonNull(pair);
                AnimatedPanel animatedPanel = (AnimatedPanel) target;
                AnimatedPanel.reset(animatedPanel);
                Number first = (Number) pair.first;
                if (first != null) {
                    int intValue = first.intValue();
                    Number second = (Number) pair.second;
                    if (second != null) {
                        // Both views are shifted left by half the offset and scaled evenly on both
                        // axes. For example, an offset of 41 and a scale of 1.5 give translationX
                        // -20.5, because the division is done in float, and a scale of 1.5 on X
                        // and Y.
                        float floatValue = second.floatValue();
                        TextView textView = animatedPanel.textView;
                        if (textView != null) {
                            ViewVisibilityHelper.setTranslationX(textView, -intValue / 2.0f, 1217990610);
                            ViewVisibilityHelper.setScaleX(textView, floatValue, 1106633118);
                            ViewVisibilityHelper.setScaleY(textView, floatValue, 1269739739);
                        }
                        ImageView imageView = animatedPanel.imageView;
                        if (imageView != null) {
                            ViewVisibilityHelper.setTranslationX(imageView, -intValue / 2.0f, 1286648949);
                            ViewVisibilityHelper.setScaleX(imageView, floatValue, -1114292928);
                            ViewVisibilityHelper.setScaleY(imageView, floatValue, -1703178092);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            // Saves a draft from a draft event, but only when the event is non-null and the view
            // model already has a draft id; otherwise the event is ignored.
            case 7: {
                DraftEvent draftEvent = (DraftEvent) argument;
                if (draftEvent != null) {
                    ClipsCreationDraftViewModel clipsCreationDraftViewModel = (ClipsCreationDraftViewModel) target;
                    if (ClipsCreationDraftViewModel.getDraftId(clipsCreationDraftViewModel) != null) {
                        // One snapshot of the event is built and then passed to whichever save
                        // path below is taken.
                        StateSnapshot stateSnapshot = new StateSnapshot(draftEvent);
                        ClipsCreationRepository clipsCreationRepository = clipsCreationDraftViewModel.timeline;
                        AbstractCollection stickers = ListUtils5.copyToList(
                                ((StickerUpdate) clipsCreationRepository.timeline.stateHolder.flow.getValue()).stickers);
                        BundleUtils2.newArrayListWithCapacity(CollectionSizes.sizeOf(stickers));
                        Iterator it3 = stickers.iterator();
                        if (it3.hasNext()) {
                            it3.next();
                            throw ErrorFactory.newIllegalArgument(StringConstants2.getStringByIndex(4));
                        }
                        AbstractCollection blendStickers = ListUtils5.copyToList(
                                ((StickerUpdate) clipsCreationRepository.timeline.stateHolder.flow.getValue()).stickers);
                        ArrayList newArrayList2 = ComposerUtils.newArrayList();
                        Iterator blendIterator = blendStickers.iterator();
                        if (blendIterator.hasNext()) {
                            blendIterator.next();
                            throw ErrorFactory.newIllegalArgument("blendMode");
                        }
                        ImmutableMaps.sortList(newArrayList2);
                        EmptyListConstant emptyList = EmptyListConstant.INSTANCE;
                        // When the pending factory exists and yields a non-null value, the save
                        // runs as a coroutine in the view model's scope and the direct submit
                        // below is skipped.
                        Function0 function0 = clipsCreationDraftViewModel.pendingFactory;
                        if (function0 != null) {
                            Object invoke = function0.invoke();
                            if (invoke != null) {
                                CoroutineScopeRef scope = ViewModelScopes.scopeOf(clipsCreationDraftViewModel);
                                ComposerUtils.launch(new DraftSaveBlock(invoke, stateSnapshot, clipsCreationDraftViewModel,
                                        emptyList, null, 28), scope);
                                return;
                            }
                        }
                        // Fallback path: builds a creation session from the snapshot, an empty
                        // extras list and the current destinations, prepares it and submits it
                        // synchronously.
                        UserSession userSession = clipsCreationDraftViewModel.userSession;
                        CreationSession creationSession = new CreationSession(userSession);
                        creationSession.snapshot = new ValueWrapper(stateSnapshot);
                        creationSession.extras = new ValueWrapper(emptyList);
                        List destinations = ((DestinationState) clipsCreationDraftViewModel.destinationState.getValue()).getDestinations();
                        creationSession.destinations = new ValueWrapper(destinations);
                        creationSession.prepare();
                        clipsCreationDraftViewModel.submit(creationSession);
                        return;
                    }
                }
                return;
            }
            // Stores the argument, converted to an int, as the sticker section's current index.
            case 8:
                ((StickerSectionHolder) target).index = ComposerUtils.getIntValue(argument);
                return;
            // Ignores the argument; any change only triggers a refresh of the item state.
            case 9:
                ((ComposeItemState) target).refresh();
                return;
            // Renders search events into the search fragment. Type 0 clears results, type 1 shows
            // the fragment, type 2 hides it, type 3 displays results, and every other type updates
            // a status value.
            case 10: {
                SearchEvent searchEvent2 = (SearchEvent) argument;
                switch (searchEvent2.type) {
                    case 0: {
                        // Clears the loading flag, both header items, suggestions and recents,
                        // then notifies once, so the list is redrawn a single time after all
                        // fields are reset.
                        MusicResultsHolder musicResultsHolder = ((MusicSearchFragment) target).results;
                        if (musicResultsHolder != null) {
                            MusicSearchStore musicSearchStore0 = musicResultsHolder.controller.store;
                            musicSearchStore0.isLoading = false;
                            musicSearchStore0.headerItem = null;
                            musicSearchStore0.titleItem = null;
                            musicSearchStore0.suggestionItems = EmptyListConstant.INSTANCE;
                            musicSearchStore0.recentItems.clear();
                            musicSearchStore0.notifyItemDataModelsChanged();
                            return;
                        } else {
                            // A fragment without its results view is treated as a broken state:
                            // the check is run and an exception is thrown rather than the event
                            // being dropped.
                            Preconditions.checkState("musicSearchResultsView");
                            throw ExceptionFactory2.createAndThrow();
                        }
                    }
                    case 1: {
                        MusicSearchFragment musicSearchFragment = (MusicSearchFragment) target;
                        // The fragment is shown only while it is marked visible to the user;
                        // otherwise the event is ignored and visibility is left unchanged.
                        if (musicSearchFragment.mUserVisibleHint) {
                            MusicSearchFragment.setVisible(musicSearchFragment, true);
                            return;
                        }
                        return;
                    }
                    case 2:
                        MusicSearchFragment.setVisible((MusicSearchFragment) target, false);
                        return;
                    case 3: {
                        // Type 3 logs statistics first and then builds the category and list for
                        // the results controller.
                        SearchResult payload2 = searchEvent2.payload;
                        MusicSearchFragment musicSearchFragment2 = (MusicSearchFragment) target;
                        MusicSearchStats musicSearchStats = ArgKeyLookup.get(musicSearchFragment2.stats).tracker;
                        SearchQuery searchQuery2 = payload2.searchState;
                        String str = searchQuery2.term;
                        boolean z = searchQuery2.isLocal;
                        boolean z2 = payload2.isCached;
                        CellState cellState2 = payload2.mediaInfo;
                        String str2 = cellState2 != null ? cellState2.title : null;
                        String lastTerm = musicSearchStats.lastTerm;
                        // Logs the cache-hit event only when the payload came from cache and its
                        // term differs from the last term recorded, so a cached result for the
                        // same term as before is not logged again.
                        if ((lastTerm == null || !lastTerm.equals(str)) && z2) {
                            musicSearchStats.logger.logEvent(musicSearchStats.session, "local_cache_success");
                        }
                        if (str2 != null) {
                            musicSearchStats.logger.logExtra(musicSearchStats.session, "alacorn_session_id", str2);
                        }
                        MusicResultsHolder musicResultsHolder2 = musicSearchFragment2.results;
                        if (musicResultsHolder2 == null) {
                            Preconditions.checkState("musicSearchResultsView");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        // Logging has already happened when a null cell state causes this throw,
                        // so the statistics above are recorded even for a failed render.
                        if (cellState2 == null) {
                            throw ContextUtils.newIllegalState();
                        }
                        boolean z3 = searchQuery2.isTypeahead;
                        // The tracks shown are the cell's list filtered against the holder's
                        // source, not the raw list.
                        List list4 = TrackFilter.filter(cellState2.list, musicResultsHolder2.source);
                        LayoutNode layoutNode = cellState2.layout;
                        boolean hasLayoutField = false;
                        // hasLayoutField is true only when a layout exists, its schema reader
                        // reports the checked flag, and the read string field is non-null; every
                        // other path leaves it false.
                        if (layoutNode != null) {
                            FieldReader2 fieldReader = layoutNode.schema(514559224, "ig4a-instagram-schema");
                            Preconditions.requireNonNullValue(fieldReader, 0);
                            if (fieldReader.hasFieldFlag(1024940639)) {
                                hasLayoutField = fieldReader.getStringObject(1314516130) != null;
                            }
                        }
                        boolean localOnly;
                        // localOnly is true only for a local query that is not dirty; a dirty or
                        // remote query gives false.
                        if (z && !searchQuery2.isDirty) {
                            localOnly = true;
                            if (str.length() > 0) {
                                list4.isEmpty();
                            }
                        } else {
                            localOnly = false;
                        }
                        // An artist name in the query selects an artist song-list category;
                        // without one, a generic search category is built whose type depends on
                        // whether the query is typeahead.
                        MusicBrowseCategory musicBrowseCategory = null;
                        String artistName = searchQuery2.artistName;
                        if (artistName != null) {
                            musicBrowseCategory = BrowseCategories.create(MusicSearchPlaylistType.ARTIST_SEARCH,
                                    "artist_song_list", artistName, str);
                        }
                        MusicResultsListController musicResultsListController = musicResultsHolder2.controller;
                        if (musicBrowseCategory == null) {
                            String string = musicResultsHolder2.context.getString(2131968823);
                            Preconditions.checkNotNullResult(string);
                            musicBrowseCategory = BrowseCategories.create(z3 ? MusicSearchPlaylistType.TYPEAHEAD_SEARCH
                                    : MusicSearchPlaylistType.SEARCH, "search", "5928524597172606", string);
                        }
                        // The controller and its analytics receive the same category object, so
                        // what is shown and what is reported stay in step.
                        musicResultsListController.category = musicBrowseCategory;
                        musicResultsListController.analytics.category = musicBrowseCategory;
                        // showTrack needs hasLayoutField to be true and showPreview needs it to be
                        // false, so the two flags are never true together.
                        boolean showTrack = searchQuery2.hasTrack && !cellState2.isEmpty() && hasLayoutField;
                        String title = cellState2.getTitle();
                        boolean showPreview = searchQuery2.isPreview && !hasLayoutField;
                        musicResultsListController.showResults(null, str, null, title, list4, z, showTrack, showPreview,
                                localOnly);
                        return;
                    }
                    // Any other event type passes the payload's fallback value to the controller
                    // as a status update.
                    default: {
                        MusicResultsHolder musicResultsHolder9 = ((MusicSearchFragment) target).results;
                        if (musicResultsHolder9 == null) {
                            Preconditions.checkState("musicSearchResultsView");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        Integer status = searchEvent2.payload.fallback;
                        musicResultsHolder9.controller.updateStatus(status);
                        return;
                    }
                }
            }
            // Handles a resource for recent searches and suggestions. Status 1 shows a loading
            // state, status 3 hides the fragment and fills the store, status 4 only hides the
            // fragment, and other statuses are ignored.
            case 11: {
                final Resource resource = (Resource) argument;
                int i2 = resource.status;
                if (i2 != 1) {
                    if (i2 != 3) {
                        if (i2 != 4) {
                            return;
                        }
                        MusicSearchFragment.setVisible((MusicSearchFragment) target, false);
                        return;
                    }
                    final MusicSearchFragment musicSearchFragment3 = (MusicSearchFragment) target;
                    MusicSearchFragment.setVisible(musicSearchFragment3, false);
                    // The store is filled only while the fragment is added, because requireContext
                    // below needs an attached fragment.
                    if (FragmentStates.isAdded(musicSearchFragment3)) {
                        final RecentSearchData recentSearchData = (RecentSearchData) resource.getData();
                        MusicResultsHolder musicResultsHolder3 = musicSearchFragment3.results;
                        if (musicResultsHolder3 == null) {
                            Preconditions.checkState("musicSearchResultsView");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        final RecentSearches recentSearches = recentSearchData.recents;
                        final EnumLabel enumLabel = musicSearchFragment3.product;
                        if (enumLabel == null) {
                            Preconditions.checkState("musicProduct");
                            throw ExceptionFactory2.createAndThrow();
                        }
                        // When the product is enabled, the context used for the header click
                        // handler is wrapped before it is handed over.
                        boolean isEnabled = ProductNameExtractor.isEnabled(enumLabel);
                        Context context = musicSearchFragment3.requireContext();
                        if (isEnabled) {
                            context = ResourceFallbackHelper.wrap(context);
                        }
                        final CategorySuggestions categorySuggestions = recentSearchData.suggestions;
                        // Having recents switches the controller and its analytics to the
                        // recent-searches category before the store is rebuilt.
                        if (recentSearches != null) {
                            MusicResultsListController musicResultsListController2 = musicResultsHolder3.controller;
                            MusicBrowseCategory musicBrowseCategory2 = new MusicBrowseCategory(null, null,
                                    MusicSearchPlaylistType.RECENT_SEARCHES, "recent_searches", null, null, null, null, true);
                            musicResultsListController2.category = musicBrowseCategory2;
                            musicResultsListController2.analytics.category = musicBrowseCategory2;
                        }
                        MusicResultsListController musicResultsListController3 = musicResultsHolder3.controller;
                        // All click handlers are built up front; which one is used depends on the
                        // collapsed state and the truncation state below.
                        ContextClickHandler contextClickHandler = new ContextClickHandler(44, context, musicResultsHolder3);
                        ClickHandler2 clearHandler = new ClickHandler2(musicResultsHolder3, 21);
                        ClickHandler2 suggestionHandler = new ClickHandler2(musicResultsHolder3, 22);
                        MusicSearchStore musicSearchStore = musicResultsListController3.store;
                        ControllerClickHandler controllerClickHandler = new ControllerClickHandler(5, clearHandler,
                                musicResultsListController3);
                        SuggestionClickHandler suggestionClickHandler = new SuggestionClickHandler(1, suggestionHandler,
                                categorySuggestions, musicResultsListController3);
                        boolean z = false;
                        // Clears the loading flag, the title and the old recents before
                        // rebuilding, so entries from an earlier resource never survive the
                        // rebuild.
                        musicSearchStore.isLoading = false;
                        musicSearchStore.titleItem = null;
                        musicSearchStore.recentItems.clear();
                        ClickableItem headerItem;
                        // Collapsed recents get a header of style ONE wired to the controller
                        // handler, expanded recents a header of style ZERO wired to the context
                        // handler, and no recents leave the header null.
                        if (recentSearches != null) {
                            if (recentSearches.isCollapsed) {
                                Integer style = Constants.ONE;
                                headerItem = new ClickableItem();
                                headerItem.style = style;
                                headerItem.listener = controllerClickHandler;
                                headerItem.title = null;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            } else {
                                Integer style = Constants.ZERO;
                                headerItem = new ClickableItem();
                                headerItem.style = style;
                                headerItem.listener = contextClickHandler;
                                headerItem.title = null;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                        } else {
                            headerItem = null;
                        }
                        musicSearchStore.headerItem = headerItem;
                        List sections;
                        // Each non-empty category contributes a header entry followed by a
                        // category entry; categories whose item list is empty are skipped
                        // entirely.
                        if (categorySuggestions != null) {
                            ArrayList sectionList = ComposerUtils.newArrayList();
                            sections = sectionList;
                            List categories = categorySuggestions.categories;
                            ArrayList nonEmptyCategories = ComposerUtils.newArrayList();
                            for (Object categoryItem : categories) {
                                if (!((SuggestionCategory) categoryItem).items.isEmpty()) {
                                    nonEmptyCategories.add(categoryItem);
                                }
                            }
                            Iterator it4 = nonEmptyCategories.iterator();
                            // position runs across all categories and is not reset per category.
                            // For example, categories with 2 and 3 items give positions 0 and 1,
                            // then 2, 3 and 4.
                            int position = 0;
                            while (it4.hasNext()) {
                                SuggestionCategory suggestionCategory = (SuggestionCategory) it4.next();
                                boolean isTruncated = categorySuggestions.isTruncated;
                                Integer style;
                                SuggestionClickHandler handler;
                                // Truncated suggestions use style FOUR with a click handler on the
                                // title; complete ones use style THREE with no handler.
                                if (isTruncated) {
                                    style = Constants.FOUR;
                                    handler = suggestionClickHandler;
                                } else {
                                    style = Constants.THREE;
                                    handler = null;
                                }
                                final String str3 = suggestionCategory.title;
                                ClickableItem titleItem = new ClickableItem();
                                titleItem.style = style;
                                titleItem.listener = handler;
                                titleItem.title = str3;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                sectionList.add(new HeaderEntry(titleItem));
                                final List list5 = suggestionCategory.items;
                                ArrayList newList = ListFactory5.newList(list5);
                                for (TaggedListHolder taggedListHolder : (List<TaggedListHolder>) list5) {
                                    final String str4 = taggedListHolder.label;
                                    final List list6 = taggedListHolder.tags;
                                    final SuggestionAction suggestionAction = taggedListHolder.action;
                                    // Every suggestion must have a label, tags and an action;
                                    // requireAllNonNull rejects an item that lacks any of them.
                                    ParcelObjectReader.requireAllNonNull(1, str4, list6, suggestionAction);
                                    SuggestionEntry suggestionEntry = new SuggestionEntry();
                                    suggestionEntry.position = position;
                                    suggestionEntry.label = str4;
                                    suggestionEntry.tags = list6;
                                    suggestionEntry.action = suggestionAction;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    newList.add(suggestionEntry);
                                    position++;
                                }
                                Preconditions.requireNonNullValue(str3, 0);
                                // The key combines a fixed prefix with the category title and adds
                                // "_truncated" for truncated data, so the truncated and complete
                                // forms of a category get distinct keys. For example, a truncated
                                // "Pop" category contributes "Pop_truncated".
                                final String joinWith = StringUtils2.joinParts("ITEM_ID_KEY.CATEGORY_SUGGESTIONS", "_", null,
                                        str3.concat(isTruncated ? "_truncated" : ""));
                                CategoryEntry categoryEntry = new CategoryEntry(joinWith);
                                categoryEntry.title = str3;
                                categoryEntry.isTruncated = isTruncated;
                                categoryEntry.entries = newList;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                sectionList.add(categoryEntry);
                            }
                        } else {
                            sections = EmptyListConstant.INSTANCE;
                        }
                        musicSearchStore.suggestionItems = sections;
                        // Recent items are editable only when the recents are expanded and the
                        // store already has recent history; the same flag is applied to every
                        // item.
                        if (recentSearches != null) {
                            List itemDataModels = RecentItemMapper.map(recentSearches);
                            if (!recentSearches.isCollapsed && ComposerUtils.isNotEmpty(musicSearchStore.recentHistory)) {
                                z = true;
                            }
                            Iterator it6 = itemDataModels.iterator();
                            while (it6.hasNext()) {
                                ((RecentItem) it6.next()).isEditable = z;
                            }
                            musicSearchStore.isLoading = false;
                            musicSearchStore.recentItems.addAll(itemDataModels);
                        }
                        // One notification covers the header, suggestion and recent changes made
                        // above.
                        musicSearchStore.notifyItemDataModelsChanged();
                        return;
                    }
                    return;
                }
                // Status 1 shows the fragment and puts the store into a loading state with every
                // section cleared.
                final MusicSearchFragment musicSearchFragment4 = (MusicSearchFragment) target;
                MusicSearchFragment.setVisible(musicSearchFragment4, true);
                MusicResultsHolder musicResultsHolder4 = musicSearchFragment4.results;
                if (musicResultsHolder4 != null) {
                    MusicSearchStore musicSearchStore1 = musicResultsHolder4.controller.store;
                    musicSearchStore1.isLoading = true;
                    musicSearchStore1.titleItem = null;
                    musicSearchStore1.recentItems.clear();
                    musicSearchStore1.headerItem = null;
                    musicSearchStore1.suggestionItems = EmptyListConstant.INSTANCE;
                    musicSearchStore1.notifyItemDataModelsChanged();
                    return;
                }
                Preconditions.checkState("musicSearchResultsView");
                throw ExceptionFactory2.createAndThrow();
            }
            // Handles a page of search results. Status 0 clears the results, status 3 replaces
            // them with the page, and any other status is ignored.
            case 12: {
                Resource resource2 = (Resource) argument;
                int i4 = resource2.status;
                if (i4 != 0) {
                    if (i4 != 3) {
                        return;
                    }
                    MusicResultsHolder musicResultsHolder5 = ((MusicSearchFragment) target).results;
                    if (musicResultsHolder5 != null) {
                        SearchPage payload3 = (SearchPage) resource2.getData();
                        MusicResultsListController musicResultsListController4 = musicResultsHolder5.controller;
                        List list7 = payload3.items;
                        String str6 = payload3.cursor;
                        MusicSearchStore musicSearchStore2 = musicResultsListController4.store;
                        boolean z5 = false;
                        musicSearchStore2.isLoading = false;
                        List list8 = musicSearchStore2.searchResults;
                        // Clearing before addAll makes each page replace the previous results
                        // rather than append to them.
                        list8.clear();
                        list8.addAll(list7);
                        // hasMore is true only when the page has items and the store's paging
                        // items list is non-empty; an empty page always ends paging.
                        if (!list7.isEmpty() && ComposerUtils.isNotEmpty(musicSearchStore2.pagingItems)) {
                            z5 = true;
                        }
                        musicSearchStore2.hasMore = z5;
                        musicSearchStore2.notifyItemDataModelsChanged();
                        // The items, cursor and fetch flag are updated after notify; the stored
                        // cursor is the one the next page request will continue from.
                        musicResultsListController4.lastItems = list7;
                        musicResultsListController4.nextCursor = str6;
                        musicResultsListController4.isFetching = false;
                        return;
                    }
                    Preconditions.checkState("musicSearchResultsView");
                    throw ExceptionFactory2.createAndThrow();
                } else {
                    MusicResultsHolder musicResultsHolder6 = ((MusicSearchFragment) target).results;
                    if (musicResultsHolder6 != null) {
                        MusicSearchStore musicSearchStore3 = musicResultsHolder6.controller.store;
                        musicSearchStore3.searchResults.clear();
                        musicSearchStore3.notifyItemDataModelsChanged();
                        return;
                    }
                    Preconditions.checkState("musicSearchResultsView");
                    throw ExceptionFactory2.createAndThrow();
                }
            }
            // The value box is consumed on first delivery: its flag is set and its value read, and
            // any later delivery of the same box yields null and does nothing. Only a TRUE value
            // clears the results.
            case 13: {
                ValueBox valueBox = (ValueBox) argument;
                Object content;
                if (valueBox.isSet) {
                    content = null;
                } else {
                    valueBox.isSet = true;
                    content = valueBox.value;
                }
                Boolean bool = (Boolean) content;
                if (bool != null && bool.booleanValue()) {
                    MusicResultsHolder musicResultsHolder7 = ((MusicSearchFragment) target).results;
                    if (musicResultsHolder7 != null) {
                        MusicSearchStore musicSearchStore4 = musicResultsHolder7.controller.store;
                        musicSearchStore4.searchResults.clear();
                        musicSearchStore4.notifyItemDataModelsChanged();
                        return;
                    }
                    Preconditions.checkState("musicSearchResultsView");
                    throw ExceptionFactory2.createAndThrow();
                }
                return;
            }
            // Same single-use consumption as kind 13, but a TRUE value resets the recents and
            // suggestions area instead of the search results.
            case 14: {
                ValueBox valueBox2 = (ValueBox) argument;
                Object content2;
                if (valueBox2.isSet) {
                    content2 = null;
                } else {
                    valueBox2.isSet = true;
                    content2 = valueBox2.value;
                }
                Boolean bool2 = (Boolean) content2;
                if (bool2 != null && bool2.booleanValue()) {
                    MusicResultsHolder musicResultsHolder8 = ((MusicSearchFragment) target).results;
                    if (musicResultsHolder8 != null) {
                        MusicSearchStore musicSearchStore5 = musicResultsHolder8.controller.store;
                        musicSearchStore5.isLoading = false;
                        musicSearchStore5.titleItem = null;
                        musicSearchStore5.recentItems.clear();
                        musicSearchStore5.headerItem = null;
                        musicSearchStore5.suggestionItems = EmptyListConstant.INSTANCE;
                        musicSearchStore5.notifyItemDataModelsChanged();
                        return;
                    }
                    Preconditions.checkState("musicSearchResultsView");
                    throw ExceptionFactory2.createAndThrow();
                }
                return;
            }
            // Keeps the latest event on the holder; a null event is rejected by the check before
            // it is stored.
            case 15: {
                SearchEvent searchEvent3 = (SearchEvent) argument;
                MusicSearchHolder musicSearchHolder = (MusicSearchHolder) target;
                Preconditions.checkNotNullValue(searchEvent3);
                musicSearchHolder.latest = searchEvent3;
                return;
            }
            // Publishes the page only when its query equals the current term and the matcher
            // reports the query as active, so pages for an outdated query are dropped.
            case 16: {
                SearchPage searchPage = (SearchPage) argument;
                if (searchPage != null) {
                    MusicSearchViewModel viewModel = (MusicSearchViewModel) target;
                    QueryMatcher matcher = QueryMatcher.INSTANCE;
                    Object currentQuery = viewModel.searchInput.queryData.currentValue;
                    Preconditions.checkNotNullValue(currentQuery);
                    SearchQuery searchQuery = (SearchQuery) currentQuery;
                    Preconditions.requireNonNull(searchQuery);
                    if (searchQuery.term.equals(searchPage.query) && matcher.isActive(searchQuery)) {
                        viewModel.pageResults.setValue(new LoadingWithState(searchPage));
                        return;
                    }
                }
                return;
            }
            // Filters search events against the current query before fanning them out to the view
            // model's one-shot events and state.
            case 17: {
                SearchEvent searchEvent4 = (SearchEvent) argument;
                Preconditions.requireNonNull(searchEvent4);
                SearchResult searchResult = searchEvent4.payload;
                MusicSearchViewModel viewModel2 = (MusicSearchViewModel) target;
                Object currentQuery2 = viewModel2.searchInput.queryData.currentValue;
                Preconditions.checkNotNullValue(currentQuery2);
                if (QueryMatcher.matches((SearchQuery) currentQuery2, searchResult)) {
                    SearchQuery searchQuery3 = searchResult.searchState;
                    int i5 = searchEvent4.type;
                    // A type-1 event for a typeahead or track query fires the typeahead one-shot
                    // event.
                    if (i5 == 1 && (searchQuery3.isTypeahead || searchQuery3.hasTrack)) {
                        viewModel2.typeaheadEvent.setValue(new ValueBox(Boolean.TRUE));
                    }
                    CompletableDeferredHolder recentStatus = viewModel2.recentStatus;
                    Resource currentStatus = (Resource) recentStatus.getValue();
                    // The recent status is reset to the empty state unless it already holds status
                    // 0, so an existing status-0 value is not replaced.
                    if (currentStatus == null || currentStatus.status != 0) {
                        recentStatus.setValue(EmptyState.INSTANCE);
                    }
                    // For a local query, the previous event's query is taken only when that event
                    // exists and its type is not 0; a mismatch with the new result fires the
                    // new-query event.
                    if (searchQuery3.isLocal) {
                        SearchEvent previous = (SearchEvent) viewModel2.searchEvents.getValue();
                        if (!QueryMatcher.matches(previous != null && previous.type != 0 ? previous.payload.searchState : null,
                                searchResult)) {
                            viewModel2.newQueryEvent.setValue(new ValueBox(Boolean.TRUE));
                        }
                    }
                    // The pending token is kept only for type-1 events and is cleared for every
                    // other type.
                    if (i5 != 1) {
                        viewModel2.pendingToken = null;
                    }
                    // Publishing comes last because the local-query check above must read the
                    // previous event; publishing first would compare the result with itself.
                    viewModel2.searchEvents.setValue(searchEvent4);
                    return;
                }
                return;
            }
            // Recent-search status is forwarded only while the query term is empty; once the user
            // has typed anything, the update is ignored.
            case 18: {
                Preconditions.requireNonNull(argument);
                MusicSearchViewModel viewModel3 = (MusicSearchViewModel) target;
                Object currentQuery3 = viewModel3.searchInput.queryData.currentValue;
                Preconditions.checkNotNullValue(currentQuery3);
                if (((SearchQuery) currentQuery3).term.length() == 0) {
                    viewModel3.recentStatus.setValue(argument);
                    return;
                }
                return;
            }
            // Caches non-empty type-3 results for local queries when a result cache exists, then
            // forwards the event whether or not it was cached.
            case 19: {
                SearchEvent searchEvent5 = (SearchEvent) argument;
                Preconditions.requireNonNull(searchEvent5);
                if (searchEvent5.type == 3) {
                    SearchCache searchCache = ((SearchResultsRelay) target).cache;
                    SearchResult searchResult2 = searchEvent5.payload;
                    CellState cellState3 = searchResult2.mediaInfo;
                    if (cellState3 != null && !cellState3.isEmpty()) {
                        CacheHolder cacheHolder = searchCache.holder;
                        SearchQuery searchQuery4 = searchResult2.searchState;
                        ResultCache resultCache = cacheHolder.resultCache;
                        if (resultCache != null && searchQuery4.isLocal) {
                            resultCache.put(searchQuery4, cellState3);
                        }
                    }
                }
                ((SearchResultsRelay) target).output.setValue(searchEvent5);
                return;
            }
            // Forwards only resources with status 3; every other status is dropped.
            case 20: {
                Resource resource3 = (Resource) argument;
                Preconditions.requireNonNull(resource3);
                if (resource3.status == 3) {
                    ((MusicSearchRepository) target).output.setValue(resource3);
                    return;
                }
                return;
            }
            // Wraps successful recents in RecentSearchData with no suggestions, so consumers read
            // both kinds of data through one type.
            case 21: {
                Resource resource4 = (Resource) argument;
                Preconditions.requireNonNull(resource4);
                if (resource4.status == 3) {
                    CompletableDeferredHolder output = ((MusicSearchRepository) target).output;
                    RecentSearches recents = (RecentSearches) resource4.getData();
                    output.setValue(new LoadingWithState(new RecentSearchData(recents, null)));
                    return;
                }
                return;
            }
            // Mirror of kind 21: successful suggestions are wrapped with null recents.
            case 22: {
                Resource resource5 = (Resource) argument;
                Preconditions.requireNonNull(resource5);
                if (resource5.status == 3) {
                    CompletableDeferredHolder output2 = ((MusicSearchRepository) target).output;
                    CategorySuggestions suggestions = (CategorySuggestions) resource5.getData();
                    output2.setValue(new LoadingWithState(new RecentSearchData(null, suggestions)));
                    return;
                }
                return;
            }
            // Status 3 with the checked flag invalidates the product's entries in both the recent
            // and combined loaders and posts the empty state to both; status 3 without the flag,
            // or status 4, reloads recents; any other status is ignored.
            case 23: {
                Resource resource6 = (Resource) argument;
                Preconditions.requireNonNull(resource6);
                int i6 = resource6.status;
                if (i6 != 3) {
                    if (i6 != 4) {
                        return;
                    }
                } else if (((PanDragState) resource6.getData()).innerData.hasFieldFlag(-366859794)) {
                    MusicSearchRepository repository = (MusicSearchRepository) target;
                    ResourceLoader recentLoader = repository.recentLoader;
                    EnumLabel product = repository.product;
                    Preconditions.requireNonNull(product);
                    recentLoader.cache.invalidate(product);
                    CompletableDeferredHolder recentState = recentLoader.state;
                    EmptyState emptyState = EmptyState.INSTANCE;
                    recentState.postValue(emptyState);
                    ResourceLoader combinedLoader = repository.combinedLoader;
                    combinedLoader.cache.invalidate(product);
                    combinedLoader.state.postValue(emptyState);
                    return;
                }
                MusicSearchRepository repository2 = (MusicSearchRepository) target;
                repository2.recentLoader.reload(repository2.product);
                return;
            }
            // On status 3, combined data is saved when the recents are collapsed or the
            // suggestions truncated, and the complete parts are also saved on their own loaders.
            // For example, collapsed recents with complete suggestions save the combined data and
            // the suggestions, but not the recents.
            case 24: {
                Resource resource7 = (Resource) argument;
                Preconditions.requireNonNull(resource7);
                if (resource7.status == 3) {
                    RecentSearchData recentSearchData2 = (RecentSearchData) resource7.getData();
                    RecentSearches recents2 = recentSearchData2.recents;
                    CategorySuggestions suggestions2 = recentSearchData2.suggestions;
                    if (recents2 != null && recents2.isCollapsed || suggestions2 != null && suggestions2.isTruncated) {
                        MusicSearchRepository repository3 = (MusicSearchRepository) target;
                        repository3.combinedLoader.save(repository3.product, recentSearchData2);
                    }
                    if (recents2 != null && !recents2.isCollapsed) {
                        MusicSearchRepository repository4 = (MusicSearchRepository) target;
                        repository4.recentLoader.save(repository4.product, recents2);
                    }
                    if (suggestions2 != null && !suggestions2.isTruncated) {
                        MusicSearchRepository repository5 = (MusicSearchRepository) target;
                        repository5.suggestionLoader.save(repository5.product, suggestions2);
                    }
                }
                ((MusicSearchRepository) target).output.setValue(resource7);
                return;
            }
            // Sets the selected state, then restores scale and alpha to 1 and updates selection
            // and description on the toggle view when it exists.
            case 25: {
                boolean z6 = ComposerUtils.getBoolean(argument);
                AudioToggleController toggleController = (AudioToggleController) target;
                toggleController.isSelected = z6;
                View view = toggleController.toggleView;
                if (view != null) {
                    view.setScaleX(1.0f);
                    view.setScaleY(1.0f);
                    view.setAlpha(1.0f);
                    ViewVisibilityHelper.setSelected(view, -1416998439, toggleController.isSelected);
                    boolean selected = toggleController.isSelected;
                    TrackInfo track = toggleController.track;
                    Context context = ContextUtils.getContext(((BaseController) toggleController).rootView);
                    // The description string depends on the selection state and is formatted with
                    // the track's title and artist, both null when no track is set.
                    int resId = 2131968661;
                    if (selected) {
                        resId = 2131973385;
                    }
                    String artist = null;
                    String title;
                    if (track != null) {
                        title = track.getTitle();
                        artist = track.getArtist();
                    } else {
                        title = null;
                    }
                    view.setContentDescription(context.getString(resId, title, artist));
                    // The click handler is attached again on every change.
                    ClickHandler2.attach(view, toggleController, 25);
                    return;
                }
                return;
            }
            // Single-use forwarding: a non-null box that is not yet handled is marked handled, and
            // its non-null content is passed to the target listener; boxes that are null, already
            // handled or empty are dropped.
            case 26: {
                ValueBox valueBox3 = (ValueBox) argument;
                if (valueBox3 != null && !valueBox3.isSet) {
                    valueBox3.isSet = true;
                    Object contentIfNotHandled = valueBox3.value;
                    if (contentIfNotHandled != null) {
                        ((ChangeListener2) target).onChanged(contentIfNotHandled);
                        return;
                    }
                }
                return;
            }
            // Ignores the argument and reapplies mode TWO to the current items, substituting the
            // empty list when there are none.
            case 27: {
                MediaPickerViewModel mediaPickerViewModel = (MediaPickerViewModel) target;
                Integer mode = Constants.TWO;
                List list9 = (List) mediaPickerViewModel.items.getValue();
                mediaPickerViewModel.updateItems(mode, list9 == null ? EmptyListConstant.INSTANCE : list9);
                return;
            }
            // Removes every entry named in the list from the pending media store of the drafts
            // fragment's session; a null list is rejected first.
            case 28: {
                List list10 = (List) argument;
                Preconditions.requireNonNull(list10);
                PendingMediaStore pendingMediaStore = PendingMediaStore.getInstance(
                        BundleUtils2.getUserSession(((DraftsFragment) target).session));
                Iterator it7 = list10.iterator();
                while (it7.hasNext()) {
                    pendingMediaStore.remove(MathUtil.nextString(it7), true);
                }
                return;
            }
            // Applies a folder selection. A null selection resets the grid; a cloud folder starts
            // a paginated remote query; a local folder loads from the folder manager's cache.
            case 29: {
                FolderSelection folderSelection = (FolderSelection) argument;
                MusicSearchModel musicSearchModel2 = (MusicSearchModel) target;
                MediaFolder folder = folderSelection != null ? folderSelection.getFolder() : null;
                GalleryGrid galleryGrid = musicSearchModel2.grid;
                // instanceof is false for null, so a null folder or a folder without a source
                // leaves isCloudSource false.
                galleryGrid.isCloudSource = (folder != null ? folder.source : null) instanceof CloudSource;
                if (folder == null) {
                    galleryGrid.isLoading = false;
                    galleryGrid.isDirty = true;
                    galleryGrid.refresh();
                    // With cloud features enabled for this mode and the flag on, a null folder
                    // switches off the empty state; otherwise the grid receives an empty item
                    // list.
                    if (CloudFeatures.isEnabled(GalleryModes.of(musicSearchModel2.mode))
                            && ComposerUtils.isFlagEnabled(ComposerUtils.getLong(musicSearchModel2.userSession, false),
                            36312921991022801L)) {
                        MusicSearchModel.setEmptyState(musicSearchModel2, false);
                        return;
                    }
                    galleryGrid.setItems(null, ComposerUtils.newArrayList(), new ToolbarKey(141));
                    return;
                }
                CloudSource cloudSource = folder.source;
                if (cloudSource != null) {
                    String sourceApp = cloudSource.sourceApp;
                    // The same "mmc_"-prefixed key is shared by the callback, the dispatch lambda,
                    // the request callback and the coroutine so they all refer to one request.
                    String concat = StringUtils2.concat("mmc_", sourceApp);
                    final CloudMediaClient client = CloudMediaClient.create(musicSearchModel2.userSession);
                    galleryGrid.clearItems(null, ComposerUtils.newArrayList());
                    CloudCallback cloudCallback = new CloudCallback(concat, client, 30);
                    // The filter holds this single source app, so first and last below both return
                    // it.
                    List list11 = Collections.singletonList(sourceApp);
                    final DispatchLambda29 dispatchLambda29 = new DispatchLambda29(folder, musicSearchModel2, cloudCallback,
                            client, concat, 16);
                    GraphQlCallInput graphQlCallInput;
                    if (list11.isEmpty()) {
                        graphQlCallInput = null;
                    } else {
                        graphQlCallInput = new GraphQlFilterInput(189);
                        graphQlCallInput.put("source_apps", list11);
                    }
                    String str8 = (String) ListUtils5.first(list11);
                    String str9 = (String) ListUtils5.last(list11);
                    ParamsBuilder params = BundleUtils2.newParamsBuilder();
                    ParamsBuilder extraParams = BundleUtils2.newParamsBuilder();
                    // Requests pages of 25 items, with the filter passed under the "filters"
                    // input.
                    params.putInt("pageSize", 25);
                    ParamsHolder paramsHolder = ParcelObjectReader.putInput(graphQlCallInput, params, "filters");
                    TreeMap map = ComposerUtils.newTreeMap(params);
                    TreeMap map1 = ComposerUtils.newTreeMap(extraParams);
                    MediaCloudParser parser = MediaCloudParser.INSTANCE;
                    PandoGraphQLRequest request = RequestFactory.create(paramsHolder, "IGMetaMediaCloudPaginatedQuery",
                            "xfb_meta_media_cloud_query", ComposerUtils.newArrayList(), map, map1, parser);
                    UserSession userSession = client.userSession;
                    GraphQlService service = ServiceLocator.getGraphQlService(userSession);
                    RequestCallback requestCallback = new RequestCallback(client, str9, concat, str8, dispatchLambda29);
                    // The remote request runs through the GraphQL service while the coroutine
                    // launched below in the fragment's lifecycle scope works with the same
                    // callback.
                    service.execute(new RequestOptions(2), requestCallback, request, RequestPolicy2.forRequest(request, userSession));
                    LifecycleScope lifecycleScope = LifecycleScopeProvider.scopeOf(musicSearchModel2.fragment);
                    ComposerUtils.launch(new SuspendBlock(cloudCallback, folder, client, musicSearchModel2, concat, null, 11),
                            lifecycleScope);
                } else {
                    StoryBlockManager storyBlockManager = musicSearchModel2.folderManager;
                    String id = folder.id;
                    Preconditions.requireNonNull(storyBlockManager);
                    Preconditions.checkNotNullArgument(id);
                    // Loading from the folder manager is started only when its cache has no entry
                    // for the id or that entry has no items.
                    FolderContents folderContents = (FolderContents) ((java.util.Map) storyBlockManager.folderCache.getValue()).get(id);
                    if (folderContents == null || folderContents.items.isEmpty()) {
                        storyBlockManager.load(id, new MediaTaskFunction(musicSearchModel2, 26));
                    }
                    galleryGrid.clearItems(null, ComposerUtils.newArrayList());
                    // The empty state is set to true when the grid is not empty and to false when
                    // it is.
                    MusicSearchModel.setEmptyState(musicSearchModel2, !galleryGrid.isEmpty);
                }
                // Runs for both cloud and local folders; the null-folder path returns before
                // reaching it.
                musicSearchModel2.selectFolder(folder);
                return;
            }
            // Ignores the argument. With cloud features enabled it notifies the banner when the
            // selection is non-empty and turns the empty state off; otherwise the empty state is
            // on only when nothing is selected and the grid is not empty.
            case 30: {
                MusicSearchModel musicSearchModel3 = (MusicSearchModel) target;
                if (CloudFeatures.isEnabled(GalleryModes.of(musicSearchModel3.mode))) {
                    List list12 = (List) musicSearchModel3.selectedItems.getValue();
                    if (list12 != null && !list12.isEmpty()) {
                        IteratorUtils2.notifyCloudItems(musicSearchModel3.banner, musicSearchModel3.userSession,
                                musicSearchModel3.fragment.getLifecycleOwner());
                    }
                }
                MusicSearchModel.setEmptyState(musicSearchModel3, !CloudFeatures.isEnabled(GalleryModes.of(musicSearchModel3.mode))
                        ? musicSearchModel3.grid.getSelection() == null && !musicSearchModel3.grid.isEmpty
                        : false);
                return;
            }
            // Toggles multi-select from the argument, where a null Boolean is passed through
            // isTrue, then marks the grid dirty and refreshes both the grid and the model.
            case 31: {
                Boolean bool31 = (Boolean) argument;
                MusicSearchModel musicSearchModel4 = (MusicSearchModel) target;
                GalleryGrid galleryGrid2 = musicSearchModel4.grid;
                galleryGrid2.isMultiSelect = ParcelObjectReader.isTrue(bool31);
                galleryGrid2.isDirty = true;
                galleryGrid2.refresh();
                MusicSearchModel.refreshGrid(musicSearchModel4);
                return;
            }
            // Stores the capture flag, which must be non-null, then recomputes the destination
            // controller.
            case 32: {
                Boolean bool3 = (Boolean) argument;
                CameraDestinationController cameraDestinationController = (CameraDestinationController) target;
                Preconditions.checkNotNullValue(bool3);
                cameraDestinationController.isCaptureEnabled = bool3;
                CameraDestinationController.refresh(cameraDestinationController);
                return;
            }
            // Same as kind 32, but for the effects flag.
            case 33: {
                Boolean bool4 = (Boolean) argument;
                CameraDestinationController cameraDestinationController2 = (CameraDestinationController) target;
                Preconditions.checkNotNullValue(bool4);
                cameraDestinationController2.isEffectsEnabled = bool4;
                CameraDestinationController.refresh(cameraDestinationController2);
                return;
            }
            // Acts only while capture is active; the sheet state is compared by identity with the
            // two pending constants, and any other value is ignored.
            case 34: {
                CaptureController captureController = (CaptureController) target;
                CaptureState captureState = captureController.state;
                if (captureState.isActive) {
                    if (argument == SheetState.PENDING_OPEN) {
                        CaptureConfigHolder configHolder = captureController.configHolder;
                        CaptureMode captureMode = CaptureMode.PRIMARY;
                        // The sheet is opened first only when the configured modes lack PRIMARY
                        // and capture is not locked; show is then called in every PENDING_OPEN
                        // case.
                        if (!MathUtil.contains(configHolder.modes.values, captureMode) && !captureState.isLocked) {
                            CaptureController.openSheet(captureController);
                        }
                        ((SheetController) captureController.sheetProvider.lazy.get()).show(captureController.anchor,
                                captureController.config);
                        return;
                    }
                    if (argument == SheetState.PENDING_CLOSE) {
                        // A PENDING_CLOSE with no sheet created yet does nothing.
                        BottomSheetController bottomSheetController2 = ((SheetController) captureController.sheetProvider.lazy.get()).sheet;
                        if (bottomSheetController2 != null) {
                            bottomSheetController2.dismiss();
                            return;
                        }
                        return;
                    }
                }
                return;
            }
            // A non-null configuration attaches the preview when it lacks the SECONDARY content
            // type and capture is unlocked or the source is the default catalog; otherwise it
            // detaches and posts the detach runnable to the main handler.
            case 35: {
                CameraConfiguration cameraConfiguration = (CameraConfiguration) argument;
                if (cameraConfiguration != null) {
                    boolean equals = cameraConfiguration.sourceKey.equals(CatalogKey.DEFAULT);
                    if (!cameraConfiguration.contentTypes.contains(CaptureMode.SECONDARY)) {
                        DeviceInfoHolder deviceInfoHolder = (DeviceInfoHolder) target;
                        if (!deviceInfoHolder.isLocked || equals) {
                            PreviewSurface surface = deviceInfoHolder.surface;
                            // With no surface yet the attached flag is left unchanged and nothing
                            // is attached; a missing renderer throws.
                            if (surface != null) {
                                deviceInfoHolder.isAttached = true;
                                PreviewRenderer renderer = deviceInfoHolder.renderer;
                                if (renderer == null) {
                                    throw ComposerUtils.illegalState("Required value was null.");
                                }
                                renderer.attach(surface, 0);
                                return;
                            }
                            return;
                        }
                    }
                    DeviceInfoHolder deviceInfoHolder2 = (DeviceInfoHolder) target;
                    deviceInfoHolder2.isAttached = false;
                    PreviewRenderer renderer2 = deviceInfoHolder2.renderer;
                    if (renderer2 == null) {
                        throw ComposerUtils.illegalState("Required value was null.");
                    }
                    renderer2.detach(deviceInfoHolder2.surface);
                    ParcelObjectReader.mainHandler().post(deviceInfoHolder2.detachRunnable);
                    return;
                }
                return;
            }
            // Records the active flag, then resumes for true and pauses for false.
            case 36: {
                boolean z7 = ComposerUtils.getBoolean(argument);
                DeviceInfoHolder deviceInfoHolder3 = (DeviceInfoHolder) target;
                deviceInfoHolder3.isActive = z7;
                if (z7) {
                    deviceInfoHolder3.resume();
                    return;
                } else {
                    deviceInfoHolder3.pause();
                    return;
                }
            }
            // Walks every drawable, unwrapping only scaled drawables whose inner drawable is an
            // AnimatedDrawable2. PAUSED stops each layer that is Animatable, PLAYING starts each
            // AnimatedLayer, and any other state leaves the layers unchanged.
            case 37: {
                Preconditions.requireNonNull(argument);
                ComposeDrawableState drawableState = (ComposeDrawableState) target;
                if (!ComposeDrawableState.getDrawableView(drawableState).getAllDrawables().isEmpty()) {
                    for (Drawable drawable : (List<Drawable>) ComposeDrawableState.getDrawableView(drawableState).getAllDrawables()) {
                        Drawable inner = null;
                        if (drawable instanceof ScaledDrawable) {
                            inner = ((ScaledDrawable) drawable).inner;
                        }
                        if (inner instanceof AnimatedDrawable2) {
                            for (Drawable layer : (Collection<Drawable>) ((AnimatedDrawable2) inner).getLayers()) {
                                if (argument == PlaybackState.PAUSED) {
                                    if (layer instanceof Animatable) {
                                        ((Animatable) layer).stop();
                                    }
                                    continue;
                                }
                                if (argument == PlaybackState.PLAYING && layer instanceof AnimatedLayer) {
                                    ((AnimatedLayer) layer).start();
                                }
                            }
                        }
                    }
                }
                return;
            }
            // Dispatches a frame request to the generator by its concrete type; a request of any
            // other type throws an IllegalStateException.
            case 38: {
                FrameRequest frameRequest = (FrameRequest) argument;
                Preconditions.requireNonNull(frameRequest);
                ClipsTimelineBitmapGenerator clipsTimelineBitmapGenerator = (ClipsTimelineBitmapGenerator) target;
                if (ComposerUtils.isEnabled()) {
                    TraceMarkers.begin("ClipsTimelineBitmapGenerator.handleEvent", -1812520194);
                }
                try {
                    if (frameRequest instanceof FirstFrameRequest) {
                        FirstFrameRequest firstFrameRequest = (FirstFrameRequest) frameRequest;
                        VideoSegment videoSegment = firstFrameRequest.videoSegment;
                        BitmapCallback onBitmapReady = firstFrameRequest.onBitmapReady;
                        BitmapParams bitmapParams = firstFrameRequest.bitmapParams;
                        ClipsTimelineBitmapGenerator.generateFirstFrame(firstFrameRequest.useCase, bitmapParams, videoSegment,
                                clipsTimelineBitmapGenerator, onBitmapReady);
                    } else if (frameRequest instanceof SingleFrameRequest) {
                        SingleFrameRequest singleFrameRequest = (SingleFrameRequest) frameRequest;
                        VideoSegment videoSegment2 = singleFrameRequest.videoSegment;
                        int frameMs = singleFrameRequest.frameMs;
                        BitmapCallback onBitmapReady2 = singleFrameRequest.onBitmapReady;
                        ClipsTimelineBitmapGenerator.generateFrame(singleFrameRequest.bitmapParams, videoSegment2,
                                clipsTimelineBitmapGenerator, onBitmapReady2, frameMs);
                    } else if (frameRequest instanceof DiskFrameLoadRequest) {
                        DiskFrameLoadRequest diskFrameLoadRequest = (DiskFrameLoadRequest) frameRequest;
                        VideoSegment videoSegment3 = diskFrameLoadRequest.videoSegment;
                        int frameMs2 = diskFrameLoadRequest.frameMs;
                        BitmapCallback onBitmapReady3 = diskFrameLoadRequest.onBitmapReady;
                        ClipsTimelineBitmapGenerator.loadFrameFromDisk(diskFrameLoadRequest.bitmapParams, videoSegment3,
                                clipsTimelineBitmapGenerator, onBitmapReady3, frameMs2);
                    } else {
                        if (!(frameRequest instanceof ClearFrameTasksRequest)) {
                            throw ComposerUtils.newIllegalStateException();
                        }
                        if (Systrace.A0F()) {
                            TraceMarkers.begin("ClipsTimelineBitmapGenerator.handleEvent.ClearFrameTasksEvent", -1492010245);
                        }
                        try {
                            // Clearing cancels the queued requests, empties the pending tasks and
                            // releases the frame retriever, in that order.
                            clipsTimelineBitmapGenerator.requestQueue.cancelAll(new ToolbarKey(144));
                            clipsTimelineBitmapGenerator.latestRequestState.pendingTasks.clear();
                            clipsTimelineBitmapGenerator.frameRetriever.release();
                        } catch (Throwable e) {
                            if (Systrace.A0F()) {
                                TraceMarkers.end(444819291);
                            }
                            throw e;
                        }
                        if (Systrace.A0F()) {
                            TraceMarkers.end(-56451940);
                        }
                    }
                } catch (Throwable e) {
                    if (Systrace.A0F()) {
                        TraceMarkers.end(1292981596);
                    }
                    throw e;
                }
                if (Systrace.A0F()) {
                    TraceMarkers.end(-95404845);
                    return;
                }
                return;
            }
            // Ignores the argument and publishes the holder's freshly computed value to its output
            // on every change.
            default: {
                CallbackHolder callbackHolder = (CallbackHolder) target;
                callbackHolder.output.setValue(callbackHolder.compute());
                return;
            }
        }
    }
}
