/*
 * Function object that casts its argument to CacheEntry3, fails on null and returns the entry's
 * namespace field; the shared INSTANCE holds no state.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class FieldExtractor extends LambdaBase implements Function1 {
    public static final FieldExtractor INSTANCE = new FieldExtractor();

    public FieldExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        CacheEntry3 cacheEntry3 = (CacheEntry3) obj;
        KotlinChecks.checkNotNull(cacheEntry3);
        return cacheEntry3.namespace;
    }
}
