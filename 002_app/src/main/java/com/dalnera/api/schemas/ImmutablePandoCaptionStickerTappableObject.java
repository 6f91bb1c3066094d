/*
 * Read-only view of a caption sticker tappable object that lives in a native tree, plus one piece
 * of local mutable state, the subscriptionSticker field. Most getters read one field by a fixed
 * integer key. Nested data comes back as typed tree objects; for example, getTappableData wraps
 * its subtree as ImmutablePandoCaptionStickerTappableData. Five double getters go through
 * DoubleFieldHelpers rather than a key shown here. getSubscriptionSticker uses the locally stored
 * value first and falls back to a tree lookup while that value is null. updateSubscriptionSticker
 * passes through setSubscriptionSticker, which pushes the new source into whatever value is
 * current. Keyed map conversion and tree-updater creation are handed to TappableObjectHelpers.
 */
package com.dalnera.api.schemas;

import X.BaseTreeObject;
import X.DoubleFieldHelpers;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.ParcelCreator;
import X.Preconditions;
import X.StickerNode;
import X.StringTable;
import X.SubscriptionStickerSource;
import X.TappableObjectHelpers;
import X.TreeFieldHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoCaptionStickerTappableObject extends BaseTreeObject implements CaptionStickerTappableObject {
    public static final ParcelCreator CREATOR = new IndexedCreator(46);
    /**
     * Local override for the subscription sticker. While it is null, getSubscriptionSticker asks
     * TreeFieldHelpers for a fallback. It is public and not final, and it is the only field in
     * this class that can change after construction.
     */
    public SubscriptionStickerDictIntf subscriptionSticker;

    @Override
    public void updateSubscriptionSticker(SubscriptionStickerSource subscriptionStickerSource) {
        setSubscriptionSticker(subscriptionStickerSource);
    }

    public ImmutablePandoCaptionStickerTappableObject(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public StickerNode getStickerNode() {
        // The sticker node is read through TreeFieldHelpers at position 0, not by a hash key like
        // the other getters.
        return TreeFieldHelpers.getTreeValue(this, 0);
    }

    /**
     * Rejects a null source first. It then takes the current sticker, which is the local field if
     * set and otherwise the tree fallback. If a sticker exists, it is updated in place and then
     * stored in the field. Example: the field is null and the fallback returns an object; that
     * object is updated with the source and cached, so later reads skip the fallback. If neither
     * exists, the field stays null.
     */
    public void setSubscriptionSticker(SubscriptionStickerSource subscriptionStickerSource) {
        Preconditions.checkNotNull(subscriptionStickerSource);
        SubscriptionStickerDictIntf subscriptionSticker = getSubscriptionSticker();
        if (subscriptionSticker != null) {
            subscriptionSticker.updateSubscriptionSticker(subscriptionStickerSource);
        } else {
            subscriptionSticker = null;
        }
        this.subscriptionSticker = subscriptionSticker;
    }

    @Override
    public CaptionStickerTappableData getTappableData() {
        // The class argument tells the tree which concrete wrapper to build for the nested
        // tappable data, and it must agree with the cast or the cast throws.
        return (CaptionStickerTappableData) getTreeValueByHashCode(-106495004, ImmutablePandoCaptionStickerTappableData.class);
    }

    @Override
    public Integer getStickerColor() {
        return getOptionalIntValueByHashCode(1457597201);
    }

    @Override
    public Double getStickerHeight() {
        return getOptionalDoubleValueByHashCode(1910893252);
    }

    @Override
    public Double getStickerRotation() {
        return getOptionalDoubleValueByHashCode(-557632268);
    }

    @Override
    public Double getStickerScale() {
        return getOptionalDoubleValueByHashCode(1106770299);
    }

    @Override
    public Double getStickerWidth() {
        return getOptionalDoubleValueByHashCode(1910893251);
    }

    @Override
    public Integer getStickerFrame() {
        return getOptionalIntValueByHashCode(-753448353);
    }

    @Override
    public Double getStickerAlpha() {
        // Alpha, opacity, depth, X and Y are read through DoubleFieldHelpers, so their keys are
        // not visible in this class.
        return DoubleFieldHelpers.readDoubleA(this);
    }

    @Override
    public Integer getStickerIndex() {
        return getOptionalIntValueByHashCode(-1128035601);
    }

    @Override
    public Integer getStickerLayer() {
        return getOptionalIntValueByHashCode(-524107635);
    }

    @Override
    public String getStickerLink() {
        return getStringValueByHashCode(1615288471);
    }

    @Override
    public String getStickerLabel() {
        return getStringValueByHashCode(1939875509);
    }

    @Override
    public Integer getStickerOrder() {
        return getOptionalIntValueByHashCode(-389942488);
    }

    @Override
    public String getStickerSubtitle() {
        return getStringValueByHashCode(-966120017);
    }

    @Override
    public String getStickerText() {
        return getStringValueByHashCode(1940351839);
    }

    @Override
    public String getStickerTitle() {
        return getStringValueByHashCode(-309882753);
    }

    @Override
    public Double getStickerOpacity() {
        return DoubleFieldHelpers.readDoubleX(this);
    }

    @Override
    public Double getStickerDepth() {
        return DoubleFieldHelpers.readDoubleY(this);
    }

    @Override
    public Double getStickerX() {
        return DoubleFieldHelpers.readDoubleU(this);
    }

    @Override
    public Double getStickerY() {
        return DoubleFieldHelpers.readDoubleW(this);
    }

    @Override
    public Double getStickerZoom() {
        return getOptionalDoubleValueByHashCode(122);
    }

    @Override
    public SubscriptionStickerDictIntf getSubscriptionSticker() {
        SubscriptionStickerDictIntf subscriptionStickerDictIntf = this.subscriptionSticker;
        // The local value wins. The tree lookup runs only while the field is null, so once
        // setSubscriptionSticker has stored a sticker, the fallback is no longer consulted.
        return subscriptionStickerDictIntf == null ? TreeFieldHelpers.getSubscriptionStickerFallback(this) : subscriptionStickerDictIntf;
    }

    @Override
    public Object getFieldValue(int i) {
        return TappableObjectHelpers.getFieldValue(this, i);
    }

    @Override
    public Map toKeyedFieldMap(FieldKey fieldKey) {
        return TappableObjectHelpers.toFieldMap(fieldKey, this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater(FieldKey fieldKey) {
        // A null key fails here before any map is built. The updater is then fed the same keyed
        // map that toKeyedFieldMap returns.
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.toTreeUpdater(this, TappableObjectHelpers.toFieldMap(fieldKey, this));
    }

    @Override
    public String getTypeName() {
        // Unlike most models here, the type name is looked up from StringTable at index 715 rather
        // than written as a literal.
        return StringTable.getString(715);
    }

    @Override
    public String getId() {
        return super.getIdField();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTreeToParcel(parcel, this);
    }
}
