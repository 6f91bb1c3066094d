/*
 * Maps source codes 1, 2 and 3 to the post gallery, camera and markup names; any other value gives
 * the dm-photo name.
 */
package app.ui;

public abstract class ThreadsMediaSources {
  public static String sourceName(Integer source) {
    int intValue = source.intValue();
    if (intValue != 1) {
      if (intValue != 2) {
        if (intValue != 3) {
          return "threads-dm-photo";
        }
        return "threads-post-markup";
      }
      return "threads-post-camera";
    }
    return "threads-post-gallery";
  }
}
