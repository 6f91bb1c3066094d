/*
 * Reads a required value from a Bundle, casts it to the given class, and fails with a formatted
 * error when the key is absent or maps to null.
 */
package app.ui;

import android.os.Bundle;

public abstract class BundleArgs {
    public static Object getRequired(Bundle bundle, Class type, String key) {
        if(!bundle.containsKey(key)) {
            Object[] missingArgs = new Object[1];
            missingArgs[0] = key;
            throw ErrorFactory.formatIllegalState("key %s is missing but required", missingArgs);
        }

        // A key mapped to null passes containsKey, so the null check below reports it; a value of
        // another class makes Class.cast throw ClassCastException.
        Object value = type.cast(bundle.get(key));
        if(value == null) {
            Object[] nullArgs = new Object[1];
            nullArgs[0] = key;
            throw ErrorFactory.formatIllegalState("value for required key %s is null", nullArgs);
        }

        return value;
    }
}
