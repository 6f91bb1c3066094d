package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.text.BidiFormatter;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.RelationshipInfoDict;
import com.dalnera.api.schemas.TextAppSelfThread;
import com.dalnera.api.schemas.TextAppTextFragments;
import com.dalnera.api.schemas.ThreadIntf;
import com.dalnera.api.schemas.ThreadItemIntf;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.tag.model.TopicCommunityBadge;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.feed.media.TextAppSearchDiscussionTopic;
import com.dalnera.user.model.TextAppTagDict;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.UUID;

import redex.$StoreFenceHelper;

/**
 * Declares no fields and no instance members, only the two static entry points below. Each call
 * therefore works from its arguments, from the session-scoped helpers it looks up (CurrentUsers,
 * PostStateStore, MobileConfigProvider, LiveChatGate) and from the application context it reads
 * for screen size. Nothing is carried from one call to the next. Two calls with the same item can
 * still differ where a random UUID or a config read is involved.
 */
public abstract class SuggestionItemBuilder {
    /**
     * Dispatches on the runtime class of item and returns a list. For card-style items the list
     * holds exactly one section, or it is EmptyList.INSTANCE when filtering leaves no children or
     * the live-chat gate is closed. For a ConversationUnit it holds the flattened rows of all
     * entries. Card positions are basePosition - positionOffset, while conversation rows use
     * basePosition + entry index. An item class that no branch recognizes ends in
     * NoWhenBranchError. The state maps are only read here; contentStates may be null, and the
     * conversation branch treats null as "no content state at all".
     */
    public static final List buildItems(FeedItem item, FeedConfig config, FeedTypeEnum feedOrigin,
            SelectionRequest selectionRequest, UserSession userSession, ThreadsUser viewer, Integer displayMode,
            String highlightText, String consumptionEntry, String consumptionPage, java.util.Map actionStates,
            java.util.Map followStates, java.util.Map chainingStates, java.util.Map translationStates,
            java.util.Map contentStates, java.util.Map expandedStates, java.util.Map hiddenStates,
            java.util.Set selectedIds, java.util.Set joinedIds, int basePosition, int positionOffset,
            boolean isInitialPageLoad, boolean isInZeroSupplyArea, boolean isInlinePrompts) {
        // These arguments go through a not-null check before any branch runs, even for branches
        // that never read them. selectedIds, chainingStates, actionStates and translationStates
        // are not checked here, so the branch that reads each of them depends on the caller
        // supplying it.
        Intrinsics.checkNotNullParameter(item, 0);
        Intrinsics.checkNotNullParameter(followStates, 3);
        Intrinsics.checkNotNullParameter5(viewer);
        Intrinsics.checkNotNullParameter(expandedStates, 13);
        Intrinsics.checkNotNullParameter(hiddenStates, 14);
        Intrinsics.checkNotNullParameter(joinedIds, 28);
        // The trending test is kept in a local because it opens the outermost if. Every later
        // branch tests instanceof inline, so the order of the tests decides nothing for classes
        // that do not overlap.
        boolean isTrending = item instanceof TrendingTopicsUnit;
        // Fallback string used where an id, title or header is missing. It starts as "" and is
        // overwritten only in the shareable-list branch, where it takes the list id (or a random
        // UUID). Every other branch therefore sees "" here.
        String empty = "";
        // Labeled block reached by "break indexOverflow" from any indexed loop whose running index
        // turned negative, which can only happen after int wraparound. Control then leaves both
        // labeled blocks and reaches the throwIndexOverflow call at the end of the method, so no
        // model is ever built with a negative position.
        indexOverflow: {
            // Labeled block whose early exit, "break noItems", skips the singleton return and
            // lands on "return EmptyList.INSTANCE". Branches use it when their item list ends up
            // empty, when a kickstart tray has no users, or when the live-chat gate is off.
            noItems: {
                // Holds the one model that card-style branches hand to Collections.singletonList
                // at the end. Every path that falls through to that return assigns it first. The
                // conversation branch returns its rows directly and never sets it.
                Object section;
                if (isTrending) {
                    // The trending unit is read as a list of ContentItem trees. Each tree is
                    // decoded field by field through its TreeReader using numeric field keys, and
                    // the decoded values are copied into TrendingTopicItem objects.
                    TrendingTopicsFeedUnit feedUnit = ((TrendingTopicsUnit) item).feedUnit;
                    List topics = feedUnit.items;
                    // The source list's size, through sizeOrDefault, only presizes the output
                    // ArrayList. Every element is still visited, so a wrong size estimate costs
                    // capacity and never drops items.
                    int topicCount = CollectionHelpers.sizeOrDefault(topics);
                    ArrayList topicItems = new ArrayList<>(topicCount);
                    int index = 0;
                    for (Object element : topics) {
                        // nextIndex is computed before the negativity guard so the "continue" at
                        // the end of the body advances the counter. It also lets the guard test
                        // the current index rather than the next one.
                        int nextIndex = index + 1;
                        // Guards against int wraparound. The index can only be negative after more
                        // than Integer.MAX_VALUE iterations, and then the loop abandons the build
                        // through indexOverflow instead of storing a negative position.
                        if (index >= 0) {
                            ContentItem topic = (ContentItem) element;
                            TreeReader reader = topic.reader;
                            // The topic id is read with getRequiredString, so the tree must carry
                            // it. Title, subtitle and count use the optional getters and may be
                            // null. Those nulls reach TrendingTopicItem unchanged; only the
                            // section title later gets a "" fallback.
                            String id = reader.getRequiredString(-814408215);
                            String title = reader.getString(-1724546052);
                            String subtitle = reader.getString(-181931591);
                            Long count = reader.getLong(-816991975);
                            // The reader caches decoded sub-objects keyed by field key and the
                            // owning class. A non-null hit means the related list was already
                            // decoded, so the tree list is not walked again. This matters when the
                            // same tree is rendered repeatedly across rebuilds.
                            Class topicClass = topic.getClass();
                            Object related = reader.getCachedValue(-368018949, topicClass);
                            if (related != null) {
                                // A hit that returns CachedNull.INSTANCE means an earlier decode
                                // found no related list. It is turned back into null here, so the
                                // absent case is remembered without repeating the lookup.
                                if (related == CachedNull.INSTANCE) {
                                    related = null;
                                }
                            } else {
                                // Cache miss: read the raw child trees. Each one is wrapped as a
                                // TopicRelatedItem, and the wrappers are frozen into an
                                // ImmutableList. When the tree has no such list, related stays
                                // null.
                                AbstractCollection relatedTrees = reader.getTreeList(-368018949);
                                if (relatedTrees != null) {
                                    int relatedCount = CollectionHelpers.sizeOrDefault(relatedTrees);
                                    AbstractCollection relatedItems = new ArrayList<>(relatedCount);
                                    for (TreeReader relatedReader : (AbstractCollection<TreeReader>) relatedTrees) {
                                        Intrinsics.checkNotNullParameter(relatedReader, 0);
                                        // Each child reader is wrapped without further decoding.
                                        // Fields of the related item are read lazily later, when
                                        // its image is needed.
                                        relatedItems.add(new TopicRelatedItem(null, relatedReader));
                                    }
                                    // Copying into an ImmutableList gives the cached value a form
                                    // that later readers of the same cache entry can share without
                                    // it changing under them.
                                    related = ImmutableList.copyOf(relatedItems);
                                } else {
                                    related = null;
                                }
                                // The result is stored whether or not it is null. Either way, the
                                // next call on this tree takes the hit path above instead of
                                // re-reading the tree list.
                                reader.putCachedValue(topicClass, related, -368018949);
                            }
                            ImmutableCollection relatedList = (ImmutableCollection) related;
                            List firstRelated;
                            ItemList images;
                            // Only the first two related items supply images. For example, five
                            // related items give two image URLs, one gives one, and a missing
                            // related list leaves images null. The take result is also
                            // null-checked before use.
                            if (relatedList != null && (firstRelated = CollectionsHelper.take(relatedList, 2)) != null) {
                                int imageCount = CollectionHelpers.sizeOrDefault(firstRelated);
                                AbstractCollection imageUrls = new ArrayList<>(imageCount);
                                for (ContentItem relatedItem : (List<ContentItem>) firstRelated) {
                                    // Each related item's tree is reinterpreted under another type
                                    // key and read as a TopicImageTree. TopicImages.toImageUrl
                                    // then turns it into an ImageUrl, so the images list keeps the
                                    // order of the related items.
                                    TreeReader imageReader = relatedItem.reader.reinterpretTree(-1350142612);
                                    imageUrls.add(TopicImages.toImageUrl(new TopicImageTree(imageReader)));
                                }
                                // images stays null when there is no related list. It is an
                                // ItemList, possibly empty, when related items exist.
                                images = ItemLists.of(imageUrls);
                            } else {
                                images = null;
                            }
                            // contextText is optional and passed through as read, so it may be
                            // null.
                            String contextText = reader.getString(-2060497896);
                            Intrinsics.checkNotNullParameter1(id);
                            TrendingTopicItem topicItem = new TrendingTopicItem();
                            // The position is the topic's index in the unit's list before
                            // duplicates are removed. With ids [A, B, A, C], the kept items carry
                            // positions 0, 1 and 3, so gaps mark dropped duplicates.
                            topicItem.position = index;
                            topicItem.id = id;
                            topicItem.title = title;
                            topicItem.subtitle = subtitle;
                            topicItem.count = count;
                            topicItem.images = images;
                            topicItem.contextText = contextText;
                            // A volatile write after all fields are assigned. Under the Java
                            // memory model it orders those plain field writes before any later
                            // volatile read that observes it, which helps publish the filled
                            // object to another thread.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            topicItems.add(topicItem);
                            index = nextIndex;
                            continue;
                        }
                        break indexOverflow;
                    }
                    // Removes duplicates by id while keeping order. HashSet.add returns false for
                    // an id already seen, so only the first TrendingTopicItem with a given id is
                    // kept. For example, ids [A, B, A] yield [A, B].
                    AbstractCollection seenIds = new HashSet<>();
                    AbstractCollection uniqueItems = new ArrayList<>();
                    Iterator iterator = topicItems.iterator();
                    while (iterator.hasNext()) {
                        Object next;
                        Object candidate = next = iterator.next();
                        if (seenIds.add(((TrendingTopicItem) next).id)) {
                            uniqueItems.add(candidate);
                        }
                    }
                    ItemList items = ItemLists.of(uniqueItems);
                    // A trending unit whose topics all failed or repeated produces no section. The
                    // caller receives EmptyList.INSTANCE rather than an empty card.
                    if (items.isEmpty()) {
                        break noItems;
                    }
                    String title = feedUnit.title;
                    // A missing unit title becomes "", so the section always carries a non-null
                    // title.
                    String sectionTitle = title != null ? title : empty;
                    // The paging cursor is copied unchanged and may be null. Nothing here
                    // interprets it.
                    String pageCursor = feedUnit.pageCursor;
                    TrendingTopicsSection trendingSection = new TrendingTopicsSection();
                    section = trendingSection;
                    trendingSection.title = sectionTitle;
                    trendingSection.items = items;
                    trendingSection.pageCursor = pageCursor;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else if (item instanceof DiscussionUnit) {
                    // Discussion branch. Each TextAppSearchDiscussionTopic becomes a
                    // DiscussionTopicItem with every text field defaulted to "", duplicates by id
                    // are dropped, and the unit's header fields fill a DiscussionSection.
                    DiscussionFeedUnit feedUnit = ((DiscussionUnit) item).feedUnit;
                    List topics = feedUnit.topics;
                    int topicCount = CollectionHelpers.sizeOrDefault(topics);
                    ArrayList topicItems = new ArrayList<>(topicCount);
                    int index = 0;
                    for (Object element : topics) {
                        int nextIndex = index + 1;
                        if (index >= 0) {
                            TextAppSearchDiscussionTopic topic = (TextAppSearchDiscussionTopic) element;
                            String topicId = topic.getTopicId();
                            // contextText starts as "" and is replaced only when the topic
                            // supplies one, so it is never null on the item.
                            String contextText = "";
                            // A missing topic id becomes "". Because duplicates are removed by id
                            // below, several topics without ids collapse into one: the first such
                            // topic is kept and the rest are dropped.
                            if (topicId == null) {
                                topicId = "";
                            }
                            String displayName = topic.getDisplayName();
                            if (displayName == null) {
                                displayName = "";
                            }
                            String subtitle = topic.getSubtitle();
                            if (subtitle == null) {
                                subtitle = "";
                            }
                            String description = topic.getDescription();
                            if (description == null) {
                                description = "";
                            }
                            String rawContext = topic.getContextText();
                            if (rawContext != null) {
                                contextText = rawContext;
                            }
                            PostModel media = topic.getMedia();
                            // The media post is reduced to its id through PostAdapters.wrap and
                            // PostIds.idOf. A topic without media gets a null mediaId rather than
                            // a placeholder id.
                            String mediaId = media != null ? PostIds.idOf(PostAdapters.wrap(media)) : null;
                            // Text fragments are passed through unchanged and may be null. They
                            // are not defaulted like the string fields above.
                            TextAppTextFragments fragments = topic.getTextFragments();
                            DiscussionTopicItem topicItem = new DiscussionTopicItem();
                            // As in the trending branch, position is the index in the source list,
                            // so removing duplicates leaves gaps in positions.
                            topicItem.position = index;
                            topicItem.id = topicId;
                            topicItem.displayName = displayName;
                            topicItem.subtitle = subtitle;
                            topicItem.description = description;
                            topicItem.contextText = contextText;
                            topicItem.mediaId = mediaId;
                            topicItem.fragments = fragments;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            topicItems.add(topicItem);
                            index = nextIndex;
                            continue;
                        }
                        break indexOverflow;
                    }
                    AbstractCollection seenIds = new HashSet<>();
                    AbstractCollection uniqueItems = new ArrayList<>();
                    Iterator iterator = topicItems.iterator();
                    while (iterator.hasNext()) {
                        Object next;
                        Object candidate = next = iterator.next();
                        // The same keep-first de-duplication as above. The key is the defaulted
                        // id, so "" counts as one id.
                        if (seenIds.add(((DiscussionTopicItem) next).id)) {
                            uniqueItems.add(candidate);
                        }
                    }
                    ItemList items = ItemLists.of(uniqueItems);
                    // An empty item list means no section is returned.
                    if (items.isEmpty()) {
                        break noItems;
                    }
                    String title = feedUnit.title;
                    // Title, subtitle and header text are defaulted to "". iconUrl, ctaText and
                    // pageCursor are copied as they are and may be null on the section.
                    String sectionTitle = title == null ? "" : title;
                    String subtitle = feedUnit.subtitle;
                    String sectionSubtitle = subtitle == null ? "" : subtitle;
                    String headerText = feedUnit.headerText;
                    String sectionHeader = headerText != null ? headerText : empty;
                    String iconUrl = feedUnit.iconUrl;
                    String ctaText = feedUnit.ctaText;
                    String pageCursor = feedUnit.pageCursor;
                    DiscussionSection discussionSection = new DiscussionSection();
                    section = discussionSection;
                    discussionSection.title = sectionTitle;
                    discussionSection.subtitle = sectionSubtitle;
                    discussionSection.headerText = sectionHeader;
                    discussionSection.items = items;
                    discussionSection.iconUrl = iconUrl;
                    discussionSection.ctaText = ctaText;
                    discussionSection.pageCursor = pageCursor;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    // Suggested-users branch. It builds a SuggestedUsersCard while users exist or
                    // while no chaining state is recorded for the tray. Otherwise it builds a
                    // content-injection card or a chaining card, based on the chaining key's
                    // prefix.
                    boolean isSuggestedUsers = item instanceof SuggestedUsersUnit;
                    // chainImage stays null on every path except the content-injection card with a
                    // recorded ChainInfo, which is the only place it is assigned.
                    ImageUrl chainImage = null;
                    // Always null. It supplies the chain title when chainingStates holds no
                    // ChainInfo for the tray.
                    String missingTitle = null;
                    if (isSuggestedUsers) {
                        SuggestedUsersTray tray = ((SuggestedUsersUnit) item).feedUnit;
                        // The users are read from the tray through SuggestedUsersHelper. Their
                        // emptiness, together with the chaining state, picks which model is built.
                        ItemList users = SuggestedUsersHelper.getUsers(tray);
                        // The key under which chaining state for this tray is looked up. For a
                        // tray id of 42 it is "suggested_users_chaining_42". The same key is used
                        // for containsKey and get below.
                        String chainingKey = StringsHelper.concat("suggested_users_chaining_", tray.id);
                        // Whether chaining state exists for this tray. It both selects the branch
                        // and is passed to SuggestedUsersCard as its last argument.
                        boolean containsKey = chainingStates.containsKey(chainingKey);
                        // The full card is built in three cases: users present and state present,
                        // users present and state absent, and users empty with state absent. Only
                        // empty users with recorded state take the else branch. So an empty tray
                        // still renders a card until chaining state is recorded for it.
                        if (!users.isEmpty() || !containsKey) {
                            // tray.tags may be null; then topicTags stays null and the card's
                            // chain type becomes GENERIC.
                            List tags = tray.tags;
                            ItemList topicTags;
                            if (tags != null) {
                                AbstractCollection tagList = new ArrayList<>();
                                for (TextAppTagDict dict : (List<TextAppTagDict>) tags) {
                                    // Each tag dict is converted and handed to TopicTagFactory
                                    // with the session. A null result is skipped, so topicTags may
                                    // be shorter than tray.tags, and may be empty.
                                    TopicTag tag = TopicTagFactory.create(TagDictConverter.convert(dict), userSession,
                                            null, null);
                                    if (tag != null) {
                                        tagList.add(tag);
                                    }
                                }
                                // An empty but non-null tag list is possible here. Chain type then
                                // still becomes GENERIC, because the test below checks emptiness
                                // as well as null.
                                topicTags = ItemLists.of(tagList);
                            } else {
                                topicTags = null;
                            }
                            String trayId = tray.id;
                            String trayTitle = tray.title;
                            // The optional chaining tree carries the context for the chained
                            // suggestion: a required text plus a list of edges. Each edge points
                            // to a node holding a reference.
                            ContentItem chainingTree = tray.chainingTree;
                            ChainingContext chainingContext;
                            if (chainingTree != null) {
                                TreeReader reader = chainingTree.reader;
                                Class treeClass = chainingTree.getClass();
                                // The same decode cache as in the trending branch, now for the
                                // edge list: a hit is reused, CachedNull.INSTANCE means "no
                                // edges", and a miss decodes and stores the list.
                                Object edges = reader.getCachedValue(-2102114367, treeClass);
                                if (edges != null) {
                                    if (edges == CachedNull.INSTANCE) {
                                        edges = null;
                                    }
                                } else {
                                    AbstractCollection edgeTrees = reader.getTreeList(-2102114367);
                                    if (edgeTrees != null) {
                                        int edgeCount = CollectionHelpers.sizeOrDefault(edgeTrees);
                                        AbstractCollection edgeItems = new ArrayList<>(edgeCount);
                                        for (TreeReader edgeReader : (AbstractCollection<TreeReader>) edgeTrees) {
                                            Intrinsics.checkNotNullParameter(edgeReader, 0);
                                            edgeItems.add(new SuggestedUserEdge(null, edgeReader));
                                        }
                                        edges = ImmutableList.copyOf(edgeItems);
                                    } else {
                                        edges = null;
                                    }
                                    // The result is stored even when null, so later rebuilds of
                                    // the same tray skip the tree-list read.
                                    reader.putCachedValue(treeClass, edges, -2102114367);
                                }
                                AbstractCollection edgeList = (AbstractCollection) edges;
                                ItemList entries;
                                if (edgeList != null) {
                                    // Entries are collected into a fresh list. Edges whose node
                                    // has an unrecognized reference type are left out of it.
                                    AbstractCollection entryList = new ArrayList<>();
                                    for (ContentItem edge : (AbstractCollection<ContentItem>) edgeList) {
                                        Intrinsics.checkNotNullParameter(edge, 0);
                                        TreeReader edgeReader = edge.reader;
                                        Class edgeClass = edge.getClass();
                                        // Each edge caches its decoded node under its own reader.
                                        // The node tree is read with getRequiredTree, so an edge
                                        // is expected always to carry one.
                                        Object node = edgeReader.getCachedValue(-1298275357, edgeClass);
                                        if (node != null) {
                                            if (node == CachedNull.INSTANCE) {
                                                node = null;
                                            }
                                        } else {
                                            // Cache miss: the node is wrapped without further
                                            // decoding, stored, and then read below.
                                            TreeReader nodeReader = edgeReader.getRequiredTree(-1298275357);
                                            Intrinsics.checkNotNullParameter(nodeReader, 0);
                                            node = new SuggestedUserNode(null, nodeReader);
                                            edgeReader.putCachedValue(edgeClass, node, -1298275357);
                                        }
                                        ContentItem nodeItem = (ContentItem) node;
                                        Intrinsics.checkNotNullParameter(nodeItem, 0);
                                        TreeReader nodeReader = nodeItem.reader;
                                        // The node's enum, read with
                                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default, is
                                        // mapped to an Integer by ReferenceTypes.fromCode. A null
                                        // result means the code has no mapping.
                                        Integer referenceType = ReferenceTypes.fromCode((ReferenceCode) nodeReader.getEnum(
                                                ReferenceCode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1281710614));
                                        // Edges whose reference type maps to null produce no
                                        // entry. A node from a newer schema with an unknown enum
                                        // value is therefore skipped rather than rendered.
                                        if (referenceType != null) {
                                            // The reference id is required. The node id and url
                                            // are optional strings passed straight into
                                            // ChainingReference.
                                            String referenceId = nodeReader.getRequiredString(1615269514);
                                            String nodeId = nodeReader.getString(3355);
                                            String url = nodeReader.getString(116079);
                                            ChainingReference reference = new ChainingReference(referenceId, nodeId,
                                                    url, referenceType);
                                            // rank is an optional Integer read from the edge,
                                            // while score is a required int. An edge without a
                                            // score is therefore expected to fail the required
                                            // read rather than default to zero.
                                            Integer rank = edgeReader.getInteger(-1106363674);
                                            int score = edgeReader.getRequiredInt(-1019779949);
                                            entryList.add(new ChainingEntry(reference, rank, score));
                                        }
                                    }
                                    entries = ItemLists.of(entryList);
                                } else {
                                    entries = null;
                                }
                                // The context text is required on the chaining tree itself, not on
                                // its edges.
                                String text = reader.getRequiredString(3556653);
                                // entries is null when the tree had no edge list. It is an
                                // ItemList, possibly empty, when edges existed but none had a
                                // known reference type.
                                chainingContext = new ChainingContext(text, entries);
                            } else {
                                chainingContext = null;
                            }
                            String subtitle = tray.subtitle;
                            String ctaText = tray.ctaText;
                            // Card position is the base position shifted back by the offset. For
                            // example, basePosition 12 with positionOffset 2 gives position 10.
                            Integer position = basePosition - positionOffset;
                            // The recorded ChainInfo, if any, supplies the chain title. Without it
                            // the title falls back to the always-null missingTitle.
                            ChainInfo chainInfo = (ChainInfo) chainingStates.get(chainingKey);
                            String chainTitle = chainInfo != null ? chainInfo.title : missingTitle;
                            // TOPICAL needs at least one surviving tag. A null tag list or a list
                            // whose tags all converted to null gives GENERIC.
                            ChainType chainType = topicTags != null && !topicTags.isEmpty() ? ChainType.TOPICAL
                                    : ChainType.GENERIC;
                            // containsKey is passed through so the card knows whether chaining
                            // state was already recorded for this tray, separately from whether
                            // users exist.
                            section = new SuggestedUsersCard(chainType, chainingContext, position, trayId, trayTitle,
                                    subtitle, ctaText, chainTitle, users, topicTags, containsKey);
                        } else {
                            // Reached only when the tray has no users but chaining state is
                            // recorded for its key.
                            Intrinsics.checkNotNullParameter(chainingKey, 0);
                            // The prefix test on the chaining key decides between a
                            // content-injection card and a plain chaining card.
                            if (chainingKey.startsWith("content_injection_")) {
                                ChainInfo chainInfo = (ChainInfo) chainingStates.get(chainingKey);
                                String trayId = tray.id;
                                String chainTitle;
                                boolean isLoading;
                                // A recorded ChainInfo supplies the title, image and loading flag.
                                if (chainInfo != null) {
                                    chainTitle = chainInfo.title;
                                    chainImage = chainInfo.image;
                                    isLoading = chainInfo.isLoading;
                                } else {
                                    // With no ChainInfo the card shows no title and no image, and
                                    // isLoading is forced to true, so it renders in its loading
                                    // state until state arrives.
                                    chainTitle = null;
                                    isLoading = true;
                                }
                                ContentInjectionCard injectionCard = new ContentInjectionCard();
                                section = injectionCard;
                                injectionCard.id = trayId;
                                injectionCard.title = chainTitle;
                                injectionCard.image = chainImage;
                                injectionCard.isLoading = isLoading;
                                // The loading key is derived from the tray id. For tray id 42 it
                                // is "content_injection_loading_42".
                                injectionCard.loadingKey = StringConcat.concat("content_injection_loading_", trayId);
                            } else {
                                // The chaining card's id and loading key are both derived from the
                                // tray id. For tray id 42 the id is "chaining_42" and the loading
                                // key is "suggested_users_loading_chaining_42", since the key
                                // embeds the derived id rather than the raw tray id.
                                String chainingId = StringConcat.concat("chaining_", tray.id);
                                ChainingCard chainingCard = new ChainingCard();
                                section = chainingCard;
                                chainingCard.id = chainingId;
                                chainingCard.loadingKey = StringConcat.concat("suggested_users_loading_", chainingId);
                            }
                            // The same volatile-write ordering as elsewhere, run after whichever
                            // of the two cards was filled in.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    } else {
                        if (item instanceof KickstartUnit) {
                            // Kickstart branch. It reuses the suggested-users tray shape but never
                            // consults chaining state, and it builds a KickstartItem only when the
                            // tray has users.
                            SuggestedUsersTray tray = ((KickstartUnit) item).feedUnit;
                            ItemList users = SuggestedUsersHelper.getUsers(tray);
                            // A kickstart tray with no users produces no section at all. This
                            // differs from the suggested-users branch, which may still render an
                            // empty card.
                            if (users.isEmpty()) {
                                break noItems;
                            }
                            String trayId = tray.id;
                            String subtitle = tray.subtitle;
                            // The follower count of the session's current user goes onto the item.
                            // A missing count becomes 0.
                            Number followerCount = CurrentUsers.get(userSession).data.followerCount;
                            int count = followerCount != null ? followerCount.intValue() : 0;
                            // The same base-minus-offset position as the other cards.
                            int position = basePosition - positionOffset;
                            // The tray subtitle is checked as not-null here, so unlike trending
                            // titles it gets no "" fallback.
                            Intrinsics.checkNotNullParameter(subtitle, 3);
                            KickstartItem kickstartItem = new KickstartItem();
                            section = kickstartItem;
                            kickstartItem.id = trayId;
                            kickstartItem.users = users;
                            kickstartItem.followerCount = count;
                            kickstartItem.subtitle = subtitle;
                            kickstartItem.position = position;
                            // The item key is derived from the tray id. For tray id 7 it is
                            // "kickstart_feed_unit_7".
                            kickstartItem.key = StringConcat.concat("kickstart_feed_unit_", trayId);
                        } else if (item instanceof ShareableListUnit) {
                            // Shareable-list branch. Each raw node is reinterpreted as a shareable
                            // item tree and decoded into a ShareableEntry. Entries are
                            // de-duplicated by id, and the ones whose ids are in selectedIds are
                            // collected separately as the selection.
                            ShareableListFeedUnit feedUnit = ((ShareableListUnit) item).feedUnit;
                            List nodes = feedUnit.items;
                            int nodeCount = CollectionHelpers.sizeOrDefault(nodes);
                            ArrayList entries = new ArrayList<>(nodeCount);
                            // The loop has no index, so the positions of entries are not recorded.
                            // Order is kept through to the entries and selected lists.
                            for (TreeNode node : (List<TreeNode>) nodes) {
                                Intrinsics.checkNotNullParameter(node, 0);
                                // The node is reinterpreted under a fixed type key and name.
                                // TreeTypeInfo below is given the same pair, so the new
                                // ShareableItem's tree type matches the data it wraps.
                                GraphQLData data = node.reinterpret(-1568604689, "itas-android");
                                Intrinsics.checkNotNullParameter(data, 0);
                                EmptyList emptyList = EmptyList.INSTANCE;
                                TreeTypeInfo typeInfo = new TreeTypeInfo(emptyList, -1568604689, "itas-android");
                                // The wrapper's reader is the source for every field below, and
                                // its class is the cache key for the actor and attribution
                                // decodes.
                                ContentItem shareable = new ShareableItem(typeInfo, data);
                                TreeReader reader = shareable.reader;
                                Class shareableClass = shareable.getClass();
                                // The actor list uses the same decode cache: a hit is reused,
                                // CachedNull.INSTANCE becomes null, and a miss builds
                                // ShareableActor wrappers and stores the frozen list.
                                Object actors = reader.getCachedValue(1836499322, shareableClass);
                                if (actors != null) {
                                    if (actors == CachedNull.INSTANCE) {
                                        actors = null;
                                    }
                                } else {
                                    AbstractCollection actorTrees = reader.getTreeList(1836499322);
                                    if (actorTrees != null) {
                                        int actorCount = CollectionHelpers.sizeOrDefault(actorTrees);
                                        AbstractCollection actorItems = new ArrayList<>(actorCount);
                                        for (TreeReader actorReader : (AbstractCollection<TreeReader>) actorTrees) {
                                            Intrinsics.checkNotNullParameter(actorReader, 0);
                                            actorItems.add(new ShareableActor(null, actorReader));
                                        }
                                        actors = ImmutableList.copyOf(actorItems);
                                    } else {
                                        actors = null;
                                    }
                                    reader.putCachedValue(shareableClass, actors, 1836499322);
                                }
                                AbstractCollection actorList = (AbstractCollection) actors;
                                String attributionText = null;
                                ItemList avatars;
                                // avatars is null when there is no actor list and an ItemList,
                                // possibly empty, when actors exist.
                                if (actorList != null) {
                                    AbstractCollection avatarUrls = new ArrayList<>();
                                    for (ContentItem actor : (AbstractCollection<ContentItem>) actorList) {
                                        TreeReader actorReader = actor.reader;
                                        // The picture url is optional while the actor id is
                                        // required. Both go into ProfilePicImageUrl, so an actor
                                        // without a picture still yields an avatar entry carrying
                                        // its id.
                                        String pictureUrl = actorReader.getString(1782139044);
                                        String actorId = actorReader.getRequiredString(3355);
                                        avatarUrls.add(new ProfilePicImageUrl(pictureUrl, actorId));
                                    }
                                    avatars = ItemLists.of(avatarUrls);
                                } else {
                                    avatars = null;
                                }
                                // The entry id is required and is the key for both de-duplication
                                // and selection below.
                                String entryId = reader.getRequiredString(3355);
                                String name = reader.getString(-1643962228);
                                // The attribution is a single sub-tree, cached like the lists: a
                                // hit is reused and CachedNull.INSTANCE becomes null.
                                Object attribution = reader.getCachedValue(578358482, shareableClass);
                                ShareableAttribution attributionItem = null;
                                if (attribution != null) {
                                    if (attribution == CachedNull.INSTANCE) {
                                        attribution = null;
                                    }
                                } else {
                                    // Cache miss: getTree returns null when the field is absent.
                                    // The wrapper, or null, is stored so later rebuilds skip this
                                    // read.
                                    TreeReader attributionReader = reader.getTree(578358482);
                                    if (attributionReader != null) {
                                        attributionItem = new ShareableAttribution(null, attributionReader);
                                    }
                                    attribution = attributionItem;
                                    reader.putCachedValue(shareableClass, attributionItem, 578358482);
                                }
                                ContentItem attributionContent = (ContentItem) attribution;
                                // Only the attribution's text field is kept. A missing
                                // attribution, or one without text, leaves attributionText null on
                                // the entry.
                                if (attributionContent != null) {
                                    attributionText = attributionContent.reader.getString(-265713450);
                                }
                                // count is optional and stays a nullable Integer.
                                Integer count = reader.getInteger(2079189242);
                                Intrinsics.checkNotNullParameter(entryId, 0);
                                ShareableEntry entry = new ShareableEntry();
                                entry.id = entryId;
                                entry.name = name;
                                entry.count = count;
                                entry.avatars = avatars;
                                entry.attribution = attributionText;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                entries.add(entry);
                            }
                            // Keep-first de-duplication by entry id, with the same HashSet.add
                            // pattern as the topic branches.
                            AbstractCollection seenIds = new HashSet<>();
                            AbstractCollection uniqueEntries = new ArrayList<>();
                            Iterator iterator = entries.iterator();
                            while (iterator.hasNext()) {
                                Object next;
                                Object candidate = next = iterator.next();
                                if (seenIds.add(((ShareableEntry) next).id)) {
                                    uniqueEntries.add(candidate);
                                }
                            }
                            ItemList items = ItemLists.of(uniqueEntries);
                            // A list with no surviving entries produces no section.
                            if (items.isEmpty()) {
                                break noItems;
                            }
                            String listId = feedUnit.id;
                            // The second operand runs only when the unit has no id, and a freshly
                            // generated UUID string is never null, so the condition always holds.
                            // The section id is therefore the unit id, or a random UUID that
                            // differs on each call for a unit without one.
                            if (listId != null || (listId = UUID.randomUUID().toString()) != null) {
                                empty = listId;
                            }
                            String title = feedUnit.title;
                            // The selection keeps the de-duplicated order and includes only
                            // entries whose ids appear in selectedIds. For example, entries [A, B,
                            // C] with selectedIds {C, A, X} give [A, C]; X is ignored because no
                            // entry carries it.
                            AbstractCollection selected = new ArrayList<>();
                            Iterator itemIterator = items.iterator();
                            while (itemIterator.hasNext()) {
                                Object next;
                                Object candidate = next = itemIterator.next();
                                if (selectedIds.contains(((ShareableEntry) next).id)) {
                                    selected.add(candidate);
                                }
                            }
                            ItemList selectedItems = ItemLists.of(selected);
                            Intrinsics.checkNotNullParameter(selectedItems, 3);
                            SuggestedShareableList shareableList = new SuggestedShareableList();
                            section = shareableList;
                            // The resolved id, either the unit id or the UUID, is both the section
                            // id and the suffix of its key. A UUID-backed list therefore gets a
                            // new key on every build.
                            String resolvedId = shareableList.id = empty;
                            shareableList.title = title;
                            shareableList.entries = items;
                            shareableList.selected = selectedItems;
                            // The same base-minus-offset position as the other cards.
                            shareableList.position = basePosition - positionOffset;
                            // For list id "L1" the key is "suggested_shareable_list_L1".
                            shareableList.key = StringConcat.concat("suggested_shareable_list_", resolvedId);
                        } else if (item instanceof SportsUnit) {
                            // Sports branch. The unit is copied field for field into a SportsCard.
                            // There is no empty check, so a sports unit always yields a card, even
                            // with no items.
                            SportGameFeedUnit feedUnit = ((SportsUnit) item).feedUnit;
                            String unitId = feedUnit.id;
                            // A missing unit id becomes "", so the card id is never null.
                            String cardId = unitId == null ? "" : unitId;
                            String title = feedUnit.title;
                            String subtitle = feedUnit.subtitle;
                            // The unit's items are wrapped in an ItemList as they are, without
                            // decoding, filtering or de-duplication.
                            ItemList items = ItemLists.of(feedUnit.items);
                            int position = basePosition - positionOffset;
                            String cursor = feedUnit.cursor;
                            String joinId = feedUnit.id;
                            // joined is true when the unit id, or "" for a unit without one, is in
                            // joinedIds. An id-less unit therefore counts as joined only if the
                            // set happens to hold "".
                            boolean contains = joinedIds.contains(joinId != null ? joinId : empty);
                            Intrinsics.checkNotNullParameter1(title);
                            Intrinsics.checkNotNullParameter(subtitle, 2);
                            Intrinsics.checkNotNullParameter(items, 3);
                            SportsCard sportsCard = new SportsCard();
                            section = sportsCard;
                            sportsCard.id = cardId;
                            sportsCard.title = title;
                            sportsCard.subtitle = subtitle;
                            sportsCard.items = items;
                            sportsCard.position = position;
                            sportsCard.cursor = cursor;
                            sportsCard.joined = contains;
                        } else if (item instanceof VerticalsUnit) {
                            // Verticals branch, with the same shape and rules as the sports
                            // branch: an id fallback to "", the joined flag taken from joinedIds,
                            // and a card returned even with no items.
                            VerticalsFeedUnit feedUnit = ((VerticalsUnit) item).feedUnit;
                            String unitId = feedUnit.id;
                            String cardId = unitId == null ? "" : unitId;
                            String title = feedUnit.title;
                            String subtitle = feedUnit.subtitle;
                            ItemList items = ItemLists.of(feedUnit.items);
                            int position = basePosition - positionOffset;
                            String cursor = feedUnit.cursor;
                            String joinId = feedUnit.id;
                            boolean contains = joinedIds.contains(joinId != null ? joinId : empty);
                            Intrinsics.checkNotNullParameter1(title);
                            Intrinsics.checkNotNullParameter(subtitle, 2);
                            Intrinsics.checkNotNullParameter(items, 3);
                            VerticalsCard verticalsCard = new VerticalsCard();
                            section = verticalsCard;
                            verticalsCard.id = cardId;
                            verticalsCard.title = title;
                            verticalsCard.subtitle = subtitle;
                            verticalsCard.items = items;
                            verticalsCard.position = position;
                            verticalsCard.cursor = cursor;
                            verticalsCard.joined = contains;
                        } else if (item instanceof CommunitiesUnit) {
                            // Communities branch. Each CommunityEntry becomes a CommunityCard with
                            // its image url strings wrapped as SimpleImageUrl. The section is
                            // dropped when no cards exist. There is no de-duplication, so repeated
                            // ids all render.
                            CommunitiesFeedUnit feedUnit = ((CommunitiesUnit) item).feedUnit;
                            List communityEntries = feedUnit.entries;
                            int entryCount = CollectionHelpers.sizeOrDefault(communityEntries);
                            AbstractCollection cards = new ArrayList<>(entryCount);
                            // The card count equals the entry count: every entry yields exactly
                            // one card, and none is filtered out.
                            for (CommunityEntry communityEntry : (List<CommunityEntry>) communityEntries) {
                                String communityId = communityEntry.id;
                                boolean joined = communityEntry.joined;
                                String name = communityEntry.name;
                                String description = communityEntry.description;
                                String memberText = communityEntry.memberText;
                                // Each facepile url string becomes a SimpleImageUrl in source
                                // order. An empty source list gives an empty facepile, not null.
                                List facepileUrls = communityEntry.facepileUrls;
                                int facepileCount = CollectionHelpers.sizeOrDefault(facepileUrls);
                                AbstractCollection facepile = new ArrayList<>(facepileCount);
                                for (String url : (List<String>) facepileUrls) {
                                    facepile.add(new SimpleImageUrl(url));
                                }
                                ItemList facepileList = ItemLists.of(facepile);
                                String channelType = communityEntry.channelType;
                                String iconUrl = communityEntry.iconUrl;
                                // The icon is wrapped only when a url exists, so a card without an
                                // icon url carries a null icon.
                                SimpleImageUrl icon = iconUrl != null ? new SimpleImageUrl(iconUrl) : null;
                                String channelName = communityEntry.channelName;
                                // Sentences, actor names and tags are wrapped as they are. Vote
                                // image urls are wrapped one by one like the facepile.
                                ItemList sentences = ItemLists.of(communityEntry.sentences);
                                List voteImageUrls = communityEntry.voteImageUrls;
                                int voteImageCount = CollectionHelpers.sizeOrDefault(voteImageUrls);
                                AbstractCollection voteImages = new ArrayList<>(voteImageCount);
                                for (String url : (List<String>) voteImageUrls) {
                                    voteImages.add(new SimpleImageUrl(url));
                                }
                                ItemList voteImageList = ItemLists.of(voteImages);
                                ItemList actorNames = ItemLists.of(communityEntry.actorNames);
                                ItemList tags = ItemLists.of(communityEntry.tags);
                                Integer inviterCount = communityEntry.inviterCount;
                                String gradient = communityEntry.gradient;
                                // The not-null checks cover the id, name, description, member
                                // text, facepile, channel name and the wrapped lists. channelType,
                                // icon, inviterCount and gradient are allowed to be null.
                                Intrinsics.checkNotNullParameter(communityId, 0);
                                Intrinsics.checkNotNullParameter1(name);
                                Intrinsics.checkNotNullParameter(description, 2);
                                Intrinsics.checkNotNullParameter(memberText, 3);
                                Intrinsics.checkNotNullParameter4(facepileList);
                                Intrinsics.checkNotNullValue(channelName);
                                Intrinsics.checkNotNullElements(sentences);
                                Intrinsics.checkNotNullEntries(voteImageList);
                                Intrinsics.checkNotNullItems(actorNames);
                                Intrinsics.checkNotNullParameter(tags, 14);
                                CommunityCard card = new CommunityCard();
                                card.id = communityId;
                                card.name = name;
                                card.description = description;
                                card.memberText = memberText;
                                card.facepile = facepileList;
                                card.channelType = channelType;
                                card.icon = icon;
                                card.channelName = channelName;
                                card.sentences = sentences;
                                card.voteImages = voteImageList;
                                card.inviterCount = inviterCount;
                                card.actorNames = actorNames;
                                card.gradient = gradient;
                                card.tags = tags;
                                card.joined = joined;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                cards.add(card);
                            }
                            // A communities unit with an empty entry list yields no section.
                            ItemList items = ItemLists.of(cards);
                            if (items.isEmpty()) {
                                break noItems;
                            }
                            String unitId = feedUnit.id;
                            // A missing unit id falls back to "", so the section id is non-null.
                            String sectionId = unitId != null ? unitId : empty;
                            String title = feedUnit.title;
                            String subtitle = feedUnit.subtitle;
                            String ctaText = feedUnit.ctaText;
                            int position = basePosition - positionOffset;
                            CommunityLayout layout = feedUnit.layout;
                            String pageCursor = feedUnit.pageCursor;
                            // Every communities section built here uses the LIST card style,
                            // whatever the unit's layout field says. The layout is carried
                            // separately below.
                            CommunityCardStyle style = CommunityCardStyle.LIST;
                            Intrinsics.checkNotNullParameter1(title);
                            Intrinsics.checkNotNullParameter(subtitle, 2);
                            Intrinsics.checkNotNullValue(layout);
                            CommunitiesSection communitiesSection = new CommunitiesSection();
                            section = communitiesSection;
                            communitiesSection.id = sectionId;
                            communitiesSection.title = title;
                            communitiesSection.subtitle = subtitle;
                            communitiesSection.ctaText = ctaText;
                            communitiesSection.items = items;
                            communitiesSection.style = style;
                            communitiesSection.position = position;
                            communitiesSection.layout = layout;
                            communitiesSection.pageCursor = pageCursor;
                        } else if (item instanceof ThreadsUnit) {
                            // Threads branch. From each thread only the first item's post is
                            // turned into a ThreadItem, using the unit's count, module, source,
                            // logging and ranking tokens. Threads with no items are skipped, and
                            // so are threads whose factory call returns null.
                            ThreadsFeedUnit feedUnit = ((ThreadsUnit) item).feedUnit;
                            List threads = feedUnit.threads;
                            ArrayList threadItems = new ArrayList<>();
                            for (ThreadIntf thread : (List<ThreadIntf>) threads) {
                                // firstOrNull makes a thread with an empty item list contribute
                                // nothing, instead of failing on an index.
                                ThreadItemIntf firstItem = (ThreadItemIntf) CollectionsHelper.firstOrNull(thread.getItems());
                                if (firstItem != null) {
                                    PostModel post = firstItem.getPost();
                                    String moduleName = feedUnit.moduleName;
                                    String sourceName = feedUnit.sourceName;
                                    String loggingToken = feedUnit.loggingToken;
                                    String rankingToken = feedUnit.rankingToken;
                                    // The unit's shared fields go to every ThreadItem, so all
                                    // items in one section carry the same ranking and logging
                                    // tokens.
                                    ThreadItem threadItem = ThreadItemFactory.create(userSession, post, feedUnit.count,
                                            moduleName, sourceName, loggingToken, rankingToken);
                                    // A null from the factory means no item can be built for that
                                    // post, and the thread is skipped silently.
                                    if (threadItem != null) {
                                        threadItems.add(threadItem);
                                    }
                                }
                            }
                            // Keep-first de-duplication on the ThreadItem id, so two threads whose
                            // first posts give the same id render once.
                            AbstractCollection seenIds = new HashSet<>();
                            AbstractCollection uniqueItems = new ArrayList<>();
                            Iterator iterator = threadItems.iterator();
                            while (iterator.hasNext()) {
                                Object next;
                                Object candidate = next = iterator.next();
                                if (seenIds.add(((ThreadItem) next).id)) {
                                    uniqueItems.add(candidate);
                                }
                            }
                            ItemList items = ItemLists.of(uniqueItems);
                            // A threads unit where every thread was skipped or repeated yields no
                            // section.
                            if (items.isEmpty()) {
                                break noItems;
                            }
                            String unitId = feedUnit.id;
                            // A missing unit id falls back to "".
                            String sectionId = unitId != null ? unitId : empty;
                            String title = feedUnit.title;
                            String moduleName = feedUnit.moduleName;
                            String sourceName = feedUnit.sourceName;
                            boolean showHeader = feedUnit.showHeader;
                            String subtitle = feedUnit.subtitle;
                            String ctaText = feedUnit.ctaText;
                            String pageCursor = feedUnit.pageCursor;
                            String rankingToken = feedUnit.rankingToken;
                            String loggingToken = feedUnit.loggingToken;
                            Integer count = feedUnit.count;
                            // The title, module name and source name are checked as not-null,
                            // while subtitle, cta text, cursor, tokens and count may be null on
                            // the section.
                            Intrinsics.checkNotNullParameter1(title);
                            Intrinsics.checkNotNullParameter(moduleName, 2);
                            Intrinsics.checkNotNullParameter(sourceName, 3);
                            ThreadsSection threadsSection = new ThreadsSection();
                            section = threadsSection;
                            threadsSection.id = sectionId;
                            threadsSection.title = title;
                            threadsSection.moduleName = moduleName;
                            threadsSection.sourceName = sourceName;
                            threadsSection.showHeader = showHeader;
                            threadsSection.items = items;
                            threadsSection.subtitle = subtitle;
                            threadsSection.ctaText = ctaText;
                            threadsSection.pageCursor = pageCursor;
                            threadsSection.rankingToken = rankingToken;
                            threadsSection.loggingToken = loggingToken;
                            threadsSection.count = count;
                        } else {
                            // The last two recognized classes are LiveChatUnit, handled after this
                            // block, and ConversationUnit, handled inside it. Any other FeedItem
                            // class stops the build with NoWhenBranchError.
                            if (!(item instanceof LiveChatUnit)) {
                                if (!(item instanceof ConversationUnit)) {
                                    throw new NoWhenBranchError(0);
                                }
                                ConversationGroup group;
                                List entries;
                                // Reading entry 0 through getOrNull keeps an empty conversation
                                // from throwing. Then firstContent is null, and the root resolves
                                // to null.
                                ConversationEntry firstEntry = (ConversationEntry) CollectionsHelper.getOrNull(
                                        entries = (group = ((ConversationUnit) item).feedUnit).entries, 0);
                                EntryContent firstContent;
                                if (firstEntry != null) {
                                    firstContent = firstEntry.content;
                                } else {
                                    firstContent = null;
                                }
                                PostModel rootPost;
                                String rootId;
                                // Resolves the conversation root. rootPost is the first entry's
                                // post. rootId is the id of the post it reposts when it is a
                                // repost, and otherwise its own id. When the first entry is not
                                // post content, both are null.
                                resolveRootId: {
                                    if (firstContent instanceof PostContent) {
                                        PostContent postContent = (PostContent) firstContent;
                                        if (postContent != null) {
                                            PostData rootData = (rootPost = postContent.post).data;
                                            TextAppInfo rootInfo = rootData.textAppInfo;
                                            if (rootInfo != null) {
                                                ShareInfo shareInfo = rootInfo.getShareInfo();
                                                if (shareInfo != null) {
                                                    // For a repost the root id points at the original
                                                    // post, while rootPost stays the reposting post.
                                                    // Later code that reads rootPost's pk or ranking
                                                    // token therefore sees the repost's values, not the
                                                    // original's.
                                                    PostModel repostedPost = shareInfo.getRepostedPost();
                                                    if (repostedPost != null) {
                                                        rootId = repostedPost.data.id;
                                                        break resolveRootId;
                                                    }
                                                }
                                            }
                                            // A post that is not a repost, or that lacks share
                                            // info, uses its own id as the root id.
                                            rootId = rootData.id;
                                            break resolveRootId;
                                        }
                                    }
                                    // The first entry is missing or is not a PostContent, for
                                    // example a prompt. The conversation then has no root post and
                                    // no root id.
                                    rootPost = null;
                                    rootId = null;
                                }
                                // The surface and the FIRST constant are compared twice below,
                                // once for collecting siblings and once for enabling height
                                // estimation.
                                Integer surface = config.getSurface();
                                Integer firstSurface = IntegerConstants.FIRST;
                                ItemList siblingIds;
                                // Two nested labels. Breaking collectSiblings keeps a non-empty
                                // list of reply ids, while falling out of noSiblings, by a failed
                                // test or an explicit break, sets siblingIds to null.
                                collectSiblings: {
                                    noSiblings: {
                                        // Siblings are collected only when every test holds: the
                                        // FIRST surface, a feed type present, a config that is not
                                        // detached, a root post present, and a root that is not
                                        // restricted. Failing any of them leaves siblingIds null.
                                        if (surface == firstSurface && config.getFeedType() != null
                                                && !config.isDetached() && rootPost != null
                                                && !PostRestrictions.isRestricted(PostViews.from(rootPost))) {
                                            TextAppInfo rootInfo = rootPost.data.textAppInfo;
                                            if (rootInfo != null) {
                                                TextAppSelfThread selfThread = rootInfo.getSelfThread();
                                                if (selfThread != null) {
                                                    Number postCount = selfThread.getThreadPostCount();
                                                    // A root that is part of a self-thread with more
                                                    // than one post gets no siblings. With a post count
                                                    // of 3 the collection is skipped, while 1 or a
                                                    // missing count lets it proceed.
                                                    if (postCount != null && postCount.intValue() > 1) {
                                                        break noSiblings;
                                                    }
                                                }
                                            }
                                            // This is the same entry that rootPost came from, read
                                            // again. The sibling test works on its wrapped post
                                            // id, not on rootId, so for a repost it compares
                                            // against the reposting post's id.
                                            ConversationEntry headEntry = (ConversationEntry) CollectionsHelper
                                                    .firstOrNull(entries);
                                            EntryContent headContent;
                                            if (headEntry != null) {
                                                headContent = headEntry.content;
                                            } else {
                                                headContent = null;
                                            }
                                            PostContent headPost;
                                            String headId;
                                            List replyIds;
                                            // The head must be post content with a non-null id
                                            // from PostIds.idOf; otherwise replyIds is the empty
                                            // list and no siblings result.
                                            if (headContent instanceof PostContent && (headPost = (PostContent) headContent) != null
                                                    && (headId = PostIds.idOf(PostAdapters.wrap(headPost.post))) != null) {
                                                // Every entry after the head is a candidate,
                                                // whatever its distance from the head. The tests
                                                // below keep only direct replies of kind DEFAULT.
                                                List replies = CollectionsHelper.drop(entries, 1);
                                                ArrayList matchingIds = new ArrayList<>();
                                                replyIds = matchingIds;
                                                for (ConversationEntry reply : (List<ConversationEntry>) replies) {
                                                    EntryContent replyContent = reply.content;
                                                    if (replyContent instanceof PostContent) {
                                                        PostData replyData = ((PostContent) replyContent).post.data;
                                                        String replyId = replyData.id;
                                                        // Entries of any kind other than DEFAULT, collapsed
                                                        // ones included, never count as siblings, even when
                                                        // they reply to the head.
                                                        if (reply.kind == ItemKind.DEFAULT) {
                                                            TextAppInfo replyInfo = replyData.textAppInfo;
                                                            String replyToId;
                                                            String normalizedId;
                                                            if (replyInfo != null && (replyToId = replyInfo.getReplyToId()) != null) {
                                                                // The reply-to id is normalized with
                                                                // IdUtils.normalize before comparing, so it matches
                                                                // the form the head id was produced in. A reply with
                                                                // no reply-to id compares against null and never
                                                                // matches.
                                                                normalizedId = IdUtils.normalize(replyToId);
                                                            } else {
                                                                normalizedId = null;
                                                            }
                                                            // A reply's own id is collected when it answers the
                                                            // head directly. For example, entries [P, R1→P,
                                                            // R2→R1, R3→P], all DEFAULT, give [R1, R3].
                                                            if (headId.equals(normalizedId)) {
                                                                matchingIds.add(replyId);
                                                            }
                                                        }
                                                    }
                                                }
                                            } else {
                                                replyIds = EmptyList.INSTANCE;
                                            }
                                            // An empty list falls through to the null assignment,
                                            // so callers see either null or a non-empty ItemList,
                                            // never an empty one.
                                            if (!replyIds.isEmpty()) {
                                                siblingIds = ItemLists.of(replyIds);
                                                break collectSiblings;
                                            }
                                        }
                                    }
                                    siblingIds = null;
                                }
                                // Entries 1 and 2 are read for the chain-layout decision. Each
                                // becomes a post only when it is post content, and a missing or
                                // prompt entry gives null.
                                ConversationEntry secondEntry = (ConversationEntry) CollectionsHelper.getOrNull(entries, 1);
                                EntryContent secondContent;
                                if (secondEntry != null) {
                                    secondContent = secondEntry.content;
                                } else {
                                    secondContent = null;
                                }
                                PostContent secondPostContent;
                                PostModel secondPost;
                                if (secondContent instanceof PostContent
                                        && (secondPostContent = (PostContent) secondContent) != null) {
                                    secondPost = secondPostContent.post;
                                } else {
                                    secondPost = null;
                                }
                                ConversationEntry thirdEntry = (ConversationEntry) CollectionsHelper.getOrNull(entries, 2);
                                EntryContent thirdContent;
                                if (thirdEntry != null) {
                                    thirdContent = thirdEntry.content;
                                } else {
                                    thirdContent = null;
                                }
                                PostContent thirdPostContent;
                                PostModel thirdPost;
                                if (thirdContent instanceof PostContent
                                        && (thirdPostContent = (PostContent) thirdContent) != null) {
                                    thirdPost = thirdPostContent.post;
                                } else {
                                    thirdPost = null;
                                }
                                TextAppInfo secondInfo;
                                // Reply metadata of the second and third posts drives the chain
                                // tests. A null post gives null info, and that fails every test
                                // below.
                                if (secondPost != null) {
                                    secondInfo = secondPost.data.textAppInfo;
                                } else {
                                    secondInfo = null;
                                }
                                TextAppInfo thirdInfo;
                                if (thirdPost != null) {
                                    thirdInfo = thirdPost.data.textAppInfo;
                                } else {
                                    thirdInfo = null;
                                }
                                String rootPk;
                                // The root's pk, not its id, is compared against the second post's
                                // reply-to id. For a repost root this is the reposting post's pk.
                                if (rootPost != null) {
                                    rootPk = rootPost.data.pk;
                                } else {
                                    rootPk = null;
                                }
                                FeedTypeEnum feedType = config.getFeedType();
                                FeedTypeEnum forYou = FeedTypeEnum.FOR_YOU;
                                int chainEnabled;
                                // The chain layout is considered only when the config's feed type
                                // is FOR_YOU and a boolean mobile-config check returns true. On
                                // any other feed it is always off.
                                if (feedType == forYou) {
                                    ConfigScope scope = ConfigScope.DEFAULT;
                                    Intrinsics.checkNotNull(scope);
                                    boolean enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false))
                                            .AsE(scope, 36330479816829783L);
                                    chainEnabled = 1;
                                    if (!enabled) {
                                        chainEnabled = 0;
                                    }
                                } else {
                                    chainEnabled = 0;
                                }
                                int isDirectReply;
                                // isDirectReply is 1 only when the second post is marked as a
                                // reply, has a reply depth of exactly 1, and names the root's pk
                                // as its reply-to id. A depth-2 reply, or a reply to some other
                                // post, gives 0.
                                if (rootPk != null && secondInfo != null) {
                                    Boolean isReply = secondInfo.isReply();
                                    if (Boolean.valueOf(true).equals(isReply)) {
                                        Number depth = secondInfo.getReplyDepth();
                                        if (depth != null && depth.intValue() == 1) {
                                            boolean equals = rootPk.equals(secondInfo.getReplyToId());
                                            isDirectReply = 1;
                                            if (!equals) {
                                                isDirectReply = 0;
                                            }
                                        } else {
                                            isDirectReply = 0;
                                        }
                                    } else {
                                        isDirectReply = 0;
                                    }
                                } else {
                                    isDirectReply = 0;
                                }
                                int twoPostChain;
                                int threePostChain;
                                // Three nested labels decide the chain flags. The outcomes are
                                // twoPostChain=1 with threePostChain=0, twoPostChain=0 with
                                // threePostChain=1, or both 0. The two flags are never both 1.
                                layoutDecided: {
                                    noChain: {
                                        checkChain: {
                                            // Two-post chain: chain enabled, exactly two entries,
                                            // and the second directly replies to the root. It then
                                            // breaks out with twoPostChain=1 and falls to the size
                                            // check below, which fails for two entries and leaves
                                            // threePostChain=0.
                                            if (chainEnabled != 0 && entries.size() == 2) {
                                                twoPostChain = 1;
                                                if (isDirectReply != 0) {
                                                    break checkChain;
                                                }
                                            }
                                            // The two-post tests did not all hold. With the chain
                                            // disabled, both flags end at 0 through noChain.
                                            twoPostChain = 0;
                                            if (chainEnabled == 0) {
                                                break noChain;
                                            }
                                        }
                                        // Three-post chain: chain enabled, exactly three entries,
                                        // the second a direct reply to the root, and the third
                                        // marked as a reply.
                                        if (entries.size() == 3 && isDirectReply != 0 && thirdInfo != null) {
                                            Boolean isReply = thirdInfo.isReply();
                                            if (Boolean.valueOf(true).equals(isReply)) {
                                                Number depth = thirdInfo.getReplyDepth();
                                                // The third post must have reply depth 2 and reply
                                                // to the second post's pk. secondPost is non-null
                                                // here because isDirectReply needed secondInfo,
                                                // which exists only when secondPost does.
                                                if (depth != null && depth.intValue() == 2
                                                        && Intrinsics.areEqual(thirdInfo.getReplyToId(), secondPost.data.pk)) {
                                                    // Every one of the three entries must have kind
                                                    // DEFAULT. A single collapsed or other entry breaks
                                                    // to noChain and cancels the three-post layout.
                                                    if (!(entries instanceof Collection) || !entries.isEmpty()) {
                                                        for (ConversationEntry chainEntry : (List<ConversationEntry>) entries) {
                                                            if (chainEntry.kind == ItemKind.DEFAULT) {
                                                                continue;
                                                            }
                                                            break noChain;
                                                        }
                                                    }
                                                    // Only a conversation passing every test above
                                                    // reaches here, and only then is the three-post
                                                    // style used.
                                                    threePostChain = 1;
                                                    break layoutDecided;
                                                }
                                            }
                                        }
                                    }
                                    // Every failed path lands here, so threePostChain is 0.
                                    // twoPostChain keeps whatever it was set to above.
                                    threePostChain = 0;
                                }
                                // Rows from every entry are collected in entry order and flattened
                                // at the end. Each entry adds a group of rows, not a single row.
                                ArrayList rows = new ArrayList<>();
                                int index = 0;
                                // The same wraparound guard as the card branches. The index also
                                // drives position, previousIndex and the row style.
                                for (Object element : entries) {
                                    int nextIndex = index + 1;
                                    if (index >= 0) {
                                        ConversationEntry entry = (ConversationEntry) element;
                                        boolean isFirst = false;
                                        boolean hasMore;
                                        // Only the first entry is marked first. hasMore is true
                                        // only on the first entry of a conversation with two or
                                        // more entries.
                                        if (index == 0) {
                                            isFirst = true;
                                            int size = entries.size();
                                            hasMore = true;
                                            if (size <= 1) {
                                                hasMore = false;
                                            }
                                        } else {
                                            hasMore = false;
                                        }
                                        EntryContent content = entry.content;
                                        List entryRows;
                                        // Post entries go through PostRowBuilder and optional
                                        // height estimation. Prompt entries take the else branch,
                                        // and any other content ends in NoWhenBranchError.
                                        if (content instanceof PostContent) {
                                            PostModel post;
                                            PostData postData = (post = ((PostContent) content).post).data;
                                            TextAppInfo textInfo = postData.textAppInfo;
                                            ShareInfo shareInfo;
                                            PostModel repostedPost;
                                            String reposterUsername;
                                            // A post counts as a repost when its share info names
                                            // a reposted post. The post's own author is then the
                                            // reposter, and that username goes to the row builder.
                                            if (textInfo != null && (shareInfo = textInfo.getShareInfo()) != null) {
                                                repostedPost = shareInfo.getRepostedPost();
                                                if (repostedPost != null) {
                                                    ThreadsUser reposter = postData.user;
                                                    if (reposter != null) {
                                                        reposterUsername = reposter.data.username;
                                                    } else {
                                                        reposterUsername = null;
                                                    }
                                                } else {
                                                    reposterUsername = null;
                                                }
                                            } else {
                                                repostedPost = null;
                                                reposterUsername = null;
                                            }
                                            ThreadsUser author = postData.user;
                                            String repostLabel;
                                            // A repost label is made only for reposts. It comes
                                            // from the reposter's full name and verified flag
                                            // through UserLabels.format, and a null label leaves
                                            // repostLabel null.
                                            if (repostedPost != null) {
                                                String fullName;
                                                boolean verified;
                                                if (author != null) {
                                                    UserData authorData = author.data;
                                                    fullName = authorData.fullName;
                                                    Boolean isVerified = authorData.isVerified;
                                                    verified = Boolean.valueOf(true).equals(isVerified);
                                                } else {
                                                    fullName = null;
                                                    verified = false;
                                                }
                                                String label = UserLabels.format(userSession, fullName, verified, false);
                                                if (label != null) {
                                                    // BidiFormatter.unicodeWrap wraps the label for the
                                                    // current locale's text direction, so a name in the
                                                    // opposite script direction does not reorder the
                                                    // text around it.
                                                    repostLabel = BidiFormatter.getInstance().unicodeWrap(label);
                                                } else {
                                                    repostLabel = null;
                                                }
                                            } else {
                                                repostLabel = null;
                                            }
                                            // Reading entries at the current index yields the same
                                            // entry as the loop variable. Its kind decides whether
                                            // the following collapsed run is gathered.
                                            ConversationEntry currentEntry = (ConversationEntry) CollectionsHelper
                                                    .getOrNull(entries, index);
                                            ArrayList collapsedIds = null;
                                            // Only a DEFAULT entry gathers the run of COLLAPSED
                                            // entries right after it. For [A DEFAULT, B COLLAPSED,
                                            // C COLLAPSED, D DEFAULT], A gets [B, C] and D gets
                                            // nothing.
                                            if (currentEntry != null && currentEntry.kind == ItemKind.DEFAULT) {
                                                ArrayList collapsed = new ArrayList<>();
                                                int size = entries.size();
                                                // The scan stops at the first entry that is not
                                                // COLLAPSED, so collapsed entries after a later
                                                // default are not attributed to this one.
                                                for (int following = index + 1; following < size; following++) {
                                                    ConversationEntry followingEntry = (ConversationEntry) entries.get(following);
                                                    if (followingEntry.kind != ItemKind.COLLAPSED) {
                                                        break;
                                                    }
                                                    collapsed.add(followingEntry.content.getId());
                                                }
                                                // An empty run leaves collapsedIds null. The row
                                                // builder therefore sees null or a non-empty list,
                                                // never an empty one.
                                                if (!collapsed.isEmpty()) {
                                                    collapsedIds = collapsed;
                                                }
                                            }
                                            // Reposts are displayed as the original post. Ids used
                                            // for translation, selection, themes and banners come
                                            // from the displayed post, while postId stays the
                                            // wrapper's id.
                                            PostModel displayPost = repostedPost;
                                            if (repostedPost == null) {
                                                displayPost = post;
                                            }
                                            PostStateStore stateStore = PostStateStore.get(userSession);
                                            PostData displayData = displayPost.data;
                                            String displayId = displayData.id;
                                            String displayRankingToken = displayData.rankingToken;
                                            // When the root has a ranking token and the displayed
                                            // post has none, the root's token is stored under the
                                            // displayed post's id in the session's PostStateStore.
                                            // That store is shared state that outlives this call.
                                            if (rootPost != null) {
                                                String rootRankingToken = rootPost.data.rankingToken;
                                                if (rootRankingToken != null && displayRankingToken == null) {
                                                    stateStore.rankingTokens.put(displayId, rootRankingToken);
                                                }
                                            }
                                            TextAppInfo displayInfo = displayData.textAppInfo;
                                            if (displayInfo != null) {
                                                ShareInfo displayShare = displayInfo.getShareInfo();
                                                if (displayShare != null) {
                                                    // The same inheritance applies to a quoted post
                                                    // inside the displayed post, so a quote without its
                                                    // own ranking token also records the root's token
                                                    // under its id.
                                                    PostModel quotedPost = displayShare.getQuotedPost();
                                                    if (quotedPost != null) {
                                                        PostStateStore quotedStore = PostStateStore.get(userSession);
                                                        PostData quotedData = quotedPost.data;
                                                        String quotedId = quotedData.id;
                                                        String quotedRankingToken = quotedData.rankingToken;
                                                        if (rootPost != null) {
                                                            String rootRankingToken = rootPost.data.rankingToken;
                                                            if (rootRankingToken != null && quotedRankingToken == null) {
                                                                quotedStore.rankingTokens.put(quotedId, rootRankingToken);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // Group-level theme and banner are recorded per
                                            // displayed post id in PostStateStore. Every post of a
                                            // themed group gets the same theme entry.
                                            ConversationTheme theme = group.theme;
                                            if (theme != null) {
                                                PostStateStore.get(userSession).themes.put(displayId, theme);
                                            }
                                            ConversationBanner banner = group.banner;
                                            if (banner != null) {
                                                PostStateStore.get(userSession).banners.put(displayId, banner);
                                            }
                                            PostRowBuilder rowBuilder = PostRowBuilder.INSTANCE;
                                            String rankingKey = group.rankingKey;
                                            String postId = postData.id;
                                            List allEntries = entries;
                                            // The position key is derived from the whole entry
                                            // list and this index by ConversationPositions.
                                            String positionKey = ConversationPositions.positionKey(allEntries, index);
                                            ItemList collapsedList = collapsedIds != null ? ItemLists.of(collapsedIds) : null;
                                            ItemList siblings = null;
                                            // Sibling reply ids go only to the first row. Later
                                            // rows pass null.
                                            if (isFirst) {
                                                siblings = siblingIds;
                                            }
                                            // Conversation rows use basePosition + index and
                                            // ignore positionOffset, unlike the cards. Entry 2 of
                                            // a conversation at base 10 gets position 12.
                                            int position = basePosition + index;
                                            RelationshipInfoDict relationship;
                                            Boolean followedBy;
                                            boolean isFollowedBy;
                                            // isFollowedBy is true only when the author exists,
                                            // carries relationship info and reports followedBy as
                                            // true. Any missing link gives false.
                                            if (author != null && (relationship = author.data.relationship) != null
                                                    && (followedBy = relationship.getFollowedBy()) != null) {
                                                isFollowedBy = followedBy;
                                            } else {
                                                isFollowedBy = false;
                                            }
                                            String repostedId = null;
                                            // For a repost, repostedId carries the id of the
                                            // reposting wrapper post, since the row itself
                                            // displays the original.
                                            if (repostedPost != null) {
                                                repostedId = postId;
                                            }
                                            // The timestamp comes from the wrapper post, not the
                                            // displayed one, so a repost row uses the time of the
                                            // repost.
                                            long timestamp = TimestampReader.toMillis(PostTimes.of(post));
                                            boolean isLast = ConversationPositions.isLast(index, allEntries);
                                            // Action and follow state are looked up under the
                                            // original post's id for reposts and the post id
                                            // otherwise, matching the post the row displays.
                                            ActionState actionState = (ActionState) actionStates
                                                    .get(repostedPost != null ? repostedPost.data.id : postId);
                                            FollowState followState = (FollowState) followStates
                                                    .get(repostedPost != null ? repostedPost.data.id : postId);
                                            // A post without follow state gets FollowState.None
                                            // rather than null.
                                            if (followState == null) {
                                                followState = FollowState.None;
                                            }
                                            ConversationContext groupContext = group.context;
                                            ConversationContext rootContext;
                                            // The group context reaches only the first row. Every
                                            // other row gets null even when the group has a
                                            // context.
                                            if (groupContext != null) {
                                                rootContext = groupContext;
                                                if (!isFirst) {
                                                    rootContext = null;
                                                }
                                            } else {
                                                rootContext = null;
                                            }
                                            RowSurface rowSurface = RowSurface.Permalink;
                                            boolean isExpanded = false;
                                            // Every conversation row is built for the Permalink
                                            // surface with otherwise empty options.
                                            RowOptions rowOptions = new RowOptions(rowSurface, null, null, null, null, null,
                                                    false, false);
                                            TranslationState translation = (TranslationState) translationStates.get(displayId);
                                            ContentState contentState;
                                            // With a contentStates map present, a missing key
                                            // gives DefaultContentState. A null map gives
                                            // NoContentState, the case buildItemsWithDefaults
                                            // selects with mask bit 0x1000. The lookup key pairs
                                            // the post id with itself.
                                            if (contentStates != null) {
                                                contentState = (ContentState) contentStates.get(StringsHelper.pairOf(postId, postId));
                                                if (contentState == null) {
                                                    contentState = DefaultContentState.INSTANCE;
                                                }
                                            } else {
                                                contentState = NoContentState.INSTANCE;
                                            }
                                            // Expansion defaults to false when the post has no
                                            // entry in expandedStates.
                                            Boolean expanded = (Boolean) expandedStates.get(postId);
                                            if (expanded != null) {
                                                isExpanded = expanded;
                                            }
                                            hiddenStates.get(postId);
                                            // Selection state applies only to the row whose
                                            // displayed post id equals the request's id. All other
                                            // rows get null.
                                            SelectionState selection = selectionRequest != null
                                                    && Intrinsics.areEqual(selectionRequest.id, displayId)
                                                    ? selectionRequest.state : null;
                                            boolean showInlineComposer;
                                            // The inline composer can show only in a single-entry
                                            // conversation whose group context tree's required
                                            // boolean is true.
                                            if (entries.size() == 1 && groupContext != null) {
                                                ContentItem contextTree = groupContext.tree;
                                                if (contextTree != null) {
                                                    boolean enabled = contextTree.reader.getRequiredBoolean(-804822448);
                                                    showInlineComposer = true;
                                                    if (!enabled) {
                                                        showInlineComposer = false;
                                                    }
                                                } else {
                                                    showInlineComposer = false;
                                                }
                                            } else {
                                                showInlineComposer = false;
                                            }
                                            // hasNext and hasPrevious describe this entry's place
                                            // in the whole list. For three entries, index 1 has
                                            // both, and index 2 has only hasPrevious.
                                            int lastIndex = entries.size() - 1;
                                            boolean hasNext = false;
                                            if (index < lastIndex) {
                                                hasNext = true;
                                            }
                                            boolean hasPrevious = false;
                                            if (index > 0) {
                                                hasPrevious = true;
                                            }
                                            // previousIndex is null for the first entry and index
                                            // - 1 for the others.
                                            Integer previous = index - 1;
                                            Integer previousIndex = null;
                                            if (index > 0) {
                                                previousIndex = previous;
                                            }
                                            RowStyle rowStyle;
                                            // In a two-post chain the first row is FIRST and every
                                            // later row is MIDDLE.
                                            if (twoPostChain != 0) {
                                                rowStyle = index == 0 ? RowStyle.FIRST : RowStyle.MIDDLE;
                                            } else if (threePostChain != 0) {
                                                RowStyle baseStyle;
                                                if (index != 0) {
                                                    if (index != 1) {
                                                        baseStyle = RowStyle.MIDDLE;
                                                    } else {
                                                        baseStyle = RowStyle.SECOND;
                                                    }
                                                } else {
                                                    baseStyle = RowStyle.FIRST;
                                                }
                                                boolean showConnector = baseStyle.showConnector;
                                                boolean showAvatar = baseStyle.showAvatar;
                                                boolean showDivider = baseStyle.showDivider;
                                                rowStyle = new RowStyle(0, false, false, false, false, false, false,
                                                        showConnector, showAvatar, showDivider, true);
                                            } else {
                                                // Conversations without a chain layout use the
                                                // default style for every row.
                                                rowStyle = RowStyle.DEFAULT;
                                            }
                                            Boolean isFirstBoxed = isFirst;
                                            Long timestampBoxed = timestamp;
                                            // Builds the rows for one entry. Every value resolved
                                            // above goes in, along with the session, config,
                                            // viewer and the call's request strings and flags. The
                                            // rows come back as a list whose heights are estimated
                                            // below.
                                            List builtRows = rowBuilder.buildRows(null, config, rowStyle, null, contentState,
                                                    translation, followState, rowOptions, actionState, null, selection,
                                                    rootContext, entry, userSession, displayPost, viewer, isFirstBoxed,
                                                    hasPrevious, displayMode, previousIndex, timestampBoxed, rankingKey,
                                                    postId, repostedId, positionKey, null, highlightText, consumptionEntry,
                                                    consumptionPage, null, reposterUsername, repostLabel, null, rootId,
                                                    collapsedList, siblings, null, position, isFollowedBy, isLast, true,
                                                    false, isInZeroSupplyArea, isInitialPageLoad, isInlinePrompts, false,
                                                    false, isExpanded, showInlineComposer, hasMore, false, false, hasNext);
                                            Float estimatedHeight;
                                            boolean estimateEnabled;
                                            // Block that ends with estimatedHeight set, either to
                                            // a positive sum of per-row heights or to null. A null
                                            // value means the rows are grouped without a usable
                                            // height.
                                            heightDone: {
                                                // Estimation runs only on the FIRST surface, with a
                                                // feed type present and a config that is not
                                                // detached. The mobile-config key depends on whether
                                                // the displayed post is restricted, so the two cases
                                                // are enabled separately.
                                                if (surface == firstSurface && feedType != null && !config.isDetached()) {
                                                    boolean restricted = PostRestrictions.isRestricted(PostViews.from(displayPost));
                                                    MobileConfig mobileConfig = MobileConfigProvider.get(userSession, false);
                                                    if (restricted ? ((MobileConfigUnsafeContext) mobileConfig)
                                                            .As7(36332129084338672L)
                                                            : ((MobileConfigUnsafeContext) mobileConfig)
                                                            .As7(36332129084273135L)) {
                                                        estimateEnabled = true;
                                                        RowHeightEstimator estimator = RowHeightEstimator.INSTANCE;
                                                        Intrinsics.checkNotNullParameter(builtRows, 0);
                                                        // The cached application context is preferred, and
                                                        // AppContext.get is asked only when that static
                                                        // field is null.
                                                        Context context = AppContext.context;
                                                        if (context == null) {
                                                            context = AppContext.get();
                                                        }
                                                        Configuration configuration = context.getResources()
                                                                .getConfiguration();
                                                        Number widthOverride = DisplayOverrides.widthDp;
                                                        float screenWidth;
                                                        // A width override in dp, when set, replaces the
                                                        // configuration's screen width for every width
                                                        // calculation below.
                                                        if (widthOverride != null) {
                                                            screenWidth = widthOverride.floatValue();
                                                        } else {
                                                            screenWidth = configuration.screenWidthDp;
                                                        }
                                                        float fontScale = configuration.fontScale;
                                                        boolean isWide = Layouts.isWide(context);
                                                        // The FeatureCheck is wrapped in a lazy value below,
                                                        // so it is evaluated only when a carousel or quoted
                                                        // row actually has a max-height override to
                                                        // consider.
                                                        FeatureCheck featureCheck = new FeatureCheck(4, configuration, context,
                                                                userSession);
                                                        // No rows, or a width or font scale of zero or less,
                                                        // makes the estimate null while estimateEnabled
                                                        // stays true.
                                                        if (!builtRows.isEmpty() && !(screenWidth <= 0.0F)
                                                                && !(fontScale <= 0.0F)) {
                                                            LazyValue overrideEnabled = Lazies.of(featureCheck);
                                                            // Content width is the screen width minus a fixed
                                                            // horizontal inset, floored at 1 so that later
                                                            // divisions and widths stay positive.
                                                            float contentWidth = screenWidth - RowHeightEstimator.HORIZONTAL_INSET;
                                                            float clampedWidth = contentWidth;
                                                            if (contentWidth < 1.0F) {
                                                                clampedWidth = 1.0F;
                                                            }
                                                            int rowCount = CollectionHelpers.sizeOrDefault(builtRows);
                                                            AbstractCollection heights = new ArrayList<>(rowCount);
                                                            int rowIndex = 0;
                                                            // Each row's height is computed on its own and
                                                            // collected. Several row types, such as video, ads,
                                                            // custom views and unknown rows, abandon the whole
                                                            // estimate by setting it to null.
                                                            for (Object rowElement : builtRows) {
                                                                int nextRowIndex = rowIndex + 1;
                                                                if (rowIndex >= 0) {
                                                                    FeedRow row = (FeedRow) rowElement;
                                                                    int lastRowIndex = builtRows.size() - 1;
                                                                    int notLast = 0;
                                                                    // notLast is 1 for every row but the last, and is
                                                                    // used by the action bar's top padding.
                                                                    if (rowIndex < lastRowIndex) {
                                                                        notLast = 1;
                                                                    }
                                                                    List rowList = builtRows;
                                                                    int beforeActions;
                                                                    float spacing;
                                                                    // A row counts as "before actions" when the next row
                                                                    // is an action bar, or when the next is a divider
                                                                    // followed by an action bar. For [Author, Text,
                                                                    // Divider, ActionBar], the text row counts and gets
                                                                    // 0 spacing, while the author row gets 16.
                                                                    if (!(CollectionsHelper.getOrNull(rowList, nextRowIndex) instanceof ActionBarRow)
                                                                            && (!(CollectionsHelper.getOrNull(rowList, nextRowIndex) instanceof DividerRow)
                                                                            || !(CollectionsHelper.getOrNull(builtRows, rowIndex + 2) instanceof ActionBarRow))) {
                                                                        beforeActions = 0;
                                                                        spacing = 16.0F;
                                                                    } else {
                                                                        beforeActions = 1;
                                                                        spacing = 0.0F;
                                                                    }
                                                                    float rowHeight;
                                                                    rowHeightDone: {
                                                                        float topPart;
                                                                        float bottomPart;
                                                                        sumParts: {
                                                                            // Author rows stack a name line, optional badge or
                                                                            // subtitle and context lines, and an optional label,
                                                                            // then add top spacing.
                                                                            if (row instanceof AuthorRow) {
                                                                                AuthorRow authorRow = (AuthorRow) row;
                                                                                boolean stacked = authorRow.isStacked();
                                                                                int hasLabel = 0;
                                                                                int inlineLayout;
                                                                                // Inline layout needs a row that is not stacked and
                                                                                // a screen that is not wide. A wide screen always
                                                                                // uses the stacked formula.
                                                                                if (!stacked) {
                                                                                    inlineLayout = 1;
                                                                                    if (isWide) {
                                                                                        inlineLayout = 0;
                                                                                    }
                                                                                } else {
                                                                                    inlineLayout = 0;
                                                                                }
                                                                                RowStyle style = authorRow.headerConfig.style;
                                                                                int showBadgeInline;
                                                                                // The badge sits inline only in inline layout with a
                                                                                // connector style. A condensed style also needs its
                                                                                // feature gate to be on.
                                                                                if (inlineLayout != 0 && style.showConnector) {
                                                                                    if (style.isCondensed) {
                                                                                        FeatureGate gate = FeatureGate.INSTANCE;
                                                                                        ConfigScope scope = RowHeightEstimator.CONFIG_SCOPE;
                                                                                        Intrinsics.checkNotNull(scope);
                                                                                        if (!gate.isEnabled(scope, userSession)) {
                                                                                            showBadgeInline = 0;
                                                                                        } else {
                                                                                            showBadgeInline = 1;
                                                                                        }
                                                                                    } else {
                                                                                        showBadgeInline = 1;
                                                                                    }
                                                                                } else {
                                                                                    showBadgeInline = 0;
                                                                                }
                                                                                TopicTag tag = authorRow.topicTag;
                                                                                String tagName;
                                                                                // An empty topic tag name counts as no tag.
                                                                                if (tag == null || (tagName = tag.name).length() <= 0) {
                                                                                    tagName = null;
                                                                                }
                                                                                int lineCount;
                                                                                // When the badge is not inline and a tag exists, the
                                                                                // name line may wrap. Its width is measured on a
                                                                                // synthetic string, and the line count is clamped to
                                                                                // 1 or 2.
                                                                                if (showBadgeInline == 0 && tagName != null) {
                                                                                    String marker = StringRepeat.repeat("x", 2);
                                                                                    StringBuilder builder = new StringBuilder();
                                                                                    builder.append(authorRow.username);
                                                                                    if (authorRow.isVerified) {
                                                                                        builder.append(' ');
                                                                                        builder.append(marker);
                                                                                    }
                                                                                    builder.append(' ');
                                                                                    builder.append(marker);
                                                                                    TopicTag tagRef = authorRow.topicTag;
                                                                                    if (tagRef != null && tagRef.isVerified) {
                                                                                        builder.append(marker);
                                                                                    }
                                                                                    // The measured string joins the username, a fixed
                                                                                    // two-character marker for the verified badge and
                                                                                    // the tag separator, another when the tag is
                                                                                    // verified, the tag name, and a trailing marker.
                                                                                    String measureText = builder.append(tagName).append(' ')
                                                                                            .append(StringRepeat.repeat("x", 2)).toString();
                                                                                    // The name line gets the screen width minus 100,
                                                                                    // floored at 1, and is divided by 1.15 before
                                                                                    // counting. For a 400 dp screen the text is measured
                                                                                    // against about 260.9.
                                                                                    float lineWidth = screenWidth - 100.0F;
                                                                                    if (lineWidth < 1.0F) {
                                                                                        lineWidth = 1.0F;
                                                                                    }
                                                                                    lineCount = RowHeightEstimator.lineCount(measureText, lineWidth / 1.15F, fontScale);
                                                                                    if (lineCount < 1) {
                                                                                        lineCount = 1;
                                                                                    } else if (lineCount > 2) {
                                                                                        lineCount = 2;
                                                                                    }
                                                                                } else {
                                                                                    lineCount = 1;
                                                                                }
                                                                                String username = authorRow.username;
                                                                                int charIndex = 0;
                                                                                float lineHeight;
                                                                                // Scans the username, then the tag name, for a tall
                                                                                // glyph. Any hit gives a 22.0 line height, otherwise
                                                                                // 17.5.
                                                                                while (true) {
                                                                                    tallGlyph: {
                                                                                        if (charIndex >= username.length()) {
                                                                                            if (tagName != null) {
                                                                                                for (int glyphIndex = 0; glyphIndex < tagName.length(); glyphIndex++) {
                                                                                                    if (RowHeightEstimator.isTallGlyph(tagName.charAt(glyphIndex))) {
                                                                                                        break tallGlyph;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            lineHeight = 17.5F;
                                                                                            break;
                                                                                        }
                                                                                        if (!RowHeightEstimator.isTallGlyph(username.charAt(charIndex))) {
                                                                                            charIndex++;
                                                                                            continue;
                                                                                        }
                                                                                    }
                                                                                    lineHeight = 22.0F;
                                                                                    break;
                                                                                }
                                                                                // The extra line counts as present for a badge with
                                                                                // a non-empty name and an icon. Without such a
                                                                                // badge, a non-empty subtitle counts instead.
                                                                                TopicCommunityBadge badge = authorRow.getCommunityBadge();
                                                                                int hasBadge;
                                                                                if (badge == null || badge.name.length() == 0
                                                                                        || badge.icon == null) {
                                                                                    String subtitle = authorRow.subtitle;
                                                                                    if (subtitle == null || subtitle.length() == 0) {
                                                                                        hasBadge = 0;
                                                                                    } else {
                                                                                        hasBadge = 1;
                                                                                    }
                                                                                } else {
                                                                                    hasBadge = 1;
                                                                                }
                                                                                String contextText = authorRow.contextText;
                                                                                int contextEmpty;
                                                                                if (contextText != null) {
                                                                                    int length = contextText.length();
                                                                                    contextEmpty = 0;
                                                                                    if (length == 0) {
                                                                                        contextEmpty = 1;
                                                                                    }
                                                                                } else {
                                                                                    contextEmpty = 1;
                                                                                }
                                                                                // extraLines adds 1 for the badge or subtitle line
                                                                                // and 1 when the context text is non-empty.
                                                                                // contextEmpty ^ 1 turns the empty flag into that 0
                                                                                // or 1.
                                                                                int extraLines = hasBadge + (contextEmpty ^ 1);
                                                                                if (authorRow.label != null) {
                                                                                    hasLabel = 1;
                                                                                }
                                                                                // At fontScale 1, a 17.5 line with one wrap-free
                                                                                // line, a badge and context, and no label gives 17.5
                                                                                // + 2 × (14.33 + 3) = 52.16.
                                                                                float contentHeight = (lineHeight + (lineCount - 1) * 21.0F)
                                                                                        * fontScale + (extraLines + hasLabel)
                                                                                        * (fontScale * 14.33F + 3.0F);
                                                                                boolean noTopSpacing = !authorRow.hasTopSpacing;
                                                                                boolean noLargeSpacing = !authorRow.hasLargeSpacing;
                                                                                // An inline badge needs at least 28 units, so short
                                                                                // content is raised to that floor.
                                                                                if (showBadgeInline != 0) {
                                                                                    contentHeight = Math.max(contentHeight, 28.0F);
                                                                                }
                                                                                float topSpacing;
                                                                                // Top spacing is 0 without top spacing, 9 with large
                                                                                // spacing, and 4 otherwise.
                                                                                if (noTopSpacing) {
                                                                                    topSpacing = 0.0F;
                                                                                } else {
                                                                                    topSpacing = 9.0F;
                                                                                    if (noLargeSpacing) {
                                                                                        topSpacing = 4.0F;
                                                                                    }
                                                                                }
                                                                                // The inline formula returns at once: top spacing +
                                                                                // 12 + content. For 9 and 28 that is 49.
                                                                                if (inlineLayout != 0) {
                                                                                    rowHeight = topSpacing + 12.0F + contentHeight;
                                                                                    break rowHeightDone;
                                                                                }
                                                                                // The stacked layout reserves at least 48 for
                                                                                // content plus 4 below. With a top of 9 and 52.16
                                                                                // content this totals 65.16.
                                                                                topPart = topSpacing + Math.max(48.0F, contentHeight);
                                                                                bottomPart = 4.0F;
                                                                            } else if (row instanceof TextRow) {
                                                                                TextRow textRow = (TextRow) row;
                                                                                TextEntities entities = textRow.entities;
                                                                                if (entities != null) {
                                                                                    ImmutableList entityList = entities.getEntities();
                                                                                    if (entityList != null
                                                                                            && (!(entityList instanceof Collection)
                                                                                            || !entityList.isEmpty())) {
                                                                                        Iterator iterator = entityList.iterator();
                                                                                        while (iterator.hasNext()) {
                                                                                            LinkedObject linked = ((TextEntity) iterator.next()).getLinkedObject();
                                                                                            if (linked != null) {
                                                                                                ContentItem linkedTree = linked.getTree();
                                                                                                if (linkedTree != null) {
                                                                                                    TreeReader linkedReader = linkedTree.reader;
                                                                                                    // A text entity linking to a tree that carries both
                                                                                                    // of these fields makes the whole post's estimate
                                                                                                    // null.
                                                                                                    if (linkedReader.getStringList(-1263598611) != null
                                                                                                            && linkedReader.getLong(1254843499) != null) {
                                                                                                        estimatedHeight = null;
                                                                                                        break heightDone;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                                // A text row with a fixed height uses its integer
                                                                                // part and skips measuring entirely.
                                                                                Number fixedHeight = textRow.fixedHeight;
                                                                                if (fixedHeight != null) {
                                                                                    rowHeight = fixedHeight.intValue();
                                                                                    break rowHeightDone;
                                                                                }
                                                                                // Variant 0 uses a 12 inset with no indent spacing.
                                                                                // Variant 1 indents unless the data is compact or
                                                                                // the row is embedded. Any other variant ends in
                                                                                // NoWhenBranchError.
                                                                                Number variant = textRow.getPresentation().variant;
                                                                                RowStyleMappings mappings = RowStyleMappings.$redex_init_class;
                                                                                int variantValue = variant.intValue();
                                                                                int hasIndent = 1;
                                                                                float indent;
                                                                                if (variantValue != 0) {
                                                                                    if (variantValue != 1) {
                                                                                        throw new NoWhenBranchError(0);
                                                                                    }
                                                                                    if (!textRow.data.isCompact && !textRow.isEmbedded) {
                                                                                        indent = RowDimens.INDENT;
                                                                                    } else {
                                                                                        hasIndent = 0;
                                                                                        indent = 12.0F;
                                                                                    }
                                                                                } else {
                                                                                    hasIndent = 0;
                                                                                    indent = 12.0F;
                                                                                }
                                                                                // Text width is the screen width minus 60 and the
                                                                                // indent, floored at 1.
                                                                                float textWidth = screenWidth - 60.0F - indent;
                                                                                if (textWidth < 1.0F) {
                                                                                    textWidth = 1.0F;
                                                                                }
                                                                                topPart = 0.0F;
                                                                                float indentSpacing = 0.0F;
                                                                                if (hasIndent != 0) {
                                                                                    indentSpacing = 5.0F;
                                                                                }
                                                                                // Top padding of 8 applies only when the row is
                                                                                // neither before actions nor embedded.
                                                                                if (beforeActions == 0 && !textRow.isEmbedded) {
                                                                                    topPart = 8.0F;
                                                                                }
                                                                                TextEntities textEntities = textRow.entities;
                                                                                String text;
                                                                                int maxLines;
                                                                                textResolved: {
                                                                                    if (textEntities != null) {
                                                                                        AbstractCollection entityTrees = textEntities.getEntities();
                                                                                        if (entityTrees != null) {
                                                                                            // Text may be shortened by the first entity carrying
                                                                                            // a positive length limit. Entities without a limit
                                                                                            // are skipped, and the first limited one decides.
                                                                                            for (ContentItem entityTree : (AbstractCollection<ContentItem>) entityTrees) {
                                                                                                Number limit = entityTree.reader.getInteger(540605567);
                                                                                                if (limit != null) {
                                                                                                    int byteLimit = limit.intValue();
                                                                                                    if (byteLimit > 0) {
                                                                                                        int cutIndex = 0;
                                                                                                        int byteCount = 0;
                                                                                                        String fullText;
                                                                                                        int length;
                                                                                                        // Walks code points and adds their UTF-8 byte
                                                                                                        // lengths until the sum reaches the limit or the
                                                                                                        // text ends. cutIndex counts UTF-16 chars, so a
                                                                                                        // surrogate pair advances it by two.
                                                                                                        while (true) {
                                                                                                            fullText = textRow.text;
                                                                                                            length = fullText.length();
                                                                                                            int byteLength = 1;
                                                                                                            if (cutIndex >= length || byteCount >= byteLimit) {
                                                                                                                break;
                                                                                                            }
                                                                                                            int codePointAt = fullText.codePointAt(cutIndex);
                                                                                                            // UTF-8 lengths: under 128 is 1 byte, under 2048 is
                                                                                                            // 2, under 65536 is 3, otherwise 4. A code point is
                                                                                                            // counted before the limit is tested, so the sum can
                                                                                                            // overshoot the limit by up to 3 bytes.
                                                                                                            if (codePointAt >= 128) {
                                                                                                                if (codePointAt < 2048) {
                                                                                                                    byteLength = 2;
                                                                                                                } else {
                                                                                                                    byteLength = 4;
                                                                                                                    if (codePointAt < 65536) {
                                                                                                                        byteLength = 3;
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                            byteCount += byteLength;
                                                                                                            cutIndex += Character.charCount(codePointAt);
                                                                                                        }
                                                                                                        int cutAt = Integer.valueOf(cutIndex).intValue();
                                                                                                        // A cut inside the text shortens it and adds a fixed
                                                                                                        // suffix, then uses the collapsed line limit. For
                                                                                                        // "héllo world" with limit 4, h(1), é(2) and l(1)
                                                                                                        // reach 4 bytes, giving "hél" plus the suffix.
                                                                                                        if (1 <= cutAt && cutAt < length) {
                                                                                                            text = StringConcat.concat(fullText.substring(0, cutAt),
                                                                                                                    " xxxxxx");
                                                                                                            maxLines = textRow.collapsedMaxLines;
                                                                                                            break textResolved;
                                                                                                        }
                                                                                                        // A cut at 0 or at the full length stops scanning
                                                                                                        // the remaining entities. The row is then measured
                                                                                                        // with its full text and normal line limit.
                                                                                                        break;
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                    text = textRow.text;
                                                                                    maxLines = textRow.maxLines;
                                                                                }
                                                                                // The body height is the indent spacing plus the
                                                                                // estimator's text height for the chosen text, width
                                                                                // and line limits.
                                                                                bottomPart = indentSpacing + estimator.textHeight(text, textWidth, fontScale,
                                                                                        maxLines, textRow.collapsedMaxLines);
                                                                            } else {
                                                                                // The remaining row types, apart from reply
                                                                                // indicators, end with a height computed from media,
                                                                                // link or layout constants.
                                                                                if (!(row instanceof ReplyIndicatorRow)) {
                                                                                    float mediaHeight;
                                                                                    addSpacing: {
                                                                                        // Every row type other than MediaRow passes through
                                                                                        // zeroHeight, so carousel, link, quote, preview and
                                                                                        // the constant-height rows are handled below.
                                                                                        if (!(row instanceof MediaRow)) {
                                                                                            zeroHeight: {
                                                                                                // Carousel rows: an empty carousel is 0. Otherwise
                                                                                                // the height is the available width divided by an
                                                                                                // aspect ratio, capped by the compact, override,
                                                                                                // max-height and ratio limits.
                                                                                                if (row instanceof CarouselRow) {
                                                                                                    CarouselRow carouselRow = (CarouselRow) row;
                                                                                                    boolean compact = carouselRow.isCompact;
                                                                                                    Number ratio;
                                                                                                    // A compact carousel takes the widest item ratio.
                                                                                                    // Each ratio is width over height (1 when a side is
                                                                                                    // 0) clamped to 0.75..1.333, so a 1920×1080 item
                                                                                                    // gives 1.333.
                                                                                                    if (compact) {
                                                                                                        Iterator iterator = carouselRow.items.iterator();
                                                                                                        if (!iterator.hasNext()) {
                                                                                                            break zeroHeight;
                                                                                                        }
                                                                                                        MediaDimensions dimensions = (MediaDimensions) iterator.next();
                                                                                                        int width = dimensions.width;
                                                                                                        int height;
                                                                                                        float itemRatio;
                                                                                                        if (width > 0 && (height = dimensions.height) > 0) {
                                                                                                            itemRatio = (float) width / height;
                                                                                                        } else {
                                                                                                            itemRatio = 1.0F;
                                                                                                        }
                                                                                                        float maxRatio = RangeHelpers.coerceIn(itemRatio, 0.75F, 1.3333334F);
                                                                                                        while (iterator.hasNext()) {
                                                                                                            MediaDimensions nextDimensions = (MediaDimensions) iterator.next();
                                                                                                            int nextWidth = nextDimensions.width;
                                                                                                            int nextHeight;
                                                                                                            float nextRatio;
                                                                                                            if (nextWidth > 0 && (nextHeight = nextDimensions.height) > 0) {
                                                                                                                nextRatio = (float) nextWidth / nextHeight;
                                                                                                            } else {
                                                                                                                nextRatio = 1.0F;
                                                                                                            }
                                                                                                            maxRatio = Math.max(maxRatio,
                                                                                                                    RangeHelpers.coerceIn(nextRatio, 0.75F, 1.3333334F));
                                                                                                        }
                                                                                                        ratio = maxRatio;
                                                                                                    } else {
                                                                                                        // A non-compact carousel always uses a 4:3 ratio,
                                                                                                        // whatever its item dimensions are.
                                                                                                        ratio = 1.3333334F;
                                                                                                        if (carouselRow.items.isEmpty()) {
                                                                                                            break zeroHeight;
                                                                                                        }
                                                                                                    }
                                                                                                    float ratioValue = ratio.floatValue();
                                                                                                    float availableWidth;
                                                                                                    // A compact carousel spans the full screen width,
                                                                                                    // while a regular one subtracts the carousel inset.
                                                                                                    // Either width is floored at 1.
                                                                                                    if (compact) {
                                                                                                        availableWidth = screenWidth;
                                                                                                    } else {
                                                                                                        availableWidth = screenWidth - RowHeightEstimator.CAROUSEL_INSET;
                                                                                                    }
                                                                                                    if (availableWidth < 1.0F) {
                                                                                                        availableWidth = 1.0F;
                                                                                                    }
                                                                                                    float ratioLimit = Float.MAX_VALUE;
                                                                                                    float compactLimit = Float.MAX_VALUE;
                                                                                                    if (compact) {
                                                                                                        compactLimit = 245.0F;
                                                                                                    }
                                                                                                    // The max-height override applies only when present
                                                                                                    // and when the lazy feature check is true. Otherwise
                                                                                                    // a positive maxHeight caps the height, and a
                                                                                                    // missing or non-positive one leaves it uncapped.
                                                                                                    Number maxHeight = carouselRow.maxHeightOverride;
                                                                                                    float heightLimit;
                                                                                                    if (maxHeight == null
                                                                                                            || !(Boolean) overrideEnabled.getValue()) {
                                                                                                        maxHeight = carouselRow.maxHeight;
                                                                                                        if (maxHeight == null || maxHeight.intValue() <= 0) {
                                                                                                            heightLimit = Float.MAX_VALUE;
                                                                                                        } else {
                                                                                                            heightLimit = maxHeight.intValue();
                                                                                                        }
                                                                                                    } else {
                                                                                                        heightLimit = maxHeight.intValue();
                                                                                                    }
                                                                                                    Number heightRatio = carouselRow.heightRatio;
                                                                                                    // A positive height ratio caps the height at width ×
                                                                                                    // ratio. For width 380 and ratio 0.5 the cap is 190.
                                                                                                    if (heightRatio != null) {
                                                                                                        float heightRatioValue = heightRatio.floatValue();
                                                                                                        if (heightRatioValue > 0.0F) {
                                                                                                            ratioLimit = availableWidth * heightRatioValue;
                                                                                                        }
                                                                                                    }
                                                                                                    // The cap is the smallest of the compact cap of 245,
                                                                                                    // the height limit and the ratio limit.
                                                                                                    mediaHeight = Math.min(compactLimit, Math.min(heightLimit, ratioLimit));
                                                                                                    float naturalHeight = availableWidth / ratioValue;
                                                                                                    // The natural height is used when it does not exceed
                                                                                                    // the cap. A compact 400-wide carousel at 4:3 has a
                                                                                                    // natural 300, capped to 245.
                                                                                                    if (!(naturalHeight > mediaHeight)) {
                                                                                                        mediaHeight = naturalHeight;
                                                                                                    }
                                                                                                    break addSpacing;
                                                                                                }
                                                                                                float attachmentMediaHeight;
                                                                                                float captionHeight;
                                                                                                // Link cards: a mini layout is a fixed 86. Otherwise
                                                                                                // the media height comes from a size ratio and the
                                                                                                // content width, plus a caption or attachment
                                                                                                // height.
                                                                                                if (row instanceof LinkCardRow) {
                                                                                                    LinkCardRow linkCardRow = (LinkCardRow) row;
                                                                                                    LinkAttachment attachment = linkCardRow.attachment;
                                                                                                    ConfigScope scope = RowHeightEstimator.CONFIG_SCOPE;
                                                                                                    Intrinsics.checkNotNull(scope);
                                                                                                    LinkLayout layout = LinkLayouts.resolve(scope, attachment, userSession, true);
                                                                                                    if (layout == LinkLayout.MINI_LINK_CARD) {
                                                                                                        mediaHeight = 86.0F;
                                                                                                        break addSpacing;
                                                                                                    }
                                                                                                    LinkCardPolicy policy = LinkCardPolicy.INSTANCE;
                                                                                                    // The large-media flag and the caption mode are
                                                                                                    // resolved by LinkCardPolicy. Any caption mode other
                                                                                                    // than NONE selects the caption height.
                                                                                                    boolean largeMedia = policy.showsLargeMedia(scope, attachment, userSession);
                                                                                                    boolean noMedia = !attachment.hasMedia();
                                                                                                    ConfigScope policyScope = scope;
                                                                                                    boolean hasCaption = !policy.captionMode(policyScope, attachment, userSession, noMedia,
                                                                                                            largeMedia).equals(CaptionModes.NONE);
                                                                                                    SizeRatio sizeRatio;
                                                                                                    // The caption-first layout derives its size from the
                                                                                                    // configured caption-first ratio. Other layouts size
                                                                                                    // by the row's media dimensions.
                                                                                                    if (layout == LinkLayout.CAPTION_FIRST) {
                                                                                                        float captionRatio = AspectRatios.captionFirstRatio(scope, userSession);
                                                                                                        float captionSize = LinkMediaSizing.INSTANCE.captionFirstSize(policyScope, userSession,
                                                                                                                linkCardRow.mediaSource, captionRatio, LinkAttachments.isCompact(attachment), false);
                                                                                                        sizeRatio = new SizeRatio(captionRatio, captionSize);
                                                                                                    } else {
                                                                                                        LinkMediaSizing sizing = LinkMediaSizing.INSTANCE;
                                                                                                        MediaDimensions dimensions = linkCardRow.dimensions;
                                                                                                        float width = dimensions.width;
                                                                                                        float height = dimensions.height;
                                                                                                        sizeRatio = sizing.mediaSize(policyScope, userSession, linkCardRow.mediaSource, width,
                                                                                                                height, LinkAttachments.isCompact(attachment), largeMedia, false);
                                                                                                    }
                                                                                                    // Media height is clampedWidth × heightFactor ÷
                                                                                                    // widthFactor. With clampedWidth 340, heightFactor 1
                                                                                                    // and widthFactor 2 it is 170.
                                                                                                    float scaledWidth = clampedWidth * sizeRatio.heightFactor;
                                                                                                    attachmentMediaHeight = scaledWidth / sizeRatio.widthFactor;
                                                                                                    LinkCaption caption = linkCardRow.caption;
                                                                                                    if (hasCaption) {
                                                                                                        captionHeight = RowHeightEstimator.captionHeight(caption, attachment, userSession, fontScale);
                                                                                                    } else {
                                                                                                        // Without a caption mode, the attachment height is
                                                                                                        // measured with the caption below only when the
                                                                                                        // caption's position equals IntegerConstants.SECOND.
                                                                                                        Integer captionPosition = caption != null ? caption.position : null;
                                                                                                        Integer secondPosition = IntegerConstants.SECOND;
                                                                                                        boolean captionBelow = false;
                                                                                                        if (captionPosition == secondPosition) {
                                                                                                            captionBelow = true;
                                                                                                        }
                                                                                                        captionHeight = RowHeightEstimator.attachmentHeight(attachment, userSession, scaledWidth, fontScale, captionBelow);
                                                                                                    }
                                                                                                } else {
                                                                                                    // LinkMediaRow is handled at the end of this else.
                                                                                                    // Other row types compute a numeric height here.
                                                                                                    if (!(row instanceof LinkMediaRow)) {
                                                                                                        Number numericHeight;
                                                                                                        numberHeight: {
                                                                                                            // Quoted-post rows: a null quote is 0. Quotes that
                                                                                                            // are hidden, blocked, warned, link-only or
                                                                                                            // unavailable abandon the estimate. Others sum a
                                                                                                            // header, attribution, text, media, attribution
                                                                                                            // footer and spacing.
                                                                                                            if (row instanceof QuotedPostRow) {
                                                                                                                QuotedPostRow quotedRow = (QuotedPostRow) row;
                                                                                                                // The same override rule as carousels, except that a
                                                                                                                // missing or non-positive max height leaves
                                                                                                                // maxMediaHeight null rather than unbounded.
                                                                                                                Number maxHeightValue = quotedRow.maxHeightOverride;
                                                                                                                Number maxMediaHeight;
                                                                                                                if (maxHeightValue == null
                                                                                                                        || !(Boolean) overrideEnabled.getValue()) {
                                                                                                                    maxHeightValue = quotedRow.maxHeight;
                                                                                                                    if (maxHeightValue == null || maxHeightValue.intValue() <= 0) {
                                                                                                                        maxMediaHeight = null;
                                                                                                                    } else {
                                                                                                                        maxMediaHeight = (float) maxHeightValue.intValue();
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    maxMediaHeight = (float) maxHeightValue.intValue();
                                                                                                                }
                                                                                                                QuotedPost quote = quotedRow.quote;
                                                                                                                float bottomSpacing = 0.0F;
                                                                                                                if (quote != null) {
                                                                                                                    skipQuote: {
                                                                                                                        // A deleted quote that is set to show as deleted
                                                                                                                        // cannot be estimated, nor can a quote that is
                                                                                                                        // hidden, restricted, pending, blocked or warned,
                                                                                                                        // nor a compact reply.
                                                                                                                        if (!quote.isDeleted || !quotedRow.showDeleted) {
                                                                                                                            QuotedPostFlags flags = quote.flags;
                                                                                                                            if (!flags.isHidden && !flags.isRestricted && quote.removalNotice == null
                                                                                                                                    && !quote.isPending && !quote.isBlocked && quote.warning == null
                                                                                                                                    && quote.sensitiveNotice == null && (!quote.isReply || !quotedRow.isCompact)) {
                                                                                                                                List quoteMedia = quote.media;
                                                                                                                                // A quote with no media but a non-blank link url is
                                                                                                                                // link-only and abandons the estimate.
                                                                                                                                if (quoteMedia.isEmpty()) {
                                                                                                                                    String linkUrl = quote.linkUrl;
                                                                                                                                    if (linkUrl != null && !StringsHelper.isBlank(linkUrl)) {
                                                                                                                                        break skipQuote;
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                // A default copy of the quote, with empty text
                                                                                                                                // fragments, is checked for availability. An
                                                                                                                                // unavailable quote abandons the estimate.
                                                                                                                                if (!QuotedPost.copyDefault(quote, null, TextFragments.EMPTY, 0, -131073,
                                                                                                                                        -1, 33554431, false, false).isUnavailable()) {
                                                                                                                                    // Quote content width is the screen width minus the
                                                                                                                                    // quote inset, floored at 1.
                                                                                                                                    float quoteWidth = screenWidth - RowHeightEstimator.QUOTE_INSET;
                                                                                                                                    if (quoteWidth < 1.0F) {
                                                                                                                                        quoteWidth = 1.0F;
                                                                                                                                    }
                                                                                                                                    ActionState quoteAction = quotedRow.actionState;
                                                                                                                                    QuoteState quoteState;
                                                                                                                                    if (quoteAction instanceof QuoteState) {
                                                                                                                                        quoteState = (QuoteState) quoteAction;
                                                                                                                                    } else {
                                                                                                                                        quoteState = null;
                                                                                                                                    }
                                                                                                                                    String quoteUsername = quote.username;
                                                                                                                                    String topicName = quote.topicName;
                                                                                                                                    // A topic name counts only when the quote shows its
                                                                                                                                    // topic.
                                                                                                                                    if (topicName == null || !quote.showTopic) {
                                                                                                                                        topicName = null;
                                                                                                                                    }
                                                                                                                                    TopicTag quoteTag = quote.topicTag;
                                                                                                                                    // The header line uses 22 when any of username,
                                                                                                                                    // topic name or tag name contains a tall glyph, and
                                                                                                                                    // 17.5 otherwise.
                                                                                                                                    List headerTexts = ListHelpers.listOfNotNull(new String[]{quoteUsername, topicName,
                                                                                                                                            quoteTag != null ? quoteTag.name : null});
                                                                                                                                    float headerLineHeight;
                                                                                                                                    glyphChecked: {
                                                                                                                                        if (!(headerTexts instanceof Collection)
                                                                                                                                                || !headerTexts.isEmpty()) {
                                                                                                                                            for (String headerText : (List<String>) headerTexts) {
                                                                                                                                                for (int glyphIndex = 0; glyphIndex < headerText.length(); glyphIndex++) {
                                                                                                                                                    if (RowHeightEstimator.isTallGlyph(headerText.charAt(glyphIndex))) {
                                                                                                                                                        headerLineHeight = 22.0F;
                                                                                                                                                        break glyphChecked;
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        headerLineHeight = 17.5F;
                                                                                                                                    }
                                                                                                                                    // The header is at least 20 tall, plus a label line
                                                                                                                                    // when one exists, plus 16. At fontScale 1 with no
                                                                                                                                    // label that is max(20, 17.5) + 16 = 36.
                                                                                                                                    float quoteHeight = Math.max(20.0F,
                                                                                                                                            headerLineHeight * fontScale + (quotedRow.label != null
                                                                                                                                            ? 14.33F * fontScale + 3.0F : 0.0F))
                                                                                                                                            + 16.0F;
                                                                                                                                    String handle = quote.handle;
                                                                                                                                    if (handle == null || handle.length() <= 0) {
                                                                                                                                        handle = null;
                                                                                                                                    }
                                                                                                                                    String displayName = quote.displayName;
                                                                                                                                    if (displayName == null || StringsHelper.isBlank(displayName)) {
                                                                                                                                        displayName = null;
                                                                                                                                    }
                                                                                                                                    // The attribution line is measured only when the
                                                                                                                                    // quote has attribution, a name or a handle, and the
                                                                                                                                    // config check passes. It is capped at 2 lines and
                                                                                                                                    // adds 8.
                                                                                                                                    if (quote.hasAttribution && (displayName != null || handle != null)) {
                                                                                                                                        MobileConfig attributionConfig = MobileConfigProvider.get(userSession, false);
                                                                                                                                        ConfigScope scope = RowHeightEstimator.CONFIG_SCOPE;
                                                                                                                                        if (((MobileConfigUnsafeContext) attributionConfig)
                                                                                                                                                .AsE(scope, 36328220664029168L)) {
                                                                                                                                            quoteHeight += estimator.textHeight(CollectionsHelper.joinToString(" ", "", "", "...",
                                                                                                                                                    ListHelpers.listOfNotNull(new String[]{StringRepeat.repeat("x", 2),
                                                                                                                                                    displayName == null ? "xxxxxxxx xx" : null,
                                                                                                                                                    handle != null ? StringConcat.concat("@", handle) : null,
                                                                                                                                                    displayName}), null, -1), quoteWidth, fontScale, 2, 2)
                                                                                                                                                    + 8.0F;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                    String quoteText;
                                                                                                                                    // Quote text from the action state takes precedence
                                                                                                                                    // over the quote's own text.
                                                                                                                                    if (quoteState == null || (quoteText = quoteState.text) == null) {
                                                                                                                                        quoteText = quote.text;
                                                                                                                                    }
                                                                                                                                    // Non-empty quote text adds its height for up to 5
                                                                                                                                    // lines, plus 8.
                                                                                                                                    if (quoteText.length() > 0) {
                                                                                                                                        quoteHeight += estimator.textHeight(quoteText, quoteWidth, fontScale, 5, 5) + 8.0F;
                                                                                                                                    }
                                                                                                                                    if (!quoteMedia.isEmpty()) {
                                                                                                                                        float mediaSpacing = RowHeightEstimator.QUOTE_SECTION_SPACING + RowHeightEstimator.QUOTE_MEDIA_SPACING;
                                                                                                                                        float quoteMediaHeight;
                                                                                                                                        // A single media item is sized by its dimensions and
                                                                                                                                        // aspect override against a cap of 520, or against a
                                                                                                                                        // smaller max height when no aspect override is set.
                                                                                                                                        if (quoteMedia.size() == 1) {
                                                                                                                                            MediaDimensions dimensions = (MediaDimensions) quoteMedia.get(0);
                                                                                                                                            Float aspect = quotedRow.aspectRatio;
                                                                                                                                            float heightCap;
                                                                                                                                            if (maxMediaHeight != null && aspect == null) {
                                                                                                                                                heightCap = maxMediaHeight.floatValue();
                                                                                                                                                if (!(520.0F > heightCap)) {
                                                                                                                                                    heightCap = 520.0F;
                                                                                                                                                }
                                                                                                                                            } else {
                                                                                                                                                heightCap = 520.0F;
                                                                                                                                            }
                                                                                                                                            quoteMediaHeight = RowHeightEstimator.mediaHeight(dimensions, aspect, quoteWidth, heightCap);
                                                                                                                                        } else {
                                                                                                                                            // Several media items use the widest ratio. The
                                                                                                                                            // height is the smallest of width ÷ ratio, 245 and
                                                                                                                                            // the max media height.
                                                                                                                                            Iterator iterator = quoteMedia.iterator();
                                                                                                                                            if (!iterator.hasNext()) {
                                                                                                                                                throw new NoSuchElementException();
                                                                                                                                            }
                                                                                                                                            MediaDimensions dimensions = (MediaDimensions) iterator.next();
                                                                                                                                            float maxRatio = AspectRatios.ratio(dimensions.width, dimensions.height);
                                                                                                                                            while (iterator.hasNext()) {
                                                                                                                                                MediaDimensions nextDimensions = (MediaDimensions) iterator.next();
                                                                                                                                                maxRatio = Math.max(maxRatio, AspectRatios.ratio(nextDimensions.width, nextDimensions.height));
                                                                                                                                            }
                                                                                                                                            float mediaWidth = screenWidth - RowHeightEstimator.QUOTE_MEDIA_INSET;
                                                                                                                                            if (mediaWidth < 1.0F) {
                                                                                                                                                mediaWidth = 1.0F;
                                                                                                                                            }
                                                                                                                                            quoteMediaHeight = Math.min(mediaWidth / maxRatio,
                                                                                                                                                    Math.min(245.0F,
                                                                                                                                                    maxMediaHeight != null ? maxMediaHeight.floatValue()
                                                                                                                                                    : Float.MAX_VALUE));
                                                                                                                                        }
                                                                                                                                        quoteHeight += mediaSpacing + quoteMediaHeight;
                                                                                                                                    }
                                                                                                                                    QuotedPostAttribution attribution = quote.attribution;
                                                                                                                                    noAttribution: {
                                                                                                                                        String attributionTitle;
                                                                                                                                        String source;
                                                                                                                                        String attributionText;
                                                                                                                                        // The attribution text is "source: title" when a
                                                                                                                                        // non-empty title and a source exist. Otherwise the
                                                                                                                                        // fallback text is used, and a null fallback skips
                                                                                                                                        // the attribution.
                                                                                                                                        if ((quoteState != null && (attributionTitle = quoteState.attributionTitle) != null
                                                                                                                                                || (attributionTitle = attribution.title) != null)
                                                                                                                                                && attributionTitle.length() != 0
                                                                                                                                                && (source = attribution.source) != null) {
                                                                                                                                            attributionText = StringConcat.concat3(source, ": ", attributionTitle);
                                                                                                                                        } else {
                                                                                                                                            attributionText = attribution.fallbackText;
                                                                                                                                            if (attributionText == null) {
                                                                                                                                                break noAttribution;
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                        float sectionSpacing = RowHeightEstimator.QUOTE_SECTION_SPACING;
                                                                                                                                        // A placeholder attribution is measured using fixed
                                                                                                                                        // text instead of its own.
                                                                                                                                        if (attribution.isPlaceholder) {
                                                                                                                                            attributionText = "xxxxxxx xxx xxxxxxxxxx";
                                                                                                                                        }
                                                                                                                                        quoteHeight += sectionSpacing + estimator.textHeight(attributionText, quoteWidth, fontScale, 2, 2);
                                                                                                                                    }
                                                                                                                                    // Compact quotes add footer spacing and a footer of
                                                                                                                                    // 18, or 16 when the quote is small.
                                                                                                                                    boolean compact = quotedRow.isCompact;
                                                                                                                                    if (compact) {
                                                                                                                                        float footerSpacing = RowHeightEstimator.QUOTE_FOOTER_SPACING;
                                                                                                                                        boolean small = quotedRow.isSmall;
                                                                                                                                        float footerHeight = 18.0F;
                                                                                                                                        if (small) {
                                                                                                                                            footerHeight = 16.0F;
                                                                                                                                        }
                                                                                                                                        quoteHeight += footerSpacing + footerHeight;
                                                                                                                                    }
                                                                                                                                    // The final quote height adds 16, plus bottom
                                                                                                                                    // spacing of 4 when compact, 16 when not before
                                                                                                                                    // actions, and 0 otherwise.
                                                                                                                                    float totalHeight = quoteHeight + 16.0F;
                                                                                                                                    if (compact) {
                                                                                                                                        bottomSpacing = 4.0F;
                                                                                                                                    } else if (beforeActions == 0) {
                                                                                                                                        bottomSpacing = 16.0F;
                                                                                                                                    }
                                                                                                                                    numericHeight = totalHeight + bottomSpacing;
                                                                                                                                    break numberHeight;
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                    // Every quote case that is not estimable lands here
                                                                                                                    // and makes the whole estimate null.
                                                                                                                    estimatedHeight = null;
                                                                                                                    break heightDone;
                                                                                                                }
                                                                                                                // A null quote contributes 0 height without
                                                                                                                // abandoning the estimate.
                                                                                                                numericHeight = 0.0F;
                                                                                                            } else {
                                                                                                                // LinkPreviewRow is handled at the end of this else.
                                                                                                                // Poll, music and constant-height rows are handled
                                                                                                                // here.
                                                                                                                if (!(row instanceof LinkPreviewRow)) {
                                                                                                                    // Poll rows: each option is at least 44 high, the
                                                                                                                    // options are summed with spacing, and a header and
                                                                                                                    // a final 16 × fontScale are added.
                                                                                                                    if (row instanceof PollRow) {
                                                                                                                        Poll poll = ((PollRow) row).poll;
                                                                                                                        Integer selectedOption = poll.selectedOption;
                                                                                                                        boolean showResults = PollHelper.showResults(poll, selectedOption);
                                                                                                                        List options = poll.options;
                                                                                                                        int optionCount = CollectionHelpers.sizeOrDefault(options);
                                                                                                                        AbstractCollection optionHeights = new ArrayList<>(optionCount);
                                                                                                                        Iterator iterator = options.iterator();
                                                                                                                        float headerSpacing;
                                                                                                                        while (true) {
                                                                                                                            boolean hasNextOption = iterator.hasNext();
                                                                                                                            headerSpacing = 8.0F;
                                                                                                                            float checkWidth = 0.0F;
                                                                                                                            if (!hasNextOption) {
                                                                                                                                break;
                                                                                                                            }
                                                                                                                            PollOption option = (PollOption) iterator.next();
                                                                                                                            // Shown results take 32 × fontScale + 8 of width,
                                                                                                                            // and a selected option's check takes 24.
                                                                                                                            float resultWidth = showResults ? 32.0F * fontScale + 8.0F
                                                                                                                                    : 0.0F;
                                                                                                                            int optionIndex = option.index;
                                                                                                                            if (selectedOption != null
                                                                                                                                    && selectedOption.intValue() == optionIndex) {
                                                                                                                                checkWidth = 24.0F;
                                                                                                                            }
                                                                                                                            float trailingWidth = resultWidth + checkWidth;
                                                                                                                            // Option text width is the screen width minus 60,
                                                                                                                            // the content inset, twice the option padding and
                                                                                                                            // the trailing widths, floored at 1.
                                                                                                                            float optionWidth = screenWidth - 60.0F - RowHeightEstimator.CONTENT_INSET;
                                                                                                                            float padding = PollDimens.OPTION_PADDING * 2.0F;
                                                                                                                            float textWidth = optionWidth - padding - trailingWidth;
                                                                                                                            if (textWidth < 1.0F) {
                                                                                                                                textWidth = 1.0F;
                                                                                                                            }
                                                                                                                            String optionText = option.text;
                                                                                                                            Intrinsics.checkNotNullExpressionValue(optionText);
                                                                                                                            // Each option's height is the larger of 44 and its
                                                                                                                            // lines × 21 × fontScale + padding. An empty option
                                                                                                                            // text counts as 0 lines.
                                                                                                                            optionHeights.add(Math.max(44.0F,
                                                                                                                                    (optionText.length() == 0 ? 0.0F
                                                                                                                                    : RowHeightEstimator.lineCount(optionText, textWidth, fontScale) * 21.0F
                                                                                                                                    * fontScale) + padding));
                                                                                                                        }
                                                                                                                        float optionsHeight = CollectionsHelper.sumOf(optionHeights);
                                                                                                                        float headerHeight = PollDimens.HEADER_HEIGHT;
                                                                                                                        if (beforeActions != 0) {
                                                                                                                            headerSpacing = 0.0F;
                                                                                                                        }
                                                                                                                        // Poll height is header + 8 spacing (0 before
                                                                                                                        // actions) + option heights + one spacing per option
                                                                                                                        // + 16 × fontScale.
                                                                                                                        rowHeight = headerHeight + headerSpacing + optionsHeight + options.size() * PollDimens.OPTION_SPACING
                                                                                                                                + 16.0F * fontScale;
                                                                                                                        break rowHeightDone;
                                                                                                                    }
                                                                                                                    // Music rows get their own content height. Other
                                                                                                                    // non-music rows below either return early or fall
                                                                                                                    // through to a 16 × fontScale line.
                                                                                                                    boolean isMusic = row instanceof MusicRow;
                                                                                                                    float bottomSpacing = 8.0F;
                                                                                                                    float contentHeight;
                                                                                                                    if (!isMusic) {
                                                                                                                        // Ad rows abandon the estimate.
                                                                                                                        if (row instanceof AdRow) {
                                                                                                                            estimatedHeight = null;
                                                                                                                            break heightDone;
                                                                                                                        }
                                                                                                                        // Action bars: condensed uses twice the bar padding
                                                                                                                        // above. The SECOND variant uses 30. Otherwise it is
                                                                                                                        // 26, or 30 when the bar is last and has nothing
                                                                                                                        // following. 18 is added below.
                                                                                                                        if (row instanceof ActionBarRow) {
                                                                                                                            ActionBarRow actionBarRow = (ActionBarRow) row;
                                                                                                                            boolean condensed = actionBarRow.isCondensed;
                                                                                                                            Integer variant = actionBarRow.getPresentation().variant;
                                                                                                                            Integer secondVariant = IntegerConstants.SECOND;
                                                                                                                            int hasFollowing = 1;
                                                                                                                            int isSecondVariant = 0;
                                                                                                                            if (variant == secondVariant) {
                                                                                                                                isSecondVariant = 1;
                                                                                                                            }
                                                                                                                            if (!actionBarRow.hasFollowing && notLast == 0) {
                                                                                                                                hasFollowing = 0;
                                                                                                                            }
                                                                                                                            if (condensed) {
                                                                                                                                topPart = 2.0F * RowDimens.ACTION_BAR_PADDING;
                                                                                                                            } else if (isSecondVariant == 0) {
                                                                                                                                topPart = 26.0F;
                                                                                                                                if (hasFollowing == 0) {
                                                                                                                                    topPart = 30.0F;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                topPart = 30.0F;
                                                                                                                            }
                                                                                                                            bottomPart = 18.0F;
                                                                                                                            break sumParts;
                                                                                                                        }
                                                                                                                        float lineHeight;
                                                                                                                        float extraHeight;
                                                                                                                        // Social context rows have a fixed height of
                                                                                                                        // SOCIAL_CONTEXT_HEIGHT + 21 + 15.
                                                                                                                        if (row instanceof SocialContextRow) {
                                                                                                                            lineHeight = RowDimens.SOCIAL_CONTEXT_HEIGHT + 21.0F;
                                                                                                                            extraHeight = 15.0F;
                                                                                                                            rowHeight = lineHeight + extraHeight;
                                                                                                                            break rowHeightDone;
                                                                                                                        }
                                                                                                                        // Composer rows are 62, or 58 when compact.
                                                                                                                        if (row instanceof ComposerRow) {
                                                                                                                            boolean compactComposer = ((ComposerRow) row).isCompact;
                                                                                                                            rowHeight = 62.0F;
                                                                                                                            if (compactComposer) {
                                                                                                                                rowHeight = 58.0F;
                                                                                                                            }
                                                                                                                            break rowHeightDone;
                                                                                                                        }
                                                                                                                        // List rows sum each entry's height. An entry is its
                                                                                                                        // joined title and subtitle capped at 2 lines of 16
                                                                                                                        // × fontScale, plus 12 of spacing except after the
                                                                                                                        // last entry.
                                                                                                                        if (row instanceof ListRow) {
                                                                                                                            ListRow listRow = (ListRow) row;
                                                                                                                            float listWidth = screenWidth - RowHeightEstimator.LIST_INSET;
                                                                                                                            if (listWidth < 1.0F) {
                                                                                                                                listWidth = 1.0F;
                                                                                                                            }
                                                                                                                            List listEntries = listRow.entries;
                                                                                                                            int listCount = CollectionHelpers.sizeOrDefault(listEntries);
                                                                                                                            AbstractCollection entryHeights = new ArrayList<>(listCount);
                                                                                                                            int listIndex = 0;
                                                                                                                            for (Object listElement : listEntries) {
                                                                                                                                int nextListIndex = listIndex + 1;
                                                                                                                                if (listIndex >= 0) {
                                                                                                                                    String[] parts = new String[2];
                                                                                                                                    ListEntry listEntry = (ListEntry) listElement;
                                                                                                                                    parts[0] = listEntry.title;
                                                                                                                                    parts[1] = listEntry.subtitle;
                                                                                                                                    // Title and subtitle are joined with a space, and
                                                                                                                                    // null parts are dropped. An entry with neither is 0
                                                                                                                                    // tall.
                                                                                                                                    String entryText = CollectionsHelper.joinWithSeparator(" ", "", "", ListHelpers.listOfNotNull(parts));
                                                                                                                                    Intrinsics.checkNotNullExpressionValue(entryText);
                                                                                                                                    float entryHeight;
                                                                                                                                    if (entryText.length() == 0) {
                                                                                                                                        entryHeight = 0.0F;
                                                                                                                                    } else {
                                                                                                                                        int lines = RowHeightEstimator.lineCount(entryText, listWidth, fontScale);
                                                                                                                                        if (lines > 2) {
                                                                                                                                            lines = 2;
                                                                                                                                        }
                                                                                                                                        entryHeight = lines * 16.0F * fontScale;
                                                                                                                                    }
                                                                                                                                    Intrinsics.checkNotNullExpressionValue(listEntries);
                                                                                                                                    int lastListIndex = listEntries.size() - 1;
                                                                                                                                    float entrySpacing = 12.0F;
                                                                                                                                    if (listIndex == lastListIndex) {
                                                                                                                                        entrySpacing = 0.0F;
                                                                                                                                    }
                                                                                                                                    entryHeights.add(entryHeight + entrySpacing);
                                                                                                                                    listIndex = nextListIndex;
                                                                                                                                    continue;
                                                                                                                                }
                                                                                                                                break indexOverflow;
                                                                                                                            }
                                                                                                                            // Three one-line entries at fontScale 1 give 16 + 12
                                                                                                                            // + 16 + 12 + 16 = 72.
                                                                                                                            rowHeight = CollectionsHelper.sumOf(entryHeights);
                                                                                                                            break rowHeightDone;
                                                                                                                        }
                                                                                                                        // Custom view rows abandon the estimate.
                                                                                                                        if (row instanceof CustomViewRow) {
                                                                                                                            estimatedHeight = null;
                                                                                                                            break heightDone;
                                                                                                                        }
                                                                                                                        // Count and follow-button rows are the label padding
                                                                                                                        // plus the larger of 28 and 21 × fontScale.
                                                                                                                        if (row instanceof FollowButtonRow || row instanceof LikesRow
                                                                                                                                || row instanceof ViewsRow
                                                                                                                                || row instanceof RepostsRow
                                                                                                                                || row instanceof QuotesRow
                                                                                                                                || row instanceof SharesRow) {
                                                                                                                            topPart = RowDimens.LABEL_PADDING;
                                                                                                                            bottomPart = Math.max(28.0F, fontScale * 21.0F);
                                                                                                                            break sumParts;
                                                                                                                        }
                                                                                                                        // Notice and warning rows skip this block and are
                                                                                                                        // measured as a 16 × fontScale line plus bottom
                                                                                                                        // spacing.
                                                                                                                        if (!(row instanceof InlineNoticeRow)
                                                                                                                                && !(row instanceof InlineWarningRow)) {
                                                                                                                            // Context lines are 21 × fontScale + 4, with 0 added
                                                                                                                            // before actions.
                                                                                                                            if (row instanceof ContextLineRow) {
                                                                                                                                lineHeight = fontScale * 21.0F;
                                                                                                                                extraHeight = 4.0F;
                                                                                                                                if (beforeActions != 0) {
                                                                                                                                    extraHeight = 0.0F;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                // Spacer rows are their own height, but at least
                                                                                                                                // 14.33 × fontScale.
                                                                                                                                if (row instanceof SpacerRow) {
                                                                                                                                    rowHeight = Math.max(((SpacerRow) row).height,
                                                                                                                                            14.33F * fontScale);
                                                                                                                                    break rowHeightDone;
                                                                                                                                }
                                                                                                                                // Tag chips are twice the chip padding plus the
                                                                                                                                // larger of the chip height (14 for large, 12
                                                                                                                                // otherwise) and 14 × fontScale.
                                                                                                                                if (row instanceof TagChipRow) {
                                                                                                                                    lineHeight = 2.0F * RowHeightEstimator.CHIP_PADDING;
                                                                                                                                    boolean large = ((TagChipRow) row).isLarge;
                                                                                                                                    float chipHeight = 12.0F;
                                                                                                                                    if (large) {
                                                                                                                                        chipHeight = 14.0F;
                                                                                                                                    }
                                                                                                                                    extraHeight = Math.max(chipHeight, 14.0F * fontScale);
                                                                                                                                } else {
                                                                                                                                    // Avatar stacks are the larger of 34 and 32 ×
                                                                                                                                    // fontScale, plus 3 and the stack padding.
                                                                                                                                    if (row instanceof AvatarStackRow) {
                                                                                                                                        topPart = Math.max(34.0F, fontScale * 32.0F) + 3.0F;
                                                                                                                                        bottomPart = RowDimens.AVATAR_STACK_PADDING;
                                                                                                                                        break sumParts;
                                                                                                                                    }
                                                                                                                                    if (!(row instanceof SeparatorRow)) {
                                                                                                                                        if (!(row instanceof DividerRow)) {
                                                                                                                                            // Translation rows are their lines at 21 × fontScale
                                                                                                                                            // plus section padding. Empty text counts as 0
                                                                                                                                            // lines.
                                                                                                                                            if (row instanceof TranslationRow) {
                                                                                                                                                String translationText = ((TranslationRow) row).text;
                                                                                                                                                float translationWidth = screenWidth - RowHeightEstimator.TRANSLATION_INSET;
                                                                                                                                                if (translationWidth < 1.0F) {
                                                                                                                                                    translationWidth = 1.0F;
                                                                                                                                                }
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(translationText);
                                                                                                                                                rowHeight = (translationText.length() == 0 ? 0.0F
                                                                                                                                                        : RowHeightEstimator.lineCount(translationText, translationWidth, fontScale) * 21.0F
                                                                                                                                                        * fontScale) + RowDimens.SECTION_PADDING;
                                                                                                                                                break rowHeightDone;
                                                                                                                                            }
                                                                                                                                            // Any row type not matched above abandons the
                                                                                                                                            // estimate.
                                                                                                                                            estimatedHeight = null;
                                                                                                                                            break heightDone;
                                                                                                                                        }
                                                                                                                                        // Divider rows contribute 0 height.
                                                                                                                                        break zeroHeight;
                                                                                                                                    }
                                                                                                                                    // Separator rows are one line of 21 × fontScale plus
                                                                                                                                    // section padding.
                                                                                                                                    lineHeight = fontScale * 21.0F;
                                                                                                                                    extraHeight = RowDimens.SECTION_PADDING;
                                                                                                                                }
                                                                                                                            }
                                                                                                                            rowHeight = lineHeight + extraHeight;
                                                                                                                            break rowHeightDone;
                                                                                                                        }
                                                                                                                        contentHeight = fontScale * 16.0F;
                                                                                                                    } else {
                                                                                                                        // Music rows: ordinal 1 is 40 and ordinal 2 is 104.
                                                                                                                        // Ordinal 0 depends on the track text and expansion.
                                                                                                                        // Any other ordinal ends in NoWhenBranchError.
                                                                                                                        MusicTrackModel model = ((MusicRow) row).model;
                                                                                                                        MusicDisplayMode musicMode = model.displayMode;
                                                                                                                        RowStyleMappings mappings = RowStyleMappings.$redex_init_class;
                                                                                                                        int ordinal = musicMode.ordinal();
                                                                                                                        if (ordinal != 1) {
                                                                                                                            if (ordinal != 0) {
                                                                                                                                if (ordinal != 2) {
                                                                                                                                    throw new NoWhenBranchError(0);
                                                                                                                                }
                                                                                                                                contentHeight = 104.0F;
                                                                                                                            } else {
                                                                                                                                // The track block is max(56, 28.66 × fontScale + 4 +
                                                                                                                                // MUSIC_EXTRA_HEIGHT + spacing) + 10, plus 130 when
                                                                                                                                // expanded. The spacing is 4, or 0 when expanded.
                                                                                                                                float trackSpacing = 4.0F;
                                                                                                                                float trackHeight = 28.66F * fontScale + 4.0F + RowHeightEstimator.MUSIC_EXTRA_HEIGHT;
                                                                                                                                boolean expandedTrack = model.isExpanded;
                                                                                                                                float expandedHeight = 0.0F;
                                                                                                                                if (expandedTrack) {
                                                                                                                                    trackSpacing = 0.0F;
                                                                                                                                }
                                                                                                                                float baseHeight = Math.max(56.0F, trackHeight + trackSpacing) + 10.0F;
                                                                                                                                if (expandedTrack) {
                                                                                                                                    expandedHeight = 130.0F;
                                                                                                                                }
                                                                                                                                contentHeight = baseHeight + expandedHeight;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            contentHeight = 40.0F;
                                                                                                                        }
                                                                                                                    }
                                                                                                                    // Music and notice rows add 8 below, or 0 before
                                                                                                                    // actions.
                                                                                                                    if (beforeActions != 0) {
                                                                                                                        bottomSpacing = 0.0F;
                                                                                                                    }
                                                                                                                    rowHeight = contentHeight + bottomSpacing;
                                                                                                                    break rowHeightDone;
                                                                                                                }
                                                                                                                // Link previews with metadata and no video use a
                                                                                                                // thumbnail layout. Others use a card sized from
                                                                                                                // width ratio, thumbnail, placement and image.
                                                                                                                LinkPreviewRow previewRow = (LinkPreviewRow) row;
                                                                                                                LinkPreview preview = previewRow.preview;
                                                                                                                LinkMetadata metadata = previewRow.metadata;
                                                                                                                LinkVideo video = previewRow.video;
                                                                                                                float previewHeight;
                                                                                                                if (video == null && metadata != null) {
                                                                                                                    String previewTitle = preview.title;
                                                                                                                    String description = "";
                                                                                                                    if (previewTitle == null) {
                                                                                                                        previewTitle = "";
                                                                                                                    }
                                                                                                                    String metadataDescription = metadata.description;
                                                                                                                    if (metadataDescription != null) {
                                                                                                                        description = metadataDescription;
                                                                                                                    }
                                                                                                                    // The metadata layout reserves fixed widths. On a
                                                                                                                    // 400-wide screen the text has 400 − 217 = 183,
                                                                                                                    // floored at 1.
                                                                                                                    float textWidth = screenWidth - 60.0F - 12.0F - 24.0F
                                                                                                                            - 105.0F - 16.0F;
                                                                                                                    if (textWidth < 1.0F) {
                                                                                                                        textWidth = 1.0F;
                                                                                                                    }
                                                                                                                    int titleLines = RowHeightEstimator.lineCount(previewTitle, textWidth, fontScale);
                                                                                                                    if (titleLines > 3) {
                                                                                                                        titleLines = 3;
                                                                                                                    }
                                                                                                                    int descriptionLines = RowHeightEstimator.lineCount(description, textWidth, fontScale);
                                                                                                                    if (descriptionLines > 2) {
                                                                                                                        descriptionLines = 2;
                                                                                                                    }
                                                                                                                    float titleHeight = RowHeightEstimator.linesHeight(previewTitle, 21.0F, fontScale, titleLines)
                                                                                                                            + 6.0F;
                                                                                                                    // descriptionLines is reduced by 1 so that the first
                                                                                                                    // description line counts as 14.33 and each extra
                                                                                                                    // line as 16.
                                                                                                                    descriptionLines--;
                                                                                                                    // For titleHeight 48, 2 description lines and
                                                                                                                    // fontScale 1 this gives max(105, 48 + 30.33 + 20) +
                                                                                                                    // 28 = 133.
                                                                                                                    previewHeight = Math.max(105.0F,
                                                                                                                            titleHeight + (descriptionLines * 16.0F + 14.33F) * fontScale
                                                                                                                            + 6.0F + 14.0F) + 24.0F + 4.0F;
                                                                                                                } else {
                                                                                                                    // A width ratio outside (0, 1] falls back to 1.
                                                                                                                    Number widthRatio = previewRow.widthRatio;
                                                                                                                    float bottomSpacing = 0.0F;
                                                                                                                    float ratioValue;
                                                                                                                    if (widthRatio == null
                                                                                                                            || !((ratioValue = widthRatio.floatValue())
                                                                                                                            > 0.0F) || !(ratioValue <= 1.0F)) {
                                                                                                                        ratioValue = 1.0F;
                                                                                                                    }
                                                                                                                    float baseWidth = contentWidth;
                                                                                                                    if (contentWidth < 1.0F) {
                                                                                                                        baseWidth = 1.0F;
                                                                                                                    }
                                                                                                                    float cardWidth = baseWidth * ratioValue;
                                                                                                                    float cardHeight;
                                                                                                                    cardHeightDone: {
                                                                                                                        float thumbnailSize;
                                                                                                                        // A preview without a thumbnail uses the 48
                                                                                                                        // thumbnail formula.
                                                                                                                        if (preview.thumbnail == null) {
                                                                                                                            thumbnailSize = 48.0F;
                                                                                                                        } else {
                                                                                                                            // A non-compact preview with a thumbnail and no
                                                                                                                            // video may use a caption-first card when its type
                                                                                                                            // equals a value from StringTable and the config
                                                                                                                            // check passes.
                                                                                                                            if (!previewRow.isCompact) {
                                                                                                                                if (video == null) {
                                                                                                                                    String previewType = preview.type;
                                                                                                                                    if (StringTable.get(225).equals(previewType)) {
                                                                                                                                        MobileConfig previewConfig = MobileConfigProvider.get(userSession, false);
                                                                                                                                        ConfigScope scope = RowHeightEstimator.CONFIG_SCOPE;
                                                                                                                                        if (((MobileConfigUnsafeContext) previewConfig)
                                                                                                                                                .AsE(scope, 36327838411939329L)) {
                                                                                                                                            float textWidth = cardWidth - 52.0F;
                                                                                                                                            if (textWidth < 1.0F) {
                                                                                                                                                textWidth = 1.0F;
                                                                                                                                            }
                                                                                                                                            String previewTitle = preview.title;
                                                                                                                                            if (previewTitle == null) {
                                                                                                                                                previewTitle = preview.url;
                                                                                                                                            }
                                                                                                                                            int titleLines = RowHeightEstimator.lineCount(previewTitle, textWidth / 1.15F, fontScale);
                                                                                                                                            if (titleLines > 2) {
                                                                                                                                                titleLines = 2;
                                                                                                                                            }
                                                                                                                                            float titleHeight = RowHeightEstimator.linesHeight(previewTitle, 21.0F, fontScale, titleLines)
                                                                                                                                                    + 59.0F;
                                                                                                                                            String domain = preview.domain;
                                                                                                                                            // The caption-first card is the title lines + 59,
                                                                                                                                            // plus a domain line when the domain is not blank,
                                                                                                                                            // plus textWidth ÷ 1.9007093.
                                                                                                                                            cardHeight = titleHeight + (domain != null && !StringsHelper.isBlank(domain)
                                                                                                                                                    ? fontScale * 14.33F + 3.0F : 0.0F)
                                                                                                                                                    + textWidth / 1.9007093F;
                                                                                                                                            break cardHeightDone;
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                                // A preview with a player abandons the estimate.
                                                                                                                                if (previewRow.player != null) {
                                                                                                                                    estimatedHeight = null;
                                                                                                                                    break heightDone;
                                                                                                                                }
                                                                                                                                // The width ratio is applied a second time, so a
                                                                                                                                // ratio of 0.5 on a 340 card width leaves 85.
                                                                                                                                float scaledWidth = cardWidth * ratioValue;
                                                                                                                                String domain = preview.domain;
                                                                                                                                CaptionPlacement placement;
                                                                                                                                // The caption placement is resolved from config only
                                                                                                                                // when a domain exists and the config check passes.
                                                                                                                                // Otherwise it stays IN_CARD_ABOVE.
                                                                                                                                if (domain != null && domain.length() != 0) {
                                                                                                                                    MobileConfig placementConfig = MobileConfigProvider.get(userSession, false);
                                                                                                                                    ConfigScope scope = RowHeightEstimator.CONFIG_SCOPE;
                                                                                                                                    if (((MobileConfigUnsafeContext) placementConfig)
                                                                                                                                            .AsE(scope, 36330475521993558L)) {
                                                                                                                                        Intrinsics.checkNotNull(scope);
                                                                                                                                        placement = CaptionPlacements.resolve(scope, userSession);
                                                                                                                                    } else {
                                                                                                                                        placement = CaptionPlacement.IN_CARD_ABOVE;
                                                                                                                                    }
                                                                                                                                } else {
                                                                                                                                    placement = CaptionPlacement.IN_CARD_ABOVE;
                                                                                                                                }
                                                                                                                                ImageUrl image = preview.image;
                                                                                                                                float belowSpacing = 0.0F;
                                                                                                                                float imageSize;
                                                                                                                                // A preview image uses the configured size, at least
                                                                                                                                // 1. Without an image the size is 0.
                                                                                                                                if (image != null) {
                                                                                                                                    MobileConfig imageConfig = MobileConfigProvider.get(userSession, false);
                                                                                                                                    ConfigScope scope = RowHeightEstimator.CONFIG_SCOPE;
                                                                                                                                    long configuredSize = ((MobileConfigUnsafeContext) imageConfig)
                                                                                                                                            .BqX(scope, 36609884619611616L);
                                                                                                                                    if (configuredSize < 1L) {
                                                                                                                                        configuredSize = 1L;
                                                                                                                                    }
                                                                                                                                    imageSize = configuredSize;
                                                                                                                                } else {
                                                                                                                                    imageSize = 0.0F;
                                                                                                                                }
                                                                                                                                float max = Math.max(imageSize,
                                                                                                                                        domain != null ? 14.33F * fontScale : 0.0F);
                                                                                                                                float cappedWidth = scaledWidth;
                                                                                                                                // The image is sized on at most 408 of width. Height
                                                                                                                                // is that width divided by the caption-first ratio.
                                                                                                                                if (scaledWidth > 408.0F) {
                                                                                                                                    cappedWidth = 408.0F;
                                                                                                                                }
                                                                                                                                ConfigScope scope = RowHeightEstimator.CONFIG_SCOPE;
                                                                                                                                Intrinsics.checkNotNull(scope);
                                                                                                                                float imageHeight = cappedWidth / AspectRatios.captionFirstRatio(scope, userSession);
                                                                                                                                float padding = 2.0F * RowHeightEstimator.CARD_PADDING;
                                                                                                                                float paddedHeight = imageHeight + padding;
                                                                                                                                float textWidth = scaledWidth - padding;
                                                                                                                                if (textWidth < 1.0F) {
                                                                                                                                    textWidth = 1.0F;
                                                                                                                                }
                                                                                                                                // The domain height reaches the text measurement
                                                                                                                                // only for the in-card placements.
                                                                                                                                Float inCardDomainHeight = max;
                                                                                                                                if (placement != CaptionPlacement.IN_CARD_ABOVE
                                                                                                                                        && placement != CaptionPlacement.IN_CARD_BELOW) {
                                                                                                                                    inCardDomainHeight = null;
                                                                                                                                }
                                                                                                                                float withText = paddedHeight
                                                                                                                                        + RowHeightEstimator.previewTextHeight(preview, inCardDomainHeight, textWidth, fontScale);
                                                                                                                                // A below-card placement adds caption spacing plus
                                                                                                                                // the larger of the image size and domain height.
                                                                                                                                if (placement == CaptionPlacement.BELOW_CARD) {
                                                                                                                                    belowSpacing = RowHeightEstimator.CAPTION_SPACING + max;
                                                                                                                                }
                                                                                                                                cardHeight = withText + belowSpacing;
                                                                                                                                break cardHeightDone;
                                                                                                                            }
                                                                                                                            // A compact preview with a thumbnail uses the 62
                                                                                                                            // thumbnail formula.
                                                                                                                            thumbnailSize = 62.0F;
                                                                                                                        }
                                                                                                                        float cardPadding = RowHeightEstimator.LINK_CARD_PADDING;
                                                                                                                        float textWidth = cardWidth - cardPadding - thumbnailSize - RowHeightEstimator.LINK_CARD_MARGIN * 2.0F;
                                                                                                                        if (textWidth < 1.0F) {
                                                                                                                            textWidth = 1.0F;
                                                                                                                        }
                                                                                                                        // The thumbnail card is twice the card padding plus
                                                                                                                        // the larger of the thumbnail and the text height.
                                                                                                                        cardHeight = 2.0F * cardPadding + Math.max(thumbnailSize,
                                                                                                                                RowHeightEstimator.previewTextHeight(preview,
                                                                                                                                Float.valueOf(Math.max(0.0F,
                                                                                                                                preview.domain != null ? 14.33F * fontScale
                                                                                                                                : 0.0F)), textWidth, fontScale));
                                                                                                                    }
                                                                                                                    // Every card layout adds 16 below, or 0 before
                                                                                                                    // actions.
                                                                                                                    if (beforeActions == 0) {
                                                                                                                        bottomSpacing = 16.0F;
                                                                                                                    }
                                                                                                                    previewHeight = cardHeight + bottomSpacing;
                                                                                                                }
                                                                                                                numericHeight = previewHeight;
                                                                                                            }
                                                                                                        }
                                                                                                        rowHeight = numericHeight.floatValue();
                                                                                                        break rowHeightDone;
                                                                                                    }
                                                                                                    // Link media: the first media item's aspect sets the
                                                                                                    // height on 85% of the content width, capped for
                                                                                                    // portrait ratios, plus a caption or attachment
                                                                                                    // height.
                                                                                                    LinkMediaRow linkMediaRow = (LinkMediaRow) row;
                                                                                                    MediaDimensions dimensions = (MediaDimensions) CollectionsHelper.firstOrNull(linkMediaRow.media);
                                                                                                    // Link media rows without media contribute 0 plus
                                                                                                    // spacing.
                                                                                                    if (dimensions == null) {
                                                                                                        mediaHeight = 0.0F;
                                                                                                        break addSpacing;
                                                                                                    }
                                                                                                    LinkAttachment attachment = linkMediaRow.attachment;
                                                                                                    ConfigScope scope = RowHeightEstimator.CONFIG_SCOPE;
                                                                                                    Intrinsics.checkNotNull(scope);
                                                                                                    LinkLayout layout = LinkLayouts.resolve(scope, attachment, userSession, true);
                                                                                                    LinkLayout captionFirst = LinkLayout.CAPTION_FIRST;
                                                                                                    float aspectRatio;
                                                                                                    if (layout == captionFirst) {
                                                                                                        aspectRatio = AspectRatios.captionFirstRatio(scope, userSession);
                                                                                                    } else {
                                                                                                        Number ratio = LinkMediaSizing.INSTANCE.aspectRatio(scope, dimensions, userSession,
                                                                                                                LinkAttachments.isCompact(attachment));
                                                                                                        if (ratio != null) {
                                                                                                            aspectRatio = ratio.floatValue();
                                                                                                        } else {
                                                                                                            aspectRatio = 1.0F;
                                                                                                        }
                                                                                                    }
                                                                                                    // Media width is 85% of the screen width minus 68
                                                                                                    // and the content inset.
                                                                                                    float mediaWidth = (screenWidth - 60.0F - 8.0F
                                                                                                            - RowHeightEstimator.CONTENT_INSET) * 0.85F;
                                                                                                    LinkCardPolicy policy = LinkCardPolicy.INSTANCE;
                                                                                                    boolean largeMedia = policy.showsLargeMedia(scope, attachment, userSession);
                                                                                                    boolean hasCaption = !policy.captionMode(scope, attachment, userSession,
                                                                                                            !attachment.hasMedia(), largeMedia).equals(CaptionModes.NONE);
                                                                                                    attachmentMediaHeight = mediaWidth / aspectRatio;
                                                                                                    Number capRatio = aspectRatio;
                                                                                                    // The portrait cap is considered only for
                                                                                                    // caption-first layouts and for static image
                                                                                                    // sources.
                                                                                                    if (layout != captionFirst && (!(dimensions.source instanceof ImageSource)
                                                                                                            || !(dimensions.playback instanceof StaticPlayback))) {
                                                                                                        capRatio = null;
                                                                                                    }
                                                                                                    boolean compactAttachment = LinkAttachments.isCompact(attachment);
                                                                                                    boolean sponsored = attachment.isSponsored;
                                                                                                    float heightCap;
                                                                                                    // A ratio of 0.72 to 0.88 (for example 0.8) caps a
                                                                                                    // non-compact, non-sponsored attachment at 245 when
                                                                                                    // the config check passes.
                                                                                                    if (!compactAttachment && !sponsored && capRatio != null) {
                                                                                                        float capRatioValue = capRatio.floatValue();
                                                                                                        if (capRatioValue >= 0.71999997F
                                                                                                                && capRatioValue <= 0.88000005F) {
                                                                                                            boolean capEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession,
                                                                                                                    false)).AsE(scope, 36332863523681368L);
                                                                                                            heightCap = 245.0F;
                                                                                                            if (!capEnabled) {
                                                                                                                heightCap = Float.MAX_VALUE;
                                                                                                            }
                                                                                                        } else {
                                                                                                            heightCap = Float.MAX_VALUE;
                                                                                                        }
                                                                                                    } else {
                                                                                                        heightCap = Float.MAX_VALUE;
                                                                                                    }
                                                                                                    if (attachmentMediaHeight > heightCap) {
                                                                                                        attachmentMediaHeight = heightCap;
                                                                                                    }
                                                                                                    if (hasCaption) {
                                                                                                        captionHeight = RowHeightEstimator.captionHeight(linkMediaRow.caption, attachment, userSession, fontScale);
                                                                                                    } else {
                                                                                                        ItemList attachmentItems = attachment.items;
                                                                                                        List attachments;
                                                                                                        // Without a caption, up to the first two attachment
                                                                                                        // items are measured and the tallest one is used.
                                                                                                        // With no items, the attachment itself is measured.
                                                                                                        if (attachmentItems == null
                                                                                                                || (attachments = CollectionsHelper.take(CollectionsHelper.toList(attachmentItems), 2))
                                                                                                                == null || attachments.isEmpty()) {
                                                                                                            attachments = Collections.singletonList(attachment);
                                                                                                        }
                                                                                                        Iterator iterator = attachments.iterator();
                                                                                                        if (!iterator.hasNext()) {
                                                                                                            throw new NoSuchElementException();
                                                                                                        }
                                                                                                        captionHeight = RowHeightEstimator.attachmentHeight((LinkAttachment) iterator.next(), userSession,
                                                                                                                mediaWidth, fontScale, false);
                                                                                                        while (iterator.hasNext()) {
                                                                                                            captionHeight = Math.max(captionHeight,
                                                                                                                    RowHeightEstimator.attachmentHeight((LinkAttachment) iterator.next(),
                                                                                                                    userSession, mediaWidth, fontScale, false));
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                                // The media height includes both the image and the
                                                                                                // caption or attachment part.
                                                                                                mediaHeight = attachmentMediaHeight + captionHeight;
                                                                                                break addSpacing;
                                                                                            }
                                                                                            // Empty carousels and dividers end here with 0.
                                                                                            rowHeight = 0.0F;
                                                                                            break rowHeightDone;
                                                                                        }
                                                                                        MediaRow mediaRow = (MediaRow) row;
                                                                                        // Media rows with a video or gif abandon the
                                                                                        // estimate.
                                                                                        if (mediaRow.video != null || mediaRow.gif != null) {
                                                                                            estimatedHeight = null;
                                                                                            break heightDone;
                                                                                        }
                                                                                        MediaDimensions dimensions = mediaRow.dimensions;
                                                                                        // Full-bleed media spans the whole screen width
                                                                                        // instead of the clamped content width.
                                                                                        boolean fullBleed = mediaRow.isFullBleed;
                                                                                        float mediaWidth = clampedWidth;
                                                                                        if (fullBleed) {
                                                                                            mediaWidth = screenWidth;
                                                                                        }
                                                                                        Float aspect = mediaRow.aspectRatio;
                                                                                        Number maxHeight = mediaRow.maxHeight;
                                                                                        // Media is capped at 450, or at a smaller positive
                                                                                        // max height.
                                                                                        float heightCap = 450.0F;
                                                                                        if (maxHeight != null) {
                                                                                            int maxHeightValue = maxHeight.intValue();
                                                                                            if (maxHeightValue > 0) {
                                                                                                float maxHeightFloat = maxHeightValue;
                                                                                                if (!(maxHeightFloat > 450.0F)) {
                                                                                                    heightCap = maxHeightFloat;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                        mediaHeight = RowHeightEstimator.mediaHeight(dimensions, aspect, mediaWidth, heightCap);
                                                                                    }
                                                                                    // Media, carousel and link heights add 16 spacing,
                                                                                    // or 0 before actions.
                                                                                    rowHeight = mediaHeight + spacing;
                                                                                    break rowHeightDone;
                                                                                }
                                                                                // Reply indicators are section padding when padded,
                                                                                // plus 36.
                                                                                topPart = ((ReplyIndicatorRow) row).hasPadding ? RowDimens.SECTION_PADDING : 0.0F;
                                                                                bottomPart = 36.0F;
                                                                            }
                                                                        }
                                                                        rowHeight = topPart + bottomPart;
                                                                    }
                                                                    // Every estimated row adds one height, so heights
                                                                    // follows builtRows order.
                                                                    heights.add(rowHeight);
                                                                    rowIndex = nextRowIndex;
                                                                    continue;
                                                                }
                                                                break indexOverflow;
                                                            }
                                                            // A non-positive total gives a null estimate.
                                                            float totalHeight = CollectionsHelper.sumOf(heights);
                                                            Float totalBoxed = totalHeight;
                                                            estimatedHeight = null;
                                                            if (totalHeight > 0.0F) {
                                                                estimatedHeight = totalBoxed;
                                                            }
                                                            break heightDone;
                                                        }
                                                        // No rows, or a non-positive width or font scale,
                                                        // gives null while estimation stays enabled.
                                                        estimatedHeight = null;
                                                        break heightDone;
                                                    }
                                                }
                                                // Estimation is off on other surfaces, on detached
                                                // feeds and when the config check fails.
                                                estimateEnabled = false;
                                                estimatedHeight = null;
                                            }
                                            // The rows are grouped with the estimate and the
                                            // enabled flag.
                                            entryRows = RowGroups.group(estimatedHeight, builtRows, estimateEnabled);
                                        } else {
                                            // Prompt entries: any content that is neither a post
                                            // nor a prompt ends in NoWhenBranchError.
                                            if (!(content instanceof PromptContent)) {
                                                throw new NoWhenBranchError(0);
                                            }
                                            PromptRowBuilder promptBuilder = PromptRowBuilder.INSTANCE;
                                            String rankingKey = group.rankingKey;
                                            FeedPrompt prompt = ((PromptContent) content).prompt;
                                            ThreadsUser entryAuthor = entry.author;
                                            String authorName = entryAuthor != null ? entryAuthor.data.username : null;
                                            int position = basePosition + index;
                                            boolean hidden = entry.hidden;
                                            boolean showFollow;
                                            // Prompt follow shows only when feedOrigin, the
                                            // argument rather than the config's feed type, is
                                            // FOR_YOU, the prompt is not dismissible and the
                                            // config check passes.
                                            if (feedOrigin == forYou && !FeedPrompts.isDismissible(prompt)) {
                                                boolean enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false))
                                                        .As7(36321576349874956L);
                                                showFollow = true;
                                                if (!enabled) {
                                                    showFollow = false;
                                                }
                                            } else {
                                                showFollow = false;
                                            }
                                            boolean promptFlag = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false))
                                                    .As7(36321576350202640L);
                                            // Prompt rows always use the DEFAULT style and are
                                            // grouped with a null height and estimation off.
                                            entryRows = RowGroups.group(null,
                                                    promptBuilder.build(RowStyle.DEFAULT, userSession, prompt, viewer, isFirst,
                                                    firstSurface, rankingKey, authorName, position, false, hidden, false, false,
                                                    showFollow, promptFlag), false);
                                        }
                                        CollectionHelpers2.addAllTo(entryRows, rows);
                                        index = nextIndex;
                                        continue;
                                    }
                                    break indexOverflow;
                                }
                                // The group lists of all entries are flattened into one row list.
                                return RowGroups.flatten(rows);
                            }
                            // Live chat is built only when its gate is enabled for the session.
                            if (!LiveChatGate.INSTANCE.isEnabled(userSession)) {
                                break noItems;
                            }
                            LiveChatFeedUnit feedUnit = ((LiveChatUnit) item).feedUnit;
                            // The viewer's picture url feeds each group's avatars.
                            ImageUrl viewerPicture = CurrentUsers.get(userSession).data.profilePicUrl;
                            String viewerPictureUrl;
                            if (viewerPicture != null) {
                                viewerPictureUrl = viewerPicture.getUrl();
                            } else {
                                viewerPictureUrl = null;
                            }
                            List groups = feedUnit.groups;
                            int groupCount = CollectionHelpers.sizeOrDefault(groups);
                            AbstractCollection attachments = new ArrayList<>(groupCount);
                            for (LiveChatGroup chatGroup : (List<LiveChatGroup>) groups) {
                                // Membership decides the join text.
                                boolean isMember = LiveChatGate.isMember(userSession, chatGroup.groupId);
                                String iconUrl = chatGroup.iconUrl;
                                Long lastMessageId = null;
                                SimpleImageUrl icon;
                                if (iconUrl != null) {
                                    icon = new SimpleImageUrl(iconUrl);
                                } else {
                                    icon = null;
                                }
                                EmptyList emptyList = EmptyList.INSTANCE;
                                AvatarType avatarType = AvatarType.TH_COMMUNITY_GROUP;
                                List memberPictures = chatGroup.memberPictures;
                                // Small and large avatars are built from the group icon, the
                                // viewer picture and the member pictures.
                                SimpleImageUrl smallAvatar = AvatarUrls.small(avatarType, icon, viewerPictureUrl, emptyList, memberPictures);
                                SimpleImageUrl largeAvatar = AvatarUrls.large(avatarType, icon, viewerPictureUrl, emptyList, memberPictures);
                                String name = chatGroup.name;
                                String threadIdText = chatGroup.threadId;
                                // Thread and last-message ids are parsed in base 10. Missing or
                                // unparseable text gives null.
                                Long threadId = threadIdText != null ? NumberParsing.toLongOrNull(threadIdText, 10) : null;
                                String lastMessageText = chatGroup.lastMessageId;
                                if (lastMessageText != null) {
                                    lastMessageId = NumberParsing.toLongOrNull(lastMessageText, 10);
                                }
                                String description = chatGroup.description;
                                String subtitle = chatGroup.subtitle;
                                // A missing subtitle falls back to the group's fallback subtitle.
                                if (subtitle == null) {
                                    subtitle = chatGroup.fallbackSubtitle;
                                }
                                String joinText;
                                // Members, and groups without join text, get an empty join text.
                                if (isMember || (joinText = chatGroup.joinText) == null) {
                                    joinText = "";
                                }
                                ItemList tags = ItemLists.of(chatGroup.tags);
                                Number unread = chatGroup.unreadCount;
                                // Missing unread and member counts become 0.
                                int unreadCount = unread != null ? unread.intValue() : 0;
                                ItemList topics = ItemLists.of(chatGroup.topics);
                                Number members = chatGroup.memberCount;
                                int memberCount = members != null ? members.intValue() : 0;
                                Integer firstMode = IntegerConstants.FIRST;
                                TextFragments emptyFragments = TextFragments.EMPTY;
                                attachments.add(new LiveChatAttachmentModel(null, smallAvatar, largeAvatar, firstMode, threadId,
                                        lastMessageId, name, description, subtitle, joinText, null, tags, topics,
                                        emptyFragments, emptyFragments, unreadCount, memberCount, false));
                            }
                            ItemList items = ItemLists.of(attachments);
                            // A feed with no groups produces no card.
                            if (items.isEmpty()) {
                                break noItems;
                            }
                            String unitId = feedUnit.id;
                            String cardId = unitId == null ? "" : unitId;
                            String title = feedUnit.title;
                            String subtitle = feedUnit.subtitle;
                            // joined uses the unit id, or "" when the id is missing.
                            boolean contains = joinedIds.contains(unitId != null ? unitId : empty);
                            Intrinsics.checkNotNullParameter1(title);
                            LiveChatCard liveChatCard = new LiveChatCard();
                            section = liveChatCard;
                            liveChatCard.id = cardId;
                            liveChatCard.title = title;
                            liveChatCard.items = items;
                            liveChatCard.subtitle = subtitle;
                            liveChatCard.joined = contains;
                        }
                        // A volatile write after the card is filled.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
                // A one-element list is returned for every card branch.
                return Collections.singletonList(section);
            }
            return EmptyList.INSTANCE;
        }
        // Reached only from an index overflow break.
        IndexErrors.throwIndexOverflow();
        throw ErrorHelper.createAndThrow();
    }

    /**
     * Applies the defaults bitmask, builds a FeedRequestConfig and calls buildItems with
     * isInitialPageLoad true and isInlinePrompts false.
     */
    public static List buildItemsWithDefaults(FeedItem item, FeedTypeEnum feedOrigin, SelectionRequest selectionRequest,
            UserSession userSession, ThreadsUser viewer, String requestQuery, String requestSource,
            String requestContext, String highlightText, String consumptionEntry, String consumptionPage,
            java.util.Map actionStates, java.util.Map followStates, java.util.Map chainingStates,
            java.util.Map translationStates, java.util.Map contentStates, java.util.Map expandedStates,
            java.util.Map hiddenStates, java.util.Map requestExtras, java.util.Set selectedIds,
            java.util.Set joinedIds, int basePosition, int positionOffset, int defaultsMask, boolean isFirstPage,
            boolean includeReplies, boolean isInZeroSupplyArea, boolean isBackground, boolean isCached,
            boolean isLiveUpdate) {
        String query = requestQuery;
        String source = requestSource;
        String context = requestContext;
        String highlight = highlightText;
        String entry = consumptionEntry;
        java.util.Set joined = joinedIds;
        // Bits of defaultsMask select the default value for the matching argument.
        java.util.Map contentStateMap = (defaultsMask & 0x1000) != 0 ? null : contentStates;
        // Bits 0x2000 and 0x4000 replace the expanded and hidden maps with empty maps.
        java.util.Map expandedStateMap = (defaultsMask & 0x2000) != 0 ? EmptyMap.INSTANCE : expandedStates;
        java.util.Map hiddenStateMap = (defaultsMask & 0x4000) != 0 ? EmptyMap.INSTANCE : hiddenStates;
        // Bit 0x10000 forces includeReplies to true.
        boolean replies = (0x10000 & defaultsMask) != 0 ? true : includeReplies;
        // Bits 0x20000, 0x80000 and 0x200000 force their booleans to false.
        boolean zeroSupply = (0x20000 & defaultsMask) != 0 ? false : isInZeroSupplyArea;
        boolean cached = (0x80000 & defaultsMask) != 0 ? false : isCached;
        boolean liveUpdate = (0x200000 & defaultsMask) != 0 ? false : isLiveUpdate;
        // Bits 0x400000 to 0x4000000 null out the query, source, context, highlight and entry
        // strings.
        String resolvedQuery = (0x400000 & defaultsMask) != 0 ? null : query;
        String resolvedSource = (0x800000 & defaultsMask) != 0 ? null : source;
        String resolvedContext = (0x1000000 & defaultsMask) != 0 ? null : context;
        String resolvedHighlight = (0x2000000 & defaultsMask) != 0 ? null : highlight;
        String resolvedEntry = (0x4000000 & defaultsMask) != 0 ? null : entry;
        // Bit 0x10000000 replaces joined ids with an empty set.
        java.util.Set resolvedJoined = (0x10000000 & defaultsMask) != 0 ? EmptySet.INSTANCE : joined;
        // Bit 0x20000000 sets the offset to 0. For a mask of 0x20001000, contentStates becomes
        // null and the offset 0.
        int resolvedOffset = (0x20000000 & defaultsMask) != 0 ? 0 : positionOffset;
        Integer mode;
        // The same FIRST value is used as both the config mode and the display mode.
        Integer displayMode = mode = IntegerConstants.FIRST;
        return buildItems(item, new FeedRequestConfig(feedOrigin, userSession, mode, resolvedQuery, resolvedSource,
                resolvedContext, requestExtras, isFirstPage, replies, cached, isBackground, liveUpdate), feedOrigin,
                selectionRequest, userSession, viewer, displayMode, resolvedHighlight, resolvedEntry, consumptionPage,
                actionStates, followStates, chainingStates, translationStates, contentStateMap, expandedStateMap,
                hiddenStateMap, selectedIds, resolvedJoined, basePosition, resolvedOffset, true, zeroSupply, false);
    }
}
