/*
 * Supplies the drawables for an IconSet. The getters for back, camera, close, default and warning
 * return null, so callers must handle a missing icon. The other getters each load one fixed
 * drawable resource through the Context they are given.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalnera.barcelona.R;

public final class BarcelonaIconProvider implements IconSet {
  @Override
  public final Drawable getBackIcon(Context context) {
    return null;
  }

  @Override
  public final Drawable getCameraIcon(Context context) {
    return null;
  }

  @Override
  public final Drawable getCloseIcon(Context context) {
    return null;
  }

  @Override
  public final Drawable getDeleteIcon(Context context) {
    // Loaded through the given Context on every call; this class caches nothing, so callers that
    // need the icon repeatedly should keep the result.
    return context.getDrawable(R.drawable.instagram_id_card_prism_outline_24);
  }

  @Override
  public final Drawable getDefaultIcon(Context context) {
    return null;
  }

  @Override
  public final Drawable getEditIcon(Context context) {
    return context.getDrawable(R.drawable.instagram_camera_effects_pano_outline_24_swappable);
  }

  @Override
  public final Drawable getErrorIcon(Context context) {
    return context.getDrawable(R.drawable.instagram_arrow_left_outline_24);
  }

  @Override
  public final Drawable getFlashIcon(Context context) {
    return context.getDrawable(R.drawable.instagram_video_chat_filled_24);
  }

  @Override
  public final Drawable getInfoIcon(Context context) {
    return context.getDrawable(R.drawable.instagram_sparkles_outline_24);
  }

  @Override
  public final Drawable getMenuIcon(Context context) {
    return context.getDrawable(R.drawable.instagram_fit_outline_24);
  }

  @Override
  public final Drawable getSearchIcon(Context context) {
    return context.getDrawable(R.drawable.instagram_fullscreen_outline_24);
  }

  @Override
  public final Drawable getShareIcon(Context context) {
    return context.getDrawable(R.drawable.instagram_settings_outline_24);
  }

  @Override
  public final Drawable getSuccessIcon(Context context) {
    return context.getDrawable(R.drawable.instagram_x_outline_24);
  }

  @Override
  public final Drawable getWarningIcon(Context context) {
    return null;
  }

  /**
   * The class has no fields, so every instance behaves the same whichever constructor made it.
   */
  public BarcelonaIconProvider() {
  }

  /**
   * The int argument is ignored.
   */
  public BarcelonaIconProvider(int i) {
  }
}
