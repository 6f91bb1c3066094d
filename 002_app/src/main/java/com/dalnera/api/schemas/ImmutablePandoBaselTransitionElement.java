/*
 * Exposes one transition element of a video composition as a typed view over a native-backed tree.
 * Each getter reads one field by its integer key from the TreeModelBase storage.
 * TransitionElementFields handles key lookup, map conversion and the updater's field map.
 * ImmutablePandoBaselVideoCompositionModel hands out lists of these from getTransitions.
 */
package com.dalnera.api.schemas;

import X.ConfigUtils;
import X.FieldChecker;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.TransitionAnimationInfo;
import X.TransitionElementFields;
import X.TreeCreator;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselTransitionElement extends TreeModelBase implements BaselTransitionElement {
    /**
     * Creator built from index 27; the sibling composition models pass their own numbers, 28 for
     * the metadata and 29 for the model.
     */
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(27);

    public ImmutablePandoBaselTransitionElement(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public TransitionAnimationInfo getAnimation() {
        // The nested animation tree is fetched through FieldChecker with a type key from
        // ConfigUtils rather than a class literal, and then cast, so a stored tree of another type
        // would fail with ClassCastException.
        return (TransitionAnimationInfo) FieldChecker.getTreeValue(this, ConfigUtils.getTypeKey(28), 3373707);
    }

    @Override
    public Integer getDelay() {
        // Boxed Integer from the optional reader, whereas getIndex returns a primitive int.
        return getOptionalIntValueByHashCode(1382989895);
    }

    @Override
    public int getIndex() {
        return getIntValueByHashCode(100346066);
    }

    @Override
    public String getTypeName() {
        return "XDTBaselTransitionElement";
    }

    @Override
    public Object getFieldByHashCode(int i) {
        return TransitionElementFields.getFieldValue(this, i);
    }

    @Override
    public Map toFieldMap() {
        return TransitionElementFields.getFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI buildTreeUpdater() {
        // The updater is fed the same helper map that toFieldMap returns, so both carry identical
        // fields.
        return GraphQLBooleanReader.createTreeUpdater(this, TransitionElementFields.getFieldMap(this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flags argument is not used; GraphQLBooleanReader writes the whole tree.
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
