/*
 * Subclass of ClipsDraftMapper whose constructor sets primaryValue to 3 and secondaryValue to 4,
 * then writes a volatile field.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class DefaultCounterConfig extends ClipsDraftMapper {
    public DefaultCounterConfig() {
        primaryValue = 3;
        secondaryValue = 4;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
