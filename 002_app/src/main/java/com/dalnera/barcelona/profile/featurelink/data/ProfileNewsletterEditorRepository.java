/*
 * Deletes or sets the user's newsletter link through two GraphQL mutations sent with the stored
 * user session, and turns each response into a NewsletterPayload success or a failure result. Each
 * method is a resumable coroutine state machine: label 0 builds and sends the request, and label 1
 * resumes with the client's answer. Both labels then walk the response tree through cached child
 * nodes. A data node that passes the value check yields a payload with text, error info, message
 * and, for set only, the returned link. Otherwise the method wraps an exception in a failure, and
 * an ErrorResult from the client is returned unchanged.
 */
package com.dalnera.barcelona.profile.featurelink.data;

import X.CachedFieldReader;
import X.CallInput;
import X.CardFieldReader;
import X.ClientProvider;
import X.CollectionHelper;
import X.ComposerStateAccess;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils2;
import X.DeleteDataNode;
import X.DeleteMetadataNode;
import X.DeleteNewsletterParser;
import X.ErrorDetail;
import X.ErrorInfo;
import X.ErrorMapper;
import X.ErrorResult;
import X.FetchContinuation;
import X.GraphQLNode;
import X.GraphQLRequestBuilder;
import X.NewsletterException;
import X.NewsletterPayload;
import X.NodeChecks;
import X.NullSentinel;
import X.ParamsBuilder;
import X.Preconditions;
import X.RequestContext;
import X.Result3;
import X.ResultUtils;
import X.SetDataNode;
import X.SetMetadataNode;
import X.SetNewsletterParser;
import X.StringUtils;
import X.SuccessResult2;
import X.SuccessResults;
import X.TextFieldNode;
import X.TextNode;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

public final class ProfileNewsletterEditorRepository {
    /**
     * Session passed to ClientProvider.execute by both mutations; it is read each time a request
     * is sent.
     */
    public UserSession userSession;

