/*
 * Typed view over a native-backed tree model. Each accessor reads one field by its integer hash
 * key. The field map and the tree updater both come from CarouselFieldsMapper. Question cards and
 * content info are read as LeadGenQuestionCardInfoDict, while the transform model is resolved
 * through a type dispatcher.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;

public final class LeadGenScjInfoDict extends PandoTreeModel implements LeadGenScjInfo {
    @Override
    public final String getTypeName() {
        return "XDTIGLeadGenSCJInfoDict";
    }

    public LeadGenScjInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Reading the marker field forces TreeUpdaterJNI to be initialized.
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, CarouselFieldsMapper.toFieldMap(this));
    }

    @Override
    public final Object getFieldValue(int i) {
        return CarouselFieldsMapper.getFieldByKey(this, i);
    }

    @Override
    public final java.util.Map toFieldMap() {
        return CarouselFieldsMapper.toFieldMap(this);
    }

    @Override
    public final Boolean getOptionalFlag() {
        // The flag is optional, so null means the field is absent.
        return getOptionalBooleanValueByHashCode(-2001987516);
    }

    @Override
    public final List getQuestionCardInfoList() {
        return getOptionalTreeListByHashCode(128929819, LeadGenQuestionCardInfoDict.class);
    }

    @Override
    public final TransformModel getTransformModel() {
        // TypeDispatcher.create(138) chooses how the tree value at this key is turned into a
        // TransformModel.
        return (TransformModel) getTypedTreeValue(2008111456, TypeDispatcher.create(138));
    }

    @Override
    public final ContentInfo3 getContentInfo() {
        return (ContentInfo3) getTreeValueByHashCode(489495828, LeadGenQuestionCardInfoDict.class);
    }
}
