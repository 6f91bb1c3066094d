/*
 * Typed, parcelable view over a native-backed unit item with an index, label, subtitle, key, id,
 * URL, type and a parsed action. QPUnitItemHelper does both the hash-based field dispatch and the
 * map building, so adding a field means updating that helper as well as this class. toTreeUpdater
 * rebuilds the map through the helper and hands it to PandoTreeUtils.
 */
package com.dalnera.api.schemas;

import X.PandoSchemaUtils;
import X.PandoTreeUtils;
import X.ParcelableCreator;
import X.QPUnitItemHelper;
import X.TreeFieldReader;
import X.TreeMapUtils;
import X.TreeModelBase;
import X.TreeValueParsers;
import X.UnitAction;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoReelsQPUnitItem extends TreeModelBase implements ReelsQPUnitItem {
    public static final ParcelableCreator CREATOR = PandoSchemaUtils.newCreator(46);

    public ImmutablePandoReelsQPUnitItem(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Field lookup by hash is done entirely in the helper, so this class has no list of its
        // own keys.
        return QPUnitItemHelper.getFieldValue(this, i);
    }

    @Override
    public final int getUnitIndex() {
        return getIntValueByHashCode(-313704851);
    }

    @Override
    public final String getUnitLabel() {
        return getStringValueByHashCode(954925063);
    }

    @Override
    public final String getUnitSubtitle() {
        return getStringValueByHashCode(329167404);
    }

    @Override
    public final String getUnitKey() {
        return getStringValueByHashCode(-799655357);
    }

    @Override
    public final String getUnitId() {
        // This is the only string getter here that reads through getStringValueAt instead of
        // getStringValueByHashCode.
        return getStringValueAt(107789115);
    }

    @Override
    public final String getUnitUrl() {
        return getStringValueByHashCode(1320417274);
    }

    @Override
    public final UnitAction getUnitAction() {
        // The raw value is turned into a UnitAction by the parser at slot 231 of TreeValueParsers
        // and then cast, so that parser must produce a UnitAction.
        return (UnitAction) TreeMapUtils.getParsedValue(this, TreeValueParsers.get(231), -180013089);
    }

    @Override
    public final String getUnitType() {
        // Only the model is passed, with no key hash, so TreeFieldReader decides which field is
        // read.
        return TreeFieldReader.readString(this);
    }

    @Override
    public final Map toMap() {
        return QPUnitItemHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // This calls the helper directly instead of toMap, but both produce the same map.
        return PandoTreeUtils.newTreeUpdater(this, QPUnitItemHelper.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTReelsQPUnitItem";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        PandoTreeUtils.writeToParcel(parcel, this);
    }
}
