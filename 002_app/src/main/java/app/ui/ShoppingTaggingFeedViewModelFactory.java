/*
 * Builds a ShoppingTaggingFeedCoordinator for tagged media. It finds the position of the target
 * media among the tagging infos and stores it in a copy of the tagging event. Three collaborators
 * are built from the same session and fragment: a feed coordinator, a feed controller with submit,
 * cancel and share hooks, and display options taken from the event's flags. The feed arguments for
 * the controller's request start with an empty client state, empty lists and map, and the shopping
 * flag read from the session. taggingInfos, mediaState, taggingState and fragment are dereferenced
 * directly, so they must be set before createViewModel runs.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.shopping.intf.taggingfeed.ShoppingTaggingFeedArguments;
import com.dalnera.shopping.model.taggingfeed.ShoppingTaggingFeedClientState;
import com.dalnera.tagging.activity.mediatagging.MediaTaggingInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class ShoppingTaggingFeedViewModelFactory extends ModelFactoryBase {
    public ArrayList taggingInfos;
    public String targetMediaId;
    public UserSession userSession;
    public MediaState mediaState;
    public AnalyticsLogger10 fragment;
    public TaggingEvent taggingState;
    public String sessionId;
    public Map extras;

    @Override
    public final BaseViewModel createViewModel() {
        ArrayList taggingInfos = this.taggingInfos;
        Iterator iterator = taggingInfos.iterator();
        // Position of the first info for the target media, 0 when none matches
        int index = 0;
        // Example: with infos for media a, b and c and target b, the first info does not match, so
        // index becomes 1; the second matches and the loop stops with index 1. With target d the
        // iterator runs out and index is reset to 0.
        while (true) {
            if (iterator.hasNext()) {
                if (!Checks.areEqual(((MediaTaggingInfo) iterator.next()).mediaId, this.targetMediaId)) {
                    index++;
                    continue;
                }
                if (index >= 0) {
                    break;
                }
            }
            index = 0;
            break;
        }

        Map extras = this.extras;
        TagModeBundle tagBundle = new TagModeBundle(extras);
        UserSession session = this.userSession;
        TaggingEvent taggingEvent = this.taggingState;
        // The event carrying this index seeds the coordinator's eventState below.
        TaggingEvent indexedEvent = TaggingEvent.withIndex(taggingEvent, index);
        String sessionId = this.sessionId;
        AnalyticsLogger10 fragment = this.fragment;
        MediaState mediaState = this.mediaState;
        String mediaId = mediaState.mediaId;
        String sourceId = taggingEvent.sourceId;
        // This is true for an empty list as well as for two or more items, because it only tests
        // size != 1.
        boolean hasMultiple = taggingInfos.size() != 1;
        TaggingFeedCoordinator coordinator = new TaggingFeedCoordinator(null);
        coordinator.userSession = session;
        coordinator.analyticsLogger = fragment;
        coordinator.mediaId = mediaId;
        coordinator.sourceId = sourceId;
        coordinator.hasMultipleItems = hasMultiple;
        coordinator.lazyCallback = LazyFactory.lazyValue(new MusicSearchFactory(coordinator, 127));

        UserSession session2 = this.userSession;
        AnalyticsLogger10 fragment2 = this.fragment;
        String moduleName = fragment2.getModuleName();
        Integer primary = Constants2.SECONDARY;
        Integer position = this.taggingState.position;
        String mediaId2 = this.mediaState.mediaId;
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        ShoppingTaggingFeedClientState clientState = ViewHelpers.createTaggingFeedState(emptyList);
        EmptyMapHolder emptyMap = EmptyMapHolder.INSTANCE;
        String sessionId2 = this.sessionId;
        boolean shoppingEnabled = ShoppingFlags.isEnabled(session2);
        // Apart from the client state, position, module name, media id, session id, the trailing
        // flags and the shopping flag from the session, every argument is null or an empty list or
        // map.
        ShoppingTaggingFeedArguments args = new ShoppingTaggingFeedArguments(null, null, clientState, null, null, null, null, null, primary, position, null, moduleName, mediaId2, sessionId2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, emptyList, emptyList, emptyMap, true, false, shoppingEnabled, false, false, false);
        TaggingFeedRequest request = new TaggingFeedRequest(fragment2, session2, args);
        TaggingFeedController controller = new TaggingFeedController(null);
        controller.tagModeBundle = tagBundle;
        controller.request = request;
        // Submit and cancel wrap the same controller and differ only in the case number passed to
        // ThunkFunction.
        ThunkFunction submitFunction = new ThunkFunction(controller, 138);
        SubmitHandler submitHandler = new SubmitHandler();
        submitHandler.function = submitFunction;
        controller.onSubmit = submitHandler;
        ThunkFunction cancelFunction = new ThunkFunction(controller, 137);
        CancelHandler cancelHandler = new CancelHandler();
        cancelHandler.function = cancelFunction;
        controller.onCancel = cancelHandler;
        controller.lazyShare = LazyFactory.lazyValue(new ShareMenuThunk(controller, 261));

        boolean pinned = taggingEvent.isPinned;
        boolean featured = taggingEvent.isFeatured;
        boolean tagged = taggingEvent.isTagged;
        boolean verified = taggingEvent.isVerified;
        // position and primary are Integer objects, so == compares references, not numeric values.
        boolean primaryItem = taggingEvent.position == primary;
        TaggingFeedOptions options = new TaggingFeedOptions(null);
        options.userSession = session;
        options.mediaState = mediaState;
        options.pinned = pinned;
        options.featured = featured;
        options.tagged = tagged;
        options.verified = verified;
        options.primary = primaryItem;
        options.lazyShare = LazyFactory.lazyValue(new ShareMenuThunk(options, 260));

        ShoppingTaggingFeedCoordinator taggingCoordinator = new ShoppingTaggingFeedCoordinator();
        taggingCoordinator.userSession = session;
        taggingCoordinator.sessionId = sessionId;
        taggingCoordinator.tagModeBundle = tagBundle;
        taggingCoordinator.taggingInfos = taggingInfos;
        taggingCoordinator.coordinator = coordinator;
        taggingCoordinator.controller = controller;
        taggingCoordinator.options = options;
        // The event state wrapper and the coroutine holder built on it are both stored, and both
        // are seeded with the indexed event.
        taggingCoordinator.eventHolder = ObjectHelpers.newCoroutineHolder(taggingCoordinator.eventState = ObjectHelpers.newWrapper(indexedEvent));
        taggingCoordinator.mapHolder = new MapHolder9();
        return taggingCoordinator;
    }
}
