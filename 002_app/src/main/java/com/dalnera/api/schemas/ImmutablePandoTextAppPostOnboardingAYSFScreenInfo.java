/*
 * Models an onboarding screen record with a description, a subtitle, a title and a nested screen
 * tree. Each string uses a different reader: a hash-keyed value, a string-field read and a
 * base-class title accessor. Hash lookup and the map form come from AysfHelpers, and the updater
 * is built from that map.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.GraphQLHelpers;
import X.Screen;
import X.FieldChecker;
import X.PandoCreator;
import X.CreatorFactory;
import X.AysfHelpers;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppPostOnboardingAYSFScreenInfo extends TreeModelBase implements TextAppPostOnboardingAYSFScreenInfo {
    public static final PandoCreator CREATOR = CreatorFactory.create(33);

    public ImmutablePandoTextAppPostOnboardingAYSFScreenInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return AysfHelpers.getField(this, i);
    }

    @Override
    public final String getDescription() {
        return getStringValueByHashCode(-2095148820);
    }

    @Override
    public final Screen getScreen() {
        // The model class for the nested tree comes from GraphQLHelpers by index and the result is
        // cast to Screen, so that class must implement Screen or the cast throws a
        // ClassCastException.
        return (Screen) FieldChecker.readTree(this, GraphQLHelpers.modelClass(297), 767620096);
    }

    @Override
    public final String getSubtitle() {
        // This uses the same hash key as the subtitle entries in the bottom-sheet and toggle
        // classes' getFieldByHash, but reads it through readStringField instead.
        return readStringField(-2060497896);
    }

    @Override
    public final String getTitle() {
        return getTitleField();
    }

    @Override
    public final Map toMap() {
        return AysfHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Builds from the helper directly; toMap returns the same map because it only delegates to
        // that helper.
        return BooleanHelpers.buildTreeUpdater(this, AysfHelpers.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppPostOnboardingAYSFScreenInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTree(parcel, this);
    }
}
