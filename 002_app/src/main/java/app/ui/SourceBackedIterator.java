/*
 * Iterates a SourceHolder's data through AbstractSourceIterator. next returns the value of the
 * entry that currentEntry reports.
 */
package app.ui;

public final class SourceBackedIterator extends AbstractSourceIterator {
    public final SourceHolder source;

    public SourceBackedIterator(SourceHolder source) {
        super(source.data);

        this.source = source;
    }

    @Override
    public final Object next() {
        return currentEntry().value;
    }
}
