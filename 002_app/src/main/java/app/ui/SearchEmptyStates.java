/*
 * Maps 1, 2 and 3 to SEARCH_FAILED, BROWSE_FAILED and BROWSE_EMPTY, and any other value to
 * SEARCH_NO_RESULTS, then hashes the name together with the value.
 */
package app.ui;

public abstract class SearchEmptyStates {
  public static int emptyStateCode(Integer state) {
    int intValue = state.intValue();
    return EnumHashes.hashOf(intValue != 1
        ? intValue != 2 ? intValue != 3 ? "SEARCH_NO_RESULTS" : "BROWSE_EMPTY" : "BROWSE_FAILED"
        : "SEARCH_FAILED", intValue);
  }
}
