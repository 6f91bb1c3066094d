/*
 * Collects config fields that callers set one by one, then commit snapshots them into a
 * ConfigValue2 and publishes it to ConfigStore. getOrCreate returns the instance kept on the app
 * context for this class, so callers share one cache.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ConfigCache {
   /**
    * Every field is null here. commit stores null instead of a value equal to this one.
    */
   public static final ConfigValue2 EMPTY_VALUE = new ConfigValue2(null, null, null, null, null, null);
   public String name;
   public String label;
   public Long lastTimestamp;
   public Boolean enabled;
   public String tag;
   public Long firstTimestamp;
   public ConfigValue2 cachedValue;
   public final Function0 initializer;

   public ConfigCache(Function0 initializer) {
      this.initializer = initializer;
   }

   public static final ConfigCache getOrCreate(Function0 initializer) {
      return (ConfigCache)KotlinHelpers.getOrCreate(AppContext2.instance, ConfigCache.class, new SwitchFunction4(initializer, 22));
   }

   public static final void commit(ConfigCache cache) {
      String name = cache.name;
      String label = cache.label;
      Long lastTimestamp = cache.lastTimestamp;
      Boolean enabled = cache.enabled;
      String tag = cache.tag;
      Long firstTimestamp = cache.firstTimestamp;
      // Argument order differs from field order: enabled, lastTimestamp, firstTimestamp, then
      // name, label and tag.
      ConfigValue2 value = new ConfigValue2(enabled, lastTimestamp, firstTimestamp, name, label, tag);
      if (value.equals(EMPTY_VALUE)) {
         value = null;
      }

      cache.cachedValue = value;
      // Both store fields are changed under the same lock, so a reader holding it never sees the
      // new current next to an older cachedCopy.
      synchronized (ConfigStore.lock) {
         ConfigStore.cachedCopy = null;
         ConfigStore.current = value;
      }
   }
}
