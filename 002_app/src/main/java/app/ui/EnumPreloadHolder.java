package app.ui;

public abstract class EnumPreloadHolder {
   /**
    * Always null. The class exists for its static block.
    */
   public static final EnumPreloadHolder initMarker = null;

   // Forces the enum class to be initialized.
   static {
      PreloadedEnum.values();
   }
}
