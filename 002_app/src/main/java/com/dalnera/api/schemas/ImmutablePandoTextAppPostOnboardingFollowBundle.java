/*
 * Wraps a native-backed tree holding three optional boolean flags. Each flag is read by hash code
 * as a nullable Boolean, so a caller can tell an absent value from false. Index and map access are
 * delegated to FollowBundleHelper, and that helper map also seeds the tree updater.
 */
package com.dalnera.api.schemas;

import X.FollowBundleHelper;
import X.StringTable;
import X.TreeCreator;
import X.TreeCreatorFactory;
import X.GraphQLBooleanReader;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppPostOnboardingFollowBundle extends TreeModelBase implements TextAppPostOnboardingFollowBundle {
    /**
     * Parcelable CREATOR built by TreeCreatorFactory from the number 35.
     */
    public static final TreeCreator CREATOR = TreeCreatorFactory.create(35);

    public ImmutablePandoTextAppPostOnboardingFollowBundle(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return FollowBundleHelper.getFieldByIndex(this, i);
    }

    @Override
    public final Boolean getFirstOptionalFlag() {
        // Returns a boxed Boolean from the optional accessor; callers should not unbox it without
        // a null check.
        return getOptionalBooleanValueByHashCode(-446818807);
    }

    @Override
    public final Boolean getSecondOptionalFlag() {
        return getOptionalBooleanValueByHashCode(371912952);
    }

    @Override
    public final Boolean getThirdOptionalFlag() {
        return getOptionalBooleanValueByHashCode(768054017);
    }

    @Override
    public final Map getFieldMap() {
        return FollowBundleHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Uses the same FollowBundleHelper map that getFieldMap returns.
        return GraphQLBooleanReader.newTreeUpdater(this, FollowBundleHelper.getFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is read from the shared string table rather than written as a literal.
        return StringTable.get(778);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Ignores the flags argument and writes the whole tree.
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
