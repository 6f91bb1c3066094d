/*
 * Holds one shared ConstantIntProvider, built with 0, for static access.
 */
package app.ui;

public abstract class ConstantsHolder7 {
    public static final ConstantIntProvider PROVIDER = new ConstantIntProvider(0);
}
