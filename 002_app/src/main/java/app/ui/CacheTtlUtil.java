/*
 * Reads cache settings from tree-backed readers: a level picked by a flag in an optional subtree,
 * a seconds field turned into milliseconds, and a check of whether now lies inside a time window.
 * Optional subtrees are looked up once per reader and node class and then memoised, with
 * NullSentinel marking a subtree already found absent.
 */
package app.ui;

import java.util.concurrent.TimeUnit;

public abstract class CacheTtlUtil {

  public static int getMaxAgeSeconds(FieldReader2 reader) {
      FieldReader2 reader2 = reader.getRequiredTree(2035398868);
      // Returns the int of whichever of the two constants resolveLevel picks for the required
      // subtree.
      return CacheTtlUtil.resolveLevel(new CacheLevelNode(reader2)).intValue();
  }

  public static final long getDurationMillis(DurationNode obj) {
      long duration = obj.reader.getRequiredLong(-1573145462);
      // TimeUnit multiplies by 1000, so 90 becomes 90000, and a result past the long range
      // saturates at Long.MAX_VALUE.
      return TimeUnit.SECONDS.toMillis(duration);
  }

  public static final Integer resolveLevel(CacheLevelNode reader) {
      FieldReader2 reader2 = reader.reader;
      Class typeClass = reader.getClass();
      // A non-null cached value ends the lookup, and the sentinel means the subtree was already
      // read and found missing, so the tree is not read again.
      Object obj = reader2.getCachedValue(-1273346782, typeClass);
      LevelFlagNode obj3 = null;
      if (obj != null) {
          if (obj == NullSentinel.INSTANCE) {
              obj = null;
          }
      } else {
          FieldReader2 reader3 = reader2.getOptionalTree(-1273346782);
          if (reader3 != null) {
              obj3 = new LevelFlagNode(null, reader3);
          }
          obj = obj3;
          reader2.cacheValue(typeClass, obj3, -1273346782);
      }
      ContentItem levelItem = (ContentItem) obj;
      // An absent subtree or a false flag gives FIRST; only a present subtree with the flag set
      // gives SECOND.
      if (levelItem != null && levelItem.reader.getRequiredBoolean(-433113869)) {
          return Constants2.SECOND;
      }
      return Constants2.FIRST;
  }

  public static final boolean isCacheStale(ExpiringEntryNode reader) {
      boolean cacheStale = false;
      // Now is read once, so both time comparisons below use the same instant.
      long currentTimestampMillis = System.currentTimeMillis();
      FieldReader2 reader2 = reader.reader;
      Class typeClass = reader.getClass();
      Object obj = reader2.getCachedValue(-1273346782, typeClass);
      EntryOverrideNode obj3 = null;
      if (obj != null) {
          if (obj == NullSentinel.INSTANCE) {
              obj = null;
          }
      } else {
          FieldReader2 reader3 = reader2.getOptionalTree(-1273346782);
          if (reader3 != null) {
              obj3 = new EntryOverrideNode(null, reader3);
          }
          obj = obj3;
          reader2.cacheValue(typeClass, obj3, -1273346782);
      }
      ContentItem overrideItem = (ContentItem) obj;
      if (overrideItem != null) {
          FieldReader2 overrideReader = overrideItem.reader;
          // With an override, the result is false unless the override has the string field and its
          // flag is true, and the start-time check is skipped.
          if (overrideReader.getOptionalString(246302041) == null || !CommonUtils.getBooleanOrDefault(overrideReader, -81031001, false)) {
              return cacheStale;
          }
      } else {
          long timestamp = ObjectHelpers.getTreeAt(reader2, -179968971, 0).getRequiredLong(-1573145462);
          // Without an override, a start in the future gives false, e.g. 2000 s becomes 2,000,000
          // ms, which is past a clock at 1,500,000 ms.
          if (TimeUnit.SECONDS.toMillis(timestamp) > currentTimestampMillis) {
              return cacheStale;
          }
      }
      FieldReader2 reader3 = ObjectHelpers.getTreeAt(reader2, -663477778, 0);
      // True only while now is at or before the expiry computed from the first entry's long and
      // its optional number.
      if (currentTimestampMillis <= UpcomingEventUtil.expiryMillis(reader3.getRequiredLong(-1573145462), reader3.getOptionalNumber(1725551537))) {
          cacheStale = true;
      }
      return cacheStale;
  }

}
