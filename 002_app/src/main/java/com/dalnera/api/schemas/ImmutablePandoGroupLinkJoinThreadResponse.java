/*
 * Carries one thread_igid string, read from a native tree by a single integer key, on a
 * PandoThreadModel base rather than PandoTreeModel. toTreeUpdater reuses toMap directly.
 * writeToParcel checks the parcel for null before passing it to TreeParcelable.A01.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.ModelCreator;
import X.NullChecks;
import X.PandoThreadModel;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoGroupLinkJoinThreadResponse extends PandoThreadModel implements GroupLinkJoinThreadResponse {
    /**
     * Built with new CreatorFactory rather than the static create call the other models use.
     */
    public static final ModelCreator CREATOR = new CreatorFactory(26);

    public ImmutablePandoGroupLinkJoinThreadResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        if (i == 1930701774) {
            return getThreadIgid();
        }
        throw TimeUtils.invalidFieldException(i);
    }

    @Override
    public final String getThreadIgid() {
        return getStringValueByHashCode(1930701774);
    }

    @Override
    public final Map toMap() {
        LinkedHashMap bA0 = CoroutineUtils.newLinkedHashMap();
        // Reads the key directly instead of calling getThreadIgid; both return the same stored
        // value, so the map matches what the getter reports.
        return GraphQLBooleanReader.putStringEntry("thread_igid", getStringValueByHashCode(1930701774), bA0);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Calling toMap keeps the updater contents in step with the map without a second copy of
        // the build steps.
        return GraphQLBooleanReader.createTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTGroupLinkJoinThreadResponse";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
