/*
 * Publishes an automatic copy of pending media when the account's privacy status is public.
 * autoShareIfPublic requires that the media was not handled yet and is eligible either by gate or
 * by its own check; it then marks the media handled and asks copyAndFilterMedia for a copy. That
 * copy loses the overlays OverlayFilter rejects and, when a config flag is on, its caption. The
 * copy is returned only if something was removed and it has no remaining trigger overlay, post
 * effects, music credits or caption. A non-null copy goes to PendingMediaManager.publish.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class PendingMediaPublisher {
    public static final PendingMediaPublisher INSTANCE = new PendingMediaPublisher(0);

    public final void autoShareIfPublic(UserSession session, PendingMedia pendingMedia) {
        boolean alreadyHandled = pendingMedia.ingestionData.autoShareHandled;
        boolean isEligibleForPublicVisibility = pendingMedia.isEligibleForAutoShare();
        boolean eligibleByGate = AutoShareEligibility.isEligible(session, pendingMedia);
        boolean canShare = eligibleByGate || isEligibleForPublicVisibility;
        if (!alreadyHandled && canShare) {
            PrivacyStatus privacyStatus = ActionBarBinder.toPrivacyStatus(((ModelBase4) ExperimentHelper.getScoped(session, AccountPrivacyKey.SERVICE_KEY)).privacyValue);
            // A non-public account leaves autoShareHandled unset, so the same media can be checked
            // again later.
            if (privacyStatus == PrivacyStatus.PrivacyStatusPublic) {
                // The flag is set before copying, so a null copy still marks the original as
                // handled and later calls skip it.
                pendingMedia.ingestionData.autoShareHandled = true;
                PendingMedia copyAndFilterMedia = copyAndFilterMedia(session, pendingMedia, eligibleByGate);
                if (copyAndFilterMedia != null) {
                    PendingMediaManager.Companion.getInstance(SessionContext6.getContext(session), session).publish(copyAndFilterMedia, false, true);
                }
            }
        }
    }

    public final PendingMedia copyAndFilterMedia(UserSession session, PendingMedia originalMedia, boolean isExperiment1) {
        // The copy gets a fresh nano-time string and keeps the original's capture session id.
        PendingMedia copiedMedia = PendingMediaCopier.copy(session, originalMedia, InteropHelpers.nanoTimeString());
        String str = originalMedia.captureSessionId;
        copiedMedia.captureSessionId = str;
        copiedMedia.isAutoShareCopy = true;
        RenderCheck.validate(copiedMedia);
        List<TextOverlay> list = originalMedia.overlays;
        if (list == null) {
            list = EmptyList2.EMPTY;
        }
        ArrayList overlayCopies = ListUtils4.toArrayList(list);
        // The size is taken before removeIf, so filteredOverlays reflects whether the filter
        // changed the overlay count.
        int initialSize = overlayCopies.size();
        overlayCopies.removeIf(new OverlayFilter(session, isExperiment1));
        copiedMedia.overlays = overlayCopies;
        boolean filteredOverlays = CollectionUtils4.differ(initialSize, overlayCopies.size());
        String str2 = copiedMedia.caption;
        // A null or empty caption never counts as filtered; a non-empty caption is dropped only
        // when the config flag is on.
        boolean filteredCaption = (str2 == null || str2.length() == 0) ? false : CollectionUtils4.getBoolean(MobileConfigProvider.config(session), 36326764670900225L);
        if (filteredCaption) {
            copiedMedia.caption = null;
        }
        List<TextOverlay> list2 = copiedMedia.overlays;
        if (list2 == null) {
            list2 = EmptyList2.EMPTY;
        }
        // Looks for an overlay that still carries shareable content after filtering.
        boolean hasTrigger = false;
        if (!(list2 instanceof Collection) || !list2.isEmpty()) {
            Iterator<TextOverlay> it = list2.iterator();
            while (it.hasNext()) {
                TextOverlay next = IteratorHelpers.nextOverlay(it);
                StickerModel7 model = next.stickerModel;
                StickerContent content = null;
                if (model != null) {
                    DecoratedModel decoratedModel = model.decoration;
                    if (decoratedModel != null) {
                        content = decoratedModel.unwrap();
                    }
                }
                // A titled sticker counts only when its title is non-blank and passes
                // HashUtil2.isValid after all whitespace is removed.
                if (content instanceof TitledSticker) {
                    TitledItems titledItems = ((TitledSticker) content).titledItems;
                    if (titledItems == null) {
                        continue;
                    }
                    String str3 = titledItems.title;
                    if (str3 == null || StringUtils2.isBlank(str3) || !HashUtil2.isValid(ObjectHelpers.regex("\\s").replace(str3, ""), true)) {
                        continue;
                    }
                } else if (!(content instanceof LyricsSticker) && !(content instanceof SplitScreenEffect) && !(content instanceof LocationStickerModel) && !(content instanceof MentionStickerModel)) {
                    if (content instanceof EffectSticker) {
                        EffectKind kind = ((EffectSticker) content).getEffectInfo().effectKind;
                        if (kind == null) {
                            continue;
                        }
                        int ordinal = kind.ordinal();
                        if (ordinal != 64 && ordinal != 71 && ordinal != 70) {
                            continue;
                        }
                    } else if (next.mediaType != OverlayMediaType.GIF) {
                        continue;
                    }
                }
                hasTrigger = true;
                break;
            }
        }
        boolean hasVoiceover = MediaAudioChecks.hasPostEffects(copiedMedia);
        boolean hasMusicCredits = MediaAudioChecks.hasMusicCredits(copiedMedia);
        boolean isPlain = true;
        if (hasTrigger || hasVoiceover || hasMusicCredits) {
            isPlain = false;
        }
        String str4 = copiedMedia.caption;
        if (str4 != null && str4.length() != 0) {
            isPlain = false;
        }
        overlayCopies.size();
        // For example, removing one overlay from media with no caption, trigger, voiceover or
        // music credits returns the copy. If the caption was kept because the flag is off, the
        // copy is not plain and null is returned.
        if ((!filteredOverlays && !filteredCaption) || !isPlain) {
            return null;
        }
        return copiedMedia;
    }

    public PendingMediaPublisher() {
    }

    public PendingMediaPublisher(int i) {
    }
}
