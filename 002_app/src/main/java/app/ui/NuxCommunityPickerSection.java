/*
 * Composes the community picker: it loads a NuxCommunityPickerV2ViewModel through a factory filled
 * with the current user session, analytics logger and entry point, collects its UI state, and
 * derives from that state the layout flags and the selected communities passed to the content.
 * Values that must survive recomposition (the selected list, the background gradient, the message
 * host state, effects and the content modifier) are cached in composer slots and rebuilt only when
 * their inputs change. The body sits in a restart group whose scope, when present, receives a
 * block holding the call's arguments.
 */
package app.ui;

import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerV2ViewModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class NuxCommunityPickerSection {
   /**
    * Sum of two spacing tokens, fixed once at class load.
    */
   public static final float pickerSpacing;

   static {
      pickerSpacing = TdsSpacing.space2_5 + TdsSpacing.space2;
   }

   /**
    * The parameter named communityPickerV2ViewModel is the composer: every start, remember and end
    * call goes through it, and group starts and ends must stay paired in order.
    */
   public static final void CommunityPicker(
      Composer communityPickerV2ViewModel,
      Modifier modifier,
      AnalyticsLogger5 analyticsLogger,
      NuxRequestHelper entryPoint,
      Function0 onDismiss,
      Function0 onComplete,
      Function1 onItemSelected,
      int changed,
      int defaults
   ) {
      Modifier currentModifier = modifier;
      Preconditions.checkParameterNotNull(analyticsLogger, 0);
      ChangeTracker2.trackCallbacks(2, onItemSelected, onDismiss, onComplete);
      communityPickerV2ViewModel.startRestartGroup(-2000295432);
      // Each parameter owns a bit slot in changed; a slot left at zero means the caller did not
      // know, so the code asks the composer and ORs the answer into dirty.
      int dirty = changed;
      if ((changed & 6) == 0) {
         dirty = ChangeTracker.changedAnalytics(communityPickerV2ViewModel, analyticsLogger) | changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposerFlags.intChangeFlag16(communityPickerV2ViewModel, ChangeTracker2.hashOf(entryPoint));
      }

      if ((changed & 384) == 0) {
         dirty |= ChangeTracker.changedCallback(communityPickerV2ViewModel, onItemSelected);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectB(communityPickerV2ViewModel, onDismiss);
      }

      if ((changed & 24576) == 0) {
         dirty |= ChangeTracker.changedAction(communityPickerV2ViewModel, onComplete);
      }

      // Bit 32 of defaults means the caller left the modifier at its default value.
      int modifierDefault = defaults & 32;
      if (modifierDefault != 0) {
         // With the default in effect the modifier slot gets both bits (65536 + 131072 = 196608)
         // instead of comparing the modifier.
         dirty |= 196608;
      } else if ((changed & 196608) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectK(communityPickerV2ViewModel, modifier);
      }

      // Mask 74899 keeps bit 0 plus one bit per slot; for example dirty = 74898 gives 74899 &
      // 74898 = 74898, so notEqual is false and shouldExecute may skip the body, while any other
      // masked pattern asks for execution.
      if (ComposerUtils.shouldExecute(communityPickerV2ViewModel, dirty, ComposerUtils.notEqual(74899 & dirty, 74898))) {
         if (modifierDefault != 0) {
            // Replaced only inside the executed body; the restart block later captures this value.
            currentModifier = Modifier.EMPTY;
         }

         if (ComposeTracing.isTracing()) {
            ComposeTracing.beginTrace(-1418986771);
         }

         UserSession session = SessionHelpers.currentUserSession(communityPickerV2ViewModel, 0);
         CommunityPickerViewModelFactory factory = new CommunityPickerViewModelFactory();
         factory.userSession = session;
         factory.analyticsLogger = analyticsLogger;
         factory.entryPoint = entryPoint;
         ViewModelOwner owner = LocalOwners.currentViewModelOwner(communityPickerV2ViewModel);
         // A missing view model owner ends composition with an illegal state error instead of
         // building the model without one.
         if (owner == null) {
            throw ComposeCompat.illegalState();
         }

         NuxCommunityPickerV2ViewModel model = (NuxCommunityPickerV2ViewModel)ViewModelLoader.load(
            factory, owner, ComposerHelpers.defaultExtras(owner), null, KotlinClasses.of(NuxCommunityPickerV2ViewModel.class)
         );
         // uiState is read again with getValue at each use below, so each flag comes from the
         // value seen at that point.
         ObservedState uiState = StateCollectors.collect(communityPickerV2ViewModel, null, null, model.stateFlow, 0, 7);

         int ordinal = ModifierChain2.enumOrdinalAt(((CommunityPickerUiState)uiState.getValue()).entryPoint, 0);
         Integer variant;
         // Ordinals 0, 2 and 4 pick DEFAULT, 1 and 3 pick ALTERNATE, and any other ordinal throws;
         // e.g. ordinal 3 gives ALTERNATE.
         if (ordinal != 0 && ordinal != 2 && ordinal != 4) {
            if (ordinal != 1 && ordinal != 3) {
               throw ComposerUtils.createUnreachable();
            }
            variant = PickerVariant.ALTERNATE;
         } else {
            variant = PickerVariant.DEFAULT;
         }

         boolean showAlternate;
         // True only for the ALTERNATE variant with a non-empty community list.
         if (variant == PickerVariant.ALTERNATE) {
            boolean empty = StateLists.communitiesOf(uiState).isEmpty();
            showAlternate = true;
            if (empty) {
               showAlternate = false;
            }
         } else {
            showAlternate = false;
         }

         // The selected list is rebuilt when the communities or the selected ids change, or on
         // first composition when the slot holds EmptyMarker.
         boolean listChanged = ChangeTracker2.changedEither(
            communityPickerV2ViewModel, StateLists.communitiesOf(uiState), ((CommunityPickerUiState)uiState.getValue()).selectedIds
         );
         Object selectedValue = communityPickerV2ViewModel.rememberedValue();
         if (listChanged || selectedValue == EmptyMarker.INSTANCE) {
            List communities = StateLists.communitiesOf(uiState);
            AbstractCollection filtered = ComposerUtils.newArrayList();
            // Keeps source order; with no selected communities the result is an empty list.
            for (Object community : communities) {
               if (SessionHelpers.isSelected(uiState, community)) {
                  filtered.add(community);
               }
            }
            selectedValue = ModifierChain2.rememberList(communityPickerV2ViewModel, filtered);
         }

         SelectionList selected = (SelectionList)selectedValue;
         // Same ordinal mapping as above, read again from the state, feeding showDefault.
         int secondOrdinal = ModifierChain2.enumOrdinalAt(((CommunityPickerUiState)uiState.getValue()).entryPoint, 0);
         Integer secondVariant;
         if (secondOrdinal != 0 && secondOrdinal != 2 && secondOrdinal != 4) {
            if (secondOrdinal != 1 && secondOrdinal != 3) {
               throw ComposerUtils.createUnreachable();
            }
            secondVariant = PickerVariant.ALTERNATE;
         } else {
            secondVariant = PickerVariant.DEFAULT;
         }

         boolean showDefault;
         // True only for the DEFAULT variant with a non-empty community list.
         if (secondVariant == PickerVariant.DEFAULT) {
            boolean empty = StateLists.communitiesOf(uiState).isEmpty();
            showDefault = true;
            if (empty) {
               showDefault = false;
            }
         } else {
            showDefault = false;
         }

         NuxRequestHelper stateEntryPoint = ((CommunityPickerUiState)uiState.getValue()).entryPoint;
         boolean isDrawer = false;
         Preconditions.checkParameterNotNull(stateEntryPoint, 0);
         // DRAWER and DRAWER_V2 both count as drawer; isDrawerV2 below narrows to DRAWER_V2 only.
         if (stateEntryPoint == NuxRequestHelper.DRAWER || stateEntryPoint == NuxRequestHelper.DRAWER_V2) {
            isDrawer = true;
         }

         NuxRequestHelper drawerEntryPoint = ((CommunityPickerUiState)uiState.getValue()).entryPoint;
         boolean isDrawerV2 = false;
         Preconditions.checkParameterNotNull(drawerEntryPoint, 0);
         if (drawerEntryPoint == NuxRequestHelper.DRAWER_V2) {
            isDrawerV2 = true;
         }

         long surfaceColor = IteratorUtils.surfaceColor(communityPickerV2ViewModel);
         boolean colorChanged = communityPickerV2ViewModel.changed(surfaceColor);
         Object gradient = communityPickerV2ViewModel.rememberedValue();
         // The gradient runs from transparent at 0 to the surface colour at 0.25 and is rebuilt
         // only when that colour changes.
         if (colorChanged || gradient == EmptyMarker.INSTANCE) {
            gradient = GradientBrush.verticalGradient(
               new ColorStop[]{ChangeTracker2.gradientStop(0.0F, Palette.TRANSPARENT), ComposerHelpers.gradientStop(0.25F, surfaceColor)}
            );
            communityPickerV2ViewModel.updateRememberedValue(gradient);
         }

         GradientBrush brush = (GradientBrush)gradient;
         Object hostValue = communityPickerV2ViewModel.rememberedValue();
         Object empty = EmptyMarker.INSTANCE;
         MessageHostState hostState = (MessageHostState)RememberHelpers.rememberHostState(communityPickerV2ViewModel, hostValue, empty);
         boolean sessionChanged = communityPickerV2ViewModel.changedInstance(session);
         // Mask 57344 covers onComplete's slot bits, so the effect is recreated when onComplete or
         // the session instance changes.
         boolean effectChanged = ComposerFlags.isParamChanged(dirty & 57344) | sessionChanged;
         Object effectValue = communityPickerV2ViewModel.rememberedValue();
         IteratorUtils.storeEffect(
            communityPickerV2ViewModel,
            effectChanged || effectValue == empty ? EffectFactory.create(communityPickerV2ViewModel, onComplete, session, 2) : effectValue,
            1
         );
         // Distinct replace-group keys keep the error and no-error paths in separate slot groups;
         // the single endReplaceGroup below closes whichever was started.
         if (((CommunityPickerUiState)uiState.getValue()).hasError) {
            communityPickerV2ViewModel.startReplaceGroup(1871688965);
            String message = StringResources.get(communityPickerV2ViewModel, 2131970286);
            Unit unit = Unit.INSTANCE;
            // The error effect is rebuilt when the model or the resolved message changes and is
            // launched with Unit as its key.
            boolean messageChanged = ComposerUtils.changedPair(communityPickerV2ViewModel, model, message);
            Object errorEffect = communityPickerV2ViewModel.rememberedValue();
            if (messageChanged || errorEffect == empty) {
               errorEffect = new ShowErrorEffect(hostState, model, message, null, 0);
               communityPickerV2ViewModel.updateRememberedValue(errorEffect);
            }
            ComposeCompat.launchedEffect(communityPickerV2ViewModel, errorEffect, unit);
         } else {
            communityPickerV2ViewModel.startReplaceGroup(1871909034);
         }

         ComposeCompat.endReplaceGroup(communityPickerV2ViewModel, false);
         // Fills the available size before insets are applied, then appends a block remembered on
         // session and model.
         Modifier insetModifier = ModifierHelpers.withInsets(communityPickerV2ViewModel, ModifierChain2.fillSize(currentModifier));
         boolean modelChanged = ComposerFlags.changedBoth(communityPickerV2ViewModel, session, model);
         Object modifierBlock = communityPickerV2ViewModel.rememberedValue();
         Modifier contentModifier = ComposeCompat.chain(
            insetModifier,
            modelChanged || modifierBlock == empty ? LambdaFactory.create(communityPickerV2ViewModel, session, model, 8) : modifierBlock
         );
         long containerColor = IteratorUtils.surfaceColor(communityPickerV2ViewModel);
         // The content lambda receives the state, cached values and all computed flags;
         // drawSurface's boolean result decides whether the trace is closed.
         if (SurfaceHelpers.drawSurface(
            communityPickerV2ViewModel,
            contentModifier,
            ComposableLambdas.create(
               communityPickerV2ViewModel,
               new CommunityPickerContent(
                  uiState, brush, hostState, model, session, onComplete, onDismiss, onItemSelected, selected,
                  showAlternate, showDefault, isDrawer, isDrawerV2
               ),
               -247933048
            ),
            containerColor
         )) {
            ComposeTracing.endTrace(-2065493915);
         }
      } else {
         // Skipping leaves the group's previous output in place.
         communityPickerV2ViewModel.skipToGroupEnd();
      }

      // When a scope is returned, its update block holds every argument plus the original changed
      // and defaults bits.
      ScopeUpdate scope = communityPickerV2ViewModel.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new DispatchedComposeLambda(
            onDismiss, entryPoint, analyticsLogger, onItemSelected, onComplete, currentModifier, defaults, changed, 9
         );
      }
   }
}
