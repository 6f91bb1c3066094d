/*
 * Exposes DefaultSpecs.INSTANCE as a shared, final default SpecValue.
 */
package app.ui;

public abstract class DefaultSpecHolder {
    public static final SpecValue defaultSpec = DefaultSpecs.INSTANCE;
}
