/*
 * Turns user actions and server updates into DeliveryRecord values for the message UI.
 * createMessage is the entry point for actions: it dispatches on the action's type string, builds
 * protobuf Content for the matching kind (XMA share, poll, post share, animated media, text or
 * text XMA, edit, multi-media, reaction, poll end, single image or video), wraps it in a
 * MessageBody and hands that to wrapMessage. wrapMessage fills in the record-level fields: the
 * client key, the effective timestamp and a parent record built recursively. mergeEdits and
 * isSameContent work on records that already exist, merging edit histories and deciding whether
 * two records show the same text and reactions. Only the static previewUrls map on MessageBody is
 * written outside the returned objects.
 */
package app.ui;

import com.dalnera.barcelona.messaging.protobufmodel.AnimatedMediaAttachment;
import com.dalnera.barcelona.messaging.protobufmodel.AnimatedMediaContent;
import com.dalnera.barcelona.messaging.protobufmodel.Attachment;
import com.dalnera.barcelona.messaging.protobufmodel.Content;
import com.dalnera.barcelona.messaging.protobufmodel.ContentRef;
import com.dalnera.barcelona.messaging.protobufmodel.Edit;
import com.dalnera.barcelona.messaging.protobufmodel.ImagesContent;
import com.dalnera.barcelona.messaging.protobufmodel.LiveChatQnAAnswerXma;
import com.dalnera.barcelona.messaging.protobufmodel.MentionedUsers;
import com.dalnera.barcelona.messaging.protobufmodel.MessageXma;
import com.dalnera.barcelona.messaging.protobufmodel.MultiMediaAttachment;
import com.dalnera.barcelona.messaging.protobufmodel.MultiMediaContent;
import com.dalnera.barcelona.messaging.protobufmodel.PostShareContent;
import com.dalnera.barcelona.messaging.protobufmodel.Reaction;
import com.dalnera.barcelona.messaging.protobufmodel.StandardXma;
import com.dalnera.barcelona.messaging.protobufmodel.TextContent;
import com.dalnera.barcelona.messaging.protobufmodel.UnifiedResponseXma;
import com.dalnera.barcelona.messaging.protobufmodel.VideoAttachment;
import com.dalnera.barcelona.messaging.protobufmodel.VideosContent;
import com.dalnera.barcelona.messaging.protobufmodel.XmaContent;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * Stateless reducer; every method except isSameContent is static, and isSameContent reads only its
 * two arguments, so the single shared INSTANCE is enough for callers.
 */
public final class MessageReducer {

    /**
     * Built through the int-argument constructor; the argument is ignored, so it behaves the same
     * as the no-argument constructor.
     */
    public static final MessageReducer INSTANCE = new MessageReducer(0);

    public MessageReducer() {
    }

    /**
     * Combines the edit histories of two versions of one message. The result keeps every
     * record-level field of oldRecord and takes only the body text from the record chosen by
     * useNewText. For example, if oldRecord has edits {A, B} and newRecord has {B, C}, the merged
     * set holds A, B and C once each.
     */
    public static final DeliveryRecord mergeEdits(DeliveryRecord oldRecord, DeliveryRecord newRecord,
                                                  boolean useNewText) {
        // The set starts from the new record's edits and then takes the old ones, so entries that
        // are equal under the set's rules collapse to one instead of appearing twice.
        java.util.Set mergedEdits = ListUtils4.copyOf(newRecord.edits);
        mergedEdits.addAll(oldRecord.edits);

        // Pre-sized to the merged count, because each set entry becomes exactly one protobuf Edit.
        ArrayList protoEdits = new ArrayList<>(CollectionUtils5.sizeOf(mergedEdits));
        // Each EditEntry is converted into an immutable Edit message. Text and id are checked for
        // null before they are set, because the builder stores them as strings.
        for (EditEntry entry : (java.util.Set<EditEntry>) mergedEdits) {
            EditBuilder builder = (EditBuilder) Edit.DEFAULT_INSTANCE.newBuilder();
            Checks.checkNotNull(builder);
            String text = entry.text;
            Checks.requireNonNull(text);
            builder.setText(text);
            // The numeric version is written as its decimal string, so a version of 3 becomes "3".
            builder.setVersion(String.valueOf(entry.version));
            String editId = entry.id;
            Checks.requireNonNull(editId);
            builder.setEditId(editId);
            protoEdits.add(builder.build());
        }

        // The base body comes from the new record when useNewText is true and from the old one
        // otherwise. In both cases the edit list is replaced by the merged one.
        MessageBody body = MessageBody.withEdits(
                useNewText ? newRecord.body : oldRecord.body,
                protoEdits);

        // Parent, upload state, client key, timestamp and both flags are taken from oldRecord, so
        // a merge never moves a message or changes its delivery status.
        return new DeliveryRecord(
                oldRecord.parent,
                body,
                oldRecord.uploadState,
                oldRecord.clientKey,
                oldRecord.timestampMs,
                oldRecord.isRemote,
                oldRecord.isLocal);
    }

