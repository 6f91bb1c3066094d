/*
 * Exposes a single nested field, the first question data, from a model backed by HybridData.
 * Lookup by id, the ordered field map and the tree updater all read it through
 * getFirstQuestionData. That method fetches the tree value typed as LeadGenQuestionCardInfoDict.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;

/**
 * XDTIGLeadGenStoriesStackedPickerFirstQuestionDict
 */
public final class LeadGenStackedPickerFirstQuestionDict extends HybridMapModelBase implements DictSerializable {
    @Override
    public String getTypeName() {
        return "XDTIGLeadGenStoriesStackedPickerFirstQuestionDict";
    }

    public LeadGenStackedPickerFirstQuestionDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldValue(int fieldId) {
        if (fieldId == 489495828) {
            return getFirstQuestionData();
        }
        // Any id other than the single field's id throws the exception built by
        // unknownIdException.
        throw HashUtils.unknownIdException(fieldId);
    }

    @Override
    public ContentInfo getFirstQuestionData() {
        return (ContentInfo) getTreeValueByHashCode(489495828, LeadGenQuestionCardInfoDict.class);
    }

    @Override
    public java.util.Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // The map holds one entry, keyed by the serialized name first_question_data.
        return SerializationHelpers.putUnlockedEntry(getFirstQuestionData(), "first_question_data", map);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // Reading the field forces the class to be initialized
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }
}
