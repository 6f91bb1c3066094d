/*
 * Plain pair of a model and its state data, with no behaviour.
 */
package app.ui;

public final class ModelStatePair {
    public ModelData model;
    public StateData state;
}
