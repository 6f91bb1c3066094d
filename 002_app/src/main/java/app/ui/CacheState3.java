/*
 * Cache states absent, fresh and stale; getValue returns the lowercase string stored for each
 * constant.
 */
package app.ui;

public enum CacheState3 implements ValuedEnum {
    ABSENT("absent"),
    FRESH("fresh"),
    STALE("stale");

    public final String value;

    CacheState3(String str) {
        this.value = str;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
