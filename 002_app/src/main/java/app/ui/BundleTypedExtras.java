/*
 * Reads a required Bundle value and checks its class first, so a missing key, a wrongly typed
 * value and a null value each raise a formatted ErrorFactory error.
 */
package app.ui;

import android.os.Bundle;

public abstract class BundleTypedExtras {
    public static Object getRequiredTyped(Bundle bundle, Class type, String key) {
        if(!bundle.containsKey(key)) {
            Object[] missingArgs = new Object[1];
            missingArgs[0] = key;
            throw ErrorFactory.formatIllegalState("key %s is missing but required", missingArgs);
        }

        Object rawValue = bundle.get(key);
        // isInstance is false for null, so a key mapped to null fails here with the type message;
        // typeArgs carries the key and the class's simple name.
        if(!type.isInstance(rawValue)) {
            Object[] typeArgs = new Object[2];
            typeArgs[0] = key;
            typeArgs[1] = type.getSimpleName();
            throw ErrorFactory.formatIllegalState("value for required key %s is not of type $s", typeArgs);
        }

        Object value = type.cast(rawValue);
        if(value == null) {
            Object[] nullArgs = new Object[1];
            nullArgs[0] = key;
            throw ErrorFactory.formatIllegalState("value for required key %s is null", nullArgs);
        }

        return value;
    }
}
