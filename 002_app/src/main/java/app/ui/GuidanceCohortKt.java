/*
 * Looks up, replaces and prunes cohorts in a GuidanceHistory, and checks whether a GuidanceInput
 * qualifies. updateCohort and pruneHistory build a new GuidanceHistory that keeps the same
 * lastUpdated value, rather than changing the list they were given.
 */
package app.ui;

import com.dalnera.insights.accountinsights.guidance.state.GuidanceCohort;
import com.dalnera.insights.accountinsights.guidance.state.GuidanceHistory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class GuidanceCohortKt {
   public static final JsonSerializer2 cohortKey = JournalFactory.create(new Offset3(161), JsonSerializer2.DEFAULT);

   /**
    * Returns the first cohort whose firstKey and secondKey both equal the input's, compared with
    * areEqual, or null when none matches.
    */
   public static final GuidanceCohort findCohort(GuidanceInput input, GuidanceHistory history) {
      Iterator iterator = history.cohorts.iterator();

      Object candidate;
      while(true) {
         if (iterator.hasNext()) {
            candidate = iterator.next();
            GuidanceCohort cohort = (GuidanceCohort)candidate;
            if (!Preconditions.areEqual(cohort.firstKey, input.firstKey) || !Preconditions.areEqual(cohort.secondKey, input.secondKey)) {
               continue;
            }
            break;
         }

         candidate = null;
         break;
      }

      return (GuidanceCohort)candidate;
   }

   public static final GuidanceHistory updateCohort(GuidanceInput input, GuidanceHistory history, Function1 transform) {
      Preconditions.requireNonNullValue(input);
      GuidanceCohort match = findCohort(input, history);
      // When nothing matches, the same history object is returned and transform is never called.
      if (match == null) {
         return history;
      } else {
         List cohorts = history.cohorts;
         ArrayList updated = ListFactory2.copyList(cohorts);
         Iterator iterator = cohorts.iterator();

         while(iterator.hasNext()) {
            Object cohort = iterator.next();
            Object result;
            // Cohorts are compared by equality with the match, so every cohort equal to it is
            // transformed, and the list keeps its order.
            if (Preconditions.areEqual(cohort, match)) {
               result = transform.invoke(cohort);
            } else {
               result = cohort;
            }

            updated.add(result);
         }

         return new GuidanceHistory(history.lastUpdated, updated);
      }
   }

   // Keeps only cohorts within 30 days (in milliseconds) of the given time.
   public static final GuidanceHistory pruneHistory(GuidanceHistory history, long now) {
      List cohorts = history.cohorts;
      ArrayList kept = CollectionUtils4.newArrayList();
      Iterator iterator = cohorts.iterator();

      while(iterator.hasNext()) {
         Object cohort = iterator.next();
         long timestamp = ((GuidanceCohort)cohort).timestamp;
         // The window is open at the past end and closed at the future end: with now at 0, a
         // timestamp of exactly minus 30 days is dropped and one of exactly plus 30 days is kept.
         if (timestamp <= now + 2592000000L && timestamp > now - 2592000000L) {
            kept.add(cohort);
         }
      }

      return new GuidanceHistory(history.lastUpdated, kept);
   }

   public static final boolean isEligible(GuidanceInput input, long now) {
      boolean eligible = false;
      List items = input.items;
      ArrayList labels = ListFactory2.copyList(items);
      for (GuidanceItem item : (List<GuidanceItem>) items) {
         labels.add(item.label);
      }
      // An empty firstKey or an empty item list makes the input ineligible, and so does any empty
      // label.
      if (!TextChecks.isEmptyText(input.firstKey) && !labels.isEmpty()) {
         if (!(labels instanceof Collection) || !labels.isEmpty()) {
            Iterator iterator = labels.iterator();
            while (iterator.hasNext()) {
               if (TextChecks.isEmptyText(CollectionUtils4.nextString(iterator))) {
                  return false;
               }
            }
         }
         // Labels must be distinct and the input younger than 30 days.
         if (CollectionsHelper.distinctCount(labels) == labels.size() && now - input.createdAt < 2592000000L) {
            // A createdAt later than now gives a negative age, which still passes the age check.
            eligible = true;
         }
      }
      return eligible;
   }
}
