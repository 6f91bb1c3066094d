/*
 * Zero-argument callback that captures a thread attachment, an index, a key and a lazy value;
 * invoke passes all four to CacheRegistry2.lookup and returns its result unchanged.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class CacheEntry3 extends LambdaBase implements Function0 {
    /**
     * Boxed, so it may be null; it is handed to lookup as is.
     */
    public final Integer index;
    public final ThreadAttachment attachment;
    public final String key;
    public final LazyValue3 lazyValue;

    @NeverInline
    public CacheEntry3(ThreadAttachment threadAttachment, Integer num, String str, LazyValue3 lazyValue3) {
        this.index = num;
        this.attachment = threadAttachment;
        this.key = str;
        this.lazyValue = lazyValue3;
        super(0);
    }

    @Override
    public final Object invoke() {
        return CacheRegistry2.lookup(this.attachment, this.index, this.key, this.lazyValue);
    }
}
