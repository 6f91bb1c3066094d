/*
 * Bundles many unrelated one-argument lambdas behind one Function1, selected by a kind number and
 * acting on a captured target. The cases cover media lookups in activity-feed and permalink data,
 * JSON parsing into adjustment pairs, load-state rewrites, event annotation, section-wide index
 * lookup, and predicates over dependency graphs and selection sets. Predicate cases leave the
 * switch through a labelled block: breaking out of the switch yields false, and break matched
 * yields true. The whole body runs inside a try, so exceptions, including checked ones from
 * JSONObject, are rethrown unchanged through sneakyThrow.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.api.schemas.ThreadItemIntf;
import com.dalnera.barcelona.activityfeed.usecase.ActivityFeedUseCase;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class MediaLookupFunction extends LambdaBase implements Function1 {
    /**
     * Kinds 0 to 20 and 23 have their own case; 21, 22 and any other value run the default
     * annotation case.
     */
    public final int kind;
    /**
     * Captured receiver whose type depends on kind, such as a view model, a JSONObject, a Set of
     * ids or nodes, a LoadState, a session or a MediaModel.
     */
    public final Object target;

    public MediaLookupFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
        super(1);
    }

    /**
     * Returns a media model, id, pair, load state, index, Boolean or Unit depending on kind;
     * several lookups return null when nothing matches.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            boolean result;
            matched: {
                switch (this.kind) {
                    case 0: {
                        String mediaId = CollectionHelpers.getString(obj);
                        ActivityFeedViewModel model = (ActivityFeedViewModel) this.target;
                        // The use case is chosen from the tab in the view model's current state,
                        // so the search covers whichever tab is current at call time.
                        ActivityFeedUseCase useCase = ActivityFeedViewModel.useCaseFor(((ActivityFeedState) model.stateFlow.getValue()).tab,
                                model);
                        ActivityFeedPage page = useCase.repository.getCurrentPage();
                        FeedStory story;
                        found: {
                            // Searches primary stories first; a story whose content has no media
                            // gets a null id and never matches.
                            if (page != null) {
                                Iterator iterator = page.primaryStories.iterator();
                                Object candidate;
                                String candidateId;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    StoryMedia storyMedia = ((FeedStory) candidate).content.storyMedia;
                                    MediaModel media;
                                    if (storyMedia != null && (media = storyMedia.media) != null) {
                                        candidateId = media.metadata.id;
                                    } else {
                                        candidateId = null;
                                    }
                                } while (!mediaId.equals(candidateId));
                                story = (FeedStory) candidate;
                                if (story != null) {
                                    break found;
                                }
                            }
                            // The page is read again for the secondary search. A null page here
                            // ends the lookup with null, and no match in either list also gives
                            // null.
                            ActivityFeedPage fallbackPage = useCase.repository.getCurrentPage();
                            if (fallbackPage == null) {
                                return null;
                            }
                            Iterator iterator = fallbackPage.secondaryStories.iterator();
                            Object candidate;
                            String candidateId;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                                StoryMedia storyMedia = ((FeedStory) candidate).content.storyMedia;
                                MediaModel media;
                                if (storyMedia != null && (media = storyMedia.media) != null) {
                                    candidateId = media.metadata.id;
                                } else {
                                    candidateId = null;
                                }
                            } while (!mediaId.equals(candidateId));
                            story = (FeedStory) candidate;
                            if (story == null) {
                                return null;
                            }
                        }
                        // Yields the found story's media model, or null when its content has no
                        // story media.
                        StoryMedia storyMedia = story.content.storyMedia;
                        if (storyMedia != null) {
                            return storyMedia.media;
                        }
                        return null;
                    }
                    case 1: {
                        String key = (String) obj;
                        Checks.requireNonNullValue(key);
                        // Uses only the first AdjustmentType whose key matches; an unknown key
                        // returns null rather than throwing.
                        Iterator iterator = AdjustmentType.ENTRIES.iterator();
                        Object type;
                        do {
                            if (!iterator.hasNext()) {
                                return null;
                            }
                            type = iterator.next();
                        } while (!InteropHelpers.matchesKey((AdjustmentType) type, key));
                        if (type != null) {
                            // Pairs the matched type with the float stored under the same key in
                            // the captured JSON.
                            return SharedHelpers.pairOf(type, ViewMathUtils.getJsonFloat(key, (JSONObject) this.target));
                        }
                        return null;
                    }
                    case 2: {
                        String key = (String) obj;
                        Checks.requireNonNullValue(key);
                        Iterator iterator = ColorChannel.ENTRIES.iterator();
                        Object channel;
                        do {
                            if (!iterator.hasNext()) {
                                return null;
                            }
                            channel = iterator.next();
                        } while (!InteropHelpers.matchesKey((ColorChannel) channel, key));
                        if (channel != null) {
                            // For a colour channel, the key names a nested object whose hue,
                            // saturation and lightness floats fill a new HslAdjustment.
                            JSONObject jsonObject = ((JSONObject) this.target).getJSONObject(key);
                            float hue = ViewMathUtils.getJsonFloat("hue", jsonObject);
                            float saturation = ViewMathUtils.getJsonFloat("saturation", jsonObject);
                            float lightness = ViewMathUtils.getJsonFloat("lightness", jsonObject);
                            HslAdjustment adjustment = new HslAdjustment(0);
                            adjustment.hue = hue;
                            adjustment.saturation = saturation;
                            adjustment.lightness = lightness;
                            // Store fence so the field writes are visible before the object escapes.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return CollectionHelpers.toPair(channel, adjustment);
                        }
                        return null;
                    }
                    case 3: {
                        ThreadItemGroup group = (ThreadItemGroup) obj;
                        Checks.requireNonNull(group);
                        List items = group.getThread().getItems();
                        java.util.Set mediaIds = (java.util.Set) this.target;
                        boolean isCollection = items instanceof Collection;
                        result = false;
                        // True when any thread item's media id is in the captured set; an empty
                        // thread returns false at once.
                        if (isCollection && items.isEmpty()) {
                            return result;
                        }
                        Iterator iterator = items.iterator();
                        do {
                            if (!iterator.hasNext()) {
                                return result;
                            }
                        } while (!mediaIds.contains(((ThreadItemIntf) iterator.next()).getMedia().metadata.id));
                        break matched;
                    }
                    case 4:
                        return PostsPage.copyWith(InteropHelpers.castArgument(obj), ((LoadState) this.target).data.posts, 261887);
                    case 5: {
                        LoadState loadState = (LoadState) obj;
                        Checks.requireNonNull(loadState);
                        PermalinkLoader loader = (PermalinkLoader) this.target;
                        // Reads a boolean from the session's config, and that value is passed on
                        // to how hasContent judges the page.
                        boolean gateEnabled = CollectionHelpers.getBoolean(CollectionHelpers.configOf(loader.session), 36331527788851120L);
                        // A successful load with no content answers true; in every other case the
                        // answer comes from shouldReload.
                        if (loadState.status == LoadStatus.SUCCESS && !loadState.data.hasContent(gateEnabled)) {
                            break matched;
                        }
                        boolean reload = PermalinkLoader.shouldReload(loadState, loader);
                        result = false;
                        if (reload) {
                            break matched;
                        }
                        return result;
                    }
                    case 6: {
                        String mediaId = CollectionHelpers.getString(obj);
                        PermalinkScreenCoordinator coordinator = (PermalinkScreenCoordinator) this.target;
                        // Looks first in the coordinator's loaded posts and then in its media
                        // store. The id returned is the one stored on the media found, or null
                        // when neither source has it.
                        PostEntry entry = LoadState.pageOf(coordinator.postsState).findPost(mediaId);
                        MediaModel media;
                        if (entry != null) {
                            media = entry.media;
                        } else {
                            media = coordinator.mediaStore.getMedia(mediaId);
                            if (media == null) {
                                return null;
                            }
                        }
                        return media.metadata.id;
                    }
                    case 7: {
                        LoadState loadState = (LoadState) obj;
                        Checks.requireNonNull(loadState);
                        PostFilter filter = ((PermalinkScreenCoordinator) this.target).filterHolder.activeFilter;
                        if (filter != null) {
                            // An active filter is mapped over the posts before the state is
                            // rebuilt; with no filter, the state passes through unchanged.
                            loadState = LoadStates.mapPosts(loadState, new FilterLambda(0, filter, loadState));
                        }
                        LoadStatus status = LoadStatus.SUCCESS;
                        PostsPage page = loadState.data;
                        boolean hasMore = loadState.hasMore;
                        // The rebuilt state always has SUCCESS status, while page, error and
                        // hasMore come from the possibly filtered state.
                        return LoadState.create(status, page, loadState.error, hasMore);
                    }
                    case 8: {
                        String mediaId = CollectionHelpers.getString(obj);
                        PostEntry entry = ((LoadState) this.target).data.findPost(mediaId);
                        if (entry != null) {
                            return entry.media.metadata.id;
                        }
                        return null;
                    }
                    case 9: {
                        LoadState loadState = (LoadState) obj;
                        Checks.requireNonNull(loadState);
                        return ((PostFilter) this.target).apply(loadState);
                    }
                    case 10: {
                        PostsPage page = (PostsPage) obj;
                        Checks.checkIndex(page, 0);
                        return PostsPage.copy(null, null, null, null, null, page, null, (PageHeader) this.target, null, null, null, null,
                                null, null, 229375, false, false, false, false, false);
                    }
                    case 11: {
                        MediaModel media = (MediaModel) obj;
                        Checks.requireNonNull(media);
                        // Builds a media item for the captured session with the default create
                        // options and Integer.MAX_VALUE as the limit argument.
                        return MediaItemFactory.INSTANCE.create((UserSession) this.target, media, null, CreateDefaults.DEFAULT, Integer.MAX_VALUE, true, true);
                    }
                    case 12:
                        return ViewMathUtils.withString(ViewMathUtils.asProvider(obj), "mediaId", ((MediaModel) this.target).metadata.id);
                    case 13:
                        Checks.requireNonNull(obj);
                        for (Object key : FeatureKey.ENTRIES) {
                            if (!InteropHelpers.matchesKey((FeatureKey) key, obj)) {
                                continue;
                            }
                            if (key != null) {
                                ObjectHelpers.addElement(this.target, key);
                            }
                            break;
                        }
                        return Unit.INSTANCE;
                    case 14: {
                        MediaModel media = (MediaModel) obj;
                        Checks.requireNonNull(media);
                        // Builds a key from the media id and the current int state; for example,
                        // id 123 with state 2 gives "123_2".
                        return StringConcat.join(media.metadata.id, "_", ComposeStateHelpers.readIntState((MutableState) this.target));
                    }
                    case 15: {
                        ConfigEvent event = (ConfigEvent) obj;
                        Checks.checkIndex(event, 0);
                        MediaModel media = (MediaModel) this.target;
                        MediaMetadata metadata = media.metadata;
                        event.annotateString("MediaId", metadata.id);
                        event.annotateInt("MediaType", MediaTypes.toInt(metadata.mediaType));
                        List carouselMedia = metadata.carouselMedia;
                        // A media without a carousel list is logged with count -1. The first
                        // carousel item's type becomes -1 when there is no such item or its type
                        // has no ordinal.
                        event.annotateInt("CarouselMediaCount", carouselMedia != null ? carouselMedia.size() : -1);
                        MediaModel firstItem = MediaHelpers.carouselItemAt(media, 0);
                        event.annotateInt("FirstCarouselMediaType", firstItem != null ? EnumHelpers.ordinalOr(firstItem.metadata.mediaType, -1) : -1);
                        return Unit.INSTANCE;
                    }
                    case 16: {
                        ConfigEvent event = ViewMathUtils.asProvider(obj);
                        MediaMetadata metadata = ((MediaModel) this.target).metadata;
                        event.annotateString("MediaId", metadata.id);
                        // Logs only id and type, without the carousel fields of the previous case.
                        event.annotateInt("MediaType", MediaTypes.toInt(metadata.mediaType));
                        return Unit.INSTANCE;
                    }
                    case 17: {
                        String mediaId = (String) obj;
                        SectionedFeedViewModel viewModel = (SectionedFeedViewModel) this.target;
                        // Sectioned feeds need an index across all sections; otherwise the id is
                        // looked up directly in the single default state.
                        if (SectionedFeedViewModel.isSectioned(viewModel)) {
                            if (mediaId != null) {
                                Iterator iterator = ViewMathUtils.iteratorOf(viewModel.sections.getValue());
                                int offset = 0;
                                // Walks the sections in order. A hit returns offset plus the index
                                // within its section; otherwise that section's PostRow count is
                                // added to offset. With three post rows in the first section and
                                // the media at index 1 of the second, the result is 4.
                                while (iterator.hasNext()) {
                                    SectionInfo section = (SectionInfo) iterator.next();
                                    MutableStateCell sectionState = viewModel.sectionStore.stateFor(section.key, viewModel.scope);
                                    Number index = IndexLookup.indexOf(mediaId, sectionState);
                                    if (index != null) {
                                        return offset + index.intValue();
                                    }
                                    List rows = ((SectionState) sectionState.getValue()).rows;
                                    int postCount;
                                    if (rows instanceof Collection && rows.isEmpty()) {
                                        postCount = 0;
                                    } else {
                                        postCount = 0;
                                        for (Object row : rows) {
                                            // Throws once the int counter wraps negative instead
                                            // of returning a wrong offset.
                                            if (row instanceof PostRow && ++postCount < 0) {
                                                CountHelpers.throwCountOverflow();
                                                throw ErrorHelpers.createAndThrow();
                                            }
                                        }
                                    }
                                    offset += postCount;
                                }
                            }
                            // A null id in sectioned mode, or an id found in no section, gives
                            // null.
                            return null;
                        }
                        return IndexLookup.indexOf(mediaId, SectionedFeedViewModel.defaultState(viewModel));
                    }
                    case 18: {
                        GraphNode node = (GraphNode) obj;
                        Checks.requireNonNull(node);
                        java.util.Set selected = (java.util.Set) this.target;
                        // True only for a node outside the selected set that has at least one
                        // selected dependency. A selected node, or one with no selected
                        // dependency, gives false.
                        if (!selected.contains(node)) {
                            List dependencies = node.getDependencies();
                            if (dependencies instanceof Collection && dependencies.isEmpty()) {
                                break;
                            }
                            Iterator iterator = dependencies.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    return false;
                                }
                            } while (!selected.contains(iterator.next()));
                            break matched;
                        }
                        break;
                    }
                    case 19:
                    case 20: {
                        GraphNode node = (GraphNode) obj;
                        Checks.requireNonNull(node);
                        java.util.Set selected = (java.util.Set) this.target;
                        // Unlike the case above, a node already in the set is true; an unselected
                        // node is true only when one of its dependencies is selected.
                        if (!selected.contains(node)) {
                            List dependencies = node.getDependencies();
                            if (dependencies instanceof Collection && dependencies.isEmpty()) {
                                break;
                            }
                            Iterator iterator = dependencies.iterator();
                            do {
                                if (!iterator.hasNext()) {
                                    return false;
                                }
                            } while (!selected.contains(iterator.next()));
                        }
                        break matched;
                    }
                    case 23: {
                        Checks.requireNonNull(obj);
                        MutableState state = (MutableState) this.target;
                        // Toggles the argument in the selection held by the Compose state: if
                        // present it is removed, if absent it is added, and the new set is written
                        // back.
                        boolean isSelected = ViewMathUtils.containsElement(state.getValue(), obj);
                        SelectionSet current = (SelectionSet) state.getValue();
                        return ViewMathUtils.setState(state, isSelected ? current.without(obj) : current.with(obj));
                    }
                    default: {
                        // Tags the event with the captured order string and media id; withString
                        // supplies the return value.
                        ConfigEvent event = ViewMathUtils.asProvider(obj);
                        MediaOrder order = (MediaOrder) this.target;
                        event.annotateString("orderStr", order.orderStr);
                        return ViewMathUtils.withString(event, "mediaId", order.mediaId);
                    }
                }
                // Reached by a plain break out of the switch, which the predicate cases use to
                // answer false.
                result = false;
                return result;
            }
            // Reached only through break matched.
            result = true;
            return result;
        } catch (Throwable thrown) {
            // Rethrows the caught Throwable as it is, including checked types that invoke does not
            // declare.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast makes no runtime check and the original throwable propagates;
        // the method never returns normally.
        throw (T) thrown;
    }
}
