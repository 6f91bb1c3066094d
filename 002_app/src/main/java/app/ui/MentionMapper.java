/*
 * Maps a content bundle whose registry holds a search ad to a block wrapping that ad's
 * SearchAdContent. The result is null when the content is not a bundle, the registry is missing or
 * there is no ad.
 */
package app.ui;

public final class MentionMapper implements Resolver3 {
    public MentionMapper() {}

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
        GenAiSearchAdPrimitive searchAd = componentRegistry2.getSearchAd();
        if (searchAd == null) {
            return null;
        }
        return new BlockResult(null, null, null, null, GenAiSearchAdPrimitive.toSearchAdContent(searchAd));
    }

    public MentionMapper(int i) {}
}
