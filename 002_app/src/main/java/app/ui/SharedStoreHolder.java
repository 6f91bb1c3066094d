/*
 * Builds once an enter transition and an exit transition, each from the same AnimationSpec2
 * arguments and combined with an offset built from null and 15.
 */
package app.ui;

public abstract class SharedStoreHolder {
   public static final DialogOptions primaryStore;
   public static final _4pE secondaryStore;

   static {
      primaryStore = AnimateSpecHelper.enterBuilder(new AnimationSpec2(ColorDefaults2.DEFAULT, 1000, 0)).transitionWith(AnimateSpecHelper.enterOffset(null, 15));
      secondaryStore = AnimateSpecHelper.exitBuilder(new AnimationSpec2(ColorDefaults2.DEFAULT, 1000, 0)).transitionWith(AnimateSpecHelper.exitOffset(null, 15));
   }
}
