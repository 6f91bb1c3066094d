/*
 * One-argument function that forwards its argument to the captured AnimatedContent2 callback,
 * together with the captured item, a fixed false flag and the isFirst and isLast flags, and then
 * returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemInvokeAdapter extends Lambda implements Function1 {
    public final AnimatedContent2 $callback;
    public final CardLayoutWrapper $item;
    public final boolean $isFirst;
    public final boolean $isLast;

    public ItemInvokeAdapter(CardLayoutWrapper $item, AnimatedContent2 $callback, boolean $isFirst, boolean $isLast) {
        super(1);
        this.$callback = $callback;
        this.$item = $item;
        this.$isFirst = $isFirst;
        this.$isLast = $isLast;
    }

    @Override
    public final Object invoke(Object it) {
        this.$callback.invoke(it, this.$item, false, this.$isFirst, this.$isLast);
        return Unit.INSTANCE;
    }
}
