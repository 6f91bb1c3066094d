/*
 * Forwards node operations to a wrapped applier and shifts child indices by a fixed offset, but
 * only while depth is 0. setRoot raises depth and onDetach lowers it, so index calls made after a
 * setRoot pass through unshifted until a matching onDetach.
 */
package app.ui;

public final class OffsetApplier implements NodeApplier {
    public int depth;
    public final NodeApplier delegate;
    public final int offset;

    public OffsetApplier(NodeApplier delegate, int offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final void apply(Object obj, BlockCallback blockCallback) {
        delegate.apply(obj, blockCallback);
    }

    @Override
    public final void setRoot(Object obj) {
        this.depth++;
        delegate.setRoot(obj);
    }

    @Override
    public final Object getRoot() {
        return delegate.getRoot();
    }

    @Override
    public final void onBeginChanges() {
    }

    @Override
    public final void onEndChanges() {
    }

    @Override
    public final void clear() {
        // Every clear call is rejected: it reports an error and throws.
        ErrorLogger3.reportError("Clear is not valid on OffsetApplier");
        throw ExceptionFactory2.createAndThrow();
    }

    @Override
    public final void insertChild(int i, Object obj) {
        // Example: with offset 3 at depth 0, insertChild(2, node) reaches the delegate as index 5;
        // after one setRoot it stays 2.
        delegate.insertChild(i + (depth == 0 ? offset : 0), obj);
    }

    @Override
    public final void onAttach() {
        delegate.onAttach();
    }

    @Override
    public final void onDetach() {
        int i = depth;
        // onDetach needs an earlier setRoot; at depth 0 it reports and throws, so depth never goes
        // negative.
        if (i <= 0) {
            ErrorLogger3.reportError("OffsetApplier up called with no corresponding down");
            throw ExceptionFactory2.createAndThrow();
        }
        depth = i - 1;
        delegate.onDetach();
    }

    @Override
    public final void removeNode(int i, Object obj) {
        delegate.removeNode(i + (depth == 0 ? offset : 0), obj);
    }

    @Override
    public final void removeNodes(int i, int i2) {
        delegate.removeNodes(i + (depth == 0 ? offset : 0), i2);
    }

    @Override
    public final void moveNodes(int i, int i2, int i3) {
        int i4 = depth;
        int i5 = 0;
        if (i4 == 0) {
            i5 = offset;
        }
        // Both the source and destination indices are shifted; the count is passed through
        // unchanged.
        delegate.moveNodes(i + i5, i2 + i5, i3);
    }
}
