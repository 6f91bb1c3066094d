/*
 * Fetches save-folder lists through GraphQL queries and turns each response into a FetchSuccess or
 * a FetchFailure. Both suspend functions build a request, run it with NetworkCall.execute on
 * networkService, and map transport errors to NetworkFailure. They rethrow CancellationException,
 * so coroutine cancellation still propagates. fetchFoldersForPost first resolves the post's folder
 * key through folderIndex, then marks which returned folders hold the post. Both lateinit fields
 * must be assigned before either fetch runs, or reading them throws
 * UninitializedPropertyAccessException.
 */
package com.dalnera.barcelona.save.folders.data

import X.CommonHelpers
import X.ErrorCategory
import X.ErrorReporter
import X.FetchFailure
import X.FetchSuccess
import X.FoldersQueryVariables
import X.GraphQLRequestAdapter
import X.GraphQLRequestFactory
import X.GraphQLTrees
import X.ListFactory
import X.NetworkCall
import X.NullSentinel
import X.ParamsMap
import X.PostFoldersQueryVariables
import X.QueryOptions
import X.RequestScope
import X.SaveFolderFields
import X.SaveFolderIndex
import X.SaveFolderMapper
import X.SaveFolderNameNode
import X.SaveFolderNode
import X.SaveFolderPostField
import X.SaveFolderState
import X.SaveFoldersErrorType
import X.SaveFoldersForPostData
import X.SaveFoldersForPostResponse
import X.SavedPostFolderNode
import X.TreeListCache
import X.Try
import X.ViewerSaveFolderNode
import X.ViewerSaveFoldersResponse

import com.facebook.graphql.query.interfaces.IGraphQLResult

import java.util.TreeMap
import java.util.concurrent.CancellationException

class SaveFoldersDataSource {
    /**
     * Request scope that both fetches pass to NetworkCall.execute.
     */
    lateinit var networkService: RequestScope
    /**
     * Looked up by post id and by folder id; only the first entry of a lookup is used as a key,
     * and a blank entry counts as no key.
     */
    lateinit var folderIndex: SaveFolderIndex

