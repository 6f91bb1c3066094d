/*
 * Builds, once at class load, a fixed set of integer code points from the string literals below.
 */
package app.ui;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class IconGlyphSet {
  public static final Set codePoints;

  static {
      String[] values = new String[] {
          "\uf001", "\uf002", "\uf006", "\uf007", "\uf008", 
          "\uf009", "\uf00a", "\uf00b", "\uf00c"
      };
      Set srcSet = CollectionUtils.asSet(values);
      // LinkedHashSet keeps the order srcSet iterates in and collapses duplicate code points.
      LinkedHashSet destSet = new LinkedHashSet();
      
      Iterator iter = srcSet.iterator();
      while (iter.hasNext()) {
          String str = (String) iter.next();
          int codePoint = (int) StringTruncator.codePointOf(str);
          destSet.add(codePoint);
      }
      codePoints = destSet;
  }
}
