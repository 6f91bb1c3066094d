/*
 * Processes one edit to a thread's text in the new-thread composer, turning the raw editor value
 * into the text and selection that get stored. The static applyMentionEdit takes the view model as
 * an argument and reads and writes its fields directly. It finds the edited thread, works out
 * mention and suggestion flags across all visible threads, and sends the value through the
 * typeahead builder. If the text changed, it then runs several rewrite passes in a fixed order:
 * suggestion handling, removal of stray mention characters, the mention store, and placeholder-box
 * repair. It then submits the text and refreshes the topic, auto-tag, card and warning state that
 * depends on it.
 */
package com.dalnera.barcelona.creation.viewmodel;

import X.AdLogger;
import X.AdLookup;
import X.AnimationSpecs;
import X.AttachmentController;
import X.AttachmentFilter;
import X.AttachmentHelper;
import X.AttachmentInfo;
import X.AudienceEventLogger;
import X.AudienceInfo;
import X.AudiencePicker;
import X.AutoTagController;
import X.AutoTagResult;
import X.AutoTagRunnable;
import X.BaseViewModel2;
import X.BooleanConverter;
import X.CachedFieldReader;
import X.CardFieldReader;
import X.CharClasses;
import X.Checks;
import X.CollectionHelper;
import X.ComposerArguments;
import X.ComposerContextBuilder;
import X.ComposerEventHelper;
import X.ComposerFeatures;
import X.ComposerLogger;
import X.ComposerNavigator;
import X.ComposerSession;
import X.ComposerState;
import X.ComposerStateAccess;
import X.ComposerTracker;
import X.ComposerUiController;
import X.ComposerUiHelper;
import X.ComposerUiRefresh;
import X.ComposerUiState;
import X.ContentController;
import X.CoroutineContinuation;
import X.CoroutineJob;
import X.CoroutineScope2;
import X.CoroutineUtils;
import X.DraftController;
import X.DraftLogger;
import X.EditorTextValue;
import X.EntryPointConfig;
import X.ErrorResultFactory;
import X.FeatureController;
import X.FeatureGate;
import X.FilterMatcher;
import X.FlagHelper;
import X.FlowCombiner;
import X.IndexLambda;
import X.IndexRange;
import X.IndexUtils;
import X.JobScope;
import X.MentionApplier;
import X.MentionMatch;
import X.MentionRegistry;
import X.MentionSpan;
import X.MentionStore;
import X.MentionUtils;
import X.MentionValidator;
import X.MutableUiState;
import X.NoMediaAdLog;
import X.NoOpUpdate;
import X.OverflowChecks;
import X.PlaceholderSpan;
import X.PodcastUpdateLambda;
import X.PrefsProvider;
import X.PublicViewHelper;
import X.PublishController;
import X.ReloadAction;
import X.ScheduleTimeHelper;
import X.ShareScope;
import X.SpanList;
import X.SpanOrdering;
import X.StringFormatter;
import X.StringOps;
import X.StringReplacer;
import X.SuggestionUtils;
import X.TagContext;
import X.TagSuggestionLogger;
import X.TextRangeCleaner;
import X.TextRangeFactory;
import X.TextStyleRange;
import X.ThreadEditor;
import X.ThreadFlags;
import X.ThreadItem;
import X.ThreadItemHolder;
import X.ThreadUpdateLambda;
import X.ThrowHelper;
import X.TopicRefreshCallback;
import X.UploadManager;
import X.UserMetaCache;
import X.UserValidator;
import X.ValueRef;
import X.ViewModelScopes;
import android.app.Application;
import androidx.compose.runtime.MutableState;
import com.dalnera.barcelona.closethreads.mention.CloseThreadsMentionResultTransformer;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.barcelona.creation.model.EditsSharePayload;
import com.dalnera.barcelona.creation.nux.data.ComposerNuxRepository;
import com.dalnera.barcelona.tag.data.AutoTagSuggestionsRepository;
import com.dalnera.common.session.UserSession;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds the composer's collaborators and per-session state as public fields, so the static edit
 * handler below can reach them through a model reference.
 */
