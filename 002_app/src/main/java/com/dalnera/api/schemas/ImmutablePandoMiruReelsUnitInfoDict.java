/*
 * Wraps a reels unit: a section with header, footer, layout and tracking strings, plus two nested
 * lists. Those lists hold its cards as ImmutablePandoMiruReelsCardInfoDict and its facepile
 * entries as ImmutablePandoMiruReelsSocialContextFacepileInfoDict. Most getters read from the
 * native tree by integer key; getCreatedAt instead reads through ResultUnwrapper. Index access and
 * the parameter map are delegated to MiruReelsUnitInfoDictHelpers, whose map also feeds
 * toTreeUpdater.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.MiruReelsUnitInfoDictHelpers;
import X.ParcelableCreator;
import X.ResultUnwrapper;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoMiruReelsUnitInfoDict extends TreeModelBase implements MiruReelsUnitInfoDict {
    /**
     * Built with creator number 51, between the facepile record's 50 and the movie record's 52.
     */
    public static final ParcelableCreator CREATOR = GraphQLFloatReader.createCreator(51);

    public ImmutablePandoMiruReelsUnitInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getHeader() {
        return getStringValueByHashCode(206640750);
    }

    @Override
    public final String getThumbnailUrl() {
        return getStringValueByHashCode(-815905284);
    }

    @Override
    public final String getFooter() {
        return getStringValueByHashCode(-114847740);
    }

    @Override
    public final Object getValueByIndex(int i) {
        return MiruReelsUnitInfoDictHelpers.getValueByIndex(this, i);
    }

    @Override
    public final String getUnitType() {
        return getStringValueByHashCode(-2051585106);
    }

    @Override
    public final String getUnitId() {
        return getStringValueByHashCode(-1174558088);
    }

    @Override
    public final String getSectionTitle() {
        return getStringValueByHashCode(1539969642);
    }

    @Override
    public final String getSeeAllUrl() {
        return getStringValueByHashCode(1803184084);
    }

    @Override
    public final String getLayoutType() {
        return getStringValueByHashCode(1174739785);
    }

    @Override
    public final String getTypeName() {
        return "XDTMiruReelsUnitInfoDict";
    }

    @Override
    public final String getTrackingKey() {
        return getStringValueByHashCode(-1448560131);
    }

    @Override
    public final String getDisplayName() {
        return getStringValueByHashCode(1661853540);
    }

    @Override
    public final List getItems() {
        // Each element is built as ImmutablePandoMiruReelsCardInfoDict. The List is raw, so
        // callers get Object elements and must cast them to MiruReelsCardInfoDict, which that
        // class implements.
        return getOptionalTreeListByHashCode(100526016, ImmutablePandoMiruReelsCardInfoDict.class);
    }

    @Override
    public final String getSubheader() {
        return getStringValueByHashCode(1605650384);
    }

    @Override
    public final List getSocialContextFacepile() {
        // Each element is built as ImmutablePandoMiruReelsSocialContextFacepileInfoDict and
        // carries one profile picture URL.
        return getOptionalTreeListByHashCode(1793278562, ImmutablePandoMiruReelsSocialContextFacepileInfoDict.class);
    }

    @Override
    public final Long getCreatedTime() {
        // The time comes back as a boxed Long through the time-specific lookup, so unboxing a null
        // result throws NullPointerException.
        return getOptionalTimeValueByHashCode(327499250);
    }

    @Override
    public final String getCreatedAt() {
        // No key is passed here; ResultUnwrapper.readString receives the whole object, unlike
        // every other string getter in this class.
        return ResultUnwrapper.readString(this);
    }

    @Override
    public final String getUpdatedAt() {
        return getStringValueByHashCode(-1938614671);
    }

    @Override
    public final String getExpiresAt() {
        return getStringValueByHashCode(-251963949);
    }

    @Override
    public final Map getParamsMap() {
        return MiruReelsUnitInfoDictHelpers.toParamsMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Uses the same helper map as getParamsMap, so the updater and the map list the same
        // fields.
        return GraphQLBooleanReader.createTreeUpdater(this, MiruReelsUnitInfoDictHelpers.toParamsMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
