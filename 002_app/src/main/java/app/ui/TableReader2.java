/*
 * Turns flatbuffer table and field views into entry objects by reading fixed vtable slots.
 * readTable reads an int from slot 6 and scans the element vector at slot 10 twice, once for any
 * type 1, 2 or 6 and once for type 4, and stores both results on a new TableEntry. readField maps
 * the type byte at slot 14 to a FieldType, reads two boolean slots and takes a raw int from slot
 * 4.
 */
package app.ui;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TableReader2 {
    public final Function1 factory;
    public final ConcurrentHashMap cache;

    public TableReader2(Function1 factory) {
        this.factory = factory;
        this.cache = new ConcurrentHashMap();
    }

    public final TableEntry readTable(TableView tableView, int index) {
        AtomicReferenceFieldUpdater updater = TableEntry.UPDATER;
        int vtableOffset = tableView.offset(6);
        // An absent slot reads as 0, so recordSize is 0 for tables without that field.
        int recordSize = vtableOffset == 0 ? 0 : tableView.buffer.getInt(vtableOffset + tableView.position);

        TableEntry entry = new TableEntry();
        entry.table = tableView;
        entry.recordSize = recordSize;
        entry.owner = this;
        entry.index = index;

        boolean isMessageField;
        label56: {
            ElementReader elemRef = new ElementReader();
            int elementsOffset = tableView.offset(10);
            int elementCount = elementsOffset == 0 ? 0 : tableView.vectorLength(elementsOffset);

            for (int i = 0; i < elementCount; ++i) {
                ElementReader ref;
                int refOffset = tableView.offset(10);
                if (refOffset == 0) {
                    ref = null;
                } else {
                    int recordOffset = tableView.vectorStart(refOffset);
                    int slotOffset = recordOffset + i * 4;
                    ref = elemRef;
                    elemRef.assign(slotOffset + tableView.buffer.getInt(slotOffset), tableView.buffer);
                }

                // elemRef is reused for every element; the null branch cannot run, because
                // elementCount is already 0 when slot 10 is absent.
                elemRef = ref;
                byte flag = elemRef.getType();
                if (flag == 1 || flag == 2 || flag == 6) {
                    isMessageField = true;
                    break label56;
                }
            }
            isMessageField = false;
        }

        // True only when no element has type 1, 2 or 6, which includes an empty or absent vector.
        entry.noMessageFields = !isMessageField;

        boolean isEnumField;
        {
            ElementReader enumRef = new ElementReader();
            int eOffset = entry.table.offset(10);
            int eCount = eOffset == 0 ? 0 : entry.table.vectorLength(eOffset);

            boolean hasEnum = false;
            for (int i = 0; i < eCount; ++i) {
                ElementReader ref;
                int refOffset = entry.table.offset(10);
                if (refOffset == 0) {
                    ref = null;
                } else {
                    int recordOffset = entry.table.vectorStart(refOffset);
                    int slotOffset = recordOffset + i * 4;
                    ref = enumRef;
                    enumRef.assign(slotOffset + entry.table.buffer.getInt(slotOffset), entry.table.buffer);
                }

                enumRef = ref;
                // A single element of type 4 is enough to set hasEnumField, and the scan stops at
                // the first one.
                if (enumRef.getType() == 4) {
                    hasEnum = true;
                    break;
                }
            }
            isEnumField = hasEnum;
        }

        entry.hasEnumField = isEnumField;
        int dummy = 0;
        // This volatile write comes after every store to entry, so those stores are ordered before
        // it.
        $StoreFenceHelper.DUMMY_VOLATILE = dummy;
        return entry;
    }

    public final FieldEntry readField(FieldView fieldView, int index) {
        AtomicReferenceFieldUpdater updater = FieldEntry.UPDATER;
        int typeSlot = fieldView.offset(14);
        // A missing slot reads as 0 and so maps to Boolean rather than Unknown.
        byte rawType = typeSlot == 0 ? 0 : fieldView.buffer.get(typeSlot + fieldView.position);

        FieldType fieldType;
        // Masking treats the byte as unsigned, so 0xFF becomes 255 and falls to Unknown.
        switch (rawType & 0xff) {
            case 0: fieldType = FieldType.Boolean; break;
            case 1: fieldType = FieldType.Int; break;
            case 2: fieldType = FieldType.Float; break;
            case 3: fieldType = FieldType.String; break;
            case 4: fieldType = FieldType.Long; break;
            case 5: fieldType = FieldType.Date; break;
            case 6: fieldType = FieldType.Object; break;
            default: fieldType = FieldType.Unknown; break;
        }

        int flag1Slot = fieldView.offset(18);
        // Each flag is true only when its slot is present and its byte is nonzero.
        boolean hasFlag1 = flag1Slot != 0 && fieldView.buffer.get(flag1Slot + fieldView.position) != 0;

        int flag2Slot = fieldView.offset(20);
        boolean hasFlag2 = flag2Slot != 0 && fieldView.buffer.get(flag2Slot + fieldView.position) != 0;

        int nameSlot = fieldView.offset(4);
        // The stored int is passed on as is, not resolved to whatever it points at.
        int nameOffset = nameSlot == 0 ? 0 : fieldView.buffer.getInt(nameSlot + fieldView.position);

        return new FieldEntry(this, fieldType, fieldView, nameOffset, index, hasFlag1, hasFlag2);
    }
}