    /**
     * Returns FetchSuccess wrapping SaveFolderState entries, one per distinct folder key, or
     * FetchFailure. Parse errors are reported before InvalidResponse is returned, but the explicit
     * shape checks return InvalidResponse without a report.
     */
    suspend fun fetchFoldersForPost(postId: String): Any {
        // A missing entry, an empty list or a blank first entry fails fast, before any network
        // call is made.
        val targetFolderKey = folderIndex.find(postId)?.firstOrNull()
        if (targetFolderKey == null || targetFolderKey.isBlank()) {
            return FetchFailure(SaveFoldersErrorType.InvalidResponse)
        }
        // Only post_id is sent; params stay empty, and the TreeMap copies hand the factory
        // key-sorted maps.
        val variables = ParamsMap()
        val params = ParamsMap()
        variables["post_id"] = postId
        val options = QueryOptions()
        val request = GraphQLRequestAdapter.adapt(
            GraphQLRequestFactory.create(
                options,
                "SaveFoldersForPostQuery",
                "xth_save_folders",
                ArrayList(),
                TreeMap(variables),
                TreeMap(params),
                PostFoldersQueryVariables,
            ),
        )

        // A thrown exception and a Try.Failure are both mapped to NetworkFailure, but cancellation
        // is rethrown in each path so it is not reported as a network error.
        val result = try {
            NetworkCall.execute(networkService, request)
        } catch (caught: Exception) {
            if (caught is CancellationException) {
                throw caught
            }
            return FetchFailure(SaveFoldersErrorType.NetworkFailure)
        }
        if (result is Try.Failure) {
            val error = result.error as Throwable
            if (error is CancellationException) {
                throw error
            }
            return FetchFailure(SaveFoldersErrorType.NetworkFailure)
        }

        return try {
            // A null success payload ends the function with InvalidResponse; the `?: return`
            // leaves the whole function, not only the try expression.
            val response = CommonHelpers.successData(
                result as Try.Success<IGraphQLResult<SaveFoldersForPostResponse>>,
            ) as SaveFoldersForPostResponse? ?: return FetchFailure(SaveFoldersErrorType.InvalidResponse)

            // Tree fields are cached on the model's data; NullSentinel marks a cached null.
            val responseData = response.innerData
            val responseClass = response.javaClass
            var post = responseData.BTN(1991449717, responseClass)
            if (post != null) {
                if (post === NullSentinel.VALUE) {
                    post = null
                }
            } else {
                post = SaveFoldersForPostData(responseData.COz(1991449717))
                responseData.EP8(responseClass, post, 1991449717)
            }
            // If the post field was cached as null, this cast throws, and the generic catch below
            // reports it and returns InvalidResponse.
            val postNode = post as SaveFoldersForPostData

            val postData = postNode.innerData
            val postClass = postNode.javaClass
            var folderNodes = postData.BTN(106855379, postClass)
            if (folderNodes != null) {
                if (folderNodes === NullSentinel.VALUE) {
                    folderNodes = null
                }
            } else {
                folderNodes = TreeListCache.store(
                    postData,
                    postClass,
                    postData.COm(106855379).map { SaveFolderNode(it) },
                    106855379,
                )
            }
            // Keeps the folder nodes whose own index key equals the post's key; a blank key
            // becomes null here, so it never matches.
            val selectedFolderMatches = (folderNodes as List<SaveFolderNode>).filter { folderNode ->
                folderIndex.find(folderNode.id)?.firstOrNull()?.takeUnless(String::isBlank) == targetFolderKey
            }
            // Exactly one match is required. For example, if index keys are [A, B, A] and the
            // target is A, there are two matches and the fetch fails.
            if (selectedFolderMatches.size != 1) {
                return FetchFailure(SaveFoldersErrorType.InvalidResponse)
            }

            val selectedNode = selectedFolderMatches.first()
            val selectedData = selectedNode.innerData
            val selectedClass = selectedNode.javaClass
            var postField = selectedData.BTN(-1198382791, selectedClass)
            if (postField != null) {
                if (postField === NullSentinel.VALUE) {
                    postField = null
                }
            } else {
                postField = selectedData.C4R(-1198382791)?.let { SaveFolderPostField(it) }
                selectedData.EP8(selectedClass, postField, -1198382791)
            }
            // A missing post field on the matched folder is treated as a malformed response.
            val folderField = postField as SaveFolderPostField?
                ?: return FetchFailure(SaveFoldersErrorType.InvalidResponse)

            val fieldData = folderField.innerData
            val fieldClass = folderField.javaClass
            var nameNodes = fieldData.BTN(-683249211, fieldClass)
            if (nameNodes != null) {
                if (nameNodes === NullSentinel.VALUE) {
                    nameNodes = null
                }
            } else {
                nameNodes = TreeListCache.store(
                    fieldData,
                    fieldClass,
                    fieldData.COm(-683249211).map { SaveFolderNameNode(it) },
                    -683249211,
                )
            }
            // Null ids are dropped; the set is then used only for membership checks on each saved
            // folder.
            val selectedFolderIds = (nameNodes as List<SaveFolderNameNode>).mapNotNull { it.id }.toSet()

            // Read from the response root, not from the post node, so this is the full folder list
            // that gets marked.
            var savedFolders = responseData.BTN(346719606, responseClass)
            if (savedFolders != null) {
                if (savedFolders === NullSentinel.VALUE) {
                    savedFolders = null
                }
            } else {
                savedFolders = TreeListCache.store(
                    responseData,
                    responseClass,
                    responseData.COm(346719606).map { SavedPostFolderNode(it) },
                    346719606,
                )
            }
            // Order follows the response list; each folder is selected when the value C4O reads
            // from its tree is among the ids collected above.
            val folderStates = (savedFolders as List<SavedPostFolderNode>).map { savedFolder ->
                val folderData = GraphQLTrees.requiredTree(savedFolder.innerData, 1461944283)
                val isSelected = folderData.C4O(3355) in selectedFolderIds
                // A folder the mapper cannot build fails the whole fetch, because this return
                // exits fetchFoldersForPost from inside the map.
                val folder = SaveFolderMapper.fromData(folderData)
                    ?: return FetchFailure(SaveFoldersErrorType.InvalidResponse)
                SaveFolderState(folder, isSelected)
            }

            // distinctBy keeps the first state for each key: states keyed [A, B, A] become [A, B],
            // and the first A's selection flag wins.
            FetchSuccess(ListFactory.create(folderStates.distinctBy { it.folder.key }))
        } catch (caught: CancellationException) {
            throw caught
        } catch (caught: Exception) {
            // The tag names which fetch failed when parsing.
            CommonHelpers.report(
                ErrorReporter.DEFAULT,
                ErrorCategory.DEFAULT,
                "SaveFoldersDataSource::folders",
                caught,
            )
            FetchFailure(SaveFoldersErrorType.InvalidResponse)
        }
    }

