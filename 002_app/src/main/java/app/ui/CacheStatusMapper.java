/*
 * Maps the source string of a pando Summary to a CacheStatus and returns NO_DATA when the string
 * matches none of the four known names.
 */
package app.ui;

import com.facebook.pando.Summary;

public abstract class CacheStatusMapper {
   public static final CacheStatus toCacheStatus(Summary summary) {
      CacheStatus status = null;
      String source = summary.source;
      String expected;
      // A null source throws NullPointerException here; two of the expected names come from a
      // string table, and every case needs equals to agree, not just the hash.
      switch(source.hashCode()) {
      case 461569884:
         expected = StringTable.getString(679);
         if (source.equals(expected)) {
            status = CacheStatus.FROM_CACHE_STALE;
         }
         break;
      case 1561714200:
         expected = StringTable.getString(2046);
         if (source.equals(expected)) {
            status = CacheStatus.FROM_CACHE_UP_TO_DATE;
         }
         break;
      case 1782559025:
         // "fresh_cache" gives the same up-to-date status as the table string in the case above,
         // while "network" gives FROM_SERVER.
         if (source.equals("fresh_cache")) {
            status = CacheStatus.FROM_CACHE_UP_TO_DATE;
         }
         break;
      case 1843485230:
         if (source.equals("network")) {
            status = CacheStatus.FROM_SERVER;
         }
      }

      CacheStatus result;
      if (status == null) {
         result = CacheStatus.NO_DATA;
      } else {
         result = status;
      }

      return result;
   }
}
