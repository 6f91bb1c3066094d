/*
 * Presents an onboarding setup screen stored in a native-backed tree: text fields, an optional
 * list of section nodes, a nested terms section and an optional dismissible flag. Description and
 * subtitle are read through helper classes, and the other fields are read by field key. The map
 * view and key lookup go through SetUpScreenFieldHelpers, and the updater is seeded from that map.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.GraphQLBooleanReader;
import X.ResultUnwrapper;
import X.FieldChecker;
import X.SetUpScreenCreator;
import X.TreeCreator;
import X.Preconditions;
import X.SetUpScreenFieldHelpers;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextAppOnboardingSetUpScreen extends TreeModelBase implements TextAppOnboardingSetUpScreen {
    public static final TreeCreator CREATOR = new SetUpScreenCreator(16);

    public ImmutablePandoTextAppOnboardingSetUpScreen(HybridData data) {
        super(data);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getDescription() {
        return FieldChecker.readDescription(this);
    }

    @Override
    public final List getItems() {
        // Each element is wrapped as ImmutablePandoTextAppOnboardingSetUpSection, so the raw List
        // holds those objects.
        return getOptionalTreeListByHashCode(3029410, ImmutablePandoTextAppOnboardingSetUpSection.class);
    }

    @Override
    public final String getSubtitle() {
        return ResultUnwrapper.readSubtitle(this);
    }

    @Override
    public final TextAppOnboardingSetupTermsSection getTermsSection() {
        return (TextAppOnboardingSetupTermsSection) getTreeValueByHashCode(172947501, ImmutablePandoTextAppOnboardingSetupTermsSection.class);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-1759410662);
    }

    @Override
    public final String getTypeName() {
        // The type name comes from the shared StringTable, not a literal, so it changes if that
        // table entry changes.
        return StringTable.lookup(773);
    }

    @Override
    public final Boolean isDismissible() {
        return getOptionalBooleanValueByHashCode(242215388);
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return SetUpScreenFieldHelpers.getFieldAt(this, i);
    }

    @Override
    public final Map toMap() {
        return SetUpScreenFieldHelpers.toFieldMap(this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is checked first, and then the whole tree is written through TreeParcelable.
        Preconditions.checkParcel(parcel);
        TreeParcelable.A01(parcel, this, true);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createUpdater(this, toMap());
    }
}
