/*
 * Wraps one optional boolean flag from a native tree. Its field map is filled into a plain
 * LinkedHashMap and passed through CollectionHelpers.toImmutableMap. That result feeds a
 * TreeUpdaterJNI built directly, and getFieldByHash accepts only key 171926325.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.StringFormatter;
import X.MapEntryHelpers;
import X.CollectionHelpers;
import X.SecondaryCreator;
import X.PandoCreator;
import X.NullChecks;
import X.PandoTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppAlgoTweaksTextFragment extends PandoTreeBase implements TextAppAlgoTweaksTextFragment {
    @Override
    public Boolean getEnabled() {
        return getOptionalBooleanValueByHashCode(171926325);
    }

    public ImmutablePandoTextAppAlgoTweaksTextFragment(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Map toFieldMap() {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        // The key name comes from StringTable entry 496, and the value is read again by hash
        // rather than through getEnabled; both use the same key 171926325.
        MapEntryHelpers.putOptionalValue(StringTable.getString(496), getOptionalBooleanValueByHashCode(171926325), linkedHashMap);
        return CollectionHelpers.toImmutableMap(linkedHashMap);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        Map fieldMap = toFieldMap();
        // The updater is created straight from the constructor with the field map and this tree,
        // rather than through GraphQLBooleanReader.createTreeUpdater.
        return new TreeUpdaterJNI(fieldMap, this);
    }

    @Override
    public Object getFieldByHash(int i) {
        if (i == 171926325) {
            return getEnabled();
        }
        // Any other key throws an IllegalArgumentException whose message StringFormatter builds
        // from the requested hash placed between the two text pieces.
        throw new IllegalArgumentException(StringFormatter.format("Requested missing field (hash: ", ")", i));
    }

    @Override
    public String getTypeName() {
        return "XDTTextAppAlgoTweaksTextFragment";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final PandoCreator CREATOR = new SecondaryCreator(11);
}
