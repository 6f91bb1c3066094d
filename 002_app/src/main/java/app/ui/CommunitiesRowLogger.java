/*
 * Logs events for community cards and their candidates: promotion impressions and actions through
 * one lazily created logger, and join-button taps through another. A candidate event needs a
 * promotion id and a candidate id that are digit-only strings with positive values, plus a
 * non-negative card index. Impressions are deduplicated in a per-instance set, so each card,
 * promotion and candidate combination is logged once per logger object. The static helpers also
 * derive a card's layout and social-context type from its version and candidate data.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

import org.json.JSONObject;

public final class CommunitiesRowLogger {
    public final UserSession userSession;
    public final ModuleInfo module;
    public final java.util.Set seenKeys;
    public final java.util.Set seenIds;
    public final java.util.Set seenTags;
    /**
     * Keys of impressions already logged, as (card name, promotion id, candidate id) triples; the
     * set only grows for the lifetime of this object.
     */
    public final java.util.Set loggedImpressions;
    public final LazyValue communityLogger;
    public final LazyValue qpLogger;

    public CommunitiesRowLogger(ModuleInfo moduleInfo, UserSession userSession) {
        KotlinChecks.checkNotNull(userSession);
        KotlinChecks.checkNotNullValue(moduleInfo);
        this.userSession = userSession;
        this.module = moduleInfo;
        this.seenKeys = ObjectHelpers.newLinkedHashSet();
        this.seenIds = ObjectHelpers.newLinkedHashSet();
        this.seenTags = ObjectHelpers.newLinkedHashSet();
        this.loggedImpressions = ObjectHelpers.newLinkedHashSet();
        // Both loggers are created on first use through LoggerProvider, so the constructor does
        // not build them.
        this.communityLogger = LazyFactory.lazy(new LoggerProvider(this, 6));
        this.qpLogger = LazyFactory.lazy(new LoggerProvider(this, 7));
    }

    public static final CardLayout cardLayoutOf(CardModel card) {
        // Version ordinal 0 gives COMPACT and ordinal 1 gives EXPANDED; any other version fails as
        // unreachable.
        int ordinal = card.version.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw CollectionUtils.unreachable();
            }
            return CardLayout.EXPANDED;
        }
        return CardLayout.COMPACT;
    }

    public static final SocialContextType socialContextOf(CardCandidate candidateCard) {
        CommunityCandidate candidate = candidateCard.candidate;
        CardVersion version = candidateCard.card.version;
        // The mapped ordinal picks which trending list counts: 0 uses primaryTrendingPosts, 1 uses
        // secondaryTrendingPosts, and anything else is unreachable.
        int index = SharedHelpers.mappedOrdinal(version);
        List list;
        if (index != 0) {
            if (index != 1) {
                throw CollectionUtils.unreachable();
            }
            list = candidate.secondaryTrendingPosts;
        } else {
            list = candidate.primaryTrendingPosts;
        }
        // Trending posts take priority over member context. Otherwise V2 cards show a facepile
        // when memberCount is positive. Other versions need at least one facepile member and,
        // unless there is exactly one, some facepile users too; for example, two members and no
        // users give NONE.
        if (!list.isEmpty()) {
            return SocialContextType.TRENDING_POST;
        }
        if (version == CardVersion.V2) {
            Number number = candidate.memberCount;
            if (number != null && number.intValue() > 0) {
                return SocialContextType.MEMBER_FACEPILE;
            }
        } else {
            List facepileMembers = candidate.facepileMembers;
            if (!facepileMembers.isEmpty() && (facepileMembers.size() == 1 || !candidate.facepileUsers.isEmpty())) {
                return SocialContextType.MEMBER_FACEPILE;
            }
        }
        return SocialContextType.NONE;
    }

    // Returns the value as a positive id only if it consists of decimal digits.
    public static final Long parsePositiveId(String str) {
        // Null and empty strings return null.
        if (str != null) {
            int length = str.length();
            if (length > 0) {
                int i = 0;
                do {
                    char charAt = str.charAt(i);
                    // ':' is the character right after '9', so this rejects anything outside '0'
                    // to '9', including signs and spaces; for example, "-5" and "1 2" return null.
                    if ('0' > charAt || charAt >= ':') {
                        return null;
                    }
                } while (++i < length);
                Long parsed = NumberParser.parseLongOrNull(str, 10);
                // Digit-only strings can still be rejected: zero, as in "000", returns null, as
                // does a null parse result; "007" yields 7.
                if (parsed != null && parsed.longValue() > 0L) {
                    return parsed;
                }
            }
        }
        return null;
    }

    public static final void logQpEvent(CommunitiesRowLogger rowLogger, CardModel card, String actionType, String instanceLogData) {
        Long promotionId = parsePositiveId(card.promotionId);
        if (promotionId != null) {
            EventLogger eventLogger = ValueHelpers.getLogger(rowLogger.qpLogger);
            LoggedEvent event;
            // A null actionType means an impression event; any other value logs an action event
            // that carries that action type.
            if (actionType == null) {
                event = ObjectHelpers.wrapEvent(eventLogger.newEvent("qp_impression"), 669);
                // Events not selected by sampling are dropped before any field is filled in.
                if (!ObjectHelpers.isSampled(event)) {
                    return;
                }
                EventHelpers.putPromotionId(event, promotionId);
            } else {
                event = ObjectHelpers.wrapEvent(eventLogger.newEvent("qp_action"), 665);
                if (!ObjectHelpers.isSampled(event)) {
                    return;
                }
                EventHelpers.putPromotionId(event, promotionId);
                event.putString("action_type", actionType);
            }
            if (instanceLogData != null) {
                event.putString("plain_instance_log_data", instanceLogData);
            }
            event.log();
        }
    }

    public static final void logCandidateEvent(CommunitiesRowLogger rowLogger, CardCandidate candidateCard, String eventName, String actionType) {
        CardModel card = candidateCard.card;
        String promotionId = card.promotionId;
        // Each failed precondition returns silently: a non-numeric or non-positive promotion or
        // candidate id, or a negative card index.
        if (promotionId != null && parsePositiveId(promotionId) != null) {
            String candidateId = candidateCard.candidate.id;
            if (parsePositiveId(candidateId) != null) {
                int count = candidateCard.index;
                if (count >= 0) {
                    // Impressions are logged once per card, promotion and candidate.
                    if (actionType == null) {
                        java.util.Set set = rowLogger.loggedImpressions;
                        String displayName = card.displayName;
                        // The card name falls back to getFallbackName when displayName is null or
                        // empty; set.add returning false means this triple was logged before.
                        if (!set.add(ValueHelpers.tripleOf(displayName == null || displayName.length() <= 0 ? card.getFallbackName() : displayName,
                                promotionId, candidateId))) {
                            return;
                        }
                    }
                    // The event name, candidate id and card index are serialized to JSON and sent
                    // as the instance log data of the QP event; for example, index 3 is stored as
                    // the string "3".
                    java.util.Map map = CommonUtils.mapOf("candidate_event", eventName, CollectionUtils.pairOf("candidate_id", candidateId),
                            CollectionUtils.pairOf("card_index", String.valueOf(count)));
                    logQpEvent(rowLogger, card, actionType, CollectionUtils.jsonToString(new JSONObject(map)));
                    return;
                }
            }
        }
    }

    public final void logJoinButtonTap(JoinAction joinAction, CardCandidate candidateCard) {
        // A JOIN tap also logs a primary candidate action before the tap event; other actions log
        // only the tap event.
        if (joinAction == JoinAction.JOIN) {
            logCandidateEvent(this, candidateCard, "candidate_primary_click", "primary");
        }
        LoggedEvent event = ObjectHelpers.wrapEvent(ValueHelpers.getLogger(communityLogger).newEvent("threads_community_feed_join_button_tap"), 740);
        if (ObjectHelpers.isSampled(event)) {
            JoinEventHelpers.bindJoinAction(joinAction, event, module);
            // Here the candidate id is parsed to a long without the positivity check that QP
            // events apply.
            event.putLongValue("tag_cluster_fbid", NumberParser.parseLongValue(candidateCard.candidate.id));
            PositionHelpers.putPosition(event, candidateCard.index);
            event.putEnum(cardLayoutOf(candidateCard.card), "card_layout");
            event.log();
        }
    }
}
