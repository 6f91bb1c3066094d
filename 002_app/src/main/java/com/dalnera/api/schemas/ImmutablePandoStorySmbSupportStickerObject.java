/*
 * Exposes a story sticker's fields, held in a native-backed tree, through the
 * StorySmbSupportStickerObject interface. Most getters look a value up by a fixed integer key or
 * pass this object to a shared helper. The one piece of local state is subscriptionStickerDict:
 * once setSubscriptionStickerDict has stored it, it shadows the tree value in
 * getSubscriptionStickerDict. getFieldMapFor and createTreeUpdaterFor build the same field map
 * from a context, and createTreeUpdaterFor then wraps that map in an updater. Instances are
 * written to a Parcel through GraphQLBooleanReader.A0s and are rebuilt through CREATOR.
 */
package com.dalnera.api.schemas;

import X.FieldMapContext;
import X.GraphQLBooleanReader;
import X.NumberFieldHelpers;
import X.ObjectFieldHelpers;
import X.Preconditions;
import X.StickerDictCallback;
import X.StringTable;
import X.TreeCreator;
import X.CreatorFactory;
import X.BaseTreeObject;
import X.TreeValue;
import X.FieldValueHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoStorySmbSupportStickerObject extends BaseTreeObject implements StorySmbSupportStickerObject {

    @Override
    public final String getId() {
        return A1x();
    }

    /**
     * Both this interface method and setSubscriptionStickerDict run the same update, so a change
     * to one name's behaviour must be made in setSubscriptionStickerDict.
     */
    @Override
    public final void updateStickerDict(StickerDictCallback callback) {
        setSubscriptionStickerDict(callback);
    }

    // Locally updated subscription sticker dict; overrides the tree value when set
    public SubscriptionStickerDictIntf subscriptionStickerDict;

    /**
     * Returns the locally held dict if there is one, and otherwise falls back to the tree value
     * from ObjectFieldHelpers.A0Q. After a local update, every later read on this instance
     * therefore sees the held object.
     */
    @Override
    public final SubscriptionStickerDictIntf getSubscriptionStickerDict() {
        if (subscriptionStickerDict != null)
            return subscriptionStickerDict;
        return ObjectFieldHelpers.A0Q(this);
    }

    public final void setSubscriptionStickerDict(StickerDictCallback callback) {
        Preconditions.A0X(callback);
        // Reads through the getter, so a second call updates the dict already held rather than a
        // fresh tree value.
        SubscriptionStickerDictIntf subscriptionStickerDictIntf = getSubscriptionStickerDict();
        // When neither a local dict nor a tree dict exists, nothing is updated. The field then
        // stays null, and the getter keeps falling back to the tree.
        if (subscriptionStickerDictIntf != null) {
            subscriptionStickerDictIntf.updateStickerDict(callback);
        } else {
            subscriptionStickerDictIntf = null;
        }
        // Storing the updated object is what keeps the callback's changes visible. Without this
        // step, the next getter call would return the tree value again.
        subscriptionStickerDict = subscriptionStickerDictIntf;
    }

    @Override
    public final SMBSupportStickerDictIntf getSMBSupportStickerDict() {
        return (SMBSupportStickerDictIntf) getTreeValueByHashCode(-1651674154, ImmutablePandoSMBSupportStickerDict.class);
    }

    @Override
    public final String getStringValue1() {
        return getStringValueByHashCode(-309882753);
    }

    @Override
    public final String getStringValue2() {
        return getStringValueByHashCode(-966120017);
    }

    @Override
    public final String getStringValue3() {
        return getStringValueByHashCode(1940351839);
    }

    @Override
    public final String getStringValue4() {
        return getStringValueByHashCode(1615288471);
    }

    @Override
    public final Double getDoubleValue1() {
        return NumberFieldHelpers.A0U(this);
    }

    @Override
    public final Double getDoubleValue2() {
        return NumberFieldHelpers.A0W(this);
    }

    @Override
    public final Double getDoubleValue3() {
        return NumberFieldHelpers.A0a(this);
    }

    @Override
    public final Double getDoubleValue4() {
        return NumberFieldHelpers.A0X(this);
    }

    @Override
    public final Double getDoubleValue5() {
        return NumberFieldHelpers.A0Y(this);
    }

    /**
     * The optional getters return a boxed Double or Integer, so a caller that unboxes without
     * first testing for null risks a NullPointerException.
     */
    @Override
    public final Double getOptionalDoubleValue1() {
        return getOptionalDoubleValueByHashCode(-557632268);
    }

    @Override
    public final Double getOptionalDoubleValue2() {
        return getOptionalDoubleValueByHashCode(1106770299);
    }

    @Override
    public final Double getOptionalDoubleValue3() {
        return getOptionalDoubleValueByHashCode(122);
    }

    @Override
    public final Integer getOptionalIntValue1() {
        return getOptionalIntValueByHashCode(1457597201);
    }

    @Override
    public final Integer getOptionalIntValue2() {
        return getOptionalIntValueByHashCode(-1128035601);
    }

    @Override
    public final Integer getOptionalIntValue3() {
        return getOptionalIntValueByHashCode(-753448353);
    }

    @Override
    public final Integer getOptionalIntValue4() {
        return getOptionalIntValueByHashCode(-524107635);
    }

    @Override
    public final Integer getOptionalIntValue5() {
        return getOptionalIntValueByHashCode(-389942488);
    }

    @Override
    public final String getStringValue5() {
        return getStringValueByHashCode(1939875509);
    }

    @Override
    public final TreeValue getTreeValue1() {
        return ObjectFieldHelpers.A0G(this, 66);
    }

    /**
     * Dispatches on the integer field key through FieldValueHelpers.A00, not through a switch in
     * this class.
     */
    @Override
    public final Object getFieldValue(int i) {
        return FieldValueHelpers.A00(this, i);
    }

    @Override
    public final Map getFieldMapFor(FieldMapContext context) {
        return FieldValueHelpers.A01(context, this);
    }

    /**
     * Builds the same map that getFieldMapFor returns for this context, then passes it with this
     * object to GraphQLBooleanReader.A0B to create the updater.
     */
    @Override
    public final TreeUpdaterJNI createTreeUpdaterFor(FieldMapContext context) {
        Preconditions.A0X(context);
        // triggers TreeUpdaterJNI class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.A0B(this, FieldValueHelpers.A01(context, this));
    }

    /**
     * Android's Parcelable machinery finds this field by the name CREATOR, and uses it to read
     * back what writeToParcel writes.
     */
    public static final TreeCreator CREATOR = CreatorFactory.A00(0);

    public ImmutablePandoStorySmbSupportStickerObject(HybridData __hybridData) {
        super(__hybridData);
    }

    @Override
    public final String getTypeName() {
        return StringTable.A00(766);
    }

    /**
     * No file descriptors are flattened into the parcel, so the content flags are 0.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        GraphQLBooleanReader.A0s(out, this);
    }
}
