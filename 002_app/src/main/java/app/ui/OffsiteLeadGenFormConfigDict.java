/*
 * Map-backed model of a lead form configuration. Each getter reads one field from the
 * native-backed map by a fixed hash key: strings and optional integers directly, and nested parts
 * as typed trees (HeaderDict for the header; DisclaimerDict, OffsiteLeadGenFormStepActionDict and
 * OffsiteLeadGenQuestionDict for the three lists). Building the field map and looking up a single
 * field are both left to LeadFormSubmitMapper, so getFieldValues and createTreeUpdater draw on one
 * map source.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class OffsiteLeadGenFormConfigDict extends HybridMapModelBase implements OffsiteLeadGenFormConfig {
    public OffsiteLeadGenFormConfigDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public HeaderNode getHeaderNode() {
        // The tree is requested as HeaderDict and then cast to HeaderNode, so the stored header
        // must decode to that class.
        return (HeaderNode) this.getTreeValueByHashCode(1116418976, HeaderDict.class);
    }

    @Override
    public Integer getStepCount() {
        return this.getOptionalIntValueByHashCode(1809749461);
    }

    @Override
    public List getDisclaimers() {
        return this.getOptionalTreeListByHashCode(1888230845, DisclaimerDict.class);
    }

    @Override
    public List getSteps() {
        return this.getOptionalTreeListByHashCode(1923639946, OffsiteLeadGenFormStepActionDict.class);
    }

    @Override
    public String getFormTitle() {
        return this.getStringValueByHashCode(-1111107765);
    }

    @Override
    public String getFormType() {
        return this.getStringValueByHashCode(-1762229826);
    }

    @Override
    public List getFields() {
        return this.getOptionalTreeListByHashCode(-1782234803, OffsiteLeadGenQuestionDict.class);
    }

    @Override
    public String getSubmitLabel() {
        return this.getStringValueByHashCode(-1035057310);
    }

    @Override
    public Integer getVersion() {
        return this.getOptionalIntValueByHashCode(-1320008994);
    }

    @Override
    public String getTypeName() {
        return "XDTIGOffsiteLeadGenFormConfigDict";
    }

    @Override
    public Map getFieldValues() {
        // createTreeUpdater passes this same mapping to MapFactory.newTreeUpdater, which keeps the
        // two views of the fields in step.
        return LeadFormSubmitMapper.toParamMap(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // touching the field initializes TreeUpdaterJNI
        TreeUpdaterJNI treeUpdater = TreeUpdaterJNI.$redex_init_class;
        Map fieldValues = LeadFormSubmitMapper.toParamMap(this);
        return MapFactory.newTreeUpdater(this, fieldValues);
    }

    @Override
    public Object getFieldValue(int hashCode) {
        // All key handling, including keys this class has no getter for, belongs to
        // LeadFormSubmitMapper.readField.
        return LeadFormSubmitMapper.readField(this, hashCode);
    }
}
