/*
 * Parses a JSON object into TrustedDeviceImpl: device name and type, a current-device flag, last
 * login location and time, latitude, longitude, a web device id and one more string stored in
 * encodedField. A switch on the key's hash code picks the reader. Each reader also gets the
 * expected key name and the current value. Input that is not an object returns null. Unknown keys
 * fall through to default, and any field whose key is absent stays null.
 */
package app.ui;

import com.dalnera.api.schemas.TrustedDeviceImpl;

import redex.$StoreFenceHelper;

public final class TrustedDeviceParser extends BaseJsonParser implements JsonObjectParser {
    public static final TrustedDeviceParser INSTANCE = new TrustedDeviceParser(0);

    public TrustedDeviceParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonTokenStream parser) {
        if (ComposerUtils.currentToken(parser) != JsonTokenKind.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String encoded_key_value = null;
        String device_name = null;
        String device_type = null;
        Boolean is_current = null;
        String last_login_location = null;
        Long last_login_time = null;
        Double latitude = null;
        Double longitude = null;
        String web_device_id = null;
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            switch (fieldName.hashCode()) {
                case -1874044807:
                    web_device_id = MapFactory.readStringIfKey(parser, "web_device_id", fieldName, web_device_id);
                    break;
                case -1667717276:
                    is_current = FieldHelpers.readBooleanIfKey(parser, is_current, "is_current", fieldName);
                    break;
                case -1543260462:
                    // The key for this case comes from EncodedStrings instead of a literal. Its
                    // value is stored in encodedField.
                    encoded_key_value = MapFactory.readStringIfKey(parser, EncodedStrings.get(0, 11, 54), fieldName, encoded_key_value);
                    break;
                case -1543071020:
                    device_name = MapFactory.readStringIfKey(parser, "device_name", fieldName, device_name);
                    break;
                case -1542869117:
                    device_type = MapFactory.readStringIfKey(parser, "device_type", fieldName, device_type);
                    break;
                case -1439978388:
                    // Both coordinates are read as Double objects, so a missing coordinate stays
                    // null rather than 0.
                    latitude = NumberReaders.readDoubleIfKey(parser, latitude, "latitude", fieldName);
                    break;
                case -139935956:
                    // last_login_time is kept as a Long exactly as read. No unit conversion
                    // happens here.
                    last_login_time = ValueReaders.readLongIfKey(parser, last_login_time, "last_login_time", fieldName);
                    break;
                case 137365935:
                    longitude = NumberReaders.readDoubleIfKey(parser, longitude, "longitude", fieldName);
                    break;
                case 1457964180:
                    last_login_location = MapFactory.readStringIfKey(parser, "last_login_location", fieldName, last_login_location);
                    break;
                default:
                    break;
            }
            // This runs after every key, matched or not, before the next token is read.
            parser.skipChildren();
        }
        TrustedDeviceImpl trustedDeviceImpl = new TrustedDeviceImpl("XDTTrustedDevice");
        // Every field is assigned even when null, so the impl exactly reflects which keys were
        // present.
        trustedDeviceImpl.encodedField = encoded_key_value;
        trustedDeviceImpl.deviceName = device_name;
        trustedDeviceImpl.deviceType = device_type;
        trustedDeviceImpl.isCurrent = is_current;
        trustedDeviceImpl.lastLoginLocation = last_login_location;
        trustedDeviceImpl.lastLoginTime = last_login_time;
        trustedDeviceImpl.latitude = latitude;
        trustedDeviceImpl.longitude = longitude;
        trustedDeviceImpl.webDeviceId = web_device_id;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return trustedDeviceImpl;
    }

    public TrustedDeviceParser(int i) {}
}
