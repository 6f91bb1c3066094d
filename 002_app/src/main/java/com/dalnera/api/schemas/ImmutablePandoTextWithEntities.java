/*
 * Presents a text string together with an optional list of ImmutablePandoTextEntityRange items,
 * both read from the PandoTreeObject base by fixed keys. Lookup by key and map conversion go to
 * TextWithEntitiesHelpers, and toTreeUpdater builds a TreeUpdaterJNI from a fresh map and this
 * object. Each range in turn holds an ImmutablePandoTextEntity, so this class is the top of a
 * three-level tree.
 */
package com.dalnera.api.schemas;

import X.PandoCreatorFactory;
import X.TreeCreator;
import X.TextWithEntitiesHelpers;
import X.Preconditions;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextWithEntities extends PandoTreeObject implements TextWithEntitiesIntf {
    public static final TreeCreator CREATOR = new PandoCreatorFactory(41);

    public ImmutablePandoTextWithEntities(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getOptionalEntityRanges() {
        // The element class passed here is ImmutablePandoTextEntityRange. The List is raw, so
        // callers see each element as Object and must cast it.
        return getOptionalTreeListByHashCode(-2102114367, ImmutablePandoTextEntityRange.class);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return TextWithEntitiesHelpers.getFieldByIndex(this, i);
    }

    @Override
    public final String getText() {
        return getStringField(3556653);
    }

    @Override
    public final Map toMap() {
        return TextWithEntitiesHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return new TreeUpdaterJNI(TextWithEntitiesHelpers.toMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextWithEntities";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
