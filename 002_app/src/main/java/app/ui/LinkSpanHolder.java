package app.ui;

public final class LinkSpanHolder extends ContentItem {
   /**
    * Adds nothing to ContentItem except a distinct type.
    */
   public LinkSpanHolder(ConfigKey2 configKey, FieldReader2 fieldReader) {
      super(configKey, fieldReader);
   }
}
