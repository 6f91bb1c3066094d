/*
 * Composes one list row whose kind is given by a RowType. A HatchRow draws a ThreadRowComposableKt
 * row with the session, viewModel and dismiss, retry and select callbacks. An ImageTagged row
 * renders by its source: an InboxItem becomes a thread row, and a SystemRow goes to the fallback
 * renderer. Any other row or source throws through unexpectedBranch. Callbacks tied to a source
 * are stored with the composer and rebuilt only when the callback or the source changes.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import X._0JM;
import X._0OS;
import X._0VN;
import X._0lp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageStateContent extends LambdaBase implements ColorPalette3 {
   public final Function1 onError;
   public final Function0 onFallback;
   public final Function1 onImageState;
   public final Function1 onRefresh;
   public final Function1 onSelect;
   public final ChatListProvider session;
   public final TimedMediaRef viewModel;
   public final Function0 onDismiss;
   public final Function0 onRetry;

   public ImageStateContent(final ChatListProvider session, final TimedMediaRef viewModel, final Function0 onDismiss, final Function0 onRetry, final Function0 onFallback, final Function1 onSelect, final Function1 onImageState, final Function1 onRefresh, final Function1 onError) {
      super(5);
      this.viewModel = viewModel;
      this.onRetry = onRetry;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.session = session;
      this.onImageState = onImageState;
      this.onRefresh = onRefresh;
      this.onError = onError;
      this.onFallback = onFallback;
   }

   @Override
   public final Object invoke(Object scope, Object indexArg, Object rowArg, Object composerArg, Object changedArg) {
      int index = CollectionUtils4.unboxInt(indexArg);
      RowType row = (RowType) rowArg;
      _0VN composer = (_0VN) composerArg;
      int changed = CollectionUtils4.unboxInt(changedArg);
      // flag is 1 or 0 and feeds the thread row, the fallback, both error branches and the trace
      // end.
      int flag = ComposerHelpers.checkParams(scope, row) ? 1 : 0;
      int dirty;
      // Scope (bits 6), index (0x30) and row (0x180) are each checked on the composer only when
      // the caller left that slot's bits at zero.
      if ((changed & 6) == 0) {
         dirty = ChangeTracker.changedValue(composer, scope) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeHelpers.intChangeFlag16(composer, index);
      }

      if ((changed & 0x180) == 0) {
         dirty |= FlagBits.toChangedFlag(ComposeChangeBits.changedInstance(composer, row, changed) ? 1 : 0);
      }

      if (CollectionUtils4.skipUnchanged(composer, dirty, ComposeChangeBits.isChangedBitsDifferent(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(-1933288447);
         }

         if (row.equals(HatchRow.INSTANCE)) {
            composer.EtM(-448417017);
            TimedMediaRef vm = this.viewModel;
            Function0 onDismiss = this.onDismiss;
            Function1 onSelect = this.onSelect;
            Function0 onRetry = this.onRetry;
            // dirty << 15 masked with 0x380000 moves the index bits from 0x70 into 0x380000; for
            // example, 0x20 becomes 0x100000.
            ThreadRowComposableKt.render(composer, null, this.session, vm, index, onDismiss, onRetry, onSelect, 0x380000 & dirty << 15, 16);
         } else {
            // Any row other than HatchRow must be ImageTagged; anything else throws with the key
            // shown.
            if (!(row instanceof ImageTagged)) {
               throw ComposeErrors.unexpectedBranch(composer, -448417180, flag != 0);
            }

            composer.EtM(-1015635006);
            Sourced source = ((ImageTagged) row).source;
            if (source instanceof InboxItem) {
               composer.EtM(-1015556297);
               InboxItem thread = (InboxItem) source;
               ImageUrl avatar = thread.avatarUrl;
               ImageUrl groupAvatarUrl = thread.thumbnailUrl;
               String title = thread.title;
               boolean isMuted = thread.muted;
               boolean isPinned = thread.pinned;
               boolean hasUnread = thread.unread;
               boolean isArchived = thread.archived;
               long lastTs = thread.timestamp;
               Preview previewInfo = thread.preview;
               SubListableList participants = thread.participants;
               _0OS companion = _0JM.A00;
               Function1 onImageState = this.onImageState;
               // The state callback is keyed on both onImageState and the source, so a different
               // InboxItem gets a fresh callback.
               boolean imageStateChanged = CollectionUtils4.changedEither(composer, onImageState, source);
               Object rememberedState = composer.EUR();
               Function1 stateCallback = (Function1) (imageStateChanged || rememberedState == EmptyMarker19.EMPTY ? ComposeLambdaFactory.createLambda(composer, onImageState, source, 40) : rememberedState);
               // The row modifier animates from _0lp.STARTED with the state callback, 0.0F and
               // 500L, and is then wrapped by CardMenuModifier.
               _0JM rowModifier = CardMenuModifier.create(ModifierChainHelper.animate(companion, _0lp.STARTED, stateCallback, 0.0F, 500L));
               Integer unreadCount = thread.badgeCount;
               Long lastActive = thread.lastActive;
               boolean showVoiceNote = thread.highlighted;
               Function1 onRefresh = this.onRefresh;
               boolean refreshChanged = CollectionUtils4.changedEither(composer, onRefresh, source);
               Object rememberedRefresh = composer.EUR();
               // The refresh and error callbacks use the same keying on callback and source, with
               // 58 and 59 passed to rememberCallback.
               Function0 refreshCallback = (Function0) (refreshChanged || rememberedRefresh == EmptyMarker19.EMPTY ? ComposerHelpers.rememberCallback(composer, onRefresh, source, 58) : rememberedRefresh);
               Function1 onError = this.onError;
               boolean errorChanged = CollectionUtils4.changedEither(composer, onError, source);
               Object rememberedError = composer.EUR();
               ThreadRowViewsKt.renderThreadRow(composer, rowModifier, previewInfo, avatar, groupAvatarUrl, unreadCount, lastActive, title, refreshCallback,
                     (Function0) (errorChanged || rememberedError == EmptyMarker19.EMPTY ? ComposerHelpers.rememberCallback(composer, onError, source, 59) : rememberedError), participants, null, flag,
                     flag, 131072, lastTs, isPinned, hasUnread, isMuted, isArchived, flag != 0, showVoiceNote);
            } else {
               // A source that is neither an InboxItem nor a SystemRow throws here.
               if (!(source instanceof SystemRow)) {
                  throw ComposeErrors.unexpectedBranch(composer, -448404416, flag != 0);
               }

               composer.EtM(-448357434);
               FallbackRendererKt.render(composer, this.onFallback, flag);
            }

            // Runs after both ImageTagged sources, not after the HatchRow branch.
            ImageUrlFactory.skipBoolean(composer, flag != 0);
         }

         if (ComposerHelpers.shouldTraceEnd(composer, flag != 0)) {
            ComposerTracing.traceEnd(256465273);
         }
      } else {
         composer.Erx();
      }

      return Unit.INSTANCE;
   }
}
