/*
 * Matches a node exactly when its id equals targetId.
 */
package app.ui;

public final class IdMatcher implements NodeMatcher {
    public long targetId;

    @Override
    public boolean matches(BinderArguments node) {
        return node.id == targetId;
    }
}
