/*
 * Runs one of two coroutine bodies, picked by variant, with label recording whether a suspending
 * call has already been made. Mode 0 calls the $caller function with the $entrypoint actions and
 * copies the returned headers into the Pairs produced by the $data factory. It then posts a result
 * task to the fragment's view; on any non-cancellation exception it posts an error report carrying
 * $cursor instead. Mode 1 builds a GET request for trending prompts, adding optional
 * injected-prompt JSON and an optional entrypoint, and awaits it. On success it turns the main and
 * additional prompts into positioned AttributionItem entries and publishes them to the fragment's
 * stateHolder.
 */
package app.ui;

import android.view.View;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.StoryPromptTappableDataIntf;
import com.dalnera.api.schemas.StoryTrendingPromptInfoIntf;
import com.dalnera.common.session.UserSession;
import com.dalnera.fx.devoptions.fxpf.IgWaffleSsoRegCacheAccuracyDebugActions;
import com.dalnera.fx.devoptions.fxpf.IgWaffleSsoRegCacheAccuracyDebugFragment;

import java.io.StringWriter;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

// Variant 0 loads the SSO registration cache entries for the debug fragment; variant 1 fetches trending prompts.
public final class TrendingPromptsLoader extends SuspendBlock implements TwoArgFunction {
    /**
     * Starts at 0 and is set to 1 just before a suspending call; when the body is re-entered with
     * label nonzero, obj holds the resumed result, and the request-building code is skipped.
     */
    public int label;
    public final int variant;
    public final Object this$0;
    public final Object $caller;
    /**
     * Sent as the pagination cursor in mode 1; in mode 0 it only travels with the error report.
     */
    public final String $cursor;
    public final Object $data;
    public final Object $entrypoint;

    /**
     * Argument order differs from field order: data comes first, then owner, caller, entrypoint,
     * cursor, continuation and variant.
     */
    public TrendingPromptsLoader(Object data, Object owner, Object caller, Object entrypoint, String cursor, TaskContinuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.this$0 = owner;
        this.$caller = caller;
        this.$cursor = cursor;
        this.$data = data;
        this.$entrypoint = entrypoint;
    }

