package app.ui;

public final class HighlightSpanHolder extends ContentItem {
   /**
    * Adds nothing to ContentItem except a distinct type.
    */
   public HighlightSpanHolder(ConfigKey2 configKey, FieldReader2 fieldReader) {
      super(configKey, fieldReader);
   }
}
