/*
 * Final ContentItem whose constructor passes its key and reader straight to the parent.
 */
package app.ui;

public final class ArgPairHolderE extends ContentItem {
   public ArgPairHolderE(ConfigKey2 key, FieldReader2 reader) {
      super(key, reader);
   }
}
