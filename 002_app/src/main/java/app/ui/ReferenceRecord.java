/*
 * Immutable record of a name, title and subtitle plus two Integer fields.
 */
package app.ui;

public final class ReferenceRecord 
{

   public final String name;

   public final Integer sizeHint;

   public final String title;

   public final String subtitle;

   public final Integer count;

   public ReferenceRecord(Integer sizeHint, Integer count, String name, String title, String subtitle) 
   {

      // name, title and subtitle pass through CollectionUtils4.checkThreeNotNull before any field
      // is set, but sizeHint and count do not.
      CollectionUtils4.checkThreeNotNull(name, title, subtitle);
      this.name = name;
      this.sizeHint = sizeHint;
      this.title = title;
      this.subtitle = subtitle;
      this.count = count;
   }
}