    /**
     * Loads every folder of the viewer with no index lookup and no variables, and returns bare
     * folders instead of selection states.
     */
    suspend fun fetchViewerFolders(): Any {
        val variables = ParamsMap()
        val params = ParamsMap()
        val options = QueryOptions()
        val request = GraphQLRequestAdapter.adapt(
            GraphQLRequestFactory.create(
                options,
                "SaveFoldersQuery",
                "xth_save_folders",
                ArrayList(),
                TreeMap(variables),
                TreeMap(params),
                FoldersQueryVariables,
            ),
        )

        // Same error mapping as the per-post fetch: cancellation is rethrown, every other
        // transport error becomes NetworkFailure.
        val result = try {
            NetworkCall.execute(networkService, request)
        } catch (caught: Exception) {
            if (caught is CancellationException) {
                throw caught
            }
            return FetchFailure(SaveFoldersErrorType.NetworkFailure)
        }
        if (result is Try.Failure) {
            val error = result.error as Throwable
            if (error is CancellationException) {
                throw error
            }
            return FetchFailure(SaveFoldersErrorType.NetworkFailure)
        }

        return try {
            val response = CommonHelpers.successData(
                result as Try.Success<IGraphQLResult<ViewerSaveFoldersResponse>>,
            ) as ViewerSaveFoldersResponse? ?: return FetchFailure(SaveFoldersErrorType.InvalidResponse)

            // Tree fields are cached on the model's data; NullSentinel marks a cached null.
            val responseData = response.innerData
            val responseClass = response.javaClass
            var folderNodes = responseData.BTN(346719606, responseClass)
            if (folderNodes != null) {
                if (folderNodes === NullSentinel.VALUE) {
                    folderNodes = null
                }
            } else {
                folderNodes = TreeListCache.store(
                    responseData,
                    responseClass,
                    responseData.COm(346719606).map { ViewerSaveFolderNode(it) },
                    346719606,
                )
            }
            // Each node's nested data is wrapped in SaveFolderFields for the mapper; one folder
            // that fails to map fails the whole list through the non-local return.
            val saveFolders = (folderNodes as List<ViewerSaveFolderNode>).map { node ->
                val folderData = node.innerData.ERm_2(1461944283)
                SaveFolderMapper.fromFields(SaveFolderFields(folderData))
                    ?: return FetchFailure(SaveFoldersErrorType.InvalidResponse)
            }

            // Duplicate keys are collapsed, and the first folder seen for each key is kept in
            // response order.
            FetchSuccess(ListFactory.create(saveFolders.distinctBy { it.key }))
        } catch (caught: CancellationException) {
            throw caught
        } catch (caught: Exception) {
            CommonHelpers.report(
                ErrorReporter.DEFAULT,
                ErrorCategory.DEFAULT,
                "SaveFoldersDataSource::viewerFolders",
                caught,
            )
            FetchFailure(SaveFoldersErrorType.InvalidResponse)
        }
    }
}
