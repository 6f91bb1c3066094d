/*
 * Builds a thread's presence from its role, two optional times in seconds and ten flags. The
 * checks run in a fixed order and give one of five results: an empty item once l2 has passed, a
 * typed item, a media item while l is still ahead, a ThreadViewEvent, or a voice item. Media and
 * voice items also take the muted (z6) and highlighted (z7) flags.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ThreadPresenceKt {
    public static final ItemFactory createPresence(SpectatorVisibility spectatorVisibility, Long l, Long l2, String str, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10) {
        Preconditions.requireNonNullString(str);
        long currentTimeSeconds = CommonUtils.currentTimeSeconds();
        SpectatorVisibility visibility = SpectatorVisibility.PUBLIC_SPECTATOR;
        boolean isPublicSpectator = ComposerUtils.areEqual(spectatorVisibility, visibility);
        PresenceItem presenceItem;
        // Once the current time reaches l2 the item is empty whatever the flags are; with l2 =
        // 100, a current time of 100 already counts as reached.
        if (l2 != null && currentTimeSeconds >= l2.longValue()) {
            EmptyPresenceItem emptyPresenceItem = new EmptyPresenceItem(IntConstants.STATUS_A);
            presenceItem = emptyPresenceItem;
            emptyPresenceItem.role = spectatorVisibility;
        } else if (!z && z8 && !z4 && !z5) {
            TypedPresenceItem createTypedItem = ItemFactory.createTypedItem(l, l2, str, z9 ? 1 : 0);
            presenceItem = createTypedItem;
            createTypedItem.highlighted = z10;
        } else {
            // A media item is made only while the current time is before l; when l is null or
            // already reached, control falls through to the voice branch.
            if (l != null) {
                long longValue = l.longValue();
                if (currentTimeSeconds < longValue) {
                    MediaPresenceItem mediaPresenceItem;
                    // z5 gives the media item PUBLIC_SPECTATOR and z4 gives it PUBLIC_SPEAKER, and
                    // both force the z3 argument to 0; otherwise the caller's role and z3 are
                    // used.
                    if (!z5) {
                        if (!z4) {
                            mediaPresenceItem = ItemFactory.createMediaItem(spectatorVisibility, z2 ? 1 : 0, z3 ? 1 : 0, longValue);
                        } else {
                            visibility = SpectatorVisibility.PUBLIC_SPEAKER;
                            mediaPresenceItem = ItemFactory.createMediaItem(visibility, z2 ? 1 : 0, 0, longValue);
                        }
                    } else {
                        mediaPresenceItem = ItemFactory.createMediaItem(visibility, z2 ? 1 : 0, 0, longValue);
                    }
                    mediaPresenceItem.muted = z6;
                    mediaPresenceItem.highlighted = z7;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return mediaPresenceItem;
                }
            }
            long defaultTime = 0L;
            VoicePresenceItem voicePresenceItem;
            if (z5) {
                // A missing l2 is passed as 0.
                voicePresenceItem = ItemFactory.createVoiceItem(visibility, z2 ? 1 : 0, 0, l2 != null ? l2.longValue() : defaultTime);
            } else {
                // Without z5, either z4 or a role other than PUBLIC_SPECTATOR together with z
                // returns ThreadViewEvent(false) instead of an item.
                if (z4 || !isPublicSpectator && z) {
                    return new ThreadViewEvent(false);
                }
                voicePresenceItem = ItemFactory.createVoiceItem(spectatorVisibility, z2 ? 1 : 0, z3 ? 1 : 0, l2 != null ? l2.longValue() : defaultTime);
            }
            presenceItem = voicePresenceItem;
            voicePresenceItem.muted = z6;
            voicePresenceItem.highlighted = z7;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return presenceItem;
    }
}
