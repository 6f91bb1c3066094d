/*
 * Reads the saved audio enhance model path from preferences, defaulting to empty, and passes it
 * through null and non-empty checks.
 */
package app.ui;

public abstract class AudioEnhanceConfig {

   public static final String getModelPath(AiConsentPrefsFactory prefsFactory) {
      NullChecks.requireNonNull(prefsFactory);
      String path = prefsFactory.prefs.getString("clips_audio_enhance_model_path", "");
      NullChecks.requireNonEmpty(path);
      return path;
   }
}
