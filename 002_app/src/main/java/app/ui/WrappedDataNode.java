/*
 * A BaseNode that only holds the BoundsValue given to its constructor.
 */
package app.ui;

public final class WrappedDataNode extends BaseNode {
    public final BoundsValue data;

    public WrappedDataNode(BoundsValue boundsValue) {
        this.data = boundsValue;
    }
}
