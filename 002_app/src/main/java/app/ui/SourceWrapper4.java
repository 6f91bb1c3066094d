/*
 * Holds a single SourceValue, set once at construction, as a SourceProvider.
 */
package app.ui;

public final class SourceWrapper4 implements SourceProvider {
    public final SourceValue source;

    public SourceWrapper4(SourceValue sourceValue) {
        this.source = sourceValue;
    }
}
