/*
 * Builds a post grid section from a container whose pipeline has a grid layout. The first query
 * holder that carries a search query supplies the query text. The grid items are then scanned
 * once: the first search ad is kept with an insert position, and each post or reel becomes
 * first-party media stamped with its grid index. That media is collected in a CappedList created
 * with 10. An empty built list gives null. Otherwise the section carries the items, query, ad,
 * total holder count and fixed layout and type tags.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class PostGridMapper implements Resolver3 {
    public PostGridMapper() {}

    @Override
    public final BlockResult resolve(BlockInput blockInput) {
        BlockContent content = blockInput.content;
        if (!(content instanceof ContainerContent)) {
            return null;
        }
        PipelineComponents pipeline = ((ContainerContent) content).pipeline;
        if (pipeline == null) {
            return null;
        }
        GenAiGridLayoutContainer gridLayout = pipeline.getGridLayout();
        if (gridLayout == null) {
            return null;
        }
        // A null holder collection leaves queryText null.
        AbstractCollection<GenAiGridLayoutSearchQueryHolder> queryHolders = gridLayout.getQueryHolders();
        String queryText = null;
        if (queryHolders != null) {
            Iterator<GenAiGridLayoutSearchQueryHolder> it = queryHolders.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // Holders without a search query are skipped, and the loop ends at the first one
                // found.
                GenAiGridLayoutSearchQuery searchQuery = it.next().getSearchQuery();
                if (searchQuery != null) {
                    queryText = searchQuery.getQueryText();
                    break;
                }
            }
        }
        String str = queryText;
        CappedList cappedList = new CappedList(10);
        SearchAdEntry searchAd = null;
        int i = 0;
        for (GenAiPrimitivesHolder genAiPrimitivesHolder : gridLayout.getItems()) {
            // i counts every holder, ads included, so media indexes skip over ad positions. For
            // example, post, ad, reel gives media indexes 0 and 2.
            int i2 = i + 1;
            if (i < 0) {
                ThrowHelper.throwOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            GenAiSearchAdPrimitive searchAd2 = genAiPrimitivesHolder.getSearchAd();
            // A holder carrying an ad is never also read as a post or reel. Ads after the first
            // are dropped.
            if (searchAd2 != null) {
                // Only the first ad is kept, placed right after the media collected so far.
                if (searchAd == null) {
                    SearchAdContent adContent = GenAiSearchAdPrimitive.toSearchAdContent(searchAd2);
                    // The position is one past the number of media collected so far. With two
                    // media already added, the ad gets position 3.
                    int size = cappedList.size() + 1;
                    SearchAdEntry searchAdEntry = new SearchAdEntry();
                    searchAdEntry.content = adContent;
                    searchAdEntry.position = size;
                    searchAd = searchAdEntry;
                }
            } else {
                FirstPartyMedia firstPartyMediaFromPost = null;
                GenAiPostPrimitive post = genAiPrimitivesHolder.getPost();
                // A post takes priority over a reel in the same holder.
                if (post != null) {
                    firstPartyMediaFromPost = FirstPartyMediaFactory.fromPost(post);
                } else {
                    GenAiReelPrimitive reel = genAiPrimitivesHolder.getReel();
                    if (reel != null) {
                        firstPartyMediaFromPost = FirstPartyMediaFactory.fromReel(reel);
                    }
                }
                if (firstPartyMediaFromPost != null) {
                    // The factory's media is copied with its sixth argument replaced by the grid
                    // index; every other field passes through.
                    cappedList.add(new FirstPartyMedia(firstPartyMediaFromPost.mediaInfo, firstPartyMediaFromPost.overlay, firstPartyMediaFromPost.platform, firstPartyMediaFromPost.rankScore, firstPartyMediaFromPost.sourceRank, Integer.valueOf(i), firstPartyMediaFromPost.titleText, firstPartyMediaFromPost.subtitleText, firstPartyMediaFromPost.badgeText, firstPartyMediaFromPost.mediaUrl, firstPartyMediaFromPost.thumbnailUrl, firstPartyMediaFromPost.actionUrl, firstPartyMediaFromPost.contentId, firstPartyMediaFromPost.trackingCode, firstPartyMediaFromPost.sourceLabel, firstPartyMediaFromPost.avatarUrl, firstPartyMediaFromPost.creatorName, firstPartyMediaFromPost.caption, firstPartyMediaFromPost.altText, firstPartyMediaFromPost.postId, firstPartyMediaFromPost.storyId, firstPartyMediaFromPost.uniqueId, firstPartyMediaFromPost.tags, firstPartyMediaFromPost.sourceHeight, firstPartyMediaFromPost.sourceWidth, firstPartyMediaFromPost.rotation, firstPartyMediaFromPost.width, firstPartyMediaFromPost.height, firstPartyMediaFromPost.isVideo, firstPartyMediaFromPost.isSponsored, firstPartyMediaFromPost.isLive, firstPartyMediaFromPost.isHidden, firstPartyMediaFromPost.isPinned));
                }
            }
            i = i2;
        }
        // The built list, not cappedList itself, decides emptiness and becomes the section's
        // items.
        CappedList builtList = CollectionBuilders.build(cappedList);
        if (builtList.isEmpty()) {
            return null;
        }
        // totalCount counts all holders, including ads and items that produced no media.
        Integer totalCount = InteropHelpers.sizeOf(gridLayout.getItems());
        PostGridSectionContent postGridSectionContent = new PostGridSectionContent();
        postGridSectionContent.items = builtList;
        postGridSectionContent.queryText = str;
        postGridSectionContent.searchAd = searchAd;
        postGridSectionContent.totalCount = totalCount;
        postGridSectionContent.layout = "grid";
        postGridSectionContent.sectionType = "post_grid";
        return new BlockResult(null, null, null, null, postGridSectionContent);
    }

    public PostGridMapper(int i) {}
}