public final class NewThreadViewModel extends BaseViewModel2 {
   public int pendingCountA;
   public int retryCount;
   public int retryCount2;
   public int draftCounterD;
   public int pendingCountB;
   public int caretPosition;
   public long lastUpdateTimeMs;
   public Application application;
   public MutableState composeState;
   public ComposerArguments composerArguments;
   public ComposerLogger composerLogger;
   public CloseThreadsMentionResultTransformer mentionResultTransformer;
   public ComposerNavigator composerNavigator;
   public AudiencePicker audiencePicker;
   public ComposerTracker composerTracker;
   public ServerDraftRepository serverDraftRepository;
   public DraftController draftController;
   public EntryPointConfig entryPointConfig;
   public EditsSharePayload editsSharePayload;
   public ComposerNuxRepository composerNuxRepository;
   public PrefsProvider prefsProvider;
   public FeatureController featureController;
   public PublicViewHelper publicViewHelper;
   public ComposerAttachmentEntrypointUseCase composerAttachmentEntrypointUseCase;
   public ComposerUiController uiController;
   public DraftManagementUseCase draftManagementUseCase;
   public EditorTypeaheadUseCase editorTypeaheadUseCase;
   public ContentController contentController;
   public AttachmentController attachmentController;
   /**
    * Its registry checks whether the new text has a valid mention, and its update step rewrites
    * the text after stray mention characters are removed.
    */
   public MentionStore cardStateMapper;
   public AttachmentFilter attachmentFilter;
   public MediaAttachmentUseCase mediaAttachment;
   public MuseDraftUseCase museDraftUseCase;
   public PodcastAttachmentUseCase podcastAttachmentUseCase;
   public AttachmentHelper attachmentHelper;
   public ComposerSession composerSession;
   public UploadManager uploadManager;
   public ThreadEditor threadEditor;
   public ScheduleTimeHelper scheduleTimeHelper;
   public SharedMusicPrefillUseCase sharedMusicPrefillUseCase;
   public MentionApplier mentionApplier;
   public AutoTagController autoTagController;
   public UltraCarouselDraftRestoreUseCase ultraCarouselDraftRestoreUseCase;
   public ComposerUiHelper composerUiHelper;
   public DraftLogger draftLogger;
   public TagSuggestionLogger tagSuggestionLogger;
   public PublishController publishController;
   public UserSession userSession;
   public AudienceEventLogger audienceEventLogger;
   public UserMetaCache userMetaCache;
   /**
    * Only when this field is non-blank does an edit refresh auto-tag suggestions; a blank value
    * turns that refresh off.
    */
   public String audienceId;
   public String captionText;
   public String draftText;
   public String composerSessionId;
   /**
    * Maps a thread id to text that must stay at the start of that thread's editor; an entry is
    * removed once the text no longer starts with it. It also supplies the known mention when
    * looking for an open mention before the cursor.
    */
   public Map mentionMap;
   public Map itemMetaByKey;
   public ComposerEventHelper eventHelper;
   /**
    * Holds the latest topic refresh job; each new launch receives the job it replaces.
    */
   public CoroutineJob flowStateA;
   public MutableUiState stateFlow;
   /**
    * Thread list that is searched by id to find the edited item and its index, including hidden
    * threads.
    */
   public ShareScope itemList2;
   /**
    * Records whether the last processed text had a ThreadFlags flag, so the no-op composer update
    * fires only when that value goes from false to true.
    */
   public boolean flagH;
   /**
    * When true, every edit that changes the text launches a topic refresh for the edited thread.
    */
   public boolean flagS;
   /**
    * Passed to every user, suggestion and mention check, so all checks in one edit use the same
    * mode.
    */
   public boolean flagF;
   public boolean flagB;

