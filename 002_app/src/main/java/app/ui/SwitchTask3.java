/*
 * Packs many small deferred actions into one Function0; kind selects which one invoke runs against
 * the stored target and payload. Most kinds do a side effect and return Unit. Some return a
 * Boolean, an Integer index, a parsed object or a resolved context, so callers must know which
 * kind they built. The two typed constructors place their arguments by kind, so the same pair
 * lands in the slots that the matching case casts.
 */
package app.ui;

import com.dalnera.basel.text.composer.util.SerializableTextStyleData;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchTask3 extends LambdaBase implements Function0 {
   public final int kind;
   public final Object target;
   public final Object payload;

   @NeverInline
   public SwitchTask3(int kind, Object payload, Object target) {
      super(0);
      this.kind = kind;
      this.target = target;
      this.payload = payload;
   }

   public SwitchTask3(MediaModel4 mediaModel, BarcelonaItem barcelonaItem, int kind) {
      super(0);
      this.kind = kind;
      // Kind 0 reads payload as the MediaModel4 and target as the BarcelonaItem. Other kinds, such
      // as 13, get the MediaModel4 in target and the BarcelonaItem in payload.
      if (kind != 0) {
         this.target = mediaModel;
         this.payload = barcelonaItem;
      } else {
         this.target = barcelonaItem;
         this.payload = mediaModel;
      }
   }

   public SwitchTask3(ItemListener3 itemListener, SubListableList subListableList, int kind) {
      super(0);
      this.kind = kind;
      // Kind 10 reads the listener from target and the list from payload. Other kinds, such as 11,
      // read them the other way round.
      if (kind != 10) {
         this.target = subListableList;
         this.payload = itemListener;
      } else {
         this.target = itemListener;
         this.payload = subListableList;
      }
   }

   @Override
   public final Object invoke() {
      switch (this.kind) {
         case 0: {
            MediaModel4 mediaModel4 = (MediaModel4) this.payload;
            BarcelonaItem barcelonaItem = (BarcelonaItem) this.target;
            mediaModel4.bindItem(barcelonaItem);
            // The item is bound first, then the tree value under a fixed hash is updated with an
            // ActionInvoker8 built from the same item.
            mediaModel4.treeStore.updateOptionalTreeValueByHashCode(-1198382791, barcelonaItem, new ActionInvoker8(barcelonaItem, 11));
            return Unit.INSTANCE;
         }
         case 1:
            // Returns the Boolean from ItasHelper for a query built from the media model, checked
            // against the binder's user session.
            return ItasHelper.INSTANCE.hasItasText(ItasQueryFactory.buildItasQuery((MediaModel4) this.target), ((PostViewStateBinder) this.payload).userSession);
         case 2:
            ((ActionHandler15) this.target).openSheet(EntryPoint.MIMICRY_BOTTOMSHEET, null, ((SectionModel4) ((ListItem9) this.payload)).payload);
            return Unit.INSTANCE;
         case 3: {
            AmaCaptionHandler handler = (AmaCaptionHandler) this.target;
            Countdown2 voting = ((VotingItem) ((ListItem9) this.payload)).voting;
            String firstLabel = voting.firstLabel;
            String secondLabel = voting.secondLabel;
            List imageUrls = voting.imageUrls;
            // Each image's URL is collected and empty strings are dropped before submitting. For
            // example, URLs "a", "", "b" submit a list of "a" and "b" along with both labels and
            // the voting index.
            ArrayList urls = new ArrayList<>(CollectionUtils5.sizeOf(imageUrls));
            for (ImageUrl url : (List<ImageUrl>) imageUrls) {
               urls.add(url.getUrl());
            }
            ArrayList nonEmptyUrls = new ArrayList<>();
            for (Object url : urls) {
               if (((String) url).length() > 0) {
                  nonEmptyUrls.add(url);
               }
            }
            handler.submit(firstLabel, secondLabel, nonEmptyUrls, voting.index);
            return Unit.INSTANCE;
         }
         case 4: {
            AmaCaptionHandler handler = (AmaCaptionHandler) this.target;
            ListItem9 listItem = (ListItem9) this.payload;
            String text = listItem.getText();
            // Kind 5 follows the same path but calls unhighlight instead.
            handler.highlight(((VotingItem) listItem).voting, text);
            return Unit.INSTANCE;
         }
         case 5: {
            AmaCaptionHandler handler = (AmaCaptionHandler) this.target;
            ListItem9 listItem = (ListItem9) this.payload;
            String text = listItem.getText();
            handler.unhighlight(((VotingItem) listItem).voting, text);
            return Unit.INSTANCE;
         }
         case 6: {
            ActionHandler15 actionHandler = (ActionHandler15) this.target;
            String url = ((ShareItem) ((ListItem9) this.payload)).shareTarget.url;
            actionHandler.shareItem(ShareSource3.SHARED_IN_POST, url);
            return Unit.INSTANCE;
         }
         case 7:
            ((ActionHandler15) this.target).dispatchText(((ListItem9) this.payload).getText());
            return Unit.INSTANCE;
         case 8: {
            SearchRouter router = (SearchRouter) this.payload;
            // Navigation happens before the callback in target is invoked.
            router.navigator.navigate(router.target, router.args);
            ((Function0) this.target).invoke();
            return Unit.INSTANCE;
         }
         case 9: {
            UserSession session = (UserSession) this.payload;
            BarcelonaItem primarySource = ((MediaModel4) this.target).mediaData.primarySource;
            String userId = session.userId;
            HighlighterReactionList reactionList;
            List snapshots;
            // A missing source, reaction list or snapshot list is treated as empty, which makes
            // the result false.
            if (primarySource == null || (reactionList = primarySource.getReactionList()) == null || (snapshots = reactionList.getReactionSnapshots()) == null) {
               snapshots = EmptyList2.INSTANCE;
            }
            ArrayList reactions = new ArrayList<>(CollectionUtils5.sizeOf(snapshots));
            for (ReactionSnapshot snapshot : (List<ReactionSnapshot>) snapshots) {
               reactions.add(ReactionMapper.toReaction(snapshot));
            }
            Checks.requireNonNull(userId);
            if (reactions.isEmpty()) {
               return false;
            }
            // Returns true at the first reaction by this user whose type is unknown (null) or
            // supported. Reactions of an unsupported type are skipped, and false means none
            // qualified.
            for (Reaction reaction : (ArrayList<Reaction>) reactions) {
               if (ReactionMapper.isReactedBy(reaction, userId)) {
                  String reactionKey = reaction.reactionKey;
                  if (reactionKey == null) {
                     // Fall back to the key of this user's own participant entry
                     ReactionParticipant match = null;
                     for (ReactionParticipant participant : (Iterable<ReactionParticipant>) reaction.participants) {
                        if (userId.equals(participant.user.id)) {
                           match = participant;
                           break;
                        }
                     }
                     // With no matching participant the key stays null and is still passed to
                     // fromKey.
                     if (match != null) {
                        reactionKey = match.reactionKey;
                     }
                  }
                  ReactionType reactionType = ReactionType.fromKey(reactionKey);
                  if (reactionType != null && !reactionType.supported) {
                     continue;
                  }
                  return true;
               }
            }
            return false;
         }
         case 10: {
            ItemListener3 listener = (ItemListener3) this.target;
            if (listener != null) {
               EffectAttribution attribution = EffectAttribution.ATTACHMENT;
               // Labels come from the list ListUtils4.takeFirst returns with a limit of 3 and are
               // logged with ATTACHMENT attribution. A null listener skips logging, and kind 11
               // does the same with the slots swapped and Chartable5 labels.
               List firstItems = ListUtils4.takeFirst((Iterable) this.payload, 3);
               ArrayList names = new ArrayList<>(CollectionUtils5.sizeOf(firstItems));
               for (Labeled4 item : (List<Labeled4>) firstItems) {
                  names.add(item.getLabel());
               }
               listener.log(null, attribution, null, null, names);
               return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
         }
         case 11: {
            ItemListener3 listener = (ItemListener3) this.payload;
            if (listener != null) {
               EffectAttribution attribution = EffectAttribution.ATTACHMENT;
               List firstItems = ListUtils4.takeFirst((Iterable) this.target, 3);
               ArrayList labels = new ArrayList<>(CollectionUtils5.sizeOf(firstItems));
               for (Chartable5 chartable : (List<Chartable5>) firstItems) {
                  labels.add(chartable.label);
               }
               listener.log(null, attribution, null, null, labels);
               return Unit.INSTANCE;
            }
            return Unit.INSTANCE;
         }
         case 12: {
            TagSelectionState selectionState = (TagSelectionState) this.payload;
            DiagnosticsReport diagnosticsReport = (DiagnosticsReport) this.target;
            Set diagnosticsTags = diagnosticsReport.tags;
            List tertiaryItems = diagnosticsReport.tertiaryItems;
            ArrayList matchingItems = new ArrayList<>();
            // Only tertiary items whose key equals the report title contribute their tags before
            // the union with the report's own tags.
            for (Object item : tertiaryItems) {
               if (Checks.areEqual(((PromptHolder2) item).key, diagnosticsReport.title)) {
                  matchingItems.add(item);
               }
            }
            AbstractCollection itemTags = new ArrayList<>(CollectionUtils5.sizeOf(matchingItems));
            for (Object item : matchingItems) {
               itemTags.add(((PromptHolder2) item).tag);
            }
            LinkedHashSet mergedTags = SetOps.union(itemTags, diagnosticsTags);
            // Mark as changed when a tag is not part of the current selection
            for (Object tag : mergedTags) {
               // changed is set on the first merged tag missing from the old selection, and the
               // loop then stops. The selection is replaced either way, so old {a, b} and merged
               // {a} sets no flag but leaves {a}.
               if (!selectionState.selectedSet.contains(tag)) {
                  CollectionUtils4.setFlag(selectionState.changed, true);
                  break;
               }
            }
            selectionState.selectedSet = mergedTags;
            return Unit.INSTANCE;
         }
         case 13:
            ((MediaModel4) this.target).bindItem((BarcelonaItem) this.payload);
            return Unit.INSTANCE;
         case 14: {
            List items = (List) ((StateHolder31) this.payload).getValue();
            ArrayList keys = new ArrayList<>(CollectionUtils5.sizeOf(items));
            for (ListItem9 listItem : (List<ListItem9>) items) {
               keys.add(listItem.getKey());
            }
            Object selectedTarget = ((SelectedHolder) this.target).selectedKey;
            int index = 0;
            // Returns the position of the first key whose permalink resolution equals selectedKey,
            // or -1. For example, keys k0, k1, k2 with k1 matching give 1.
            for (Object key : keys) {
               String keyString = (String) key;
               Checks.requireNonNull(keyString);
               if (Checks.areEqual(PermalinkResolver.INSTANCE.resolve(LinkType.PERMALINK, keyString), selectedTarget)) {
                  return index;
               }
               index++;
            }
            return -1;
         }
         case 15: {
            ResultSource resultSource = (ResultSource) this.target;
            EntryPoint entryPoint = (EntryPoint) this.payload;
            DispatchHelpers.dispatchFromProvider(resultSource, new AlgoComposerRoute(entryPoint, null, null, false, false));
            return Unit.INSTANCE;
         }
         case 16: {
            List byNamesList = (List) this.payload;
            FontStyle fontStyle = ((EntityRef) ((EntityWrapper) this.target)).value;
            // True when the list holds the font style's enum name or its cssName. Kind 17 applies
            // the same test to an EffectType's name and key.
            if (byNamesList.contains(fontStyle.name())) {
               return true;
            }
            return byNamesList.contains(fontStyle.cssName);
         }
         case 17: {
            List byNamesList = (List) this.payload;
            EffectType effectType = ((ItemRef) ((ItemWrapper) this.target)).value;
            if (byNamesList.contains(effectType.name())) {
               return true;
            }
            return byNamesList.contains(effectType.key);
         }
         // Kind 18 calls payload with target, while kind 26 calls target with payload.
         case 18:
            ((Function1) this.payload).invoke(this.target);
            return Unit.INSTANCE;
         case 19: {
            List styles = (List) this.payload;
            Identifiable2 current = (Identifiable2) this.target;
            int size = styles.size();
            // Returns true as soon as one style entry matches target on font, size, max length,
            // alignment, decoration, font style cssName, effect key and the full effect key list.
            // A target that is not a TextStyle7 never matches, so the result is false.
            for (int i = 0; i < size; i++) {
               SerializableTextStyleData data = (SerializableTextStyleData) styles.get(i);
               if (current instanceof TextStyle7) {
                  TextStyle7 textStyle = (TextStyle7) current;
                  if (FontMatcher.matches(textStyle.fontSource, data.fontName, data.fontVariant) && data.width == textStyle.width && data.height == textStyle.height
                        && data.maxLength == textStyle.maxLength && data.alignment == textStyle.alignment && data.decoration == textStyle.decoration) {
                     FontStyle provider = textStyle.provider;
                     if (Checks.areEqual(data.fontStyle, provider != null ? provider.cssName : null)) {
                        EffectType mode = textStyle.mode;
                        String modeKey = null;
                        if (mode != null) {
                           modeKey = mode.key;
                        }
                        if (Checks.areEqual(data.effectKey, modeKey)) {
                           List effectItems = textStyle.getItems();
                           AbstractCollection itemKeys = new ArrayList<>(CollectionUtils5.sizeOf(effectItems));
                           for (EffectType effect : (List<EffectType>) effectItems) {
                              itemKeys.add(effect.key);
                           }
                           if (data.effectKeys.equals(itemKeys)) {
                              return true;
                           }
                        }
                     }
                  }
               }
            }
            return false;
         }
         case 21: {
            ClipsAudioStore audioStore = ((ClipsSession) this.payload).audioStore;
            Object clipsTrack = this.target;
            Checks.requireNonNull(clipsTrack);
            // When the track is already current, the state is first set to the empty list and then
            // set back to the track, so it passes through the empty list before the same value
            // returns.
            if (Checks.areEqual(audioStore.trackState.getValue(), clipsTrack)) {
               EmptyList2 empty = EmptyList2.INSTANCE;
               Checks.areEqual(audioStore.trackState.getValue(), empty);
               audioStore.trackState.set(empty);
            }
            Checks.areEqual(audioStore.trackState.getValue(), clipsTrack);
            audioStore.trackState.set(clipsTrack);
            return Unit.INSTANCE;
         }
         case 23: {
            AbstractCollection collection = ((ItemCollector) this.payload).firstItems;
            // Kinds 23 and 24 add target to the collector's first or second collection
            // respectively.
            collection.add(this.target);
            return Unit.INSTANCE;
         }
         case 24: {
            AbstractCollection collection = ((ItemCollector) this.payload).secondItems;
            collection.add(this.target);
            return Unit.INSTANCE;
         }
         case 25:
            // Returns whatever ItemParser2 parses from the parser held in target.
            return ItemParser2.parse((JsonParserImpl) this.target);
         case 26:
            ((Function1) this.target).invoke(this.payload);
            return Unit.INSTANCE;
         case 27: {
            LinkedAccount linkedAccount = ((MediaModel4) this.target).mediaData.linkedAccount;
            // The account is attached only when the media data has one; otherwise nothing happens.
            if (linkedAccount != null) {
               GatedFragment.attachAccount((GatedFragment) this.payload, linkedAccount);
            }
            return Unit.INSTANCE;
         }
         case 28:
            return ((TreeItem) this.payload).resolveContext((AdSyncHelper) this.target);
         case 29: {
            AbstractCollection stoppables = ((StopHolder) this.target).stoppables;
            Stoppable stoppable = (Stoppable) this.payload;
            // Returns whether the remove found the stoppable. Its pending job is cancelled and its
            // job and attachment are cleared even when it was not in the collection.
            Boolean removed = stoppables.remove(stoppable);
            PendingJob pendingJob = stoppable.pendingJob;
            if (pendingJob != null) {
               pendingJob.cancel();
            }
            stoppable.pendingJob = null;
            stoppable.attachment = null;
            return removed;
         }
         case 30: {
            // Iterates the list returned by ListUtils4.toList rather than the holder's collection
            // directly.
            List stoppables = ListUtils4.toList(((StopHolder) this.payload).stoppables);
            Set useCases = (Set) this.target;
            for (Stoppable stoppable : (List<Stoppable>) stoppables) {
               StopHolder holder = stoppable.holder;
               if (holder.enabled) {
                  TestSessionType sessionType = stoppable.sessionType;
                  if (useCases.contains(sessionType.toString())) {
                     Function1 metricResolver = holder.config.metricResolver;
                     // The reason is logged and recorded only when the resolver returns null for
                     // the session type and the reason is not already set. A stoppable therefore
                     // logs it at most once while that reason stays, and a missing logger still
                     // records it.
                     if (metricResolver != null && metricResolver.invoke(sessionType.toString()) == null && !"no_metric_for_use_case".equals(stoppable.reason)) {
                        MetricLogger metricLogger = holder.metricLogger;
                        if (metricLogger != null) {
                           metricLogger.log(stoppable.key, "no_metric_for_use_case");
                        }
                        stoppable.reason = "no_metric_for_use_case";
                     }
                  }
               }
            }
            return Unit.INSTANCE;
         }
         case 31:
            // Does nothing and returns Unit.
            return Unit.INSTANCE;
         default: {
            // Any kind without its own case, such as 20 or 22, turns the list in target into
            // tracks and applies them to the session's audio store under AUDIO_SOURCE.
            ClipsAudioStore clipsAudioStore = ((ClipsSession) this.payload).audioStore;
            ArrayList list = (ArrayList) this.target;
            ClipsAudioStore.applyTracks(clipsAudioStore, Constants2.AUDIO_SOURCE, ClipsAudioStore.toTracks(list));
            return Unit.INSTANCE;
         }
      }
   }
}
