/*
 * Applies changes to per-emoji reaction counts on messages in one thread. getSnapshot turns the
 * message ids found in the request's cached items into a set of message keys for the thread.
 * applyDelta merges each item's count changes into the matching message's existing counts. It then
 * emits one thread-update action and one message-update action for each message it changed. The
 * request in deltaInput drives both methods, and a sequenceId of -1 flags the result to ignore
 * sequencing.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.messaging.protobufmodel.Reaction;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class MessageReactionCountChangesDeltaApplicator extends DeltaApplicator {
    public DeltaRequest deltaInput;

    @Override
    public final DeltaSnapshot getSnapshot() {
        // Items without a message id are skipped, and the ids pass through a set, so a message
        // listed twice gives only one key. Without a model, the snapshot covers no messages.
        DeltaRequest request = this.deltaInput;
        CachedItemsHolder holder = (CachedItemsHolder) request.model;
        java.util.Set messageIdSet;
        if (holder != null) {
            AbstractCollection items = holder.getCachedItems();
            AbstractCollection messageIds = ComposerUtils.newArrayList();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                String messageId = ModelIterators.nextInnerData(iterator).getString(-1690722221);
                if (messageId != null) {
                    messageIds.add(messageId);
                }
            }
            messageIdSet = CollectionOps.toSet(messageIds);
            if (messageIdSet == null) {
                messageIdSet = EmptySetHolder.INSTANCE;
            }
        } else {
            messageIdSet = EmptySetHolder.INSTANCE;
        }
        String threadKey = request.threadKey;
        long sequenceId = request.sequenceId;
        // Each distinct id is paired with the request's thread key before the keys are collected
        // into the snapshot's set.
        AbstractCollection messageKeys = ListFactory.newSizedList(messageIdSet);
        Iterator iterator = messageIdSet.iterator();
        while (iterator.hasNext()) {
            String messageId = ComposerUtils.nextString(iterator);
            messageKeys.add(new MessageKey(messageId, threadKey));
        }
        return SnapshotFactory.create(threadKey, CollectionOps.toSet(messageKeys), sequenceId);
    }

    @Override
    public final DeltaSource getDeltaInput() {
        return this.deltaInput;
    }

    @Override
    public final ApplicatorResult applyDelta(DeltaPayload deltaPayload, String currentViewerId) {
        AbstractCollection actions = ComposerUtils.newArrayList();
        ApplicatorResult result;
        if (deltaPayload != null) {
            java.util.Map entries = deltaPayload.entries;
            DeltaRequest request = deltaInput;
            String threadKey = request.threadKey;
            // The entry is fetched straight from the map by threadKey, not through
            // ThreadEntryLookup as the other thread applicators here do.
            ThreadEntry entry = (ThreadEntry) entries.get(threadKey);
            if (entry != null) {
                ThreadState threadState = (ThreadState) entry.state;
                if (threadState != null) {
                    CachedItemsHolder holder = (CachedItemsHolder) request.model;
                    if (holder == null) {
                        result = DeltaErrors.dataNull("BcnMessageReactionCountChangesDeltaApplicator");
                    } else {
                        AbstractCollection messageUpdates = ComposerUtils.newArrayList();
                        Iterator iterator = holder.getCachedItems().iterator();
                        while (iterator.hasNext()) {
                            GraphQLTreeModel model = CollectionUtils.nextTreeModel(iterator);
                            String messageId = model.innerData.getString(-1690722221);
                            if (messageId != null) {
                                // Ids whose message is not in the entry are skipped silently and
                                // produce no update.
                                MessageModel message = (MessageModel) entry.messages.get(messageId);
                                if (message != null) {
                                    List reactionCounts = message.reactionCounts;
                                    GraphQLData innerData = model.innerData;
                                    Class modelClass = model.getClass();
                                    // The count-change list is read from the model's cache when
                                    // present. Otherwise each raw tree is wrapped in a
                                    // ReactionCountModel and the list is stored back, so later
                                    // reads reuse the same wrappers.
                                    Object cached = innerData.getCachedTreeList(-1122997398, modelClass);
                                    Object countModels;
                                    if (cached != null) {
                                        countModels = ComposerUtils.unwrapValue(cached);
                                    } else {
                                        AbstractCollection trees = innerData.getTreeList(-1122997398);
                                        AbstractCollection wrapped = ListFactory.newSizedList(trees);
                                        Iterator treeIterator = trees.iterator();
                                        while (treeIterator.hasNext()) {
                                            GraphQLData data = ComposerUtils.nextGraphQLData(treeIterator);
                                            wrapped.add(new ReactionCountModel(data));
                                        }
                                        countModels = TreeListCache.store(innerData, modelClass, wrapped, -1122997398);
                                    }
                                    AbstractCollection changes = ResultFactory.asCollection(countModels);
                                    List reactions = message.reactions;
                                    // Existing counts are indexed by emoji in insertion order. If
                                    // two counts share an emoji, the later one wins.
                                    AbstractMap countsByEmoji = CollectionUtils.newLinkedHashMap(MapUtils.mapCapacity(reactionCounts));
                                    for (Object item : reactionCounts) {
                                        countsByEmoji.put(((ReactionCount) item).emoji, item);
                                    }
                                    // Changes are applied to a copy, so the index built above
                                    // stays as it was.
                                    AbstractMap updatedCounts = new LinkedHashMap<>(countsByEmoji);
                                    Iterator changeIterator = changes.iterator();
                                    changeLoop:
                                    while (changeIterator.hasNext()) {
                                        GraphQLTreeModel change = CollectionUtils.nextTreeModel(changeIterator);
                                        String emoji = change.innerData.getString(-867509719);
                                        if (emoji != null) {
                                            int count = change.innerData.getInt(-407761836);
                                            // A positive count replaces or adds the entry. For
                                            // example, existing {e1:3} with changes (e1,5) and
                                            // (e2,2) becomes {e1:5, e2:2}.
                                            if (count > 0) {
                                                updatedCounts.put(emoji, new ReactionCount(emoji, count));
                                                continue;
                                            }
                                            // A zero count is kept while the emoji is still among the message's reactions
                                            if (!(reactions instanceof Collection) || !reactions.isEmpty()) {
                                                for (Reaction reaction : (List<Reaction>) reactions) {
                                                    if (emoji.equals(reaction.reaction_)) {
                                                        // Skipping here leaves the emoji's previous count in
                                                        // place rather than setting it to zero. With {e1:3},
                                                        // a change (e1,0) and e1 still among the reactions,
                                                        // the map stays {e1:3}.
                                                        continue changeLoop;
                                                    }
                                                }
                                            }
                                            // A zero or negative count with no matching reaction
                                            // drops the emoji. Removing an emoji that is not
                                            // present leaves the map unchanged.
                                            updatedCounts.remove(emoji);
                                        }
                                    }
                                    // The merged counts for this message go into messageUpdates
                                    // through the helper.
                                    DeltaResults.addReactionCounts(message, threadKey, messageUpdates, updatedCounts);
                                }
                            }
                        }
                        // A single ThreadUpdate is built from the thread state and the request's
                        // sequenceId, and it is shared by every action pair below.
                        ThreadUpdate threadUpdate = ThreadStateOps.buildThreadUpdate(threadState, null, currentViewerId, null, threadState.threadId, request.sequenceId, false);
                        // Each message update is preceded by its own action wrapping the same
                        // thread update. With no updates, the success result carries an empty
                        // action list.
                        for (MessageUpdate update : (AbstractCollection<MessageUpdate>) messageUpdates) {
                            actions.add(new ThreadUpdateAction(threadUpdate));
                            actions.add(new MessageUpdateAction(update));
                        }
                        result = new ApplicatorSuccess(actions);
                    }
                } else {
                    result = ApplicatorResult.failure("Thread ID is null", "BcnMessageReactionCountChangesDeltaApplicator");
                }
            } else {
                result = ApplicatorResult.failure("Thread ID is null", "BcnMessageReactionCountChangesDeltaApplicator");
            }
        } else {
            result = ApplicatorResult.failure("Thread ID is null", "BcnMessageReactionCountChangesDeltaApplicator");
        }
        // The flag is set on success and on failure results alike.
        if (deltaInput.sequenceId == -1L) {
            result.ignoreSequence = true;
        }
        return result;
    }

    @Override
    public final String getName() {
        return "BcnMessageReactionCountChangesDeltaApplicator";
    }
}
