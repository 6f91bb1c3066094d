/*
 * Reads one JSON object into an IGReelsHeroWithExtensionCommerceOptionValueImpl holding label,
 * thumbnail and valueId. If the current token is not START_OBJECT, it calls A0w and returns null.
 * Otherwise it loops over fields until END_OBJECT, sending label, thumbnail and value_id through
 * parseString. Every field is followed by an A0w call. Fields absent from the object stay null in
 * the result.
 */
package app.ui;

import X._2fg;
import X._2fs;

import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceOptionValueImpl;

import redex.$StoreFenceHelper;

public final class HeroOptionValueParser extends BaseJsonParser implements JsonParser3 {

    /**
     * Shared instance created through the int constructor, which ignores its argument.
     */
    public static final HeroOptionValueParser sharedInstance = new HeroOptionValueParser(0);

    public HeroOptionValueParser() {}

    @Override
    public final Object unsafeParseFromJson(_2fg jsonParser) {
        _2fs token = CommonOps.currentToken(jsonParser);
        String label = null;
        if (token != _2fs.START_OBJECT) {
            jsonParser.A0w();
            return null;
        } else {
            // read each field until the object ends
            String thumbnail = null;
            String valueId = null;

            while (true) {
                if (jsonParser.A1W() == _2fs.END_OBJECT) {
                    break;
                }

                String fieldName = JsonFieldReader.readFieldName(jsonParser);

                // Cases switch on the field name's hash, and each passes the expected name, the
                // read name and the value so far to parseString. A name with no case only reaches
                // the A0w call after the switch.
                switch (fieldName.hashCode()) {
                    case 102727412:
                        label = parseString(jsonParser, "label", fieldName, label);
                        break;
                    case 1330532588:
                        thumbnail = parseString(jsonParser, "thumbnail", fieldName, thumbnail);
                        break;
                    case -1410163031:
                        valueId = parseString(jsonParser, "value_id", fieldName, valueId);
                }

                jsonParser.A0w();
            }

            IGReelsHeroWithExtensionCommerceOptionValueImpl result =
                    new IGReelsHeroWithExtensionCommerceOptionValueImpl(
                            "XDTIGReelsHeroWithExtensionCommerceOptionValue");

            result.label = label;
            result.thumbnail = thumbnail;
            result.valueId = valueId;

            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return result;
        }
    }

    public HeroOptionValueParser(int i) {}
}
