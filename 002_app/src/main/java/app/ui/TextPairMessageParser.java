/*
 * Reads a TextPairMessage from a DataReader. ParserUtils.parseMap fills two string holders, the
 * second derived from the first, and their values plus the returned map form the message.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class TextPairMessageParser implements StateFactory8 {
    public TextPairMessageParser() {
    }

    @Override
    public final MessageSchema getSchema() {
        return TextPairMessage.SCHEMA;
    }

    @Override
    public final ExtensibleMessage parse(DataReader dataReader) {
        Preconditions.requireNonNull(dataReader);
        TextPairMessageParser parser = TextPairMessage.PARSER;
        ValueHolder30 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        ValueHolder30 secondHolder = HolderFactory.newValueHolder(newZeroHolderB);
        LinkedHashMap parseMap = ParserUtils.parseMap(newZeroHolderB, secondHolder, parser, dataReader, 41);
        String first = (String) newZeroHolderB.value;
        String second = (String) secondHolder.value;
        // In the constructor call the map sits between the two strings, so the argument order
        // differs from the order the holders are read.
        return new TextPairMessage(first, parseMap, second);
    }

    public TextPairMessageParser(int i) {
    }
}
