/*
 * Returns value exactly as last assigned, null until then; getPayload does no locking or copying.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PublishedValue implements PayloadSource {
    public Object value;

    static {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final Object getPayload() {
        return this.value;
    }
}
