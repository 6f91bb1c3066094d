/*
 * Holds one optional secondary call-to-action string, built from a JSON string through ObjectBase,
 * and exposes it both by numeric field key and as a name-to-value map.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class GatedPromoCta extends ObjectBase implements GatedPromoCtaModel {
  public String secondaryCta;

  public GatedPromoCta(String json) {
    super(json);
  }

  @Override
  public Object getFieldValue(int key) {
    // Only one key is recognized; any other key throws the unknown-field exception instead of
    // returning null.
    if (key != 1509491023) throw ChangeTracker.newUnknownFieldException(key);
    return getSecondaryCta();
  }

  @Override
  public String getSecondaryCta() {
    return secondaryCta;
  }

  @Override 
  public java.util.Map getFieldValues() {
    LinkedHashMap m = ComposerUtils.newLinkedHashMap();
    // The map key is "gated_promo_secondary_cta", not the Java field name.
    return MapEntries.putEntry("gated_promo_secondary_cta", secondaryCta, m);
  }

  @Override 
  public boolean equals(Object p0) {
    if (this == p0) return true;
    if (!(p0 instanceof GatedPromoCta)) return false;
    GatedPromoCta other = (GatedPromoCta) p0;
    return Preconditions.areEqual(secondaryCta, other.secondaryCta);
  }

  @Override 
  public int hashCode() {
    // Null text hashes to 0.
    return secondaryCta != null ? secondaryCta.hashCode() : 0;
  }
}
