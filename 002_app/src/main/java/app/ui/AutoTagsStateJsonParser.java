/*
 * Reads and writes an auto-tag state as a JSON object holding five lists and three booleans.
 * writeAutoTagsState emits every field in a fixed order and hands each tag entry to
 * ProductMediaKeyJsonParser.writeProductMediaKey. unsafeParseFromJson rebuilds the state token by
 * token and parses tag entries with ProductMediaKeyJsonParser.INSTANCE. Parsing accepts fields in
 * any order, ignores unknown names and keeps defaults for absent fields.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

public final class AutoTagsStateJsonParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance, built through the int constructor, which, like the no-argument one, does
     * nothing.
     */
    public static final AutoTagsStateJsonParser INSTANCE = new AutoTagsStateJsonParser(0);

    public AutoTagsStateJsonParser() {
    }

    /**
     * Every list is iterated unconditionally, so each list field must be non-null before the call;
     * a null list fails at its iterator() call.
     */
    public static final void writeAutoTagsState(JsonWriter3 jsonWriter, AutoTagsState autoTagsState) {
        jsonWriter.writeStartObject();
        JsonFieldReader.writeArrayFieldStart(jsonWriter, "removed_auto_tags");
        Iterator<LabelValuePair2> it = autoTagsState.removedAutoTags.iterator();
        while (it.hasNext()) {
            LabelValuePair2 next = it.next();
            // writeProductMediaKey writes nothing for a null entry, so a null entry disappears
            // from the array rather than appearing as JSON null.
            ProductMediaKeyJsonParser.writeProductMediaKey(jsonWriter, next);
        }
        jsonWriter.writeEndArray();
        JsonFieldReader.writeArrayFieldStart(jsonWriter, "applied_auto_tags");
        Iterator<LabelValuePair2> it2 = autoTagsState.appliedAutoTags.iterator();
        while (it2.hasNext()) {
            LabelValuePair2 next2 = it2.next();
            ProductMediaKeyJsonParser.writeProductMediaKey(jsonWriter, next2);
        }
        jsonWriter.writeEndArray();
        JsonFieldReader.writeArrayFieldStart(jsonWriter, "caption_tags");
        Iterator<LabelValuePair2> it3 = autoTagsState.captionTags.iterator();
        while (it3.hasNext()) {
            LabelValuePair2 next3 = it3.next();
            ProductMediaKeyJsonParser.writeProductMediaKey(jsonWriter, next3);
        }
        jsonWriter.writeEndArray();
        jsonWriter.writeBooleanField("is_snoozed", autoTagsState.isSnoozed);
        jsonWriter.writeBooleanField("has_triggered_visual_search_dialog", autoTagsState.hasTriggeredVisualSearchDialog);
        jsonWriter.writeBooleanField("has_applied_visual_search_auto_tag", autoTagsState.hasAppliedVisualSearchAutoTag);
        JsonFieldReader.writeArrayFieldStart(jsonWriter, "processed_caption_urls");
        Iterator it4 = autoTagsState.processedCaptionUrls.iterator();
        while (it4.hasNext()) {
            // The loop never calls next() itself, so addStringFromIterator must advance it4 while
            // writing each string, or the loop would not end.
            AnalyticsSessionHelper.addStringFromIterator(jsonWriter, it4);
        }
        jsonWriter.writeEndArray();
        JsonFieldReader.writeArrayFieldStart(jsonWriter, "dismissed_suggestions");
        Iterator<LabelValuePair2> it5 = autoTagsState.dismissedSuggestions.iterator();
        while (it5.hasNext()) {
            LabelValuePair2 next4 = it5.next();
            ProductMediaKeyJsonParser.writeProductMediaKey(jsonWriter, next4);
        }
        jsonWriter.writeEndArray();
        jsonWriter.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        Preconditions.checkIndex(jsonParser, 0);
        // Every field starts at an empty or false default, so a field missing from the JSON keeps
        // that value; one shared empty list serves all five list fields.
        EmptyList2 emptyList2 = EmptyList2.EMPTY;
        AutoTagsState autoTagsState = new AutoTagsState(0);
        autoTagsState.removedAutoTags = emptyList2;
        autoTagsState.appliedAutoTags = emptyList2;
        autoTagsState.captionTags = emptyList2;
        autoTagsState.isSnoozed = false;
        autoTagsState.hasTriggeredVisualSearchDialog = false;
        autoTagsState.hasAppliedVisualSearchAutoTag = false;
        autoTagsState.processedCaptionUrls = emptyList2;
        autoTagsState.dismissedSuggestions = emptyList2;
        // A value that is not an object, such as a JSON null, is skipped and yields null rather
        // than a default state.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Each pass handles one field name and its value; dispatch is by name, so input order does
        // not matter and a repeated field overwrites the earlier value.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // arrayList stays null unless the value is an array, so "applied_auto_tags": null sets
            // that field to null, not to the empty default.
            ArrayList arrayList = null;
            switch (readFieldName) {
                case "applied_auto_tags":
                    if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                        arrayList = CollectionUtils4.newArrayList();
                        // Reads elements until END_ARRAY and drops JSON null elements, so [null,
                        // {"product_id":"a"}] yields a one-element list.
                        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                            if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                                ProductMediaKeyJsonParser productMediaKeyJsonParser = ProductMediaKeyJsonParser.INSTANCE;
                                BaseJsonParser.addParsedElement(jsonParser, productMediaKeyJsonParser, arrayList);
                            }
                        }
                    }
                    // finishList receives null here when the value was not an array.
                    JsonFieldReader.finishList(arrayList);
                    autoTagsState.appliedAutoTags = arrayList;
                    break;
                case "caption_tags":
                    if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                        arrayList = CollectionUtils4.newArrayList();
                        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                            if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                                ProductMediaKeyJsonParser productMediaKeyJsonParser2 = ProductMediaKeyJsonParser.INSTANCE;
                                BaseJsonParser.addParsedElement(jsonParser, productMediaKeyJsonParser2, arrayList);
                            }
                        }
                    }
                    JsonFieldReader.finishList(arrayList);
                    autoTagsState.captionTags = arrayList;
                    break;
                case "dismissed_suggestions":
                    if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                        arrayList = CollectionUtils4.newArrayList();
                        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                            if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                                ProductMediaKeyJsonParser productMediaKeyJsonParser3 = ProductMediaKeyJsonParser.INSTANCE;
                                BaseJsonParser.addParsedElement(jsonParser, productMediaKeyJsonParser3, arrayList);
                            }
                        }
                    }
                    JsonFieldReader.finishList(arrayList);
                    autoTagsState.dismissedSuggestions = arrayList;
                    break;
                case "has_applied_visual_search_auto_tag":
                    autoTagsState.hasAppliedVisualSearchAutoTag = jsonParser.readBoolean();
                    break;
                case "has_triggered_visual_search_dialog":
                    autoTagsState.hasTriggeredVisualSearchDialog = jsonParser.readBoolean();
                    break;
                case "is_snoozed":
                    autoTagsState.isSnoozed = jsonParser.readBoolean();
                    break;
                case "processed_caption_urls":
                    // The string list goes through the shared string-array reader instead of the
                    // inline element loop used for the tag lists.
                    ArrayList readStringArrayList = JsonFieldReader.readStringArrayList(jsonParser);
                    JsonFieldReader.finishList(readStringArrayList);
                    autoTagsState.processedCaptionUrls = readStringArrayList;
                    break;
                case "removed_auto_tags":
                    if (jsonParser.currentToken() == JsonToken.START_ARRAY) {
                        arrayList = CollectionUtils4.newArrayList();
                        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                            if (jsonParser.currentToken() != JsonToken.VALUE_NULL) {
                                ProductMediaKeyJsonParser productMediaKeyJsonParser4 = ProductMediaKeyJsonParser.INSTANCE;
                                BaseJsonParser.addParsedElement(jsonParser, productMediaKeyJsonParser4, arrayList);
                            }
                        }
                    }
                    JsonFieldReader.finishList(arrayList);
                    autoTagsState.removedAutoTags = arrayList;
                    break;
                // Unrecognised names fall through here and are passed over by the skipChildren
                // call below.
                default:
                    break;
            }
            // Runs after every field so that an unread nested value, such as an object under an
            // unknown name, is skipped and the next nextToken lands on the following name or
            // END_OBJECT.
            jsonParser.skipChildren();
        }
        return autoTagsState;
    }

    public AutoTagsStateJsonParser(int i) {
    }
}
