/*
 * Converts consider-and-browse options to and from JSON; the record holds one required list,
 * browse_info_dicts, of browse info entries. writeConsiderAndBrowseOptions writes each entry
 * inline, with its muse entry point, prompts and tap-to-pill info as nested objects, while
 * unsafeParseFromJson reads only the top-level list and hands every element to BrowseInfoParser.
 * Parsing is strict about the list: if it is missing or is not an array, an exception is raised
 * instead of a record being returned.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ConsiderAndBrowseOptionsSerializer
    extends BaseJsonParser
    implements JsonParser3 {

    /**
     * Shared instance built through the int constructor; parsing keeps its state in locals only.
     */
    public static final ConsiderAndBrowseOptionsSerializer INSTANCE =
            new ConsiderAndBrowseOptionsSerializer(0);

    public ConsiderAndBrowseOptionsSerializer() {}

    /**
     * obj, its browse info list and each entry's watch type must be non-null, because all three
     * are dereferenced without checks; every other field is optional and left out when null.
     */
    public final static void writeConsiderAndBrowseOptions(
            JsonWriter3 jsonWriter,
            ConsiderAndBrowseOptionsDict obj) {

        jsonWriter.writeStartObject();
        {
            List browseInfoDicts = obj.getBrowseInfoDicts();

            // The array is opened with writeArrayField, filled by iterating the list directly, and
            // closed by the writeEndArray below; an empty list still writes browse_info_dicts as
            // [].
            JsonFieldReader.writeArrayField(jsonWriter, "browse_info_dicts");
            Iterator iter = browseInfoDicts.iterator();
            while (iter.hasNext()) {
                BrowseInfoDict browseInfo = (BrowseInfoDict) iter.next();
                // Null entries are skipped, so [a, null, b] is written as an array of two objects.
                if (browseInfo == null) continue;
                jsonWriter.writeStartObject();
                {
                    SectionState2 captionCommentSheetMuseEntryPoint =
                            browseInfo.getCaptionCommentSheetMuseEntryPoint();
                    if (captionCommentSheetMuseEntryPoint != null) {
                        // The muse entry point is nested only when present, with its prompts
                        // written as an array inside it.
                        jsonWriter.writeFieldName("caption_comment_sheet_muse_entry_point");
                        jsonWriter.writeStartObject();
                        {
                            String composerPrefix = captionCommentSheetMuseEntryPoint.getComposerPrefix();
                            if (composerPrefix != null) {
                                jsonWriter.writeStringField("composer_prefix", composerPrefix);
                            }
                        }
                        {
                            String copyID = captionCommentSheetMuseEntryPoint.getCopyId();
                            if (copyID != null) {
                                jsonWriter.writeStringField("copy_id", copyID);
                            }
                        }
                        {
                            // The label goes to writeLabel with no null check here; that helper
                            // decides what a null label writes.
                            SerializationHelpers.writeLabel(jsonWriter, captionCommentSheetMuseEntryPoint.getLabel());
                        }
                        {
                            List prompts = captionCommentSheetMuseEntryPoint.getPrompts();
                            if (prompts != null) {
                                Iterator lit = ViewHelpers2.fillAndIterate(
                                        jsonWriter, "prompts", prompts);
                                while (lit.hasNext()) {
                                    MusePrompt prompt = (MusePrompt) lit.next();
                                    // Null prompts are left out of the prompts array rather than
                                    // written as null.
                                    if (prompt != null) {
                                        jsonWriter.writeStartObject();
                                        {
                                            String entryID = prompt.getEntryId();
                                            if (entryID != null) {
                                                jsonWriter.writeStringField("entry_id", entryID);
                                            }
                                        }
                                        {
                                            SerializationHelpers.writeLabel(jsonWriter, prompt.getLabel());
                                        }
                                        {
                                            String prompt_ = prompt.getPrompt();
                                            if (prompt_ != null) {
                                                jsonWriter.writeStringField("prompt", prompt_);
                                            }
                                        }
                                        jsonWriter.writeEndObject();
                                    }
                                }
                                jsonWriter.writeEndArray();
                            }
                        }
                        jsonWriter.writeEndObject();
                    }
                }
                {
                    DestinationType destinationType = browseInfo.getDestinationType();
                    if (destinationType != null) {
                        ViewHelpers2.putObjectAsString(
                            jsonWriter, destinationType,
                            "destination_type");
                    }
                }
                {
                    Boolean isEligible = browseInfo.getIsEligible();
                    if (isEligible != null) {
                        // This key comes from a KeyStringTable lookup rather than a literal, so
                        // the field name is whatever that table holds at that slot.
                        jsonWriter.writeBooleanField(
                                KeyStringTable.lookupString(30),
                                (boolean) isEligible);
                    }
                }
                {
                    Boolean isEligibleForImageLongPress =
                            browseInfo.getIsEligibleForImageLongPressAndBrowseClickQualityOptimization();
                    if (isEligibleForImageLongPress != null) {
                        jsonWriter.writeBooleanField(
                                "is_eligible_for_image_long_press_and_browse_click_quality_optimization",
                                isEligibleForImageLongPress);
                    }
                }
                {
                    Boolean isHighIntentUser = browseInfo.getIsHighIntentUser();
                    if (isHighIntentUser != null) {
                        jsonWriter.writeBooleanField(
                                "is_high_intent_user",
                                (boolean) isHighIntentUser);
                    }
                }
                {
                    // tap_to_pill_info is nested only when present, and each of its five fields is
                    // again optional.
                    ProductData tapToPillInfo = browseInfo.getTapToPillInfo();
                    if (tapToPillInfo != null) {
                        jsonWriter.writeFieldName("tap_to_pill_info");
                        jsonWriter.writeStartObject();
                        {
                            String ctaText = tapToPillInfo.getCtaText();
                            if (ctaText != null) {
                                jsonWriter.writeStringField("cta_text", ctaText);
                            }
                        }
                        {
                            String displayUrl = tapToPillInfo.getDisplayUrl();
                            if (displayUrl != null) {
                                jsonWriter.writeStringField("display_url", displayUrl);
                            }
                        }
                        {
                            // The image goes to writeImage without a null check; any handling of a
                            // missing image is inside that helper.
                            JsonFieldReaders.writeImage(
                                jsonWriter, tapToPillInfo.getImage());
                        }
                        {
                            String productName = tapToPillInfo.getProductName();
                            if (productName != null) {
                                jsonWriter.writeStringField("product_name", productName);
                            }
                        }
                        {
                            ThumbnailSource2 thumbnailSource = tapToPillInfo.getThumbnailSource();
                            if (thumbnailSource != null) {
                                ViewHelpers2.putObjectAsString(
                                    jsonWriter, thumbnailSource, "thumbnail_source");
                            }
                        }
                        jsonWriter.writeEndObject();
                    }
                }
                {
                    // watch_type is the one entry field written unconditionally, through the
                    // value's toString, so an entry without a watch type cannot be written.
                    jsonWriter.writeStringField(
                        "watch_type", browseInfo.getWatchType().toString());
                }
                jsonWriter.writeEndObject();
            }
            jsonWriter.writeEndArray();
        }
        jsonWriter.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(
            JsonParser2 jsonParser)
            throws JsonReadException {

        // Any value other than an object, including JSON null, is skipped and yields null instead
        // of a record.
        if (CollectionUtils4.currentOrNextToken(jsonParser)
                != ParserToken.START_OBJECT) {

            jsonParser.skipChildren();
            return null;
        }

        // Only browse_info_dicts is read; it starts null so the check after the loop can tell
        // whether a usable array was seen.
        ArrayList browseInfoDicts = null;

        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            // Any field name other than browse_info_dicts is not read here and falls through to
            // skipChildren below.
            if (JsonFieldReaders.isNextFieldNamed(jsonParser, "browse_info_dicts")) {
                // A non-array value sets the list back to null, which later counts as missing; []
                // yields an empty list and is accepted.
                if (jsonParser.nextValue() == ParserToken.START_ARRAY) {
                    browseInfoDicts = CollectionUtils4.newArrayList();
                    while (
                            jsonParser.nextToken() != ParserToken.END_ARRAY) {

                        // Null elements are not added; every other element is parsed by
                        // BrowseInfoParser and appended in input order.
                        if (CollectionUtils4.currentOrNextToken(jsonParser)
                                != ParserToken.VALUE_NULL) {

                            BaseJsonParser.readInto(
                                jsonParser,
                                BrowseInfoParser.INSTANCE,
                                browseInfoDicts);
                        }
                    }
                } else {
                    browseInfoDicts = null;
                }
            }
            jsonParser.skipChildren();
        }

        // An empty list passes this check; only a missing field or a non-array value fails it.
        if (browseInfoDicts != null) {
            BrowseInfoDicts result =
                    new BrowseInfoDicts("XDTIGConsiderAndBrowseOptions");
            result.items = browseInfoDicts;
            // volatile write acts as a store fence before the result is published
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }

        // Reports the missing field together with the record name and then throws, so this method
        // never returns a record without the list.
        JsonFieldReader.throwMissingField(
                "browse_info_dicts", "IGConsiderAndBrowseOptions");
        throw ExceptionFactory.createAndThrow();
    }

    public ConsiderAndBrowseOptionsSerializer(int i) {}
}
