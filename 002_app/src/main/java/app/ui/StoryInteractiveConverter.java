/*
 * Turns lists of story sticker models into flat lists of Interactive objects, each tagged with an
 * InteractiveType and carrying offset, size, scale, rotation, start and end time, sort index, uri,
 * description and action, plus one or more fields specific to that sticker kind. Every public
 * converter loops over its input and reads those common values in one of three ways: from the
 * sticker's own typed getters, from a GraphQL data node fetched with a per-type key, or from the
 * node of a ModelBase4 taken through nextStickerFields. The small key-reading helpers at the
 * bottom are shared by most converters, and createGarvoriaState builds the mutable state that both
 * Garvoria converters fill. The converters keep no state between calls and can be called in any
 * order. Most append exactly one Interactive per input element, but the mention, prompt and music
 * overlay converters can skip elements.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.HorizonStickerTappableObject;
import com.dalnera.api.schemas.MediaFollowHashtagInfoImpl;
import com.dalnera.api.schemas.MediaVCRTappableDataIntf;
import com.dalnera.api.schemas.MetaAIAppPostShareToIgStoryStickerTappableObject;
import com.dalnera.api.schemas.OriginalSoundDataIntf;
import com.dalnera.api.schemas.SpotifyStickerTappableObject;
import com.dalnera.api.schemas.StoryLiveReplayStickerTappableObject;
import com.dalnera.api.schemas.StorySmbSupportStickerObject;
import com.dalnera.api.schemas.WhatsAppChannelShareToIgStoryStickerTappableObject;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Holds only static members, so nothing here is instantiated. Each converter takes a raw List and
 * returns an ArrayList typed as a raw List, so element types are checked only by the cast at the
 * top of each loop. An element of the wrong class fails there with a ClassCastException and ends
 * the whole conversion. A converter can be passed an empty list; it then returns an empty list
 * without touching any helper.
 */
public abstract class StoryInteractiveConverter {

    /**
     * Each element must be a ModelBase4 whose node holds the fields directly. Every value is read
     * into a named local first and then passed to the Interactive constructor in its fixed
     * parameter order. No payload field is set beyond the twelve common values and the
     * AUDIENCE_CAM_STICKER type.
     */
    public static final List toAudienceCamInteractives(List tappableObjects) {
        // The output list comes from CollectionUtils2.newList given the input, and converted items
        // are appended in input order. The loop below does not skip elements, so each input
        // element yields one appended Interactive or an exception.
        ArrayList audience = CollectionUtils2.newList(tappableObjects);
        Iterator iterator = tappableObjects.iterator();
        while (iterator.hasNext()) {
            TreeNode4 stickerFields = nextStickerFields(iterator);
            // getOffsetX returns the raw Double, so offsetX is narrowed here by
            // ModelParsingHelpers.toFloat. The next four values are already narrowed inside their
            // getters by the local toFloat, which gives null for an absent field.
            Float offsetX = ModelParsingHelpers.toFloat(getOffsetX(stickerFields));
            Float offsetY = getOffsetY(stickerFields);
            Float width = getWidth(stickerFields);
            Float height = getHeight(stickerFields);
            Float scale = getScale(stickerFields);
            // Rotation is read inline under the same key getRotation uses, not through that
            // helper. The null check keeps an absent rotation as null so
            // SerializationHelpers.toFloat is only given a real value; for example, a stored 90.0
            // becomes 90.0f.
            Double rotationValue = stickerFields.getDoubleObject(-40300674);
            Float rotation = rotationValue != null ? SerializationHelpers.toFloat(rotationValue) : null;
            Integer startTime = getStartTimeMs(stickerFields);
            Integer endTime = getEndTimeMs(stickerFields);
            Integer sortIndex = getSortIndex(stickerFields);
            // readDataString2 fills the uri slot and readDataString1 the action slot, and getLabel
            // fills the description slot between them. The same pairing recurs in most of the
            // node-based converters below.
            String uri = SerializationHelpers.readDataString2(stickerFields);
            String description = getLabel(stickerFields);
            String action = SerializationHelpers.readDataString1(stickerFields);
            audience.add(new Interactive(
                    InteractiveType.AUDIENCE_CAM_STICKER,
                    offsetX, offsetY, width, height, scale, rotation,
                    startTime, endTime, sortIndex, uri, description, action));
        }
        return audience;
    }

