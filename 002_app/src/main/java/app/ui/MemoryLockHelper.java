/*
 * Helpers for a background prefetch thread. restorePriority resets the thread's CPU priority and,
 * in 64-bit processes, its I/O priority through MlockNatives; it logs a failure instead of
 * throwing. readMemInfo parses /proc/meminfo for total and available memory.
 */
package app.ui;

import com.facebook.common.dextricks.mlock.jni.MlockNatives;

import java.io.BufferedReader;
import java.io.FileReader;

public final class MemoryLockHelper {
   public MemoryLockHelper() {
   }

   public MemoryLockHelper(int unused) {
   }

   public final void restorePriority() {
      try {
         ThreadPriorities.set(0, -1546231326);
         if (android.os.Process.is64Bit()) {
            MlockNatives.ioprioSet(1, 0, 0);
         }
      } catch (Throwable e) {
         Logger8.log("MlockPrefetch", "Cannot restore the prefetch thread's priority: %s", e.getMessage());
      }
   }

   // Returns {MemTotal, MemAvailable} in kB, -1 where unknown.
   public final long[] readMemInfo() {
      long[] memInfo = new long[]{-1L, -1L};

      try {
         FileReader fileReader = new FileReader("/proc/meminfo");
         try (BufferedReader reader = new BufferedReader(fileReader)) {
            while (true) {
               String line = reader.readLine();
               // Stops as soon as both values are found, or at end of file. A field the file never
               // lists stays -1.
               if (line == null || memInfo[0] >= 0L && memInfo[1] >= 0L) {
                  return memInfo;
               }

               if (line.startsWith("MemTotal:")) {
                  String[] parts = line.trim().split("\\s+");
                  long value = -1L;
                  try {
                     if (parts.length >= 2) {
                        value = Long.parseLong(parts[1]);
                     }
                  } catch (NumberFormatException e) {
                  }
                  // A line such as "MemTotal:  3906512 kB" splits into "MemTotal:", "3906512" and
                  // "kB", so parts[1] holds the number. A line that cannot be parsed stores -1.
                  memInfo[0] = value;
                  continue;
               }

               if (line.startsWith("MemAvailable:")) {
                  String[] parts = line.trim().split("\\s+");
                  long value = -1L;
                  try {
                     if (parts.length >= 2) {
                        value = Long.parseLong(parts[1]);
                     }
                  } catch (NumberFormatException e) {
                  }
                  // Parsed the same way as MemTotal. Lines for other fields fall through and are
                  // ignored.
                  memInfo[1] = value;
               }
            }
         }
      } catch (Exception e) {
         // A failure to open or read the file returns whatever was found before the failure, with
         // both values -1 if the file could not be opened.
         Logger8.log("MlockPrefetch", "Cannot read /proc/meminfo: %s", e.getMessage());
         return memInfo;
      }
   }
}
