/*
 * Model for a partner type row that only forwards its context and node to ModelBase4.
 */
package app.ui;

public final class PartnerTypeItem extends ModelBase4 {
    public PartnerTypeItem(ComponentContext3 context, TreeNode4 linkMetadata) {
        super(context, linkMetadata);
    }
}
