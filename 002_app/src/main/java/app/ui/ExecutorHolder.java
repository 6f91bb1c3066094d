package app.ui;

public abstract class ExecutorHolder {
    /**
     * Shared mutable static, so reassigning it changes the executor for every caller.
     */
    public static SuspendFunction2 executor = ComposableLambdaFactory.create(new DispatchLambda33(6), -781786095);
}
