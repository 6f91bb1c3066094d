/*
 * Maps a bookmark data extension with eight optional fields between
 * XDTIABBookmarkDataExtensionDict and JSON with camelCase keys. serialize writes each getter value
 * that is not null, and writes enums through AnalyticsSessionHelper.writeEnumField.
 * unsafeParseFromJson gathers the fields into locals and then copies them into a new
 * XDTIABBookmarkDataExtensionDictImpl. Unknown fields are skipped and missing ones stay null.
 */
package app.ui;

import com.dalnera.api.schemas.XDTIABBookmarkDataExtensionDict;
import com.dalnera.api.schemas.XDTIABBookmarkDataExtensionDictImpl;

import redex.$StoreFenceHelper;

public final class BookmarkDataExtensionSerializer extends BaseJsonParser implements JsonDeserializer2 {
    /**
     * Shared instance created through the int overload; neither constructor keeps any state.
     */
    public static final BookmarkDataExtensionSerializer INSTANCE = new BookmarkDataExtensionSerializer(0);

    public BookmarkDataExtensionSerializer() {}

    /**
     * Only keys whose values are not null appear in the output, so a dict whose getters all return
     * null becomes an empty object {}.
     */
    public static final void serialize(JsonWriter2 jsonWriter2, XDTIABBookmarkDataExtensionDict xDTIABBookmarkDataExtensionDict) {
        jsonWriter2.writeStartObject();
        String bookmarkId = xDTIABBookmarkDataExtensionDict.getBookmarkId();
        if (bookmarkId != null) {
            jsonWriter2.writeStringField("bookmarkId", bookmarkId);
        }
        String bookmarkSource = xDTIABBookmarkDataExtensionDict.getBookmarkSource();
        if (bookmarkSource != null) {
            jsonWriter2.writeStringField("bookmarkSource", bookmarkSource);
        }
        String elementSelectorString = xDTIABBookmarkDataExtensionDict.getElementSelectorString();
        if (elementSelectorString != null) {
            jsonWriter2.writeStringField("elementSelectorString", elementSelectorString);
        }
        ElementSelectorType elementSelectorType = xDTIABBookmarkDataExtensionDict.getElementSelectorType();
        if (elementSelectorType != null) {
            AnalyticsSessionHelper.writeEnumField(jsonWriter2, elementSelectorType, "elementSelectorType");
        }
        Boolean highlightElement = xDTIABBookmarkDataExtensionDict.getHighlightElement();
        if (highlightElement != null) {
            jsonWriter2.writeBooleanField("highlightElement", highlightElement);
        }
        ScrollBehaviorType scrollBehaviorType = xDTIABBookmarkDataExtensionDict.getScrollBehaviorType();
        if (scrollBehaviorType != null) {
            AnalyticsSessionHelper.writeEnumField(jsonWriter2, scrollBehaviorType, "scrollBehaviorType");
        }
        Number viewportLandingOffsetPx = xDTIABBookmarkDataExtensionDict.getViewportLandingOffsetPx();
        if (viewportLandingOffsetPx != null) {
            // The offset is narrowed to long, so a Number of 12.7 is written as 12.
            jsonWriter2.writeLongField("viewportLandingOffsetPx", viewportLandingOffsetPx.longValue());
        }
        ViewportLandingZone viewportLandingZone = xDTIABBookmarkDataExtensionDict.getViewportLandingZone();
        if (viewportLandingZone != null) {
            AnalyticsSessionHelper.writeEnumField(jsonWriter2, viewportLandingZone, "viewportLandingZone");
        }
        jsonWriter2.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // Input that is not an object, including a JSON null, is skipped and gives null.
        if (ComposerUtils.readFirstToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str = null;
        String str2 = null;
        String str3 = null;
        ElementSelectorType elementSelectorType = null;
        Boolean bool = null;
        ScrollBehaviorType scrollBehaviorType = null;
        Long l = null;
        ViewportLandingZone viewportLandingZone = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            // The hash only narrows the candidates. The enum cases confirm the name with equals,
            // and the other cases hand the expected key to a helper, so another name with the same
            // hash is not stored as this field.
            switch (readFieldName.hashCode()) {
                case -1925064227:
                    if (readFieldName.equals("viewportLandingZone")) {
                        // Text that matches no constant falls back to
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of failing. A repeated key is
                        // assigned again, so the last occurrence wins.
                        viewportLandingZone = (ViewportLandingZone) ResultFactory.parseEnumOrDefault(jsonParser.getText(), ViewportLandingZone.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                case -1761756943:
                    // The locals are numbered by case order, not field order: str holds
                    // bookmarkSource and str2 holds bookmarkId, so keep the assignments below in
                    // line with that.
                    str = MapFactory.pickStringIfEqual(jsonParser, "bookmarkSource", readFieldName, str);
                    break;
                case -1553937492:
                    l = ParcelNumberReader.parseLongIfKey(jsonParser, l, "viewportLandingOffsetPx", readFieldName);
                    break;
                case -1271711503:
                    str2 = MapFactory.pickStringIfEqual(jsonParser, "bookmarkId", readFieldName, str2);
                    break;
                case 614833900:
                    str3 = MapFactory.pickStringIfEqual(jsonParser, "elementSelectorString", readFieldName, str3);
                    break;
                case 737425320:
                    // highlightElement stays a Boolean, so false and absent remain different after
                    // parsing.
                    bool = ApiParamsBuilder.getBooleanIfEquals(jsonParser, bool, "highlightElement", readFieldName);
                    break;
                case 925812949:
                    if (readFieldName.equals("elementSelectorType")) {
                        elementSelectorType = (ElementSelectorType) ResultFactory.parseEnumOrDefault(jsonParser.getText(), ElementSelectorType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                case 1325771801:
                    if (readFieldName.equals("scrollBehaviorType")) {
                        scrollBehaviorType = (ScrollBehaviorType) ResultFactory.parseEnumOrDefault(jsonParser.getText(), ScrollBehaviorType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                default:
                    break;
            }
            // Runs for every field, so a nested or unread value is stepped over before the next
            // name is read.
            jsonParser.skipChildren();
        }
        XDTIABBookmarkDataExtensionDictImpl xDTIABBookmarkDataExtensionDictImpl = new XDTIABBookmarkDataExtensionDictImpl("XDTIABBookmarkDataExtensionDict");
        // Each field is copied straight from its local, so a field that was absent in the input
        // stays null on the result.
        xDTIABBookmarkDataExtensionDictImpl.bookmarkId = str2;
        xDTIABBookmarkDataExtensionDictImpl.bookmarkSource = str;
        xDTIABBookmarkDataExtensionDictImpl.elementSelectorString = str3;
        xDTIABBookmarkDataExtensionDictImpl.elementSelectorType = elementSelectorType;
        xDTIABBookmarkDataExtensionDictImpl.highlightElement = bool;
        xDTIABBookmarkDataExtensionDictImpl.scrollBehaviorType = scrollBehaviorType;
        xDTIABBookmarkDataExtensionDictImpl.viewportLandingOffsetPx = l;
        xDTIABBookmarkDataExtensionDictImpl.viewportLandingZone = viewportLandingZone;
        // volatile write acts as a store fence before the object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return xDTIABBookmarkDataExtensionDictImpl;
    }

    public BookmarkDataExtensionSerializer(int i) {}
}
