/*
 * Names seek mode 1 "HARD" and any other "SOFT"; null fails unboxing.
 */
package app.ui;

public abstract class SeekModeNames
{
   public static String toSeekModeName(Integer seekMode)
   {
      return seekMode != 1 ? "SOFT" : "HARD";
   }
}
