/*
 * Model holding one nullable url string, from which field lookup, map form, equality and hash are
 * all derived.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class LongUrl extends BaseModel implements FieldValueProvider {
    public String url;

    public LongUrl(String str) {
        super(str, 0);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only this one field id is recognised; any other id throws the exception from
        // HashUtils3.unknownField.
        if (i != -2074075860) {
            throw HashUtils3.unknownField(i);
        }
        return getUrl();
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final java.util.Map toMap() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // The url is stored under the key "long_url", even when it is null.
        return MapUtils.putAndReturn("long_url", this.url, map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LongUrl) && Preconditions.areEqual(this.url, ((LongUrl) obj).url);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.url;
        // A null url hashes to 0.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
