/*
 * Exposes video playback metadata read field by field from a native-backed tree model. Its URLs go
 * through required or checked string accessors, and quality and delivery mode are nested trees.
 * Index access and the field map come from StandaloneFundraiserHelpers.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class StandaloneFundraiserDict extends HybridMapModelBase implements VideoMetadataSource {
    public StandaloneFundraiserDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public boolean isLive() {
        return getBooleanValueByHashCode(-1881840883);
    }

    @Override
    public String getCodec() {
        return getStringValueByHashCode(-2101705040);
    }

    /**
     * Returned as a primitive long, unlike the boxed getters in other models here.
     */
    @Override
    public long getDurationMs() {
        return getLongValue(1725551537);
    }

    @Override
    public Object getFieldAt(int index) {
        return StandaloneFundraiserHelpers.getFieldAt(this, index);
    }

    /**
     * Video, audio, source URL and content type use the required-string accessor. The thumbnail
     * uses a separate checked accessor, and the codec a plain hash-code read.
     */
    @Override
    public String getVideoUrl() {
        return getRequiredStringValue(-1122682371);
    }

    @Override
    public String getAudioUrl() {
        return getRequiredStringValue(2123044865);
    }

    @Override
    public String getThumbnailUrl() {
        return getCheckedStringValue(-761937713);
    }

    @Override
    public String getSourceUrl() {
        return getRequiredStringValue(26173988);
    }

    @Override
    public QualityInfo getQuality() {
        // A nested tree resolved through a type dispatcher; delivery mode below is read the same
        // way.
        return (QualityInfo) SerializationHelpers.readTreeField(this, TypeDispatcher.create(242), -482263327);
    }

    @Override
    public String getContentType() {
        return getRequiredStringValue(-1729814302);
    }

    @Override
    public int getBitrate() {
        return getIntValueByHashCode(2117142322);
    }

    @Override
    public DeliveryModeInfo getDeliveryMode() {
        return (DeliveryModeInfo) SerializationHelpers.readTreeField(this, TypeDispatcher.create(243), 339473514);
    }

    @Override
    public Map getFieldValues() {
        return StandaloneFundraiserHelpers.getFieldValues(this);
    }

    /**
     * Starts the updater from StandaloneFundraiserHelpers' field map, the same helper
     * getFieldValues uses.
     */
    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, StandaloneFundraiserHelpers.getFieldValues(this));
    }

    @Override
    public String getTypeName() {
        return "XDTStandaloneFundraiserDictV2";
    }
}
