/*
 * Hybrid-backed model for a detected object. It holds an image url, a detection subtree, optional
 * confidence, timestamp, width and height, a label and a product-tag subtree, each read by integer
 * key. ShopEverythingMapper resolves fields by key and builds the map used by getFieldValues and
 * createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

public final class ShopEverythingDetectedObject extends HybridMapModelBase implements ShopEverythingDetectedObjectFields {
    public ShopEverythingDetectedObject(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public ImageUrl getImageUrl() {
        return getImageUrlByHashCode(1276596230);
    }

    @Override
    public DetectionInfo getDetection() {
        // Nested trees are read with a class argument that sets how the subtree is built, and the
        // result is cast to the declared return type.
        return (DetectionInfo) getTreeValueByHashCode(-468434768, DetectionInfoTree.class);
    }

    @Override
    public Double getOptionalConfidence() {
        return getOptionalDoubleValueByHashCode(702310240);
    }

    @Override
    public Object getFieldValue(int i) {
        return ShopEverythingMapper.resolveField(this, i);
    }

    @Override
    public Long getOptionalTimestamp() {
        return getOptionalTimeValueByHashCode(-1893506853);
    }

    @Override
    public Double getOptionalWidth() {
        return getOptionalDoubleValueByHashCode(-1752232435);
    }

    @Override
    public String getDetectedLabel() {
        return getStringValueByHashCode(-1489595877);
    }

    @Override
    public Double getOptionalHeight() {
        return getOptionalDoubleValueByHashCode(478602851);
    }

    @Override
    public EverstoreInfo getProductTag() {
        // Built as ShopEverythingVideoFrame and cast to EverstoreInfo, so that class must
        // implement EverstoreInfo or the cast throws.
        return (EverstoreInfo) getTreeValueByHashCode(1373542569, ShopEverythingVideoFrame.class);
    }

    @Override
    public Map getFieldValues() {
        return ShopEverythingMapper.buildFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        return ModelHelpers.newTreeUpdater(this, ShopEverythingMapper.buildFieldMap(this));
    }

    @Override
    public String getTypeName() {
        return "XDTShopEverythingDetectedObject";
    }
}
