/*
 * Static mappers that turn input data into UI models. buildSectionContent copies each entry and
 * pair input into a new model and copies bounds when they are present. mapSection reads a GraphQL
 * section, picks its type from an enum, keeps only non-empty item texts, and returns null when the
 * type is unrecognized or the name is missing.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;
import com.facebook.graphql.modelutil.GraphQLData;
import java.util.AbstractCollection;
import java.util.Iterator;
import redex.$StoreFenceHelper;

public abstract class SectionMapper {
    public static final SectionPayload buildSectionContent(SectionDataInput payload) {
        ArrayList<EntryModel> entries = ListFactory2.newArrayList(payload.entries);
        for (EntryInput inEntry : (List<EntryInput>) payload.entries) {
            String name = inEntry.name;
            String value = inEntry.value;
            String label = inEntry.label;
            boolean required = inEntry.required;
            // name and value are checked before each model is built. label may stay null, and
            // required is copied as given.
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
            // Pairs get the same checks as entries on name and value, and flag is copied
            // unchanged.
            Preconditions.requireNonNull(name);
            Preconditions.requireNonNullValue(value);
            PairModel pair = new PairModel();
            pair.name = name;
            pair.value = value;
            pair.flag = flag;
            pairs.add(pair);
        }

        // bounds stays null when the payload has none. Otherwise all four edges are copied into a
        // new BoundsModel with no reordering or validation.
        BoundsModel bounds = null;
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

    public static final InterestSection mapSection(InterestSectionData sectionData) {
        SectionType sectionType;
        // The enum is read with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback and turned into a
        // code. Codes 1 to 4 select CORE_INTERESTS, GOALS, PLACES and TASTE_PROFILE, and any other
        // code makes the method return null.
        switch (ComposeHelpers.enumOrdinalOrMinusOne((GraphQLSectionType) sectionData.innerData.C4y(GraphQLSectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1970241253))) {
            case 1:
                sectionType = SectionType.CORE_INTERESTS;
                break;
            case 2:
                sectionType = SectionType.GOALS;
                break;
            case 3:
                sectionType = SectionType.PLACES;
                break;
            case 4:
                sectionType = SectionType.TASTE_PROFILE;
                break;
            default:
                return null;
        }
        String name = sectionData.innerData.C51(-1466137445);
        // A missing name also ends the mapping with null, before any item work is done.
        if (name == null) {
            return null;
        }
        GraphQLData innerData = sectionData.innerData;
        Class modelClass = sectionData.getClass();
        // Reuse the cached item list if present, otherwise wrap the raw entries and cache them.
        Object cachedItems = innerData.BTy(100526016, modelClass);
        Object items;
        if (cachedItems != null) {
            items = CollectionUtils.castNonNull(cachedItems);
        } else {
            AbstractCollection rawItems = innerData.CPS(100526016);
            AbstractCollection wrappedItems = ListFactory.newSizedArrayList(rawItems);
            Iterator rawIterator = rawItems.iterator();
            while (rawIterator.hasNext()) {
                GraphQLData data = CollectionUtils.nextGraphQLData(rawIterator);
                // Wrapping keeps the raw order of the items.
                wrappedItems.add(new SectionItemData(data));
            }
            items = GraphTreeNode.copyListToField(innerData, modelClass, wrappedItems, 100526016);
        }
        AbstractCollection itemCollection = LayoutInflaterUtils.toCollection(items);
        AbstractCollection texts = CollectionUtils.newArrayList();
        Iterator it = itemCollection.iterator();
        while (it.hasNext()) {
            String text = ItemTextReader.readText(ObjectHelpers.nextElement(it));
            // Items whose text is null or empty are dropped; for example, texts "a", "" and null
            // give the one-element list ["a"].
            if (text != null && text.length() > 0) {
                texts.add(text);
            }
        }
        ImmutableItemList itemList = ImmutableListFactory.copyOf(texts);
        // The subtitle is read through readStringOrEmpty, unlike name, so an absent subtitle does
        // not stop the mapping.
        String dynamicStringOrDefault = GraphTreeNode.readStringOrEmpty(sectionData.innerData, -1550784391);
        Preconditions.checkNotNullList(itemList);
        InterestSection section = new InterestSection();
        section.sectionType = sectionType;
        section.name = name;
        section.items = itemList;
        section.subtitle = dynamicStringOrDefault;
        // Store fence so the fully built instance is safely published.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return section;
    }
}
