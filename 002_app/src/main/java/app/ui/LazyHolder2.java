/*
 * Holds one lazy value made with LazyMode.SYNCHRONIZED and a ServiceFactory.
 */
package app.ui;

public abstract class LazyHolder2 {
    public static final LazyValue3 lazyValue;

    static {
        lazyValue = LazyFactory.lazy(LazyMode.SYNCHRONIZED, new ServiceFactory(41));
    }
}
