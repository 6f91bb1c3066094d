/*
 * Wraps a native tree handle for a bottom-sheet record that exposes one string field, subtitle,
 * through a typed getter, a hash-keyed lookup, a map and a parcel. The getter and the map both
 * read through FieldChecker.readSubtitle, so all three views report the same value.
 */
package com.dalnera.api.schemas;

import X.CollectionHelpers;
import X.TimeUtils;
import X.BooleanHelpers;
import X.FieldChecker;
import X.PandoCreator;
import X.CreatorFactory;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppOnboardingSetUpSectionBottomsheetInfo extends TreeModelBase implements TextAppOnboardingSetUpSectionBottomsheetInfo {
    public static final PandoCreator CREATOR = CreatorFactory.create(28);

    public ImmutablePandoTextAppOnboardingSetUpSectionBottomsheetInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Only the subtitle key is recognised; any other hash, zero included, falls through to the
        // thrown exception.
        if (i == -2060497896) {
            return getSubtitle();
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final String getSubtitle() {
        return FieldChecker.readSubtitle(this);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionHelpers.newLinkedHashMap();
        // Reads the field directly rather than through getSubtitle, but it uses the same reader,
        // so the map value always equals the getter's result.
        return BooleanHelpers.putEntry("subtitle", FieldChecker.readSubtitle(this), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.buildTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        // Zero under the Parcelable contract means the parcel carries no special objects such as
        // file descriptors.
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppOnboardingSetUpSectionBottomsheetInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
