/*
 * Shared TextEmphasisMode constant, reached through INSTANCE, with id 3 and type name DISABLED.
 */
package app.ui;

public final class DisabledTextEmphasis extends TextEmphasisMode {
    public static final DisabledTextEmphasis INSTANCE = new DisabledTextEmphasis();

    public DisabledTextEmphasis() {
        super(3, "DISABLED");
    }
}
