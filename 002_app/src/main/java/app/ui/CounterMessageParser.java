/*
 * Reads a CounterMessage from a DataReader. ParserUtils.parseMap fills a long holder and an int
 * holder, both starting at 0, and their values plus the returned map form the message.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class CounterMessageParser implements StateFactory8 {
    public CounterMessageParser() {
    }

    @Override
    public final MessageSchema getSchema() {
        return CounterMessage.SCHEMA;
    }

    @Override
    public final ExtensibleMessage parse(DataReader dataReader) {
        Preconditions.requireNonNull(dataReader);
        CounterMessageParser parser = CounterMessage.PARSER;
        CounterHolder10 longHolder = new CounterHolder10(0);
        CounterHolder11 intHolder = new CounterHolder11(0);
        LinkedHashMap parseMap = ParserUtils.parseMap(longHolder, intHolder, parser, dataReader, 40);
        long l = longHolder.value;
        int i = intHolder.value;
        return new CounterMessage(l, i, parseMap);
    }

    /**
     * The int argument is unused.
     */
    public CounterMessageParser(int i) {
    }
}
