/*
 * Turns one (target, tag) pair into a zero-argument Function0 whose invoke reads or computes a
 * value from target, with tag choosing the branch of a single switch. Most branches cast target to
 * one concrete type and return a field, a getter result or a list size, boxed. A few branches
 * change state instead (29, 30, 56, 144, 147, 148) and return Unit.INSTANCE, and tag 67 flips a
 * flag on its first call. Tags 24 and 25 do not return inside the switch: they record two statuses
 * and fall through to the equality test after it. Tags with no case return null.
 */
package app.ui;

import android.opengl.GLES20;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.ui.SplitPostControlsKt;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.relatedadspivot.data.RelatedAdsPivotRepository;
import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.ui.chat.view.HatchConversationViewportKt;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Reads the value selected by tag from target.
public final class StateSelectorFunction extends LambdaBase implements Function0 {
    /**
     * Picks the branch in invoke and is fixed at construction, so an instance computes the same
     * kind of value on every call.
     */
    public final int tag;
    /**
     * Each branch casts this to a different type, so the caller must pair each tag with a target
     * of the type that branch expects. A mismatch shows up only when invoke runs, as a
     * ClassCastException.
     */
    public final Object target;
    public StateSelectorFunction(Object target, int tag) {
        super(0);
        this.tag = tag;
        this.target = target;
    }
    /**
     * Backs tag 27. The result is true only when the held ListUiState has status LOADING and a
     * non-empty items list; LOADING with no items, or any other status, gives false. getValue is
     * called once for each condition, and the boolean is boxed on return.
     */
    public static Object isLoadingWithItems(StateSelectorFunction fn) {
        StateHolder31 holder = (StateHolder31) fn.target;
        boolean isLoadingWithItems = ((ListUiState) holder.getValue()).loadState.status == SearchStatus.LOADING
                && !((ListUiState) holder.getValue()).items.isEmpty();
        return isLoadingWithItems;
    }

    /**
     * Backs tag 20. It reads the held ShareAudienceModel twice, passes its visibleCount and the
     * size of its items (taken through ComposerHelpers.sizeOf) to CoerceKt.coerceUpToInt, and
     * returns that call's result as it is.
     */
    @NeverInline
    public static Object buildCombinedList(StateSelectorFunction fn) {
        StateHolder31 holder = (StateHolder31) fn.target;
        return CoerceKt.coerceUpToInt(((ShareAudienceModel) holder.getValue()).visibleCount, ComposerHelpers.sizeOf(((ShareAudienceModel) holder.getValue()).items));
    }

