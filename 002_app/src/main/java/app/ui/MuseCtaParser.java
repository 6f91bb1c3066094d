/*
 * Serializes a Muse CTA as a JSON object with an optional destination URL and an optional text,
 * and parses such an object back into a MuseCTAImpl. Parsing reads field names until END_OBJECT,
 * and any field that is absent stays null on the result.
 */
package app.ui;

import com.dalnera.api.schemas.MuseCTA;
import com.dalnera.api.schemas.MuseCTAImpl;

import redex.$StoreFenceHelper;

public final class MuseCtaParser extends BaseJsonParser implements JsonParser3 {

    public MuseCtaParser() {
    }

    /**
     * Fields whose getter returns null are left out of the object rather than written as JSON
     * null, so an empty CTA becomes {}.
     */
    public static final void writeMuseCta(JsonWriter3 jsonWriter3, MuseCTA museCTA) {
        jsonWriter3.startObject();
        String destinationUrl = museCTA.getMuseCtaDestinationUrl();
        if (destinationUrl != null) {
            jsonWriter3.writeStringField("muse_cta_destination_url", destinationUrl);
        }
        String text = museCTA.getMuseCtaText();
        if (text != null) {
            jsonWriter3.writeStringField("muse_cta_text", text);
        }
        jsonWriter3.endObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        // Returns null for any current token other than START_OBJECT, including a JSON null value.
        if (CollectionUtils4.currentToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        String destinationUrl = null;
        String text = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            // A repeated destination URL key overwrites the earlier value, so the last one wins;
            // other names are passed to the helper with muse_cta_text as the expected key.
            if ("muse_cta_destination_url".equals(readFieldName)) {
                destinationUrl = JsonFieldReader.readStringValue(jsonParser2);
            } else {
                text = LayoutInflaterUtils.parseStringOrDefault(jsonParser2, readFieldName, "muse_cta_text", text);
            }
            // Steps over any nested value left unread so that the loop stays on field names.
            jsonParser2.skipChildren();
        }
        MuseCTAImpl museCTAImpl = new MuseCTAImpl("XDTMuseCTA");
        museCTAImpl.museCtaDestinationUrl = destinationUrl;
        museCTAImpl.museCtaText = text;
        // Store fence so the assigned fields are visible before the object is published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return museCTAImpl;
    }

    public MuseCtaParser(int i) {
    }

    public static final MuseCtaParser instance = new MuseCtaParser(0);
}
