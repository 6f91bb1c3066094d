/*
 * Builds a key-to-entry map over FamilyType.all once, at class load, in list order; with a
 * duplicate key the later entry replaces the earlier one.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.List;

public abstract class ModelFamilyIndex {
	
	public final static java.util.Map index;
public static final RegexMatcher versionPattern = ObjectHelpers.newNamedHolder("_v\\d+$");
	static {
      List list = FamilyType.all;
      AbstractMap map = ObjectHelpers.newLinkedHashMap(MapFactory2.createMapForSize(list));
      for (Object element : list) {
         FamilyType it = (FamilyType) element;
         map.put(it.key, element);
      }
      index = map;
   }
}
