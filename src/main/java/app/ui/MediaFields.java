/*
 * Mutable holder of four strings; both constructors leave every field null.
 */
package app.ui;

public final class MediaFields {
   public String primary;
   public String secondary;
   public String tertiary;
   public String quaternary;

   public MediaFields() {}

   public MediaFields(int i) {}
}
