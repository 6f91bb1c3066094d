/*
 * An immutable view over a natively held tree node that exposes a 2D transform: rotation, X and Y
 * scale, X and Y translation, and a z-index. Field lookup by hash and the full field map are both
 * delegated to TransformFieldHelper. The tree updater is built from that same map, so an edit
 * starts from the node's current values. Parceling goes through GraphQLBooleanReader.writeModel
 * rather than TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.GraphQLBooleanReader;
import X.TransformFieldHelper;
import X.TransformValueReader;
import X.CreatorFactory;
import X.ModelCreatorBase;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppTappableElementTransform extends TreeModelBase implements TextAppTappableElementTransform {
    public ImmutablePandoTextAppTappableElementTransform(HybridData hybridData) {
        super(hybridData);
    }

    /**
     * Parcelable creator for this type; the argument selects which model the shared factory builds
     * and is distinct for each sibling payload class.
     */
    public static final ModelCreatorBase CREATOR = CreatorFactory.create(51);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int hash) {
        return TransformFieldHelper.getFieldValue(this, hash);
    }

    @Override
    public final Map getFieldMap() {
        return TransformFieldHelper.getFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater() {
        // Reading this static field makes the JVM initialize TreeUpdaterJNI before an updater is
        // constructed.
        TreeUpdaterJNI classInit = TreeUpdaterJNI.$redex_init_class;
        // Rebuilds the field map on each call instead of caching it, so the updater reflects
        // whatever the native node holds right now.
        return GraphQLBooleanReader.createTreeUpdater(this, TransformFieldHelper.getFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTappableElementTransform";
    }

    @Override
    public final Double getRotation() {
        // Each transform component is read by its own TransformValueReader helper, not by a hash
        // lookup in this class.
        return TransformValueReader.readRotation(this);
    }

    @Override
    public final Double getScaleX() {
        return TransformValueReader.readScaleX(this);
    }

    @Override
    public final Double getScaleY() {
        return TransformValueReader.readScaleY(this);
    }

    @Override
    public final Double getTranslateX() {
        return TransformValueReader.readTranslateX(this);
    }

    @Override
    public final Double getTranslateY() {
        return TransformValueReader.readTranslateY(this);
    }

    @Override
    public final Integer getZIndex() {
        // The z-index is the only value here read directly by field hash. The boxed return type
        // lets callers see a missing value as null.
        return getOptionalIntValueByHashCode(122);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}
