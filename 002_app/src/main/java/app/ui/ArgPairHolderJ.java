/*
 * Final ContentItem built from a key and reader, both passed to the parent.
 */
package app.ui;

public final class ArgPairHolderJ extends ContentItem {
   public ArgPairHolderJ(ConfigKey2 key, FieldReader2 reader) {
      super(key, reader);
   }
}
