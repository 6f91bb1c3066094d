/*
 * Model with two uncached reads from its node: getSchemaVersion takes an int from graph field 18,
 * and isSchemaEnabled reads a boolean flag through a looked-up key and a fixed id.
 */
package app.ui;

public final class InstagramSchemaAccessor extends ModelBase4 {
    public InstagramSchemaAccessor(TreeNode4 node) {
        NullChecks.checkNotNull(node);
        super(CollectionUtils4.newConfigKey("ig4a-instagram-schema", -1864983837), node);
    }

    public final int getSchemaVersion() {
        return MiscUtils.getGraphInt(this.node, 18);
    }

    public final boolean isSchemaEnabled() {
        return ActionBarBinder.getBooleanFlag(this.node, ComposeUtils2.keyFor(462), 1052660232);
    }
}
