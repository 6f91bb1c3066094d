/*
 * A no-argument supplier over a stored string: kind 0 returns the string itself, and any other
 * kind returns a new ValueHolder holding it.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class TextValueSupplier extends LambdaBase implements Function0 {
    public final int kind;
    public final String text;

    public TextValueSupplier(String text, int kind) {
        super(0);
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                String pendingValue = this.text;
                return pendingValue;
            default:
                String rawValue = this.text;
                ValueHolder holder = new ValueHolder();
                holder.value = rawValue;
                // The volatile write comes after holder.value is set, so that store is ordered
                // before the holder is returned, as the memory model requires for a volatile
                // write.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
        }
    }
}
