/*
 * Turns a list of Interactive objects into one JSON array string, with one JSON object per
 * element. serializeList opens the array and passes each element to writeInteractive.
 * writeInteractive writes the fields in a fixed order: placement and scale, suggestion fields, the
 * type string, fields chosen by the type's enum ordinal, attribution fields, then tap state.
 * writeTypeSpecificFields is a large switch over that ordinal. Most of its branches read one
 * sticker model off the Interactive and either write a few keys directly or hand the model to a
 * dedicated writer, and many throw when the model they need is null. The methods share no state
 * except the JsonEmitter passed in, so every object or array a branch opens is closed in that same
 * branch.
 */
package com.dalnera.reels.interactive;

import X.AmgSticker;
import X.AmgWriter;
import X.AnimatedTextSticker;
import X.ApiRequestFactory;
import X.AudioSticker;
import X.AudioStickerWrapper;
import X.AudioWriter;
import X.AvatarSticker;
import X.BioProductIntf;
import X.BioProductSticker;
import X.GarvoriaStickerModel;
import X.ClipsSegmentWriter;
import X.ClipsTextDataWriter;
import X.CollectionCasts;
import X.CollectionHelpers;
import X.CollectionTaggingItem;
import X.ColorHelper;
import X.ColorPair;
import X.ColorStickerBuilder;
import X.ColorStickerData;
import X.ColorStickerWrapper;
import X.ColorStickerWriter;
import X.ColorWrapper;
import X.ConfigUtils;
import X.CoroutineHelper;
import X.CounterType;
import X.DimensionUtils;
import X.EmojiSticker;
import X.EmphasisReader;
import X.EmphasisStyle;
import X.EmphasisType;
import X.EmptyListHolder;
import X.ErrorFactory;
import X.ErrorStrings;
import X.GraphQLMediaFetcher;
import X.GraphQLNode;
import X.GroupMentionHolder;
import X.HeaderNames;
import X.HorizonWriter;
import X.IndexOverflowHandler;
import X.IntArrayHolder;
import X.InteractiveType;
import X.InterestWriter;
import X.ItasWriter;
import X.ItemData;
import X.ItemSticker;
import X.ItemWriter;
import X.JsonArrayHelper;
import X.JsonEmitter;
import X.JsonFieldHelper;
import X.JsonWriterFactory;
import X.JwgSticker;
import X.JwgWriter;
import X.KeyBuilder;
import X.ListAccess;
import X.LocaleHelper;
import X.LookupHelper;
import X.MentionFieldHelper;
import X.MetaAIWriter;
import X.ModelHolder;
import X.ModelIterators;
import X.MpkSticker;
import X.MpkWriter;
import X.MusicInfoWriter;
import X.MusicProduct;
import X.MusicProductChecks;
import X.NodeTextReader;
import X.NullChecks;
import X.OrderStickerData;
import X.OrderStickerWriter;
import X.OrderWriter;
import X.PollStickerBuilder;
import X.PollStickerIntf;
import X.PollStickerWriter;
import X.PrefKeys;
import X.ProductCollectionSticker;
import X.ProductListHelper;
import X.ProductPostSticker;
import X.ProductPostWriter;
import X.ProductStickerType;
import X.ProductTextSticker;
import X.ProfileTagsCache;
import X.SMBSupportWriter;
import X.SchemaInfo;
import X.SegmentDataWrapper;
import X.SegmentStrings;
import X.SessionHelper;
import X.ShopStickerData;
import X.ShopWriter;
import X.SpanStyleReader;
import X.SpotifyWriter;
import X.StickerStyle;
import X.StorefrontSticker;
import X.StorefrontTaggingItem;
import X.StoryAudienceWriter;
import X.StringConstants;
import X.StringTable;
import X.SubWrapper;
import X.TemplateConverter;
import X.TemplateHolder;
import X.TemplateTextLayout;
import X.TemplateTextType;
import X.TemplateWrapper;
import X.TextAlignmentHelper;
import X.TextDataWrapper;
import X.TextSpanStyle;
import X.TextStickerBase;
import X.TextStickerData;
import X.TextStickerWriter;
import X.TextStyleHelper;
import X.TimeUtils;
import X.TokenWriter;
import X.TranscriptionToken;
import X.VcrWriter;
import X.WhatsAppChannelWriter;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spannable;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.ClipsTemplateInfo;
import com.dalnera.api.schemas.ClipsTextColor;
import com.dalnera.api.schemas.FlattenedMusicInfoIntf;
import com.dalnera.api.schemas.HorizonStickerTappableObject;
import com.dalnera.api.schemas.LocationDictIntf;
import com.dalnera.api.schemas.MediaFollowHashtagInfo;
import com.dalnera.api.schemas.MediaVCRTappableDataIntf;
import com.dalnera.api.schemas.MetaAIAppPostShareToIgStoryStickerTappableObject;
import com.dalnera.api.schemas.RingGlyphClientDict;
import com.dalnera.api.schemas.RingGlyphClientDict__JsonHelper;
import com.dalnera.api.schemas.SMBSupportStickerDictIntf;
import com.dalnera.api.schemas.SpotifyStickerTappableObject;
import com.dalnera.api.schemas.StoryAudienceCamTappableObject;
import com.dalnera.api.schemas.StoryGroupMentionTappableDataIntf;
import com.dalnera.api.schemas.StoryProductItemStickerTappableDataIntf;
import com.dalnera.api.schemas.StoryTemplateDictIntf;
import com.dalnera.api.schemas.WhatsAppChannelShareToIgStoryStickerTappableObject;
import com.dalnera.model.mediatype.ProductType;
import com.dalnera.model.shopping.productintfs.TaggingFeedSessionInformation;
import com.dalnera.model.shopping.reels.MultiProductStickerIntf;
import com.dalnera.model.shopping.reels.ProductStickerIntf;
import com.dalnera.model.venue.Venue;
import com.dalnera.music.common.model.ClipsSegmentData;
import com.dalnera.music.common.model.ClipsSegmentInfo;
import com.dalnera.music.common.model.ClipsTemplateTextData;
import com.dalnera.music.common.model.TransitionEffect;
import com.dalnera.reels.interactive.model.InteractiveStickerColor;
import com.dalnera.reels.prompt.model.PromptStickerModel;
import com.dalnera.user.model.Product;
import com.dalnera.user.model.ProductCollection;
import com.dalnera.user.model.UpcomingEvent;

import java.io.StringWriter;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Declared abstract and holds only static methods, so callers use it through those static methods
 * and never through an instance.
 */
public abstract class InteractiveSerializer {
    /**
     * Builds the JSON text for a whole list: an empty list gives an empty array, and each element
     * is cast to Interactive without a check. A null element reaches the requireNotNull check at
     * the top of writeInteractive.
     */
    public static final String serializeList(List list) {
        StringWriter stringWriter = new StringWriter();
        // The emitter writes into stringWriter, and stringify later produces the result from both,
        // so the emitter and the buffer must stay paired for the whole call.
        JsonEmitter createWriter = JsonWriterFactory.INSTANCE.createWriter(stringWriter);
        createWriter.beginArray();
        // Elements are written in list order, and each becomes one complete object inside the
        // array.
        for (Interactive it : (List<Interactive>) list) {
            writeInteractive(createWriter, it);
        }
        createWriter.endArray();
        // endArray runs before stringify, so the array is complete when its text is taken.
        return ApiRequestFactory.stringify(createWriter, stringWriter);
    }

    /**
     * Position, depth, size and rotation are written every time. scale_x and scale_y are written
     * as a pair, and only when both are set, so an object with scaleX but no scaleY gets neither
     * key.
     */
    public static final void writeCommonFields(JsonEmitter jsonWriter, Interactive interactive) {
        jsonWriter.writeFloat("x", interactive.x);
        jsonWriter.writeFloat("y", interactive.y);
        jsonWriter.writeInt("z", interactive.z);
        jsonWriter.writeFloat("width", interactive.width);
        jsonWriter.writeFloat("height", interactive.height);
        jsonWriter.writeFloat("rotation", interactive.rotation);
        Number num = interactive.scaleX;
        if (num != null && interactive.scaleY != null) {
            // The outer condition already rules out null here. These checks come before the
            // unboxing calls to floatValue.
            NullChecks.checkNotNull(num);
            jsonWriter.writeFloat("scale_x", num.floatValue());
            Number num2 = interactive.scaleY;
            NullChecks.checkNotNull(num2);
            jsonWriter.writeFloat("scale_y", num2.floatValue());
        }
    }

    /**
     * The call order below fixes the key order inside each object. The type string is written
     * between the suggestion fields and the type-specific fields, and the tap state always comes
     * last.
     */
    public static final void writeInteractive(JsonEmitter jsonWriter, Interactive interactive) {
        // The check comes before beginObject, so a null Interactive fails before a partial object
        // is opened in the array.
        NullChecks.requireNotNull(interactive);
        jsonWriter.beginObject();
        writeCommonFields(jsonWriter, interactive);
        writeSuggestionFields(jsonWriter, interactive);
        // The same type enum that gives this string also drives the ordinal switch in
        // writeTypeSpecificFields. A renamed value therefore changes the output, while a reordered
        // enum changes which branch runs.
        jsonWriter.writeString("type", interactive.type.value);
        writeTypeSpecificFields(jsonWriter, interactive);
        writeAttributionFields(jsonWriter, interactive);
        // Unlike the optional string fields written earlier, tap_state_str_id is passed to the
        // writer with no null or empty check.
        jsonWriter.writeInt("tap_state", interactive.tapState);
        jsonWriter.writeString("tap_state_str_id", interactive.tapStateStrId);
        jsonWriter.endObject();
    }

