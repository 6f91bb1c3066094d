/*
 * Exposes one boolean read from its field reader through AnalyticsSessionHelper with field id 246;
 * the value is read again on every call.
 */
package app.ui;

public final class CachedFlag extends ContentItem {
    public final boolean isFlagSet() {
        FieldReader2 obj = fieldReader;
        boolean value = AnalyticsSessionHelper.getBooleanFromGraph(obj, 246);
        return value;
    }

    public CachedFlag(ConfigKey2 cfgKey, FieldReader2 fieldReader) {
        super(cfgKey, fieldReader);
    }
}
