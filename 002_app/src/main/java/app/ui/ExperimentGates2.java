/*
 * Holds one ExperimentParam made by MarkdownRendererKt.newLongWrapper from a fixed long.
 */
package app.ui;

public abstract class ExperimentGates2 {
    public static final ExperimentParam experimentId;

    static {
        experimentId = MarkdownRendererKt.newLongWrapper(36596449965312771L);
    }
}
