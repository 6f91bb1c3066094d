/*
 * Composable sections built around a FollowStatusViewModel. renderSessionSection resolves the view
 * model, creating one for the current UserSession when none is given. It collects the model's
 * statusFlow into state and hands context, state, view model and both callbacks to a content
 * lambda drawn under a modifier that carries a remembered ScrollAction. renderActionButton draws a
 * clickable container holding a divider and a labelled button. Both build a dirty mask, skip or
 * run the body, and then register a recompose block.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ScreenSections {

   /**
    * Assigned once from SizeModifiers.scaleLarge; renderActionButton pads its button from this
    * value, while the caller's modifier goes to the container.
    */
   public static final Modifier2 defaultModifier;

   static {
      defaultModifier = SizeModifiers.scaleLarge;
   }

   /**
    * Change slots in changed: listener at mask 6, callback at 0x30, modifier at 0x180 and
    * viewModel at 0xc00. In defaults, bit 4 omits modifier and bit 8 omits viewModel.
    */
   public static final void renderSessionSection(
      Composer composer,
      Modifier2 modifier,
      FollowStatusViewModel viewModel,
      Function0 callback,
      Function1 listener,
      int changed,
      int defaults
   ) {
      Modifier2 currentModifier = modifier;
      FollowStatusViewModel currentViewModel = viewModel;
      // Holds 1 when listener and callback are equal objects; the value is passed on to
      // createModuleInfo and createStateHolder.
      int sameCallbacks = ComposerUtils.equalObjects(listener, callback) ? 1 : 0;
      composer.startRestartGroup(1612426494);
      // Collect the change bits of every parameter, one slot each.
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeFlags.lambdaBits(composer, listener) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposerBits.lambdaBitsSlot1(composer, callback);
      }

      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposerBits.modifierBitsSlot2(composer, modifier);
      }

      if ((changed & 0xc00) == 0) {
         // For viewModel, 0x800 means changed and 0x400 means the same; a defaulted view model
         // always gets 0x400.
         int viewModelBits;
         if ((defaults & 8) == 0) {
            boolean viewModelChanged = composer.changed(viewModel);
            viewModelBits = 2048;
            if (!viewModelChanged) {
               viewModelBits = 1024;
            }
         } else {
            viewModelBits = 1024;
         }

         dirty |= viewModelBits;
      }

      // The skip test compares dirty & 0x493 with 1170 (0x492), which means bit 0 is clear and
      // bits 1, 4, 7 and 10 are set.
      if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.differs(dirty & 0x493, 1170))) {
         composer.startDefaults();
         // When bit 0 of changed is set and the composer is not skipping, skipDefaults adjusts
         // dirty and no default is recomputed.
         if ((changed & 1) != 0 && !composer.skipping()) {
            dirty = ComposerFlags.skipDefaults(composer, defaults, dirty);
         } else {
            if (modifierDefault != 0) {
               currentModifier = Modifier2.Companion;
            }

            // No view model given: create one for the current session.
            if ((defaults & 8) != 0) {
               UserSession session = SessionProvider2.getSession(composer);
               ModuleInfo moduleInfo = BooleanHelper.createModuleInfo(composer, session, sameCallbacks);
               Preconditions.checkNotNull(moduleInfo);
               UserSessionParams params = new UserSessionParams();
               params.userSession = session;
               params.moduleInfo = moduleInfo;
               // The view model comes from the composition's ViewModelOwner and its creation
               // extras; a missing owner throws.
               ViewModelOwner owner = ComposeFactory.getOwner(composer);
               if (owner == null) {
                  throw ImageUrlFactory.missingOwnerException();
               }

               currentViewModel = (FollowStatusViewModel) BooleanHelper.getViewModel(
                  params, owner, ComposerBits.creationExtras(owner), FollowStatusViewModel.class
               );
               // A newly obtained view model has its slot cleared, so the remembered-action check
               // below asks the composer directly.
               dirty &= ~0x1c00;
            }
         }

         if (ComposeFactory.shouldTrace(composer)) {
            ComposerTracing.traceEventStart(-1028345205);
         }

         StateHolder5 state = ActionStateHelper.createStateHolder(composer, currentViewModel.statusFlow, sameCallbacks);
         Object context = ModifierChain2.getLocalAndroidContext(composer);
         Modifier2 resolvedModifier = ColorResolver.resolveColor(composer, currentModifier);
         // Trace of the check. With a cleared slot, 0 ^ 0xc00 = 3072 > 2048, so composer.changed
         // decides. With 0x800 the value is 1024, but the second test matches 2048, so the action
         // is rebuilt. With 0x400 the value is 2048 and both tests fail, so the action is kept.
         int invalid = (dirty & 0x1c00 ^ 0xc00) > 2048 && composer.changed(currentViewModel) || (dirty & 0xc00) == 2048 ? 1 : 0;
         Object action = composer.rememberedValue();
         // A new ScrollAction bound to the current view model replaces the remembered one when the
         // check fails or the slot is EMPTY.
         if (invalid != 0 || action == ComposerEmpty.EMPTY) {
            action = new ScrollAction(currentViewModel, 3);
            composer.updateRememberedValue(action);
         }

         Modifier2 actionModifier = ImageUrlFactory.applyAction(resolvedModifier, action);
         long value = ImageUrlFactory.getLongValue(composer);
         // The content lambda receives context, state, view model, listener and callback; the
         // boolean returned by runAndReturnTrue decides whether traceEventEnd runs.
         if (MapUtils.runAndReturnTrue(
            composer,
            actionModifier,
            ComposableLambdaFactory.composableLambda(
               composer, new EmojiPhotoContent(1, context, state, currentViewModel, listener, callback), 1396527758
            ),
            value
         )) {
            ComposerTracing.traceEventEnd(1684854441);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The record captures the resolved modifier and view model with the incoming changed and
         // defaults, under key 50.
         scope.block = new OptionCallRecord(currentModifier, listener, currentViewModel, callback, changed, defaults, 50);
      }
   }

   /**
    * onClick sits at mask 6, onButtonClick at 0x30 and modifier at 0x180; bit 4 of defaults omits
    * modifier.
    */
   public static final void renderActionButton(
      Composer composer, Modifier2 modifier, Function0 onClick, Function0 onButtonClick, int changed, int defaults
   ) {
      Modifier2 currentModifier = modifier;
      composer.startRestartGroup(-781318352);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeFlags.lambdaBits(composer, onClick) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposerBits.lambdaBitsSlot1(composer, onButtonClick);
      }

      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposerBits.modifierBitsSlot2(composer, modifier);
      }

      // The skip test compares dirty & 0x93 with 146 (0x92), which covers bits 0, 1, 4 and 7.
      if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.differs(dirty & 0x93, 146))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier2.Companion;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-1831953330);
         }

         boolean clickChanged = ComposerFlags.maskEquals(dirty, 4);
         Object rememberedClick = composer.rememberedValue();
         // The click handler wrapping onClick is remembered and rebuilt only when
         // maskEquals(dirty, 4) holds or the slot is EMPTY.
         Modifier2 clickableModifier = ClickableModifier.clickable(
            currentModifier,
            (Function1) (clickChanged || rememberedClick == ComposerEmpty.EMPTY
               ? ChangeTracker2.rememberLambda(composer, onClick, 84)
               : rememberedClick)
         );
         MeasurePolicy measurePolicy = ComposeFactory.measurePolicy(composer, 0);
         int keyHash = ChangeTracker2.compositeKeyHash(composer);
         ComposerImpl composerImpl = (ComposerImpl) composer;
         CompositionLocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
         Modifier2 materialized = ModifierChain.materializeModifier(composer, clickableModifier);
         Function0 constructor = NodeConstructors.DEFAULT;
         if (composerImpl.applier == null) {
            ComposeNodeConsumer.invalidApplier();
            throw ExceptionFactory2.createAndThrow();
         }

         NodeStarter.startReusableNode(composer, composerImpl, constructor);
         NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, keyHash);
         Divider3.renderDivider(composer);
         Modifier2 baseModifier = defaultModifier;
         float space5 = TdsSpacing.space5;
         // The padding is space5 on the left and right, space4 on top and 0 at the bottom, applied
         // to defaultModifier; a width of 50 and a bottom padding of space1 follow.
         Modifier2 paddedModifier = PaddingModifiers.paddingLtrb(baseModifier, space5, TdsSpacing.space4, space5, 0.0F);
         String label = StringResources.stringResource(composer, 2131954213);
         ButtonColors2 colors = ButtonColorFactory.buttonColors(composer);
         Modifier2 buttonModifier = PaddingModifiers.paddingLtrb(
            SizeModifiers.width(paddedModifier, 50.0F), 0.0F, 0.0F, 0.0F, TdsSpacing.space1
         );
         // The same remember-or-rebuild rule applies to onButtonClick, here keyed on
         // isFlag32Mask(dirty).
         boolean buttonClickChanged = ComposerFlags.isFlag32Mask(dirty);
         Object rememberedButtonClick = composer.rememberedValue();
         ButtonComposable4.renderButton(
            composer,
            buttonModifier,
            colors,
            label,
            (Function0) (buttonClickChanged || rememberedButtonClick == ComposerEmpty.EMPTY
               ? ComposeFactory.rememberOnClick(composer, onButtonClick, 370)
               : rememberedButtonClick)
         );
         if (ComposerTracing.isTraceRequired(composerImpl)) {
            ComposerTracing.traceEventEnd(1040005052);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The record keeps the resolved modifier, both callbacks, and the incoming changed and
         // defaults, under key 63.
         scope.block = new DispatchLambda6(currentModifier, onClick, onButtonClick, changed, defaults, 63);
      }
   }
}
