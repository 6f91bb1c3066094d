/*
 * Static lazy holder wrapping DeferredInitTask2 with id 24 through LazyFactory.create.
 */
package app.ui;

public abstract class SharedExecutorHolder {
    public static final LazyValue3 sharedExecutor$delegate = LazyFactory.create(new DeferredInitTask2(24));
}
