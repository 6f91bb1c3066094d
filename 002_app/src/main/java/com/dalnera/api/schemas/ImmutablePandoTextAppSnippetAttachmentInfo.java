/*
 * Presents a snippet attachment made of a title, a link preview and text fragments over a native
 * tree, with field-by-key access and map building delegated to SnippetAttachmentHelper. Only the
 * text fragments take part in resolution. resolve resolves them and caches the result in a public
 * field, which getTextFragments returns in preference to the tree. The map used by buildMap and by
 * the tree updater comes from the same helper call, given the caller's field key.
 */
package com.dalnera.api.schemas;

import X.FieldKey;
import X.SnippetAttachmentHelper;
import X.AttachmentCreator;
import X.ModelResolver;
import X.TreeCreator;
import X.NullChecks;
import X.TreeModelBaseWithCache;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppSnippetAttachmentInfo extends TreeModelBaseWithCache implements TextAppSnippetAttachmentInfo {
    public static final TreeCreator CREATOR = new AttachmentCreator(31);
    /**
     * Null until resolve finds fragments. It also stays null after resolve when the tree has none,
     * so the getter keeps falling back to the tree lookup.
     */
    public TextAppTextFragments textFragments;

    public ImmutablePandoTextAppSnippetAttachmentInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        return SnippetAttachmentHelper.getFieldValue(this, i);
    }

    @Override
    public final LinkPreviewAttachmentIntf getLinkPreviewAttachment() {
        // Read fresh on each call; this nested tree is never resolved or cached here.
        return (LinkPreviewAttachmentIntf) getTreeValueByHashCode(2023272031, ImmutablePandoLinkPreviewAttachment.class);
    }

    @Override
    public final TextAppTextFragments getTextFragments() {
        TextAppTextFragments textAppTextFragments = this.textFragments;
        if (textAppTextFragments == null) {
            // The fetched value is not stored, so without a prior resolve every call repeats this
            // lookup.
            textAppTextFragments = (TextAppTextFragments) getTreeValueByHashCode(1125241745, ImmutablePandoTextAppTextFragments.class);
        }
        return textAppTextFragments;
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(110371416);
    }

    @Override
    public final void resolve(ModelResolver modelResolver) {
        NullChecks.checkNotNull(modelResolver);
        // When the tree holds no fragments, nothing is resolved and the field is left null rather
        // than set to a placeholder.
        TextAppTextFragments textFragments2 = getTextFragments();
        if (textFragments2 != null) {
            textFragments2.resolve(modelResolver);
        } else {
            textFragments2 = null;
        }
        this.textFragments = textFragments2;
    }

    @Override
    public final Map buildMap(FieldKey fieldKey) {
        return SnippetAttachmentHelper.buildFieldMapWith(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdaterWith(FieldKey fieldKey) {
        NullChecks.checkNotNull(fieldKey);
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // Calls the helper directly with the same arguments buildMap passes, so both paths produce
        // their map the same way.
        Map buildMap = SnippetAttachmentHelper.buildFieldMapWith(fieldKey, this);
        return new TreeUpdaterJNI(buildMap, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppSnippetAttachmentInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
