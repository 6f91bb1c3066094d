/*
 * Merges a ThreadUpdate into a DirectThread and its shared ThreadState. applyThreadUpdate first
 * asks hasOnlyOneOtherParticipant whether the thread is eligible, which can rewrite the owner id,
 * the invite-waiting flag and the thread type. It then adjusts the ranking mode by config gates
 * and passes nearly every update field to DirectThread.updateThread. Afterwards it applies the
 * optional read state, tracked id, typing indicator, user deltas and state flag, writing each
 * under the ThreadState lock. Several of these steps depend on gates read from the user session.
 */
package app.ui;

import com.dalnera.aura.messaging.customtyping.TypingIndicatorType;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public abstract class ThreadStateUpdater2 {
    public static final void applyThreadUpdate(UserSession userSession, DirectThread directThread, ThreadUpdate threadUpdate, Boolean updateFlag, List pendingParticipants, int targetThreadType) {
        boolean eligible = hasOnlyOneOtherParticipant(userSession, directThread, threadUpdate);
        String ownerId = threadUpdate.ownerId;
        boolean ownerPending = false;
        // The owner check runs only for eligible threads with a non-blank owner id and a non-empty
        // pending list, and it stops at the first pending entry whose user id matches the owner
        // id.
        if (eligible && !StringUtils.isBlank(ownerId) && !pendingParticipants.isEmpty()) {
            Iterator iterator = pendingParticipants.iterator();
            while (iterator.hasNext()) {
                if (ObjectUtils.areEqual(((ParticipantEntry) iterator.next()).user.id, ownerId)) {
                    ownerPending = true;
                    ThreadState threadState = directThread.state;
                    String currentOwnerId;
                    // The stored owner id is read under the ThreadState lock, the same lock the
                    // later writes in this method take.
                    synchronized (threadState) {
                        currentOwnerId = threadState.ownerId;
                    }
                    // A stored owner id equal to the update's turns ownerId into null; a different
                    // one replaces it. Example: stored "a" and update "a" give null, while stored
                    // "b" and update "a" give "b".
                    ownerId = !ObjectUtils.areEqual(currentOwnerId, ownerId) ? currentOwnerId : null;
                    break;
                }
            }
        }
        // Types 0 and 1015 become 101 only for eligible threads; any other type passes through
        // unchanged.
        if (eligible && (targetThreadType == 0 || targetThreadType == 1015)) {
            targetThreadType = 101;
        }

        boolean inviteWaiting = false;
        // When the owner was found pending, inviteWaiting is recomputed and is true only for group
        // threads whose resolved owner id is non-blank; otherwise the update's own flag is used.
        if (ownerPending) {
            if (directThread.isGroupThread() && ownerId != null && !StringUtils.isBlank(ownerId)) {
                inviteWaiting = true;
            }
        } else {
            inviteWaiting = threadUpdate.inviteWaiting;
        }

        int rankingMode = threadUpdate.rankingMode;
        // Mode 12 falls back to 0 unless its gate is on; an absent mode (-1) becomes 0 only when
        // both listed gates are on, and stays -1 otherwise.
        if (rankingMode != -1) {
            if (rankingMode == 12
                    && !BundleUtils.getMobileConfigBool(ExperimentGroup.threadGroup, MobileConfigProvider.getGate(userSession, false), 36324840529677454L)) {
                rankingMode = 0;
            }
        } else if (SharedChecks.isGateEnabled(MobileConfigProvider.getGate(userSession, false), 36316486813359103L)
                && SharedChecks.isGateEnabled(MobileConfigProvider.getGate(userSession, false), 36316486822075424L)) {
            rankingMode = 0;
        }

        // callInfo is passed as null when the update's thread type is not eligible and its gate is
        // on, and a missing visibilityInfo falls back to the thread's current one. ownerId,
        // inviteWaiting, rankingMode and targetThreadType are the locally adjusted values, not the
        // raw fields.
        directThread.updateThread(userSession, threadUpdate.threadSummary, ThreadStatus.UNKNOWN, threadUpdate.avatarInfo,
                threadUpdate.linkOwners, threadUpdate.ruInfo,
                !ThreadTypes.isEligible(threadUpdate.threadType)
                        && SharedChecks.isGateEnabled(MobileConfigProvider.getGate(userSession, false), 36322323673923612L)
                        ? null : threadUpdate.callInfo,
                threadUpdate.ownerInfo, threadUpdate.shopInfo, threadUpdate.mediaFormatInfo, threadUpdate.pollInfo,
                threadUpdate.creatorInfo, threadUpdate.themeInfo, threadUpdate.rosterInfo, threadUpdate.qaInfo,
                threadUpdate.gridMedia, threadUpdate.vaInfo, threadUpdate.threadSettings, threadUpdate.wrInfo,
                threadUpdate.visibilityInfo == null ? directThread.getVisibilityInfo() : threadUpdate.visibilityInfo,
                threadUpdate.questionInfo, threadUpdate.creatorBroadcastInfo, threadUpdate.creatorSubscriberInfo,
                threadUpdate.userInfo, threadUpdate.participantViewState, threadUpdate.inboxInfo, threadUpdate.localContent,
                threadUpdate.contentInfo, threadUpdate.messagePreview, threadUpdate.pinnedInfo, threadUpdate.disappearingInfo,
                threadUpdate.templateInfo, threadUpdate.accessInfo, threadUpdate.matteInfo, threadUpdate.smartSuggestion,
                threadUpdate.participantEntry, threadUpdate.pending, updateFlag, threadUpdate.viewerOnly,
                threadUpdate.vanishMode, threadUpdate.voiceEnabled, threadUpdate.subscribed, threadUpdate.readOnly,
                threadUpdate.notificationsEnabled, threadUpdate.ghostMode, threadUpdate.sharingEnabled,
                Constants2.THREAD_UPDATE, threadUpdate.replyCount, threadUpdate.errorCode, threadUpdate.lastActivityMs,
                threadUpdate.lastSeenAtMs, threadUpdate.mutedUntilMs, threadUpdate.threadId, threadUpdate.threadKey,
                threadUpdate.threadTitle, ownerId, threadUpdate.caption, threadUpdate.avatarUrl, threadUpdate.folderName,
                threadUpdate.lastMessageId, threadUpdate.snippet, threadUpdate.inviterId, threadUpdate.contextLine,
                threadUpdate.linkUrl, threadUpdate.businessId, threadUpdate.channelId, pendingParticipants,
                threadUpdate.pendingUsers, threadUpdate.removedUsers, threadUpdate.pinnedMessageIds, threadUpdate.adminIds,
                threadUpdate.labelIds, threadUpdate.templateTypes, threadUpdate.subscriberIds, threadUpdate.recentReactions,
                threadUpdate.ssModelTypes, threadUpdate.blockedIds, threadUpdate.extras, threadUpdate.metadata,
                threadUpdate.reactionCounts, threadUpdate.readReceipts, threadUpdate.draftMessages,
                threadUpdate.unreadCount, rankingMode, threadUpdate.folder, targetThreadType, threadUpdate.memberCount,
                threadUpdate.approvalMode, threadUpdate.themeColor, threadUpdate.repeatCount, threadUpdate.tapCount,
                threadUpdate.maxMembers, threadUpdate.mediaFormat, threadUpdate.pendingCount, threadUpdate.accessLevel,
                threadUpdate.subscriberCount, threadUpdate.viewerRole, threadUpdate.callState, threadUpdate.lastReadAtMs,
                threadUpdate.lastNudgeAtMs, threadUpdate.createdAtMs, threadUpdate.muted, threadUpdate.archived,
                threadUpdate.creatorThread, threadUpdate.spam, threadUpdate.group, threadUpdate.pinned,
                threadUpdate.important, threadUpdate.silenced, threadUpdate.verified, inviteWaiting,
                threadUpdate.approvalRequired, threadUpdate.closeFriends, threadUpdate.hidden, threadUpdate.businessThread,
                threadUpdate.broadcastThread, threadUpdate.canonical, threadUpdate.allowReplies,
                threadUpdate.restrictedMode, threadUpdate.mentionsMuted, threadUpdate.favorite, threadUpdate.encrypted,
                threadUpdate.exposed, threadUpdate.joinable, threadUpdate.unreadMention, threadUpdate.liveActive,
                threadUpdate.reelShare, threadUpdate.joinRequested, threadUpdate.adminOnly, threadUpdate.callActive,
                threadUpdate.markedUnread, threadUpdate.messageRequest);

        ThreadState threadState;
        // Each optional section below is guarded by its own has-flag or null check, so absent
        // sections leave ThreadState untouched.
        if (threadUpdate.hasReadState) {
            threadState = directThread.state;
            synchronized (threadState) {
                threadState.readState = threadUpdate.readState;
            }
        }
        if (threadUpdate.hasTrackedId) {
            String trackedId = threadUpdate.trackedId;
            threadState = directThread.state;
            synchronized (threadState) {
                threadState.trackedId.setValue(trackedId);
            }
        }
        if (threadUpdate.hasTypingIndicator) {
            TypingIndicatorType typingType = threadUpdate.typingIndicatorType;
            threadState = directThread.state;
            synchronized (threadState) {
                PropertyAccessor typingIndicator = threadState.typingIndicator;
                // "None" is shown as the default dot indicator.
                if (typingType.equals(TypingIndicatorType.None.INSTANCE)) {
                    typingType = new TypingIndicatorType.DotVariant(DefaultDotVariant.DEFAULT);
                }
                typingIndicator.setValue(typingType);
            }
        }
        List userUpdates = threadUpdate.userUpdates;
        // User deltas are gated; the records, each pairing an entry with its label, are built
        // inside the lock and applied in one applyDelta call.
        if (userUpdates != null && SharedChecks.isGateEnabled(MobileConfigProvider.getGate(userSession, false), 36332880703616099L)) {
            threadState = directThread.state;
            synchronized (threadState) {
                ArrayList records = ListUtils.newArrayListSized(userUpdates);
                for (Object item : userUpdates) {
                    UserUpdate userUpdate = (UserUpdate) item;
                    ParticipantEntry entry = userUpdate.entry;
                    String label = userUpdate.label;
                    UserUpdateRecord record = new UserUpdateRecord(0);
                    record.entry = entry;
                    record.label = label;
                    records.add(record);
                }
                threadState.applyDelta(records);
            }
        }
        ThreadStateFlag stateFlag = threadUpdate.stateFlag;
        if (stateFlag != null) {
            threadState = directThread.state;
            // The flag is written only when it differs from the stored value decoded by fromValue
            // and the same gate as the user deltas is on; the stored value is read before the lock
            // is taken.
            if (stateFlag != ThreadStateFlag.fromValue(threadState.stateFlagValue)
                    && SharedChecks.isGateEnabled(MobileConfigProvider.getGate(userSession, false), 36332880703616099L)) {
                synchronized (threadState) {
                    threadState.stateFlagValue = stateFlag.value;
                }
            }
        }
    }

    /**
     * Decides whether an update qualifies for the owner and type handling above. A thread already
     * of type 101 overrides the update's type, and then the answer is just the session flag.
     */
    public static final boolean hasOnlyOneOtherParticipant(UserSession userSession, DirectThread directThread, ThreadUpdate threadUpdate) {
        Number threadType = directThread.getThreadType() != 101 ? threadUpdate.threadType : 101;
        List recipients = threadUpdate.recipients;
        // Each recipient from the update is mapped into the participants list, which is sized from
        // the recipients.
        ArrayList participants = ListUtils.newArrayListSized(recipients);
        Iterator iterator = recipients.iterator();
        while (iterator.hasNext()) {
            ListMappers.addMappedNext(participants, iterator);
        }
        // Fall back to the thread's own participants when the update carries none.
        if (participants.isEmpty()) {
            List threadParticipants = directThread.getParticipants();
            participants = ListUtils.newArrayListSized(threadParticipants);
            Iterator iterator1 = threadParticipants.iterator();
            while (iterator1.hasNext()) {
                ListMappers.addMappedNext(participants, iterator1);
            }
        }
        int type = threadType.intValue();
        if (type == 101) {
            return SessionFlags.isEnabled(userSession);
        }
        // Types 0 and 1015 qualify only with one or two participants and the session flag on, and
        // event 206 is logged once these checks pass.
        if ((type == 0 || type == 1015) && !participants.isEmpty() && participants.size() <= 2 && SessionFlags.isEnabled(userSession)) {
            ServiceLocator4.logEvent(206);
            if (!StringUtils.isBlank("")) {
                boolean isCollection = participants instanceof Collection;
                if (!isCollection || !participants.isEmpty()) {
                    Iterator iterator3 = participants.iterator();
                    while (iterator3.hasNext()) {
                        if (ObjectUtils.areEqual(iterator3.next(), "")) {
                            if (!isCollection || !participants.isEmpty()) {
                                Iterator iterator4 = participants.iterator();
                                while (iterator4.hasNext()) {
                                    Object next = iterator4.next();
                                    if (!ObjectUtils.areEqual(next, "") && !ObjectUtils.areEqual(next, userSession.userId)) {
                                        return false;
                                    }
                                }
                                return true;
                            }
                            return true;
                        }
                    }
                }
            }
        }
        // Types other than 101, 0 and 1015, and participant counts outside one to two, end here
        // with false.
        return false;
    }
}
