/*
 * Carries a single optional should_show flag read from a native-backed tree under one field key.
 * The getter, the key lookup and toMap all use that key, the type name comes from StringTable, and
 * the updater is seeded from toMap.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.GraphImportCreatorFactory;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppPostOnboardingGraphImportInfo extends TreeModelBase implements TextAppPostOnboardingGraphImportInfo {
    public static final TreeCreator CREATOR = GraphImportCreatorFactory.creatorFor(36);

    public ImmutablePandoTextAppPostOnboardingGraphImportInfo(HybridData data) {
        super(data);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Boolean getShouldShow() {
        // This is a boxed Boolean, so null is possible and means something different from false.
        return getOptionalBooleanValueByHashCode(-446818807);
    }

    @Override
    public final String getTypeName() {
        return StringTable.lookup(779);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        // Any key other than the should_show key, for example 0, throws the error built by
        // TimeUtils.unknownField.
        if (i != -446818807) {
            throw TimeUtils.unknownField(i);
        }
        return getShouldShow();
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedMap();
        // This reads with the same key as getShouldShow instead of calling it.
        return GraphQLBooleanReader.putEntry("should_show", getOptionalBooleanValueByHashCode(-446818807), map);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createUpdater(this, toMap());
    }
}
