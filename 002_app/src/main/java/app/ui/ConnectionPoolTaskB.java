/*
 * Final ContentItem subclass that forwards its key and reader to the parent constructor.
 */
package app.ui;

public final class ConnectionPoolTaskB extends ContentItem {
   public ConnectionPoolTaskB(ConfigKey2 key, FieldReader2 reader) {
      super(key, reader);
   }
}
