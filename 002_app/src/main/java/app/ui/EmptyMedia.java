/*
 * An empty OptionalRef with code -1 and an empty message. All instances compare equal and share
 * one fixed hash code, so any instance matches INSTANCE in lookups.
 */
package app.ui;

public final class EmptyMedia implements OptionalRef {
   public static final EmptyMedia INSTANCE = new EmptyMedia(0);

   public EmptyMedia() {
   }

   @Override
   public int getCode() {
      return -1;
   }

   @Override
   public String getMessage() {
      return "";
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         return other instanceof EmptyMedia;
      }
   }

   @Override
   public int hashCode() {
      return -700534422;
   }

   @Override
   public String toString() {
      return "Media";
   }

   public EmptyMedia(int i) {
   }
}
