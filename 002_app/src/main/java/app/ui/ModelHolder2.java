/*
 * Pairs a mutable ExecuTorch Module field with a ModelProvider field.
 */
package app.ui;

public final class ModelHolder2 {
    public org.pytorch.executorch.Module module;
    public ModelProvider provider;
}
