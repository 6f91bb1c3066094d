/*
 * Maps a preferred-language record to and from JSON as two string lists: an ordered list of
 * selected shortcodes and a list of unselected ones. The writer emits each non-null list as an
 * array field. The parser reads either key, in any order, into ArrayLists and assigns them onto a
 * new implementation object.
 */
package app.ui;

import com.dalnera.api.schemas.PreferredLanguages;
import com.dalnera.api.schemas.PreferredLanguagesImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class PreferredLanguagesParser extends BaseJsonParser implements JsonParser3 {
    public static final PreferredLanguagesParser INSTANCE = new PreferredLanguagesParser(0);

    public PreferredLanguagesParser() {}

    public static final void writePreferredLanguages(JsonWriter3 writer, PreferredLanguages preferredLanguages) {
        writer.writeStartObject();
        List selectedLangShortcodesOrdered = preferredLanguages.getSelectedLangShortcodesOrdered();
        if (selectedLangShortcodesOrdered != null) {
            // startArrayField hands back the iterator that this loop drains, and each
            // writeNextString call consumes one element. writeEndArray then closes the array, so
            // an empty list still becomes [] while a null list omits the key.
            Iterator it = JsonWriterHelpers.startArrayField(writer, "selected_lang_shortcodes_ordered", selectedLangShortcodesOrdered);
            while (it.hasNext()) {
                JsonWriterHelpers.writeNextString(writer, it);
            }
            writer.writeEndArray();
        }
        List unselectedLangShortcodes = preferredLanguages.getUnselectedLangShortcodes();
        if (unselectedLangShortcodes != null) {
            Iterator it2 = JsonWriterHelpers.startArrayField(writer, "unselected_lang_shortcodes", unselectedLangShortcodes);
            while (it2.hasNext()) {
                JsonWriterHelpers.writeNextString(writer, it2);
            }
            writer.writeEndArray();
        }
        writer.writeEndObject();
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser) {
        JsonToken currentToken = ParserHelpers.currentToken(jsonParser);
        JsonToken startToken = JsonToken.START_OBJECT;
        ArrayList selectedLangShortcodesOrdered = null;
        if (currentToken != startToken) {
            jsonParser.skipChildren();
            return null;
        }
        ArrayList unselectedLangShortcodes = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("selected_lang_shortcodes_ordered".equals(fieldName)) {
                selectedLangShortcodesOrdered = JsonFieldReader.readStringList(jsonParser);
            } else if ("unselected_lang_shortcodes".equals(fieldName)) {
                unselectedLangShortcodes = JsonFieldReader.readStringList(jsonParser);
            }
            // Called after every field so that an unrecognized key's nested value is skipped
            // whole.
            jsonParser.skipChildren();
        }
        // The implementation's type name comes from a shared string table entry rather than a
        // literal.
        String typeName = StringTable.getString(445);
        PreferredLanguagesImpl impl = new PreferredLanguagesImpl(typeName);
        impl.selectedLangShortcodesOrdered = selectedLangShortcodesOrdered;
        impl.unselectedLangShortcodes = unselectedLangShortcodes;
        // Placed after both list assignments so that the volatile write follows every field store
        // before the object is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }

    public PreferredLanguagesParser(int i) {}
}
