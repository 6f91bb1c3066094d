/*
 * Merges, inspects and serializes creator channel preview data held in ShoppingInfo objects.
 * buildChannelsPreviewDict combines a base and an override into a new ChannelsPreviewDict. Most
 * fields take the override value when it is non-null and the base value otherwise, the nested
 * broadcast preview is merged one level deeper, and the thread id and title come only from the
 * override. getFieldByHash returns one field chosen by an integer hash. toCreatorBroadcastMap
 * writes the fields under snake_case keys and leaves out most nulls.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;

public abstract class CreatorChannelPreviewMapper {
    /**
     * Both arguments are dereferenced immediately, so neither may be null. The override's thread
     * id and title go through Preconditions.requireNonNull after the other fields have been
     * merged.
     */
    public static ChannelsPreviewDict buildChannelsPreviewDict(ShoppingInfo base, ShoppingInfo override) {
        String igid = null;
        String creatorUsername = null;
        String groupImageBackgroundUri = null;
        String groupImageUri;
        String inviteLink;
        Boolean isCreatorVerified;
        Boolean isMember;
        Integer numberOfMembers;
        Boolean shouldBadgeChannel;
        String socialChannelInviteId;
        String socialContextUsername;
        String subtitle;
        String threadIgid;
        Integer threadSubtype;
        String title;
        // This starts as the base preview and is replaced below only when the override carries a
        // preview.
        BroadcastChatThreadPreview broadcastPreviewResponse = base.getBroadcastPreviewResponse();
        String igid2 = base.getCreatorIgid();
        String creatorUsername2 = base.getCreatorUsername();
        String groupImageBackgroundUri2 = base.getGroupImageBackgroundUri();
        String groupImageUri2 = base.getGroupImageUri();
        String inviteLink2 = base.getInviteLink();
        Boolean isCreatorVerified2 = base.isCreatorVerified();
        Boolean isMember2 = base.isMember();
        Integer numberOfMembers2 = base.getNumberOfMembers();
        Boolean shouldBadgeChannel2 = base.getShouldBadgeChannel();
        String socialChannelInviteId2 = base.getSocialChannelInviteId();
        String socialContextUsername2 = base.getSocialContextUsername();
        String subtitle2 = base.getSubtitle();
        base.getThreadIgid();
        Integer threadSubtype2 = base.getThreadSubtype();
        base.getTitle();
        // There are three outcomes. If the override preview is null, the base preview is kept. If
        // both previews exist, they are merged into a new dict. If only the override exists, its
        // object is used as is.
        if (override.getBroadcastPreviewResponse() != null) {
            BroadcastChatThreadPreview broadcastPreviewResponse2 = override.getBroadcastPreviewResponse();
            if (broadcastPreviewResponse != null && broadcastPreviewResponse2 != null) {
                 int broadcastPreviewResponse_count = broadcastPreviewResponse.getCount();
                 boolean broadcastPreviewResponse_requestSucceeded = broadcastPreviewResponse.isRequestSucceeded();
                 Boolean broadcastPreviewResponse_subscribedToYourChannel = broadcastPreviewResponse.getSubscribedToYourChannel();
                 Boolean broadcastPreviewResponse_onlySubscribers = broadcastPreviewResponse.getOnlySubscribers();
                 Boolean broadcastPreviewResponse_showDiscoverBadge = broadcastPreviewResponse.getShowDiscoverBadge();
                 Boolean broadcastPreviewResponse_showDiscoverPill = broadcastPreviewResponse.getShowDiscoverPill();
                 // Count and requestSucceeded are primitives and are taken from the override
                 // alone. The four Boolean flags fall back to the base value when the override's
                 // flag is null.
                 int broadcastPreviewResponse2_count = broadcastPreviewResponse2.getCount();
                 boolean broadcastPreviewResponse2_requestSucceeded = broadcastPreviewResponse2.isRequestSucceeded();
                 Boolean broadcastPreviewResponse2_subscribedToYourChannel = broadcastPreviewResponse2.getSubscribedToYourChannel();
                 // For example, an override value of null with a base value of TRUE gives TRUE,
                 // while an override value of FALSE gives FALSE whatever the base holds.
                 Boolean subscribedToYourChannel = broadcastPreviewResponse2_subscribedToYourChannel != null ? broadcastPreviewResponse2_subscribedToYourChannel : broadcastPreviewResponse_subscribedToYourChannel;
                 Boolean broadcastPreviewResponse2_onlySubscribers = broadcastPreviewResponse2.getOnlySubscribers();
                 Boolean onlySubscribers = broadcastPreviewResponse2_onlySubscribers != null ? broadcastPreviewResponse2_onlySubscribers : broadcastPreviewResponse_onlySubscribers;
                 Boolean broadcastPreviewResponse2_showDiscoverBadge = broadcastPreviewResponse2.getShowDiscoverBadge();
                 Boolean showDiscoverBadge = broadcastPreviewResponse2_showDiscoverBadge != null ? broadcastPreviewResponse2_showDiscoverBadge : broadcastPreviewResponse_showDiscoverBadge;
                 Boolean broadcastPreviewResponse2_showDiscoverPill = broadcastPreviewResponse2.getShowDiscoverPill();
                 Boolean showDiscoverPill = broadcastPreviewResponse2_showDiscoverPill != null ? broadcastPreviewResponse2_showDiscoverPill : broadcastPreviewResponse_showDiscoverPill;
                 // The merge always yields a fresh dict tagged with this type name. The code
                 // writes only to the new dict and only reads the two source previews.
                 BroadcastChatThreadPreviewDict mergedPreviewResponse = new BroadcastChatThreadPreviewDict("XDTCreatorBroadcastChatThreadPreviewResponse");
                 mergedPreviewResponse.count = broadcastPreviewResponse2_count;
                 mergedPreviewResponse.requestSucceeded = broadcastPreviewResponse2_requestSucceeded;
                 mergedPreviewResponse.subscribedToYourChannel = subscribedToYourChannel;
                 mergedPreviewResponse.onlySubscribers = onlySubscribers;
                 mergedPreviewResponse.showDiscoverBadge = showDiscoverBadge;
                 mergedPreviewResponse.showDiscoverPill = showDiscoverPill;
                 // The merged dict takes the place of the base reference that is stored in the
                 // result below.
                 broadcastPreviewResponse = mergedPreviewResponse;
            } else {
                // This branch runs when the base preview is null, and the outer check has already
                // seen a non-null override preview. The override preview is therefore used without
                // merging.
                broadcastPreviewResponse = broadcastPreviewResponse2;
            }
        }
        // From here, each nullable field follows one rule: the override wins when non-null,
        // otherwise the base value is used, which may also be null. For example, a base
        // numberOfMembers of 12 with an override of null gives 12, and an override of 30 gives 30.
        if (override.getCreatorIgid() != null) {
            igid = override.getCreatorIgid();
        } else {
            igid = igid2;
        }
        if (override.getCreatorUsername() != null) {
            creatorUsername = override.getCreatorUsername();
        } else {
            creatorUsername = creatorUsername2;
        }
        if (override.getGroupImageBackgroundUri() != null) {
            groupImageBackgroundUri = override.getGroupImageBackgroundUri();
        } else {
            groupImageBackgroundUri = groupImageBackgroundUri2;
        }
        if (override.getGroupImageUri() != null) {
            groupImageUri = override.getGroupImageUri();
        } else {
            groupImageUri = groupImageUri2;
        }
        if (override.getInviteLink() != null) {
            inviteLink = override.getInviteLink();
        } else {
            inviteLink = inviteLink2;
        }
        // Boxed Booleans are merged the same way, so an override of FALSE still replaces a base
        // TRUE; only null falls back to the base.
        if (override.isCreatorVerified() != null) {
            isCreatorVerified = override.isCreatorVerified();
        } else {
            isCreatorVerified = isCreatorVerified2;
        }
        if (override.isMember() != null) {
            isMember = override.isMember();
        } else {
            isMember = isMember2;
        }
        if (override.getNumberOfMembers() != null) {
            numberOfMembers = override.getNumberOfMembers();
        } else {
            numberOfMembers = numberOfMembers2;
        }
        if (override.getShouldBadgeChannel() != null) {
            shouldBadgeChannel = override.getShouldBadgeChannel();
        } else {
            shouldBadgeChannel = shouldBadgeChannel2;
        }
        if (override.getSocialChannelInviteId() != null) {
            socialChannelInviteId = override.getSocialChannelInviteId();
        } else {
            socialChannelInviteId = socialChannelInviteId2;
        }
        if (override.getSocialContextUsername() != null) {
            socialContextUsername = override.getSocialContextUsername();
        } else {
            socialContextUsername = socialContextUsername2;
        }
        if (override.getSubtitle() != null) {
            subtitle = override.getSubtitle();
        } else {
            subtitle = subtitle2;
        }
        // The thread id has no base fallback; only the override's value is used, and it is checked
        // by Preconditions.requireNonNull before being stored.
        threadIgid = override.getThreadIgid();
        Preconditions.requireNonNull(threadIgid);
        if (override.getThreadSubtype() != null) {
            threadSubtype = override.getThreadSubtype();
        } else {
            threadSubtype = threadSubtype2;
        }
        // Like the thread id, the title is taken only from the override and is checked with
        // requireNonNull.
        title = override.getTitle();
        Preconditions.requireNonNull(title);
        // A new dict is always built and filled field by field, and neither input object is
        // written to.
        ChannelsPreviewDict previewDict = new ChannelsPreviewDict("XDTChannelsPreviewDict");
        previewDict.broadcastPreviewResponse = broadcastPreviewResponse;
        previewDict.creatorIgid = igid;
        previewDict.creatorUsername = creatorUsername;
        previewDict.groupImageBackgroundUri = groupImageBackgroundUri;
        previewDict.groupImageUri = groupImageUri;
        previewDict.inviteLink = inviteLink;
        previewDict.isCreatorVerified = isCreatorVerified;
        previewDict.isMember = isMember;
        previewDict.numberOfMembers = numberOfMembers;
        previewDict.shouldBadgeChannel = shouldBadgeChannel;
        previewDict.socialChannelInviteId = socialChannelInviteId;
        previewDict.socialContextUsername = socialContextUsername;
        previewDict.subtitle = subtitle;
        previewDict.threadIgid = threadIgid;
        previewDict.threadSubtype = threadSubtype;
        previewDict.title = title;
        return previewDict;
    }

    /**
     * Returns the one field chosen by its integer hash, and the values are returned as the getters
     * give them. For example, 890047159 returns the nested broadcast preview object unchanged.
     */
    public static Object getFieldByHash(ShoppingInfo info, int hash) {
        switch (hash) {
            case -2060497896: return info.getSubtitle();
            case -2060473463: return info.getCreatorUsername();
            case -2060310141: return info.getSocialChannelInviteId();
            case -1606238484: return info.getCreatorIgid();
            case -1503905936: return info.getInviteLink();
            case -1420763429: return info.getShouldBadgeChannel();
            case -1248178192: return info.isCreatorVerified();
            case -613730481: return info.isMember();
            case 14563397: return info.getThreadSubtype();
            case 98662759: return info.getNumberOfMembers();
            case 110371416: return info.getTitle();
            case 541518840: return info.getSocialContextUsername();
            case 890047159: return info.getBroadcastPreviewResponse();
            case 1107859144: return info.getGroupImageUri();
            case 1930701774: return info.getThreadIgid();
            case 2133786623: return info.getGroupImageBackgroundUri();
            // Any hash outside the sixteen listed cases throws the exception returned by
            // ChangeTracker.invalidFieldId.
            default: throw ChangeTracker.invalidFieldId(hash);
        }
    }

    /**
     * The values are written under snake_case keys, and most of them are added only when non-null.
     */
    public static Map toCreatorBroadcastMap(ShoppingInfo info) {
        AbstractMap result = ComposerUtils.newLinkedHashMap();
        // The nested preview goes through putTreeIfNotNull, which takes the value before the key,
        // unlike the scalar fields.
        JsonMapHelper.putTreeIfNotNull(info.getBroadcastPreviewResponse(), "creator_broadcast_chat_thread_preview_response", result);
        JsonMapHelper.putIfNotNull("creator_igid", info.getCreatorIgid(), result);
        JsonMapHelper.putIfNotNull("creator_username", info.getCreatorUsername(), result);
        JsonMapHelper.putIfNotNull("group_image_background_uri", info.getGroupImageBackgroundUri(), result);
        JsonMapHelper.putIfNotNull("group_image_uri", info.getGroupImageUri(), result);
        JsonMapHelper.putIfNotNull("invite_link", info.getInviteLink(), result);
        // Boxed Boolean and Integer fields are omitted when null, so a false or zero value is
        // still written while an unknown value is left out.
        JsonMapHelper.putIfNotNull("is_creator_verified", info.isCreatorVerified(), result);
        JsonMapHelper.putIfNotNull("is_member", info.isMember(), result);
        JsonMapHelper.putIfNotNull("number_of_members", info.getNumberOfMembers(), result);
        JsonMapHelper.putIfNotNull("should_badge_channel", info.getShouldBadgeChannel(), result);
        JsonMapHelper.putIfNotNull("social_channel_invite_id", info.getSocialChannelInviteId(), result);
        JsonMapHelper.putIfNotNull("social_context_username", info.getSocialContextUsername(), result);
        JsonMapHelper.putIfNotNull("subtitle", info.getSubtitle(), result);
        // thread_igid skips the null check, so this key is present for every input even when its
        // value is null.
        result.put("thread_igid", info.getThreadIgid());
        JsonMapHelper.putIfNotNull("thread_subtype", info.getThreadSubtype(), result);
        // The title and the map go to ResultFactory.putAndReturn, and its return value is the
        // method's result.
        return ResultFactory.putAndReturn("title", info.getTitle(), result);
    }
}
