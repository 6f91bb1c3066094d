/*
 * Tree-backed model whose constructor only forwards its context and node to TreeModelBase.
 */
package app.ui;

public final class ClipFragmentModel extends TreeModelBase {
    public ClipFragmentModel(ModelContext configKey, GraphTreeNode reader) {
        super(configKey, reader);
    }
}