    /**
     * Builds the record for an outgoing action, optionally against an existing message (target)
     * and a message being replied to (repliedTo). It returns null when the type string is not
     * handled, and also when an edit, reaction or poll-end action lacks what it needs. New
     * messages are wrapped with timestamp 0 and isLocal true. Edits and reactions are wrapped as
     * UPLOADED with the action's own time.
     */
    public static final DeliveryRecord createMessage(
            MessageBody target,
            MessageBody repliedTo,
            DispatchContext action,
            String authorId
    ) {
        // Both required arguments are checked before any branch dereferences them; authorId
        // becomes the sender of every reaction and the author of new messages.
        Checks.checkParameterNotNull(authorId, 0);
        Checks.checkParameterNotNull(action, 1);

        String actionType = action.getType();
        int mediaTypeKey;
        // The switch uses String.hashCode to pick a case, and each case then confirms the match
        // with equals. A string whose hash collides but whose text differs returns null and never
        // falls into another case.
        switch (actionType.hashCode()) {
            case -1654600547:
                if (actionType.equals("send_xma_message")) {
                    XmaMessageAction xmaMessage = (XmaMessageAction) action;
                    // The display text falls back to the context id when the action carries no
                    // caption, so the body text is never null here.
                    String text = xmaMessage.caption;
                    if (text == null) {
                        text = action.contextId;
                    }
                    String id = action.contextId;
                    // The sender is stored as the string form of the action's sender id. The same
                    // cast to MetadataSpec is used in every branch that creates a new message.
                    String sender = String.valueOf(((MetadataSpec) action).sender.id);
                    Number opt = ((DispatchExtras) action).timestampOverride;
                    // A non-null timestampOverride wins over the action's own time. For example,
                    // an override of 5000 with timestampMs 7000 yields 5000.
                    long ts = opt != null ? opt.longValue() : action.timestampMs;
                    String xmaJson = xmaMessage.xmaJson;
                    Checks.checkParameterNotNull(xmaJson, 0);

                    // Both stay null unless the JSON has a recognized __typename and a non-empty
                    // payload under the key paired with that type. Only then is XMA content built.
                    XmaType xmaType = null;
                    String payload = null;
                    try {
                        JSONObject json = new JSONObject(xmaJson);
                        // With org.json, optString returns an empty string for a missing key, so
                        // an absent __typename simply matches neither known name.
                        String typeName = json.optString("__typename");
                        ValuePair typeAndKey;
                        // Each recognized type name maps to an XmaType and to the JSON key that
                        // holds its payload, fetched from the string pool.
                        if ("SlideMessageGenAIUnifiedResponseXMA".equals(typeName)) {
                            typeAndKey = new ValuePair(XmaType.GEN_AI_UNIFIED_RESPONSE, StringPool.get(1194));
                        } else if ("SlideMessageUnifiedResponseXMA".equals(typeName)) {
                            typeAndKey = new ValuePair(XmaType.UNIFIED_RESPONSE, StringPool.get(192));
                        } else {
                            typeAndKey = null;
                        }
                        if (typeAndKey != null) {
                            XmaType parsedType = (XmaType) typeAndKey.first;
                            String parsedPayload = json.optString((String) typeAndKey.second);
                            Checks.checkResultNotNull(parsedPayload);
                            // An empty payload string leaves xmaType null. The message is then
                            // sent without XMA content instead of with an empty response.
                            if (parsedPayload.length() > 0) {
                                Checks.checkParameterNotNull(parsedType, 0);
                                xmaType = parsedType;
                                payload = parsedPayload;
                            }
                        }
                    } catch (Exception e) {
                        xmaType = null;
                    }

                    Content xmaContent = null;
                    // When the JSON was rejected, xmaContent stays null and the message body is
                    // built with null content.
                    if (xmaType != null) {
                        ContentBuilder contentBuilder = (ContentBuilder) Content.DEFAULT_INSTANCE.newBuilder();
                        Checks.checkNotNull(contentBuilder);
                        ContentWrapper contentWrapper = new ContentWrapper(contentBuilder);
                        XmaContentBuilder xmaContentBuilder = (XmaContentBuilder) XmaContent.DEFAULT_INSTANCE.newBuilder();
                        Checks.checkNotNull(xmaContentBuilder);
                        MessageXmaBuilder messageXmaBuilder = (MessageXmaBuilder) MessageXma.DEFAULT_INSTANCE.newBuilder();
                        Checks.checkNotNull(messageXmaBuilder);
                        MessageXmaWrapper messageXmaWrapper = new MessageXmaWrapper(messageXmaBuilder);
                        int ordinal = xmaType.ordinal();
                        // Handles only the first two XmaType ordinals; any other ordinal throws
                        // UnexpectedBranchException. Both branches put the same payload into a
                        // UnifiedResponseXma.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw new UnexpectedBranchException(0);
                            }
                            UnifiedResponseXmaBuilder unifiedXmaBuilder = (UnifiedResponseXmaBuilder) UnifiedResponseXma.DEFAULT_INSTANCE.newBuilder();
                            Checks.checkNotNull(unifiedXmaBuilder);
                            unifiedXmaBuilder.setPayload(payload);
                            // For ordinal 1 the response is attached through withXma, and the
                            // fragment case is then set to 5 on the returned object.
                            MessageXmaWrapper.withXma(messageXmaWrapper,
                                    (UnifiedResponseXma) unifiedXmaBuilder.build()).xmaFragmentCase_ = 5;
                        } else {
                            UnifiedResponseXmaBuilder unifiedXmaBuilder = (UnifiedResponseXmaBuilder) UnifiedResponseXma.DEFAULT_INSTANCE.newBuilder();
                            Checks.checkNotNull(unifiedXmaBuilder);
                            unifiedXmaBuilder.setPayload(payload);
                            // For ordinal 0 the response goes through the wrapper's own
                            // unified-response setter.
                            messageXmaWrapper.setUnifiedResponse((UnifiedResponseXma) unifiedXmaBuilder.build());
                        }
                        // The nesting order is fixed: the XMA message goes into XmaContent, and
                        // the XmaContent goes into the outer Content.
                        xmaContentBuilder.setXmaMessage(messageXmaWrapper.build());
                        contentWrapper.setXma((XmaContent) xmaContentBuilder.build());
                        xmaContent = contentWrapper.build();
                    }

                    ContentType contentType = ContentType.MESSAGE_INLINE_SHARE;
                    String bodyText = ((DispatchExtras) action).text;
                    // True only when the action's text is non-null and not blank. For example, "
                    // " gives false and "hi" gives true.
                    Boolean hasBody = !(bodyText == null || StringUtils2.isBlank(bodyText));
                    EmptyItemList empty = EmptyItemList.INSTANCE;
                    EmptyFrozenList noMentions = EmptyFrozenList.INSTANCE;
                    Boolean no = false;
                    // The context id doubles as the message id; the two empty strings and the four
                    // nulls are passed unchanged in every new-message branch.
                    return wrapMessage(new MessageBody(contentType, null, repliedTo, xmaContent, hasBody, no, no, no,
                                    text, id, authorId, sender, "", "", null, null, null, null,
                                    empty, empty, empty, noMentions, ts),
                            UploadStateLookup.stateOf(action.uploadKey), null, 0L, true);
                }
                return null;
            case -1443503156:
                mediaTypeKey = 1420;
                break;
            case -1106112789:
                // Poll creation builds a poll section with one PollOption per option text,
                // serializes it to layout JSON and sends it as a unified-response XMA.
                if (actionType.equals(StringPool.get(2498))) {
                    CreatePollAction createPoll = (CreatePollAction) action;

                    String pollId = action.contextId;
                    String pollTitle = createPoll.title;
                    List optionTexts = createPoll.options;
                    ArrayList pollOptions = new ArrayList<>(CollectionUtils5.sizeOf(optionTexts));
                    int idx = 0;

                    // Option ids are built from the prefix "opt_" and the zero-based position.
                    // Three options become ids for indexes 0, 1 and 2, each starting with zero
                    // votes.
                    for (Object o : optionTexts) {
                        int oi = idx + 1;
                        // Stops with an exception if the index counter has wrapped negative, which
                        // would only happen after more than Integer.MAX_VALUE options.
                        if (idx < 0) {
                            ThrowHelper.fail();
                            throw ExceptionFactory.createAndThrow();
                        }
                        String optText = (String) o;
                        String optId = StringConcat.concat("opt_", idx);
                        pollOptions.add(new PollOption(optId, optText, 0));
                        idx = oi;
                    }

                    // expires one day from now, in seconds
                    Integer expiresAt = (int) (System.currentTimeMillis() / 1000L + 86400L);
                    String optsMode = createPoll.selectionMode;
                    Checks.checkParameterNotNull(optsMode, 0);
                    Integer secondMode = Constants2.SECOND;
                    // The poll mode is SECOND only when selectionMode equals the choice-mode
                    // string derived from SECOND; any other string, including an unknown one,
                    // selects FIRST.
                    Integer pollMode = !optsMode.equals(ChoiceModeHelper.toChoiceMode(secondMode))
                            ? Constants2.FIRST : secondMode;
                    // A new poll starts in state FIRST; the end_poll branch rebuilds the section
                    // with state SECOND.
                    Integer pollState = Constants2.FIRST;

                    // Viewer votes and message info start as null, the total vote count starts at
                    // 0, and the last flag is true here. end_poll passes false for that flag.
                    BcnSlideMessagePollSectionContent pollSection = new BcnSlideMessagePollSectionContent(
                            expiresAt,
                            pollMode,
                            pollState,
                            pollId,
                            pollTitle,
                            authorId,
                            pollOptions,
                            null,
                            null,
                            0,
                            true
                    );
                    BlockResult pollBlock = new BlockResult(null, null, null, null, pollSection);

                    String xmaPollId = action.contextId;
                    List pollSections = Collections.singletonList(pollBlock);
                    // No poll id is passed as the first argument here. The end_poll branch passes
                    // the section's poll id.
                    String resultPollPayload = PollJsonParser.buildPollLayoutJson(null,
                            new PollPayload(null, xmaPollId, null, pollSections, null, null));

                    ContentBuilder contentBuilder5 = (ContentBuilder) Content.DEFAULT_INSTANCE.newBuilder();
                    Checks.checkNotNull(contentBuilder5);
                    ContentWrapper content2 = new ContentWrapper(contentBuilder5);

                    XmaContentBuilder xmaContentBuilder2 = (XmaContentBuilder) XmaContent.DEFAULT_INSTANCE.newBuilder();
                    Checks.checkNotNull(xmaContentBuilder2);

                    MessageXmaBuilder messageXmaBuilder3 = (MessageXmaBuilder) MessageXma.DEFAULT_INSTANCE.newBuilder();
                    Checks.checkNotNull(messageXmaBuilder3);
                    MessageXmaWrapper messageXmaWrapper4 = new MessageXmaWrapper(messageXmaBuilder3);

                    UnifiedResponseXmaBuilder unifiedXmaBuilder2 = (UnifiedResponseXmaBuilder) UnifiedResponseXma.DEFAULT_INSTANCE.newBuilder();
                    Checks.checkNotNull(unifiedXmaBuilder2);
                    // The payload is set only when JSON was produced, so a null result leaves the
                    // response's payload unset.
                    if (resultPollPayload != null) {
                        unifiedXmaBuilder2.setPayload(resultPollPayload);
                    }

                    messageXmaWrapper4.setUnifiedResponse((UnifiedResponseXma) unifiedXmaBuilder2.build());
                    xmaContentBuilder2.setXmaMessage(messageXmaWrapper4.build());
                    content2.setXma((XmaContent) xmaContentBuilder2.build());

                    Content xmaContent3 = content2.build();
                    String xmaMessageId = action.contextId;
                    String xmaSenderId = String.valueOf(((MetadataSpec) action).sender.id);
                    Number opt9 = ((DispatchExtras) action).timestampOverride;
                    long xmaTs = opt9 != null ? opt9.longValue() : action.timestampMs;

                    ContentType contentType4 = ContentType.MESSAGE_INLINE_SHARE;
                    EmptyItemList empty4 = EmptyItemList.INSTANCE;
                    EmptyFrozenList noMentions = EmptyFrozenList.INSTANCE;
                    Boolean no = false;
                    // Poll messages are never replies and never report a body: repliedTo is null
                    // and all four flags are false. The context id is used as both the text and
                    // the id.
                    return wrapMessage(new MessageBody(contentType4, null, null, xmaContent3,
                                    no, no, no, no, xmaMessageId, xmaMessageId, authorId,
                                    xmaSenderId, "", "", null, null, null, null, empty4,
                                    empty4, empty4, noMentions, xmaTs),
                            UploadStateLookup.stateOf(action.uploadKey), null, 0L, true);
                }
                return null;
            case -1051498877:
                mediaTypeKey = 1417;
                break;
            case -383741099:
                if (actionType.equals(StringPool.get(665))) {
                    // Post shares wrap a ContentRef to the shared post's author inside
                    // PostShareContent and use content type TEXT_POST_APP_LINK_XMA.
                    PostShareAction postShare = (PostShareAction) action;
                    MediaModel postModel = postShare.getSource().media;
                    ContentRefBuilder contentRefBuilder = (ContentRefBuilder) ContentRef.DEFAULT_INSTANCE.newBuilder();
                    Checks.checkNotNull(contentRefBuilder);
                    String username = postModel.user.username;
                    contentRefBuilder.setUsername(username);
                    // A null converted profile picture URL is stored as an empty string, so the
                    // field is always set.
                    String profilePicUrl = NodeConverter.convert(ShoppingModelWrapper.wrap(postModel));
                    String emptyText = "";
                    contentRefBuilder.setProfilePicUrl(profilePicUrl == null ? "" : profilePicUrl);
                    contentRefBuilder.setDisplayName(MediaUtils.getSecondPart(username));
                    ContentRef contentRef2 = (ContentRef) contentRefBuilder.build();
                    // The text is the action's display name, or the context id when the display
                    // name is null.
                    String postTitle = ((DispatchExtras) action).displayName;
                    if (postTitle == null) {
                        postTitle = action.contextId;
                    }
                    String postId2 = action.contextId;
                    String postAuthor = String.valueOf(((MetadataSpec) action).sender.id);
                    Number opt6 = ((DispatchExtras) action).timestampOverride;
                    long ts6 = opt6 != null ? opt6.longValue() : action.timestampMs;
                    ContentBuilder contentBuilder2 = (ContentBuilder) Content.DEFAULT_INSTANCE.newBuilder();
                    Checks.checkNotNull(contentBuilder2);
                    ContentWrapper content3 = new ContentWrapper(contentBuilder2);
                    PostShareContentBuilder postShareContentBuilder = (PostShareContentBuilder) PostShareContent.DEFAULT_INSTANCE.newBuilder();
                    Checks.checkNotNull(postShareContentBuilder);
                    postShareContentBuilder.setRef(contentRef2);
                    String shareKind = postShare.shareKind;

                    PostShareType shareType;
                    // Maps the share-kind string to a PostShareType through hashCode plus equals.
                    // Any string that is not one of the four names, including one that only
                    // collides on hash, becomes POST_SHARE.
                    switch (shareKind.hashCode()) {
                        case -908845171:
                            if (shareKind.equals("POST_MSG_REPLY")) {
                                shareType = PostShareType.POST_MSG_REPLY;
                                break;
                            }
                            shareType = PostShareType.POST_SHARE;
                            break;
                        case -760601642:
                            if (shareKind.equals("EXTERNAL_SHARE_REPLY")) {
                                shareType = PostShareType.EXTERNAL_SHARE_REPLY;
                                break;
                            }
                            shareType = PostShareType.POST_SHARE;
                            break;
                        case 609960235:
                            if (shareKind.equals("POST_MENTION")) {
                                shareType = PostShareType.POST_MENTION;
                                break;
                            }
                            shareType = PostShareType.POST_SHARE;
                            break;
                        case 1822322235:
                            if (shareKind.equals("GHOST_POST_REPLY")) {
                                shareType = PostShareType.GHOST_POST_REPLY;
                                break;
                            }
                            shareType = PostShareType.POST_SHARE;
                            break;
                        default:
                            shareType = PostShareType.POST_SHARE;
                            break;
                    }

                    postShareContentBuilder.setShareType(shareType);
                    String caption2 = postShare.getSource().caption;
                    // The caption is written only when it is non-empty, so an empty or absent
                    // caption leaves the field unset.
                    if (caption2 != null && caption2.length() > 0) {
                        String caption = postShare.getSource().caption;
                        postShareContentBuilder.setCaption(caption != null ? caption : emptyText);
                    }
                    content3.setPostShare((PostShareContent) postShareContentBuilder.build());
                    Content reactedContinuation = content3.build();
                    ContentType contentType = ContentType.TEXT_POST_APP_LINK_XMA;
                    String textValue = ((DispatchExtras) action).text;
                    Boolean hasBody = !(textValue == null || StringUtils2.isBlank(textValue));
                    EmptyItemList empty = EmptyItemList.INSTANCE;
                    EmptyFrozenList noMentions = EmptyFrozenList.INSTANCE;
                    Boolean no = false;
                    // This branch passes null for repliedTo even when the caller supplied one.
                    return wrapMessage(new MessageBody(contentType, null, null, reactedContinuation,
                                    hasBody, no, no, no, postTitle, postId2,
                                    authorId, postAuthor, "", "", null, null, null, null, empty,
                                    empty, empty, noMentions, ts6),
                            UploadStateLookup.stateOf(action.uploadKey), null, 0L, true);
                }
                return null;

