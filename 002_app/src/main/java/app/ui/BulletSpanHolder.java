/*
 * ContentItem subclass whose constructor only forwards its config key and field reader.
 */
package app.ui;

public final class BulletSpanHolder extends ContentItem {
   public BulletSpanHolder(ConfigKey2 configKey, FieldReader2 fieldReader) {
      super(configKey, fieldReader);
   }
}
