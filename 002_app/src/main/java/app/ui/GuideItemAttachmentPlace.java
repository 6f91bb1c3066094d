/*
 * Reads a place from hybrid tree data: name, address, subtitle, coordinates and two long
 * identifiers, each looked up by hash code on every call. Only treeData is cached, and
 * resolveNested sets it through AppUtils.readUserFromTree. Lookup by hash and map conversion go
 * through PlaceSerializer.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class GuideItemAttachmentPlace extends HybridModelBase implements PlaceData {
    public LinkedAccount treeData;

    public GuideItemAttachmentPlace(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getAddress() {
        // Address and name use the non-null string reader, while subtitle uses a different one.
        return getNonNullString(50511102);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(3053931);
    }

    @Override
    public final long getPk() {
        return readLong(384633781);
    }

    @Override
    public final Object getValueByHash(int i) {
        return PlaceSerializer.getFieldValue(this, i);
    }

    /**
     * Latitude and longitude are boxed, so either one may be null when the tree holds no value.
     */
    @Override
    public final Double getLatitude() {
        return getOptionalDoubleValueByHashCode(106911);
    }

    @Override
    public final LinkedAccount getPlaceTreeData() {
        return this.treeData;
    }

    @Override
    public final Double getLongitude() {
        return getOptionalDoubleValueByHashCode(107301);
    }

    @Override
    public final String getTypeName() {
        return "XDTGuideItemAttachmentPlace";
    }

    @Override
    public final void resolveNested(AdSyncHelper adSyncHelper) {
        NullChecks.requireNonNull(adSyncHelper);
        this.treeData = AppUtils.readUserFromTree(this, adSyncHelper, 961719815);
    }

    @Override
    public final Map toPropertyMap(TraversalOptions traversalOptions) {
        return PlaceSerializer.toMap(traversalOptions, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater(TraversalOptions traversalOptions) {
        NullChecks.requireNonNull(traversalOptions);
        return ModelHelpers.newTreeUpdater(this, toPropertyMap(traversalOptions));
    }

    @Override
    public final long getId() {
        return readLong(3355);
    }

    @Override
    public final String getName() {
        return getNonNullString(3373707);
    }
}
