/*
 * Applies a change to CHAT_HOST role invites in one thread. applyDelta finds the thread state and
 * reads the model's invite list, building it from cache or from raw trees. It keeps the invitee
 * ids of invites whose role is CHAT_HOST. Depending on the action's ordinal, it then grants or
 * revokes CHAT_HOST for each of those ids in participantRoles, and in viewerRoles when the current
 * viewer is among them. The request in deltaInput drives both snapshot and apply.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParticipantsRoleInvitesChangedDeltaApplicator extends DeltaApplicator {
    public DeltaRequest deltaInput;

    @Override
    public final DeltaSnapshot getSnapshot() {
        return ThreadSnapshots.snapshotOf(this.deltaInput);
    }

    @Override
    public final DeltaSource getDeltaInput() {
        return this.deltaInput;
    }

    @Override
    public final ApplicatorResult applyDelta(DeltaPayload deltaPayload, String currentViewerId) {
        // A null payload, a missing entry and a null state all end in the "Thread ID is null"
        // failure at the bottom.
        if (deltaPayload != null) {
            java.util.Map entries = deltaPayload.entries;
            DeltaRequest request = deltaInput;
            ThreadEntry entry = ThreadEntryLookup.lookupMapEntry(request, entries);
            if (entry != null) {
                ThreadState threadState = (ThreadState) entry.state;
                if (threadState != null) {
                    GraphQLTreeModel model = (GraphQLTreeModel) request.model;
                    if (model == null) {
                        // A missing model gives a plain "data is null" failure instead of the
                        // DeltaErrors helper that the sibling applicators use.
                        return ApplicatorResult.failure("data is null", "BcnParticipantsRoleInvitesChangedDeltaApplicator");
                    }
                    GraphQLData innerData = model.innerData;
                    Class modelClass = model.getClass();
                    // The invite list is cached on the model's data. On a cache miss, each tree is
                    // wrapped in a RoleInviteModel and the list is stored for later reads.
                    Object cached = innerData.getCachedTreeList(1960030858, modelClass);
                    Object inviteModels;
                    if (cached != null) {
                        inviteModels = ComposerUtils.unwrapValue(cached);
                    } else {
                        AbstractCollection trees = innerData.getTreeList(1960030858);
                        AbstractCollection wrapped = ListFactory.newSizedList(trees);
                        Iterator treeIterator = trees.iterator();
                        while (treeIterator.hasNext()) {
                            GraphQLData data = ComposerUtils.nextGraphQLData(treeIterator);
                            wrapped.add(new RoleInviteModel(data));
                        }
                        inviteModels = TreeListCache.store(innerData, modelClass, wrapped, 1960030858);
                    }
                    AbstractCollection invites = ResultFactory.asCollection(inviteModels);
                    ArrayList inviteeIds = ComposerUtils.newArrayList();
                    Iterator iterator = invites.iterator();
                    while (iterator.hasNext()) {
                        GraphQLTreeModel invite = CollectionUtils.nextTreeModel(iterator);
                        // Invites with any other role, or an unrecognized one, are ignored, and so
                        // are CHAT_HOST invites with no invitee id. For example,
                        // [(CHAT_HOST,"u1"), (other,"u2"), (CHAT_HOST,null)] yields ["u1"].
                        if (invite.innerData.getEnum(ParticipantRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3506294) == ParticipantRole.CHAT_HOST) {
                            String inviteeId = invite.innerData.getString(165695911);
                            if (inviteeId != null) {
                                inviteeIds.add(inviteeId);
                            }
                        }
                    }
                    // The empty check runs before the action is read, so an action on no CHAT_HOST
                    // invitees fails with this message whatever the action is.
                    if (inviteeIds.isEmpty()) {
                        return ApplicatorResult.failure("no CHAT_HOST invitees", "BcnParticipantsRoleInvitesChangedDeltaApplicator");
                    }
                    ParticipantRole role = ParticipantRole.CHAT_HOST;
                    // Unrecognized values map to the UNSET constant. Any ordinal other than 1 or
                    // 2, or a null action, reaches the final "action is null or unrecognized"
                    // failure.
                    RoleInviteAction action = (RoleInviteAction) model.innerData.getEnum(RoleInviteAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1422950858);
                    if (action != null) {
                        int ordinal = action.ordinal();
                        List viewerRoles;
                        if (ordinal == 1) {
                            Iterator inviteeIterator = inviteeIds.iterator();
                            while (inviteeIterator.hasNext()) {
                                // Each call returns a map that is written back before the next
                                // invitee, so the grants accumulate across the ids.
                                java.util.Map roles = ThreadStateOps.withRole(role, ComposerUtils.nextString(inviteeIterator), threadState.participantRoles);
                                Intrinsics.checkNotNull(roles);
                                threadState.participantRoles = roles;
                            }
                            // The contains check keeps the viewer's role list from gaining
                            // CHAT_HOST twice.
                            if (CollectionOps.containsElement(inviteeIds, currentViewerId) && !threadState.viewerRoles.contains(role)) {
                                viewerRoles = CollectionOps.plusElement(role, threadState.viewerRoles);
                                Intrinsics.checkNotNull(viewerRoles);
                                threadState.viewerRoles = viewerRoles;
                            }
                            return DeltaResults.threadUpdated(request, threadState);
                        }
                        if (ordinal == 2) {
                            Iterator inviteeIterator = inviteeIds.iterator();
                            while (inviteeIterator.hasNext()) {
                                // Revocation follows the same fold as the grant branch, one
                                // invitee at a time.
                                java.util.Map roles = ThreadStateOps.withoutRole(role, ComposerUtils.nextString(inviteeIterator), threadState.participantRoles);
                                Intrinsics.checkNotNull(roles);
                                threadState.participantRoles = roles;
                            }
                            // Removal from viewerRoles depends only on the viewer being an
                            // invitee. It has no contains guard.
                            if (CollectionOps.containsElement(inviteeIds, currentViewerId)) {
                                viewerRoles = CollectionOps.minusElement(threadState.viewerRoles, role);
                                Intrinsics.checkNotNull(viewerRoles);
                                threadState.viewerRoles = viewerRoles;
                            }
                            return DeltaResults.threadUpdated(request, threadState);
                        }
                    }
                    return ApplicatorResult.failure("action is null or unrecognized",
                            "BcnParticipantsRoleInvitesChangedDeltaApplicator");
                }
            }
        }
        return ApplicatorResult.failure("Thread ID is null", "BcnParticipantsRoleInvitesChangedDeltaApplicator");
    }

    @Override
    public final String getName() {
        return "BcnParticipantsRoleInvitesChangedDeltaApplicator";
    }
}
