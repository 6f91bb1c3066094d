/*
 * Loads a community tag's composer attachments, extra attachment items, entrypoints and a
 * community-attach flag with a GraphQL query keyed by tag_id. getAttachments suspends on
 * fetchTagData and returns only the attachments list, or null when the fetch yields nothing.
 * fetchTagData walks the response from the tag dict to an attachments container and then to the
 * attachment list, memoising each wrapper level on its underlying GraphQLData. On success it fills
 * a CommunityAttachments and stores the attachments list in cache under the tag id. Error results
 * and a missing dict return null. cache is dereferenced on the success path, so it must be set
 * before a fetch succeeds.
 */
package com.dalnera.barcelona.tag.data;

import X.AttachmentNode;
import X.AttachmentsContainerNode;
import X.CachedFieldReader;
import X.CardFieldReader;
import X.ClientProvider;
import X.CollectionHelper;
import X.CommunityAttachments;
import X.ComposerAttachment;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.CreateStoryImageContinuation;
import X.EmptyList2;
import X.EmptyList3;
import X.EmptyVariables;
import X.EntrypointKind;
import X.EnumFieldReader;
import X.ErrorResult;
import X.FrameWaitContinuation;
import X.GraphListResolver;
import X.GraphQLBooleanReader;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.GraphQLTreeNode;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.LruCache2;
import X.MediaFormat;
import X.NullSentinel;
import X.ParamsBuilder;
import X.Preconditions;
import X.ProfileMapper;
import X.RequestContext;
import X.Result3;
import X.ResultUnwrapper;
import X.ResultUtils;
import X.SuccessResult2;
import X.TagDictWrapper;
import X.TagNodeWrapper;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.tag.model.ComposerAttachmentEntrypoint;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import redex.$StoreFenceHelper;

public final class CommunityComposerAttachmentsRepository {
    /**
     * Maps a tag id to its attachments list; fetchTagData writes it after a successful parse.
     */
    public LruCache2 cache;
    public UserSession session;

