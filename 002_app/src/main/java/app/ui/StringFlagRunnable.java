/*
 * Writes one boolean flag for a string key through DiskCacheKeys.setFlag when run, so the write
 * happens on whichever thread runs this.
 */
package app.ui;

public final class StringFlagRunnable implements Runnable {
   public final DiskCacheKeys keys;
   public final String key;
   public final boolean value;

   public StringFlagRunnable(DiskCacheKeys keys, String key, boolean value) {
      this.keys = keys;
      this.key = key;
      this.value = value;
   }

   @Override
   public final void run() {
      DiskCacheKeys.setFlag(this.keys, this.key, this.value);
   }
}
