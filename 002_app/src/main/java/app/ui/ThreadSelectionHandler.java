/*
 * Implements a Function1 serving many composer, search and settings callbacks, with the kind
 * number selecting the branch that invoke runs. Each instance captures a target, an extra object
 * and a text string, and each branch casts them to the types it needs, so constructor order and
 * kind must agree. Several composer branches share one pattern: find the thread whose tag matches
 * text in the NewThreadViewModel, find an item in it by id or position, update view-model state,
 * then hand the outcome to the extra callback. Other branches rewrite music track card state, move
 * a key from a set to a map, rebuild search feed state with suggested users, build connector
 * permission state and apply a search result to a long-form results fragment.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.creation.mediapicker.data.MediaPickerResult;
import com.dalnera.barcelona.creation.model.AltTextEditorArgs;
import com.dalnera.barcelona.creation.model.AltTextMediaPreview;
import com.dalnera.barcelona.creation.model.AltTextTarget;
import com.dalnera.barcelona.creation.phototag.model.UserTag;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.search.surface.repository.SerpRepository;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ThreadSelectionHandler extends LambdaBase implements Function1 {
    /**
     * Selects the invoke branch; any value outside 0 to 8 runs the search-result default branch.
     */
    public final int kind;
    public final Object target;
    public final Object extra;
    public final String text;

    /**
     * Keeps the view model as target; for every kind the string becomes text and the callback
     * becomes extra, so the two switch paths differ only in assignment order.
     */
    public ThreadSelectionHandler(NewThreadViewModel threadViewModel, String str, TrackSelectionCallback trackSelectionCallback, int i) {
        this.kind = i;
        super(1);
        this.target = threadViewModel;
        switch (this.kind) {
            case 0:
            default:
                this.text = str;
                this.extra = trackSelectionCallback;
                return;
            case 1:
                this.extra = trackSelectionCallback;
                this.text = str;
                return;
        }
    }

    /**
     * Generic form: obj is target, obj2 is extra and str is text.
     */
    public ThreadSelectionHandler(Object obj, Object obj2, String str, int i) {
        this.kind = i;
        super(1);
        this.target = obj;
        this.text = str;
        this.extra = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i;
        String stringValue;
        List<FeedItem3> list;
        switch (this.kind) {
            case 0:
                // Logs a media_picker_result built from text, an immutable copy of the target
                // collection and the extra list.
                ViewMathUtils.asTracker(obj).log("media_picker_result", new MediaPickerResult(this.text, ImmutableListFactory.copyOf((Iterable) this.target), (List) this.extra));
                break;
            case 1:
                MusicTrackItem2 z = (MusicTrackItem2) obj;
                RuntimeChecks.requireNonNull(z);
                NewThreadViewModel viewModel = (NewThreadViewModel) this.target;
                // The selected item id is recorded in the view model parameters before the
                // callback receives the text and the chosen track.
                viewModel.parameters.put("music_clip_selector_item_id", z.id);
                ((TrackSelectionCallback) this.extra).invoke(this.text, z.track);
                break;
            case 2:
                i = CollectionUtils4.toIntValue(obj);
                NewThreadViewModel viewModel2 = (NewThreadViewModel) this.target;
                String str = this.text;
                // The selected int becomes a string id, for example 3 becomes "3", which is
                // compared against each item id and used in the tag key.
                stringValue = String.valueOf(i);
                Iterator it = NewThreadViewModel.getThreads(viewModel2);
                // Linear search for the first thread whose tag matches text; obj is reused as the
                // result and ends null when nothing matches.
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    if (HashUtils3.matchesTag(str, obj)) {
                        break;
                    }
                }
                ThreadItem2 cq = (ThreadItem2) obj;
                if (cq != null) {
                    Iterator it2 = cq.items.iterator();
                    // Second search: the first item in that thread whose id string equals the
                    // selected id, or null when none does.
                    do {
                        if (!it2.hasNext()) {
                            obj = null;
                            break;
                        }
                        Object next = it2.next();
                        if (HashUtils3.getItemId((FeedItem3) next).equals(stringValue)) {
                            obj = next;
                            break;
                        }
                    } while (true);
                    FeedItem3 ht = (FeedItem3) obj;
                    if (ht != null) {
                        ComposerTagState ct = viewModel2.draftState;
                        // The found item becomes the draft's current item, and each of the
                        // thread's user tags is passed with the id to addTaggedUser to fill a new
                        // list.
                        ct.currentItem = ht;
                        Iterable<UserTag> iterable = cq.userTags;
                        List<UserTag> newArrayList = CollectionUtils4.newArrayList();
                        for (UserTag userTag : iterable) {
                            ChangeTracker.addTaggedUser(userTag.userId, userTag, stringValue, newArrayList);
                        }
                        CollectionUtils4.storeUserTags(str, stringValue, newArrayList);
                        // The same list is stored both through storeUserTags and in tagsByKey
                        // under a key joined from text and the id.
                        ct.tagsByKey.put(ViewMathUtils.joinWithColon(str, stringValue), newArrayList);
                    }
                }
                // The callback runs with text and the id even when no thread or item matched.
                ComposeUtils2.invokeCallback(this.extra, str, stringValue);
                break;
            case 3:
                int intValue = CollectionUtils4.toIntValue(obj);
                NewThreadViewModel viewModel3 = (NewThreadViewModel) this.target;
                String str2 = this.text;
                Iterator it3 = NewThreadViewModel.getThreads(viewModel3);
                while (true) {
                    if (!it3.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it3.next();
                    if (HashUtils3.matchesTag(str2, obj)) {
                        break;
                    }
                }
                ThreadItem2 cq2 = (ThreadItem2) obj;
                if (cq2 != null) {
                    Iterator it4 = cq2.items.iterator();
                    do {
                        if (!it4.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it4.next();
                        // Here items are matched by a position equal to the int input rather than
                        // by id.
                        if (((FeedItem3) obj).getPosition() == intValue) {
                            break;
                        }
                    } while (true);
                    FeedItem3 ht2 = (FeedItem3) obj;
                    if (ht2 != null) {
                        int position = ht2.getPosition();
                        AltTextTarget.Media a = new AltTextTarget.Media();
                        // The target index is that same position, and the current text comes from
                        // the thread's media text at that position.
                        a.index = position;
                        String mediaTextAt = cq2.getMediaTextAt(position);
                        AltTextMediaPreview preview;
                        // The preview depends on the item subtype: an image URL, a video path
                        // taken from the item id, full GIF details, no preview for MediaItemInfo,
                        // and any other subtype throws an illegal state.
                        if (ht2 instanceof ImageItem) {
                            ImageUrl imageUrl = ((ImageItem) ht2).url;
                            RuntimeChecks.requireNonNull(imageUrl);
                            AltTextMediaPreview.Image image = new AltTextMediaPreview.Image();
                            image.url = imageUrl;
                            preview = image;
                        } else if (ht2 instanceof MediaItemModel) {
                            String str3 = ((MediaItemModel) ht2).id;
                            RuntimeChecks.requireNonNull(str3);
                            AltTextMediaPreview.Video video = new AltTextMediaPreview.Video();
                            video.path = str3;
                            preview = video;
                        } else if (ht2 instanceof VideoAttachment2) {
                            GifUrlImpl gifUrlImpl = ((VideoAttachment2) ht2).url;
                            String gifUri = gifUrlImpl.gifUri;
                            String gifPath = gifUrlImpl.gifPath;
                            String previewUri = gifUrlImpl.previewUri;
                            float width = gifUrlImpl.getWidth();
                            float height = gifUrlImpl.getHeight();
                            AltTextMediaPreview.Gif gif = new AltTextMediaPreview.Gif();
                            preview = gif;
                            gif.url = gifUri;
                            gif.path = gifPath;
                            gif.previewUrl = previewUri;
                            gif.width = width;
                            gif.height = height;
                        } else if (ht2 instanceof MediaItemInfo) {
                            preview = null;
                        } else {
                            throw CollectionUtils4.createIllegalState();
                        }
                        // The callback runs only when both the thread and the item were found; the
                        // break leaves the switch either way.
                        ObjectHelpers.invokeFunction1(this.extra, new AltTextEditorArgs(preview, a, str2, mediaTextAt));
                        break;
                    }
                }
                break;
            case 4:
                i = CollectionUtils4.toIntValue(obj);
                NewThreadViewModel viewModel4 = (NewThreadViewModel) this.target;
                String str4 = this.text;
                stringValue = String.valueOf(i);
                Iterator it5 = NewThreadViewModel.getThreads(viewModel4);
                while (true) {
                    if (!it5.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it5.next();
                    if (HashUtils3.matchesTag(str4, obj)) {
                        break;
                    }
                }
                ThreadItem2 cq3 = (ThreadItem2) obj;
                // Unlike kind 2, this branch also tolerates a thread whose items list is null.
                if (!(cq3 == null || (list = cq3.items) == null)) {
                    Iterator it6 = list.iterator();
                    do {
                        if (!it6.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it6.next();
                        if (HashUtils3.getItemId((FeedItem3) obj).equals(stringValue)) {
                            break;
                        }
                    } while (true);
                    FeedItem3 ht3 = (FeedItem3) obj;
                    if (ht3 != null) {
                        // Only the view model's selected media changes; the callback below still
                        // runs whether or not a match was found.
                        viewModel4.selectedMediaHolder.selectedItem = ht3;
                    }
                }
                ComposeUtils2.invokeCallback(this.extra, str4, stringValue);
                break;
            case 5:
                ThreadItem2 cq4 = ListFactory3.castChecked(obj);
                CarouselLayout w = (CarouselLayout) this.target;
                CarouselLayout compactSongBar = CarouselLayout.CompactSongBar;
                StateUpdater2 updater = StateUpdater2.instance;
                // For CompactSongBar the extra track is first merged into the state under the text
                // id, then the card metadata is reconciled.
                if (w == compactSongBar) {
                    String str5 = this.text;
                    cq4 = updater.mergeTrack((MusicTrackModel) this.extra, cq4, str5);
                    CardSource2 gi = cq4.metadata;
                    if (gi != null) {
                        String currentId = gi.id;
                        // Nothing more changes when the card already has this id, when its list is
                        // an empty collection, or when no MusicTrackItem2 with this id exists; in
                        // those cases the merged state is wrapped with the card as it is.
                        if (!str5.equals(currentId)) {
                            TrackList trackList = gi.items;
                            if (!(trackList instanceof Collection) || !trackList.isEmpty()) {
                                Iterator iterator = trackList.iterator();
                                TrackItem item;
                                do {
                                    if (!iterator.hasNext()) {
                                        return StateUpdater2.wrapResult(cq4, gi);
                                    }
                                    item = (TrackItem) iterator.next();
                                } while (!str5.equals(item.getId()) || !(item instanceof MusicTrackItem2));
                                AbstractCollection collection = ListFactory5.mutableCopy(trackList);
                                // Each item is appended to the copy, except that a music item
                                // whose id equals the card's previous id and whose layout is
                                // CompactSongBar is rebuilt with AlternateSongBar when its track
                                // is alternate, else DefaultSongBar.
                                for (TrackItem trackItem : (Iterable<TrackItem>) trackList) {
                                    if (RuntimeChecks.areEqual(trackItem.getId(), currentId) && trackItem instanceof MusicTrackItem2) {
                                        MusicTrackItem2 musicItem = (MusicTrackItem2) trackItem;
                                        MusicTrackModel track = musicItem.track;
                                        if (track.layout == compactSongBar) {
                                            MusicTrackModel relaidTrack = MusicTrackModel.withLayout((CarouselLayout) ListUtils4.checkedValue(track.alternate
                                                    ? CarouselLayout.AlternateSongBar : CarouselLayout.DefaultSongBar), track);
                                            String trackId = musicItem.id;
                                            trackItem = new MusicTrackItem2(relaidTrack, trackId);
                                        }
                                    }
                                    collection.add(trackItem);
                                }
                                // The card is then copied with text in its first two fields and
                                // the rebuilt list, keeping title and subtitle.
                                gi = CardSource2.copyWith(str5, str5, ImmutableListFactory.fromCollection(collection), gi.title, gi.subtitle);
                            }
                        }
                        return StateUpdater2.wrapResult(cq4, gi);
                    }
                } else {
                    String str5 = this.text;
                    // Other layouts apply that layout to the extra track and map the card items
                    // with it; if the mapped card's id equals text, the card is copied with a null
                    // first field and its own name, items, title and subtitle.
                    MusicTrackModel withLayout = MusicTrackModel.withLayout(w, (MusicTrackModel) this.extra);
                    CardSource2 gi = cq4.metadata;
                    if (gi != null) {
                        CardSource2 gi2 = CardSource2.mapItems(gi, str5, new SwitchingFunction1(withLayout, 2));
                        if (str5.equals(gi2.id)) {
                            gi2 = CardSource2.copyWith(null, gi2.name, gi2.items, gi2.title, gi2.subtitle);
                        }
                        return StateUpdater2.wrapResult(cq4, gi2);
                    }
                }
                // With no card metadata the state is returned without wrapping, after the merge in
                // the CompactSongBar case.
                return cq4;
            case 6:
                RuntimeChecks.requireNonNull(obj);
                AbstractMap map = (AbstractMap) this.extra;
                String str6 = this.text;
                // The value is stored under text before text is removed from the target set, so
                // the key moves from the set to the map.
                map.put(str6, obj);
                ((java.util.Set) this.target).remove(str6);
                break;
            case 7:
                SerpFeedState i2 = (SerpFeedState) obj;
                RuntimeChecks.checkIndex(i2, 0);
                SerpRepository repository = (SerpRepository) this.extra;
                AbstractMap map2 = repository.mentionsByKey;
                String str7 = this.text;
                Mention iam = (Mention) map2.get(str7);
                // A previous mention under the same key supplies extra and preText to the new
                // item; otherwise both are null.
                TimedItem previous = iam != null ? iam.item : null;
                List list2 = (List) this.target;
                TimedItem timedItem = new TimedItem("serp_suggested_users");
                timedItem.users = list2;
                // The new item carries the target users list and a ttl of 30.
                timedItem.ttl = 30L;
                timedItem.extra = previous != null ? previous.extra : null;
                timedItem.preText = previous != null ? previous.preText : null;
                int displayCount = CollectionUtils4.getIntParam(CollectionUtils4.getFlags(repository.userSession, false), 36612332750708852L);
                Mention iam2 = new Mention();
                iam2.item = timedItem;
                iam2.displayCount = displayCount;
                // The new mention replaces any entry under text, and the repository is marked as
                // having suggested users.
                map2.put(str7, iam2);
                repository.hasSuggestedUsers = true;
                List results = i2.results;
                AbstractCollection withoutMentions = CollectionUtils4.newArrayList();
                // Every Mention is dropped from the results and the new one is prepended, so [old
                // mention, A, B] becomes [new mention, A, B].
                for (Object result : results) {
                    if (!(result instanceof Mention)) {
                        withoutMentions.add(result);
                    }
                }
                return SerpFeedState.withResults(i2, ListUtils4.prepend(iam2, withoutMentions));
            case 8:
                PermissionFlow permissionFlow = (PermissionFlow) obj;
                RuntimeChecks.requireNonNull(permissionFlow);
                String str8 = this.text;
                // Acquire runs for any text other than "device", including null, because equals is
                // called on the literal.
                if (!"device".equals(str8)) {
                    ((RefCountedViewModel) this.extra).acquire();
                }
                return new ConnectorPermissionState(permissionFlow, (HatchConnectorPageViewModel) this.extra, str8);
            default:
                SearchResult q = (SearchResult) obj;
                // A null result skips building rows but still refreshes the grid and sets the
                // loading state below.
                if (q != null) {
                    LongformSerpFragment nu = (LongformSerpFragment) this.target;
                    SearchParams params = (SearchParams) this.extra;
                    String sessionId = params.sessionId;
                    String searchId = q.searchId;
                    String query = params.query;
                    String rankToken = params.rankToken;
                    InformModuleRow informModuleRow = null;
                    // The search context takes the session id, query and rank token from the
                    // params and the search id from the result; every other field is null, zero or
                    // false.
                    SearchContext searchContext = new SearchContext(null, null, null, sessionId, searchId, query, null, rankToken, null, null, null, null, null, null, null, null, null, null, 0, 0, false);
                    // z3 is the negation of a config flag read for the session and is passed to
                    // every module item.
                    boolean z3 = !CollectionUtils4.getBool(CollectionUtils4.getFlags(ObjectHelpers.getSettings(nu.userSessionProvider), false), 36329599349450409L);
                    Iterable iterable6 = q.items;
                    ArrayList newItems = CollectionUtils4.newArrayList();
                    Iterator it7 = iterable6.iterator();
                    while (it7.hasNext()) {
                        Object next7 = it7.next();
                        MediaModel4 mediaModel4 = (MediaModel4) next7;
                        // Each item is passed with its key, the fragment's seen ids and newItems
                        // to addToBothCollections; only newItems is turned into rows below.
                        ComposerFlags.addToBothCollections(mediaModel4.info.key, next7, nu.seenIds, newItems);
                    }
                    AbstractCollection mutableCopy = ListFactory5.mutableCopy(newItems);
                    Iterator it8 = newItems.iterator();
                    while (it8.hasNext()) {
                        MediaModel4 mediaModel42 = ResultFactory.nextItem(it8);
                        AbstractMap map3 = nu.cachedItems;
                        // Each key is passed to addToMap with the cache map's size at that moment.
                        ViewUtils.addToMap(mediaModel42.info.key, map3, map3.size());
                        ModuleRowBuilder d = new ModuleRowBuilder();
                        ModuleItem i3 = ModuleItemFactory.create(AspectRatio.fromFloat(1.7777778f), mediaModel42, z3);
                        i3.isHidden = false;
                        ((SearchItemModel) i3).searchContext = searchContext;
                        i3.isEnabled = true;
                        // Each row holds one module item in cell (0, 0) with span size 1, marked
                        // not hidden and enabled, sharing the one search context.
                        d.setItem(new CellPosition(0, 0), i3);
                        d.spanSize = 1;
                        mutableCopy.add(d.build());
                    }
                    AccountInfoHolder c = q.author;
                    // An author on the result marks the fragment for reset and adds one inform row
                    // after the media rows; informModuleRows and dataSource must be initialised or
                    // the branch throws.
                    if (c != null) {
                        nu.needsReset = true;
                        InformModuleRowBuilder cc = nu.informModuleRows;
                        if (cc == null) {
                            RuntimeChecks.throwUninitialized("informModuleRows");
                            throw ExceptionFactory.createAndThrow();
                        }
                        informModuleRow = cc.buildRow(c, query, sessionId, rankToken);
                    }
                    ListDataSource yna = nu.dataSource;
                    if (yna == null) {
                        RuntimeChecks.throwUninitialized("dataSource");
                        throw ExceptionFactory.createAndThrow();
                    }
                    ArrayList rows = ListUtils4.concatLists(mutableCopy, ListFactory4.singletonOrEmpty(informModuleRow));
                    // The data source receives the combined rows with the current pagination
                    // cursor.
                    yna.update(nu.paginationState.cursor, rows);
                }
                LongformSerpFragment nu2 = (LongformSerpFragment) this.target;
                GridController ycf = nu2.gridController;
                if (ycf == null) {
                    RuntimeChecks.throwUninitialized("grid");
                    throw ExceptionFactory.createAndThrow();
                }
                // The grid controller must be initialised; it is refreshed on every call,
                // including a null result.
                GridController.refresh(ycf, false);
                if (q != null) {
                    Fragment fragment = nu2.mParentFragment;
                    if (fragment instanceof CompositeSerpTabbedFragment) {
                        CompositeSerpTabbedFragment ez = (CompositeSerpTabbedFragment) fragment;
                        // Scrolling happens only when this fragment is the parent's current tab
                        // and its view exists; View.post queues it to run later on the UI thread
                        // instead of inline.
                        if (ez != null && ez.getCurrentTabFragment() == nu2) {
                            View view = nu2.mView;
                            if (view != null) {
                                view.post(new ScrollToRunnable(nu2));
                            }
                        }
                    }
                }
                // hasItems is 1 when any id has been seen or a reset is pending.
                int hasItems = (!nu2.seenIds.isEmpty() || nu2.needsReset) ? 1 : 0;
                LoadingState cfh;
                if (q != null) {
                    // With a result, no text and nothing seen, the list is replaced by a single
                    // message item formatted with the query, under a null cursor.
                    if (this.text == null && hasItems == 0) {
                        Object[] os = {((SearchParams) this.extra).query};
                        StringResource stringResource = new StringResource(2131967045, os);
                        ListDataSource yna2 = nu2.dataSource;
                        if (yna2 == null) {
                            RuntimeChecks.throwUninitialized("dataSource");
                            throw ExceptionFactory.createAndThrow();
                        }
                        yna2.update(null, Collections.singletonList(new StringItem(stringResource).build(null, 0)));
                    }
                    cfh = LoadingState.NONE;
                } else if (hasItems == 0) {
                    cfh = LoadingState.ERROR;
                } else {
                    cfh = LoadingState.NONE;
                }
                LongformSerpFragment.setLoadingState(cfh, nu2);
                break;
        }
        return Unit.INSTANCE;
    }
}
