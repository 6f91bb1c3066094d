/*
 * Exposes snippet metadata from a Pando tree: an original media id read with the required-string
 * accessor and a snippet type read with the plain one. getFieldValue dispatches those two keys to
 * the getters and throws for any other key. getFieldMap and toTreeUpdater each assemble their own
 * ordered map with the same two puts instead of one calling the other, so a new field has to be
 * added to both methods.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.FieldMapPutter;
import X.ParcelCreator;
import X.IdCreator;
import X.PandoTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoBaselSnippetInfo extends PandoTreeBase implements BaselSnippetInfo {
    /**
     * Created with IdCreator rather than the createCreator factory several sibling classes use;
     * the integer differs from that of every other creator in this package.
     */
    public static final ParcelCreator CREATOR = new IdCreator(11);

    public ImmutablePandoBaselSnippetInfo(HybridData hybridData) {
        super(hybridData);
    }

    // Looks up a field value by the hash of its name.
    @Override
    public final Object getFieldValue(int i) {
        if (i == -1824429564) {
            return getOriginalMediaId();
        }
        // Checked after the media id key; the two keys differ, so the order only decides which
        // comparison runs first.
        if (i == -1679916772) {
            return getSnippetType();
        }
        // Any key other than these two reaches this throw rather than returning null.
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final String getOriginalMediaId() {
        return getRequiredStringByHashCode(-1824429564);
    }

    @Override
    public final String getSnippetType() {
        // Uses the plain string read, not the required one used for the media id.
        return getStringValueByHashCode(-1679916772);
    }

    @Override
    public final Map getFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The LinkedHashMap keeps insertion order, so original_media_id is always listed before
        // snippet_type in the result.
        FieldMapPutter.putString("original_media_id", getOriginalMediaId(), map);
        return GraphQLBooleanReader.putField("snippet_type", getSnippetType(), map);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Repeats getFieldMap's puts instead of calling it; keep the keys and their order
        // identical in both methods so the updater matches the map.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        FieldMapPutter.putString("original_media_id", getOriginalMediaId(), map);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putField("snippet_type", getSnippetType(), map));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTBaselSnippetInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeEntity(parcel, this);
    }
}
