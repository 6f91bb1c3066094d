/*
 * Reports whether a label is COMPLETED or FAILED; every other value yields false.
 */
package app.ui;

public abstract class RirChecks {
    public static final boolean isTerminalState(EnumLabel enumLabel) {
        ParamChecks.checkIndex(enumLabel, 1);
        return enumLabel == EnumLabel.COMPLETED || enumLabel == EnumLabel.FAILED;
    }
}
