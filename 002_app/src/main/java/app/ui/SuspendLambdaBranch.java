/*
 * One coroutine class runs three unrelated bodies. invoke takes five values plus a continuation.
 * It makes a fresh instance with the same captured owner and a normalized branch id, stores the
 * five values in its fields and starts invokeSuspend directly. invokeSuspend chooses its body by
 * $passedId and casts both the captured owner and the five fields to that body's types, so the id,
 * the owner type and the argument order passed to invoke must match. Body 0 returns the longest
 * timeline duration, body 1 publishes lead form pages and returns Unit, and every other id returns
 * search result rows.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.model.ClipsTimedAdjustment;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.leadads.repository.LeadFormQuestionsRepository;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import redex.$StoreFenceHelper;

import X.C4S;
import X._2cf;

// Suspend lambda shared by three coroutine bodies; $passedId selects the timeline duration (0),
// lead form pages (1) or search results (2) body.
public final class SuspendLambdaBranch extends SuspendLambda2 implements GarvoriaHost {
    /**
     * Normalized by invoke: 0 and 1 stay as they are and any other value becomes 2. invokeSuspend
     * treats every id other than 0 and 1 as the search body.
     */
    public final int $passedId;
    /**
     * Cast per body: TimelineDurationState for id 0, LeadFormQuestionsRepository for id 1 and
     * DataHost for any other id.
     */
    public final Object $this$anonymous;

    // The five invoke arguments, captured for invokeSuspend.
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object fifthArg;

    /**
     * invoke calls this once per invocation, so argument fields set for one run are never shared
     * with another.
     */
    public SuspendLambdaBranch(final Object $passedClass, final _2cf continuation, final int $passedId) {
        this.$passedId = $passedId;
        this.$this$anonymous = $passedClass;
        super(6, continuation);
    }

    /**
     * The sixth parameter is the continuation. The first five are copied in order into firstArg to
     * fifthArg of the new instance, and invokeSuspend is started with Unit as its resume value.
     */
    @Override
    public final Object invoke(
        final Object o,
        final Object o2,
        final Object o3,
        final Object o4,
        final Object o5,
        final Object o6) {
        final int currentBranch = this.$passedId;
        final _2cf continuation = (_2cf) o6;
        int branch;
        Object $this$anonymous;
        // Example: $passedId 1 keeps branch 1, while $passedId 5 falls through to branch 2. Both
        // paths copy the same captured owner.
        if (currentBranch != 0) {
            branch = 1;
            $this$anonymous = this.$this$anonymous;
            if (currentBranch != 1) {
                branch = 2;
            }
        }
        else {
            $this$anonymous = this.$this$anonymous;
            branch = 0;
        }
        // This instance is only a template. Each call runs on a new instance, so the five argument
        // fields of concurrent or repeated calls stay separate.
        final SuspendLambdaBranch suspendLambdaBranch = new SuspendLambdaBranch($this$anonymous, continuation, branch);
        suspendLambdaBranch.firstArg = o;
        suspendLambdaBranch.secondArg = o2;
        suspendLambdaBranch.thirdArg = o3;
        suspendLambdaBranch.fourthArg = o4;
        suspendLambdaBranch.fifthArg = o5;
        return suspendLambdaBranch.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final int currentBranch = this.$passedId;
        if (currentBranch != 0) {
            if (currentBranch != 1) {
                // Search results: builds the result rows, the title rows with their ads and the page presenter.
                final InformModuleState informState = (InformModuleState) this.firstArg;
                final SeeMoreState seeMoreState = (SeeMoreState) this.secondArg;
                final List list = (List) this.thirdArg;
                final Object screenState = this.fourthArg;
                final SerpFeedState feedState = (SerpFeedState) this.fifthArg;
                // Any failure carried by the resume value is rethrown here, before the arguments
                // or the owner are touched.
                ResultUtils.throwIfFailure(o);
                final DataHost dataHost = (DataHost) this.$this$anonymous;
                // Collects the page's rows in order. Each later section is appended after the
                // earlier ones and is passed the current row count from cappedList.size().
                final CappedList cappedList = new CappedList(10);
                final SearchContext searchContext = feedState.searchContext;
                // Empty-result case. It needs an empty result list, the flow's current state with
                // finished equal to Constants2.LOADING and contentCard set, and the three states
                // in their SectionMarkerA, SectionMarkerB and ScreenStateNone forms. Only then is
                // one message row shown instead of any sections, and the flag is set on that same
                // current state object.
                if (list.isEmpty() && ((SerpFeedState) dataHost.stateFlow.getValue()).finished == Constants2.LOADING && ((SerpFeedState) dataHost.stateFlow.getValue()).contentCard && seeMoreState instanceof SectionMarkerA && informState instanceof SectionMarkerB && screenState instanceof ScreenStateNone) {
                    ((SerpFeedState) dataHost.stateFlow.getValue()).emptyResultShown = true;
                    // The message resource is formatted with the query text and rendered at
                    // position 0, since it is the only row in this case.
                    cappedList.add(new ResourceRenderer(new ResourceText(2131967045, new Object[] { dataHost.queryText })).renderFor(searchContext, 0));
                }
                else {
                    // Section A of the inform module comes before all server results. Section B,
                    // if present, is added after them further down.
                    if (informState instanceof InformModuleSectionA) {
                        cappedList.addAll(DataHost.buildSection(null, searchContext, dataHost, "inform_module_resource", dataHost.getSectionKey(), null, ((InformModuleSectionA) informState).items, cappedList.size(), false));
                    }
                    // With a footer card, only the inform section A rows are kept. The see-more
                    // section, server results, inform section B, title or placeholder rows and ads
                    // are all skipped.
                    if (!feedState.footerCard) {
                        if (seeMoreState instanceof SeeMoreSection) {
                            cappedList.addAll(DataHost.buildSection(null, searchContext, dataHost, "server", dataHost.getSectionKey(), "SEE_MORE", ((SeeMoreSection) seeMoreState).items, cappedList.size(), true));
                        }
                        // Results are logged only on the top_serp surface, before filtering, so
                        // the log sees the unfiltered list.
                        if ("top_serp".equals(dataHost.surface)) {
                            SerpAdsRegistry.INSTANCE.logSearchResults(dataHost.userSession, searchContext, dataHost.searchMetadata, list);
                        }
                        final SerpAdsRegistry instance = SerpAdsRegistry.INSTANCE;
                        // Results are first filtered and then mapped, each step through its own
                        // ClipsCallback on the same host. The server section is built from the
                        // mapped list, with a session resolved from the user session and feed
                        // state.
                        final List applyFilter = SerpAdsRegistry.applyFilter(list, new ClipsCallback(dataHost, 40));
                        final ClipsCallback clipsCallback = new ClipsCallback(dataHost, 41);
                        final List applyMap = SerpAdsRegistry.applyMap(applyFilter, clipsCallback);
                        final String sectionKey = dataHost.getSectionKey();
                        // size is the row count before the server section. session is also reused
                        // below for every ad item request.
                        final int size = cappedList.size();
                        final UserSession session = dataHost.userSession;
                        cappedList.addAll(DataHost.buildSection(SessionResolver.resolveSession(session, feedState), searchContext, dataHost, "server", sectionKey, null, applyMap, size, false));
                        if (informState instanceof InformModuleSectionB) {
                            cappedList.addAll(DataHost.buildSection(null, searchContext, dataHost, "inform_module_resource", dataHost.getSectionKey(), null, ((InformModuleSectionB) informState).items, cappedList.size(), false));
                        }
                        // newList ends up holding ten placeholder rows, one title row, or nothing.
                        // Each of its entries is then offered to the ad builder.
                        final AbstractCollection newList = CollectionUtils4.newList();
                        int adIndex = 0;
                        rowsDone: {
                            SerpTitle serpTitle;
                            titleReady: {
                                String label;
                                int color;
                                // Title choice by screen state. TitleState uses the badge label
                                // and badge colour, and ContentStateC uses the content description
                                // and grey colour; both pass false as the third argument.
                                // ContentStateB uses the description and grey colour with true,
                                // unless placeholders apply.
                                if (screenState instanceof TitleState) {
                                    final CountBadgeStyle countBadgeStyle = dataHost.countBadgeStyle;
                                    label = countBadgeStyle.label;
                                    color = countBadgeStyle.badgeColor;
                                }
                                else {
                                    if (screenState instanceof ContentStateB) {
                                        // Placeholders apply off the top_serp surface when the
                                        // current state's cardCount is 0. Each row gets a freshly
                                        // generated id, and adIndex counts from 0 up to 10 as rows
                                        // are added.
                                        if (!"top_serp".equals(dataHost.surface) && ((SerpFeedState) dataHost.stateFlow.getValue()).cardCount == 0) {
                                            // Ten placeholder rows instead of a title.
                                            do {
                                                final SerpItemA serpItemA = new SerpItemA(null, CollectionUtils4.newIdString());
                                                final SerpItemHolder serpItemHolder = new SerpItemHolder();
                                                serpItemHolder.item = serpItemA;
                                                adIndex = InteropHelpers.addAndIncrementTo(serpItemHolder, newList, adIndex);
                                            } while (adIndex < 10);
                                            break rowsDone;
                                        }
                                        final CountBadgeStyle countBadgeStyle2 = dataHost.countBadgeStyle;
                                        serpTitle = new SerpTitle(countBadgeStyle2.contentDescription, countBadgeStyle2.greyColor, true);
                                        break titleReady;
                                    }
                                    // ScreenStateNone adds neither a title nor placeholders. Any
                                    // state outside the four handled types throws.
                                    if (!(screenState instanceof ContentStateC)) {
                                        if (!(screenState instanceof ScreenStateNone)) {
                                            throw CollectionUtils4.unsupportedState();
                                        }
                                        break rowsDone;
                                    }
                                    final CountBadgeStyle countBadgeStyle3 = dataHost.countBadgeStyle;
                                    label = countBadgeStyle3.contentDescription;
                                    color = countBadgeStyle3.greyColor;
                                }
                                serpTitle = new SerpTitle(label, color, false);
                            }
                            final SerpTitleHolder serpTitleHolder = new SerpTitleHolder();
                            serpTitleHolder.title = serpTitle;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            newList.add(serpTitleHolder);
                        }
                        // Every newList entry gets a candidate ad item, built from the entry and
                        // its index; null results are dropped. cappedList does not change inside
                        // the loop, so every call gets the same row count. The negative-index
                        // check guards against int overflow of the counter.
                        int adInsertIndex = 0;
                        final AbstractCollection all = CollectionUtils4.newList();
                        for (final Object next : newList) {
                            if (adInsertIndex < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw ThrowHelpers.createAndThrow();
                            }
                            final int size2 = cappedList.size();
                            final SerpAdItem buildAdItem = instance.buildAdItem(session, null, searchContext, new AdRequestParams(), null, null, null, null, next, size2, adInsertIndex);
                            if (buildAdItem != null) {
                                all.add(buildAdItem);
                            }
                            ++adInsertIndex;
                        }
                        // Only the built ad items are appended, after all result rows; the entries
                        // of newList themselves are not added to cappedList.
                        cappedList.addAll(all);
                    }
                }
                final CappedList cappedList2 = ListFactory2.toCappedList(cappedList);
                SerpPagePresenter presenter;
                // A presenter is built only on top_serp, with inform state B and no footer card;
                // otherwise null is passed to the merge step.
                if ("top_serp".equals(dataHost.surface) && informState instanceof SectionMarkerB && !feedState.footerCard) {
                    final boolean enableFilter = dataHost.isFilterEnabled;
                    final String pageTitle = dataHost.pageTitle;
                    final String queryText = dataHost.queryText;
                    final String secondaryQuery = dataHost.secondaryQuery;
                    final boolean useSecondaryQuery = dataHost.useSecondaryQuery;
                    C4S.A0c(queryText, 0);
                    // The presenter's query is the secondary query when filtering is enabled, the
                    // secondary query is non-null, and it is either non-empty or useSecondaryQuery
                    // is set; otherwise it is queryText. Example: filtering on, secondary query ""
                    // and useSecondaryQuery false gives queryText.
                    presenter = SerpPageBuilder.createPresenter(pageTitle, enableFilter && secondaryQuery != null && (secondaryQuery.length() > 0 || useSecondaryQuery) ? secondaryQuery : queryText, new ActionCallback(dataHost, 20), new ValueHolderArgs(dataHost, 15), enableFilter);
                }
                else {
                    presenter = null;
                }
                // Final steps in order: rerank the rows for the session and feed state, merge in
                // the presenter items, then insert grid ads through another callback. The result
                // is this body's return value.
                return SearchGridAds.insertAds(SerpPageBuilder.mergePresenterItems(presenter, SerpItemReranker.rerankItems(dataHost.userSession, feedState, cappedList2)), new ClipsCallback(dataHost, 39));
            }
            else {
                // Lead form: rebuilds the form pages, logs the form metrics once and publishes the pages.
                final LeadFormPage firstPage = (LeadFormPage) this.firstArg;
                final Object secondPage = this.secondArg;
                final Object thirdPage = this.thirdArg;
                final Object fourthPage = this.fourthArg;
                final List pages = (List) this.fifthArg;
                ResultUtils.throwIfFailure(o);
                // Without a first page or a previous page list, nothing is published and the body
                // just returns Unit.
                if (firstPage != null && pages != null) {
                    final LeadFormQuestionsRepository repository = (LeadFormQuestionsRepository) this.$this$anonymous;
                    ArrayList formPages;
                    // With discardPreviousPages set, the result starts empty; otherwise a mutable
                    // copy of the previous pages is extended.
                    if (!repository.discardPreviousPages) {
                        formPages = CollectionBridge.toMutableList(pages);
                    }
                    else {
                        formPages = CollectionUtils4.newList();
                    }
                    // skipFirstPage is recomputed on every run and stored on the repository. When
                    // it is true, the first page's questions are saved as skipped and the page
                    // itself is left out.
                    repository.skipFirstPage = repository.skipPrefilledEnabled && LeadFormQuestionsRepository.canSkipQuestions(firstPage.questions);
                    if (repository.skipFirstPage) {
                        repository.skippedQuestions = firstPage.questions;
                    }
                    final LeadFormPage lastPage = (LeadFormPage) ListExtensions.lastOrNull(pages);
                    // The first page is added only if isExistingPage is false for it and it is not
                    // skipped. isExistingPage is given the last previous page's screen type, or
                    // null when there are no previous pages. insertAtStart puts the page at index
                    // 0, otherwise it goes at the end.
                    if (!LeadFormQuestionsRepository.isExistingPage(firstPage, lastPage != null ? lastPage.screenType : null, repository) && !repository.skipFirstPage) {
                        if (repository.insertAtStart) {
                            formPages.add(0, firstPage);
                        }
                        else {
                            formPages.add(firstPage);
                        }
                    }
                    // Up to three more pages follow in a fixed order, each only when it is
                    // non-null.
                    if (secondPage != null) {
                        formPages.add(secondPage);
                    }
                    if (thirdPage != null) {
                        formPages.add(thirdPage);
                    }
                    if (fourthPage != null) {
                        formPages.add(fourthPage);
                    }
                    // Metrics are logged at most once per repository. The flag is set before
                    // logging, so later runs skip this block even if logging throws.
                    if (!repository.screenMetricsLogged) {
                        repository.screenMetricsLogged = true;
                        final List questions = firstPage.questions;
                        // totalQuestions is derived from the first page's questions and the
                        // previous page count. totalScreens counts the pages after the first page
                        // was placed and the extra pages appended.
                        final int totalQuestions = MetricMath.totalCount(questions, pages.size());
                        final int totalScreens = formPages.size();
                        // piiQuestions counts first-page questions marked PII. prefilledQuestions
                        // counts those that also have a non-empty prefill value. Example: three
                        // PII questions, two with prefill text, give 3 and 2. The negative checks
                        // guard against int overflow.
                        int piiQuestions = 0;
                        for (final Object item : questions) {
                            if (((LeadGenFormBaseQuestion) item).privacyInfo.isPii && ++piiQuestions < 0) {
                                IndexChecks.throwCountOverflow();
                                throw ThrowHelpers.createAndThrow();
                            }
                        }
                        int prefilledQuestions = 0;
                        for (final Object item : questions) {
                            final LeadGenFormBaseQuestion question = (LeadGenFormBaseQuestion) item;
                            if (question.privacyInfo.isPii && !TextChecks.isNullOrEmpty(question.prefillValue) && ++prefilledQuestions < 0) {
                                IndexChecks.throwCountOverflow();
                                throw ThrowHelpers.createAndThrow();
                            }
                        }
                        final boolean hasConditionalQuestions = !repository.conditionalQuestions.isEmpty();
                        final boolean firstQuestionFlow = repository.isFirstQuestionFlow;
                        final PerfLogger perfLogger = PerfLoggers.get();
                        // Annotations are written only while the marker is on. Each value is keyed
                        // by its own name.
                        if (perfLogger.isMarkerOn(830542724)) {
                            perfLogger.markerAnnotate(830542724, "number_of_total_questions", totalQuestions);
                            perfLogger.markerAnnotate(830542724, "number_of_total_screens", totalScreens);
                            perfLogger.markerAnnotate(830542724, "number_of_total_pii_questions", piiQuestions);
                            perfLogger.markerAnnotate(830542724, "number_of_prefilled_questions", prefilledQuestions);
                            perfLogger.markerAnnotate(830542724, "is_conditional_question", hasConditionalQuestions);
                            perfLogger.markerAnnotate(830542724, "is_first_question_flow", firstQuestionFlow);
                        }
                        // Each page's screen type is annotated under form_screen_type_ followed by
                        // its index in formPages, for example form_screen_type_0 for the first
                        // page.
                        int screenIndex = 0;
                        for (final Object formPage : formPages) {
                            if (screenIndex < 0) {
                                IndexChecks.throwIndexOverflow();
                                throw ThrowHelpers.createAndThrow();
                            }
                            final String screenType = ((LeadFormPage) formPage).screenType.serverValue;
                            C4S.A0c(screenType, 1);
                            final PerfLogger screenLogger = PerfLoggers.get();
                            if (screenLogger.isMarkerOn(830542724)) {
                                screenLogger.markerAnnotate(830542724, StringConcat.concat("form_screen_type_", screenIndex), screenType);
                            }
                            ++screenIndex;
                        }
                    }
                    // Pages are split only for offsite-converted forms whose form data has a page
                    // grouping with at least one page.
                    if (repository.conversionType == LeadFormConversionType.OFFSITE_CONVERTED) {
                        final LeadFormData formData = repository.formData;
                        if (formData != null) {
                            final PageGrouping grouping = formData.form.pageGrouping;
                            if (grouping != null && !grouping.pages.isEmpty()) {
                                // Splits every page by the page index assigned to each of its questions.
                                final Map questionPages = grouping.questionPages;
                                // Maps each question id to the page index assigned to it, in the
                                // grouping's iteration order.
                                final AbstractMap pageByQuestion = MapFactory.newLinkedMapSized(questionPages);
                                final Iterator entries = CollectionUtils4.entrySetIterator(questionPages);
                                while (entries.hasNext()) {
                                    final Map.Entry entry = CollectionUtils4.nextEntry(entries);
                                    pageByQuestion.put(entry.getKey(), CollectionBridge.boxInt(((PageAssignment) entry.getValue()).pageIndex));
                                }
                                final ArrayList splitPages = CollectionUtils4.newList();
                                for (final LeadFormPage formPage : (ArrayList<LeadFormPage>) formPages) {
                                    final LeadFormScreenType screenType = formPage.screenType;
                                    List pageParts;
                                    // Privacy policy pages stay a single copied page, and pages
                                    // without questions are kept as they are.
                                    if (screenType == LeadFormScreenType.SINGLE_SCREEN_PRIVACY_POLICY) {
                                        pageParts = Collections.singletonList(LeadFormPage.copy(null, null, null, null, formPage, null, null, null, null, -1, 262143, false, false, false, false));
                                    }
                                    else {
                                        final List pageQuestions = formPage.questions;
                                        if (pageQuestions.isEmpty()) {
                                            pageParts = Collections.singletonList(formPage);
                                        }
                                        else {
                                            // Questions are grouped by the page index assigned to
                                            // their id, in the order each index is first seen, so
                                            // one source page can become several pages.
                                            final LinkedHashMap questionsByPage = CollectionUtils4.newLinkedMap();
                                            for (final Object question : pageQuestions) {
                                                CollectionAdds.addTo(MapGetOrCreate.listFor(pageByQuestion.get(((LeadGenFormBaseQuestion) question).questionId), questionsByPage), question);
                                            }
                                            final ArrayList groupedPages = ListSizing.newListFor(questionsByPage);
                                            pageParts = groupedPages;
                                            final Iterator groups = CollectionUtils4.linkedEntryIterator(questionsByPage);
                                            while (groups.hasNext()) {
                                                final Map.Entry entry = CollectionUtils4.nextEntry(groups);
                                                final Integer pageIndex = (Integer) entry.getKey();
                                                final List groupQuestions = (List) entry.getValue();
                                                LeadFormScreenType groupType;
                                                // On a combined page, each group's type comes from
                                                // its questions. All PII gives CUSTOMER_INFO, and a
                                                // mix keeps COMBINED_PAGE. A single non-PII question
                                                // gives SHORT_ANSWER for text input and
                                                // MULTIPLE_CHOICE otherwise, while several non-PII
                                                // questions keep COMBINED_PAGE. Other screen types
                                                // keep their own type.
                                                if (screenType == LeadFormScreenType.COMBINED_PAGE) {
                                                    boolean allPii = true;
                                                    boolean anyPii = false;
                                                    for (final Object question : groupQuestions) {
                                                        if (((LeadGenFormBaseQuestion) question).privacyInfo.isPii) {
                                                            anyPii = true;
                                                        }
                                                        else {
                                                            allPii = false;
                                                        }
                                                    }
                                                    if (allPii) {
                                                        groupType = LeadFormScreenType.CUSTOMER_INFO;
                                                    }
                                                    else if (anyPii) {
                                                        groupType = screenType;
                                                    }
                                                    else if (groupQuestions.size() == 1) {
                                                        final LeadGenFormBaseQuestion question = (LeadGenFormBaseQuestion) ListExtensions.firstOrNull(groupQuestions);
                                                        groupType = (question != null ? question.inputType : null) == QuestionInputType.TEXT ? LeadFormScreenType.SHORT_ANSWER : LeadFormScreenType.MULTIPLE_CHOICE;
                                                    }
                                                    else {
                                                        groupType = screenType;
                                                    }
                                                }
                                                else {
                                                    groupType = screenType;
                                                }
                                                // Each group becomes a copy of the source page
                                                // carrying the group's type, page index and
                                                // questions.
                                                groupedPages.add(LeadFormPage.copy(null, null, null, null, formPage, groupType, null, pageIndex, groupQuestions, -4, 262143, false, false, false, false));
                                            }
                                        }
                                    }
                                    Appends.addAllTo(pageParts, splitPages);
                                }
                                // formPages is cleared and refilled with the rebuilt pages, so the
                                // list published below reflects the split.
                                final List processedPages = PagePostProcessor.apply(splitPages, 12);
                                formPages.clear();
                                final LeadFormData currentFormData = repository.formData;
                                final AbstractCollection rebuiltPages = ListFactory2.newListSized(processedPages);
                                int pageIndex = 0;
                                for (final Object item : processedPages) {
                                    if (pageIndex < 0) {
                                        IndexChecks.throwIndexOverflow();
                                        throw ThrowHelpers.createAndThrow();
                                    }
                                    final LeadFormPage formPage = (LeadFormPage) item;
                                    // isLastPage needs both the last index and non-null form data.
                                    // The last page gets its label from buildSubmitLabel and the
                                    // others get a formatted string resource. Outside edit and
                                    // review mode, the last page gets the form's submit subtext
                                    // and the others null; in either mode, each page keeps its own
                                    // secondary text.
                                    final boolean isLastPage = pageIndex == ListIndices.lastIndex(processedPages) && currentFormData != null;
                                    rebuiltPages.add(LeadFormPage.copy(isLastPage
                                            ? LeadFormQuestionsRepository.buildSubmitLabel(currentFormData, repository.editMode, false)
                                            : ResourceStrings.format(new Object[0], 2131964126), null, null, null, formPage, null,
                                            !repository.editMode && !repository.reviewMode
                                            ? isLastPage ? currentFormData.getSubmitSubtext() : null : formPage.secondaryText, null, null,
                                            -273, 524287, false, false, false, false));
                                    ++pageIndex;
                                }
                                formPages.addAll(rebuiltPages);
                            }
                        }
                    }
                    // The published list is built from formPages whether or not splitting ran.
                    repository.pagesState.publish(ListExtensions.toList(formPages));
                }
                return Unit.INSTANCE;
            }
        }
        else {
            // Timeline duration: publishes and returns the longest duration across all tracks.
            final AudioTrackList audioTrackList = (AudioTrackList) this.firstArg;
            final SegmentTrack segmentTrack = (SegmentTrack) this.secondArg;
            final TimedItemTrack timedItemTrack = (TimedItemTrack) this.thirdArg;
            final OverlayTrack overlayTrack = (OverlayTrack) this.fourthArg;
            final AdjustmentTrack adjustmentTrack = (AdjustmentTrack) this.fifthArg;
            ResultUtils.throwIfFailure(o);
            // fallbackDuration wraps the state and supplies the value used for audio entries whose
            // duration is 0.
            final TimelineDurationState durationState = (TimelineDurationState) this.$this$anonymous;
            final TimelineLambda fallbackDuration = new TimelineLambda(durationState, 16);
            final List segments = segmentTrack.segments;
            final List segmentDurations = CollectionUtils4.newList();
            final Iterator segmentIterator = segments.iterator();
            if (segmentIterator.hasNext()) {
                segmentIterator.next();
                throw LayoutInflaterUtils.newException(StringPool.get(4));
            }
            final ArrayList mappedDurations = ListFactory2.newListSized(segmentDurations);
            final Iterator durationIterator = segmentDurations.iterator();
            if (durationIterator.hasNext()) {
                durationIterator.next();
                throw LayoutInflaterUtils.newException(StringPool.get(4));
            }
            // Overlays with no duration are skipped rather than counted as 0.
            final List overlays = overlayTrack.overlays;
            final AbstractCollection overlayDurations = CollectionUtils4.newList();
            for (final OverlayItem overlayItem : (List<OverlayItem>) overlays) {
                final Integer duration = overlayItem.getDurationMs();
                if (duration != null) {
                    overlayDurations.add(duration);
                }
            }
            final List audioEntries = audioTrackList.entries;
            // A null entry list counts as empty, and entries with no track are skipped.
            final List entries = audioEntries == null ? EmptyLists.EMPTY : audioEntries;
            final ArrayList audioDurations = CollectionUtils4.newList();
            for (final AudioTrackEntry entry : (List<AudioTrackEntry>) entries) {
                final AudioOverlayTrack track = (AudioOverlayTrack) entry.track;
                if (track != null) {
                    audioDurations.add(CollectionBridge.boxInt(track.durationMs));
                }
            }
            final List items = timedItemTrack.items;
            final AbstractCollection itemDurations = ListFactory2.newListSized(items);
            for (final TimedItem item : (List<TimedItem>) items) {
                itemDurations.add(CollectionBridge.boxInt(item.durationMs));
            }
            final List adjustments = adjustmentTrack.adjustments;
            final AbstractCollection adjustmentDurations = ListFactory2.newListSized(adjustments);
            for (final ClipsTimedAdjustment adjustment : (List<ClipsTimedAdjustment>) adjustments) {
                adjustmentDurations.add(CollectionBridge.boxInt(adjustment.durationMs));
            }
            int maxDuration = HashUtils3.intOrZero((Number) ListExtensions.maxOrNull(mappedDurations));
            final int maxOverlay = HashUtils3.intOrZero((Number) ListExtensions.maxOrNull(overlayDurations));
            // Audio entries without a duration fall back to the lambda's value.
            final Iterator audioIterator = audioDurations.iterator();
            int maxAudio;
            if (!audioIterator.hasNext()) {
                maxAudio = 0;
            }
            else {
                // Zeros are replaced by the fallback before comparing, including the first
                // element. Example: durations [0, 1200] with a fallback of 3000 give 3000.
                final int first = IteratorInts.nextInt(audioIterator);
                Integer longest = first == 0 ? CollectionUtils4.toInt(fallbackDuration.invoke()) : first;
                while (audioIterator.hasNext()) {
                    int next = IteratorInts.nextInt(audioIterator);
                    if (next == 0) {
                        next = CollectionUtils4.toInt(fallbackDuration.invoke());
                    }
                    final Integer boxedNext = next;
                    if (longest.compareTo(boxedNext) < 0) {
                        longest = boxedNext;
                    }
                }
                maxAudio = longest.intValue();
            }
            // The result is the largest of the starting value and these four track maxima.
            // Example: overlay 500, audio 3000, items 2000 and adjustments 0 give 3000.
            final int[] durations = {maxOverlay, maxAudio, HashUtils3.intOrZero((Number) ListExtensions.maxOrNull(itemDurations)), NumberDefaults.intOrDefault((Number) ListExtensions.maxOrNull(adjustmentDurations), 0)};
            int index = 0;
            do {
                maxDuration = Math.max(maxDuration, durations[index]);
            } while (++index < 4);
            // The same value is published to maxDurationState and then returned, so observers and
            // the caller get the same result.
            durationState.maxDurationState.publish(CollectionBridge.boxInt(maxDuration));
            return CollectionBridge.boxInt(maxDuration);
        }
    }
}
