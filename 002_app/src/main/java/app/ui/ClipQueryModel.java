/*
 * Tree-backed model that passes its context and node straight to TreeModelBase.
 */
package app.ui;

public final class ClipQueryModel extends TreeModelBase {
    public ClipQueryModel(ModelContext configKey, GraphTreeNode reader) {
        super(configKey, reader);
    }
}
