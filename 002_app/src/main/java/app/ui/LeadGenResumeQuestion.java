/*
 * Wraps a native-backed question model that exposes prompt text, answer text, a nested question
 * and a list of option strings, each read through its own field hash. Generic access by hash and
 * the full field map are both handed to TextQuestionFieldsMapper. createTreeUpdater feeds that
 * same map into ModelHelpers.newTreeUpdater, so the reported fields and the updater's fields
 * cannot drift apart.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;

public final class LeadGenResumeQuestion extends HybridMapModelBase implements LeadGenResumeQuestionSpec {
    public LeadGenResumeQuestion(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int hashCode) {
        // Every hash lookup goes through the shared mapper, so a field added to this model must
        // also be added to TextQuestionFieldsMapper.
        return TextQuestionFieldsMapper.getFieldByKey(this, hashCode);
    }

    @Override
    public final String getPromptText() {
        return getStringValueByHashCode(1265525146);
    }

    @Override
    public final String getAnswerText() {
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final NestedQuestionData getNestedQuestion() {
        // The nested question is read under hash -1030321165 with a SwitchFunction(25) passed to
        // getNestedTreeValue, and the result is cast to NestedQuestionData.
        return (NestedQuestionData) getNestedTreeValue(-1030321165, new SwitchFunction(25));
    }

    @Override
    public final List getOptionalOptionList() {
        return getOptionalStringListByHashCode(-1249474914);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return TextQuestionFieldsMapper.toFieldMap(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGLeadGenResumeQuestion";
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI $redex_init_class = TreeUpdaterJNI.$redex_init_class;
        // Uses the same mapper output as getFieldValues, so both stay in step whenever the mapper
        // changes.
        return ModelHelpers.newTreeUpdater(this, TextQuestionFieldsMapper.toFieldMap(this));
    }
}
