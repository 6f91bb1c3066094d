/*
 * A stateless LoadState printed as "Loading". Every instance equals every other and hashes to one
 * constant, so a new instance still matches INSTANCE.
 */
package app.ui;

public final class LoadingState4 implements LoadState {
   public static final LoadingState4 INSTANCE = new LoadingState4(0);

   public LoadingState4() {
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof LoadingState4;
   }

   @Override
   public final int hashCode() {
      return 1972385687;
   }

   @Override
   public final String toString() {
      return "Loading";
   }

   public LoadingState4(int i) {
   }
}
