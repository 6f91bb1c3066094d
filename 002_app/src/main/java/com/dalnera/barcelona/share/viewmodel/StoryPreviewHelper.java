/*
 * Loads share-preview images for a media item. decodeVariant turns an id and a Base64 image string
 * into a VariantResult holding a Bitmap. getVariants asks a PreviewStore for variants, then polls
 * a VariantCache until it holds a non-empty list for the same media id. fetchPreviewVariants and
 * fetchFbStoryPreviewImage each send a GraphQL query built from mediaId and isDarkMode on the
 * session's client and read the response tree. The suspend methods are coroutine state machines:
 * locals live in a continuation object whose label records where execution resumes.
 */
package com.dalnera.barcelona.share.viewmodel;

import X.StringConcat;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.ErrorResultFactory;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.CoroutineUtils2;
import X.Logger;
import X.ErrorResult;
import X.NullSentinel;
import X.LoadPageContinuation;
import X.GraphQLVariantConnection;
import X.TaskDispatcher;
import X.CoroutineCallback;
import X.CoroutineLauncher3;
import X.SuspendMarker;
import X.DeliveryClass;
import X.DelayHelper;
import X.ResultUtils;
import X.RequestContext;
import X.BitmapHolder;
import X.DispatcherProvider;
import X.GraphQLNode;
import X.SuccessResult2;
import X.Result3;
import X.AnalyticsModule;
import X.ParamsBuilder;
import X.GraphQLRequestBuilder;
import X.FetchPreviewVariantsContinuation;
import X.ResponseWrapper;
import X.EmptyList3;
import X.VariantCache;
import X.GraphQLNodeImpl;
import X.Preconditions;
import X.PreviewVariantsBlock;
import X.FbStoryPreviewParser;
import X.StoryPreviewParser;
import X.VariantResult;
import X.ResponseValidator;
import X.PreviewStore;
import X.VariantLoadContinuation;
import X.ClientProvider;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class StoryPreviewHelper {
  /**
   * Shared instance, built through the int constructor at the bottom of the class.
   */
  public static final StoryPreviewHelper INSTANCE = new StoryPreviewHelper(0);

  public StoryPreviewHelper() {}

  /**
   * Returns null when the bytes are not a decodable image, because decodeByteArray yields null, or
   * when decoding throws, for example on malformed Base64 (flag 0 is the default alphabet).
   */
  public static final VariantResult decodeVariant(String str, String str2) {
    try {
      byte[] decode = Base64.decode(str2, 0);
      Bitmap decodeByteArray = BitmapFactory.decodeByteArray(decode, 0, decode.length);
      if (decodeByteArray != null) {
        BitmapHolder bitmapHolder = new BitmapHolder(decodeByteArray);
        Preconditions.checkNotNullParameter(str, 0);
        VariantResult variantResult = new VariantResult();
        variantResult.id = str;
        variantResult.image = bitmapHolder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return variantResult;
      }
      return null;
    } catch (CancellationException e) {
      throw e;
    } catch (Exception e) {
      Logger.errorWithCause("StoryPreviewHelper", StringConcat.concat("decodeVariant: failed to decode variant id=", str), e);
      return null;
    }
  }

  /**
   * Returns the cached list at once when the cache already holds a non-empty list for mediaId;
   * otherwise it requests variants and polls every 100 ms. The first poll follows one delay, and
   * the last follows the 100th delay, so the wait is about 10 seconds at most.
   */
  public final Object getVariants(PreviewStore previewStore, VariantCache variantCache, AnalyticsModule analyticsModule, String mediaId, CoroutineCallback continuation, boolean z) {
    VariantLoadContinuation variantLoadContinuation;
    int i;
    // A resumed call passes its own continuation with the high label bit set; clearing that bit
    // restores the real label. Any other continuation, or one whose $t tag belongs to another
    // function, is wrapped in a fresh continuation.
    if (continuation instanceof VariantLoadContinuation && (variantLoadContinuation = (VariantLoadContinuation) continuation).$t == 2 && ((i = variantLoadContinuation.label) & 0x80000000) != 0) {
      variantLoadContinuation.label = i - Integer.MIN_VALUE;
    } else {
      variantLoadContinuation = new VariantLoadContinuation(this, continuation);
    }
    Object obj = variantLoadContinuation.result;
    SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
    int label = variantLoadContinuation.label;
    List list;
    int attempt;
    // Label 1 means the method is re-entered after a delay, so the locals saved before suspending
    // are restored here.
    if (label != 0) {
      if (label != 1) {
        throw CoroutineUtils.illegalResumeState();
      }
      attempt = variantLoadContinuation.attempt;
      z = variantLoadContinuation.flag;
      variantCache = (VariantCache) variantLoadContinuation.cache;
      mediaId = (String) variantLoadContinuation.mediaId;
      ResultUtils.throwOnFailure(obj);
    } else {
      ResultUtils.throwOnFailure(obj);
      Preconditions.checkNotNull(mediaId);
      // Fast path: the cache only counts when it belongs to the same media id and has at least one
      // variant.
      if (mediaId.equals(variantCache.mediaId)) {
        list = variantCache.variants;
        if (list != null && !list.isEmpty()) {
          return list;
        }
      }
      // Fires the request once; the loop below then waits until variantCache holds a non-empty
      // list for this mediaId.
      previewStore.requestVariants(analyticsModule, DeliveryClass.UNKNOWN, mediaId, z);
      attempt = 0;
      // Locals are stored before delay because a suspension returns out of the method, and
      // resumption starts again from the top with label 1.
      variantLoadContinuation.mediaId = mediaId;
      variantLoadContinuation.cache = variantCache;
      variantLoadContinuation.flag = z;
      variantLoadContinuation.attempt = attempt;
      variantLoadContinuation.label = 1;
      // delay returns COROUTINE_SUSPENDED only when it actually suspends; passing that marker up
      // tells the caller to wait.
      if (DelayHelper.delay(variantLoadContinuation, 100L) == coroutineSingletons) {
        return coroutineSingletons;
      }
    }
    // Polls the cache up to 100 times, waiting between attempts
    do {
      Preconditions.checkNotNull(mediaId);
      if (mediaId.equals(variantCache.mediaId)) {
        list = variantCache.variants;
        if (list != null && !list.isEmpty()) {
          return list;
        }
      } else {
        // If the cache belongs to another media id, the result is null, so a timeout never returns
        // another item's variants.
        list = null;
      }
      // Example: the checks run with attempt 0 through 99; after the 100th check, attempt becomes
      // 100, and whatever list was last seen is returned, possibly null or empty.
      if (++attempt >= 100) {
        return list;
      }
      variantLoadContinuation.mediaId = mediaId;
      variantLoadContinuation.cache = variantCache;
      variantLoadContinuation.flag = z;
      variantLoadContinuation.attempt = attempt;
      variantLoadContinuation.label = 1;
    } while (DelayHelper.delay(variantLoadContinuation, 100L) != coroutineSingletons);
    return coroutineSingletons;
  }

  /**
   * Returns the preview string only when the response's success flag is true and the string is
   * present; every other outcome is logged and yields null.
   */
  public final Object fetchFbStoryPreviewImage(UserSession session, String mediaId, CoroutineCallback continuation, boolean isDarkMode) {
    LoadPageContinuation $completion;
    int i;
    if (continuation instanceof LoadPageContinuation && ($completion = (LoadPageContinuation) continuation).$t == 61 && ((i = $completion.label) & 0x80000000) != 0) {
      $completion.label = i - Integer.MIN_VALUE;
    } else {
      $completion = LoadPageContinuation.create(this, continuation, 61);
    }
    Object obj = $completion.result;
    SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
    int label = $completion.label;
    if (label != 0) {
      if (label != 1) {
        throw CoroutineUtils.illegalResumeState();
      }
      ResultUtils.throwOnFailure(obj);
    } else {
      // One builder carries mediaId and isDarkMode; the other is seeded from mediaId. Both become
      // TreeMaps, so the entries are key-sorted.
      ParamsBuilder requestParamBuilder = CachedFieldReader.newParamsBuilder(obj);
      ParamsBuilder stringParamBuilder = CoroutineUtils2.newStringParamsBuilder(mediaId);
      requestParamBuilder.putString("mediaId", mediaId);
      requestParamBuilder.putBoolean("isDarkMode", isDarkMode);
      RequestContext clientIdFuture = CollectionHelper.newRequestContext();
      TreeMap paramValues = CoroutineUtils.toTreeMap(requestParamBuilder);
      TreeMap headerValues = CoroutineUtils.toTreeMap(stringParamBuilder);
      FbStoryPreviewParser fbStoryPreviewParser = FbStoryPreviewParser.INSTANCE;
      PandoGraphQLRequest fbStoryPreviewImageRequest = GraphQLRequestBuilder.build(clientIdFuture, "BcnFbStorySharePreviewImageQuery",
          "xig_text_app_fb_story_share_preview_image", CoroutineUtils.newArrayList(), paramValues, headerValues, fbStoryPreviewParser);
      // The label is set before execute so that, if the call suspends, the resumed method goes
      // straight to reading the result.
      $completion.label = 1;
      obj = IgGraphQLQueryExecutorExtensionsKt.execute(ClientProvider.forSession(session), fbStoryPreviewImageRequest, $completion);
      if (obj == coroutineSingletons) {
        return coroutineSingletons;
      }
    }
    // The result is either SuccessResult2 or ErrorResult; any other type throws at the when-style
    // check below.
    Result3 result = (Result3) obj;
    if (result instanceof SuccessResult2) {
      GraphQLNode node = CoroutineUtils2.successNode(result);
      Boolean bool;
      String str;
      if (node != null) {
        GraphQLData innerData = node.innerData;
        Class nodeClass = node.getClass();
        // Nested tree is memoized on the parent; the sentinel marks a cached null
        Object cached = innerData.getCachedTree(923856382, nodeClass);
        // On a cache miss, the raw subtree is wrapped if present, and the wrapper (possibly null)
        // is stored on the parent so later reads skip the lookup.
        GraphQLNodeImpl previewImage = null;
        if (cached != null) {
          if (cached == NullSentinel.INSTANCE) {
            cached = null;
          }
        } else {
          GraphQLData data = innerData.getTree(923856382);
          if (data != null) {
            previewImage = new GraphQLNodeImpl(data);
          }
          cached = previewImage;
          innerData.putCachedTree(nodeClass, previewImage, 923856382);
        }
        GraphQLNode tree = (GraphQLNode) cached;
        if (tree != null) {
          // Both the boolean flag and the string field must hold; otherwise the flag and the error
          // field are read only for the failure log.
          if (tree.innerData.getBoolean(-1867169789) && tree.innerData.getString(-1443258354) != null) {
            return tree.innerData.getString(-1443258354);
          }
          bool = GraphQLBooleanReader.readBoolean(tree.innerData, -1867169789);
          str = tree.innerData.getString(-1938755376);
        } else {
          bool = null;
          str = null;
        }
      } else {
        bool = null;
        str = null;
      }
      // The flag and the error text, each possibly null, are combined into one error line.
      Logger.error("StoryPreviewHelper",
          CoroutineUtils2.appendLabeled(", error=", str, CoroutineUtils.appendBoolean(bool, "fetchFbStoryPreviewImage: Failed - success=")));
      return null;
    }
    if (!(result instanceof ErrorResult)) {
      throw CoroutineUtils.noWhenBranchMatched();
    }
    Logger.errorWithCause("StoryPreviewHelper", "fetchFbStoryPreviewImage: Request failed", CoroutineUtils2.failureCause(result));
    return null;
  }

  /**
   * Returns the background block's result for a successful response, and EmptyList3.INSTANCE for a
   * request error, an invalid response, a missing tree or a false success flag.
   */
  public final Object fetchPreviewVariants(UserSession session, String mediaId, CoroutineCallback continuation, boolean isDarkMode) {
    FetchPreviewVariantsContinuation $completion;
    int i;
    if (continuation instanceof FetchPreviewVariantsContinuation && ($completion = (FetchPreviewVariantsContinuation) continuation).$t == 5 && ((i = $completion.label) & 0x80000000) != 0) {
      $completion.label = i - Integer.MIN_VALUE;
    } else {
      $completion = new FetchPreviewVariantsContinuation(this, continuation, 5, 42);
    }
    Object obj = $completion.result;
    SuspendMarker coroutineSingletons = SuspendMarker.COROUTINE_SUSPENDED;
    int label = $completion.label;
    // Label 2 resumes after the background block, whose result is returned unchanged; label 1
    // resumes after the network call.
    if (label != 0) {
      if (label != 1) {
        if (label != 2) {
          throw CoroutineUtils.illegalResumeState();
        }
        ResultUtils.throwOnFailure(obj);
        return obj;
      }
      isDarkMode = $completion.isDarkMode;
      ResultUtils.throwOnFailure(obj);
    } else {
      ParamsBuilder requestParamBuilder = CachedFieldReader.newParamsBuilder(obj);
      ParamsBuilder stringParamBuilder = CoroutineUtils2.newStringParamsBuilder(mediaId);
      requestParamBuilder.putString("mediaId", mediaId);
      requestParamBuilder.putBoolean("isDarkMode", isDarkMode);
      RequestContext clientIdFuture = CollectionHelper.newRequestContext();
      TreeMap paramValues = CoroutineUtils.toTreeMap(requestParamBuilder);
      TreeMap headerValues = CoroutineUtils.toTreeMap(stringParamBuilder);
      StoryPreviewParser storyPreviewParser = StoryPreviewParser.INSTANCE;
      PandoGraphQLRequest previewImageRequest = GraphQLRequestBuilder.build(clientIdFuture, "BcnSharePreviewImageQuery",
          "xig_text_app_share_preview_image", CoroutineUtils.newArrayList(), paramValues, headerValues, storyPreviewParser);
      // isDarkMode is the only local kept across this suspension.
      $completion.isDarkMode = isDarkMode;
      $completion.label = 1;
      obj = IgGraphQLQueryExecutorExtensionsKt.execute(ClientProvider.forSession(session), previewImageRequest, $completion);
      if (obj == coroutineSingletons) {
        return coroutineSingletons;
      }
    }
    Result3 result = (Result3) obj;
    Boolean bool;
    String str;
    Object variants;
    if (result instanceof SuccessResult2) {
      ResponseWrapper response = (ResponseWrapper) ((SuccessResult2) result).value;
      // An invalid response skips parsing and reaches the shared failure log with null flag and
      // error.
      if (ResponseValidator.isValid(response)) {
        GraphQLNode root = (GraphQLNode) response.data;
        if (root != null) {
          GraphQLData innerData = root.innerData;
          Class rootClass = root.getClass();
          // Nested tree is memoized on the parent; the sentinel marks a cached null
          Object cached = innerData.getCachedTree(671929757, rootClass);
          GraphQLVariantConnection edgeNodes = null;
          if (cached != null) {
            if (cached == NullSentinel.INSTANCE) {
              cached = null;
            }
          } else {
            GraphQLData data = innerData.getTree(671929757);
            if (data != null) {
              edgeNodes = new GraphQLVariantConnection(data);
            }
            cached = edgeNodes;
            innerData.putCachedTree(rootClass, edgeNodes, 671929757);
          }
          GraphQLVariantConnection connection = (GraphQLVariantConnection) cached;
          if (connection != null) {
            // Only a true success flag leads to building variants; false falls through to logging
            // the connection's flag and error.
            if (connection.innerData.getBoolean(-1867169789)) {
              // Nodes are skipped when the id is null, the normalized id is null or empty, or the
              // image data is null. Example: ids a, a, b keep the first a and b, and warn once.
              AbstractCollection seenVariantIds = CollectionHelper.newSet();
              AbstractCollection variantNodes = connection.variantNodes();
              ArrayList validatedResults = CoroutineUtils.newArrayList();
              Iterator iterator = variantNodes.iterator();
              while (iterator.hasNext()) {
                GraphQLNode nodeTree = CollectionHelper.nextNode(iterator);
                String rawId = nodeTree.innerData.getString(1749473045);
                if (rawId != null) {
                  String variantId = ErrorResultFactory.normalize(rawId);
                  if (variantId != null && variantId.length() != 0) {
                    String imageData = nodeTree.innerData.getString(-1443258354);
                    if (imageData != null) {
                      // add returns false when the key was already seen, so only the first
                      // occurrence of an id is used.
                      if (!seenVariantIds.add(CollectionHelper.asKey(variantId))) {
                        Logger.warn("StoryPreviewHelper",
                            StringConcat.concatThree("fetchPreviewVariants: duplicate variant_id=", variantId,
                                " \u2014 keeping first occurrence"));
                        continue;
                      }
                      GraphQLBooleanReader.addPair(variantId, imageData, validatedResults);
                    }
                  }
                }
              }
              // The filtered pairs and the connection are handed to a block run on the background
              // dispatcher; label 2 makes its eventual result the method's return value.
              TaskDispatcher dispatcher = DispatcherProvider.INSTANCE.background();
              PreviewVariantsBlock block = new PreviewVariantsBlock(validatedResults, connection, null, 31);
              $completion.isDarkMode = isDarkMode;
              $completion.label = 2;
              variants = CoroutineLauncher3.runIn($completion, dispatcher, block);
              if (variants == coroutineSingletons) {
                return coroutineSingletons;
              }
              return variants;
            }
            bool = GraphQLBooleanReader.readBoolean(connection.innerData, -1867169789);
            str = connection.innerData.getString(-1938755376);
          } else {
            str = null;
            bool = null;
          }
        } else {
          str = null;
          bool = null;
        }
      } else {
        str = null;
        bool = null;
      }
    } else {
      if (!(result instanceof ErrorResult)) {
        throw CoroutineUtils.noWhenBranchMatched();
      }
      Logger.errorWithCause("StoryPreviewHelper", "fetchPreviewVariants: Request failed", CoroutineUtils2.failureCause(result));
      str = null;
      bool = null;
    }
    // Every failure path meets here; the flag and error are non-null only when the connection was
    // read and its flag was false.
    Logger.error("StoryPreviewHelper",
        CoroutineUtils2.appendLabeled(", error=", str, CoroutineUtils.appendBoolean(bool, "fetchPreviewVariants: Failed - success=")));
    variants = EmptyList3.INSTANCE;
    return variants;
  }

  /**
   * Constructor used for INSTANCE; its argument is ignored.
   */
  public StoryPreviewHelper(int i) {}
}
