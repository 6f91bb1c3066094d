/*
 * Describes one video effect: a required effect id string and an optional list of parameter trees,
 * each wrapped as ImmutablePandoBaselVideoEffectParameter. Unlike the models that delegate to a
 * fields helper, this class maps its two keys by hand. It builds the ordered field map in
 * toFieldMap and again inline in buildTreeUpdater, so both places must change together when a
 * field is added.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ConfigUtils;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.MapFieldPutter;
import X.StringTable;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoBaselVideoEffectInfo extends TreeModelBase implements BaselVideoEffectInfo {
    /**
     * Created through IndexedCreator with 30 rather than the GraphQLFloatReader factory that
     * several sibling models use.
     */
    public static final TreeCreator CREATOR = new IndexedCreator(30);

    public ImmutablePandoBaselVideoEffectInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public List getParameters() {
        return getOptionalTreeListByHashCode(458736106, ImmutablePandoBaselVideoEffectParameter.class);
    }

    @Override
    public String getTypeName() {
        // The type name comes from StringTable entry 712, not from a literal.
        return StringTable.getString(712);
    }

    @Override
    public String getVideoEffectId() {
        // Required string reader, unlike the optional readers used for the parameters list.
        return getStringByHashCode(574616517);
    }

    @Override
    public Object getFieldByHashCode(int i) {
        // The parameters key falls through to the final return, the effect id key returns early,
        // and any other key throws the unknown-field exception.
        if (i != 458736106) {
            if (i == 574616517) {
                return getVideoEffectId();
            }
            throw TimeUtils.createUnknownFieldException(i);
        }
        return getParameters();
    }

    @Override
    public Map toFieldMap() {
        LinkedHashMap createLinkedHashMap = CoroutineUtils.createLinkedHashMap();
        // The LinkedHashMap keeps insertion order: parameters first, then video_effect_id.
        MapFieldPutter.putField("parameters", getParameters(), createLinkedHashMap);
        return ConfigUtils.putAndReturn("video_effect_id", getVideoEffectId(), createLinkedHashMap);
    }

    @Override
    public TreeUpdaterJNI buildTreeUpdater() {
        // Repeats toFieldMap's steps instead of calling it, so the keys and their order must
        // match.
        LinkedHashMap createLinkedHashMap = CoroutineUtils.createLinkedHashMap();
        MapFieldPutter.putField("parameters", getParameters(), createLinkedHashMap);
        return GraphQLBooleanReader.createTreeUpdater(this, ConfigUtils.putAndReturn("video_effect_id", getVideoEffectId(), createLinkedHashMap));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
