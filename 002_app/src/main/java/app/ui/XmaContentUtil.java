/*
 * Returns the source's content when it reports having one, and null otherwise.
 */
package app.ui;

import com.dalnera.barcelona.messaging.protobufmodel.XmaContent;

public abstract class XmaContentUtil {
    public static final XmaContent getXmaContent(XmaSource accessor) {
        if (accessor.hasXma()) {
            return accessor.getXma();
        }
        return null;
    }
}
