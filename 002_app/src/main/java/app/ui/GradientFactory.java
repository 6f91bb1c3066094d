/*
 * Builds Android LinearGradient, RadialGradient and SweepGradient shaders from packed offset
 * longs, colour arrays and stop positions. Integer tile modes are mapped through TileModeMapper.
 */
package app.ui;

import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import dalvik.annotation.optimization.NeverInline;

public abstract class GradientFactory {
   @NeverInline
   public static final LinearGradient createLinearGradient(float[] positions, long[] colors, int tileMode, long start, long end) {
      // start and end each pack an x and a y coordinate into one long; the helpers split them
      // before the shader is constructed.
      float startX = ComposerUtils.unpackOffsetX(start);
      float startY = ComposerUtils.unpackOffsetY(start, 4294967295L);
      float endX = ComposerUtils.unpackOffsetX(end);
      float endY = ComposerUtils.unpackOffsetY(end, 4294967295L);
      Shader.TileMode mode = TileModeMapper.toTileMode(tileMode);
      return new LinearGradient(startX, startY, endX, endY, colors, positions, mode);
   }

   public static final RadialGradient createRadialGradient(float[] positions, long[] colors, float radius, int tileMode, long center) {
      float centerX = ChangeTracker.unpackCenterX(center);
      float centerY = ChangeTracker.unpackCenterY(center);
      Shader.TileMode mode = TileModeMapper.toTileMode(tileMode);
      return new RadialGradient(centerX, centerY, radius, colors, positions, mode);
   }

   /**
    * Sweep gradients take no tile mode. When positions is non-null, the platform constructor
    * requires it to match colors in length.
    */
   public static final SweepGradient createSweepGradient(float[] positions, long[] colors, long center) {
      float centerX = ChangeTracker.unpackCenterX(center);
      float centerY = ChangeTracker.unpackCenterY(center);
      return new SweepGradient(centerX, centerY, colors, positions);
   }
}
