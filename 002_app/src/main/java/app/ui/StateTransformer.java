/*
 * Maps one TrackGroup to another TrackGroup through transform.
 */
package app.ui;

public interface StateTransformer {
  TrackGroup transform(TrackGroup input);
}
