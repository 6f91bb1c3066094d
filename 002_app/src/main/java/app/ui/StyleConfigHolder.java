/*
 * Builds one shared CountedDetails at class load. It wraps a lazily created style provider, made
 * from a StyleFactory and the default serializer, and has its count set to 8.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class StyleConfigHolder {
    public static final CountedDetails DEFAULT_STYLE;

    static {
        StyleProvider provider = LazyProviders.create(new StyleFactory(5), JsonSerializer2.DEFAULT);
        CountedDetails details = new CountedDetails();
        details.value = provider;
        details.count = 8;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT_STYLE = details;
    }
}
