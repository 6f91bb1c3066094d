/*
 * Converts a collection media info record to and from JSON. writeMediaInfo walks the record's
 * getters and writes one object with up to three top-level keys, fbid, media_candidates and
 * tappable_title_info, spelling out each media candidate, its cropping info and the title info
 * inline as nested objects. unsafeParseFromJson reads the same three keys and hands the nested
 * parts to DynamicAdMediaParser and TappableTileInfoParser instead of reading them here. A field
 * that is null is left out on write, and a field absent from the input stays null on read.
 */
package app.ui;

import com.dalnera.api.schemas.IGCollectionMediaInfoDict;
import com.dalnera.api.schemas.IGCollectionMediaInfoDictImpl;
import com.dalnera.api.schemas.IGCollectionTappableTileInfoDict;
import com.dalnera.api.schemas.IGCollectionTappableTileInfoDictImpl;
import com.dalnera.api.schemas.IGDynamicAdMediaDict;
import com.dalnera.api.schemas.IGMediaCroppingInfoDictDuplicate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class CollectionMediaInfoSerializer
    extends BaseJsonParser
    implements JsonParser3 {

    /**
     * Shared instance built through the int constructor; unsafeParseFromJson keeps all of its
     * working state in locals, so one instance can serve every parse.
     */
    public static final CollectionMediaInfoSerializer INSTANCE =
            new CollectionMediaInfoSerializer(0);

    public CollectionMediaInfoSerializer() {}

    public final static void writeMediaInfo(
            JsonWriter3 jsonWriter,
            IGCollectionMediaInfoDict obj) {

        // A null record produces no output at all, not even a JSON null token, so a caller that
        // has already written a field name must handle the null case itself.
        if (obj == null) return;

        jsonWriter.writeStartObject();
        {
            String fbid = obj.getFbid();
            if (fbid != null) {
                jsonWriter.writeStringField("fbid", fbid);
            }
            // Only a null list is skipped: an empty list still writes media_candidates as an empty
            // array.
            List mediaCandidates = obj.getMediaCandidates();
            if (mediaCandidates != null) {
                // fillAndIterate is paired with the writeEndArray after the loop, and the objects
                // written in between land in that array, so the two calls must stay together.
                Iterator lit = ViewHelpers2.fillAndIterate(
                        jsonWriter, "media_candidates", mediaCandidates);
                while (lit.hasNext()) {
                    IGDynamicAdMediaDict media =
                            (IGDynamicAdMediaDict) lit.next();

                    // Null entries are dropped rather than written as JSON null, so a list of [a,
                    // null, b] comes out as an array of two objects.
                    if (media != null) {
                        jsonWriter.writeStartObject();
                        {
                            // cropping_info is nested as its own object and left out entirely when
                            // the media has no cropping data.
                            IGMediaCroppingInfoDictDuplicate croppingDict =
                                    media.getCroppingInfo();
                            if (croppingDict != null) {
                                jsonWriter.writeFieldName("cropping_info");
                                jsonWriter.writeStartObject();
                                {
                                    // Height and width go to shared helpers with no null check
                                    // here, unlike the other cropping fields, so whatever a null
                                    // value writes is decided inside JsonFieldReaders.
                                    JsonFieldReaders.writeImageUrl(
                                        jsonWriter, croppingDict.getHeight());

                                    Number upperLeftX =
                                            croppingDict.getUpperLeftX();
                                    if (upperLeftX != null) {
                                        // Number values are narrowed with intValue, so a
                                        // fractional coordinate such as 12.7 is written as 12.
                                        jsonWriter.writeNumberField(
                                                "upperLeftX",
                                                upperLeftX.intValue());
                                    }

                                    Number upperLeftY =
                                            croppingDict.getUpperLeftY();
                                    if (upperLeftY != null) {
                                        jsonWriter.writeNumberField(
                                                "upperLeftY",
                                                upperLeftY.intValue());
                                    }

                                    JsonFieldReaders.writeWidth(
                                        jsonWriter, croppingDict.getWidth());
                                }
                                jsonWriter.writeEndObject();
                            }
                        }
                        {
                            String everstoreHandle = media.getEverstoreHandle();
                            if (everstoreHandle != null) {
                                jsonWriter.writeStringField(
                                        "everstore_handle", everstoreHandle);
                            }
                        }
                        {
                            JsonFieldReaders.writeImageUrl(
                                jsonWriter, media.getHeight());
                        }
                        {
                            Number imageSourceHeight =
                                    media.getImageSourceHeight();
                            if (imageSourceHeight != null) {
                                // image_source_height and image_source_width are checked
                                // separately, so either can appear without the other.
                                jsonWriter.writeNumberField(
                                        "image_source_height",
                                        imageSourceHeight.intValue());
                            }
                
                            Number imageSourceWidth =
                                    media.getImageSourceWidth();
                            if (imageSourceWidth != null) {
                                jsonWriter.writeNumberField(
                                        "image_source_width",
                                        imageSourceWidth.intValue());
                            }
                        }
                        {
                            ImageVersionType imageVersionType =
                                    media.getImageVersionType();
                            if (imageVersionType != null) {
                                // Enum-typed fields go through putObjectAsString with their key
                                // instead of writeStringField, and only when present.
                                ViewHelpers2.putObjectAsString(
                                    jsonWriter, imageVersionType,
                                    "image_version_type");
                            }
                        }
                        {
                            String urlString = media.getUrl();
                            // The URL is passed on even when null; writeUrl, not this method,
                            // decides what a missing URL writes.
                            SerializationHelpers.writeUrl(
                                    jsonWriter, urlString);
                        }
                        {
                            Number videoType = media.getVideoType();
                            if (videoType != null) {
                                // video_type gets the same intValue narrowing as the coordinates.
                                jsonWriter.writeNumberField(
                                        "video_type",
                                        videoType.intValue());
                            }
                        }
                        {
                            VideoVersionType videoVersionType =
                                    media.getVideoVersionType();
                            if (videoVersionType != null) {
                                ViewHelpers2.putObjectAsString(
                                    jsonWriter, videoVersionType,
                                    "video_version_type");
                            }
                        }
                        {
                            JsonFieldReaders.writeWidth(
                                    jsonWriter, media.getWidth());
                        }
                        jsonWriter.writeEndObject();
                    }
                }
                // Closes the media_candidates array opened by fillAndIterate; it runs even for an
                // empty list, giving [].
                jsonWriter.writeEndArray();
            }
        }
        {
            // tappable_title_info is written only when present; inside it every field is optional,
            // so it can come out as an empty object.
            IGCollectionTappableTileInfoDict tappableTitleInfo =
                    obj.getTappableTitleInfo();

            if (tappableTitleInfo != null) {
                jsonWriter.writeFieldName("tappable_title_info");
                jsonWriter.writeStartObject();
                {
                    List androidLinks = tappableTitleInfo.getAndroidLinks();
                    if (androidLinks != null) {
                        Iterator lit = ViewHelpers2.fillAndIterate(
                                jsonWriter, "android_links", androidLinks);
                        while (lit.hasNext()) {
                            // The loop never calls next itself, so it relies on
                            // writeAdLinkIterator consuming exactly one element per call;
                            // otherwise hasNext would stay true and the loop would not end.
                            SerializationHelpers.writeAdLinkIterator(
                                    jsonWriter, lit);
                        }
                        jsonWriter.writeEndArray();
                    }
                }
                {
                    String externalUrl = tappableTitleInfo.getExternalUrl();
                    if (externalUrl != null) {
                        jsonWriter.writeStringField(
                                "external_url", externalUrl);
                    }
                }
                {
                    List iosLinks = tappableTitleInfo.getIosLinks();
                    if (iosLinks != null) {
                        Iterator lit = ViewHelpers2.fillAndIterate(
                                jsonWriter, "ios_links", iosLinks);
                        while (lit.hasNext()) {
                            SerializationHelpers.writeAdLinkIterator(
                                    jsonWriter, lit);
                        }
                        jsonWriter.writeEndArray();
                    }
                }
                {
                    String productID = tappableTitleInfo.getProductId();
                    if (productID != null) {
                        jsonWriter.writeStringField(
                                "product_id", productID);
                    }
                }
                {
                    String productName = tappableTitleInfo.getProductName();
                    if (productName != null) {
                        jsonWriter.writeStringField(
                                "product_name", productName);
                    }
                }
                {
                    String productSubtitle = tappableTitleInfo.getProductSubtitle();
                    if (productSubtitle != null) {
                        jsonWriter.writeStringField(
                                "product_subtitle", productSubtitle);
                    }
                }
                jsonWriter.writeEndObject();
            }
        }
        jsonWriter.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(
            JsonParser2 jsonParser) {

        // Anything other than an object at the current position, including a JSON null, is skipped
        // and yields null rather than an empty record.
        if (CollectionUtils4.currentOrNextToken(jsonParser)
                != ParserToken.START_OBJECT) {

            jsonParser.skipChildren();
            return null;
        }

        IGCollectionTappableTileInfoDictImpl tappableTitleInfo;
        String fbid;
        ArrayList mediaCandidates;

        // All three fields start null, so a field missing from the input stays null in the result
        // instead of getting a default.
        fbid = null;
        mediaCandidates = null;
        tappableTitleInfo = null;

        // Reads field by field until the object's closing brace; a repeated media_candidates or
        // tappable_title_info key replaces the value read earlier.
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser);
            // Dispatch is on the name's hash, and each case still confirms the exact name before
            // reading, so a different name that happens to share a hash is not read and falls
            // through to skipChildren.
            switch (fieldName.hashCode()) {
                case 3136215:
                    // readStringField receives the expected name, the actual name and the current
                    // value, so the name check for this case happens inside the helper.
                    fbid =
                        LayoutInflaterUtils
                            .readStringField(
                                jsonParser, "fbid",
                                fieldName, fbid);
                    break;

                case 1679551115:
                    if (fieldName.equals("media_candidates")) {
                        // A non-array value such as null or a string resets the list to null,
                        // while an array, even [], gets a fresh list, so an empty array and a
                        // missing field stay distinguishable.
                        if (jsonParser.nextValue() == ParserToken.START_ARRAY) {
                            mediaCandidates = CollectionUtils4.newArrayList();
                            while (
                                    jsonParser.nextToken() != ParserToken.END_ARRAY) {

                                if (jsonParser.nextValue()
                                        != ParserToken.VALUE_NULL) {

                                    // Each element is parsed by DynamicAdMediaParser and appended
                                    // by readInto in input order; null elements are not added.
                                    BaseJsonParser.readInto(
                                        jsonParser,
                                        DynamicAdMediaParser.INSTANCE,
                                        mediaCandidates);
                                }
                            }
                        } else {
                            mediaCandidates = null;
                        }
                    }
                    break;

                case -1456823955:
                    if (fieldName.equals("tappable_title_info")) {
                        // A JSON null clears the title info; any other value is parsed by
                        // TappableTileInfoParser and cast to the concrete Impl type the record
                        // field holds.
                        tappableTitleInfo =
                        jsonParser.nextValue() == ParserToken.VALUE_NULL
                        ? null
                        : (IGCollectionTappableTileInfoDictImpl)
                            TappableTileInfoParser.INSTANCE
                                .parseFromJsonParser(jsonParser);
                    }
                    break;
            }
            // Steps over any object or array value the switch left unread, such as one under an
            // unknown name, so the next iteration starts at the following field.
            jsonParser.skipChildren();
        }

        // The record is built only after the whole object has been read, from a fixed type-name
        // string, and its three fields are then assigned directly.
        IGCollectionMediaInfoDictImpl result =
                new IGCollectionMediaInfoDictImpl(
                        "XDTIGCollectionMediaInfoDict");
        result.fbid = fbid;
        result.mediaCandidates = mediaCandidates;
        result.tappableTitleInfo = tappableTitleInfo;

        // volatile write acts as a store fence before the result is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Constructor used for INSTANCE; the int argument is ignored.
     */
    public CollectionMediaInfoSerializer(int i) {}
}