            case 214690727:
                if (actionType.equals(StringPool.get(664))) {
                    // Animated media becomes one AnimatedMediaAttachment in AnimatedMediaContent
                    // with content type ANIMATED_MEDIA.
                    AnimatedMediaAction animated = (AnimatedMediaAction) action;

                    MediaInfo animatedMedia = animated.media;

                    AnimatedMediaAttachmentBuilder animatedBuilder = (AnimatedMediaAttachmentBuilder) AnimatedMediaAttachment.DEFAULT_INSTANCE.newBuilder();
                    Checks.checkNotNull(animatedBuilder);
                    String gifUrl = animatedMedia.url;
                    // peekInstance exposes the builder's working message, so the field and its
                    // presence bit are written directly; the same URL is then also written through
                    // the setters below.
                    AnimatedMediaAttachment builderInst = AnimatedMediaAttachmentBuilder.peekInstance(animatedBuilder);
                    builderInst.bitField0_ |= 64;
                    builderInst.previewCdnUrl_ = gifUrl;

                    animatedBuilder.setPreviewCdnUrl(gifUrl);
                    animatedBuilder.setCdnUrl(gifUrl);
                    MediaKind mediaKind = animatedMedia.kind;
                    MediaKind animatedStickerKind = MediaKind.STICKER;
                    // The sticker flag is true only for MediaKind.STICKER; every other kind is
                    // sent as a non-sticker.
                    animatedBuilder.setSticker(mediaKind == animatedStickerKind);
                    String animatedAlt = animatedMedia.altText;
                    if (animatedAlt != null) {
                        animatedBuilder.setAltText(animatedAlt);
                    }
                    // Width and height go into both the full-size fields, written directly with
                    // their presence bits, and the preview fields, written through setters. For
                    // example, a 320x240 item gets 320x240 previews.
                    int animatedW = animatedMedia.width;
                    AnimatedMediaAttachment widthInst = AnimatedMediaAttachmentBuilder.peekInstance(animatedBuilder);
                    widthInst.bitField0_ |= 8;
                    widthInst.width_ = animatedW;
                    animatedBuilder.setPreviewWidth(animatedW);
                    int animatedH = animatedMedia.height;
                    AnimatedMediaAttachment heightInst = AnimatedMediaAttachmentBuilder.peekInstance(animatedBuilder);
                    heightInst.bitField0_ |= 16;
                    heightInst.height_ = animatedH;
                    animatedBuilder.setPreviewHeight(animatedH);
                    AnimatedMediaAttachment animatedAttachment = (AnimatedMediaAttachment) animatedBuilder.build();

                    ContentBuilder animContent = (ContentBuilder) Content.DEFAULT_INSTANCE.newBuilder();
                    Checks.checkNotNull(animContent);
                    ContentWrapper animWrapper = new ContentWrapper(animContent);
                    AnimatedMediaContentBuilder animContentBuilder = (AnimatedMediaContentBuilder) AnimatedMediaContent.DEFAULT_INSTANCE.newBuilder();
                    Checks.checkNotNull(animContentBuilder);
                    Collections.unmodifiableList(((AnimatedMediaContent) animContentBuilder.workingInstance).animatedMedia_);
                    animContentBuilder.addAnimatedMedia(animatedAttachment);
                    animWrapper.setAnimatedMedia((AnimatedMediaContent) animContentBuilder.build());
                    Content reactedContinuation = animWrapper.build();

                    String caption = animated.caption;
                    // Caption falls back to the context id, as in the XMA branch.
                    String text = caption == null ? action.contextId : caption;
                    String id = action.contextId;
                    String sender = String.valueOf(((MetadataSpec) action).sender.id);
                    Number opt = ((DispatchExtras) action).timestampOverride;
                    long ts = opt != null ? opt.longValue() : action.timestampMs;

                    ContentType contentType = ContentType.ANIMATED_MEDIA;
                    String bodyText = ((DispatchExtras) action).text;
                    Boolean hasBody = !(bodyText == null || StringUtils2.isBlank(bodyText));
                    EmptyItemList empty = EmptyItemList.INSTANCE;
                    EmptyFrozenList noMentions = EmptyFrozenList.INSTANCE;
                    Boolean no = false;
                    return wrapMessage(new MessageBody(contentType, null, repliedTo, reactedContinuation,
                                    hasBody, no, no, no, text, id, authorId, sender, "", "", null,
                                    null, null, null, empty, empty, empty, noMentions, ts),
                            UploadStateLookup.stateOf(action.uploadKey), null, 0L, true);
                }
                return null;

