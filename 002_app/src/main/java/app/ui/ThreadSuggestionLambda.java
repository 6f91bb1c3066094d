/*
 * Function over a thread draft item whose result depends on kind. Kind 0 returns a new
 * ThreadStateLambda built from the three stored objects, 1 inserts a picked GIF as a placeholder
 * at the cursor, and any other kind applies a text edit to the draft. The edit path keeps
 * mentions, suggestion tags, spoiler ranges, the location badge and a call-to-action in line with
 * the new text, then rebuilds the draft through ThreadItem2.create. The constructor stores
 * oldRouteBundle in flag, animatedMediaPickerResult in selection and the payload in viewModel, and
 * each kind casts them differently.
 */
package app.ui;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ThreadSuggestionLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final Object selection;
    public final Object viewModel;
    public final Object flag;

    public ThreadSuggestionLambda(int kind, Object oldRouteBundle, Object animatedMediaPickerResult, Object externalInputActionPayload) {
        super(1);
        this.kind = kind;
        this.selection = animatedMediaPickerResult;
        this.viewModel = externalInputActionPayload;
        this.flag = oldRouteBundle;
    }

    @Override
    public final Object invoke(Object item) {
        if (kind != 0) {
            ThreadItem2 threadItem2 = (ThreadItem2) item;
            if (kind != 1) {
                Preconditions.checkIndex(threadItem2, 0);

                TextFieldValue newText = threadItem2.current;
                NoTimeout selection = (NoTimeout) this.selection;

                TextFieldValue editedText;
                SubListableList mentions;
                // On this path selection is a NoTimeout range. When it is null, mentions are
                // remapped by comparing the texts; otherwise they are remapped from the range,
                // starting at its cursor. Example: range [2,5] with a current length of 10 and an
                // edited length of 8 gives removed 3 and inserted 3 + 8 - 10 = 1.
                if (selection == null) {
                    editedText = (TextFieldValue) flag;
                    mentions = MentionTextUtils.remapMentionsAfterEdit(newText, editedText, threadItem2.mentions);
                } else {
                    SubListableList mentions2 = threadItem2.mentions;
                    long range = selection.range;
                    int start = ImageUrlFactory.getCursor(range);
                    int delta = NoTimeout.getEnd(range) - NoTimeout.getStart(range);
                    editedText = (TextFieldValue) flag;
                    mentions = MentionTextUtils.deleteMentionRange(mentions2, start, delta, delta + ComposeUtils.textLength(editedText) - ComposeUtils.textLength(newText));
                }
                CtaSpec cta = null;
                Pair2 pair2 = null;
                // Suggestion tags apply only to edits found by comparing texts. When the session
                // has pending tags and the edit inserted the tag prefix at the old selection, the
                // tags are cleared before use, so they apply once, and emoji tokens at that index
                // become placeholders.
                if (selection == null) {
                    NewThreadViewModel newThreadViewModel = (NewThreadViewModel) viewModel;
                    SessionContext6 sessionContext6 = newThreadViewModel.userSession;
                    Preconditions.checkIndex(sessionContext6, 0);
                    SuggestionState suggestionState = (SuggestionState) sessionContext6.get(SuggestionState.class, SuggestionKeys.DEFAULT);
                    if (!suggestionState.tags.isEmpty()) {
                        Number insertionIndex = MentionTextUtils.findInsertionIndex(newText, editedText, suggestionState.tagPrefix);
                        if (insertionIndex != null) {
                            int intValue = insertionIndex.intValue();
                            List list = suggestionState.tags;
                            suggestionState.tags = EmptyList2.EMPTY;
                            pair2 = MentionTextUtils.replaceEmojiTokens(editedText, list, mentions, intValue);
                        }
                    }
                }
                TextFieldValue newText3 = editedText;
                SubListableList subListableList2 = mentions;
                // Each half of the replacement pair overrides the edited text or the mentions only
                // when it is non-null.
                if (pair2 != null) {
                    TextFieldValue textFieldValue2 = (TextFieldValue) pair2.first;
                    if (textFieldValue2 != null) {
                        newText3 = textFieldValue2;
                    }
                    SubListableList subListableList = (SubListableList) pair2.second;
                    if (subListableList != null) {
                        subListableList2 = subListableList;
                    }
                }

                LocationBadgeDetails badge = threadItem2.badge;
                // An existing badge is kept only while BadgeResolver reports it enabled for the
                // session.
                if (badge == null || !BadgeResolver.isEnabled(((NewThreadViewModel) viewModel).userSession)) {
                    badge = null;
                }

                SubListableList spoilerRanges;
                if (selection == null) {
                    SubListableList oldTags = threadItem2.typeaheadTags;
                    spoilerRanges = SpoilerRangeUtils.remapSpoilers(newText.text.value, newText3.text.value, oldTags);
                } else {
                    String text = newText3.text.value;
                    String oldText = newText.text.value;
                    int delta2 = text.length() - oldText.length();
                    List oldTags = threadItem2.typeaheadTags;
                    AbstractCollection builder = ListFactory2.mutableCopy(oldTags);
                    for (SpoilerRange tag : (List<SpoilerRange>) oldTags) {
                        NoTimeout tagRange = tag.rangeIn(oldText);
                        if (tagRange != null) {
                            int tagStart = NoTimeout.getStart(tagRange.range);
                            // shift tags that start at or after the edit
                            if (tagStart >= NoTimeout.getCursor(selection.range)) {
                                // The new start is the code-point count of the new text up to the
                                // old start plus the length change. For example, an old start of 8
                                // with two chars added counts code points in [0, 10).
                                int codePointCount = text.codePointCount(0, tagStart + delta2);
                                tag = new SpoilerRange(tag.text, codePointCount, tag.flag);
                            }
                        }
                        builder.add(tag);
                    }
                    spoilerRanges = ImmutableListFactory.copyOf(builder);
                }
                // A call-to-action is computed from the final text only when there is no badge,
                // the resolver is enabled and the experiment flag is on.
                if (badge == null) {
                    NewThreadViewModel viewModel = (NewThreadViewModel) this.viewModel;
                    if (BadgeResolver.isEnabled(viewModel.userSession)) {
                        UserSession userSession = viewModel.userSession;
                        if (CollectionUtils4.isEnabled(CollectionUtils4.getUserExperiment(userSession, false), 36318578462894744L)) {
                            cta = SuggestionTagFactory.create(userSession, newText3.text.value);
                        }
                    }
                }
                boolean z;
                // With at most one participant, the last flag passed is true only when the text is
                // non-empty. With more participants it is always true.
                if (((ShareStateModel) ((NewThreadViewModel) viewModel).uiState.getValue()).participants.size() <= 1) {
                    z = ComposeUtils.textLength(newText3) > 0;
                } else {
                    z = true;
                }
                return ThreadItem2.create(newText3, threadItem2, cta, badge, spoilerRanges, subListableList2, -671088659, z);
            }
            Preconditions.checkIndex(threadItem2, 0);
            TextFieldValue current = threadItem2.current;
            SubListableList mentions = threadItem2.mentions;
            AnimatedMediaPickerResult result = (AnimatedMediaPickerResult) selection;
            String text = result.text;
            // The GIF gets a 64 by 64 placeholder entity with no fourth string, built from the
            // result's preview URL, text, GIF URL and favourite flag.
            Pair2 createGifPlaceholders = MentionTextUtils.createGifPlaceholders(current, result.previewUrl, text, result.gifUrl, null, mentions, 64, 64, 0, result.isFavorite);
            TextFieldValue placeholderText = (TextFieldValue) createGifPlaceholders.first;
            SubListableList placeholderMentions = (SubListableList) createGifPlaceholders.second;
            boolean z;
            if (((ShareStateModel) ((NewThreadViewModel) viewModel).uiState.getValue()).participants.size() <= 1) {
                z = ComposeUtils.textLength(placeholderText) > 0;
            } else {
                z = true;
            }
            // When flag is a non-null Boolean it overrides the draft's expanded value; otherwise
            // expanded is kept.
            Boolean shouldRenderAsGarvoria = (Boolean) flag;
            return ThreadItem2.copy(placeholderText, threadItem2, null, null, null, placeholderMentions, null, -27, -1073741825, 511,
                    shouldRenderAsGarvoria != null ? shouldRenderAsGarvoria.booleanValue() : threadItem2.expanded, z);
        }
        // Kind 0 ignores the item and returns a new lambda over the same three objects.
        return new ThreadStateLambda(0, flag, selection, viewModel);
    }
}
