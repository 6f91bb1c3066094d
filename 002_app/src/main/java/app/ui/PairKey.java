/*
 * Key of two parts and an easing curve, compared field by field and hashed in the order second,
 * first, third.
 */
package app.ui;

public final class PairKey {
   public KeyPart first;
   public KeyPart second;
   public EasingCurve2 third;

   @Override public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PairKey)) {
            return false;
         } else {
            PairKey key = (PairKey)other;
            // equals is called on this key's own fields, so any null field here throws
            // NullPointerException.
            if (this.second.equals(key.second) && this.first.equals(key.first) && this.third.equals(key.third)) {
               return true;
            } else {
               return false;
            }
         }
      } else {
         return true;
      }
   }

   public int hashCode() {
      int hash = CollectionUtils4.hashNullable(this.second);
      int combined = CollectionUtils4.combineHash(this.first, hash);
      return CollectionUtils4.appendHash(this.third, combined);
   }
}
