/*
 * Resolves an integer index to the descriptor of a music, lyrics, voice, sound, audio, caption or
 * bleep message, or of the project document. The static selectProtoClass supplies the class for
 * the super call, together with the "descriptor" property name and getter signature. The index is
 * then stored so get can return that message's descriptor. For 0 to 70 both switches land on the
 * same message, though each sends a different group through its default branch.
 */
package app.ui;

import X._4jF;

public final class DescriptorAccessorE extends _4jF {

    /**
     * Captured after the superclass constructor finishes and consulted by get each time.
     */
    public final int selector;

    public DescriptorAccessorE(Object obj, int i) {
        // The helper receives the index as a parameter because the selector field is still unset
        // during the super call.
        super(obj, selectProtoClass(i), "descriptor", "getDescriptor()Lpbandk/MessageDescriptor;", 0);

        this.selector = i;
    }

    // Companion class that owns the referenced "descriptor" property.
    public static Class selectProtoClass(int selector) {
        // Example: index 12 falls in 12 to 14 and yields LyricsLineCompanion. Index 57 falls in 52
        // to 63 and yields BleepSettingsCompanion. Index 65 or higher reaches the default and
        // yields ProjectDocumentCompanion.
        switch (selector) {
            case 0:
            case 1:
                return BeatMarkerCompanion.class;

            case 2:
            case 3:
            case 4:
            case 5:
                return BeatGridCompanion.class;

            case 6:
            case 7:
            case 8:
            case 9:
                return MusicSelectionCompanion.class;

            case 10:
            case 11:
                return MusicSegmentCompanion.class;

            case 12:
            case 13:
            case 14:
                return LyricsLineCompanion.class;

            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return LyricsTrackCompanion.class;

            case 22:
            case 23:
                return VoiceoverClipCompanion.class;

            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return VoiceEffectCompanion.class;

            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
                return SoundEffectCompanion.class;

            case 35:
                return SoundLibraryEntryCompanion.class;

            case 36:
            case 37:
                return AudioFadeCompanion.class;

            case 38:
            case 39:
            case 40:
                return AudioMixCompanion.class;

            case 41:
            case 42:
            case 43:
                return AudioDuckingCompanion.class;

            case 44:
            case 45:
            case 46:
            case 47:
                return NoiseReductionCompanion.class;

            // Indexes 35, 48 and 64 each form a group of one, in both switches.
            case 48:
                return CaptionEntryCompanion.class;

            case 49:
            case 50:
            case 51:
                return CaptionStyleCompanion.class;

            case 52:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
            case 59:
            case 60:
            case 61:
            case 62:
            case 63:
                return BleepSettingsCompanion.class;

            case 64:
                return BleepMarkerCompanion.class;

            default:
                return ProjectDocumentCompanion.class;
        }
    }

    // Descriptor of the message whose companion was selected for this index.
    @Override
    public final Object get() {
        // In this switch ProjectDocument's 65 to 70 are listed and BleepSettings' 52 to 63 are
        // left to the default. So index 57 returns BleepSettings.DESCRIPTOR and index 65 returns
        // ProjectDocument.DESCRIPTOR, agreeing with selectProtoClass.
        switch (selector) {
            case 0:
            case 1:
                return BeatMarker.DESCRIPTOR;

            case 2:
            case 3:
            case 4:
            case 5:
                return BeatGrid.DESCRIPTOR;

            case 6:
            case 7:
            case 8:
            case 9:
                return MusicSelection.DESCRIPTOR;

            case 10:
            case 11:
                return MusicSegment.DESCRIPTOR;

            case 12:
            case 13:
            case 14:
                return LyricsLine.DESCRIPTOR;

            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
                return LyricsTrack.DESCRIPTOR;

            case 22:
            case 23:
                return VoiceoverClip.DESCRIPTOR;

            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
                return VoiceEffect.DESCRIPTOR;

            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
                return SoundEffect.DESCRIPTOR;

            case 35:
                return SoundLibraryEntry.DESCRIPTOR;

            case 36:
            case 37:
                return AudioFade.DESCRIPTOR;

            case 38:
            case 39:
            case 40:
                // AudioMix and AudioDucking are read through a lower-case descriptor field rather
                // than DESCRIPTOR.
                return AudioMix.descriptor;

            case 41:
            case 42:
            case 43:
                return AudioDucking.descriptor;

            case 44:
            case 45:
            case 46:
            case 47:
                return NoiseReduction.DESCRIPTOR;

            case 48:
                return CaptionEntry.DESCRIPTOR;

            case 49:
            case 50:
            case 51:
                return CaptionStyle.DESCRIPTOR;

            case 64:
                return BleepMarker.DESCRIPTOR;

            case 65:
            case 66:
            case 67:
            case 68:
            case 69:
            case 70:
                return ProjectDocument.DESCRIPTOR;

            default:
                // Reached by 52 to 63 and by every index outside the listed cases, negatives
                // included.
                return BleepSettings.DESCRIPTOR;
        }
    }

}
