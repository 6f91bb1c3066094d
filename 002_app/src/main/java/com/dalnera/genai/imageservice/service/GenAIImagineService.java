/*
 * Fetches AI font presets as a suspendable call that sends a GraphQL query for the AI_FONTS
 * surface and turns its response into a list of FontPreset objects. The method runs as a
 * continuation state machine: label 0 builds and sends the request, and if the executor suspends,
 * the method is re-entered with label 1 and the response stored in the continuation. The response
 * is walked as a chain: data, then feed, then the first preset section, then its items, and each
 * item is read into one preset. Every nested field uses the same read-or-build-and-store step on
 * its node's data. A missing link in the chain gives an empty-data error result instead of an
 * exception.
 */
package com.dalnera.genai.imageservice.service;

import X.CachedFieldReader;
import X.CallInput;
import X.CollectionHelper;
import X.CollectionUtils3;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.EmptyParams;
import X.ErrorData;
import X.ErrorResult;
import X.EmptyData;
import X.EvaluateScoreContinuation;
import X.FontPreset;
import X.GraphListResolver;
import X.GraphQLBooleanReader;
import X.GraphQLNode;
import X.GraphQLRequest;
import X.GraphQLRequestBuilder;
import X.GraphQlInputBuilder;
import X.GraphQlExecutor;
import X.InspirationFeedNode;
import X.InspirationItemNode;
import X.InspirationSectionNode;
import X.IteratorHelper;
import X.ItemCoverNode;
import X.ItemImageNode;
import X.ItemInfoNode;
import X.ItemMediaNode;
import X.NullSentinel;
import X.OrientationEnum;
import X.ParamsBuilder;
import X.PresetNode;
import X.RequestContext;
import X.RequestExecutor2;
import X.Result3;
import X.ResultPayload;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SectionItemsNode;
import X.SuccessResult2;
import X._02bn;
import X._02ed;
import X._0BZ6;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * Keeps only the session; each fetch builds its own request and continuation, so no state is
 * shared between calls.
 */
public final class GenAIImagineService {
    public final UserSession userSession;

    public GenAIImagineService(UserSession userSession) {
        _0BZ6.A0X(userSession);
        this.userSession = userSession;
    }

