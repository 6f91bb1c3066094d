/*
 * Callback that receives the MediaEffect once an effect has been applied.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

public interface MediaEffectListener {
   void onEffectApplied(MediaEffect effect);
}
