/*
 * Builds a list of three animation presets, each starting at 1.0 and running for a duration
 * derived from the nullable duration field. The first preset ends at x, and the other two end at
 * y. The collected presets are copied to a list and wrapped in a new PresetList.
 */
package app.ui;

import android.content.Context;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class SpacingPresetSpec implements PresetSpecInterface {

  public Integer duration;
  
  public float x;
  
  public float y;
  
  @Override
  public final Object createPresets(Context context, ComponentService componentService) {
      AbstractCollection presets = CollectionUtils4.newList();
      // getDurationMs is called again before each preset, each time with the same duration field.
      long durationMs = AnimationDurations.getDurationMs(this.duration);
      AlphaAnimationValues alpha = new AlphaAnimationValues();
      alpha.startValue = 1.0F;
      alpha.endValue = this.x;
      alpha.durationMs = durationMs;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      durationMs = AnimationDurations.getDurationMs(this.duration);
      ScaleXAnimationValues scaleX = new ScaleXAnimationValues();
      scaleX.startValue = 1.0F;
      scaleX.endValue = this.y;
      scaleX.durationMs = durationMs;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      durationMs = AnimationDurations.getDurationMs(this.duration);
      SpacingPresetC third = new SpacingPresetC();
      third.startValue = 1.0F;
      third.endValue = this.y;
      third.durationMs = durationMs;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // The presets are added in the order alpha, scale X, then the third preset.
      presets.add(alpha);
      presets.add(scaleX);
      presets.add(third);
      List presetList = ListUtils4.toList(presets);
      Preconditions.requireNonNull(presetList);
      PresetList result = new PresetList();
      result.presets = presetList;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return result;
   }
}
