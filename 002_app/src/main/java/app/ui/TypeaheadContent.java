/*
 * Compose UI for a typeahead search: a tile with a set height and a lazy result list. Each
 * function combines the caller's changed masks with fresh comparisons from the composer into dirty
 * masks. It skips its body when every tracked argument is known to be unchanged; otherwise it
 * emits its content and registers a restart lambda that holds the same arguments.
 * TypeaheadLazyList reads the user session and two config flags, keeps a load-more callback and a
 * TypeaheadListBuilder in remembered slots, and hands the builder to ContentContainer as the
 * list's content function.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class TypeaheadContent {
   /**
    * Shared instance that TypeaheadLoadingSpinner uses when its isLoadingMore flag is set.
    */
   public static final TypeaheadDefaultParams defaultParams = new TypeaheadDefaultParams();

   /**
    * Draws a box from the scope's box modifier, with height passed to PaddingModifiers.padding and
    * the box tied to stateHolder; height falls back to 56 when bit 2 of defaults is set.
    */
   public static final void TypeaheadTile(BoxLayoutScope scope, UiComposer composer, MutableStateHolder3 stateHolder, float height, int changed, int defaults) {
      ArgChecks.requireNonNullValue(stateHolder);
      composer.startRestartGroup(-872299611);
      // Each parameter takes a group of bits in the changed mask.
      int dirty;
      // For each argument, the low two bits of its slot are zero when the caller does not know
      // whether it changed. The composer is then asked, and the slot gets 4 (changed) or 2 (same),
      // shifted into place: 4/2 for scope, 32/16 for stateHolder, 256/128 for height.
      if ((changed & 6) == 0) {
         int scopeFlag;
         if (composer.changed(scope)) {
            scopeFlag = 4;
         } else {
            scopeFlag = 2;
         }

         dirty = scopeFlag | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         boolean stateChanged;
         // Bit 64 of changed selects an instance comparison instead of the equality comparison for
         // stateHolder.
         if ((changed & 64) == 0) {
            stateChanged = composer.changed(stateHolder);
         } else {
            stateChanged = composer.changedInstance(stateHolder);
         }

         if (stateChanged) {
            dirty |= 32;
         } else {
            dirty |= 16;
         }
      }

      if ((changed & 384) == 0) {
         int heightFlag;
         // A defaulted height is marked unchanged without asking the composer, because the
         // constant below replaces it.
         if ((defaults & 2) == 0) {
            boolean heightChanged = composer.changed(height);
            heightFlag = 256;
            if (!heightChanged) {
               heightFlag = 128;
            }
         } else {
            heightFlag = 128;
         }

         dirty |= heightFlag;
      }

      // 147 keeps bit 0 and the same bits of the three slots, and the body can be skipped only
      // when the result is exactly 146: all three unchanged and not forced. Example: a changed
      // stateHolder sets 32 instead of 16, giving 130, so the body runs.
      if (composer.shouldRecompose(dirty & 1, (dirty & 147) != 146)) {
         composer.startDefaults();
         // When bit 0 of changed is set and the defaults are still valid, the default block is
         // skipped and the caller's height is kept; otherwise a requested default writes 56 into
         // height before it is used.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
         } else if ((defaults & 2) != 0) {
            height = 56.0F;
         }

         composer.endDefaults();
         if (UiTracing.isTraceInProgress()) {
            UiTracing.traceEventStart(952723333);
         }

         // The density is read through ComposeThemeHelper and passed, together with 32, into a
         // composed modifier stacked on the scope's box modifier.
         LayoutModifier modifier = scope.boxModifier(LayoutModifier.EMPTY);
         DensityValue density = ComposeThemeHelper.getDensity(composer);
         LayoutRenderer.renderBox(composer, TdsMeasurePolicies.withState(PaddingModifiers.padding(ComposedModifiers.composed(new DensityModifierLambda(density, 32), modifier), height), stateHolder));
         if (UiTracing.isTraceInProgress()) {
            UiTracing.traceEventEnd(1280841535);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when there is no scope to restart; otherwise the stored
      // lambda holds the same arguments, including the caller's changed and defaults rather than
      // the computed dirty mask.
      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         scopeUpdate.block = new ComposableRestartLambda(scope, stateHolder, height, changed, defaults, 4);
      }

   }

   /**
    * searchModel and informFooter are not passed to checkIndex, and a null searchModel is handled
    * by TypeaheadListBuilder, which then leaves out the inform message.
    */
   public static final void TypeaheadLazyList(LazyListState state, UiComposer composer, MutableStateHolder3 stateHolder, SearchStatus status, SearchModel searchModel, String query, String informHeader, String informFooter, Function0 secondaryAction, Function0 onLoadMore, Function0 onRetry, Function1 onResultClick, Function1 onResultAction, Function1 onToolSelection, ContentSlot infoIdProvider, ContentSlot resultRowPadding, ContentSlot sessionId, ContentSlot topContentPadding, ContentSlot bottomContentPadding, Function3 viewContent, Function3 veItemProducer, SubListableList results, float spacing, int changed0, int changed1, int changed2, boolean isEndReached, boolean isFirstPage, boolean showSpinner, boolean highlighted, boolean informShown, boolean showSeparator) {
      ArgChecks.checkIndex(results, 1);
      ArgChecks.checkIndex(status, 2);
      ArgChecks.checkIndex(infoIdProvider, 3);
      ArgChecks.checkIndex(resultRowPadding, 4);
      ArgChecks.checkIndex(sessionId, 7);
      ArgChecks.checkIndex(veItemProducer, 8);
      ArgChecks.checkIndex(onResultClick, 9);
      ArgChecks.checkIndex(onResultAction, 10);
      ArgChecks.checkIndex(secondaryAction, 11);
      ArgChecks.checkIndex(onToolSelection, 12);
      ArgChecks.checkIndex(onLoadMore, 13);
      ArgChecks.checkIndex(onRetry, 14);
      ArgChecks.checkIndex(query, 21);
      ArgChecks.checkIndex(informHeader, 22);
      ArgChecks.checkIndex(topContentPadding, 26);
      ArgChecks.checkIndex(bottomContentPadding, 27);
      composer.startRestartGroup(-932168222);
      // Each parameter takes a group of bits in the changed masks.
      int dirty0;
      // dirty0 tracks state, results, status (compared by ordinal), infoIdProvider,
      // resultRowPadding, viewContent, stateHolder, sessionId, veItemProducer and onResultClick in
      // 3-bit slots starting at bit 1; function and slot arguments are compared by instance, the
      // rest by equality.
      if ((changed0 & 6) == 0) {
         if (composer.changed(state)) {
            dirty0 = changed0 | 4;
         } else {
            dirty0 = changed0 | 2;
         }
      } else {
         dirty0 = changed0;
      }

      if ((changed0 & 48) == 0) {
         if (composer.changed(results)) {
            dirty0 |= 32;
         } else {
            dirty0 |= 16;
         }
      }

      int unchangedFlag = 128;
      if ((changed0 & 384) == 0) {
         if (composer.changed(status.ordinal())) {
            dirty0 |= 256;
         } else {
            dirty0 |= 128;
         }
      }

      if ((changed0 & 3072) == 0) {
         if (composer.changedInstance(infoIdProvider)) {
            dirty0 |= 2048;
         } else {
            dirty0 |= 1024;
         }
      }

      if ((changed0 & 24576) == 0) {
         if (composer.changedInstance(resultRowPadding)) {
            dirty0 |= 16384;
         } else {
            dirty0 |= 8192;
         }
      }

      if ((changed0 & 196608) == 0) {
         if (composer.changedInstance(viewContent)) {
            dirty0 |= 131072;
         } else {
            dirty0 |= 65536;
         }
      }

      if ((changed0 & 1572864) == 0) {
         boolean stateChanged;
         if ((changed0 & 2097152) == 0) {
            stateChanged = composer.changed(stateHolder);
         } else {
            stateChanged = composer.changedInstance(stateHolder);
         }

         if (stateChanged) {
            dirty0 |= 1048576;
         } else {
            dirty0 |= 524288;
         }
      }

      if ((changed0 & 12582912) == 0) {
         if (composer.changedInstance(sessionId)) {
            dirty0 |= 8388608;
         } else {
            dirty0 |= 4194304;
         }
      }

      if ((changed0 & 100663296) == 0) {
         if (composer.changedInstance(veItemProducer)) {
            dirty0 |= 67108864;
         } else {
            dirty0 |= 33554432;
         }
      }

      if ((changed0 & 805306368) == 0) {
         if (composer.changedInstance(onResultClick)) {
            dirty0 |= 536870912;
         } else {
            dirty0 |= 268435456;
         }
      }

      int dirty1;
      // dirty1 holds onResultAction, then leaves bits 4 to 6 empty, then onToolSelection,
      // onLoadMore, onRetry, isEndReached, isFirstPage, showSpinner, highlighted and searchModel;
      // secondaryAction is not compared at all.
      if ((changed1 & 6) == 0) {
         if (composer.changedInstance(onResultAction)) {
            dirty1 = changed1 | 4;
         } else {
            dirty1 = changed1 | 2;
         }
      } else {
         dirty1 = changed1;
      }

      if ((changed1 & 384) == 0) {
         if (composer.changedInstance(onToolSelection)) {
            dirty1 |= 256;
         } else {
            dirty1 |= 128;
         }
      }

      if ((changed1 & 3072) == 0) {
         if (composer.changedInstance(onLoadMore)) {
            dirty1 |= 2048;
         } else {
            dirty1 |= 1024;
         }
      }

      if ((changed1 & 24576) == 0) {
         if (composer.changedInstance(onRetry)) {
            dirty1 |= 16384;
         } else {
            dirty1 |= 8192;
         }
      }

      if ((changed1 & 196608) == 0) {
         if (composer.changed(isEndReached)) {
            dirty1 |= 131072;
         } else {
            dirty1 |= 65536;
         }
      }

      if ((changed1 & 1572864) == 0) {
         if (composer.changed(isFirstPage)) {
            dirty1 |= 1048576;
         } else {
            dirty1 |= 524288;
         }
      }

      if ((changed1 & 12582912) == 0) {
         if (composer.changed(showSpinner)) {
            dirty1 |= 8388608;
         } else {
            dirty1 |= 4194304;
         }
      }

      if ((changed1 & 100663296) == 0) {
         if (composer.changed(highlighted)) {
            dirty1 |= 67108864;
         } else {
            dirty1 |= 33554432;
         }
      }

      if ((changed1 & 805306368) == 0) {
         if (composer.changedInstance(searchModel)) {
            dirty1 |= 536870912;
         } else {
            dirty1 |= 268435456;
         }
      }

      int dirty2;
      // dirty2 holds informShown, query, informHeader, informFooter, showSeparator, spacing,
      // topContentPadding and bottomContentPadding.
      if ((changed2 & 6) == 0) {
         if (composer.changed(informShown)) {
            dirty2 = changed2 | 4;
         } else {
            dirty2 = changed2 | 2;
         }
      } else {
         dirty2 = changed2;
      }

      if ((changed2 & 48) == 0) {
         if (composer.changed(query)) {
            dirty2 |= 32;
         } else {
            dirty2 |= 16;
         }
      }

      if ((changed2 & 384) == 0) {
         if (composer.changed(informHeader)) {
            dirty2 |= 256;
         } else {
            dirty2 |= unchangedFlag;
         }
      }

      if ((changed2 & 3072) == 0) {
         if (composer.changed(informFooter)) {
            dirty2 |= 2048;
         } else {
            dirty2 |= 1024;
         }
      }

      if ((changed2 & 24576) == 0) {
         if (composer.changed(showSeparator)) {
            dirty2 |= 16384;
         } else {
            dirty2 |= 8192;
         }
      }

      if ((changed2 & 196608) == 0) {
         if (composer.changed(spacing)) {
            dirty2 |= 131072;
         } else {
            dirty2 |= 65536;
         }
      }

      if ((changed2 & 1572864) == 0) {
         if (composer.changedInstance(topContentPadding)) {
            dirty2 |= 1048576;
         } else {
            dirty2 |= 524288;
         }
      }

      if ((changed2 & 12582912) == 0) {
         if (composer.changedInstance(bottomContentPadding)) {
            dirty2 |= 8388608;
         } else {
            dirty2 |= 4194304;
         }
      }

      boolean noChange = false;
      // Skipping is only possible when every parameter is known to be unchanged.
      boolean shouldRun;
      // Each constant is the pattern of same bits for the filled slots, and each mask also keeps
      // bit 0: ten slots in dirty0, nine in dirty1 (its mask leaves out bit 4 of the empty slot)
      // and eight in dirty2. Any changed or unknown slot, or a set bit 0, makes a value differ,
      // and shouldRun becomes true.
      if ((dirty0 & 306783379) == 306783378 && (306783363 & dirty1) == 306783362) {
         shouldRun = false;
         if ((4793491 & dirty2) != 4793490) {
            shouldRun = true;
         }
      } else {
         shouldRun = true;
      }

      if (composer.shouldRecompose(dirty0 & 1, shouldRun)) {
         if (UiTracing.isTraceInProgress()) {
            UiTracing.traceEventStart(1069355667);
         }

         LocalKey sessionKey = SessionLocals.USER_SESSION;
         UiComposerImpl composerImpl = (UiComposerImpl)composer;
         // The session is read from the composition locals under USER_SESSION, and the gate and
         // both config flags are read from it each time the body runs.
         UserSession session = (UserSession)LocalReader.read(sessionKey, UiComposerImpl.currentLocals(composerImpl));
         boolean gateEnabled = FeatureGate.isEnabled(session);
         boolean loadingMoreEnabled = ((MobileConfigUnsafeContext)MobileConfigProvider.get(session, false)).As7(36330488408927088L);
         boolean endOfListEnabled = ((MobileConfigUnsafeContext)MobileConfigProvider.get(session, false)).As7(36330488408992625L);
         // The two branches open groups with different keys, so flipping the gate replaces the
         // whole group instead of reusing the other branch's slots; the single endGroup below
         // closes whichever group was opened.
         if (gateEnabled) {
            composer.startReplaceableGroup(1036761284);
            // dirty0 & 14 forwards state's slot bits to renderFeed, with 48 added for the
            // following slot.
            FeedStateReader.renderFeed(state, composer, 228013090, dirty0 & 14 | 48);
         } else {
            composer.startReplaceableGroup(1036849696);
         }

         UiComposerImpl.endGroup(composerImpl, false);
         // Bits 10 to 12 of dirty1 are onLoadMore's slot, and 2048 there means it changed; the
         // wrapper is rebuilt in that case or when the slot is still empty, and reused otherwise.
         int loadMoreDirty = dirty1 & 7168;
         boolean loadMoreChanged = loadMoreDirty == 2048;
         Object remembered = composer.rememberedValue();
         if (loadMoreChanged || remembered == RememberSentinel.EMPTY) {
            remembered = new CallbackWrapper(onLoadMore, 29);
            composer.updateRememberedValue(remembered);
         }

         Function0 loadMoreCallback = (Function0)remembered;
         int stateDirty = dirty0 & 14;
         LazyListRenderer2.render(state, composer, loadMoreCallback, 0, stateDirty, 1);
         LayoutModifier listModifier;
         if (gateEnabled) {
            composer.startReplaceableGroup(1037032503);
            listModifier = ModifierPadding.combine(PaddingModifiers.paddingFromBaseline(LayoutModifier.EMPTY, spacing), FeedStateReader.feedModifier(state, composer, 228013090, stateDirty | 48), null);
            UiComposerImpl.endGroup(composerImpl, false);
         } else {
            composer.startReplaceableGroup(1834578710);
            UiComposerImpl.endGroup(composerImpl, false);
            listModifier = PaddingModifiers.paddingVertical(LayoutModifier.EMPTY, spacing, 0.0F);
         }

         // The builder is rebuilt when any argument it holds is marked changed, when the instance
         // check on stateHolder finds a change, or when searchModel or either config flag differs
         // from the value stored for it. The non-short-circuit | keeps those three
         // composer.changed calls running on every pass. Example: a new query sets 32 in bits 4 to
         // 6 of dirty2, so (dirty2 & 112) == 32 holds and a fresh TypeaheadListBuilder is
         // remembered.
         boolean invalid = (3670016 & dirty2) == 1048576 | composer.changedInstance(searchModel) | (dirty1 & 896) == 256 | (dirty2 & 14) == 4
               | (dirty2 & 112) == 32 | (dirty2 & 896) == 256 | (dirty2 & 7168) == 2048 | (dirty0 & 112) == 32
               | (dirty0 & 896) == 256 | (57344 & dirty1) == 16384 | (458752 & dirty0) == 131072
               | ((3670016 & dirty0) == 1048576 || (2097152 & dirty0) != 0 && composer.changedInstance(stateHolder)) | (29360128 & dirty0) == 8388608
               | (1879048192 & dirty0) == 536870912 | (57344 & dirty2) == 16384 | (57344 & dirty0) == 16384
               | (dirty0 & 7168) == 2048 | (234881024 & dirty0) == 67108864 | (dirty1 & 14) == 4
               | (29360128 & dirty1) == 8388608 | (234881024 & dirty1) == 67108864 | composer.changed(loadingMoreEnabled)
               | (458752 & dirty1) == 131072 | (3670016 & dirty1) == 1048576 | composer.changed(endOfListEnabled) | loadMoreDirty == 2048
               | ((29360128 & dirty2) == 8388608 ? true : noChange);
         Object rememberedContent = composer.rememberedValue();
         if (invalid || rememberedContent == RememberSentinel.EMPTY) {
            rememberedContent = new TypeaheadListBuilder(stateHolder, status, searchModel, query, informHeader, informFooter, onRetry, onLoadMore, onToolSelection, onResultClick, onResultAction, topContentPadding, sessionId, resultRowPadding, infoIdProvider, bottomContentPadding, viewContent, veItemProducer, results, informShown, showSpinner, isEndReached, showSeparator, highlighted, loadingMoreEnabled, isFirstPage, endOfListEnabled);
            composer.updateRememberedValue(rememberedContent);
         }

         // dirty0 << 6 & 896 moves state's slot from bits 1 to 3 up to bits 7 to 9; for example, a
         // changed state gives 4, which shifts to 256.
         ContentContainer.container(null, null, null, state, composer, null, listModifier, null, "barcelona_search_typeahead", (Function1)rememberedContent, null, dirty0 << 6 & 896 | 6, 0, 2040, false, false);
         if (UiTracing.isTraceInProgress()) {
            UiTracing.traceEventEnd(415860692);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // Holds every argument together with the caller's original changed0, changed1 and
         // changed2.
         scopeUpdate.block = new TypeaheadLazyListRestartLambda(state, stateHolder, status, searchModel, query, informHeader, informFooter, secondaryAction, onLoadMore, onRetry, onResultClick, onResultAction, onToolSelection, infoIdProvider, resultRowPadding, sessionId, topContentPadding, bottomContentPadding, viewContent, veItemProducer, results, spacing, changed0, changed1, changed2, isEndReached, isFirstPage, showSpinner, highlighted, informShown, showSeparator);
      }

   }
}
