/*
 * One-argument function object that wraps a non-null TreeNode4 in a new SchemaNode keyed by a
 * fixed config key.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class SchemaConstructorRef extends CallableRefBase implements Function1 {
    public static final SchemaConstructorRef INSTANCE = new SchemaConstructorRef();

    public SchemaConstructorRef() {
        super(1, SchemaNode.class, "<init>", StringTable.getString(208), 0);
    }

    @Override
    public final Object invoke(Object obj) {
        // Any argument that is not a TreeNode4 fails this cast with ClassCastException.
        TreeNode4 treeNode4 = (TreeNode4) obj;
        Preconditions.requireNonNull(treeNode4);
        return new SchemaNode(CollectionUtils4.createConfigKey("ig4a-instagram-schema", 761850641), treeNode4);
    }
}
