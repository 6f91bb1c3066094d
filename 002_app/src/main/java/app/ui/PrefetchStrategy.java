/*
 * Five prefetch-strategy constants, each carrying a lowercase string that getValue returns as an
 * Object.
 */
package app.ui;

public enum PrefetchStrategy implements ValuedEnum {
    HEAD("head"),
    HL_PREFETCH("hl_prefetch"),
    PREFETCH("prefetch"),
    TAIL("tail"),
    TL_PREFETCH("tl_prefetch");

    public final String value;

    PrefetchStrategy(String value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return value;
    }
}
