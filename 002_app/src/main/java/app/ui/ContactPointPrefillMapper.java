/*
 * Converts a contact-point prefill response into a field map and reads single fields by integer
 * id. toMap inserts keys in a fixed order into a LinkedHashMap, skipping null values through
 * putIfNotNull, and hands the last entry with the map to ModelHelpers.copyUnmodifiableMap,
 * returning its result. getValueById maps each known id to one getter.
 */
package app.ui;

import com.dalnera.api.schemas.GetContactPointPrefillResponse;

import java.util.LinkedHashMap;

public abstract class ContactPointPrefillMapper {
    public static java.util.Map toMap(GetContactPointPrefillResponse object) {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("country_code", object.getCountryCode(), map);
        GraphQLModelHelpers.putIfNotNull("email", object.getEmail(), map);
        GraphQLModelHelpers.putIfNotNull("email_source", object.getEmailSource(), map);
        GraphQLModelHelpers.putIfNotNull("national_number", object.getNationalNumber(), map);
        GraphQLModelHelpers.putIfNotNull("omnistring", object.getOmnistring(), map);
        GraphQLModelHelpers.putIfNotNull("omnistring_source", object.getOmnistringSource(), map);
        // This key, the username key and the additional-prefill key come from PrefillFieldNames
        // lookups instead of literals, so changing them means changing those lookups.
        GraphQLModelHelpers.putIfNotNull(PrefillFieldNames.get(0, 12, 38), object.getPhoneNumber(), map);
        GraphQLModelHelpers.putIfNotNull("phone_number_source", object.getPhoneNumberSource(), map);
        GraphQLModelHelpers.putIfNotNull(PrefillFieldNames.getDefault(), object.getUsername(), map);
        GraphQLModelHelpers.putIfNotNull("username_source", object.getUsernameSource(), map);
        // The additional prefill is the final entry and goes through the helper whose result is
        // returned, not through putIfNotNull.
        return ModelHelpers.copyUnmodifiableMap(PrefillFieldNames.get(42, 17, 18), object.getAdditionalPrefill(), map);
    }

    public static String getValueById(GetContactPointPrefillResponse object, int id) {
        switch (id) {
            case -1540609647:
                return object.getAdditionalPrefill();
            case -612351174:
                return object.getPhoneNumber();
            case -265713450:
                return object.getUsername();
            case 96619420:
                return object.getEmail();
            case 224072222:
                return object.getEmailSource();
            case 407039168:
                return object.getPhoneNumberSource();
            case 566845348:
                return object.getUsernameSource();
            case 754992490:
                return object.getOmnistring();
            case 1398084752:
                return object.getOmnistringSource();
            case 1476052598:
                return object.getNationalNumber();
            case 1481071862:
                return object.getCountryCode();
            // Any id outside the eleven listed cases throws the exception built by
            // HashUtils3.unknownFieldException instead of returning null.
            default:
                throw HashUtils3.unknownFieldException(id);
        }
    }
}
