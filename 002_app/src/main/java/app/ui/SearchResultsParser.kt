/*
 * Turns one search response into a SearchSections object that holds typed results, a token,
 * section headers and a dropped-items flag. Each item gives at most one result, and the child
 * checked first wins in a fixed order: user, place, hashtag, keyword. Items that give no result,
 * or a result without a key, are only reflected in hasDroppedResults. Section headers come from a
 * separate list in the same response.
 */
package app.ui

import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.api.schemas.ImmutablePandoLocationDict
import com.dalnera.api.schemas.LocationDictIntf
import com.dalnera.api.schemas.MediaFollowHashtagInfoImpl
import com.dalnera.model.keyword.Keyword

/**
 * Parses a search GraphQL response into search sections.
 * Wrapped child models are cached on the underlying GraphQL data as they are read.
 */
object MusicSearchResponseGraphQLParser {
    @JvmStatic
    fun parseSearchSections(registry: Registry, response: SearchResponseModel): SearchSections {
        // A non-null value from BTy is reused as the item list. Otherwise every raw tree from CPS
        // is wrapped in a SearchItemModel, and the list passes through PandoTree.cacheList, whose
        // return value is used.
        val responseData = response.innerData
        val responseClass = response.javaClass
        val cachedItems = responseData.BTy(1273006522, responseClass)
        val itemList: Any?
        if (cachedItems != null) {
            itemList = cachedItems as List<*>
        } else {
            val itemTrees = responseData.CPS(1273006522)
            val wrappedItems = ArrayList<Any>(itemTrees.size)
            for (tree in itemTrees) {
                wrappedItems.add(SearchItemModel(tree as GraphQLData))
            }
            itemList = PandoTree.cacheList(responseData, responseClass, wrappedItems, 1273006522)
        }
        val results = ArrayList<SearchResult>()
        // Set when at least one item is dropped. How many items were dropped is not kept.
        var hasDroppedResults = false
        for (element in itemList as Collection<*>) {
            val item = element as TreeModel
            var hashtagData: PandoTree? = null
            var userData: GraphQLData? = null
            val itemClass = item.javaClass

            // A cached NullMarker means the field was read before and was absent.
            val userFieldData = item.innerData
            // All four child reads below follow the same steps. A non-null BTy value wins, and
            // NullMarker becomes null. Otherwise the C54 tree is wrapped, or left null when
            // absent, and handed to ER4 under the same key.
            var userField: Any? = userFieldData.BTy(3599307, itemClass)
            var userModel: SearchUserModel? = null
            if (userField != null) {
                if (userField === NullMarker.INSTANCE) {
                    userField = null
                }
            } else {
                val tree = userFieldData.C54(3599307)
                if (tree != null) {
                    userModel = SearchUserModel(tree)
                }
                userField = userModel
                userFieldData.ER4(itemClass, userModel, 3599307)
            }
            val user = userField as TreeModel?
            val hasUser: Boolean
            if (user != null) {
                // The user's inner tree is required under its own key. hasUser records presence
                // for the branch choice below.
                userData = ResultFactory.requireTree(user.innerData, 1284177614)
                hasUser = true
            } else {
                hasUser = false
            }

            val placeFieldData = item.innerData
            var placeField: Any? = placeFieldData.BTy(106748167, itemClass)
            var placeModel: SearchPlaceModel? = null
            if (placeField != null) {
                if (placeField === NullMarker.INSTANCE) {
                    placeField = null
                }
            } else {
                val tree = placeFieldData.C54(106748167)
                if (tree != null) {
                    placeModel = SearchPlaceModel(tree)
                }
                placeField = placeModel
                placeFieldData.ER4(itemClass, placeModel, 106748167)
            }
            val place = placeField as TreeModel?

            val hashtagFieldData = item.innerData
            var hashtagField: Any? = hashtagFieldData.BTy(697547724, itemClass)
            var hashtagModel: SearchHashtagModel? = null
            if (hashtagField != null) {
                if (hashtagField === NullMarker.INSTANCE) {
                    hashtagField = null
                }
            } else {
                val tree = hashtagFieldData.C54(697547724)
                if (tree != null) {
                    hashtagModel = SearchHashtagModel(tree)
                }
                hashtagField = hashtagModel
                hashtagFieldData.ER4(itemClass, hashtagModel, 697547724)
            }
            val hashtag = hashtagField as TreeModel?
            val hasHashtag: Boolean
            if (hashtag != null) {
                hashtagData = ResultFactory.requireTree(hashtag.innerData, -1788598807)
                hasHashtag = true
            } else {
                hasHashtag = false
            }

            val keywordFieldData = item.innerData
            var keywordField: Any? = keywordFieldData.BTy(-814408215, itemClass)
            var searchKeywordModel: SearchKeywordModel? = null
            if (keywordField != null) {
                if (keywordField === NullMarker.INSTANCE) {
                    keywordField = null
                }
            } else {
                val tree = keywordFieldData.C54(-814408215)
                if (tree != null) {
                    searchKeywordModel = SearchKeywordModel(tree)
                }
                keywordField = searchKeywordModel
                keywordFieldData.ER4(itemClass, searchKeywordModel, -814408215)
            }
            val searchKeyword = keywordField as TreeModel?
            val keyword: TreeModel?
            if (searchKeyword != null) {
                // The keyword child is converted here even when a user, place or hashtag branch
                // will be taken.
                keyword = KeywordModel(searchKeyword.innerData.ETj_2(994412550))
            } else {
                keyword = null
            }

            // The branches are exclusive. An item whose user has an empty id yields null even if
            // it also has a place, so it is dropped rather than falling through to the place
            // branch.
            val result: SearchResult? = run {
                if (hasUser) {
                    if (UserFields.getId(userData).length == 0) {
                        return@run null
                    }
                    val userResult = MediaMapper3.map(userData, registry, true)
                    UserSearchResult(userResult)
                } else if (place != null) {
                    val placeDetails = PlaceModel(place.innerData.ETj_2(1149970020))
                    val placeDetailsData = placeDetails.innerData
                    val placeDetailsClass = placeDetails.javaClass
                    var locationField: Any? = placeDetailsData.BTy(1901043637, placeDetailsClass)
                    var locationModel: LocationModel? = null
                    if (locationField != null) {
                        if (locationField === NullMarker.INSTANCE) {
                            locationField = null
                        }
                    } else {
                        val tree = placeDetailsData.C54(1901043637)
                        if (tree != null) {
                            locationModel = LocationModel(tree)
                        }
                        locationField = locationModel
                        placeDetailsData.ER4(placeDetailsClass, locationModel, 1901043637)
                    }
                    // A place needs a location child with a non-empty name, or the item is
                    // dropped.
                    val location = locationField as TreeModel? ?: return@run null
                    val locationName = ModelFields.getName(location)
                    if (locationName == null || locationName.length == 0) {
                        return@run null
                    }
                    val placeInfo = PlaceInfo(0)
                    placeInfo.title = PlaceFields.getTitle(placeDetails)
                    placeInfo.subtitle = ModelFields.getSubtitle(placeDetails)
                    // The location's inner tree is converted to the immutable location schema
                    // class and built into the location model stored on placeInfo.
                    val converted = TreeConverter.convert(
                        ResultFactory.requireTree(location.innerData, -1239478883),
                        ImmutablePandoLocationDict::class.java,
                    )
                    placeInfo.location = (converted as LocationDictIntf).toLocationModel().build()
                    val placeResult = PlaceSearchResult(2)
                    placeResult.place = placeInfo
                    placeResult
                } else if (hasHashtag) {
                    // hashtagData is assigned whenever hasHashtag is true, so this branch always
                    // has a value here.
                    val tag = hashtagData!!
                    // Without a value under the id key the hashtag is dropped. When present, the
                    // numeric value is turned into a string.
                    if (!tag.D9W(3355)) {
                        return@run null
                    }
                    val detail = tag.C51(1544060401)
                    val id = tag.CPd(3355).toString()
                    val name = tag.CPc(3373707)
                    val pictureUrl = tag.C51(348451171)
                    val following = tag.CPM(-875391281)
                    // Only the five values read above are passed. Every other argument is null.
                    val info = MediaFollowHashtagInfoImpl(
                        null, null, null, null, null, null,
                        null, following, null, null, detail, id, name, pictureUrl, null,
                    )
                    HashtagSearchResult(info)
                } else {
                    if (keyword == null) {
                        return@run null
                    }
                    val name = ModelFields.getName(keyword)
                    var keywordUser: Media? = null
                    if (name == null || name.length == 0) {
                        return@run null
                    }
                    // A keyword needs a non-empty name. Its optional user child is mapped to Media
                    // the same way user results are, with the same registry and true flag.
                    val flag = keyword.innerData.B0p(1106369732)
                    val text1 = keyword.innerData.C51(109780401)
                    val keywordData = keyword.innerData
                    val keywordClass = keyword.javaClass
                    var keywordUserField: Any? = keywordData.BTy(3599307, keywordClass)
                    var keywordUserModel: KeywordUserModel? = null
                    if (keywordUserField != null) {
                        if (keywordUserField === NullMarker.INSTANCE) {
                            keywordUserField = null
                        }
                    } else {
                        val tree = keywordData.C54(3599307)
                        if (tree != null) {
                            keywordUserModel = KeywordUserModel(tree)
                        }
                        keywordUserField = keywordUserModel
                        keywordData.ER4(keywordClass, keywordUserModel, 3599307)
                    }
                    val keywordUserTree = keywordUserField as TreeModel?
                    if (keywordUserTree != null) {
                        keywordUser = MediaMapper3.map(
                            ResultFactory.requireTree(keywordUserTree.innerData, -1916898063), registry, true,
                        )
                    }
                    val text2 = keyword.innerData.C51(-2059483480)
                    val text3 = keyword.innerData.C51(-454106709)
                    val text4 = keyword.innerData.C51(528118458)
                    // Apart from the values read here, the Keyword gets 0L and false in fixed
                    // positions and null everywhere else.
                    val keywordResult = Keyword(
                        keywordUser, null, name, null, null, null, null, text1, text2, text3, text4, null, null, null,
                        null, 0L, flag, false,
                    )
                    TypeaheadResult(keywordResult)
                }
            }
            // A result is kept only when SearchResultKeys.keyOf finds a key for it. Its position
            // is the item's field value when present and 0 otherwise. For example, a valid user, a
            // hashtag with no id and a named keyword give two results and hasDroppedResults true,
            // if both kept results have keys.
            if (result != null && SearchResultKeys.keyOf(result) != null) {
                result.position = if (item.innerData.D9W(-173687103)) item.innerData.CPd(-173687103) else 0L
                results.add(result)
                continue
            }
            hasDroppedResults = true
        }
        // The token is read whether or not any results were kept.
        val token = ModelConverter.readToken(response)
        val sectionData = response.innerData
        // Sections use the same cached-or-wrap lookup, and each SectionModel gives a title,
        // subtitle and value. An empty section list yields empty sections.
        val cachedSections = sectionData.BTy(1334036613, responseClass)
        val sectionList: Any?
        if (cachedSections != null) {
            sectionList = cachedSections as List<*>
        } else {
            val sectionTrees = sectionData.CPS(1334036613)
            val wrappedSections = ArrayList<Any>(sectionTrees.size)
            for (tree in sectionTrees) {
                wrappedSections.add(SectionModel(tree as GraphQLData))
            }
            sectionList = PandoTree.cacheList(sectionData, responseClass, wrappedSections, 1334036613)
        }
        val sectionCollection = sectionList as Collection<*>
        val sections = ArrayList<SearchSectionItem>(sectionCollection.size)
        for (element in sectionCollection) {
            val section = element as TreeModel
            val sectionItem = SearchSectionItem(0)
            sectionItem.title = section.innerData.C51(1091095947)
            sectionItem.subtitle = section.innerData.C51(235216689)
            sectionItem.value = section.innerData.C51(-1589696061)
            sections.add(sectionItem)
        }
        // results can be empty while hasDroppedResults is true, when every item was dropped.
        val searchSections = SearchSections()
        searchSections.results = results
        searchSections.token = token
        searchSections.sections = sections
        searchSections.hasDroppedResults = hasDroppedResults
        return searchSections
    }
}
