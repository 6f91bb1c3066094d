/*
 * Implements several orderings in one Comparator, chosen by kind. source is read as a different
 * object per kind: a rank map for kind 0, a Context for kind 3 and a delegate Comparator for any
 * other kind. Kinds 1 and 2 ignore it.
 */
package app.ui;

import android.content.Context;

import com.dalnera.camera.effect.models.CameraAREffect;

import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;

import kotlin.jvm.functions.Function1;

public final class SortingComparator implements Comparator {
   /**
    * kind selects the switch branch, and any value other than 0–3 falls into the default branch.
    */
   public final int kind;
   public final Object source;

   public SortingComparator(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   @Override
   public final int compare(Object a, Object b) {
      return switch (this.kind) {
         case 0 -> {
            // Effects are ordered by their rank in the map keyed by effectId. An id missing from
            // the map yields a null rank, which compareNullable handles.
            CameraAREffect left = (CameraAREffect) a;
            CameraAREffect right = (CameraAREffect) b;
            Map rankMap = (Map) this.source;
            Integer leftRank = (Integer) rankMap.get(left.effectId);
            Integer rightRank = (Integer) rankMap.get(right.effectId);
            yield ComparatorUtils.compareNullable(leftRank, rightRank);
         }
         case 1 -> {
            TimedItem itemA = (TimedItem) a;
            TimedItem itemB = (TimedItem) b;
            Preconditions.requireNonNull(itemA);
            Preconditions.requireNonNullValue(itemB);
            // If either title is null the pair ties, whatever the other title is. Otherwise
            // String.compareTo orders them.
            if (itemA.title != null && itemB.title != null) {
               yield itemA.title.compareTo(itemB.title);
            } else {
               yield 0;
            }
         }
         case 2 -> {
            TimedItem itemA = (TimedItem) a;
            TimedItem itemB = (TimedItem) b;
            ComposeHelpers.checkNotNullPair(itemA, itemB);
            // Items without a timestamp or stamped within the last day (86400 s) sort first.
            boolean isNewA = itemA.timestampSeconds != null
                  ? itemA.timestampSeconds.longValue() + 86400L > ComposeHelpers.currentTimeSeconds()
                  : true;
            // Example: a timestamp one hour old (now − 3600) gives now + 82800, which is greater
            // than now, so the item counts as new.
            boolean isNewB = itemB.timestampSeconds != null
                  ? itemB.timestampSeconds.longValue() + 86400L > ComposeHelpers.currentTimeSeconds()
                  : true;
            if (isNewA) {
               if (!isNewB) {
                  yield -1;
               }
            } else if (isNewB) {
               yield 1;
            }

            // Reached when both items are new or both are old. compareByKeys receives itemB before
            // itemA, so the three keys compare in reverse, which gives descending order.
            yield ComparatorUtils.compareByKeys(
                  itemB,
                  itemA,
                  new Function1[] {
                     new DefaultNameRes(111), new DefaultNameRes(112), new DefaultNameRes(113)
                  }
            );
         }
         case 3 -> {
            LocalizedLabel labelA = (LocalizedLabel) a;
            LocalizedLabel labelB = (LocalizedLabel) b;
            boolean sameAsEnglish = CollectionUtils4.isSameLabel(labelA, labelB);
            // isSameLabel is computed before the equality shortcut. Its result does not affect
            // the order.
            if (labelA.equals(labelB)) {
               yield 0;
            }

            // A US-English label sorts before a non-US one. Two labels that are both US or both
            // non-US compare by their resolved strings from the Context in source.
            if (labelA.locale.equals(Locale.US) && !labelB.locale.equals(Locale.US)) {
               yield -1;
            }

            if (labelA.locale.equals(Locale.US) || !labelB.locale.equals(Locale.US)) {
               yield ((Context) this.source)
                     .getString(labelA.labelRes)
                     .compareTo(((Context) this.source).getString(labelB.labelRes));
            }

            // Reached only when labelA is non-US and labelB is US, so labelA goes after labelB.
            yield 1;
         }
         default -> {
            // Ties from the delegate Comparator are broken by the Map.Entry keys, so this branch
            // needs Entry elements with Comparable keys. For example, two entries the delegate
            // ranks as equal, with keys 1 and 2, are then compared by those keys.
            int result = ((Comparator) this.source).compare(a, b);
            if (result != 0) {
               yield result;
            }

            Comparable valA = (Comparable) ((Entry) a).getKey();
            Comparable valB = (Comparable) ((Entry) b).getKey();
            yield ComparatorUtils.compareNullable(valA, valB);
         }
      };
   }
}
