/*
 * Read-only view of a question card held in a natively backed map model. Each typed getter reads
 * one field through the base class by its int key. getValue and getFieldValues go through
 * FieldHelper. createTreeUpdater seeds MapFactory.newTreeUpdater with a map freshly built by
 * FieldHelper.toMap, so each updater starts from the current field values.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;

public final class LeadGenQuestionCardInfoDict extends HybridMapModelBase implements QuestionData {
    public LeadGenQuestionCardInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getTags() {
        // Tags come back as a list of TagModel trees, while getActions reads a list of strings.
        return getOptionalTreeListByHashCode(1837147387, TagModel.class);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-815905284);
    }

    @Override
    public final Boolean isEnabled() {
        return getOptionalBooleanValueByHashCode(1761556171);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(1265525146);
    }

    @Override
    public final Object getValue(int i) {
        return FieldHelper.lookupField(this, i);
    }

    @Override
    public final String getDescription() {
        // The key 102727412 is the same one MuseMonetizationEntryDict uses for its description.
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final List getActions() {
        return getOptionalStringListByHashCode(-1249474914);
    }

    @Override
    public final Integer getPriority() {
        return getOptionalIntValueByHashCode(-1030321165);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return FieldHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI initTrigger = TreeUpdaterJNI.$redex_init_class;
        // Builds the map directly with FieldHelper.toMap, the same call getFieldValues makes, so
        // both see the same fields.
        return MapFactory.newTreeUpdater(this, FieldHelper.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGLeadGenQuestionCardInfoDict";
    }
}
