/*
 * Reads a CounterState8 either one property at a time by an int code or all at once into a map
 * under string keys.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;

public abstract class PhoneNumberFields {

    /**
     * Four fixed codes select getters, and any other code throws whatever HashUtils3.unknownValue
     * builds.
     */
    public static Object getPhoneValue(CounterState8 phone, int featureCode) {
        switch (featureCode) {
            case 1476052598:
                return phone.getTimestamp();
            case 1481071862:
                return phone.getCount();
            case 1792588495:
                return phone.getLabel();
            case 966326220:
                return phone.getIndex();
            default:
                throw HashUtils3.unknownValue(featureCode);
        }
    }

    public static Map toPhoneMap(CounterState8 phone) {
        AbstractMap resultMap = CollectionUtils4.newLinkedMap();
        // The key names do not follow the getters: country_code reads getCount, cp_type reads
        // getIndex, full_cp_value reads getLabel and national_number reads getTimestamp.
        GraphQLModelHelpers.putIfNotNull("country_code", phone.getCount(), resultMap);
        // cp_type is put even when it is null, while the two putIfNotNull keys are left out when
        // their values are null.
        resultMap.put("cp_type", phone.getIndex());
        GraphQLModelHelpers.putIfNotNull("full_cp_value", phone.getLabel(), resultMap);
        // The last entry is added by copyUnmodifiableMap, and its result is returned instead of
        // resultMap.
        return ModelHelpers.copyUnmodifiableMap("national_number", phone.getTimestamp(), resultMap);
    }
}
