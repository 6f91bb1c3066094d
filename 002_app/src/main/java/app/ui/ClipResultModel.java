/*
 * Tree-backed model; the constructor only hands its arguments on to TreeModelBase.
 */
package app.ui;

public final class ClipResultModel extends TreeModelBase {
    public ClipResultModel(ModelContext configKey, GraphTreeNode reader) {
        super(configKey, reader);
    }
}
