/*
 * Builds a CarouselUnitMessage from a DataReader. Holders are created empty, a CarouselCollector
 * fills them while the reader walks the fields, and their values are then read out into the
 * message together with the map the reader returns.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class CarouselUnitMessageParser implements StateFactory8 {
    public CarouselUnitMessageParser() {
    }

    @Override
    public final MessageSchema getSchema() {
        return CarouselUnitMessage.SCHEMA;
    }

    @Override
    public final ExtensibleMessage parse(DataReader dataReader) {
        Preconditions.requireNonNull(dataReader);
        CarouselUnitMessageParser parser = CarouselUnitMessage.PARSER;
        ValueHolder30 firstHolder = ObjectHelpers.newZeroHolderB();
        ValueHolder30 secondHolder = HolderFactory.newValueHolder(firstHolder);
        CounterHolder10 counterHolder = new CounterHolder10(0);
        ValueHolder30 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        ValueHolder30 newZeroHolderB2 = ObjectHelpers.newZeroHolderB();
        // The collector writes each field it handles into its holder. A holder it never writes
        // keeps its starting value; for example, the counter stays 0.
        LinkedHashMap parseMap = dataReader.parseMap(new CarouselCollector(1, counterHolder, firstHolder, secondHolder, newZeroHolderB, newZeroHolderB2), parser);
        String first = (String) firstHolder.value;
        String second = (String) secondHolder.value;
        long l = counterHolder.value;
        ItemList itemList = HolderFactory.unwrapList(newZeroHolderB);
        CarouselComposition composition = (CarouselComposition) newZeroHolderB2.value;
        return new CarouselUnitMessage(composition, first, second, itemList, parseMap, l);
    }

    /**
     * The int argument is ignored; this constructor builds the same parser as the no-argument one.
     */
    public CarouselUnitMessageParser(int i) {
    }
}
