/*
 * Stateless marker action: all instances are equal, share one fixed hash code and print as "Exit".
 * The int constructor ignores its argument.
 */
package app.ui;

public final class ExitAction implements FilterState2 {
  public static final ExitAction instance = new ExitAction(0);

  public ExitAction() {
  }

  @Override
  public final boolean equals(Object other) {
    return this == other || other instanceof ExitAction;
  }

  @Override
  public final int hashCode() {
    return 163448698;
  }

  @Override
  public final String toString() {
    return "Exit";
  }

  public ExitAction(int marker) {
  }
}
