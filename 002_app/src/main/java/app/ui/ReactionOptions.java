/*
 * Builds the fixed list of reaction options at class initialization. Each of the eight entries has
 * a SourceKind2, a key from Constants2, a search term, a drawable and a string resource id.
 */
package app.ui;

import com.dalnera.barcelona.R;

import java.util.Arrays;
import java.util.List;

public abstract class ReactionOptions {
    public static final List reactions;

    static {
        // The first three entries (RECENT, SAVED and a plain SEARCH) carry an empty term. The five
        // SEARCH entries after them use a reaction word such as "laugh" or "thumbs up".
        ReactionOption reactionoption = new ReactionOption(SourceKind2.RECENT, Constants2.recentKey, "", R.drawable.instagram_clock_pano_outline_16, 2131960463);
        ReactionOption reactionoption1 = new ReactionOption(SourceKind2.SAVED, Constants2.savedKey, "", R.drawable.instagram_star_pano_outline_16, 2131960459);
        ReactionOption reactionoption2 = new ReactionOption(SourceKind2.SEARCH, Constants2.searchKey, "", R.drawable.instagram_promote_pano_filled_16, 2131960462);
        ReactionOption reactionoption3 = new ReactionOption(SourceKind2.SEARCH, Constants2.laughKey, "laugh", R.drawable.instagram_face1_pano_outline_16, 2131960460);
        ReactionOption reactionoption4 = new ReactionOption(SourceKind2.SEARCH, Constants2.loveKey, "love", R.drawable.instagram_heart_pano_outline_16, 2131960461);
        ReactionOption reactionoption5 = new ReactionOption(SourceKind2.SEARCH, Constants2.sadKey, "sad", R.drawable.instagram_face4_pano_outline_16, 2131960464);
        ReactionOption reactionoption6 = new ReactionOption(SourceKind2.SEARCH, Constants2.thumbsUpKey, "thumbs up", R.drawable.instagram_thumb_up_pano_outline_16, 2131960465);
        ReactionOption reactionoption7 = new ReactionOption(SourceKind2.SEARCH, Constants2.celebrationKey, "celebration", R.drawable.instagram_party_popper_pano_outline_16, 2131960458);
        // Arrays.asList returns a fixed-size list backed by the array, so adding or removing
        // entries throws UnsupportedOperationException.
        reactions = Arrays.asList(reactionoption, reactionoption1, reactionoption2, reactionoption3, reactionoption4, reactionoption5, reactionoption6, reactionoption7);
    }
}
