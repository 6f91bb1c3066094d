/*
 * Keeps, per parameters class, the one key creator registered for it; registration is synchronized
 * on the registry.
 */
package app.ui;

import java.security.GeneralSecurityException;
import java.util.Map;

public final class KeyCreatorRegistry {
    public static final KeyCreatorRegistry instance = new KeyCreatorRegistry();
    public final Map keyCreators = MapFactory.newHashMap();

    public final synchronized void registerKeyCreator(KeyCreator keyCreator, Class paramsClass)
            throws GeneralSecurityException {
        KeyCreator currentKeyCreator = (KeyCreator)
                this.keyCreators.get(paramsClass);
        // Registering an equal creator again is allowed and replaces the entry; a different
        // creator throws and leaves the map unchanged.
        if (currentKeyCreator != null && !currentKeyCreator.equals(keyCreator)) {
            throw ErrorFactory.newSecurityException(
                    "Different key creator for parameters class already inserted");
        }
        this.keyCreators.put(paramsClass, keyCreator);
    }
}