    /**
     * String fields here are skipped when null or empty. use_custom_title appears only when true,
     * while is_sticker is written in both states.
     */
    public static final void writeAttributionFields(JsonEmitter jsonWriter, Interactive interactive) {
        String str = interactive.attribution;
        if (str != null && str.length() != 0) {
            jsonWriter.writeString("attribution", str);
        }
        jsonWriter.writeBoolean("is_sticker", interactive.isSticker);
        boolean z = interactive.useCustomTitle;
        if (z) {
            jsonWriter.writeBoolean("use_custom_title", z);
        }
        String str2 = interactive.displayType;
        // The same null-or-empty rule as for attribution, written in negated form.
        if (!(str2 == null || str2.length() == 0)) {
            jsonWriter.writeString("display_type", str2);
        }
        String str3 = interactive.highlightedMediaIds;
        if (str3 != null && str3.length() != 0) {
            jsonWriter.writeString("highlighted_media_ids", str3);
        }
    }

    /**
     * A key is written only when it carries information: the trend flag only when true, and the
     * template id and color only when non-empty. For example, an Interactive with isTrendSuggested
     * false, an empty templateStickerId and a set color gets just the color key.
     */
    public static final void writeSuggestionFields(JsonEmitter jsonWriter, Interactive interactive) {
        if (interactive.isTrendSuggested) {
            jsonWriter.writeBoolean("is_trend_suggested", true);
        }
        String str = interactive.templateStickerId;
        if (str != null && str.length() != 0) {
            jsonWriter.writeString("template_sticker_id", str);
        }
        String str2 = interactive.color;
        if (str2 != null && str2.length() != 0) {
            jsonWriter.writeString("color", str2);
        }
    }

