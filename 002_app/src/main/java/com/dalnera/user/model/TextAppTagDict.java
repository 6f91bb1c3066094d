/*
 * Read-only contract for a tag dictionary: identity strings such as id, name, handle and slug,
 * display text, URLs and color, counts and rank, boolean state flags, and nested info objects for
 * badges, media, privacy, voting, flair and graduation progress. It is parcelable and can be
 * turned into the concrete TextAppTagDictImpl through toImpl.
 */
package com.dalnera.user.model;

import X.ModelInterface;
import X.TextAppBadgeInfo;
import X.TextAppCommunityInfo;
import X.TextAppMediaInfo;
import X.TextAppPrivacyInfo;
import X.TextAppVotingSource;

import android.os.Parcelable;

import com.dalnera.api.schemas.TextAppChampionSinceDate;
import com.dalnera.api.schemas.TextAppCommunityEmojiRainResponse;
import com.dalnera.api.schemas.TextAppCommunityEntityCardConnection;
import com.dalnera.api.schemas.TextAppTVShowDict;
import com.dalnera.api.schemas.XDTTextAppCommunityFlairConnection;
import com.dalnera.api.schemas.XDTTextAppCommunityFlairDict;
import com.dalnera.api.schemas.XDTTextAppMediaCommunityBadgeResponse;

import java.util.List;

public interface TextAppTagDict extends ModelInterface, Parcelable {
    String getDescription();

    TextAppCommunityInfo getCommunityInfo();

    String getDisplayName();

    TextAppChampionSinceDate getChampionSinceDate();

    TextAppBadgeInfo getBadgeInfo();

    TextAppMediaInfo getMediaInfo();

    TextAppCommunityEntityCardConnection getEntityCardConnection();

    /**
     * The is-prefixed getters return boxed Boolean, so each can hold null and has to be checked
     * before unboxing.
     */
    Boolean isCommunityMember();

    String getId();

    String getName();

    String getHandle();

    XDTTextAppCommunityFlairConnection getFlairConnection();

    XDTTextAppCommunityGraduationProgressInfo getGraduationProgress();

    String getSubtitle();

    /**
     * getTagList, getLabels, getSections, getEntityCards, getMembers and getFollowers return raw
     * List, so this contract does not fix their element types.
     */
    List getTagList();

    TextAppVotingSource getVotingSource();

    XDTTextAppCommunityVotingInfo getVotingInfo();

    String getUrl();

    TextAppPrivacyInfo getPrivacyInfo();

    String getColor();

    String getIconUrl();

    Integer getRank();

    Integer getTotalCount();

    List getLabels();

    TextAppCommunityEmojiRainResponse getEmojiRain();

    String getSlug();

    List getSections();

    List getEntityCards();

    String getTitle();

    TextAppTVShowDict getShowInfo();

    Boolean isAvailable();

    XDTTextAppMediaCommunityBadgeResponse getMediaBadge();

    XDTTextAppCommunityFlairDict getFlairInfo();

    Integer getPosition();

    Boolean isPinned();

    Boolean isSelected();

    Boolean isMuted();

    Boolean isHidden();

    Boolean isLocked();

    Boolean isHighlighted();

    Boolean isExpanded();

    List getMembers();

    List getFollowers();

    /**
     * Takes another TextAppTagDict besides the receiver and returns the concrete implementation
     * type.
     */
    TextAppTagDictImpl toImpl(TextAppTagDict other);
}
