/*
 * Defaults holder, shared through INSTANCE, built from whatever DefaultsFactory.create returns.
 */
package app.ui;

public final class AutofillDefaults extends DefaultsBase {
    public static final AutofillDefaults INSTANCE = new AutofillDefaults();

    public AutofillDefaults() {
        super(DefaultsFactory.create());
    }
}
