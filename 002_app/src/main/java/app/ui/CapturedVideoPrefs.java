/*
 * Static descriptors for one option: a one-entry PropertyInfo array naming its getter, and a
 * boolean parameter read under the key save_captured_videos.
 */
package app.ui;

public abstract class CapturedVideoPrefs {
   public static final PropertyInfo[] shouldSaveCapturedVideosProperties = new PropertyInfo[]{new C91(CapturedVideoPrefs.class, "shouldSaveCapturedVideos", "getShouldSaveCapturedVideos(Lcom/dalnera/preferences/user/UserPreferences;)Z", 1)};
   public static final ExifKey saveCapturedVideosSetting = ExperimentParams2.getBooleanParam("save_captured_videos", true);
}
