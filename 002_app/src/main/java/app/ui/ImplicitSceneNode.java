/*
 * Stateless subclass of EmptyBase2; neither of its constructors stores anything.
 */
package app.ui;

public final class ImplicitSceneNode extends EmptyBase2 {

    public ImplicitSceneNode() {
    }

    public ImplicitSceneNode(int i) {
    }
}
