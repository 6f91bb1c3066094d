/*
 * Holds an optional status code and timestamp and writes them as a two-value JSON object.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StatusPayload {
    public Integer statusCode;
    public Long timestampMs;

    public StatusPayload() {
        this.statusCode = null;
        this.timestampMs = null;
        // Store fence so the field writes are published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public StatusPayload(int i) {
    }

    /**
     * The payload must be non-null. A null statusCode falls back to Constants2.DEFAULT_STATUS_CODE
     * before mapping, and timestampMs is passed through HashUtils3.unboxLong.
     */
    public static final void writeTo(JsonWriter3 writer3, StatusPayload statusPayload) {
        Preconditions.requireNonNullValue(statusPayload);
        writer3.beginObject();
        Integer num = statusPayload.statusCode;
        if (num == null) {
            num = Constants2.DEFAULT_STATUS_CODE;
        }
        writer3.value(StatusMapper.toStatusCode(num));
        writer3.numberValue(HashUtils3.unboxLong(statusPayload.timestampMs));
        writer3.endObject();
    }
}
