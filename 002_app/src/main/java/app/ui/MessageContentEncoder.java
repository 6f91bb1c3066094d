/*
 * Converts a message node tree into one ContentInput made of mutable input objects, and offers two
 * small builder helpers. convertNode walks the node section by section: header placeholders, text,
 * three attachment lists, a multi-media list, text fragments, the XMA block and a text post link.
 * A section is read only when its accessor or optional subtree is non-null; otherwise it stays
 * null in the result. Each list section ends up as a SubListableList from
 * ImmutableListFactory.ofCollection. Most inputs are filled field by field and then followed by a
 * volatile write. All three methods are static and share no state between calls.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * Declared abstract and holding only static methods, so it is used without an instance.
 */
public abstract class MessageContentEncoder {
    /**
     * The primitive value is taken from v before ensureMutable is called on the builder. A null v
     * therefore fails with a NullPointerException on longValue before the builder is touched. For
     * example, an Integer 7 yields 7L after the builder has been made mutable.
     */
    public static long unwrapLong(MessageBuilder mb, Number v) {
        long p = v.longValue();
        mb.ensureMutable();
        return p;
    }

    /**
     * Turns the message into its builder with toBuilder and passes that builder through
     * Preconditions.requireNonNullBuilder. The builder returned is the same instance the check
     * saw.
     */
    public static MessageBuilder toInnerData(ProtoMessage pm) {
        MessageBuilder mb = pm.toBuilder();
        Preconditions.requireNonNullBuilder(mb);
        return mb;
    }

