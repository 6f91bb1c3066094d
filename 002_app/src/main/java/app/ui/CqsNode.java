/*
 * Stateless subclass of EmptyBase2; both of its constructors do nothing.
 */
package app.ui;

public final class CqsNode extends EmptyBase2 {

    public CqsNode() {
    }

    public CqsNode(int i) {
    }
}
