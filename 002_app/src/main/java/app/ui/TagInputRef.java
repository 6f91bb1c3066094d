/*
 * Adapts one of three receivers into a one-argument Kotlin function, with kind choosing the
 * target. Kind 0 finishes adding a tag, kinds 1 and 2 record an edit through an event logger, and
 * kind 3 counts a lane event. In invoke, any kind outside 0 to 3 does nothing and returns null
 * instead of Unit.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TagInputRef extends FunctionReference implements Function1 {
   public final int kind;

   public TagInputRef(Object receiver, int kind) {
      super(1, receiver, targetClass(kind), targetName(kind), targetSignature(kind), targetFlags(kind));
      this.kind = kind;
   }

   private static Class targetClass(int kind) {
      if (kind == 0) {
         return StateHolder5.class;
      } else {
         return kind != 1 && kind != 2 ? SignalLogger.class : EventLogger6.class;
      }
   }

   private static String targetName(int kind) {
      if (kind == 0) {
         return "finishAddingTag";
      } else {
         return kind != 1 && kind != 2 ? "countLaneEvent" : "recordEdit";
      }
   }

   private static String targetSignature(int kind) {
      if (kind == 0) {
         return "finishAddingTag(Ljava/lang/String;)Z";
      } else {
         return kind != 1 && kind != 2 ? "countLaneEvent(Ljava/lang/String;J)V" : "recordEdit(Lcom/dalnera/ui/widget/interactive/InteractiveDrawableContainer;Ljava/lang/String;)V";
      }
   }

   /**
    * Only kind 0 reports flag 8; every other kind reports 0.
    */
   private static int targetFlags(int kind) {
      int flags;
      if (kind == 0) {
         flags = 8;
      } else {
         flags = 0;
      }

      return flags;
   }

   @Override
   public final Object invoke(Object value) {
      if (this.kind != 0) {
         if (this.kind != 1 && this.kind != 2) {
            if (this.kind != 3) {
               return null;
            }
            String event = CollectionUtils4.asString(value);
            ((SignalLogger)this.receiver).recordLaneCount(event, 1L);
         } else {
            EventLogger6 logger = (EventLogger6)this.receiver;
            // The value is wrapped in a CallbackLambda together with the logger, and that lambda
            // is passed to record with a null first argument.
            EventLogger6.record(logger, null, new CallbackLambda(61, logger, value));
         }
      } else {
         String tag = (String)value;
         StateHolder5 holder = (StateHolder5)this.receiver;
         // The adding flag is cleared first, so it ends up false even when the tag is empty or a
         // duplicate.
         CollectionUtils4.setFlag(holder.addingTag, false);
         String normalized = TextNormalizer.normalize(tag);
         // A tag that normalizes to empty text is dropped without changing the list.
         if (normalized.length() != 0) {
            // A tag that is already present (ignoring case) is not added again.
            List existingTags = ValueUtils.listValue(holder.tags);
            Iterator iterator = existingTags.iterator();
            while (iterator.hasNext()) {
               // Null entries are skipped. If normalization leaves "cats" as is and the list
               // already holds "Cats", the method returns before the list is touched.
               String existing = CollectionUtils4.nextString(iterator);
               if (existing != null && existing.equalsIgnoreCase(normalized)) {
                  return Unit.INSTANCE;
               }
            }
            // plus yields a new list with the tag at the end, and that list replaces the holder's
            // tags value.
            ItemList updated = ((ItemList)holder.tags.getValue()).plus(normalized);
            holder.tags.updateValue(updated);
         }
      }

      return Unit.INSTANCE;
   }
}
