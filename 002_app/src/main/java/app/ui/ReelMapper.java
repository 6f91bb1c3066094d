/*
 * Maps a content bundle whose registry holds a reel into a single reel section. Reel fields are
 * copied directly, and the platform goes through PlatformMapper. The playable URI comes from the
 * first nested source, and the manifest XML from the first inner source, of the optional sources.
 * Each stays null when its source is absent.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public final class ReelMapper implements Resolver3 {
    public ReelMapper() {}

    @Override
    public final BlockResult resolve(BlockInput blockInput) {
        BlockContent content = blockInput.content;
        if (!(content instanceof ContentBundle)) {
            return null;
        }
        ComponentRegistry2 componentRegistry2 = ((ContentBundle) content).registry;
        if (componentRegistry2 == null) {
            return null;
        }
        GenAiReelPrimitive reel = componentRegistry2.getReel();
        if (reel == null) {
            return null;
        }
        String playableUri = null;
        String manifestXml = null;
        // The playable URI and the manifest are looked up independently, so either can be set
        // without the other.
        OptionalListSource optionalSources = reel.getOptionalSources();
        if (optionalSources != null) {
            ImmutableList nestedSources = optionalSources.getNestedSources();
            if (nestedSources != null) {
                NestedInfoSource nestedInfoSource = (NestedInfoSource) ListUtils4.firstOrNull(nestedSources);
                if (nestedInfoSource != null) {
                    playableUri = nestedInfoSource.getInfo().getPlayableUri();
                }
            }
            ImmutableList innerSources = optionalSources.getInnerSources();
            if (innerSources != null) {
                InnerSource innerSource = (InnerSource) ListUtils4.firstOrNull(innerSources);
                if (innerSource != null) {
                    manifestXml = innerSource.getSource().getManifestXml();
                }
            }
        }
        ReelSectionContent reelSectionContent = new ReelSectionContent();
        reelSectionContent.postId = reel.getPostId();
        reelSectionContent.contentUrl = reel.getContentUrl();
        reelSectionContent.thumbnailUrl = reel.getThumbnailUrl();
        reelSectionContent.creator = reel.getCreator();
        reelSectionContent.avatarUrl = reel.getAvatarUrl();
        reelSectionContent.contentHash = reel.getContentHash();
        reelSectionContent.likesCount = reel.getLikesCount();
        reelSectionContent.commentsCount = reel.getCommentsCount();
        reelSectionContent.sharesCount = reel.getSharesCount();
        reelSectionContent.verified = reel.isVerified();
        // Only the platform is transformed; every other reel field is assigned as returned.
        reelSectionContent.platform = PlatformMapper.toPlatform(reel.getPlatform());
        reelSectionContent.reelsTitle = reel.getReelsTitle();
        reelSectionContent.playableUri = playableUri;
        reelSectionContent.manifestXml = manifestXml;
        reelSectionContent.trackingCode = reel.getTrackingCode();
        reelSectionContent.sectionType = "reel";
        // The second to fourth arguments are position 0, count 1 and layout "single". These are
        // the slots HorizontalScrollMapper fills with item index, item count and "hscroll".
        return new BlockResult(null, 0, 1, "single", reelSectionContent);
    }

    public ReelMapper(int i) {}
}
