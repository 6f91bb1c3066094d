/*
 * Adapts a NamedTable to NamedMapSource, exposing its name and an insert-if-missing operation.
 */
package app.ui;

public final class NamedMapAdapter implements NamedMapSource {
    public final NamedTable table;

    public NamedMapAdapter(NamedTable table) {
        this.table = table;
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        NamedTable table = this.table;
        Object existing = table.get(key);

        // Stores value only when the key is missing and never overwrites; returns the existing
        // value only if it differs, so a new or matching entry yields null.
        if (existing == null) {
            table.put(key, value);
        } else if (!existing.equals(value)) {
            return existing;
        }

        return null;
    }

    @Override
    public String getName() {
        return this.table.name;
    }
}
