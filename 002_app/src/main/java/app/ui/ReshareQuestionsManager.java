/*
 * Keeps a per-session ItemStore of items and listens on the session's event bus for
 * QuestionsUpdatedEvent. The constructor registers with the bus and onSessionWillEnd unregisters,
 * so each instance keeps receiving events until that callback runs. shouldHandle lets an event
 * through only when one of its items' keys equals a key resolved from a stored item, and onEvent
 * then walks event items against stored items. The public methods lock the manager, and removal
 * also locks the store inside it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class ReshareQuestionsManager implements AppLifecycleListener3, EventFilter {
    /**
     * Static, so every session shares it; shouldHandle uses it to resolve a comparable key from
     * each stored item.
     */
    public static final MediaUrlSource KEY_SOURCE;
    /**
     * Static ordering handed to each ItemStore.
     */
    public static final SortedComparator COMPARATOR;
    public final UserSession userSession;
    public final LazyValue3 lazyValue;
    public final ItemStore itemStore;

    static {
        EmojiCatalogFunction catalogFunction = MathUtil.createFunction(328);
        KEY_SOURCE = new CachedValueProvider(catalogFunction);
        COMPARATOR = new ComparatorImpl(7);
    }

    public ReshareQuestionsManager(UserSession userSession) {
        this.userSession = userSession;
        this.lazyValue = LazyFactory.create(this, 100);
        ItemStore itemStore = new ItemStore(userSession, new CachedValueProvider(new ServiceProviderLambda(this, 107)), COMPARATOR, 100);
        this.itemStore = itemStore;
        // Registered only for QuestionsUpdatedEvent; onSessionWillEnd removes the same
        // registration.
        EventBus4.getInstance(userSession).register(this, QuestionsUpdatedEvent.class);
    }

    public static final ReshareQuestionsManager getInstance(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        // Returns the instance held for this session, using the supplier to make one when none
        // exists yet.
        return (ReshareQuestionsManager) CollectionUtils4.getSessionService(userSession, ReshareQuestionsManager.class, CaseDispatchSupplier.create(userSession, 99));
    }

    public final synchronized List getItems() {
        return this.itemStore.getItems();
    }

    public final synchronized void addItem(LinkedAccount linkedAccount) {
        Preconditions.requireNonNull(linkedAccount);
        this.itemStore.add(linkedAccount);
    }

    /**
     * Linear scan for the first item whose id matches; with duplicate ids only that first one
     * goes, and an unknown id changes nothing.
     */
    public final synchronized void removeItem(String id) {
        Preconditions.requireNonNull(id);
        ItemStore store = this.itemStore;
        Iterator it = store.getItems().iterator();
        Object obj;
        do {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
        } while (!id.equals(((ProductItem) obj).getId()));
        ProductItem productItem = (ProductItem) obj;
        if (productItem != null) {
            // The store's own lock is taken inside the manager's, and listeners are notified only
            // when an item was actually removed.
            synchronized (store) {
                if (store.items.remove(productItem)) {
                    ItemStore.notifyChanged(store);
                }
            }
        }
    }

    @Override
    public final boolean shouldHandle(Object obj) {
        QuestionsUpdatedEvent questionsUpdatedEvent = (QuestionsUpdatedEvent) obj;
        Preconditions.checkIndex(questionsUpdatedEvent, 0);
        boolean z;
        synchronized (this) {
            List list = questionsUpdatedEvent.items;
            z = false;
            // An empty event list yields false. Events with keys [k1, k2] against stored items
            // whose resolved keys are [k2] yield true at k2, and the labeled break ends both
            // loops.
            if (!(list instanceof Collection) || !list.isEmpty()) {
                outer:
                for (LinkedAccount linkedAccount : (List<LinkedAccount>) list) {
                    List storedItems = this.itemStore.getItems();
                    // An empty store can never match, so the next event item is tried.
                    if ((storedItems instanceof Collection) && storedItems.isEmpty()) {
                        continue;
                    }
                    Iterator it2 = storedItems.iterator();
                    while (it2.hasNext()) {
                        if (Preconditions.areEqual(KEY_SOURCE.resolve(this.userSession, (ProductItem) it2.next()), linkedAccount.getKey())) {
                            z = true;
                            break outer;
                        }
                    }
                }
            }
        }
        return z;
    }

    @Override
    public final void onEvent(Object obj) {
        // An outer trace spans the whole call, and an inner one spans the locked section.
        int traceId = TraceUtils.startTrace(40308723);
        QuestionsUpdatedEvent questionsUpdatedEvent = (QuestionsUpdatedEvent) obj;
        synchronized (this) {
            int eventTraceId = ViewUtils.startEventTrace(questionsUpdatedEvent, -1524255841);
            for (LinkedAccount linkedAccount : (List<LinkedAccount>) questionsUpdatedEvent.items) {
                for (ProductItem productItem : (List<ProductItem>) this.itemStore.getItems()) {
                    QuestionData questionData = productItem.questionData;
                    // Items without cached question data have it built on demand before the
                    // comparison.
                    if (questionData == null) {
                        questionData = productItem.buildQuestionData();
                    }
                    if (questionData.equals(linkedAccount)) {
                        Preconditions.requireNonNull(null);
                        throw ExceptionHelpers.newException("asFragmentData");
                    }
                }
            }
            TraceUtils.endTrace(-836811156, eventTraceId);
        }
        TraceUtils.endTrace(108523642, traceId);
    }

    @Override
    public final boolean isSticky() {
        return false;
    }

    @Override
    public final void onSessionWillEnd() {
        // Matches the registration made in the constructor.
        EventBus4.getInstance(this.userSession).unregister(this, QuestionsUpdatedEvent.class);
    }
}
