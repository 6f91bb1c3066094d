/*
 * Decides whether a pending media item's stickers can be split off for isolated processing, and
 * returns an EligibilityResult with a yes or no, a reason and, on yes, which stickers are
 * removable and which stay in the base. evaluateEligibility drives the flow: it checks two
 * media-level config flags, then media conditions via getIneligibilityReason, then looks for a
 * blocking sticker, then sorts each sticker with isStickerRemovable and rejects orders where a
 * removable sticker sits beneath a kept one. The instance fields mode and session feed the
 * instance methods' config lookups and the account check, so both must be set before those methods
 * run.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.model.StickerIsolationData;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import redex.$StoreFenceHelper;

public final class StickerIsolationGate {
    /**
     * Experiment group passed to config lookups in isStickerRemovable and evaluateEligibility, and
     * in isIsolationAllowed when the integer config value is 1 to 3.
     */
    public ExperimentGroup mode;
    /**
     * Session used to obtain config readers and, in getIneligibilityReason, the account whose
     * privacy status is checked.
     */
    public UserSession session;

    /**
     * Builds an ineligible result carrying only a reason; all three lists are the one shared
     * EmptyItemList instance.
     */
    public static final EligibilityResult createResult(String reason) {
        List empty = EmptyItemList.INSTANCE;
        EligibilityResult result = new EligibilityResult();
        result.eligible = false;
        result.reason = reason;
        result.removable = empty;
        result.kept = empty;
        result.removableIndices = empty;
        // Store fence so the fields are visible before the result is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    /**
     * Picks the model to inspect: the decorated model's sticker when a sticker source with a
     * decorated model exists, otherwise the source's own model; callers treat a null result as not
     * eligible.
     */
    public static final StickerModel getStickerContent(FilterSource filterSource) {
        StickerSource stickerSource = filterSource.stickerSource;
        if (stickerSource != null) {
            DecoratedModel decoratedModel = stickerSource.decoratedModel;
            if (decoratedModel != null) {
                return decoratedModel.getSticker();
            }
        }
        return filterSource.getModel();
    }

    /**
     * Static form of the per-sticker test, with group and session passed in: text stickers pass
     * unless decorative, other stickers pass only as lyrics, location or STANDARD type, and then
     * either of two config flags must be on.
     */
    public static boolean isStickerEligible(ExperimentGroup experimentGroup, UserSession userSession, FilterSource filterSource) {
        StickerModel content = getStickerContent(filterSource);
        if (content == null) {
            return false;
        }
        if (content instanceof TextStickerModel) {
            TitledItems titledItems = ((TextStickerModel) content).titledItems;
            if (titledItems != null) {
                String title = titledItems.title;
                // Emoji-only text is decorative and never isolated
                if (title != null && !StringChecks.isEmpty(title) && AppHelpers.isBlankString(title)) {
                    return false;
                }
            }
        } else if (!(content instanceof LyricsSticker) && !(content instanceof LocationStickerModel)
                && content.getStickerType() != StickerType.STANDARD) {
            return false;
        }
        boolean isolationEnabled = ObjectHelpers.getMobileConfigBool(experimentGroup, MobileConfigProvider.getConfigReader(userSession, false), 36327396030372929L);
        boolean lowRamEnabled = ObjectHelpers.getMobileConfigBool(experimentGroup, MobileConfigProvider.getConfigReader(userSession, false), 36327396030766149L);
        return isolationEnabled || lowRamEnabled;
    }

    /**
     * Lets isolation proceed despite post effects or music credits only when relaxed is true, no
     * sticker blocks, and a config flag read under the group chosen below is on; every other path
     * returns false.
     */
    public static final boolean isIsolationAllowed(StickerIsolationGate gate, PendingMedia pendingMedia, boolean relaxed) {
        if (relaxed) {
            List stickers = pendingMedia.stickers;
            // A null sticker list is treated as empty, so with no stickers nothing blocks.
            if (gate.findBlockingSticker(stickers == null ? EmptyItemList.INSTANCE : stickers) == null) {
                UserSession userSession = gate.session;
                ConfigReader configReader = CommonHelpers.getConfigReader(userSession, false);
                ExperimentGroup experimentGroup = ExperimentGroup.DEFAULT;
                long value = ((MobileConfigUnsafeContext) configReader).BqX(experimentGroup, 36596338293607120L);
                // Values 1..3 use the gate's own experiment group
                if (1L <= value && value < 4L) {
                    experimentGroup = gate.mode;
                }
                if (ObjectHelpers.getMobileConfigBool(experimentGroup, MobileConfigProvider.getConfigReader(userSession, false), 36314863316963895L)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Instance form of the per-sticker test used to partition stickers: same type filter as
     * isStickerEligible, but the config flags are read with this gate's mode and session.
     */
    public static final boolean isStickerRemovable(StickerIsolationGate gate, FilterSource filterSource) {
        StickerModel content = getStickerContent(filterSource);
        if (content == null) {
            return false;
        }
        if (content instanceof TextStickerModel) {
            TitledItems titledItems = ((TextStickerModel) content).titledItems;
            if (titledItems != null) {
                String title = titledItems.title;
                // Emoji-only text is decorative and never isolated
                if (title != null && !StringChecks.isEmpty(title) && AppHelpers.isBlankString(title)) {
                    return false;
                }
            }
        } else if (!(content instanceof LyricsSticker) && !(content instanceof LocationStickerModel)
                && content.getStickerType() != StickerType.STANDARD) {
            return false;
        }
        UserSession userSession = gate.session;
        ConfigReader configReader = CommonHelpers.getConfigReader(userSession, false);
        ExperimentGroup experimentGroup = gate.mode;
        boolean isolationEnabled = ObjectHelpers.getMobileConfigBool(experimentGroup, configReader, 36327396030372929L);
        boolean lowRamEnabled = ObjectHelpers.getMobileConfigBool(experimentGroup, CommonHelpers.getConfigReader(userSession, false), 36327396030766149L);
        return isolationEnabled || lowRamEnabled;
    }

    /**
     * Checks run in a fixed order and the first failure returns an ineligible result: media-level
     * flags, media conditions, empty sticker list, blocking sticker, then per-sticker partition
     * and stacking order. debugMode only decides whether positions of removable stickers are
     * recorded.
     */
    public final EligibilityResult evaluateEligibility(PendingMedia pendingMedia, boolean debugMode) {
        UserSession userSession = session;
        ConfigReader configReader = CommonHelpers.getConfigReader(userSession, false);
        ExperimentGroup experimentGroup = mode;
        // These two keys differ from the per-sticker keys in isStickerRemovable; either one being
        // on lets evaluation continue.
        boolean isolationEnabled = ObjectHelpers.getMobileConfigBool(experimentGroup, configReader, 36327396030307392L);
        boolean lowRamEnabled = ObjectHelpers.getMobileConfigBool(experimentGroup, CommonHelpers.getConfigReader(userSession, false), 36327396030700612L);
        if (!isolationEnabled && !lowRamEnabled) {
            return createResult("ineligible: MC gate off — both ig_android_sticker_isolation_debug.use_sticker_isolation and use_sticker_isolation_low_ram are off");
        }
        // Passing false keeps the public-account check and makes isIsolationAllowed return false,
        // so any post effects or music credits end evaluation here.
        String ineligibilityReason = getIneligibilityReason(pendingMedia, false);
        if (ineligibilityReason != null) {
            return createResult(ineligibilityReason);
        }
        List stickers = pendingMedia.stickers;
        if (stickers == null) {
            stickers = EmptyItemList.INSTANCE;
        }
        if (stickers.isEmpty()) {
            return createResult("ineligible: no stickers present");
        }
        String blocker = findBlockingSticker(stickers);
        if (blocker != null) {
            return createResult(blocker);
        }
        ArrayList removable = CommonHelpers.newArrayList();
        ArrayList kept = CommonHelpers.newArrayList();
        // Null when debugMode is off; the result then gets the shared empty list instead.
        ArrayList removableIndices = debugMode ? CommonHelpers.newArrayList() : null;
        int index = 0;
        for (Object item : stickers) {
            int nextIndex = index + 1;
            // The index goes negative only if the counter wraps past Integer.MAX_VALUE, which
            // throws rather than recording a wrong position.
            if (index < 0) {
                CollectionHelpers.throwIndexOverflow();
                throw Errors.createAndThrow();
            }
            FilterSource sticker = (FilterSource) item;
            // Each sticker lands in exactly one list, keeping the original order within each.
            if (isStickerRemovable(this, sticker)) {
                removable.add(sticker);
                if (removableIndices != null) {
                    IndexLists.addIndex(removableIndices, index);
                }
            } else {
                kept.add(sticker);
            }
            index = nextIndex;
        }
        // The order check only matters when both lists are non-empty; with all stickers on one
        // side nothing can be reordered.
        if (!removable.isEmpty() && !kept.isEmpty()) {
            // A removable sticker below a kept one would move to the top after server recomposition
            int firstRemovable = 0;
            int lastKept;
            // Forward scan: firstRemovable ends as the index of the first removable sticker, or -1
            // if there is none.
            Iterator iterator = stickers.iterator();
            while (true) {
                boolean hasNext = iterator.hasNext();
                lastKept = -1;
                if (!hasNext) {
                    firstRemovable = -1;
                    break;
                }
                if (isStickerRemovable(this, IteratorHelpers.nextSticker(iterator))) {
                    break;
                }
                firstRemovable++;
            }
            // Backward scan: after previous(), nextIndex() is the index of the sticker just
            // returned, so lastKept becomes the last kept sticker's position.
            ListIterator reverseIterator = ListIteration.listIteratorAtEnd(stickers);
            while (reverseIterator.hasPrevious()) {
                if (!isStickerRemovable(this, (FilterSource) reverseIterator.previous())) {
                    lastKept = reverseIterator.nextIndex();
                    break;
                }
            }
            // Example: [removable, kept] gives firstRemovable 0 and lastKept 1, a conflict; [kept,
            // removable] gives 1 and 0, which passes.
            if (firstRemovable >= 0 && firstRemovable < lastKept) {
                return createResult("ineligible: z-order conflict — eligible sticker below ineligible would jump to top after server recomposition");
            }
        }
        if (!removable.isEmpty()) {
            // The reason is built from the removable and kept counts; the lists themselves go into
            // the result as collected.
            String summary = StringConcat.concatCounts("eligible: ", " removable, ", " kept in base", removable.size(), kept.size());
            List indices = removableIndices == null ? EmptyItemList.INSTANCE : removableIndices;
            EligibilityResult eligible = new EligibilityResult();
            eligible.eligible = true;
            eligible.reason = summary;
            eligible.removable = removable;
            eligible.kept = kept;
            eligible.removableIndices = indices;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return eligible;
        }
        // Reached only when no sticker is removable: one label per sticker, in list order,
        // explains the rejection, with decorative text labelled separately and other types using
        // the media-type label.
        AbstractCollection labels = SizedCollections.newSizedFor(stickers);
        Iterator labelIterator = stickers.iterator();
        while (labelIterator.hasNext()) {
            StickerModel content = getStickerContent(IteratorHelpers.nextSticker(labelIterator));
            String label;
            if (content == null) {
                label = "unknown";
            } else if (content instanceof TextStickerModel) {
                TitledItems titledItems = ((TextStickerModel) content).titledItems;
                if (titledItems != null) {
                    String title = titledItems.title;
                    if (title != null && !StringChecks.isEmpty(title) && AppHelpers.isBlankString(title)) {
                        label = "emoji-only text (decorative, not obstructing ML)";
                    } else {
                        label = "text";
                    }
                } else {
                    label = "text";
                }
            } else {
                label = AppHelpers.getMediaTypeLabel(content);
            }
            labels.add(label);
        }
        return createResult(Joiners.joinWithPrefix("ineligible: no removable stickers — all are ineligible: ", labels));
    }

    /**
     * Returns the first matching media-level reason in a fixed order, or null when none applies.
     * relaxed skips the public-account requirement and lets isIsolationAllowed excuse post effects
     * and music credits.
     */
    public final String getIneligibilityReason(PendingMedia pendingMedia, boolean relaxed) {
        // A fallback flag left by an earlier failed render is checked first, so such media is
        // routed to normal ingestion before any other test.
        StickerIsolationData stickerIsolationData = pendingMedia.renderState.isolationData;
        if (stickerIsolationData != null && stickerIsolationData.fallbackToNormal) {
            return "ineligible: fallback from previous render failure — routing to normal ingestion";
        }
        if (!pendingMedia.isClipsSurface()) {
            return "ineligible: wrong surface — only Clips is eligible (Wearables handled by M1)";
        }
        if (!relaxed && ActionBarBinder.getAccountType(((AccountHolder) ExperimentHelper.getContentItem(session, AccountKeys.accountKey)).account) != PrivacyStatus.PrivacyStatusPublic) {
            return "ineligible: private account — only public accounts are eligible";
        }
        if (pendingMedia.secondAttempt) {
            return "ineligible: second upload attempt — skipping isolation";
        }
        if (pendingMedia.origin.fromBasel) {
            return "ineligible: created from Basel — not supported";
        }
        // Both this post-effects check and the music-credits check below end evaluation only when
        // isIsolationAllowed refuses.
        if (MediaAudioChecks.hasPostEffects(pendingMedia) && !isIsolationAllowed(this, pendingMedia, relaxed)) {
            return "ineligible: color filter applied — alters entire frame, blocks Alexandria";
        }
        if (MediaAudioChecks.hasMusicCredits(pendingMedia) && !isIsolationAllowed(this, pendingMedia, relaxed)) {
            return "ineligible: AR effect applied — not separable, blocks Alexandria";
        }
        return null;
    }

    /**
     * Returns a reason for the first sticker that blocks the whole media, or null. A sticker
     * blocks if its model is a gallery sticker, an avatar whose type ordinal is in the listed set,
     * or its kind is GIF, tested in that order.
     */
    public final String findBlockingSticker(List stickers) {
        FilterSource blocker = null;
        for (Object item : stickers) {
            FilterSource filterSource = (FilterSource) item;
            StickerModel content = getStickerContent(filterSource);
            if (content instanceof GallerySticker) {
                blocker = filterSource;
                break;
            }
            if (content instanceof AvatarStickerModel) {
                AvatarType type = ((AvatarStickerModel) content).getAvatar().type;
                if (type != null) {
                    // Avatar types at these ordinals are treated as obfuscating
                    int ordinal = type.ordinal();
                    if (ordinal == 64 || ordinal == 71 || ordinal == 70) {
                        blocker = filterSource;
                        break;
                    }
                }
            }
            if (filterSource.kind == MediaKind.GIF) {
                blocker = filterSource;
                break;
            }
        }
        if (blocker == null) {
            return null;
        }
        // The name is worked out again from the chosen sticker with the same tests, so an avatar
        // of an unlisted type whose kind is GIF is named as a GIF.
        StickerModel content = getStickerContent(blocker);
        String blockerName;
        if (content instanceof GallerySticker) {
            blockerName = "gallery sticker (obfuscation)";
        } else if (content instanceof AvatarStickerModel) {
            AvatarType type = ((AvatarStickerModel) content).getAvatar().type;
            if (type != null) {
                int ordinal = type.ordinal();
                if (ordinal == 64 || ordinal == 71 || ordinal == 70) {
                    blockerName = "avatar sticker (obfuscation)";
                } else {
                    blockerName = blocker.kind == MediaKind.GIF ? "GIF sticker (obfuscation)" : "unknown blocker";
                }
            } else {
                blockerName = blocker.kind == MediaKind.GIF ? "GIF sticker (obfuscation)" : "unknown blocker";
            }
        } else {
            blockerName = blocker.kind == MediaKind.GIF ? "GIF sticker (obfuscation)" : "unknown blocker";
        }
        return StringConcat.concat("ineligible: blocker: ", blockerName, " — media fully blocked from Alexandria");
    }
}
