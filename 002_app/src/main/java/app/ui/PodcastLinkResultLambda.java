/*
 * Turns a podcast link result into a wizard result and hands it to the factory's presenter holder,
 * together with the stored caption and the episode id from the key. The caption is required to be
 * non-null and the extras are checked for null before building.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastLinkResult;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastWizardResult;
import com.dalnera.barcelona.podcasts.navigation.key.PodcastEpisodeIndexKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PodcastLinkResultLambda extends LambdaBase implements Function1 {
    public final PodcastEpisodeIndexKeyFactory factory;
    public final String caption;
    public final SubListableList extras;
    public final PodcastEpisodeIndexKey key;

    public PodcastLinkResultLambda(PodcastEpisodeIndexKeyFactory factory, PodcastEpisodeIndexKey key, String caption, SubListableList extras) {
        super(1);
        this.factory = factory;
        this.caption = caption;
        this.extras = extras;
        this.key = key;
    }

    @Override
    public final Object invoke(Object result) {
        PodcastLinkResult linkResult = (PodcastLinkResult) result;
        Preconditions.requireNonNull(linkResult);
        PresenterHolder holder = factory.host;
        String screen = caption;
        SubListableList source = extras;
        String id = key.episodeId;
        Preconditions.requireNonNull(screen);
        Preconditions.checkNotNull(source);
        PodcastEpisodePreviewModel episode = linkResult.episode;
        PodcastShowPreviewModel show = linkResult.show;
        // The episode and show are each passed twice, the caption is used both as a field of the
        // result and as the screen argument, and the extras list becomes the result's source.
        holder.present(new PodcastWizardResult(episode, episode, null, show, show, null, null, screen, null, null, null, source, true), screen, id);
        return Unit.INSTANCE;
    }
}
