/*
 * Converts a ModelSource into a ModelResult: each item becomes an AiPlannerInstruction holding its
 * label and its entries as mapped by EntryMapper, and the source's icon kind becomes an Integer
 * code.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class ModelMapper2 {

    public static final ModelMapper2 INSTANCE = new ModelMapper2(0);

    public ModelMapper2() {
    }

    /**
     * Null, ordinal 0, ordinal 3 and ordinals above 4 all fall back to VALUE_A; ordinal 1 gives
     * VALUE_C, 2 gives VALUE_B and 4 gives VALUE_N.
     */
    public static final Integer mapIconType(IconKind iconKind) {
        Integer value = Constants2.VALUE_A;
        if (iconKind != null) {
            int ordinal = iconKind.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            value = Constants2.VALUE_N;
                        }
                    }
                } else {
                    value = Constants2.VALUE_B;
                }
            } else {
                value = Constants2.VALUE_C;
            }
        }
        return value;
    }

    /**
     * Items and their entries are walked in collection order, so instructions and mapped entries
     * keep the source's order; an empty item list gives an empty result list.
     */
    public final ModelResult buildModel(ModelSource modelSource) {
        String str = modelSource.getName();
        AbstractCollection<ModelItem> items = modelSource.getItems();
        ArrayList results = ListFactory2.newArrayList(items);
        for (ModelItem item : items) {
            ItemDetails details = item.getDetails();
            String label = details.getLabel();
            AbstractCollection<ModelEntry> entries = details.getEntries();
            ArrayList mapped = ListFactory2.newArrayList(entries);
            for (ModelEntry entry : entries) {
                mapped.add(EntryMapper.INSTANCE.mapEntry(entry.getContent()));
            }
            results.add(new AiPlannerInstruction(label, mapped));
        }
        return new ModelResult(mapIconType(modelSource.getIconKind()), str, results);
    }

    public ModelMapper2(int i) {
    }
}
