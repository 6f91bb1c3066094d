/*
 * Singleton media type with code 20; its name comes from a string table.
 */
package app.ui;

public final class DefaultAttachmentType extends MediaType9 {
  public static final DefaultAttachmentType INSTANCE = new DefaultAttachmentType();

  public DefaultAttachmentType() {
    super(20, StringConstants2.getStringByIndex(292));
  }
}
