/*
 * Mutable value type holding nine boolean timeline options, such as looping, safe-zone guides,
 * snapping and caption translation. It compares, hashes and prints by value. All three methods
 * cover every field in the same order, starting with playbackLoopingEnabled, which differs from
 * the field declaration order below. Any new field has to be added to all three.
 */
package app.ui;

public final class SchematizedClipsTimelineSettings {
    /**
     * The fields are public and mutable, so changing one after the object is used as a map key or
     * set element changes its hash and can make it unfindable.
     */
    public boolean audioLayerRippleEnabled;
    public boolean hasUserSetTranslateTextCaptions;
    public boolean playbackLoopingEnabled;
    public boolean showFrames;
    public boolean showMainTrackAudio;
    public boolean showSafeZoneGuides;
    public boolean snapping;
    public boolean translateTextCaptionsEnabled;
    public boolean visualLayerRippleEnabled;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SchematizedClipsTimelineSettings)) {
            return false;
        }
        SchematizedClipsTimelineSettings schematizedClipsTimelineSettings = (SchematizedClipsTimelineSettings) obj;
        // Two settings are equal only when all nine flags match; identity and type checks come
        // first.
        return this.playbackLoopingEnabled == schematizedClipsTimelineSettings.playbackLoopingEnabled && this.showMainTrackAudio == schematizedClipsTimelineSettings.showMainTrackAudio && this.showFrames == schematizedClipsTimelineSettings.showFrames && this.showSafeZoneGuides == schematizedClipsTimelineSettings.showSafeZoneGuides && this.visualLayerRippleEnabled == schematizedClipsTimelineSettings.visualLayerRippleEnabled && this.audioLayerRippleEnabled == schematizedClipsTimelineSettings.audioLayerRippleEnabled && this.snapping == schematizedClipsTimelineSettings.snapping && this.translateTextCaptionsEnabled == schematizedClipsTimelineSettings.translateTextCaptionsEnabled && this.hasUserSetTranslateTextCaptions == schematizedClipsTimelineSettings.hasUserSetTranslateTextCaptions;
    }

    @Override
    public final int hashCode() {
        // Folds the flags innermost first, from playbackLoopingEnabled out to
        // hasUserSetTranslateTextCaptions. Every flag contributes, and the nesting order fixes the
        // resulting value.
        return CollectionUtils4.finishBooleanHash(this.hasUserSetTranslateTextCaptions, HashUtils3.combineBoolean(this.translateTextCaptionsEnabled, HashUtils3.combineBoolean(this.snapping, HashUtils3.combineBoolean(this.audioLayerRippleEnabled, HashUtils3.combineBoolean(this.visualLayerRippleEnabled, HashUtils3.combineBoolean(this.showSafeZoneGuides, HashUtils3.combineBoolean(this.showFrames, HashUtils3.combineBoolean(this.showMainTrackAudio, UiHelpers.hashBoolean(this.playbackLoopingEnabled)))))))));
    }

    @Override
    public final String toString() {
        boolean z = this.playbackLoopingEnabled;
        boolean z2 = this.showMainTrackAudio;
        boolean z3 = this.showFrames;
        boolean z4 = this.showSafeZoneGuides;
        boolean z5 = this.visualLayerRippleEnabled;
        boolean z6 = this.audioLayerRippleEnabled;
        boolean z7 = this.snapping;
        boolean z8 = this.translateTextCaptionsEnabled;
        boolean z9 = this.hasUserSetTranslateTextCaptions;
        // Produces text starting with the class name and playbackLoopingEnabled, then names each
        // flag in the equals order. The last label and value are appended by
        // SharedHelpers2.appendBoolArg.
        StringBuilder newStringBuilder = MediaHelpers.newStringBuilder("SchematizedClipsTimelineSettings(playbackLoopingEnabled=", z);
        newStringBuilder.append(", showMainTrackAudio=");
        newStringBuilder.append(z2);
        newStringBuilder.append(", showFrames=");
        newStringBuilder.append(z3);
        newStringBuilder.append(", showSafeZoneGuides=");
        newStringBuilder.append(z4);
        newStringBuilder.append(", visualLayerRippleEnabled=");
        newStringBuilder.append(z5);
        newStringBuilder.append(", audioLayerRippleEnabled=");
        newStringBuilder.append(z6);
        newStringBuilder.append(", snapping=");
        newStringBuilder.append(z7);
        newStringBuilder.append(", translateTextCaptionsEnabled=");
        newStringBuilder.append(z8);
        return SharedHelpers2.appendBoolArg(", hasUserSetTranslateTextCaptions=", newStringBuilder, z9);
    }
}
