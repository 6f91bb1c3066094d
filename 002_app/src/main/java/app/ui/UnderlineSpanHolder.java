package app.ui;

public final class UnderlineSpanHolder extends ContentItem {
   /**
    * Adds nothing to ContentItem except a distinct type.
    */
   public UnderlineSpanHolder(ConfigKey2 configKey, FieldReader2 fieldReader) {
      super(configKey, fieldReader);
   }
}
