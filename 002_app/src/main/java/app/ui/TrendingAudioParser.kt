/*
 * Builds a trending audio search result from a SERP grid unit. The unit's audio list is unwrapped
 * into items. Each item's sound is converted to a track-or-original-sound schema and then to an
 * AudioAsset. The non-null assets and the list title go to SearchResultsBuilder. A missing unit,
 * or a list where no item converts, gives an empty list.
 */
package app.ui

import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.api.schemas.ImmutablePandoTrackOrOriginalSoundSchema
import com.dalnera.api.schemas.TrackOrOriginalSoundSchemaIntf
import com.dalnera.common.session.UserSession
import com.dalnera.search.common.analytics.SearchContext

/**
 * Utility functions for parsing trending audio data from GraphQL responses.
 */
object MusicTrendingAudioGraphQLParser {
    @JvmStatic
    fun parseTrendingAudio(userSession: UserSession, searchContext: SearchContext, serpGridUnit: SerpGridUnit): List<*> {
        // A null from ETd skips all parsing and leads to the empty list at the end.
        val unitData = serpGridUnit.innerData.ETd(-786426204, "XDTTopSerpTrendingAudioListHCMUnit")
        if (unitData != null) {
            val audioList = TrendingAudioListModel(unitData.ETj_2(1571818328))
            val listData = audioList.innerData
            val listClass = audioList.javaClass
            // A non-null value from BTy is reused as the item list. Otherwise each raw tree is
            // wrapped in TrendingAudioItemModel, and the list passes through PandoTree.cacheList.
            val cachedItems = listData.BTy(100526016, listClass)
            val audioItems: Any?
            if (cachedItems != null) {
                audioItems = cachedItems as List<*>
            } else {
                val itemTrees = listData.CPS(100526016)
                val wrappedItems = ArrayList<Any>(itemTrees.size)
                for (tree in itemTrees) {
                    wrappedItems.add(TrendingAudioItemModel(tree as GraphQLData))
                }
                audioItems = PandoTree.cacheList(listData, listClass, wrappedItems, 100526016)
            }
            val assets = ArrayList<AudioAsset>()
            val iterator = (audioItems as Collection<*>).iterator()
            while (iterator.hasNext()) {
                // Each item's sound child is required. The session's registry is fetched again for
                // every item and attached to the converted schema before the asset conversion.
                val soundData = TreeAccessors.requireChild(ParcelIntReader.nextItem(iterator), 1250372164)
                val registry = Registries.forSession(userSession)
                val converted = TreeConverter.convert(soundData, ImmutablePandoTrackOrOriginalSoundSchema::class.java)
                val sound = converted as TrackOrOriginalSoundSchemaIntf
                SchemaHelpers.attachRegistry(sound, registry)
                val audioAsset = MusicAudioConverter.toAudioAsset(sound)
                // Items that convert to null are skipped, so three items with one that does not
                // convert give two assets.
                if (audioAsset != null) {
                    assets.add(audioAsset)
                }
            }
            // A unit whose items all fail to convert gives the same empty list as a missing unit.
            // Otherwise the result uses the HCM trending audio match type and the default style.
            if (!assets.isEmpty()) {
                val title = audioList.innerData.C51(-1945990618)
                val style = IntConstants.DEFAULT
                return SearchResultsBuilder.build(AudioMatchType.HCM_AUDIO_TRENDING_AUDIO_LIST_MATCH, searchContext, style, title, assets)
            }
        }
        return emptyList<Any>()
    }
}
