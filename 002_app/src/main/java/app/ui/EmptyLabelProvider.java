/*
 * Singleton label source whose label is always the empty string.
 */
package app.ui;

public final class EmptyLabelProvider implements HasLabel {
    public static final EmptyLabelProvider INSTANCE = new EmptyLabelProvider();

    @Override
    public final String getLabel() {
        return "";
    }
}
