/*
 * Turns serialized message-content protobuf bytes into a tree of plain input objects rooted at
 * ContentInput, through parseMessageContent. That method parses once and then walks the top-level
 * bitField0_ presence mask one bit at a time: typename, placeholder, text, images, videos, gifs,
 * multimedia, XMAT text, XMA and text post. It builds each facet only when its bit is set and
 * leaves it null otherwise. Nested messages repeat this pattern with their own bit numbering,
 * oneof members are picked by itemCase_, and repeated fields are copied element by element into
 * immutable lists. isBitSet supplies the lowest-bit test in many of these checks, while
 * toSafeString and asLong are standalone helpers that parseMessageContent does not call; no state
 * is kept between calls.
 */
package app.ui;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholder;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholder;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholderTitleCta;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessagePlainTextPlaceholder;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholder;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholderTitleCta;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageGifsContent;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageImagesContent;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContent;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageTextContent;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageVideosContent;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMAContent;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContent;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragments;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragmentsLinkFragment;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAContentRef;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPost;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPostContentRef;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutHeaderIcon;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutPreviewImage;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageGenAIUnifiedResponseXMALayout;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutCtaButtons;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutFavicon;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutHeaderIcon;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutPreviewImage;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageUnifiedResponseXMALayout;
import com.dalnera.barcelona.messaging.modularsync.graphql.protobufmodel.BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment;

import java.util.AbstractCollection;
import java.util.List;

import X._3Ul;

/**
 * Holds only static methods, so nothing here needs an instance; being abstract, it cannot be
 * created with new.
 */
public abstract class MessageContentEncoder {

    /**
     * Converts value with its own toString, so a null value throws NullPointerException before the
     * builder is touched at all.
     */
    public static String toSafeString(_3Ul builder, Object value) {
        String safeString = value.toString();
        NullChecks.requireNonNull(safeString);
        // Runs only after toString has returned and the result has gone through
        // NullChecks.requireNonNull, so the builder call happens once per successful conversion
        // and never when the conversion throws.
        builder.A03();
        return safeString;
    }

    /**
     * Boxes whatever getIntValue returns for the given index through Long.valueOf; it does no
     * range check of its own on index, which is left to TreeNode4.
     */
    public static Long asLong(TreeNode4 node, int index) {
        return Long.valueOf(node.getIntValue(index));
    }

    /**
     * Parses serialized protobuf bytes into a BcnInboxMicgMessageContentFragment and copies
     * each payload it carries into a ContentInput. Returns null when the bytes don't parse.
     */
    public static ContentInput parseMessageContent(byte[] bytes) {
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment protoContent;
        try {
            // DEFAULT_INSTANCE serves as the prototype for parsing; only ProtoParseException is
            // caught, so any other exception from parseFrom escapes to the caller, and nothing
            // below runs unless parsing succeeded.
            protoContent = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment) ProtoMessage.parseFrom(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment.DEFAULT_INSTANCE, bytes);
        } catch (ProtoParseException e) {
            return null;
        }
        // Each bit of the top-level bitField0_ marks one optional field as present: 1 typename, 2
        // placeholder, 4 text, 8 images, 16 videos, 32 gifs, 64 multimedia, 128 XMAT text, 256
        // XMA, 512 text post. For example 261 (256 + 4 + 1) yields a typename, a text facet and an
        // XMA facet, with every other facet left null. The typename falls back to an empty string
        // rather than null when bit 1 is clear.
        String str = (protoContent.bitField0_ & 1) != 0 ? protoContent.Typename_ : "";
        NullChecks.requireNonNullField(str);
        // Placeholder presence is decided by IntChecks.isNonZero on the masked bit 2, not by the
        // inline != 0 test used for the other facets.
        boolean hasPlaceholder = IntChecks.isNonZero(protoContent.bitField0_ & 2);

