/*
 * Holds seven string fields describing a tagged item (title, subtitle, description, id, url, name,
 * label) and exposes each through TaggedItemData getters. Access by field index and conversion to
 * a map are handled by TaggedItemFields. Equality and hashing use all seven fields, so two items
 * are equal only when every string matches.
 */
package app.ui;

import java.util.Map;

public final class TaggedItem extends BaseTreeModel implements TaggedItemData {
   public String title;
   public String subtitle;
   public String description;
   public String id;
   public String url;
   public String name;
   public String label;

   @Override
   public final String getTitle() {
      return this.title;
   }

   @Override
   public final String getSubtitle() {
      return this.subtitle;
   }

   @Override
   public final String getDescription() {
      return this.description;
   }

   @Override
   public final Object getFieldValue(int index) {
      return TaggedItemFields.fieldValue(this, index);
   }

   @Override
   public final String getUrl() {
      return this.url;
   }

   @Override
   public final String getLabel() {
      return this.label;
   }

   @Override
   public final Map toFieldMap() {
      return TaggedItemFields.fieldMap(this);
   }

   /**
    * Compares all seven fields, with null equal only to null. The same reference returns true
    * without any field checks.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof TaggedItem) {
            TaggedItem that = (TaggedItem)other;
            if(NullChecks.areEqual(this.title, that.title) && NullChecks.areEqual(this.subtitle, that.subtitle) && NullChecks.areEqual(this.description, that.description) && NullChecks.areEqual(this.id, that.id) && NullChecks.areEqual(this.url, that.url) && NullChecks.areEqual(this.name, that.name) && NullChecks.areEqual(this.label, that.label)) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final String getName() {
      return this.name;
   }

   @Override
   public final int hashCode() {
      // Folds the seven string hashes with the multiply-by-31 chain in the same field order as
      // equals, so equal items always hash alike.
      return (((((HashUtils.stringHashPart(this.title) * 31 + HashUtils.stringHashPart(this.subtitle)) * 31 + HashUtils.stringHashPart(this.description)) * 31 + HashUtils.stringHashPart(this.id)) * 31 + HashUtils.stringHashPart(this.url)) * 31 + HashUtils.stringHashPart(this.name)) * 31 + HashUtils.lastStringHashPart(this.label);
   }

   /**
    * The type name is passed to the base model, and every field starts out null.
    */
   public TaggedItem(String typeName) {
      super(typeName);
   }
}
