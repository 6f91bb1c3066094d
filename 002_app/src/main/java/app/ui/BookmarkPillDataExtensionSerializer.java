/*
 * Converts a bookmark pill extension, a single pill_data list of XDTIABBookmarkPillDataDict
 * entries, to and from JSON. serialize writes each entry as an inline object with snake_case keys.
 * unsafeParseFromJson collects the entries through PillDataElementParser.INSTANCE and requires the
 * list to be present. The resulting XDTIABBookmarkPillDataExtensionDictImpl holds the parsed list
 * as pillData.
 */
package app.ui;

import com.dalnera.api.schemas.XDTIABBookmarkPillDataDict;
import com.dalnera.api.schemas.XDTIABBookmarkPillDataExtensionDict;
import com.dalnera.api.schemas.XDTIABBookmarkPillDataExtensionDictImpl;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class BookmarkPillDataExtensionSerializer extends BaseJsonParser implements JsonDeserializer2 {
    public static final BookmarkPillDataExtensionSerializer INSTANCE = new BookmarkPillDataExtensionSerializer(0);

    public BookmarkPillDataExtensionSerializer() {}

    public static final void serialize(JsonWriter2 jsonWriter2, XDTIABBookmarkPillDataExtensionDict xDTIABBookmarkPillDataExtensionDict) {
        jsonWriter2.writeStartObject();
        // pill_data is always written, so an empty list still gives {"pill_data":[]}.
        JsonFieldReader.writeFieldName(jsonWriter2, "pill_data");
        jsonWriter2.writeStartArray();
        for (XDTIABBookmarkPillDataDict xDTIABBookmarkPillDataDict : (List<XDTIABBookmarkPillDataDict>) xDTIABBookmarkPillDataExtensionDict.getPillData()) {
            // Null entries are left out rather than written as JSON null, so a list of three
            // entries with one null gives two objects.
            if (xDTIABBookmarkPillDataDict != null) {
                jsonWriter2.writeStartObject();
                String anchorText = xDTIABBookmarkPillDataDict.getAnchorText();
                if (anchorText != null) {
                    jsonWriter2.writeStringField("anchor_text", anchorText);
                }
                String bookmarkId = xDTIABBookmarkPillDataDict.getBookmarkId();
                if (bookmarkId != null) {
                    jsonWriter2.writeStringField("bookmark_id", bookmarkId);
                }
                ScrollBehaviorType scrollBehaviorType = xDTIABBookmarkPillDataDict.getScrollBehaviorType();
                if (scrollBehaviorType != null) {
                    AnalyticsSessionHelper.writeEnumField(jsonWriter2, scrollBehaviorType, StringTable.lookup(251));
                }
                String bookmarkSource = xDTIABBookmarkPillDataDict.getBookmarkSource();
                if (bookmarkSource != null) {
                    jsonWriter2.writeStringField("bookmark_source", bookmarkSource);
                }
                // The selector string and selector type are written for every entry, and the type
                // is written as its toString text rather than through writeEnumField.
                jsonWriter2.writeStringField(StringTable.lookup(270), xDTIABBookmarkPillDataDict.getElementSelectorString());
                jsonWriter2.writeStringField("element_selector_type", xDTIABBookmarkPillDataDict.getElementSelectorType().toString());
                Boolean highlightElement = xDTIABBookmarkPillDataDict.getHighlightElement();
                if (highlightElement != null) {
                    jsonWriter2.writeBooleanField("highlight_element", highlightElement);
                }
                Number viewportLandingOffsetPx = xDTIABBookmarkPillDataDict.getViewportLandingOffsetPx();
                if (viewportLandingOffsetPx != null) {
                    jsonWriter2.writeLongField("viewport_landing_offset_px", viewportLandingOffsetPx.longValue());
                }
                ViewportLandingZone viewportLandingZone = xDTIABBookmarkPillDataDict.getViewportLandingZone();
                if (viewportLandingZone != null) {
                    AnalyticsSessionHelper.writeEnumField(jsonWriter2, viewportLandingZone, "viewport_landing_zone");
                }
                jsonWriter2.writeEndObject();
            }
        }
        jsonWriter2.writeEndArray();
        jsonWriter2.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonReadException {
        if (ComposerUtils.readFirstToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Stays null until a pill_data array is read; still null after the loop means the field
        // was absent or was not an array.
        ArrayList arrayList = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            if ("pill_data".equals(JsonFieldReader.readFieldName(jsonParser))) {
                // A pill_data value that is not an array resets the list to null, so the
                // missing-field error follows even if an earlier pill_data was valid.
                if (jsonParser.nextValue() == JsonToken.START_ARRAY) {
                    // Each pill_data occurrence starts a fresh list, so a repeated key replaces
                    // the earlier entries instead of adding to them.
                    arrayList = ComposerUtils.newArrayList();
                    JsonToken elementToken;
                    while ((elementToken = jsonParser.nextToken()) != JsonToken.END_ARRAY) {
                        // JSON null elements are dropped, so [{...}, null, {...}] gives two
                        // entries; an empty array gives an empty list, which still passes the
                        // presence check.
                        if (elementToken != JsonToken.VALUE_NULL) {
                            BaseJsonParser.parseInto(jsonParser, PillDataElementParser.INSTANCE, arrayList);
                        }
                    }
                } else {
                    arrayList = null;
                }
            }
            jsonParser.skipChildren();
        }
        // The check runs only after the whole object has been read.
        if (arrayList == null) {
            JsonFieldReader.throwMissingField("pill_data", "XDTIABBookmarkPillDataExtensionDictImpl");
            // Ends the method with a throw, so no path goes on past a missing list.
            throw ExceptionFactory2.createAndThrow();
        }
        XDTIABBookmarkPillDataExtensionDictImpl xDTIABBookmarkPillDataExtensionDictImpl = new XDTIABBookmarkPillDataExtensionDictImpl(ArgKeyTable.lookupString(111));
        xDTIABBookmarkPillDataExtensionDictImpl.pillData = arrayList;
        // volatile write acts as a store fence before the object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return xDTIABBookmarkPillDataExtensionDictImpl;
    }

    public BookmarkPillDataExtensionSerializer(int i) {}
}
