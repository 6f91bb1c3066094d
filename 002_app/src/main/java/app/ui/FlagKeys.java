/*
 * Holds eight constant keys of type ConfigKey3 for lookups elsewhere. Each key is built once, when
 * the class is initialised, by passing a long literal to MapFactory.newLongWrapper.
 */
package app.ui;

public abstract class FlagKeys {
   public static final ConfigKey3 FLAG_KEY_1;
   public static final ConfigKey3 FLAG_KEY_2;
   public static final ConfigKey3 FLAG_KEY_3;
   public static final ConfigKey3 FLAG_KEY_4;
   public static final ConfigKey3 FLAG_KEY_5;
   public static final ConfigKey3 FLAG_KEY_6;
   public static final ConfigKey3 FLAG_KEY_7;
   public static final ConfigKey3 FLAG_KEY_8;

   static {
      // The class is abstract and has no instance members, so the keys are reached only through
      // these static fields. The literals are passed on unchanged and are not read here.
      FLAG_KEY_1 = MapFactory.newLongWrapper(36314631388598407L);
      FLAG_KEY_2 = MapFactory.newLongWrapper(36596106365110937L);
      FLAG_KEY_3 = MapFactory.newLongWrapper(36314631388074117L);
      FLAG_KEY_4 = MapFactory.newLongWrapper(36314631387746434L);
      FLAG_KEY_5 = MapFactory.newLongWrapper(36596106365176474L);
      FLAG_KEY_6 = MapFactory.newLongWrapper(36314631387484288L);
      FLAG_KEY_7 = MapFactory.newLongWrapper(36314631388205190L);
      FLAG_KEY_8 = MapFactory.newLongWrapper(36314631387877508L);
   }
}
