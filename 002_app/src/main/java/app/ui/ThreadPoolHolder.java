/*
 * Holds one lazily created value from LazyFactory, built from a ShareThunkInvoker with argument 3.
 */
package app.ui;

public abstract class ThreadPoolHolder {
    public static final LazyValue2 executor = LazyFactory.create(
            new ShareThunkInvoker(3));
}
