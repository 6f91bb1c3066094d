/*
 * Holds a mutable ResultKey config built from DefaultValue.INSTANCE and two nulls.
 */
package app.ui;

public final class ConfigHolder10 {

    public ResultKey config = new ResultKey(DefaultValue.INSTANCE, null, null);
}
