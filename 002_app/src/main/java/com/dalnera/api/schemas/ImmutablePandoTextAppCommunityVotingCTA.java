/*
 * Models a voting call to action with a button id, a button label and a link target, all read from
 * the native tree. The link target is resolved through FieldChecker.getValueFor, using a string
 * fetched from ConfigUtils and an integer key, then cast to TextAppLinkTarget. Key dispatch and
 * map building go through VotingCtaHelpers. toTreeUpdater reuses the helper map through
 * GraphQLBooleanReader.createUpdater.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.Preconditions;
import X.StringTable;
import X.TextAppLinkTarget;
import X.TreeCreator;
import X.TreeModel;
import X.VotingCtaCreatorFactory;
import X.VotingCtaHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppCommunityVotingCTA extends TreeModel implements TextAppCommunityVotingCTA {
    public static final TreeCreator CREATOR = new VotingCtaCreatorFactory(14);

    public ImmutablePandoTextAppCommunityVotingCTA(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getButtonId() {
        // The id and the label use different accessors, by key and by hash, each with its own
        // integer key.
        return super.getStringValueByKey(-881241120);
    }

    @Override
    public String getButtonLabel() {
        return super.getStringValueByHash(-764009456);
    }

    @Override
    public TextAppLinkTarget getLinkTarget() {
        // A null result passes the cast unchanged. A non-null value of any type other than
        // TextAppLinkTarget throws ClassCastException here.
        return (TextAppLinkTarget) FieldChecker.getValueFor(this, ConfigUtils.getStringById(292), 236785797);
    }

    @Override
    public Object getValueByHashCode(int hashCode) {
        return VotingCtaHelpers.getValueByHashCode(this, hashCode);
    }

    @Override
    public Map toMap() {
        return VotingCtaHelpers.getFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        // Triggers TreeUpdaterJNI class initialization.
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createUpdater(this, VotingCtaHelpers.getFieldMap(this));
    }

    public int describeContents() {
        return 0;
    }

    public String getTypeName() {
        // Like the prompt item, this takes its type name from StringTable by index rather than
        // from a literal.
        return StringTable.getString(771);
    }

    public void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
