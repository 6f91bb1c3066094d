/*
 * Decides whether an Itas event describes a usable surface by checking its node's fields in order.
 */
package app.ui;

public abstract class SurfaceValidator {
    // True when the flag is set and both string fields are non-empty
    public static final boolean isValidSurface(ItasEvent event) {
        ModelNode node = event.node;
        Boolean flag1 = node.getBooleanValue(830705930);
        // A null or false flag stops the check before either string is read.
        if (!Boolean.valueOf(true).equals(flag1)) {
            return false;
        }
        String firstValue = node.getStringObject(697820936);
        if (firstValue == null || firstValue.length() == 0) {
            return false;
        }
        String secondValue = node.getStringObject(99306317);
        return (secondValue == null || secondValue.length() == 0) ? false : true;
    }
}
