/*
 * Models a ring glyph entry with three string fields, including a name. Each getter reads the
 * native tree by its own key. Field dispatch and map building are delegated to RingGlyphHelper.
 * toTreeUpdater turns that helper's map into an updater through PandoTreeUtils.
 */
package com.dalnera.api.schemas;

import X.NullChecks;
import X.PandoTreeUtils;
import X.ParcelableCreator;
import X.RingGlyphHelper;
import X.SchemaCreator;
import X.TreeModelBase;
import X.TreeParcelHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoRingGlyphClientDict extends TreeModelBase implements RingGlyphClientDictIntf {
    /**
     * The parcel creator is a SchemaCreator with index 24, not one produced by
     * PandoSchemaUtils.newCreator.
     */
    public static final ParcelableCreator CREATOR = new SchemaCreator(24);

    public ImmutablePandoRingGlyphClientDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int hashCode) {
        // Hash-based field dispatch happens in the helper, so this class lists no keys of its own.
        return RingGlyphHelper.getFieldValue(this, hashCode);
    }

    @Override
    public final String getGlyphString1() {
        // getGlyphString1 and getName read through getStringValue, while getGlyphString2 uses
        // getStringValueByHashCode.
        return getStringValue(-877823861);
    }

    @Override
    public final String getGlyphString2() {
        return getStringValueByHashCode(473808408);
    }

    @Override
    public final String getName() {
        return getStringValue(3373707);
    }

    @Override
    public final Map toMap() {
        return RingGlyphHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The map is rebuilt through the helper for each updater, so the updater reflects the
        // current field values.
        return PandoTreeUtils.newTreeUpdater(this, RingGlyphHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTRingGlyphClientDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // The parcel is null-checked and then written by TreeParcelHelper; the flags argument is
        // not used.
        TreeParcelHelper.writeToParcel(parcel, this);
    }
}