    /**
     * Picks the per-type fields by the ordinal of interactive.type, so each case number is tied to
     * the declaration order of InteractiveType. Inserting or reordering enum constants silently
     * changes which branch runs. Most branches return directly. Three exits use break and fall
     * through to the shared time-range write after the switch: ordinal 74 with a text sticker,
     * ordinal 87 with complete prompt data, and ordinal 88.
     */
    public static final void writeTypeSpecificFields(JsonEmitter jsonWriter, Interactive interactive) {
        InteractiveType interactiveType = interactive.type;
        int ordinal = interactiveType.ordinal();
        // fallbackText is the empty-string fallback for the text alignment in ordinal 73 and the
        // text format in ordinal 74.
        String fallbackText = "";
        String textFormatKey = "text_format";
        // trueValue is a boxed Boolean, so the equals checks against it treat a null Boolean as
        // false instead of unboxing it.
        Boolean trueValue = true;
        boolean falseValue = false;
        switch (ordinal) {
            // These ordinals need no fields beyond what writeInteractive writes around this call,
            // so they return without writing anything and without the time range.
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 11:
            case 16:
            case 31:
            case 36:
            case 44:
            case 50:
            case 52:
            case 54:
            case 55:
            case 59:
            case 60:
            case 64:
            case 66:
            case 67:
            case 72:
            case 75:
            case 76:
            case 77:
            case 78:
            case 82:
            case 83:
            case 84:
            case 92:
                return;
            // Ordinal 4 copies the garvoria sticker's two maps straight into the current object.
            // Each stringValues entry becomes a string field, and each arrayValues entry becomes a
            // field name followed by its value passed to writeStringValue. Keys come out in the
            // iteration order of each map's keySet.
            case 4: {
                GarvoriaStickerModel garvoriaStickerModel = interactive.garvoriaSticker;
                // For this type a missing sticker model is an error, not a case to skip. The same
                // "Required value was null." exception pattern is used throughout the switch.
                if (garvoriaStickerModel == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                // The tappable id is optional and is left out when null.
                String str3 = garvoriaStickerModel.tappableId;
                if (str3 != null) {
                    jsonWriter.writeString("garvoria_tappable_id", str3);
                }
                GarvoriaStickerModel garvoriaStickerModel2 = interactive.garvoriaSticker;
                NullChecks.checkNotNull(garvoriaStickerModel2);
                Iterator it = garvoriaStickerModel2.stringValues.keySet().iterator();
                while (it.hasNext()) {
                    String str4 = (String) CoroutineHelper.next(it);
                    GarvoriaStickerModel garvoriaStickerModel3 = interactive.garvoriaSticker;
                    NullChecks.checkNotNull(garvoriaStickerModel3);
                    jsonWriter.writeString(str4, (String) garvoriaStickerModel3.stringValues.get(str4));
                }
                GarvoriaStickerModel garvoriaStickerModel4 = interactive.garvoriaSticker;
                NullChecks.checkNotNull(garvoriaStickerModel4);
                Iterator it2 = garvoriaStickerModel4.arrayValues.keySet().iterator();
                while (it2.hasNext()) {
                    String str5 = (String) CoroutineHelper.next(it2);
                    // The field name and its value are written by two separate calls, so nothing
                    // else may be emitted between them.
                    jsonWriter.writeFieldName(str5);
                    GarvoriaStickerModel garvoriaStickerModel5 = interactive.garvoriaSticker;
                    NullChecks.checkNotNull(garvoriaStickerModel5);
                    jsonWriter.writeStringValue((String) garvoriaStickerModel5.arrayValues.get(str5));
                }
                return;
            }
            // Ordinal 7 wraps the color sticker data with ColorStickerWrapper.DEFAULT_COLOR and
            // takes a builder from the wrapper. It clears that builder's config and writes the
            // rebuilt model through ColorStickerWriter into the current object.
            case 7: {
                ColorStickerData colorStickerData = interactive.colorStickerData;
                if (colorStickerData == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                InteractiveStickerColor interactiveStickerColor = ColorStickerWrapper.DEFAULT_COLOR;
                ColorStickerBuilder builder = new ColorStickerWrapper(colorStickerData, interactiveStickerColor).builder.toBuilder();
                // Clearing config on the builder before build means the model handed to
                // ColorStickerWriter carries no config.
                builder.config = null;
                ColorStickerWriter.write(jsonWriter, builder.build(), false);
                return;
            }
            // For ordinal 12 the text sticker is written only when it exists and its display text
            // is non-empty. Otherwise the branch writes nothing and does not throw.
            case 12: {
                ProductTextSticker productTextSticker = interactive.textSticker;
                if (productTextSticker != null) {
                    String text = productTextSticker.getDisplayText();
                    if (text != null && text.length() != 0) {
                        TextStickerWriter.write(jsonWriter, productTextSticker, false);
                        return;
                    }
                }
                return;
            }
            // Ordinal 13 writes the fundraiser id with no null check.
            case 13:
                jsonWriter.writeString("fb_fundraiser_id", interactive.fundraiserId);
                return;
            // Ordinal 14 requires the sticker and leaves all its fields to JwgWriter.
            case 14: {
                JwgSticker jwgSticker = interactive.jwgSticker;
                if (jwgSticker == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                int[] styleValues = IntArrayHolder.VALUES;
                JwgWriter.write(jsonWriter, jwgSticker, false);
                return;
            }
            // Ordinal 15 writes only the hashtag name, under tag_name. hashtagInfo must be
            // present.
            case 15: {
                MediaFollowHashtagInfo hashtagInfo = interactive.hashtagInfo;
                if (hashtagInfo == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                jsonWriter.writeString("tag_name", hashtagInfo.getName());
                return;
            }
            // Ordinal 17 is the captioned text sticker. It writes emphasis, style and three colors
            // derived from the single data color and its inversion, then the optional time range,
            // then a transcription_data object holding a tokens array. When textStickerData is
            // null the branch writes nothing.
            case 17: {
                TextStickerData textStickerData = interactive.textStickerData;
                if (textStickerData != null) {
                    EmphasisType emphasisType = textStickerData.emphasisType;
                    StickerStyle stickerStyle = textStickerData.stickerStyle;
                    String formatColor = ColorHelper.format(textStickerData.color);
                    String formatColor2 = ColorHelper.format(ColorHelper.invert(textStickerData.color));
                    // Every style except the two simple-line styles counts as filled.
                    boolean isFilledStyle = stickerStyle != StickerStyle.SIMPLE_LINE && stickerStyle != StickerStyle.DYNAMIC_SIMPLE_LINE;
                    int ordinal2 = emphasisType.ordinal();
                    // Line styles shift the emphasis ordinals by one compared to filled styles
                    int swappedOrdinal = isFilledStyle ? 1 : 0;
                    int plainOrdinal = isFilledStyle ? 2 : 1;
                    // The colors are chosen by comparing the emphasis ordinal with the two
                    // positions above. For a filled style, ordinal 1 gives background = inverted
                    // color and text = color, and ordinal 2 gives background = color and text =
                    // inverted color. Any other ordinal, such as 0, gives an empty background and
                    // text = color. For a line style the same two choices sit at ordinals 0 and 1.
                    ColorPair pair;
                    if (ordinal2 == swappedOrdinal) {
                        pair = new ColorPair(formatColor2, formatColor);
                    } else if (ordinal2 == plainOrdinal) {
                        pair = new ColorPair(formatColor, formatColor2);
                    } else {
                        pair = new ColorPair("", formatColor);
                    }
                    String str6 = (String) pair.first;
                    String str7 = (String) pair.second;
                    jsonWriter.writeString("emphasis_style", emphasisType.value);
                    jsonWriter.writeString("sticker_style", stickerStyle.styleName);
                    // color always holds the plain formatted data color, whichever emphasis was
                    // picked.
                    jsonWriter.writeString("color", formatColor);
                    jsonWriter.writeString("background_color", str6);
                    jsonWriter.writeString("text_color", str7);
                    Float f2 = interactive.startTime;
                    // The time range is written only when both start and end are set. The start is
                    // passed in, and the end is read again inside writeTimeRange.
                    if (f2 != null && interactive.endTime != null) {
                        writeTimeRange(jsonWriter, interactive, f2);
                    }
                    jsonWriter.writeFieldName("transcription_data");
                    jsonWriter.beginObject();
                    // writeArrayField opens the tokens array, which the endArray after the loop
                    // closes. The enclosing transcription_data object is closed right after that.
                    JsonArrayHelper.writeArrayField(jsonWriter, "tokens");
                    for (TranscriptionToken transcriptionToken : (List<TranscriptionToken>) textStickerData.tokens) {
                        TokenWriter.write(jsonWriter, transcriptionToken);
                    }
                    jsonWriter.endArray();
                    jsonWriter.endObject();
                    return;
                }
                return;
            }
            // Ordinal 18 fetches the sticker's GraphQL data with a fixed key and schema name and
            // pairs it with its schema info. It converts the pair through TemplateConverter and
            // writes the result with ItasWriter. The same key and schema name are passed to both
            // getData and getItasInfo.
            case 18: {
                GraphQLMediaFetcher graphQLMediaFetcher = interactive.itasSticker;
                if (graphQLMediaFetcher == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                GraphQLData data = graphQLMediaFetcher.getData(540096559, "itas-android");
                SchemaInfo schemaInfo = TimeUtils.getItasInfo(data, "itas-android", 540096559);
                ItasWriter.write(jsonWriter, TemplateConverter.convert(new TemplateHolder(schemaInfo, data)), false);
                return;
            }
            // Ordinal 19 builds a Venue from the location dict and writes its id under one of two
            // keys. When the venue type equals the StringTable entry the key comes from PrefKeys;
            // otherwise it is location_id.
            case 19: {
                LocationDictIntf locationDictIntf = interactive.locationIntf;
                if (locationDictIntf == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                Venue venue = new Venue(locationDictIntf);
                String venueType = venue.getType();
                String locationKey = StringTable.get(514).equals(venueType) ? PrefKeys.get(92) : "location_id";
                jsonWriter.writeString(locationKey, venue.getId());
                return;
            }
            // Ordinal 21 writes the product post sticker when present and writes nothing
            // otherwise.
            case 21: {
                ProductPostSticker productPostSticker = interactive.productPostSticker;
                if (productPostSticker != null) {
                    ProductPostWriter.write(jsonWriter, productPostSticker, false);
                    return;
                }
                return;
            }
            // Ordinal 22 writes the highlight reel id and tap landing id when non-null, and the
            // display type only when non-empty.
            case 22: {
                String str8 = interactive.highlightReelId;
                if (str8 != null) {
                    jsonWriter.writeString("highlight_reel_id", str8);
                }
                String str9 = interactive.tapLandingId;
                if (str9 != null) {
                    jsonWriter.writeString("tap_landing_id", str9);
                }
                String str10 = interactive.displayType;
                if (!(str10 == null || str10.length() == 0)) {
                    jsonWriter.writeString("display_type", str10);
                    return;
                }
                return;
            }
            // Ordinals 23, 24 and 53 share one branch of optional media fields. Each key is
            // written only when its value is non-null.
            case 23:
            case 24:
            case 53: {
                String str11 = interactive.mediaId;
                if (str11 != null) {
                    jsonWriter.writeString("media_id", str11);
                }
                String str12 = interactive.mediaOwnerId;
                if (str12 != null) {
                    jsonWriter.writeString("media_owner_id", str12);
                }
                String str13 = interactive.playlistId;
                if (str13 != null) {
                    jsonWriter.writeString("playlist_id", str13);
                }
                // The alternate media id is written under a StringTable key only when mediaId is
                // also set and the two differ. With mediaId "1" and mediaIdAlt "1" nothing extra
                // is written; with "1" and "2" the value "2" is written. When mediaId is null the
                // alternate is dropped as well.
                String str14 = interactive.mediaIdAlt;
                if (str14 != null) {
                    String str15 = interactive.mediaId;
                    if (!(str15 == null || str15.equals(str14))) {
                        jsonWriter.writeString(StringTable.get(65), str14);
                    }
                }
                ProductType productType = interactive.productType;
                if (productType != null) {
                    jsonWriter.writeString("product_type", productType.value);
                }
                UpcomingEvent upcomingEvent = interactive.upcomingEvent;
                // The upcoming event id comes from the event object's id when the event is set,
                // and from upcomingEventIdAlt otherwise. JsonFieldHelper receives the display type
                // only on this path.
                if ((upcomingEvent != null ? upcomingEvent.getId() : interactive.upcomingEventIdAlt) != null) {
                    UpcomingEvent upcomingEvent2 = interactive.upcomingEvent;
                    jsonWriter.writeString("upcoming_event_id", upcomingEvent2 != null ? upcomingEvent2.getId() : interactive.upcomingEventIdAlt);
                    JsonFieldHelper.writeFieldName(jsonWriter, interactive.displayType);
                }
                RingGlyphClientDict ringGlyphClientDict = interactive.ringGlyph;
                if (ringGlyphClientDict != null) {
                    RingGlyphClientDict__JsonHelper.write(jsonWriter, ringGlyphClientDict, false);
                }
                // The flag is a boxed Boolean, so the key is written only when explicitly set,
                // whether true or false.
                Boolean bool = interactive.shouldMuteFeedAudio;
                if (bool != null) {
                    jsonWriter.writeBoolean("should_mute_feed_media_audio", bool);
                    return;
                }
                return;
            }
            // Ordinals 25 and 26 both write only the user id of the profile, and the profile is
            // required.
            case 25:
            case 26: {
                ProfileTagsCache profileTagsCache = interactive.userProfile;
                if (profileTagsCache == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                jsonWriter.writeString("user_id", profileTagsCache.getUserId());
                return;
            }
            // Ordinal 29 handles a group mention. It wraps the tappable data in a
            // GroupMentionHolder and sets the idempotence token, then writes the mention fields.
            // Optional text, token, custom text color and adding-to sticker id follow, and last
            // comes the mentioned_users array.
            case 29: {
                StoryGroupMentionTappableDataIntf storyGroupMentionTappableDataIntf = interactive.groupMention;
                if (storyGroupMentionTappableDataIntf == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                String str16 = interactive.groupMentionToken;
                GroupMentionHolder groupMentionHolder = new GroupMentionHolder(storyGroupMentionTappableDataIntf);
                // The token is set on the holder before it is read back below, so the
                // idempotence_token written is interactive.groupMentionToken.
                groupMentionHolder.idempotenceToken = str16;
                MentionFieldHelper.write(jsonWriter, groupMentionHolder.mentionData);
                if (groupMentionHolder.data.getText() != null) {
                    jsonWriter.writeString("text", groupMentionHolder.data.getText());
                }
                String idempotenceToken = groupMentionHolder.idempotenceToken;
                if (idempotenceToken != null) {
                    jsonWriter.writeString("idempotence_token", idempotenceToken);
                }
                if (groupMentionHolder.data.getCustomTextColor() != null) {
                    jsonWriter.writeString("custom_text_color", groupMentionHolder.data.getCustomTextColor());
                }
                // The id is written only when non-empty. The check reads its length directly.
                String addingStickerId = groupMentionHolder.addingToGroupMentionStickerId;
                if (addingStickerId.length() > 0) {
                    jsonWriter.writeString("adding_to_group_mention_sticker_id", addingStickerId);
                }
                // The array holds bare user id values, one per mentioned profile in list order. An
                // empty list gives an empty array.
                jsonWriter.writeFieldName("mentioned_users");
                jsonWriter.beginArray();
                for (ProfileTagsCache mentionedUser : (List<ProfileTagsCache>) groupMentionHolder.data.getMentionedUsers()) {
                    jsonWriter.writeValue(mentionedUser.getUserId());
                }
                jsonWriter.endArray();
                return;
            }
            // Ordinal 30 requires the sticker itself. It writes the nested item data first when
            // present, then item_id and the item name under a HeaderNames key.
            case 30: {
                ItemSticker itemSticker = interactive.itemSticker;
                if (itemSticker == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                ItemData itemData = itemSticker.data;
                if (itemData != null) {
                    ItemWriter.write(jsonWriter, itemData, false);
                }
                jsonWriter.writeString("item_id", itemSticker.itemId);
                jsonWriter.writeString(HeaderNames.get(240), itemSticker.itemName);
                return;
            }
            // Ordinal 32 prefers the primary music info when it is set. Only the alternate path
            // also requires and writes the music product, so whether the product key appears
            // depends on which source was used. should_render_soundwave is always written and
            // defaults to false when unset.
            case 32: {
                FlattenedMusicInfoIntf musicInfo = interactive.musicInfo;
                if (musicInfo != null) {
                    MusicInfoWriter.write(jsonWriter, musicInfo, false);
                } else {
                    FlattenedMusicInfoIntf flattenedMusicInfoIntf = interactive.musicInfoAlt;
                    if (flattenedMusicInfoIntf == null) {
                        throw CollectionHelpers.newException("Required value was null.");
                    }
                    MusicInfoWriter.write(jsonWriter, flattenedMusicInfoIntf, false);
                    FlattenedMusicInfoIntf flattenedMusicInfoIntf2 = interactive.musicInfoAlt;
                    NullChecks.checkNotNull(flattenedMusicInfoIntf2);
                    MusicProduct product = flattenedMusicInfoIntf2.getProduct();
                    if (product == null) {
                        throw CollectionHelpers.newException("Required value was null.");
                    }
                    jsonWriter.writeString("product", MusicProductChecks.get(product));
                }
                Boolean bool2 = interactive.shouldRenderSoundwave;
                jsonWriter.writeBoolean("should_render_soundwave", bool2 != null ? bool2.booleanValue() : falseValue);
                return;
            }
            // Ordinal 33 checks whether the poll has an id. If it does, it writes a builder copy
            // with the id cleared, followed by the id as a separate poll_id field. If not, it
            // writes the poll unchanged.
            case 33: {
                PollStickerIntf pollStickerIntf = interactive.pollSticker;
                if (pollStickerIntf == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                // The inner null check repeats the outer one, so the unchanged-poll write at the
                // end runs only for a poll without an id.
                if (pollStickerIntf.getPollId() != null) {
                    String pollId = pollStickerIntf.getPollId();
                    if (pollId != null) {
                        // The poll id is written as its own field instead of inside the sticker
                        PollStickerBuilder builder2 = pollStickerIntf.toBuilder();
                        builder2.pollId = null;
                        PollStickerWriter.write(jsonWriter, builder2.build(), false);
                        jsonWriter.writeString("poll_id", pollId);
                        return;
                    }
                }
                PollStickerWriter.write(jsonWriter, pollStickerIntf, false);
                return;
            }
            // Ordinal 34 is the single-product sticker. It writes product and merchant ids, a
            // sticker style from the first tagging item, the display text and the edit flag. An
            // optional affiliate campaign, optional style strings and the tagging session ids
            // follow when present. productSticker is required, and each later read of it is
            // checked again and throws the same exception.
            case 34: {
                jsonWriter.writeString("product_id", interactive.getProduct().getId());
                ProductStickerIntf productStickerIntf = interactive.productSticker;
                // sticker_style stays null when the tagging item list is null or empty; a null
                // productSticker throws further down instead. With a non-empty list, the first
                // item must carry a sticker type, or "sticker ID expected" is thrown. That type's
                // toString is used, falling back to the unrecognized value's string.
                String stickerStyleName = null;
                if (productStickerIntf != null) {
                    List taggingItems = productStickerIntf.getTaggingItems();
                    if (!(taggingItems == null ? EmptyListHolder.EMPTY : taggingItems).isEmpty()) {
                        List taggingItems2 = productStickerIntf.getTaggingItems();
                        if (taggingItems2 == null || taggingItems2.isEmpty()
                                || ((StoryProductItemStickerTappableDataIntf) taggingItems2.get(0)).getStickerType() == null) {
                            throw CollectionHelpers.newException("sticker ID expected");
                        }
                        ProductStickerType stickerType = ((StoryProductItemStickerTappableDataIntf) taggingItems2.get(0)).getStickerType();
                        if (stickerType != null) {
                            stickerStyleName = stickerType.toString();
                            if (stickerStyleName == null) {
                                stickerStyleName = ProductStickerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.toString();
                            }
                        } else {
                            stickerStyleName = ProductStickerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.toString();
                        }
                    }
                }
                jsonWriter.writeString("sticker_style", stickerStyleName);
                ProductStickerIntf productStickerIntf2 = interactive.productSticker;
                if (productStickerIntf2 == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                String text2 = productStickerIntf2.getText();
                String str18 = interactive.getProduct().name;
                String productName = str18 == null ? "" : str18;
                // The sticker text wins when non-empty. Otherwise the product name, upper-cased
                // with the locale from LocaleHelper, is used, and a null name becomes "". For
                // example, empty text and the name "Blue Mug" give "BLUE MUG".
                jsonWriter.writeString("text", text2 == null || text2.length() == 0 ? productName.toUpperCase(LocaleHelper.get()) : text2);
                ProductStickerIntf productStickerIntf3 = interactive.productSticker;
                // Comparing with the boxed true keeps a null isTextEdited as false.
                boolean wasTextEdited = productStickerIntf3 != null && trueValue.equals(productStickerIntf3.isTextEdited());
                jsonWriter.writeBoolean("was_text_edited", wasTextEdited);
                // The merchant id goes through UserProfilePicResolver.get before writing. Ordinals
                // 40 and 42 convert their merchant ids the same way.
                jsonWriter.writeString("merchant_id", UserProfilePicResolver.get(interactive.getProduct().merchantId));
                ModelHolder adFieldsHolder = interactive.getProduct().adFields;
                // The affiliate campaign id is looked up by a fixed key in the ad fields node and
                // is written only when that lookup is non-null.
                if (adFieldsHolder != null && adFieldsHolder.data.getString(68906680) != null) {
                    ModelHolder adFieldsHolder2 = interactive.getProduct().adFields;
                    NullChecks.checkNotNull(adFieldsHolder2);
                    jsonWriter.writeString("affiliate_campaign_id", adFieldsHolder2.data.getString(68906680));
                }
                ProductStickerIntf productStickerIntf4 = interactive.productSticker;
                if (productStickerIntf4 == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                // Vibrant text color, text format and creation method are each written only when
                // non-null.
                if (productStickerIntf4.getVibrantTextColor() != null) {
                    ProductStickerIntf productStickerIntf5 = interactive.productSticker;
                    if (productStickerIntf5 == null) {
                        throw CollectionHelpers.newException("Required value was null.");
                    }
                    jsonWriter.writeString("vibrant_text_color", productStickerIntf5.getVibrantTextColor());
                }
                ProductStickerIntf productStickerIntf6 = interactive.productSticker;
                if (productStickerIntf6 == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                if (productStickerIntf6.getTextFormat() != null) {
                    ProductStickerIntf productStickerIntf7 = interactive.productSticker;
                    if (productStickerIntf7 == null) {
                        throw CollectionHelpers.newException("Required value was null.");
                    }
                    jsonWriter.writeString("text_format", productStickerIntf7.getTextFormat());
                }
                ProductStickerIntf productStickerIntf8 = interactive.productSticker;
                if (productStickerIntf8 == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                if (productStickerIntf8.getCreationMethod() != null) {
                    ProductStickerIntf productStickerIntf9 = interactive.productSticker;
                    if (productStickerIntf9 == null) {
                        throw CollectionHelpers.newException("Required value was null.");
                    }
                    jsonWriter.writeString("creation_method", productStickerIntf9.getCreationMethod());
                }
                // Whenever tagging info exists, waterfall_id and session_instance_id are written
                // as a pair, even if either value is null.
                if (interactive.getProduct().taggingInfo != null) {
                    TaggingFeedSessionInformation taggingFeedSessionInformation = interactive.getProduct().taggingInfo;
                    NullChecks.checkNotNull(taggingFeedSessionInformation);
                    jsonWriter.writeString("waterfall_id", taggingFeedSessionInformation.waterfallId);
                    TaggingFeedSessionInformation taggingFeedSessionInformation2 = interactive.getProduct().taggingInfo;
                    NullChecks.checkNotNull(taggingFeedSessionInformation2);
                    jsonWriter.writeString("session_instance_id", taggingFeedSessionInformation2.sessionInstanceId);
                    return;
                }
                return;
            }
            // Ordinal 35 is the prompt sticker. If the prompt has a template, a field named from
            // StringConstants is written first. Its value is either a sequential template object
            // built from the template info, or OrderStickerWriter's output when there is no
            // template info. Prompt type, text, colors, font key and reply ids follow in every
            // case.
            case 35: {
                PromptStickerModel promptStickerModel = interactive.getPromptModel();
                if (promptStickerModel == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                StoryTemplateDictIntf template = promptStickerModel.data.getTemplate();
                if (template != null) {
                    jsonWriter.writeFieldName(StringConstants.get(547));
                    // The conversion runs in three stages. First the raw GraphQL segments, header
                    // and transitions are wrapped with their schema info. Then the wrappers become
                    // lists of ClipsSegmentData, ClipsTemplateTextData and TransitionEffect.
                    // Finally those three lists are written as arrays.
                    if (template.getTemplateInfo() != null) {
                        ClipsTemplateInfo templateInfo = template.getTemplateInfo();
                        NullChecks.checkNotNull(templateInfo);
                        List segments = templateInfo.getSegments();
                        ArrayList newArrayList = CollectionHelpers.newArrayList(segments);
                        // Each segment is fetched with the same key and schema name and wrapped
                        // with its schema info. The wrappers are appended to newArrayList in list
                        // order, and that order becomes the segment index below.
                        for (GraphQLMediaFetcher graphQLMediaFetcher2 : (List<GraphQLMediaFetcher>) segments) {
                            NullChecks.checkElement(graphQLMediaFetcher2, 0);
                            GraphQLData data2 = graphQLMediaFetcher2.getData(1242460760, "ig4a-instagram-schema");
                            SchemaInfo segmentSchema = SessionHelper.getItasInfo(data2, "ig4a-instagram-schema", 0, 1242460760);
                            newArrayList.add(new SegmentDataWrapper(segmentSchema, data2));
                        }
                        ClipsTemplateInfo templateInfo2 = template.getTemplateInfo();
                        NullChecks.checkNotNull(templateInfo2);
                        // A missing header leaves headerModel null, which later gives an empty
                        // text list instead of an error.
                        GraphQLMediaFetcher header = templateInfo2.getHeader();
                        ModelHolder headerModel;
                        if (header != null) {
                            GraphQLData data3 = header.getData(-618778312, "ig4a-instagram-schema");
                            SchemaInfo headerSchema = SessionHelper.getItasInfo(data3, "ig4a-instagram-schema", 0, -618778312);
                            headerModel = new TemplateWrapper(headerSchema, data3);
                        } else {
                            headerModel = null;
                        }
                        ClipsTemplateInfo templateInfo3 = template.getTemplateInfo();
                        NullChecks.checkNotNull(templateInfo3);
                        // Null transitions leave transitionWrappers null, which gives an empty
                        // transition_effects array.
                        List transitions = templateInfo3.getTransitions();
                        ArrayList transitionWrappers;
                        if (transitions != null) {
                            transitionWrappers = CollectionHelpers.newArrayList(transitions);
                            for (GraphQLMediaFetcher graphQLMediaFetcher3 : (List<GraphQLMediaFetcher>) transitions) {
                                NullChecks.checkElement(graphQLMediaFetcher3, 0);
                                GraphQLData data4 = graphQLMediaFetcher3.getData(-614727217, "ig4a-instagram-schema");
                                SchemaInfo transitionSchema = SessionHelper.getItasInfo(data4, "ig4a-instagram-schema", 0, -614727217);
                                transitionWrappers.add(new SubWrapper(transitionSchema, data4));
                            }
                        } else {
                            transitionWrappers = null;
                        }
                        ArrayList segmentDataList = CollectionHelpers.emptyArrayList();
                        Iterator segmentIterator = newArrayList.iterator();
                        int index = 0;
                        // Each segment becomes a ClipsSegmentData whose index is its position and
                        // whose duration is its node's long value cast to int. The other
                        // constructor arguments are fixed. For example, three segments get indexes
                        // 0, 1 and 2.
                        while (segmentIterator.hasNext()) {
                            Object segment = segmentIterator.next();
                            int nextIndex = index + 1;
                            // index turns negative only if the counter wrapped past
                            // Integer.MAX_VALUE. In that case the overflow handler runs and an
                            // exception is thrown, so no negative index is ever stored.
                            if (index < 0) {
                                IndexOverflowHandler.onOverflow();
                                throw ErrorFactory.createAndThrow();
                            }
                            // The cast from long to int truncates any duration outside the int
                            // range.
                            int segmentDuration = (int) ((ModelHolder) segment).data.getLongValue(55068821);
                            String segmentLabel = StringTable.get(1855);
                            String segmentTag = SegmentStrings.get(112);
                            segmentDataList.add(new ClipsSegmentData(null, null, "", null, segmentLabel, "", "video", segmentTag, null, "", index,
                                    100, segmentDuration, 3, 2, 0, false, false, false));
                            index = nextIndex;
                        }
                        ArrayList textDataList = CollectionHelpers.emptyArrayList();
                        if (headerModel != null) {
                            GraphQLNode headerNode = headerModel.data;
                            Class headerClass = headerModel.getClass();
                            // Nested lists are cached on the node; wrappers are built on first access
                            Object cachedTexts = headerNode.getCachedList(1975397629, headerClass);
                            Object texts;
                            // A cached list is reused when present. Otherwise each text node is
                            // wrapped in a TextDataWrapper, and the new list is stored through
                            // cacheList under the same key and wrapper class used for the lookup.
                            if (cachedTexts != null) {
                                texts = CollectionHelpers.castValue(cachedTexts);
                            } else {
                                AbstractCollection textNodes = headerNode.getNodeList(1975397629);
                                AbstractCollection textWrappers = CollectionHelpers.newArrayList(textNodes);
                                Iterator textNodeIterator = textNodes.iterator();
                                while (textNodeIterator.hasNext()) {
                                    GraphQLNode textNode = ApiRequestFactory.nextNode(textNodeIterator, 0);
                                    textWrappers.add(new TextDataWrapper(null, textNode));
                                }
                                texts = GraphQLNode.cacheList(headerNode, headerClass, textWrappers, 1975397629);
                            }
                            Iterator textIterator = CollectionCasts.asCollection(texts).iterator();
                            while (textIterator.hasNext()) {
                                ModelHolder textModel = ModelIterators.nextModel(textIterator);
                                GraphQLNode textNode = textModel.data;
                                Class textClass = textModel.getClass();
                                // The same cache-or-build pattern is applied to each text node's
                                // color list, keyed by that text node and its wrapper class.
                                Object cachedColors = textNode.getCachedList(-1354842768, textClass);
                                Object colors;
                                if (cachedColors != null) {
                                    colors = CollectionHelpers.castValue(cachedColors);
                                } else {
                                    AbstractCollection colorNodes = textNode.getNodeList(-1354842768);
                                    AbstractCollection colorWrappers = CollectionHelpers.newArrayList(colorNodes);
                                    Iterator colorNodeIterator = colorNodes.iterator();
                                    while (colorNodeIterator.hasNext()) {
                                        GraphQLNode colorNode = ApiRequestFactory.nextNode(colorNodeIterator, 0);
                                        colorWrappers.add(new ColorWrapper(null, colorNode));
                                    }
                                    colors = GraphQLNode.cacheList(textNode, textClass, colorWrappers, -1354842768);
                                }
                                AbstractCollection colorCollection = CollectionCasts.asCollection(colors);
                                ArrayList textColors = CollectionHelpers.newArrayList(colorCollection);
                                Iterator colorIterator = colorCollection.iterator();
                                // Each color node gives a ClipsTextColor built from its index and
                                // its required color string, in node order.
                                while (colorIterator.hasNext()) {
                                    GraphQLNode colorNode = CoroutineHelper.nextNode(colorIterator);
                                    String colorValue = colorNode.getRequiredString(-1621127108);
                                    int colorIndex = colorNode.getIntValue(94851343);
                                    textColors.add(new ClipsTextColor(colorIndex, colorValue));
                                }
                                String textValue = CoroutineHelper.readText(textNode);
                                String labelValue = NodeTextReader.readLabel(textNode);
                                float xPosition = (float) textNode.getDouble(1106770299);
                                float yPosition = (float) textNode.getDouble(-557632268);
                                float boxWidth = (float) textNode.getDouble(113126854);
                                float boxHeight = (float) textNode.getDouble(-1221029593);
                                float anchorX = (float) textNode.getDouble(-755984436);
                                float anchorY = (float) textNode.getDouble(-755984435);
                                int lineCount = textNode.getIntValue(-573585203);
                                float rotation = (float) textNode.getDouble(-661613907);
                                float scale = (float) textNode.getDouble(109250890);
                                // Each of the three enum fields is read with its unrecognized
                                // value as the fallback, so an unknown enum still produces a text
                                // entry.
                                TemplateTextType textType = (TemplateTextType) textNode.getRequiredEnum(TemplateTextType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -824444304);
                                int fontSize = (int) textNode.getDouble(-1539906063);
                                EmphasisStyle emphasisStyle = (EmphasisStyle) textNode.getRequiredEnum(EmphasisStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1084288756);
                                int maxChars = textNode.getIntValue(-1530233576);
                                TemplateTextLayout textLayout = (TemplateTextLayout) textNode.getRequiredEnum(TemplateTextLayout.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1767875043);
                                // A null list entry and a null trailing text both become "". The
                                // list entry is then wrapped as a one-element list.
                                String listEntry = textNode.getString(-1833928446);
                                if (listEntry == null) {
                                    listEntry = "";
                                }
                                List entries = Collections.singletonList(listEntry);
                                String trailingText = textNode.getString(1118509956);
                                if (trailingText == null) {
                                    trailingText = "";
                                }
                                // The constructor is positional, so the argument order has to
                                // match ClipsTemplateTextData's parameter order exactly. Swapped
                                // floats such as xPosition and yPosition would not be caught by
                                // type checks.
                                textDataList.add(new ClipsTemplateTextData(textLayout, emphasisStyle, textType, textValue, labelValue, trailingText, textColors, entries, xPosition, yPosition,
                                        boxWidth, boxHeight, anchorX, anchorY, rotation, scale, lineCount, fontSize, maxChars));
                            }
                        }
                        ArrayList transitionEffects = CollectionHelpers.emptyArrayList();
                        if (transitionWrappers != null) {
                            Iterator transitionIterator = transitionWrappers.iterator();
                            while (transitionIterator.hasNext()) {
                                // Each transition becomes a TransitionEffect with a required name,
                                // plus a duration and start time cast from long to int.
                                GraphQLNode transitionNode = CoroutineHelper.nextNode(transitionIterator);
                                String transitionName = transitionNode.getRequiredString(3373707);
                                int durationMs = (int) transitionNode.getLongValue(55068821);
                                int startTimeMs = (int) transitionNode.getLongValue(-673702133);
                                NullChecks.requireNotNull(transitionName);
                                TransitionEffect effect = new TransitionEffect(0);
                                effect.name = transitionName;
                                effect.durationMs = durationMs;
                                effect.startTimeMs = startTimeMs;
                                transitionEffects.add(effect);
                            }
                        }
                        // The assembled info is written immediately as a nested object. The outer
                        // beginObject is the value of the field named at the start of this branch,
                        // and sequential_template_info inside it holds the segment, reusable text
                        // and transition arrays.
                        ClipsSegmentInfo clipsSegmentInfo = new ClipsSegmentInfo();
                        clipsSegmentInfo.segments = segmentDataList;
                        clipsSegmentInfo.texts = textDataList;
                        clipsSegmentInfo.transitions = transitionEffects;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        jsonWriter.beginObject();
                        jsonWriter.writeFieldName("sequential_template_info");
                        jsonWriter.beginObject();
                        // The segment array's key comes from ConfigUtils. Each array opened by
                        // writeArrayField is closed by the endArray after its loop.
                        JsonArrayHelper.writeArrayField(jsonWriter, ConfigUtils.get(674));
                        for (ClipsSegmentData write : (List<ClipsSegmentData>) clipsSegmentInfo.segments) {
                            ClipsSegmentWriter.write(jsonWriter, write);
                        }
                        jsonWriter.endArray();
                        JsonArrayHelper.writeArrayField(jsonWriter, "reusable_text_info");
                        for (ClipsTemplateTextData write2 : (List<ClipsTemplateTextData>) clipsSegmentInfo.texts) {
                            ClipsTextDataWriter.write(jsonWriter, write2);
                        }
                        jsonWriter.endArray();
                        JsonArrayHelper.writeArrayField(jsonWriter, "transition_effects");
                        for (TransitionEffect transitionEffect : (List<TransitionEffect>) clipsSegmentInfo.transitions) {
                            // Null entries in the transitions list are skipped instead of being
                            // written as JSON null.
                            if (transitionEffect != null) {
                                jsonWriter.beginObject();
                                jsonWriter.writeString("name", transitionEffect.name);
                                jsonWriter.writeInt("duration_ms", transitionEffect.durationMs);
                                jsonWriter.writeInt("start_time_ms", transitionEffect.startTimeMs);
                                jsonWriter.endObject();
                            }
                        }
                        jsonWriter.endArray();
                        // These two endObject calls close sequential_template_info and then the
                        // outer value object, matching the two beginObject calls above.
                        jsonWriter.endObject();
                        jsonWriter.endObject();
                    } else {
                        // With a template but no template info, OrderStickerWriter writes the
                        // value for the field name written above.
                        OrderStickerWriter.write(jsonWriter, template);
                    }
                }
                // These keys are written whether or not a template was present. The prompt type is
                // written through its toString.
                jsonWriter.writeString("prompt_type", promptStickerModel.getType().toString());
                promptStickerModel.data.getText();
                jsonWriter.writeString("text", promptStickerModel.data.getText());
                // When set, the background color is written twice, under background_color and
                // under custom_text_color.
                if (promptStickerModel.getBackgroundColor() != null) {
                    jsonWriter.writeString("background_color", promptStickerModel.getBackgroundColor());
                    jsonWriter.writeString("custom_text_color", promptStickerModel.getBackgroundColor());
                }
                // The font key is written only when non-empty, under a PrefKeys key.
                String fontKey = promptStickerModel.data.getFontKey();
                if (!(fontKey == null || fontKey.length() == 0)) {
                    jsonWriter.writeString(PrefKeys.get(251), promptStickerModel.data.getFontKey());
                }
                // The length of replyingToPromptStickerId is read directly, and the key is written
                // only when the id is non-empty.
                String str19 = promptStickerModel.replyingToPromptStickerId;
                if (str19.length() > 0) {
                    jsonWriter.writeString("replying_to_prompt_sticker_id", str19);
                }
                // A null reply media id is treated as "", so the key is written only for a
                // non-empty id.
                String replyMediaId = promptStickerModel.data.getReplyMediaId();
                if ((replyMediaId == null ? "" : replyMediaId).length() > 0) {
                    String replyMediaId2 = promptStickerModel.data.getReplyMediaId();
                    if (replyMediaId2 == null) {
                        replyMediaId2 = "";
                    }
                    jsonWriter.writeString("replying_to_media_id", replyMediaId2);
                    return;
                }
                return;
            }
            // Ordinals 37 and 38 write the required item data through ItemWriter.
            case 37:
            case 38: {
                ItemData itemData2 = interactive.itemData;
                if (itemData2 == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                ItemWriter.write(jsonWriter, itemData2, false);
                return;
            }
            // Ordinal 39 is a reduced prompt sticker: text, reply ids, an unconditional background
            // color, and an optional sticker string under a StringConstants key.
            case 39: {
                PromptStickerModel promptStickerModel2 = interactive.getPromptModel();
                if (promptStickerModel2 == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                jsonWriter.writeString("text", promptStickerModel2.data.getText());
                String str21 = promptStickerModel2.replyingToPromptStickerId;
                if (str21.length() > 0) {
                    jsonWriter.writeString("replying_to_prompt_sticker_id", str21);
                }
                String replyMediaId3 = promptStickerModel2.data.getReplyMediaId();
                if ((replyMediaId3 == null ? "" : replyMediaId3).length() > 0) {
                    String replyMediaId4 = promptStickerModel2.data.getReplyMediaId();
                    jsonWriter.writeString("replying_to_media_id", replyMediaId4 == null ? "" : replyMediaId4);
                }
                // Unlike ordinal 35, background_color is written here without a null check and
                // without custom_text_color.
                jsonWriter.writeString("background_color", promptStickerModel2.getBackgroundColor());
                String str22 = promptStickerModel2.sticker;
                if (str22.length() > 0) {
                    jsonWriter.writeString(StringConstants.get(85), str22);
                    return;
                }
                return;
            }
            // Ordinal 40 is the multi-product sticker. Each product becomes an object in
            // compound_product_ids with product and merchant ids, plus optional affiliate and
            // session fields. Tagging items are then required to be non-empty, sticker_style comes
            // from the first of them, and the text and optional style strings follow.
            case 40: {
                jsonWriter.writeFieldName("compound_product_ids");
                jsonWriter.beginArray();
                MultiProductStickerIntf multiProductStickerIntf = interactive.multiProductSticker;
                if (multiProductStickerIntf == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                List products = multiProductStickerIntf.getProducts();
                if (products == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                // Products are read from the list that ProductListHelper.copy returns, one object
                // per product in that list's order.
                for (Product product2 : (List<Product>) ProductListHelper.copy(products)) {
                    jsonWriter.beginObject();
                    jsonWriter.writeString("product_id", product2.getId());
                    jsonWriter.writeString("merchant_id", UserProfilePicResolver.get(product2.merchantId));
                    ModelHolder adFieldsHolder3 = product2.adFields;
                    if (adFieldsHolder3 != null) {
                        GraphQLNode graphQLNode = adFieldsHolder3.data;
                        if (graphQLNode.getString(68906680) != null) {
                            jsonWriter.writeString("affiliate_campaign_id", graphQLNode.getString(68906680));
                        }
                    }
                    // The two session ids are written as a pair whenever a product has tagging
                    // info.
                    TaggingFeedSessionInformation taggingFeedSessionInformation3 = product2.taggingInfo;
                    if (taggingFeedSessionInformation3 != null) {
                        jsonWriter.writeString("waterfall_id", taggingFeedSessionInformation3.waterfallId);
                        jsonWriter.writeString("session_instance_id", taggingFeedSessionInformation3.sessionInstanceId);
                    }
                    jsonWriter.endObject();
                }
                jsonWriter.endArray();
                MultiProductStickerIntf multiProductStickerIntf2 = interactive.multiProductSticker;
                NullChecks.checkNotNull(multiProductStickerIntf2);
                List taggingItems3 = multiProductStickerIntf2.getTaggingItems();
                // A null or empty tagging list throws with an ErrorStrings message before
                // sticker_style is computed.
                if (taggingItems3 == null || taggingItems3.isEmpty()) {
                    throw CollectionHelpers.newException(ErrorStrings.get(706));
                }
                List taggingItems4 = multiProductStickerIntf2.getTaggingItems();
                StoryProductItemStickerTappableDataIntf firstItem;
                ProductStickerType stickerType2;
                String multiStickerStyle;
                // A null at any step (first item, its sticker type, or that type's string) falls
                // back to the unrecognized value's string.
                if (taggingItems4 == null || (firstItem = (StoryProductItemStickerTappableDataIntf) ListAccess.get(taggingItems4, 0)) == null
                        || (stickerType2 = firstItem.getStickerType()) == null || (multiStickerStyle = stickerType2.toString()) == null) {
                    multiStickerStyle = ProductStickerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE.toString();
                }
                jsonWriter.writeString("sticker_style", multiStickerStyle);
                MultiProductStickerIntf multiProductStickerIntf3 = interactive.multiProductSticker;
                NullChecks.checkNotNull(multiProductStickerIntf3);
                String text3 = multiProductStickerIntf3.getText();
                // Null text is written as "", not left out.
                jsonWriter.writeString("text", text3 == null ? "" : text3);
                MultiProductStickerIntf multiProductStickerIntf4 = interactive.multiProductSticker;
                if (multiProductStickerIntf4 == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                String vibrantTextColor2 = multiProductStickerIntf4.getVibrantTextColor();
                if (vibrantTextColor2 != null) {
                    jsonWriter.writeString("vibrant_text_color", vibrantTextColor2);
                }
                MultiProductStickerIntf multiProductStickerIntf5 = interactive.multiProductSticker;
                if (multiProductStickerIntf5 == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                if (multiProductStickerIntf5.getTextFormat() != null) {
                    MultiProductStickerIntf multiProductStickerIntf6 = interactive.multiProductSticker;
                    if (multiProductStickerIntf6 == null) {
                        throw CollectionHelpers.newException("Required value was null.");
                    }
                    jsonWriter.writeString(textFormatKey, multiProductStickerIntf6.getTextFormat());
                    return;
                }
                return;
            }
            // Ordinal 41 is the product collection sticker. The collection id falls back to "".
            // sticker_style is the id of the item ListAccess.last returns from the tagging list,
            // also "" on any null. Text, optional vibrant color and optional text format follow.
            case 41: {
                ProductCollectionSticker productCollectionSticker = interactive.productCollectionSticker;
                if (productCollectionSticker == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                ProductCollection collection = productCollectionSticker.getCollection();
                String collectionId;
                if (collection == null || (collectionId = collection.getCollectionId()) == null) {
                    collectionId = "";
                }
                jsonWriter.writeString("seller_collection_id", collectionId);
                List taggingItems5 = productCollectionSticker.getTaggingItems();
                CollectionTaggingItem taggingItem;
                String id2;
                if (taggingItems5 == null || (taggingItem = (CollectionTaggingItem) ListAccess.last(taggingItems5)) == null || (id2 = taggingItem.getId()) == null) {
                    id2 = "";
                }
                jsonWriter.writeString("sticker_style", id2);
                String text4 = productCollectionSticker.getText();
                jsonWriter.writeString("text", text4 == null ? "" : text4);
                String vibrantTextColor3 = productCollectionSticker.getVibrantTextColor();
                if (vibrantTextColor3 != null) {
                    jsonWriter.writeString("vibrant_text_color", vibrantTextColor3);
                }
                ProductCollectionSticker productCollectionSticker2 = interactive.productCollectionSticker;
                if (productCollectionSticker2 == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                if (productCollectionSticker2.getTextFormat() != null) {
                    ProductCollectionSticker productCollectionSticker3 = interactive.productCollectionSticker;
                    if (productCollectionSticker3 == null) {
                        throw CollectionHelpers.newException("Required value was null.");
                    }
                    jsonWriter.writeString(textFormatKey, productCollectionSticker3.getTextFormat());
                    return;
                }
                return;
            }
            // Ordinal 42 requires the product from getSingleProduct, which is called twice, and
            // writes its product id and converted merchant id.
            case 42: {
                Product product3 = interactive.getSingleProduct();
                if (product3 == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                jsonWriter.writeString("product_id", product3.getId());
                Product product4 = interactive.getSingleProduct();
                NullChecks.checkNotNull(product4);
                jsonWriter.writeString("merchant_id", UserProfilePicResolver.get(product4.merchantId));
                return;
            }
            // Ordinal 43 requires the shop sticker data and leaves all its fields to ShopWriter.
            case 43: {
                ShopStickerData shopStickerData = interactive.shopSticker;
                if (shopStickerData == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                ShopWriter.write(jsonWriter, shopStickerData, false);
                return;
            }
            // Ordinal 45 wraps the required audio sticker and writes the wrapper's data, not the
            // sticker object itself.
            case 45: {
                AudioSticker audioSticker = interactive.audioSticker;
                if (audioSticker == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                AudioWriter.write(jsonWriter, new AudioStickerWrapper(audioSticker).data, false);
                return;
            }
            // Ordinal 46 writes the VCR tappable data when present and nothing otherwise.
            case 46: {
                MediaVCRTappableDataIntf mediaVCRTappableDataIntf = interactive.vcrSticker;
                if (mediaVCRTappableDataIntf != null) {
                    VcrWriter.write(jsonWriter, mediaVCRTappableDataIntf, false);
                    return;
                }
                return;
            }
            // For ordinal 47, a set media id is written twice, under media_id and under a
            // StringTable key. Owner id and product type are optional.
            case 47: {
                String str23 = interactive.mediaId;
                if (str23 != null) {
                    jsonWriter.writeString("media_id", str23);
                    jsonWriter.writeString(StringTable.get(548), interactive.mediaId);
                }
                String str24 = interactive.mediaOwnerId;
                if (str24 != null) {
                    jsonWriter.writeString("media_owner_id", str24);
                }
                ProductType productType2 = interactive.productType;
                if (productType2 != null) {
                    jsonWriter.writeString("product_type", productType2.value);
                    return;
                }
                return;
            }
            // Ordinals 48 and 49 each require their sticker data and delegate it to a single
            // writer.
            case 48: {
                OrderStickerData orderStickerData = interactive.orderSticker;
                if (orderStickerData == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                OrderWriter.write(jsonWriter, orderStickerData, false);
                return;
            }
            case 49: {
                SMBSupportStickerDictIntf sMBSupportStickerDictIntf = interactive.smbSupportSticker;
                if (sMBSupportStickerDictIntf == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                SMBSupportWriter.write(jsonWriter, sMBSupportStickerDictIntf, false);
                return;
            }
            // Ordinal 51 is the storefront sticker. The merchant id is passed as null when there
            // is no merchant profile. Tagging items are required to be non-empty, and
            // sticker_style is the first item's id, or "" when that id is null.
            case 51: {
                StorefrontSticker storefrontSticker = interactive.storefrontSticker;
                if (storefrontSticker == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                ProfileTagsCache merchantProfile = storefrontSticker.getMerchantProfile();
                jsonWriter.writeString("storefront_merchant_id", merchantProfile != null ? merchantProfile.getUserId() : null);
                List taggingItems6 = storefrontSticker.getTaggingItems();
                if (taggingItems6 == null || taggingItems6.isEmpty()) {
                    throw CollectionHelpers.newException(ErrorStrings.get(637));
                }
                String id3 = ((StorefrontTaggingItem) taggingItems6.get(0)).getId();
                jsonWriter.writeString("sticker_style", id3 == null ? "" : id3);
                jsonWriter.writeString("text", storefrontSticker.getText());
                String vibrantTextColor4 = storefrontSticker.getVibrantTextColor();
                if (vibrantTextColor4 != null) {
                    jsonWriter.writeString("vibrant_text_color", vibrantTextColor4);
                }
                StorefrontSticker storefrontSticker2 = interactive.storefrontSticker;
                if (storefrontSticker2 == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                if (storefrontSticker2.getTextFormat() != null) {
                    StorefrontSticker storefrontSticker3 = interactive.storefrontSticker;
                    if (storefrontSticker3 == null) {
                        throw CollectionHelpers.newException("Required value was null.");
                    }
                    jsonWriter.writeString(textFormatKey, storefrontSticker3.getTextFormat());
                    return;
                }
                return;
            }
            // Ordinal 56 writes only the emoji of the required sticker.
            case 56: {
                EmojiSticker emojiSticker = interactive.emojiSticker;
                if (emojiSticker == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                jsonWriter.writeString("emoji", emojiSticker.getEmoji());
                return;
            }
            // Ordinal 57 always throws, so no Interactive of this type can be serialized here.
            case 57:
                throw CollectionHelpers.newException("Badges Thank Supporters Sticker must have thanksSupporterStickerModel");
            // Ordinal 58 is the avatar sticker, and the sticker is required. The avatar sticker id
            // is always written, and each other field only when non-null. surface comes from the
            // Interactive, not the sticker. Booleans are written as equality with true, so a
            // non-null false is written as false.
            case 58: {
                AvatarSticker avatarSticker = interactive.avatarSticker;
                if (avatarSticker == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                jsonWriter.writeString("avatar_sticker_id", avatarSticker.getAvatarStickerId());
                AvatarSticker avatarSticker2 = interactive.avatarSticker;
                if (avatarSticker2 != null && avatarSticker2.getMediaType() != null) {
                    AvatarSticker avatarSticker3 = interactive.avatarSticker;
                    NullChecks.checkNotNull(avatarSticker3);
                    jsonWriter.writeString("media_type", avatarSticker3.getMediaType());
                }
                String str25 = interactive.surface;
                if (str25 != null) {
                    jsonWriter.writeString("surface", str25);
                }
                if (avatarSticker.getUserId() != null) {
                    jsonWriter.writeString("user_id", avatarSticker.getUserId());
                }
                if (avatarSticker.getIsPet() != null) {
                    jsonWriter.writeBoolean("is_pet", trueValue.equals(avatarSticker.getIsPet()));
                }
                if (avatarSticker.getAvatarStyle() != null) {
                    jsonWriter.writeString("avatar_style", avatarSticker.getAvatarStyle());
                }
                if (avatarSticker.getAvatarRevisionId() != null) {
                    jsonWriter.writeString("avatar_revision_id", avatarSticker.getAvatarRevisionId());
                }
                if (avatarSticker.getAvatarId() != null) {
                    jsonWriter.writeString("avatar_id", avatarSticker.getAvatarId());
                }
                if (avatarSticker.getExpressionId() != null) {
                    jsonWriter.writeString("expression_id", avatarSticker.getExpressionId());
                }
                if (avatarSticker.getIsUnlockable() != null) {
                    jsonWriter.writeBoolean("is_unlockable", trueValue.equals(avatarSticker.getIsUnlockable()));
                    return;
                }
                return;
            }
            // Ordinal 62 writes the sticker only when it exists with a non-empty amg id.
            // Separately, str_id is written only when interactive.strId matches one of the three
            // StringConstants entries, so either part can appear without the other.
            case 62: {
                AmgSticker amgSticker = interactive.amgSticker;
                if (amgSticker != null) {
                    String amgId = amgSticker.getAmgId();
                    if (amgId != null && amgId.length() != 0) {
                        AmgWriter.write(jsonWriter, amgSticker, false);
                    }
                }
                String[] allowedStrIds = new String[3];
                String secondStrId = StringConstants.get(556);
                String thirdStrId = StringConstants.get(555);
                allowedStrIds[0] = StringConstants.get(557);
                allowedStrIds[1] = secondStrId;
                allowedStrIds[2] = thirdStrId;
                if (ListAccess.contains(Arrays.asList(allowedStrIds), interactive.strId)) {
                    jsonWriter.writeString("str_id", interactive.strId);
                    return;
                }
                return;
            }
            // Ordinal 68 writes the sticker when present and nothing otherwise.
            case 68: {
                MpkSticker mpkSticker = interactive.mpkSticker;
                if (mpkSticker != null) {
                    MpkWriter.write(jsonWriter, mpkSticker, false);
                    return;
                }
                return;
            }
            // Ordinal 70 writes a nested bio_product object with title, price under a ConfigUtils
            // key, currency and variants. Missing product data writes nothing, but a missing
            // sticker throws.
            case 70: {
                BioProductSticker bioProductSticker = interactive.bioProductSticker;
                if (bioProductSticker == null) {
                    throw CollectionHelpers.newException("Required value was null.");
                }
                BioProductIntf bioProductIntf = bioProductSticker.data;
                if (bioProductIntf != null) {
                    jsonWriter.writeFieldName("bio_product");
                    jsonWriter.beginObject();
                    jsonWriter.writeString("title", bioProductIntf.getTitle());
                    jsonWriter.writeNumber(ConfigUtils.get(917), bioProductIntf.getPrice());
                    jsonWriter.writeString("price_currency", bioProductIntf.getPriceCurrency());
                    jsonWriter.writeString("variants", bioProductIntf.getVariants());
                    jsonWriter.endObject();
                    return;
                }
                return;
            }
            // Ordinal 73 is the animated text sticker. It runs only when text data exists and
            // textSticker2 is an AnimatedTextSticker; otherwise it writes nothing. It writes
            // emphasis derived from the data's emphasis type, then style, format, animation type
            // and the font size from the paint. Alignment (falling back to ""), colors, the
            // optional time range and the shifted transcription tokens follow.
            case 73: {
                TextStickerData textStickerData2 = interactive.textStickerData;
                TextStickerBase textStickerBase = interactive.textSticker2;
                if (textStickerData2 != null && textStickerBase instanceof AnimatedTextSticker) {
                    EmphasisStyle emphasisStyle2 = EmphasisReader.fromType(textStickerData2.emphasisType);
                    StickerStyle stickerStyle2 = textStickerData2.stickerStyle;
                    TextStyleHelper.writeField(jsonWriter, emphasisStyle2, "emphasis_style");
                    jsonWriter.writeString("sticker_style", stickerStyle2.styleName);
                    jsonWriter.writeString("format_type", textStickerData2.formatType);
                    AnimatedTextSticker animatedTextSticker = (AnimatedTextSticker) textStickerBase;
                    jsonWriter.writeString("animation_type", animatedTextSticker.getAnimationType().toString());
                    Context context = animatedTextSticker.context;
                    // The paint's text size is converted with DimensionUtils.toDp using the
                    // sticker's own context.
                    jsonWriter.writeFloat("font_size", DimensionUtils.toDp(animatedTextSticker.paint.getTextSize(), context));
                    Layout.Alignment alignment = textStickerData2.alignment;
                    jsonWriter.writeString("text_alignment", alignment != null ? TextAlignmentHelper.get(alignment).toString() : fallbackText);
                    jsonWriter.writeString("text_color", ColorHelper.format(textStickerData2.color));
                    // background_color appears only when the data carries one. Unlike ordinal 17,
                    // no background is derived from the text color.
                    Number number = textStickerData2.backgroundColor;
                    if (number != null) {
                        jsonWriter.writeString("background_color", ColorHelper.format(number.intValue()));
                    }
                    Float f3 = interactive.startTime;
                    if (f3 != null && interactive.endTime != null) {
                        writeTimeRange(jsonWriter, interactive, f3);
                    }
                    jsonWriter.writeFieldName("transcription_data");
                    jsonWriter.beginObject();
                    JsonArrayHelper.writeArrayField(jsonWriter, "tokens");
                    // Token times are shifted by the sticker's start offset relative to the data's offset
                    int timeOffset = animatedTextSticker.startOffset - textStickerData2.offset;
                    // For example, a startOffset of 500 and a data offset of 200 give 300, so a
                    // token at 1000–1400 ms is written as 1300–1700 ms; a negative difference
                    // moves tokens earlier. profanity is written as false for every token.
                    for (TranscriptionToken transcriptionToken2 : (List<TranscriptionToken>) textStickerData2.tokens) {
                        String str26 = transcriptionToken2.text;
                        int i2 = transcriptionToken2.startTime;
                        int i3 = transcriptionToken2.endTime;
                        jsonWriter.beginObject();
                        jsonWriter.writeString("written", str26);
                        jsonWriter.writeInt("start_time_ms", i2 + timeOffset);
                        jsonWriter.writeInt("end_time_ms", i3 + timeOffset);
                        jsonWriter.writeBoolean("profanity", false);
                        jsonWriter.endObject();
                    }
                    jsonWriter.endArray();
                    jsonWriter.endObject();
                    return;
                }
                return;
            }
            // Ordinal 74 is a plain text sticker read from textSticker2's spannable and paint.
            // Normally text_color is the paint color and emphasis_color the background color. For
            // INVERTED or INVERTED_OUTLINES the roles swap: with a black paint and a white
            // background, text_color becomes white and emphasis_color black.
            case 74: {
                TextStickerBase textStickerBase2 = interactive.textSticker2;
                if (textStickerBase2 != null) {
                    Spannable spannable = textStickerBase2.text;
                    TextStyleHelper.writeField(jsonWriter, spannable, "text");
                    TextStyleHelper.writeField(jsonWriter, TextAlignmentHelper.get(textStickerBase2.alignment), "text_alignment");
                    // The span style is read once and reused both to derive the emphasis and to
                    // get the format name below.
                    TextSpanStyle spanStyle = SpanStyleReader.read(spannable);
                    EmphasisStyle emphasisStyle3 = EmphasisReader.read(spannable, spanStyle);
                    boolean inverted = emphasisStyle3 == EmphasisStyle.INVERTED || emphasisStyle3 == EmphasisStyle.INVERTED_OUTLINES;
                    Paint paint = textStickerBase2.paint;
                    String paintColor = ColorHelper.format(paint.getColor());
                    String backgroundColor = ColorHelper.format(textStickerBase2.backgroundColor);
                    Context context = textStickerBase2.context;
                    jsonWriter.writeFloat("font_size", DimensionUtils.toDp(paint.getTextSize(), context));
                    jsonWriter.writeString("text_color", inverted ? backgroundColor : paintColor);
                    jsonWriter.writeBoolean("is_animated", false);
                    jsonWriter.writeBoolean("is_flig_enabled", true);
                    // text_format falls back to "" when there is no span style or it has no format
                    // name.
                    String textFormat = fallbackText;
                    if (spanStyle != null) {
                        String formatName = spanStyle.formatName;
                        if (formatName != null) {
                            textFormat = formatName;
                        }
                    }
                    jsonWriter.writeString("text_format", textFormat);
                    TextStyleHelper.writeField(jsonWriter, emphasisStyle3, "emphasis_style");
                    jsonWriter.writeString("emphasis_color", inverted ? paintColor : backgroundColor);
                    // This exit uses break, not return, so the shared time-range write after the
                    // switch runs. A null textSticker2 returns instead and writes no time range.
                    break;
                }
                return;
            }
            // Ordinal 79 writes the tappable object only when it exists and its amg id is
            // non-empty; otherwise nothing is written.
            case 79: {
                WhatsAppChannelShareToIgStoryStickerTappableObject whatsAppChannelShareToIgStoryStickerTappableObject = interactive.whatsAppChannelSticker;
                if (whatsAppChannelShareToIgStoryStickerTappableObject != null) {
                    String amgId = whatsAppChannelShareToIgStoryStickerTappableObject.getAmgId();
                    if (amgId != null && amgId.length() != 0) {
                        WhatsAppChannelWriter.write(jsonWriter, whatsAppChannelShareToIgStoryStickerTappableObject, false);
                        return;
                    }
                }
                return;
            }
            // Ordinal 80 uses the same gate as ordinal 79 (object present and amg id non-empty),
            // with its own writer.
            case 80: {
                SpotifyStickerTappableObject spotifyStickerTappableObject = interactive.spotifySticker;
                if (spotifyStickerTappableObject != null) {
                    String amgId = spotifyStickerTappableObject.getAmgId();
                    if (amgId != null && amgId.length() != 0) {
                        SpotifyWriter.write(jsonWriter, spotifyStickerTappableObject, false);
                        return;
                    }
                }
                return;
            }
            // Ordinal 81 writes the audience tappable object whenever it is present, with no id
            // check.
            case 81: {
                StoryAudienceCamTappableObject storyAudienceCamTappableObject = interactive.audienceCamSticker;
                if (storyAudienceCamTappableObject != null) {
                    StoryAudienceWriter.write(jsonWriter, storyAudienceCamTappableObject, false);
                    return;
                }
                return;
            }
            // Ordinal 85 uses the same presence and non-empty amg id gate before delegating.
            case 85: {
                MetaAIAppPostShareToIgStoryStickerTappableObject metaAIAppPostShareToIgStoryStickerTappableObject = interactive.metaAiSticker;
                if (metaAIAppPostShareToIgStoryStickerTappableObject != null) {
                    String amgId = metaAIAppPostShareToIgStoryStickerTappableObject.getAmgId();
                    if (amgId != null && amgId.length() != 0) {
                        MetaAIWriter.write(jsonWriter, metaAIAppPostShareToIgStoryStickerTappableObject, false);
                        return;
                    }
                }
                return;
            }
            // Ordinal 87 writes a counter value and an element id only when the prompt holder has
            // an element id and a non-null counter enum. The counter goes through String.valueOf
            // and is written under a LookupHelper key. Only that path breaks to the time range;
            // any other path returns without it.
            case 87: {
                ModelHolder modelHolder3 = interactive.promptHolder;
                if (modelHolder3 != null && modelHolder3.data.getString(575938878) != null) {
                    GraphQLNode node = modelHolder3.data;
                    CounterType unsetCounter = CounterType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    if (node.getEnum(unsetCounter, -573167971) != null) {
                        String counterValue = String.valueOf(node.getEnum(unsetCounter, -573167971));
                        jsonWriter.writeString(LookupHelper.get(27), counterValue);
                        jsonWriter.writeString("element_id", node.getString(575938878));
                        break;
                    }
                }
                return;
            }
            // Ordinal 88 writes the optional tappable value under a StringTable key. It always
            // breaks, so the time range is written whenever both ends are set.
            case 88: {
                String str27 = interactive.tappableValue;
                if (str27 != null) {
                    jsonWriter.writeString(StringTable.get(2335), str27);
                }
                break;
            }
            // Ordinal 89 uses the same presence and non-empty amg id gate as ordinals 79, 80 and
            // 85.
            case 89: {
                HorizonStickerTappableObject horizonStickerTappableObject = interactive.horizonSticker;
                if (horizonStickerTappableObject != null) {
                    String amgId = horizonStickerTappableObject.getAmgId();
                    if (amgId != null && amgId.length() != 0) {
                        HorizonWriter.write(jsonWriter, horizonStickerTappableObject, false);
                        return;
                    }
                }
                return;
            }
            // Ordinal 90 writes optional text and call-to-action colors and always writes is_eoy.
            // It adds the screen width as an int when set, and interests_list only when the list
            // is non-empty.
            case 90: {
                String str28 = interactive.latelyText;
                if (str28 != null) {
                    jsonWriter.writeString("lately_text", str28);
                }
                String str29 = interactive.ctaBackgroundColor;
                if (str29 != null) {
                    jsonWriter.writeString("cta_background_color", str29);
                }
                String str30 = interactive.ctaForegroundColor;
                if (str30 != null) {
                    jsonWriter.writeString("cta_foreground_color", str30);
                }
                jsonWriter.writeBoolean("is_eoy", interactive.isEoy);
                Number number2 = interactive.originalScreenWidth;
                if (number2 != null) {
                    jsonWriter.writeInt("original_screen_width", number2.intValue());
                }
                List list = interactive.interests;
                if (list != null && !list.isEmpty()) {
                    jsonWriter.writeFieldName("interests_list");
                    jsonWriter.beginArray();
                    List list2 = interactive.interests;
                    NullChecks.checkNotNull(list2);
                    Iterator it4 = list2.iterator();
                    while (it4.hasNext()) {
                        // The loop depends on writeNext consuming one element per call, since
                        // nothing else here calls next on the iterator.
                        InterestWriter.writeNext(jsonWriter, it4);
                    }
                    jsonWriter.endArray();
                    return;
                }
                return;
            }
            // Ordinal 91 writes the second image upload id when set. The enabled flag is written
            // under a StringTable key, and only when true.
            case 91: {
                String str31 = interactive.secondImageUploadId;
                if (str31 != null) {
                    jsonWriter.writeString("second_image_upload_id", str31);
                }
                if (interactive.secondImageEnabled) {
                    jsonWriter.writeBoolean(StringTable.get(568), true);
                    return;
                }
                return;
            }
            // Ordinals with no case (20, 27, 28, 61, 63, 65, 69, 71, 86 and any above 92) throw
            // here, with the type value in the message.
            default:
                throw new UnsupportedOperationException(KeyBuilder.concat("Unknown interactive type: ", interactiveType.value));
        }
        // Reached only through break, from ordinal 74 with a text sticker, ordinal 87 with
        // complete prompt data, and ordinal 88. Every other branch returns or throws before this
        // point.
        Float startTime = interactive.startTime;
        if (startTime != null && interactive.endTime != null) {
            writeTimeRange(jsonWriter, interactive, startTime);
        }
    }

    /**
     * Writes start and end as floats under start_time_ms and end_time_ms, with no unit conversion.
     * The caller passes in the start it has already read, while the end is read from the
     * Interactive, so every caller checks both for null before calling.
     */
    public static void writeTimeRange(JsonEmitter jsonWriter, Interactive interactive, Number number) {
        NullChecks.checkNotNull(number);
        jsonWriter.writeFloat("start_time_ms", number.floatValue());
        Number number2 = interactive.endTime;
        NullChecks.checkNotNull(number2);
        jsonWriter.writeFloat("end_time_ms", number2.floatValue());
    }
}
