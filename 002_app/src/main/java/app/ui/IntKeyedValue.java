/*
 * Passes ArgumentBase a message formatted from a looked-up template and the int.
 */
package app.ui;

public final class IntKeyedValue extends ArgumentBase {
    public IntKeyedValue(int value) {
        super(StringUtils.format(StringConstants.lookupString(223), value));
    }
}
