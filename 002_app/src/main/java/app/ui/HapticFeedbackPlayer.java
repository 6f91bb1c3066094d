/*
 * Plays short haptic ticks whose strength follows a velocity. The constructor reads the system
 * haptic setting once and keeps a platform vibrator. It also records whether primitive 7 is
 * supported. vibrate then picks one of three paths by API level.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;
import android.provider.Settings;

public final class HapticFeedbackPlayer {
    public final boolean hapticsEnabled;
    public final boolean primitivesSupported;
    public final Vibrator vibrator;

    public HapticFeedbackPlayer(Context context) {
        ContentResolver contentResolver = context.getContentResolver();
        // A missing setting counts as 1, so haptics stay on unless the setting turns them off.
        this.hapticsEnabled = ModelHelpers.isNonZero(Settings.System.getInt(contentResolver, "haptic_feedback_enabled", 1));
        Object vibrator;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            VibratorManager vibratorManager = (VibratorManager) context.getSystemService(VibratorManager.class);
            if (vibratorManager == null) {
                vibrator = null;
            } else {
                vibrator = vibratorManager.getDefaultVibrator();
            }
        } else {
            vibrator = context.getSystemService(Vibrator.class);
        }

        this.vibrator = (Vibrator) vibrator;

        boolean supported;
        // Primitive support stays false below R, and also when there is no vibrator or it has no
        // hardware.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || this.vibrator == null || !this.vibrator.hasVibrator()) {
            supported = false;
        } else {
            supported = this.vibrator.areAllPrimitivesSupported(7);
        }

        this.primitivesSupported = supported;
    }

    public final void vibrate(float velocity) {
        if (this.hapticsEnabled) {
            // Dividing by 9 gives velocity 4.5 an intensity of 0.5. Then 0.5^0.6 ≈ 0.66, and times
            // 0.52 gives about 0.34. A velocity of 9 gives 0.52.
            float intensity = CoerceKt.coerceToUnitFloat(Math.abs(velocity) / 9.0f);
            float coerced = (float) Math.pow(intensity, 0.6000000238418579) * 0.52f;

            Number res;
            // R or later with primitives takes the composition path, R or Q otherwise takes the
            // predefined one, and anything below Q is unsupported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                if (this.primitivesSupported) {
                    res = Constants2.COMPOSITION;
                } else {
                    res = Constants2.PREDEFINED;
                }
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    res = Constants2.UNSUPPORTED;
                } else {
                    res = Constants2.PREDEFINED;
                }
            }

            VibrationEffect effect;
            // The scaled strength is used only in case 0. Any value other than 0 or 1 returns
            // without vibrating.
            switch (res.intValue()) {
                case 0:
                    effect = VibrationEffect.startComposition().addPrimitive(7, coerced).compose();
                    break;
                case 1:
                    effect = VibrationEffect.createPredefined(2);
                    break;
                default:
                    return;
            }

            Preconditions.requireNonNullResult(effect);

            if (this.vibrator != null) {
                this.vibrator.vibrate(effect);
            }
        }
    }
}
