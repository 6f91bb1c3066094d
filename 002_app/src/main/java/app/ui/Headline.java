/*
 * Wraps a single headline string built from a JSON string, with keyed and map-based field access
 * and value equality on that one string.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class Headline extends ObjectBase implements HeadlineModel {
  public String headline;
  
  @Override
  public Object getFieldValue(int key) {
    // Any key other than the single headline key throws, so callers must pass exactly that
    // constant.
    if (key != -1115058732) throw ChangeTracker.newUnknownFieldException(key);
    return getHeadline();
  }

  @Override
  public String getHeadline() {
    return headline;
  }

  @Override
  public java.util.Map getFieldValues() {
    LinkedHashMap m = ComposerUtils.newLinkedHashMap();
    return MapEntries.putEntry("headline", headline, m);
  }

  @Override
  public boolean equals(Object p0) {
    if (this == p0) return true;
    if (!(p0 instanceof Headline)) return false;
    Headline other = (Headline) p0;
    return Preconditions.areEqual(headline, other.headline);
  }

  @Override
  public int hashCode() {
    // Null headline hashes to 0.
    return headline != null ? headline.hashCode() : 0;
  }

  public Headline(String s) {
    super(s);
  }
}
