/*
 * Holds a single ModelHolder exposed as a ModelSource, with no behavior.
 */
package app.ui;

public final class ModelWrapper implements ModelSource {
    public final ModelHolder model;

    public ModelWrapper(ModelHolder modelHolder) {
        this.model = modelHolder;
    }
}
