/*
 * Mutable holder carrying one StatusModel value as component input.
 */
package app.ui;

public final class StageBlockHolderE implements ComponentInput {
    public StatusModel value;
}
