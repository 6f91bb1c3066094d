/*
 * A LabelProvider4 that resolves every LabelKey to null, shared through the single INSTANCE.
 */
package app.ui;

public final class NullLabelProvider implements LabelProvider4 {
    public static final NullLabelProvider INSTANCE = new NullLabelProvider();

    @Override
    public final String resolveLabel(LabelKey labelKey) {
        return null;
    }
}