            case 1174963788:
                if (actionType.equals(StringPool.get(328))) {
                    // Text actions become one of three bodies: a standard XMA when there is a
                    // share target and a non-blank header title, a live Q&A answer XMA when there
                    // is Q&A info, or plain text otherwise.
                    TextOrXmaAction textXma = (TextOrXmaAction) action;

                    String headerTitle = textXma.headerTitle;
                    Content xmaContent;
                    // All three conditions must hold: a non-null shareTarget, a non-null header
                    // title and a non-blank header title. Otherwise xmaContent stays null and the
                    // text path below is used.
                    if (textXma.shareTarget != null && headerTitle != null && !StringUtils2.isBlank(headerTitle)) {
                        ContentBuilder xmaContentBuilder = (ContentBuilder) Content.DEFAULT_INSTANCE.newBuilder();
                        Checks.checkNotNull(xmaContentBuilder);
                        ContentWrapper xmaWrapper = new ContentWrapper(xmaContentBuilder);

                        XmaContentBuilder xmaXmaBuilder = (XmaContentBuilder) XmaContent.DEFAULT_INSTANCE.newBuilder();
                        Checks.checkNotNull(xmaXmaBuilder);
                        String fallbackText = textXma.textBody;
                        // textBody is checked for null because it serves as the XMA fallback text.
                        Checks.checkParameterNotNull(fallbackText, 0);
                        xmaXmaBuilder.setFallbackText(fallbackText);

                        MessageXmaBuilder messageXmaBuilder = (MessageXmaBuilder) MessageXma.DEFAULT_INSTANCE.newBuilder();
                        Checks.checkNotNull(messageXmaBuilder);
                        MessageXmaWrapper messageXmaWrapper = new MessageXmaWrapper(messageXmaBuilder);

                        StandardXmaBuilder standardXmaBuilder = (StandardXmaBuilder) StandardXma.DEFAULT_INSTANCE.newBuilder();
                        Checks.checkNotNull(standardXmaBuilder);
                        StandardXma builderInst = StandardXmaBuilder.peekInstance(standardXmaBuilder);
                        builderInst.bitField0_ |= 2;
                        builderInst.headerTitleText_ = headerTitle;

                        String headerHistoryLabel = textXma.captionBody;
                        // The caption and the target link are optional. Each is written with its
                        // own presence bit only when it is non-null.
                        if (headerHistoryLabel != null) {
                            StandardXma builderInstCaption = StandardXmaBuilder.peekInstance(standardXmaBuilder);
                            builderInstCaption.bitField0_ |= 64;
                            builderInstCaption.captionBodyText_ = headerHistoryLabel;
                        }

                        String targetLink = textXma.targetLink;
                        if (targetLink != null) {
                            StandardXma builderInstLink = StandardXmaBuilder.peekInstance(standardXmaBuilder);
                            builderInstLink.bitField0_ |= 1;
                            builderInstLink.targetUrl_ = targetLink;
                        }

                        // The text body is hidden under the XMA when the text body is blank.
                        boolean noBody = StringUtils2.isBlank(textXma.textBody);
                        StandardXma builderInstHide = StandardXmaBuilder.peekInstance(standardXmaBuilder);
                        builderInstHide.bitField0_ |= 1024;
                        builderInstHide.shouldHideTextBody_ = noBody;

                        // Attaches the StandardXma and sets the fragment case to 2.
                        MessageXmaWrapper.withXma(messageXmaWrapper, (StandardXma) standardXmaBuilder.build()).xmaFragmentCase_ = 2;

                        xmaXmaBuilder.setXmaMessage(messageXmaWrapper.build());
                        xmaWrapper.setXma((XmaContent) xmaXmaBuilder.build());
                        xmaContent = xmaWrapper.build();
                    } else {
                        xmaContent = null;
                    }

                    String displayName = ((DispatchExtras) action).displayName;
                    // The text is the display name, or the context id when the display name is
                    // null; the message id is always the context id.
                    String id2 = displayName != null ? displayName : action.contextId;
                    String postId3 = action.contextId;
                    String postUserId = String.valueOf(((MetadataSpec) action).sender.id);
                    Number opt7 = ((DispatchExtras) action).timestampOverride;
                    long ts7 = opt7 != null ? opt7.longValue() : action.timestampMs;

                    List mentions = textXma.mentions;
                    FrozenList mentionDetails;

                    // Each mention keeps its user id, length and offset; offset and length are
                    // copied as given and are not checked against the text.
                    if (mentions != null) {
                        AbstractCollection mentionsList = new ArrayList<>(CollectionUtils5.sizeOf(mentions));
                        for (MentionEntry m : (List<MentionEntry>) mentions) {
                            ProtoBuilder mentionBuilder = MentionedUsers.DEFAULT_INSTANCE.newBuilder();
                            Checks.checkNotNull(mentionBuilder);
                            String fid = m.userId;
                            mentionBuilder.ensureMutable();
                            MentionedUsers mentionedUsers = (MentionedUsers) mentionBuilder.workingInstance;
                            mentionedUsers.bitField0_ |= 1;
                            mentionedUsers.id_ = fid;

                            int mlength = m.length;
                            mentionBuilder.ensureMutable();
                            MentionedUsers mentionedUsers2 = (MentionedUsers) mentionBuilder.workingInstance;
                            mentionedUsers2.bitField0_ |= 2;
                            mentionedUsers2.length_ = mlength;

                            int moffset = m.offset;
                            mentionBuilder.ensureMutable();
                            MentionedUsers mentionedUsers3 = (MentionedUsers) mentionBuilder.workingInstance;
                            mentionedUsers3.bitField0_ |= 4;
                            mentionedUsers3.offset_ = moffset;

                            mentionsList.add(mentionBuilder.build());
                        }
                        // A null copy result and a null mention list both become the shared empty
                        // list, so the body never receives null mentions.
                        mentionDetails = FrozenLists.copyOf(mentionsList);
                        if (mentionDetails == null) {
                            mentionDetails = EmptyFrozenList.INSTANCE;
                        }
                    } else {
                        mentionDetails = EmptyFrozenList.INSTANCE;
                    }

                    ContentType newContentType;
                    Content newContent;
                    // Both text paths report ContentType.TEXT; only the standard-XMA path uses
                    // TEXT_POST_APP_TREND_DISCUSSION_LINK_XMA.
                    if (xmaContent == null) {
                        LiveQnaInfo liveQna = textXma.liveQnaInfo;
                        ContentBuilder textContentBuilder = (ContentBuilder) Content.DEFAULT_INSTANCE.newBuilder();
                        Checks.checkNotNull(textContentBuilder);
                        if (liveQna == null) {
                            ContentWrapper textWrapper = new ContentWrapper(textContentBuilder);
                            TextContentBuilder textContentBuilder2 = (TextContentBuilder) TextContent.DEFAULT_INSTANCE.newBuilder();
                            Checks.checkNotNull(textContentBuilder2);
                            String textBody = textXma.textBody;
                            // textBody must be non-null here, because it becomes the plain text of
                            // the message.
                            Checks.checkParameterNotNull(textBody, 0);
                            textContentBuilder2.setText(textBody);
                            textWrapper.setText((TextContent) textContentBuilder2.build());
                            newContent = textWrapper.build();
                        } else {
                            ContentWrapper xmaWrapper2 = new ContentWrapper(textContentBuilder);
                            XmaContentBuilder xmaContentBuilder2 = (XmaContentBuilder) XmaContent.DEFAULT_INSTANCE.newBuilder();
                            Checks.checkNotNull(xmaContentBuilder2);
                            String textBody2 = textXma.textBody;
                            Checks.checkParameterNotNull(textBody2, 0);
                            xmaContentBuilder2.setFallbackText(textBody2);
                            MessageXmaBuilder messageXmaBuilder2 = (MessageXmaBuilder) MessageXma.DEFAULT_INSTANCE.newBuilder();
                            Checks.checkNotNull(messageXmaBuilder2);
                            MessageXmaWrapper messageXmaWrapper2 = new MessageXmaWrapper(messageXmaBuilder2);
                            ProtoBuilder liveQnaAnswerBuilder = LiveChatQnAAnswerXma.DEFAULT_INSTANCE.newBuilder();
                            Checks.checkNotNull(liveQnaAnswerBuilder);
                            String qid = liveQna.questionId;
                            Checks.checkParameterNotNull(qid, 0);
                            liveQnaAnswerBuilder.ensureMutable();
                            LiveChatQnAAnswerXma liveQna2 = (LiveChatQnAAnswerXma) liveQnaAnswerBuilder.workingInstance;
                            liveQna2.bitField0_ |= 1;
                            liveQna2.questionId_ = qid;
                            String qtext = liveQna.questionText;
                            Checks.checkParameterNotNull(qtext, 0);
                            liveQnaAnswerBuilder.ensureMutable();
                            LiveChatQnAAnswerXma liveQna3 = (LiveChatQnAAnswerXma) liveQnaAnswerBuilder.workingInstance;
                            liveQna3.bitField0_ |= 2;
                            liveQna3.questionText_ = qtext;
                            // The question time is converted from milliseconds to whole seconds by
                            // integer division. For example, 1,500 ms becomes 1 s and 999 ms
                            // becomes 0.
                            long questionTs = liveQna.timestampMs / 1000L;
                            liveQnaAnswerBuilder.ensureMutable();
                            LiveChatQnAAnswerXma liveQna4 = (LiveChatQnAAnswerXma) liveQnaAnswerBuilder.workingInstance;
                            liveQna4.bitField0_ |= 4;
                            liveQna4.questionCreationTimestampS_ = questionTs;
                            String qAuthor = liveQna.authorUsername;
                            Checks.checkParameterNotNull(qAuthor, 0);
                            liveQnaAnswerBuilder.ensureMutable();
                            LiveChatQnAAnswerXma liveQna5 = (LiveChatQnAAnswerXma) liveQnaAnswerBuilder.workingInstance;
                            liveQna5.bitField0_ |= 8;
                            liveQna5.questionAuthorUsername_ = qAuthor;
                            String qPic = liveQna.authorPicUrl;
                            // The author picture is optional. The question id, text and author
                            // username are checked for null, but the picture is set only when
                            // present.
                            if (qPic != null) {
                                liveQnaAnswerBuilder.ensureMutable();
                                LiveChatQnAAnswerXma liveQna6 = (LiveChatQnAAnswerXma) liveQnaAnswerBuilder.workingInstance;
                                liveQna6.bitField0_ |= 16;
                                liveQna6.questionAuthorProfilePicUrl_ = qPic;
                            }
                            // Attaches the Q&A answer XMA and sets the fragment case to 6.
                            MessageXmaWrapper.withXma(messageXmaWrapper2,
                                    (LiveChatQnAAnswerXma) liveQnaAnswerBuilder.build()).xmaFragmentCase_ = 6;
                            xmaContentBuilder2.setXmaMessage(messageXmaWrapper2.build());
                            xmaWrapper2.setXma((XmaContent) xmaContentBuilder2.build());
                            newContent = xmaWrapper2.build();
                        }
                        newContentType = ContentType.TEXT;
                    } else {
                        newContent = xmaContent;
                        newContentType = ContentType.TEXT_POST_APP_TREND_DISCUSSION_LINK_XMA;
                    }

                    String bodyText4 = ((DispatchExtras) action).text;
                    Boolean hasBody = !(bodyText4 == null || StringUtils2.isBlank(bodyText4));
                    EmptyItemList emptyList = EmptyItemList.INSTANCE;
                    Boolean no = false;
                    // This is the only branch that passes real mentions; all the others pass the
                    // empty frozen list.
                    return wrapMessage(new MessageBody(newContentType, null, repliedTo, newContent,
                                    hasBody, no, no, no, id2, postId3, authorId,
                                    postUserId, "", "", null, null, null, null,
                                    emptyList, emptyList, emptyList, mentionDetails, ts7),
                            UploadStateLookup.stateOf(action.uploadKey), null, 0L, true);
                }
                return null;

