package app.ui;

public abstract class ExecutorHolder {
    /**
     * Serial executor created on first access and shared by every ImageFetchStarter.
     */
    public static final LazyValue executorLazy = LazyFactory.lazy(new ClearLambda(63));
}
