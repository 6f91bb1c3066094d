/*
 * Decides whether a share call-to-action applies to a media item in a session, and launches it
 * when it does. Both checks require a holdout group whose ordinal is not 0, a reference that is an
 * EmptyMedia, and a credential that is either absent or enabled. They read the share gate in
 * opposite senses: isCtaEligible requires the gate to be off, while hasEligibleButton requires it
 * to be on. launchIfEligible fetches the media by id, runs hasEligibleButton, then starts the
 * share flow and returns a prefetch task.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class ShareEligibility {
    public static final ShareEligibility INSTANCE = new ShareEligibility(0);

    public ShareEligibility() {}

    public static final boolean isCtaEligible(CredentialType credentialType, OptionalRef optionalRef, UserSession userSession, ParamFlag paramFlag) {
        ParamChecks.checkNotNull(optionalRef);
        boolean enabled = ShareGate.forSession(userSession).isEnabled(paramFlag);
        HoldoutExperimentGroup group = FeatureGate6.groupFor(userSession);
        // Ordinal 0 is the first enum constant, and any other group passes; a null credentialType
        // counts as enabled.
        return group.ordinal() != 0 && (!enabled) && (optionalRef instanceof EmptyMedia) && (credentialType == null || credentialType.enabled);
    }

    /**
     * Walks from the media's highlighter source to its info, requires the info key to equal str,
     * then finds the summary item with that same key. Any null or mismatch along the way returns
     * false.
     */
    public static final boolean hasEligibleButton(UserSession userSession, MediaModel4 mediaModel4, String str) {
        ParamChecks.checkParameter(str);
        HighlighterSource source = mediaModel4.data.highlighterSource;
        if (source != null) {
            HighlighterInfo info = ReactionTrayManager4.INSTANCE.lookup(userSession, source).info;
            if (info != null) {
                boolean equals = str.equals(info.key);
                Object found = null;
                if (equals) {
                    HighlighterSummary summary = source.getSummary();
                    if (summary != null) {
                        List list = summary.getItems();
                        if (list != null) {
                            // The first matching item wins, and later items with the same key are
                            // ignored.
                            for (Object item : list) {
                                if (str.equals(((HighlighterItem) item).getKey())) {
                                    found = item;
                                    break;
                                }
                            }
                            HighlighterItem highlighterItem = (HighlighterItem) found;
                            if (highlighterItem != null) {
                                OptionalRef optionalRef = OptionalRef.of(highlighterItem.getPrimary(), highlighterItem.getSecondary());
                                if (optionalRef != null) {
                                    // Here the gate flag is derived from the media itself instead
                                    // of being passed in as in isCtaEligible.
                                    boolean enabled = ShareGate.forSession(userSession).isEnabled(ParamFlagFactory.forMedia(mediaModel4));
                                    HoldoutExperimentGroup group = FeatureGate6.groupFor(userSession);
                                    CredentialType credentialType = info.credential;
                                    return group.ordinal() != 0 && enabled && (optionalRef instanceof EmptyMedia) && (credentialType == null || credentialType.enabled);
                                }
                            }
                            return false;
                        }
                    }
                }
            }
        }
        return false;
    }

    public final PrefetchTask launchIfEligible(UserSession userSession, ActionBarConfigurable actionBarConfigurable, String str, String str2) {
        ParamChecks.checkArgument(str);
        ParamChecks.checkParameter(str2);
        MediaModel4 media = CollectionUtils4.getMedia(userSession, str);
        // Returns null without launching when the media id is unknown or when no eligible button
        // matches str2.
        if (media == null || !hasEligibleButton(userSession, media, str2)) {
            return null;
        }
        HoldoutExperimentGroup group = FeatureGate6.groupFor(userSession);
        ShareLauncher shareLauncher = ShareLauncher.INSTANCE;
        // The group's enabled flag is the last launch argument, and the same group object seeds
        // the returned prefetch task.
        shareLauncher.launch(userSession.deviceSession.getContext(), userSession, null, DisplayVariant.BUTTON, media, actionBarConfigurable, null, null, null, null, null, null, null, null, null, null, -1, false, false, group.enabled);
        return PrefetchTask.create(group, userSession, media, false);
    }

    public ShareEligibility(int i) {}
}
