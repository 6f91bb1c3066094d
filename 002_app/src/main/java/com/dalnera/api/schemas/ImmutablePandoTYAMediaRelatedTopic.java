/*
 * Wraps a related topic's single text field read from a native tree. Its field map, tree updater
 * and hash lookup all tie that field to the key 3556653.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.FieldChecker;
import X.PandoCreator;
import X.GraphQLFloatReader;
import X.NullChecks;
import X.PandoTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTYAMediaRelatedTopic extends PandoTreeBase implements TYAMediaRelatedTopic {
    @Override
    public String getText() {
        return FieldChecker.getTextValue(this);
    }

    public ImmutablePandoTYAMediaRelatedTopic(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Map toFieldMap() {
        // putFieldToMap receives this tree, the key name text, a fresh ordered map and the hash
        // 3556653 together, and its result is returned as the field map.
        return GraphQLFloatReader.putFieldToMap(this, "text", CoroutineUtils.newLinkedHashMap(), 3556653);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, toFieldMap());
    }

    @Override
    public Object getFieldByHash(int i) {
        if (i == 3556653) {
            return getText();
        }
        throw TimeUtils.unknownField(i);
    }

    @Override
    public String getTypeName() {
        return "XDTTYAMediaRelatedTopic";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // Writing goes through TreeParcelable.A01 with this tree and true, instead of the
        // GraphQLBooleanReader.writeToParcelTree used by several sibling classes.
        TreeParcelable.A01(parcel, this, true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The creator comes from GraphQLFloatReader.getCreator(46) rather than from CreatorFactory.
     */
    public static final PandoCreator CREATOR = GraphQLFloatReader.getCreator(46);
}