    /**
     * Get attachments for a tag ID.
     */
    public final Object getAttachments$sam_cc_release(String tagId, Continuation continuation) {
        CreateStoryImageContinuation frame;
        int flags;
        // The incoming continuation is reused only when it belongs to this method (methodId 65)
        // and has the high label bit set; otherwise a new frame wraps it and starts at label 0.
        if (continuation instanceof CreateStoryImageContinuation
                && (frame = (CreateStoryImageContinuation) continuation).methodId == 65
                && ((flags = frame.label) & 0x80000000) != 0) {
            frame.label = flags - Integer.MIN_VALUE;
        } else {
            frame = CreateStoryImageContinuation.create(this, continuation, 65);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw CoroutineUtils.illegalState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Label 1 makes the next resume skip straight to reading the result of fetchTagData.
            frame.label = 1;
            result = fetchTagData$sam_cc_release(tagId, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        CommunityAttachments communityAttachments = (CommunityAttachments) result;
        // A null result, from an error or a missing tag dict, becomes a null list; the other
        // CommunityAttachments fields are not returned from here.
        if (communityAttachments != null) {
            return communityAttachments.attachments;
        }
        return null;
    }

    /**
     * Fetch tag data from network.
     */
    public final Object fetchTagData$sam_cc_release(String tagId, Continuation continuation) {
        // The tag id doubles as the cache key; it is saved in the frame as L$1 before suspending
        // and restored from there on resume.
        Object cacheKey = tagId;
        FrameWaitContinuation frame;
        int flags;
        if (continuation instanceof FrameWaitContinuation
                && (frame = (FrameWaitContinuation) continuation).methodId == 8
                && ((flags = frame.label) & 0x80000000) != 0) {
            frame.label = flags - Integer.MIN_VALUE;
        } else {
            frame = FrameWaitContinuation.create(this, continuation, 8);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = frame.label;
        if (resumeLabel != 0) {
            if (resumeLabel != 1) {
                throw CoroutineUtils.illegalState();
            }
            cacheKey = frame.L$1;
            ResultUtils.throwOnFailure(result);
        } else {
            ParamsBuilder params = CachedFieldReader.paramsOf(result);
            ParamsBuilder extraParams = CoroutineUtils2.paramsFor(tagId);
            // tag_id is added to the request parameters, and the second parameter map is built
            // from the same id.
            params.put("tag_id", tagId);
            UserSession userSession = session;
            frame.L$1 = tagId;
            frame.label = 1;
            RequestContext context = CollectionHelper.newRequestContext();
            TreeMap paramsMap = CoroutineUtils.toTreeMap(params);
            TreeMap extraParamsMap = CoroutineUtils.toTreeMap(extraParams);
            EmptyVariables variables = EmptyVariables.INSTANCE;
            result = ClientProvider.execute(GraphQLRequestBuilder.build(context, "CommunityComposerAttachments",
                    "fetch__XDTTextAppTagDict", CoroutineUtils.newArrayList(), paramsMap, extraParamsMap, variables),
                    userSession, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Result3 response = (Result3) result;
        // An ErrorResult falls through to return null; any type other than success or error
        // throws.
        if (response instanceof SuccessResult2) {
            GraphQLNode node = CoroutineUtils2.successNode(response);
            if (node != null) {
                GraphQLData innerData = node.innerData;
                Class nodeClass = node.getClass();
                // Each nested level follows the same memo pattern. BTN returns a value stored
                // earlier, and NullSentinel is read back as null. On a miss the raw field is read,
                // wrapped if present, and passed to EP8 under the same key so later reads reuse
                // it.
                Object cachedDict = innerData.BTN(-1467749814, nodeClass);
                TagDictWrapper dictWrapper = null;
                if (cachedDict != null) {
                    if (cachedDict == NullSentinel.INSTANCE) {
                        cachedDict = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(-1467749814);
                    if (data != null) {
                        dictWrapper = new TagDictWrapper(data);
                    }
                    cachedDict = dictWrapper;
                    innerData.EP8(nodeClass, dictWrapper, -1467749814);
                }
                GraphQLNode dictNode = (GraphQLNode) cachedDict;
                if (dictNode != null) {
                    GraphQLData dictData = dictNode.innerData;
                    Class dictClass = dictNode.getClass();
                    Object cachedContainer = dictData.BTN(364299457, dictClass);
                    AttachmentsContainerNode containerWrapper = null;
                    if (cachedContainer != null) {
                        if (cachedContainer == NullSentinel.INSTANCE) {
                            cachedContainer = null;
                        }
                    } else {
                        GraphQLData data = dictData.C4R(364299457);
                        if (data != null) {
                            containerWrapper = new AttachmentsContainerNode(data);
                        }
                        cachedContainer = containerWrapper;
                        dictData.EP8(dictClass, containerWrapper, 364299457);
                    }
                    GraphQLNode containerNode = (GraphQLNode) cachedContainer;
                    ImmutableList2 attachments;
                    // A missing container or attachment list yields an empty attachments list
                    // rather than null, so getAttachments returns null only when the whole fetch
                    // yields nothing.
                    if (containerNode != null) {
                        GraphQLData containerData = containerNode.innerData;
                        Class containerClass = containerNode.getClass();
                        Object cachedList = containerData.BTN(1801357756, containerClass);
                        if (cachedList != null) {
                            if (cachedList == NullSentinel.INSTANCE) {
                                cachedList = null;
                            }
                        } else {
                            AbstractCollection rawList = containerData.C4J(1801357756);
                            if (rawList != null) {
                                AbstractCollection wrapped = CoroutineUtils.newSizedList(rawList);
                                Iterator iterator = rawList.iterator();
                                while (iterator.hasNext()) {
                                    GraphQLData data = CoroutineUtils.nextGraphQLData(iterator);
                                    wrapped.add(new AttachmentNode(data));
                                }
                                // The wrapped nodes are copied into a Guava ImmutableList before
                                // being memoised on the container data.
                                cachedList = ImmutableList.copyOf(wrapped);
                            } else {
                                cachedList = null;
                            }
                            containerData.EP8(containerClass, cachedList, 1801357756);
                        }
                        AbstractCollection attachmentNodes = (AbstractCollection) cachedList;
                        if (attachmentNodes != null) {
                            AbstractCollection mapped = CoroutineUtils.newSizedList(attachmentNodes);
                            Iterator iterator = attachmentNodes.iterator();
                            while (iterator.hasNext()) {
                                GraphQLTreeNode attachmentTree = ResultUnwrapper.fieldAs(
                                        GraphListResolver.nextEntry(iterator), -1406060051);
                                String name = CachedFieldReader.readText(attachmentTree);
                                ImmutableList paramsList = attachmentTree.C4H(104585032);
                                ImmutableList2 attachmentParams;
                                // Missing params, or a null from ImmutableListFactory, fall back
                                // to the shared empty list.
                                if (paramsList == null
                                        || (attachmentParams = ImmutableListFactory.create(paramsList)) == null) {
                                    attachmentParams = EmptyList3.EMPTY;
                                }
                                String id = attachmentTree.C4O(1000092198);
                                // png is true only when the format enum's name equals png; any
                                // other name, including the unset-or-unrecognized default, gives
                                // false.
                                boolean isPng = "png".equals(EnumFieldReader.readEnumName(attachmentTree,
                                        MediaFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -124824608));
                                String label = attachmentTree.C4O(1597052781);
                                Preconditions.checkNotNull(name);
                                ComposerAttachment attachment = new ComposerAttachment();
                                attachment.name = name;
                                attachment.params = attachmentParams;
                                attachment.id = id;
                                attachment.png = isPng;
                                attachment.label = label;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                mapped.add(attachment);
                            }
                            attachments = ImmutableListFactory.create(mapped);
                            if (attachments == null) {
                                attachments = EmptyList3.EMPTY;
                            }
                        } else {
                            attachments = EmptyList3.EMPTY;
                        }
                    } else {
                        attachments = EmptyList3.EMPTY;
                    }
                    // Items and entrypoints are both read from the same tag field of the dict,
                    // each through its own TagNodeWrapper.
                    GraphQLData tagData = dictNode.innerData.ERm_2(966651123);
                    List items = ProfileMapper.toAttachments(new TagNodeWrapper(tagData));
                    GraphQLData entrypointData = dictNode.innerData.ERm_2(966651123);
                    List entrypointNodes = new TagNodeWrapper(entrypointData).entrypoints();
                    // A tag with no entrypoints gives an empty entrypoint list, so the loop below
                    // simply adds nothing.
                    if (entrypointNodes == null) {
                        entrypointNodes = EmptyList2.EMPTY;
                    }
                    ArrayList entrypoints = CoroutineUtils.newSizedList(entrypointNodes);
                    Iterator iterator = entrypointNodes.iterator();
                    while (iterator.hasNext()) {
                        GraphQLNode entrypointNode = CollectionHelper.nextNode(iterator);
                        String entrypointLabel = CardFieldReader.readEntrypointLabel(entrypointNode);
                        String entrypointName = EnumFieldReader.readEntrypointName(entrypointNode);
                        // The kind enum is read with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its
                        // default before nameOf turns it into text.
                        String entrypointKind = CoroutineUtils2.nameOf(entrypointNode.innerData.C4L(
                                EntrypointKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 3226745));
                        entrypoints.add(new ComposerAttachmentEntrypoint(entrypointLabel, entrypointName,
                                entrypointKind));
                    }
                    // The flag is read as a boxed Boolean through GraphQLBooleanReader, unlike the
                    // primitive read of the same field in the suggestions mapping.
                    Boolean canAttachCommunity = GraphQLBooleanReader.readBoolean(
                            ResultUnwrapper.fieldAs(dictNode.innerData, 966651123), 1503611668);
                    CommunityAttachments communityAttachments = new CommunityAttachments();
                    communityAttachments.attachments = attachments;
                    communityAttachments.items = items;
                    communityAttachments.entrypoints = entrypoints;
                    communityAttachments.flag = canAttachCommunity;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Only the attachments list is cached, under the tag id, and only on this
                    // success path; items, entrypoints and the flag are returned but not cached.
                    cache.put(cacheKey, attachments);
                    return communityAttachments;
                }
            }
        } else if (!(response instanceof ErrorResult)) {
            throw CoroutineUtils.unexpectedType();
        }
        // Reached for an ErrorResult, a null success node or a missing tag dict.
        return null;
    }
}
