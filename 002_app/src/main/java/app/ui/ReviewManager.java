/*
 * Holds a review store and an id, with a shared ServiceLogger tagged ReviewService.
 */
package app.ui;

public final class ReviewManager {
    public static final ServiceLogger LOGGER = new ServiceLogger("ReviewService");
    public ReviewStore store;
    public String reviewId;
}
