/*
 * Models image info with a display order, a URI, a source URL and a required variants tree of type
 * ComponentMediaImpl. Key lookup and the field map are delegated to ImageInfoFields, and
 * createTreeUpdater feeds that same map into the updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImageInfo2 extends HybridMapModelBase implements ImageInfoModel {
    public ImageInfo2(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getDisplayOrder() {
        return getOptionalIntValueByHashCode(1456337330);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return ImageInfoFields.getField(this, i);
    }

    @Override
    public final String getSourceUrl() {
        // Takes the base class's title value rather than reading a key of its own.
        return getTitleValue();
    }

    @Override
    public final String getUri() {
        return getStringValueByHashCode(-1724546052);
    }

    @Override
    public final ComponentMediaModel getVariants() {
        // Uses the required tree accessor, unlike the optional getters beside it.
        return (ComponentMediaModel) getRequiredTreeValue(115378439, ComponentMediaImpl.class);
    }

    @Override
    public final Map getFieldValues() {
        return ImageInfoFields.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.createTreeUpdater(this, ImageInfoFields.toFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTImageInfo";
    }
}
