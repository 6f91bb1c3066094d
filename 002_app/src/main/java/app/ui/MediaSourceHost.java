/*
 * Model contract exposing its media source as a ShareTarget6.
 */
package app.ui;

public interface MediaSourceHost extends GraphQLModelInterface {
   ShareTarget6 getMediaSource();
}
