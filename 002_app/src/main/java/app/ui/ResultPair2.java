package app.ui;

/** Result pair holder. */
public final class ResultPair2 {
    /**
     * Both fields are null until set; no constructor requires either one.
     */
    public RenderTransform transform;
    public TransformResult result;
}
