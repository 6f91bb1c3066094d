/*
 * Turns a create-reaction messaging payload into a DragAndDropElementState and checks the raw JSON
 * form of the same payload. parse reads account and media data from the provider and normalizes
 * the caption and timestamp. It then picks one of three item shapes: a caption-and-timestamp item
 * when there is no media content, a full drag-and-drop item when every layout, sticker and doodle
 * field it needs is present, or an id-only item otherwise. writeJson checks required fields and
 * value types and throws IOException at the first problem. The other methods report the type name,
 * action type, category and session-config values.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.thread.feature.breakthegrid.data.DoodleStaticImage;
import com.dalnera.direct.thread.feature.breakthegrid.data.DragAndDropDoodle;
import com.dalnera.direct.thread.feature.breakthegrid.data.DragAndDropItemLayout;
import com.dalnera.direct.thread.feature.breakthegrid.data.DragAndDropMessageBubbleLayout;
import com.dalnera.direct.thread.feature.breakthegrid.data.DragAndDropRelativePosition;
import com.dalnera.direct.thread.feature.breakthegrid.data.DragAndDropSticker;
import com.dalnera.direct.thread.feature.breakthegrid.data.DragAndDropStickerUrlInfo;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class CreateReactionMessageSpec implements ProductFeedSource {
    /**
     * Shared instance; both constructors are empty, so it holds no state.
     */
    public static final CreateReactionMessageSpec instance = new CreateReactionMessageSpec(0);
    /**
     * Category that getCategory reports for every instance.
     */
    public static final PayloadType category = PayloadType.REACTION;

    public CreateReactionMessageSpec() {
    }

    /**
     * Returns null when either URL is missing, and callers treat that differently: null
     * large-image info abandons the detailed item, while null medium or small info goes into the
     * sticker as is. Width and height go through numberIntOrZero, and the last constructor
     * argument is always an empty string.
     */
    public static final DragAndDropStickerUrlInfo buildStickerUrlInfo(Integer width, Integer height, String url, String thumbnailUrl) {
        if (url == null || thumbnailUrl == null) {
            return null;
        }
        return new DragAndDropStickerUrlInfo(
                ComposeHelpers.numberIntOrZero(width),
                url,
                ComposeHelpers.numberIntOrZero(height),
                thumbnailUrl,
                ""
        );
    }

    @Override
    public final PayloadResult parse(MessagingPayloadProvider provider) throws IOException {
        NullChecks.requireNonNull(provider);
        String type = provider.getTypeName();
        if (type == null) {
            // Falls back to the spec's own type name, which then labels the error messages and
            // field checks below.
            type = StringConstants2.getStringByIndex(107);
        }
        ThreadsAccountSource accountSource = provider.getAccountSource();
        // Shared message prefix; both missing-data cases below throw it joined with the type name.
        String errorMessage = StringConstants2.getStringByIndex(273);
        if (accountSource == null) {
            throw new IOException(TextJoiner.append(errorMessage, type));
        }
        // Account info supplies the caption, the timestamp text, the subtitle and the super-react
        // type used below.
        MediaItemInfo2 reactionMediaSource = accountSource.getAccountInfo();
        if (reactionMediaSource == null) {
            throw new IOException(TextJoiner.append(errorMessage, type));
        }
        // May be null, and a null content selects the caption-and-timestamp item instead of the
        // drag-and-drop path.
        MediaContent content = accountSource.getAccountSwitcherModel();
        String description = reactionMediaSource.getCaption();
        // An empty caption becomes null, so the description is either null or non-empty.
        if (description == null || description.length() <= 0) {
            description = null;
        } else if ("\u2764\ufe0f".equals(description)) {
            // Drop the emoji variation selector from the heart reaction
            description = "\u2764";
        }
        Long micros = null;
        // The thumbnail URL text is read as a millisecond count; a value of 1500 becomes 1,500,000
        // microseconds, and null text or a null parse result leaves the timestamp null.
        String mediaId = reactionMediaSource.getThumbnailUrl();
        if (mediaId != null) {
            Number micros1 = ComposeUtils.parseNumber(mediaId);
            if (micros1 != null) {
                micros = (long) TimeUnit.MILLISECONDS.toMicros(micros1.longValue());
            }
        }

        DragAndDropItem target;
        String id = accountSource.getUserId();
        String type2 = type;
        // The user id, subtitle and username are each passed to validateNotNull with the type name
        // before any item is built.
        FieldValidator.validateNotNull(id, type2);
        String username = accountSource.getDisplayName();
        // A blank display name is stored as null, like the empty caption.
        if (username == null || StringUtils2.isBlank(username)) {
            username = null;
        }
        String collectionName = reactionMediaSource.getSubtitle();
        FieldValidator.validateNotNull(collectionName, type2);
        String sourceType = accountSource.getUsername();
        FieldValidator.validateNotNull(sourceType, type2);
        // visible mirrors isVerified.
        boolean visible = true;
        if (!accountSource.isVerified()) {
            visible = false;
        }
        if (content == null) {
            // With no media content, the item carries only the normalized caption and the
            // microsecond timestamp.
            LabelledLongKey labelled = new LabelledLongKey();

            labelled.label = description;
            labelled.timestamp = micros;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            target = labelled;
        } else {
            mediaId = content.getId();
            DragAndDropDoodle doodle = null;
            // An empty content id becomes null, which also rules out the detailed item below.
            if (mediaId == null || mediaId.length() <= 0) {
                mediaId = null;
            }

            // This id-only item is the result unless the labelled block below reaches its end and
            // replaces target.
            StringKey7 labelled2 = new StringKey7();
            target = labelled2;
            labelled2.value = mediaId;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            // Falls back to the plain id item when any part of the drag-and-drop data is missing
            detailed: {
                if (mediaId == null) {
                    break detailed;
                }
                String idString = content.getIdString();
                if (idString == null) {
                    break detailed;
                }
                // The id string must parse as a base-10 number; its value becomes the item's
                // numeric id.
                Number parsedId = NumberParser.parse(idString, 10);
                if (parsedId == null) {
                    break detailed;
                }
                long numericId = parsedId.longValue();
                RelativePositionModel model = content.getModel();
                if (model == null) {
                    break detailed;
                }
                MessageBubbleLayoutModel bubbleModel = model.getMessageBubbleLayout();
                if (bubbleModel == null) {
                    break detailed;
                }
                ItemLayoutModel itemModel = model.getItemLayout();
                // Every has-flag must be set: the model offset, all four bubble dimensions, and
                // the item layout's position, size, rotation and scale; one missing flag keeps the
                // id-only item.
                if (itemModel == null || !model.hasOffset()
                        || !bubbleModel.hasX() || !bubbleModel.hasY() || !bubbleModel.hasWidth() || !bubbleModel.hasHeight()
                        || !itemModel.hasX() || !itemModel.hasY() || !itemModel.hasWidth() || !itemModel.hasHeight()
                        || !itemModel.hasRotation() || !itemModel.hasScale()) {
                    break detailed;
                }

                // Values are read only after the has-flags above confirmed each one.
                double magnitude = model.getOffset();
                double bubbleX = bubbleModel.getX();
                double bubbleY = bubbleModel.getY();
                double bubbleWidth = bubbleModel.getWidth();
                double bubbleHeight = bubbleModel.getHeight();
                DragAndDropMessageBubbleLayout bubbleLayout = new DragAndDropMessageBubbleLayout();
                bubbleLayout.x = bubbleX;
                bubbleLayout.y = bubbleY;
                bubbleLayout.width = bubbleWidth;
                bubbleLayout.height = bubbleHeight;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                double itemX = itemModel.getX();
                double itemY = itemModel.getY();
                double itemWidth = itemModel.getWidth();
                double itemHeight = itemModel.getHeight();
                double itemRotation = itemModel.getRotation();
                double itemScale = itemModel.getScale();
                // The z-index arrives as text and must parse as a base-10 number, like the content
                // id.
                String zIndexString = itemModel.getZIndex();
                if (zIndexString == null) {
                    break detailed;
                }
                Number parsedZIndex = NumberParser.parse(zIndexString, 10);
                if (parsedZIndex == null) {
                    break detailed;
                }
                long zIndex = parsedZIndex.longValue();
                DragAndDropItemLayout itemLayout = new DragAndDropItemLayout();
                itemLayout.x = itemX;
                itemLayout.y = itemY;
                itemLayout.width = itemWidth;
                itemLayout.height = itemHeight;
                itemLayout.rotation = itemRotation;
                itemLayout.scale = itemScale;
                itemLayout.zIndex = zIndex;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                Integer index = model.getIndex();
                // The index is kept only when hasIndex is true; otherwise the position records
                // null even if getIndex returned a value.
                Integer owner = model.hasIndex() ? index : null;
                DragAndDropRelativePosition position = new DragAndDropRelativePosition();
                position.offset = magnitude;
                position.bubbleLayout = bubbleLayout;
                position.itemLayout = itemLayout;
                position.index = owner;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;

                // A missing sticker is allowed and gives a null sticker, but a present one needs
                // an id and complete large-image info.
                StickerInfo stickerInfo = content.getSticker();
                DragAndDropSticker sticker;
                if (stickerInfo != null) {
                    String stickerId = stickerInfo.getStickerId();
                    if (stickerId == null) {
                        break detailed;
                    }
                    StickerImage largeImage = stickerInfo.getLargeImage();
                    // Each image getter is called again for every field, so a null image gives
                    // null for all four values and buildStickerUrlInfo then returns null.
                    String largeUrl = largeImage != null ? largeImage.getUrl() : null;
                    StickerImage largeImage1 = stickerInfo.getLargeImage();
                    String largeThumbnailUrl = largeImage1 != null ? largeImage1.getThumbnailUrl() : null;
                    StickerImage largeImage2 = stickerInfo.getLargeImage();
                    Integer largeWidth = largeImage2 != null ? Integer.valueOf(largeImage2.getWidth()) : null;
                    StickerImage largeImage3 = stickerInfo.getLargeImage();
                    DragAndDropStickerUrlInfo largeInfo = buildStickerUrlInfo(largeWidth,
                            largeImage3 != null ? Integer.valueOf(largeImage3.getHeight()) : null, largeUrl,
                            largeThumbnailUrl);
                    // Without large-image URLs the whole detailed item is dropped, not only the
                    // sticker.
                    if (largeInfo == null) {
                        break detailed;
                    }
                    // Medium and small images are optional: missing URLs give null info that still
                    // goes into the sticker.
                    StickerMediumImage mediumImage = stickerInfo.getMediumImage();
                    String mediumUrl = mediumImage != null ? mediumImage.getUrl() : null;
                    StickerMediumImage mediumImage1 = stickerInfo.getMediumImage();
                    String mediumThumbnailUrl = mediumImage1 != null ? mediumImage1.getThumbnailUrl() : null;
                    StickerMediumImage mediumImage2 = stickerInfo.getMediumImage();
                    Integer mediumWidth = mediumImage2 != null ? Integer.valueOf(mediumImage2.getWidth()) : null;
                    StickerMediumImage mediumImage3 = stickerInfo.getMediumImage();
                    DragAndDropStickerUrlInfo mediumInfo = buildStickerUrlInfo(mediumWidth,
                            mediumImage3 != null ? Integer.valueOf(mediumImage3.getHeight()) : null, mediumUrl,
                            mediumThumbnailUrl);
                    StickerSmallImage smallImage = stickerInfo.getSmallImage();
                    String smallUrl = smallImage != null ? smallImage.getUrl() : null;
                    StickerSmallImage smallImage1 = stickerInfo.getSmallImage();
                    String smallThumbnailUrl = smallImage1 != null ? smallImage1.getThumbnailUrl() : null;
                    StickerSmallImage smallImage2 = stickerInfo.getSmallImage();
                    Integer smallWidth = smallImage2 != null ? Integer.valueOf(smallImage2.getWidth()) : null;
                    StickerSmallImage smallImage3 = stickerInfo.getSmallImage();
                    DragAndDropStickerUrlInfo smallInfo = buildStickerUrlInfo(smallWidth,
                            smallImage3 != null ? Integer.valueOf(smallImage3.getHeight()) : null, smallUrl,
                            smallThumbnailUrl);
                    // The first sticker argument is always null here.
                    sticker = new DragAndDropSticker(null, largeInfo, mediumInfo, smallInfo, stickerId);
                } else {
                    sticker = null;
                }

                // A doodle is optional as well, but a present one needs its asset, both URLs and a
                // base-10 image id, or the detailed item is abandoned.
                DoodleSource doodleSource = content.getDoodle();
                if (doodleSource != null) {
                    DoodleAsset asset = doodleSource.getAsset();
                    if (asset == null) {
                        break detailed;
                    }
                    String url = asset.getUrl();
                    if (url == null) {
                        break detailed;
                    }
                    String thumbnailUrl = asset.getThumbnailUrl();
                    if (thumbnailUrl == null) {
                        break detailed;
                    }
                    int width = asset.getWidth();
                    int height = asset.getHeight();
                    String imageIdString = asset.getImageId();
                    if (imageIdString == null) {
                        break detailed;
                    }
                    Number parsedImageId = NumberParser.parse(imageIdString, 10);
                    if (parsedImageId == null) {
                        break detailed;
                    }
                    long imageId = parsedImageId.longValue();
                    DoodleStaticImage image = new DoodleStaticImage();
                    image.url = url;
                    image.thumbnailUrl = thumbnailUrl;
                    image.width = width;
                    image.height = height;
                    // The local URI is always set to an empty string here.
                    image.localUri = "";
                    image.imageId = imageId;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    doodle = new DragAndDropDoodle();
                    doodle.staticImage = image;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }

                // The reaction type comes from the kind's ordinal: ordinals 1 to 7 map to fixed
                // names, with ordinal 1 looked up in StringTable4, while ordinal 0, larger
                // ordinals and a null kind give null. For example, ordinal 3 gives emoji.
                ReactionKind kind = content.getReactionKind();
                String reactionType;
                if (kind != null) {
                    switch (kind.ordinal()) {
                        case 1:
                            reactionType = StringTable4.lookupString(120);
                            break;
                        case 2:
                            reactionType = "doodle";
                            break;
                        case 3:
                            reactionType = "emoji";
                            break;
                        case 4:
                            reactionType = "fps";
                            break;
                        case 5:
                            reactionType = "giphy_sticker";
                            break;
                        case 6:
                            reactionType = "like";
                            break;
                        case 7:
                            reactionType = "tenor_sticker";
                            break;
                        default:
                            reactionType = null;
                            break;
                    }
                } else {
                    reactionType = null;
                }
                // Thread, session and content ids are copied without checks and may be null.
                String threadId = content.getUserId();
                String sessionId = content.getSessionId();
                String contentId = content.getContentId();
                DragAndDropItemState itemState = new DragAndDropItemState();
                // Assigning target here is what replaces the id-only item; every break above skips
                // it.
                target = itemState;
                itemState.id = mediaId;
                itemState.reactionType = reactionType;
                itemState.threadId = threadId;
                itemState.sessionId = sessionId;
                itemState.numericId = numericId;
                itemState.contentId = contentId;
                itemState.position = position;
                itemState.sticker = sticker;
                itemState.doodle = doodle;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        }

        // superReact is true only when the super-react type equals BASIC_SUPER_REACT_ANIMATION.
        boolean superReact = CollectionUtils4.areEqual(reactionMediaSource.getSuperReactType(), SuperReactType.BASIC_SUPER_REACT_ANIMATION);
        SessionState sessionState = accountSource.getSessionState();
        // A missing session state gives a null token rather than an error.
        String str = sessionState != null ? sessionState.getSessionToken() : null;
        String cacheKey = accountSource.getProfilePictureUrl();
        // A blank profile picture URL is stored as null, like the display name.
        String str2 = cacheKey == null || StringUtils2.isBlank(cacheKey) ? null : cacheKey;

        // Combines the account fields, the chosen item, the caption and the timestamp; when
        // content was null the caption and timestamp also appear inside the item.
        DragAndDropElementState reaction = new DragAndDropElementState();
        reaction.userId = id;
        reaction.displayName = username;
        reaction.subtitle = collectionName;
        reaction.username = sourceType;
        reaction.visible = visible;
        reaction.item = target;
        reaction.sessionToken = str;
        reaction.profilePictureUrl = str2;
        reaction.superReact = superReact;
        reaction.description = description;
        reaction.timestamp = micros;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return reaction;
    }

    @Override
    public final String getTypeName() {
        // The same default type name that parse uses when the provider reports none.
        return StringConstants2.getStringByIndex(107);
    }

    @Override
    public final String getActionType() {
        return StringConstants2.getStringByIndex(374);
    }

    @Override
    public final List getSubtypes() {
        // No subtypes: callers receive null, not an empty list.
        return null;
    }

    @Override
    public final PayloadType getCategory() {
        return category;
    }

    @Override
    public final ConfigValue getConfigValue(UserSession session) {
        // Reads a long from the session's config under a fixed key and wraps it in a ConfigValue.
        return ConfigValue.of(CollectionUtils4.getLongValue(CollectionUtils4.getSessionConfig(session), 36603442170566291L));
    }

    @Override
    public final boolean isEnabled(UserSession session) {
        // Enablement is a boolean from the same session config, under a different key.
        return CollectionUtils4.getBooleanValue(CollectionUtils4.getSessionConfig(session), 36321967193931237L);
    }

    @Override
    public final void writeJson(JSONObject object) throws IOException {
        NullChecks.requireNonNull(object);
        // Required fields are checked in this order, each labelled Create reaction, before any
        // type checks.
        FieldValidator.validateId("thread_igid", "Create reaction", object);
        FieldValidator.validateField(StringConstants2.getStringByIndex(395), "Create reaction", object);
        FieldValidator.validateId(StringConstants2.getStringByIndex(442), "Create reaction", object);
        FieldValidator.validateField(StringConstants2.getStringByIndex(476), "Create reaction", object);

        // This key may be absent or JSON null, but any other value must be a Boolean.
        String key = StringConstants2.getStringByIndex(421);
        if (object.has(key) && !object.isNull(key) && !(object.opt(key) instanceof Boolean)) {
            throw new IOException("Create reaction payload has invalid is_reaction_update");
        }

        // A reaction that is absent or not a JSON object leads to the missing-reaction exception
        // at the end.
        Object reactionObj = object.opt("reaction");
        JSONObject reaction = null;
        if (reactionObj instanceof JSONObject) {
            reaction = (JSONObject) reactionObj;
        }
        if (reaction != null) {
            // Inside the reaction object, the sender id and the reaction value are required and
            // one more field is optional.
            FieldValidator.validateId("sender_igid", "Create reaction reaction", reaction);
            FieldValidator.validateField("reaction", "Create reaction reaction", reaction);
            FieldValidator.validateOptionalField(StringConstants2.getStringByIndex(485), "Create reaction reaction", reaction);

            // This check and the log-message check below read the top-level object, not the
            // reaction object.
            key = StringConstants2.getStringByIndex(370);
            if (object.has(key) && !object.isNull(key) && !(object.opt(key) instanceof JSONObject)) {
                throw new IOException("Create reaction payload has invalid drag_and_drop_reaction");
            }

            key = StringConstants2.getStringByIndex(484);
            // When present and non-null, this entry must be a JSON object that contains its
            // required field.
            if (object.has(key) && !object.isNull(key)) {
                Object logObj = object.opt(key);
                JSONObject log = null;
                if (logObj instanceof JSONObject) {
                    log = (JSONObject) logObj;
                }
                if (log != null) {
                    FieldValidator.validateField(StringConstants2.getStringByIndex(431), "Create reaction reaction_log_message", log);
                } else {
                    throw new IOException("Create reaction payload has invalid reaction_log_message");
                }
            }
            // Reaching this point means every check passed.
            return;
        }
        throw new IOException("Create reaction payload is missing reaction");
    }

    /**
     * Used to build the shared instance; it behaves like the no-argument constructor.
     */
    public CreateReactionMessageSpec(int i) {
    }
}
