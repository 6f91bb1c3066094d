/*
 * Builds a lazily composed discovery list that can include live chats, plus three small pieces: a
 * separator, a title and a "show more" row. It also provides a helper that adds live-chat entries
 * to a section list builder. renderLiveChats packs a change state for each parameter into several
 * int words, skips the whole body when every slot reports no change, and otherwise applies
 * defaults. It then sets up scroll tracking and load-more, remembers a key set, a trimmed chat
 * list and a content lambda, and hands the lambda to LazyColumns.lazyColumn. Each render method
 * ends by storing a restart block that repeats the call with the same arguments. toResultUserInfo
 * copies fields from a ContentScope into a ResultUserInfo.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static members, so the abstract class serves as a namespace and is never instantiated
 * here.
 */
public abstract class LiveChatsComposables {
   /**
    * Fields that ContentScope does not carry are passed as null or false, so a result built this
    * way never reports those flags as set.
    */
   public static final ResultUserInfo toResultUserInfo(ContentScope item) {
      // Arguments are positional, so they must stay in the exact order of ResultUserInfo's
      // constructor; swapping two boolean or String positions compiles but maps the wrong field.
      return new ResultUserInfo(
         item.accountInfo,
         null,
         item.imageUrl,
         item.count,
         null,
         item.id,
         item.username,
         item.fullName,
         item.subtitle,
         null,
         null,
         item.socialContext,
         item.isVerified,
         false,
         item.isPrivate,
         false,
         false,
         false,
         item.isFollowing,
         false,
         false,
         false
      );
   }

