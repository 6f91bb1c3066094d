/*
 * Exposes a native-backed lead-gen info record with two fields, background conversion info and
 * pixel buttons, each read from the hybrid base by a fixed integer key. The same keys drive
 * getValueByHashCode. getFieldValues and createTreeUpdater each rebuild a name-keyed map from the
 * typed getters, so adding a field means editing the key switch and both map builders together.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoIGOffsiteLeadGenPixelButtonDict;

import java.util.LinkedHashMap;
import java.util.List;

public final class OffsiteLeadGenInfoDict extends HybridMapModelBase implements LeadGenInfo {
  public  OffsiteLeadGenInfoDict(final HybridData hybridData) {
    super(hybridData);
  }
  @Override
  public final LeadGenBackgroundConversionInfo getBackgroundConversionInfo() {
    return (LeadGenBackgroundConversionInfo)super.getTreeValueByHashCode(1076241702, OffsiteLeadGenBackgroundConversionInfo.class);
  }
  @Override
  public final Object getValueByHashCode(final int field) {
    Object value = null;
    // Any key other than the two listed throws the exception built by ChangeTracker rather than
    // returning null.
    switch (field) {
      case -718384440:
        value = getPixelButtons();
        break;
      case 1076241702:
        value = getBackgroundConversionInfo();
        break;
      default:
        throw ChangeTracker.unknownFieldException(field);
      }
    return value;
  }
  @Override
  public final List getPixelButtons() {
    return super.getOptionalTreeListByHashCode(-718384440, ImmutablePandoIGOffsiteLeadGenPixelButtonDict.class);
  }
  @Override
  public final java.util.Map getFieldValues() {
    LinkedHashMap map = ComposerUtils.newLinkedHashMap();
    // Background info is added only when present; pixel buttons are added by ParcelListReader,
    // whose returned map is what this method hands back.
    JsonMapHelper.putModelIfPresent(getBackgroundConversionInfo(), "background_conversion_info", map);
    return ParcelListReader.putListEntryAlt("pixel_buttons", getPixelButtons(), map);
  }
  @Override
  public final TreeUpdaterJNI createTreeUpdater() {
    // Static read; the value is unused.
    final TreeUpdaterJNI createHelper = TreeUpdaterJNI.$redex_init_class;
    LinkedHashMap map = ComposerUtils.newLinkedHashMap();
    JsonMapHelper.putModelIfPresent(getBackgroundConversionInfo(), "background_conversion_info", map);
    // The updater is built from a fresh map of the current field values, assembled the same way as
    // in getFieldValues.
    return MapFactory.newTreeUpdater(this, ParcelListReader.putListEntryAlt("pixel_buttons", getPixelButtons(), map));
  }
  @Override
  public final String getTypeName() {
    return "XDTIGOffsiteLeadGenInfoDict";
  }
}
