/*
 * Reads an enum field of the tree node and passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback
 * value.
 */
package app.ui;

public final class DestinationTypeHolder extends ModelBase4 {
    public DestinationTypeHolder(ComponentContext3 componentContextOrNull3, TreeNode4 treeNode4) {
        super(componentContextOrNull3, treeNode4);
    }

    public final DestinationType getDestinationType() {
        return (DestinationType) this.node.getEnumObject(DestinationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1205427403);
    }
}
