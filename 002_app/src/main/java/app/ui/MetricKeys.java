/*
 * Defines four static LazyValue3 keys, built by ClassUtils.lazyKey from the consecutive arguments
 * 53 to 56.
 */
package app.ui;

public abstract class MetricKeys {
    public static final LazyValue3 keyFirst = ClassUtils.lazyKey(53);
    public static final LazyValue3 keySecond = ClassUtils.lazyKey(54);
    public static final LazyValue3 keyThird = ClassUtils.lazyKey(55);
    public static final LazyValue3 keyFourth = ClassUtils.lazyKey(56);
}
