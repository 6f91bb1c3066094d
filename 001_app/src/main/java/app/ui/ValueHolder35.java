/*
 * A record that holds one LinkedAccount. The value is exposed through getConfig, through a field
 * lookup by hash and through MapSerializer. Equality and hashing follow that single value, and a
 * null value hashes to 0.
 */
package app.ui;

import java.util.Map;

public final class ValueHolder35 extends BaseRecord implements ConfigHolder39 {
    public LinkedAccount value;

    @Override
    public final Object getFieldByHash(int hash) {
        // Only this one field hash is known; any other hash raises the error from
        // HashUtils3.unknownField.
        if (hash != 3599307) {
            throw HashUtils3.unknownField(hash);
        }
        return ((ConfigHolder39) this).getConfig();
    }

    @Override
    public final LinkedAccount getConfig() {
        return value;
    }

    @Override
    public final Map toMap(MediaContext context) {
        return MapSerializer.toMap(context, this);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || (other instanceof ValueHolder35
                    && RuntimeChecks.areEqual(value, ((ValueHolder35) other).value));
    }

    @Override
    public final int hashCode() {
        LinkedAccount current = value;
        return current == null ? 0 : current.hashCode();
    }
}
