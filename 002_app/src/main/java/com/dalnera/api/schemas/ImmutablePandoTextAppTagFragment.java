/*
 * Presents a tag fragment whose only field is its id, read from the base getTagId accessor. Key
 * dispatch and the field map are built inline. The map has a single "id" entry and is wrapped
 * through ListHelper2.unmodifiableMap. createTreeUpdater reuses getFieldMap, so the two cannot
 * drift apart.
 */
package com.dalnera.api.schemas;

import X.FieldPutter;
import X.IndexedCreator;
import X.ListHelper2;
import X.Preconditions;
import X.StringFormatter;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppTagFragment extends TreeModelBase implements TextAppTagFragment {
    /**
     * This model uses index 36.
     */
    public static final TreeCreator CREATOR = new IndexedCreator(36);

    public ImmutablePandoTextAppTagFragment(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only one key is accepted. Any other throws IllegalArgumentException, with the requested
        // hash put in the message by StringFormatter. For example, i = 3355 returns getId(), while
        // i = 1 throws.
        if (i == 3355) {
            return getId();
        }
        throw new IllegalArgumentException(StringFormatter.formatMessage("Requested missing field (hash: ", ")", i));
    }

    @Override
    public final String getId() {
        // The value comes from getTagId, not from a keyed read.
        return getTagId();
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTagFragment";
    }

    @Override
    public final Map getFieldMap() {
        // The map is built in order and then wrapped, so callers get the single "id" entry through
        // ListHelper2.unmodifiableMap.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        FieldPutter.putOptionalField("id", getTagId(), linkedHashMap);
        return ListHelper2.unmodifiableMap(linkedHashMap);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Calling getFieldMap here means any field added to that method reaches the updater too.
        return new TreeUpdaterJNI(getFieldMap(), this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
