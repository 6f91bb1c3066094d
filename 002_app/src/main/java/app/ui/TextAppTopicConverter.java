/*
 * Turns tree-backed topic data into view-side models: fragment lists, FooterSpec, TopicData and
 * profile picture URLs. Fields are read from a TreeFieldReader by integer key. Each nested object
 * is wrapped once and stored back on the node with storeValue, and NullSentinel stands for a child
 * already found missing. buildTopic wraps the topic's data and lets buildTopicModel decide whether
 * a FooterSpec exists; both it and buildTopicFromAttachment fill the TopicData through
 * buildTopicData.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.LinkPreviewAttachmentIntf;
import com.dalnera.api.schemas.TextAppTextFragment;
import com.dalnera.api.schemas.TextAppTextFragmentStylingInfoImpl;
import com.dalnera.api.schemas.TextAppTextFragmentStylingTextColorImpl;
import com.dalnera.api.schemas.TextAppTextFragmentsImpl;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.feed.media.TextAppSearchDiscussionTopic;
import com.dalnera.user.model.TextAppTagDict;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public abstract class TextAppTopicConverter {
    /**
     * Converts each raw fragment node, in list order, into a TextAppTextFragment holding a type,
     * text and optional styling. A null item list yields an empty TextAppTextFragmentsImpl.
     */
    public static final TextAppTextFragmentsImpl toTextFragments(TextFragmentsWrapper fragmentsWrapper) {
        List items = fragmentsWrapper.getItems();
        if (items == null) {
            items = EmptyImmutableList.INSTANCE;
        }
        ArrayList fragments = new ArrayList<>(CollectionSizeHelper.sizeOf(items));
        for (TreeBackedModel item : (List<TreeBackedModel>) items) {
            TextFragmentBuilder builder = TextAppTextFragment.builder();
            TreeFieldReader node = item.node;
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback for a type that is
            // missing or unknown.
            builder.type = (TextFragmentType) node.getEnumField(TextFragmentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -858826807);
            builder.text = node.getStringField(1973234167);
            Class cls = item.getClass();
            // Styling resolution uses the node cache. A cached wrapper is reused, and NullSentinel
            // turns into null. Only on a miss is the child read, wrapped and stored (null
            // included), so later reads skip the tree.
            Object cachedStyling = node.getObjectOfType(-75778017, cls);
            StylingInfoWrapper stylingInfoWrapper = null;
            if (cachedStyling != null) {
                if (cachedStyling == NullSentinel.INSTANCE) {
                    cachedStyling = null;
                }
            } else {
                TreeFieldReader stylingNode = node.getNodeObject(-75778017);
                if (stylingNode != null) {
                    stylingInfoWrapper = new StylingInfoWrapper(null, stylingNode);
                }
                cachedStyling = stylingInfoWrapper;
                node.storeValue(cls, stylingInfoWrapper, -75778017);
            }
            TreeBackedModel stylingInfo = (TreeBackedModel) cachedStyling;
            TextAppTextFragmentStylingInfoImpl textAppTextFragmentStylingInfoImpl;
            if (stylingInfo != null) {
                TreeFieldReader stylingFields = stylingInfo.node;
                // The flags stay Boolean, so a missing flag is null rather than false.
                Boolean isBold = stylingFields.getBooleanField(2081722490);
                Boolean isHighlight = stylingFields.getBooleanField(-1992316961);
                Class stylingClass = stylingInfo.getClass();
                // The text color is a second nested object, resolved with the same cache steps on
                // the styling node and keyed by the styling wrapper's class.
                Object cachedColor = stylingFields.getObjectOfType(-2115337775, stylingClass);
                TextColorWrapper textColorWrapper = null;
                if (cachedColor != null) {
                    if (cachedColor == NullSentinel.INSTANCE) {
                        cachedColor = null;
                    }
                } else {
                    TreeFieldReader colorNode = stylingFields.getNodeObject(-2115337775);
                    if (colorNode != null) {
                        textColorWrapper = new TextColorWrapper(null, colorNode);
                    }
                    cachedColor = textColorWrapper;
                    stylingFields.storeValue(stylingClass, textColorWrapper, -2115337775);
                }
                TreeBackedModel textColor = (TreeBackedModel) cachedColor;
                TextAppTextFragmentStylingTextColorImpl textAppTextFragmentStylingTextColorImpl;
                if (textColor != null) {
                    TreeFieldReader colorFields = textColor.node;
                    String darkHexColor = colorFields.getStringField(-1785809994);
                    String lightHexColor = colorFields.getStringField(1839231318);
                    textAppTextFragmentStylingTextColorImpl = new TextAppTextFragmentStylingTextColorImpl(darkHexColor, lightHexColor);
                } else {
                    textAppTextFragmentStylingTextColorImpl = null;
                }
                TextFragmentTextStyle textStyle = (TextFragmentTextStyle) stylingFields.getEnumField(TextFragmentTextStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -2100400097);
                // Only style, color, bold and highlight are read. The italic, spoiler,
                // strikethrough and underline slots are passed as null, so fragments built here
                // carry none of those four flags.
                textAppTextFragmentStylingInfoImpl = new TextAppTextFragmentStylingInfoImpl(textStyle, textAppTextFragmentStylingTextColorImpl, isBold, isHighlight, null, null, null, null);
            } else {
                textAppTextFragmentStylingInfoImpl = null;
            }
            builder.setStylingInfo(textAppTextFragmentStylingInfoImpl);
            fragments.add(builder.build());
        }
        return new TextAppTextFragmentsImpl(fragments);
    }

    @NeverInline
    public static final FooterSpec buildTopic(TextAppSearchDiscussionTopic topic) {
        // Uses the same type key and schema name as TextAppTopicWrapper's constructor. The result
        // is null whenever buildTopicModel rejects the topic.
        GraphQLData data = topic.getData(352669164, "itas-android");
        return buildTopicModel(new TextAppTopicWrapper(data));
    }

    // Uses the topic's serp query, else the tag's display name, else the fallback text.
    public static final FooterSpec buildTopicFromAttachment(AttachmentSource source) {
        TextAppSearchDiscussionTopic topic = source.getTopic();
        String query;
        // Only null moves on to the next source. If the topic's serp query is an empty string, the
        // tag and fallback text are never tried, and the length check below returns null.
        if (topic == null || (query = topic.getSerpQuery()) == null) {
            TextAppTagDict tagDict = source.getTagDict();
            if (tagDict == null || (query = tagDict.getDisplayName()) == null) {
                query = source.getFallbackText();
                if (query == null) {
                    return null;
                }
            }
        }
        if (query.length() != 0) {
            LinkPreviewAttachmentIntf linkPreviewAttachmentIntf = source.getLinkPreview();
            String linkUrl = linkPreviewAttachmentIntf != null ? linkPreviewAttachmentIntf.getUrl() : null;
            // The topic is fetched again to build TopicData. buildTopicData itself returns null
            // when the topic has neither a title nor a serp query.
            GraphQLNode topicNode = source.getTopic();
            TopicData topicData;
            if (topicNode != null) {
                GraphQLData data = topicNode.getData(352669164, "itas-android");
                topicData = buildTopicData(new TextAppTopicWrapper(data));
            } else {
                topicData = null;
            }
            TextAppTagDict tagDict = source.getTagDict();
            // The badge comes only from the tag dict. On this path the FooterSpec can carry a
            // badge, and it holds the link preview URL where buildTopicModel puts the search URL.
            Badge badge = tagDict != null ? BadgeFactory.createBadge(TagDictConverter.convert(tagDict)) : null;
            return new FooterSpec(badge, topicData, query, linkUrl);
        }
        return null;
    }

    // A topic needs a non-empty serp query and either a title or the decoupled trend type.
    public static final FooterSpec buildTopicModel(TextAppTopicWrapper wrapper) {
        TreeFieldReader node = wrapper.node;
        String title = node.getStringField(110371416);
        // A trend type other than DECOUPLED, including the unrecognized fallback, does not satisfy
        // the title-less case.
        boolean isDecoupled = node.getEnumField(TrendType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 513458332) == TrendType.DECOUPLED;
        String serpQuery = node.getStringField(1267269593);
        // For example, serp query "cats" with a null title passes only when the trend type is
        // DECOUPLED, while serp query "" fails whatever the title is.
        if (serpQuery != null && serpQuery.length() > 0 && (title != null && title.length() != 0 || isDecoupled)) {
            String searchUrl = node.getStringField(-710130088);
            TopicData topicData = buildTopicData(wrapper);
            return new FooterSpec(null, topicData, serpQuery, searchUrl);
        }
        return null;
    }

    public static final TopicData buildTopicData(TextAppTopicWrapper wrapper) {
        TreeFieldReader node = wrapper.node;
        String title = node.getStringField(110371416);
        TextFragmentsWrapper titleText = null;
        // When the title is null, the serp query field is used in its place, read by the same key
        // buildTopicModel uses for serpQuery. With both missing, no TopicData is built.
        if (title == null) {
            title = node.getStringField(1267269593);
            if (title == null) {
                return null;
            }
        }
        String fbid = node.getStringField(3136215);
        String metagenDescription = node.getStringField(1485732072);
        TrendType trendType = (TrendType) node.getEnumField(TrendType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 513458332);
        Integer trendKind;
        // trendKind is chosen by ordinal rather than by constant name: ordinal 1 gives THIRTEENTH,
        // ordinal 3 gives SECOND, and anything else, null included, gives FIRST. Reordering
        // TrendType's constants would change this mapping.
        if (trendType != null) {
            int ordinal = trendType.ordinal();
            if (ordinal == 1) {
                trendKind = IntegerConstants.THIRTEENTH;
            } else if (ordinal == 3) {
                trendKind = IntegerConstants.SECOND;
            } else {
                trendKind = IntegerConstants.FIRST;
            }
        } else {
            trendKind = IntegerConstants.FIRST;
        }
        String trendLlmKeyword = node.getStringField(-477821195);
        TreeBackedModel trendTextModel = wrapper.getTrendText();
        TextFragmentsWrapper trendText;
        if (trendTextModel != null) {
            // Each fragment-bearing child is rewrapped as a TextFragmentsWrapper over its field at
            // the same key, which is the form toTextFragments and concatText accept.
            trendText = new TextFragmentsWrapper(trendTextModel.node.withFieldAt(-521613159));
        } else {
            trendText = null;
        }
        TreeBackedModel summaryTextModel = wrapper.getSummaryText();
        TextFragmentsWrapper summaryText;
        if (summaryTextModel != null) {
            summaryText = new TextFragmentsWrapper(summaryTextModel.node.withFieldAt(-521613159));
        } else {
            summaryText = null;
        }
        TreeBackedModel longSummaryTextModel = wrapper.getLongSummaryText();
        TextFragmentsWrapper longSummaryText;
        if (longSummaryTextModel != null) {
            longSummaryText = new TextFragmentsWrapper(longSummaryTextModel.node.withFieldAt(-521613159));
        } else {
            longSummaryText = null;
        }
        String socialContextLabel = node.getStringField(-1775780078);
        List facepileUsers = wrapper.getFacepileUsers();
        if (facepileUsers == null) {
            facepileUsers = EmptyImmutableList.INSTANCE;
        }
        // A null facepile list is treated as empty, so TopicData always receives a list, with one
        // URL per user in order.
        AbstractCollection facepilePics = new ArrayList<>(CollectionSizeHelper.sizeOrDefault(facepileUsers, 10));
        for (FacepileUserWrapper facepileUser : (List<FacepileUserWrapper>) facepileUsers) {
            facepilePics.add(toProfilePicUrl(facepileUser));
        }
        ReadOnlyList facepilePicList = ImmutableListFactory.create(facepilePics);
        String imageUrlString = node.getStringField(-877823861);
        SimpleImageUrl imageUrl = imageUrlString != null ? new SimpleImageUrl(imageUrlString) : null;
        TreeBackedModel mediaRec = wrapper.getMediaRec();
        // getMediaRec is called twice, but the second call returns the wrapper that the first call
        // cached on the node. The id uses the required-string getter, while the other field is
        // optional.
        String mediaId = mediaRec != null ? mediaRec.node.getRequiredStringField(3355) : null;
        TreeBackedModel mediaRec2 = wrapper.getMediaRec();
        String mediaPk = mediaRec2 != null ? mediaRec2.node.getStringField(3579) : null;
        TreeBackedModel titleTextModel = wrapper.getTitleText();
        if (titleTextModel != null) {
            titleText = new TextFragmentsWrapper(titleTextModel.node.withFieldAt(-521613159));
        }
        return new TopicData(trendText, summaryText, longSummaryText, titleText, imageUrl, trendKind, fbid, title, metagenDescription, trendLlmKeyword, socialContextLabel, mediaId, mediaPk, facepilePicList);
    }

    /**
     * A missing URL field becomes a SimpleImageUrl over an empty string rather than null. The id
     * is read with the required getter.
     */
    public static final ProfilePicImageUrl toProfilePicUrl(FacepileUserWrapper facepileUser) {
        TreeFieldReader node = facepileUser.node;
        String tmpVal = node.getStringField(1782139044);
        return new ProfilePicImageUrl(
                new SimpleImageUrl(tmpVal == null ? "" : tmpVal),
                node.getRequiredStringField(3355));
    }

    /**
     * Joins all fragment items into one string, passing empty strings as the three text arguments
     * and IndexedFunction to map each item. A null item list is joined as empty, but the wrapper
     * itself must not be null.
     */
    public static final String concatText(TextFragmentsWrapper fragmentsWrapper) {
        NullChecks.checkNotNull(fragmentsWrapper);
        Iterable items = fragmentsWrapper.getItems();
        return TextJoinHelper.join("", "", "", items == null ? EmptyImmutableList.INSTANCE : items, new IndexedFunction(53));
    }
}
