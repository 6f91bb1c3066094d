/*
 * Resolves the value at an index by passing the value source, key source and index to
 * ServiceLocator3.resolve, with null as its first argument.
 */
package app.ui;

public final class IndexedValueProvider implements IndexedSource {
    public ValueSource valueSource;
    public ServiceContext2 keySource;

    @Override
    public Object get(int index) {
        return ServiceLocator3.resolve(null, valueSource, keySource, index);
    }
}
