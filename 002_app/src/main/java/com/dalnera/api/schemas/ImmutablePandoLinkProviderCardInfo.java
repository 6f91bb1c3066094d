/*
 * Describes the provider card shown with a link preview: an action button and a secondary action,
 * a logo, a provider name, and an optional width and height, all read from a native tree. The
 * buttons are created by TreeObjectFactory instances, and the logo as an
 * ImmutablePandoLinkProviderLogo wrapper. LinkProviderCardInfoFields supplies keyed access and the
 * field map used by toMap and toTreeUpdater. Parceling goes through TreeParcelWriter.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.ParcelCreatorTable;
import X.TreeCreator;
import X.TreeObjectFactory;
import X.ActionButton;
import X.Preconditions;
import X.SecondaryAction;
import X.LinkProviderCardInfoFields;
import X.TreeObjectBase;
import X.TreeParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoLinkProviderCardInfo extends TreeObjectBase implements LinkProviderCardInfo {
    public static final TreeCreator CREATOR = new ParcelCreatorTable(9);

    public ImmutablePandoLinkProviderCardInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final ActionButton getActionButton() {
        // Both button getters build a new TreeObjectFactory on each call, each with its own
        // constant argument.
        return (ActionButton) getTreeValueByFactory(-987494927, new TreeObjectFactory(163));
    }

    @Override
    public final Object getFieldValue(int i) {
        return LinkProviderCardInfoFields.getFieldValue(this, i);
    }

    @Override
    public final Integer getHeight() {
        // Width and height are separate boxed lookups, and the type lets either one be null on its
        // own. Check both before using them as a size.
        return getOptionalIntValueByHashCode(-437493378);
    }

    @Override
    public final LinkProviderLogo getLogo() {
        // The logo node is exposed through LinkProviderLogo, whose getFieldValue handles a single
        // image field.
        return (LinkProviderLogo) getTreeValueByHashCode(537814519, ImmutablePandoLinkProviderLogo.class);
    }

    @Override
    public final String getProviderName() {
        return getStringValueByHashCode(-1631777602);
    }

    @Override
    public final SecondaryAction getSecondaryAction() {
        return (SecondaryAction) getTreeValueByFactory(979623115, new TreeObjectFactory(164));
    }

    @Override
    public final String getTypeName() {
        return "XDTLinkProviderCardInfo";
    }

    @Override
    public final Integer getWidth() {
        return getOptionalIntValueByHashCode(-1110387601);
    }

    @Override
    public final Map toMap() {
        return LinkProviderCardInfoFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.createTreeUpdater(this, LinkProviderCardInfoFields.getFieldMap(this));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelWriter.writeTreeObject(parcel, this);
    }
}
