/*
 * Renders a recommendation row. renderRecsSection turns a BookRecs into a title plus a
 * locale-formatted list of names and hands them to renderRecsRow, which draws the row for any of
 * five source kinds. Both functions work the same way: they fold each parameter's change state
 * into dirty masks, resolve omitted parameters from the defaults bits, skip the body when the
 * masks allow, and register an update block so the composer can call them again with the same
 * arguments. renderRecsRow keeps callbacks, formatted text and interaction holders in remembered
 * slots keyed on the relevant mask slots. It then emits one row node holding the menu sheet and
 * the labelled icon content, followed by either the hidden-state row or the vote controls.
 */
package app.ui;

import android.icu.text.ListFormatter;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class MagicWordRecsUi {
   /**
    * The defaults bits are 2 for modifier, 4 for enabled, 8 for position, 16 for showBackground
    * and 128 for onMenuAction; recs, onItemClick and onSecondaryClick have no default.
    */
   public static final void renderRecsSection(RecsComposer composer, UiModifier modifier, BookRecs recs, Integer position, Function0 onMenuAction, Function1 onItemClick, Function1 onSecondaryClick, int changed, int defaults, boolean enabled, boolean showBackground) {
      UiModifier currentModifier = modifier;
      Integer currentPosition = position;
      Function0 currentMenuAction = onMenuAction;
      Preconditions.requireNonNullValue(onItemClick);
      composer.startRestartGroup(1647237408);
      // Each parameter owns a group of bits in the changed mask; defaults marks the parameters left out.
      int dirty;
      // The composer is asked about an argument only when its slot in changed is 0. An omitted
      // parameter gets its whole slot set instead; for example, an omitted modifier adds 48.
      if ((changed & 6) == 0) {
         dirty = ChangeTracker.changedRecs(composer, recs) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= ChangeTracker.changedString(composer, modifier);
      }

      int enabledDefault = defaults & 4;
      if (enabledDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= ComposerFlags.boolChangeFlag128(composer, enabled);
      }

      int positionDefault = defaults & 8;
      if (positionDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectI(composer, position);
      }

      int backgroundDefault = defaults & 16;
      if (backgroundDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= ComposerFlags.boolChangeFlag8192(composer, showBackground);
      }

      if ((changed & 196608) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectC(composer, onItemClick);
      }

      if ((changed & 1572864) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectD(composer, onSecondaryClick);
      }

      int menuActionDefault = defaults & 128;
      // Starting at the full slot value lets the defaulted branch mark onMenuAction without a
      // lookup. When the caller passes a nonzero slot, nothing is added, because dirty already
      // holds changed.
      int menuActionBits = 12582912;
      if (menuActionDefault == 0) {
         if ((changed & 12582912) == 0) {
            menuActionBits = ComposerHelpers.changedBitForObjectE(composer, onMenuAction);
            dirty |= menuActionBits;
         }
      } else {
         dirty |= menuActionBits;
      }

      if (ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.maskEqualsCheck(dirty & 4793491, 4793490))) {
         if (modifierDefault != 0) {
            currentModifier = UiModifier.companion;
         }

         enabled = ChangeTracker2.defaultBoolean(enabledDefault, enabled);
         // resolvedMenuAction stays null when onMenuAction was omitted, and renderRecsRow receives
         // that null.
         Function0 resolvedMenuAction = null;
         if (positionDefault != 0) {
            currentPosition = null;
         }

         showBackground = ChangeTracker2.defaultBoolean(backgroundDefault, showBackground);
         if (menuActionDefault == 0) {
            resolvedMenuAction = currentMenuAction;
         }

         if (CompositionTracing.isTracingActive()) {
            CompositionTracing.startTracing(1404043486);
         }

         Object remembered = composer.rememberedValue();
         Object empty = EmptyMarker19.EMPTY_MARKER;
         BidiDetector detector = (BidiDetector)RememberHelpers.rememberObjectOrCompute(composer, remembered, empty);
         BookDetails details = recs.items;
         List names = details.names;
         // The joined subtitle is recomputed only on first composition or when the names list or
         // the remembered detector changed; otherwise the cached string from the previous pass is
         // reused.
         boolean namesChanged = ComposerUtils.changedEither(composer, names, detector);
         Object formatted = composer.rememberedValue();
         if (namesChanged || formatted == empty) {
            ListFormatter formatter = ListFormatter.getInstance();
            Preconditions.requireNotNull(detector);
            // Each name goes through detector.format before ListFormatter joins them with the
            // default locale's separators, so three names become one string such as "A, B, and C"
            // in an English locale.
            AbstractCollection wrappedNames = CollectionSizing.newListFor(names);
            Iterator iterator = names.iterator();
            while (iterator.hasNext()) {
               wrappedNames.add(detector.format(ComposerUtils.nextString(iterator)));
            }

            formatted = formatter.format(wrappedNames);
            composer.updateRememberedValue(formatted);
         }

         String subtitle = (String)formatted;
         String title = details.title;
         ComposableContent content = ComposableLambdaFactory.composableLambda(composer, new ItemLambda2(recs, 7), -758594756);
         int shifted = dirty << 6;
         // defaults 6272 is 128 + 2048 + 4096, which marks spacing, contentDescription and
         // accessory as omitted in renderRecsRow, so the 0.0F spacing is replaced by
         // TdsSpacing.space2_5 there. In changed1, dirty >> 21 & 14 moves this function's
         // onMenuAction bits 22 and 23 down into renderRecsRow's onMenuAction slot (mask 6). The
         // 3072 fills the icon slot, so renderRecsRow does not query the icon lambda.
         renderRecsRow(composer, currentModifier, recs, currentPosition, title, subtitle, null, resolvedMenuAction, onItemClick, onSecondaryClick, null, content, 0.0F, ComposerHelpers.mergeChangedBitsHigh(dirty << 9, ChangeTracker2.mergeSlot(shifted, ComposerHelpers.mergeChangedBitsLow(shifted, dirty & 14 | shifted & 7168))), dirty >> 21 & 14 | 3072, 6272, enabled, showBackground);
         if (CompositionTracing.isTracingActive()) {
            CompositionTracing.endTracing(336882771);
         }

         // The resolved menu action goes to the update block below; on the skip path the original
         // argument is kept instead.
         currentMenuAction = resolvedMenuAction;
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The update block replays the call with the original changed and defaults masks,
         // together with the modifier, position and menu action as resolved above.
         scopeUpdate.updateBlock = new RecsRenderUpdate(recs, currentPosition, currentModifier, onItemClick, currentMenuAction, onSecondaryClick, changed, defaults, 9, enabled, showBackground);
      }
   }

   /**
    * Slots in changed cover source, title, subtitle, modifier, enabled, position, showBackground,
    * spacing, onItemClick and onSecondaryClick, while changed1 covers onMenuAction,
    * contentDescription, accessory and icon. The defaults bits 8, 16, 32, 64, 128, 1024, 2048 and
    * 4096 mark an omitted modifier, enabled, position, showBackground, spacing, onMenuAction,
    * contentDescription and accessory, in that order.
    */
   public static final void renderRecsRow(RecsComposer composer, UiModifier modifier, RecommendationSource source, Integer position, String title, String subtitle, String contentDescription, Function0 onMenuAction, Function1 onItemClick, Function1 onSecondaryClick, RowAccessory accessory, Function3 icon, float spacing, int changed, int changed1, int defaults, boolean enabled, boolean showBackground) {
      UiModifier currentModifier = modifier;
      Integer currentPosition = position;
      String currentDescription = contentDescription;
      Function0 currentMenuAction = onMenuAction;
      RowAccessory currentAccessory = accessory;
      Preconditions.checkIndex(title, 1);
      composer.startRestartGroup(-1740156436);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeTracker.changedRecs(composer, source) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ChangeTracker.changedString(composer, title);
      }

      if ((changed & 384) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectH(composer, subtitle);
      }

      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectI(composer, modifier);
      }

      int enabledDefault = defaults & 16;
      if (enabledDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= ComposerFlags.boolChangeFlag8192(composer, enabled);
      }

      int positionDefault = defaults & 32;
      int positionBits = 196608;
      if (positionDefault == 0) {
         if ((changed & 196608) == 0) {
            positionBits = ComposerHelpers.changedBitForObjectK(composer, position);
            dirty |= positionBits;
         }
      } else {
         dirty |= positionBits;
      }

      int backgroundDefault = defaults & 64;
      int backgroundBits = 1572864;
      if (backgroundDefault == 0) {
         if ((changed & 1572864) == 0) {
            backgroundBits = ComposerFlags.boolChangeFlag524288(composer, showBackground);
            dirty |= backgroundBits;
         }
      } else {
         dirty |= backgroundBits;
      }

      // spacing gets 8388608 when changedFloat reports a change and 4194304 otherwise. A defaulted
      // spacing is always marked 4194304, because its real value is chosen later.
      if ((changed & 12582912) == 0) {
         int spacingBits;
         if ((defaults & 128) == 0) {
            boolean spacingChanged = composer.changedFloat(spacing);
            spacingBits = 8388608;
            if (!spacingChanged) {
               spacingBits = 4194304;
            }
         } else {
            spacingBits = 4194304;
         }

         dirty |= spacingBits;
      }

      if ((changed & 100663296) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectF(composer, onItemClick);
      }

      if ((changed & 805306368) == 0) {
         dirty |= ComposerHelpers.changedBitForObjectG(composer, onSecondaryClick);
      }

      int menuActionDefault = defaults & 1024;
      int dirty1;
      if (menuActionDefault != 0) {
         dirty1 = changed1 | 6;
      } else {
         menuActionDefault = 0;
         if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangeTracker.changedFunction(composer, onMenuAction);
         } else {
            dirty1 = changed1;
         }
      }

      int descriptionDefault = defaults & 2048;
      if (descriptionDefault != 0) {
         dirty1 |= 48;
      } else {
         descriptionDefault = 0;
         if ((changed1 & 48) == 0) {
            dirty1 |= ChangeTracker.changedString(composer, contentDescription);
         }
      }

      int accessoryDefault = defaults & 4096;
      if (accessoryDefault != 0) {
         dirty1 |= 384;
      } else if ((changed1 & 384) == 0) {
         dirty1 |= ComposerFlags.objectChangeFlag128(composer, accessory);
      }

      if ((changed1 & 3072) == 0) {
         dirty1 |= ComposerFlags.lambdaChangeFlag1024(composer, icon);
      }

      boolean shouldCompose;
      // A skip is possible only when both masks match their expected patterns. A mismatch in
      // either one forces composition, and shouldRecompose still makes the final decision.
      if ((dirty & 306783379) == 306783378) {
         shouldCompose = false;
         if ((dirty1 & 1171) != 1170) {
            shouldCompose = true;
         }
      } else {
         shouldCompose = true;
      }

      if (ComposerUtils.shouldRecompose(composer, dirty, shouldCompose)) {
         composer.startDefaults();
         // When bit 1 of changed is set and the composer is not skipping, defaults are not
         // resolved again and the parameters keep the values passed in. If spacing is defaulted,
         // its slot (bits 22 to 24, worth 29360128) is cleared from dirty in both branches.
         if ((changed & 1) != 0 && !composer.getSkipping()) {
            composer.skipToGroupEnd();
            if ((defaults & 128) != 0) {
               dirty &= -29360129;
            }
         } else {
            // Omitted values resolve to UiModifier.companion, enabled true, position null,
            // showBackground true and spacing TdsSpacing.space2_5.
            if (modifierDefault != 0) {
               currentModifier = UiModifier.companion;
            }

            if (enabledDefault != 0) {
               enabled = true;
            }

            if (positionDefault != 0) {
               currentPosition = null;
            }

            if (backgroundDefault != 0) {
               showBackground = true;
            }

            if ((defaults & 128) != 0) {
               spacing = TdsSpacing.space2_5;
               dirty &= -29360129;
            }

            currentMenuAction = ComposeUtils.defaultFunction(onMenuAction, menuActionDefault);
            currentDescription = ChangeTracker2.defaultString(contentDescription, descriptionDefault);
            if (accessoryDefault != 0) {
               currentAccessory = null;
            }
         }

         if (ComposeUtils.isTracingEnabled(composer)) {
            CompositionTracing.startTracing(1066766082);
         }

         RecsKey4 viewerState = ViewModelActionLambda2.getViewerState(composer);
         PageStateLocal pageStateKey = PageStateHelper.PAGE_STATE_KEY;
         ComposerState composerState = (ComposerState)composer;
         // pageState is read once here; later it becomes both a key and an argument of the menu
         // action.
         Object pageState = LocalValues.read(pageStateKey, composerState);
         Object remembered = composer.rememberedValue();
         Object empty = EmptyMarker19.EMPTY_MARKER;
         BidiDetector detector = (BidiDetector)RememberHelpers.rememberObjectOrCompute(composer, remembered, empty);
         int titleBits = dirty & 112;
         // The title is formatted through the remembered detector and cached. It is rebuilt on
         // first composition or when changedWith reports a change for the detector and the title
         // slot.
         boolean titleChanged = ComposerUtils.changedWith(composer, detector, ComposerUtils.maskEqualsFlag(titleBits, 32));
         Object formattedTitle = composer.rememberedValue();
         if (titleChanged || formattedTitle == empty) {
            formattedTitle = detector.format(title);
            composer.updateRememberedValue(formattedTitle);
         }

         String displayTitle = (String)formattedTitle;
         boolean isBook = source instanceof BookRecs;
         Object itemKey;
         // itemKey identifies the row's content for rememberLayoutState. It is the items of the
         // four list-backed kinds, or a pair of lat and lng for a location, and any other
         // RecommendationSource subtype throws.
         if (isBook) {
            itemKey = ((BookRecs)source).items;
         } else if (source instanceof WaveformRecs) {
            itemKey = ((WaveformRecs)source).items;
         } else if (source instanceof MusicRecsHolder) {
            itemKey = ((MusicRecsHolder)source).items;
         } else if (source instanceof FilmRecs) {
            itemKey = ((FilmRecs)source).items;
         } else {
            if (!(source instanceof LocationRecs)) {
               throw ComposerUtils.createIllegalState();
            }

            LocationRecs location = (LocationRecs)source;
            isBook = false;
            itemKey = ComposerUtils.pairOf(location.lat, location.lng);
         }

         String recommendationTitle = source.getTitle();
         VoteType voteType = source.getVoteType();
         boolean selected = source.isSelected();
         int enabledBits = dirty & 57344;
         GestureState rowState = LayoutPresets.rememberLayoutState(composer, voteType, itemKey, recommendationTitle, enabledBits, selected, enabled);
         int iconRes;
         // The icon resource follows the same five kinds, and an unlisted kind throws here as
         // well.
         if (isBook) {
            iconRes = R.drawable.threads_icons_cotton_book_filled_24;
         } else if (source instanceof WaveformRecs) {
            iconRes = R.drawable.threads_icons_cotton_comment_waveform_filled_24;
         } else if (source instanceof MusicRecsHolder) {
            iconRes = R.drawable.threads_icons_cotton_musical_notes_filled_24;
         } else if (source instanceof LocationRecs) {
            iconRes = R.drawable.threads_icons_cotton_location_pin_filled_24;
         } else {
            if (!(source instanceof FilmRecs)) {
               throw ComposerUtils.createIllegalState();
            }

            iconRes = R.drawable.threads_icons_cotton_film_projector_filled_24;
         }

         Painter3 painter = PainterResources.rememberPainter(composer, iconRes, 0, 2, false);
         boolean titleSlotChanged = ComposerUtils.maskEqualsFlag(titleBits, 32);
         Object pressSource = composer.rememberedValue();
         // Two separate ItemsHolder2 instances are remembered, one for each border below. The
         // first is recreated when the title slot changes and the second when
         // isSecondSourceKeyChanged reports a change, which in turn renews the press callbacks
         // keyed on them.
         if (titleSlotChanged || pressSource == empty) {
            pressSource = new ItemsHolder2();
            composerState.recordWrite(pressSource);
         }

         boolean secondSourceChanged = ComposerHelpers.isSecondSourceKeyChanged(dirty);
         Object secondSource = composer.rememberedValue();
         if (secondSourceChanged || secondSource == empty) {
            secondSource = new ItemsHolder2();
            composerState.recordWrite(secondSource);
         }

         String description = currentDescription;
         // A null content description falls back to the formatted title.
         if (currentDescription == null) {
            description = displayTitle;
         }

         String clickLabel = StringResources3.getString(composer, 2131954896);
         String menuLabel = StringResources3.getString(composer, 2131968393);
         MenuController menuController = ReportMenuComposables.rememberMenuSheet(composer, recommendationTitle, enabled);
         boolean viewerChanged = composer.changedInstance(viewerState);
         int sourceBits = dirty & 14;
         boolean clickChanged = viewerChanged | ComposerFlags.isFlagFour(sourceBits);
         int positionSlotBits = dirty & 458752;
         // The click action is rebuilt when the viewer state instance changes or when the source,
         // position or onItemClick slot changes, so the callback and position it captures follow
         // those inputs.
         boolean clickKeysChanged = clickChanged | ChangeMasks.isSlotChanged(positionSlotBits) | ComposerUtils.maskEqualsFlag(dirty & 234881024, 67108864);
         Object clickAction = composer.rememberedValue();
         if (clickKeysChanged || clickAction == empty) {
            clickAction = new LeadCardTask(17, onItemClick, viewerState, source, currentPosition);
            composer.updateRememberedValue(clickAction);
         }

         Function0 onClick = (Function0)clickAction;
         EmptyModifier baseModifier;
         UiModifier clickModifier;
         ComposerState groupComposer;
         // A non-null menuController takes priority over enabled: the row then gets the combined
         // click with both labels and the remembered menu-opening callback. Without a menu,
         // enabled gives a plain click labelled clickLabel, and a disabled row gets no click
         // handling.
         if (menuController != null) {
            baseModifier = ChangeTracker2.startModifierGroup(composer, -742131398);
            boolean menuChanged = composer.changed(menuController);
            Object menuCallback = composer.rememberedValue();
            if (menuChanged || menuCallback == empty) {
               menuCallback = new ReflectiveCallback(menuController, 54);
               composer.updateRememberedValue(menuCallback);
            }

            CallbackLambda openMenu = (CallbackLambda)menuCallback;
            clickModifier = ClickableModifier2.clickableWith(baseModifier, ChangeTracker2.getPaddingOf(0), clickLabel, menuLabel, (Function0)openMenu, null, onClick, true, true);
            groupComposer = ChangeTracker2.endGroupAsState(composer, false);
         } else if (enabled) {
            groupComposer = ReplaceGroups.startGroup(composer, -741838107, false);
            baseModifier = UiModifier.companion;
            clickModifier = ClickHelpers.clickable(baseModifier, clickLabel, onClick, 0, true);
         } else {
            groupComposer = ReplaceGroups.startGroup(composer, -1547945868, false);
            baseModifier = UiModifier.companion;
            clickModifier = baseModifier;
         }

         UiModifier rowBase = ChangeTracker2.withRowDefaults(currentModifier);
         UiModifier defaultRowModifier = RecsRowLayout.DEFAULT_MODIFIER;
         // The modifiers chain in this order: the caller's modifier with row defaults, 60.0F
         // padding, the optional background, the test tag, the click handling, the remembered
         // description block, and finally the row state's modifier built from the painter, full
         // width and the theme background colour.
         UiModifier paddedModifier = SheetModifiers.padAll(rowBase, 60.0F);
         UiModifier backgroundModifier;
         if (showBackground) {
            composer.startReplaceGroup(-1547939899);
            backgroundModifier = RecsRowLayout.rowModifier(composer, baseModifier);
            ComposerState.endGroup(groupComposer, false);
         } else {
            backgroundModifier = ComposeModifierHelpers.applyFlagAndReturn(composer, groupComposer, baseModifier, -1547938924, false);
         }

         UiModifier taggedModifier = TestTagModifiers.withTag(paddedModifier.then(backgroundModifier), "magic_word_recs_row").then(clickModifier);
         boolean descriptionChanged = composer.changed(description);
         Object descriptionBlock = composer.rememberedValue();
         UiModifier rowModifier = ChangeTracker2.withCondition(taggedModifier, descriptionChanged || descriptionBlock == empty ? ReplaceGroups.rememberKeyed(composer, description, 42) : descriptionBlock, true).then(rowState.modifierFor(painter, ChangeTracker2.fillMaxWidth(composer), ThemeProvider2.getCurrent(composer).backgroundColor));
         // Emits the row layout node directly.
         MeasurePolicyHandle measurePolicy = ComposeUtils.rowMeasurePolicy(composer);
         int keyHash = NodeKeys.currentKeyHash(composer);
         LocalsMap locals = ComposerState.currentLocals(groupComposer);
         UiModifier materializedModifier = ModifierMaterializer.materialize(composer, rowModifier);
         Function0 nodeFactory = NodeConstructors.DEFAULT;
         // A missing applier on the group composer throws before any node is started.
         if (groupComposer.applier == null) {
            NodeKeys.invalidApplier();
            throw ThrowHelper.createAndThrow();
         }

         NodeOps.startNode(composer, groupComposer, nodeFactory);
         NodeSetters.applyAll(composer, measurePolicy, locals, materializedModifier, keyHash);
         WeightScope weightScope = WeightScope.INSTANCE;
         ReportMenuComposables.MenuSheet(composer, menuController, 0);
         Preconditions.requireNotNull(displayTitle);
         // A selected row draws its title content at 0.3 alpha instead of 1.0, and below it shows
         // HiddenStateRow in place of the vote controls.
         UiModifier contentModifier = AlphaModifiers.withAlpha(weightScope.withWeight(baseModifier), selected ? 0.3F : 1.0F);
         UiModifier firstBorder = ModifierFactory2.borderWith(baseModifier, new Callback2(3, rowState, pressSource));
         UiModifier secondBorder = ModifierFactory2.borderWith(baseModifier, new Callback2(3, rowState, secondSource));
         boolean pressSourceChanged = composer.changedInstance(pressSource);
         Object pressCallback = composer.rememberedValue();
         // Each press callback is remembered against its own source instance, so recreating a
         // source above also yields a fresh callback.
         Function1 onPress = (Function1)(CallbackLambda)(pressSourceChanged || pressCallback == empty ? ClickHelpers.rememberSourceCallback(composer, pressSource, 15) : pressCallback);
         boolean secondPressChanged = composer.changedInstance(secondSource);
         Object secondPressCallback = composer.rememberedValue();
         LabeledIconRow.LabeledIconRowContent(composer, contentModifier, firstBorder, secondBorder, displayTitle, subtitle, onPress, (Function1)(CallbackLambda)(secondPressChanged || secondPressCallback == empty ? ClickHelpers.rememberSourceCallback(composer, secondSource, 16) : secondPressCallback), currentAccessory, ComposableLambdaFactory.composableLambda(composer, new IconLambda(9, rowState, icon), 1783404354), spacing, dirty >> 3 & 112 | 805306368 | dirty >> 12 & 7168 | dirty1 << 18 & 234881024, 0);
         if (selected) {
            composer.startReplaceGroup(-205591555);
            ReportMenuComposables.HiddenStateRow(composer, null, recommendationTitle, dirty >> 6 & 896, 2, enabled);
         } else {
            composer.startReplaceGroup(-205397774);
            int itemCount = source.getItemCount();
            RecsList items = source.getItemList();
            UiModifier colorModifier = ColorModifier.withColorModifier(baseModifier, new DispatchingLambda6(rowState, 35));
            // The secondary action is rebuilt when the row state or viewer state changes, when the
            // source or position slot changes, or when isChangedBitsEqualL reports a change in
            // dirty.
            boolean secondaryChanged = ChangeMasks.changedStateOr(composer, rowState, viewerState, ComposerFlags.isFlagFour(sourceBits)) | ChangeMasks.isSlotChanged(positionSlotBits) | ComposerHelpers.isChangedBitsEqualL(dirty);
            Object secondaryAction = composer.rememberedValue();
            if (secondaryChanged || secondaryAction == empty) {
               secondaryAction = new RecsRowAction(12, rowState, currentPosition, onSecondaryClick, source, viewerState);
               composer.updateRememberedValue(secondaryAction);
            }

            Function0 onSecondary = (Function0)secondaryAction;
            // The menu action also depends on pageState and a change check on dirty1, and it
            // captures the resolved currentMenuAction together with the row state.
            boolean menuActionChanged = ComposeUtils.changedAll(composer, pageState, ComposerUtils.changedBoth(composer, rowState, viewerState) | ComposerUtils.maskEqualsFlag(sourceBits, 4), ComposerUtils.maskEqualsFlag(positionSlotBits, 131072)) | LambdaMasks.isActionChanged(dirty1);
            Object menuAction = composer.rememberedValue();
            if (menuActionChanged || menuAction == empty) {
               menuAction = new MultiStepInvoker(2, source, viewerState, currentPosition, pageState, currentMenuAction, rowState);
               composer.updateRememberedValue(menuAction);
            }

            RecsRowLayout.RecsRowContent(composer, null, colorModifier, voteType, onSecondary, (Function0)menuAction, items, itemCount, enabledBits, 8, enabled);
         }

         if (ReplaceGroups.hasChanged(groupComposer, false, true)) {
            CompositionTracing.endTracing(-1108906383);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The update block carries the resolved modifier, position, description, menu action and
         // accessory together with the original masks, so a restarted call rebuilds the same row.
         scopeUpdate.updateBlock = new RecsRenderUpdateB(currentModifier, source, currentPosition, title, subtitle, currentDescription, currentMenuAction, onItemClick, onSecondaryClick, currentAccessory, icon, spacing, changed, changed1, defaults, enabled, showBackground);
      }
   }
}
