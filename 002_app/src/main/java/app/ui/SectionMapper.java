package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class SectionMapper {
    /**
     * Maps input entries, pairs and optional bounds to model objects one to one, keeping the input
     * order.
     */
    public static final SectionPayload buildSectionContent(SectionDataInput payload) {
        ArrayList<EntryModel> entries = ListFactory2.newArrayList(payload.entries);
        for (EntryInput inEntry : (List<EntryInput>) payload.entries) {
            String name = inEntry.name;
            String value = inEntry.value;
            String label = inEntry.label;
            boolean required = inEntry.required;
            // name and value must be non-null for every entry. A single null aborts the whole
            // mapping, while label may be null.
            Preconditions.requireNonNull(name);
            Preconditions.requireNonNullValue(value);
            EntryModel entry = new EntryModel();
            entry.name = name;
            entry.value = value;
            entry.label = label;
            entry.required = required;
            entries.add(entry);
        }

        ArrayList<PairModel> pairs = ListFactory2.newArrayList(payload.pairs);
        for (PairInput inPair : (List<PairInput>) payload.pairs) {
            String name = inPair.name;
            String value = inPair.value;
            boolean flag = inPair.flag;
            // The same rule applies to pairs: name and value are required, and flag has no
            // constraint.
            Preconditions.requireNonNull(name);
            Preconditions.requireNonNullValue(value);
            PairModel pair = new PairModel();
            pair.name = name;
            pair.value = value;
            pair.flag = flag;
            pairs.add(pair);
        }

        BoundsModel bounds = null;
        // Bounds are optional. A missing input leaves bounds null in the resulting payload.
        if (payload.bounds != null) {
            int right = payload.bounds.right;
            int bottom = payload.bounds.bottom;
            int top = payload.bounds.top;
            int left = payload.bounds.left;
            BoundsModel b = new BoundsModel();
            b.right = right;
            b.bottom = bottom;
            b.top = top;
            b.left = left;
            bounds = b;
        }

        return new SectionPayload(bounds, entries, pairs);
    }
}