    /**
     * Unlike the node-based converters, layout and timing come from StickerInfo2's typed getters
     * and are narrowed by the local toFloat. Two optional user tags are then derived from the
     * sources returned by getStickerColorB and getStickerColorA.
     */
    public static final List toAvatarInteractives(List avatars) {
        ArrayList newList = CollectionUtils2.newList(avatars);
        Iterator it = avatars.iterator();
        while (it.hasNext()) {
            StickerInfo2 sticker = (StickerInfo2) it.next();
            // Elements are passed to NullChecks.checkNotNull before any getter is called on them.
            // The same guard appears in most converters below and is not repeated in their
            // comments.
            NullChecks.checkNotNull(sticker);
            // The uri, label and id getters fill the uri, description and action slots, in that
            // order.
            Interactive interactive = new Interactive(InteractiveType.AVATAR,
                    toFloat(sticker.getOffsetX()),
                    toFloat(sticker.getOffsetY()),
                    toFloat(sticker.getWidth()),
                    toFloat(sticker.getHeight()),
                    toFloat(sticker.getScale()),
                    toFloat(sticker.getRotation()),
                    sticker.getStartTimeMs(),
                    sticker.getEndTimeMs(),
                    sticker.getSortIndex(),
                    sticker.getUri(),
                    sticker.getLabel(),
                    sticker.getId()
            );
            // avatarUserTag is built from the getStickerColorB source with the sticker's user id
            // and flag A written over the builder's values. When that source is null no builder is
            // created and the tag stays null.
            UserSummarySource colorB = sticker.getStickerColorB();
            UserTag avatarUserTag;
            if (colorB != null) {
                UserTagBuilder builder = colorB.toBuilder();
                builder.userId = sticker.getUserId();
                builder.stickerFlagA = sticker.isStickerFlagA();
                avatarUserTag = builder.build();
            } else {
                avatarUserTag = null;
            }
            interactive.avatarUserTag = avatarUserTag;
            // labelUserTag uses the other source and gets the same two overrides plus text C, text
            // F and flag B. Because of those three extra writes, the two tags can differ even when
            // both sources hold the same data.
            UserSummarySource colorA = sticker.getStickerColorA();
            UserTag labelUserTag = null;
            if (colorA != null) {
                UserTagBuilder builder = colorA.toBuilder();
                builder.userId = sticker.getUserId();
                builder.stickerFlagA = sticker.isStickerFlagA();
                builder.stickerTextC = sticker.getStickerTextC();
                builder.stickerTextF = sticker.getStickerTextF();
                builder.stickerFlagB = sticker.isStickerFlagB();
                labelUserTag = builder.build();
            }
            interactive.labelUserTag = labelUserTag;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Takes the common GraphQL path: MediaHelpers.getRequiredGraphQLData fetches the sticker's
     * data under a key fixed for this converter, the shared getters read every common value from
     * that data, and the sticker's timer info is the only extra field stored.
     */
    public static final List toFbCommunityInteractives(List communities) {
        ArrayList newList = CollectionUtils2.newList(communities);
        Iterator it = communities.iterator();
        while (it.hasNext()) {
            FbCommunitySticker sticker = (FbCommunitySticker) it.next();
            NullChecks.checkNotNull(sticker);
            // The returned GraphQLData is passed straight to getters that take a TreeNode4, so it
            // must be usable as one. Each converter passes its own literal key here, and the same
            // call shape recurs in most converters below.
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, 2076944128);
            Interactive interactive = new Interactive(InteractiveType.FB_COMMUNITY,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            // The timer info is copied as a reference from the typed sticker, not read from data.
            interactive.timerInfo = sticker.getTimerInfo();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Each element is a ModelBase4 read through nextStickerFields. The sort index is read inline
     * by the key getSortIndex uses, and two fundraiser fields are added after the constructor
     * runs.
     */
    public static final List toFundraiserInteractives(List fundraisers) {
        ArrayList newList = CollectionUtils2.newList(fundraisers);
        Iterator it = fundraisers.iterator();
        while (it.hasNext()) {
            TreeNode4 sticker = nextStickerFields(it);
            // Rotation is null-guarded as in the audience cam converter, so a missing rotation
            // yields null rather than a conversion.
            Double rotationValue = sticker.getDoubleObject(-40300674);
            Interactive interactive = new Interactive(InteractiveType.FB_FUNDRAISER,
                    ModelParsingHelpers.toFloat(getOffsetX(sticker)),
                    getOffsetY(sticker),
                    getWidth(sticker),
                    getHeight(sticker),
                    getScale(sticker),
                    rotationValue != null ? SerializationHelpers.toFloat(rotationValue) : null,
                    getStartTimeMs(sticker),
                    getEndTimeMs(sticker),
                    sticker.getIntegerObject(-1128035601),
                    SerializationHelpers.readDataString2(sticker),
                    getLabel(sticker),
                    SerializationHelpers.readDataString1(sticker)
            );
            // fundraiserEnabled comes from the same integer that fills the sort index slot. A null
            // value or anything other than 1 gives false; for example 1 gives true while 0 or 2
            // give false.
            Number sortIndex = sticker.getIntegerObject(-1128035601);
            interactive.fundraiserEnabled = sortIndex != null && sortIndex.intValue() == 1;
            // fundraiserText is stored as read from the node and may be null.
            interactive.fundraiserText = sticker.getStringObject(-369056116);
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path; the tag info from the typed sticker is the only extra
     * field.
     */
    public static final List toFbTagInteractives(List tags) {
        ArrayList newList = CollectionUtils2.newList(tags);
        Iterator it = tags.iterator();
        while (it.hasNext()) {
            FbTagTappableStickerSource sticker = (FbTagTappableStickerSource) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, 1859230321);
            Interactive interactive = new Interactive(InteractiveType.FB_TAG,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.tagInfo = sticker.getTagInfo();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path. The linking info is fetched from the typed sticker before
     * the Interactive is built and stored unchanged afterwards.
     */
    public static final List toFeatureLinkingInteractives(List linkingStickers) {
        ArrayList newList = CollectionUtils2.newList(linkingStickers);
        Iterator it = linkingStickers.iterator();
        while (it.hasNext()) {
            LinkingSticker sticker = (LinkingSticker) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, 1886514292);
            LinkingInfo linkingInfo = sticker.getLinkingInfo();
            Interactive interactive = new Interactive(InteractiveType.FEATURE_LINKING_STICKER,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.linkingInfo = linkingInfo;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path. The only extra field is the mention data taken from the
     * GroupMentionStickerModel, not from its GraphQL data.
     */
    public static final List toGroupMentionInteractives(List mentions) {
        ArrayList newList = CollectionUtils2.newList(mentions);
        Iterator it = mentions.iterator();
        while (it.hasNext()) {
            GroupMentionStickerModel structure = (GroupMentionStickerModel) it.next();
            NullChecks.checkNotNull(structure);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(structure, -1014928219);
            Interactive interactive = new Interactive(InteractiveType.GROUP_MENTION,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.mentionData = structure.getMentionData();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Reads everything through the tappable object's typed getters, with no GraphQL key. The
     * sticker object itself, not a copy, is stored so that all of its fields stay reachable from
     * the Interactive.
     */
    public static final List toHorizonAppInteractives(List tappables) {
        ArrayList newList = CollectionUtils2.newList(tappables);
        Iterator it = tappables.iterator();
        while (it.hasNext()) {
            HorizonStickerTappableObject sticker = (HorizonStickerTappableObject) it.next();
            NullChecks.checkNotNull(sticker);
            // Rotation is fetched once and null-checked before narrowing. The other floats go
            // through ModelParsingHelpers.toFloat directly.
            Double rotationValue = sticker.getRotation();
            Interactive interactive = new Interactive(InteractiveType.HORIZON_APP_STICKER,
                    ModelParsingHelpers.toFloat(sticker.getOffsetX()),
                    ModelParsingHelpers.toFloat(sticker.getOffsetY()),
                    ModelParsingHelpers.toFloat(sticker.getWidth()),
                    ModelParsingHelpers.toFloat(sticker.getHeight()),
                    ModelParsingHelpers.toFloat(sticker.getScale()),
                    rotationValue != null ? SerializationHelpers.toFloat(rotationValue) : null,
                    sticker.getStartTimeMs(),
                    sticker.getEndTimeMs(),
                    sticker.getSortIndex(),
                    sticker.getUri(),
                    sticker.getLabel(),
                    sticker.getId()
            );
            interactive.horizonApp = sticker;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path; the link info from the typed LinkStickerModel is the only
     * extra field.
     */
    public static final List toLinkInteractives(List links) {
        ArrayList newList = CollectionUtils2.newList(links);
        Iterator it = links.iterator();
        while (it.hasNext()) {
            LinkStickerModel link = (LinkStickerModel) it.next();
            NullChecks.checkNotNull(link);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(link, 648278995);
            Interactive interactive = new Interactive(InteractiveType.LINK,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.linkInfo = link.getLinkInfo();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Uses the tappable object's typed getters, but passes null for both the uri and description
     * slots. Only the id fills the action slot, and the whole object is kept on liveReplay.
     */
    public static final List toLiveReplayInteractives(List tappables) {
        ArrayList newList = CollectionUtils2.newList(tappables);
        Iterator it = tappables.iterator();
        while (it.hasNext()) {
            StoryLiveReplayStickerTappableObject sticker = (StoryLiveReplayStickerTappableObject) it.next();
            NullChecks.checkNotNull(sticker);
            Double rotationValue = sticker.getRotation();
            Interactive interactive = new Interactive(InteractiveType.LIVE_REPLAY_STICKER,
                    ModelParsingHelpers.toFloat(sticker.getOffsetX()),
                    ModelParsingHelpers.toFloat(sticker.getOffsetY()),
                    ModelParsingHelpers.toFloat(sticker.getWidth()),
                    ModelParsingHelpers.toFloat(sticker.getHeight()),
                    ModelParsingHelpers.toFloat(sticker.getScale()),
                    rotationValue != null ? SerializationHelpers.toFloat(rotationValue) : null,
                    sticker.getStartTimeMs(),
                    sticker.getEndTimeMs(),
                    sticker.getSortIndex(),
                    null,
                    null,
                    sticker.getId()
            );
            interactive.liveReplay = sticker;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Unlike most converters, the output starts from an argument-free CollectionUtils4.newList,
     * and an element can be dropped. So the result can be shorter than the input, and indexes do
     * not line up. Elements are not null-checked first; a null element fails with a
     * NullPointerException at getOverlay.
     */
    public static final List toMentionInteractives(List mentions) {
        ArrayList newList = CollectionUtils4.newList();
        Iterator iterator = mentions.iterator();
        while (iterator.hasNext()) {
            SubscriptionStickerUserInfo sticker = (SubscriptionStickerUserInfo) iterator.next();
            LinkedAccount account = sticker.getOverlay();
            // A sticker with no overlay is reported through ConfigManager under the tappable event
            // id and a method tag, then skipped. The loop moves on, so one bad sticker does not
            // stop the rest.
            if (account == null) {
                ConfigManager.INSTANCE.reportEventWithIdNoError(
                        Constants2.EVENT_ID_TAPPABLE,
                        "StoryTappableObjectExt.mentionStickerstoReelInteractives",
                        new ErrorMessageSupplier(25),
                        817902720);
            } else {
                // The data here comes from the sticker's own getGraphQLData with a key and a
                // string tag. It is then checked with checkNotNullArgument instead of going
                // through MediaHelpers.getRequiredGraphQLData.
                GraphQLData data = sticker.getGraphQLData(1775260060, "itas-android");
                NullChecks.checkNotNullArgument(data, 0);
                Interactive interactive = new Interactive(InteractiveType.MENTION,
                        ModelParsingHelpers.toFloat(getOffsetX(data)),
                        getOffsetY(data),
                        getWidth(data),
                        getHeight(data),
                        getScale(data),
                        getRotation(data),
                        getStartTimeMs(data),
                        getEndTimeMs(data),
                        getSortIndex(data),
                        SerializationHelpers.readDataString2(data),
                        getLabel(data),
                        SerializationHelpers.readDataString1(data));
                // The overlay that passed the null check above becomes the mention target, so
                // every emitted MENTION Interactive has a non-null mentionTarget.
                interactive.mentionTarget = account;
                newList.add(interactive);
            }
        }
        return newList;
    }

    /**
     * All six float values are read through getFloatField with the keys the named getters use.
     * Since getFloatField and the named getters both apply the local toFloat to getDoubleObject,
     * the values equal getOffsetY and the others exactly.
     */
    public static final List toMessageShareInteractives(List stickers) {
        ArrayList newList = CollectionUtils2.newList(stickers);
        Iterator it = stickers.iterator();
        while (it.hasNext()) {
            ChatSticker sticker = (ChatSticker) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, -1075637220);
            ShareTarget5 shareTarget = null;
            // The format is read before the Interactive is built. Only its presence decides
            // whether a share target is created below.
            ChatInfo format = sticker.getFormat();
            Interactive interactive = new Interactive(InteractiveType.MESSAGE_SHARE,
                    getFloatField(data, 120),
                    getFloatField(data, 121),
                    getFloatField(data, 122),
                    getFloatField(data, 113126854),
                    getFloatField(data, -1221029593),
                    getFloatField(data, -40300674),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data));

            // A share target exists only when a format is present. It then holds the format as
            // chatInfo and empty strings for title and subtitle, not nulls. With no format,
            // shareTarget stays null.
            if (format != null) {
                shareTarget = new ShareTarget5(0);
                shareTarget.chatInfo = format;
                shareTarget.subtitle = "";
                shareTarget.title = "";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            interactive.shareTarget = shareTarget;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path. The typed tappable object itself is stored on metaAiPost,
     * so later code gets the full object as well as the common values.
     */
    public static final List toMetaAiPostInteractives(List posts) {
        ArrayList newList = CollectionUtils2.newList(posts);
        Iterator it = posts.iterator();
        while (it.hasNext()) {
            MetaAIAppPostShareToIgStoryStickerTappableObject sticker = (MetaAIAppPostShareToIgStoryStickerTappableObject) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, -1516607632);
            Interactive interactive = new Interactive(InteractiveType.META_AI_POST_STICKER,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.metaAiPost = sticker;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path; the product sticker collection from the typed model is
     * attached unchanged as productStickers.
     */
    public static final List toMultiProductInteractives(List tappables) {
        ArrayList newList = CollectionUtils2.newList(tappables);
        Iterator it = tappables.iterator();
        while (it.hasNext()) {
            MultiProductStickerModel sticker = (MultiProductStickerModel) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, -1648721680);
            Interactive interactive = new Interactive(InteractiveType.MULTI_PRODUCT,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.productStickers = sticker.getProductStickers();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Reads the node through nextStickerFields. offsetX goes through the local toFloat, and the
     * remaining five floats are read with getFloatField by key. A title string and four extra
     * scale values come from the same node.
     */
    public static final List toMuseInteractives(List muses) {
        ArrayList newList = CollectionUtils2.newList(muses);
        Iterator it = muses.iterator();
        while (it.hasNext()) {
            TreeNode4 sticker = nextStickerFields(it);
            Interactive interactive = new Interactive(InteractiveType.MUSE_STICKER,
                    toFloat(getOffsetX(sticker)),
                    getFloatField(sticker, 121),
                    getFloatField(sticker, 122),
                    getFloatField(sticker, 113126854),
                    getFloatField(sticker, -1221029593),
                    getFloatField(sticker, -40300674),
                    getStartTimeMs(sticker),
                    getEndTimeMs(sticker),
                    getSortIndex(sticker),
                    SerializationHelpers.readDataString2(sticker),
                    getLabel(sticker),
                    SerializationHelpers.readDataString1(sticker)
            );
            interactive.museTitle = sticker.getStringObject(-1537644862);
            // scaleA to scaleC go straight through ModelParsingHelpers.toFloat. scaleD is
            // null-checked first and narrowed by SerializationHelpers.toFloat, so an absent scaleD
            // is null.
            interactive.scaleA = ModelParsingHelpers.toFloat(sticker.getDoubleObject(1106770299));
            interactive.scaleB = ModelParsingHelpers.toFloat(sticker.getDoubleObject(-557632268));
            interactive.scaleC = ModelParsingHelpers.toFloat(sticker.getDoubleObject(1910893251));
            Double doubleObject = sticker.getDoubleObject(1910893252);
            interactive.scaleD = doubleObject != null ? SerializationHelpers.toFloat(doubleObject) : null;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path. The overlay from the typed sticker becomes pollingOverlay,
     * with no check for null.
     */
    public static final List toPollingInteractives(List tappables) {
        ArrayList newList = CollectionUtils2.newList(tappables);
        Iterator it = tappables.iterator();
        while (it.hasNext()) {
            OverlayStickerItem sticker = (OverlayStickerItem) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, 1853376152);
            Interactive interactive = new Interactive(InteractiveType.POLLING,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.pollingOverlay = sticker.getOverlay();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path; the product sticker from the typed model is attached as
     * productSticker.
     */
    public static final List toProductInteractives(List tappables) {
        ArrayList newList = CollectionUtils2.newList(tappables);
        Iterator it = tappables.iterator();
        while (it.hasNext()) {
            ProductStickerModel product = (ProductStickerModel) it.next();
            NullChecks.checkNotNull(product);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(product, 215062549);
            Interactive interactive = new Interactive(InteractiveType.PRODUCT,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.productSticker = product.getProductSticker();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path; only the alignment from the typed sticker is added, as
     * productShareAlignment.
     */
    public static final List toProductShareInteractives(List tappables) {
        ArrayList newList = CollectionUtils2.newList(tappables);
        Iterator it = tappables.iterator();
        while (it.hasNext()) {
            SubscriptionStickerInfo2 sticker = (SubscriptionStickerInfo2) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, 58510089);
            Interactive interactive = new Interactive(InteractiveType.PRODUCT_SHARE,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.productShareAlignment = sticker.getAlignment();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Like the mention converter, this builds its output from an argument-free list and can drop
     * elements. Null elements are skipped without a report. Stickers with null prompt data are
     * reported and skipped. For the rest, the type is PROMPT or CLIPS_PROMPT depending on the
     * cached prompt info child.
     */
    public static final List toPromptInteractives(List prompts) {
        ArrayList newList = CollectionUtils4.newList();
        Iterator iterator = prompts.iterator();
        while (iterator.hasNext()) {
            PromptSticker sticker = (PromptSticker) iterator.next();
            if (sticker != null) {
                if (sticker.getPromptData() == null) {
                    // The report uses the same event id and tag style as the mention converter,
                    // with its own method tag and supplier. The prompt data is read again later
                    // only for stickers that passed this check.
                    ConfigManager.INSTANCE.reportEventWithIdNoError(
                            Constants2.EVENT_ID_TAPPABLE,
                            "StoryTappableObjectExt.promptStickersToReelInteractives",
                            new ErrorMessageSupplier(26),
                            817902720);
                } else {
                    // The raw data is wrapped in a PromptStickerModel through a tree context built
                    // with the same key and string tag. The common values and the cached child
                    // below are then read from that model's node rather than from data directly.
                    GraphQLData data = sticker.getGraphQLData(1186774653, "itas-android");
                    TreeContext context = CollectionUtils4.treeContextOf(data, "itas-android", 1186774653);
                    ModelBase4 model = new PromptStickerModel(context, data);
                    TreeNode4 node = model.node;
                    Float offsetX = ModelParsingHelpers.toFloat(getOffsetX(node));
                    Float offsetY = getOffsetY(node);
                    Float width = getWidth(node);
                    Float height = getHeight(node);
                    Float scale = getScale(node);
                    Double rotationValue = node.getDoubleObject(-40300674);
                    Float rotation = rotationValue != null ? SerializationHelpers.toFloat(rotationValue) : null;
                    Integer startTime = getStartTimeMs(node);
                    Integer endTime = getEndTimeMs(node);
                    Integer sortIndex = getSortIndex(node);
                    String uri = SerializationHelpers.readDataString2(node);
                    String description = getLabel(node);
                    String action = SerializationHelpers.readDataString1(node);
                    // Child model is cached on the node; a sentinel marks a cached absent value
                    Class modelClass = model.getClass();
                    // The lookup is keyed by both the field key and the outer model's class. A
                    // null result means no entry yet, so the child is read from the node, wrapped
                    // in a PromptInfoModel and stored. The sentinel becomes null without reading
                    // the node again, and any other cached value is used as it is.
                    Object cached = node.getCachedModel(-305109662, modelClass);
                    PromptInfoModel promptInfo = null;
                    if (cached != null) {
                        if (cached == CachedNull.INSTANCE) {
                            cached = null;
                        }
                    } else {
                        TreeNode4 child = node.getChildNode(-305109662);
                        if (child != null) {
                            promptInfo = new PromptInfoModel(null, child);
                        }
                        cached = promptInfo;
                        // The result is stored whether or not the child exists, passing null when
                        // it is absent.
                        node.putCachedModel(modelClass, promptInfo, -305109662);
                    }
                    ModelBase4 typeField = (ModelBase4) cached;
                    // CLIPS_PROMPT is chosen only when prompt info exists and
                    // CommonUtils.equalsBoolean finds its flag equal to true. A missing prompt
                    // info, or a flag that does not compare equal to true, gives PROMPT.
                    Interactive interactive = new Interactive(
                            typeField != null && CommonUtils.equalsBoolean(typeField.node, -1475936846, true)
                                    ? InteractiveType.CLIPS_PROMPT
                                    : InteractiveType.PROMPT,
                            offsetX,
                            offsetY,
                            width,
                            height,
                            scale,
                            rotation,
                            startTime,
                            endTime,
                            sortIndex,
                            uri,
                            description,
                            action
                    );
                    // promptData is read again from the sticker; it was non-null in the check
                    // above.
                    interactive.promptData = sticker.getPromptData();
                    newList.add(interactive);
                }
            }
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path; the question data from the typed sticker is attached as
     * questionData.
     */
    public static final List toQuestionInteractives(List questions) {
        ArrayList newList = CollectionUtils2.newList(questions);
        Iterator it = questions.iterator();
        while (it.hasNext()) {
            QuestionSticker sticker = (QuestionSticker) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, -1495573953);
            Interactive interactive = new Interactive(InteractiveType.QUESTION,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.questionData = sticker.getQuestionData();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Reads the node through nextStickerFields with a null-guarded rotation. Two strings and one
     * boolean are added from the same node.
     */
    public static final List toRevealInteractives(List reveals) {
        ArrayList newList = CollectionUtils2.newList(reveals);
        Iterator it = reveals.iterator();
        while (it.hasNext()) {
            TreeNode4 sticker = nextStickerFields(it);
            Double rotationValue = sticker.getDoubleObject(-40300674);
            Interactive interactive = new Interactive(InteractiveType.REVEAL_STICKER,
                    ModelParsingHelpers.toFloat(getOffsetX(sticker)),
                    getOffsetY(sticker),
                    getWidth(sticker),
                    getHeight(sticker),
                    getScale(sticker),
                    rotationValue != null ? SerializationHelpers.toFloat(rotationValue) : null,
                    getStartTimeMs(sticker),
                    getEndTimeMs(sticker),
                    getSortIndex(sticker),
                    SerializationHelpers.readDataString2(sticker),
                    getLabel(sticker),
                    SerializationHelpers.readDataString1(sticker)
            );
            interactive.revealTextA = sticker.getStringObject(553626525);
            interactive.revealTextB = sticker.getStringObject(1984280192);
            // FieldReaders.readBoolean decides the flag value; no default is applied here.
            interactive.revealFlag = FieldReaders.readBoolean(sticker, -1210312255);
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path; the product collection from the typed sticker is attached
     * unchanged.
     */
    public static final List toProductCollectionInteractives(List stickers) {
        ArrayList newList = CollectionUtils2.newList(stickers);
        Iterator it = stickers.iterator();
        while (it.hasNext()) {
            ProductCollectionSticker sticker = (ProductCollectionSticker) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, -492590122);
            Interactive interactive = new Interactive(InteractiveType.PRODUCT_COLLECTION,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.productCollection = sticker.getProductCollection();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path; only the text style from the typed sticker is added, as
     * sliderTextStyle.
     */
    public static final List toSliderInteractives(List sliders) {
        ArrayList newList = CollectionUtils2.newList(sliders);
        Iterator it = sliders.iterator();
        while (it.hasNext()) {
            StickerModelA sticker = (StickerModelA) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, 1130303738);
            Interactive interactive = new Interactive(InteractiveType.SLIDER,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.sliderTextStyle = sticker.getTextStyle();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Each element is a ModelBase4 used through its node. Start time, end time, uri and action are
     * passed as null, so only layout, sort index and label are filled among the common values. The
     * snippet node comes from a cached child model.
     */
    public static final List toSnippetInteractives(List contentItems) {
        ArrayList newList = CollectionUtils2.newList(contentItems);
        Iterator it = contentItems.iterator();
        while (it.hasNext()) {
            ModelBase4 item = (ModelBase4) it.next();
            NullChecks.checkNotNull(item);
            TreeNode4 data = item.node;
            Interactive interactive = new Interactive(InteractiveType.SNIPPET,
                    toFloat(getOffsetX(data)),
                    getFloatField(data, 121),
                    getFloatField(data, 122),
                    getFloatField(data, 113126854),
                    getFloatField(data, -1221029593),
                    getFloatField(data, -40300674),
                    null,
                    null,
                    getSortIndex(data),
                    null,
                    getLabel(data),
                    null
            );
            // Child model is cached on the node; a sentinel marks a cached absent value
            Class modelClass = item.getClass();
            // Uses the same three-outcome cache lookup as the prompt converter, with a different
            // field key and a SnippetHolderModel as the built child.
            Object cached = data.getCachedModel(-1662836996, modelClass);
            SnippetHolderModel holder = null;
            if (cached != null) {
                if (cached == CachedNull.INSTANCE) {
                    cached = null;
                }
            } else {
                TreeNode4 child = data.getChildNode(-1662836996);
                if (child != null) {
                    holder = new SnippetHolderModel(null, child);
                }
                cached = holder;
                data.putCachedModel(modelClass, holder, -1662836996);
            }
            ModelBase4 snippet = (ModelBase4) cached;
            SnippetNode snippetNode;
            // When a holder exists, its inner node is read with getRequiredChildNode, not with the
            // optional getChildNode used for the holder. With no holder, snippetNode is null.
            if (snippet != null) {
                TreeNode4 snippetFields = snippet.node.getRequiredChildNode(-515620774);
                snippetNode = new SnippetNode(snippetFields);
            } else {
                snippetNode = null;
            }
            interactive.snippetNode = snippetNode;
            // scaleA goes straight through ModelParsingHelpers.toFloat, while scaleB is
            // null-checked and narrowed by SerializationHelpers.toFloat. Only these two of the
            // four extra scales used by the muse converter are set here.
            interactive.scaleA = ModelParsingHelpers.toFloat(data.getDoubleObject(1106770299));
            Double scaleB = data.getDoubleObject(-557632268);
            interactive.scaleB = scaleB != null ? SerializationHelpers.toFloat(scaleB) : null;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Reads everything through the tappable object's typed getters, with rotation null-guarded.
     * The object itself is stored as spotifyObject.
     */
    public static final List toSpotifyInteractives(List tappables) {
        ArrayList newList = CollectionUtils2.newList(tappables);
        Iterator it = tappables.iterator();
        while (it.hasNext()) {
            SpotifyStickerTappableObject sticker = (SpotifyStickerTappableObject) it.next();
            NullChecks.checkNotNull(sticker);
            Double rotationValue = sticker.getRotation();
            Interactive interactive = new Interactive(InteractiveType.SPOTIFY_STICKER,
                    ModelParsingHelpers.toFloat(sticker.getOffsetX()),
                    ModelParsingHelpers.toFloat(sticker.getOffsetY()),
                    ModelParsingHelpers.toFloat(sticker.getWidth()),
                    ModelParsingHelpers.toFloat(sticker.getHeight()),
                    ModelParsingHelpers.toFloat(sticker.getScale()),
                    rotationValue != null ? SerializationHelpers.toFloat(rotationValue) : null,
                    sticker.getStartTimeMs(),
                    sticker.getEndTimeMs(),
                    sticker.getSortIndex(),
                    sticker.getUri(),
                    sticker.getLabel(),
                    sticker.getId()
            );
            interactive.spotifyObject = sticker;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path; the value from the sticker's getPollData is stored on the
     * pollData field.
     */
    public static final List toStorefrontInteractives(List stickers) {
        ArrayList newList = CollectionUtils2.newList(stickers);
        Iterator it = stickers.iterator();
        while (it.hasNext()) {
            StorefrontSticker sticker = (StorefrontSticker) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, -447295103);
            Interactive interactive = new Interactive(InteractiveType.STOREFRONT,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.pollData = sticker.getPollData();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * GARVORIA stickers are read through the sticker's getters. A Garvoria state is attached only when
     * tracking info is present.
     */
    public static final List toGarvoriaInteractives(List garvoria) {
        // Layout values go through the local toFloat, so an absent value becomes null instead of
        // failing.
        ArrayList newList = CollectionUtils2.newList(garvoria);
        Iterator it = garvoria.iterator();
        while (it.hasNext()) {
            GarvoriaSticker sticker = (GarvoriaSticker) it.next();
            NullChecks.checkNotNull(sticker);
            GarvoriaState state = null;
            Interactive interactive = new Interactive(InteractiveType.GARVORIA,
                    toFloat(sticker.getOffsetX()),
                    toFloat(sticker.getOffsetY()),
                    toFloat(sticker.getWidth()),
                    toFloat(sticker.getHeight()),
                    toFloat(sticker.getScale()),
                    toFloat(sticker.getRotation()),
                    sticker.getStartTimeMs(),
                    sticker.getEndTimeMs(),
                    sticker.getSortIndex(),
                    sticker.getUri(),
                    sticker.getLabel(),
                    sticker.getId()
            );
            GarvoriaTrackingInfo info = sticker.getTrackingInfo();
            // A state is built only when tracking info is present; otherwise garvoriaState stays
            // null.
            if (info != null) {
                // createGarvoriaState gives empty maps and a lazy task. Only id, avatar url and
                // payload are filled here, so every map on this state stays empty.
                state = createGarvoriaState();
                state.garvoriaId = info.getId();
                Avatar avatar = info.getAvatar();
                // An absent avatar leaves avatarUrl null rather than skipping the state.
                state.avatarUrl = avatar != null ? avatar.getAvatarUrl() : null;
                state.garvoriaPayload = info.getGarvoriaPayload();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            interactive.garvoriaState = state;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * GARVORIA_TAPPABLE stickers are read from the GraphQL node, and their state is filled from the
     * tappable data.
     */
    public static final List toGarvoriaTappableInteractives(List tappables) {
        ArrayList newList = CollectionUtils2.newList(tappables);
        Iterator it = tappables.iterator();
        while (it.hasNext()) {
            GarvoriaTappableSticker sticker = (GarvoriaTappableSticker) it.next();
            NullChecks.checkNotNull(sticker);
            // All six floats are read with getFloatField under the same keys the named getters
            // use. The state is filled from the tappable data only when that data is present;
            // otherwise tappableState is null.
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, -190560879);
            GarvoriaState state = null;
            Interactive interactive = new Interactive(InteractiveType.GARVORIA_TAPPABLE,
                    getFloatField(data, 120),
                    getFloatField(data, 121),
                    getFloatField(data, 122),
                    getFloatField(data, 113126854),
                    getFloatField(data, -1221029593),
                    getFloatField(data, -40300674),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            GarvoriaTappableData tappableData = sticker.getTappableData();
            if (tappableData != null) {
                state = createGarvoriaState();
                // The app id and id are copied first, and the parameter block follows.
                state.garvoriaAppId = tappableData.getGarvoriaAppId();
                state.garvoriaId = tappableData.getId();
                Map params = tappableData.getParams();
                // Without a params map, fall back to the JSON form; on missing or bad JSON keep the default map
                copyParams:
                {
                    // An empty map is treated the same as a missing one, so the JSON form is tried
                    // in both cases. A non-empty map skips parsing and goes straight to the copy.
                    if (params == null || params.isEmpty()) {
                        String paramsJson = tappableData.getParamsJson();
                        if (paramsJson == null || paramsJson.length() == 0) {
                            // Leaving the block skips the copy below, so state.params keeps the
                            // empty map from createGarvoriaState and is never null.
                            break copyParams;
                        }
                        try {
                            // For a params JSON of {"k":"v"}, parsed ends up as {k=v} and is
                            // copied into state.params below.
                            JSONObject json = new JSONObject(paramsJson);
                            HashMap parsed = MapFactory.newHashMap();
                            // params points at the new map before any key is read. If a
                            // JSONException happens partway through, the break below skips the
                            // copy, so the partly filled map is thrown away.
                            params = parsed;
                            Iterator<String> keys = json.keys();
                            NullChecks.checkNotNullResult(keys);
                            while (keys.hasNext()) {
                                String key = CollectionUtils4.nextKey(keys);
                                // Each value is fetched with json.getString and stored under its
                                // key, so the map holds only strings.
                                parsed.put(key, json.getString(key));
                            }
                        } catch (JSONException e) {
                            // Bad JSON leaves state.params as the empty map from
                            // createGarvoriaState. The fields set after the block are still
                            // filled.
                            break copyParams;
                        }
                    }
                    // The entries go into a new HashMap, so putting keys into state.params later
                    // does not change the map returned by getParams.
                    state.params = new HashMap(params);
                }
                // The flags go through HashUtils3.hashInteger before being stored, and source and
                // version are copied as they are.
                state.flags = HashUtils3.hashInteger(tappableData.getFlags());
                state.source = tappableData.getSource();
                state.version = tappableData.getVersion();
                Boolean enabled = tappableData.getEnabled();
                // A null enabled value is stored as false.
                state.enabled = enabled != null ? enabled : false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            interactive.tappableState = state;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path. The chat format from the typed ChatSticker is attached as
     * joinChatInfo, with no wrapper unlike the message share converter.
     */
    public static final List toJoinChatInteractives(List stickers) {
        ArrayList newList = CollectionUtils2.newList(stickers);
        Iterator it = stickers.iterator();
        while (it.hasNext()) {
            ChatSticker sticker = (ChatSticker) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, -785564958);
            ChatInfo format = sticker.getFormat();
            Interactive interactive = new Interactive(InteractiveType.JOIN_CHAT,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.joinChatInfo = format;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path; the slide info from the typed sticker becomes
     * countdownSlide.
     */
    public static final List toCountdownInteractives(List countdowns) {
        ArrayList newList = CollectionUtils2.newList(countdowns);
        Iterator it = countdowns.iterator();
        while (it.hasNext()) {
            CountdownSticker sticker = (CountdownSticker) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, 860018507);
            Interactive interactive = new Interactive(InteractiveType.COUNTDOWN,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.countdownSlide = sticker.getSlideInfo();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Reads the node through nextStickerFields with a null-guarded rotation. A single string from
     * the same node becomes ctaText.
     */
    public static final List toMediaCtaInteractives(List ctas) {
        ArrayList newList = CollectionUtils2.newList(ctas);
        Iterator it = ctas.iterator();
        while (it.hasNext()) {
            TreeNode4 sticker = nextStickerFields(it);
            Double rotationValue = sticker.getDoubleObject(-40300674);
            Interactive interactive = new Interactive(InteractiveType.MEDIA_CTA,
                    ModelParsingHelpers.toFloat(getOffsetX(sticker)),
                    getOffsetY(sticker),
                    getWidth(sticker),
                    getHeight(sticker),
                    getScale(sticker),
                    rotationValue != null ? SerializationHelpers.toFloat(rotationValue) : null,
                    getStartTimeMs(sticker),
                    getEndTimeMs(sticker),
                    getSortIndex(sticker),
                    SerializationHelpers.readDataString2(sticker),
                    getLabel(sticker),
                    SerializationHelpers.readDataString1(sticker)
            );
            interactive.ctaText = sticker.getStringObject(-900774058);
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * The action slot gets the node's string under key 3355 instead of readDataString1. The
     * hashtag info is rebuilt from the hashtag model.
     */
    public static final List toHashtagInteractives(List hashtags) {
        ArrayList newList = CollectionUtils2.newList(hashtags);
        Iterator it = hashtags.iterator();
        while (it.hasNext()) {
            HashtagStickerModel sticker = (HashtagStickerModel) it.next();
            NullChecks.checkNotNull(sticker);
            TreeNode4 data = sticker.node;
            Interactive interactive = new Interactive(InteractiveType.HASHTAG,
                    toFloat(getOffsetX(data)),
                    getFloatField(data, 121),
                    getFloatField(data, 122),
                    getFloatField(data, 113126854),
                    getFloatField(data, -1221029593),
                    getFloatField(data, -40300674),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    data.getStringObject(3355)
            );
            ModelBase4 timeline = sticker.getHashtagModel();
            // nameLabel reads key 3355 of the hashtag model's node and becomes "" when the model
            // or the value is missing.
            String nameLabel = timeline != null ? timeline.node.getStringObject(3355) : null;
            if (nameLabel == null) {
                nameLabel = "";
            }
            // getHashtagModel is called a second time for idLabel, which comes from
            // CoreUtils.readStringFirst and also becomes "" when missing.
            ModelBase4 timeline2 = sticker.getHashtagModel();
            String idLabel = timeline2 != null ? CoreUtils.readStringFirst(timeline2.node) : null;
            if (idLabel == null) {
                idLabel = "";
            }
            // Only two constructor positions are filled, with nameLabel and idLabel, so both are
            // non-null even when the model is missing. Every other position is null.
            interactive.hashtagInfo = new MediaFollowHashtagInfoImpl(null, null, null, null, null, null, null, null, null, null, null, nameLabel, idLabel, null, null);
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Reads the node through nextStickerFields with a null-guarded rotation, and adds two strings
     * from that node.
     */
    public static final List toHighlightInteractives(List highlights) {
        ArrayList newList = CollectionUtils2.newList(highlights);
        Iterator it = highlights.iterator();
        while (it.hasNext()) {
            TreeNode4 sticker = nextStickerFields(it);
            Double rotationValue = sticker.getDoubleObject(-40300674);
            Interactive interactive = new Interactive(InteractiveType.HIGHLIGHT_STICKER,
                    ModelParsingHelpers.toFloat(getOffsetX(sticker)),
                    getOffsetY(sticker),
                    getWidth(sticker),
                    getHeight(sticker),
                    getScale(sticker),
                    rotationValue != null ? SerializationHelpers.toFloat(rotationValue) : null,
                    getStartTimeMs(sticker),
                    getEndTimeMs(sticker),
                    getSortIndex(sticker),
                    SerializationHelpers.readDataString2(sticker),
                    getLabel(sticker),
                    SerializationHelpers.readDataString1(sticker)
            );
            interactive.highlightTextA = sticker.getStringObject(476637397);
            interactive.highlightTextB = sticker.getStringObject(-1715409313);
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Produces the same HIGHLIGHT_STICKER type as the highlight converter but sets no extra
     * fields, so highlightTextA and highlightTextB stay at whatever Interactive defaults to.
     */
    public static final List toSimpleHighlightInteractives(List simpleHighlights) {
        ArrayList newList = CollectionUtils2.newList(simpleHighlights);
        Iterator it = simpleHighlights.iterator();
        while (it.hasNext()) {
            TreeNode4 sticker = nextStickerFields(it);
            Double rotationValue = sticker.getDoubleObject(-40300674);
            Interactive interactive = new Interactive(InteractiveType.HIGHLIGHT_STICKER,
                    ModelParsingHelpers.toFloat(getOffsetX(sticker)),
                    getOffsetY(sticker),
                    getWidth(sticker),
                    getHeight(sticker),
                    getScale(sticker),
                    rotationValue != null ? SerializationHelpers.toFloat(rotationValue) : null,
                    getStartTimeMs(sticker),
                    getEndTimeMs(sticker),
                    getSortIndex(sticker),
                    SerializationHelpers.readDataString2(sticker),
                    getLabel(sticker),
                    SerializationHelpers.readDataString1(sticker)
            );
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Builds its output from an argument-free list, and null clips are skipped without a report.
     * So the result can be shorter than the input.
     */
    public static final List toMusicOverlayInteractives(List musicOverlays) {
        ArrayList newList = CollectionUtils4.newList();
        Iterator iterator = musicOverlays.iterator();
        while (iterator.hasNext()) {
            MusicClipDict clip = (MusicClipDict) iterator.next();
            if (clip != null) {
                Double rotationValue = clip.getRotation();
                Interactive interactive = new Interactive(InteractiveType.MUSIC_OVERLAY,
                        ModelParsingHelpers.toFloat(clip.getOffsetX()),
                        ModelParsingHelpers.toFloat(clip.getOffsetY()),
                        ModelParsingHelpers.toFloat(clip.getWidth()),
                        ModelParsingHelpers.toFloat(clip.getHeight()),
                        ModelParsingHelpers.toFloat(clip.getScale()),
                        rotationValue != null ? SerializationHelpers.toFloat(rotationValue) : null,
                        clip.getStartTimeMs(),
                        clip.getEndTimeMs(),
                        clip.getSortIndex(),
                        clip.getUri(),
                        clip.getLabel(),
                        clip.getId()
                );
                OriginalSoundDataIntf originalSound = clip.getOriginalSound();
                // When the clip has original sound data, musicInfo is built from the mapped sound
                // data, its sound info and its start time. Otherwise the clip's own music info is
                // used, which may be null.
                interactive.musicInfo = originalSound != null ?
                        FlattenedMusicBuilder.create(null, MusicAssetMapper.fromOriginalSoundData(originalSound, false),
                                originalSound.getSoundInfo(), originalSound.getSoundStartMs(), null)
                        : clip.getMusicInfo();
                newList.add(interactive);
            }
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path. The typed StickerModelC itself is stored as notifyMe.
     */
    public static final List toNotifyMeInteractives(List notifyMe) {
        ArrayList newList = CollectionUtils2.newList(notifyMe);
        Iterator it = notifyMe.iterator();
        while (it.hasNext()) {
            StickerModelC sticker = (StickerModelC) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, 1300773115);
            Interactive interactive = new Interactive(InteractiveType.NOTIFY_ME,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.notifyMe = sticker;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path; the quiz data from the typed sticker becomes quizData.
     */
    public static final List toQuizInteractives(List quizzes) {
        ArrayList newList = CollectionUtils2.newList(quizzes);
        Iterator it = quizzes.iterator();
        while (it.hasNext()) {
            QuizSticker sticker = (QuizSticker) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, 845667118);
            Interactive interactive = new Interactive(InteractiveType.QUIZ,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.quizData = sticker.getQuizData();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path; the thumbnail from the typed sticker becomes
     * reactionThumbnail.
     */
    public static final List toReactionInteractives(List reactions) {
        ArrayList newList = CollectionUtils2.newList(reactions);
        Iterator it = reactions.iterator();
        while (it.hasNext()) {
            StickerSubscriptionInfo sticker = (StickerSubscriptionInfo) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, 2064582018);
            Interactive interactive = new Interactive(InteractiveType.REACTION,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.reactionThumbnail = sticker.getThumbnail();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Reads the node through nextStickerFields. The five floats after offsetX come from
     * getFloatField, and a text plus a list of items are added from the same node.
     */
    public static final List toReshareViewShopInteractives(List stickers) {
        ArrayList newList = CollectionUtils2.newList(stickers);
        Iterator it = stickers.iterator();
        while (it.hasNext()) {
            TreeNode4 sticker = nextStickerFields(it);
            Interactive interactive = new Interactive(InteractiveType.RESHARE_VIEW_SHOP_CTA,
                    toFloat(getOffsetX(sticker)),
                    getFloatField(sticker, 121),
                    getFloatField(sticker, 122),
                    getFloatField(sticker, 113126854),
                    getFloatField(sticker, -1221029593),
                    getFloatField(sticker, -40300674),
                    getStartTimeMs(sticker),
                    getEndTimeMs(sticker),
                    getSortIndex(sticker),
                    SerializationHelpers.readDataString2(sticker),
                    getLabel(sticker),
                    SerializationHelpers.readDataString1(sticker)
            );
            interactive.reshareText = sticker.getStringObject(574223090);
            // When the list field is present, its items are copied in order into a new ArrayList.
            // When it is absent, reshareItems is null rather than empty.
            AbstractCollection items = sticker.getListObject(-1491303576);
            ArrayList list = null;
            if (items != null) {
                list = CollectionUtils2.newList(items);
                for (Object item : items) {
                    list.add(item);
                }
            }
            interactive.reshareItems = list;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path with its own key; the value from getSmbSupport is stored as
     * smbSupport.
     */
    public static final List toSmbSupportInteractives(List stickers) {
        ArrayList newList = CollectionUtils2.newList(stickers);
        Iterator it = stickers.iterator();
        while (it.hasNext()) {
            StorySmbSupportStickerObject sticker = (StorySmbSupportStickerObject) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, 704266666);
            Interactive interactive = new Interactive(InteractiveType.HASHTAG,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.smbSupport = sticker.getSmbSupport();
            newList.add(interactive);
        }
        return newList;
    }

    public static final List toUpcomingEventInteractives(List events) {
        ArrayList newList = CollectionUtils2.newList(events);
        Iterator it = events.iterator();
        while (it.hasNext()) {
            UpcomingEventStickerInfo sticker = (UpcomingEventStickerInfo) it.next();
            NullChecks.checkNotNull(sticker);
            // The required data is assigned straight to a TreeNode4 here. That is why
            // getStringObject, getEnumObject and the equalsBoolean call below can use it directly.
            TreeNode4 data = MediaHelpers.getRequiredGraphQLData(sticker, -998185199);
            Interactive interactive = new Interactive(InteractiveType.UPCOMING_EVENT,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    data.getStringObject(3355)
            );
            // The string under key 3355 fills both the action slot above and upcomingEventLabel.
            interactive.upcomingEventLabel = data.getStringObject(3355);
            interactive.upcomingEvent = sticker.getUpcomingEvent();
            interactive.upcomingEventMedia = sticker.getUpcomingEventMedia();
            // getEnumObject receives UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default, and the
            // result is cast to StickerEnumValue.
            interactive.stickerKind = (StickerEnumValue) data.getEnumObject(StickerEnumValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -896505829);
            // upcomingFlag is true only when CommonUtils.equalsBoolean finds the flag equal to
            // true.
            interactive.upcomingFlag = CommonUtils.equalsBoolean(data, -12574059, true);
            interactive.upcomingText = data.getStringObject(-315456317);
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path. The data from getVcrData is read before construction and
     * stored as vcrData, with the type REELS_VISUAL_REPLIES.
     */
    public static final List toVcrInteractives(List vcrs) {
        ArrayList newList = CollectionUtils2.newList(vcrs);
        Iterator it = vcrs.iterator();
        while (it.hasNext()) {
            VcrSticker sticker = (VcrSticker) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, 13281496);
            MediaVCRTappableDataIntf vcrData = sticker.getVcrData();
            Interactive interactive = new Interactive(InteractiveType.REELS_VISUAL_REPLIES,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.vcrData = vcrData;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path; the shoutout from the typed sticker becomes
     * subscriptionShoutout.
     */
    public static final List toSubscriptionShoutoutInteractives(List stickers) {
        ArrayList newList = CollectionUtils2.newList(stickers);
        Iterator it = stickers.iterator();
        while (it.hasNext()) {
            SubscriptionStickerDict sticker = (SubscriptionStickerDict) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, -1880710897);
            Interactive interactive = new Interactive(InteractiveType.SUBSCRIPTION_SHOUTOUT,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.subscriptionShoutout = sticker.getSubscriptionShoutout();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path; the value from getSticker on the typed model becomes
     * subscriptionSticker.
     */
    public static final List toSubscriptionsInteractives(List subscriptions) {
        ArrayList newList = CollectionUtils2.newList(subscriptions);
        Iterator it = subscriptions.iterator();
        while (it.hasNext()) {
            StickerSubscriptionInfo2 sticker = (StickerSubscriptionInfo2) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, 664478750);
            Interactive interactive = new Interactive(InteractiveType.SUBSCRIPTIONS,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.subscriptionSticker = sticker.getSticker();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path. The typed TextPostSticker itself is stored as
     * textPostSticker.
     */
    public static final List toTextPostInteractives(List posts) {
        ArrayList newList = CollectionUtils2.newList(posts);
        Iterator it = posts.iterator();
        while (it.hasNext()) {
            TextPostSticker sticker = (TextPostSticker) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, -67649881);
            Interactive interactive = new Interactive(InteractiveType.TEXT_POST_STICKER,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.textPostSticker = sticker;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Follows the common GraphQL path. The typed tappable object itself is stored as
     * whatsAppChannel.
     */
    public static final List toWhatsAppChannelInteractives(List channels) {
        ArrayList newList = CollectionUtils2.newList(channels);
        Iterator it = channels.iterator();
        while (it.hasNext()) {
            WhatsAppChannelShareToIgStoryStickerTappableObject sticker = (WhatsAppChannelShareToIgStoryStickerTappableObject) it.next();
            NullChecks.checkNotNull(sticker);
            GraphQLData data = MediaHelpers.getRequiredGraphQLData(sticker, -1091201450);
            Interactive interactive = new Interactive(InteractiveType.WHATSAPP_CHANNEL_STICKER,
                    ModelParsingHelpers.toFloat(getOffsetX(data)),
                    getOffsetY(data),
                    getWidth(data),
                    getHeight(data),
                    getScale(data),
                    getRotation(data),
                    getStartTimeMs(data),
                    getEndTimeMs(data),
                    getSortIndex(data),
                    SerializationHelpers.readDataString2(data),
                    getLabel(data),
                    SerializationHelpers.readDataString1(data)
            );
            interactive.whatsAppChannel = sticker;
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * The ctaText argument is shared by every Interactive produced. It fills the description slot
     * and ctaText, while the sticker's label fills the uri slot and the action slot is null.
     */
    public static final List toWhatsAppInteractives(List stickers, String ctaText) {
        ArrayList newList = CollectionUtils2.newList(stickers);
        Iterator it = stickers.iterator();
        while (it.hasNext()) {
            WhatsAppSticker sticker = (WhatsAppSticker) it.next();
            NullChecks.checkNotNull(sticker);
            Double rotationValue = sticker.getRotation();
            Interactive interactive = new Interactive(InteractiveType.WHATSAPP_STICKER,
                    ModelParsingHelpers.toFloat(sticker.getOffsetX()),
                    ModelParsingHelpers.toFloat(sticker.getOffsetY()),
                    ModelParsingHelpers.toFloat(sticker.getWidth()),
                    ModelParsingHelpers.toFloat(sticker.getHeight()),
                    ModelParsingHelpers.toFloat(sticker.getScale()),
                    rotationValue != null ? SerializationHelpers.toFloat(rotationValue) : null,
                    sticker.getStartTimeMs(),
                    sticker.getEndTimeMs(),
                    sticker.getSortIndex(),
                    sticker.getLabel(),
                    ctaText,
                    null
            );
            interactive.ctaText = ctaText;
            interactive.whatsAppSticker = sticker.getWhatsAppData();
            newList.add(interactive);
        }
        return newList;
    }

    /**
     * Advances the iterator once and returns the element's node. So each call consumes exactly one
     * element, and callers must check hasNext first. Elements must be ModelBase4 instances, or the
     * cast fails.
     */
    public static TreeNode4 nextStickerFields(Iterator iterator) {
        ModelBase4 m = (ModelBase4) iterator.next();
        NullChecks.checkNotNull(m);
        return m.node;
    }

    /**
     * Every map starts empty and non-null, so code filling the state can add entries without null
     * checks. The lazy task is created around this same state, through LazyFactory.lazy wrapping a
     * TaskRunner2.
     */
    public static GarvoriaState createGarvoriaState() {
        GarvoriaState state = new GarvoriaState(0);
        state.params = new HashMap();
        state.extraParams = new HashMap();
        state.localParams = new HashMap();
        state.lazyTask = LazyFactory.lazy(new TaskRunner2(state, 20));
        return state;
    }

    /**
     * Returns the Double without narrowing, unlike its sibling getters, so each caller picks its
     * own conversion.
     */
    public static Double getOffsetX(TreeNode4 s) {
        return s.getDoubleObject(120);
    }

    /**
     * The five float getters below each read one key with getDoubleObject and narrow it with the
     * local toFloat, giving null when the value is absent.
     */
    public static Float getOffsetY(TreeNode4 s) {
        Double value = s.getDoubleObject(121);
        return toFloat(value);
    }

    public static Float getWidth(TreeNode4 s) {
        Double value = s.getDoubleObject(122);
        return toFloat(value);
    }

    public static Float getHeight(TreeNode4 s) {
        Double value = s.getDoubleObject(113126854);
        return toFloat(value);
    }

    public static Float getRotation(TreeNode4 s) {
        Double value = s.getDoubleObject(-40300674);
        return toFloat(value);
    }

    public static Float getScale(TreeNode4 s) {
        Double value = s.getDoubleObject(-1221029593);
        return toFloat(value);
    }

    /**
     * Same as the named float getters but with the key as a parameter. getFloatField(s, 121)
     * returns exactly what getOffsetY(s) returns.
     */
    public static Float getFloatField(TreeNode4 s, int i) {
        Double value = s.getDoubleObject(i);
        return toFloat(value);
    }

    /**
     * Narrows a double to float, so precision can drop: 0.1 becomes the nearest float, and a value
     * beyond float range becomes infinity. Null gives null, and no exception is raised.
     */
    public static Float toFloat(Number num) {
        return num != null ? Float.valueOf((float) num.doubleValue()) : null;
    }

    /**
     * These integer getters return the boxed value as read. The fundraiser converter null-checks
     * such a value before unboxing it.
     */
    public static Integer getSortIndex(TreeNode4 s) {
        return s.getIntegerObject(-1128035601);
    }

    public static Integer getStartTimeMs(TreeNode4 s) {
        return s.getIntegerObject(-753448353);
    }

    public static Integer getEndTimeMs(TreeNode4 s) {
        return s.getIntegerObject(-389942488);
    }

    /**
     * The label read here fills the description slot in the node-based converters.
     */
    public static String getLabel(TreeNode4 s) {
        return s.getStringObject(-309882753);
    }
}
