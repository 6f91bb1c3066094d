/*
 * Searches a tree of conditions depth-first for the first key whose value in the store's map is
 * non-null, and returns null when no leaf resolves.
 */
package app.ui;

import java.util.Iterator;

public final class KeyResolver2 {
   public KeyResolver2() {
   }

   /**
    * A key leaf resolves to its own key when the map holds a non-null value for it. Any and all
    * groups both return their first child that resolves, so for all(a unmapped, b mapped) the
    * result is b. Any other condition type throws.
    */
   public static final String findFirstResolvable(KeyStore state, Condition2 condition, KeyResolver2 snapshot) {
      if (condition instanceof KeyCondition) {
         String k = ((KeyCondition) condition).key;
         return state.map.get(k) != null ? k : null;
      } else if (condition instanceof AnyCondition) {
         Iterator iterator = ((AnyCondition) condition).children.iterator();

         String r;
         while (true) {
            if (iterator.hasNext()) {
               // Children are given the default resolver; only a wrapped condition passes snapshot
               // on unchanged.
               r = findFirstResolvable(state, (Condition2) iterator.next(), KeyResolverDefaults.defaultResolver);
               if (r == null) {
                  continue;
               }
            } else {
               r = null;
            }

            return r;
         }
      } else if (condition instanceof AllCondition) {
         Iterator iterator = ((AllCondition) condition).children.iterator();

         String r;
         while (true) {
            if (iterator.hasNext()) {
               r = findFirstResolvable(state, (Condition2) iterator.next(), KeyResolverDefaults.defaultResolver);
               if (r == null) {
                  continue;
               }
            } else {
               r = null;
            }

            return r;
         }
      } else if (condition instanceof WrappedCondition) {
         WrappedCondition wrappedCondition = (WrappedCondition) condition;
         return findFirstResolvable(state, wrappedCondition.wrapped, snapshot);
      } else if (Preconditions.areEqual(condition, TrueCondition.INSTANCE)) {
         // The true condition names no key, so it never resolves.
         return null;
      } else {
         throw CollectionUtils4.noBranchMatched();
      }
   }

   public KeyResolver2(int i) {
   }
}