   /**
    * Each changedN word carries caller-supplied change bits for up to ten parameters, and
    * defaults/defaults1 mark parameters the caller left out. The body either rebuilds the list
    * content or skips to the group end, and always registers a restart block.
    */
   public static final void renderLiveChats(LazyListState state, UiComposer composer, AmaCaptionHandler captionHandler,
         ActionHandler actionHandler, SectionType sectionType, SpotlightLiveEventKey eventKey, LiveChatsSource source,
         String query, String queryId, Function0 onRefreshClick, Function0 onRetryClick, Function0 onLoadMore,
         Function0 onSeeAllClick, Function0 onTitleClick, Function0 onChatOpen, Function0 onComposed,
         Function0 onDismiss, Function0 onEmptyClick, Function1 onItemSelect, Function1 onSearchSubmit,
         Function1 onFilterChange, ItemAction onItemClick, ItemAction onItemLongPress, ItemAction onBadgeClick,
         ItemAction onShowMoreClick, ItemAction onChatClose, ItemAction onProfileClick, ItemAction onItemVisible,
         ItemAction onPinnedClick, ItemAction onArchivedClick, Function3 itemRenderer, Function3 sectionRenderer,
         Function3 footerRenderer, SectionContent headerContent, SectionContent optionalHeaderContent,
         SectionContent emptyContent, SectionContent loadingContent, BannerContent bannerContent,
         SubListableList people, SubListableList chats, SubListableList groups, SubListableList recents,
         SubListableList suggestions, SubListableList results, float horizontalPadding, int changed, int changed1,
         int changed2, int changed3, int changed4, int changed5, int defaults, int defaults1, long highlightColor,
         boolean isLoading, boolean hasMore, boolean emphasizeTitles, boolean isRefreshing, boolean showLiveChats,
         boolean showGroups, boolean expandChats, boolean compactMode) {
      // The resolved* copies start as the passed values and are replaced by defaults later, so the
      // content lambda and the restart block both see the values actually used.
      SpotlightLiveEventKey resolvedEventKey = eventKey;
      LiveChatsSource resolvedSource = source;
      ItemAction resolvedPinnedClick = onPinnedClick;
      ItemAction resolvedArchivedClick = onArchivedClick;
      SectionContent resolvedOptionalHeader = optionalHeaderContent;
      BannerContent resolvedBanner = bannerContent;
      SubListableList resolvedRecents = recents;
      ItemAction resolvedItemVisible = onItemVisible;
      SubListableList resolvedSuggestions = suggestions;
      SubListableList resolvedResults = results;
      boolean alwaysFalse = false;
      SubListableList currentChats = chats;
      // Must be paired with the endRestartGroup call near the end; every path through the method
      // reaches it.
      composer.startRestartGroup(-1690559192);
      // Change-tracking bits for each parameter group
      int dirty;
      // Each parameter owns a 3-bit slot, starting at bit 1 of its word, and bit 0 is a force
      // flag. In a slot, 2 means unchanged, 4 means changed and 6 means a default was used. Caller
      // bits are kept when non-zero; otherwise the composer is asked. For example, a new state
      // object gives dirty = changed | 4.
      if ((changed & 6) == 0) {
         dirty = changed | (composer.changed(state) ? 4 : 2);
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         // Second slot, bits 4–6: unchanged people gives 16 and changed gives 32, the same pattern
         // as the first slot shifted left by 3.
         dirty |= composer.changed(people) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(chats) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(itemRenderer) ? 2048 : 1024;
      }
      if ((changed & 0x6000) == 0) {
         dirty |= composer.changedInstance(onItemClick) ? 16384 : 8192;
      }
      if ((0x30000 & changed) == 0) {
         dirty |= composer.changedInstance(onItemSelect) ? 131072 : 65536;
      }
      if ((0x180000 & changed) == 0) {
         dirty |= composer.changedInstance(onItemLongPress) ? 1048576 : 524288;
      }
      if ((0xc00000 & changed) == 0) {
         dirty |= composer.changedInstance(onBadgeClick) ? 8388608 : 4194304;
      }
      if ((0x6000000 & changed) == 0) {
         dirty |= composer.changed(groups) ? 67108864 : 33554432;
      }
      // Preset to 0x30000000, both bits of the top slot; it is reused further down as the
      // "defaulted" value for results in dirty5.
      int highBits = 805306368;
      if ((changed & 0x30000000) == 0) {
         dirty |= composer.changedInt(sectionType.ordinal()) ? 536870912 : 268435456;
      }
      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (composer.changedInstance(onSearchSubmit) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }
      if ((changed1 & 0x30) == 0) {
         dirty1 |= composer.changedInstance(onRefreshClick) ? 32 : 16;
      }
      if ((changed1 & 0x180) == 0) {
         dirty1 |= composer.changedInstance(onRetryClick) ? 256 : 128;
      }
      if ((changed1 & 0xc00) == 0) {
         dirty1 |= composer.changed(query) ? 2048 : 1024;
      }
      if ((changed1 & 0x6000) == 0) {
         dirty1 |= composer.changed(queryId) ? 16384 : 8192;
      }
      // When defaults bit 0x8000 is set, eventKey was omitted, so its slot gets 196608 (0x30000,
      // both bits) without asking the composer; otherwise 65536 means unchanged and 131072 means
      // changed.
      int eventKeyDefault = defaults & 0x8000;
      int eventKeyBits = 196608;
      if (eventKeyDefault == 0) {
         if ((changed1 & 0x30000) == 0) {
            boolean isChanged = composer.changed(eventKey);
            eventKeyBits = 65536;
            if (isChanged) {
               eventKeyBits = 131072;
            }
            dirty1 |= eventKeyBits;
         }
      } else {
         dirty1 |= eventKeyBits;
      }
      int sourceDefault = defaults & 0x10000;
      int sourceBits = 1572864;
      if (sourceDefault == 0) {
         if ((changed1 & 0x180000) == 0) {
            boolean isChanged = composer.changed(source);
            sourceBits = 524288;
            if (isChanged) {
               sourceBits = 1048576;
            }
            dirty1 |= sourceBits;
         }
      } else {
         dirty1 |= sourceBits;
      }
      if ((changed1 & 0xc00000) == 0) {
         dirty1 |= composer.changedInstance(onLoadMore) ? 8388608 : 4194304;
      }
      if ((changed1 & 0x6000000) == 0) {
         dirty1 |= composer.changedInstance(headerContent) ? 67108864 : 33554432;
      }
      // An omitted optional header gets both bits of the top slot in dirty1 (0x30000000), the same
      // as any other defaulted parameter.
      int optionalHeaderDefault = defaults & 0x80000;
      if (optionalHeaderDefault != 0) {
         dirty1 |= 0x30000000;
      } else if ((changed1 & 0x30000000) == 0) {
         dirty1 |= composer.changedInstance(optionalHeaderContent) ? 536870912 : 268435456;
      }
      int dirty2;
      if ((changed2 & 6) == 0) {
         dirty2 = changed2 | (composer.changedInstance(onShowMoreClick) ? 4 : 2);
      } else {
         dirty2 = changed2;
      }
      if ((changed2 & 0x30) == 0) {
         dirty2 |= composer.changedInstance(sectionRenderer) ? 32 : 16;
      }
      if ((changed2 & 0x180) == 0) {
         dirty2 |= composer.changedInstance(onSeeAllClick) ? 256 : 128;
      }
      if ((changed2 & 0xc00) == 0) {
         dirty2 |= composer.changedInstance(onTitleClick) ? 2048 : 1024;
      }
      if ((changed2 & 0x6000) == 0) {
         dirty2 |= composer.changedInstance(onChatOpen) ? 16384 : 8192;
      }
      if ((changed2 & 0x30000) == 0) {
         dirty2 |= composer.changedInstance(onChatClose) ? 131072 : 65536;
      }
      if ((changed2 & 0x180000) == 0) {
         dirty2 |= composer.changedInstance(emptyContent) ? 1048576 : 524288;
      }
      if ((changed2 & 0xc00000) == 0) {
         dirty2 |= composer.changedInstance(onFilterChange) ? 8388608 : 4194304;
      }
      if ((changed2 & 0x6000000) == 0) {
         dirty2 |= composer.changedInstance(onComposed) ? 67108864 : 33554432;
      }
      if ((changed2 & 0x30000000) == 0) {
         dirty2 |= composer.changedInstance(footerRenderer) ? 536870912 : 268435456;
      }
      int dirty3;
      if ((changed3 & 6) == 0) {
         dirty3 = changed3 | (composer.changedInstance(loadingContent) ? 4 : 2);
      } else {
         dirty3 = changed3;
      }
      if ((changed3 & 0x30) == 0) {
         dirty3 |= composer.changedBoolean(isLoading) ? 32 : 16;
      }
      if ((changed3 & 0x180) == 0) {
         dirty3 |= composer.changedBoolean(hasMore) ? 256 : 128;
      }
      if ((changed3 & 0xc00) == 0) {
         dirty3 |= composer.changedInstance(onDismiss) ? 2048 : 1024;
      }
      if ((changed3 & 0x6000) == 0) {
         dirty3 |= composer.changedInstance(onEmptyClick) ? 16384 : 8192;
      }
      if ((changed3 & 0x30000) == 0) {
         dirty3 |= composer.changedInstance(onProfileClick) ? 131072 : 65536;
      }
      if ((changed3 & 0x180000) == 0) {
         dirty3 |= composer.changedBoolean(emphasizeTitles) ? 1048576 : 524288;
      }
      if ((changed3 & 0xc00000) == 0) {
         dirty3 |= composer.changedBoolean(isRefreshing) ? 8388608 : 4194304;
      }
      if ((changed3 & 0x6000000) == 0) {
         dirty3 |= composer.changedLong(highlightColor) ? 67108864 : 33554432;
      }
      if ((changed3 & 0x30000000) == 0) {
         dirty3 |= composer.changedBoolean(showLiveChats) ? 536870912 : 268435456;
      }
      int dirty4;
      if ((changed4 & 6) == 0) {
         dirty4 = changed4 | (composer.changedBoolean(showGroups) ? 4 : 2);
      } else {
         dirty4 = changed4;
      }
      if ((changed4 & 0x30) == 0) {
         dirty4 |= composer.changedBoolean(expandChats) ? 32 : 16;
      }
      if ((changed4 & 0x180) == 0) {
         dirty4 |= composer.changedFloat(horizontalPadding) ? 256 : 128;
      }
      int recentsDefault;
      // The assignment inside the condition keeps recentsDefault for the default step below, where
      // an omitted recents list becomes EmptyLists.EMPTY.
      if ((recentsDefault = defaults1 & 0x1000) != 0) {
         dirty4 |= 0xc00;
      } else if ((changed4 & 0xc00) == 0) {
         dirty4 |= composer.changed(recents) ? 2048 : 1024;
      }
      int compactDefault = defaults1 & 0x2000;
      // dirty5 starts with compactMode marked defaulted (0x6000) and is reset to dirty4 only when
      // compactMode was actually supplied, so dirty5 supersedes dirty4 from here on.
      int dirty5 = dirty4 | 0x6000;
      if (compactDefault == 0) {
         dirty5 = dirty4;
         if ((changed4 & 0x6000) == 0) {
            dirty5 = dirty4 | (composer.changedBoolean(compactMode) ? 16384 : 8192);
         }
      }
      if ((changed4 & 0x30000) == 0) {
         dirty5 |= composer.changed(captionHandler) ? 131072 : 65536;
      }
      if ((changed4 & 0x180000) == 0) {
         dirty5 |= composer.changed(actionHandler) ? 1048576 : 524288;
      }
      int itemVisibleDefault = defaults1 & 0x10000;
      int itemVisibleBits = 12582912;
      if (itemVisibleDefault == 0) {
         if ((changed4 & 0xc00000) == 0) {
            boolean isChanged = composer.changedInstance(onItemVisible);
            itemVisibleBits = 4194304;
            if (isChanged) {
               itemVisibleBits = 8388608;
            }
            dirty5 |= itemVisibleBits;
         }
      } else {
         dirty5 |= itemVisibleBits;
      }
      int suggestionsDefault = defaults1 & 0x20000;
      int suggestionsBits = 100663296;
      if (suggestionsDefault == 0) {
         if ((changed4 & 0x6000000) == 0) {
            boolean isChanged = composer.changed(suggestions);
            suggestionsBits = 33554432;
            if (isChanged) {
               suggestionsBits = 67108864;
            }
            dirty5 |= suggestionsBits;
         }
      } else {
         dirty5 |= suggestionsBits;
      }
      int resultsDefault = defaults1 & 0x40000;
      // Reuses highBits: 268435456 when results is unchanged, 536870912 when it changed, or the
      // preset 0x30000000 when results was omitted.
      if (resultsDefault == 0) {
         if ((changed4 & 0x30000000) == 0) {
            boolean isChanged = composer.changed(results);
            highBits = 268435456;
            if (isChanged) {
               highBits = 536870912;
            }
            dirty5 |= highBits;
         }
      } else {
         dirty5 |= highBits;
      }
      int pinnedDefault = defaults1 & 0x80000;
      // dirty6 covers the last three parameters: pinned click (bits 1–3), archived click (bits
      // 4–6) and banner (bits 7–9). A defaulted one gets both bits of its slot.
      int dirty6;
      if (pinnedDefault != 0) {
         dirty6 = changed5 | 6;
      } else if ((changed5 & 6) == 0) {
         dirty6 = changed5 | (composer.changedInstance(onPinnedClick) ? 4 : 2);
      } else {
         dirty6 = changed5;
      }
      int archivedDefault = defaults1 & 0x100000;
      if (archivedDefault != 0) {
         dirty6 |= 0x30;
      } else if ((changed5 & 0x30) == 0) {
         dirty6 |= composer.changedInstance(onArchivedClick) ? 32 : 16;
      }
      int bannerDefault = defaults1 & 0x200000;
      if (bannerDefault != 0) {
         dirty6 |= 0x180;
      } else if ((changed5 & 0x180) == 0) {
         dirty6 |= composer.changedInstance(bannerContent) ? 256 : 128;
      }
      boolean alsoFalse = false;
      boolean shouldRun;
      // Masking with 0x12492493 keeps the force bit and the low bit of every slot. Equality with
      // 0x12492492 means force is off and no slot holds the changed value 4. The body runs if any
      // slot in dirty, dirty1, dirty2, dirty3, dirty5 or dirty6 reports a change; dirty4 is not
      // tested because dirty5 contains it.
      if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378 && (0x12492493 & dirty2) == 306783378
            && (0x12492493 & dirty3) == 306783378 && (0x12492493 & dirty5) == 306783378) {
         shouldRun = false;
         if ((dirty6 & 0x93) != 146) {
            shouldRun = true;
         }
      } else {
         shouldRun = true;
      }
      // The force bit from dirty is passed along with the computed decision, so the composer can
      // still demand execution when no parameter changed.
      if (composer.shouldExecute(dirty & 1, shouldRun)) {
         // Default values for parameters flagged in the defaults masks
         if (eventKeyDefault != 0) {
            resolvedEventKey = null;
         }
         if (sourceDefault != 0) {
            resolvedSource = null;
         }
         if (optionalHeaderDefault != 0) {
            resolvedOptionalHeader = null;
         }
         if (recentsDefault != 0) {
            // Using EmptyLists.EMPTY rather than null for omitted lists keeps later calls such as
            // resolvedResults.isEmpty() valid.
            resolvedRecents = EmptyLists.EMPTY;
         }
         if (compactDefault != 0) {
            compactMode = false;
         }
         if (itemVisibleDefault != 0) {
            // The default onItemVisible action is created once and stored in the composer, so
            // later passes reuse the same instance and do not register as a changed lambda.
            Object remembered = composer.rememberedValue();
            if (remembered == RememberSentinel.EMPTY) {
               ItemActionLambda defaultAction;
               remembered = defaultAction = new ItemActionLambda(7);
               composer.updateRememberedValue(defaultAction);
            }
            resolvedItemVisible = (ItemAction) remembered;
         }
         if (suggestionsDefault != 0) {
            resolvedSuggestions = EmptyLists.EMPTY;
         }
         if (resultsDefault != 0) {
            resolvedResults = EmptyLists.EMPTY;
         }
         if (pinnedDefault != 0) {
            resolvedPinnedClick = null;
         }
         if (archivedDefault != 0) {
            resolvedArchivedClick = null;
         }
         if (bannerDefault != 0) {
            resolvedBanner = null;
         }
         if (Tracing.isTraceInProgress()) {
            Tracing.traceEventStart(-1989761003);
         }
         CompositionLocalKey sessionKey = SessionLocals.USER_SESSION;
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         // The user session is read from composition locals through the composer implementation.
         // The cast assumes composer is a UiComposerImpl.
         UserSession session = (UserSession) CompositionLocals.read(sessionKey, UiComposerImpl.localsOf(composerImpl));
         boolean trackingEnabled = ScrollTrackingGate.isEnabled(session);
         // Each branch opens a replace group with its own key and closes it with the shared
         // endGroup below, so the composer can tell which branch ran. When the gate is off,
         // tracking is set up with ScrollTracking.track; when on, it is attached through the list
         // modifier further down.
         if (!trackingEnabled) {
            composer.startReplaceGroup(-658876601);
            trackingEnabled = false;
            ScrollTracking.track(state, composer, 228013090, dirty & 0xe | 0x30);
         } else {
            composer.startReplaceGroup(-658796838);
         }
         UiComposerImpl.endGroup(composerImpl, false);
         // Load-more is observed only while resolvedResults is empty; with results present, an
         // empty replace group is opened instead.
         if (resolvedResults.isEmpty()) {
            composer.startReplaceGroup(-658564059);
            // Tests the onLoadMore slot in dirty1 (bits 22–24) for the changed value 8388608, so
            // the wrapping lambda is rebuilt only when onLoadMore changes or nothing is remembered
            // yet.
            int loadMoreChanged = (0x1c00000 & dirty1) == 8388608 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (loadMoreChanged != 0 || remembered == RememberSentinel.EMPTY) {
               remembered = new InvokingLambda(onLoadMore, 70);
               composer.updateRememberedValue(remembered);
            }
            // dirty & 0xe forwards just the change bits of state to the effect.
            ScrollEndEffect.observe(state, composer, (Function0) remembered, 0, dirty & 0xe, 1);
         } else {
            composer.startReplaceGroup(-658513126);
         }
         UiComposerImpl.endGroup(composerImpl, false);
         // The LinkedHashSet is created on the first pass only and then kept by the composer, so
         // the same set instance persists across passes and keeps insertion order.
         Object rememberedSet = composer.rememberedValue();
         Object empty = RememberSentinel.EMPTY;
         if (rememberedSet == empty) {
            rememberedSet = new LinkedHashSet<>();
            composer.updateRememberedValue(rememberedSet);
         }
         java.util.Set seenKeys = (java.util.Set) rememberedSet;
         StylesRenderer titleStyle;
         // With emphasizeTitles set, the title typography is used at medium weight; otherwise the
         // plain body style is used. Each choice sits in its own replace group.
         if (emphasizeTitles) {
            composer.startReplaceGroup(-658383763);
            titleStyle = StylesRenderer.withWeight(ThemeProvider.typography(composer).title, TextWeights.MEDIUM);
         } else {
            composer.startReplaceGroup(-658302202);
            titleStyle = ThemeProvider.typography(composer).body;
         }
         UiComposerImpl.endGroup(composerImpl, false);
         int expandChatsBits = dirty5 & 0x70;
         int chatsBits;
         // The chat list is recomputed when the chats slot is 256 (changed), when the expandChats
         // slot in dirty5 is 32 (changed), or on the first pass.
         int chatsInvalid = ((chatsBits = dirty & 0x380) == 256 ? 1 : 0) | (expandChatsBits == 32 ? 1 : 0);
         Object rememberedChats = composer.rememberedValue();
         if (chatsInvalid != 0 || rememberedChats == empty) {
            rememberedChats = currentChats;
            if (!expandChats) {
               // Only the first three chats are shown unless expanded
               rememberedChats = ImmutableListFactory.copyOf(CollectionsHelper.take(chats, 3));
            }
            // Stored either the full chats list or a copy of at most its first three entries. For
            // example, five chats with expandChats false leave three visible.
            composer.updateRememberedValue(rememberedChats);
         }
         SubListableList visibleChats = (SubListableList) rememberedChats;
         UiModifier listModifier;
         // Only when the session gate is on does the list modifier add the scroll-tracking
         // modifier to the fill modifier; both branches end their replace group before continuing.
         if (trackingEnabled) {
            composer.startReplaceGroup(-657835497);
            listModifier = ModifierChain.combine(ContentModifiers.fillContent(UiModifier.EMPTY),
                  ScrollTracking.modifier(state, composer, 228013090, dirty & 0xe | 0x30), null);
            UiComposerImpl.endGroup(composerImpl, false);
         } else {
            composer.startReplaceGroup(-1129589633);
            UiComposerImpl.endGroup(composerImpl, false);
            listModifier = ContentModifiers.fillContent(UiModifier.EMPTY);
         }
         // horizontalPadding fills the first and third positions, and the other two are zero.
         ContentPadding contentPadding = new ContentPadding(horizontalPadding, 0.0F, horizontalPadding, 0.0F);
         // True when any parameter slot reports the changed value or the composer sees a new
         // session, seen-key set, title style or visible chat list. The non-short-circuiting |
         // makes every composer.changed call here run on each pass, whatever the earlier terms
         // gave.
         boolean invalid = chatsBits == 256 | ((0x70000 & dirty3) == 131072 | (0x380000 & dirty1) == 1048576
               | composer.changedInstance(session) | (dirty6 & 0x70) == 32 | composer.changedInstance(seenKeys)
               | ((dirty2 & 0xe) == 4 ? true : alwaysFalse) | (dirty2 & 0x70) == 32 | (dirty5 & 0x380) == 256
               | (0x70000 & dirty1) == 131072 | (dirty6 & 0x380) == 256 | (0x1c00000 & dirty2) == 8388608
               | (0x70000000 & dirty) == 536870912 | (0xe000000 & dirty) == 67108864 | composer.changed(titleStyle)
               | (dirty1 & 0xe) == 4 | (dirty1 & 0x70) == 32 | (dirty1 & 0x380) == 256 | (dirty & 0x70) == 32
               | (dirty2 & 0x380) == 256 | (dirty1 & 0x1c00) == 2048 | (0x380000 & dirty3) == 1048576
               | (0xe000 & dirty1) == 16384 | (0x70000000 & dirty3) == 536870912 | (0xe000000 & dirty3) == 67108864
               | (dirty3 & 0x1c00) == 2048 | (0x70000000 & dirty1) == 536870912 | (0xe000000 & dirty1) == 67108864
               | (0x70000000 & dirty2) == 536870912 | (0x1c00000 & dirty3) == 8388608 | (0x380000 & dirty) == 1048576
               | (0x1c00000 & dirty) == 8388608 | (dirty2 & 0x1c00) == 2048 | (dirty5 & 0xe) == 4)
               | composer.changed(visibleChats) | (dirty & 0x1c00) == 2048 | (0x70000 & dirty) == 131072
               | (0xe000 & dirty) == 16384 | expandChatsBits == 32 | (0xe000 & dirty2) == 16384
               | (0x70000000 & dirty5) == 536870912 | (0xe000 & dirty3) == 16384 | (dirty3 & 0xe) == 4
               | (0x380000 & dirty2) == 1048576 | (0x70000 & dirty2) == 131072 | (0x1c00000 & dirty5) == 8388608
               | (0x1c00000 & dirty1) == 8388608 | (dirty3 & 0x380) == 256 | (0xe000 & dirty5) == 16384
               | (dirty5 & 0x1c00) == 2048 | (0x70000 & dirty5) == 131072 | (0x380000 & dirty5) == 1048576
               | (dirty3 & 0x70) == 32 | (0xe000000 & dirty5) == 67108864
               | ((dirty6 & 0xe) == 4 ? true : alsoFalse);
         Object content = composer.rememberedValue();
         // The content lambda captures every resolved value, so it is rebuilt whenever any input
         // changes; otherwise the remembered instance is handed to the list again.
         if (invalid || content == empty) {
            content = new DiscoveryListContent(titleStyle, captionHandler, actionHandler, sectionType, resolvedEventKey,
                  resolvedSource, session, query, queryId, seenKeys, onRefreshClick, onRetryClick, onSeeAllClick,
                  onDismiss, onTitleClick, onChatOpen, onEmptyClick, onLoadMore, onSearchSubmit, onFilterChange,
                  onItemSelect, resolvedArchivedClick, resolvedPinnedClick, onProfileClick, onShowMoreClick,
                  onItemLongPress, onBadgeClick, onItemClick, onChatClose, resolvedItemVisible, sectionRenderer,
                  footerRenderer, itemRenderer, resolvedOptionalHeader, headerContent, loadingContent, emptyContent,
                  resolvedBanner, groups, people, chats, visibleChats, resolvedResults, resolvedRecents,
                  resolvedSuggestions, horizontalPadding, highlightColor, showLiveChats, showGroups, expandChats,
                  compactMode, isLoading, emphasizeTitles, isRefreshing, hasMore);
            composer.updateRememberedValue(content);
         }
         // dirty << 6 & 0x380 moves the state bits from bits 1–3 into bits 7–9 of the callee's
         // changed word. For example, a changed state gives 4 << 6 = 256.
         LazyColumns.lazyColumn(contentPadding, state, composer, listModifier, "barcelona-search-discovery-content",
               (Function1) content, dirty << 6 & 0x380);
         // Called on every executed pass, after the list call returns; it is not called when the
         // body is skipped.
         onComposed.invoke();
         if (Tracing.isTraceInProgress()) {
            Tracing.traceEventEnd(-1786185755);
         }
      } else {
         // Nothing changed and no force was requested, so the previously composed output is kept
         // as it is.
         composer.skipToGroupEnd();
      }
      // A non-null scope means this call may be re-run. The block stores the resolved arguments
      // together with the original changed and defaults words, so a re-run applies the same
      // defaults again.
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new DiscoveryRestartLambda(state, captionHandler, actionHandler, sectionType,
               resolvedEventKey, resolvedSource, query, queryId, onRefreshClick, onRetryClick, onLoadMore,
               onSeeAllClick, onTitleClick, onChatOpen, onComposed, onDismiss, onEmptyClick, onItemSelect,
               onSearchSubmit, onFilterChange, onItemClick, onItemLongPress, onBadgeClick, onShowMoreClick,
               onChatClose, onProfileClick, resolvedItemVisible, resolvedPinnedClick, resolvedArchivedClick,
               itemRenderer, sectionRenderer, footerRenderer, headerContent, resolvedOptionalHeader, emptyContent,
               loadingContent, resolvedBanner, people, chats, groups, resolvedRecents, resolvedSuggestions,
               resolvedResults, horizontalPadding, changed, changed1, changed2, changed3, changed4, changed5,
               defaults, defaults1, highlightColor, isLoading, hasMore, emphasizeTitles, isRefreshing, showLiveChats,
               showGroups, expandChats, compactMode);
      }
   }

   /**
    * Draws a separator padded by TdsSpacing.space4; modifier is optional and is marked by bit 0 of
    * defaults.
    */
   public static final void renderSpacer(UiComposer composer, UiModifier modifier, int changed, int defaults) {
      UiModifier resolvedModifier = modifier;
      composer.startRestartGroup(-402694547);
      int modifierDefault = defaults & 1;
      int dirty;
      // An omitted modifier gets slot value 6, so it never counts as changed.
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = (composer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      // (dirty & 3) != 2 runs the body when the force bit is set or the modifier slot is not the
      // plain unchanged value 2.
      if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
         if (modifierDefault != 0) {
            resolvedModifier = UiModifier.EMPTY;
         }
         if (Tracing.isTraceInProgress()) {
            Tracing.traceEventStart(952400485);
         }
         Separators.separator(composer, ComposablePaddings.padding(composer, resolvedModifier, TdsSpacing.space4, 0.0F, 0.0F, 6));
         if (Tracing.isTraceInProgress()) {
            Tracing.traceEventEnd(-1422151550);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Captures the modifier actually used plus the original changed and defaults words for a
         // re-run.
         scope.updateBlock = new ModifierRestartLambda(resolvedModifier, changed, defaults, 2);
      }
   }

   /**
    * Renders one line of title text: text uses slot 0, style slot 1, and modifier slot 2, which
    * bit 4 of defaults marks as optional.
    */
   public static final void renderTitle(UiComposer composer, UiModifier modifier, StylesRenderer style, String text,
         int changed, int defaults) {
      UiModifier resolvedModifier = modifier;
      composer.startRestartGroup(-327389543);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(style) ? 32 : 16;
      }
      int modifierDefault = defaults & 4;
      // When the modifier is omitted, its slot (bits 7–9) is set to 0x180, the defaulted value.
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= composer.changed(modifier) ? 256 : 128;
      }
      // 0x93 covers the force bit and the low bit of the three slots. The value 146 (0x92) means
      // no force and all three unchanged, and only then is the body skipped.
      if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
         if (modifierDefault != 0) {
            resolvedModifier = UiModifier.EMPTY;
         }
         if (Tracing.isTraceInProgress()) {
            Tracing.traceEventStart(626564262);
         }
         long textColor = ThemeProvider.colors(composer).titleText;
         // The modifier is extended to fill the maximum width, and Float.NaN and 36 are passed as
         // the minimum sizes.
         UiModifier sizedModifier = Sizing.defaultMinSize(resolvedModifier.then(Sizing.FILL_MAX_WIDTH), Float.NaN, 36.0F);
         float space4 = TdsSpacing.space4;
         // Padding is space4 on the first three sides and space1 on the last. dirty & 0xe forwards
         // the text bits, and dirty << 9 & 0xe000 moves the style slot (bits 4–6) to bits 13–15.
         // For example, a changed style gives 32 << 9 = 16384.
         TdsText.text(null, composer, PaddingModifiers.padding(sizedModifier, space4, space4, space4, TdsSpacing.space1), style,
               null, null, null, text, null, 0, 0, 0, 0, dirty & 0xe, dirty << 9 & 0xe000, 49144, textColor, 0L, 0L,
               false);
         if (Tracing.isTraceInProgress()) {
            Tracing.traceEventEnd(-124960904);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Uses resolvedModifier, so a re-run passes UiModifier.EMPTY when the modifier was
         // defaulted.
         scope.updateBlock = new TitleRestartLambda(resolvedModifier, style, text, changed, defaults);
      }
   }

   /**
    * Lays out a clickable row with a label and a chevron icon by driving the composer's node
    * operations directly; onClick uses slot 0 and modifier slot 1.
    */
   public static final void renderShowMoreButton(UiComposer composer, UiModifier modifier, Function0 onClick, int changed) {
      composer.startRestartGroup(544551936);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(modifier) ? 32 : 16;
      }
      // (dirty & 0x13) != 18 runs the body unless force is off and both slots are unchanged (2 +
      // 16).
      if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
         if (Tracing.isTraceInProgress()) {
            Tracing.traceEventStart(-1214883287);
         }
         float space4 = TdsSpacing.space4;
         float space1 = TdsSpacing.space1;
         // Padding is applied before clickable, so the padded area is part of the touch target;
         // the row is enabled and calls onClick.
         UiModifier paddedModifier = PaddingModifiers.padding(modifier, space4, space1, 0.0F, TdsSpacing.space5);
         UiModifier clickableModifier = Clickables.clickable(InteractionKinds.HIGHLIGHT, null, paddedModifier,
               new ClickRole(0), null, onClick, true);
         VerticalAlignment alignment = Alignments.TOP;
         // Children are spaced by space1 and aligned to the top.
         LayoutPolicy policy = RowLayouts.measurePolicy(Arrangements.spacedBy(space1), composer, alignment, 48);
         long keyHash = CompositeKeys.currentHash(composer);
         // Folds the 64-bit key hash into an int by XOR-ing its two halves. For example,
         // 0x0000000100000002 gives 1 ^ 2 = 3.
         int keyHashValue = (int) (keyHash ^ keyHash >>> 32);
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         LocalMap locals = UiComposerImpl.localsOf(composerImpl);
         UiModifier materialized = ModifierMaterializer.materialize(composer, clickableModifier);
         Function0 nodeFactory = NodeOps.CONSTRUCTOR;
         // A node cannot be emitted without an applier, so this path throws instead of continuing.
         if (composerImpl.applier == null) {
            CompositeKeys.invalidApplier();
            throw Failures.createAndThrow();
         }
         // startReusableNode must come before the node is created or reused, and the NodeUpdater
         // calls must follow, since they act on that current node.
         composer.startReusableNode();
         // While inserting, a new node is built with the factory; otherwise the existing node from
         // the earlier pass is reused.
         if (composerImpl.inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }
         // Measure policy, locals, key hash and modifier are written to the node in this order
         // before any child content is emitted.
         NodeUpdater.set(composer, policy, NodeOps.SET_MEASURE_POLICY);
         NodeUpdater.set(composer, locals, NodeOps.SET_LOCALS);
         NodeUpdater.set(composer, keyHashValue, NodeOps.SET_KEY_HASH);
         NodeUpdater.apply(composer, NodeOps.APPLY_KEY_HASH);
         NodeUpdater.set(composer, materialized, NodeOps.SET_MODIFIER);
         // The label comes from a string resource and uses body typography with the body text
         // color.
         String label = StringResources.get(composer, 2131956492);
         long labelColor = ThemeProvider.colors(composer).bodyText;
         TdsText.text(null, composer, null, ThemeProvider.typography(composer).body, null, null, null, label, null, 0, 0,
               0, 0, 0, 0, 49146, labelColor, 0L, 0L, false);
         // The chevron drawable is sized to space4 and tinted with the theme icon color.
         IconPainter chevron = Painters.painterResource(composer, R.drawable.threads_icons_cotton_chevron_down_filled_24, 0,
               2, false);
         long iconTint = ThemeProvider.colors(composer).iconTint;
         TdsIcon.icon(composer, Sizing.size(UiModifier.EMPTY, space4), chevron, null, null, 8, 50, iconTint, false);
         // endGroup with true closes the node opened by startReusableNode, so the label and icon
         // become its children.
         UiComposerImpl.endGroup(composerImpl, true);
         if (Tracing.isTraceInProgress()) {
            Tracing.traceEventEnd(-377221142);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if (scope != null) {
         // Stores the modifier and onClick unchanged, plus the original changed word, for a
         // re-run.
         scope.updateBlock = new ClickRestartLambda(modifier, onClick, changed, 8);
      }
   }

   /**
    * headerStyle styles the header, liveChats feeds the carousel, and the three callbacks are
    * passed to the carousel lambda.
    */
   public static final void addLiveChatsSections(StylesRenderer headerStyle, SectionListBuilder builder,
         Function0 primaryAction, Function0 secondaryAction, Function1 onChatSelected, SubListableList liveChats) {
      // An empty liveChats list adds nothing, so the header, carousel and divider appear together
      // or not at all.
      if (!liveChats.isEmpty()) {
         // Each entry uses one fixed string for all three identifying arguments, so the entries
         // stay the same across rebuilds of the list.
         builder.item("live_chats_header", "live_chats_header", "live_chats_header",
               ComposableLambdas.create(new StyleLambda(headerStyle, 29), -1819745884));
         builder.item("live_chats_carousel", "live_chats_carousel", "live_chats_carousel",
               ComposableLambdas.create(new CarouselLambda(5, liveChats, onChatSelected, secondaryAction, primaryAction),
                     -625187699));
         // The end divider uses a shared constant lambda instead of a new one per call.
         builder.item("live_chats_end_divider", "live_chats_end_divider", "live_chats_end_divider",
               DividerLambdas.END_DIVIDER);
      }
   }
}
