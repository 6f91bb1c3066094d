/*
 * Read-only model of a carousel comment mention backed by native HybridData. Each typed getter
 * reads one value by a fixed hash code. Lookup by hash and the full field map are handed to
 * ModelItemAccessor. createTreeUpdater passes that field map and this model to a new
 * TreeUpdaterJNI, and getTypeName reports a fixed type string.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class CarouselCommentMention extends HybridMapModelBase implements CarouselCommentMentionModel {
    public CarouselCommentMention(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public int getMentionOffset() {
        return getIntValueByHashCode(-686822512);
    }

    @Override
    public Object getFieldByHash(int i) {
        return ModelItemAccessor.getItem(this, i);
    }

    @Override
    public String getMentionText() {
        return getStringFieldByHashCode(428993172);
    }

    @Override
    public boolean hasMentionFlag() {
        return getBooleanValueByHashCode(84376993);
    }

    @Override
    public Map getFieldValues() {
        return ModelItemAccessor.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // reading this field makes sure TreeUpdaterJNI is initialized
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater starts from the map that ModelItemAccessor.toFieldMap builds for this model
        // at the time of the call.
        Map fieldValues = ModelItemAccessor.toFieldMap(this);
        return new TreeUpdaterJNI(fieldValues, this);
    }

    @Override
    public String getTypeName() {
        return "XDTCarouselChildCommentMention";
    }
}
