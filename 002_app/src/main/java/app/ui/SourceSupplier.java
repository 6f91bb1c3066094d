/*
 * Supplier that calls produce on its stored ContentSource each time get runs. Both constructor
 * branches store the same source, so variant only records the number passed in.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.function.Supplier;

public final class SourceSupplier implements Supplier {
    public final int variant;
    public final Object source;

    @NeverInline
    public SourceSupplier(ContentSource contentSource, int i) {
        this.variant = i;
        if (i != 0) {
            this.source = contentSource;
        } else {
            this.source = contentSource;
        }
    }

    @Override
    public final Object get() {
        return ((ContentSource) this.source).produce();
    }
}
