/*
 * When notified of a finish, plays the standard click sound effect on view, which must be set
 * beforehand.
 */
package app.ui;

import android.view.SoundEffectConstants;
import android.view.View;

public final class ViewSoundEffectPlayer implements FinishListener2 {
    public View view;

    @Override
    public void onFinish() {
        view.playSoundEffect(SoundEffectConstants.CLICK);
    }
}
