/*
 * Fixed StringProvider3 with no first or second value and "ai_coach_default" as the third. All
 * instances are equal, hash to one constant and print as "ProjectCreation", and INSTANCE is the
 * shared copy.
 */
package app.ui;

public final class ProjectCreationConfig implements StringProvider3 {
  public static final ProjectCreationConfig INSTANCE = new ProjectCreationConfig(0);

  public ProjectCreationConfig() {}

  @Override
  public final String getFirst() {
    return null;
  }

  @Override
  public final String getSecond() {
    return null;
  }

  /**
   * The only non-null value this provider gives.
   */
  @Override
  public final String getThird() {
    return "ai_coach_default";
  }

  @Override
  public final boolean equals(Object obj) {
    return this == obj || (obj instanceof ProjectCreationConfig);
  }

  @Override
  public final int hashCode() {
    return -1326248928;
  }

  @Override
  public final String toString() {
    return "ProjectCreation";
  }

  public ProjectCreationConfig(int i) {}
}
