/*
 * Plain mutable holder pairing a media handle with a count and a label.
 */
package app.ui;

public final class StoryHolder {
  public int count;
  public MediaHandle media;
  public String label;
}