    /**
     * Each call re-reads target, so a result reflects target's state at the moment invoke runs,
     * not a value captured at construction.
     */
    @Override
    public final Object invoke() {
        SearchStatus currentStatus;
        SearchStatus expectedStatus;
        switch (tag) {
            // Twelve tags share this branch. target must be a List, and the result is its current
            // size, for example 0 for an empty list.
            case 0, 2, 4, 5, 8, 19, 26, 54, 143, 146, 151, 152 -> {
                return ((List) target).size();
            }
            case 1 -> {
                // Constant 0 whatever target is; target is never cast here, so it may even be
                // null.
                return 0;
            }
            case 3, 16, 55 -> {
                // target is a StateHolder31 whose value must be a Number. intValue truncates a
                // non-integral value, so 2.7 becomes 2.
                return ((Number) ((StateHolder31) target).getValue()).intValue();
            }
            case 6, 28, 51, 58 -> {
                return ((LazyListState) target).Avw();
            }
            case 7 -> {
                return ((LazyListState) target).Avx();
            }
            case 9 -> {
                return ((MediaPlayerControls) target).progress.getValue();
            }
            case 10 -> {
                return ((MediaPlayerControls) target).currentPosition();
            }
            case 11 -> {
                // Applies the same int conversion as tags 3, 16 and 55, then hands the result and
                // "%" to StringUtils2.withSuffix and returns what that call gives.
                return StringUtils2.withSuffix(((Number) ((StateHolder31) target).getValue()).intValue(), "%");
            }
            case 12 -> {
                StateHolder31 holder = (StateHolder31) target;
                float f = SplitPostControlsKt.CONTROLS_HEIGHT;
                return ((Number) holder.getValue()).intValue();
            }
            case 13 -> {
                // The logical inverse of tag 6's result for the same LazyListState.
                return !((LazyListState) target).Avw();
            }
            case 14 -> {
                return ((FeedViewModel) target).host.currentState();
            }
            case 15 -> {
                // The same int conversion as tag 3, but it reads a Compose MutableState directly
                // instead of a StateHolder31.
                return ((Number) ((MutableState) target).getValue()).intValue();
            }
            case 17 -> {
                return ((DurationSource) target).getDurationMillis();
            }
            case 18 -> {
                // Ceiling division of getDurationMillis by 60: adding 59 before dividing rounds
                // any remainder up. So 125 gives 184 / 60 = 3, 120 gives 179 / 60 = 2, and 0 gives
                // 0. The long quotient is then narrowed to int.
                return (int) ((((DurationSource) target).getDurationMillis() + 60L - 1L) / 60L);
            }
            case 20 -> {
                return buildCombinedList(this);
            }
            case 21 -> {
                // Tags 21 and 22 read the same ThreadState3: 21 counts the items in the list, and
                // 22 returns the separate loadedCount field. Nothing in this branch keeps the two
                // equal.
                return ((ThreadState3) ((StateHolder31) target).getValue()).items.size();
            }
            case 22 -> {
                return ((ThreadState3) ((StateHolder31) target).getValue()).loadedCount;
            }
            case 23 -> {
                LazyListState state = (LazyListState) target;
                // True when either Avx or Avw is true; false only when both are false.
                if (!state.Avx() && !state.Avw()) {
                    boolean z = false;
                    return z;
                }
                boolean z = true;
                return z;
            }
            case 24 -> {
                // Tags 24 and 25 leave the switch with currentStatus and expectedStatus set, and
                // the check after the switch turns the pair into a boolean.
                currentStatus = ((PagingUiState) ((StateHolder31) target).getValue()).status;
                expectedStatus = SearchStatus.LOADING;
            }
            case 25 -> {
                currentStatus = ((PagingUiState) ((StateHolder31) target).getValue()).status;
                expectedStatus = SearchStatus.LOADING_MORE;
            }
            case 27 -> {
                return isLoadingWithItems(this);
            }
            case 29, 30 -> {
                MutableState state = (MutableState) target;
                // Raises the state to at least EXPANDED using the type's compareTo order. A value
                // that compares at or above EXPANDED is written back unchanged, and any lower
                // value is replaced by EXPANDED. setValue runs even when the value does not
                // change.
                Comparable value = (ExpandState) state.getValue();
                Comparable comparable = ExpandState.EXPANDED;
                // value must be non-null before compareTo is called on it.
                NullChecks.requireNonNull(value);
                state.setValue(value.compareTo(comparable) >= 0 ? value : comparable);
                return Unit.INSTANCE;
            }
            case 31 -> {
                return AdCarouselRenderer.findCenteredItemIndex((LazyListState) target);
            }
            case 32 -> {
                return ((UiStateCopier) ((StateHolder31) target).getValue()).filters;
            }
            case 33 -> {
                return ((ImageLightboxFragment) target).pageIndex;
            }
            case 34 -> {
                return ((ImageLightboxFragment) target).images;
            }
            case 35, 39, 40, 44, 45, 46, 47 -> {
                // Seven tags share this getter, so each of them yields the repository's current
                // draft state.
                return ((ClipsCreationRepository) target).getDraftState();
            }
            case 36 -> {
                return ((ClipsCreationRepository) target).getClipsSession();
            }
            case 37 -> {
                return ((ClipsCreationRepository) target).draftCache;
            }
            case 38 -> {
                return ((ClipsCreationRepository) target).getMediaSource();
            }
            case 41 -> {
                // Tags 41 and 42 build a query on each call instead of reading a stored one:
                // buildQuery versus buildPreviewQuery, each given the whole repository.
                return ClipsQueryHelper.buildQuery((ClipsCreationRepository) target);
            }
            case 42 -> {
                return ClipsQueryHelper.buildPreviewQuery((ClipsCreationRepository) target);
            }
            case 43 -> {
                return ((ClipsCreationRepository) target).getAudioTrack();
            }
            case 48 -> {
                return ((ClipsCreationRepository) target).getUploadState();
            }
            case 49, 50 -> {
                // Constant false for both tags, whatever target is.
                return false;
            }
            case 52, 53 -> {
                // Like tag 0, but the List is the value held in a StateHolder31, read at call
                // time.
                return ((List) ((StateHolder31) target).getValue()).size();
            }
            case 56 -> {
                // target is a boxed GL program name, or null when there is nothing to delete. The
                // delete is issued only for a non-null value, and like any GLES20 call it needs a
                // current GL context on the calling thread.
                Number number = (Number) target;
                if (number != null) {
                    GLES20.glDeleteProgram(number.intValue());
                }
                return Unit.INSTANCE;
            }
            case 57 -> {
                // Scales the list size by 1000 using int arithmetic, so 4 items give 4000.
                return ((List) target).size() * 1000;
            }
            case 59 -> {
                // Returns the captured object itself, so this instance acts as a constant
                // supplier.
                return target;
            }
            case 60 -> {
                return ((SerpUpsellCoordinator) target).upsellState;
            }
            case 61 -> {
                return ((SerpViewModel) target).getGridSearchEntryType();
            }
            case 62 -> {
                // Chooses EMPTY_SERP when hasInitialResults is false and BLENDED otherwise.
                if (!((SerpViewModel) target).hasInitialResults()) {
                    return SerpType.EMPTY_SERP;
                }
                return SerpType.BLENDED;
            }
            case 63, 72 -> {
                return ((SerpViewModel) target).getSearchOrigin();
            }
            case 64, 71 -> {
                return ((SerpViewModel) target).getSectionId();
            }
            case 65 -> {
                return ((SerpViewModel) target).getGridSearchEntryType();
            }
            case 66 -> {
                return ((SerpViewModel) target).hasMore();
            }
            case 67 -> {
                // One-shot read. The first call that finds consumed false sets it and returns
                // EmptyMarker4.INSTANCE. Every later call, from this instance or any other sharing
                // the same resultFlag, returns null.
                ResultFlag flag = ((SerpViewModel) target).resultFlag;
                if (!flag.consumed) {
                    flag.consumed = true;
                    return EmptyMarker4.INSTANCE;
                }
                return null;
            }
            case 68 -> {
                return ((SerpViewModel) target).getQueryFromTag();
            }
            case 69, 75 -> {
                return ((SerpViewModel) target).getSectionOrigin();
            }
            case 70, 74, 77, 78 -> {
                return ((SerpViewModel) target).getQuery();
            }
            case 73 -> {
                return ((SerpViewModel) target).getSearchQueryToken();
            }
            case 76 -> {
                return ((SerpViewModel) target).isVisualDiscovery();
            }
            case 79 -> {
                // Unlike the branches around it, this one requires target to be a SerpViewModel2.
                // On every call it copies the query, section id and query list into a new
                // ReportSubmission.
                SerpViewModel2 serp = (SerpViewModel2) target;
                String query = serp.getQuery();
                String sectionId = serp.getSectionId();
                List queryList = serp.getQueryList();
                return new ReportSubmission(query, sectionId, queryList);
            }
            case 80 -> {
                return ((SerpViewModel) target).serpFeatures.featureFlag;
            }
            // The tag groups from 81 to 131 repeat getters already served by tags 61 to 78, so
            // different tags that reach the same getter return the same value for the same target.
            case 81, 87, 95, 97, 102, 105, 107, 124, 127 -> {
                return ((SerpViewModel) target).getSearchOrigin();
            }
            case 82, 98, 106, 109, 126, 129 -> {
                return ((SerpViewModel) target).getGridSearchEntryType();
            }
            case 83, 93 -> {
                return ((SerpViewModel) target).getSuggestedQuery();
            }
            case 84, 90, 94 -> {
                return ((SerpViewModel) target).getQuery();
            }
            case 85, 115 -> {
                return ((SerpViewModel) target).isLoadingMore();
            }
            case 86, 103, 118 -> {
                return ((SerpViewModel) target).isVisualDiscovery();
            }
            case 88, 92, 113, 122, 125 -> {
                return ((SerpViewModel) target).getRequestId();
            }
            case 89, 96, 108 -> {
                return ((SerpViewModel) target).getSectionId();
            }
            case 91, 104, 119, 128 -> {
                return ((SerpViewModel) target).getSectionOrigin();
            }
            case 99 -> {
                return ((SerpViewModel) target).getRawQuery();
            }
            case 100, 116 -> {
                return ((SerpViewModel) target).getQueryFromTag();
            }
            case 101, 117 -> {
                return ((SerpViewModel) target).getSectionIndex();
            }
            case 110 -> {
                return ((SerpViewModel) target).getAnalyticsToken();
            }
            case 111 -> {
                return ((SerpViewModel) target).getSearchSessionToken();
            }
            case 112, 121 -> {
                return ((SerpViewModel) target).getSessionKey();
            }
            case 114 -> {
                return ((SerpViewModel) target).getSearchQueryToken();
            }
            case 120 -> {
                return ((SerpViewModel) target).getEntryPointId();
            }
            case 123 -> {
                return ((SerpViewModel) target).getTrackingId();
            }
            case 130 -> {
                return ((SerpViewModel) target).isErrorState();
            }
            case 131 -> {
                return ((SerpViewModel) target).getItemCount();
            }
            case 132 -> {
                // Tags 132 to 135 create a new repository on every call. Tags 132 and 133 take the
                // session from target itself; tags 134 and 135 take it from target's userSession
                // field.
                UserSession session = (UserSession) target;
                return new SearchRepository(session);
            }
            case 133 -> {
                UserSession session = (UserSession) target;
                return new RelatedAdsPivotRepository(session);
            }
            case 134 -> {
                UserSession session = ((ShoppingAdsChainingFetcher) target).userSession;
                return new SearchRepository(session);
            }
            case 135 -> {
                UserSession session = ((ShoppingAdsChainingFetcher) target).userSession;
                return new RelatedAdsPivotRepository(session);
            }
            case 136 -> {
                return ((List) target).size();
            }
            case 137 -> {
                return ((CountedJournalErrorLogger) target).contributorCount;
            }
            case 138 -> {
                // Null when the holder has no active session; otherwise the session's id.
                ActiveSession session = ((ResultHolder10) target).getSession();
                if (session != null) {
                    return session.getSessionId();
                }
                return null;
            }
            case 139 -> {
                return ((ResultHolder10) target).pendingResult;
            }
            case 140 -> {
                HatchSession session = (HatchSession) target;
                Integer value;
                // cachedValue is read under session.lock, so the value seen is the one last
                // written under that same lock. It may be null.
                synchronized (session.lock) {
                    value = session.cachedValue;
                }
                return value;
            }
            case 141 -> {
                // True while the session is not closed.
                return !((HatchSession) target).isClosed();
            }
            case 142 -> {
                // size, but never less than one
                int count = ((List) target).size();
                // For example, an empty list gives 1 and a list of 4 gives 4.
                if (count < 1) {
                    count = 1;
                }
                return count;
            }
            case 144 -> {
                ((ChatCallback) ((ActivationWatcher) target).callback).notifyActivated(null);
                return Unit.INSTANCE;
            }
            case 145 -> {
                return HatchConversationViewportKt.viewportState((LazyListState) target).read();
            }
            case 147, 148 -> {
                // Increments the held number by one and stores it back as an Integer, so 5 becomes
                // 6. The read and the write are two separate steps.
                MutableState state = (MutableState) target;
                state.setValue(((Number) state.getValue()).intValue() + 1);
                return Unit.INSTANCE;
            }
            case 149 -> {
                return ((HatchGatingConfig) ((StateHolder31) target).getValue()).gatingFlag;
            }
            case 150 -> {
                // size, but never less than one
                int count = ((ItemListHolder) target).items.size();
                // The same floor of one as tag 142, applied to the items list of an
                // ItemListHolder.
                if (count < 1) {
                    count = 1;
                }
                return count;
            }
            case 153 -> {
                return ((ChatCoordinator) target).store.getChats();
            }
            case 154 -> {
                return ((SearchFragment) target).getResultsSource();
            }
            case 155 -> {
                // Tags 154 to 159 each call getResultsSource again; tags 155 to 159 then read one
                // value from it, so for those tags target must return a non-null source.
                return ((SearchFragment) target).getResultsSource().getRequestId();
            }
            case 156 -> {
                return ((SearchFragment) target).getResultsSource().getSearchQueryToken();
            }
            case 157 -> {
                return ((SearchFragment) target).getResultsSource().getEntryPointId();
            }
            case 158 -> {
                return ((SearchFragment) target).getResultsSource().getQuery();
            }
            case 159 -> {
                return ((SearchFragment) target).getResultsSource().getSectionIndex();
            }
            case 160, 161 -> {
                // The tag count of the action bar host, or 0 while actionBarHost is null.
                ActionBarConfigurable actionBar = ((CompositeSerpTabbedFragment) target).actionBarHost;
                if (actionBar != null) {
                    return actionBar.getTabCount();
                }
                return 0;
            }
            case 162 -> {
                SearchFragment fragment = (SearchFragment) target;
                SerpViewModel source = fragment.getResultsSource();
                // Returns the source only when it is a SerpViewModel2 and the option-two gate is
                // on for the session taken from fragmentArgs; otherwise returns null.
                if (source instanceof SerpViewModel2 && source != null && FeatureGates3.isOptionTwoEnabled(ObjectHelpers.getUserSession(fragment.fragmentArgs))) {
                    return source;
                }
                return null;
            }
            case 163 -> {
                // Only a type test, with no gate check, unlike tag 162.
                return ((SearchFragment) target).getResultsSource() instanceof SerpViewModel2;
            }
            case 164 -> {
                // Creates a new SearchRepository on each call, built from the session stored in
                // the fragment's arguments.
                UserSession session = ObjectHelpers.getUserSession(((SearchFragment) target).fragmentArgs);
                return new SearchRepository(session);
            }
            case 165 -> {
                return ((Holder22) target).getItems().size();
            }
            case 166, 167 -> {
                return SingleSearchTypeaheadTabFragment.isDefaultSearchEnabled((SingleSearchTypeaheadTabFragment) target);
            }
            case 168 -> {
                // The same fallback as tags 160 and 161: 0 when searchBottomSheet is null.
                ActionBarConfigurable actionBar = ((SingleSearchTypeaheadTabFragment) target).searchBottomSheet;
                if (actionBar != null) {
                    return actionBar.getTabCount();
                }
                return 0;
            }
            case 169 -> {
                return ((SingleSearchTypeaheadTabFragment) target).scrollOffset;
            }
            default -> {
                // Every tag from 0 to 169 has a case, so only tags outside that range reach here
                // and yield null.
                return null;
            }
        }

        // Reached only from tags 24 and 25, and compares the two constants by identity. For
        // example, tag 24 with a status of LOADING_MORE gives false.
        if (currentStatus == expectedStatus) {
            boolean z = true;
            return z;
        }
        boolean z = false;
        return z;

    }
}
