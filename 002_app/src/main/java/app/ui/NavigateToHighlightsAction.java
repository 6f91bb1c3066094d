/*
 * Stateless marker action: any two instances compare equal and share one fixed hash code, and
 * toString gives "NavigateToHighlightsMetadata". A static field holds a ready instance, and the
 * int constructor ignores its argument.
 */
package app.ui;

public final class NavigateToHighlightsAction implements FilterState2 {
  public static final NavigateToHighlightsAction instance = new NavigateToHighlightsAction(0);

  public NavigateToHighlightsAction() {
  }

  @Override
  public final boolean equals(Object other) {
    return this == other || other instanceof NavigateToHighlightsAction;
  }

  @Override
  public final int hashCode() {
    return 1635847638;
  }

  @Override
  public final String toString() {
    return "NavigateToHighlightsMetadata";
  }

  public NavigateToHighlightsAction(int marker) {
  }
}
