/*
 * Supplies the interactive sticker hooks for join-chat stickers. getInteractiveItems turns a
 * cached content item's chat list, or a fallback list when the first is absent, into JoinChatItem
 * results, memoizing each wrapped list on the item's tree node. getInteractiveState builds one
 * JoinChatItem from an Interactive's chat info, and canShowInteractive requires that chat info
 * too. hasSameInteractives walks paired interactives and results. For each JoinChatItem, it
 * compares the chat sticker stored under the thread's participant with one rebuilt from the
 * interactive, field by field, and returns false at the first difference.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class JoinChatProvider implements InteractiveSource {
    /**
     * Shared instance; the int constructor ignores its argument.
     */
    public static final JoinChatProvider INSTANCE = new JoinChatProvider(0);
    public static final StickerType STICKER_TYPE = StickerType.JOIN_CHAT;
    public static final Set STICKER_TYPES = Collections.singleton(JoinChatProvider.STICKER_TYPE);

    public JoinChatProvider() {
    }

    @Override
    public final List getInteractiveItems(ReelItemHolder reelItemHolder) {
        NullChecks.checkNotNull(reelItemHolder);
        // Null is returned when no content item matches, or when both the primary and fallback
        // lists are absent.
        ContentItem contentItemResolveFromCache = ParcelListReader.resolveFromCache(JoinChatMatcher.INSTANCE, reelItemHolder);
        ArrayList arrayListNewArrayList = null;
        if (contentItemResolveFromCache != null) {
            TreeNode4 treeNode4 = contentItemResolveFromCache.node;
            Class itemClass = contentItemResolveFromCache.getClass();
            // Primary chat list, memoized on the node per item class: it is built once from the
            // raw nodes as ChatNodeWrapper entries, then stored, null included.
            Object cachedChats = treeNode4.getObjectOfType(-930617263, itemClass);
            if (cachedChats != null) {
                // The sentinel marks a cached null value
                if (cachedChats == NullSentinel.INSTANCE) {
                    cachedChats = null;
                }
            } else {
                AbstractCollection nodeList = treeNode4.getNodeList(-930617263);
                if (nodeList != null) {
                    // One wrapper is added per raw chat node, in the node list's iteration order.
                    AbstractCollection listNewArrayList = ListFactory2.newArrayList(nodeList);
                    Iterator it = nodeList.iterator();
                    while (it.hasNext()) {
                        TreeNode4 node = CollectionUtils4.nextNode(it);
                        listNewArrayList.add(new ChatNodeWrapper(null, node));
                    }
                    // ImmutableList.copyOf freezes the wrapped list before it is cached, so later
                    // readers share one unmodifiable list.
                    cachedChats = ImmutableList.copyOf(listNewArrayList);
                } else {
                    cachedChats = null;
                }
                treeNode4.storeValue(itemClass, cachedChats, -930617263);
            }
            // Only an absent primary list triggers the fallback. An empty one yields an empty
            // result, and the fallback key is never read.
            AbstractCollection chats = (AbstractCollection) cachedChats;
            if (chats != null) {
                arrayListNewArrayList = ListFactory2.newArrayList(chats);
                Iterator it3 = chats.iterator();
                while (it3.hasNext()) {
                    // The required field is checked per entry; a missing one throws, and no
                    // partial list is returned.
                    TreeNode4 treeNode42 = ViewUtils.nextNode(it3).withFieldAt(1927192347);
                    NullChecks.checkNotNull(treeNode42);
                    ComponentContext3 componentContext3 = CollectionUtils4.createContext("itas-android", 1043771608);
                    JoinChatModel joinChatModel = new JoinChatModel(componentContext3, treeNode42);
                    JoinChatItem joinChatItem = new JoinChatItem();
                    joinChatItem.thread = joinChatModel;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    arrayListNewArrayList.add(joinChatItem);
                }
            } else {
                // Read only when the primary list is absent. It is memoized the same way under its
                // own key, with entries wrapped as FallbackChatNodeWrapper.
                Object cachedFallbackChats = treeNode4.getObjectOfType(1362025471, itemClass);
                if (cachedFallbackChats != null) {
                    if (cachedFallbackChats == NullSentinel.INSTANCE) {
                        cachedFallbackChats = null;
                    }
                } else {
                    AbstractCollection nodeList2 = treeNode4.getNodeList(1362025471);
                    if (nodeList2 != null) {
                        AbstractCollection listNewArrayList2 = ListFactory2.newArrayList(nodeList2);
                        Iterator it2 = nodeList2.iterator();
                        while (it2.hasNext()) {
                            TreeNode4 node = CollectionUtils4.nextNode(it2);
                            listNewArrayList2.add(new FallbackChatNodeWrapper(null, node));
                        }
                        cachedFallbackChats = ImmutableList.copyOf(listNewArrayList2);
                    } else {
                        cachedFallbackChats = null;
                    }
                    treeNode4.storeValue(itemClass, cachedFallbackChats, 1362025471);
                }
                AbstractCollection fallbackChats = (AbstractCollection) cachedFallbackChats;
                if (fallbackChats != null) {
                    arrayListNewArrayList = ListFactory2.newArrayList(fallbackChats);
                    Iterator it4 = fallbackChats.iterator();
                    while (it4.hasNext()) {
                        // Fallback entries are converted exactly like primary ones, with the same
                        // field and context arguments, so the result does not show which list fed
                        // it.
                        TreeNode4 treeNode43 = ViewUtils.nextNode(it4).withFieldAt(1927192347);
                        NullChecks.checkNotNull(treeNode43);
                        ComponentContext3 componentContext32 = CollectionUtils4.createContext("itas-android", 1043771608);
                        JoinChatModel joinChatModel = new JoinChatModel(componentContext32, treeNode43);
                        JoinChatItem joinChatItem = new JoinChatItem();
                        joinChatItem.thread = joinChatModel;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        arrayListNewArrayList.add(joinChatItem);
                    }
                }
            }
        }
        return arrayListNewArrayList;
    }

    @Override
    public final StickerResult getInteractiveState(Interactive interactive) {
        NullChecks.checkNotNull(interactive);
        ChatInfo chatInfo = interactive.chatInfo;
        // Without chat info there is nothing to build; this matches the canShowInteractive check.
        if (chatInfo == null) {
            return null;
        }
        // ChatInfoMapper combines the chat info and the interactive into a builder, and the built
        // data must be non-null or checkNotNull throws.
        GraphQLData graphQLDataBuildData = ChatInfoMapper.toBuilder(chatInfo, interactive).buildData(1043771608, "itas-android");
        NullChecks.checkNotNull(graphQLDataBuildData);
        ComponentContext3 componentContext3 = CollectionUtils4.createContext("itas-android", 1043771608);
        // The model wraps freshly built data rather than a node from the reel, so the result
        // reflects the interactive's current chat info.
        JoinChatModel joinChatModel = new JoinChatModel(componentContext3, graphQLDataBuildData);
        JoinChatItem joinChatItem = new JoinChatItem();
        joinChatItem.thread = joinChatModel;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return joinChatItem;
    }

    @Override
    public final boolean isInteractiveEnabled() {
        // Fixed answer: this provider reports its interactives as not enabled.
        return false;
    }

    @Override
    public final Set getActiveIds() {
        // Returns the shared immutable singleton holding only the join-chat type.
        return STICKER_TYPES;
    }

    @Override
    public final Set getPendingIds() {
        // The set comes from ParcelListReader.singletonSet, built from this provider on each call.
        return ParcelListReader.singletonSet(this);
    }

    @Override
    public final StickerType getInteractiveStats() {
        return STICKER_TYPE;
    }

    @Override
    public final boolean hasInteractiveContent() {
        // Fixed answer: reports no interactive content.
        return false;
    }

    @Override
    public final boolean canShowInteractive(Interactive interactive) {
        NullChecks.checkNotNullParameter(interactive, 0);
        // Requires both the join-chat type and chat info, the same precondition
        // getInteractiveState needs to return a non-null result.
        return STICKER_TYPES.contains(interactive.stickerType) && interactive.chatInfo != null;
    }

    @Override
    public final boolean hasSameInteractives(List list, List list2) {
        // This value is returned only if no compared pair differs; any mismatch exits early with
        // false.
        boolean result = CollectionUtils4.requireBoth(list, list2);
        // Pairs come from ListUtils4.zipToPairs. In each pair, first is cast to Interactive and
        // second to StickerBaseResult, so the lists must hold those types in matching positions.
        ArrayList pairs = ListUtils4.zipToPairs(list, list2);
        if (!(pairs instanceof Collection) || !pairs.isEmpty()) {
            Iterator it = pairs.iterator();
            while (it.hasNext()) {
                ValuePair pairNextEntry = BundleUtils2.nextEntry(it);
                Interactive interactive = (Interactive) pairNextEntry.first;
                StickerBaseResult stickerBaseResult = (StickerBaseResult) pairNextEntry.second;
                // Results other than JoinChatItem are skipped and count as matching.
                if (stickerBaseResult instanceof JoinChatItem) {
                    ContentItem thread = ((JoinChatItem) stickerBaseResult).thread;
                    TreeNode4 treeNode4 = thread.node;
                    Class threadClass = thread.getClass();
                    // The participant model is memoized on the thread node, like the item lists. A
                    // missing participant node stores null, so the lookup is not repeated.
                    Object cachedParticipant = treeNode4.getObjectOfType(-254399413, threadClass);
                    // Stays null when the participant node is absent, and that null is what gets
                    // stored.
                    ParticipantModel2 participantModel = null;
                    if (cachedParticipant != null) {
                        if (cachedParticipant == NullSentinel.INSTANCE) {
                            cachedParticipant = null;
                        }
                    } else {
                        TreeNode4 participantNode = treeNode4.getNodeObject(-254399413);
                        if (participantNode != null) {
                            participantModel = new ParticipantModel2(null, participantNode);
                        }
                        cachedParticipant = participantModel;
                        treeNode4.storeValue(threadClass, participantModel, -254399413);
                    }
                    // Holds the freshly built model, the cached model, or null when nothing or the
                    // sentinel was found.
                    ContentItem participant = (ContentItem) cachedParticipant;
                    ContentItem chatStickerModel;
                    if (participant != null) {
                        // The stored sticker is the participant's first child under this key,
                        // wrapped as a ChatStickerModel; it is the old side of the comparison.
                        TreeNode4 child = BundleUtils2.getChildAt(participant.node, 1110130952, 0);
                        ComponentContext3 componentContext3 = CollectionUtils4.createContext("itas-android", 1110130952);
                        chatStickerModel = new ChatStickerModel(componentContext3, child);
                    } else {
                        chatStickerModel = null;
                    }
                    DataBuilder chatInfo = interactive.chatInfo;
                    ContentItem reelsLikeModel;
                    // The new side is built from the interactive's current chat info as a
                    // ReelsLikeModel.
                    if (chatInfo != null) {
                        GraphQLData data = chatInfo.buildData(147549099, "itas-android");
                        ComponentContext3 componentContext3 = ContextUtils.createContext(data, "itas-android", 0, 147549099);
                        reelsLikeModel = new ReelsLikeModel(componentContext3, data);
                    } else {
                        reelsLikeModel = null;
                    }
                    // Both sides present means a field-by-field comparison, and both absent counts
                    // as a match. Exactly one side present is a difference and returns false.
                    if (chatStickerModel != null) {
                        if (reelsLikeModel != null) {
                            // oldNode holds the stored sticker's fields and newNode the rebuilt
                            // ones; every later check reads the same field key from both nodes.
                            TreeNode4 oldNode = chatStickerModel.node;
                            String oldString = oldNode.getStringField(-1562235024);
                            TreeNode4 newNode = reelsLikeModel.node;
                            // First gate: one string field and two tree fields must agree before
                            // anything else is compared.
                            if (NullChecks.areEqual(oldString, newNode.getStringField(-1562235024)) && TreeComparisons.fieldEquals(oldNode, newNode, -277885525)
                                    && TreeComparisons.fieldEquals(oldNode, newNode, 110371416)) {
                                String oldStyleName = oldNode.getStringField(1620118465);
                                Integer newCount = null;
                                Object oldStyle;
                                // Style names map through ChatStickerStyle.VALUE_MAP, and an
                                // unknown name becomes UNRECOGNIZED. So the names FOO and BAR both
                                // map to UNRECOGNIZED and compare equal, while a missing name
                                // stays null and differs from either.
                                if (oldStyleName != null) {
                                    oldStyle = ChatStickerStyle.VALUE_MAP.get(oldStyleName);
                                    if (oldStyle == null) {
                                        oldStyle = ChatStickerStyle.UNRECOGNIZED;
                                    }
                                } else {
                                    oldStyle = null;
                                }
                                String newStyleName = newNode.getStringField(1620118465);
                                Object newStyle;
                                if (newStyleName != null) {
                                    newStyle = ChatStickerStyle.VALUE_MAP.get(newStyleName);
                                    if (newStyle == null) {
                                        newStyle = ChatStickerStyle.UNRECOGNIZED;
                                    }
                                } else {
                                    newStyle = null;
                                }
                                // Styles are compared by identity, which holds for equal names
                                // because both sides take the same VALUE_MAP entry or the same
                                // UNRECOGNIZED constant. Four integer fields and one tree field
                                // must then match.
                                if (oldStyle == newStyle && NullChecks.areEqual(oldNode.getIntField(-2015362923), newNode.getIntField(-2015362923))
                                        && TreeComparisons.fieldEquals(oldNode, newNode, 1107859144)
                                        && NullChecks.areEqual(oldNode.getIntField(-59350230), newNode.getIntField(-59350230))
                                        && NullChecks.areEqual(oldNode.getIntField(-2056597344), newNode.getIntField(-2056597344))
                                        && NullChecks.areEqual(oldNode.getIntField(176121795), newNode.getIntField(176121795))) {
                                    ChatStickerMode unsetMode = ChatStickerMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                                    // Enum reads default to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so
                                    // two unreadable modes compare equal. Two boolean fields and
                                    // three tree fields follow.
                                    if (oldNode.getEnumField(unsetMode, -1377763017) == newNode.getEnumField(unsetMode, -1377763017)
                                            && NullChecks.areEqual(oldNode.getBooleanField(1832509061), newNode.getBooleanField(1832509061))
                                            && NullChecks.areEqual(oldNode.getBooleanField(1085391444), newNode.getBooleanField(1085391444))
                                            && TreeComparisons.fieldEquals(oldNode, newNode, -270906245) && TreeComparisons.fieldEquals(oldNode, newNode, -799136893)
                                            && TreeComparisons.fieldEquals(oldNode, newNode, -970008040)) {
                                        String oldStatusName = oldNode.getStringField(-2030994180);
                                        Object oldStatus;
                                        // Status names are mapped the same way as styles: unknown
                                        // names become UNRECOGNIZED, and missing ones stay null.
                                        if (oldStatusName != null) {
                                            oldStatus = ChatStickerStatus.VALUE_MAP.get(oldStatusName);
                                            if (oldStatus == null) {
                                                oldStatus = ChatStickerStatus.UNRECOGNIZED;
                                            }
                                        } else {
                                            oldStatus = null;
                                        }
                                        String newStatusName = newNode.getStringField(-2030994180);
                                        Object newStatus;
                                        if (newStatusName != null) {
                                            newStatus = ChatStickerStatus.VALUE_MAP.get(newStatusName);
                                            if (newStatus == null) {
                                                newStatus = ChatStickerStatus.UNRECOGNIZED;
                                            }
                                        } else {
                                            newStatus = null;
                                        }
                                        // The string list field must also match before
                                        // participants are checked.
                                        if (oldStatus == newStatus && NullChecks.areEqual(oldNode.getStringListField(1231504520), newNode.getStringListField(1231504520))) {
                                            Class oldClass = chatStickerModel.getClass();
                                            // Old participants are memoized on the old node under
                                            // this key, wrapped as ChatParticipantNode and cached
                                            // under the sticker model's class.
                                            Object cachedOldParticipants = oldNode.getObjectOfType(-1766928858, oldClass);
                                            if (cachedOldParticipants != null) {
                                                if (cachedOldParticipants == NullSentinel.INSTANCE) {
                                                    cachedOldParticipants = null;
                                                }
                                            } else {
                                                // On a cache miss, the raw participant nodes are
                                                // read and each one is wrapped; the frozen list is
                                                // then stored on the old node.
                                                AbstractCollection nodeList = oldNode.getNodeList(-1766928858);
                                                if (nodeList != null) {
                                                    AbstractCollection wrappers = ListFactory2.newArrayList(nodeList);
                                                    Iterator nodeIterator = nodeList.iterator();
                                                    while (nodeIterator.hasNext()) {
                                                        TreeNode4 node = TreeIterators.nextTree(nodeIterator, 0);
                                                        wrappers.add(new ChatParticipantNode(null, node));
                                                    }
                                                    cachedOldParticipants = ImmutableList.copyOf(wrappers);
                                                } else {
                                                    cachedOldParticipants = null;
                                                }
                                                oldNode.storeValue(oldClass, cachedOldParticipants, -1766928858);
                                            }
                                            AbstractCollection oldParticipants = (AbstractCollection) cachedOldParticipants;
                                            // Only the participant count is compared, not who the
                                            // participants are. Three against three matches even
                                            // if every participant differs, while three against
                                            // four returns false.
                                            Integer oldCount = oldParticipants != null ? Integer.valueOf(oldParticipants.size())
                                                    : null;
                                            Class newClass = reelsLikeModel.getClass();
                                            // New participants use the same key on the new node,
                                            // but are wrapped as ReelsParticipantNode and cached
                                            // under the new model's class.
                                            Object cachedNewParticipants = newNode.getObjectOfType(-1766928858, newClass);
                                            if (cachedNewParticipants != null) {
                                                if (cachedNewParticipants == NullSentinel.INSTANCE) {
                                                    cachedNewParticipants = null;
                                                }
                                            } else {
                                                AbstractCollection nodeList = newNode.getNodeList(-1766928858);
                                                if (nodeList != null) {
                                                    AbstractCollection wrappers = ListFactory2.newArrayList(nodeList);
                                                    Iterator nodeIterator = nodeList.iterator();
                                                    while (nodeIterator.hasNext()) {
                                                        TreeNode4 node = TreeIterators.nextTree(nodeIterator, 0);
                                                        wrappers.add(new ReelsParticipantNode(null, node));
                                                    }
                                                    cachedNewParticipants = ImmutableList.copyOf(wrappers);
                                                } else {
                                                    cachedNewParticipants = null;
                                                }
                                                newNode.storeValue(newClass, cachedNewParticipants, -1766928858);
                                            }
                                            AbstractCollection newParticipants = (AbstractCollection) cachedNewParticipants;
                                            if (newParticipants != null) {
                                                newCount = newParticipants.size();
                                            }
                                            // An absent list leaves its count null, so null is
                                            // compared against the other side's size, for example
                                            // null against 0 for an empty list.
                                            if (NullChecks.areEqual(oldCount, newCount)) {
                                                // All fields and counts agree, so this pair matches
                                                // and the loop moves on to the next pair.
                                                continue;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else if (reelsLikeModel == null) {
                        continue;
                    }
                    // Reached from any failed check above, and when exactly one side of the
                    // comparison is absent.
                    return false;
                }
            }
        }
        return result;
    }

    public JoinChatProvider(int i) {
    }
}
