/*
 * Turns a query result into cache entries, callbacks or a screen launch, with the branch chosen by
 * kind. The constructor fills four untyped slots (target, context, dependency and requestId) whose
 * meaning changes with kind. onResult casts each slot to the type its branch expects, so a handler
 * built with the wrong kind fails with a ClassCastException. Kind 0 loads block assets, 1
 * scripting package metadata, 2 a further page of group items, 3 a headers configuration and 4 an
 * ads screen launch; any other kind does nothing. Each branch that reads a model from the response
 * uses the same lazy per-class cache on the response's inner data.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.facebook.cameracore.ardelivery.scripting.ScriptingPackageMetadata;
import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.zero.headers.IGZeroHeadersConfigFetch;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class GraphQlResponseHandler implements QueryResultCallback {
   /**
    * Chooses the branch in onResult. Only 0 to 4 are handled; any other value makes onResult
    * return without touching the result.
    */
   public final int kind;
   /**
    * Cast to BlockV5Cache in kind 0 and to ScriptingPackageCache in kind 1. Kind 3 passes it to
    * onConfigFetched, and kind 4 uses the ObjectHolder whose element it may overwrite. Kind 2
    * reads it as a PaginationState only on its fallback path.
    */
   public final Object target;
   /**
    * Kind 0 treats it as the BlockAssetCallback and kind 1 as the ScriptingPackageRequest. Kind 2
    * treats it as the ItemGroup whose category goes to parseItems, kind 3 as the request, and kind
    * 4 as the FragmentActivity to launch from.
    */
   public final Object context;
   /**
    * Kinds 0 and 1 use it as an error callback that takes an exception. Kind 2 uses it as the
    * GroupRepository, kind 3 as the listener and kind 4 as the UserSession.
    */
   public final Object dependency;
   /**
    * Serves as the block id in kind 0, the package name and cache key in kind 1, the group id in
    * kind 2 and the token in kind 3. Kind 4 passes it straight to the launcher.
    */
   public final String requestId;

   /**
    * The parameter order (context, dependency, target, requestId, kind) differs from the field
    * order. Call sites must follow this signature, or the slots end up swapped and the casts in
    * onResult fail.
    */
   public GraphQlResponseHandler(Object context, Object dependency, Object target, String requestId, int kind) {
      this.kind = kind;
      this.target = target;
      this.context = context;
      this.dependency = dependency;
      this.requestId = requestId;
   }

   @Override
   public final void onResult(BindingResult result) {
      switch (this.kind) {
         case 0: {
            Checks.checkIndex(result, 0);

            // Any IllegalStateException raised in this block is caught and handed to the
            // dependency instead of escaping onResult. Other exception types still propagate.
            try {
               BlockV5Cache cache = (BlockV5Cache) this.target;
               String blockId = this.requestId;
               Object response = result.getResponse();
               BlockV5QueryResponse queryResponse = (BlockV5QueryResponse) response;
               // A missing response or missing data counts as an error, not as an empty result.
               if (queryResponse == null || queryResponse.getData() == null) {
                  throw CollectionUtils.newException("server response is null");
               }

               ImmutableList.Builder builder = ImmutableList.builder();
               Checks.checkNotNull(response);
               PluginDataWrapper data = queryResponse.getData();
               Checks.checkNotNull(data);
               GraphQLData innerData = data.innerData;
               Class modelClass = data.getClass();
               // Lazy model cache keyed by the data's class. Null means the list was never built.
               // NullSentinel.VALUE means it was built and found absent, so that case becomes
               // null. Any other value is the cached list, reused without walking the trees again.
               Object items = innerData.getCachedModel(-1386164858, modelClass);
               if (items != null) {
                  if (items == NullSentinel.VALUE) {
                     items = null;
                  }
               } else {
                  // On first access, each raw tree is wrapped as a BlockV5Item, and cacheModelList
                  // stores the list so later reads of the same data take the cached branch.
                  AbstractCollection trees = innerData.getTreeList(-1386164858);
                  AbstractCollection models = ListFactory.newListFor(trees);
                  Iterator treeIterator = trees.iterator();
                  while (treeIterator.hasNext()) {
                     GraphQLData tree = CollectionUtils.nextData(treeIterator);
                     models.add(new BlockV5Item(tree));
                  }

                  items = TreeModelData.cacheModelList(innerData, modelClass, models, -1386164858);
               }

               Checks.requireNonNullValue(items);
               Iterator itemIterator = ((ImmutableCollection) items).iterator();
               Checks.checkNotNullRef(itemIterator);

               // Every item is checked and converted. One item lacking its id, metadata, best
               // instance data or asset fields aborts the whole response with an error naming that
               // item, even though only the first converted block is used below.
               while (itemIterator.hasNext()) {
                  BlockV5Item item = (BlockV5Item) itemIterator.next();
                  if (item.innerData.getString(-664582643) == null || item.getData() == null) {
                     throw ExceptionFactory.withDetail("block id/metadata is null. requested id:", blockId);
                  }

                  PluginDataWrapper itemData = item.getData();
                  Checks.checkNotNull(itemData);
                  GraphQLData instanceTree = itemData.innerData.getRequiredTree(-1095811077);
                  BlockV5BestInstance bestInstance = new BlockV5BestInstance(instanceTree);
                  if (bestInstance.innerData.getString(3355) == null || bestInstance.getData() == null) {
                     throw ExceptionFactory.withDetail("bestInstance fragment is missing critical data. block id:",
                           item.innerData.getString(-664582643));
                  }

                  PluginDataWrapper asset = bestInstance.getData();
                  Checks.checkNotNull(asset);
                  // The asset is kept only if the string read into cacheKey, the asset type enum
                  // and the uri are all present. If any is missing, the continue is skipped and
                  // the throw below runs. Example: a null uri gives the error tagged with the best
                  // instance id.
                  if (asset.innerData.getString(-553259998) != null) {
                     TreeModelData assetData = asset.innerData;
                     AssetTypeEnum unsetType = AssetTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                     if (assetData.getEnumObject(unsetType, -2051744141) != null && asset.innerData.getString(116076) != null) {
                        String itemId = item.innerData.getString(-664582643);
                        Checks.checkNotNull(itemId);
                        Checks.checkNotNull(bestInstance.innerData.getString(3355));
                        String cacheKey = asset.innerData.getString(-553259998);
                        Checks.checkNotNull(cacheKey);
                        String uri = asset.innerData.getString(116076);
                        Checks.checkNotNull(uri);
                        AssetTypeEnum assetType = (AssetTypeEnum) asset.innerData.getEnumObject(unsetType, -2051744141);
                        Checks.checkNotNull(assetType);
                        // The enum's name is stored rather than the enum, so readers of BlockAsset
                        // compare strings.
                        String assetTypeName = assetType.name();
                        asset.innerData.getString(1152095023);
                        asset.innerData.getIntValue(1681295657);
                        BlockAsset blockAsset = new BlockAsset();
                        blockAsset.blockId = itemId;
                        blockAsset.cacheKey = cacheKey;
                        blockAsset.uri = uri;
                        blockAsset.assetType = assetTypeName;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        // The continue skips the throw after the if blocks, so the builder only
                        // ever holds fully populated assets.
                        builder.add(blockAsset);
                        continue;
                     }
                  }

                  throw ExceptionFactory.withDetail("bestInstance asset fragment is missing critical data. instance id:",
                        bestInstance.innerData.getString(3355));
               }

               ImmutableList blocks = builder.build();
               Checks.checkNotNullRef(blocks);
               // Only the first block is cached under blockId and delivered to the callback. With
               // three valid items, the cache and callback see item one only. An empty list,
               // meaning the response had no items, is reported to the dependency as an
               // empty-metadata error.
               if (!blocks.isEmpty()) {
                  cache.assets.put(blockId, blocks.get(0));
                  BlockAssetCallback callback = (BlockAssetCallback) this.context;
                  Object firstBlock = blocks.get(0);
                  Checks.checkNotNullRef(firstBlock);
                  callback.onAssetLoaded((BlockAsset) firstBlock);
                  return;
               }

               ((Function1) this.dependency).invoke(CollectionUtils.newException("server responds with empty blockv5 metadata"));
            } catch (IllegalStateException e) {
               CommonHelpers.invokeWith(this.dependency, e);
            }
            return;
         }
         case 1: {
            Checks.requireNonNull(result);
            PluginDataWrapper response = (PluginDataWrapper) result.getResponse();
            if (response != null) {
               GraphQLData innerData = response.innerData;
               Class modelClass = response.getClass();
               // Same cache pattern for one optional tree. When the tree is missing, packageModel
               // stays null, and that null is what gets passed to cacheModel.
               Object cached = innerData.getCachedModel(590296303, modelClass);
               ScriptingPackageModel packageModel = null;
               if (cached != null) {
                  if (cached == NullSentinel.VALUE) {
                     cached = null;
                  }
               } else {
                  GraphQLData tree = innerData.getTree(590296303);
                  if (tree != null) {
                     packageModel = new ScriptingPackageModel(tree);
                  }
                  cached = packageModel;
                  innerData.cacheModel(modelClass, packageModel, 590296303);
               }

               // A null response and a missing package both fall through to the generic "Graphql
               // result is null." error. Only a package that is present but has a null CDN uri
               // gets the more specific error.
               PluginDataWrapper scriptingPackage = (PluginDataWrapper) cached;
               if (scriptingPackage != null) {
                  Function1 onError = (Function1) this.dependency;
                  String packageName = this.requestId;
                  ScriptingPackageCache packageCache = (ScriptingPackageCache) this.target;
                  ScriptingPackageRequest request = (ScriptingPackageRequest) this.context;
                  String cdnUri = scriptingPackage.innerData.getString(635999834);
                  if (cdnUri != null) {
                     int version = scriptingPackage.innerData.getIntValue(-260786213);
                     ScriptingPackageMetadata metadata = new ScriptingPackageMetadata(packageName, version, cdnUri);
                     // The metadata is cached under the requested package name before the success
                     // callback runs.
                     packageCache.packages.put(packageName, metadata);
                     request.callback.onSuccess(metadata);
                     return;
                  }

                  onError.invoke(CollectionUtils.newException("Graphql result CdnUri is null."));
                  return;
               }
            }

            ((Function1) this.dependency).invoke(CollectionUtils.newException("Graphql result is null."));
            return;
         }
         case 2: {
            Checks.checkIndex(result, 0);
            ItemsQueryResponse response = (ItemsQueryResponse) result.getResponse();
            // The fallback below only clears isLoading on target. It runs when any level
            // (response, container or page) is missing, when no group has requestId as its id, or
            // when the page adds nothing.
            if (response != null) {
               ItemsContainer container = response.getContainer();
               if (container != null) {
                  ItemsPage page = container.getPage();
                  if (page != null) {
                     GroupRepository repository = (GroupRepository) this.dependency;
                     List newItems = GroupRepository.parseItems(page.getItems(), ((ItemGroup) this.context).category);
                     MutableValue groupsState = repository.groups;
                     Iterable groups = (Iterable) groupsState.getValue();
                     String groupId = this.requestId;
                     Iterator groupIterator = groups.iterator();
                     String coverUrl = null;
                     ItemGroup group = null;
                     while (groupIterator.hasNext()) {
                        ItemGroup candidate = (ItemGroup) groupIterator.next();
                        // Linear search for the group whose id equals requestId. The break keeps
                        // the first match if ids repeat.
                        if (Checks.areEqual(candidate.id, groupId)) {
                           group = candidate;
                           break;
                        }
                     }

                     if (group != null) {
                        List currentItems = group.items;
                        // knownIds collects the ids already in the group. It is passed with each
                        // new item's id to addIfNotContained, which fills addedItems.
                        AbstractCollection knownIds = CommonHelpers.newCollection();
                        for (GroupItem item : (List<GroupItem>) currentItems) {
                           knownIds.add(item.id);
                        }

                        ArrayList addedItems = CollectionUtils.newArrayList();
                        for (Object candidate : newItems) {
                           FilterHelpers.addIfNotContained(((GroupItem) candidate).id, candidate, knownIds, addedItems);
                        }

                        // With no added items, the group and the pagination state stay as they
                        // were, and control drops to the fallback.
                        if (!addedItems.isEmpty()) {
                           ArrayList mergedItems = ListHelpers.concat(addedItems, currentItems);
                           // itemCount is the merged size; for example, 20 existing items plus 10
                           // added gives 30.
                           int itemCount = mergedItems.size();
                           String existingCover = group.coverUrl;
                           // An existing cover is kept. Only a group without one takes the first
                           // merged item's image.
                           if (existingCover == null) {
                              GroupItem firstItem = (GroupItem) ListHelpers.firstOrNull(mergedItems);
                              if (firstItem != null) {
                                 coverUrl = firstItem.imageUrl;
                              }
                           } else {
                              coverUrl = existingCover;
                           }

                           String id = group.id;
                           String title = group.title;
                           String layout = group.layout;
                           String category = group.category;
                           ArgChecks.checkStrings(0, id, title, layout);
                           // A new ItemGroup is built instead of mutating the found group, so the
                           // list pushed to the repository holds a new instance for the changed
                           // entry.
                           ItemGroup updatedGroup = new ItemGroup();
                           updatedGroup.id = id;
                           updatedGroup.title = title;
                           updatedGroup.layout = layout;
                           updatedGroup.category = category;
                           updatedGroup.coverUrl = coverUrl;
                           updatedGroup.itemCount = itemCount;
                           updatedGroup.items = mergedItems;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           // The page's cursor and next-page flag go into a new PaginationState
                           // with isLoading false. It replaces any earlier state stored under
                           // groupId.
                           String endCursor = page.innerData.getString(-1349119146);
                           boolean hasNextPage = ModelFields.readBoolean(page, page.innerData, -1575811850);
                           Map paginationStates = repository.paginationStates;
                           PaginationState state = new PaginationState();
                           state.groupId = groupId;
                           state.endCursor = endCursor;
                           state.hasNextPage = hasNextPage;
                           state.isLoading = false;
                           $StoreFenceHelper.DUMMY_VOLATILE = 0;
                           paginationStates.put(groupId, state);
                           // The group list is read again at this point rather than reusing
                           // groups. Each entry whose id matches is swapped for updatedGroup, and
                           // the copy is pushed back through update. Other groups keep their
                           // instances and order.
                           Iterable latestGroups = (Iterable) groupsState.getValue();
                           AbstractCollection updatedGroups = ListFactory.newListFor(latestGroups);
                           for (ItemGroup existing : (Iterable<ItemGroup>) latestGroups) {
                              if (groupId.equals(existing.id)) {
                                 existing = updatedGroup;
                              }
                              updatedGroups.add(existing);
                           }

                           groupsState.update(updatedGroups);
                           return;
                        }
                     }
                  }
               }
            }

            ((PaginationState) this.target).isLoading = false;
            return;
         }
         case 3: {
            Checks.requireNonNull(result);
            IGZeroHeadersConfigFetch fetch = (IGZeroHeadersConfigFetch) this.target;
            ZeroHeadersListener listener = (ZeroHeadersListener) this.dependency;
            ZeroHeadersRequest request = (ZeroHeadersRequest) this.context;
            String token = this.requestId;
            PluginDataWrapper response = (PluginDataWrapper) result.getResponse();
            PluginDataWrapper config;
            // Same lazy cache pattern for the config tree. A null response or a missing tree
            // leaves config null.
            if (response != null) {
               GraphQLData innerData = response.innerData;
               Class modelClass = response.getClass();
               Object cached = innerData.getCachedModel(-1657426577, modelClass);
               ZeroHeadersConfigModel configModel = null;
               if (cached != null) {
                  if (cached == NullSentinel.VALUE) {
                     cached = null;
                  }
               } else {
                  GraphQLData tree = innerData.getTree(-1657426577);
                  if (tree != null) {
                     configModel = new ZeroHeadersConfigModel(tree);
                  }
                  cached = configModel;
                  innerData.cacheModel(modelClass, configModel, -1657426577);
               }
               config = (PluginDataWrapper) cached;
            } else {
               config = null;
            }

            // A missing config is not treated as an error. hasConfig becomes the success flag, and
            // each field falls back to a default: strings become "", ttl 0 and enabled false.
            // Example: a null response yields success false with an empty uri and status.
            boolean hasConfig;
            String uri;
            if (config != null) {
               hasConfig = true;
               uri = config.innerData.getString(116076);
            } else {
               hasConfig = false;
               uri = null;
            }
            if (uri == null) {
               uri = "";
            }

            String featureKey = config != null ? config.innerData.getString(-657134803) : null;
            if (featureKey == null) {
               featureKey = "";
            }
            int ttl = config != null ? config.innerData.getIntValue(806522818) : 0;
            String status = config != null ? config.innerData.getString(111574433) : null;
            if (status == null) {
               status = "";
            }
            boolean enabled = config != null && config.innerData.getBoolean(409221964);
            String rewriteRules = config != null ? config.innerData.getString(2062946084) : null;
            if (rewriteRules == null) {
               rewriteRules = "";
            }

            ZeroHeadersConfig parsedConfig = new ZeroHeadersConfig();
            parsedConfig.uri = uri;
            parsedConfig.featureKey = featureKey;
            parsedConfig.ttl = ttl;
            parsedConfig.status = status;
            parsedConfig.enabled = enabled;
            parsedConfig.rewriteRules = rewriteRules;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ZeroHeadersResult fetchResult = new ZeroHeadersResult();
            // error is always null here, so failure shows only through success.
            fetchResult.success = hasConfig;
            fetchResult.error = null;
            fetchResult.config = parsedConfig;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // This branch always ends with this call, passing a result whose config is never null.
            IGZeroHeadersConfigFetch.onConfigFetched(fetch, token, request, listener, fetchResult);
            return;
         }
         case 4: {
            Checks.requireNonNull(result);
            PluginDataWrapper response = (PluginDataWrapper) result.getResponse();
            if (response != null) {
               // Only the contextual ads experience overwrites the holder's element. Any other or
               // unset value leaves whatever the caller stored there, and the screen still
               // launches.
               Enum experience = response.innerData.getEnumObject(AdsExperienceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -500725550);
               if (experience != null && experience == AdsExperienceType.CONTEXTUAL_ADS_EXPERIENCE) {
                  ((ObjectHolder) this.target).element = "afs_contextual_ads";
               }
               // The launch happens only for a non-null response; a null response ends the branch
               // silently.
               AdsScreenLauncher.launch((FragmentActivity) this.context, (UserSession) this.dependency,
                     (String) ((ObjectHolder) this.target).element, this.requestId);
            }
            return;
         }
         default:
            return;
      }
   }
}
