/*
 * Content item whose config key and field reader go straight to the base class.
 */
package app.ui;

public final class PageGraphQLModel extends ContentItem {
   public PageGraphQLModel(ConfigKey2 configKey, FieldReader2 fieldReader) {
      super(configKey, fieldReader);
   }
}
