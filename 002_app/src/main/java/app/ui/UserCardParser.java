/*
 * Reads a JSON object into an ImageUrlPair of two image urls and three strings, none of them
 * required. Names are sorted by hash code in a switch, and each case gives its reader the key it
 * expects together with the actual name; anything else is passed over. Fields that never appear
 * stay null, and non-object input gives null.
 */
package app.ui;

import com.dalnera.common.typedurl.SimpleImageUrl;

import redex.$StoreFenceHelper;

public final class UserCardParser extends BaseJsonParser implements JsonParser3 {
    public static final UserCardParser INSTANCE = new UserCardParser(0);

    public UserCardParser() {}

    public UserCardParser(int i) {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 p) {
        String headline = null;
        String subtitle = null;
        String caption = null;
        // profile_image feeds primaryImage, while the key for secondaryImage comes from
        // StringTable.
        SimpleImageUrl primaryImage = null;
        SimpleImageUrl secondaryImage = null;

        if (CollectionUtils4.readFirstToken(p) != JsonToken.START_OBJECT) {
            p.skipChildren();
            return null;
        }

        while (p.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(p);
            // Field names are matched by their hash codes first
            switch (fieldName.hashCode()) {
                case -2079578164:
                    subtitle = BaseJsonParser.readStringField(p, "sub_text", fieldName, subtitle);
                    break;
                case -1422950858:
                    caption = BaseJsonParser.readStringField(p, "action", fieldName, caption);
                    break;
                case -724044987:
                    primaryImage = ParcelNumberReader.parseSimpleImageUrlIfKey(p, primaryImage, "profile_image", fieldName);
                    break;
                case -595185990:
                    secondaryImage = ParcelNumberReader.parseSimpleImageUrlIfKey(p, secondaryImage, StringTable.lookupString(659), fieldName);
                    break;
                case 3556653:
                    // The text field fills headline, sub_text fills subtitle and action fills
                    // caption.
                    headline = BaseJsonParser.readStringField(p, "text", fieldName, headline);
                    break;
                default:
                    // Skip unknown fields
                    break;
            }
            p.skipChildren();
        }

        ImageUrlPair result = new ImageUrlPair();
        result.primaryImage = primaryImage;
        result.secondaryImage = secondaryImage;
        result.headline = headline;
        result.subtitle = subtitle;
        result.caption = caption;
        // Volatile write after the field stores, which it orders before itself under the Java
        // memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
