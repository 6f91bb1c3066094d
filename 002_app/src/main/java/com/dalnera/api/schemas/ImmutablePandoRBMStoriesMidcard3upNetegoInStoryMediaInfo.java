/*
 * Exposes one media entry of a three-up story card: a URL, a media type string and an optional
 * image child tree. Key lookup and the name-to-value map go to a shared helper, and createUpdater
 * is built from that map. Parceling checks the parcel for null and then passes this object to
 * TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.MediaInfoEntity;
import X.PandoModelBaseAlt;
import X.Preconditions;
import X.RBMMediaInfoHelper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoRBMStoriesMidcard3upNetegoInStoryMediaInfo extends PandoModelBaseAlt implements RBMStoriesMidcard3upNetegoInStoryMediaInfo {
    public static final TreeCreator CREATOR = CreatorFactory.create(67);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        return RBMMediaInfoHelper.getFieldValue(this, i);
    }

    @Override
    public final String getUrl() {
        // The URL is read through a dedicated base-class reader rather than a keyed lookup.
        return readUrlField();
    }

    @Override
    public final MediaInfoEntity getImage() {
        // The child class comes from a config table by index and the result is cast. A null result
        // passes through, but a tree of another type fails with ClassCastException.
        return (MediaInfoEntity) readTreeByHashCode(1939875509, ConfigUtils.treeClassAt(219));
    }

    @Override
    public final String getMediaType() {
        return getStringValueByHashCode(2140787348);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The flags argument is not used; only the parcel and this object are passed on.
        TreeParcelable.A01(parcel, this, true);
    }

    @Override
    public final String getTypeName() {
        return "XDTRBMStoriesMidcard3upNetegoInStoryMediaInfo";
    }

    @Override
    public final Map getFieldMap() {
        return RBMMediaInfoHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        // The updater is made from a freshly built helper map.
        return GraphQLBooleanReader.createUpdater(this, RBMMediaInfoHelper.getFieldMap(this));
    }

    public ImmutablePandoRBMStoriesMidcard3upNetegoInStoryMediaInfo(HybridData hybridData) {
        super(hybridData);
    }
}