    /**
     * Returns either the suspension marker, when the request has not finished, or a final value: a
     * success wrapping the FontPreset list, or an ErrorResult. entrySource may be null.
     */
    public final Object fetchFontPresets(String entrySource, _02bn continuation) {
        EvaluateScoreContinuation wrapped;
        // A passed continuation is reused only when it belongs to this method (tag 11) and has the
        // high resume bit set. The bit is then cleared, so a stored label of Integer.MIN_VALUE + 1
        // reads as 1. Any other continuation is wrapped in a new one that starts at label 0.
        if ((continuation instanceof EvaluateScoreContinuation)
                && ((EvaluateScoreContinuation) continuation).tag == 11) {
            wrapped = (EvaluateScoreContinuation) continuation;
            if ((wrapped.label & Integer.MIN_VALUE) != 0) {
                wrapped.label -= Integer.MIN_VALUE;
            } else {
                wrapped = new EvaluateScoreContinuation(this, continuation, 11);
            }
        } else {
            wrapped = new EvaluateScoreContinuation(this, continuation, 11);
        }

        // On re-entry with label 1, result holds the executor's response; on label 0 it is checked
        // only to rethrow an earlier failure.
        Object result = wrapped.result;
        Object coroutineSingletons = _02ed.COROUTINE_SUSPENDED;
        int label = wrapped.label;
        if (label == 0) {
            ResultUtils.throwIfFailure(result);

            // The surface is always AI_FONTS. sub_entrypoint is added only for a non-null
            // entrySource, so a null source sends the surface alone.
            CallInput callInput = CachedFieldReader.createInput(GraphQlCallInput.A02, "AI_FONTS", "surface");
            if (entrySource != null) {
                CallInput.put(callInput, entrySource, "sub_entrypoint");
            }

            GraphQlExecutor executor = CoroutineUtils2.requestScope(this.userSession);
            // The call input from queryParams receives callInput under the "params" key, and its
            // map becomes the query variables; cacheParams is turned into a second map that is
            // passed alongside.
            ParamsBuilder queryParams = CoroutineUtils.newParamsBuilder();
            ParamsBuilder cacheParams = CoroutineUtils.newParamsBuilder();
            GraphQlCallInput callInputBuilder = queryParams.value;
            RequestContext requestContext = GraphQlInputBuilder.buildContext(callInput, callInputBuilder, "params");
            TreeMap treeMap = callInputBuilder.A04();
            TreeMap array = CoroutineUtils.toTreeMap(cacheParams);
            EmptyParams builtParams = EmptyParams.INSTANCE;
            GraphQLRequest requestBuilder = GraphQLRequestBuilder.create(
                    requestContext,
                    "IGGenAIFontsPresetsQuery",
                    "xfb_genai_imagine_inspiration_feed_for_basel_or_ig",
                    CoroutineUtils.newArrayList(),
                    treeMap,
                    array,
                    builtParams);
            // 86400000 ms is 24 hours, so a cached response up to a day old counts as fresh and is
            // still tolerated. Every response is written to the cache, and the network wait is
            // capped at 60 seconds.
            GraphQLRequest request = requestBuilder
                    .setNetworkTimeoutSeconds(60)
                    .setFreshCacheAgeMs(86400000L)
                    .setEnsureCacheWrite(true)
                    .setMaxToleratedCacheAgeMs(86400000L);

            // The label is set to 1 before the call, so that if execution suspends, the re-entry
            // skips building the request and goes straight to reading the response.
            wrapped.label = 1;
            result = RequestExecutor2.execute(executor, request, wrapped);
            // Returning the marker gives up the thread; the executor later resumes the wrapped
            // continuation, which calls back into this method.
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label != 1) {
            throw CoroutineUtils.illegalState();
        } else {
            ResultUtils.throwIfFailure(result);
        }

        // Both paths reach this point with the executor's Result3 in result.
        Result3 responseResult = (Result3) result;
        ResultPayload errorResult;
        if (responseResult instanceof SuccessResult2) {
            GraphQLNode data = CoroutineUtils2.successData(responseResult);
            if (data != null) {
                // Each field is read from the node's cache, or built and cached on first access
                GraphQLData dataInner = data.innerData;
                Class dataClass = data.getClass();
                // A non-null first read is used as it is, with NullSentinel meaning the field was
                // stored as absent and turned into null. A null read builds the node from the raw
                // child data, or gets null if there is none, stores that value and uses it. The
                // same steps repeat for the section items, info, media and cover fields below.
                Object feedField = dataInner.BTN(1378337711, dataClass);
                InspirationFeedNode feedNode = null;
                if (feedField != null) {
                    if (feedField == NullSentinel.INSTANCE) {
                        feedField = null;
                    }
                } else {
                    GraphQLData feedData = dataInner.C4R(1378337711);
                    if (feedData != null) {
                        feedNode = new InspirationFeedNode(feedData);
                    }
                    feedField = feedNode;
                    dataInner.EP8(dataClass, feedNode, 1378337711);
                }
                GraphQLNode feed = (GraphQLNode) feedField;
                if (feed != null) {
                    GraphQLData feedInner = feed.innerData;
                    Class feedClass = feed.getClass();
                    Object cachedPresets = feedInner.BTN(947936814, feedClass);
                    Object presets;
                    // List fields follow the same pattern: a stored list is reused as it is;
                    // otherwise each raw entry is wrapped in a PresetNode, and the new list is
                    // stored before use.
                    if (cachedPresets != null) {
                        presets = CoroutineUtils.asCachedList(cachedPresets);
                    } else {
                        AbstractCollection presetData = feedInner.COm(947936814);
                        AbstractCollection presetNodes = CoroutineUtils.newListSized(presetData);
                        Iterator iterator = presetData.iterator();
                        while (iterator.hasNext()) {
                            GraphQLData presetItem = CoroutineUtils.nextData(iterator);
                            presetNodes.add(new PresetNode(presetItem));
                        }
                        presets = GraphListResolver.cacheList(feedInner, feedClass, presetNodes, 947936814);
                    }
                    // Only the first preset entry is read and later entries are ignored; an empty
                    // list gives null here and ends in the empty-data error below.
                    GraphQLNode section = (GraphQLNode) CollectionUtils3.firstOrNull(CollectionHelper.asList(presets));
                    if (section != null) {
                        // The section is built only when the lookup on the first entry under the
                        // XFBGenAIImagineIGAIFontsInspirationSection name returns data; otherwise
                        // the chain stops.
                        GraphQLData sectionData = section.innerData.ERg(711737319, "XFBGenAIImagineIGAIFontsInspirationSection");
                        if (sectionData != null) {
                            GraphQLNode sectionField = new InspirationSectionNode(sectionData);
                            GraphQLData sectionInner = sectionField.innerData;
                            Class sectionClass = sectionField.getClass();
                            Object itemsField = sectionInner.BTN(-309210225, sectionClass);
                            SectionItemsNode itemsNode = null;
                            if (itemsField != null) {
                                if (itemsField == NullSentinel.INSTANCE) {
                                    itemsField = null;
                                }
                            } else {
                                GraphQLData itemsData = sectionInner.C4R(-309210225);
                                if (itemsData != null) {
                                    itemsNode = new SectionItemsNode(itemsData);
                                }
                                itemsField = itemsNode;
                                sectionInner.EP8(sectionClass, itemsNode, -309210225);
                            }
                            GraphQLNode items = (GraphQLNode) itemsField;
                            if (items != null) {
                                GraphQLData itemsInner = items.innerData;
                                Class itemsClass = items.getClass();
                                Object cachedItems = itemsInner.BTN(96356950, itemsClass);
                                Object itemsObj;
                                if (cachedItems != null) {
                                    itemsObj = CoroutineUtils.asCachedList(cachedItems);
                                } else {
                                    // Raw entries are wrapped as InspirationItemNode, in their
                                    // original order, before the list is stored.
                                    AbstractCollection itemData = itemsInner.COm(96356950);
                                    AbstractCollection itemNodes = CoroutineUtils.newListSized(itemData);
                                    Iterator iterator = itemData.iterator();
                                    while (iterator.hasNext()) {
                                        GraphQLData itemEntry = CoroutineUtils.nextData(iterator);
                                        itemNodes.add(new InspirationItemNode(itemEntry));
                                    }
                                    itemsObj = GraphListResolver.cacheList(itemsInner, itemsClass, itemNodes, 96356950);
                                }
                                AbstractCollection itemList = ResultUnwrapper.asCollection(itemsObj);
                                // Items map one-to-one onto payload in list order, so an empty
                                // item list still returns success with an empty list.
                                AbstractCollection payload = CoroutineUtils.newArrayList();

                                for (InspirationItemNode itemNode : (AbstractCollection<InspirationItemNode>) itemList) {
                                    // The prompt comes from the item's info child. If the item
                                    // node or that child is missing, the prompt stays null.
                                    GraphQLNode infoField = itemNode.getNode();
                                    String promptString;
                                    if (infoField != null) {
                                        GraphQLData infoInner = infoField.innerData;
                                        Class infoClass = infoField.getClass();
                                        Object infoRaw = infoInner.BTN(-933441731, infoClass);
                                        ItemInfoNode infoCreated = null;
                                        if (infoRaw != null) {
                                            if (infoRaw == NullSentinel.INSTANCE) {
                                                infoRaw = null;
                                            }
                                        } else {
                                            GraphQLData infoData = infoInner.C4R(-933441731);
                                            if (infoData != null) {
                                                infoCreated = new ItemInfoNode(infoData);
                                            }
                                            infoRaw = infoCreated;
                                            infoInner.EP8(infoClass, infoCreated, -933441731);
                                        }
                                        GraphQLNode infoNode = (GraphQLNode) infoRaw;
                                        promptString = infoNode != null ? infoNode.innerData.C4O(1615086568) : null;
                                    } else {
                                        promptString = null;
                                    }

                                    // The cover is the first image with LANDSCAPE orientation
                                    // among the cover images of the item's media. For images
                                    // ordered as another orientation, LANDSCAPE, LANDSCAPE, the
                                    // second image is chosen and the loop stops there.
                                    GraphQLNode mediaField = itemNode.getNode();
                                    GraphQLNode cover = null;
                                    if (mediaField != null) {
                                        GraphQLData mediaInner = mediaField.innerData;
                                        Class mediaClass = mediaField.getClass();
                                        Object mediaRaw = mediaInner.BTN(-874927021, mediaClass);
                                        ItemMediaNode mediaCreated = null;
                                        if (mediaRaw != null) {
                                            if (mediaRaw == NullSentinel.INSTANCE) {
                                                mediaRaw = null;
                                            }
                                        } else {
                                            GraphQLData mediaData = mediaInner.C4R(-874927021);
                                            if (mediaData != null) {
                                                mediaCreated = new ItemMediaNode(mediaData);
                                            }
                                            mediaRaw = mediaCreated;
                                            mediaInner.EP8(mediaClass, mediaCreated, -874927021);
                                        }
                                        GraphQLNode mediaNode = (GraphQLNode) mediaRaw;
                                        if (mediaNode != null) {
                                            GraphQLData mediaNodeInner = mediaNode.innerData;
                                            Class mediaNodeClass = mediaNode.getClass();
                                            Object coverRaw = mediaNodeInner.BTN(598659311, mediaNodeClass);
                                            ItemCoverNode coverCreated = null;
                                            if (coverRaw != null) {
                                                if (coverRaw == NullSentinel.INSTANCE) {
                                                    coverRaw = null;
                                                }
                                            } else {
                                                GraphQLData coverData = mediaNodeInner.C4R(598659311);
                                                if (coverData != null) {
                                                    coverCreated = new ItemCoverNode(coverData);
                                                }
                                                coverRaw = coverCreated;
                                                mediaNodeInner.EP8(mediaNodeClass, coverCreated, 598659311);
                                            }
                                            GraphQLNode coverNode = (GraphQLNode) coverRaw;
                                            // With no cover child, or an empty image list, the
                                            // loop never runs and cover stays null.
                                            if (coverNode != null) {
                                                GraphQLData coverInner = coverNode.innerData;
                                                Class coverClass = coverNode.getClass();
                                                Object cachedImages = coverInner.BTN(104993457, coverClass);
                                                Object imageList;
                                                if (cachedImages != null) {
                                                    imageList = CoroutineUtils.asCachedList(cachedImages);
                                                } else {
                                                    AbstractCollection imageData = coverInner.COm(104993457);
                                                    AbstractCollection imageNodes = CoroutineUtils.newListSized(imageData);
                                                    Iterator iterator = imageData.iterator();
                                                    while (iterator.hasNext()) {
                                                        GraphQLData imageEntry = CoroutineUtils.nextData(iterator);
                                                        imageNodes.add(new ItemImageNode(imageEntry));
                                                    }
                                                    imageList = GraphListResolver.cacheList(coverInner, coverClass, imageNodes, 104993457);
                                                }
                                                Iterator iterator = IteratorHelper.iteratorOf(imageList);
                                                while (iterator.hasNext()) {
                                                    Object imageItem = iterator.next();
                                                    GraphQLNode candidate = (GraphQLNode) imageItem;
                                                    // The UNSET_OR_UNRECOGNIZED_ENUM_VALUE default can
                                                    // never equal LANDSCAPE, so images without a usable
                                                    // orientation are skipped.
                                                    Object orientation = candidate.innerData.C4L(OrientationEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1409823508);
                                                    if (orientation == OrientationEnum.LANDSCAPE) {
                                                        cover = candidate;
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }

                                    // Every preset field starts as null, so a missing node leaves
                                    // the matching fields null instead of failing the whole list.
                                    String id = null;
                                    String title = null;
                                    String subtitle = null;
                                    String orientation = null;
                                    String thumbnail = null;

                                    // Id, title, subtitle and thumbnail are all read from the same
                                    // item node; without it, all four stay null.
                                    GraphQLNode itemInfoNode = itemNode.getNode();
                                    if (itemInfoNode != null) {
                                        id = itemInfoNode.innerData.C4O(1561923207);
                                        title = itemInfoNode.innerData.C4O(-979805852);
                                        subtitle = itemInfoNode.innerData.C4O(-877823864);
                                    }

                                    // Orientation is filled in only when a landscape cover was
                                    // found, so an item without one gets a null orientation.
                                    if (cover != null) {
                                        orientation = GraphQLBooleanReader.nameOf(cover);
                                    }

                                    if (itemInfoNode != null) {
                                        thumbnail = itemInfoNode.innerData.C4O(-798298666);
                                    }

                                    // Each preset is a new object with all six fields set,
                                    // including any nulls; items are never dropped for missing
                                    // fields.
                                    FontPreset fontPreset = new FontPreset();
                                    fontPreset.id = id;
                                    fontPreset.title = title;
                                    fontPreset.subtitle = subtitle;
                                    fontPreset.orientation = orientation;
                                    fontPreset.prompt = promptString;
                                    fontPreset.thumbnailUrl = thumbnail;
                                    payload.add(fontPreset);
                                }

                                // The success result is returned from inside the chain, so
                                // reaching the code below means some level of the response was
                                // missing.
                                Object result2 = ResultUnwrapper.toResult(payload);
                                return result2;
                            }
                        }
                    }
                }
            }

            // A success response that lacks data, feed, a first preset entry, section data or
            // items reaches this point and is reported as EmptyData.
            errorResult = EmptyData.INSTANCE;
        } else {
            // An error response maps to ErrorData, and any other Result3 subtype is thrown as an
            // illegal argument instead of being returned.
            if (responseResult instanceof ErrorResult) {
                errorResult = ErrorData.INSTANCE;
            } else {
                throw CoroutineUtils.illegalArgument();
            }
        }

        // Both error kinds are returned wrapped in a new ErrorResult, so callers tell empty data
        // and request failure apart only by the payload inside.
        ErrorResult result2 = new ErrorResult(errorResult);
        return result2;
    }
}
