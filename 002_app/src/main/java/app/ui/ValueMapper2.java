/*
 * Decodes a RecordMessage. Seven holders are created; readFields fills them through a
 * FieldCollector and returns the fields it did not match. The holder values are then cast and
 * passed to the RecordMessage constructor. getMessageDescriptor gives the shared RecordMessage
 * default, and the int constructor ignores its argument.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class ValueMapper2 implements StateFactory8 {
    public ValueMapper2() {
    }

    @Override
    public final ExtensibleMessage decode(MessageReader reader) {
        Checks.checkNotNullExpression(reader);
        // The reader receives RecordMessage.ADAPTER, a ValueMapper2 instance, rather than this.
        ValueMapper2 adapter = RecordMessage.ADAPTER;
        ValueHolder30 valueHolder30 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 valueHolder302 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 valueHolder303 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 valueHolder304 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 valueHolder305 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 valueHolder306 = ObjectHelpers.newZeroHolderB();
        ValueHolder30 valueHolder307 = ObjectHelpers.newZeroHolderB();
        LinkedHashMap unknownFields = reader.readFields(new FieldCollector(3, valueHolder30, valueHolder302, valueHolder303, valueHolder304, valueHolder305, valueHolder306, valueHolder307), adapter);
        // Only the first holder goes through unwrapNested; the others are cast directly, so a
        // collector that stored another type fails here with ClassCastException.
        NestedMessage nestedMessage = EventLogHelpers.unwrapNested(valueHolder30);
        String str = (String) valueHolder302.value;
        Long l = (Long) valueHolder303.value;
        Long l2 = (Long) valueHolder304.value;
        Double d = (Double) valueHolder305.value;
        RecordType recordType = (RecordType) valueHolder306.value;
        // The constructor order differs from the holder order: the double, both longs, the two
        // strings, the nested message, the unknown fields, then the record type.
        return new RecordMessage(d, l, l2, str, (String) valueHolder307.value, nestedMessage, unknownFields, recordType);
    }

    @Override
    public final MessageDescriptor getMessageDescriptor() {
        return RecordMessage.DEFAULT_INSTANCE;
    }

    public ValueMapper2(int i) {
    }
}
