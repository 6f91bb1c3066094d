/*
 * A subclass of SavedBlockDatabase whose overrides build new objects on every call: a _03do
 * holding this instance, two empty maps and the table names saved_blocks and saved_block_presets;
 * a SavedBlockOpenHelper bound to this instance; an empty list; an empty set; and a map filled by
 * MapOutlines.putEmptyList under SavedBlock.class. No state is kept in fields.
 */
package com.dalnera.basel.postcapture.block.persistence;

import X.CommonOutlines;
import X.MapOutlines;
import X.SavedBlock;
import X.SavedBlockOpenHelper;
import X.UtilOutlines;
import X._03dc;
import X._03do;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class SavedBlockDatabase_Impl extends SavedBlockDatabase {
    public SavedBlockDatabase_Impl() {
        super(0);
    }

    @Override
    public final _03do A04() {
        // Both maps passed to _03do start empty, so the table-name array is its only non-empty
        // input besides this instance.
        HashMap shadowTables = MapOutlines.newHashMap(0);
        String[] tableNames = new String[2];
        tableNames[0] = "saved_blocks";
        tableNames[1] = "saved_block_presets";
        return new _03do(this, shadowTables, MapOutlines.newHashMap(0), tableNames);
    }

    @Override
    public final _03dc A05() {
        return new SavedBlockOpenHelper(this);
    }

    @Override
    public final List A0A() {
        return CommonOutlines.newArrayList();
    }

    @Override
    public final Set A0E() {
        return UtilOutlines.newHashSet();
    }

    @Override
    public final Map A0C() {
        HashMap typeConverters = UtilOutlines.newHashMap();
        MapOutlines.putEmptyList(SavedBlock.class, typeConverters);
        return typeConverters;
    }
}
