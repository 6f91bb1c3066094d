/*
 * Returns the itemId of the given LoadState9, failing on null input before the field is read.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ItemIdGetter extends LambdaBase implements Function1 {
    public ItemIdGetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LoadState9 loadState9 = (LoadState9) obj;
        Preconditions.requireNonNull(loadState9);
        return loadState9.itemId;
    }
}
