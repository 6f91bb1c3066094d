/*
 * Builds a short summary label from a list of items: up to two mapped items, plus a count of the
 * rest when totalCount exceeds the shown items.
 */
package app.ui;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class SummaryText {
   /**
    * A shownCount of 1 uses only the first item. Any other value joins the first two items with
    * the pair resource, so items then needs at least two entries. A positive remainingCount wraps
    * the label with that count.
    */
   public static final String buildLabel(Context context, List items, Function1 mapper, int shownCount, int remainingCount) {
      String label;
      if (shownCount == 1) {
         label = CoreUtils.applyToString(items.get(0), mapper);
      } else {
         label = MapUtils.buildPairString(context, mapper.invoke(items.get(0)), mapper.invoke(items.get(1)), 2131968064);
      }

      return remainingCount > 0 ? context.getString(2131968065, ComposeRenderHelpers.objectsWithInt(label, remainingCount)) : label;
   }

   public static final String buildSummary(Context context, List items, int totalCount) {
      if (items.isEmpty()) {
         return null;
      }

      // For example, 5 items with totalCount 7 show 2 and count 5 as remaining. A totalCount at or
      // below the shown count adds no count.
      int shownCount = Math.min(items.size(), 2);
      int remainingCount = totalCount - shownCount;
      StringLookup5 lookup = StringLookup5.getInstance();
      String label = buildLabel(context, items, new UnifiedMapper(54), shownCount, remainingCount);
      // The first mapper is used only to measure length. Labels of 26 characters or fewer are
      // rebuilt with the lookup-based mapper; longer ones are cut to 26 and formatted by the
      // lookup.
      if (label.length() <= 26) {
         return buildLabel(context, items, new ActionDispatcher14(lookup, 48), shownCount, remainingCount);
      }

      return lookup.format(StringTruncator.truncate(label, 26));
   }
}
