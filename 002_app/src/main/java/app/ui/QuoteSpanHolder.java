package app.ui;

public final class QuoteSpanHolder extends ContentItem {
   /**
    * Adds nothing to ContentItem except a distinct type.
    */
   public QuoteSpanHolder(ConfigKey2 configKey, FieldReader2 fieldReader) {
      super(configKey, fieldReader);
   }
}
