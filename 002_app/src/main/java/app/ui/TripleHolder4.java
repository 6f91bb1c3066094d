/*
 * Immutable value grouping three references, any of which may be null, with equality and hashing
 * over all three.
 */
package app.ui;

public final class TripleHolder4 {
  public final OnboardingConfig2 second;
  public final ThirdType third;
  public final FirstType first;

  public TripleHolder4() {
    this(null, null, null);
  }

  public TripleHolder4(FirstType firstType, OnboardingConfig2 onboardingConfig2, ThirdType thirdType) {
    this.third = thirdType;
    this.second = onboardingConfig2;
    this.first = firstType;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    if (this != obj) {
      if (obj instanceof TripleHolder4) {
        TripleHolder4 tripleHolder4 = (TripleHolder4) obj;
        // Two instances are equal when third, second and first all match under
        // Preconditions.areEqual.
        return (Preconditions.areEqual(this.third, tripleHolder4.third)) && (Preconditions.areEqual(this.second, tripleHolder4.second)) && (Preconditions.areEqual(this.first, tripleHolder4.first));
      } else {
        z = false;
      }
    }
    return z;
  }

  @Override
  public final int hashCode() {
    // Folds the fields with factor 31 in the order third, second, first: (h3*31 + h2)*31 + h1.
    int hashOf = ChangeTracker.hashOf(this.third) * 31;
    return (hashOf + ChangeTracker.hashOf(this.second)) * 31 + ChangeTracker.hashOfOrZero(this.first);
  }
}
