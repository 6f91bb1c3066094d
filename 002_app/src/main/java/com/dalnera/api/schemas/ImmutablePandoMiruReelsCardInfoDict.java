/*
 * Exposes one reels card record held in a native tree as typed Java getters, and each getter reads
 * one field by its integer key through the inherited TreeModelBase lookups. Nested data is reached
 * through getAuthorInfo, which returns the author record class from the next file.
 * ImmutablePandoMiruReelsUnitInfoDict returns lists of this class from getItems. Index access and
 * conversion to a parameter map are delegated to MiruReelsCardInfoDictHelpers, and that same map
 * feeds toTreeUpdater. Parceling writes the whole tree through GraphQLBooleanReader, and CREATOR
 * reads it back.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.MiruReelsCardInfoDictHelpers;
import X.ParcelableCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

/**
 * Holds no Java fields of its own, so every getter reads from the state behind the HybridData
 * handed to the superclass.
 */
public final class ImmutablePandoMiruReelsCardInfoDict extends TreeModelBase implements MiruReelsCardInfoDict {
    /**
     * Android uses this factory to rebuild the object from a Parcel. Each createCreator call in
     * these files passes a different number, and this class uses 48.
     */
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createCreator(48);

    /**
     * The only constructor takes a native handle, so this class cannot be built from plain Java
     * values.
     */
    public ImmutablePandoMiruReelsCardInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getCardTitle() {
        return getStringValueByHashCode(100328822);
    }

    @Override
    public final String getCardSubtitle() {
        return getStringValueByHashCode(296183650);
    }

    @Override
    public final String getCardDescription() {
        return getStringValueByHashCode(553933994);
    }

    @Override
    public final String getCardCta() {
        return getStringValueByHashCode(1320087943);
    }

    @Override
    public final String getCardCtaUrl() {
        return getStringValueByHashCode(-2017195421);
    }

    @Override
    public final Boolean getIsDismissible() {
        // The return type is a boxed Boolean, so unboxing a null result straight into a boolean
        // throws NullPointerException; test for null first.
        return getOptionalBooleanValueByHashCode(-1090556375);
    }

    @Override
    public final String getTrackingToken() {
        return getStringValueByHashCode(-815905284);
    }

    @Override
    public final Boolean getIsSponsored() {
        return getOptionalBooleanValueByHashCode(377269316);
    }

    @Override
    public final String getMediaUrl() {
        return getStringValueByHashCode(1658436848);
    }

    @Override
    public final Boolean getIsMuted() {
        return getOptionalBooleanValueByHashCode(-507226193);
    }

    @Override
    public final String getThumbnailUrl() {
        return getStringValueByHashCode(-1799467938);
    }

    @Override
    public final String getVideoUrl() {
        return getStringValueByHashCode(1815943394);
    }

    @Override
    public final String getPosterUrl() {
        return getStringValueByHashCode(-1939352504);
    }

    @Override
    public final Double getDurationSeconds() {
        // The duration is read as an optional boxed Double, so check it for null before doing
        // arithmetic on it.
        return getOptionalDoubleValueByHashCode(-1914105377);
    }

    @Override
    public final MiruReelsMediaAuthorInfoDict getAuthorInfo() {
        // The class argument names the wrapper to build for the nested tree. The cast to the
        // interface holds because ImmutablePandoMiruReelsMediaAuthorInfoDict implements
        // MiruReelsMediaAuthorInfoDict.
        return (MiruReelsMediaAuthorInfoDict) getTreeValueByHashCode(-342964666, ImmutablePandoMiruReelsMediaAuthorInfoDict.class);
    }

    @Override
    public final String getHeadline() {
        return getStringValueByHashCode(784265290);
    }

    @Override
    public final String getSubheadline() {
        return getStringValueByHashCode(2140787348);
    }

    @Override
    public final String getFooter() {
        return getStringValueByHashCode(2081153249);
    }

    @Override
    public final String getActionLabel() {
        return getStringValueByHashCode(247761552);
    }

    @Override
    public final String getActionUrl() {
        return getStringValueByHashCode(1634460456);
    }

    @Override
    public final Boolean getIsLive() {
        return getOptionalBooleanValueByHashCode(-1338783882);
    }

    @Override
    public final String getBadgeText() {
        return getStringValueByHashCode(-84625186);
    }

    @Override
    public final String getBackgroundColor() {
        return getStringValueByHashCode(-514440135);
    }

    @Override
    public final String getAccentColor() {
        return getStringValueByHashCode(-1321546630);
    }

    @Override
    public final Double getAspectRatio() {
        return getOptionalDoubleValueByHashCode(-1402676568);
    }

    @Override
    public final String getDisplayOrder() {
        return getStringValueByHashCode(1333285803);
    }

    @Override
    public final String getId() {
        // Unlike the other string getters, the id comes from readIdField, which takes no key
        // argument.
        return readIdField();
    }

    @Override
    public final String getLoggingId() {
        return getStringValueByHashCode(642643451);
    }

    @Override
    public final Object getValueByIndex(int i) {
        // The mapping from index to field is kept in MiruReelsCardInfoDictHelpers; this method
        // only passes itself and the index along.
        return MiruReelsCardInfoDictHelpers.getValueByIndex(this, i);
    }

    @Override
    public final String getTypeName() {
        // A fixed type name for this record; it does not depend on the stored data.
        return "XDTMiruReelsCardInfoDict";
    }

    @Override
    public final Map getParamsMap() {
        // The helper builds the map on every call, and nothing is cached in this class.
        return MiruReelsCardInfoDictHelpers.toParamsMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater starts from this tree plus a map from the same helper as getParamsMap, so
        // both show the same fields.
        return GraphQLBooleanReader.createTreeUpdater(this, MiruReelsCardInfoDictHelpers.toParamsMap(this));
    }

    @Override
    public final int describeContents() {
        // Returning 0 tells Android that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument i is not used; the whole tree is written in one call, and CREATOR
        // with 48 reverses it.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
