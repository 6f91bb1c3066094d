/*
 * Tells whether a tab model's product type, read as a string from its tree, is CLIPS.
 */
package app.ui;

import com.dalnera.model.mediatype.ProductType;

public abstract class ProductTypeChecks {
    public static final boolean isClipsProduct(TabSimpleModel tabSimpleModel) {
        TreeNode treeNode = ModelTreeReader.getTree(tabSimpleModel, 433061547);
        // A missing tree throws instead of answering false.
        if (treeNode == null) {
            Preconditions.checkNull(treeNode);
            throw ExceptionFactory.createAndThrow();
        }
        String stringObject = treeNode.getStringObject(1014577290);
        // A missing string compares null with CLIPS, giving false.
        return (stringObject != null ? ProductType.A00(stringObject) : null) == ProductType.CLIPS;
    }
}
