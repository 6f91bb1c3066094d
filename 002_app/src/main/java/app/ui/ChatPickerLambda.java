package app.ui;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.util.SparseArray;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.tag.model.TopicCommunityBadge;
import com.dalnera.barcelona.tag.model.TopicCommunityFlairInfo;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A single Function1 class serves several unrelated callbacks. `kind` picks the branch, and
 * `captured` is cast to whatever that branch expects. Pairing a kind with the wrong captured type
 * fails with ClassCastException only when invoke runs.
 */
public final class ChatPickerLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final Object captured;

    public ChatPickerLambda(Object obj, int i) {
        // The arity 1 passed to the base matches the single argument Function1 takes.
        super(1);
        this.kind = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // All branches sit inside this try so that checked exceptions, such as JSONException from
        // getJSONArray, leave invoke unchecked through rethrow.
        try {
            Object emptyListCreateChannel;
            Object emptyListCreateChannel2;
            switch (this.kind) {
                // This branch assumes the key exists. getJSONArray throws JSONException when the
                // key is absent or its value is not an array.
                case 0:
                    String string = (String) obj;
                    JSONArray jSONArray = ((JSONObject) this.captured).getJSONArray(string);
                    Preconditions.requireNonNullObject(jSONArray);
                    emptyListCreateChannel = ListFactory3.createChannel(ActionHandlerLambda.of(string, 4), ListUtils5.wrapAsIterable(JsonArrayMapper.mapJsonArray(jSONArray)));
                    return emptyListCreateChannel;
                // This is the tolerant form of case 0. A missing key yields NoResult.INSTANCE
                // instead of an exception, but a present key whose value is not an array still
                // throws.
                case 1:
                    String string2 = ComposerUtils.asString(obj);
                    Object obj2 = this.captured;
                    JSONObject jSONObject = (JSONObject) obj2;
                    if (jSONObject.has(string2)) {
                        JSONArray jSONArray2 = jSONObject.getJSONArray(string2);
                        Preconditions.requireNonNullObject(jSONArray2);
                        emptyListCreateChannel2 = ListFactory3.createChannel(ActionHandlerLambda.of(string2, 5), ListUtils5.wrapAsIterable(JsonArrayMapper.mapJsonArray(jSONArray2)));
                    } else {
                        emptyListCreateChannel2 = NoResult.INSTANCE;
                    }
                    return emptyListCreateChannel2;
                case 2: {
                    ThreadDraftItem threadDraftItem = (ThreadDraftItem) obj;
                    Preconditions.checkIndex(threadDraftItem, 0);
                    NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.captured;
                    // When the feature is off or the model is not eligible, everything below is
                    // skipped, including logging and composer updates, and the callback just
                    // returns Unit.
                    if (AppProperties.isEnabled(newThreadViewModel.userSession) && newThreadViewModel.isEligible()) {
                        NewThreadViewModel.refresh(newThreadViewModel);
                        TopicSuggestionController controller = newThreadViewModel.topicSuggestionController;
                        TopicSuggestionsState suggestionsState = (TopicSuggestionsState) controller.suggestionsState.getValue();
                        // Selection is logged only while suggestions are loaded. In any other
                        // state the topic is still applied below, just without a log event.
                        if (suggestionsState instanceof TopicSuggestionsLoaded) {
                            List suggestions = ((TopicSuggestionsLoaded) suggestionsState).suggestions;
                            // Position of the selected topic among the loaded suggestions, or -1
                            Iterator suggestionIterator = suggestions.iterator();
                            int position = 0;
                            while (true) {
                                if (!suggestionIterator.hasNext()) {
                                    // A topic that is not among the loaded suggestions is logged
                                    // with position -1.
                                    position = -1;
                                    break;
                                }
                                if (((ThreadDraftItem) suggestionIterator.next()).id.equals(threadDraftItem.id)) {
                                    break;
                                }
                                position++;
                            }
                            TopicTagEventLogger eventLogger = TopicTagEventLogger.INSTANCE;
                            UserSession controllerSession = controller.userSession;
                            ModuleInfo moduleInfo = controller.moduleInfo;
                            // Non-numeric ids become null here, so selectedTopicId may be null.
                            Long selectedTopicId = NumberUtils.toLongOrNull(threadDraftItem.id);
                            long positionLong = position;
                            ArrayList suggestionIds = ComposerUtils.newEmptyArrayList();
                            // Suggestion ids that do not parse are dropped, so suggestionIds can
                            // be shorter than suggestions. position still counts the full list.
                            // For suggestions "12", "x", "34" with "34" picked, position is 2 and
                            // suggestionIds is [12, 34].
                            for (ThreadDraftItem suggestion : (List<ThreadDraftItem>) suggestions) {
                                Long suggestionId = NumberUtils.toLongOrNull(suggestion.id);
                                if (suggestionId != null) {
                                    suggestionIds.add(suggestionId);
                                }
                            }
                            // isAutoTag is read for both arguments, so source and surface always
                            // agree: both AUTO_TAG or both COMMUNITY_PILL.
                            eventLogger.logSelection(TopicSuggestionController.isAutoTag(controller) ? TopicTagSource.AUTO_TAG : TopicTagSource.COMMUNITY_PILL, moduleInfo, controllerSession,
                                    TopicSuggestionController.isAutoTag(controller) ? TopicTagSurface.AUTO_TAG : TopicTagSurface.COMMUNITY_PILL, selectedTopicId, "", null, suggestionIds, positionLong);
                        }
                        TopicTag topicTag;
                        // Only community items get a full TopicTag, cached under the tag name.
                        // Other items pass a null tag to createTopicSelection.
                        if (threadDraftItem.isCommunity) {
                            String tagId = threadDraftItem.id;
                            String tagName = threadDraftItem.name;
                            int count = threadDraftItem.count;
                            boolean isFollowing = threadDraftItem.isFollowing;
                            String description = threadDraftItem.description;
                            List relatedTopics = threadDraftItem.relatedTopics;
                            TopicCommunityFlairInfo flairInfo = threadDraftItem.flairInfo;
                            TopicCommunityBadge badge = threadDraftItem.badge;
                            List relatedItems = threadDraftItem.relatedItems;
                            String iconUrl = threadDraftItem.iconUrl;
                            NoItems noItems = NoItems.INSTANCE;
                            topicTag = new TopicTag(null, badge, flairInfo, null, tagId, tagName, null, null, description, null, iconUrl, null, noItems, relatedTopics,
                                    noItems, relatedItems, noItems, count, 0, 0, isFollowing, false, false, false, false, false, false);
                            TopicTagCache.getInstance(newThreadViewModel.userSession).put(topicTag, tagName);
                        } else {
                            topicTag = null;
                        }
                        UserSession userSession = newThreadViewModel.userSession;
                        String topicName = threadDraftItem.name;
                        String topicId = threadDraftItem.id;
                        TopicSelection topicSelection = AppProperties.createTopicSelection(topicTag, userSession, topicName, topicId);
                        StateHolder composerStates = newThreadViewModel.composerStates;
                        // The selection is applied to every composer in the state, not just one.
                        Iterator composerIterator = FlowIterators.iterate(composerStates);
                        while (composerIterator.hasNext()) {
                            NewThreadViewModel.updateComposer(newThreadViewModel, MathUtil.nextComposerState(composerIterator).composerId, new ComposerUpdateLambda(newThreadViewModel, topicSelection, 4));
                        }
                        // Only the last composer is refreshed, and the refresh is skipped when
                        // there are no composers.
                        ComposerState lastComposerState = ApiParamsBuilder.lastComposerState(composerStates);
                        if (lastComposerState != null) {
                            NewThreadViewModel.refreshComposer(newThreadViewModel, lastComposerState.composerId);
                        }
                        // The selected id and name are stored only after every composer has been
                        // updated.
                        NewThreadViewModel.setSelectedTopicId(newThreadViewModel, topicId);
                        NewThreadViewModel.setSelectedTopicName(newThreadViewModel, topicName);
                    }
                    return Unit.INSTANCE;
                }
                case 3:
                    TemplateCall templateCall = (TemplateCall) obj;
                    Preconditions.requireNonNull(templateCall);
                    SpannableString spannableString = (SpannableString) this.captured;
                    // The query runs from the holder count to one past the range end. The branch
                    // returns true only when no URLSpan falls in that span, meaning the text is
                    // not already a link.
                    Object[] spans = spannableString.getSpans(MathUtil.getHolderCount(templateCall), templateCall.getRange().end + 1, URLSpan.class);
                    Preconditions.requireNonNullObject(spans);
                    return Boolean.valueOf(spans.length == 0);
                case 4:
                    ActivityResult activityResult = (ActivityResult) obj;
                    Preconditions.checkIndex(activityResult, 0);
                    Intent data = activityResult.getData();
                    // -1 is Activity.RESULT_OK. A cancelled result or a missing intent never
                    // reaches the captured callback.
                    if (activityResult.getResultCode() == -1 && data != null) {
                        ClipData clipData = data.getClipData();
                        List arrayListListOf;
                        // A multi-select ClipData takes precedence over getData. A single pick is
                        // wrapped into a one-item list, so the callback always receives a List.
                        if (clipData != null) {
                            Iterable intRange = MathUtils.rangeUntil(0, clipData.getItemCount());
                            ArrayList arrayListNewEmptyArrayList = ComposerUtils.newEmptyArrayList();
                            arrayListListOf = arrayListNewEmptyArrayList;
                            Iterator it = intRange.iterator();
                            while (it.hasNext()) {
                                ApiParamsBuilder.addClipUri(clipData, arrayListNewEmptyArrayList, IteratorUtils.unwrapSelectorId(it));
                            }
                        } else {
                            arrayListListOf = ListFactory4.listOf(data.getData());
                        }
                        ObjectHelpers.invokeFunction1(this.captured, arrayListListOf);
                    }
                    return Unit.INSTANCE;
                case 5:
                    ActivityResult activityResult2 = (ActivityResult) obj;
                    Preconditions.requireNonNull(activityResult2);
                    // A missing intent or URI is ignored silently. The upload is named "upload_"
                    // followed by the current epoch milliseconds.
                    if (activityResult2.getResultCode() == -1) {
                        Intent data2 = activityResult2.getData();
                        if (data2 == null) {
                            return Unit.INSTANCE;
                        }
                        Uri data3 = data2.getData();
                        if (data3 == null) {
                            return Unit.INSTANCE;
                        }
                        ((SuspendFunction2) this.captured).invoke(data3, StringUtils2.concatWithLong("upload_", System.currentTimeMillis()));
                    }
                    return Unit.INSTANCE;
                case 6:
                    ActivityResult activityResult3 = (ActivityResult) obj;
                    Preconditions.requireNonNull(activityResult3);
                    // Same rules as case 5, but the name is the current time in seconds followed
                    // by ".jpg", so two picks within one second get the same name.
                    if (activityResult3.getResultCode() == -1) {
                        Intent data4 = activityResult3.getData();
                        if (data4 == null) {
                            return Unit.INSTANCE;
                        }
                        Uri data5 = data4.getData();
                        if (data5 == null) {
                            return Unit.INSTANCE;
                        }
                        ((SuspendFunction2) this.captured).invoke(data5, StringUtils2.concatStrings(ComposerFlags.currentTimeSeconds(), ".jpg"));
                    }
                    return Unit.INSTANCE;
                case 7:
                    ActivityResult activityResult4 = (ActivityResult) obj;
                    Preconditions.requireNonNull(activityResult4);
                    if (activityResult4.getResultCode() == -1) {
                        Intent data6 = activityResult4.getData();
                        if (data6 != null) {
                            ClipData clipData2 = data6.getClipData();
                            // Every clip item is collected when several were picked; otherwise the
                            // single URI is used. In both paths the new URIs are combined with the
                            // current state list and written back.
                            if (clipData2 != null) {
                                ArrayList arrayListNewEmptyArrayList2 = ComposerUtils.newEmptyArrayList();
                                int itemCount = clipData2.getItemCount();
                                for (int i = 0; i < itemCount; i++) {
                                    ApiParamsBuilder.addClipUri(clipData2, arrayListNewEmptyArrayList2, i);
                                }
                                MutableState mutableState = (MutableState) this.captured;
                                Object attachmentImage = BugReportComponents.attachmentImage;
                                mutableState.setValue(ListUtils5.appendAll(arrayListNewEmptyArrayList2, (Collection) mutableState.getValue()));
                            } else {
                                Uri data7 = data6.getData();
                                if (data7 == null) {
                                    return Unit.INSTANCE;
                                }
                                MutableState mutableState2 = (MutableState) this.captured;
                                Object attachmentImage2 = BugReportComponents.attachmentImage;
                                mutableState2.setValue(ListUtils5.appendUri(data7, (Collection) mutableState2.getValue()));
                            }
                        }
                    }
                    return Unit.INSTANCE;
                case 8:
                    ActivityResult activityResult5 = (ActivityResult) obj;
                    Preconditions.checkIndex(activityResult5, 0);
                    // Same collection rules as case 4, with the resulting list handed to the
                    // captured Function1.
                    if (activityResult5.getResultCode() == -1) {
                        Intent data8 = activityResult5.getData();
                        if (data8 != null) {
                            Function1 function1 = (Function1) this.captured;
                            Object uriCollector = ChatPickerHolder.INSTANCE;
                            ClipData clipData3 = data8.getClipData();
                            List uriList;
                            if (clipData3 == null) {
                                uriList = ListFactory4.listOf(data8.getData());
                            } else {
                                Iterable itemRange = MathUtils.rangeUntil(0, clipData3.getItemCount());
                                ArrayList collectedUris = ComposerUtils.newEmptyArrayList();
                                uriList = collectedUris;
                                Iterator it3 = itemRange.iterator();
                                while (it3.hasNext()) {
                                    ApiParamsBuilder.addClipUri(clipData3, collectedUris, IteratorUtils.unwrapSelectorId(it3));
                                }
                            }
                            function1.invoke(uriList);
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    // Any kind outside 0 to 8 lands here and treats the input as a View. It maps
                    // every tag index from 0 up to the tag count.
                    View view = (View) obj;
                    Preconditions.requireNonNullView(view);
                    SparseArray viewTags = ComposeHierarchyDumper.getViewTags(view);
                    return FlowUtils.toList(FlowUtils.mapWith(new AudienceCallback(viewTags, 118), ListUtils5.wrapAsIterable(MathUtils.zeroUntil(viewTags.size()))));
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, so callers see the real exception type.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
