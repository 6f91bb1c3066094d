/*
 * Reads a ShapeStyleMessage from a DataReader. Five float counters and two object holders are
 * created, a ScoreCollector fills them while the reader walks the fields, and their values plus
 * the returned map build the message.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class ShapeStyleMessageParser implements StateFactory8 {
    public ShapeStyleMessageParser() {
    }

    @Override
    public final MessageSchema getSchema() {
        return ShapeStyleMessage.SCHEMA;
    }

    @Override
    public final ExtensibleMessage parse(DataReader dataReader) {
        Preconditions.checkIndex(dataReader, 0);
        ShapeStyleMessageParser parser = ShapeStyleMessage.PARSER;
        AnimationTracker newEmptyCounter = HolderFactory.newEmptyCounter();
        AnimationTracker newEmptyCounter2 = HolderFactory.newEmptyCounter();
        AnimationTracker newEmptyCounter3 = HolderFactory.newEmptyCounter();
        AnimationTracker newEmptyCounter4 = HolderFactory.newEmptyCounter();
        AnimationTracker newEmptyCounter5 = HolderFactory.newEmptyCounter();
        ValueHolder30 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        ValueHolder30 newZeroHolderB2 = ObjectHelpers.newZeroHolderB();
        // Only the color holder is preset, to the ColorSpec the registry gives for id 0, so a
        // message without a color field keeps that default. The layout holder gets no such preset.
        newZeroHolderB2.value = ColorSpec.REGISTRY.forId(0);
        LinkedHashMap parseMap = dataReader.parseMap(new ScoreCollector(2, newEmptyCounter, newEmptyCounter2, newEmptyCounter3, newEmptyCounter4, newEmptyCounter5, newZeroHolderB, newZeroHolderB2), parser);
        // The five floats are read from the counters in creation order and passed after the map,
        // matching the order the ShapeStyleMessage constructor takes them.
        float f = newEmptyCounter.value;
        float f2 = newEmptyCounter2.value;
        float f3 = newEmptyCounter3.value;
        float f4 = newEmptyCounter4.value;
        float f5 = newEmptyCounter5.value;
        LayoutSpec layoutSpec = (LayoutSpec) newZeroHolderB.value;
        ColorSpec colorSpec = (ColorSpec) newZeroHolderB2.value;
        return new ShapeStyleMessage(layoutSpec, colorSpec, parseMap, f, f2, f3, f4, f5);
    }

    public ShapeStyleMessageParser(int i) {
    }
}
