/*
 * Builds PeopleTag objects from a source's tag model. It reads the tag item list through a reader
 * cache, keeps the items whose tag entry node exists, and copies id, verified flag, id list and
 * position from each item's tag node.
 */
package app.ui;

import android.graphics.PointF;

import com.google.common.collect.ImmutableList;
import com.dalnera.model.people.PeopleTag;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public abstract class PeopleTagExtractor {
    @NeverInline
    public static final ArrayList getPeopleTags(PeopleTagSource source) {
        TagModelHolder tagModel = source.getTagModel();
        if (tagModel != null) {
            return buildPeopleTags(tagModel.getPeopleModel());
        }
        return null;
    }

    public static final ArrayList buildPeopleTags(PeopleModel model) {
        FieldReader2 reader = model.reader;
        Class cls = model.getClass();
        // In this cache lookup, a null result means nothing has been stored yet, so the list is
        // built and stored. NULL_VALUE means a null was stored and is read back as null.
        Object objectValue = reader.getObjectOfType(3365, cls);
        if (objectValue != null) {
            if (objectValue == NullSentinel.NULL_VALUE) {
                objectValue = null;
            }
        } else {
            AbstractCollection boolSet = reader.getBoolSet(3365);
            int sizeOf = CollectionUtil.countOf(boolSet, 10);
            AbstractCollection arrayList = new ArrayList<>(sizeOf);
            for (FieldReader2 item : (AbstractCollection<FieldReader2>) boolSet) {
                Preconditions.checkIndex(item, 0);
                // Each raw reader becomes a PeopleTagItem, and the immutable copy is stored under
                // the same field so later calls reuse it.
                arrayList.add(new PeopleTagItem(null, item));
            }
            objectValue = ImmutableList.copyOf(arrayList);
            reader.storeValue(cls, objectValue, 3365);
        }
        Preconditions.requireNonNullValue(objectValue);
        AbstractCollection items = (AbstractCollection) objectValue;
        ArrayList validItems = new ArrayList<>();
        // Keep only the items whose tag entry node is present
        for (Object obj : items) {
            ContentItem contentItem = (ContentItem) obj;
            FieldReader2 reader2 = contentItem.reader;
            Class cls2 = contentItem.getClass();
            Object obj2 = reader2.getObjectOfType(3599307, cls2);
            TagEntryNode created = null;
            if (obj2 != null) {
                if (obj2 == NullSentinel.NULL_VALUE) {
                    continue;
                }
            } else {
                FieldReader2 reader3 = reader2.getNodeObject(3599307);
                if (reader3 != null) {
                    created = new TagEntryNode(null, reader3);
                }
                // The lookup result is stored whether or not a node was found, and items without a
                // node are dropped.
                reader2.storeValue(cls2, created, 3599307);
                if (created == null) {
                    continue;
                }
            }
            validItems.add(obj);
        }
        int sizeOf2 = CollectionUtil.sizeOf(validItems);
        AbstractCollection listCollection = new ArrayList<>(sizeOf2);
        Iterator it = validItems.iterator();
        while (it.hasNext()) {
            // Each kept item is viewed through one field and rebuilt as an ItasTagModel so its tag
            // node can be read.
            FieldReader2 reader4 = ((ContentItem) it.next()).reader.withFieldAt(-183319299);
            Preconditions.checkIndex(reader4, 0);
            ConfigKey2 key = new ConfigKey2(EmptyList.EMPTY, 1565446441, "itas-android");
            ContentItem tagItem = new ItasTagModel(key, reader4);

            PeopleTag result = new PeopleTag(0);
            FieldReader2 reader5 = tagItem.reader;

            Class cls3 = tagItem.getClass();
            Object obj3 = reader5.getObjectOfType(3599307, cls3);
            ItasTagNode wrapped = null;
            if (obj3 != null) {
                if (obj3 == NullSentinel.NULL_VALUE) {
                    obj3 = null;
                }
            } else {
                FieldReader2 reader6 = reader5.getNodeObject(3599307);
                if (reader6 != null) {
                    wrapped = new ItasTagNode(null, reader6);
                }
                obj3 = wrapped;
                reader5.storeValue(cls3, wrapped, 3599307);
            }
            ContentItem modelItem = (ContentItem) obj3;
            // Every kept item is expected to have this node; a missing one throws instead of
            // producing a partial tag.
            if (modelItem == null) {
                throw new IllegalStateException("Required value was null.");
            }

            FieldReader2 reader7 = modelItem.reader.withFieldAt(-202159303);
            Preconditions.checkIndex(reader7, 0);
            result.id = TagIdUtil.readTagId(reader7);

            Boolean verified = reader5.getBooleanValue(-1400935436);
            // A missing flag counts as false.
            result.verified = verified != null ? verified.booleanValue() : false;

            ImmutableList idLongs = reader5.getLongList(1296516636);
            // The id list is copied into a mutable ArrayList, or stays null when absent.
            result.ids = idLongs != null ? new ArrayList<>(idLongs) : null;

            ImmutableList positions = reader5.getModelList(747804969);
            // Only the first two numbers are used, so [0.25, 0.5, 9] gives PointF(0.25f, 0.5f).
            // With fewer than two numbers the position is left unset.
            if (positions != null && positions.size() >= 2) {
                float x = (float) ((Number) positions.get(0)).doubleValue();
                float y = (float) ((Number) positions.get(1)).doubleValue();
                ((com.dalnera.tagging.model.Tag) result).position = new PointF(x, y);
            }

            listCollection.add(result);
        }
        // A new ArrayList is returned, so callers may change it.
        return new ArrayList<>(listCollection);
    }
}
