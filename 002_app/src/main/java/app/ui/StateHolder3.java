package app.ui;

public abstract class StateHolder3 {
    /**
     * Built once at class load; the field is not final.
     */
    public static ComposableBlock state = ComposableLambdaFactory.createLambda(ViewMathUtils.newContentLambda(104), 419052782);
}