    /**
     * Both branches ignore obj and copy every captured value into a fresh instance of the same
     * variant, whose label starts at 0.
     */
    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        switch (this.variant) {
            case 0:
                return new TrendingPromptsLoader(this.$data, this.this$0, this.$caller, this.$entrypoint, this.$cursor, continuation, 0);
            default:
                return new TrendingPromptsLoader(this.$data, this.this$0, this.$caller, this.$entrypoint, this.$cursor, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The instance receiving invoke serves as a template: the body runs on the instance
        // returned by createCoroutine, started with Unit.
        return ((TrendingPromptsLoader) ComposerUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0: {
                CoroutineState coroutineSuspended = CoroutineState.SUSPENDED;
                // Collects any exception from the call or from processing its result;
                // CancellationException is always rethrown at each catch so cancellation is never
                // turned into an error report.
                Exception error = null;
                // On resume, a failed result is thrown by throwOnFailure inside the try and so
                // ends up in error.
                if (this.label != 0) {
                    try {
                        ResultChecks.throwOnFailure(obj);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        error = e;
                    }
                } else {
                    // On first entry this check sits outside the try, so a failed incoming value
                    // propagates instead of being reported.
                    ResultChecks.throwOnFailure(obj);
                    try {
                        TwoArgFunction function2 = (TwoArgFunction) this.$caller;
                        IgWaffleSsoRegCacheAccuracyDebugActions igWaffleSsoRegCacheAccuracyDebugActions = (IgWaffleSsoRegCacheAccuracyDebugActions) this.$entrypoint;
                        this.label = 1;
                        obj = function2.invoke(igWaffleSsoRegCacheAccuracyDebugActions, this);
                        // Returning the marker ends this pass; the continuation later re-enters
                        // with label 1 and the call's result in obj.
                        if (obj == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                if (error == null) {
                    try {
                        HeaderResponse headerResponse = (HeaderResponse) obj;
                        Pairs pairs = (Pairs) ((Function0) this.$data).invoke();
                        // Keys and values are cast to String; a non-String entry raises
                        // ClassCastException, which the catch below turns into an error report.
                        Iterator it = ComposerUtils.entriesIterator(headerResponse.headers);
                        while (it.hasNext()) {
                            Map.Entry nextEntry = ComposerUtils.nextEntry(it);
                            pairs.put((String) nextEntry.getKey(), (String) nextEntry.getValue());
                        }
                        IgWaffleSsoRegCacheAccuracyDebugFragment igWaffleSsoRegCacheAccuracyDebugFragment2 = (IgWaffleSsoRegCacheAccuracyDebugFragment) this.this$0;
                        View view2 = igWaffleSsoRegCacheAccuracyDebugFragment2.mView;
                        // With no view attached, the collected pairs are dropped without notice.
                        if (view2 != null) {
                            view2.post(new SsoCacheResultTask(igWaffleSsoRegCacheAccuracyDebugFragment2, pairs));
                        }
                        return Unit.INSTANCE;
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        error = e;
                    }
                }
                // Reached only when error was set, either by the call or by header processing.
                IgWaffleSsoRegCacheAccuracyDebugFragment igWaffleSsoRegCacheAccuracyDebugFragment = (IgWaffleSsoRegCacheAccuracyDebugFragment) this.this$0;
                View view = igWaffleSsoRegCacheAccuracyDebugFragment.mView;
                if (view != null) {
                    view.post(new ErrorReportTask(igWaffleSsoRegCacheAccuracyDebugFragment, error, this.$cursor));
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineState coroutineSuspended2 = CoroutineState.SUSPENDED;
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(obj);
                } else {
                    // Like mode 0, a failed value on first entry is thrown directly; mode 1 has no
                    // error report path.
                    ResultChecks.throwOnFailure(obj);
                    SessionFragment sessionFragment = (SessionFragment) this.this$0;
                    UserSession userSession = sessionFragment.userSession;
                    Object caller = this.$caller;
                    String cursor = this.$cursor;
                    InjectedPromptsInput injectedPromptsInput = (InjectedPromptsInput) this.$data;
                    Object entrypoint = this.$entrypoint;
                    // Set before the request is built so that, if awaitResult suspends, re-entry
                    // goes straight to result handling.
                    this.label = 1;
                    Checks.checkParameter(userSession, 0);
                    Checks.checkParameter(caller, 3);
                    RequestFactory requestFactory = GraphQLClientHolder.factory;
                    PromptFeedPaths promptFeedPaths = PromptFeedPaths.PATH;
                    String injectedPrompts = null;
                    // The request always asks for 10 prompts with top_participants_media_count 0
                    // and enable_infinite_pagination set to the string "false"; caller is sent
                    // through toString.
                    RequestBuilder createDefaultFetcher = requestFactory.createDefaultFetcher(promptFeedPaths, userSession);
                    ((ApiRequestBuilder) createDefaultFetcher).setMethod(IntConstants.GET);
                    ((ApiRequestBuilder) createDefaultFetcher).path = "stories/prompt_stickers/trending_prompts/";
                    ((ApiRequestBuilder) createDefaultFetcher).putIntParam("count", 10);
                    ((ApiRequestBuilder) createDefaultFetcher).putIntParam("top_participants_media_count", 0);
                    ((ApiRequestBuilder) createDefaultFetcher).putParam("caller", caller.toString());
                    ((ApiRequestBuilder) createDefaultFetcher).putParam("cursor", cursor);
                    ((ApiRequestBuilder) createDefaultFetcher).putParam("enable_infinite_pagination", String.valueOf(false));
                    String entrypointValue = null;
                    // The JSON has one top-level object; a null prompts list yields an empty
                    // object, null entries in the list are skipped, and a null userIds list leaves
                    // out user_ids for that entry. Each user id is written as a number after
                    // conversion with toLong.
                    if (injectedPromptsInput != null) {
                        // Serialize the injected prompts as a JSON object
                        StringWriter writer = new StringWriter();
                        JsonOutput jsonOutput = JsonOutputs.factory.createWriter(writer);
                        jsonOutput.startObject();
                        List prompts = injectedPromptsInput.prompts;
                        if (prompts != null) {
                            JsonFields.startArrayField(jsonOutput, "injected_prompt_infos");
                            for (InjectedPromptInfo injectedPromptInfo : (List<InjectedPromptInfo>) prompts) {
                                if (injectedPromptInfo != null) {
                                    jsonOutput.startObject();
                                    jsonOutput.writeField("prompt_sticker_id", injectedPromptInfo.stickerId);
                                    jsonOutput.writeBooleanField("should_be_featured", injectedPromptInfo.featured);
                                    List userIds = injectedPromptInfo.userIds;
                                    if (userIds != null) {
                                        JsonFields.startArrayField(jsonOutput, "user_ids");
                                        for (Object userIdValue : userIds) {
                                            jsonOutput.writeNumber(ComposerUtils.toLong(userIdValue));
                                        }
                                        jsonOutput.endArray();
                                    }
                                    jsonOutput.endObject();
                                }
                            }
                            jsonOutput.endArray();
                        }
                        jsonOutput.endObject();
                        jsonOutput.close();
                        injectedPrompts = writer.toString();
                        Checks.checkNotNullExpression(injectedPrompts);
                    }
                    // injected_prompts is added only when an input was given, so omitting the
                    // input leaves the parameter off entirely.
                    if (injectedPrompts != null) {
                        ((ApiRequestBuilder) createDefaultFetcher).putParam("injected_prompts", injectedPrompts);
                    }
                    // entrypoint is likewise sent only when non-null, as its toString value.
                    if (entrypoint != null) {
                        entrypointValue = entrypoint.toString();
                    }
                    if (entrypointValue != null) {
                        ((ApiRequestBuilder) createDefaultFetcher).putParam("entrypoint", entrypointValue);
                    }
                    obj = ((GraphQlCall) createDefaultFetcher).getRequest().awaitResult(this, 1716110492, 3, false);
                    // A suspended await returns here; the next pass starts at the result cast
                    // below with the awaited value.
                    if (obj == coroutineSuspended2) {
                        return coroutineSuspended2;
                    }
                }
                Object obj4 = (ApiResult) obj;
                // Success builds and publishes the list; ApiFailure returns Unit without
                // publishing; any other result type throws.
                if (obj4 instanceof ApiSuccess) {
                    Subaccount subaccount = (Subaccount) ((ApiSuccess) obj4).value;
                    AbstractCollection abstractCollection = ComposerUtils.newArrayList();
                    PromptList promptList = subaccount.prompts;
                    List list;
                    List items;
                    int index;
                    // The main list is handled only when promptList and its prompts list exist and
                    // are non-empty; otherwise index stays 0.
                    if (promptList != null && (list = promptList.getPrompts()) != null && !list.isEmpty() && (items = promptList.getPrompts()) != null) {
                        SessionFragment sessionFragment2 = (SessionFragment) this.this$0;
                        index = 0;
                        for (StoryTrendingPromptInfoIntf promptInfo : (List<StoryTrendingPromptInfoIntf>) items) {
                            List participantItems = promptInfo.getParticipantItems();
                            String userId = sessionFragment2.userSession.userId;
                            List labels = promptInfo.getParticipantLabels();
                            List participants = promptInfo.getTappableData().getParticipants();
                            ArrayList participantRows;
                            // Participant rows are built only when labels, participants and
                            // participantItems are all non-empty and of equal size. For example, 2
                            // labels, 2 participants and 3 items give null rows for that prompt.
                            if (!labels.isEmpty() && !participants.isEmpty() && !participantItems.isEmpty() && labels.size() == participants.size()
                                    && labels.size() == participantItems.size()) {
                                participantRows = ListBuilders.withCapacityOf(labels);
                                int i6 = 0;
                                for (Object obj5 : labels) {
                                    int i7 = i6 + 1;
                                    // i6 can only be negative after the int counter wraps past its
                                    // maximum, which is treated as an index overflow.
                                    if (i6 < 0) {
                                        IndexChecks.throwIndexOverflow();
                                        throw ErrorFactory.createAndThrow();
                                    }
                                    String str4 = (String) obj5;
                                    // Labels and participants are paired by position, which the
                                    // equal-size check above makes valid.
                                    PromptParticipant participant = (PromptParticipant) participants.get(i6);
                                    PromptUserAdapter promptUserAdapter = new PromptUserAdapter(participant);
                                    // Marks the row whose participant id matches the signed-in
                                    // user's id.
                                    boolean isViewer = Checks.areEqual(userId, participant.getId());
                                    ParticipantItem participantItem = new ParticipantItem(promptUserAdapter, str4, isViewer);
                                    // Each participant's image is prefetched while rows are built,
                                    // before anything is published.
                                    ImagePrefetcher.prefetch(participantItem, ImageConfigProvider.getConfig(sessionFragment2.userSession), participantItem.imageTarget);
                                    participantRows.add(participantItem);
                                    i6 = i7;
                                }
                            } else {
                                participantRows = null;
                            }
                            StoryPromptTappableDataIntf storyPromptTappableDataIntf = promptInfo.getTappableData();
                            CreatorInfo creatorInfo = promptInfo.getCreator();
                            PlaygroundSectionTreeNodeTwo playgroundSectionTreeNodeTwo;
                            if (creatorInfo != null) {
                                GraphQLData graphQLData = creatorInfo.getGraphQLData(862_072_541, "itas-android");
                                playgroundSectionTreeNodeTwo = new PlaygroundSectionTreeNodeTwo(ComposerUtils.createConfigKey(graphQLData, "itas-android", 862_072_541), graphQLData);
                            } else {
                                playgroundSectionTreeNodeTwo = null;
                            }
                            // promptInfo must also be a GraphQLBackedModel, or this cast throws.
                            GraphQLData graphQLData2 = ((GraphQLBackedModel) promptInfo).getGraphQLData(-1_607_029_811, "itas-android");
                            PlaygroundSectionTreeNodeOne playgroundSectionTreeNodeOne = new PlaygroundSectionTreeNodeOne(ComposerUtils.createConfigKey(graphQLData2, "itas-android", -1_607_029_811), graphQLData2);
                            List list8 = null;
                            // participantItems is attached only when rows were built, so
                            // participants and userMigrationContext are both set or both null on
                            // every main item.
                            if (participantRows != null) {
                                list8 = participantItems;
                            }
                            // The tappable data is checked non-null before it becomes the item's
                            // label.
                            Checks.checkNotNull(storyPromptTappableDataIntf);
                            AttributionItem attributionItem = new AttributionItem();
                            attributionItem.label = storyPromptTappableDataIntf;
                            attributionItem.color = playgroundSectionTreeNodeTwo;
                            attributionItem.reactions = playgroundSectionTreeNodeOne;
                            // Main prompts take positions 0, 1, 2 and so on in list order, because
                            // index grows once per prompt.
                            attributionItem.position = index;
                            attributionItem.participants = participantRows;
                            attributionItem.userMigrationContext = list8;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            abstractCollection.add(attributionItem);
                            index++;
                        }
                    } else {
                        // Without a usable main list, every additional prompt gets position 0.
                        index = 0;
                    }
                    List list9 = subaccount.additionalPrompts;
                    // For example, 3 main prompts followed by 2 additional ones give positions 0,
                    // 1, 2, 3, 3, since index is not incremented in this loop.
                    if (!list9.isEmpty()) {
                        // These prompts all share the position that follows the main list
                        for (StoryTrendingPromptInfoIntf promptInfo2 : (List<StoryTrendingPromptInfoIntf>) list9) {
                            StoryPromptTappableDataIntf storyPromptTappableDataIntf2 = promptInfo2.getTappableData();
                            CreatorInfo creatorInfo2 = promptInfo2.getCreator();
                            PlaygroundSectionTreeNodeTwo playgroundSectionTreeNodeTwo2;
                            if (creatorInfo2 != null) {
                                GraphQLData graphQLData3 = creatorInfo2.getGraphQLData(862_072_541, "itas-android");
                                playgroundSectionTreeNodeTwo2 = new PlaygroundSectionTreeNodeTwo(ComposerUtils.createConfigKey(graphQLData3, "itas-android", 862_072_541), graphQLData3);
                            } else {
                                playgroundSectionTreeNodeTwo2 = null;
                            }
                            GraphQLData graphQLData4 = ((GraphQLBackedModel) promptInfo2).getGraphQLData(-1_607_029_811, "itas-android");
                            PlaygroundSectionTreeNodeOne playgroundSectionTreeNodeOne2 = new PlaygroundSectionTreeNodeOne(ComposerUtils.createConfigKey(graphQLData4, "itas-android", -1_607_029_811), graphQLData4);
                            Checks.checkNotNull(storyPromptTappableDataIntf2);
                            AttributionItem attributionItem2 = new AttributionItem();
                            attributionItem2.label = storyPromptTappableDataIntf2;
                            attributionItem2.color = playgroundSectionTreeNodeTwo2;
                            attributionItem2.reactions = playgroundSectionTreeNodeOne2;
                            attributionItem2.position = index;
                            // Additional prompts never carry participant rows or participant
                            // items.
                            attributionItem2.participants = null;
                            attributionItem2.userMigrationContext = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            abstractCollection.add(attributionItem2);
                        }
                    }
                    StateSink stateHolder = ((SessionFragment) this.this$0).stateHolder;
                    // The collected items are converted to a List and set as the header's ID
                    // before being handed to publish.
                    List promptItems = CollectionConversions.toList(abstractCollection);
                    AttributionHeaderWithLabel attributionHeader = new AttributionHeaderWithLabel();
                    attributionHeader.ID = promptItems;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    stateHolder.publish(attributionHeader);
                } else if (!(obj4 instanceof ApiFailure)) {
                    throw ComposerUtils.illegalState();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
