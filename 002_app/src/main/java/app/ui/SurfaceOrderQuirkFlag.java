/*
 * Each instance records whether the quirk registry holds a SurfaceOrderQuirk entry.
 */
package app.ui;

import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;

public final class SurfaceOrderQuirkFlag {
  public final boolean isSurfaceOrderQuirky =
      ComposerUtils.isPresent(QuirkRegistry.quirks.get(SurfaceOrderQuirk.class));
}