            case 1493723858:
                if (actionType.equals("edit_message")) {
                    // An edit needs an existing target message. Without one, and when the upload
                    // state is UPLOAD_FAILED or WILL_NOT_UPLOAD, the method returns null.
                    if (target != null) {
                        EditAction edit = (EditAction) action;

                        UploadState editUploadState = UploadStateLookup.stateOf(action.uploadKey);
                        if (editUploadState != UploadState.UPLOAD_FAILED && editUploadState != UploadState.WILL_NOT_UPLOAD) {
                            // Works on a mutable copy so the target's own edit list is not
                            // changed.
                            AbstractList edits = ListUtils4.mutableCopy(target.edits);
                            // Only a non-blank new text records history. The entry saves the
                            // target's current text as the previous version, with the editor id as
                            // version and the edit time as id.
                            if (!StringUtils2.isBlank(edit.newText)) {
                                EditBuilder editBuilder = (EditBuilder) Edit.DEFAULT_INSTANCE.newBuilder();
                                Checks.checkNotNull(editBuilder);
                                editBuilder.setText(target.getText());
                                editBuilder.setVersion(String.valueOf(edit.editorId));
                                editBuilder.setEditId(String.valueOf(edit.editTime));
                                // Inserted at index 0, so the newest history entry comes first.
                                edits.add(0, editBuilder.build());
                            }

                            // The copied body carries the new text and the extended edit list. The
                            // record is marked UPLOADED, stamped with the action time and not
                            // local.
                            return wrapMessage(MessageBody.copy(null, null, target, null, target.withText(edit.newText),
                                            null, null, null, null, null, null, null, null, null, null, null, null, null,
                                            null, edits, null, null, 8380287, 0L),
                                    UploadState.UPLOADED, null, action.timestampMs, false);
                        }
                    }
                    return null;
                }
                return null;

