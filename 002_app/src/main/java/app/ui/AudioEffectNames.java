/*
 * Converts a voice-effect enum constant into a fixed uppercase name by switching on the constant's
 * ordinal rather than on the constant itself. The listed ordinals run from 1 to 59, with gaps at
 * 6, 8, 14, 19, 35, 36, 38, 41, 45, 53 and 56 to 58. Those gaps, ordinal 0 and any ordinal above
 * 59 all take the default branch.
 */
package app.ui;

public abstract class AudioEffectNames {
  /**
   * Returns the name of the given voice effect; unlisted ordinals map to "NONE".
   */
  public static final java.lang.String nameOf(final AudioSourceEnum effect) {
      // Dispatch is by position, so inserting or reordering constants in AudioSourceEnum changes
      // which name each constant gets; ordinal 7 maps to "BASSBOOST" whichever constant sits
      // there. A null effect throws NullPointerException on this call.
      switch (effect.ordinal()) {
        case 1: return "AIRY";
        case 2: return "ALIEN";
        case 3: return "ANDROID_";
        case 4: return "ANGELIC";
        case 5: return "AUTOTUNE";
        case 7: return "BASSBOOST";
        case 9: return "CHORUS";
        case 10: return "CRUNCHY";
        case 11: return "DEEP_ECHO";
        case 12: return "DEEP_SYNTH";
        case 13: return "DEMONIC";
        case 15: return "DOUBLE_UP";
        case 16: return "DREAMY";
        case 17: return "ECHO";
        case 18: return "FAN";
        case 20: return "FISHBOWL";
        case 21: return "FUZZ";
        case 22: return "GRITTY";
        case 23: return "HARMONIZE";
        case 24: return "HELIUM";
        case 25: return "INTERCOM";
        case 26: return "INTERMISSION";
        case 27: return "KARAOKE";
        case 28: return "LOFI";
        case 29: return "LOW";
        case 30: return "MACHINE";
        case 31: return "MICROPHONE";
        case 32: return "MONSTROUS";
        case 33: return "MUSICAL_MIC";
        case 34: return "PIXEL";
        case 37: return "PSYCHEDELIC";
        case 39: return "RADIO";
        case 40: return "REVERSE";
        case 42: return "REVERSE_ECHO";
        case 43: return "SLAPBACK";
        case 44: return "SLOWED";
        case 46: return "SPED_UP";
        case 47: return "STADIUM";
        case 48: return "STEREO_SHIFT";
        case 49: return "SUPERNATURAL";
        case 50: return "SURF";
        case 51: return "SWIRL";
        case 52: return "TOY_SPEAKER";
        case 54: return "UNDERWATER";
        case 55: return "VINYL";
        case 59: return "WOBBLE";
        default: return "NONE";
      }
    }
  }
