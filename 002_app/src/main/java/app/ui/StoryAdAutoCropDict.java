/*
 * Typed read-only view over an ad auto-crop record in a native-backed map model. Crop info is read
 * as a tree value typed by CommentStatusImpl, and four optional integers give the crop rectangle.
 * Positional access, the field map and tree updater creation all go through
 * StoryAdAutoCropAccessors.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class StoryAdAutoCropDict extends HybridMapModelBase implements StoryAdAutoCrop {
    public StoryAdAutoCropDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public CommentStatusIntf getCropInfo() {
        return (CommentStatusIntf) getTreeValueByHashCode(-1076968601, CommentStatusImpl.class);
    }

    @Override
    public Object getItemAt(int i) {
        return StoryAdAutoCropAccessors.getFieldAt(this, i);
    }

    @Override
    public Integer getCropX() {
        // Integer getters use the optional reader and return boxed values, each under its own
        // fixed key.
        return getOptionalIntValueByHashCode(-1221029593);
    }

    @Override
    public Integer getCropY() {
        return getOptionalIntValueByHashCode(1226256653);
    }

    @Override
    public Integer getCropWidth() {
        return getOptionalIntValueByHashCode(1029743148);
    }

    @Override
    public Integer getCropHeight() {
        return getOptionalIntValueByHashCode(113126854);
    }

    @Override
    public Map getFieldValues() {
        return StoryAdAutoCropAccessors.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // Forces initialization of TreeUpdaterJNI before use
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        // The updater is seeded with a freshly built field map of this model.
        Map fieldValues = StoryAdAutoCropAccessors.toFieldMap(this);
        return ModelHelpers.newTreeUpdater(this, fieldValues);
    }

    @Override
    public String getTypeName() {
        return "XDTStoryAdAutoCropDict";
    }
}
