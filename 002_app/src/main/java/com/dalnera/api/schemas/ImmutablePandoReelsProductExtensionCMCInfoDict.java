/*
 * Exposes one optional integer field, the dwell trigger time in seconds, from a native-backed tree
 * as a parcelable model. The getter and getFieldValue both read it through one key hash. toMap
 * puts it into a fresh map under dwell_trigger_time_in_sec, and toTreeUpdater turns that map into
 * an updater.
 */
package com.dalnera.api.schemas;

import X.CollectionUtils;
import X.FieldErrors;
import X.PandoSchemaUtils;
import X.PandoTreeUtils;
import X.ParcelableCreator;
import X.StringConstants;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoReelsProductExtensionCMCInfoDict extends TreeModelBase implements ReelsProductExtensionCMCInfoDict {
    public static final ParcelableCreator CREATOR = PandoSchemaUtils.newCreator(45);

    public ImmutablePandoReelsProductExtensionCMCInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getDwellTriggerTimeInSec() {
        // The result is a boxed Integer rather than an int, so callers must allow for null before
        // unboxing it.
        return getOptionalIntValueByHashCode(458286933);
    }

    @Override
    public final Object getFieldValue(int hashCode) {
        if (hashCode == 458286933) {
            // Any hash other than this one throws through FieldErrors.unknownField.
            return getDwellTriggerTimeInSec();
        }
        throw FieldErrors.unknownField(hashCode);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionUtils.newLinkedHashMap();
        // This reads the raw hash again instead of calling the getter, so the map matches the
        // getter only while both use the same hash.
        return PandoTreeUtils.putInteger("dwell_trigger_time_in_sec", getOptionalIntValueByHashCode(458286933), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return PandoTreeUtils.newTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from a shared string table at index 99 instead of from a literal.
        return StringConstants.get(99);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        PandoTreeUtils.writeToParcel(parcel, this);
    }
}
