/*
 * Holds the settings for one prefetch run: read or advise mode, time deadline, byte cap, memory
 * floors and I/O priority name. DEFAULT uses advise mode, a 1500 ms deadline, zero for the cap and
 * both floors, and "low" I/O priority. PrefetchRunnable treats a zero cap or floor as no limit.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PrefetchConfig {
   public static final String[] CONFIG_KEYS;
   public static final PrefetchConfig DEFAULT;
   public long deadlineMs;
   public String ioPriority;
   public long maxBytes;
   public long minMemAvailableMb;
   public long minMemTotalMb;
   public boolean readMode;

   static {
      PrefetchConfig config = new PrefetchConfig();
      config.readMode = false;
      config.deadlineMs = 1500L;
      config.maxBytes = 0L;
      config.minMemTotalMb = 0L;
      config.minMemAvailableMb = 0L;
      config.ioPriority = "low";
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      DEFAULT = config;
      // Key names matching the four numeric settings.
      CONFIG_KEYS = new String[]{"deadline_ms", "max_bytes", "min_mem_total_mb", "min_mem_available_mb"};
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String mode;
      if (this.readMode) {
         mode = "read";
      } else {
         mode = "advise";
      }

      return builder.append("{mode=").append(mode).append(", deadlineMs=").append(this.deadlineMs).append(", maxBytes=").append(this.maxBytes).append(", minMemTotalMb=").append(this.minMemTotalMb).append(", minMemAvailableMb=").append(this.minMemAvailableMb).append(", ioPriority=").append(this.ioPriority).append('}').toString();
   }
}
