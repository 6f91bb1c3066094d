/*
 * Wraps one SourceModel reference, fixed at construction, in a public final field.
 */
package app.ui;

public final class SourceModelHolder {
    public final SourceModel value;

    public SourceModelHolder(SourceModel model) {
        value = model;
    }
}
