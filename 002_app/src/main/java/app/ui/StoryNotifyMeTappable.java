/*
 * A tree model of type XDTStoryNotifyMeTappableData with no fields. Every field lookup throws, and
 * the field map is a new map from SerializationHelpers.
 */
package app.ui;

public final class StoryNotifyMeTappable extends BaseTreeModel implements StickerAction {
    public StoryNotifyMeTappable() {
        super("XDTStoryNotifyMeTappableData");
    }

    @Override
    public final Object getFieldValue(int i) {
        throw HashUtils3.unknownField(i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return SerializationHelpers.newMap();
    }
}
