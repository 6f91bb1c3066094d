/*
 * Backs a mid-card info model with a tree held behind a HybridData handle. Labels, counts, rank
 * and position are read by fixed int keys, and the CTA button, badge, overlay and layout go
 * through enum converters. Two nested nodes, the card data and the metadata, are cached in public
 * fields by updateTree after each has run its own updateTree with the same AdSyncHelper, and their
 * getters prefer those cached values. MidCardInfoHelper supplies lookup by key and the field map
 * for buildFieldMap and createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class MidCardInfoV2 extends HybridModelBase implements MidCardInfoModel {
    /**
     * Holds card data after updateTree. While it is null, getCardData reads the required
     * MidCardCommonData node from the tree on each call.
     */
    public MidCardCommonModel cardData;
    /**
     * Cached metadata. A null stored here, because the tree had none, makes getMetadata keep
     * falling back to the tree.
     */
    public MidCardMetadataModel metadata;

    public MidCardInfoV2(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object readField(int i) {
        return MidCardInfoHelper.readField(this, i);
    }

    @Override
    public String getActionLabel() {
        return getRequiredStringByHashCode(-1245297597);
    }

    @Override
    public CtaButtonModel getCtaButton() {
        return (CtaButtonModel) SerializationHelpers.applyIndexedFunction(this, PandoCommonSchemaEnumConverterFactory.create(171), 2011608879);
    }

    @Override
    public MidCardMetadataModel getMetadata() {
        MidCardMetadataModel midCardMetadataModel = this.metadata;
        return midCardMetadataModel == null ? (MidCardMetadataModel) getTreeValueByHashCode(-450004177, MidCardMetadata.class) : midCardMetadataModel;
    }

    @Override
    public BadgeModel getBadge() {
        return (BadgeModel) getTypedValueByHashCode(-664438814, PandoCommonSchemaEnumConverterFactory.create(172));
    }

    @Override
    public OverlayModel getOverlay() {
        return (OverlayModel) getTypedValueByHashCode(2007145938, new SchemaEnumConverter(41));
    }

    @Override
    public String getDeepLink() {
        return getStringValueByHashCode(295607137);
    }

    @Override
    public int getRank() {
        return getIntValueByHashCode(1709232679);
    }

    @Override
    public LayoutModel getLayout() {
        return (LayoutModel) SerializationHelpers.applyIndexedFunction(this, PandoCommonSchemaEnumConverterFactory.create(173), -853089887);
    }

    @Override
    public int getCount() {
        return getIntValueByHashCode(1496409374);
    }

    @Override
    public String getSubheader() {
        return getNonNullStringByHashCode(150595944);
    }

    @Override
    public int getPosition() {
        return getIntValueByHashCode(-468163310);
    }

    @Override
    public MidCardCommonModel getCardData() {
        MidCardCommonModel midCardCommonModel = this.cardData;
        return midCardCommonModel == null ? (MidCardCommonModel) getRequiredTreeValueByHashCode(3076010, MidCardCommonData.class) : midCardCommonModel;
    }

    @Override
    public void updateTree(AdSyncHelper adSyncHelper) {
        Preconditions.requireNonNull(adSyncHelper);
        // Card data comes from the required lookup, so it is updated without a null check. When it
        // is a MidCardCommonData, this also fills that object's clipsItems cache.
        MidCardCommonModel cardData = getCardData();
        cardData.updateTree(adSyncHelper);
        this.cardData = cardData;
        MidCardMetadataModel metadata = getMetadata();
        // Metadata may be null, so it is updated only when present. It is still assigned below
        // even when null, which leaves getMetadata reading the tree again on its next call.
        if (metadata != null) {
            metadata.updateTree(adSyncHelper);
        }
        this.metadata = metadata;
    }

    @Override
    public Map buildFieldMap(TraversalOptions traversalOptions) {
        return MidCardInfoHelper.buildFieldMap(traversalOptions, this);
    }

    @Override
    public String getTypeName() {
        return "XDTMidCardInfoV2";
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater(TraversalOptions traversalOptions) {
        Preconditions.requireNonNull(traversalOptions);
        // touches the class so that it is initialized first
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, MidCardInfoHelper.buildFieldMap(traversalOptions, this));
    }
}
