/*
 * Read-only typed view over a natively backed tree holding six strings and three optional boolean
 * flags. Most getters read directly by integer key, but getCtaText goes through
 * ResultUnwrapper.readCtaText. Generic lookup and map building are both delegated to
 * SignInHelpFields, and that map seeds the tree updater. GraphQLBooleanReader writes instances to
 * a Parcel, and the static CREATOR rebuilds them.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.ResultUnwrapper;
import X.ParcelCreator;
import X.GraphQLFloatReader;
import X.HybridTreeBaseAlt;
import X.SignInHelpFields;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoSignInHelpResponse extends HybridTreeBaseAlt implements SignInHelpResponse {
    public static final ParcelCreator CREATOR;

    public ImmutablePandoSignInHelpResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getHelpTitle() {
        return getStringValueByHashCode(3029410);
    }

    @Override
    public final Boolean getHelpEnabled() {
        return getOptionalBooleanValueByHashCode(-1292168708);
    }

    @Override
    public final String getHelpUrl() {
        return getStringValueByHashCode(957236401);
    }

    /**
     * This shares its integer key with ImmutablePandoShowContinueAsResponse.getSubtitle, so a key
     * is only meaningful together with the tree type that reads it.
     */
    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(96619420);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        // SignInHelpFields decides which keys resolve, and those keys must stay aligned with the
        // getters in this class.
        return SignInHelpFields.getField(this, i);
    }

    @Override
    public final String getMessageBody() {
        return getStringValueByHashCode(954925063);
    }

    @Override
    public final Boolean getContactEnabled() {
        return getOptionalBooleanValueByHashCode(577785564);
    }

    @Override
    public final Boolean getResetEnabled() {
        return getOptionalBooleanValueByHashCode(-103007554);
    }

    @Override
    public final String getCtaText() {
        // This reads through a helper instead of a local key lookup, so the key it uses does not
        // appear in this class.
        return ResultUnwrapper.readCtaText(this);
    }

    @Override
    public final String getFooterNote() {
        return getStringValueByHashCode(-2054674961);
    }

    @Override
    public final Map getFieldMap() {
        return SignInHelpFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Forces TreeUpdaterJNI class initialization.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The map is rebuilt through SignInHelpFields.toMap on each call, matching what
        // getFieldMap returns.
        return GraphQLBooleanReader.createTreeUpdater(this, SignInHelpFields.toMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTSignInHelpResponse";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcel(parcel, this);
    }

    static {
        ParcelCreator creator = GraphQLFloatReader.createParcelCreator(61);
        CREATOR = creator;
    }
}
