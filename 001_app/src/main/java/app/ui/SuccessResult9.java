/*
 * Success variant of Result wrapping one SectionContent. Equality and hash depend only on content,
 * and toString prefixes the content with Success(content=.
 */
package app.ui;

public final class SuccessResult9 extends Result {

  public SectionContent content;

  @Override
  public boolean equals(final Object other) {
    if (this != other) {
      if (other instanceof SuccessResult9) {
        final SuccessResult9 that = (SuccessResult9) other;
        if (Preconditions.areEqual(this.content, that.content)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    return this.content.hashCode();
  }

  @Override
  public String toString() {
    return HashUtils3.concatWith("Success(content=", this.content);
  }
}