    // Builds the content input from a message node; every section that is absent in the node stays null.
    public static final ContentInput convertNode(MessageNode aw) {
        String t = aw.innerData.getTypeName();
        // A missing type name becomes the empty string, so content.typeName set at the end is
        // never null.
        if (t == null) {
            t = "";
        }
        // Stays null unless the node has header data. When present it holds up to three
        // placeholder variants, and each variant is null on its own when its subtree is absent.
        PlaceholderContent placeholderContent = null;
        PluginDataWrapper ph = aw.getHeaderData();
        if (ph != null) {
            String typeName = ph.innerData.getTypeName();
            if (typeName == null) {
                typeName = "";
            }
            DefaultXmaPlaceholderInput defaultPlaceholder = null;
            // The default placeholder is read only if this optional subtree exists. Its title and
            // subtitle come from the same two keys that the slide placeholder reads below.
            GraphQLData defaultData = ph.innerData.getOptionalTree(1871461569, StringTable3.lookupString(430));
            if (defaultData != null) {
                ActionNodeA actionModel = new ActionNodeA(defaultData);
                String title = actionModel.innerData.getStringObject(110371416);
                String location = actionModel.innerData.getStringObject(-1724546052);
                CtaInput cta = null;
                PluginDataWrapper n = actionModel.getNode();
                // The CTA is optional. Without a node, cta stays null, but the placeholder is
                // still built with its title and subtitle.
                if (n != null) {
                    String label = n.innerData.getStringObject(3556653);
                    String value = n.innerData.getStringObject(1852205027);
                    cta = new CtaInput(0);
                    cta.label = label;
                    cta.url = value;
                    // The volatile field is written after the assignments. Under the Java memory
                    // model, a thread that later reads that field also sees label and url. The
                    // same write follows every object filled field by field below.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                defaultPlaceholder = new DefaultXmaPlaceholderInput(0);
                defaultPlaceholder.title = title;
                defaultPlaceholder.subtitle = location;
                defaultPlaceholder.cta = cta;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // Built the same way as the default placeholder, but from a different subtree and into
            // slide-specific types.
            SlidePlaceholder slidePlaceholder = null;
            GraphQLData slideData = ph.innerData.getOptionalTree(434327753, StringTable3.lookupString(485));
            if (slideData != null) {
                ActionNodeB actionModel = new ActionNodeB(slideData);
                String title = actionModel.innerData.getStringObject(110371416);
                String subtitle = actionModel.innerData.getStringObject(-1724546052);
                SlideTitleCta cta = null;
                PluginDataWrapper n = actionModel.getNode();
                if (n != null) {
                    String label = n.innerData.getStringObject(3556653);
                    String url = n.innerData.getStringObject(1852205027);
                    cta = new SlideTitleCta(0);
                    cta.label = label;
                    cta.url = url;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                slidePlaceholder = new SlidePlaceholder(0);
                slidePlaceholder.title = title;
                slidePlaceholder.subtitle = subtitle;
                slidePlaceholder.cta = cta;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            PlainTextPlaceholder plainTextPlaceholder = null;
            // Unlike the other optional lookups, the type name passed for this subtree is a
            // literal rather than a StringTable3 entry.
            String textB = "MessagePlainTextPlaceholder";
            GraphQLData placeholderTextData = ph.innerData.getOptionalTree(-788038301, textB);
            if (placeholderTextData != null) {
                // The stored text is this subtree's own type name. It defaults to the empty
                // string, so plainTextPlaceholder.text is never null once the subtree exists.
                String plainText = placeholderTextData.getTypeName();
                if (plainText == null) {
                    plainText = "";
                }
                Preconditions.requireNonNull(plainText);
                plainTextPlaceholder = new PlainTextPlaceholder(0);
                plainTextPlaceholder.text = plainText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // The container is created whenever header data exists, even when all three variants
            // are null. Only its typeName is then guaranteed non-null.
            placeholderContent = new PlaceholderContent(0);
            placeholderContent.typeName = typeName;
            placeholderContent.defaultPlaceholder = defaultPlaceholder;
            placeholderContent.slidePlaceholder = slidePlaceholder;
            placeholderContent.plainText = plainTextPlaceholder;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        TextContent2 textContentNode = null;
        String textC = StringTable3.lookupString(444);
        // The text section is optional. When its subtree exists, the string is read with
        // getStringField and passed through Preconditions.requireNonNull before it is stored.
        TreeNode4 z2 = aw.innerData.getOptionalTree(2095745433, textC);
        if (z2 != null) {
            String text = z2.getStringField(-1038098060);
            Preconditions.requireNonNull(text);
            textContentNode = new TextContent2(0);
            textContentNode.text = text;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        ImagesContent2 imagesContent = null;
        // An absent list leaves imagesContent null. A present but empty list still produces an
        // ImagesContent2 holding an empty list, so callers must tell the two cases apart.
        ImageListNode l = aw.getImageList();
        if (l != null) {
            AbstractCollection items = l.getItems();
            ArrayList innerList = ListFactory2.newMutableList(items);
            // First pass: each raw item is taken from the iterator by
            // ObjectHelpers.nextAttachment. Its required child tree is wrapped in a
            // GraphQLModelWrapper and added to innerList. getRequiredTree is used, so every item
            // is expected to carry that child.
            Iterator it = items.iterator();
            while (it.hasNext()) {
                PluginDataWrapper part = ObjectHelpers.nextAttachment(it);
                GraphQLData element = part.innerData.getRequiredTree(-356746219);
                innerList.add(new GraphQLModelWrapper(element));
            }
            AbstractCollection processed = ListFactory2.newMutableList(innerList);
            // Second pass: the wrappers collected above are read field by field into one
            // ImageAttachment each, in the same order. For example, three image items give three
            // wrappers and then three attachments in processed. The numeric fields are Long values
            // obtained through asLong.
            Iterator iter = innerList.iterator();
            while (iter.hasNext()) {
                PluginDataWrapper wrapper = ObjectHelpers.nextAttachment(iter);
                String id = wrapper.innerData.getStringObject(1717683009);
                String uri = wrapper.innerData.getStringObject(-673417101);
                Long width = asLong(wrapper.innerData, 113126854);
                Long height = asLong(wrapper.innerData, -1221029593);
                // The enum is read with AttachmentType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE supplied
                // as the fallback argument, and the result is cast back to AttachmentType2. The
                // three list sections below read it the same way.
                AttachmentType2 type = (AttachmentType2) wrapper.innerData.getEnumObject(AttachmentType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -672977706);
                String altText = wrapper.innerData.getStringObject(-1687889690);
                Long fileSize = asLong(wrapper.innerData, 709590671);
                Long duration = asLong(wrapper.innerData, 89479550);
                ImageAttachment attachment = new ImageAttachment(0);
                attachment.id = id;
                attachment.uri = uri;
                attachment.width = width;
                attachment.height = height;
                attachment.type = type;
                attachment.altText = altText;
                attachment.fileSize = fileSize;
                attachment.duration = duration;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                processed.add(attachment);
            }
            // The collected attachments become a SubListableList through
            // ImmutableListFactory.ofCollection. That list is what the content field stores.
            SubListableList finalList = ImmutableListFactory.ofCollection(processed);
            Preconditions.requireNonNull(finalList);
            imagesContent = new ImagesContent2(0);
            imagesContent.items = finalList;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        StateHolder4 stateContainer = null;
        // Same two-pass shape as the images, but each child is wrapped in MediaItemNode. Each
        // entry becomes a VideoAttachment2, which adds bitrate and previewUri to the image fields.
        StateListNode stateList = aw.getStateList();
        if (stateList != null) {
            AbstractCollection items = stateList.getItems();
            ArrayList innerList = ListFactory2.newMutableList(items);
            Iterator it = items.iterator();
            while (it.hasNext()) {
                PluginDataWrapper part = ObjectHelpers.nextAttachment(it);
                GraphQLData element = part.innerData.getRequiredTree(-195469515);
                innerList.add(new MediaItemNode(element));
            }
            // Same rules as the image pass: one video per wrapper in the original order, and an
            // empty source list yields an empty but non-null container.
            AbstractCollection processed = ListFactory2.newMutableList(innerList);
            Iterator iter = innerList.iterator();
            while (iter.hasNext()) {
                PluginDataWrapper media = ObjectHelpers.nextAttachment(iter);
                String uri = media.innerData.getStringObject(-673417101);
                String id = media.innerData.getStringObject(1717683009);
                Long width = asLong(media.innerData, 113126854);
                Long height = asLong(media.innerData, -1221029593);
                AttachmentType2 type = (AttachmentType2) media.innerData.getEnumObject(AttachmentType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -672977706);
                String altText = media.innerData.getStringObject(-1687889690);
                Long fileSize = asLong(media.innerData, 709590671);
                Long duration = asLong(media.innerData, 89479550);
                Long bitrate = asLong(media.innerData, -1238127616);
                String previewUri = media.innerData.getStringObject(1128191036);
                VideoAttachment2 video = new VideoAttachment2(0);
                video.uri = uri;
                video.id = id;
                video.width = width;
                video.height = height;
                video.type = type;
                video.altText = altText;
                video.fileSize = fileSize;
                video.duration = duration;
                video.bitrate = bitrate;
                video.previewUri = previewUri;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                processed.add(video);
            }
            SubListableList finalList = ImmutableListFactory.ofCollection(processed);
            Preconditions.requireNonNull(finalList);
            stateContainer = new StateHolder4(0);
            stateContainer.state = finalList;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        GifsContent gifsContent = null;
        // Animated items also take two passes, using a GraphQLDataHolderW wrapper. Besides the
        // image-style fields, each one carries previewUri and an isAnimated Boolean read with
        // hasBoolean.
        AnimatedListNode animatedList = aw.getOtherList();
        if (animatedList != null) {
            AbstractCollection items = animatedList.getItems();
            ArrayList innerList = ListFactory2.newMutableList(items);
            Iterator iter = items.iterator();
            while (iter.hasNext()) {
                PluginDataWrapper part = ObjectHelpers.nextAttachment(iter);
                GraphQLData element = part.innerData.getRequiredTree(-1856708037);
                innerList.add(new GraphQLDataHolderW(element));
            }
            // One AnimatedMediaAttachment2 is built per wrapper, and each is added to processed in
            // iteration order.
            AbstractCollection processed = ListFactory2.newMutableList(innerList);
            Iterator it = innerList.iterator();
            while (it.hasNext()) {
                PluginDataWrapper gif = ObjectHelpers.nextAttachment(it);
                String id = gif.innerData.getStringObject(-673417101);
                String uri = gif.innerData.getStringObject(-2002196475);
                String previewUri = gif.innerData.getStringObject(-1530931736);
                Boolean isAnimated = gif.innerData.hasBoolean(-389942488);
                Long width = asLong(gif.innerData, 113126854);
                Long height = asLong(gif.innerData, -1221029593);
                AttachmentType2 type = (AttachmentType2) gif.innerData.getEnumObject(AttachmentType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -672977706);
                String altText = gif.innerData.getStringObject(-1687889690);
                Long fileSize = asLong(gif.innerData, 709590671);
                Long duration = asLong(gif.innerData, 89479550);
                AnimatedMediaAttachment2 media = new AnimatedMediaAttachment2(0);
                media.id = id;
                media.uri = uri;
                media.previewUri = previewUri;
                media.isAnimated = isAnimated;
                media.width = width;
                media.height = height;
                media.type = type;
                media.altText = altText;
                media.fileSize = fileSize;
                media.duration = duration;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                processed.add(media);
            }
            SubListableList finalList = ImmutableListFactory.ofCollection(processed);
            Preconditions.requireNonNull(finalList);
            gifsContent = new GifsContent(0);
            gifsContent.items = finalList;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        MultiMediaContent2 multiMediaContent = null;
        // Unlike the three lists above, this one takes a single pass. Each item is cast straight
        // to ImageAttachmentNode and read with no intermediate wrapper list, so a
        // non-ImageAttachmentNode element would throw ClassCastException.
        MultiMediaListNode multiList = aw.getMultiList();
        if (multiList != null) {
            AbstractCollection items = multiList.getItems();
            AbstractCollection processed = ListFactory2.newMutableList(items);
            Iterator it = items.iterator();
            while (it.hasNext()) {
                ImageAttachmentNode node = (ImageAttachmentNode) it.next();
                // getImageAttachment is called again before each field and null-checked every
                // time. When it returns null, id through duration are all null for that item, but
                // the item is still added.
                PluginDataWrapper wrapper = node.getImageAttachment();
                String id = wrapper != null ? wrapper.innerData.getStringObject(1717683009) : null;
                wrapper = node.getImageAttachment();
                String uri = wrapper != null ? wrapper.innerData.getStringObject(-673417101) : null;
                wrapper = node.getImageAttachment();
                Long width = wrapper != null ? asLong(wrapper.innerData, 113126854) : null;
                wrapper = node.getImageAttachment();
                Long height = wrapper != null ? asLong(wrapper.innerData, -1221029593) : null;
                wrapper = node.getImageAttachment();
                AttachmentType2 type = wrapper != null ? (AttachmentType2) wrapper.innerData.getEnumObject(AttachmentType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -672977706) : null;
                wrapper = node.getImageAttachment();
                String altText = wrapper != null ? wrapper.innerData.getStringObject(-1687889690) : null;
                wrapper = node.getImageAttachment();
                Long fileSize = wrapper != null ? asLong(wrapper.innerData, 709590671) : null;
                wrapper = node.getImageAttachment();
                Long duration = wrapper != null ? asLong(wrapper.innerData, 89479550) : null;
                // Bitrate and previewUri come from an optional media subtree with the same key and
                // type name, fetched twice and wrapped in a new MediaItemNode each time. When it
                // is absent, both stay null, whether or not the image attachment exists.
                String mediaTypeName = StringTable3.lookupString(432);
                GraphQLData mediaData = node.innerData.getOptionalTree(-195469515, mediaTypeName);
                Long bitrate = mediaData != null ? asLong(new MediaItemNode(mediaData).innerData, -1238127616) : null;
                GraphQLData previewData = node.innerData.getOptionalTree(-195469515, mediaTypeName);
                String previewUri = previewData != null ? new MediaItemNode(previewData).innerData.getStringObject(1128191036) : null;
                MultiMediaItem item = new MultiMediaItem(0);
                item.id = id;
                item.uri = uri;
                item.width = width;
                item.height = height;
                item.type = type;
                item.altText = altText;
                item.fileSize = fileSize;
                item.duration = duration;
                item.bitrate = bitrate;
                item.previewUri = previewUri;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                processed.add(item);
            }
            SubListableList finalList = ImmutableListFactory.ofCollection(processed);
            Preconditions.requireNonNull(finalList);
            multiMediaContent = new MultiMediaContent2(0);
            multiMediaContent.items = finalList;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        XmaTextContentInput xmaTextContentInput = null;
        ItemsModel2 fragmentList = aw.getFragmentList();
        if (fragmentList != null) {
            // The flag is read from the list model itself, before its items, and is stored as the
            // content's flag.
            Boolean hasCollapsableFragments = fragmentList.innerData.hasBoolean(192872153);
            AbstractCollection items = fragmentList.getItems();
            AbstractCollection processed = ListFactory2.newMutableList(items);
            Iterator it = items.iterator();
            while (it.hasNext()) {
                TextFragmentNode node = (TextFragmentNode) it.next();
                // Each fragment keeps its type, text and styling even without a link; linkFragment
                // is then null.
                FragmentType fragmentType = (FragmentType) node.innerData.getEnumObject(FragmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -858826807);
                String text = node.innerData.getStringObject(1973234167);
                PluginDataWrapper linkData = node.getLink();
                LinkFragment linkFragment = null;
                // A link adds a title, a URL and a LinkType3 read with its own unrecognized-value
                // fallback.
                if (linkData != null) {
                    String linkTitle = linkData.innerData.getStringObject(1615269514);
                    String linkUrl = linkData.innerData.getStringObject(116076);
                    LinkType3 linkType = (LinkType3) linkData.innerData.getEnumObject(LinkType3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1624275873);
                    linkFragment = new LinkFragment(0);
                    linkFragment.title = linkTitle;
                    linkFragment.url = linkUrl;
                    linkFragment.linkType = linkType;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                StylingInfoType stylingInfo = (StylingInfoType) node.innerData.getEnumObject(StylingInfoType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 795790170);
                TextFragment2 frag = new TextFragment2(0);
                frag.fragmentType = fragmentType;
                frag.text = text;
                frag.link = linkFragment;
                frag.stylingInfo = stylingInfo;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                processed.add(frag);
            }
            SubListableList finalList = ImmutableListFactory.ofCollection(processed);
            // This list is checked with requireNonNullList, a different Preconditions method from
            // the one the attachment lists use.
            Preconditions.requireNonNullList(finalList);
            xmaTextContentInput = new XmaTextContentInput(0);
            xmaTextContentInput.flag = hasCollapsableFragments;
            xmaTextContentInput.items = finalList;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        XmaContent2 xmaContent = null;
        // The XMA text is read directly. The fragment, when present, can hold up to four
        // independent parts, all taken from one child tree.
        XmaNode xmaNode = aw.getXmaNode();
        if (xmaNode != null) {
            String xmaText = xmaNode.innerData.getStringObject(-401142527);
            PluginDataWrapper fragmentData = xmaNode.getFragment();
            XmaFragmentInput fragmentInput = null;
            if (fragmentData != null) {
                // fragmentTree is dereferenced without a null check, so getChildData must return a
                // tree whenever fragmentData exists. A null here would end convertNode with a
                // NullPointerException.
                GraphQLData fragmentTree = LayoutInflaterUtils.getChildData(fragmentData.innerData, -1721774898);
                String fragmentTypeName = fragmentTree.getTypeName();
                if (fragmentTypeName == null) {
                    fragmentTypeName = "";
                }
                // Condensed layout: title and subtitle, plus an optional token and identifier.
                // Each of those two is taken through ModelHelpers.getStringField from its node
                // only when the node is present.
                GraphQLData condensedData = fragmentTree.getOptionalTree(-1100374436, StringTable3.lookupString(429));
                CondensedLinkLayout2 condensedLayout = null;
                if (condensedData != null) {
                    CtaLinkNode ctaLinkModel = new CtaLinkNode(condensedData);
                    String title = ctaLinkModel.innerData.getStringObject(486946241);
                    String subtitle = ctaLinkModel.innerData.getStringObject(790309692);
                    CtaTokenHolder token = null;
                    SubtitleNode subNode = ctaLinkModel.getSubtitleNode();
                    if (subNode != null) {
                        String subtitleText = ModelHelpers.getStringField(subNode);
                        token = new CtaTokenHolder(0);
                        token.token = subtitleText;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    IdentifierHolder identifier = null;
                    FooterNode footerNode = ctaLinkModel.getFooterNode();
                    if (footerNode != null) {
                        String footerText = ModelHelpers.getStringField(footerNode);
                        identifier = new IdentifierHolder(0);
                        identifier.identifier = footerText;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    // The action text and parent identifier are stored as description and extra.
                    // The key read for extra is the same one read below for the standard layout's
                    // label.
                    String actionText = ctaLinkModel.innerData.getStringObject(-1773366604);
                    String parentIdentifier = ctaLinkModel.innerData.getStringObject(1055228148);
                    condensedLayout = new CondensedLinkLayout2(0);
                    condensedLayout.title = title;
                    condensedLayout.subtitle = subtitle;
                    condensedLayout.token = token;
                    condensedLayout.identifier = identifier;
                    condensedLayout.description = actionText;
                    condensedLayout.extra = parentIdentifier;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                // Standard layout: text fields, a verified type, three optional single-string
                // holders and a list of CTA buttons.
                GraphQLData standardData = fragmentTree.getOptionalTree(-1395174670, StringTable3.lookupString(223));
                StandardXmaLayout2 standardLayout = null;
                if (standardData != null) {
                    GraphQLThreadModel graphQL = new GraphQLThreadModel(standardData);
                    String title = graphQL.innerData.getStringObject(486946241);
                    String subtitle = graphQL.innerData.getStringObject(1749867430);
                    String caption = graphQL.innerData.getStringObject(1309555394);
                    String footer = graphQL.innerData.getStringObject(-1773366604);
                    // VerifiedType uses the same fallback pattern as the other enums: the
                    // unrecognized constant is passed in and the result is cast.
                    VerifiedType verifiedType = (VerifiedType) graphQL.innerData.getEnumObject(VerifiedType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1224923567);
                    String linkA = graphQL.innerData.getStringObject(1752000145);
                    String linkB = graphQL.innerData.getStringObject(1055228148);
                    LocationModel2 locationNode = graphQL.getLocation();
                    StandardXmaPreviewImageInput previewImage = null;
                    if (locationNode != null) {
                        String imageUrl = ModelHelpers.getStringField(locationNode);
                        previewImage = new StandardXmaPreviewImageInput(0);
                        previewImage.token = imageUrl;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    // The cover photo string is stored under the layout's key field through a
                    // KeyHolder2, and stays null when there is no cover photo.
                    CoverPhotoModel avatarModel = graphQL.getCoverPhoto();
                    KeyHolder2 avatar = null;
                    if (avatarModel != null) {
                        String avatarUrl = ModelHelpers.getStringField(avatarModel);
                        avatar = new KeyHolder2(0);
                        avatar.key = avatarUrl;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    HeaderIconSlot header = null;
                    AuthorModel authorModel = graphQL.getAuthor();
                    if (authorModel != null) {
                        String headerText = ModelHelpers.getStringField(authorModel);
                        header = new HeaderIconSlot(0);
                        header.token = headerText;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    // The CTA list always exists once a standard layout is built. With no items it
                    // is empty rather than null, and each item gives one CtaButton with a title
                    // and a URL.
                    AbstractCollection items = graphQL.getItems();
                    AbstractCollection processed = ListFactory2.newMutableList(items);
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        PluginDataWrapper item = ObjectHelpers.nextAttachment(it);
                        String ctaButtonImage = item.innerData.getStringObject(110371416);
                        String ctaButtonUrl = item.innerData.getStringObject(1852205030);
                        CtaButton ctaButton = new CtaButton(0);
                        ctaButton.title = ctaButtonImage;
                        ctaButton.url = ctaButtonUrl;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        processed.add(ctaButton);
                    }
                    SubListableList ctas = ImmutableListFactory.ofCollection(processed);
                    // Checked with requireNonNullItems before being stored as ctas.
                    Preconditions.requireNonNullItems(ctas);
                    standardLayout = new StandardXmaLayout2(0);
                    standardLayout.title = title;
                    standardLayout.subtitle = subtitle;
                    standardLayout.caption = caption;
                    standardLayout.footer = footer;
                    standardLayout.verifiedType = verifiedType;
                    standardLayout.url = linkA;
                    standardLayout.label = linkB;
                    standardLayout.previewImage = previewImage;
                    standardLayout.key = avatar;
                    standardLayout.headerIcon = header;
                    standardLayout.ctas = ctas;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                FragmentTextHolder textContent = null;
                // The text and label holders read the same string key, but from two different
                // optional subtrees. Each holder is null when its subtree is missing.
                TreeNode4 z1 = fragmentTree.getOptionalTree(-1028093270, StringTable3.lookupString(431));
                if (z1 != null) {
                    String textValue = z1.getStringObject(-1109425507);
                    textContent = new FragmentTextHolder(0);
                    textContent.text = textValue;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                LabelHolder2 labelHolder = null;
                TreeNode4 z = fragmentTree.getOptionalTree(-322656108, StringTable3.lookupString(222));
                if (z != null) {
                    String labelText = z.getStringObject(-1109425507);
                    labelHolder = new LabelHolder2(0);
                    labelHolder.label = labelText;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                // The fragment input is created whenever fragmentData exists. Any of its four
                // parts may be null, while typeName defaults to the empty string.
                fragmentInput = new XmaFragmentInput(0);
                fragmentInput.typeName = fragmentTypeName;
                fragmentInput.condensedLayout = condensedLayout;
                fragmentInput.standardLayout = standardLayout;
                fragmentInput.textContent = textContent;
                fragmentInput.label = labelHolder;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            xmaContent = new XmaContent2(0);
            xmaContent.text = xmaText;
            xmaContent.fragment = fragmentInput;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        TextPostAppLinkContent textPostAppLink = null;
        // Text post link: the share context, text and hint come from the post node, plus optional
        // texts for both the post and its parent.
        TextPostNode postNode = aw.getTextPostNode();
        if (postNode != null) {
            String text = postNode.innerData.getStringObject(-1294573551);
            TextPostAppShareContext shareContext = (TextPostAppShareContext) postNode.innerData.getEnumObject(TextPostAppShareContext.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 54332708);
            // The hint is read with getStringField, using the same key the text section reads
            // above, unlike the getStringObject calls around it.
            String hint = postNode.innerData.getStringField(-1038098060);
            PluginDataWrapper nodeData = postNode.getNode();
            OptionalTextHolder optionalText = null;
            if (nodeData != null) {
                String optionalTxt = nodeData.innerData.getStringObject(957243242);
                optionalText = new OptionalTextHolder(0);
                optionalText.text = optionalTxt;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            ParentPost parentPost = null;
            ParentPostNode parentNode = postNode.getParent();
            if (parentNode != null) {
                // The parent post is built whenever the parent node exists, even if its own
                // optional text holder is null.
                PluginDataWrapper parentNodeData = parentNode.getNode();
                ParentOptionalTextHolder parentOptional = null;
                if (parentNodeData != null) {
                    String parentText = parentNodeData.innerData.getStringObject(957243242);
                    parentOptional = new ParentOptionalTextHolder(0);
                    parentOptional.text = parentText;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                String parentValue = parentNode.innerData.getStringObject(-1294573551);
                parentPost = new ParentPost(0);
                parentPost.optionalText = parentOptional;
                parentPost.text = parentValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            // Unlike the other inputs, this one is built through its constructor, with arguments
            // in the order shareContext, optionalText, parentPost, text, hint. No volatile write
            // follows it.
            textPostAppLink = new TextPostAppLinkContent(shareContext, optionalText, parentPost, text, hint);
        }
        // All sections are combined into one ContentInput. Each section whose source was absent is
        // null here, while typeName is never null because of the default set at the start.
        ContentInput content = new ContentInput(0);
        content.typeName = t;
        content.placeholder = placeholderContent;
        content.text = textContentNode;
        content.imageItems = imagesContent;
        content.stateItems = stateContainer;
        content.animatedItems = gifsContent;
        content.multiMediaItems = multiMediaContent;
        content.xmaTextContent = xmaTextContentInput;
        content.xmaContent = xmaContent;
        content.textPostAppLink = textPostAppLink;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return content;
    }
}
