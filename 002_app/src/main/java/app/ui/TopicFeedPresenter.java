/*
 * Holds the session, repositories and flow holders for a topic feed screen. It also offers a
 * static helper that swaps the search result attached to a topic entry in the community state. The
 * helper reads the current CommunityState, rebuilds the item list with replacements, and commits
 * it by compare-and-set. If another writer changed the flow first, it starts over from the newest
 * state.
 */
package app.ui;

import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class TopicFeedPresenter extends BaseViewModel {

    public UserSession userSession;
    public ListStateHolder2 topicStateHolder;
    public YourFeedsRepository yourFeedsRepository;
    public ProfileTagsRepository profileTagsRepository;
    public TopicCommunityUseCase topicCommunityUseCase;
    public MutableStateHolder itemStateFlow;
    public EventEmitter currentTag;

    public EventBus4 feedCursor;
    public MutableStateHolder stateFlow;
    public StateFlow2 refreshFlow;
    public StateFlow2 selectionFlow;
    public MutableStateHolder pendingStateFlow;

    /**
     * Every entry whose badge id equals the given badge's id is replaced, not just the first, and
     * order is kept. Example: ids a, b, a with badge a give new holders at positions 0 and 2
     * carrying item, while b is untouched. An unmatched id still writes a new state with the same
     * entries.
     */
    public static final void replaceItemInList(TopicFeedPresenter presenter, CommunityBadge2 badge, SerpItem item) {
        MutableStateHolder flow = presenter.itemStateFlow;

        while (true) {
            Object currentValue = flow.getValue();
            CommunityState currentState = (CommunityState) currentValue;

            List<TopicHolder2> originalItems = currentState.items;
            AbstractCollection updatedItems = ListFactory2.newArrayList(originalItems);

            Iterator<TopicHolder2> iterator = originalItems.iterator();
            while (iterator.hasNext()) {
                TopicHolder2 current = iterator.next();

                CommunityBadge2 existingBadge = current.badge;
                if (existingBadge.id.equals(badge.id)) {
                    ImageAttachment2 imageAttachment = current.attachment;

                    // A new TopicHolder2 is built instead of mutating the existing one, so the
                    // state object other readers hold stays unchanged. The existing badge and
                    // attachment are reused.
                    current = new TopicHolder2();
                    current.badge = existingBadge;
                    current.serpItem = item;
                    current.attachment = imageAttachment;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }

                updatedItems.add(current);
            }

            ItemList updatedList = ImmutableListFactory.create(updatedItems);
            LoadInfo loadInfo = currentState.loadInfo;

            // Only loadInfo and the rebuilt items carry over; every other field of the new state
            // comes from CommunityState(0).
            CommunityState newState = new CommunityState(0);
            newState.loadInfo = loadInfo;
            newState.items = updatedList;

            // If the flow no longer holds currentValue, the whole list is rebuilt from the newer
            // state on the next pass.
            if (LayoutInflaterUtils.compareAndSet(currentValue, newState, flow)) {
                break;
            }
        }
    }
}
