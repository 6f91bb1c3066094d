/*
 * Holds a query's source and four optional integer settings (sort order, page size, page offset,
 * maximum results), and exposes them through QuerySettingsData getters. Access by field index and
 * the field map are handled by QuerySettingsFields. Equality and hashing cover all five fields.
 */
package app.ui;

import java.util.Map;

public final class QuerySettings extends BaseTreeModel implements QuerySettingsData {
   public CommentStatusIntf source;
   public Integer sortOrder;
   public Integer pageSize;
   public Integer pageOffset;
   public Integer maxResults;

   @Override
   public final CommentStatusIntf getSource() {
      return this.source;
   }

   @Override
   public final Object getFieldValue(int index) {
      return QuerySettingsFields.fieldValue(this, index);
   }

   @Override
   public final Integer getSortOrder() {
      return this.sortOrder;
   }

   @Override
   public final Integer getPageSize() {
      return this.pageSize;
   }

   @Override
   public final Integer getPageOffset() {
      return this.pageOffset;
   }

   @Override
   public final Integer getMaxResults() {
      return this.maxResults;
   }

   @Override
   public final Map toFieldMap() {
      return QuerySettingsFields.fieldMap(this);
   }

   /**
    * Two settings are equal when all five fields match, with nulls treated as equal to each other.
    * A reference to the same object returns true at once.
    */
   @Override
   public final boolean equals(Object other) {
      boolean result;
      if(this != other) {
         if(other instanceof QuerySettings) {
            QuerySettings that = (QuerySettings)other;
            if(NullChecks.areEqual(this.source, that.source) && NullChecks.areEqual(this.sortOrder, that.sortOrder) && NullChecks.areEqual(this.pageSize, that.pageSize) && NullChecks.areEqual(this.pageOffset, that.pageOffset) && NullChecks.areEqual(this.maxResults, that.maxResults)) {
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
   public final int hashCode() {
      // Combines all five fields with the usual multiply-by-31 chain, in the same order equals
      // compares them, so equal objects hash alike.
      return (((HashUtils.hashPart(this.source) * 31 + HashUtils.hashPart(this.sortOrder)) * 31 + HashUtils.hashPart(this.pageSize)) * 31 + HashUtils.hashPart(this.pageOffset)) * 31 + HashUtils.lastHashPart(this.maxResults);
   }

   /**
    * The type name is passed to the base model as is.
    */
   public QuerySettings(String typeName) {
      super(typeName);
   }
}
