/*
 * Holds one ExperimentParam made by MarkdownRendererKt.newLongWrapper from a fixed long.
 */
package app.ui;

public abstract class ExperimentGatesAlt {
    public static final ExperimentParam experimentIdAlt;

    static {
        experimentIdAlt = MarkdownRendererKt.newLongWrapper(18307886509998013L);
    }
}
