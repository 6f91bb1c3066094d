/*
 * Wraps a link-preview attachment stored in a native tree: URLs, text fields, images, a sponsored
 * flag, and nested preview media, provider card and temporal event info. Getters read single
 * fields by integer key through TreeObjectBase helpers. Nested nodes are built either from a named
 * wrapper class or from a factory object. LinkPreviewAttachmentFields supplies keyed access and
 * the field map that toMap returns and that toTreeUpdater feeds into a new TreeUpdaterJNI.
 */
package com.dalnera.api.schemas;

import X.PandoObjectFactory;
import X.PreviewMedia;
import X.LinkPreviewAttachmentFields;
import X.ParcelCreatorSet;
import X.TreeCreator;
import X.Preconditions;
import X.TreeObjectBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

public final class ImmutablePandoLinkPreviewAttachment extends TreeObjectBase implements LinkPreviewAttachmentIntf {
    public static final TreeCreator CREATOR = new ParcelCreatorSet(3);

    public ImmutablePandoLinkPreviewAttachment(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getCanonicalUrl() {
        // The canonical URL and the URL go through getStringByHashCode, while the other text
        // fields use getStringValueByHashCode. When editing, keep each field on the helper it
        // already uses.
        return getStringByHashCode(986077400);
    }

    @Override
    public final String getDescription() {
        return getStringValueByHashCode(1714674802);
    }

    @Override
    public final String getDisplayUrl() {
        return getStringValueByHashCode(1116222135);
    }

    @Override
    public final ImageUrl getFavicon() {
        // Image fields come back as typed ImageUrl objects rather than as raw strings.
        return getImageUrlByHashCode(-877823861);
    }

    @Override
    public final Object getFieldValue(int i) {
        return LinkPreviewAttachmentFields.getFieldValue(this, i);
    }

    @Override
    public final String getMediaType() {
        return getStringValueByHashCode(110371416);
    }

    @Override
    public final Boolean getOptionalSponsored() {
        return getOptionalBooleanValueByHashCode(-1296521846);
    }

    @Override
    public final PreviewMedia getPreviewMedia() {
        // Preview media is built by a PandoObjectFactory instead of a named wrapper class, and a
        // new factory is created on each call.
        return (PreviewMedia) getTreeValueByFactory(-1645461754, new PandoObjectFactory(3));
    }

    @Override
    public final LinkProviderCardInfo getProviderCardInfo() {
        return (LinkProviderCardInfo) getTreeValueByHashCode(-477162577, ImmutablePandoLinkProviderCardInfo.class);
    }

    @Override
    public final String getSiteName() {
        return getStringValueByHashCode(-1724546052);
    }

    @Override
    public final String getSummary() {
        return getStringValueByHashCode(757977431);
    }

    @Override
    public final ImageUrl getThumbnail() {
        return getImageUrlByHashCode(243764420);
    }

    @Override
    public final LinkPreviewTemporalEventInfo getTemporalEventInfo() {
        return (LinkPreviewTemporalEventInfo) getTreeValueByHashCode(1810546800, ImmutablePandoLinkPreviewTemporalEventInfo.class);
    }

    @Override
    public final String getTypeName() {
        return "XDTLinkPreviewAttachment";
    }

    @Override
    public final String getUrl() {
        return getStringByHashCode(116079);
    }

    @Override
    public final Map toMap() {
        return LinkPreviewAttachmentFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Ensures TreeUpdaterJNI is initialized before use.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // Unlike the sibling classes, which go through BooleanHelpers, this builds the updater
        // directly from the field map and this object.
        return new TreeUpdaterJNI(LinkPreviewAttachmentFields.getFieldMap(this), this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
