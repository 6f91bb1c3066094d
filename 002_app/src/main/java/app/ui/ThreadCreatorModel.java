/*
 * Holds one thread creator entry: the linked account, a sort index, and muted, favourite,
 * follower, blocked and subscriber flags. Primitive fields are always serialized, while the
 * nullable flags are written only when set. equals and hashCode cover all seven fields in one
 * order.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;

public final class ThreadCreatorModel extends DictBase implements ChatInteractive {
   public int sortIndex;
   public LinkedAccount threadCreator;
   public Boolean isFavorite;
   public Boolean isFollower;
   public Boolean isBlocked;
   public Boolean isSubscriber;
   public boolean isMuted;

   public ThreadCreatorModel(String id) {
      super(id);
   }

   @Override
   public final Object getFieldByKey(int fieldOffset) {
      switch (fieldOffset) {
         case -2036034753:
            return this.isBlocked;
         case -2015362923:
            // sortIndex and isMuted are primitives, so these keys return boxed values.
            return this.sortIndex;
         case -1384281353:
            return this.threadCreator;
         case -433228909:
            return this.isFollower;
         case 1085609629:
            return this.isSubscriber;
         case 1497989371:
            return this.isFavorite;
         case 1585390550:
            return this.isMuted;
         default:
            throw HashUtils3.invalidFieldKey(fieldOffset);
      }
   }

   @Override
   public final Map serializeFields(TraversalOptions options) {
      AbstractMap fieldMap = ComposeUtils.newFieldMap(options);
      // Primitive fields are written unconditionally under looked-up keys. The boxed flags below
      // go through putIfNotNull instead.
      fieldMap.put(StringTable.getString(92), this.sortIndex);
      fieldMap.put(StringLookupTable.lookupString(6), this.isMuted);
      GraphQLModelHelpers.putIfNotNull(StringLookupTable.lookupString(57), this.isFavorite, fieldMap);
      GraphQLModelHelpers.putIfNotNull("is_follower", this.isFollower, fieldMap);
      GraphQLModelHelpers.putIfNotNull(StringLookupTable.lookupString(124), this.isBlocked, fieldMap);
      GraphQLModelHelpers.putIfNotNull("is_subscriber", this.isSubscriber, fieldMap);
      // threadCreator.toFieldMap is called without a null check, so threadCreator must be set
      // before serializing or a NullPointerException is thrown.
      return LayoutInflaterUtils.putNamedEntry("thread_creator", this.threadCreator.toFieldMap(options), fieldMap);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ThreadCreatorModel)) {
         return false;
      } else {
         ThreadCreatorModel otherModel = (ThreadCreatorModel)other;
         // Primitives are compared with ==, and the boxed flags and threadCreator through
         // Checks.areEqual.
         if (this.sortIndex == otherModel.sortIndex && this.isMuted == otherModel.isMuted && Checks.areEqual(this.isFavorite, otherModel.isFavorite) && Checks.areEqual(this.isFollower, otherModel.isFollower) && Checks.areEqual(this.isBlocked, otherModel.isBlocked) && Checks.areEqual(this.isSubscriber, otherModel.isSubscriber) && Checks.areEqual(this.threadCreator, otherModel.threadCreator)) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // sortIndex times 31 seeds the chain. With sortIndex 2 the seed is 62, which is passed to
      // hashBoolean together with isMuted.
      int sortIndexHash = this.sortIndex * 31;
      int partialHash = ((((HashUtils3.hashBoolean(this.isMuted, sortIndexHash) + HashUtils3.hashObject(this.isFavorite)) * 31 + HashUtils3.hashObject(this.isFollower)) * 31 + HashUtils3.hashObject(this.isBlocked)) * 31 + HashUtils3.hashObjectLast(this.isSubscriber)) * 31;
      // threadCreator is folded in last, after the final multiplication by 31 inside partialHash.
      return CollectionUtils4.combineHash(this.threadCreator, partialHash);
   }
}
