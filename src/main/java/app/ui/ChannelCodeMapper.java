/*
 * Turns a channel into a code string: 1, 4 and 5 keep their digit, and any other value gives "6".
 */
package app.ui;

public abstract class ChannelCodeMapper {

  public static String toSourceCode(Integer channel) {
    // A null channel throws NullPointerException when it is unboxed for the switch.
    switch (channel) {
      case 1:
        return "1";
      case 2:
      case 3:
      default:
        return "6";
      case 4:
        return "4";
      case 5:
        return "5";
    }
  }
}
