/*
 * Turns a ContentInput tree into serialized protobuf bytes by building one message for each
 * non-null input object, each starting from its type's DEFAULT_INSTANCE. encodeContent walks the
 * input from the top down. For each facet that is present, it creates a MessageBuilder through
 * toInnerData, writes scalar fields directly into the builder's working message, and ORs that
 * field's presence bit into bitField0_. It then builds the child and stores it in its parent only
 * after all of the child's own fields are set. Repeated inputs become one message per element,
 * which are appended to the parent's list. Oneof-style slots share item_ and an itemCase_ number,
 * so the last non-null branch wins. All state lives in local variables, and the root is built and
 * serialized last.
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
import java.util.Collections;
import java.util.List;

/**
 * Converts a {@link ContentInput} into a serialized
 * BcnInboxMicgMessageContentFragmentProto message.
 *
 * <p>Each content type (placeholder, text, images, videos, gifs, multi-media,
 * xma-text, xma, textPostAppLink) has its own branch; each nested message is
 * filled through its own builder and then set on its parent.
 */
public abstract class MessageContentEncoder {

  /**
   * Encodes the supplied {@link ContentInput} into the on-the-wire byte
   * representation of BcnInboxMicgMessageContentFragmentProto.
   */
  public static final byte[] encodeContent(ContentInput content) {
    // The root builder stays open for the whole method. Every facet branch below builds its own
    // sub-message and then writes it into this builder's working message. It must not be built
    // until the last branch has run, otherwise later facets would be missing from the bytes. A
    // null content argument fails on the next line, because its typename field is read without a
    // check.
    MessageBuilder __builder10 =
        toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment.DEFAULT_INSTANCE);
    // The root typename is the only top-level input that is always copied. Every other facet below
    // is optional and is skipped when its input reference is null.
    String __typenameString = content.typename;
    {
      // Unlike the optional strings further down, the typename is not wrapped in an if. It goes
      // through Checks.requireNonNull, and its presence bit is set unconditionally, so every
      // encoded root carries bit 1.
      Checks.requireNonNull(__typenameString);
      BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment) MessageBuilder.getMessage(__builder10);
      // Each top-level field owns one bit of bitField0_. Typename is 1, placeholder 2, text 4,
      // images 8, videos 0x10, gifs 0x20, multi-media 0x40, xma-text 0x80, xma 0x100 and text-post
      // link 0x200. For example, input with only text and xma ends with 1|4|0x100 = 0x105 = 261.
      __msgTyped.bitField0_ |= 1;
      __msgTyped.Typename_ = __typenameString;
    }

    // The placeholder facet is a small tree. It has its own typename plus at most one active item
    // chosen from defaultXma, slide and plainText. Each of the three is checked independently, not
    // as an else-if chain.
    if (content.placeholder != null) {
      // This builder is the parent for all three placeholder items. It is built at the end of this
      // block, after whichever items were present have been written into its item_ slot.
      MessageBuilder __builder = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholder.DEFAULT_INSTANCE);
      String __typename = content.placeholder.typename;
      {
        // The placeholder's typename is required in the same way as the root's. It is checked and
        // written without an if, so the placeholder message always has bit 1 set.
        Checks.requireNonNull(__typename);
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholder __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholder) MessageBuilder.getMessage(__builder);
        __msgTyped.bitField0_ |= 1;
        __msgTyped.Typename_ = __typename;
      }

      // defaultXma is encoded as a title, a description and an optional call-to-action child. Its
      // presence bits are 1 for title, 2 for description and 4 for titleCta.
      if (content.placeholder.defaultXma != null) {
        MessageBuilder __builder2 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholder.DEFAULT_INSTANCE);
        String __title = content.placeholder.defaultXma.title;
        // Optional strings follow one rule throughout the method: a null input leaves the field at
        // its default and its bit clear. An empty string, by contrast, is written and marks the
        // field as present.
        if (__title != null) {
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholder __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholder) MessageBuilder.getMessage(__builder2);
          __msgTyped.bitField0_ |= 1;
          __msgTyped.title_ = __title;
        }

        String __description = content.placeholder.defaultXma.description;
        if (__description != null) {
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholder __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholder) MessageBuilder.getMessage(__builder2);
          // Description takes bit 2 independently of the title. A placeholder with only a
          // description ends with bitField0_ = 2.
          __msgTyped.bitField0_ |= 2;
          __msgTyped.description_ = __description;
        }

        // The cta child is built only when the input cta object exists. Its text and actionUri
        // fields may each be null inside it, in which case the child still gets attached but with
        // those bits clear.
        if (content.placeholder.defaultXma.cta != null) {
          MessageBuilder __builder3 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholderTitleCta.DEFAULT_INSTANCE);
          String __text = content.placeholder.defaultXma.cta.text;
          if (__text != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholderTitleCta __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholderTitleCta) MessageBuilder.getMessage(__builder3);
            __msgTyped.bitField0_ |= 1;
            __msgTyped.text_ = __text;
          }

          String __actionUri = content.placeholder.defaultXma.cta.actionUri;
          if (__actionUri != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholderTitleCta __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholderTitleCta) MessageBuilder.getMessage(__builder3);
            __msgTyped.bitField0_ |= 2;
            // actionUri uses bit 2 of the cta message. With both text and actionUri present, the
            // cta's bitField0_ ends at 1|2 = 3.
            __msgTyped.actionUri_ = __actionUri;
          }

          // The cta must be built before the parent takes it. Any field written to __builder3
          // after this point would not appear in the stored child.
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholderTitleCta __assignedSubmsg5 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholderTitleCta) __builder3.build();
          {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholder __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessageDefaultXMAPlaceholder) MessageBuilder.getMessage(__builder2);
            // titleCta is a nested message, and its presence is recorded with bit 4 on the
            // defaultXma message. With title, description and cta all present, that message ends
            // with 1|2|4 = 7.
            __msgTyped.titleCta_ = __assignedSubmsg5;
            __msgTyped.bitField0_ |= 4;
          }
        }

        // The result is kept as a plain ProtoMessage because it goes into the generic item_ slot,
        // not into a typed field.
        ProtoMessage __assignedSubmsg = __builder2.build();
        {
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholder __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholder) MessageBuilder.getMessage(__builder);
          // item_ is shared by all placeholder variants, and itemCase_ says which one it holds.
          // Here, 2 marks the defaultXma variant. No bitField0_ bit is set for the slot; itemCase_
          // alone records it.
          __msgTyped.item_ = __assignedSubmsg;
          __msgTyped.itemCase_ = 2;
        }
      }

      // The slide variant writes into the same item_ slot as defaultXma. When both inputs are
      // non-null, this branch runs second and replaces the defaultXma message, leaving itemCase_
      // at 3.
      if (content.placeholder.slide != null) {
        MessageBuilder __builder4 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholder.DEFAULT_INSTANCE);
        // Slide fields reuse the defaultXma bit layout: title 1, description 2 and titleCta 4,
        // each within the slide message's own bitField0_.
        String __title2 = content.placeholder.slide.title;
        if (__title2 != null) {
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholder __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholder) MessageBuilder.getMessage(__builder4);
          __msgTyped.bitField0_ |= 1;
          __msgTyped.title_ = __title2;
        }

        String __description2 = content.placeholder.slide.description;
        if (__description2 != null) {
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholder __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholder) MessageBuilder.getMessage(__builder4);
          __msgTyped.bitField0_ |= 2;
          __msgTyped.description_ = __description2;
        }

        if (content.placeholder.slide.cta != null) {
          // The slide's cta mirrors the defaultXma cta: text takes bit 1 and actionUri bit 2. It
          // is built before being attached with bit 4 on the slide message.
          MessageBuilder __builder5 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholderTitleCta.DEFAULT_INSTANCE);
          String __text2 = content.placeholder.slide.cta.text;
          if (__text2 != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholderTitleCta __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholderTitleCta) MessageBuilder.getMessage(__builder5);
            __msgTyped.bitField0_ |= 1;
            __msgTyped.text_ = __text2;
          }

          String __actionUri2 = content.placeholder.slide.cta.actionUri;
          if (__actionUri2 != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholderTitleCta __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholderTitleCta) MessageBuilder.getMessage(__builder5);
            __msgTyped.bitField0_ |= 2;
            __msgTyped.actionUri_ = __actionUri2;
          }

          // Built here so that the slide parent receives a finished cta. The slide message itself
          // is built only after this assignment.
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholderTitleCta __assignedSubmsg7 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholderTitleCta) __builder5.build();
          {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholder __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderXFBSlideMessagePlaceholder) MessageBuilder.getMessage(__builder4);
            __msgTyped.titleCta_ = __assignedSubmsg7;
            __msgTyped.bitField0_ |= 4;
          }
        }

        ProtoMessage __assignedSubmsg2 = __builder4.build();
        {
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholder __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholder) MessageBuilder.getMessage(__builder);
          // itemCase_ 3 marks the slide variant. Whatever defaultXma previously stored in item_ is
          // overwritten.
          __msgTyped.item_ = __assignedSubmsg2;
          __msgTyped.itemCase_ = 3;
        }
      }

      // plainText is the last placeholder variant checked, so it wins the item_ slot whenever it
      // is present. For example, input with both defaultXma and plainText encodes only plainText,
      // with itemCase_ 4.
      if (content.placeholder.plainText != null) {
        MessageBuilder __builder6 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessagePlainTextPlaceholder.DEFAULT_INSTANCE);
        String __typename2 = content.placeholder.plainText.typename;
        {
          // The plain-text placeholder carries nothing but a required typename. It is checked and
          // stored unconditionally with bit 1.
          Checks.requireNonNull(__typename2);
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessagePlainTextPlaceholder __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholderMessagePlainTextPlaceholder) MessageBuilder.getMessage(__builder6);
          __msgTyped.bitField0_ |= 1;
          __msgTyped.Typename_ = __typename2;
        }

        ProtoMessage __assignedSubmsg3 = __builder6.build();
        {
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholder __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholder) MessageBuilder.getMessage(__builder);
          // itemCase_ 4 marks plainText. If none of the three variants was present, item_ and
          // itemCase_ keep their defaults and the placeholder carries only its typename.
          __msgTyped.item_ = __assignedSubmsg3;
          __msgTyped.itemCase_ = 4;
        }
      }

      // The placeholder is built only after every variant branch has had its chance to fill item_.
      // Building earlier would freeze an empty slot.
      BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholder __assignedSubmsg4 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentPlaceholder) __builder.build();
      {
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment) MessageBuilder.getMessage(__builder10);
        // Attaching the finished placeholder sets bit 2 on the root. The typename bit 1 set
        // earlier is preserved because the bits are combined with OR.
        __msgTyped.placeholder_ = __assignedSubmsg4;
        __msgTyped.bitField0_ |= 2;
      }
    }

    // The text facet holds a single required body string. A present textContent object with a null
    // text is not skipped; it goes through Checks.requireNonNull instead.
    if (content.textContent != null) {
      MessageBuilder __builder7 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageTextContent.DEFAULT_INSTANCE);
      String __textBody = content.textContent.text;
      {
        // Unlike most strings in this method, the body has no if around it. Bit 1 of the text
        // message is always set when this facet exists.
        Checks.requireNonNull(__textBody);
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageTextContent __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageTextContent) MessageBuilder.getMessage(__builder7);
        __msgTyped.bitField0_ |= 1;
        __msgTyped.textBody_ = __textBody;
      }

      // The text child is built before assignment, like every nested message here. The root never
      // sees a half-filled child.
      BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageTextContent __assignedSubmsg8 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageTextContent) __builder7.build();
      {
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment) MessageBuilder.getMessage(__builder10);
        // The text facet sets bit 4 on the root. A root with typename and text only reads
        // bitField0_ = 1|4 = 5.
        __msgTyped.thMessageTextContentFacet_ = __assignedSubmsg8;
        __msgTyped.bitField0_ |= 4;
      }
    }

    // The images facet turns each ImageAttachment into one image fragment message and appends them
    // all to images_. An empty list still produces and attaches an images message, with no
    // elements and root bit 8 set.
    if (content.images != null) {
      MessageBuilder __builder8 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageImagesContent.DEFAULT_INSTANCE);
      Collections.unmodifiableList(
          ((BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageImagesContent) __builder8.workingInstance).images_
      );
      {
        // The list reference itself is used without a null check, so a present images object must
        // carry a non-null list.
        List<ImageAttachment> __imageInputs = content.images.images;
        AbstractCollection __subValue = ListFactory2.newMutableCollection(__imageInputs);
        // Elements are processed in list order, and each is added to __subValue in that order, so
        // the encoded images_ keeps the input ordering.
        for (ImageAttachment __subInput : __imageInputs) {
          // A null element is passed to Checks.requireNonNull before any of its fields are read. A
          // list containing a null is therefore not encoded element by element past that point.
          Checks.requireNonNull(__subInput);
          // A fresh builder is created for every element. Reusing one across iterations would
          // carry fields and presence bits from one image into the next.
          MessageBuilder __builder9 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment.DEFAULT_INSTANCE);
          String __attachmentCdnUrl = __subInput.cdnUrl;
          // Image fragment bits: cdnUrl 1, fbid 2, height 4, width 8, attachmentType 0x10,
          // previewCdnUrl 0x20, previewWidth 0x40, previewHeight 0x80. An image with cdnUrl, width
          // and previewCdnUrl ends at 1|8|0x20 = 41.
          if (__attachmentCdnUrl != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment) MessageBuilder.getMessage(__builder9);
            __msgTyped.bitField0_ |= 1;
            __msgTyped.attachmentCdnUrl_ = __attachmentCdnUrl;
          }

          String __attachmentFbid = __subInput.fbid;
          if (__attachmentFbid != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment) MessageBuilder.getMessage(__builder9);
            __msgTyped.bitField0_ |= 2;
            __msgTyped.attachmentFbid_ = __attachmentFbid;
          }

          // Height takes bit 4 and width bit 8 here, the reverse of the video fragment below. Each
          // message type has its own bit layout, so a block copied between branches must have its
          // bit updated.
          Long __height = __subInput.height;
          if (__height != null) {
            // unwrapLong receives the builder as well as the boxed value, and it is called before
            // workingInstance is read. The cast below then stores the primitive long in height_.
            long __unwrapped = unwrapLong(__builder9, __height);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment) __builder9.workingInstance;
            __msgTyped.bitField0_ |= 4;
            __msgTyped.height_ = __unwrapped;
          }

          Long __width = __subInput.width;
          if (__width != null) {
            long __unwrapped2 = unwrapLong(__builder9, __width);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment) __builder9.workingInstance;
            __msgTyped.bitField0_ |= 8;
            __msgTyped.width_ = __unwrapped2;
          }

          // The attachment type is an enum on the input side but a string field in the message.
          // toSafeString produces that string from the enum and the builder before it is stored
          // with bit 0x10.
          AttachmentType __attachmentTypeEnum = __subInput.attachmentType;
          if (__attachmentTypeEnum != null) {
            String __enumString = toSafeString(__builder9, __attachmentTypeEnum);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment) __builder9.workingInstance;
            __msgTyped.bitField0_ |= 0x10;
            __msgTyped.attachmentType_ = __enumString;
          }

          // The preview URL and its dimensions are independent optionals. Any subset may be
          // present, and each sets only its own bit.
          String __previewCdnUrl = __subInput.previewCdnUrl;
          if (__previewCdnUrl != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment) MessageBuilder.getMessage(__builder9);
            __msgTyped.bitField0_ |= 0x20;
            __msgTyped.previewCdnUrl_ = __previewCdnUrl;
          }

          // previewWidth uses bit 0x40 and previewHeight bit 0x80. An image with both preview
          // dimensions but no preview URL has 0xC0 among its bits.
          Long __previewWidth = __subInput.previewWidth;
          if (__previewWidth != null) {
            long __unwrapped3 = unwrapLong(__builder9, __previewWidth);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment) __builder9.workingInstance;
            __msgTyped.bitField0_ |= 0x40;
            __msgTyped.previewWidth_ = __unwrapped3;
          }

          Long __previewHeight = __subInput.previewHeight;
          if (__previewHeight != null) {
            long __unwrapped4 = unwrapLong(__builder9, __previewHeight);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgImageAttachmentFragment) __builder9.workingInstance;
            __msgTyped.bitField0_ |= 0x80;
            __msgTyped.previewHeight_ = __unwrapped4;
          }

          // Each element message is finished here and collected, so the images_ list only ever
          // receives built fragments.
          __subValue.add(__builder9.build());
        }
        // The collected fragments are appended only after the loop, in a single step, rather than
        // one at a time during iteration.
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageImagesContent __msgTyped2 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageImagesContent) MessageBuilder.getMessage(__builder8);
        // When the working message's images_ list is flagged as not mutable, it is first replaced
        // by a mutable copy. The append below then never writes into a list marked immutable.
        if (!((ProtoListBase) (__msgTyped2.images_)).mutable) {
          __msgTyped2.images_ = (ProtoMessage.mutableCopy(__msgTyped2.images_));
        }
        // addAllNonNull takes the collected fragments and the destination list. Nothing appended
        // here changes the input list, which is only read.
        ProtoCollections.addAllNonNull(__subValue, __msgTyped2.images_);
      }

      // The images message is built after its list is complete. Elements added after this point
      // would not reach the root.
      BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageImagesContent __assignedSubmsg9 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageImagesContent) __builder8.build();
      {
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment __msgTyped = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment) MessageBuilder.getMessage(__builder10);
        // Attaching images sets root bit 8. For example, typename, text and images together give
        // 1|4|8 = 13.
        __msgTyped.thMessageImagesContentFacet_ = __assignedSubmsg9;
        __msgTyped.bitField0_ |= 8;
      }
    }

    // The videos facet follows the images pattern. The input list is read from a field named
    // state, and each element becomes one video fragment.
    if (content.videos != null) {
      MessageBuilder __builder11 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageVideosContent.DEFAULT_INSTANCE);
      Collections.unmodifiableList(
          ((BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageVideosContent) __builder11.workingInstance).videos_
      );
      {
        // As with images, the list must be non-null when the videos object is present. Its order
        // is preserved in the encoded videos_ list.
        List<VideoAttachment2> __videoInputs = content.videos.state;
        AbstractCollection __subValue2 = ListFactory2.newMutableCollection(__videoInputs);
        for (VideoAttachment2 __subInput2 : __videoInputs) {
          // Null elements are passed to Checks.requireNonNull before any field access.
          Checks.requireNonNull(__subInput2);
          MessageBuilder __builder12 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment.DEFAULT_INSTANCE);
          // Video fragment bits: fbid 1, cdnUrl 2, width 4, height 8, attachmentType 0x10,
          // previewCdnUrl 0x20, previewWidth 0x40, previewHeight 0x80, playableDurationMs 0x100,
          // dashManifest 0x200. A video with all ten set ends at 0x3FF = 1023.
          String __attachmentFbid2 = __subInput2.fbid;
          if (__attachmentFbid2 != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment __msgTyped3 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment) MessageBuilder.getMessage(__builder12);
            __msgTyped3.bitField0_ |= 1;
            __msgTyped3.attachmentFbid_ = __attachmentFbid2;
          }

          String __attachmentCdnUrl2 = __subInput2.cdnUrl;
          if (__attachmentCdnUrl2 != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment __msgTyped3 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment) MessageBuilder.getMessage(__builder12);
            __msgTyped3.bitField0_ |= 2;
            __msgTyped3.attachmentCdnUrl_ = __attachmentCdnUrl2;
          }

          // Width comes before height in this message. This is the opposite of the image fragment,
          // so the bit values 4 and 8 map to different fields there.
          Long __width2 = __subInput2.width;
          if (__width2 != null) {
            long __unwrapped5 = unwrapLong(__builder12, __width2);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment __msgTyped3 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment) __builder12.workingInstance;
            __msgTyped3.bitField0_ |= 4;
            __msgTyped3.width_ = __unwrapped5;
          }

          Long __height2 = __subInput2.height;
          if (__height2 != null) {
            long __unwrapped6 = unwrapLong(__builder12, __height2);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment __msgTyped3 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment) __builder12.workingInstance;
            __msgTyped3.bitField0_ |= 8;
            __msgTyped3.height_ = __unwrapped6;
          }

          // The enum is turned into its stored string the same way as for images, and it lands in
          // attachmentType_ under bit 0x10.
          AttachmentType __attachmentTypeEnum2 = __subInput2.attachmentType;
          if (__attachmentTypeEnum2 != null) {
            String __enumString2 = toSafeString(__builder12, __attachmentTypeEnum2);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment __msgTyped3 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment) __builder12.workingInstance;
            __msgTyped3.bitField0_ |= 0x10;
            __msgTyped3.attachmentType_ = __enumString2;
          }

          String __previewCdnUrl2 = __subInput2.previewCdnUrl;
          if (__previewCdnUrl2 != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment __msgTyped3 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment) MessageBuilder.getMessage(__builder12);
            __msgTyped3.bitField0_ |= 0x20;
            __msgTyped3.previewCdnUrl_ = __previewCdnUrl2;
          }

          Long __previewWidth2 = __subInput2.previewWidth;
          if (__previewWidth2 != null) {
            long __unwrapped7 = unwrapLong(__builder12, __previewWidth2);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment __msgTyped3 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment) __builder12.workingInstance;
            __msgTyped3.bitField0_ |= 0x40;
            __msgTyped3.previewWidth_ = __unwrapped7;
          }

          Long __previewHeight2 = __subInput2.previewHeight;
          if (__previewHeight2 != null) {
            long __unwrapped8 = unwrapLong(__builder12, __previewHeight2);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment __msgTyped3 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment) __builder12.workingInstance;
            __msgTyped3.bitField0_ |= 0x80;
            __msgTyped3.previewHeight_ = __unwrapped8;
          }

          // Playable duration exists only on video-like fragments. It is unwrapped to a primitive
          // long and marked with bit 0x100.
          Long __playableDurationMs = __subInput2.playableDurationMs;
          if (__playableDurationMs != null) {
            long __unwrapped9 = unwrapLong(__builder12, __playableDurationMs);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment __msgTyped3 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment) __builder12.workingInstance;
            __msgTyped3.bitField0_ |= 0x100;
            __msgTyped3.playableDurationMs_ = __unwrapped9;
          }

          // The DASH manifest is stored as an opaque string with bit 0x200, the highest bit used
          // by a video fragment.
          String __dashManifest = __subInput2.dashManifest;
          if (__dashManifest != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment __msgTyped3 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgVideoAttachmentFragment) MessageBuilder.getMessage(__builder12);
            __msgTyped3.bitField0_ |= 0x200;
            __msgTyped3.dashManifest_ = __dashManifest;
          }

          // Each finished video fragment joins the collection in input order.
          __subValue2.add(__builder12.build());
        }
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageVideosContent __msgTyped4 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageVideosContent) MessageBuilder.getMessage(__builder11);
        // The same mutability guard as for images: a list flagged immutable is swapped for a
        // mutable copy before anything is appended.
        if (!((ProtoListBase) (__msgTyped4.videos_)).mutable) {
          __msgTyped4.videos_ = (ProtoMessage.mutableCopy(__msgTyped4.videos_));
        }
        ProtoCollections.addAllNonNull(__subValue2, __msgTyped4.videos_);
      }

      // The videos message is built only after its list is complete, then attached to the root.
      BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageVideosContent __assignedSubmsg10 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageVideosContent) __builder11.build();
      {
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment __msgTyped5 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment) MessageBuilder.getMessage(__builder10);
        __msgTyped5.thMessageVideosContentFacet_ = __assignedSubmsg10;
        // Videos set root bit 0x10. A root with typename and videos only reads 1|0x10 = 17.
        __msgTyped5.bitField0_ |= 0x10;
      }
    }

    // The gifs facet encodes animated media. The input list is read from gifs, and the output list
    // is animatedMedia_.
    if (content.gifs != null) {
      MessageBuilder __builder13 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageGifsContent.DEFAULT_INSTANCE);
      Collections.unmodifiableList(
          ((BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageGifsContent) __builder13.workingInstance).animatedMedia_
      );
      {
        List<AnimatedMediaAttachment2> __gifInputs = content.gifs.gifs;
        AbstractCollection __subValue3 = ListFactory2.newMutableCollection(__gifInputs);
        // One fresh builder per gif keeps fields from leaking between elements. A null element is
        // passed to Checks.requireNonNull before use.
        for (AnimatedMediaAttachment2 __subInput3 : __gifInputs) {
          Checks.requireNonNull(__subInput3);
          MessageBuilder __builder14 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment.DEFAULT_INSTANCE);
          // Animated media bits: fbid 1, mp4Url 2, webpUrl 4, isSticker 8, width 0x10, height
          // 0x20, attachmentType 0x40, previewCdnUrl 0x80, previewWidth 0x100, previewHeight
          // 0x200.
          String __attachmentFbid3 = __subInput3.fbid;
          if (__attachmentFbid3 != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment __msgTyped6 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment) MessageBuilder.getMessage(__builder14);
            __msgTyped6.bitField0_ |= 1;
            __msgTyped6.attachmentFbid_ = __attachmentFbid3;
          }

          String __attachmentMp4Url = __subInput3.mp4Url;
          if (__attachmentMp4Url != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment __msgTyped6 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment) MessageBuilder.getMessage(__builder14);
            __msgTyped6.bitField0_ |= 2;
            __msgTyped6.attachmentMp4Url_ = __attachmentMp4Url;
          }

          String __attachmentWebpUrl = __subInput3.webpUrl;
          if (__attachmentWebpUrl != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment __msgTyped6 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment) MessageBuilder.getMessage(__builder14);
            __msgTyped6.bitField0_ |= 4;
            __msgTyped6.attachmentWebpUrl_ = __attachmentWebpUrl;
          }

          // isSticker is a boxed Boolean. Null means absent, while an explicit false is still
          // written and still sets bit 8.
          Boolean __isSticker = __subInput3.isSticker;
          if (__isSticker != null) {
            // Unboxing here cannot throw because the enclosing if has already excluded null.
            boolean isStickerUnwrapped = __isSticker;
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment __msgTyped6 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment) MessageBuilder.getMessage(__builder14);
            __msgTyped6.bitField0_ |= 8;
            __msgTyped6.isSticker_ = isStickerUnwrapped;
          }

          // Width and height sit at 0x10 and 0x20 in this message, because the three URL/flag
          // fields occupy bits 1 to 8 ahead of them.
          Long __width3 = __subInput3.width;
          if (__width3 != null) {
            long __unwrapped10 = unwrapLong(__builder14, __width3);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment __msgTyped6 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment) __builder14.workingInstance;
            __msgTyped6.bitField0_ |= 0x10;
            __msgTyped6.width_ = __unwrapped10;
          }

          Long __height3 = __subInput3.height;
          if (__height3 != null) {
            long __unwrapped11 = unwrapLong(__builder14, __height3);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment __msgTyped6 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment) __builder14.workingInstance;
            __msgTyped6.bitField0_ |= 0x20;
            __msgTyped6.height_ = __unwrapped11;
          }

          // The enum string lands at bit 0x40 here, not 0x10 as in images and videos, because of
          // this message's longer field list.
          AttachmentType __attachmentTypeEnum3 = __subInput3.attachmentType;
          if (__attachmentTypeEnum3 != null) {
            String __enumString3 = toSafeString(__builder14, __attachmentTypeEnum3);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment __msgTyped6 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment) __builder14.workingInstance;
            __msgTyped6.bitField0_ |= 0x40;
            __msgTyped6.attachmentType_ = __enumString3;
          }

          String __previewCdnUrl3 = __subInput3.previewCdnUrl;
          if (__previewCdnUrl3 != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment __msgTyped6 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment) MessageBuilder.getMessage(__builder14);
            __msgTyped6.bitField0_ |= 0x80;
            __msgTyped6.previewCdnUrl_ = __previewCdnUrl3;
          }

          Long __previewWidth3 = __subInput3.previewWidth;
          if (__previewWidth3 != null) {
            long __unwrapped12 = unwrapLong(__builder14, __previewWidth3);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment __msgTyped6 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment) __builder14.workingInstance;
            __msgTyped6.bitField0_ |= 0x100;
            __msgTyped6.previewWidth_ = __unwrapped12;
          }

          Long __previewHeight3 = __subInput3.previewHeight;
          if (__previewHeight3 != null) {
            long __unwrapped13 = unwrapLong(__builder14, __previewHeight3);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment __msgTyped6 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgAnimatedMediaAttachmentFragment) __builder14.workingInstance;
            __msgTyped6.bitField0_ |= 0x200;
            __msgTyped6.previewHeight_ = __unwrapped13;
          }

          // Each finished gif is collected in input order.
          __subValue3.add(__builder14.build());
        }
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageGifsContent __msgTyped7 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageGifsContent) MessageBuilder.getMessage(__builder13);
        // The same immutable-list guard precedes the append into animatedMedia_.
        if (!((ProtoListBase) (__msgTyped7.animatedMedia_)).mutable) {
          __msgTyped7.animatedMedia_ = (ProtoMessage.mutableCopy(__msgTyped7.animatedMedia_));
        }
        ProtoCollections.addAllNonNull(__subValue3, __msgTyped7.animatedMedia_);
      }

      // The gifs message is built after its list is filled and then attached to the root.
      BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageGifsContent __assignedSubmsg11 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageGifsContent) __builder13.build();
      {
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment __msgTyped8 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment) MessageBuilder.getMessage(__builder10);
        __msgTyped8.thMessageGifsContentFacet_ = __assignedSubmsg11;
        // Gifs set root bit 0x20. A gif-only root gives 1|0x20 = 33.
        __msgTyped8.bitField0_ |= 0x20;
      }
    }

    // The multi-media facet holds a single ordered list that can mix images and videos. Each
    // element carries both image-style and video-style fields.
    if (content.multiMedia != null) {
      MessageBuilder __builder15 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContent.DEFAULT_INSTANCE);
      Collections.unmodifiableList(
          ((BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContent) __builder15.workingInstance).orderedImagesVideos_
      );
      {
        List<MultiMediaItem> __mediaInputs = content.multiMedia.items;
        AbstractCollection __subValue4 = ListFactory2.newMutableCollection(__mediaInputs);
        // The list order is the display order carried by orderedImagesVideos_. Elements are
        // appended exactly as iterated.
        for (MultiMediaItem __subInput4 : __mediaInputs) {
          // As in the other list branches, a null element is passed to Checks.requireNonNull, and
          // a new builder is created per element.
          Checks.requireNonNull(__subInput4);
          MessageBuilder __builder16 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos.DEFAULT_INSTANCE);
          // Bits follow the image layout for the first eight fields (cdnUrl 1, fbid 2, height 4,
          // width 8, type 0x10, preview URL 0x20, preview width 0x40, preview height 0x80). The
          // video-only duration and manifest fields then add 0x100 and 0x200.
          String __attachmentCdnUrl3 = __subInput4.cdnUrl;
          if (__attachmentCdnUrl3 != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos __msgTyped9 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos) MessageBuilder.getMessage(__builder16);
            __msgTyped9.bitField0_ |= 1;
            __msgTyped9.attachmentCdnUrl_ = __attachmentCdnUrl3;
          }

          String __attachmentFbid4 = __subInput4.fbid;
          if (__attachmentFbid4 != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos __msgTyped9 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos) MessageBuilder.getMessage(__builder16);
            __msgTyped9.bitField0_ |= 2;
            __msgTyped9.attachmentFbid_ = __attachmentFbid4;
          }

          Long __height4 = __subInput4.height;
          if (__height4 != null) {
            long __unwrapped14 = unwrapLong(__builder16, __height4);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos __msgTyped9 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos) __builder16.workingInstance;
            __msgTyped9.bitField0_ |= 4;
            __msgTyped9.height_ = __unwrapped14;
          }

          Long __width4 = __subInput4.width;
          if (__width4 != null) {
            long __unwrapped15 = unwrapLong(__builder16, __width4);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos __msgTyped9 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos) __builder16.workingInstance;
            __msgTyped9.bitField0_ |= 8;
            __msgTyped9.width_ = __unwrapped15;
          }

          AttachmentType __attachmentTypeEnum4 = __subInput4.attachmentType;
          if (__attachmentTypeEnum4 != null) {
            String __enumString4 = toSafeString(__builder16, __attachmentTypeEnum4);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos __msgTyped9 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos) __builder16.workingInstance;
            __msgTyped9.bitField0_ |= 0x10;
            __msgTyped9.attachmentType_ = __enumString4;
          }

          String __previewCdnUrl4 = __subInput4.previewCdnUrl;
          if (__previewCdnUrl4 != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos __msgTyped9 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos) MessageBuilder.getMessage(__builder16);
            __msgTyped9.bitField0_ |= 0x20;
            __msgTyped9.previewCdnUrl_ = __previewCdnUrl4;
          }

          Long __previewWidth4 = __subInput4.previewWidth;
          if (__previewWidth4 != null) {
            long __unwrapped16 = unwrapLong(__builder16, __previewWidth4);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos __msgTyped9 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos) __builder16.workingInstance;
            __msgTyped9.bitField0_ |= 0x40;
            __msgTyped9.previewWidth_ = __unwrapped16;
          }

          Long __previewHeight4 = __subInput4.previewHeight;
          if (__previewHeight4 != null) {
            long __unwrapped17 = unwrapLong(__builder16, __previewHeight4);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos __msgTyped9 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos) __builder16.workingInstance;
            __msgTyped9.bitField0_ |= 0x80;
            __msgTyped9.previewHeight_ = __unwrapped17;
          }

          // playableDurationMs is simply left unset for items that do not carry it. Image entries
          // therefore usually end with bits at or below 0xFF.
          Long __playableDurationMs2 = __subInput4.playableDurationMs;
          if (__playableDurationMs2 != null) {
            long __unwrapped18 = unwrapLong(__builder16, __playableDurationMs2);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos __msgTyped9 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos) __builder16.workingInstance;
            __msgTyped9.bitField0_ |= 0x100;
            __msgTyped9.playableDurationMs_ = __unwrapped18;
          }

          String __dashManifest2 = __subInput4.dashManifest;
          if (__dashManifest2 != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos __msgTyped9 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContentOrderedImagesVideos) MessageBuilder.getMessage(__builder16);
            __msgTyped9.bitField0_ |= 0x200;
            __msgTyped9.dashManifest_ = __dashManifest2;
          }

          // Each finished entry is added in order to the collection that will fill
          // orderedImagesVideos_.
          __subValue4.add(__builder16.build());
        }
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContent __msgTyped10 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContent) MessageBuilder.getMessage(__builder15);
        // The immutable-list guard runs before the append, as in every repeated field here.
        if (!((ProtoListBase) (__msgTyped10.orderedImagesVideos_)).mutable) {
          __msgTyped10.orderedImagesVideos_ = (ProtoMessage.mutableCopy(__msgTyped10.orderedImagesVideos_));
        }
        ProtoCollections.addAllNonNull(__subValue4, __msgTyped10.orderedImagesVideos_);
      }

      // The multi-media message is built once the ordered list is complete.
      BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContent __assignedSubmsg12 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageMultiMediaContent) __builder15.build();
      {
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment __msgTyped11 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment) MessageBuilder.getMessage(__builder10);
        __msgTyped11.thMessageMultiMediaContentFacet_ = __assignedSubmsg12;
        // Multi-media sets root bit 0x40. Combined with typename and text, the root reads 1|4|0x40
        // = 69.
        __msgTyped11.bitField0_ |= 0x40;
      }
    }

    // The xma-text facet has an optional hide flag and a repeated list of text fragments. Each
    // fragment may carry a nested link.
    if (content.xmaText != null) {
      MessageBuilder __builder17 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContent.DEFAULT_INSTANCE);
      // A null flag leaves shouldHideForViewer_ unset. An explicit false is written and still sets
      // bit 1.
      Boolean __shouldHideForViewer = content.xmaText.shouldHide;
      if (__shouldHideForViewer != null) {
        boolean shouldHideUnwrapped = __shouldHideForViewer;
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContent __msgTyped12 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContent) MessageBuilder.getMessage(__builder17);
        __msgTyped12.bitField0_ |= 1;
        __msgTyped12.shouldHideForViewer_ = shouldHideUnwrapped;
      }

      Collections.unmodifiableList(
          ((BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContent) __builder17.workingInstance).textFragments_
      );
      {
        // The fragment list is read without a null check, so it must be non-null whenever xmaText
        // is present. Its order is kept.
        List<TextFragment2> __fragmentInputs = content.xmaText.textFragments;
        AbstractCollection __subValue5 = ListFactory2.newMutableCollection(__fragmentInputs);
        for (TextFragment2 __subInput5 : __fragmentInputs) {
          // A null fragment is passed to Checks.requireNonNull, and each fragment then gets its
          // own builder.
          Checks.requireNonNull(__subInput5);
          MessageBuilder __builder18 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragments.DEFAULT_INSTANCE);
          // Text fragment bits: fragmentType 1, plaintext 2, linkFragment 4, stylingInfoType 8. A
          // plain fragment with a type and text ends at 3.
          FragmentType __fragmentTypeEnum = __subInput5.fragmentType;
          if (__fragmentTypeEnum != null) {
            String __enumString5 = toSafeString(__builder18, __fragmentTypeEnum);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragments __msgTyped13 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragments) __builder18.workingInstance;
            __msgTyped13.bitField0_ |= 1;
            __msgTyped13.fragmentType_ = __enumString5;
          }

          String __plaintext = __subInput5.plaintext;
          if (__plaintext != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragments __msgTyped13 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragments) MessageBuilder.getMessage(__builder18);
            __msgTyped13.bitField0_ |= 2;
            __msgTyped13.plaintext_ = __plaintext;
          }

          // The link child is optional per fragment. It is built fully before being attached, so
          // it stays consistent even when only some of its fields are set.
          if (__subInput5.link != null) {
            MessageBuilder __builder19 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragmentsLinkFragment.DEFAULT_INSTANCE);
            // Link bits: displayText 1, uri 2, linkType 4. A link with all three ends at 7.
            String __displayText = __subInput5.link.displayText;
            if (__displayText != null) {
              BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragmentsLinkFragment __msgTyped14 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragmentsLinkFragment) MessageBuilder.getMessage(__builder19);
              __msgTyped14.bitField0_ |= 1;
              __msgTyped14.displayText_ = __displayText;
            }

            String __uri = __subInput5.link.uri;
            if (__uri != null) {
              BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragmentsLinkFragment __msgTyped14 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragmentsLinkFragment) MessageBuilder.getMessage(__builder19);
              __msgTyped14.bitField0_ |= 2;
              __msgTyped14.uri_ = __uri;
            }

            // The link type is an enum converted through toSafeString with the link's own builder,
            // and stored as a string with bit 4.
            AttachmentType2 __linkTypeEnum = __subInput5.link.linkType;
            if (__linkTypeEnum != null) {
              String __enumString6 = toSafeString(__builder19, __linkTypeEnum);
              BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragmentsLinkFragment __msgTyped15 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragmentsLinkFragment) __builder19.workingInstance;
              __msgTyped15.bitField0_ |= 4;
              __msgTyped15.linkType_ = __enumString6;
            }

            // The link is built before the fragment takes it. The fragment itself is built after
            // the styling field below.
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragmentsLinkFragment __assignedSubmsg15 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragmentsLinkFragment) __builder19.build();
            {
              BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragments __msgTyped16 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragments) MessageBuilder.getMessage(__builder18);
              __msgTyped16.linkFragment_ = __assignedSubmsg15;
              // Attaching a link sets bit 4 on the fragment. A fragment with a type, text and link
              // reads 1|2|4 = 7.
              __msgTyped16.bitField0_ |= 4;
            }
          }

          // Styling is the last fragment field, at bit 8. A fully populated fragment ends with
          // bitField0_ = 0xF = 15.
          StylingInfoType __stylingInfoType = __subInput5.stylingInfo;
          if (__stylingInfoType != null) {
            String __enumString7 = toSafeString(__builder18, __stylingInfoType);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragments __msgTyped17 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContentTextFragments) __builder18.workingInstance;
            __msgTyped17.bitField0_ |= 8;
            __msgTyped17.stylingInfoType_ = __enumString7;
          }

          // Each fragment is collected in input order once all four of its parts have been
          // handled.
          __subValue5.add(__builder18.build());
        }
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContent __msgTyped18 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContent) MessageBuilder.getMessage(__builder17);
        // The same immutable-list guard runs before appending into textFragments_.
        if (!((ProtoListBase) (__msgTyped18.textFragments_)).mutable) {
          __msgTyped18.textFragments_ = (ProtoMessage.mutableCopy(__msgTyped18.textFragments_));
        }
        ProtoCollections.addAllNonNull(__subValue5, __msgTyped18.textFragments_);
      }

      // The xma-text message is built after both the flag and the complete fragment list are in
      // place.
      BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContent __assignedSubmsg17 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMATContent) __builder17.build();
      {
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment __msgTyped19 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment) MessageBuilder.getMessage(__builder10);
        __msgTyped19.thMessageXmatContentFacet_ = __assignedSubmsg17;
        // xma-text sets root bit 0x80. A root with typename and xma-text reads 1|0x80 = 129.
        __msgTyped19.bitField0_ |= 0x80;
      }
    }

    // The xma facet wraps an optional body string and an optional fragment. The fragment carries a
    // typename and one layout in an oneof-style item_ slot.
    if (content.xma != null) {
      MessageBuilder __builder20 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMAContent.DEFAULT_INSTANCE);
      // The body text takes bit 1 of the xma content message, independent of whether a fragment
      // follows.
      String __xmaTextBody = content.xma.xmaTextBody;
      if (__xmaTextBody != null) {
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMAContent __msgTyped20 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMAContent) MessageBuilder.getMessage(__builder20);
        __msgTyped20.bitField0_ |= 1;
        __msgTyped20.xmaTextBody_ = __xmaTextBody;
      }

      // The fragment's layout variants are checked in the order condensed, standard, unified
      // response, genAi. Each branch that finds a non-null input overwrites item_, so the last
      // present one is what gets encoded.
      if (content.xma.xma != null) {
        MessageBuilder __builder21 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment.DEFAULT_INSTANCE);
        String __fragmentTypename = content.xma.xma.typename;
        {
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment __msgTyped21 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment) MessageBuilder.getMessage(__builder21);
          __msgTyped21.bitField0_ |= 1;
          __msgTyped21.Typename_ = __fragmentTypename;
        }

        // Condensed layout bits: targetUrl 1, targetUrlUnshimmed 2, headerIcon 4, previewImage 8,
        // titleText 0x10, subtitleText 0x20.
        if (content.xma.xma.condensedLayout != null) {
          MessageBuilder __builder22 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout.DEFAULT_INSTANCE);
          String __targetUrl = content.xma.xma.condensedLayout.targetUrl;
          if (__targetUrl != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout __msgTyped22 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout) MessageBuilder.getMessage(__builder22);
            __msgTyped22.bitField0_ |= 1;
            __msgTyped22.targetUrl_ = __targetUrl;
          }

          String __targetUrlUnshimmed = content.xma.xma.condensedLayout.targetUrlUnshimmed;
          if (__targetUrlUnshimmed != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout __msgTyped22 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout) MessageBuilder.getMessage(__builder22);
            __msgTyped22.bitField0_ |= 2;
            __msgTyped22.targetUrlUnshimmed_ = __targetUrlUnshimmed;
          }

          // The header icon is a nested message with a single string field. The input's token
          // string is stored in its url_ field under bit 1.
          if (content.xma.xma.condensedLayout.headerIcon != null) {
            MessageBuilder __builder23 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutHeaderIcon.DEFAULT_INSTANCE);
            String __token = content.xma.xma.condensedLayout.headerIcon.token;
            if (__token != null) {
              BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutHeaderIcon __msgTyped23 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutHeaderIcon) MessageBuilder.getMessage(__builder23);
              __msgTyped23.bitField0_ |= 1;
              __msgTyped23.url_ = __token;
            }

            // The icon is built before attachment, then recorded on the condensed layout with bit
            // 4.
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutHeaderIcon __assignedSubmsg21 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutHeaderIcon) __builder23.build();
            {
              BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout __msgTyped24 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout) MessageBuilder.getMessage(__builder22);
              __msgTyped24.headerIcon_ = __assignedSubmsg21;
              __msgTyped24.bitField0_ |= 4;
            }
          }

          // The preview image mirrors the header icon: one string, here taken from identifier and
          // stored in url_, attached with bit 8.
          if (content.xma.xma.condensedLayout.previewImage != null) {
            MessageBuilder __builder24 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutPreviewImage.DEFAULT_INSTANCE);
            String __identifier = content.xma.xma.condensedLayout.previewImage.identifier;
            if (__identifier != null) {
              BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutPreviewImage __msgTyped25 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutPreviewImage) MessageBuilder.getMessage(__builder24);
              __msgTyped25.bitField0_ |= 1;
              __msgTyped25.url_ = __identifier;
            }

            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutPreviewImage __assignedSubmsg25 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayoutPreviewImage) __builder24.build();
            {
              BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout __msgTyped26 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout) MessageBuilder.getMessage(__builder22);
              __msgTyped26.previewImage_ = __assignedSubmsg25;
              __msgTyped26.bitField0_ |= 8;
            }
          }

          // Title and subtitle come after the two nested children, but the bits are ORed, so write
          // order does not affect the result. For example, title and subtitle with a targetUrl
          // gives 1|0x10|0x20 = 49.
          String __titleText = content.xma.xma.condensedLayout.titleText;
          if (__titleText != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout __msgTyped27 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout) MessageBuilder.getMessage(__builder22);
            __msgTyped27.bitField0_ |= 0x10;
            __msgTyped27.titleText_ = __titleText;
          }

          String __subtitleText = content.xma.xma.condensedLayout.subtitleText;
          if (__subtitleText != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout __msgTyped27 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageCondensedLinkXMALayout) MessageBuilder.getMessage(__builder22);
            __msgTyped27.bitField0_ |= 0x20;
            __msgTyped27.subtitleText_ = __subtitleText;
          }

          // The condensed layout is built once all six of its optional parts are handled, then
          // placed in the generic item_ slot.
          ProtoMessage __assignedSubmsg19 = __builder22.build();
          {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment __msgTyped28 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment) MessageBuilder.getMessage(__builder21);
            __msgTyped28.item_ = __assignedSubmsg19;
            // itemCase_ 2 marks the condensed layout. Any later layout branch below that finds its
            // input replaces this value.
            __msgTyped28.itemCase_ = 2;
          }
        }

        // The standard layout has the richest shape: seven scalar fields, three single-string
        // children and a repeated list of call-to-action buttons.
        if (content.xma.xma.standardLayout != null) {
          MessageBuilder __builder25 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout.DEFAULT_INSTANCE);
          // Standard layout bits: targetUrl 1, headerTitleText 2, headerSubtitleText 4, titleText
          // 8, verifiedType 0x10, captionBodyText 0x20, subtitleText 0x40, previewImage 0x80,
          // favicon 0x100, headerIcon 0x200.
          String __targetUrl2 = content.xma.xma.standardLayout.targetUrl;
          if (__targetUrl2 != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout __msgTyped29 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout) MessageBuilder.getMessage(__builder25);
            __msgTyped29.bitField0_ |= 1;
            __msgTyped29.targetUrl_ = __targetUrl2;
          }

          String __headerTitleText = content.xma.xma.standardLayout.headerTitleText;
          if (__headerTitleText != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout __msgTyped29 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout) MessageBuilder.getMessage(__builder25);
            __msgTyped29.bitField0_ |= 2;
            __msgTyped29.headerTitleText_ = __headerTitleText;
          }

          String __headerSubtitleText = content.xma.xma.standardLayout.headerSubtitleText;
          if (__headerSubtitleText != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout __msgTyped29 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout) MessageBuilder.getMessage(__builder25);
            __msgTyped29.bitField0_ |= 4;
            __msgTyped29.headerSubtitleText_ = __headerSubtitleText;
          }

          String __titleText2 = content.xma.xma.standardLayout.titleText;
          if (__titleText2 != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout __msgTyped29 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout) MessageBuilder.getMessage(__builder25);
            __msgTyped29.bitField0_ |= 8;
            __msgTyped29.titleText_ = __titleText2;
          }

          // verifiedType is an enum converted to its string form through toSafeString before being
          // stored with bit 0x10.
          VerifiedType __verifiedTypeEnum = content.xma.xma.standardLayout.verifiedType;
          if (__verifiedTypeEnum != null) {
            String __enumString8 = toSafeString(__builder25, __verifiedTypeEnum);
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout __msgTyped30 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout) __builder25.workingInstance;
            __msgTyped30.bitField0_ |= 0x10;
            __msgTyped30.verifiedType_ = __enumString8;
          }

          String __captionBodyText = content.xma.xma.standardLayout.captionBodyText;
          if (__captionBodyText != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout __msgTyped29 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout) MessageBuilder.getMessage(__builder25);
            __msgTyped29.bitField0_ |= 0x20;
            __msgTyped29.captionBodyText_ = __captionBodyText;
          }

          String __subtitleText2 = content.xma.xma.standardLayout.subtitleText;
          if (__subtitleText2 != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout __msgTyped29 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout) MessageBuilder.getMessage(__builder25);
            __msgTyped29.bitField0_ |= 0x40;
            __msgTyped29.subtitleText_ = __subtitleText2;
          }

          // Each of the three image-like children holds one url_ string. Each is built and
          // attached only when its input object exists.
          if (content.xma.xma.standardLayout.previewImage != null) {
            MessageBuilder __builder26 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutPreviewImage.DEFAULT_INSTANCE);
            String __url = content.xma.xma.standardLayout.previewImage.url;
            if (__url != null) {
              BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutPreviewImage __msgTyped31 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutPreviewImage) MessageBuilder.getMessage(__builder26);
              __msgTyped31.bitField0_ |= 1;
              __msgTyped31.url_ = __url;
            }

            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutPreviewImage __assignedSubmsg30 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutPreviewImage) __builder26.build();
            {
              BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout __msgTyped32 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout) MessageBuilder.getMessage(__builder25);
              __msgTyped32.previewImage_ = __assignedSubmsg30;
              __msgTyped32.bitField0_ |= 0x80;
            }
          }

          // The favicon's url_ is filled from the input's key field, under bit 1 of the favicon
          // message, and the favicon sits at bit 0x100 of the layout.
          if (content.xma.xma.standardLayout.favicon != null) {
            MessageBuilder __builder27 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutFavicon.DEFAULT_INSTANCE);
            String __key = content.xma.xma.standardLayout.favicon.key;
            if (__key != null) {
              BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutFavicon __msgTyped33 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutFavicon) MessageBuilder.getMessage(__builder27);
              __msgTyped33.bitField0_ |= 1;
              __msgTyped33.url_ = __key;
            }

            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutFavicon __assignedSubmsg33 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutFavicon) __builder27.build();
            {
              BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout __msgTyped34 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout) MessageBuilder.getMessage(__builder25);
              __msgTyped34.favicon_ = __assignedSubmsg33;
              __msgTyped34.bitField0_ |= 0x100;
            }
          }

          // The header icon uses bit 0x200, the highest bit of the standard layout. A layout with
          // all ten optional fields reads 0x3FF.
          if (content.xma.xma.standardLayout.headerIcon != null) {
            MessageBuilder __builder28 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutHeaderIcon.DEFAULT_INSTANCE);
            String __url2 = content.xma.xma.standardLayout.headerIcon.url;
            if (__url2 != null) {
              BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutHeaderIcon __msgTyped35 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutHeaderIcon) MessageBuilder.getMessage(__builder28);
              __msgTyped35.bitField0_ |= 1;
              __msgTyped35.url_ = __url2;
            }

            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutHeaderIcon __assignedSubmsg35 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutHeaderIcon) __builder28.build();
            {
              BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout __msgTyped36 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout) MessageBuilder.getMessage(__builder25);
              __msgTyped36.headerIcon_ = __assignedSubmsg35;
              __msgTyped36.bitField0_ |= 0x200;
            }
          }

          Collections.unmodifiableList(
              ((BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout) __builder25.workingInstance).ctaButtons_
          );
          {
            // The cta buttons list sets no presence bit; only its contents are encoded. It must
            // still be non-null, since it is iterated without a check.
            List<CtaButton> __ctaInputs = content.xma.xma.standardLayout.ctaButtons;
            AbstractCollection __subValue6 = ListFactory2.newMutableCollection(__ctaInputs);
            // Each button becomes one message with title at bit 1 and actionUrl at bit 2, built in
            // input order.
            for (CtaButton __subInput6 : __ctaInputs) {
              // A null button is passed to Checks.requireNonNull before its fields are read.
              Checks.requireNonNull(__subInput6);
              MessageBuilder __builder29 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutCtaButtons.DEFAULT_INSTANCE);
              String __title3 = __subInput6.title;
              if (__title3 != null) {
                BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutCtaButtons __msgTyped37 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutCtaButtons) MessageBuilder.getMessage(__builder29);
                __msgTyped37.bitField0_ |= 1;
                __msgTyped37.title_ = __title3;
              }

              String __actionUrl = __subInput6.actionUrl;
              if (__actionUrl != null) {
                BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutCtaButtons __msgTyped37 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayoutCtaButtons) MessageBuilder.getMessage(__builder29);
                __msgTyped37.bitField0_ |= 2;
                __msgTyped37.actionUrl_ = __actionUrl;
              }

              // Buttons are collected once built, so the appended list holds only finished
              // messages.
              __subValue6.add(__builder29.build());
            }
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout __msgTyped38 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageStandardXMALayout) MessageBuilder.getMessage(__builder25);
            // The immutable-list guard again precedes the append into ctaButtons_.
            if (!((ProtoListBase) (__msgTyped38.ctaButtons_)).mutable) {
              __msgTyped38.ctaButtons_ = (ProtoMessage.mutableCopy(__msgTyped38.ctaButtons_));
            }
            ProtoCollections.addAllNonNull(__subValue6, __msgTyped38.ctaButtons_);
          }

          // The standard layout is built after its button list is filled, then placed in the
          // fragment's item_ slot.
          ProtoMessage __assignedSubmsg31 = __builder25.build();
          {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment __msgTyped39 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment) MessageBuilder.getMessage(__builder21);
            __msgTyped39.item_ = __assignedSubmsg31;
            // itemCase_ 3 marks the standard layout and replaces a condensed layout stored earlier
            // in the same slot.
            __msgTyped39.itemCase_ = 3;
          }
        }

        // The unified-response layout carries one payload string at bit 1 and takes item_ with
        // itemCase_ 4.
        if (content.xma.xma.unifiedResponse != null) {
          MessageBuilder __builder30 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageUnifiedResponseXMALayout.DEFAULT_INSTANCE);
          String __payload = content.xma.xma.unifiedResponse.payload;
          if (__payload != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageUnifiedResponseXMALayout __msgTyped40 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageUnifiedResponseXMALayout) MessageBuilder.getMessage(__builder30);
            __msgTyped40.bitField0_ |= 1;
            __msgTyped40.unifiedResponsePayload_ = __payload;
          }

          ProtoMessage __assignedSubmsg40 = __builder30.build();
          {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment __msgTyped42 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment) MessageBuilder.getMessage(__builder21);
            __msgTyped42.item_ = __assignedSubmsg40;
            __msgTyped42.itemCase_ = 4;
          }
        }

        // The genAi layout is checked last, so when present it wins item_ with itemCase_ 5 over
        // every other layout set before it.
        if (content.xma.xma.genAi != null) {
          MessageBuilder __builder31 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageGenAIUnifiedResponseXMALayout.DEFAULT_INSTANCE);
          String __label = content.xma.xma.genAi.label;
          if (__label != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageGenAIUnifiedResponseXMALayout __msgTyped43 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragmentMessageGenAIUnifiedResponseXMALayout) MessageBuilder.getMessage(__builder31);
            __msgTyped43.bitField0_ |= 1;
            __msgTyped43.unifiedResponsePayload_ = __label;
          }

          ProtoMessage __assignedSubmsg42 = __builder31.build();
          {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment __msgTyped44 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment) MessageBuilder.getMessage(__builder21);
            __msgTyped44.item_ = __assignedSubmsg42;
            __msgTyped44.itemCase_ = 5;
          }
        }

        // The fragment is built after all four layout branches have run, so item_ holds whichever
        // present layout came last.
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment __assignedSubmsg = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageXmaFragment) __builder21.build();
        {
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMAContent __msgTyped45 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMAContent) MessageBuilder.getMessage(__builder20);
          __msgTyped45.xma_ = __assignedSubmsg;
          // Attaching the fragment sets bit 2 on the xma content message. With a body text as
          // well, that message reads 1|2 = 3.
          __msgTyped45.bitField0_ |= 2;
        }
      }

      // The xma content message is built after its optional body and fragment are in place.
      BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMAContent __assignedSubmsg37 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHMessageXMAContent) __builder20.build();
      {
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment __msgTyped46 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment) MessageBuilder.getMessage(__builder10);
        __msgTyped46.thMessageXmaContentFacet_ = __assignedSubmsg37;
        // xma sets root bit 0x100. With typename only besides it, the root reads 1|0x100 = 257.
        __msgTyped46.bitField0_ |= 0x100;
      }
    }

    // The text-post link facet has the post JSON string, a share-context enum, a body, a content
    // reference and an optional parent post with its own reference.
    if (content.textPostAppLink != null) {
      MessageBuilder __builder32 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA.DEFAULT_INSTANCE);
      // Link bits: post JSON 1, share context 2, textBody 4, contentRef 8, parentPost 0x10.
      String __threadsPostJson = content.textPostAppLink.threadsPostJson;
      if (__threadsPostJson != null) {
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA __msgTyped47 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA) MessageBuilder.getMessage(__builder32);
        __msgTyped47.bitField0_ |= 1;
        __msgTyped47.threadsPostJson_ = __threadsPostJson;
      }

      // The share context enum becomes a string through toSafeString with this builder, and is
      // stored under bit 2.
      TextPostAppShareContext __textPostAppShareContextEnum = content.textPostAppLink.textPostAppShareContext;
      if (__textPostAppShareContextEnum != null) {
        String __enumString9 = toSafeString(__builder32, __textPostAppShareContextEnum);
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA __msgTyped48 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA) __builder32.workingInstance;
        __msgTyped48.bitField0_ |= 2;
        __msgTyped48.textPostAppShareContext_ = __enumString9;
      }

      String __textBody2 = content.textPostAppLink.textBody;
      {
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA __msgTyped49 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA) MessageBuilder.getMessage(__builder32);
        __msgTyped49.bitField0_ |= 4;
        __msgTyped49.textBody_ = __textBody2;
      }

      // The content reference's text field is stored as compoundMediaId_ with bit 1. The reference
      // message is built before it is attached.
      if (content.textPostAppLink.contentRef != null) {
        MessageBuilder __builder33 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAContentRef.DEFAULT_INSTANCE);
        String __compoundMediaId = content.textPostAppLink.contentRef.text;
        if (__compoundMediaId != null) {
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAContentRef __msgTyped50 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAContentRef) MessageBuilder.getMessage(__builder33);
          __msgTyped50.bitField0_ |= 1;
          __msgTyped50.compoundMediaId_ = __compoundMediaId;
        }

        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAContentRef __assignedSubmsg45 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAContentRef) __builder33.build();
        {
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA __msgTyped51 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA) MessageBuilder.getMessage(__builder32);
          __msgTyped51.contentRef_ = __assignedSubmsg45;
          // Attaching the reference sets bit 8 on the link. Combined with bits 1 and 4, the link
          // reads 1|4|8 = 13.
          __msgTyped51.bitField0_ |= 8;
        }
      }

      // The parent post is a nested message with its own reference child and JSON string. It is
      // built in full before attachment.
      if (content.textPostAppLink.parentPost != null) {
        MessageBuilder __builder34 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPost.DEFAULT_INSTANCE);
        // The parent's reference uses the same mapping as the top one: text goes into
        // compoundMediaId_ with bit 1 of the reference.
        if (content.textPostAppLink.parentPost.contentRef != null) {
          MessageBuilder __builder35 = toInnerData(BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPostContentRef.DEFAULT_INSTANCE);
          String __compoundMediaId2 = content.textPostAppLink.parentPost.contentRef.text;
          if (__compoundMediaId2 != null) {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPostContentRef __msgTyped52 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPostContentRef) MessageBuilder.getMessage(__builder35);
            __msgTyped52.bitField0_ |= 1;
            __msgTyped52.compoundMediaId_ = __compoundMediaId2;
          }

          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPostContentRef __assignedSubmsg47 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPostContentRef) __builder35.build();
          {
            BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPost __msgTyped53 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPost) MessageBuilder.getMessage(__builder34);
            __msgTyped53.contentRef_ = __assignedSubmsg47;
            // Within the parent post, the reference occupies bit 1 and the JSON string bit 2, so a
            // parent with both reads 3.
            __msgTyped53.bitField0_ |= 1;
          }
        }

        String __threadsPostJson2 = content.textPostAppLink.parentPost.threadsPostJson;
        if (__threadsPostJson2 != null) {
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPost __msgTyped54 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPost) MessageBuilder.getMessage(__builder34);
          __msgTyped54.bitField0_ |= 2;
          __msgTyped54.threadsPostJson_ = __threadsPostJson2;
        }

        // The parent post is built after both of its optional parts are handled.
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPost __assignedSubmsg50 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMAParentPost) __builder34.build();
        {
          BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA __msgTyped55 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA) MessageBuilder.getMessage(__builder32);
          __msgTyped55.parentPost_ = __assignedSubmsg50;
          // Attaching the parent sets bit 0x10 on the link message.
          __msgTyped55.bitField0_ |= 0x10;
        }
      }

      // The link message is built last among the facets, after all five of its parts.
      BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA __assignedSubmsg49 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragmentTHTextPostAppLinkXMA) __builder32.build();
      {
        BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment __msgTyped56 = (BcnInboxMicgMessageContentFragmentProto$BcnInboxMicgMessageContentFragment) MessageBuilder.getMessage(__builder10);
        __msgTyped56.thTextPostAppLinkXmaFacet_ = __assignedSubmsg49;
        // The link facet sets root bit 0x200, the highest root bit. A root with every facet
        // present reads 0x3FF = 1023.
        __msgTyped56.bitField0_ |= 0x200;
      }
    }

    // The root is built only after every facet branch has finished writing into it. Its serialized
    // bytes are the method's only output, and nothing from the builders is kept once it returns.
    return __builder10.build().toByteArray();
  }
}
