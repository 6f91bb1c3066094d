/*
 * Exposes a signup config response as a key map or by integer id. toMap always writes the signup
 * flag and GDPR flag as booleans, adds the signup value only when non-null and the setting enum
 * via MapUtils.putEnum only when present, then returns MapFactory.toImmutableMap.
 */
package app.ui;

import com.dalnera.api.schemas.GetSignupConfigResponse;

import java.util.AbstractMap;

public abstract class SignupConfigMapper {
    public static Object getValueById(GetSignupConfigResponse object, int id) {
        switch (id) {
            case -1615090447:
                return object.getSignupSetting();
            case -757782465:
                return Boolean.valueOf(object.isGdprRequired());
            case 558076639:
                return Boolean.valueOf(object.getSignupFlag());
            case 1982196364:
                return object.getSignupValue();
            default:
                throw HashUtils3.unknownFieldException(id);
        }
    }

    public static java.util.Map toMap(GetSignupConfigResponse object) {
        AbstractMap map = CollectionUtils4.newLinkedHashMap();
        // The flag and setting keys come from StringLookup and the value key from StringTable, not
        // literals.
        map.put(StringLookup.lookupString(5), object.getSignupFlag());
        map.put("gdpr_required", object.isGdprRequired());
        GraphQLModelHelpers.putIfNotNull(StringTable.lookup(695), object.getSignupValue(), map);
        SignupSetting setting = object.getSignupSetting();
        if (setting != null) {
            MapUtils.putEnum(setting, StringLookup.lookupString(51), map);
        }
        return MapFactory.toImmutableMap(map);
    }
}
