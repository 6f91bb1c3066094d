/*
 * Model type that passes its context and data cursor straight to ModelBase4 and adds nothing.
 */
package app.ui;

public final class MetaAiStoryRequest extends ModelBase4 {
    public MetaAiStoryRequest(ComponentContext3 c2, TreeNode4 dataCursor) {
        super(c2, dataCursor);
    }
}
