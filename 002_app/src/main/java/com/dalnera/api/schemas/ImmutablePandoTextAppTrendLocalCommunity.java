/*
 * An immutable view over a local community entry for a trend, exposing an avatar URL, a name and a
 * subtitle. Hash lookup and the field map go through CommunityFieldHelper, and the tree updater is
 * seeded from that same map. Parceling goes through GraphQLBooleanReader.writeModel.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.CommunityFieldHelper;
import X.CreatorFactory;
import X.ModelCreatorBase;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppTrendLocalCommunity extends TreeModelBase implements TextAppTrendLocalCommunity {
    public ImmutablePandoTextAppTrendLocalCommunity(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Parcelable creator; the factory argument is distinct from those of the tappable payload
     * types.
     */
    public static final ModelCreatorBase CREATOR = CreatorFactory.create(56);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int hash) {
        return CommunityFieldHelper.getFieldValue(this, hash);
    }

    @Override
    public final Map getFieldMap() {
        return CommunityFieldHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        TreeUpdaterJNI classInit = TreeUpdaterJNI.$redex_init_class;
        // The map is rebuilt per call, so the updater reflects the node's current values.
        return GraphQLBooleanReader.createTreeUpdater(this, CommunityFieldHelper.getFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTrendLocalCommunity";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }

    @Override
    public final String getAvatarUrl() {
        // The avatar URL is returned as a raw string with no parsing here.
        return getStringValueByHashCode(-1679569615);
    }

    @Override
    public final String getName() {
        // The name is read through GraphQLFloatReader.readString with this node, not by a hash
        // lookup in this class as the other two strings are.
        return GraphQLFloatReader.readString(this);
    }

    @Override
    public final String getSubtitle() {
        // The subtitle is read by its own field hash on each call.
        return getStringValueByHashCode(892044654);
    }
}
