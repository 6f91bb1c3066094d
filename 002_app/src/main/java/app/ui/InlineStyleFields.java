/*
 * Reads an inline style range's three Integer fields by integer key, or collects them into a map
 * under inline_style, length and offset. Unknown keys throw.
 */
package app.ui;

import com.dalnera.api.schemas.InlineStyleAtRangeDictIntf;

import java.util.LinkedHashMap;

public abstract class InlineStyleFields {
  public static Integer getFieldValue(InlineStyleAtRangeDictIntf style, int field) {
    switch (field) {
      case -1106363674: return style.Bn6();
      case 728566923: return style.Bh0();
      case -1019779949: return style.C3X();
      default: throw HashUtils3.unexpectedValue(field);
    }
  }

  public static java.util.Map<String, Object> toMap(InlineStyleAtRangeDictIntf style) {
    LinkedHashMap<String, Object> result = CollectionUtils4.newLinkedHashMap();
    // The first two entries are skipped when null; offset goes through
    // ModelHelpers.copyUnmodifiableMap, whose return is the result.
    GraphQLModelHelpers.putIfNotNull("inline_style", style.Bh0(), result);
    GraphQLModelHelpers.putIfNotNull("length", style.Bn6(), result);
    return ModelHelpers.copyUnmodifiableMap("offset", style.C3X(), result);
  }
}
