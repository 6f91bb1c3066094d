package app.ui;

public final class ImageSpanHolder extends ContentItem {
   /**
    * Adds nothing to ContentItem except a distinct type.
    */
   public ImageSpanHolder(ConfigKey2 configKey, FieldReader2 fieldReader) {
      super(configKey, fieldReader);
   }
}
