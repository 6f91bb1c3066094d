/*
 * Exposes a tree held behind a HybridData handle as a repetition feed model. Strings are read by
 * fixed int keys, and the action is read through an enum converter. The items list and the feed
 * target are read the same way as in AfiFeedIniInfo. AfiFeedRepetitionHelper supplies lookup by
 * key and the field map used by getFieldValues and createTreeUpdater. Nothing is cached locally.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class AfiFeedRepetitionInfo extends HybridMapModelBase implements AfiFeedRepetitionModel {
    public AfiFeedRepetitionInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getRepetitionText() {
        return getStringValueByHashCode(968815275);
    }

    @Override
    public Object readField(int i) {
        return AfiFeedRepetitionHelper.readField(this, i);
    }

    @Override
    public List getItems() {
        // Uses the same key and ButtonModel element type as AfiFeedIniInfo.getItems, so both
        // models read their button list alike.
        return getOptionalTreeListByHashCode(-1782234803, ButtonModel.class);
    }

    @Override
    public RepetitionActionModel getRepetitionAction() {
        // The value under key -1627767124 goes through the converter from
        // PandoCommonSchemaEnumConverterFactory.create(8) and is then cast; a converter result of
        // another type fails here with ClassCastException.
        return (RepetitionActionModel) getTypedValueByHashCode(-1627767124, PandoCommonSchemaEnumConverterFactory.create(8));
    }

    @Override
    public String getRepetitionLabel() {
        return getStringValueByHashCode(1575858778);
    }

    @Override
    public CtaWrapper getFeedTarget() {
        return CanvasDrawUtils2.readTreeValue(this);
    }

    @Override
    public Map getFieldValues() {
        return AfiFeedRepetitionHelper.buildFieldMap(this);
    }

    @Override
    public String getTypeName() {
        return "XDTAfiFeedRepetitionInfo";
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // touches the class so that it is initialized first
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, AfiFeedRepetitionHelper.buildFieldMap(this));
    }
}
