/*
 * Keeps two running counters for the current day in shared preferences. When the day changes, it
 * stores their ratio under that day's date key so averages over past days can be read. onRecord
 * adds to the totals and saves them with the date, and getAverage scans back through date keys.
 * The constructor restores saved totals and prunes old keys, and every date string comes from
 * formatDate, which reuses one lazily created Calendar.
 */
package app.ui;

import android.content.SharedPreferences;

import java.util.Calendar;

public final class DailyCounterStore implements CounterSink {
   public static final LazyValue3 calendarProvider = LazyFactory.create(new StaticIndexedFactory(1359));
   public String lastDate = "";
   /**
    * One Calendar is reused by every formatDate call. Each call resets its time first, so earlier
    * offsets never carry over.
    */
   public final LazyValue3 calendar = LazyFactory.create(new IndexedFactory(240));
   public final SharedPreferences prefs;
   public long totalA;
   public long totalB;

   public DailyCounterStore() {
      SharedPreferences sharedPreferences = AppContextProvider.getContext().getSharedPreferences("SBT", 0);
      Preconditions.checkNotNull(sharedPreferences);
      this.prefs = sharedPreferences;
      this.totalA = this.prefs.getLong("a", 0L);
      this.totalB = this.prefs.getLong("b", 0L);
      // Keys a, b and c hold the two running totals and the date they belong to; a missing date
      // defaults to today.
      String storedDate = this.prefs.getString("c", this.formatDate(System.currentTimeMillis(), 0));
      this.lastDate = storedDate == null ? this.formatDate(System.currentTimeMillis(), 0) : storedDate;

      // Drop daily entries that are 90 to 119 days old.
      final SharedPreferences preferences = this.prefs;
      SharedPreferences.Editor editor = preferences.edit();

      int offset;
      for(offset = 90; offset < 120; ++offset) {
         String dateKey = this.formatDate(System.currentTimeMillis(), -offset);
         if (preferences.contains(dateKey)) {
            editor.remove(dateKey);
         }
      }

      editor.apply();
   }

   /**
    * Field 6 is DAY_OF_YEAR, so the offset moves whole days across month and year ends. MONTH is
    * zero-based, hence the +1. Year and month are appended without zero padding, and the day is
    * added through the helper.
    */
   private final String formatDate(long timeMillis, int dayOffset) {
      LazyValue3 calendar = this.calendar;
      ((Calendar)CollectionUtils4.getValue(calendar)).setTimeInMillis(timeMillis);
      ((Calendar)CollectionUtils4.getValue(calendar)).add(6, dayOffset);
      int year = ((Calendar)CollectionUtils4.getValue(calendar)).get(1);
      int month = ((Calendar)CollectionUtils4.getValue(calendar)).get(2) + 1;
      int day = ((Calendar)CollectionUtils4.getValue(calendar)).get(5);
      return InlineHelpers.appendAndBuild("-", new StringBuilder().append(year).append("-").append(month), day);
   }

   /**
    * Averages stored daily ratios from today backwards, skipping zero or missing days. The scan
    * stops after finding days non-zero values or after maxDays calendar days, which is 180 unless
    * limitToDays caps it at days. For example, days 7 with limitToDays false keeps looking past
    * empty days until seven ratios are found. It returns the average and the count found, or 0 and
    * 0 when none exist.
    */
   public final Pair2 getAverage(int days, boolean limitToDays) {
      int maxDays = 180;
      if (limitToDays) {
         maxDays = days;
      }

      float sum = 0.0F;
      int found = 0;
      for(int offset = 0; offset < maxDays; ++offset) {
         float value = this.prefs.getFloat(this.formatDate(System.currentTimeMillis(), -offset), 0.0F);
         if (value > 0.0F) {
            sum += value;
            ++found;
         }

         if (found >= days) {
            break;
         }
      }

      float average;
      if (found > 0) {
         average = sum / (float)found;
      } else {
         average = 0.0F;
      }

      return CollectionUtils4.pairOf(average, found);
   }

   @Override
   public void onFlush(double value, long first, long second) {
   }

   @Override
   public void onRecord(double value, long first, long second) {
      String today = this.formatDate(System.currentTimeMillis(), 0);
      // A date change closes the previous day: its ratio goes under the old date key, then both
      // totals restart from zero.
      if (!Preconditions.areEqual(today, this.lastDate)) {
         long previousTotalB = this.totalB;
         // Skipping when totalB is zero avoids dividing by zero. For totalA 30 and totalB 60, the
         // stored value is 0.5.
         if (previousTotalB > 0L) {
            float ratio = (float)this.totalA / previousTotalB;
            this.prefs.edit().putFloat(this.lastDate, ratio).apply();
         }

         this.lastDate = today;
         this.totalB = 0L;
         this.totalA = 0L;
      }

      this.totalA += first;
      this.totalB += second;
      android.content.SharedPreferences.Editor editor = this.prefs.edit();
      editor.putLong("a", this.totalA);
      editor.putLong("b", this.totalB);
      // Totals and date are saved on every call, so a new instance resumes the same day's counts.
      editor.putString("c", this.formatDate(System.currentTimeMillis(), 0));
      editor.apply();
   }

   @Override
   public void onReset(double value) {
   }
}