    // ~ 删除通讯论录 ~ //
    public final Object deleteNewsletter(String newsletterId, Continuation continuation) {
        // 复用已挂起的 continuation(调用点 52), 否则新建
        FetchContinuation fetchContinuation;
        // The high bit of label marks a continuation being resumed by this same call site.
        // Clearing it lets the switch jump to the resume branch, e.g. label MIN_VALUE|1 becomes 1.
        // A continuation from another call site, or one without the bit, gets a fresh wrapper
        // starting at label 0.
        if (continuation instanceof FetchContinuation
                && (fetchContinuation = (FetchContinuation) continuation).callSite == 52
                && (fetchContinuation.label & Integer.MIN_VALUE) != 0) {
            fetchContinuation.label -= Integer.MIN_VALUE;
        } else {
            fetchContinuation = FetchContinuation.create(this, continuation, 52);
        }

        Object result = fetchContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (fetchContinuation.label) {
            case 0:
                // Builds the map whose input carries the request variables; a second, separate map
                // supplies the options tree.
                ParamsBuilder paramsMap = CachedFieldReader.checkResultAndCreateParams(result);
                ParamsBuilder paramsMap2 = CoroutineUtils.createParamsMap();

                // The newsletter id is wrapped as a call input under newsletter_id and then placed
                // into the first map's input under the key request, so the mutation receives it
                // nested inside request.
                CallInput callInput = CachedFieldReader.createCallInput(
                        GraphQlCallInput.A02,
                        newsletterId,
                        "newsletter_id"
                );

                GraphQlCallInput requestInput = paramsMap.input;

                CachedFieldReader.checkInput(callInput, requestInput, "request");

                RequestContext context = CollectionHelper.newItasContext();

                // Both maps are turned into TreeMaps, the form buildMutation takes for the input
                // and options trees.
                TreeMap input = requestInput.A04();

                TreeMap opts = CoroutineUtils.toTreeMap(paramsMap2);

                DeleteNewsletterParser deleteNewsletterParser = DeleteNewsletterParser.INSTANCE;

                // The delete parser is passed along with the mutation name and root field, so the
                // response is parsed for this operation.
                PandoGraphQLRequest newRequest = GraphQLRequestBuilder.buildMutation(
                        context,
                        "DeleteThreadsNewsletterMutation",
                        "xdt_text_app_delete_user_platform_newsletter_metadata",
                        CoroutineUtils.createEmptyOptions(),
                        input,
                        opts,
                        deleteNewsletterParser
                );

                UserSession session = userSession;
                // Label is set to 1 before sending so that, if execute suspends, the resumed call
                // enters case 1 with the response in result instead of sending again.
                fetchContinuation.label = 1;
                Object result2 = ClientProvider.execute(
                        newRequest,
                        session,
                        fetchContinuation
                );
                // Suspension is passed up by returning the marker unchanged; the caller resumes
                // this method later.
                if (result2 == coroutineSingletons) {
                    return coroutineSingletons;
                }
                result = result2;
                break;
            case 1:
                // Rethrows if the resumed result carries a failure, so only a real response
                // reaches the parsing below.
                ResultUtils.throwIfFailed(result);
                break;
            default:
                // Any other label is a state this method never sets.
                throw CoroutineUtils.createIllegalState();
        }

        Result3 result3 = (Result3) result;
        // A success is unpacked here; an ErrorResult skips this block and is returned as is, and
        // any other Result3 type throws.
        if (result3 instanceof SuccessResult2) {
            GraphQLNode graphQLNode = CoroutineUtils2.asNode(result3);
            ErrorInfo errorInfo = null;
            String errorMessage;
            if (graphQLNode != null) {
                // 读取缓存的子节点, 未缓存时创建并写回缓存
                GraphQLData innerData = graphQLNode.innerData;
                Class nodeClass = graphQLNode.getClass();
                // Child lookups first consult a per-node cache keyed by node class and field id.
                // NullSentinel marks a recorded absence, so it becomes null without rereading the
                // data.
                Object cachedData = innerData.BTN(1805206850, nodeClass);
                DeleteDataNode createdData = null;
                if (cachedData != null) {
                    if (cachedData == NullSentinel.INSTANCE) {
                        cachedData = null;
                    }
                } else {
                    // On a cache miss the child data is read and wrapped only when present. The
                    // outcome, null included, is written back so later reads skip the wrap.
                    GraphQLData data = innerData.C4R(1805206850);
                    if (data != null) {
                        createdData = new DeleteDataNode(data);
                    }
                    cachedData = createdData;
                    innerData.EP8(nodeClass, createdData, 1805206850);
                }
                GraphQLNode dataNode = (GraphQLNode) cachedData;

                if (dataNode != null) {
                    // Only a data node that passes the value check produces a payload; otherwise
                    // its message field becomes the failure text.
                    if (NodeChecks.hasValue(dataNode)) {
                        GraphQLData dataInnerData = dataNode.innerData;
                        Class dataClass = dataNode.getClass();
                        Object cachedMetadata = dataInnerData.BTN(3599307, dataClass);
                        DeleteMetadataNode createdMetadata = null;
                        if (cachedMetadata != null) {
                            if (cachedMetadata == NullSentinel.INSTANCE) {
                                cachedMetadata = null;
                            }
                        } else {
                            GraphQLData data = dataInnerData.C4R(3599307);
                            if (data != null) {
                                createdMetadata = new DeleteMetadataNode(data);
                            }
                            cachedMetadata = createdMetadata;
                            dataInnerData.EP8(dataClass, createdMetadata, 3599307);
                        }
                        GraphQLNode metadataNode = (GraphQLNode) cachedMetadata;

                        String text;
                        if (metadataNode != null) {
                            // The text field is parsed once into a TextNode. Its display text and,
                            // when present, its error node mapped to ErrorInfo both come from that
                            // one parse.
                            GraphQLData textData = metadataNode.innerData.ERm_2(-195466739);
                            TextNode parseError = new TextNode(textData);
                            text = CardFieldReader.textOf(parseError);
                            TextFieldNode errorNode = parseError.getErrorNode();
                            if (errorNode != null) {
                                errorInfo = ErrorMapper.map(errorNode);
                            }
                        } else {
                            // Without metadata the payload still succeeds, with null text and null
                            // error.
                            text = null;
                        }

                        String message = dataNode.innerData.C4O(-1938755376);

                        NewsletterPayload newsletterPayload = new NewsletterPayload();
                        newsletterPayload.text = text;
                        newsletterPayload.error = errorInfo;
                        newsletterPayload.message = message;
                        // Delete responses carry no link here, so link stays null.
                        newsletterPayload.link = null;
                        return SuccessResults.success(newsletterPayload);
                    }
                    // A non-null message is used as is, even when empty: a message "" gives an
                    // exception with message "". Only a missing message, data node or response
                    // node falls back to the fixed text.
                    errorMessage = dataNode.innerData.C4O(-1938755376);
                    if (errorMessage == null) {
                        errorMessage = "Failed to delete newsletter";
                    }
                } else {
                    errorMessage = "Failed to delete newsletter";
                }
            } else {
                errorMessage = "Failed to delete newsletter";
            }
            // The chosen text becomes an IllegalStateException inside an ErrorDetail that is
            // returned as a failure, not thrown.
            IllegalStateException e = CoroutineUtils.createException(errorMessage);
            return ComposerStateAccess.failure(new ErrorDetail(e));
        }
        if (!(result3 instanceof ErrorResult)) {
            throw CoroutineUtils.createUnexpectedState();
        }
        return result3;
    }


