/*
 * Presents a single TV episode record: several strings, three optional ints, an id, a second
 * string id and a media field. Most getters read by fixed key, but getId and getStringFieldE come
 * from base-class id accessors. getMediaField decodes its value through a factory. Key dispatch
 * and the field map live in TVEpisodeDictFields.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.CreatorFactory;
import X.GraphQLBooleanReader;
import X.MediaField;
import X.TVEpisodeDictFields;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppTVEpisodeDict extends TreeModelBase implements TextAppTVEpisodeDict {
    /**
     * This model uses index 48.
     */
    public static final TreeCreator CREATOR = CreatorFactory.create(48);

    public ImmutablePandoTextAppTVEpisodeDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getStringFieldA() {
        // TVShowDict's getStringFieldA uses this same key, so both dict types expose the value
        // under one key.
        return getStringValueByHashCode(-1724546052);
    }

    @Override
    public final Integer getOptionalIntFieldA() {
        // The three optional int getters return boxed values that may be absent.
        return getOptionalIntValueByHashCode(-1231062515);
    }

    @Override
    public final String getStringFieldB() {
        return getStringValueByHashCode(-1419994348);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        return TVEpisodeDictFields.getFieldValue(this, i);
    }

    @Override
    public final String getId() {
        // The id comes from getDictId rather than a keyed lookup, the same way TVShowDict gets its
        // id.
        return getDictId();
    }

    @Override
    public final String getStringFieldC() {
        // TVShowDict's getStringFieldC reads this same key too.
        return getStringValueByHashCode(-877823861);
    }

    @Override
    public final String getStringFieldD() {
        return getStringValueByHashCode(442220166);
    }

    @Override
    public final MediaField getMediaField() {
        // The custom field is decoded by the factory ConfigUtils returns for 301. The result is
        // cast to MediaField, so that factory must produce a MediaField.
        return (MediaField) getCustomFieldByHash(-797577639, ConfigUtils.getMediaFactory(301));
    }

    @Override
    public final Integer getOptionalIntFieldB() {
        return getOptionalIntValueByHashCode(746204894);
    }

    @Override
    public final Integer getOptionalIntFieldC() {
        return getOptionalIntValueByHashCode(-1513228251);
    }

    @Override
    public final String getStringFieldE() {
        // This reads getDictStringId, which is a separate base accessor from the getDictId behind
        // getId.
        return getDictStringId();
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTVEpisodeDict";
    }

    @Override
    public final Map getFieldMap() {
        return TVEpisodeDictFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // The updater is seeded from the same TVEpisodeDictFields map that getFieldMap returns.
        return GraphQLBooleanReader.newTreeUpdater(this, TVEpisodeDictFields.getFieldMap(this));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
