/*
 * Editing inputs for a clip: effects, filters, a label, and observable trim, speed and volume
 * values.
 */
package app.ui;

public final class ClipsEditParams {
   public EffectsState effects;
   public PostDraftState filters;
   public String label;
   public StateView trimStart;
   public StateView trimEnd;
   public StateView speed;
   public StateFlow2 volume;
   public StateFlow2 musicVolume;
   public StateFlow2 voiceVolume;
}
