/*
 * Remembers a media-state object for a video source and builds a new one only when the source or
 * the config changes. Before building, it checks that the video id is exactly 11 characters drawn
 * from letters, digits, '_' and '-'. The new object starts with a structural mutable status state
 * set from the config's initial status, an active state of false, an empty copy-on-write listener
 * set and a new pending collection. It is stored through ConcreteComposer.storeRemembered, so
 * later calls with unchanged inputs return the same object.
 */
package app.ui;

import java.util.concurrent.CopyOnWriteArraySet;

import redex.$StoreFenceHelper;

public abstract class YouTubeMediaProviderKt {
    public static final RegexMatcher youtubeIdPattern = ObjectHelpers.newNamedHolder("^[A-Za-z0-9_-]{11}$");

    public static final MediaState4 createMediaProvider(_0VN composer, VideoSource videoSource, ProviderConfig providerConfig) {
        Preconditions.requireNonNullConfig(providerConfig);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventStart(-1879079211);
        }
        // The non-short-circuit | makes both change checks run on every call.
        boolean changed = ParamChangeMasks.changedSource(composer, videoSource) | ComposeNodes.changedProvider(composer, providerConfig);
        Object remembered = composer.EUR();
        // A new provider is created only when the source or the config changes.
        if (changed || remembered == RememberSentinel.EMPTY) {
            String videoId = videoSource.videoId;
            // An id of 10 or 12 characters, or one containing any other character, throws before
            // any object is created or stored.
            if (!youtubeIdPattern.matches(videoId)) {
                throw CollectionUtils4.illegalArgument("YouTubeExternalMediaProvider requires a valid YouTube video id.");
            }
            MediaState4 created = new MediaState4();
            remembered = created;
            created.source = videoSource;
            created.config = providerConfig;
            PlaybackStatus initialStatus = providerConfig.initialStatus;
            EqualityPolicies policy = EqualityPolicies.STRUCTURAL;
            created.statusState = StateHelpers.mutableState(policy, initialStatus);
            created.activeState = StateHelpers.mutableState(policy, false);
            created.listeners = new CopyOnWriteArraySet<>();
            created.pendingItems = CollectionUtils4.newCollection();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((ConcreteComposer) composer).storeRemembered(remembered);
        }
        MediaState4 provider = (MediaState4) remembered;
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEventEnd(-747193570);
        }
        return provider;
    }
}
