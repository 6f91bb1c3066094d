/*
 * Presents one tappable element: a type code, an id, a label, and up to six payload subtrees
 * (comment, custom, music, photo, post and video), plus a transform subtree. Text style and
 * background are custom fields decoded through RendererCallback instances. Each subtree getter
 * names the Immutable class to build. Key dispatch and the field map come from
 * TappableElementFields. The updater and parcel writer follow the IndexedCreator pattern.
 */
package com.dalnera.api.schemas;

import X.Background;
import X.IndexedCreator;
import X.Preconditions;
import X.RendererCallback;
import X.TappableElementFields;
import X.TextStyle;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppTappableElement extends TreeModelBase implements TextAppTappableElement {
    /**
     * This model uses index 37.
     */
    public static final TreeCreator CREATOR = new IndexedCreator(37);

    public ImmutablePandoTextAppTappableElement(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getType() {
        // The type comes back as a boxed Integer that may be absent.
        return getOptionalIntValueByHashCode(-368220877);
    }

    @Override
    public final String getId() {
        // The id is a keyed string read, unlike the dict models, which use getDictId.
        return getStringValueByHashCode(-1363687886);
    }

    @Override
    public final TextAppTappableCommentPayload getCommentPayload() {
        // Each payload getter requests its own class, so the comment and custom payloads built
        // here are the same classes defined alongside this one.
        return (TextAppTappableCommentPayload) getTreeValueByHashCode(950398559, ImmutablePandoTextAppTappableCommentPayload.class);
    }

    @Override
    public final TextAppTappableCustomPayload getCustomPayload() {
        return (TextAppTappableCustomPayload) getTreeValueByHashCode(-1349088399, ImmutablePandoTextAppTappableCustomPayload.class);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(629233382);
    }

    @Override
    public final TextStyle getTextStyle() {
        // A new RendererCallback(6) is made on each call to decode the style, and the result must
        // be a TextStyle for the cast to succeed.
        return (TextStyle) getCustomFieldByHash(-573167971, new RendererCallback(6));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int i) {
        return TappableElementFields.getFieldValue(this, i);
    }

    @Override
    public final TextAppTappableMusicPayload getMusicPayload() {
        // The music, photo, post and video payloads follow the same pattern, each built as its
        // Immutable class.
        return (TextAppTappableMusicPayload) getTreeValueByHashCode(104263205, ImmutablePandoTextAppTappableMusicPayload.class);
    }

    @Override
    public final TextAppTappablePhotoPayload getPhotoPayload() {
        return (TextAppTappablePhotoPayload) getTreeValueByHashCode(106642994, ImmutablePandoTextAppTappablePhotoPayload.class);
    }

    @Override
    public final TextAppTappablePostPayload getPostPayload() {
        return (TextAppTappablePostPayload) getTreeValueByHashCode(3446944, ImmutablePandoTextAppTappablePostPayload.class);
    }

    @Override
    public final TextAppTappableVideoPayload getVideoPayload() {
        return (TextAppTappableVideoPayload) getTreeValueByHashCode(112202875, ImmutablePandoTextAppTappableVideoPayload.class);
    }

    @Override
    public final Background getBackground() {
        // The background is decoded with RendererCallback(7), separate from the style's 6.
        return (Background) getCustomFieldByHash(1792938725, new RendererCallback(7));
    }

    @Override
    public final TextAppTappableElementTransform getTransform() {
        // The transform is built as ImmutablePandoTextAppTappableElementTransform.
        return (TextAppTappableElementTransform) getTreeValueByHashCode(1052666732, ImmutablePandoTextAppTappableElementTransform.class);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTappableElement";
    }

    @Override
    public final Map getFieldMap() {
        return TappableElementFields.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // The constructor takes the fresh TappableElementFields map with this as its second
        // argument.
        return new TreeUpdaterJNI(TappableElementFields.getFieldMap(this), this);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is checked before TreeParcelable writes the tree with the flag true. The
        // flags argument i is unused.
        Preconditions.checkParcel(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}
