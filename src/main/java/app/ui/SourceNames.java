/*
 * Names a source code: 1 gives SIDELOADED, any other value gives PRELOADED, and null throws when
 * unboxed.
 */
package app.ui;

public abstract class SourceNames {

   public static String toSourceName(Integer source) {
      return source.intValue() != 1 ? "PRELOADED" : "SIDELOADED";
   }
}
