/*
 * Final ContentItem subclass that forwards its key and reader to the parent constructor.
 */
package app.ui;

public final class ConnectionPoolTaskA extends ContentItem {
   public ConnectionPoolTaskA(ConfigKey2 key, FieldReader2 reader) {
      super(key, reader);
   }
}
