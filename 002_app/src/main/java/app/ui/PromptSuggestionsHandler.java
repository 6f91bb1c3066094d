/*
 * One Function1 whose behaviour is chosen by kind, which is fixed at construction, and whose owner
 * is cast to a different type in each branch. Kinds 0 and 6 build a PromptResult (title and
 * subtitle) from a graph node when a boolean graph field and a mobile config flag are both on, and
 * return null otherwise. Kind 3 turns a suggestions result into prompt data stored on a
 * NullStateSuggestionsService, and kind 4 renames the albums of pending media named in label
 * triples. Kind 5 annotates a ConfigEvent, and any other kind, 1 and 2 included, returns a reel's
 * caption or null. Branches that return Unit.INSTANCE act only through side effects.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.XDTClipsMetaAIContentDeepDivePromptData;
import com.dalnera.api.schemas.XDTMetaAIMediaSuggestedPromptInfoImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.reels.ReelItem;
import com.dalnera.search.common.nullstatesuggestions.NullStateSuggestionsService;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class PromptSuggestionsHandler extends LambdaBase implements Function1 {
   public final int kind;
   public final Object owner;

   /**
    * super(1) passes a 1 to LambdaBase, matching the single argument invoke takes.
    */
   public PromptSuggestionsHandler(Object owner, int kind) {
      super(1);
      this.kind = kind;
      this.owner = owner;
   }

   /**
    * Reads four strings from the wrapper's inner data by numeric key. It passes them to the
    * constructor in the order id, kind, text, footer, which is not the order they are read, so
    * reordering these lines changes nothing but swapping arguments does.
    */
   public static XDTMetaAIMediaSuggestedPromptInfoImpl buildPromptInfo(PluginDataWrapper wrapper) {
      String promptText = wrapper.innerData.getStringObject(1634460456);
      String promptKind = wrapper.innerData.getStringObject(1020837260);
      String promptId = wrapper.innerData.getStringObject(1634040018);
      String promptFooter = wrapper.innerData.getStringObject(1936750845);
      return new XDTMetaAIMediaSuggestedPromptInfoImpl(promptId, promptKind, promptText, promptFooter);
   }

   @Override
   public final Object invoke(Object o) {
      switch (kind) {
         case 0: {
            // Kind 0: o is a ModelBase4 and owner is a SessionContext6.
            ModelBase4 model = (ModelBase4) o;
            RuntimeChecks.checkIndex(model, 0);
            Set traces = SetHolder.EMPTY_SET;
            SessionContext6 account = (SessionContext6) owner;
            // Walks from the model's data to a child node, then through a ChildLookup keyed by a
            // new sequence context, to reach the node that supplies both the gate and the strings.
            TreeNode4 node = model.data.withPosition(-388204776);
            RuntimeChecks.requireNonNullResult(node);
            EmptyList2 sequence = EmptyList2.INSTANCE;
            TreeNode4 child = ObjectHelpers.getChildAt(node, -110378024, 0);
            ComponentContext3 contextKey = ObjectHelpers.newSequence("itas-android", sequence, -15747416);
            TreeNode4 node2 = new ChildLookup(contextKey, child).result;
            // The graph boolean and the mobile config flag must both be on; if either is off, no
            // PromptResult is built.
            if (!ViewHelpers2.getBooleanFromGraph(node2, 180) || !CollectionUtils4.isEnabled(MobileConfigProvider.getMobileConfig(account, false), 36327310130961382L)) {
               return null;
            }

            // A missing title falls back to the empty string, but the subtitle gets no such
            // fallback.
            String title = (String) NullSentinel.lookup(node2, new ValueMapper3(522));
            if (title == null) {
               title = "";
            }

            String valueString = ViewUtils.getValueString(node2);
            RuntimeChecks.requireNonNullValue(valueString);
            PromptResult promptResult = new PromptResult();
            promptResult.title = title;
            promptResult.subtitle = valueString;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return promptResult;
         }
         case 3: {
            // Kind 3: o is a ResultWrapper, possibly null, and owner is the
            // NullStateSuggestionsService whose fields this branch rewrites.
            ResultWrapper result = (ResultWrapper) o;
            NullStateSuggestionsService service = (NullStateSuggestionsService) this.owner;
            // Every read and write of the service's fields happens under the service's monitor, so
            // other code synchronized on it sees the whole update at once. The reset task is
            // queued only after the lock is released.
            synchronized (service) {
               MultiEntryGraphQLModel entries;
               // A null result leaves entries null, and this clears everything further down: both
               // candidates stay null, promptData and the three lists become null,
               // usesAlternatePrompt becomes false, and loadState becomes STATE_OFF.
               if (result != null) {
                  entries = (MultiEntryGraphQLModel) ListUtils4.castTo(result.getPayload());
               } else {
                  entries = null;
               }

               // First entry of each list whose prompt text is non-empty
               PluginDataWrapper localSuggestedPromptFirst = null;
               PluginDataWrapper localSuggestedPromptSecond = null;
               if (entries != null) {
                  AbstractCollection firstEntries = entries.getEntries();
                  if (firstEntries != null) {
                     Iterator ix = firstEntries.iterator();

                     Object found;
                     // This linear scan stops at the first entry whose text is non-null and
                     // non-empty, and found stays null if no entry qualifies. For example, texts
                     // [null, "", "Ask"] select the third entry.
                     while (true) {
                        if (!ix.hasNext()) {
                           found = null;
                           break;
                        }

                        Object localSuggestedPrompt = ix.next();
                        String targetText = ((GraphQLModelX2) localSuggestedPrompt).innerData.getStringObject(1634460456);
                        if (targetText != null && targetText.length() != 0) {
                           found = localSuggestedPrompt;
                           break;
                        }
                     }

                     localSuggestedPromptFirst = (GraphQLModelX2) found;
                  }

                  // The same scan runs over the alternate list, and its match is kept separately
                  // as the second candidate.
                  AbstractCollection alternateEntries = entries.getAlternateEntries();
                  if (alternateEntries != null) {
                     Iterator iternal = alternateEntries.iterator();

                     Object foundAlternate;
                     while (true) {
                        if (!iternal.hasNext()) {
                           foundAlternate = null;
                           break;
                        }

                        Object localOne = iternal.next();
                        String oneText = ((GraphQLModelX3) localOne).innerData.getStringObject(1634460456);
                        if (oneText != null && oneText.length() != 0) {
                           foundAlternate = localOne;
                           break;
                        }
                     }

                     localSuggestedPromptSecond = (GraphQLModelX3) foundAlternate;
                  }
               }

               XDTMetaAIMediaSuggestedPromptInfoImpl promptInfo;
               RoBinderThree binder;
               // promptInfo prefers the first-list candidate and falls back to the alternate only
               // when the first list had no usable entry. If neither list has one, no prompt data
               // is built.
               if (localSuggestedPromptFirst == null && localSuggestedPromptSecond == null) {
                  promptInfo = null;
                  binder = null;
               } else {
                  if (localSuggestedPromptFirst != null) {
                     promptInfo = buildPromptInfo(localSuggestedPromptFirst);
                  } else {
                     promptInfo = buildPromptInfo(localSuggestedPromptSecond);
                  }

                  // A candidate was found inside entries, so entries is non-null here and each
                  // ternary reads from entries' own data.
                  DeepDivePromptDataBuilder suggestionData = XDTClipsMetaAIContentDeepDivePromptData.builder();
                  suggestionData.primaryValue = entries != null ? entries.innerData.getStringObject(1876630858) : null;
                  suggestionData.tertiaryValue = entries != null ? entries.innerData.getStringObject(1403001421) : null;
                  suggestionData.secondaryValue = entries != null ? entries.innerData.getStringObject(327301214) : null;
                  suggestionData.setPromptInfo(promptInfo);
                  // The built prompt data is converted to GraphQLData and wrapped with a named
                  // state into the RoBinderThree that becomes service.promptData.
                  GraphQLData data = suggestionData.build().toGraphQLData(-620927255, "itas-android");
                  ComponentContext3 contextKey = CommonUtils.createNamedState(data, "itas-android", 0, -620927255);
                  binder = new RoBinderThree(contextKey, data);
               }

               // promptData is overwritten on every call, with null when no prompt was found, so a
               // previous result's data never survives a new one.
               service.promptData = binder;
               ArrayList ids = CollectionUtils4.newArrayList();
               ArrayList titles = CollectionUtils4.newArrayList();
               ArrayList footers = CollectionUtils4.newArrayList();
               // The three lists hold up to two aligned items, first candidate then alternate, so
               // index i of ids, titles and footers describes the same prompt. The text check
               // repeats the scan's condition on the same key.
               if (localSuggestedPromptFirst != null) {
                  String textx = localSuggestedPromptFirst.innerData.getStringObject(1634460456);
                  if (textx != null && textx.length() != 0) {
                     titles.add(TreeNode4.readStringOrEmpty(localSuggestedPromptFirst.innerData, 1634460456));
                     ids.add(TreeNode4.readStringOrEmpty(localSuggestedPromptFirst.innerData, 1634040018));
                     footers.add(TreeNode4.readStringOrEmpty(localSuggestedPromptFirst.innerData, 1936750845));
                  }
               }

               if (localSuggestedPromptSecond != null) {
                  String textx = localSuggestedPromptSecond.innerData.getStringObject(1634460456);
                  if (textx != null && textx.length() != 0) {
                     titles.add(TreeNode4.readStringOrEmpty(localSuggestedPromptSecond.innerData, 1634460456));
                     ids.add(TreeNode4.readStringOrEmpty(localSuggestedPromptSecond.innerData, 1634040018));
                     footers.add(TreeNode4.readStringOrEmpty(localSuggestedPromptSecond.innerData, 1936750845));
                  }
               }

               List promptIds;
               // Empty lists are stored as null rather than as empty lists, so readers must treat
               // null as no prompts.
               if (ids.isEmpty()) {
                  promptIds = null;
               } else {
                  promptIds = ids;
               }

               service.promptIds = promptIds;
               List promptTitles;
               if (titles.isEmpty()) {
                  promptTitles = null;
               } else {
                  promptTitles = titles;
               }

               service.promptTexts = promptTitles;
               List promptFooters;
               if (footers.isEmpty()) {
                  promptFooters = null;
               } else {
                  promptFooters = footers;
               }

               service.promptFooters = promptFooters;
               // buildPromptInfo always returns a new object, so this is true exactly when the
               // first list gave nothing and the prompt came from the alternate list.
               service.usesAlternatePrompt = localSuggestedPromptFirst == null && promptInfo != null;
               // Reads back the promptData just stored. When it is present, its field node is
               // paired with a config key to form the descriptor for the deep-dive prompt.
               ModelBase4 currentPrompt = service.promptData;
               PromptDescriptor descriptor;
               if (currentPrompt != null) {
                  TreeNode4 promptNode = currentPrompt.data.withFieldAt(-880269499);
                  RuntimeChecks.requireNonNull(promptNode);
                  ComponentContext3 configKey = CollectionUtils4.createConfigKey("itas-android", -1048655530);
                  descriptor = new PromptDescriptor(configKey, promptNode);
               } else {
                  descriptor = null;
               }

               service.deepDivePrompt = NullStateSuggestionsService.buildDeepDivePrompt(
                  descriptor, entries != null ? entries.innerData.getStringObject(1876630858) : null
               );
               // loadState records only whether a result arrived, not whether it held prompts. A
               // non-null result with no usable entries still gives STATE_ON.
               Integer loadState;
               if (result != null) {
                  loadState = Constants2.STATE_ON;
               } else {
                  loadState = Constants2.STATE_OFF;
               }

               service.loadState = loadState;
               // publishUpdate runs after every field above has been set and before the lock is
               // released.
               NullStateSuggestionsService.publishUpdate(service);
            }

            // Queues a NullStateSuggestionsResetTask on the ConfigRegistry instance after the lock
            // has been released.
            ConfigRegistry.getInstance().execute(new NullStateSuggestionsResetTask(service));
            return Unit.INSTANCE;
         }
         case 4: {
            // Kind 4: o is a list of LabelTriple items, where first is the media id, second is
            // compared with the current album name and third is the new name. owner is the
            // UserSession.
            List labels = (List) o;
            RuntimeChecks.checkIndex(labels, 0);
            UserSession session = (UserSession) this.owner;
            // store may be null, and in that case every lookup goes to the finder's media cache.
            DraftStore store = SessionScopedStore2.getInstance(session).store;
            MediaFinder finder = MediaFinder.forSession(session);

            for (LabelTriple label : (List<LabelTriple>) labels) {
               String mediaId = label.first;
               PendingMedia matchingAlbum;
               PendingMedia pendingMedia;
               // Media already loaded in the draft store takes precedence, then the cache is
               // tried. Ids found in neither are skipped.
               if (store != null) {
                  matchingAlbum = store.findLoadedAlbum(mediaId);
               } else {
                  matchingAlbum = null;
               }

               if (matchingAlbum != null) {
                  pendingMedia = matchingAlbum;
               } else {
                  pendingMedia = finder.mediaCache.findMedia(mediaId);
                  if (pendingMedia == null) {
                     continue;
                  }
               }

               // Renames only when the media has an album whose current name equals the triple's
               // second value. For example, with albumName "Trip", ("m1","Trip","Rome") renames
               // the album and ("m1","Beach","Rome") does nothing.
               if (pendingMedia.hasAlbum && RuntimeChecks.areEqual(pendingMedia.albumName, label.second)) {
                  String newName = label.third;
                  // Store-held media is updated through the held draft and then synced. Cache-only
                  // media is handled by the branch below, which depends on a mobile config flag.
                  if (matchingAlbum != null) {
                     DraftSettingsBuilder settings = new DraftSettingsBuilder();
                     settings.text = newName;
                     settings.label = null;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     AlbumUtils.applyToHeldDraft(session, settings, mediaId, new DispatchTask7(51, label, pendingMedia), false);
                     DraftSync.syncDraft(session, pendingMedia, null, new ViewCallback2(session, 106));
                  } else {
                     AlbumUpdateTask update = new AlbumUpdateTask(11, pendingMedia, label, session);
                     RuntimeChecks.requireNonEmpty(newName);
                     // With the flag on, the new name is written directly to the cached media and
                     // the media store is flushed. With it off, AlbumUpdateTask performs the
                     // update.
                     if (CollectionUtils4.isEnabled(MobileConfigProvider.getMobileConfig(session, false), 36330419687353091L)) {
                        MediaFinder sessionFinder = MediaFinder.forSession(session);
                        pendingMedia.albumName = newName;
                        sessionFinder.mediaStore.flush();
                     } else {
                        update.invoke();
                     }
                  }
               }
            }

            return Unit.INSTANCE;
         }
         case 5: {
            // Kind 5 adds three annotations to a non-null ConfigEvent: a fixed message, whether
            // the owner's handle passes ItemStatusChecker, and the comment pk read from the
            // owner's reader.
            ConfigEvent event = (ConfigEvent) o;
            RuntimeChecks.requireNonNull(event);
            event.annotateString("message", "media null in getLinkifiedText; skipping link decoration");
            HandleAccessor accessor = (HandleAccessor) this.owner;
            event.annotateBoolean("is_caption", ItemStatusChecker.checkStatus(accessor.getHandle()));
            String commentPk = accessor.reader.getStringField(3579);
            event.annotateString("comment_pk", commentPk);
            return Unit.INSTANCE;
         }
         case 6: {
            // Kind 6 builds the same PromptResult shape as kind 0, but from the product model
            // attached to the reel item and gated by a different graph field with the same config
            // flag. A missing product gives null.
            ReelItem reelItem = (ReelItem) o;
            RuntimeChecks.checkIndex(reelItem, 0);
            SessionContext6 account = (SessionContext6) this.owner;
            ModelBase4 product = (ModelBase4) reelItem.getModel(ProductKeyHolder.KEY);
            if (product != null) {
               TreeNode4 productNode = product.data;
               if (ViewHelpers2.getBooleanFromGraph(productNode, 336) && CollectionUtils4.isEnabled(MobileConfigProvider.getMobileConfig(account, false), 36327310130961382L)) {
                  String title = (String) NullSentinel.lookup(productNode, new ValueMapper3(626));
                  if (title == null) {
                     title = "";
                  }

                  String valueString = ViewUtils.getValueString(productNode);
                  RuntimeChecks.checkIndex(valueString, 1);
                  PromptResult promptResult = new PromptResult();
                  promptResult.title = title;
                  promptResult.subtitle = valueString;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  return promptResult;
               }
            }

            return null;
         }
         default: {
            // Any other kind returns the media's caption only when the reel item is a media item,
            // its keyed model is not flagged, the caption is non-empty and a session config flag
            // is on. In every other case it returns null.
            ReelItem reelItem = (ReelItem) o;
            RuntimeChecks.checkIndex(reelItem, 0);
            boolean mediaItem = reelItem.isMediaItem();
            ModelBase4 keyedModel = (ModelBase4) reelItem.getModel(ModelKeyHolder.KEY);
            // A missing keyed model counts as not flagged.
            boolean flagged = keyedModel != null
               && GraphFieldUtils.getBooleanField(keyedModel.data, new FieldMapper(213), 2059402316);
            SessionContext6 account = (SessionContext6) this.owner;
            if (mediaItem && !flagged) {
               MediaModel3 media = reelItem.media;
               if (media != null) {
                  String caption = MediaUtils.getCaption(media, 0);
                  if (caption != null && caption.length() > 0 && CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(account, false), 36329638003238627L)) {
                     return caption;
                  }
               }
            }

            return null;
         }
      }
   }
}
