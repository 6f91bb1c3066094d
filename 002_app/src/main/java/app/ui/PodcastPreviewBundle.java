/*
 * Value object grouping a podcast preview's role, episode, show, host profile and transcript.
 * Equality and hashing go field by field, so two bundles with equal parts compare equal and hash
 * alike.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;

public final class PodcastPreviewBundle {
    public final PodcastRole type;
    public final PodcastEpisodePreviewModel episodeModel;
    public final PodcastShowPreviewModel showModel;
    /**
     * PodcastPreviewMapper sets this only for GUEST previews whose first host parses while a
     * session flag is on; otherwise it is null.
     */
    public final HostProfile previewInfo;
    public final PodcastTranscriptPreviewModel transcriptModel;

    public PodcastPreviewBundle(PodcastRole podcastRole, PodcastEpisodePreviewModel podcastEpisodePreviewModel, HostProfile hostProfile, PodcastShowPreviewModel podcastShowPreviewModel, PodcastTranscriptPreviewModel podcastTranscriptPreviewModel) {
        this.type = podcastRole;
        this.episodeModel = podcastEpisodePreviewModel;
        this.showModel = podcastShowPreviewModel;
        this.previewInfo = hostProfile;
        this.transcriptModel = podcastTranscriptPreviewModel;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once. Otherwise the other object must be a PodcastPreviewBundle
        // whose role is the same reference and whose four models each match through
        // Preconditions.areEqual.
        if (this != obj) {
            if (obj instanceof PodcastPreviewBundle) {
                PodcastPreviewBundle podcastPreviewBundle = (PodcastPreviewBundle) obj;
                if (this.type == podcastPreviewBundle.type && Preconditions.areEqual(this.episodeModel, podcastPreviewBundle.episodeModel) && Preconditions.areEqual(this.showModel, podcastPreviewBundle.showModel) && Preconditions.areEqual(this.previewInfo, podcastPreviewBundle.previewInfo) && Preconditions.areEqual(this.transcriptModel, podcastPreviewBundle.transcriptModel)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        PodcastRole podcastRole = this.type;
        // This is a 31-multiplier fold over the five fields in declaration order, with null
        // counting as 0. For example, all-null fields give 0, and a lone transcript with hash 7
        // gives 7, since the last field is added without a multiply.
        int iHashCode = (podcastRole == null ? 0 : podcastRole.hashCode()) * 31;
        PodcastEpisodePreviewModel podcastEpisodePreviewModel = this.episodeModel;
        int iHashCode2 = (iHashCode + (podcastEpisodePreviewModel == null ? 0 : podcastEpisodePreviewModel.hashCode())) * 31;
        PodcastShowPreviewModel podcastShowPreviewModel = this.showModel;
        int iHashCode3 = (iHashCode2 + (podcastShowPreviewModel == null ? 0 : podcastShowPreviewModel.hashCode())) * 31;
        HostProfile hostProfile = this.previewInfo;
        int iHashCode4 = (iHashCode3 + (hostProfile == null ? 0 : hostProfile.hashCode())) * 31;
        PodcastTranscriptPreviewModel podcastTranscriptPreviewModel = this.transcriptModel;
        return iHashCode4 + (podcastTranscriptPreviewModel != null ? podcastTranscriptPreviewModel.hashCode() : 0);
    }
}
