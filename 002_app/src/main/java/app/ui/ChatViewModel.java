/*
 * Turns media items into chat feed rows and, when cleared, tears down the repository's
 * subscriptions and resets its chat state. toChatItems is a static helper that reads the view
 * model's session and viewer context, while onCleared works only through chatRepository.
 */
package app.ui;

import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ChatViewModel extends BaseViewModel {
    public ChatRepository chatRepository;
    public String query;
    public StateCell state;
    public CoroutineContextHolder loader;
    public AnalyticsLogger10 pageLoader;
    public FeedPostCommandHandler pageState;
    public boolean loaded;
    public StateFlow2 scope;
    public UserSession userSession;
    public LinkedAccount viewerContext;

    /**
     * Each media item becomes a default ParticipantRow, with an empty snapshot list and every flag
     * false, and ItemFactory expands it into rows. position is the count of rows already produced,
     * so if the items yield 2 rows and then 1, the positions passed are 0 and 2.
     */
    public static final ItemList2 toChatItems(ChatViewModel viewModel, List list) {
        List items = CollectionUtils4.newArrayList();

        for (MediaItem12 item : (List<MediaItem12>) list) {
            HeaderText headerText = HeaderText.DEFAULT;
            MatchedItem matchedItem = new MatchedItem(item);
            EmptyItemList snapshotList = EmptyItemList.INSTANCE;
            Boolean isExpired = false;
            ParticipantRow feed = new ParticipantRow(null, null, headerText, matchedItem, null, isExpired, null, null, null, snapshotList, false, false, false, false, false, false, false, false, false);
            ItemFactory factory = ItemFactory.INSTANCE;
            LinkedAccount viewerContext = viewModel.viewerContext;
            UserSession session = viewModel.userSession;
            String mediaId = item.metadata.mediaId;
            Integer defaultValue = IntConstants.DEFAULT_VALUE;
            int position = items.size();
            ItemSource source = ItemSource.Permalink;
            ItemOptions options = new ItemOptions(source, null, null, null, null, null, false, false);
            LoadingState19 loadingState = LoadingState19.INSTANCE;
            items.addAll(factory.createItem(new DefaultFeedConfig(session, false), HeaderVariant.PLAIN, loadingState, options, feed, session, item, viewerContext, defaultValue, mediaId, mediaId, position));
        }

        return ImmutableList2.of(items);
    }

    @Override
    public final void onCleared() {
        ChatRepository repository = this.chatRepository;
        Map subscriptions = repository.subscriptions;
        Iterator iterator = MapHelpers.valuesIterator(subscriptions);

        while(iterator.hasNext()) {
            Subscription subscription = (Subscription)iterator.next();
            if (subscription != null) {
                subscription.dispose();
            }
        }

        // Null entries are skipped above, and the map is then cleared of every key.
        subscriptions.clear();
        StateCell chatState = repository.chatState;

        Object value;
        // On each pass this rereads the value and rebuilds the copy until accept returns true, so
        // the reset always starts from the value that accept was given.
        while (!chatState.accept(value = chatState.getValue(), ChatUiState.copy((ChatUiState)value, null, EmptyEntryMap.INSTANCE, 65533, false))) {
        }

    }
}
