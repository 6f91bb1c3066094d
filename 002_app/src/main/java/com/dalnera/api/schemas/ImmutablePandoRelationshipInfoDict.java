/*
 * Typed, parcelable view over a relationship record made of thirty-two optional Boolean flags, one
 * optional integer and a nested status node. Each getter reads its own key hash from the native
 * tree. RelationshipInfoHelper handles hash-based field lookup and map building. newBuilder
 * returns a RelationshipInfoBuilder seeded with this instance. toTreeUpdater builds its updater
 * directly from the helper's map, unlike the sibling classes, which go through PandoTreeUtils.
 */
package com.dalnera.api.schemas;

import X.NullChecks;
import X.ParcelableCreator;
import X.RelationshipInfoBuilder;
import X.RelationshipInfoCreator;
import X.RelationshipInfoHelper;
import X.RelationshipStatus;
import X.TreeFactory;
import X.TreeModelBase;
import X.TreeParcelHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoRelationshipInfoDict extends TreeModelBase implements RelationshipInfoDict {
    /**
     * This class uses its own creator type instead of an indexed or schema creator.
     */
    public static final ParcelableCreator CREATOR = new RelationshipInfoCreator();

    public ImmutablePandoRelationshipInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final RelationshipInfoBuilder newBuilder() {
        // Each call returns a new builder that wraps this model.
        return new RelationshipInfoBuilder(this);
    }

    @Override
    public final Boolean getRelationshipFlag1() {
        // Every getRelationshipFlag getter returns a boxed Boolean read under its own hash.
        // Unboxing a result straight into a boolean would throw if the value were null.
        return getOptionalBooleanValueByHashCode(-664572875);
    }

    @Override
    public final RelationshipStatus getRelationshipStatus() {
        // The status is built through a TreeFactory with argument 13 rather than from a class
        // literal, and then cast to RelationshipStatus.
        return (RelationshipStatus) getTreeValueWith(1000807418, new TreeFactory(13));
    }

    @Override
    public final Object getFieldValue(int i) {
        // Hash dispatch happens in the helper, so every hash used in the getters below must also
        // be known there.
        return RelationshipInfoHelper.getFieldValue(this, i);
    }

    @Override
    public final Boolean getRelationshipFlag2() {
        return getOptionalBooleanValueByHashCode(1601672934);
    }

    @Override
    public final Boolean getRelationshipFlag3() {
        return getOptionalBooleanValueByHashCode(765915793);
    }

    @Override
    public final Boolean getRelationshipFlag4() {
        return getOptionalBooleanValueByHashCode(-2000385705);
    }

    @Override
    public final Boolean getRelationshipFlag5() {
        return getOptionalBooleanValueByHashCode(-1441330314);
    }

    @Override
    public final Boolean getRelationshipFlag6() {
        return getOptionalBooleanValueByHashCode(-1062777706);
    }

    @Override
    public final Boolean getRelationshipFlag7() {
        return getOptionalBooleanValueByHashCode(59220156);
    }

    @Override
    public final Integer getRelationshipIntField() {
        // This is the only integer field. Like the flags, it is boxed, so it should be checked for
        // null before arithmetic.
        return getOptionalIntValueByHashCode(850307290);
    }

    @Override
    public final Boolean getRelationshipFlag8() {
        return getOptionalBooleanValueByHashCode(-1655476039);
    }

    @Override
    public final Boolean getRelationshipFlag9() {
        return getOptionalBooleanValueByHashCode(-1145364594);
    }

    @Override
    public final Boolean getRelationshipFlag10() {
        return getOptionalBooleanValueByHashCode(-1219769254);
    }

    @Override
    public final Boolean getRelationshipFlag11() {
        return getOptionalBooleanValueByHashCode(-1608245302);
    }

    @Override
    public final Boolean getRelationshipFlag12() {
        // Each flag's hash is distinct. Copying a getter and forgetting to change its hash would
        // silently return another flag's value.
        return getOptionalBooleanValueByHashCode(-2104889375);
    }

    @Override
    public final Boolean getRelationshipFlag13() {
        return getOptionalBooleanValueByHashCode(-928454987);
    }

    @Override
    public final Boolean getRelationshipFlag14() {
        return getOptionalBooleanValueByHashCode(1282641295);
    }

    @Override
    public final Boolean getRelationshipFlag15() {
        return getOptionalBooleanValueByHashCode(-2020859751);
    }

    @Override
    public final Boolean getRelationshipFlag16() {
        return getOptionalBooleanValueByHashCode(162122567);
    }

    @Override
    public final Boolean getRelationshipFlag17() {
        return getOptionalBooleanValueByHashCode(871306440);
    }

    @Override
    public final Boolean getRelationshipFlag18() {
        return getOptionalBooleanValueByHashCode(1834733346);
    }

    @Override
    public final Boolean getRelationshipFlag19() {
        return getOptionalBooleanValueByHashCode(-853363957);
    }

    @Override
    public final Boolean getRelationshipFlag20() {
        return getOptionalBooleanValueByHashCode(-435976872);
    }

    @Override
    public final Boolean getRelationshipFlag21() {
        return getOptionalBooleanValueByHashCode(-152364154);
    }

    @Override
    public final Boolean getRelationshipFlag22() {
        return getOptionalBooleanValueByHashCode(-1889235025);
    }

    @Override
    public final Boolean getRelationshipFlag23() {
        return getOptionalBooleanValueByHashCode(-63605179);
    }

    @Override
    public final Boolean getRelationshipFlag24() {
        return getOptionalBooleanValueByHashCode(175990194);
    }

    @Override
    public final Boolean getRelationshipFlag25() {
        return getOptionalBooleanValueByHashCode(588215345);
    }

    @Override
    public final Boolean getRelationshipFlag26() {
        return getOptionalBooleanValueByHashCode(1015236301);
    }

    @Override
    public final Boolean getRelationshipFlag27() {
        return getOptionalBooleanValueByHashCode(1546739280);
    }

    @Override
    public final Boolean getRelationshipFlag28() {
        // A hash can be negative, because each value is simply a 32-bit int key.
        return getOptionalBooleanValueByHashCode(-382783346);
    }

    @Override
    public final Boolean getRelationshipFlag29() {
        return getOptionalBooleanValueByHashCode(1185812334);
    }

    @Override
    public final Boolean getRelationshipFlag30() {
        return getOptionalBooleanValueByHashCode(1008095888);
    }

    @Override
    public final Boolean getRelationshipFlag31() {
        return getOptionalBooleanValueByHashCode(2081805499);
    }

    @Override
    public final Boolean getRelationshipFlag32() {
        return getOptionalBooleanValueByHashCode(242453272);
    }

    @Override
    public final Map toMap() {
        // The helper builds the map from every field, so it must stay in step with the getters
        // above.
        return RelationshipInfoHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The map is passed first and the model second to the TreeUpdaterJNI constructor. This
        // order differs from the PandoTreeUtils.newTreeUpdater calls elsewhere.
        return new TreeUpdaterJNI(RelationshipInfoHelper.toMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTRelationshipInfoDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // The parcel goes through NullChecks.checkNotNull and is then written by TreeParcelHelper;
        // the flags argument is unused.
        TreeParcelHelper.writeToParcel(parcel, this);
    }
}
