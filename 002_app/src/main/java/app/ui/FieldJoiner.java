/*
 * Joins field names into a comma-separated string after dropping duplicates and identifier or
 * bookkeeping keys such as id and usage_frequency. A null set gives an empty string.
 */
package app.ui;

import android.text.TextUtils;

import java.util.Arrays;
import java.util.Set;

public abstract class FieldJoiner {
   public static final String joinFields(Set fields) {
      if (fields == null) {
         return "";
      } else {
         Set visibleFields = ListUtils5.toMutableSet(ListUtils5.distinctList(ListUtils5.copyOf(fields)));
         visibleFields.removeAll(ListUtils5.asList(Arrays.asList("id", "ent_id", "email_ent_id", "phone_ent_id", "mailing_address_ent_id", "usage_frequency")));
         String joined = TextUtils.join(", ", visibleFields);
         return joined;
      }
   }
}
