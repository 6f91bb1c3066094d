/*
 * Natively backed model with one string field, read by a single fixed integer key.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;

public final class WAHardLinkUser extends HybridMapModelBase implements Labeled2 {
  public WAHardLinkUser(HybridData hybridData) {
    super(hybridData);
  }
  
  @Override
  public final String getLabel() {
    return getStringValueByHashCode(178029017);
  }
  
  @Override
  public final Object getField(int i) {
    // Any key other than that one throws the unknown-field error.
    if (i != 178029017)
      throw HashUtils3.unknownFieldError(i); 
    return getLabel();
  }
  
  @Override
  public final java.util.Map getFieldValues() {
    LinkedHashMap linkedHashMap = CollectionUtils4.newLinkedHashMap();
    // The map stores the value under the name "profile_url", the same value that getLabel returns,
    // so map consumers and getter callers refer to it by different names.
    return ModelHelpers.copyUnmodifiableMap("profile_url", getStringValueByHashCode(178029017), linkedHashMap);
  }
  
  @Override
  public final TreeUpdaterJNI createTreeUpdater() {
    TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
    return ModelHelpers.newTreeUpdater(this, getFieldValues());
  }
  
  @Override
  public final String getTypeName() {
    return "XDTWAHardLinkUser";
  }
}
