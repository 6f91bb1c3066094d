/*
 * Exposes story storefront tappable data from a hybrid model. Strings, ids and the sticker list
 * are read from the tree on each call. updateTree reads the linked user data and stores it in
 * storefrontData. Field mapping for the map, the updater and getFieldValue lives in
 * StorefrontFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class StoryStorefrontTappableData extends HybridModelBase implements StorefrontTappableIntf {

    /**
     * Null until updateTree runs; getStorefrontData returns it as is.
     */
    public ChallengeItem storefrontData;

    public StoryStorefrontTappableData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getStorefrontId() {
        // Reads through getHybridStringId, a separate lookup from the getHybridId used by getId.
        return getHybridStringId();
    }

    @Override
    public final ChallengeItem getStorefrontData() {
        return storefrontData;
    }

    @Override
    public final List getStickers() {
        // Reads through the optional list lookup rather than the getTreeListByHashCode lookup used
        // elsewhere.
        return getOptionalTreeListByHashCode(1531715286, StorefrontStickerTappableData.class);
    }

    @Override
    public final String getStorefrontLabel() {
        return ParcelListReader.readStringField6(this);
    }

    @Override
    public final String getTitleText() {
        return getStringValueByHashCode(-1064897719);
    }

    @Override
    public final String getSubtitleText() {
        return getStringValueByHashCode(1595179052);
    }

    @Override
    public final void updateTree(ParserContext context) {
        Preconditions.requireNonNull(context);
        // Reads the user under a different key from the voter and participant models, and replaces
        // the stored value on each call.
        storefrontData = FalcoMediaUtils.readUserFromTree(
                this, context, -505296440
        );
    }

    @Override
    public final String getId() {
        return getHybridId();
    }

    @Override
    public final String getTypeName() {
        return "XDTStoryStorefrontTappableData";
    }

    @Override
    public final String getUserId() {
        return getStringValueAlt(-147132913);
    }

    @Override
    public final Map buildFieldMap(MediaContext context) {
        return StorefrontFields.buildFieldMap(context, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(MediaContext context) {
        Preconditions.requireNonNull(context);
        return MapFactory.newTreeUpdater(
            this, StorefrontFields.buildFieldMap(context, this)
        );
    }

    @Override
    public final Object getFieldValue(int fieldId) {
        return StorefrontFields.getFieldValue(this, fieldId);
    }
}
