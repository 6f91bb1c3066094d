/*
 * Renders a FollowBundleView for one list item, using only fields captured at construction. When
 * the composer reports nothing relevant changed, it skips to the group end. Otherwise it takes one
 * of two branches, depending on whether the item is visible and FollowBundleGate is on, and reads
 * one flag in each branch. It remembers the action and dismiss callbacks, so each is rebuilt only
 * when its inputs change.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeFollowBundleLambda extends LambdaBase implements Function3 {
   public final ListItem9 listItem;
   public final UserSession userSession;
   public final String primaryId;
   public final MediaSource3 mediaSource;
   public final ContentSlot contentSlot;
   public final boolean enabled;
   public final ActionHandler15 actionHandler;
   public final String secondaryId;
   public final ActionDispatcher4 dispatcher;

   public ComposeFollowBundleLambda(ContentSlot contentSlot, ActionDispatcher4 dispatcher, ListItem9 listItem, ActionHandler15 actionHandler, MediaSource3 mediaSource, UserSession userSession, String primaryId, String secondaryId, boolean enabled) {
      super(3);
      this.listItem = listItem;
      this.userSession = userSession;
      this.primaryId = primaryId;
      this.mediaSource = mediaSource;
      this.contentSlot = contentSlot;
      this.enabled = enabled;
      this.actionHandler = actionHandler;
      this.secondaryId = secondaryId;
      this.dispatcher = dispatcher;
   }

   @Override
   public final Object invoke(Object scope, Object composerArg, Object changedArg) {
      UiComposer composer = (UiComposer)composerArg;
      int changed = CollectionUtils4.toInt(changedArg);
      boolean gateEnabled = true;
      // changed & 0x11 keeps bits 0 and 4 of the changed mask before comparing against 16, which
      // is bit 4 alone.
      if (CollectionUtils4.shouldCompose(composer, changed, CollectionUtils4.differs(changed & 0x11, 16))) {
         if (ComposeTracing.isEnabled()) {
            ComposeTracing.beginTrace(826204195);
         }

         boolean stateFlag;
         int fallbackFlag;
         // The visible and gated branch reads stateFlag for primaryId and sets fallbackFlag to 0.
         // The other branch clears gateEnabled and stateFlag and reads fallbackFlag instead. Each
         // branch opens and closes its own group with a distinct key, so start and end calls must
         // stay paired.
         if (!this.listItem.isHidden() && FollowBundleGate.isEnabled(this.userSession)) {
            composer.startGroup(-523421303);
            stateFlag = ComposeStateReader.readFlag(composer, this.primaryId);
            UiComposerImpl composerImpl = (UiComposerImpl)composer;
            fallbackFlag = 0;
            UiComposerImpl.endGroup(composerImpl);
         } else {
            gateEnabled = false;
            composer.startGroup(953810028);
            fallbackFlag = ComposeUtils.readFallbackFlag(composer) ? 1 : 0;
            stateFlag = false;
            UiComposerImpl.endGroup((UiComposerImpl)composer);
         }

         MediaSource3 source = this.mediaSource;
         ContentSlot slot = this.contentSlot;
         boolean enabledValue = this.enabled;
         ActionHandler15 handler = this.actionHandler;
         // The change checks are chained: handler first, then secondaryId, then primaryId, each
         // folding in the earlier result. A change in any of the three therefore rebuilds the
         // action below.
         boolean handlerChanged = composer.changed(handler);
         String secondary = this.secondaryId;
         boolean secondaryChanged = CollectionUtils4.changedOr(composer, secondary, handlerChanged);
         String primary = this.primaryId;
         boolean primaryChanged = CollectionUtils4.changedOr(composer, primary, secondaryChanged);
         Object remembered = composer.rememberedValue();
         // The action is rebuilt only when one of its inputs changed
         if (primaryChanged || remembered == RememberSentinel.EMPTY) {
            remembered = new FollowBundleAction(secondary, primary, 14, handler);
            composer.updateRememberedValue(remembered);
         }

         Function1 onAction = (Function1)remembered;
         ActionDispatcher4 actionDispatcher = this.dispatcher;
         // The dismiss callback sits in a second remembered slot and is rebuilt when the
         // dispatcher or primaryId changes.
         boolean dispatcherChanged = CollectionUtils4.changedEither(composer, actionDispatcher, primary);
         Object rememberedCallback = composer.rememberedValue();
         // Passes a new callback from DismissCallbacks.remember when needed, and otherwise reuses
         // the remembered one.
         FollowBundleView.render(composer, null, slot, source, (Function0)(dispatcherChanged || rememberedCallback == RememberSentinel.EMPTY ? DismissCallbacks.remember(composer, actionDispatcher, primary, 14) : rememberedCallback), onAction, fallbackFlag, 4, enabledValue, gateEnabled, stateFlag);
         if (ComposeTracing.isEnabled()) {
            ComposeTracing.endTrace(2138482975);
         }
      } else {
         // Nothing relevant changed, so the whole group is skipped.
         composer.skipToGroupEnd();
      }

      return Unit.INSTANCE;
   }
}
