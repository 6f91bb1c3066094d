/*
 * Bundles one-argument callbacks for composing and editing threads into one Function1, chosen by
 * the kind code and applied to the stored target. Kinds 0, 3 and 7 produce a KeyedCount of a text
 * key, a Kind and a count; kinds 3 and 7 break out of the switch to share that construction at the
 * end. The kinds that change state read an AtomicStateFlow, derive a new value and retry with
 * compareAndSet until no other writer has replaced the value in between. The derivation may
 * therefore run more than once per call. Codes with no case return null.
 */
package app.ui;

import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.EditorTypeaheadUseCase;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastLinkResult;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadActionLambda4 extends LambdaBase implements Function1 {
    public final int kind;
    /**
     * Cast differently by each kind: a view model, a use case, a logger or an update sink.
     */
    public final Object target;

    public ThreadActionLambda4(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        String str;
        Kind kind;
        int i;
        switch (this.kind) {
            case 0: {
                String str2;
                DraftState draftState = ((ComposerViewModel2) this.target).session;
                if (draftState != null) {
                    str2 = draftState.text;
                } else {
                    str2 = null;
                }
                // With no session, or a session without text, there is nothing to key on, so null
                // is returned. Otherwise the result is a REPLY entry with count 0.
                if (str2 == null) {
                    return null;
                }
                Kind kind2 = Kind.REPLY;
                Preconditions.requireNonNull(str2);
                Preconditions.requireNonNullValue(kind2);
                KeyedCount efVar = new KeyedCount();
                efVar.key = str2;
                efVar.kind = kind2;
                efVar.count = 0;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return efVar;
            }
            case 1: {
                ItemList tags = (ItemList) obj;
                Preconditions.checkIndex(tags, 0);
                DisclaimerImpressionLogger disclaimerImpressionLogger = (DisclaimerImpressionLogger) this.target;
                AtomicStateFlow mutableStateFlow = disclaimerImpressionLogger.state;
                Object obj2;
                DisclaimerState disclaimerState;
                TagListBuilder builder;
                boolean z4;
                // Each pass rebuilds the builder and the flag from the value just read, so a retry
                // after a lost compareAndSet never writes a value derived from stale state.
                do {
                    obj2 = mutableStateFlow.getValue();
                    disclaimerState = (DisclaimerState) obj2;
                    builder = new TagListBuilder(0);
                    builder.tags = tags;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The disclaimer shows for a community tag while the impression cap is not reached and the gate is on
                    z4 = false;
                    // An empty Collection leaves the flag false without scanning; an ItemList that
                    // is not a Collection is always scanned.
                    if (!(tags instanceof Collection) || !tags.isEmpty()) {
                        boolean hasCommunityTag = false;
                        Iterator it = tags.iterator();
                        while (it.hasNext()) {
                            if (((TypedKey) it.next()).type == IntConstants.COMMUNITY_TAG_TYPE) {
                                hasCommunityTag = true;
                                break;
                            }
                        }
                        // The disclaimer needs three things: a tag of COMMUNITY_TAG_TYPE, a stored
                        // impression count below 3 (a missing count reads as 0), and the gate
                        // check on the session parameter. Reading prefs and the gate inside the
                        // loop repeats that work on every retry.
                        if (hasCommunityTag
                                && disclaimerImpressionLogger.prefsSource.holder.prefs
                                        .getInt("community_tag_disclaimer_impression_count", 0) < 3
                                && ComposerUtils.isGateEnabled(ComposerUtils.getParam(disclaimerImpressionLogger.session, false), 36318943535443415L)) {
                            z4 = true;
                        }
                    }
                } while (!mutableStateFlow.compareAndSet(obj2, DisclaimerState.create(builder, disclaimerState.id, disclaimerState.text, disclaimerState.extra, false, z4)));
                return Unit.INSTANCE;
            }
            case 2: {
                ResultWrapper5 kgeVar = (ResultWrapper5) obj;
                Preconditions.requireNonNull(kgeVar);
                // Clears the edit state only when the result is not fully visible; otherwise the
                // call does nothing.
                if (!kgeVar.isFullyVisible()) {
                    ((EditThreadViewModel) this.target).editState.update(null, null);
                }
                return Unit.INSTANCE;
            }
            case 3:
                // Breaks to the shared tail below with the thread title as the key, EDIT as the
                // kind and a count of 0.
                str = ((EditThreadViewModel) this.target).threadTitle;
                kind = Kind.EDIT;
                i = 0;
                break;
            case 4: {
                String str3 = ComposerUtils.asString(obj);
                EditorTypeaheadUseCase editorTypeaheadUseCase = (EditorTypeaheadUseCase) this.target;
                TypeaheadMode typeaheadMode = EditorTypeaheadState.of(editorTypeaheadUseCase.state);
                String selected = null;
                if (typeaheadMode instanceof SelectedText) {
                    selected = ((SelectedText) typeaheadMode).text;
                }
                // Acts only when the argument equals the text that is currently selected. Any mode
                // other than SelectedText leaves selected null, and equals(null) is false, so
                // nothing happens.
                if (str3.equals(selected)) {
                    ListState3 eefVar = editorTypeaheadUseCase.listState;
                    // The list items are cleared only when its footer matches the same text;
                    // publish(null, null) runs either way.
                    if (eefVar != null && str3.equals(eefVar.footer)) {
                        eefVar.items = null;
                    }
                    editorTypeaheadUseCase.publish(null, null);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ItemList tags2 = (ItemList) obj;
                Preconditions.checkIndex(tags2, 0);
                EditorTypeaheadUseCase editorTypeaheadUseCase2 = (EditorTypeaheadUseCase) this.target;
                AtomicStateFlow mutableStateFlow2 = editorTypeaheadUseCase2.state;
                // The ActiveTypeahead check is made once, before the loop, while the loop re-reads
                // the state on every attempt.
                if (!(EditorTypeaheadState.of(mutableStateFlow2) instanceof ActiveTypeahead)) {
                    return Unit.INSTANCE;
                }
                Object obj3;
                EditorTypeaheadState editorTypeaheadState;
                do {
                    obj3 = mutableStateFlow2.getValue();
                    editorTypeaheadState = (EditorTypeaheadState) obj3;
                    // A state without a draft is written back unchanged; the compareAndSet still
                    // ends the loop when no other writer intervened.
                    if (editorTypeaheadState.draft != null) {
                        Integer num = IntConstants.DEFAULT_TAG_TYPE;
                        TagListBuilder builder2 = new TagListBuilder(0);
                        builder2.tags = tags2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        boolean z5 = false;
                        if (!(tags2 instanceof Collection) || !tags2.isEmpty()) {
                            boolean hasCommunityTag = false;
                            Iterator it2 = tags2.iterator();
                            while (it2.hasNext()) {
                                if (((TypedKey) it2.next()).type == IntConstants.COMMUNITY_TAG_TYPE) {
                                    hasCommunityTag = true;
                                    break;
                                }
                            }
                            // The same three disclaimer conditions as kind 1, but using this use
                            // case's disclaimer prefs and its gate parameter.
                            if (hasCommunityTag
                                    && ((ShareTypeaheadKey) editorTypeaheadUseCase2.disclaimerState.getValue()).holder.prefs
                                            .getInt("community_tag_disclaimer_impression_count", 0) < 3
                                    && ComposerUtils.isGateEnabled(ComposerUtils.getParam(editorTypeaheadUseCase2.gateParam, false), 36318943535443415L)) {
                                z5 = true;
                            }
                        }
                        // Writes the new tag builder, DEFAULT_TAG_TYPE and the disclaimer flag
                        // into a copy of the state; the other arguments are passed exactly as
                        // shown.
                        editorTypeaheadState = EditorTypeaheadState.copyWith(builder2, null, editorTypeaheadState, null, num, null, null, null, null, 6875, false, false, z5, false);
                    }
                } while (!mutableStateFlow2.compareAndSet(obj3, editorTypeaheadState));
                return Unit.INSTANCE;
            }
            case 6: {
                DraftPayload braVar = (DraftPayload) obj;
                Preconditions.checkIndex(braVar, 0);
                AtomicStateFlow mutableStateFlow3 = ((EditorTypeaheadUseCase) this.target).state;
                if (!(EditorTypeaheadState.of(mutableStateFlow3) instanceof ActiveTypeahead)) {
                    return Unit.INSTANCE;
                }
                Object obj4;
                EditorTypeaheadState editorTypeaheadState2;
                do {
                    obj4 = mutableStateFlow3.getValue();
                    editorTypeaheadState2 = (EditorTypeaheadState) obj4;
                    if (editorTypeaheadState2.draft != null) {
                        // Follows the same guarded retry as kind 5, but rebuilds the state from
                        // the draft payload with DEFAULT_TAG_TYPE.
                        editorTypeaheadState2 = EditorTypeaheadState.fromDraft(braVar, editorTypeaheadState2, IntConstants.DEFAULT_TAG_TYPE, 7899);
                    }
                } while (!mutableStateFlow3.compareAndSet(obj4, editorTypeaheadState2));
                return Unit.INSTANCE;
            }
            case 7: {
                String str4 = ComposerUtils.asString(obj);
                NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.target;
                str = newThreadViewModel.threadKeyHolder.id;
                kind = newThreadViewModel.mode;
                // Finds the position of the first recipient that matches the argument, and that
                // position becomes the count in the shared KeyedCount. With recipients a, b and c
                // and a match on b, i is 1; if nothing matches, i stays -1.
                Iterator it3 = BooleanHelper2.asList(newThreadViewModel.recipientList);
                int i2 = 0;
                i = -1;
                while (it3.hasNext()) {
                    if (ListFactory3.matchesTag(str4, it3.next())) {
                        i = i2;
                        break;
                    }
                    i2++;
                }
                break;
            }
            case 8: {
                ResultWrapper5 kgeVar2 = (ResultWrapper5) obj;
                Preconditions.requireNonNull(kgeVar2);
                // When fully visible, the first field becomes COMMUNITY_TAG_TYPE and the index is
                // recomputed from it and the current items. Items, header and footer are carried
                // over unchanged.
                if (kgeVar2.isFullyVisible()) {
                    UpdateSink updateSink = (UpdateSink) this.target;
                    AtomicStateFlow mutableStateFlow4 = updateSink.stateFlow;
                    Object obj5;
                    UiState uiState;
                    Integer num2;
                    do {
                        obj5 = mutableStateFlow4.getValue();
                        uiState = (UiState) obj5;
                        num2 = IntConstants.COMMUNITY_TAG_TYPE;
                    } while (!mutableStateFlow4.compareAndSet(obj5, UiState.create(num2, UpdateSink.computeIndex(updateSink, num2, uiState.items), uiState.items, uiState.header, uiState.footer)));
                }
                return Unit.INSTANCE;
            }
            case 9: {
                TagDraft tagDraft = (TagDraft) obj;
                Preconditions.requireNonNull(tagDraft);
                PlatformPodcastEpisodeInfo platformPodcastEpisodeInfo = tagDraft.episodeInfo;
                PodcastShowPreviewModel showPreview = null;
                // The episode and show previews are built independently, each only from an info
                // that is present.
                PodcastEpisodePreviewModel episodePreview = platformPodcastEpisodeInfo != null ? PodcastEpisodePreviewModel.from(PodcastInfoMapper.map(platformPodcastEpisodeInfo)) : null;
                PlatformPodcastShowInfo platformPodcastShowInfo = tagDraft.showInfo;
                if (platformPodcastShowInfo != null) {
                    showPreview = ListFactory3.toPodcastPreview(platformPodcastShowInfo);
                }
                // With neither preview there is nothing to report, so the callback is not called.
                if (episodePreview == null && showPreview == null) {
                    return Unit.INSTANCE;
                }
                UpdateSink updateSink2 = (UpdateSink) this.target;
                Function1 function1 = updateSink2.callback;
                String text = updateSink2.text;
                // The callback receives both previews, either of which may be null, along with the
                // sink's current text.
                function1.invoke(new PodcastLinkResult(episodePreview, showPreview, text));
                return Unit.INSTANCE;
            }
            case 10: {
                TagDraft tagDraft2 = (TagDraft) obj;
                Preconditions.checkIndex(tagDraft2, 0);
                PlatformPodcastEpisodeInfo platformPodcastEpisodeInfo2 = tagDraft2.episodeInfo;
                PodcastShowPreviewModel showPreview2 = null;
                PodcastEpisodePreviewModel episodePreview2 = platformPodcastEpisodeInfo2 != null ? PodcastEpisodePreviewModel.from(PodcastInfoMapper.map(platformPodcastEpisodeInfo2)) : null;
                PlatformPodcastShowInfo platformPodcastShowInfo2 = tagDraft2.showInfo;
                if (platformPodcastShowInfo2 != null) {
                    showPreview2 = ListFactory3.toPodcastPreview(platformPodcastShowInfo2);
                }
                // Unlike kind 9, an empty result updates the state. The index is recomputed from
                // the current index and items, and the last two arguments are false and true.
                if (episodePreview2 == null && showPreview2 == null) {
                    UpdateSink chmVar = (UpdateSink) this.target;
                    AtomicStateFlow mutableStateFlow5 = chmVar.stateFlow;
                    Object obj6;
                    UiState uiState2;
                    Integer index;
                    do {
                        obj6 = mutableStateFlow5.getValue();
                        uiState2 = (UiState) obj6;
                        index = UpdateSink.computeIndex(chmVar, uiState2.index, uiState2.items);
                    } while (!mutableStateFlow5.compareAndSet(obj6, UiState.create(uiState2.index, index, uiState2.items, false, true)));
                    return Unit.INSTANCE;
                }
                UpdateSink stateFlow2 = (UpdateSink) this.target;
                Function1 function12 = stateFlow2.callback;
                String text2 = stateFlow2.text;
                function12.invoke(new PodcastLinkResult(episodePreview2, showPreview2, text2));
                return Unit.INSTANCE;
            }
            // Codes outside 0 to 10 return null and leave the target untouched.
            default:
                return null;
        }
        // Shared tail for kinds 3 and 7: str and kind must be non-null, and i becomes the count.
        Preconditions.requireNonNull(str);
        Preconditions.requireNonNullValue(kind);
        KeyedCount efVar3 = new KeyedCount();
        efVar3.key = str;
        efVar3.kind = kind;
        efVar3.count = i;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return efVar3;
    }
}