   /**
    * Applies editor value `value` to the thread whose id is `threadId`; `forceSuggestions` must be
    * true for the typeahead to force an update. If no thread in itemList2 has that id, nothing is
    * changed. If the typeahead result has the same text as the thread's stored value, only
    * mentions are reapplied and the update is committed; the later passes run only when the text
    * differs.
    */
   public static final void applyMentionEdit(EditorTextValue value, NewThreadViewModel model, String threadId, boolean forceSuggestions) {
      ShareScope threads = model.itemList2;
      Iterator threadIterator = BooleanConverter.iteratorOf(threads);
      ThreadItem item = null;
      while (threadIterator.hasNext()) {
         ThreadItem candidate = (ThreadItem) threadIterator.next();
         if (candidate.id.equals(threadId)) {
            item = candidate;
            break;
         }
      }

      // An unknown id, for example a thread removed while the edit was in flight, ends the call
      // before any state is touched.
      if (item == null) {
         return;
      }

      // The index counts hidden threads as well, because it comes from the full list, while the
      // mention checks below look only at visible ones.
      int index = AdLookup.threadList(threads).indexOf(item);
      List allThreads = AdLookup.threadList(threads);
      AbstractCollection visibleThreads = CoroutineUtils.newArrayList();
      for (Object thread : allThreads) {
         if (!((ThreadItem) thread).isHidden) {
            visibleThreads.add(thread);
         }
      }

      // Text of every visible thread, with the edited thread's text taken from the new value.
      AbstractCollection texts = CoroutineUtils.newSizedList(visibleThreads);
      for (ThreadItem thread : (AbstractCollection<ThreadItem>) visibleThreads) {
         texts.add(thread.id.equals(threadId) ? value.annotatedText.text : thread.editorValue.annotatedText.text);
      }

      // This flag and the two after it are true if any visible thread's text matches, and each
      // loop stops at the first match.
      boolean hasUserMatch = false;
      for (Object text : texts) {
         if (UserValidator.isMatch(model.userSession, (String) text, model.flagB)) {
            hasUserMatch = true;
            break;
         }
      }

      boolean hasSuggestion = false;
      for (Object text : texts) {
         if (SuggestionUtils.isSuggestable(model.userSession, (String) text, model.flagB)) {
            hasSuggestion = true;
            break;
         }
      }

      boolean hasMention = false;
      for (Object text : texts) {
         if (MentionUtils.isMention((String) text, model.flagB)) {
            hasMention = true;
            break;
         }
      }

      String newText = value.annotatedText.text;
      MentionStore mentionStore = model.cardStateMapper;
      MentionRegistry registry = mentionStore.registry;
      boolean flagB = model.flagB;
      boolean validMention = MentionValidator.isValid(registry, newText, flagB);
      long cursorSelection = value.selection;
      boolean hasOpenMention;
      // An open mention is searched for only when the selection is valid; the text up to the
      // cursor is trimmed and matched against the mention already known for this thread.
      if (TextStyleRange.isValid(cursorSelection)) {
         String textBeforeCursor = StringOps.trim(newText.substring(0, AnimationSpecs.toInt(cursorSelection))).toString();
         Map knownMentions = model.mentionMap;
         MentionMatch match = MentionUtils.findMention(textBeforeCursor, CollectionHelper.lookupKey(item.id, knownMentions), flagB);
         hasOpenMention = match != null;
      } else {
         hasOpenMention = false;
      }

      // The mode and the copy, edit and post abilities read from this state are passed to the
      // typeahead, and its flags feed the context builder.
      ComposerUiState uiState = buildComposerUiState(item, model, index, hasUserMatch, hasSuggestion, hasMention, validMention, hasOpenMention);
      ValueRef result = CollectionHelper.newRef();
      EditorTypeaheadUseCase typeahead = model.editorTypeaheadUseCase;
      ThreadItemHolder holder = ComposerStateAccess.findThreadHolder(model, threadId);
      AttachmentInfo attachment = item.attachment;
      AttachmentInfo originalAttachment = attachment;
      // The attachment reaches the typeahead only when the filter feature is enabled for the
      // session; in every other case it gets null.
      if (attachment == null || !FilterMatcher.isEnabled(model.userSession)) {
         attachment = null;
      }

      CoroutineScope2 scope = ViewModelScopes.scopeOf(model);
      ComposerState composerState = ComposerStateAccess.composerState(threads);
      // True only while a send is in progress and no scheduled time is set.
      boolean sendingUnscheduled = composerState.isSending && composerState.scheduledAt == null;
      // The typeahead may force an update only when the caller asks for it and shouldSkip does not
      // reject this value.
      boolean forceUpdate = !typeahead.shouldSkip(value, item, sendingUnscheduled) && forceSuggestions;

      boolean allowAttachment;
      // Voting state matters only for a thread with no attachment, with the filter enabled and
      // with no reply target; in every other case attachment is allowed.
      if (originalAttachment == null && FilterMatcher.isEnabled(model.userSession) && !AdLookup.hasReplyTarget(threads)) {
         allowAttachment = model.hasVotingInProgress();
      } else {
         allowAttachment = true;
      }

      boolean canCopy = uiState.canCopy;
      boolean canEdit = uiState.canEdit;
      boolean canPost = uiState.canPost;
      AudienceInfo audienceInfo = ComposerStateAccess.composerState(threads).audienceInfo;
      UserSession session = model.userSession;
      TagContext tagContext = model.userMetaCache.ownerState.tagContext;
      boolean hasReplyTarget = AdLookup.hasReplyTarget(threads);
      boolean notBuddies = isNotBuddiesAudience(model);
      result.value = typeahead.buildSuggestion(
         value,
         audienceInfo,
         holder,
         attachment,
         ComposerContextBuilder.build(tagContext, resolveThreadType(model), session, hasReplyTarget, hasUserMatch, hasSuggestion, notBuddies),
         uiState.mode,
         scope,
         allowAttachment,
         canEdit,
         canCopy,
         canPost,
         forceUpdate
      );
      // The raw edited value is applied to the item before the typeahead result below is
      // processed.
      model.applyEditorChange(value, item, new ComposerUiRefresh(item, model, index, 1, hasUserMatch, hasSuggestion, hasMention, validMention), index);

      String updatedText = ((EditorTextValue) result.value).annotatedText.text;
      EditorTextValue previous = item.editorValue;
      String previousText = previous.annotatedText.text;
      // The comparison is against the thread's stored text and not the incoming value, so a
      // typeahead result that restores the old text is committed at once with mentions reapplied,
      // and every pass below is skipped.
      if (Checks.areEqual(updatedText, previousText)) {
         SpanList mentions = item.mentions;
         result.value = MentionApplier.applyMentions((EditorTextValue) result.value, mentions);
         commitEditorUpdate(model, result, threadId, 22);
         return;
      }

      String currentText = ((EditorTextValue) result.value).annotatedText.text;
      UserSession gateSession = model.userSession;
      // For example, if the previous edit had no flag and this one does, the no-op update runs
      // once; further edits that keep the flag do not run it again, because flagH is already true.
      if (FeatureGate.isEnabled(gateSession)) {
         boolean hasFlag = ThreadFlags.hasFlag(currentText);
         if (hasFlag && !model.flagH) {
            applyComposerUpdate(NoOpUpdate.INSTANCE, model);
         }

         model.flagH = hasFlag;
      }

      if (model.flagS) {
         CoroutineContinuation previousJob = AdLogger.extractJob(model.flowStateA);
         CoroutineScope2 viewModelScope = ViewModelScopes.scopeOf(model);
         // The job being replaced is handed to the new TopicRefreshCallback, and the new job is
         // stored for the next edit.
         model.flowStateA = CollectionHelper.launchIn(new TopicRefreshCallback(model, threadId, currentText, previousJob, 3), viewModelScope);
      }

      // Refresh auto-tag suggestions once the text has changed by enough words.
      AutoTagController autoTag = model.autoTagController;
      boolean autoTagEnabled = ComposerFeatures.isEnabled(model.userSession);
      boolean captionBlank = CoroutineUtils.isBlank(model.captionText);
      ThreadItem firstItem = FlagHelper.firstItem(model.stateFlow);
      boolean hasFirstAttachment = firstItem != null && firstItem.attachment != null;
      // Two thresholds apply: texts with fewer words than minWordCount clear the suggestions, and
      // a refresh happens only after the word count has moved by at least wordDelta since the last
      // refresh.
      int minWordCount = CoroutineUtils.getIntParam(getViewerRepository(model), 36607728546028415L);
      int wordDelta = model.retryCount;
      if (autoTagEnabled && !captionBlank && !hasFirstAttachment) {
         String trimmed = ErrorResultFactory.stripTrailing(currentText);
         // Empty text cancels any running job, clears the suggestions and resets the last count to
         // zero, so the next non-empty text is measured from zero.
         if (trimmed.length() == 0) {
            CoroutineJob job = autoTag.job;
            if (job != null) {
               job.cancel(null);
            }

            AutoTagSuggestionsRepository.getInstance(autoTag.session).state.setValue(AutoTagResult.EMPTY);
            autoTag.lastCount = 0;
         } else {
            int wordCount = AutoTagController.TAG_PARSER.parse(trimmed, 0).size();
            // Short text clears the suggestions but keeps lastCount, so the delta test later still
            // measures from the last refresh.
            if (wordCount < minWordCount) {
               CoroutineJob job = autoTag.job;
               if (job != null) {
                  job.cancel(null);
               }

               AutoTagSuggestionsRepository.getInstance(autoTag.session).state.setValue(AutoTagResult.EMPTY);
            } else if (Math.abs(wordCount - autoTag.lastCount) >= wordDelta) {
               autoTag.lastCount = wordCount;
               CoroutineJob job = autoTag.job;
               if (job != null) {
                  job.cancel(null);
               }

               JobScope jobScope = autoTag.scope;
               autoTag.job = CollectionHelper.launchIn(new AutoTagRunnable(autoTag, currentText, null, 0, 300L), jobScope);
            }
         }
      }

      EditorTextValue cleaned = TextRangeCleaner.clean((EditorTextValue) result.value);
      result.value = cleaned;
      String cleanedText = cleaned.annotatedText.text;
      // The text before the cursor is replaced by its display-name form, and the cursor is moved
      // back one, clamped at 0, so a cursor at 0 stays at 0.
      if (UserValidator.isValidUser(session, cleanedText)) {
         long cleanedSelection = cleaned.selection;
         if (TextStyleRange.isValid(cleanedSelection)) {
            int cursor = AnimationSpecs.toInt(cleanedSelection);
            String head = cleanedText.substring(0, cursor);
            String tail = cleanedText.substring(cursor);
            String joined = StringFormatter.join(UserValidator.displayName(session, head), tail);
            int newCursor = cursor - 1;
            cleaned = CardFieldReader.textRange(joined, newCursor < 0 ? 0 : newCursor);
         }
      }

      result.value = cleaned;
      ReloadAction reload = new ReloadAction(model, 1);
      String pending = SuggestionUtils.pendingText;
      // SuggestionUtils.pendingText is static, so it is shared beyond this model; it is cleared as
      // soon as the text no longer starts with it.
      if (pending != null && !CachedFieldReader.startsWith(cleaned.annotatedText.text, 0, pending)) {
         SuggestionUtils.pendingText = null;
      }

      String suggestionText = cleaned.annotatedText.text;
      if (SuggestionUtils.isTrigger(session, suggestionText)) {
         long suggestionSelection = cleaned.selection;
         if (TextStyleRange.isValid(suggestionSelection)) {
            String rewritten;
            int newCursor;
            // This case applies when the edit removed one character, the previous text ended with
            // the marker string, and the previous text was not already a trigger.
            if (previousText.length() == suggestionText.length() + 1
               && StringOps.endsWith(previousText, "\uf002", false)
               && !SuggestionUtils.isTrigger(session, previousText)) {
               // Example: previous text "abc" followed by the marker, with the cursor at 4; the
               // marker index is 3 and 4 > 3, so the shift is 1, the marker is removed and the
               // cursor becomes 3.
               int markerIndex = StringOps.indexOf(previousText, "\uf002", 0, false);
               rewritten = StringReplacer.replace(previousText, "\uf002", "", false);
               int previousCursor = AnimationSpecs.toInt(previous.selection);
               int shift = markerIndex < 0 || previousCursor <= markerIndex ? 0 : 1;
               // The rewritten text is stored as pending before the reload runs, so the reload
               // sees it.
               SuggestionUtils.pendingText = rewritten;
               reload.invoke();
               newCursor = previousCursor - shift;
            } else {
               // Otherwise the text before the cursor gets the session's suffix and the cursor
               // moves back one, clamped at 0.
               int cursor = AnimationSpecs.toInt(suggestionSelection);
               String head = suggestionText.substring(0, cursor);
               String tail = suggestionText.substring(cursor);
               rewritten = StringFormatter.join(SuggestionUtils.withSuffix(session, head), tail);
               newCursor = cursor - 1;
            }

            cleaned = CardFieldReader.textRange(rewritten, newCursor < 0 ? 0 : newCursor);
         }
      }

      result.value = cleaned;
      Map mentionMap = model.mentionMap;
      String pendingMention = CollectionHelper.lookupKey(threadId, mentionMap);
      // Same rule as pendingText, but per thread: a thread's pending mention is removed once its
      // text no longer starts with it.
      if (pendingMention != null && !CachedFieldReader.startsWith(((EditorTextValue) result.value).annotatedText.text, 0, pendingMention)) {
         mentionMap.remove(threadId);
      }

      // Remove mention characters that no longer belong to a parsed mention.
      EditorTextValue stripped = (EditorTextValue) result.value;
      NoMediaAdLog onStrip = new NoMediaAdLog(threadId, model, 11);
      String strippedText = stripped.annotatedText.text;
      char mentionChar = MentionUtils.MENTION_CHAR;
      int position = 0;
      TextStyleRange composition = null;
      // Any mention character that is not the start of a span found by SPAN_PARSER is an orphan;
      // the check runs only if the text contains the character.
      if (StringOps.containsChar(strippedText, mentionChar)) {
         MentionSpan mentionSpans = MentionUtils.SPAN_PARSER.parse(strippedText);
         Set validIndices = FlowCombiner.toSet(AdLookup.mapIndices(new IndexLambda(17), mentionSpans));
         IndexRange indices = StringOps.indicesOf(strippedText);
         ArrayList orphanIndices = CoroutineUtils.newArrayList();
         for (Object candidateIndex : indices) {
            int charIndex = ((Number) candidateIndex).intValue();
            if (strippedText.charAt(charIndex) == mentionChar && !validIndices.contains(charIndex)) {
               orphanIndices.add(candidateIndex);
            }
         }

         if (!orphanIndices.isEmpty()) {
            // The store's own strip result is used when there is one; only when it returns null
            // are the orphans removed by hand below.
            EditorTextValue replaced = MentionUtils.stripMention(stripped, previous, onStrip);
            if (replaced != null) {
               stripped = replaced;
            } else {
               StringBuilder builder = CollectionHelper.newStringBuilder();
               int sourceIndex = 0;
               // position and sourceIndex move together over the source text, and the character is
               // kept only if its index is not an orphan.
               while (position < strippedText.length()) {
                  char charAt = strippedText.charAt(position);
                  int nextIndex = sourceIndex + 1;
                  if (!orphanIndices.contains(sourceIndex)) {
                     builder.append(charAt);
                  }

                  position++;
                  sourceIndex = nextIndex;
               }

               String rebuilt = builder.toString();
               long strippedSelection = stripped.selection;
               // The selection is a packed long with the start in the upper 32 bits. Both ends are
               // remapped past the removed characters, and a composition range, if present, is
               // remapped the same way.
               long newRange = TextRangeFactory.create(
                  MentionUtils.mapIndex(orphanIndices, (int) (strippedSelection >> 32)),
                  MentionUtils.mapIndex(orphanIndices, TextStyleRange.end(strippedSelection))
               );
               TextStyleRange oldComposition = stripped.composition;
               if (oldComposition != null) {
                  long compositionRange = oldComposition.range;
                  long newCompositionRange = TextRangeFactory.create(
                     MentionUtils.mapIndex(orphanIndices, (int) (compositionRange >> 32)),
                     MentionUtils.mapIndex(orphanIndices, TextStyleRange.end(compositionRange))
                  );
                  composition = new TextStyleRange(newCompositionRange);
               }

               stripped = EditorTextValue.create(composition, rebuilt, newRange);
            }
         }
      }

      result.value = stripped;
      // The mention store gets the stripped text together with the stored previous value, so it
      // can compare the two.
      EditorTextValue updated = mentionStore.update(stripped, previous, threadId, new ThreadUpdateLambda(model, index, 27));
      result.value = updated;
      PublicViewHelper publicViewHelper = model.publicViewHelper;
      SpanList spans = item.spans;
      fixSpans: {
         String fixedText;
         long fixedRange;
         applyFix: {
            generalFix: {
               // Deleting the character right after a placeholder box removes the box itself.
               if (!spans.isEmpty()) {
                  String shortenedText = updated.annotatedText.text;
                  if (previousText.length() == shortenedText.length() + 1) {
                     long previousSelection = previous.selection;
                     if (TextStyleRange.isValid(previousSelection)) {
                        int previousEnd = TextStyleRange.end(previousSelection);
                        if (previousEnd > 0) {
                           int deletedIndex = previousEnd - 1;
                           Iterator spanIterator = spans.iterator();
                           while (spanIterator.hasNext()) {
                              // If a span starts exactly at the deleted index, the backward scan
                              // is skipped and only the general cursor-in-span pass runs.
                              if (((PlaceholderSpan) spanIterator.next()).start == deletedIndex) {
                                 break generalFix;
                              }
                           }

                           if (!CharClasses.isWhitespace(previousText.charAt(deletedIndex))) {
                              // The scan stops at the first whitespace, at a span start whose
                              // length test fails, or at index 0, so only the word holding the
                              // deleted character is checked.
                              for (int scan = previousEnd - 2; scan >= 0; scan--) {
                                 PlaceholderSpan spanAtScan = null;
                                 Iterator scanIterator = spans.iterator();
                                 while (scanIterator.hasNext()) {
                                    PlaceholderSpan candidate = (PlaceholderSpan) scanIterator.next();
                                    if (candidate.start == scan) {
                                       spanAtScan = candidate;
                                       break;
                                    }
                                 }

                                 if (spanAtScan != null && previousText.charAt(scan) == '\u25a1') {
                                    int spanLength = spanAtScan.length;
                                    if (spanLength > 0 && deletedIndex <= spanLength + scan) {
                                       // The box is removed from the previous text, not the
                                       // updated one, so the deleted character is restored and
                                       // only the box goes away.
                                       fixedText = StringOps.removeRange(previousText, scan, scan + 1).toString();
                                       if (deletedIndex < 0) {
                                          deletedIndex = 0;
                                       }

                                       fixedRange = TextRangeFactory.create(deletedIndex, deletedIndex);
                                       break applyFix;
                                    }
                                    break;
                                 }

                                 if (CharClasses.isWhitespace(previousText.charAt(scan))) {
                                    break;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            // Drop placeholder boxes whose span holds the cursor and shift the selection to match.
            if (spans.isEmpty()) {
               break fixSpans;
            }

            String updatedString = updated.annotatedText.text;
            int lengthDelta = updatedString.length() - previousText.length();
            if (lengthDelta == 0 && previousText.equals(updatedString)) {
               break fixSpans;
            }

            long previousSelection = previous.selection;
            int cursor;
            // When the text grew, the cursor is taken from the previous selection; when it shrank
            // or kept its length, it is taken from the updated selection.
            if (!TextStyleRange.isValid(previousSelection)) {
               cursor = TextStyleRange.min(previousSelection);
            } else {
               cursor = AnimationSpecs.toInt(lengthDelta <= 0 ? updated.selection : previousSelection);
            }

            ArrayList affected = CoroutineUtils.newArrayList();
            Iterator spanIterator = spans.iterator();
            while (spanIterator.hasNext()) {
               PlaceholderSpan span = (PlaceholderSpan) spanIterator.next();
               int spanLength = span.length;
               if (spanLength > 0) {
                  int spanStart = span.start;
                  // A span counts as affected only when the cursor lies strictly after its start
                  // and before start + 1 + length, so a cursor just before the box leaves it
                  // alone.
                  if (cursor > spanStart && cursor < spanStart + 1 + spanLength) {
                     affected.add(span);
                  }
               }
            }

            if (affected.isEmpty()) {
               break fixSpans;
            }

            StringBuilder builder = new StringBuilder(updatedString);
            // Each deletion shifts later characters left, so the order from SpanOrdering.sorted
            // decides which indices still point at their boxes. The box check skips spans whose
            // index no longer holds one.
            for (PlaceholderSpan span : (List<PlaceholderSpan>) SpanOrdering.sorted(affected, 12)) {
               int spanStart = span.start;
               if (spanStart < builder.length() && builder.charAt(spanStart) == '\u25a1') {
                  builder.deleteCharAt(spanStart);
               }
            }

            long updatedSelection = updated.selection;
            int start = AnimationSpecs.toInt(updatedSelection);
            int removedBeforeStart = 0;
            // Each end of the selection moves left by the number of affected spans that start
            // before it. For example, spans at 2 and 8 with selection 10..10 give 8..8. Results
            // are clamped at 0, and a count that wraps negative throws.
            for (Object span : affected) {
               if (((PlaceholderSpan) span).start < start && ++removedBeforeStart < 0) {
                  OverflowChecks.onCountOverflow();
                  throw ThrowHelper.createAndThrow();
               }
            }

            int newStart = IndexUtils.subtractClamped(start, removedBeforeStart, 0);
            int end = TextStyleRange.end(updatedSelection);
            int removedBeforeEnd = 0;
            for (Object span : affected) {
               if (((PlaceholderSpan) span).start < end && ++removedBeforeEnd < 0) {
                  OverflowChecks.onCountOverflow();
                  throw ThrowHelper.createAndThrow();
               }
            }

            int newEnd = ErrorResultFactory.subtractClamped(end, removedBeforeEnd, 0);
            fixedText = builder.toString();
            fixedRange = TextRangeFactory.create(newStart, newEnd);
         }

         // Both the backspace case and the cursor-in-span case end here, and pendingUpdate marks
         // that the view must take this rewritten value.
         updated = ComposerStateAccess.createValue(fixedText, fixedRange);
         publicViewHelper.pendingUpdate = true;
      }

      result.value = updated;
      // The final value is submitted before the follow-up refreshes, so each of them reads the new
      // text.
      model.submitThreadText(updated, threadId);
      refreshTopicTagSuggestions(model, threadId);
      notifyComposerChanged(model);
      // The thread is looked up again in stateFlow after submission, so the resolved view comes
      // from the current item rather than the copy taken at the start.
      Iterator stateIterator = FlagHelper.itemIterator(model.stateFlow);
      ThreadItem current = null;
      while (stateIterator.hasNext()) {
         ThreadItem candidate = (ThreadItem) stateIterator.next();
         if (candidate.id.equals(threadId)) {
            current = candidate;
            break;
         }
      }

      if (current != null) {
         ThreadItem resolved = model.publicViewHelper.findResolvedView(current);
         if (resolved != null) {
            updateThread(model, threadId, new PodcastUpdateLambda(resolved, 29));
         }
      }

      // These refreshes run on every path that reaches this point; the card attachment update gets
      // the final text after all passes.
      refreshCommunityCardState(model);
      updateThreadWarning(item, model);
      updateCardAttachment(model, ((EditorTextValue) result.value).annotatedText.text);
   }
}
