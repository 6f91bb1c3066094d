/*
 * Creates a TreeUpdaterJNI from an Avatar's payload, and reads selected Avatar fields by integer
 * key.
 */
package app.ui;

import com.facebook.pando.TreeUpdaterJNI;

import dalvik.annotation.optimization.NeverInline;

import java.io.Serializable;
import java.util.Map;

public abstract class TreeUpdaterFactory {

    @NeverInline
    public static TreeUpdaterJNI createTreeUpdater(Avatar payload) {
        String payloadStr = payload.getPayload();
        // A null payload gives the shared empty map instead of a map holding a null entry, so
        // variables is never null when passed on.
        Map variables = payloadStr == null ? null : MapFactory2.mapOf("payload", payloadStr);
        if (variables == null) {
            variables = EmptyMapHolder.INSTANCE;
        }
        String id = StringLookupTable.lookupString(244);
        return new TreeUpdaterJNI(id, variables);
    }

    public static Serializable getFieldValue(Avatar source, int fieldIndex) {
        // Key -1109722326 returns null and -786701938 returns the payload. Any other key returns
        // itself boxed rather than throwing.
        switch (fieldIndex) {
            case -1109722326:
                return null;
            case -786701938:
                return source.getPayload();
            default:
                return HashUtils3.boxInt(fieldIndex);
        }
    }
}
