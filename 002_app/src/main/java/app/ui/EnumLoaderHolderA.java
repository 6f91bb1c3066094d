package app.ui;

public abstract class EnumLoaderHolderA {
   /**
    * null is not a compile-time constant, so reading this field initializes the class and runs the
    * static block.
    */
   public static final EnumLoaderHolderA $redex_init_class = null;

   // Forces initialization of the enum class.
   static {
      ExperimentEnumSet.values();
   }
}
