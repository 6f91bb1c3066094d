package app.ui;

public abstract class EnumLoaderHolderB {
   /**
    * Not a compile-time constant, so reading it initializes this class and runs the static block.
    */
   public static final EnumLoaderHolderB $redex_init_class = null;

   // Forces initialization of the enum class.
   static {
      ExperimentEnumSet.values();
   }
}
