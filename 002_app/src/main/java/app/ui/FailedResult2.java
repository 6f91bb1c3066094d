/*
 * A Result2 value for failure, shared through FAILED. Every instance equals every other, so all of
 * them share one fixed hash code and print as "Failed".
 */
package app.ui;

/**
 * Result2 class representing failed state
 */
public final class FailedResult2 implements Result2 {

  public static final FailedResult2 FAILED = new FailedResult2();

  public FailedResult2() {}

  @Override
  public final boolean equals(Object obj) {
    return this == obj || obj instanceof FailedResult2;
  }

  @Override
  public final int hashCode() {
    return 983392203;
  }

  @Override
  public final String toString() {
    return "Failed";
  }
}
