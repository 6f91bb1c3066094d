/*
 * Maps a state code to a name: 0 is Never, 1 is MEmu, and any other value is MEmuCleared.
 */
package app.ui;

public abstract class MemuStateNames {
   public static String describeMemuState(Integer memuValue) {
      return memuValue == 0 ? "Never" : (memuValue == 1 ? "MEmu" : "MEmuCleared");
   }
}
