/*
 * Builds a feed unit for a tray of suggested users from an optional data source. The constructor
 * copies and converts the source's users, cards and interest recommendations, fills defaults for
 * the text fields, token and loaded flag, and calls normalizeItems when a source was given.
 * normalizeItems turns plain users into cards when no cards exist, drops unusable cards, fills the
 * position maps, stamps the entry point on each user and builds a caption when a layout is known.
 * The cards list is the main state: reads and removals go through it, and fall back to the plain
 * users list only when cards is null.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.InterestRecommendationImpl;
import com.dalnera.api.schemas.MediaFollowHashtagInfo;
import com.dalnera.api.schemas.PushupClientGapRulesClientDict;
import com.dalnera.api.schemas.SuggestedUsersSurveyImpl;
import com.dalnera.api.schemas.SuggestionCard;
import com.dalnera.model.reels.SuggestedUserTypedDictIntf;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import redex.$StoreFenceHelper;

public final class SuggestedUsersTray implements FeedUnit {
    /**
     * Caption built by normalizeItems only when a layout resolves; it stays null otherwise.
     */
    public MediaCaption pendingUpdate;
    /**
     * The constructor never sets this; normalizeItems replaces a null value with the default
     * constant.
     */
    public Integer sortMode;
    public String title;
    public String subtitle;
    /**
     * Copy of the source's raw user dictionaries, kept beside the converted suggestedUsers list.
     */
    public List sourceUsers;
    public List suggestedUsers;
    /**
     * Copy of the source's raw suggestion cards, taken before they are wrapped.
     */
    public List sourceCards;
    /**
     * The main list of tray cards. When it is null or empty, the tray counts as empty, as isEmpty
     * reports.
     */
    public List cards;
    public List interestRecommendations;
    public String trackingToken;
    public boolean isLoaded;
    public LayoutBase layout;
    public Avatar avatar;
    public SuggestedUsersSurveyImpl survey;
    public Integer position;
    public Integer sessionId;
    public PushupClientGapRulesClientDict gapRules;
    /**
     * Wrapper over the source tree model's GraphQL data. It is null when there is no source or no
     * tree model, and it is final, so only the constructor sets it.
     */
    public final GraphQLModelWrapper gapRulesSource;
    /**
     * Assigned straight from the source, so it is the same list object the source holds.
     */
    public final List dismissedIds;
    public SurfaceType4 containerType;
    /**
     * Maps each suggested user item to its position among the filtered cards; normalizeItems fills
     * it.
     */
    public java.util.Map suggestedUserIndex;
    /**
     * Maps each recommendation model to its position in the mapped model list.
     */
    public java.util.Map recommendationIndex;
    public String entryPoint;
    public String sourceId;

    public SuggestedUsersTray() {
        // With no source, every list stays null and the text fields default to empty.
        // normalizeItems is not run, so sortMode stays null.
        this(null);
    }

    public SuggestedUsersTray(SuggestedUsersTrayData source) {
        String defaultSourceId = null;
        String sourceTitle;
        if (source != null) {
            sourceTitle = source.title;
        } else {
            sourceTitle = null;
        }
        // Defaults used when the source or its value is null: an empty tracking token and isLoaded
        // false.
        String trackingTokenDefault = "";
        title = sourceTitle == null ? "" : sourceTitle;
        boolean isLoadedDefault = false;
        String sourceSubtitle;
        if (source == null || (sourceSubtitle = source.subtitle) == null) {
            sourceSubtitle = "";
        }
        subtitle = sourceSubtitle;
        List rawUsers;
        ArrayList userCopy;
        // The raw list is copied into a new ArrayList, so adding to or removing from the source
        // list later does not change this tray's list.
        if (source != null && (rawUsers = source.suggestedUsers) != null) {
            userCopy = new ArrayList<>(rawUsers);
        } else {
            userCopy = null;
        }
        sourceUsers = userCopy;
        ArrayList convertedUsers;
        if (userCopy != null) {
            AbstractCollection collection = new ArrayList<>();
            Iterator iterator = userCopy.iterator();
            while (iterator.hasNext()) {
                // Users that the converter returns as null are dropped, so suggestedUsers can be
                // shorter than sourceUsers. For example, three raw users with one failed
                // conversion give two items.
                SuggestedUserItem user = SuggestedUserConverter.toSuggestedUserModel((SuggestedUserTypedDictIntf) iterator.next());
                if (user != null) {
                    collection.add(user);
                }
            }
            convertedUsers = new ArrayList<>(collection);
        } else {
            convertedUsers = null;
        }
        suggestedUsers = convertedUsers;
        List rawCards;
        ArrayList cardCopy;
        if (source != null && (rawCards = source.suggestionCards) != null) {
            cardCopy = new ArrayList<>(rawCards);
        } else {
            cardCopy = null;
        }
        sourceCards = cardCopy;
        ArrayList wrappedCards;
        if (cardCopy != null) {
            // Each raw card is wrapped one to one in a TrayCard with no filtering here; filtering
            // happens later in normalizeItems.
            int capacity = CollectionUtils5.sizeOf(cardCopy);
            AbstractCollection collection = new ArrayList<>(capacity);
            for (SuggestionCard card : (ArrayList<SuggestionCard>) cardCopy) {
                collection.add(new TrayCard(card));
            }
            wrappedCards = new ArrayList<>(collection);
        } else {
            wrappedCards = null;
        }
        cards = wrappedCards;
        List rawRecommendations;
        ArrayList recommendationCopies;
        // Each recommendation is rebuilt into a new instance with the same field values. Nested
        // lists such as previewItems and socialContext are the same references as in the source.
        if (source != null && (rawRecommendations = source.interestRecommendations) != null) {
            int capacity = CollectionUtils5.sizeOf(rawRecommendations);
            recommendationCopies = new ArrayList<>(capacity);
            for (InterestRecommendationImpl impl : (List<InterestRecommendationImpl>) rawRecommendations) {
                String id = impl.id;
                MediaFollowHashtagInfo info = impl.hashtagInfo;
                List previewItems = impl.previewItems;
                String name = impl.name;
                String subtitleText = impl.subtitle;
                String titleText = impl.title;
                List socialContext = impl.socialContext;
                LinkedAccount account = impl.linkedAccount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                recommendationCopies.add(new InterestRecommendationImpl(info, account, id, name, subtitleText, titleText, previewItems, socialContext));
            }
        } else {
            recommendationCopies = null;
        }
        interestRecommendations = recommendationCopies;
        if (source != null) {
            String token = source.trackingToken;
            if (token != null) {
                trackingTokenDefault = token;
            }
        }
        trackingToken = trackingTokenDefault;
        if (source != null) {
            Boolean loaded = source.isLoaded;
            if (loaded != null) {
                isLoadedDefault = loaded;
            }
        }
        isLoaded = isLoadedDefault;
        layout = source != null ? source.layout : null;
        avatar = source != null ? source.avatar : null;
        survey = source != null ? source.survey : null;
        position = source != null ? source.position : null;
        sessionId = source != null ? source.sessionId : null;
        gapRules = source != null ? source.gapRules : null;
        TreeModel treeModel;
        GraphQLModelWrapper wrapper;
        // The GraphQL data is fetched with fixed arguments and must be non-null. The same
        // arguments, with an empty list, form the wrapper's key.
        if (source != null && (treeModel = source.treeModel) != null) {
            GraphQLData data = treeModel.getGraphQLData(-1990359035, "itas-android");
            NullChecks.requireNonNull(data);
            EmptyList2 empty = EmptyList2.INSTANCE;
            ComponentContext3 key = new ComponentContext3(empty, -1990359035, "itas-android");
            wrapper = new GraphQLModelWrapper(key, data);
        } else {
            wrapper = null;
        }
        gapRulesSource = wrapper;
        dismissedIds = source != null ? source.dismissedIds : null;
        String containerKey = source != null ? source.containerType : null;
        // The container type is looked up by its string key. A key that is not in the map gives
        // null, which normalizeItems and getContainerType both replace with SUGGESTED_USERS.
        containerType = (SurfaceType4) SurfaceType4.BY_KEY.get(containerKey);
        suggestedUserIndex = new HashMap<>();
        recommendationIndex = new HashMap<>();
        entryPoint = source != null ? source.entryPoint : null;
        sourceId = source != null ? source.sourceId : defaultSourceId;
        // Normalization runs last because it reads the fields assigned above, such as cards,
        // suggestedUsers, entryPoint, layout and avatar.
        if (source != null) {
            normalizeItems();
        }
    }

    /**
     * Collects, in card order, the items of suggested-user cards that are SuggestedUserItem
     * instances. It returns a new list, possibly empty, and never reads the plain suggestedUsers
     * list.
     */
    public final ArrayList getSuggestedUsers() {
        ArrayList list = new ArrayList<>();
        List cardList = cards;
        if (cardList != null) {
            for (TrayCard card : (List<TrayCard>) cardList) {
                if (card.type == TrayCardType.SUGGESTED_USER) {
                    TrayCardContent item = card.item;
                    if (item instanceof SuggestedUserItem && item != null) {
                        list.add(item);
                    }
                }
            }
        }
        return list;
    }

    /**
     * Puts the tray into its card-based form. The steps run in order because indexing and
     * entry-point tagging read the filtered cards that the earlier steps produce.
     */
    public final void normalizeItems() {
        List existingCards = cards;
        // Without cards, the plain suggested users are wrapped as cards instead.
        if (existingCards == null || existingCards.isEmpty()) {
            List plainUsers = suggestedUsers;
            // Wrapping happens only when there are users. Afterwards suggestedUsers is set to
            // null, so the users live in cards alone. For example, no cards and two users give two
            // cards and a null user list.
            if (plainUsers != null && !plainUsers.isEmpty()) {
                List usersToWrap = suggestedUsers;
                ArrayList wrapped;
                if (usersToWrap != null) {
                    int capacity = CollectionUtils5.sizeOf(usersToWrap);
                    AbstractCollection collection = new ArrayList<>(capacity);
                    for (SuggestedUserItem user : (List<SuggestedUserItem>) usersToWrap) {
                        collection.add(new TrayCard(user));
                    }
                    wrapped = new ArrayList<>(collection);
                } else {
                    wrapped = null;
                }
                cards = wrapped;
                suggestedUsers = null;
            }
        }
        // Filtering keeps every card whose type is not UNKNOWN. It also drops suggested-user cards
        // whose item is not a SuggestedUserItem. For example, a valid user card, an UNKNOWN card
        // and a card of another type leave the first and last.
        List currentCards = cards;
        ArrayList filtered = null;
        if (currentCards != null) {
            AbstractCollection collection = new ArrayList<>();
            for (Object o : currentCards) {
                Object candidate;
                Object element = candidate = o;
                // Every element is cast to TrayCard, so a list holding any other type fails here
                // with ClassCastException.
                TrayCard card = (TrayCard) candidate;
                TrayCardType type = card.type;
                if (type != TrayCardType.UNKNOWN) {
                    if (type == TrayCardType.SUGGESTED_USER) {
                        TrayCardContent item = card.item;
                        if (!(item instanceof SuggestedUserItem) || item == null) {
                            continue;
                        }
                    }
                    collection.add(element);
                }
            }
            filtered = new ArrayList<>(collection);
        }
        // cards stays null if it was null; a non-null list is replaced by a new filtered copy,
        // which may be empty.
        cards = filtered;
        if (containerType == null) {
            containerType = SurfaceType4.SUGGESTED_USERS;
        }
        if (sortMode == null) {
            sortMode = Constants2.DEFAULT;
        }
        // i is the counter for the recommendation positions used further down.
        int i = 0;
        if (filtered != null) {
            Iterator iterator = filtered.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object o = iterator.next();
                int next = index + 1;
                // The index can only become negative after integer overflow; in that case the code
                // throws rather than store a wrong position.
                if (index < 0) {
                    ThrowHelper.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                TrayCard card = (TrayCard) o;
                // Positions count every filtered card, not only user cards. For example, in a
                // non-user card followed by a user card, the user maps to 1.
                if (card.type == TrayCardType.SUGGESTED_USER) {
                    java.util.Map map = suggestedUserIndex;
                    TrayCardContent item = card.item;
                    boolean isUser = item instanceof SuggestedUserItem;
                    TrayCardContent user = null;
                    if (isUser) {
                        user = item;
                    }
                    // After filtering, a suggested-user card's item is always a SuggestedUserItem,
                    // so the key stored here is that item.
                    map.put(user, index);
                }
                index = next;
            }
        } else {
            // When cards is null, users are indexed by their place in suggestedUsers instead.
            List fallbackUsers = suggestedUsers;
            if (fallbackUsers != null) {
                int index = 0;
                for (Object o : fallbackUsers) {
                    int next = index + 1;
                    if (index < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    suggestedUserIndex.put(o, index);
                    index = next;
                }
            }
        }
        List cardsToTag = cards;
        if (cardsToTag != null) {
            // Every user item on a suggested-user card gets the tray's entry point, which may be
            // null. This writes into the item objects themselves.
            for (TrayCard card : (List<TrayCard>) cardsToTag) {
                if (card.type == TrayCardType.SUGGESTED_USER) {
                    TrayCardContent item = card.item;
                    if (item instanceof SuggestedUserItem) {
                        SuggestedUserItem user = (SuggestedUserItem) item;
                        if (user != null) {
                            user.entryPoint = entryPoint;
                        }
                    }
                }
            }
        }
        List recommendations = interestRecommendations;
        if (recommendations != null) {
            // Recommendations are mapped to models first, and each model is keyed by its position
            // in the mapped list; for example, three models map to 0, 1 and 2.
            List models = InterestRecommendationMapper.toModels(recommendations);
            int size = models.size();
            for (; i < size; i++) {
                recommendationIndex.put(models.get(i), i);
            }
        }
        // An explicit layout takes priority. Otherwise the layout is derived from the avatar, and
        // with neither it stays null.
        LayoutBase resolvedLayout = layout;
        if (resolvedLayout == null) {
            Avatar sourceAvatar = avatar;
            if (sourceAvatar != null) {
                resolvedLayout = SourceKeyKt.fromSource(sourceAvatar).layout;
            } else {
                resolvedLayout = null;
            }
        }
        layout = resolvedLayout;
        // The caption holds the title and subtitle as they are now; reassigning those fields later
        // does not update it.
        if (resolvedLayout != null) {
            String currentTitle = title;
            String currentSubtitle = subtitle;
            MediaCaption caption = new MediaCaption();
            caption.title = currentTitle;
            caption.subtitle = currentSubtitle;
            caption.layout = resolvedLayout;
            pendingUpdate = caption;
        }
    }

    /**
     * Empty ids are ignored, and userId must be non-null because its length is read first. With a
     * cards list, every matching card is removed. Otherwise the first plain user whose account id
     * equals userId is removed, and a missing match throws NoSuchElementException. With both lists
     * null, nothing happens.
     */
    public final void removeSuggestedUser(String userId) {
        if (userId.length() != 0) {
            List cardList = cards;
            if (cardList != null) {
                MutableCollectionUtilsKt.removeAllMatchingInList(cardList, new StringPredicate(userId, 6));
            } else {
                List userList = suggestedUsers;
                if (userList != null) {
                    for (SuggestedUserItem user : (List<SuggestedUserItem>) userList) {
                        if (userId.equals(user.account.getId())) {
                            // The method returns right after removing, so the for-each loop never
                            // continues over the changed list.
                            userList.remove(user);
                            return;
                        }
                    }
                    String message = StringTable.getString(0);
                    throw new NoSuchElementException(message);
                }
            }
        }
    }

    /**
     * Returns true when cards is null or empty, even if the plain suggestedUsers list still holds
     * users.
     */
    public final boolean isEmpty() {
        List cardList = cards;
        return cardList == null || cardList.isEmpty();
    }

    @Override
    public final SurfaceType4 getContainerType() {
        // Falls back to SUGGESTED_USERS, so a null field never reaches callers, even before
        // normalizeItems has run.
        SurfaceType4 currentType = containerType;
        return currentType == null ? SurfaceType4.SUGGESTED_USERS : currentType;
    }

    @Override
    public final Integer getSessionId() {
        return sessionId;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final EngagementResult getGapRulesModel() {
        // Builds a new engagement result from the gap rules on every call; returns null when there
        // are no gap rules.
        PushupClientGapRulesClientDict dict = gapRules;
        if (dict != null) {
            return EngagementBuilder.build(dict);
        }
        return null;
    }

    @Override
    public final String getSubtitle() {
        return subtitle;
    }

    @Override
    public final Integer getPosition() {
        return position;
    }
}
