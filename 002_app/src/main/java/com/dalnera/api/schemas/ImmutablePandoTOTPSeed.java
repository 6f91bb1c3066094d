/*
 * Reads a TOTP seed record from a native tree: an account name, a secret key and a long timestamp.
 * Map conversion and hash lookup are delegated to TOTPSeedHelpers, and the tree updater is built
 * from that map.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.PandoCreator;
import X.PrimaryCreator;
import X.PandoTreeBase;
import X.TOTPSeedHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTOTPSeed extends PandoTreeBase implements TOTPSeed {
    @Override
    public String getAccountName() {
        return getStringField(70690926);
    }

    @Override
    public String getSecretKey() {
        return getStringField(-1543071020);
    }

    @Override
    public long getTimestamp() {
        // Returns a primitive long, so unlike the boxed getters in the sibling classes this value
        // can never be null.
        return getLongValue(-1661719647);
    }

    public ImmutablePandoTOTPSeed(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Map toFieldMap() {
        return TOTPSeedHelpers.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        return GraphQLBooleanReader.createTreeUpdater(this, toFieldMap());
    }

    @Override
    public Object getFieldByHash(int i) {
        return TOTPSeedHelpers.getFieldByHash(this, i);
    }

    @Override
    public String getTypeName() {
        return "XDTTOTPSeed";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcelTree(parcel, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Unlike most sibling classes, the parcel creator here is a PrimaryCreator built directly with
     * 45 rather than obtained from CreatorFactory.
     */
    public static final PandoCreator CREATOR = new PrimaryCreator(45);
}
