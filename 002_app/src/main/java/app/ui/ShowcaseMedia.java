/*
 * Exposes showcase media fields from a native-backed tree model. Each getter fetches one field by
 * its integer key, and index access and the field map come from ShowcaseMediaHelpers.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ShowcaseMedia extends HybridMapModelBase implements SectionItem2 {
    public ShowcaseMedia(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldAt(int index) {
        return ShowcaseMediaHelpers.getFieldAt(this, index);
    }

    @Override
    public String getTitle() {
        return getStringValueByHashCode(1014375387);
    }

    @Override
    public List getMediaList() {
        // List elements are materialized as ShowcaseMediaCta.
        return getOptionalTreeListByHashCode(1710761926, ShowcaseMediaCta.class);
    }

    @Override
    public String getUrl() {
        return getStringValueByHashCode(1825632156);
    }

    @Override
    public CoverImageInfo getCoverImage() {
        // Resolved through a type dispatcher rather than a named concrete class.
        return (CoverImageInfo) getTypedTreeValue(-850824661, TypeDispatcher.create(238));
    }

    @Override
    public NumericFieldsSource getVideoInfo() {
        // Materialized as VideoDict.
        return (NumericFieldsSource) getTreeValueByHashCode(112202875, VideoDict.class);
    }

    @Override
    public Map getFieldValues() {
        return ShowcaseMediaHelpers.getFieldValues(this);
    }

    /**
     * Seeds the updater with the current field map from ShowcaseMediaHelpers, the same helper
     * getFieldValues uses.
     */
    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, ShowcaseMediaHelpers.getFieldValues(this));
    }

    @Override
    public String getId() {
        return getIdValue();
    }

    @Override
    public String getTypeName() {
        return "XDTShowcaseMedia";
    }
}
