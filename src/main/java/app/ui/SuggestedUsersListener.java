/*
 * Receives suggested-users events keyed by id: follow creation and status changes, row impressions
 * with an optional position, and clicks and hides with a position and selection.
 */
package app.ui;

public interface SuggestedUsersListener {
   void logFollowCreate(String id);

   void logFollowStatusChange(String id, String state);

   void logRowImpression(String id, Integer position);

   void logSuggestionClick(String id, int position, boolean isSelected);

   void logSuggestionHide(String id, int position, boolean isSelected);
}