            case 1619905263:
                if (actionType.equals(StringPool.get(2499))) {
                    // Multi-media actions produce one MultiMediaAttachment per item, in list
                    // order. An empty list yields content with no attachments.
                    MultiMediaAction multiMedia = (MultiMediaAction) action;
                    List items = multiMedia.mediaItems;

                    ContentBuilder contentBuilder3 = (ContentBuilder) Content.DEFAULT_INSTANCE.newBuilder();
                    Checks.checkNotNull(contentBuilder3);
                    ContentWrapper content4 = new ContentWrapper(contentBuilder3);

                    MultiMediaContentBuilder multiContentBuilder = (MultiMediaContentBuilder) MultiMediaContent.DEFAULT_INSTANCE.newBuilder();
                    Checks.checkNotNull(multiContentBuilder);

                    for (MediaInfo item : (List<MediaInfo>) items) {
                        Collections.unmodifiableList(((MultiMediaContent) multiContentBuilder.workingInstance).attachments_);
                        MultiMediaAttachmentBuilder multiAttachmentBuilder = (MultiMediaAttachmentBuilder) MultiMediaAttachment.DEFAULT_INSTANCE.newBuilder();
                        Checks.checkNotNull(multiAttachmentBuilder);
                        MultiMediaAttachmentHelper helper = new MultiMediaAttachmentHelper(multiAttachmentBuilder);
                        String animUrl = item.url;
                        helper.setUrl(animUrl);
                        String previewUrl = item.previewUrl;
                        // A missing preview URL falls back to the full URL, so every attachment
                        // has a preview.
                        if (previewUrl == null) {
                            previewUrl = animUrl;
                        }
                        helper.setPreviewUrl(previewUrl);
                        String animAlt = item.altText;
                        if (animAlt != null) {
                            helper.setAltText(animAlt);
                        }
                        int animAttW = item.width;
                        helper.setWidth(animAttW);
                        int animAttH = item.height;
                        helper.setHeight(animAttH);
                        // Preview dimensions copy the full dimensions. For example, an item of
                        // 1080x1920 gets a 1080x1920 preview.
                        helper.setPreviewWidth(animAttW);
                        helper.setPreviewHeight(animAttH);
                        helper.setKind(item.kind.value);
                        multiContentBuilder.addAttachments((MultiMediaAttachment) helper.builder.build());
                    }

                    content4.setMultiMedia((MultiMediaContent) multiContentBuilder.build());
                    Content result = content4.build();

                    String multiText = multiMedia.caption;
                    if (multiText == null) {
                        multiText = action.contextId;
                    }
                    String multiId = action.contextId;
                    String multiSender = String.valueOf(((MetadataSpec) action).sender.id);
                    Number opt = ((DispatchExtras) action).timestampOverride;
                    long multiTs = opt != null ? opt.longValue() : action.timestampMs;

                    ContentType contentType = ContentType.MULTI_MEDIA;
                    String bodyText5 = ((DispatchExtras) action).text;
                    boolean noBody = bodyText5 == null || StringUtils2.isBlank(bodyText5);
                    Boolean hasBody = !noBody;
                    EmptyItemList empty = EmptyItemList.INSTANCE;
                    EmptyFrozenList noMentions = EmptyFrozenList.INSTANCE;
                    Boolean no = false;
                    return wrapMessage(new MessageBody(contentType, null, repliedTo, result,
                                    hasBody, no, no, no, multiText, multiId, authorId,
                                    multiSender, "", "", null, null, null, null,
                                    empty, empty, empty, noMentions, multiTs),
                            UploadStateLookup.stateOf(action.uploadKey), null, 0L, true);
                }
                return null;

            case 1721185536:
                if (actionType.equals("send_reaction")) {
                    // A reaction needs an existing target, and an UPLOAD_FAILED state also gives
                    // null. Unlike edits, WILL_NOT_UPLOAD still goes through.
                    if (target != null) {
                        ReactionAction reaction = (ReactionAction) action;

                        if (UploadStateLookup.stateOf(action.uploadKey) != UploadState.UPLOAD_FAILED) {
                            // Works on a copy of the target's reactions, which is then passed to
                            // withReactions.
                            ArrayList reactions = ListUtils4.mutableCopy(target.reactions);
                            if (!reaction.isRemoval) {
                                ReactionBuilder reactionBuilder = Reaction.builder();
                                Checks.checkNotNull(reactionBuilder);
                                String emoji = reaction.emoji;
                                // A null emoji is stored as an empty string. The timestamp is the
                                // decimal string of the action time, which wrapMessage can later
                                // parse back.
                                reactionBuilder.setEmoji(emoji == null ? "" : emoji);
                                reactionBuilder.setTimestamp(String.valueOf(action.timestampMs));
                                reactionBuilder.setSenderFbid(authorId);
                                ProtoMessage built = reactionBuilder.build();

                                // Removes at most one earlier reaction by the same author before
                                // appending the new one. Breaking right after the remove keeps the
                                // for-each from reading the modified list again.
                                for (Object o : reactions) {
                                    if (!authorId.equals(((Reaction) o).senderFbid_)) {
                                        continue;
                                    }
                                    if (o != null) {
                                        reactions.remove(o);
                                    }
                                    break;
                                }
                                reactions.add(built);
                            } else {
                                // A removal deletes every reaction by this author. Matches are
                                // collected first and removed afterwards, because removing inside
                                // the loop would break the iteration.
                                AbstractCollection toRemove = new ArrayList<>();
                                Iterator iterator = reactions.iterator();
                                while (iterator.hasNext()) {
                                    Object o = iterator.next();
                                    if (authorId.equals(((Reaction) o).senderFbid_)) {
                                        toRemove.add(o);
                                    }
                                }
                                reactions.removeAll(toRemove);
                            }

                            // The body keeps everything else from the target; the record is
                            // UPLOADED and stamped with the action time.
                            return wrapMessage(MessageBody.withReactions(target, reactions, null, 8388543),
                                    UploadState.UPLOADED, null, action.timestampMs, false);
                        }
                    }
                    return null;
                }
                return null;