        PlaceholderContent placeholderContent;
        if (!hasPlaceholder) {
            placeholderContent = null;
        } else {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholder placeholder = protoContent.placeholder_;
            // A set presence bit with a null message field is handled by substituting the default
            // instance, which has no presence bits set, so every optional value read from it below
            // comes out null or the empty-string default instead of throwing.
            if (placeholder == null) {
                placeholder = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholder.DEFAULT_INSTANCE;
            }
            NullChecks.requireNonNullMessage(placeholder);
            // Like the top-level typename, this one defaults to an empty string, so
            // placeholderContent.typename is never left null by a clear bit.
            String placeholderTypename = (placeholder.bitField0_ & 1) != 0 ? placeholder.Typename_ : "";
            NullChecks.requireNonNullField(placeholderTypename);
            // itemCase_ says which oneof member item_ holds: 2 default XMA, 3 slide, 4 plain text.
            // Cases 3 and 4 exclude each other because itemCase_ holds a single value; the case-2
            // branch depends on what CaseChecks.matchesCase accepts.
            int placeholderCase = placeholder.itemCase_;
            boolean hasDefaultXma = CaseChecks.matchesCase(placeholderCase, 2);
            DefaultXmaPlaceholderInput defaultXmaPlaceholderInput = null;
            SlidePlaceholder slidePlaceholder = null;
            PlainTextPlaceholder plainTextPlaceholder = null;
            if (hasDefaultXma) {
                // If matchesCase accepts a case other than 2, the cast is skipped and the default
                // instance is read instead, giving a DefaultXmaPlaceholderInput whose title,
                // description and titleCta are all null.
                BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholder defaultXma = placeholderCase == 2 ? (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholder) placeholder.item_ : BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholder.DEFAULT_INSTANCE;
                NullChecks.requireNonNullMessage(defaultXma);
                int defaultXmaBits = defaultXma.bitField0_;
                // Default XMA bits: 1 title, 2 description, 4 title CTA. Unlike typenames, an
                // absent title or description stays null, so null here means "not sent" rather
                // than "sent empty".
                String title = isBitSet(defaultXmaBits) ? defaultXma.title_ : null;
                String description = (defaultXmaBits & 2) != 0 ? defaultXma.description_ : null;
                CtaInput ctaInput = null;
                // The CTA object is created only when bit 4 is set, so a null titleCta means no
                // CTA was sent, while a non-null one may still hold null text and actionUri if its
                // own bits 1 and 2 are clear.
                if ((defaultXmaBits & 4) != 0) {
                    BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholderTitleCta titleCta = defaultXma.titleCta_;
                    if (titleCta == null) {
                        titleCta = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholderTitleCta.DEFAULT_INSTANCE;
                    }
                    NullChecks.requireNonNullMessage(titleCta);
                    int ctaBits = titleCta.bitField0_;
                    // CTA bits: 1 text, 2 action URI; a bitField0_ of 2 gives null text and a
                    // non-null actionUri.
                    String ctaText = isBitSet(ctaBits) ? titleCta.text_ : null;
                    String ctaActionUri = (ctaBits & 2) != 0 ? titleCta.actionUri_ : null;
                    ctaInput = new CtaInput(0);
                    ctaInput.text = ctaText;
                    ctaInput.actionUri = ctaActionUri;
                }
                // Built whenever the default-XMA case was taken, even if none of its fields were
                // present; the fields are assigned after construction, not passed to the
                // constructor.
                defaultXmaPlaceholderInput = new DefaultXmaPlaceholderInput(0);
                defaultXmaPlaceholderInput.title = title;
                defaultXmaPlaceholderInput.description = description;
                defaultXmaPlaceholderInput.titleCta = ctaInput;
            }
            // Casts item_ directly with no default-instance fallback, relying on item_ holding the
            // slide message whenever itemCase_ is 3.
            if (placeholder.itemCase_ == 3) {
                BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholder slide = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholder) placeholder.item_;
                NullChecks.requireNonNullMessage(slide);
                int slideBits = slide.bitField0_;
                // The slide placeholder uses the same numbering as the default XMA one: 1 title, 2
                // description, 4 title CTA; both of its CTA bits are likewise 1 text, 2 action
                // URI.
                String title = isBitSet(slideBits) ? slide.title_ : null;
                String description = (slideBits & 2) != 0 ? slide.description_ : null;
                SlideTitleCta slideTitleCta = null;
                if ((slideBits & 4) != 0) {
                    BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholderTitleCta titleCta = slide.titleCta_;
                    if (titleCta == null) {
                        titleCta = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholderTitleCta.DEFAULT_INSTANCE;
                    }
                    NullChecks.requireNonNullMessage(titleCta);
                    int ctaBits = titleCta.bitField0_;
                    String ctaText = isBitSet(ctaBits) ? titleCta.text_ : null;
                    String ctaActionUri = (ctaBits & 2) != 0 ? titleCta.actionUri_ : null;
                    // Only created under bit 4, matching the default-XMA branch, so
                    // slidePlaceholder.titleCta is null when no CTA was sent.
                    slideTitleCta = new SlideTitleCta(0);
                    slideTitleCta.text = ctaText;
                    slideTitleCta.actionUri = ctaActionUri;
                }
                slidePlaceholder = new SlidePlaceholder(0);
                slidePlaceholder.title = title;
                slidePlaceholder.description = description;
                slidePlaceholder.titleCta = slideTitleCta;
            }
            // Plain-text case; like case 3, it casts item_ directly with no default fallback.
            if (placeholder.itemCase_ == 4) {
                BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessagePlainTextPlaceholder plainText = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessagePlainTextPlaceholder) placeholder.item_;
                NullChecks.requireNonNullMessage(plainText);
                // Reads the plain-text message's Typename_ (bit 1, empty-string default) and
                // stores that string as the placeholder's text, so text is an empty string rather
                // than null when the bit is clear.
                String plainTextTypename = (plainText.bitField0_ & 1) != 0 ? plainText.Typename_ : "";
                NullChecks.requireNonNullField(plainTextTypename);
                plainTextPlaceholder = new PlainTextPlaceholder(0);
                plainTextPlaceholder.text = plainTextTypename;
            }
            // Built whenever the placeholder bit passed, even if itemCase_ matched none of 2, 3 or
            // 4; in that case only typename is filled and all three member references stay null.
            placeholderContent = new PlaceholderContent(0);
            placeholderContent.typename = placeholderTypename;
            placeholderContent.defaultXma = defaultXmaPlaceholderInput;
            placeholderContent.slide = slidePlaceholder;
            placeholderContent.plainText = plainTextPlaceholder;
        }

        TextContent2 textContent;
        // Text facet, bit 4. Its body defaults to an empty string, so a present facet with no body
        // gives a TextContent2 whose text is "" rather than null.
        if ((protoContent.bitField0_ & 4) != 0) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageTextContent textFacet = protoContent.thMessageTextContentFacet_;
            if (textFacet == null) {
                textFacet = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageTextContent.DEFAULT_INSTANCE;
            }
            NullChecks.requireNonNullMessage(textFacet);
            String textBody = (textFacet.bitField0_ & 1) != 0 ? textFacet.textBody_ : "";
            NullChecks.requireNonNullField(textBody);
            textContent = new TextContent2(0);
            textContent.text = textBody;
        } else {
            textContent = null;
        }

        ImagesContent2 imagesContent2 = null;
        // Images facet, bit 8; the facet object is created whenever the bit is set, even if the
        // list turns out empty.
        if ((protoContent.bitField0_ & 8) != 0) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageImagesContent imagesFacet = protoContent.thMessageImagesContentFacet_;
            if (imagesFacet == null) {
                imagesFacet = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageImagesContent.DEFAULT_INSTANCE;
            }
            NullChecks.requireNonNullMessage(imagesFacet);
            // images_ is a repeated field with no presence bit, so it is read unconditionally; an
            // empty list skips the loop and yields an ImagesContent2 with empty items, never a
            // null facet.
            List immutableList = imagesFacet.images_;
            NullChecks.requireNonNullMessage(immutableList);
            // The collection is created from the source list, and one converted element is
            // appended per source element in iteration order, so positions match the proto list
            // one to one.
            AbstractCollection createCollection = ListFactory2.createCollection(immutableList);
            for (Object element : immutableList) {
                BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment image = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment) element;
                // Each element is passed to NullChecks.requireNonNullField before its fields are
                // read.
                NullChecks.requireNonNullField(image);
                int imageBits = image.bitField0_;
                // Image bits: 1 CDN URL, 2 fbid, 4 height, 8 width, 16 attachment type, then
                // previews at 32, 64, 128. For example 29 (16 + 8 + 4 + 1) fills cdnUrl, height,
                // width and attachmentType and leaves fbid and every preview field null.
                String cdnUrl = isBitSet(imageBits) ? image.attachmentCdnUrl_ : null;
                String fbid = (imageBits & 2) != 0 ? image.attachmentFbid_ : null;
                Long height = (imageBits & 4) != 0 ? Long.valueOf(image.height_) : null;
                Long width = (imageBits & 8) != 0 ? Long.valueOf(image.width_) : null;
                // A clear bit gives null; a set bit hands the raw value to
                // EnumLookup.getEnumOrDefault with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the
                // fallback, so null and that fallback constant mean different things.
                AttachmentType2 attachmentType = (imageBits & 16) != 0 ? (AttachmentType2) EnumLookup.getEnumOrDefault(image.attachmentType_, AttachmentType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
                // Re-reads the same bitField0_, so the preview masks continue the image numbering
                // at 32, 64 and 128 rather than starting again at 1.
                int previewBits = image.bitField0_;
                String previewCdnUrl = (previewBits & 32) != 0 ? image.previewCdnUrl_ : null;
                Long previewWidth = (previewBits & 64) != 0 ? Long.valueOf(image.previewWidth_) : null;
                Long previewHeight = (previewBits & 128) != 0 ? image.previewHeight_ : null;
                ImageAttachment imageAttachment = new ImageAttachment(0);
                imageAttachment.cdnUrl = cdnUrl;
                imageAttachment.fbid = fbid;
                imageAttachment.height = height;
                imageAttachment.width = width;
                imageAttachment.attachmentType = attachmentType;
                imageAttachment.previewCdnUrl = previewCdnUrl;
                imageAttachment.previewWidth = previewWidth;
                imageAttachment.previewHeight = previewHeight;
                createCollection.add(imageAttachment);
            }
            // Copies the collected attachments into an ImmutableItemList, which becomes the
            // facet's items.
            ImmutableItemList items = ImmutableListFactory.copyOf(createCollection);
            NullChecks.requireNonNull(items);
            imagesContent2 = new ImagesContent2(0);
            imagesContent2.items = items;
        }

        StateHolder4 stateHolder43 = null;
        // Videos facet, bit 16; the converted list ends up in StateHolder4.state rather than a
        // field named items.
        if ((protoContent.bitField0_ & 16) != 0) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageVideosContent videosFacet = protoContent.thMessageVideosContentFacet_;
            if (videosFacet == null) {
                videosFacet = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageVideosContent.DEFAULT_INSTANCE;
            }
            NullChecks.requireNonNullMessage(videosFacet);
            List immutableList2 = videosFacet.videos_;
            NullChecks.requireNonNullMessage(immutableList2);
            AbstractCollection createCollection2 = ListFactory2.createCollection(immutableList2);
            for (Object element : immutableList2) {
                BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment video = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment) element;
                NullChecks.requireNonNullField(video);
                int videoBits = video.bitField0_;
                // Video bits follow the video message's own field order and do not match the image
                // layout: 1 fbid, 2 CDN URL, 4 width, 8 height, 16 type. The same value 29 here
                // fills fbid, width, height and type and leaves cdnUrl null, so masks cannot be
                // copied between blocks.
                String fbid = isBitSet(videoBits) ? video.attachmentFbid_ : null;
                String cdnUrl = (videoBits & 2) != 0 ? video.attachmentCdnUrl_ : null;
                Long width = (videoBits & 4) != 0 ? Long.valueOf(video.width_) : null;
                Long height = (videoBits & 8) != 0 ? Long.valueOf(video.height_) : null;
                AttachmentType2 attachmentType = (videoBits & 16) != 0 ? (AttachmentType2) EnumLookup.getEnumOrDefault(video.attachmentType_, AttachmentType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
                int previewBits = video.bitField0_;
                String previewCdnUrl = (previewBits & 32) != 0 ? video.previewCdnUrl_ : null;
                Long previewWidth = (previewBits & 64) != 0 ? Long.valueOf(video.previewWidth_) : null;
                Long previewHeight = (previewBits & 128) != 0 ? Long.valueOf(video.previewHeight_) : null;
                // Bits 256 and 512 carry the playable duration in milliseconds and the DASH
                // manifest string, each staying null when its bit is clear.
                Long playableDurationMs = (previewBits & 256) != 0 ? Long.valueOf(video.playableDurationMs_) : null;
                String dashManifest = (previewBits & 512) != 0 ? video.dashManifest_ : null;
                VideoAttachment2 videoAttachment2 = new VideoAttachment2(0);
                videoAttachment2.fbid = fbid;
                videoAttachment2.cdnUrl = cdnUrl;
                videoAttachment2.width = width;
                videoAttachment2.height = height;
                videoAttachment2.attachmentType = attachmentType;
                videoAttachment2.previewCdnUrl = previewCdnUrl;
                videoAttachment2.previewWidth = previewWidth;
                videoAttachment2.previewHeight = previewHeight;
                videoAttachment2.playableDurationMs = playableDurationMs;
                videoAttachment2.dashManifest = dashManifest;
                createCollection2.add(videoAttachment2);
            }
            ImmutableItemList items = ImmutableListFactory.copyOf(createCollection2);
            NullChecks.requireNonNull(items);
            stateHolder43 = new StateHolder4(0);
            stateHolder43.state = items;
        }

        GifsContent gifsContent4 = null;
        // Gifs facet, bit 32, read from the animatedMedia_ repeated field.
        if ((protoContent.bitField0_ & 32) != 0) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageGifsContent gifsFacet = protoContent.thMessageGifsContentFacet_;
            if (gifsFacet == null) {
                gifsFacet = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageGifsContent.DEFAULT_INSTANCE;
            }
            NullChecks.requireNonNullMessage(gifsFacet);
            List immutableList3 = gifsFacet.animatedMedia_;
            NullChecks.requireNonNullMessage(immutableList3);
            AbstractCollection createCollection3 = ListFactory2.createCollection(immutableList3);
            for (Object element : immutableList3) {
                BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment animatedMedia = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment) element;
                NullChecks.requireNonNullField(animatedMedia);
                int mediaBits = animatedMedia.bitField0_;
                // Animated-media bits: 1 fbid, 2 MP4 URL, 4 WebP URL, 8 sticker flag, 16 width, 32
                // height, 64 type. For example 72 (64 + 8) fills only isSticker and
                // attachmentType.
                String fbid = isBitSet(mediaBits) ? animatedMedia.attachmentFbid_ : null;
                String mp4Url = (mediaBits & 2) != 0 ? animatedMedia.attachmentMp4Url_ : null;
                String webpUrl = (mediaBits & 4) != 0 ? animatedMedia.attachmentWebpUrl_ : null;
                // A Boolean gives three states: null when bit 8 is clear, TRUE or FALSE when it is
                // set.
                Boolean isSticker = (mediaBits & 8) != 0 ? Boolean.valueOf(animatedMedia.isSticker_) : null;
                Long width = (mediaBits & 16) != 0 ? Long.valueOf(animatedMedia.width_) : null;
                Long height = (mediaBits & 32) != 0 ? Long.valueOf(animatedMedia.height_) : null;
                AttachmentType2 attachmentType = (mediaBits & 64) != 0 ? (AttachmentType2) EnumLookup.getEnumOrDefault(animatedMedia.attachmentType_, AttachmentType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
                int previewBits = animatedMedia.bitField0_;
                // Because this message has seven fields before its previews, the preview masks sit
                // at 128, 256 and 512, not at 32, 64 and 128 as in the image and video blocks.
                String previewCdnUrl = (previewBits & 128) != 0 ? animatedMedia.previewCdnUrl_ : null;
                Long previewWidth = (previewBits & 256) != 0 ? Long.valueOf(animatedMedia.previewWidth_) : null;
                Long previewHeight = (previewBits & 512) != 0 ? animatedMedia.previewHeight_ : null;
                AnimatedMediaAttachment animatedMediaAttachment = new AnimatedMediaAttachment(0);
                animatedMediaAttachment.fbid = fbid;
                animatedMediaAttachment.mp4Url = mp4Url;
                animatedMediaAttachment.webpUrl = webpUrl;
                animatedMediaAttachment.isSticker = isSticker;
                animatedMediaAttachment.width = width;
                animatedMediaAttachment.height = height;
                animatedMediaAttachment.attachmentType = attachmentType;
                animatedMediaAttachment.previewCdnUrl = previewCdnUrl;
                animatedMediaAttachment.previewWidth = previewWidth;
                animatedMediaAttachment.previewHeight = previewHeight;
                createCollection3.add(animatedMediaAttachment);
            }
            ImmutableItemList items = ImmutableListFactory.copyOf(createCollection3);
            NullChecks.requireNonNull(items);
            gifsContent4 = new GifsContent(0);
            gifsContent4.items = items;
        }

        MultiMediaContent2 multiMediaContent = null;
        // Multimedia facet, bit 64; orderedImagesVideos_ keeps images and videos in one list, and
        // each converted MultiMediaItem keeps its source position.
        if ((protoContent.bitField0_ & 64) != 0) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContent multiMediaFacet = protoContent.thMessageMultiMediaContentFacet_;
            if (multiMediaFacet == null) {
                multiMediaFacet = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContent.DEFAULT_INSTANCE;
            }
            NullChecks.requireNonNullMessage(multiMediaFacet);
            List immutableList4 = multiMediaFacet.orderedImagesVideos_;
            NullChecks.requireNonNullMessage(immutableList4);
            AbstractCollection createCollection4 = ListFactory2.createCollection(immutableList4);
            for (Object element : immutableList4) {
                BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos media = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos) element;
                NullChecks.requireNonNullField(media);
                int mediaBits = media.bitField0_;
                // Multimedia items use the image layout for bits 1 to 128 (1 CDN URL, 2 fbid, 4
                // height, 8 width, 16 type, 32 to 128 previews) and add the video-only duration at
                // 256 and DASH manifest at 512. For example 273 (256 + 16 + 1) fills cdnUrl,
                // attachmentType and playableDurationMs.
                String cdnUrl = isBitSet(mediaBits) ? media.attachmentCdnUrl_ : null;
                String fbid = (mediaBits & 2) != 0 ? media.attachmentFbid_ : null;
                Long height = (mediaBits & 4) != 0 ? Long.valueOf(media.height_) : null;
                Long width = (mediaBits & 8) != 0 ? Long.valueOf(media.width_) : null;
                AttachmentType2 attachmentType = (mediaBits & 16) != 0 ? (AttachmentType2) EnumLookup.getEnumOrDefault(media.attachmentType_, AttachmentType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
                int previewBits = media.bitField0_;
                String previewCdnUrl = (previewBits & 32) != 0 ? media.previewCdnUrl_ : null;
                Long previewWidth = (previewBits & 64) != 0 ? Long.valueOf(media.previewWidth_) : null;
                Long previewHeight = (previewBits & 128) != 0 ? Long.valueOf(media.previewHeight_) : null;
                Long playableDurationMs = (previewBits & 256) != 0 ? Long.valueOf(media.playableDurationMs_) : null;
                String dashManifest = (previewBits & 512) != 0 ? media.dashManifest_ : null;
                MultiMediaItem multiMediaItem = new MultiMediaItem(0);
                multiMediaItem.cdnUrl = cdnUrl;
                multiMediaItem.fbid = fbid;
                multiMediaItem.height = height;
                multiMediaItem.width = width;
                multiMediaItem.attachmentType = attachmentType;
                multiMediaItem.previewCdnUrl = previewCdnUrl;
                multiMediaItem.previewWidth = previewWidth;
                multiMediaItem.previewHeight = previewHeight;
                multiMediaItem.playableDurationMs = playableDurationMs;
                multiMediaItem.dashManifest = dashManifest;
                createCollection4.add(multiMediaItem);
            }
            ImmutableItemList items = ImmutableListFactory.copyOf(createCollection4);
            NullChecks.requireNonNull(items);
            multiMediaContent = new MultiMediaContent2(0);
            multiMediaContent.items = items;
        }

        XmaTextContentInput xmaTextContentInput = null;
        // XMAT text facet, bit 128.
        if ((protoContent.bitField0_ & 128) != 0) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContent xmatFacet = protoContent.thMessageXmatContentFacet_;
            if (xmatFacet == null) {
                xmatFacet = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContent.DEFAULT_INSTANCE;
            }
            NullChecks.requireNonNullMessage(xmatFacet);
            // Bit 1 is the facet's only scalar flag; shouldHide is null when absent, otherwise
            // TRUE or FALSE.
            Boolean shouldHide = (xmatFacet.bitField0_ & 1) != 0 ? Boolean.valueOf(xmatFacet.shouldHideForViewer_) : null;
            // textFragments_ is repeated and read regardless of bit 1, so a facet with no
            // fragments still gets an empty textFragments list.
            List immutableList5 = xmatFacet.textFragments_;
            NullChecks.requireNonNullMessage(immutableList5);
            AbstractCollection createCollection5 = ListFactory2.createCollection(immutableList5);
            for (Object element : immutableList5) {
                BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragments textFragment = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragments) element;
                NullChecks.requireNonNullField(textFragment);
                int fragmentBits = textFragment.bitField0_;
                // Fragment bits: 1 fragment type, 2 plaintext, 4 link, 8 styling info; a fragment
                // may carry any combination, for example 6 gives both plaintext and a link with a
                // null fragmentType.
                FragmentType fragmentType = isBitSet(fragmentBits) ? (FragmentType) EnumLookup.getEnumOrDefault(textFragment.fragmentType_, FragmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
                int fieldBits = textFragment.bitField0_;
                String plaintext = (fieldBits & 2) != 0 ? textFragment.plaintext_ : null;
                LinkFragment linkFragment = null;
                // The LinkFragment is created only under bit 4, so a plain text run has a null
                // link.
                if ((fieldBits & 4) != 0) {
                    BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragmentsLinkFragment link = textFragment.linkFragment_;
                    if (link == null) {
                        link = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragmentsLinkFragment.DEFAULT_INSTANCE;
                    }
                    NullChecks.requireNonNullMessage(link);
                    int linkBits = link.bitField0_;
                    // Link bits: 1 display text, 2 URI, 4 link type; the enum lookup follows the
                    // same null-versus-fallback rule as the other enums.
                    String displayText = isBitSet(linkBits) ? link.displayText_ : null;
                    String uri = (linkBits & 2) != 0 ? link.uri_ : null;
                    LinkType3 linkType = (linkBits & 4) != 0 ? (LinkType3) EnumLookup.getEnumOrDefault(link.linkType_, LinkType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
                    linkFragment = new LinkFragment(0);
                    linkFragment.displayText = displayText;
                    linkFragment.uri = uri;
                    linkFragment.linkType = linkType;
                }
                StylingInfoType stylingInfoType = null;
                // Styling info is read with its own bit-8 test on a fresh read of bitField0_, and
                // the enum goes through getEnumOrDefault only when that bit is set.
                if ((textFragment.bitField0_ & 8) != 0) {
                    stylingInfoType = (StylingInfoType) EnumLookup.getEnumOrDefault(textFragment.stylingInfoType_, StylingInfoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                }
                TextFragment2 textFragment2 = new TextFragment2(0);
                textFragment2.fragmentType = fragmentType;
                textFragment2.plaintext = plaintext;
                textFragment2.link = linkFragment;
                textFragment2.stylingInfo = stylingInfoType;
                createCollection5.add(textFragment2);
            }
            // The fragments keep source order, and an empty source list produces an empty list
            // here rather than null.
            ImmutableItemList textFragments = ImmutableListFactory.copyOf(createCollection5);
            NullChecks.requireNonNullResult(textFragments);
            xmaTextContentInput = new XmaTextContentInput(0);
            xmaTextContentInput.shouldHide = shouldHide;
            xmaTextContentInput.textFragments = textFragments;
        }

        XmaContent2 xmaContent2 = null;
        // XMA facet, bit 256.
        if ((protoContent.bitField0_ & 256) != 0) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMAContent xmaFacet = protoContent.thMessageXmaContentFacet_;
            if (xmaFacet == null) {
                xmaFacet = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMAContent.DEFAULT_INSTANCE;
            }
            NullChecks.requireNonNullMessage(xmaFacet);
            int xmaFacetBits = xmaFacet.bitField0_;
            // XMA bits: 1 text body, 2 XMA fragment. Unlike the text facet, an absent body here
            // stays null rather than becoming an empty string.
            String xmaTextBody = isBitSet(xmaFacetBits) ? xmaFacet.xmaTextBody_ : null;
            XmaFragmentInput xmaFragmentInput = null;
            // The fragment input is built only under bit 2, so xmaContent2.xmaFragment is null
            // when no fragment was sent, while xmaTextBody may still be set.
            if ((xmaFacetBits & 2) != 0) {
                BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment xmaFragment = xmaFacet.xma_;
                if (xmaFragment == null) {
                    xmaFragment = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment.DEFAULT_INSTANCE;
                }
                NullChecks.requireNonNullMessage(xmaFragment);
                // The XMA fragment typename defaults to an empty string when its bit 1 is clear,
                // matching the other typenames.
                String xmaTypename = (xmaFragment.bitField0_ & 1) != 0 ? xmaFragment.Typename_ : "";
                NullChecks.requireNonNullField(xmaTypename);
                // Fragment oneof cases: 2 condensed link, 3 standard, 4 unified response, 5 GenAI
                // unified response. Case 2 goes through CaseChecks.matchesCase, the others through
                // direct equality.
                int xmaCase = xmaFragment.itemCase_;
                boolean hasCondensedLink = CaseChecks.matchesCase(xmaCase, 2);
                CondensedLinkLayout2 condensedLinkLayout2 = null;
                StandardXmaLayout standardXmaLayout = null;
                UnifiedResponseLayoutInput unifiedResponseLayoutInput = null;
                LabelHolder2 labelHolder2 = null;
                if (hasCondensedLink) {
                    // As in the placeholder branch, a matchesCase hit on a case other than 2 reads
                    // the default instance, giving a CondensedLinkLayout2 with every field null.
                    BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout condensedLayout = xmaCase == 2 ? (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout) xmaFragment.item_ : BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout.DEFAULT_INSTANCE;
                    NullChecks.requireNonNullMessage(condensedLayout);
                    int condensedBits = condensedLayout.bitField0_;
                    // Condensed bits: 1 target URL, 2 unshimmed target URL, 4 header icon, 8
                    // preview image, 16 title, 32 subtitle; for example 49 (32 + 16 + 1) fills
                    // targetUrl, titleText and subtitleText only.
                    String targetUrl = isBitSet(condensedBits) ? condensedLayout.targetUrl_ : null;
                    String targetUrlUnshimmed = (condensedBits & 2) != 0 ? condensedLayout.targetUrlUnshimmed_ : null;
                    HeroImageHolder heroImageHolder;
                    // The header icon URL (its own bit 1) is stored in HeroImageHolder.token; the
                    // holder exists only when bit 4 is set, and its token can still be null.
                    if ((condensedBits & 4) != 0) {
                        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutHeaderIcon headerIcon = condensedLayout.headerIcon_;
                        if (headerIcon == null) {
                            headerIcon = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutHeaderIcon.DEFAULT_INSTANCE;
                        }
                        NullChecks.requireNonNullMessage(headerIcon);
                        String headerIconUrl = (headerIcon.bitField0_ & 1) != 0 ? headerIcon.url_ : null;
                        heroImageHolder = new HeroImageHolder(0);
                        heroImageHolder.token = headerIconUrl;
                    } else {
                        heroImageHolder = null;
                    }
                    FaviconHolder faviconHolder;
                    // The preview image URL goes into FaviconHolder.key under bit 8, following the
                    // same holder-present-but-value-null rule as the header icon.
                    if ((condensedLayout.bitField0_ & 8) != 0) {
                        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutPreviewImage previewImage = condensedLayout.previewImage_;
                        if (previewImage == null) {
                            previewImage = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutPreviewImage.DEFAULT_INSTANCE;
                        }
                        NullChecks.requireNonNullMessage(previewImage);
                        String previewImageUrl = (previewImage.bitField0_ & 1) != 0 ? previewImage.url_ : null;
                        faviconHolder = new FaviconHolder(0);
                        faviconHolder.key = previewImageUrl;
                    } else {
                        faviconHolder = null;
                    }
                    // Title and subtitle sit at bits 16 and 32 of a fresh read of the same
                    // bitField0_.
                    int textBits = condensedLayout.bitField0_;
                    String titleText = (textBits & 16) != 0 ? condensedLayout.titleText_ : null;
                    String subtitleText = (textBits & 32) != 0 ? condensedLayout.subtitleText_ : null;
                    condensedLinkLayout2 = new CondensedLinkLayout2(0);
                    condensedLinkLayout2.targetUrl = targetUrl;
                    condensedLinkLayout2.targetUrlUnshimmed = targetUrlUnshimmed;
                    condensedLinkLayout2.headerIcon = heroImageHolder;
                    condensedLinkLayout2.previewImage = faviconHolder;
                    condensedLinkLayout2.titleText = titleText;
                    condensedLinkLayout2.subtitleText = subtitleText;
                }
                // Standard layout, case 3; the direct cast relies on item_ holding that message
                // whenever itemCase_ is 3.
                if (xmaFragment.itemCase_ == 3) {
                    BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout standardLayout = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout) xmaFragment.item_;
                    NullChecks.requireNonNullMessage(standardLayout);
                    int standardBits = standardLayout.bitField0_;
                    // Standard bits: 1 target URL, 2 header title, 4 header subtitle, 8 title, 16
                    // verified type, 32 caption body, 64 subtitle, 128 preview image, 256 favicon,
                    // 512 header icon. For example 137 (128 + 8 + 1) fills targetUrl, titleText
                    // and previewImage.
                    String targetUrl = isBitSet(standardBits) ? standardLayout.targetUrl_ : null;
                    String headerTitle = (standardBits & 2) != 0 ? standardLayout.headerTitleText_ : null;
                    String headerSubtitle = (standardBits & 4) != 0 ? standardLayout.headerSubtitleText_ : null;
                    String titleText = (standardBits & 8) != 0 ? standardLayout.titleText_ : null;
                    // verifiedType is null when bit 16 is clear; otherwise it goes through
                    // getEnumOrDefault with the VerifiedType fallback.
                    VerifiedType verifiedType = (standardBits & 16) != 0 ? (VerifiedType) EnumLookup.getEnumOrDefault(standardLayout.verifiedType_, VerifiedType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
                    int bodyBits = standardLayout.bitField0_;
                    String captionBody = (bodyBits & 32) != 0 ? standardLayout.captionBodyText_ : null;
                    String subtitle = (bodyBits & 64) != 0 ? standardLayout.subtitleText_ : null;
                    StandardXmaPreviewImageInput standardXmaPreviewImageInput;
                    // A StandardXmaPreviewImageInput exists only under bit 128, and its url is
                    // null if the preview message's own bit 1 is clear.
                    if ((bodyBits & 128) != 0) {
                        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutPreviewImage previewImage = standardLayout.previewImage_;
                        if (previewImage == null) {
                            previewImage = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutPreviewImage.DEFAULT_INSTANCE;
                        }
                        NullChecks.requireNonNullMessage(previewImage);
                        String previewImageUrl = (previewImage.bitField0_ & 1) != 0 ? previewImage.url_ : null;
                        standardXmaPreviewImageInput = new StandardXmaPreviewImageInput(0);
                        standardXmaPreviewImageInput.url = previewImageUrl;
                    } else {
                        standardXmaPreviewImageInput = null;
                    }
                    TtlHolder2 ttlHolder2;
                    // The favicon URL is stored in TtlHolder2.key under bit 256, with the same
                    // null-holder versus null-value distinction.
                    if ((standardLayout.bitField0_ & 256) != 0) {
                        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutFavicon favicon = standardLayout.favicon_;
                        if (favicon == null) {
                            favicon = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutFavicon.DEFAULT_INSTANCE;
                        }
                        NullChecks.requireNonNullMessage(favicon);
                        String faviconUrl = (favicon.bitField0_ & 1) != 0 ? favicon.url_ : null;
                        ttlHolder2 = new TtlHolder2(0);
                        ttlHolder2.key = faviconUrl;
                    } else {
                        ttlHolder2 = null;
                    }
                    HeaderIconSlot headerIconSlot = null;
                    // The header icon at bit 512 becomes a HeaderIconSlot whose url comes from the
                    // icon message's bit 1.
                    if ((standardLayout.bitField0_ & 512) != 0) {
                        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutHeaderIcon headerIcon = standardLayout.headerIcon_;
                        if (headerIcon == null) {
                            headerIcon = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutHeaderIcon.DEFAULT_INSTANCE;
                        }
                        NullChecks.requireNonNullMessage(headerIcon);
                        String headerIconUrl = (headerIcon.bitField0_ & 1) != 0 ? headerIcon.url_ : null;
                        headerIconSlot = new HeaderIconSlot(0);
                        headerIconSlot.url = headerIconUrl;
                    }
                    // ctaButtons_ is repeated and read regardless of presence bits, so a standard
                    // layout with no buttons gets an empty ctaButtons list.
                    List immutableList6 = standardLayout.ctaButtons_;
                    NullChecks.requireNonNullMessage(immutableList6);
                    AbstractCollection createCollection6 = ListFactory2.createCollection(immutableList6);
                    for (Object element : immutableList6) {
                        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutCtaButtons button = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutCtaButtons) element;
                        NullChecks.requireNonNullField(button);
                        // Button bits: 1 title, 2 action URL; each button is appended in source
                        // order.
                        int buttonBits = button.bitField0_;
                        String buttonTitle = isBitSet(buttonBits) ? button.title_ : null;
                        String buttonActionUrl = (buttonBits & 2) != 0 ? button.actionUrl_ : null;
                        CtaButton ctaButton = new CtaButton(0);
                        ctaButton.title = buttonTitle;
                        ctaButton.actionUrl = buttonActionUrl;
                        createCollection6.add(ctaButton);
                    }
                    // The buttons go through NullChecks.requireNonNullItems, not the
                    // requireNonNull used for the attachment lists.
                    ImmutableItemList ctaButtons = ImmutableListFactory.copyOf(createCollection6);
                    NullChecks.requireNonNullItems(ctaButtons);
                    standardXmaLayout = new StandardXmaLayout(0);
                    standardXmaLayout.targetUrl = targetUrl;
                    standardXmaLayout.headerTitle = headerTitle;
                    standardXmaLayout.headerSubtitle = headerSubtitle;
                    standardXmaLayout.titleText = titleText;
                    standardXmaLayout.verifiedType = verifiedType;
                    standardXmaLayout.captionBody = captionBody;
                    standardXmaLayout.subtitle = subtitle;
                    standardXmaLayout.previewImage = standardXmaPreviewImageInput;
                    standardXmaLayout.favicon = ttlHolder2;
                    standardXmaLayout.headerIcon = headerIconSlot;
                    standardXmaLayout.ctaButtons = ctaButtons;
                }
                // Unified response, case 4: bit 1 of that message supplies the payload string,
                // null when clear.
                if (xmaFragment.itemCase_ == 4) {
                    BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageUnifiedResponseXMALayout unifiedResponseLayout = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageUnifiedResponseXMALayout) xmaFragment.item_;
                    NullChecks.requireNonNullMessage(unifiedResponseLayout);
                    String payload = (unifiedResponseLayout.bitField0_ & 1) != 0 ? unifiedResponseLayout.unifiedResponsePayload_ : null;
                    unifiedResponseLayoutInput = new UnifiedResponseLayoutInput(0);
                    unifiedResponseLayoutInput.payload = payload;
                }
                // GenAI unified response, case 5: its payload, bit 1, is stored in
                // LabelHolder2.label rather than in a payload field.
                if (xmaFragment.itemCase_ == 5) {
                    BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageGenAIUnifiedResponseXMALayout genAiLayout = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageGenAIUnifiedResponseXMALayout) xmaFragment.item_;
                    NullChecks.requireNonNullMessage(genAiLayout);
                    String payload = (genAiLayout.bitField0_ & 1) != 0 ? genAiLayout.unifiedResponsePayload_ : null;
                    labelHolder2 = new LabelHolder2(0);
                    labelHolder2.label = payload;
                }
                // Built whenever bit 2 of the XMA facet is set; if itemCase_ matched none of 2 to
                // 5, only typename is filled and all four layout references stay null.
                xmaFragmentInput = new XmaFragmentInput(0);
                xmaFragmentInput.typename = xmaTypename;
                xmaFragmentInput.condensed = condensedLinkLayout2;
                xmaFragmentInput.standard = standardXmaLayout;
                xmaFragmentInput.unifiedResponse = unifiedResponseLayoutInput;
                xmaFragmentInput.genAiLayout = labelHolder2;
            }
            // Created whenever the facet bit 256 is set, so both xmaTextBody and xmaFragment may
            // be null inside a non-null XmaContent2.
            xmaContent2 = new XmaContent2(0);
            xmaContent2.xmaTextBody = xmaTextBody;
            xmaContent2.xmaFragment = xmaFragmentInput;
        }

        TextPostAppLinkContent textPostAppLinkContent = null;
        // Text post link facet, bit 512.
        if ((protoContent.bitField0_ & 512) != 0) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA textPostFacet = protoContent.thTextPostAppLinkXmaFacet_;
            if (textPostFacet == null) {
                textPostFacet = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA.DEFAULT_INSTANCE;
            }
            NullChecks.requireNonNullMessage(textPostFacet);
            int textPostBits = textPostFacet.bitField0_;
            // Text post bits: 1 post JSON, 2 share context, 4 text body, 8 content reference, 16
            // parent post. Share context follows the same enum null-versus-fallback rule.
            String threadsPostJson = isBitSet(textPostBits) ? textPostFacet.threadsPostJson_ : null;
            TextPostAppShareContext shareContext = (textPostBits & 2) != 0 ? (TextPostAppShareContext) EnumLookup.getEnumOrDefault(textPostFacet.textPostAppShareContext_, TextPostAppShareContext.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) : null;
            // Only this body gets the empty-string default; the JSON string above stays null when
            // absent.
            String textBody = (textPostFacet.bitField0_ & 4) != 0 ? textPostFacet.textBody_ : "";
            NullChecks.requireNonNullField(textBody);
            OptionalTextHolder optionalTextHolder;
            // The content reference's compound media id (its bit 1) goes into
            // OptionalTextHolder.text, and the holder exists only under bit 8.
            if ((textPostFacet.bitField0_ & 8) != 0) {
                BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAContentRef contentRef = textPostFacet.contentRef_;
                if (contentRef == null) {
                    contentRef = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAContentRef.DEFAULT_INSTANCE;
                }
                NullChecks.requireNonNullMessage(contentRef);
                String compoundMediaId = (contentRef.bitField0_ & 1) != 0 ? contentRef.compoundMediaId_ : null;
                optionalTextHolder = new OptionalTextHolder(0);
                optionalTextHolder.text = compoundMediaId;
            } else {
                optionalTextHolder = null;
            }
            ParentPost parentPost = null;
            // The parent post is built only under bit 16; its own numbering differs from the outer
            // facet: 1 content reference, 2 post JSON.
            if ((textPostFacet.bitField0_ & 16) != 0) {
                BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPost parentPostProto = textPostFacet.parentPost_;
                if (parentPostProto == null) {
                    parentPostProto = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPost.DEFAULT_INSTANCE;
                }
                NullChecks.requireNonNullMessage(parentPostProto);
                ParentContentRefHolder parentContentRefHolder = null;
                // A ParentContentRefHolder exists only when parent bit 1 is set, and holds the
                // parent's compound media id or null.
                if (isBitSet(parentPostProto.bitField0_)) {
                    BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPostContentRef parentContentRef = parentPostProto.contentRef_;
                    if (parentContentRef == null) {
                        parentContentRef = BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPostContentRef.DEFAULT_INSTANCE;
                    }
                    NullChecks.requireNonNullMessage(parentContentRef);
                    String parentCompoundMediaId = (parentContentRef.bitField0_ & 1) != 0 ? parentContentRef.compoundMediaId_ : null;
                    parentContentRefHolder = new ParentContentRefHolder(0);
                    parentContentRefHolder.text = parentCompoundMediaId;
                }
                String parentPostJson = (parentPostProto.bitField0_ & 2) != 0 ? parentPostProto.threadsPostJson_ : null;
                parentPost = new ParentPost(0);
                parentPost.contentRef = parentContentRefHolder;
                parentPost.threadsPostJson = parentPostJson;
            }
            // The values are passed positionally in an order unlike the order they were read
            // (share context, content ref, parent, JSON, body); threadsPostJson and textBody are
            // both Strings, so swapping them would still compile.
            textPostAppLinkContent = new TextPostAppLinkContent(shareContext, optionalTextHolder, parentPost, threadsPostJson, textBody);
        }

        // Each facet slot from text through threads post is null exactly when its presence bit was
        // clear, while the placeholder slot follows IntChecks.isNonZero; typename is filled even
        // when bit 1 is clear, falling back to an empty string. With 261 from above, typename,
        // textContent and xma are set and the other seven slots are null.
        ContentInput contentInput = new ContentInput(0);
        contentInput.typename = str;
        contentInput.placeholder = placeholderContent;
        contentInput.textContent = textContent;
        contentInput.images = imagesContent2;
        contentInput.videos = stateHolder43;
        contentInput.gifs = gifsContent4;
        contentInput.multiMedia = multiMediaContent;
        contentInput.xmaText = xmaTextContentInput;
        contentInput.xma = xmaContent2;
        contentInput.threadsPost = textPostAppLinkContent;
        return contentInput;
    }

    // True when the lowest bit (the first optional field's presence flag) is set.
    public static boolean isBitSet(int bits) {
        // Tests mask 1 only: isBitSet(5) is true, while isBitSet(4) is false even though a higher
        // bit is set.
        return (bits & 1) != 0;
    }
}
