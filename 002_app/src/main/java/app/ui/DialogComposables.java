/*
 * Provides small dialog building blocks: a clickable action row, a section for joining a group,
 * and leave and delete confirmation dialogs. Each function first finds which parameters changed,
 * then either skips its body or rebuilds the UI, and finally registers a restart lambda.
 * JoinGroupSection is the most involved. It builds a BadgeHolder view model from the session and
 * group id, collects its session state, works out whether joining is allowed and whether the
 * timeout has passed, and hands all of this to JoinLambda. The two dialogs fill titles, messages
 * and button labels from string resources and pass the callbacks to ActionRowRenderer2.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class DialogComposables {
   public static final void ActionRow(ActionController composer, Modifier3 modifier, Integer variant, String text, Function0 onClick, int iconId, int changed, int defaults) {
      Modifier3 currentModifier = modifier;
      Integer currentVariant = variant;
      composer.startRestartGroup(-258736654);
      int dirty;
      if((changed & 6) == 0) {
         dirty = HashUtils3.changedInstanceSlot0(composer, onClick) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= ComposeHelpers.intChangeFlag16(composer, iconId);
      }

      if((changed & 384) == 0) {
         dirty |= ComposeChangeBits.changedSlot2(composer, text);
      }

      // Bits of "defaults" mark parameters that fall back to their default value.
      int modifierDefault = defaults & 8;
      // Bit 8 of defaults means modifier was not supplied. Its slot (3072) is then set directly
      // instead of being compared against the composer.
      if(modifierDefault != 0) {
         dirty |= 3072;
      } else if((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedInstanceSlot3(composer, modifier);
      }

      // Bit 16 of defaults does the same for variant, filling its slot mask 24576. An explicit
      // variant is compared by its enum ordinal.
      int variantDefault = defaults & 16;
      if(variantDefault != 0) {
         dirty |= 24576;
      } else if((changed & 24576) == 0) {
         dirty |= ComposeHelpers.intChangeFlag8192(composer, ChangeTracker2.enumOrdinal(variant));
      }

      if(ComposeUtils.shouldRecompose(composer, dirty, ComposeUtils.maskValue(dirty & 9363, 9362))) {
         // Defaults are applied only when the body runs. On a skipped pass currentModifier and
         // currentVariant keep what was passed, and the restart lambda gets the same defaults
         // bits, so they are filled in again next time.
         if(modifierDefault != 0) {
            currentModifier = Modifier3.Companion;
         }

         if(variantDefault != 0) {
            currentVariant = Constants2.VARIANT_NEUTRAL;
         }

         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-1438106963);
         }

         // The modifier is made clickable with onClick and then clipped. The icon is resolved from
         // iconId, using the flags shifted by 3.
         PagerTextFields.renderTextField(composer, ImageUrlFactory.withClip(ClickableModifier2.clickable(currentModifier, ImageUrlFactory.defaultValue(0), onClick)), ComposeUtils2.getComposeInstance(composer, dirty >> 3, iconId), null, null, currentVariant, text, null, ImageUrlFactory.combineFlags(dirty, dirty >> 6 & 14) | 16777216, 130918, false);
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(674803643);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if(scopeUpdate != null) {
         scopeUpdate.block = new DialogLambda(currentModifier, currentVariant, text, onClick, iconId, changed, defaults, 3);
      }

   }

   public static final void JoinGroupSection(ActionController composer, ActionHandler15 handler, CommunityController controller, String groupId, Function0 onJoin, Function1 onResult, int changed) {
      // The callbacks are checked before the group opens. The result, as 0 or 1, is passed on when
      // the analytics logger is created.
      int callbacksFlag = ComposeUtils3.checkCallbacks(groupId, onJoin, onResult) ? 1 : 0;
      composer.startRestartGroup(-2189574);
      int dirty;
      if((changed & 6) == 0) {
         dirty = HashUtils3.changedSlot0(composer, groupId) | changed;
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= ComposeChangeBits.changedSlot1(composer, onJoin);
      }

      if((changed & 384) == 0) {
         dirty |= HashUtils3.changedInstanceSlot2(composer, onResult);
      }

      if((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedInstanceSlot3(composer, controller);
      }

      if((changed & 24576) == 0) {
         dirty |= ComposeChangeBits.changedInstanceSlot4(composer, handler);
      }

      if(ComposeUtils.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsEqualF(dirty))) {
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(1343547019);
         }

         UserSession session = SessionProvider5.rememberUserSession(composer);
         // A null logger stops here, before it can be stored in JoinArgs.
         AnalyticsLogger10 logger = ComposeUtils3.createModuleInfo(composer, session, callbacksFlag);
         ParamChecks.requireNonNull(logger);
         // JoinArgs carries the group id, session and logger that are used when the view model is
         // obtained.
         JoinArgs args = new JoinArgs();
         args.label = groupId;
         args.session = session;
         args.entry = logger;
         ModelStoreOwner owner = RememberHelpers.getViewModelOwner(composer);
         // The view model needs an owner found through the composer. Without one the call throws
         // instead of creating an unowned model.
         if(owner == null) {
            throw ImageUrlFactory.newIllegalStateException();
         }

         BadgeHolder viewModel = (BadgeHolder)ModelProviders.get(args, owner, ComposeChangeBits.resolveCreationExtras(owner), null, ObjectHelpers.newClassHolder(BadgeHolder.class));
         // The state comes from the view model's sessionFlow, so the UI below is rebuilt whenever
         // that flow emits.
         StateHolder31 state = StateCollector2.collectState(composer, null, null, viewModel.sessionFlow, 0, 7);
         Context context = ActionStateHelper.getLocalContext(composer);
         boolean expired = false;
         String buttonLabel = StringResources3.getString(composer, 2131969850);
         // Joinable only when the status equals JOINABLE. Every other status yields false.
         boolean joinable = ComposeUtils.equalsEnum(((SessionState)state.getValue()).status, JoinStatus.JOINABLE);
         LinkedAccount account = HighlighterSession.createHighlighter(session);
         // Marked expired only when hasTimeout is set, timeout is non-null and the current time in
         // seconds has reached it. For example, timeout 1000 at second 1000 counts as expired,
         // while a null timeout never does.
         if(((SessionState)state.getValue()).hasTimeout) {
            Number timeout = ((SessionState)state.getValue()).timeout;
            if(timeout != null) {
               long timeoutValue = timeout.longValue();
               if(ComposeHelpers.currentTimeSeconds() >= timeoutValue) {
                  expired = true;
               }
            }
         }

         Modifier3 sectionModifier = ColorResolver.resolveColor(composer, SizeModifiers.scaleSmall);
         long sizeBits = ImageUrlFactory.getDefaultSizeBits(composer);
         // All derived values, including expired and joinable, are captured by JoinLambda, which
         // draws the section inside renderWithAlpha.
         DrawHelpers.renderWithAlpha(composer, sectionModifier, ComposableLambdaFactory.composableLambda(composer, new JoinLambda(context, state, handler, controller, viewModel, logger, session, account, groupId, buttonLabel, onJoin, onResult, expired, joinable), 390881418), sizeBits);
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1354380388);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if(scopeUpdate != null) {
         scopeUpdate.block = new DialogLambda2(handler, onResult, controller, onJoin, groupId, changed, 6);
      }

   }

   public static final void showLeaveDialog(ActionController composer, Function0 onCancel, Function0 onLeave, int changed) {
      composer.startRestartGroup(-1525529644);
      int dirty;
      if((changed & 6) == 0) {
         dirty = changed | HashUtils3.changedInstanceSlot0(composer, onCancel);
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= ComposeChangeBits.changedSlot1(composer, onLeave);
      }

      if(ComposeUtils.shouldRecompose(composer, dirty, ComposeUtils.maskValue(dirty & 19, 18))) {
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(1453619447);
         }

         String title = StringResources3.getString(composer, 2131969837);
         String message = StringResources3.getString(composer, 2131969835);
         String leaveLabel = StringResources3.getString(composer, 2131969836);
         Integer variant = Constants2.VARIANT_NEUTRAL;
         // Both buttons here use the neutral variant and are always enabled.
         DialogButtonConfig leaveButton = new DialogButtonConfig(variant, leaveLabel, null, onLeave, true, false);
         String cancelLabel = StringResources3.getString(composer, 2131957664);
         // onCancel drives both the cancel button and the dialog's own dismiss handler, so
         // dismissing the dialog counts as cancelling.
         ActionRowRenderer2.renderDialogButtons(composer, leaveButton, new DialogButtonConfig(variant, cancelLabel, null, onCancel, true, false), title, message, onCancel, ModifierChain2.withFlagsMaskC(dirty));
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(-608256066);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if(scopeUpdate != null) {
         ActionRowUpdater.updateScope(scopeUpdate, onCancel, onLeave, changed, 109);
      }

   }

   public static final void showDeleteDialog(ActionController composer, Function0 onCancel, Function0 onDelete, int changed) {
      composer.startRestartGroup(-338734312);
      int dirty;
      if((changed & 6) == 0) {
         dirty = changed | HashUtils3.changedInstanceSlot0(composer, onCancel);
      } else {
         dirty = changed;
      }

      if((changed & 48) == 0) {
         dirty |= ComposeChangeBits.changedSlot1(composer, onDelete);
      }

      if(ComposeUtils.shouldRecompose(composer, dirty, ComposeUtils.maskValue(dirty & 19, 18))) {
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(399655630);
         }

         String title = StringResources3.getString(composer, 2131969843);
         String message = StringResources3.getString(composer, 2131969842);
         String deleteLabel = StringResources3.getString(composer, 2131969844);
         Integer variant = Constants2.VARIANT_DANGER;
         // The delete button uses the danger variant. Cancel is built through createNamedAction,
         // whereas showLeaveDialog uses a plain DialogButtonConfig.
         DialogButtonConfig deleteButton = new DialogButtonConfig(variant, deleteLabel, null, onDelete, true, false);
         String cancelLabel = StringResources3.getString(composer, 2131969712);
         ActionRowRenderer2.renderDialogButtons(composer, deleteButton, UiHelpers.createNamedAction(cancelLabel, onCancel, true), title, message, onCancel, ModifierChain2.withFlagsMaskC(dirty));
         if(ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(337594913);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if(scopeUpdate != null) {
         // Registers the restart with the two callbacks, the original changed flags and this
         // dialog's own tag, 110.
         ActionRowUpdater.updateScope(scopeUpdate, onCancel, onDelete, changed, 110);
      }

   }
}