    // ~ 设置通讯论录链接 ~ //
    public final Object setNewsletter(String link, Continuation continuation) {
        // 复用已挂起的 continuation(调用点 53), 否则新建
        FetchContinuation fetchContinuation;
        if (continuation instanceof FetchContinuation
                && (fetchContinuation = (FetchContinuation) continuation).callSite == 53
                && (fetchContinuation.label & Integer.MIN_VALUE) != 0) {
            fetchContinuation.label -= Integer.MIN_VALUE;
        } else {
            fetchContinuation = FetchContinuation.create(this, continuation, 53);
        }

        Object result = fetchContinuation.result;

        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (fetchContinuation.label) {
            case 0:
                // Unlike delete, the incoming result is checked here directly, and the link is
                // checked before any request is built.
                ResultUtils.throwIfFailed(result);
                Preconditions.checkNotEmpty(link, 0);

                // Both maps start empty; the link is wrapped under key link and nested into the
                // first map's input as request.
                ParamsBuilder paramsMap = CoroutineUtils.createParamsMap();
                ParamsBuilder paramsMap2 = CoroutineUtils.createParamsMap();

                CallInput callInput = CachedFieldReader.createCallInput(
                        GraphQlCallInput.A02,
                        link,
                        "link"
                );

                GraphQlCallInput requestInput = paramsMap.input;

                CachedFieldReader.checkInput(callInput, requestInput, "request");

                RequestContext context = CollectionHelper.newItasContext();
                TreeMap input = requestInput.A04();
                TreeMap opts = CoroutineUtils.toTreeMap(paramsMap2);

                SetNewsletterParser setNewsletterParser = SetNewsletterParser.INSTANCE;

                PandoGraphQLRequest newRequest = GraphQLRequestBuilder.buildMutation(
                        context,
                        "SetThreadsNewsletterMutation",
                        "xdt_text_app_set_user_platform_newsletter_metadata",
                        CoroutineUtils.createEmptyOptions(),
                        input,
                        opts,
                        setNewsletterParser
                );
                UserSession session = userSession;
                // Set before sending so a resumed call lands in case 1 rather than repeating the
                // mutation.
                fetchContinuation.label = 1;

                Object result2 = ClientProvider.execute(
                        newRequest,
                        session,
                        fetchContinuation
                );

                if (result2 == coroutineSingletons) {
                    return coroutineSingletons;
                }

                result = result2;
                break;
            case 1:
                // Rethrows a failed resumption before the response is cast to Result3.
                ResultUtils.throwIfFailed(result);
                break;
            default:
                throw CoroutineUtils.createIllegalState();
        }

        Result3 result3 = (Result3) result;
        if (result3 instanceof SuccessResult2) {
            GraphQLNode graphQLNode = CoroutineUtils2.asNode(result3);
            ErrorInfo errorInfo = null;
            RuntimeException e;
            if (graphQLNode != null) {
                // 读取缓存的子节点, 未缓存时创建并写回缓存
                GraphQLData innerData = graphQLNode.innerData;
                Class nodeClass = graphQLNode.getClass();
                // Uses its own data field id with the same cache-then-create lookup as delete,
                // producing a SetDataNode.
                Object cachedData = innerData.BTN(-1537890457, nodeClass);
                SetDataNode createdData = null;
                if (cachedData != null) {
                    if (cachedData == NullSentinel.INSTANCE) {
                        cachedData = null;
                    }
                } else {
                    GraphQLData data = innerData.C4R(-1537890457);
                    if (data != null) {
                        createdData = new SetDataNode(data);
                    }
                    cachedData = createdData;
                    innerData.EP8(nodeClass, createdData, -1537890457);
                }
                GraphQLNode dataNode = (GraphQLNode) cachedData;

                if (dataNode != null) {
                    if (NodeChecks.hasValue(dataNode)) {
                        GraphQLData dataInnerData = dataNode.innerData;
                        Class dataClass = dataNode.getClass();
                        Object cachedMetadata = dataInnerData.BTN(3599307, dataClass);
                        SetMetadataNode createdMetadata = null;
                        if (cachedMetadata != null) {
                            if (cachedMetadata == NullSentinel.INSTANCE) {
                                cachedMetadata = null;
                            }
                        } else {
                            GraphQLData data = dataInnerData.C4R(3599307);
                            if (data != null) {
                                createdMetadata = new SetMetadataNode(data);
                            }
                            cachedMetadata = createdMetadata;
                            dataInnerData.EP8(dataClass, createdMetadata, 3599307);
                        }
                        GraphQLNode metadataNode = (GraphQLNode) cachedMetadata;

                        String text;
                        if (metadataNode != null) {
                            GraphQLData textData = metadataNode.innerData.ERm_2(-195466739);
                            TextNode parseError = new TextNode(textData);
                            text = CardFieldReader.textOf(parseError);
                            TextFieldNode errorNode = parseError.getErrorNode();
                            if (errorNode != null) {
                                errorInfo = ErrorMapper.map(errorNode);
                            }
                        } else {
                            text = null;
                        }

                        String message = dataNode.innerData.C4O(-1938755376);

                        // The link echoed by the response fills the payload's link, unlike delete
                        // where it stays null.
                        String link2 = dataNode.innerData.C4O(-749852229);

                        NewsletterPayload newsletterPayload = new NewsletterPayload();
                        newsletterPayload.text = text;
                        newsletterPayload.error = errorInfo;
                        newsletterPayload.message = message;
                        newsletterPayload.link = link2;
                        return SuccessResults.success(newsletterPayload);
                    }
                    String errorMessage = dataNode.innerData.C4O(-1938755376);
                    // A message that is non-null and not reported blank by StringUtils becomes a
                    // NewsletterException with that text. A null or blank message, like a missing
                    // node, yields the generic "Failed to set newsletter" exception.
                    if (errorMessage != null && !StringUtils.isBlank(errorMessage)) {
                        e = new NewsletterException(errorMessage);
                    } else {
                        e = CoroutineUtils.createException("Failed to set newsletter");
                    }
                } else {
                    e = CoroutineUtils.createException("Failed to set newsletter");
                }
            } else {
                e = CoroutineUtils.createException("Failed to set newsletter");
            }
            // Failure is returned wrapped, not thrown; an ErrorResult below is returned unchanged.
            return ComposerStateAccess.failure(new ErrorDetail(e));
        }
        if (!(result3 instanceof ErrorResult)) {
            throw CoroutineUtils.createUnexpectedState();
        }
        return result3;
    }
}
