/*
 * Models a terms section that holds a single rich-text string, read from the native tree under the
 * integer key -842613072. The getter, getFieldByHash and toMap all use that same key, so changing
 * it in one place and not the others makes them disagree.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CollectionHelpers;
import X.TimeUtils;
import X.BooleanHelpers;
import X.IndexedCreator;
import X.PandoCreator;
import X.GraphQLFloatReader;
import X.NullChecks;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppOnboardingSetupTermsSection extends TreeModelBase implements TextAppOnboardingSetupTermsSection {
    public static final PandoCreator CREATOR = new IndexedCreator(17);

    public ImmutablePandoTextAppOnboardingSetupTermsSection(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        if (i == -842613072) {
            return getRichText();
        }
        throw TimeUtils.unknownFieldException(i);
    }

    @Override
    public final String getRichText() {
        return getStringValueByHashCode(-842613072);
    }

    @Override
    public final Map toMap() {
        // The helper receives the tree, the "rich_text" map key, a new LinkedHashMap and the field
        // hash, and its result is returned as the map.
        return GraphQLFloatReader.putStringField(this, "rich_text", CollectionHelpers.newLinkedHashMap(), -842613072);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.buildTreeUpdater(this, toMap());
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is looked up by index in a shared string table rather than written as a
        // literal, unlike most classes here.
        return StringTable.get(774);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // A null parcel fails here, before it is passed on to the tree writer.
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
