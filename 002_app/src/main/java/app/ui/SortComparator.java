/*
 * Bundles many unrelated orderings into one Comparator, chosen by sortKind at construction;
 * sortedBy is the usual entry point and returns ListUtils5's sorted copy. Each case casts both
 * arguments to the type it expects, so elements of another type throw ClassCastException.
 * Direction comes from argument order alone: comparing o1 to o2 is ascending, and comparing o2 to
 * o1 is descending. Several cases map null names or ranks to "" or an extreme long so that nulls
 * get a fixed place. Any kind without its own case, such as 58, 61 or anything above 63, uses the
 * default.
 */
package app.ui;

import android.service.notification.StatusBarNotification;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.creation.snippets.util.Interval;
import com.meta.hatch.model.HatchWidgetPresentation;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class SortComparator implements Comparator {
  /**
   * Fixed for the comparator's life; it selects the branch that compare takes.
   */
  public final int sortKind;

  public SortComparator(int kind) {
    sortKind = kind;
  }

  @NeverInline
  public static List sortedBy(Iterable iterable, int kind) {
    SortComparator comparator = new SortComparator(kind);
    List list = ListUtils5.sortedCopy(iterable, comparator);
    return list;
  }

  @Override
  public final int compare(Object o1, Object o2) {
    // For example, in case 4, timestamps 100 for o1 and 200 for o2 give Long.compare(200, 100) =
    // 1, so the larger timestamp sorts first.
    switch (sortKind) {
      case 0:
        {
          // Ascending by the enum ordinal in each pair's first element; o2 is read first but
          // compared second.
          int t2 = ((EnumItem) ((Pair2) o2).first).ordinal();
          int t1 = ((EnumItem) ((Pair2) o1).first).ordinal();
          return Integer.compare(t1, t2);
        }
      case 1:
        return Long.compare(((TimestampItem) o1).timestamp, ((TimestampItem) o2).timestamp);
      case 2:
        {
          // Groups are ordered by the timestamp of their first item, largest first.
          long timestamp2 =
              ((TimestampItem) ListUtils5.firstOf(((ListHolder) o2).items)).timestamp;
          long timestamp1 =
              ((TimestampItem) ListUtils5.firstOf(((ListHolder) o1).items)).timestamp;
          return Long.compare(timestamp2, timestamp1);
        }
      case 3:
        return Long.compare(((TimestampHolder) o2).timestamp, ((TimestampHolder) o1).timestamp);
      case 4:
        return Long.compare(((TimestampItem) o2).timestamp, ((TimestampItem) o1).timestamp);
      case 5:
        return Integer.compare(((IntItem) o1).value, ((IntItem) o2).value);
      case 6:
      case 7:
        return Integer.compare(((Interval) o1).start, ((Interval) o2).start);
      case 8:
        {
          // Elements equal to this one table string get 0 and all others get 1. So that string
          // sorts ahead, and the rest compare as equal to each other.
          String s = StringTable.getString(334);
          boolean eq1 = s.equals(o1);
          Integer result0 = 0;
          Integer result1 = 1;
          Integer v1;
          if (eq1) {
            v1 = result0;
          } else {
            v1 = result1;
          }

          boolean eq2 = s.equals(o2);
          Integer v2;
          if (eq2) {
            v2 = result0;
          } else {
            v2 = result1;
          }

          return v1.compareTo(v2);
        }
      case 9:
        return ValueComparisons.compareValues(
            (Integer) BundleUtils2.getEntryValue(o2), (Integer) BundleUtils2.getEntryValue(o1));
      case 10:
        return Integer.compare(((ScoreItem) o2).value, ((ScoreItem) o1).value);
      case 11:
        return Boolean.compare(((FlagHolder) o2).value, ((FlagHolder) o1).value);
      case 12:
        return Long.compare(
            ((RankSource) ((Pair2) o2).first).getTimestamp(),
            ((RankSource) ((Pair2) o1).first).getTimestamp());
      case 13:
        return Integer.compare(
            ((ThreadKeyRef) o1).getKey().number, ((ThreadKeyRef) o2).getKey().number);
      case 14:
        {
          // Despite the local names, o1's value is passed first, so this case is ascending.
          int so2 = ((CodeItem) ((Pair2) o1).first).value;
          int so1 = ((CodeItem) ((Pair2) o2).first).value;
          return Integer.compare(so2, so1);
        }
      case 15:
        {
          // Ascending by each pair's second element read as a long, through two different unboxing
          // helpers.
          long so2_15 = ListHelpers.asLong(((Pair2) o1).second);
          long so1_15 = ComposerUtils.unboxLong(((Pair2) o2).second);
          return Long.compare(so2_15, so1_15);
        }
      case 16:
        return Integer.compare(((OrdinalItem) o2).value, ((OrdinalItem) o1).value);
      case 17:
      case 18:
        return Long.compare(((WrappedTimeItem) o2).time.millis, ((WrappedTimeItem) o1).time.millis);
      case 19:
        return Long.compare(((TimeHolder) o2).millis, ((TimeHolder) o1).millis);
      case 20:
        {
          Locale locale = Locale.ROOT;
          GraphQLData data1 = ((GraphQLModelBase2) o1).innerData.getField(-614689347);
          String name1 = new ItemWrapper7(data1).innerData.getStringObject(-265713450);
          // Null names become "" and are lower-cased with Locale.ROOT, so results don't vary with
          // the device locale. compareTo then orders by UTF-16 code units, not by a collator.
          // "alice" against a null name compares "alice" with "" and returns 5, so nameless items
          // come first.
          String toLower = (name1 == null ? "" : name1).toLowerCase(locale);
          GraphQLData data2 = ((GraphQLModelBase2) o2).innerData.getField(-614689347);
          String name2 = new ItemWrapper7(data2).innerData.getStringObject(-265713450);
          return toLower.compareTo((name2 != null ? name2 : "").toLowerCase(locale));
        }
      case 21:
      case 24:
        {
          // Same null-to-"" and Locale.ROOT rule as case 20, applied to contact names.
          String name1 = ((ContactRecord) o1).getContactName();
          Locale locale = Locale.ROOT;
          String toLower = (name1 == null ? "" : name1).toLowerCase(locale);
          String name2 = ((ContactRecord) o2).getContactName();
          return toLower.compareTo((name2 != null ? name2 : "").toLowerCase(locale));
        }
      case 22:
        // Descending by the natural order of the flagged field, through an unchecked Comparable
        // cast.
        return ((Comparable) ((FlaggedItem) o2).flagged).compareTo(((FlaggedItem) o1).flagged);
      case 23:
        {
          // Like case 21, but lower-cased with BundleUtils2.toLowerCaseLocale. A null second name
          // compares against "" and returns lower1's length, so nameless contacts sort first.
          String name1 = ((ContactRecord) o1).getContactName();
          String lower1 = null;
          if (name1 != null) {
            lower1 = BundleUtils2.toLowerCaseLocale(name1);
          }
          if (lower1 == null) {
            lower1 = "";
          }
          String name2 = ((ContactRecord) o2).getContactName();
          if (name2 == null) {
            return lower1.compareTo("");
          }
          return lower1.compareTo(BundleUtils2.toLowerCaseLocale(name2));
        }
      case 25:
        // Descending Boolean order, so items whose value is true sort first.
        return Boolean.compare(((BoolItem) o2).value, ((BoolItem) o1).value);
      case 26:
        {
          Locale locale = Locale.ROOT;
          // There is no null guard here: each pair's second element must be a non-null String, or
          // toLowerCase throws.
          String lower1 = ((String) ((Pair2) o1).second).toLowerCase(locale);
          String lower2 = ((String) ((Pair2) o2).second).toLowerCase(locale);
          return lower1.compareTo(lower2);
        }
      case 27:
        return Integer.compare(((IndexedItem) o1).index, ((IndexedItem) o2).index);
      case 28:
        // Newest notification first, by post time.
        return Long.compare(
            ((StatusBarNotification) o2).getPostTime(), ((StatusBarNotification) o1).getPostTime());
      case 29:
        {
          // Latest post time of each group's notifications.
          Object notifications2 = BundleUtils2.getEntryValue(o2);
          NullChecks.checkNotNull(notifications2);
          // An empty group leaves its latest time null, and that null is handed to compareValues
          // as is.
          Iterator iterator2 = ((Iterable) notifications2).iterator();
          Long latest2 = null;
          if (iterator2.hasNext()) {
            latest2 = ((StatusBarNotification) iterator2.next()).getPostTime();
            while (iterator2.hasNext()) {
              Long postTime = ((StatusBarNotification) iterator2.next()).getPostTime();
              if (latest2.compareTo(postTime) < 0) {
                latest2 = postTime;
              }
            }
          }

          Object notifications1 = BundleUtils2.getEntryValue(o1);
          NullChecks.checkNotNull(notifications1);
          Iterator iterator1 = ((Iterable) notifications1).iterator();
          Long latest1 = null;
          if (iterator1.hasNext()) {
            latest1 = ((StatusBarNotification) iterator1.next()).getPostTime();
            while (iterator1.hasNext()) {
              Long postTime = ((StatusBarNotification) iterator1.next()).getPostTime();
              if (latest1.compareTo(postTime) < 0) {
                latest1 = postTime;
              }
            }
          }

          // Groups compare by their newest post time, descending. With post times {10, 30} and
          // {20}, the first group's 30 beats 20, so it sorts ahead.
          return ValueComparisons.compareValues(latest2, latest1);
        }
      case 30:
        {
          // "FEMALE" maps to 1 and any other value to 0, in ascending order, so other values sort
          // ahead.
          int female1 = StringChecks.isEqual("FEMALE", ((GenderItem) o1).gender) ? 1 : 0;
          int female2 = StringChecks.isEqual("FEMALE", ((GenderItem) o2).gender) ? 1 : 0;
          return Integer.compare(female1, female2);
        }
      case 31:
        return Float.compare(((FloatItem) o2).value, ((FloatItem) o1).value);
      case 32:
        {
          // On the o1 side, a null second element counts as 0; the order is descending.
          int value2 = NumberHelpers.intOrZero((Number) ((Pair2) o2).second);
          Number number1 = (Number) ((Pair2) o1).second;
          int value1 = 0;
          if (number1 != null) {
            value1 = number1.intValue();
          }
          return Integer.compare(value2, value1);
        }
      case 33:
        return Integer.compare(((PriorityItem) o2).priority, ((PriorityItem) o1).priority);
      case 34:
        {
          Boolean flag1 = LambdaFactory.isNotNull(((OptionalIntItem) o1).value);
          boolean flag2 = ((OptionalIntItem) o2).value != null;
          return flag1.compareTo(flag2);
        }
      case 35:
        return Integer.compare(((CountHolder) o1).count, ((CountHolder) o2).count);
      case 36:
        return Integer.compare(((EpisodeInsight) o2).position, ((EpisodeInsight) o1).position);
      case 37:
        return ValueComparisons.compareValues(
            (Comparable) ((Pair2) o1).second, (Comparable) ((Pair2) o2).second);
      case 38:
        {
          // Null ranks become Long.MIN_VALUE, so in this ascending order unranked presentations
          // sort first. Case 46 uses Long.MAX_VALUE to send them last instead.
          Number rank1 = ((HatchWidgetPresentation) o1).rank;
          long value1 = Long.MIN_VALUE;
          if (rank1 != null) {
            value1 = rank1.longValue();
          }
          Number rank2 = ((HatchWidgetPresentation) o2).rank;
          long value2 = Long.MIN_VALUE;
          if (rank2 != null) {
            value2 = rank2.longValue();
          }
          return Long.compare(value1, value2);
        }
      case 39:
        // Cases 39 and 40 order by sequence number in opposite directions, descending then
        // ascending. Cases 41 and 42 do the same for durationMs.
        return ValueComparisons.compareValues(
            ((AgentPresentation) o2).sequenceNumber, ((AgentPresentation) o1).sequenceNumber);
      case 40:
        return ValueComparisons.compareValues(
            ((AgentPresentation) o1).sequenceNumber, ((AgentPresentation) o2).sequenceNumber);
      case 41:
        return Long.compare(((PendingState) o2).durationMs, ((PendingState) o1).durationMs);
      case 42:
        return Long.compare(((PendingState) o1).durationMs, ((PendingState) o2).durationMs);
      case 43:
        return Long.compare(
            ((PendingState) ListUtils5.firstOf((List) o1)).durationMs,
            ((PendingState) ListUtils5.firstOf((List) o2)).durationMs);
      case 44:
        return Long.compare(((LongItem) o1).value, ((LongItem) o2).value);
      case 45:
        return Long.compare(((LongEntry) o1).value, ((LongEntry) o2).value);
      case 46:
        {
          Number rank1 = ((HatchWidgetPresentation) o1).rank;
          long value1 = Long.MAX_VALUE;
          if (rank1 != null) {
            value1 = rank1.longValue();
          }
          Number rank2 = ((HatchWidgetPresentation) o2).rank;
          long value2 = Long.MAX_VALUE;
          if (rank2 != null) {
            value2 = rank2.longValue();
          }
          return Long.compare(value1, value2);
        }
      case 47:
      case 48:
        return ValueComparisons.compareValues(
            (Comparable) BundleUtils2.getEntryValue(o2),
            (Comparable) BundleUtils2.getEntryValue(o1));
      case 49:
        {
          String imgType = "image/";
          String contentType1 = ((Attachment5) o1).contentType;
          NullChecks.requireNonNull(contentType1);
          // False sorts before true, so "image/" content types come first: "image/png" gives false
          // and "video/mp4" gives true. A null content type fails requireNonNull.
          Boolean notImage1 = !contentType1.startsWith(imgType);
          String contentType2 = ((Attachment5) o2).contentType;
          NullChecks.requireNonNull(contentType2);
          boolean notImage2 = !contentType2.startsWith(imgType);
          return notImage1.compareTo(notImage2);
        }
      case 50:
        {
          // Same null handling as case 23, applied to sync setting names.
          String name1 = ((SyncSettings) o1).getName();
          String lower1 = null;
          if (name1 != null) {
            lower1 = BundleUtils2.toLowerCaseLocale(name1);
          }
          if (lower1 == null) {
            lower1 = "";
          }
          String name2 = ((SyncSettings) o2).getName();
          if (name2 == null) {
            return lower1.compareTo("");
          }
          return lower1.compareTo(BundleUtils2.toLowerCaseLocale(name2));
        }
      case 51:
        {
          Locale locale = Locale.ROOT;
          // displayName has no null guard, unlike the name in case 50.
          String name1 = ((SyncSettings) o1).displayName.toLowerCase(locale);
          String name2 = ((SyncSettings) o2).displayName.toLowerCase(locale);
          return name1.compareTo(name2);
        }
      case 52:
      case 53:
        {
          // Descending by nickname, with a null read as "". A null o1 nickname against "bo"
          // returns 2, which places the nameless entry after it.
          String nickname2 = ((SyncSettings) o2).nickname;
          if (nickname2 == null) {
            nickname2 = "";
          }
          String nickname1 = ((SyncSettings) o1).nickname;
          if (nickname1 == null) {
            return nickname2.compareTo("");
          }
          return nickname2.compareTo(nickname1);
        }
      case 54:
        return ValueComparisons.compareValues(((KeyedItem) o1).key, ((KeyedItem) o2).key);
      case 55:
        // Oldest first by modification time. File.lastModified returns 0 for a missing file, so
        // such files come first.
        return Long.compare(((File) o1).lastModified(), ((File) o2).lastModified());
      case 56:
        {
          Locale locale = Locale.ROOT;
          // Ascending by label, lower-cased with Locale.ROOT; labels must be non-null.
          String key1 = ((LabelItem) o1).label.toLowerCase(locale);
          String key2 = ((LabelItem) o2).label.toLowerCase(locale);
          return key1.compareTo(key2);
        }
      case 57:
        return ValueComparisons.compareValues(
            ((NestedKeyItem) o1).inner.key, ((NestedKeyItem) o2).inner.key);
      case 59:
      case 60:
        return ValueComparisons.compareValues(((FieldItem) o2).sortKey, ((FieldItem) o1).sortKey);
      case 62:
        return ValueComparisons.compareValues(((ValueItem) o2).name, ((ValueItem) o1).name);
      case 63:
        {
          // A null o2 value becomes Long.MIN_VALUE, the same fallback case 38 uses; the order is
          // ascending.
          long value1 = NullableLongs.orMinValue(((NullableLongItem) o1).value);
          Long nullVal2 = ((NullableLongItem) o2).value;
          long value2 = Long.MIN_VALUE;
          if (nullVal2 != null) {
            value2 = nullVal2.longValue();
          }
          return Long.compare(value1, value2);
        }
      default:
        {
          // Default for every unlisted kind: Map.Entry string keys are compared with o2 passed
          // first, as in the other descending cases.
          Comparable item22 = BundleUtils2.getEntryStringKey((Map.Entry) o2);
          Comparable item21 = BundleUtils2.getEntryStringKey((Map.Entry) o1);
          return ValueComparisons.compareValues(item22, item21);
        }
    }
  }
}
