/*
 * Presents one block of text: a block key, an optional depth and a nested
 * ImmutablePandoTextWithEntitiesDict, each read from the PandoTreeObject base by a fixed key.
 * Lookup by key, map conversion and the map behind toTreeUpdater go to
 * TextWithEntitiesBlockHelpers. Its type name comes from StringTable rather than a literal, and
 * parceling goes through GraphQLBooleanReader.writeTree with no separate parcel check.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.GraphQLBooleanReader;
import X.TreeCreator;
import X.CreatorProvider;
import X.PandoTreeObject;
import X.TextWithEntitiesBlockHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextWithEntitiesBlockDict extends PandoTreeObject implements TextWithEntitiesBlockDictIntf {
    public static final TreeCreator CREATOR = CreatorProvider.create(58);

    public ImmutablePandoTextWithEntitiesBlockDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getBlockKey() {
        return getStringValueByHashCode(1286558636);
    }

    @Override
    public final Integer getOptionalBlockDepth() {
        // Returns a boxed Integer, so unboxing it without a null check throws NullPointerException
        // whenever no value comes back.
        return getOptionalIntValueByHashCode(95472323);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return TextWithEntitiesBlockHelpers.getFieldByIndex(this, i);
    }

    @Override
    public final TextWithEntitiesDictIntf getTextWithEntities() {
        return (TextWithEntitiesDictIntf) getTreeValueByHashCode(1854819208, ImmutablePandoTextWithEntitiesDict.class);
    }

    @Override
    public final Map toMap() {
        return TextWithEntitiesBlockHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, TextWithEntitiesBlockHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.get(783);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument i is dropped, and only the parcel and this object are passed.
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}
