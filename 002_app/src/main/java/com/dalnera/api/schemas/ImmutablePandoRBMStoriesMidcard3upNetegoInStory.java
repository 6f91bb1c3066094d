/*
 * Exposes a three-up story card read from a native-backed tree. It holds heading and subheading
 * text, a priority, a style, a campaign id, a tracking token, a visibility flag, an id and an
 * optional list of media info child trees. Each getter reads the tree on every call, and no
 * Java-side copy is kept. Key lookup and the field map go to a shared helper, and createUpdater
 * uses that map. Parceling rejects a null parcel and then hands this object to TreeParcelable
 * instead of the shared writer the simpler models use.
 */
package com.dalnera.api.schemas;

import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.PandoModelBaseAlt;
import X.Preconditions;
import X.RBMStoriesMidcard3upNetegoHelper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoRBMStoriesMidcard3upNetegoInStory extends PandoModelBaseAlt implements RBMStoriesMidcard3upNetegoInStory {
    public static final TreeCreator CREATOR = CreatorFactory.create(66);

    @Override
    public final String getHeading() {
        return getStringValueByHashCode(1253013930);
    }

    @Override
    public final String getSubheading() {
        return getStringValueByHashCode(-815905284);
    }

    @Override
    public final Integer getPriority() {
        return getOptionalIntValueByHashCode(-478065615);
    }

    @Override
    public final Object getFieldValue(int i) {
        return RBMStoriesMidcard3upNetegoHelper.getFieldValue(this, i);
    }

    @Override
    public final String getStyle() {
        return getStringValueByHashCode(1184148383);
    }

    @Override
    public final List getMediaInfos() {
        // Elements are built as ImmutablePandoRBMStoriesMidcard3upNetegoInStoryMediaInfo, so each
        // item exposes URL, image and media type.
        return getOptionalTreeListByHashCode(222732020, ImmutablePandoRBMStoriesMidcard3upNetegoInStoryMediaInfo.class);
    }

    @Override
    public final String getCampaignId() {
        return getStringValueByHashCode(-1773366604);
    }

    @Override
    public final String getTrackingToken() {
        return getStringValueByHashCode(-1938614671);
    }

    @Override
    public final Boolean getIsVisible() {
        return getOptionalBooleanValueByHashCode(1923586065);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        // The id comes through a dedicated base-class reader, not a keyed lookup like the other
        // fields.
        return readIdField();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is checked for null before it reaches TreeParcelable.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }

    @Override
    public final String getTypeName() {
        return "XDTRBMStoriesMidcard3upNetegoInStory";
    }

    @Override
    public final Map getFieldMap() {
        return RBMStoriesMidcard3upNetegoHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater() {
        // Built from the helper's field map, which is recomputed on each call.
        return GraphQLBooleanReader.createUpdater(this, RBMStoriesMidcard3upNetegoHelper.getFieldMap(this));
    }

    public ImmutablePandoRBMStoriesMidcard3upNetegoInStory(HybridData hybridData) {
        super(hybridData);
    }
}
