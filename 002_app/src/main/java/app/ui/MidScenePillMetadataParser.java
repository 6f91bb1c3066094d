/*
 * Converts mid-scene pill metadata to and from JSON with two fields: an android_link object and a
 * text string. Writing emits the link only when present and hands the text to a helper. Reading
 * walks the object's fields until END_OBJECT and only then builds a MidScenePillMetadataDictImpl
 * from the collected values. The parser holds no state, so one shared instance serves all calls.
 */
package app.ui;

import com.dalnera.api.schemas.AdLink;
import com.dalnera.api.schemas.AdLinkImpl;
import com.dalnera.api.schemas.MidScenePillMetadataDict;
import com.dalnera.api.schemas.MidScenePillMetadataDictImpl;

import redex.$StoreFenceHelper;

public final class MidScenePillMetadataParser extends BaseJsonParser implements JsonParser3 {

    public MidScenePillMetadataParser() {
    }

    /**
     * A null dict writes nothing at all, not even a JSON null, so the caller must not have already
     * written a field name expecting a value.
     */
    public static final void writeMidScenePillMetadataDict(JsonWriter3 jsonWriter3, MidScenePillMetadataDict midScenePillMetadataDict) {
        if (midScenePillMetadataDict != null) {
            jsonWriter3.startObject();
            AdLink androidLink = midScenePillMetadataDict.getAndroidLink();
            if (androidLink != null) {
                jsonWriter3.writeFieldName("android_link");
                AdLinkWriter.write(jsonWriter3, androidLink);
            }
            SerializationHelpers.writeText(jsonWriter3, midScenePillMetadataDict.getText());
            jsonWriter3.endObject();
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        // Any current token other than START_OBJECT, such as a JSON null or a scalar, yields null
        // instead of an object.
        if (CollectionUtils4.currentToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        AdLinkImpl adLinkImpl = null;
        String text = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            if ("android_link".equals(readFieldName)) {
                // A repeated android_link key replaces the earlier link, so the last occurrence
                // wins.
                adLinkImpl = ModelParsingHelpers.parseAdLink(jsonParser2);
            } else {
                // Every other field name goes to this helper together with the expected key text
                // and the current value as its default.
                text = LayoutInflaterUtils.parseStringOrDefault(jsonParser2, readFieldName, "text", text);
            }
            // Called after each field so that a nested object or array the field reading left
            // behind is stepped over, keeping the next nextToken on a field name.
            jsonParser2.skipChildren();
        }
        MidScenePillMetadataDictImpl midScenePillMetadataDictImpl = new MidScenePillMetadataDictImpl("XDTMidScenePillMetadataDict");
        midScenePillMetadataDictImpl.androidLink = adLinkImpl;
        midScenePillMetadataDictImpl.text = text;
        // Store fence so the assigned fields are visible before the object is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return midScenePillMetadataDictImpl;
    }

    public MidScenePillMetadataParser(int i) {
    }

    public static final MidScenePillMetadataParser instance = new MidScenePillMetadataParser(0);
}
