/*
 * Builds a ParsedState from a StateReader. Six empty holders are handed to a FieldCollector, and
 * the reader gathers fields into a LinkedHashMap while filling the holders. The holders' values
 * then become the state's payload, header and four FlagHolder20 values. getDefaults exposes
 * ParsedState.DEFAULTS.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class StateFactory3 implements StateFactory8 {
    public StateFactory3() {
    }

    @Override
    public final ExtensibleMessage createState(StateReader reader) {
        NullChecks.requireNonNull(reader);
        // ParsedState.FACTORY is passed to the reader along with the collector.
        StateFactory3 factory = ParsedState.FACTORY;
        ValueHolder30 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        FlagHolder20 newZeroHolder = ObjectHelpers.newZeroHolder();
        FlagHolder20 newZeroHolder2 = ObjectHelpers.newZeroHolder();
        FlagHolder20 newZeroHolder3 = ObjectHelpers.newZeroHolder();
        FlagHolder20 newZeroHolder4 = ObjectHelpers.newZeroHolder();
        ValueHolder30 newZeroHolderB2 = ObjectHelpers.newZeroHolderB();
        // The reader fills the holders while collecting the fields, so they are read afterwards.
        LinkedHashMap fields = reader.readInto(new FieldCollector(6, newZeroHolderB, newZeroHolderB2, newZeroHolder, newZeroHolder2, newZeroHolder3, newZeroHolder4), factory);
        // The argument order differs from the collector's: the second ValueHolder30 becomes the
        // payload and the first becomes the header, so swapping the holders swaps these fields.
        return new ParsedState(
                (StatePayload) newZeroHolderB2.value,
                (StateHeader) newZeroHolderB.value,
                fields,
                newZeroHolder.value,
                newZeroHolder2.value,
                newZeroHolder3.value,
                newZeroHolder4.value);
    }

    @Override
    public final StateDefaults getDefaults() {
        return ParsedState.DEFAULTS;
    }

    public StateFactory3(int i) {
    }
}
