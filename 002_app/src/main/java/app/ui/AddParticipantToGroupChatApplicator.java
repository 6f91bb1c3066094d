/*
 * Applies a delta that adds participants to a group thread. It finds the thread's session state in
 * the DeltaPayload, merges in participants, title, count, admins, roles, pinned flag and sync info
 * from the delta's plugin data, folds spectator members into the visibility maps, then rebuilds
 * the session with the delta's timestamp and sequence id. Each missing prerequisite before the
 * merge returns ProcessingOutcome.failure. The state object taken from the entry is mutated in
 * place before buildSession runs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AddParticipantToGroupChatApplicator extends DeltaApplicator {

  /**
   * Delta being applied; threadId selects the entry, while sequenceId and removed shape both the
   * request and the rebuilt session.
   */
  public DeltaInput payload;
  /**
   * Passed through to the join-state mismatch logger.
   */
  public boolean debugLogging;
  /**
   * When true, refreshState runs on the merged state just before the session is rebuilt.
   */
  public boolean shouldRefreshState;

  @Override
  public DeltaRequestModel createDeltaRequest() {
    // removed picks FeatureKey2 with false; otherwise FeatureKeyEnabled with true, both carrying
    // sequence id and thread id.
    if (payload.removed) {
      return new FeatureKey2(payload.sequenceId, payload.threadId, false);
    } else {
      return new FeatureKeyEnabled(payload.sequenceId, payload.threadId, true);
    }
  }

  @Override
  public DeltaSource getPayload() {
    return payload;
  }

  @Override
  public String getApplicatorName() {
    return "BcnAddParticipantToGroupChatApplicator";
  }

  @Override
  public ProcessingOutcome applyDelta(DeltaPayload deltaPayload, String viewerFbId) {
    // A null payload map and a thread absent from it both fail here, before any state is touched.
    if (deltaPayload == null || deltaPayload.entries.get(payload.threadId) == null) {
      return ProcessingOutcome.failure("Thread ID is null", getApplicatorName());
    }
    DeltaEntry2 entry = (DeltaEntry2) deltaPayload.entries.get(payload.threadId);

    SessionState5 originalState = (SessionState5) entry.session;
    if (originalState == null) {
      return ProcessingOutcome.failure("Thread ID is null", getApplicatorName());
    }

    // Logs against the participant list as it stood before this delta merges anything in.
    ThreadJoinStateLogger.logJoinStateMismatch(
        getApplicatorName(), payload.threadId, viewerFbId, originalState.participants, payload.removed, debugLogging);

    ThreadHolder thread = (ThreadHolder) payload.data;
    if (thread == null) {
      return ProcessingOutcome.failure("data is null", getApplicatorName());
    }
    PluginDataWrapper addData = thread.getPluginData();
    if (addData == null) {
      return ProcessingOutcome.failure("thread is null", getApplicatorName());
    }
    // The timestamp is read as a string and parsed; a null result aborts before any state has been
    // changed.
    Number timestampMs = NumberParser.parseNumber(addData.innerData.getStringField(1590012271));
    if (timestampMs == null) {
      return ProcessingOutcome.failure("Delta payload is null", getApplicatorName());
    }
    long ts = timestampMs.longValue();
    // New ids are merged into the existing participants and the result is copied into a mutable
    // list that replaces the old one.
    List<String> newParticipants = ListUtils.toMutableList(
        ListUtils.mergeLists(originalState.participants, addData.innerData.getStringSet(1326735472)));
    RuntimeChecks.requireNonNull(newParticipants);
    originalState.participants = newParticipants;

    String threadTitle = addData.innerData.getStringObject(-2091622072);

    // An empty or absent title leaves the current one in place, while count, admins and roles
    // below are overwritten unconditionally.
    if (threadTitle != null && threadTitle.length() != 0) {
      originalState.threadTitle = addData.innerData.getStringObject(-2091622072);
    }

    originalState.count = addData.innerData.getIntValue(-385563149);
    ImmutableList<String> adminIds = addData.innerData.getStringSet(692801115);
    RuntimeChecks.checkIndex(adminIds, 0);
    originalState.adminIds = adminIds;

    ParticipantRole unsetRole = ParticipantRole.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
    // Both role lists fall back to the shared empty list when the delta has none, so the state is
    // never given null roles.
    List primaryRoles = addData.innerData.getEnumSet(unsetRole, -186259028);
    if (primaryRoles == null) {
      primaryRoles = SharedEmptyList.INSTANCE;
    }
    RuntimeChecks.requireNonNull(primaryRoles);
    originalState.primaryRoles = primaryRoles;

    List secondaryRoles = addData.innerData.getEnumSet(unsetRole, 1611007049);
    originalState.setSecondaryRoles(secondaryRoles == null ? SharedEmptyList.INSTANCE : secondaryRoles);

    originalState.isPinned = addData.innerData.hasBoolean(-1449502589);

    originalState.syncInfo = ComposeUtils.getChildInfo(addData.innerData, -1578738819);

    // The member list is cached on the holder's data; a marker object stands for a cached null.
    GraphQLData holderData = thread.innerData;
    Class holderClass = thread.getClass();
    // Lookup result: null means not yet converted, NullMarker means a cached null, anything else
    // is the member list.
    Object members = holderData.getCachedModel(-1877608142, holderClass);
    if (members != null) {
      if (members == NullMarker.INSTANCE) {
        members = null;
      }
    } else {
      // On a miss, each tree under the key is wrapped as JoinableMemberData and frozen into an
      // ImmutableList; the result, null included, is handed to cacheModel for later calls.
      AbstractCollection trees = holderData.getTreeList(-1877608142);
      if (trees != null) {
        AbstractCollection wrapped = ListFactory.sizedLike(trees);
        Iterator treeIterator = trees.iterator();
        while (treeIterator.hasNext()) {
          GraphQLData tree = CollectionUtils.nextGraphQLData(treeIterator);
          wrapped.add(new JoinableMemberData(tree));
        }
        members = ImmutableList.copyOf(wrapped);
      } else {
        members = null;
      }
      holderData.cacheModel(holderClass, members, -1877608142);
    }

    AbstractCollection spectators = (AbstractCollection) members;
    if (spectators != null) {
      Iterator spectatorIterator = spectators.iterator();
      while (spectatorIterator.hasNext()) {
        PluginDataWrapper spectator = WrapperIterators.next(spectatorIterator);
        String spectatorId = spectator.innerData.getStringObject(319892579);
        // Members with no id, or whose role list unwraps to null, are skipped.
        if (spectatorId != null) {
          List roleList = spectator.innerData.getEnumSet(unsetRole, 108695229);
          ParticipantRole role = (ParticipantRole) ListUtils.unwrapOrNull(roleList);
          if (role != null) {
            // The previous role is read before the map is replaced so a role change can be undone
            // in visibilityMap.
            ParticipantRole previousRole = (ParticipantRole) originalState.spectatorVisibility.get(spectatorId);
            java.util.Map spectatorVisibility = MapFactory.withEntry(
                originalState.spectatorVisibility, CollectionUtils.newMapEntry(spectatorId, role));
            RuntimeChecks.checkIndex(spectatorVisibility, 0);
            originalState.spectatorVisibility = spectatorVisibility;
            // Example: a spectator moving from role A to role B is removed under A, then added
            // under B; when the role is unchanged only the add runs.
            if (previousRole != null && previousRole != role) {
              java.util.Map visibilityMap = SessionFactory9.removeSpectator(previousRole, spectatorId, originalState.visibilityMap);
              RuntimeChecks.requireNonNull(visibilityMap);
              originalState.visibilityMap = visibilityMap;
            }
            java.util.Map visibilityMap = SessionFactory9.addSpectator(role, spectatorId, originalState.visibilityMap);
            RuntimeChecks.requireNonNull(visibilityMap);
            originalState.visibilityMap = visibilityMap;
            // A public spectator becomes a participant only when it is the viewer; any other role
            // is added unless already listed, and new ids go to the front.
            if ((role != ParticipantRole.PUBLIC_SPECTATOR || spectatorId.equals(viewerFbId)) &&
                !originalState.participants.contains(spectatorId)) {
              List<String> participants = ListUtils.prependToList(spectatorId, originalState.participants);
              RuntimeChecks.requireNonNull(participants);
              originalState.participants = participants;
            }
          }
        }
      }
    }

    if (shouldRefreshState) {
      SessionFactory9.refreshState(originalState);
    }

    // Built after every mutation so the session reflects the merged state, using the delta's
    // timestamp rather than the current time.
    SessionCore addPartSession = SessionFactory9.buildSession(originalState, ts, payload.sequenceId);

    return new FencedHolder(Collections.singletonList(new SessionImpl(addPartSession)));
  }
}
