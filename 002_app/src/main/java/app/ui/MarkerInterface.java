/*
 * Declares no members and serves only as a subtype of SerpOverflowActions.
 */
package app.ui;

public interface MarkerInterface extends SerpOverflowActions {
}
