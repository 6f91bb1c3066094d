/*
 * Exposes one lead-gen form question backed by native data. Each typed getter reads its field by a
 * fixed integer key; numbers and the required flag come back boxed through optional accessors. The
 * fill format and options are nested records of their own types. Key lookup and the name-keyed map
 * both go through FormFieldMapper, and createTreeUpdater builds its updater from that same map, so
 * those paths depend on FormFieldMapper's field handling rather than on code here.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;

public final class OffsiteLeadGenQuestionDict extends HybridMapModelBase implements LeadGenQuestion {
  public  OffsiteLeadGenQuestionDict(final HybridData hybridData) {
    super(hybridData);
  }
  @Override
  public final String getHintText() {
    return super.getStringValueByHashCode(1481071862);
  }
  @Override
  public final String getHelperText() {
    return super.getStringValueByHashCode(-438815077);
  }
  @Override
  public final Integer getCharacterLimit() {
    // Read through the optional accessor, so treat the boxed result as possibly null before
    // unboxing.
    return super.getOptionalIntValueByHashCode(576861023);
  }
  @Override
  public final Object getValueByHashCode(final int field) {
    return FormFieldMapper.readField(this, field);
  }
  @Override
  public final LeadGenFillFormat getFillFormat() {
    return (LeadGenFillFormat)super.getTreeValueByHashCode(988567091, OffsiteLeadGenFillFormatDict.class);
  }
  @Override
  public final Integer getInputType() {
    return super.getOptionalIntValueByHashCode(1386692239);
  }
  @Override
  public final String getLabel() {
    return super.getStringValueByHashCode(102727412);
  }
  @Override
  public final List getOptions() {
    return super.getOptionalTreeListByHashCode(-1249474914, OffsiteLeadGenQuestionOption.class);
  }
  @Override
  public final String getQuestionId() {
    return super.getStringValueByHashCode(964289556);
  }
  @Override
  public final Integer getQuestionFormat() {
    return super.getOptionalIntValueByHashCode(-1264039521);
  }
  @Override
  public final List getValues() {
    return super.getOptionalStringListByHashCode(-823812830);
  }
  @Override
  public final Boolean isRequired() {
    return super.getOptionalBooleanValueByHashCode(-1128169708);
  }
  @Override
  public final java.util.Map getFieldValues() {
    return FormFieldMapper.toParamMap(this);
  }
  @Override
  public final TreeUpdaterJNI createTreeUpdater() {
    // Static read; the value is unused.
    final TreeUpdaterJNI createHelper = TreeUpdaterJNI.$redex_init_class;
    // Builds the updater from a fresh field map of this object's current values.
    return MapFactory.newTreeUpdater(this, FormFieldMapper.toParamMap(this));
  }
  @Override
  public final String getTypeName() {
    return "XDTIGOffsiteLeadGenQuestionDict";
  }
}
