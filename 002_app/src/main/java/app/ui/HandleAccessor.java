/*
 * Builds a fresh HandleNode from a pointer field on every getHandle call; nothing is cached, so
 * two calls give distinct objects.
 */
package app.ui;

public final class HandleAccessor extends ModelBase4 {
    public HandleAccessor(ComponentContext3 componentContext, TreeNode4 fieldReader) {
        super(componentContext, fieldReader);
    }

    public final HandleNode getHandle() {
        return new HandleNode(this.fieldReader.getPointerField(461290787));
    }
}
