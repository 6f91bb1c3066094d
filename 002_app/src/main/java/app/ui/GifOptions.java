/*
 * Registers two LoadOption values that use the empty key updater and Glide GifOptions key names.
 * Decode format defaults to ImageDecodeFormat.DEFAULT, and disable animation defaults to the
 * Boolean from getDefaultBoolean.
 */
package app.ui;

public abstract class GifOptions {
   public static final LoadOption DECODE_FORMAT;
   public static final LoadOption DISABLE_ANIMATION;

   static {
      ImageDecodeFormat defaultFormat = ImageDecodeFormat.DEFAULT;
      KeyUpdater updater = LoadOption.EMPTY_UPDATER;
      DECODE_FORMAT = new LoadOption(updater, defaultFormat, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
      Boolean defaultDisabled = ComposeHelpers.getDefaultBoolean();
      DISABLE_ANIMATION = new LoadOption(updater, defaultDisabled, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
   }
}
