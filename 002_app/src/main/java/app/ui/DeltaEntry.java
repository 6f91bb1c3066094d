/*
 * Holds one delta record made of sequence id, key, value and flag. Equality and hashing both cover
 * all four fields, so equal entries also hash alike.
 */
package app.ui;

public final class DeltaEntry implements DeltaItem {

   public long sequenceId;
   public String key;
   public String value;
   public boolean flag;

   @Override
   public String getNullText() {
      // Null here whatever the fields hold.
      return null;
   }

   @Override
   public long getSequenceId() {
      return this.sequenceId;
   }

   @Override
   public String getValue() {
      return this.value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeltaEntry)) {
         return false;
      } else {
         DeltaEntry that = (DeltaEntry)other;
         return this.flag == that.flag
            && NullChecks.areEqual(this.key, that.key)
            && NullChecks.areEqual(this.value, that.value)
            && this.sequenceId == that.sequenceId
            && NullChecks.isFlagSet();
      }
   }

   @Override
   public int hashCode() {
      // Starts from the flag and key, multiplies by 31, then folds in the value and then the
      // sequence id through the HashUtils3 helpers.
      int hash = (BooleanHashUtils.hashBoolean(this.flag) + HashUtils3.hashString(this.key)) * 31;
      hash = HashUtils3.combineString(this.value, hash);
      return HashUtils3.combineLong(this.sequenceId, hash);
   }
}