            case 1725438115:
                if (actionType.equals("end_poll")) {
                    PollEndAction pollEnd = (PollEndAction) action;

                    PollPayload poll = pollEnd.poll;
                    // Ending a poll needs the poll payload, the sender id and the author id; if
                    // any is null it returns null.
                    if (poll == null) {
                        return null;
                    }

                    String senderId = ((MetadataSpec) pollEnd).sender.id;
                    if (senderId == null) {
                        return null;
                    }

                    String authorId2 = pollEnd.authorId;
                    if (authorId2 == null) {
                        return null;
                    }

                    Object section = null;
                    // Takes the first entry whose descriptor is a poll section and ignores any
                    // later ones. Without such an entry the branch returns null.
                    for (Object o : poll.entries) {
                        BlockResult s = (BlockResult) o;
                        if (s.descriptor instanceof BcnSlideMessagePollSectionContent) {
                            section = s;
                            break;
                        }
                    }

                    BlockResult descriptor = (BlockResult) section;
                    ResourceDescriptor sectionContent = null;
                    if (descriptor != null) {
                        sectionContent = descriptor.descriptor;
                    }

                    if (sectionContent instanceof BcnSlideMessagePollSectionContent) {
                        BcnSlideMessagePollSectionContent pollSection = (BcnSlideMessagePollSectionContent) sectionContent;
                        if (pollSection != null) {
                            // Copies the section unchanged except for two values: the state
                            // becomes SECOND and the last flag becomes false. Votes, options and
                            // counts are kept.
                            BcnSlideMessagePollSectionContent updatedPoll = new BcnSlideMessagePollSectionContent(
                                    pollSection.expiresAt,
                                    pollSection.pollSelectionMode,
                                    Constants2.SECOND,
                                    pollSection.pollId,
                                    pollSection.title,
                                    pollSection.authorId,
                                    pollSection.options,
                                    pollSection.viewerVotedOptionIds,
                                    pollSection.messageInfo,
                                    pollSection.totalVoteCount,
                                    false
                            );
                            BlockResult updatedSection = new BlockResult(null, null, null, null, updatedPoll);
                            String pollIdHackForString = pollEnd.pollId;
                            List pollPayload = Collections.singletonList(updatedSection);
                            PollPayload polledData = new PollPayload(null, pollIdHackForString, null, pollPayload, null, null);

                            // Unlike poll creation, this passes the section's poll id as the first
                            // argument.
                            String status = PollJsonParser.buildPollLayoutJson(pollSection.pollId, polledData);

                            ContentBuilder contentBuilder4 = (ContentBuilder) Content.DEFAULT_INSTANCE.newBuilder();
                            Checks.checkNotNull(contentBuilder4);
                            ContentWrapper content5 = new ContentWrapper(contentBuilder4);

                            XmaContentBuilder xmaContentBuilder = (XmaContentBuilder) XmaContent.DEFAULT_INSTANCE.newBuilder();
                            Checks.checkNotNull(xmaContentBuilder);

                            MessageXmaBuilder messageXmaBuilder2 = (MessageXmaBuilder) MessageXma.DEFAULT_INSTANCE.newBuilder();
                            Checks.checkNotNull(messageXmaBuilder2);
                            MessageXmaWrapper messageXmaWrapper3 = new MessageXmaWrapper(messageXmaBuilder2);

                            UnifiedResponseXmaBuilder unifiedXmaBuilder = (UnifiedResponseXmaBuilder) UnifiedResponseXma.DEFAULT_INSTANCE.newBuilder();
                            Checks.checkNotNull(unifiedXmaBuilder);
                            if (status != null) {
                                unifiedXmaBuilder.setPayload(status);
                            }

                            UnifiedResponseXma unifiedXma = (UnifiedResponseXma) unifiedXmaBuilder.build();
                            messageXmaWrapper3.setUnifiedResponse(unifiedXma);

                            xmaContentBuilder.setXmaMessage(messageXmaWrapper3.build());

                            XmaContent xmaContent2 = (XmaContent) xmaContentBuilder.build();
                            content5.setXma(xmaContent2);
                            Content reactedContinuation = content5.build();

                            // The action's poll id is used as both text and id. The timestamp is
                            // the action's own time, with no override check.
                            String pollTypeLabel = pollEnd.pollId;
                            long timestampMs = action.timestampMs;

                            ContentType contentType = ContentType.MESSAGE_INLINE_SHARE;
                            EmptyItemList empty = EmptyItemList.INSTANCE;
                            EmptyFrozenList noMentions = EmptyFrozenList.INSTANCE;
                            Boolean no = false;
                            return wrapMessage(new MessageBody(contentType, null, null, reactedContinuation,
                                            no, no, no, no, pollTypeLabel, pollTypeLabel, authorId2,
                                            senderId, "", "", null, null, null, null, empty,
                                            empty, empty, noMentions, timestampMs),
                                    UploadStateLookup.stateOf(action.uploadKey), null, 0L, true);
                        }
                    }
                    return null;
                }
                return null;
            default:
                return null;
        }

        // Reached only from the two media cases, whose keys select a pool string. The type must
        // still equal that string, or the method returns null.
        if (actionType.equals(StringPool.get(mediaTypeKey))) {
            MediaAction attachment = (MediaAction) action;
            MediaInfo mediaInfo = attachment.media;
            MediaKind kind = mediaInfo.kind;
            ContentType contentType;
            // Only VIDEO and IMAGE are accepted; any other kind throws IllegalArgumentException
            // before any content is built.
            if (kind == MediaKind.VIDEO) {
                contentType = ContentType.VIDEOS;
            } else {
                if (kind != MediaKind.IMAGE) {
                    throw new IllegalArgumentException("Unsupported media content type");
                }
                contentType = ContentType.IMAGES;
            }
            // 333 is the ordinal of IMAGES, 848 the ordinal of VIDEOS
            int ordinal = contentType.ordinal();
            ContentWrapper content;
            // Any ordinal other than the IMAGES and VIDEOS values throws the same exception, so
            // the two checks agree.
            if (ordinal != 333) {
                if (ordinal != 848) {
                    throw new IllegalArgumentException("Unsupported media content type");
                }
                VideoAttachmentBuilder videoBuilder = (VideoAttachmentBuilder) VideoAttachment.DEFAULT_INSTANCE.newBuilder();
                Checks.checkNotNull(videoBuilder);
                videoBuilder.setCdnUrl(mediaInfo.url);
                String thumbUrl = mediaInfo.previewUrl;
                // The video thumbnail is optional and is written directly with its presence bit
                // only when present.
                if (thumbUrl != null) {
                    VideoAttachment thumbInstance = VideoAttachmentBuilder.peekInstance(videoBuilder);
                    thumbInstance.bitField0_ |= 32;
                    thumbInstance.previewCdnUrl_ = thumbUrl;
                }
                String altText = mediaInfo.altText;
                if (altText != null) {
                    videoBuilder.setAltText(altText);
                }
                int videoWidth = mediaInfo.width;
                // Width goes into both the width and previewWidth fields through the working
                // instance; height is written the same way, with the preview height going through
                // its setter.
                VideoAttachment builderInstance = VideoAttachmentBuilder.peekInstance(videoBuilder);
                builderInstance.bitField0_ |= 4;
                builderInstance.width_ = videoWidth;
                builderInstance = VideoAttachmentBuilder.peekInstance(videoBuilder);
                builderInstance.bitField0_ |= 64;
                builderInstance.previewWidth_ = videoWidth;
                int videoHeight = mediaInfo.height;
                builderInstance = VideoAttachmentBuilder.peekInstance(videoBuilder);
                builderInstance.bitField0_ |= 8;
                builderInstance.height_ = videoHeight;
                videoBuilder.setPreviewHeight(videoHeight);
                VideoAttachment videoAttachment = (VideoAttachment) videoBuilder.build();
                ContentBuilder contentBuilder5 = (ContentBuilder) Content.DEFAULT_INSTANCE.newBuilder();
                Checks.checkNotNull(contentBuilder5);
                content = new ContentWrapper(contentBuilder5);
                VideosContentBuilder videosContentBuilder = (VideosContentBuilder) VideosContent.DEFAULT_INSTANCE.newBuilder();
                Checks.checkNotNull(videosContentBuilder);
                Collections.unmodifiableList(((VideosContent) videosContentBuilder.workingInstance).videos_);
                videosContentBuilder.addVideos(videoAttachment);
                content.setVideos((VideosContent) videosContentBuilder.build());
            } else {
                // Images use their own URL as the preview URL, so no separate thumbnail is needed.
                AttachmentBuilder attachBuilder = (AttachmentBuilder) Attachment.DEFAULT_INSTANCE.newBuilder();
                Checks.checkNotNull(attachBuilder);
                String imageUrl = mediaInfo.url;
                attachBuilder.setCdnUrl(imageUrl);
                Attachment previewInstance = AttachmentBuilder.peekInstance(attachBuilder);
                previewInstance.bitField0_ |= 32;
                previewInstance.previewCdnUrl_ = imageUrl;
                String altText2 = mediaInfo.altText;
                if (altText2 != null) {
                    attachBuilder.setAltText(altText2);
                }
                int imageWidth = mediaInfo.width;
                Attachment widthInstance = AttachmentBuilder.peekInstance(attachBuilder);
                widthInstance.bitField0_ |= 4;
                widthInstance.width_ = imageWidth;
                Attachment previewWidthInstance = AttachmentBuilder.peekInstance(attachBuilder);
                previewWidthInstance.bitField0_ |= 64;
                previewWidthInstance.previewWidth_ = imageWidth;
                int imageHeight = mediaInfo.height;
                Attachment heightInstance = AttachmentBuilder.peekInstance(attachBuilder);
                heightInstance.bitField0_ |= 8;
                heightInstance.height_ = imageHeight;
                attachBuilder.setPreviewHeight(imageHeight);
                Attachment attachment2 = (Attachment) attachBuilder.build();
                ContentBuilder contentBuilder4 = (ContentBuilder) Content.DEFAULT_INSTANCE.newBuilder();
                Checks.checkNotNull(contentBuilder4);
                content = new ContentWrapper(contentBuilder4);
                ImagesContentBuilder imagesContentBuilder = (ImagesContentBuilder) ImagesContent.DEFAULT_INSTANCE.newBuilder();
                Checks.checkNotNull(imagesContentBuilder);
                Collections.unmodifiableList(((ImagesContent) imagesContentBuilder.workingInstance).attachments_);
                imagesContentBuilder.addAttachments(attachment2);
                content.setImages((ImagesContent) imagesContentBuilder.build());
            }
            Content reactedContinuation = content.build();
            String previewUrl = attachment.previewUrl;
            // Records the action's preview URL under its context id in the static map shared
            // through MessageBody. Access is synchronized because that map is shared.
            if (previewUrl != null) {
                String contextId = action.contextId;
                AbstractMap previewUrls = MessageBody.previewUrls;
                synchronized (previewUrls) {
                    previewUrls.put(contextId, previewUrl);
                }
            }
            // Text falls back from the display name to the context id, as in the post-share
            // branch.
            String text = ((DispatchExtras) action).displayName;
            if (text == null) {
                text = action.contextId;
            }
            String id2 = action.contextId;
            String sender2 = String.valueOf(((MetadataSpec) action).sender.id);
            Number opt2 = ((DispatchExtras) action).timestampOverride;
            long ts2 = opt2 != null ? opt2.longValue() : action.timestampMs;
            String bodyText2 = ((DispatchExtras) action).text;
            boolean isBlankBody = bodyText2 == null || StringUtils2.isBlank(bodyText2);
            Boolean hasBody = !isBlankBody;
            EmptyItemList empty = EmptyItemList.INSTANCE;
            EmptyFrozenList noMentions = EmptyFrozenList.INSTANCE;
            Boolean no = false;
            // Only the media path passes a preview URL to wrapMessage; when it is non-null it
            // becomes the record's client key in place of the body's fallback key.
            return wrapMessage(new MessageBody(contentType, null, repliedTo, reactedContinuation,
                            hasBody, no, no, no, text, id2, authorId, sender2, "", "", null, null, null, null,
                            empty, empty, empty, noMentions, ts2),
                    UploadStateLookup.stateOf(action.uploadKey), attachment.previewUrl, 0L, true);
        }
        return null;
    }

    /**
     * Finishes a MessageBody into a DeliveryRecord. The parent body is wrapped recursively as
     * UPLOADED, not local, with no preview and timestamp 0, so deep parent chains recurse once per
     * level.
     */
    public static final DeliveryRecord wrapMessage(MessageBody message, UploadState uploadState,
                                                   String previewUrl, long timestampMs, boolean isLocal) {
        Checks.checkParameterNotNull(message, 0);

        // Only the first reaction counts; its timestamp string is parsed as base 10, and a missing
        // or unparsable value gives 0.
        Reaction firstReaction = (Reaction) ListUtils4.firstOrNull(message.reactions);
        String reactionTimestamp = firstReaction == null ? null : firstReaction.reactionTimestampMs_;

        long reactionMs = 0L;
        if (reactionTimestamp != null) {
            Number parsed = NumberParser.parseNumber(reactionTimestamp, 10);
            reactionMs = parsed != null ? parsed.longValue() : 0L;
        }

        DeliveryRecord parentRecord = message.parent != null
                ? wrapMessage(message.parent, UploadState.UPLOADED, null, 0L, false)
                : null;
        // A non-zero argument wins. With timestampMs 0 and a first reaction stamped "4200", the
        // record gets 4200; with no reactions it gets 0.
        long effectiveTs = timestampMs != 0L ? timestampMs : reactionMs;
        // The preview URL, when given, overrides the body's fallback key as the record's key.
        String effectiveKey = previewUrl == null ? message.fallbackKey : previewUrl;
        // The record is always created with false in the isRemote slot, whatever the body holds.
        return new DeliveryRecord(parentRecord, message, uploadState, effectiveKey, effectiveTs, false, isLocal);
    }

    /**
     * Decides whether two records show the same thing. They must have equal body types and equal
     * visible text, and then reactions that match after sorting, with a special case when the new
     * record has none.
     */
    public final boolean isSameContent(DeliveryRecord oldRecord, DeliveryRecord newRecord) {
        MessageBody oldBody = oldRecord.body;
        // Share and link-share bodies keep their text in PostShareContent; any other body uses
        // TextContent. A missing content or sub-message gives null text.
        boolean oldIsXma = oldBody.isShareType() || oldBody.isLinkShare();
        String oldTexts;
        if (oldIsXma) {
            PostShareContent postShare = oldBody.content != null ? oldBody.content.asPostShare() : null;
            oldTexts = postShare != null ? postShare.textBody_ : null;
        } else {
            TextContent textContent = oldBody.content != null ? oldBody.content.asText() : null;
            oldTexts = textContent != null ? textContent.textBody_ : null;
        }

        MessageBody newBody = newRecord.body;
        boolean newIsXma = newBody.isShareType() || newBody.isLinkShare();
        String newTexts;
        if (newIsXma) {
            PostShareContent postShare = newBody.content != null ? newBody.content.asPostShare() : null;
            newTexts = postShare != null ? postShare.textBody_ : null;
        } else {
            TextContent textContent = newBody.content != null ? newBody.content.asText() : null;
            newTexts = textContent != null ? textContent.textBody_ : null;
        }

        // Only the new text is trimmed before comparing. Old "hi" and new "hi " are equal, but old
        // "hi " and new "hi" are not.
        if (!oldBody.type.equals(newBody.type) ||
                !Checks.areEqual(
                        oldTexts,
                        newTexts != null ? StringUtils2.trim(newTexts).toString() : null)) {
            return false;
        }

        List oldReactions = oldRecord.reactions;
        List newReactions = newRecord.reactions;
        // Holds the negation of the new record's isLocal flag and is used only in the
        // empty-new-reactions case.
        boolean hasAuthor = !newRecord.isLocal;

        if (oldReactions.isEmpty() && newReactions.isEmpty()) {
            return true;
        }

        // Here oldReactions is known to be non-empty, so this is true only when the new record is
        // local. For example, old [like], new [] and new local gives true.
        if (newReactions.isEmpty()) {
            return hasAuthor == oldReactions.isEmpty();
        }

        // From here both lists are non-empty; a size difference alone makes the records differ.
        if (oldReactions.isEmpty() || oldReactions.size() != newReactions.size()) {
            return false;
        }

        // Each list is sorted with a comparator chained from two key functions, so the pairs are
        // compared after sorting rather than in stored order.
        Function1[] f3 = new Function1[]{new SortKeyFunction(5), new LazyTreeFactory(16)};
        List sortedOld = ListUtils4.sortedCopy(oldReactions, new FunctionChainComparator(f3));
        Function1[] f4 = new Function1[]{new SortKeyFunction(6), new LazyTreeFactory(17)};
        List sortedNew = ListUtils4.sortedCopy(newReactions, new FunctionChainComparator(f4));

        int n = sortedOld.size();
        // Each sorted pair must agree on both sender id and emoji; the first mismatch returns
        // false.
        for (int i5 = 0; i5 < n; ++i5) {
            if (!Checks.areEqual(((ReactionEntry) sortedOld.get(i5)).senderId, ((ReactionEntry) sortedNew.get(i5)).senderId) ||
                    !Checks.areEqual(((ReactionEntry) sortedOld.get(i5)).emoji, ((ReactionEntry) sortedNew.get(i5)).emoji)) {
                return false;
            }
        }

        return true;
    }

    /**
     * Exists only so INSTANCE can be built; the int argument is not used.
     */
    public MessageReducer(int unused) {
    }
}
