/*
 * Settings-screen building blocks (captions, badges, action rows, the audience sheet with its
 * choice rows, and close, done and loading buttons), each a static function driven by a
 * UiComposer. Every function follows the same steps: open a restart group, merge the caller's
 * `changed` bits with fresh per-parameter checks into `flags`, then either emit its content or
 * call skipToGroupEnd. It then closes the group and, when a RestartScope comes back, stores a
 * restart block holding its arguments. audienceSheet builds on titledRow and audienceOptions, and
 * audienceOptions builds on audienceOption. Calls to startRestartGroup/endRestartGroup, replace
 * groups and rememberedValue must stay in the same order on every pass.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static members; nothing here creates or needs an instance.
 */
public abstract class TdsSettingsComponents {
   // Start inset shared by the settings rows.
   public static final float itemSize = 34.0F - TdsSpacing.space4;

   /**
    * Parameter slots in `changed` are two-bit fields three bits apart: slot 0 is masked by 6, slot
    * 1 by 0x30, slot 2 by 0x180, and so on. A slot the caller left at zero is filled by asking the
    * composer; a parameter flagged in `defaults` gets its whole slot set. In caption, `defaults`
    * bit 1 marks the modifier as defaulted, which ORs 6 into slot 0.
    */
   public static final void caption(UiComposer composer, UiModifier modifier, int changed, int defaults) {
      UiModifier resolvedModifier = modifier;
      composer.startRestartGroup(-1881088551);
      int modifierDefault = defaults & 1;
      int flags;
      // A defaulted modifier skips the composer check, because the value passed in is replaced by
      // UiModifier.NONE below.
      if(modifierDefault != 0) {
         flags = changed | 6;
      } else if((changed & 6) == 0) {
         flags = ChangeFlags.changedFlag0(composer, modifier) | changed;
      } else {
         flags = changed;
      }
      // When shouldExecute rejects the flags, the else branch skips the group's stored content
      // rather than re-emitting the caption.
      if(ComposeChecks.shouldExecute(composer, flags, ValueFlags.anyChanged1(flags))) {
         if(modifierDefault != 0) {
            resolvedModifier = UiModifier.NONE;
         }
         if(Tracing.isActive()) {
            Tracing.begin(-2122424099);
         }
         String text = UiStrings.get(composer, 2131955127);
         // `flags << 3 & 0x70` moves the modifier's slot-0 bits up three places into bits 4–6 for
         // the callee. For example, flags 6 becomes 0x30.
         TextViews.caption(composer, resolvedModifier, ThemeTokens.bodyStyle(composer), text, flags << 3 & 0x70, ComposeSupport.primaryTextColor(composer));
         if(Tracing.isActive()) {
            Tracing.end(1885996789);
         }
      } else {
         composer.skipToGroupEnd();
      }
      // Installing a restart block on the returned scope lets this caption run again with the same
      // modifier, `changed` and `defaults`. A null scope means there is nothing to attach it to.
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         ComposeSupport.setRestart(scope, resolvedModifier, changed, defaults, 15);
      }
   }

   /**
    * Draws `icon` on a 14×14 area tinted with the theme badge colour, after padding the modifier.
    * A null icon draws nothing.
    */
   public static final void iconBadge(UiComposer composer, UiModifier modifier, BitmapSource icon, float horizontalPadding, float verticalPadding, int changed, int defaults) {
      UiModifier resolvedModifier = modifier;
      composer.startRestartGroup(-627546740);
      int flags;
      // Slots: icon 0, horizontalPadding 1, verticalPadding 2, modifier 3. The modifier is
      // defaulted by `defaults` bit 8 (value 8).
      if((changed & 6) == 0) {
         flags = LayoutSupport.changedBits(ParamFlags.changedAt0(composer, icon, changed) ? 1 : 0) | changed;
      } else {
         flags = changed;
      }
      if((changed & 0x30) == 0) {
         flags |= ValueFlags.floatFlag1(composer, horizontalPadding);
      }
      if((changed & 0x180) == 0) {
         flags |= ValueFlags.floatFlag2(composer, verticalPadding);
      }
      int modifierDefault = defaults & 8;
      if(modifierDefault != 0) {
         flags |= 0xc00;
      } else if((changed & 0xc00) == 0) {
         flags |= ParamFlags.changedFlag3(composer, modifier);
      }
      boolean sourceChanged = true;
      RestartScope scope;
      ComposeLambda restartBlock;
      // 1170 is 0x492, the mask 0x493 without bit 0. The masked flags and that pattern go to
      // shouldExecute together with the flags.
      if(ComposeChecks.shouldExecute(composer, flags, ComposeChecks.differs(flags & 0x493, 1170))) {
         if(modifierDefault != 0) {
            resolvedModifier = UiModifier.NONE;
         }
         if(Tracing.isActive()) {
            Tracing.begin(-1918180351);
         }
         // With a null icon the restart group is closed here, before any drawing. The restart
         // block stored on this early path captures the modifier and paddings but not the icon.
         if(icon == null) {
            if(Tracing.isActive()) {
               Tracing.end(-617392281);
            }
            scope = composer.endRestartGroup();
            if(scope != null) {
               restartBlock = new PaddingRestartBlock(resolvedModifier, horizontalPadding, verticalPadding, changed, defaults, 0);
               scope.block = restartBlock;
               return;
            }
            return;
         }
         long badgeColor = ThemeTokens.badgeColor(composer);
         UiModifier sizedModifier = Sizes.sizeIn(ModifierExtras.padding(resolvedModifier, horizontalPadding, verticalPadding), null, 14.0F, 14.0F);
         // Set when icon's slot bits equal 4, or when bit 3 is set and the composer reports the
         // icon changed. Example: `flags & 0xe` of 4 gives true without calling
         // composer.changed(icon). composer.changed(icon) is reached only when bit 3 is set and
         // the slot is not 4.
         boolean iconChanged = (flags & 0xe) != 4 && ((flags & 8) == 0 || !composer.changed(icon)) ? false : sourceChanged;
         // The non-short-circuit `|` makes composer.changed(badgeColor) run on every pass, so the
         // composer's change checks happen in the same order each time.
         boolean invalid = composer.changed(badgeColor) | iconChanged;
         Object remembered = composer.rememberedValue();
         // The remembered draw block is reused unless the colour or icon changed or the slot is
         // still RememberSentinel.EMPTY; otherwise a new block is built from the icon and badge
         // colour.
         if(Canvases.drawBehind(composer, sizedModifier, invalid || remembered == RememberSentinel.EMPTY ? DrawBlocks.iconOnColor(composer, icon, 15, badgeColor) : remembered, 0)) {
            Tracing.end(252463146);
         }
      } else {
         composer.skipToGroupEnd();
      }
      scope = composer.endRestartGroup();
      if(scope == null) {
         return;
      }
      restartBlock = new BadgeRestartBlock(resolvedModifier, icon, horizontalPadding, verticalPadding, changed, defaults, 0);
      scope.block = restartBlock;
   }

   /**
    * Clickable version of iconBadge. It draws `icon` on the theme surface colour through a
    * remembered draw block that also captures onClick and `selected`.
    */
   public static final void actionRow(UiComposer composer, UiModifier modifier, BitmapSource icon, Function0 onClick, float horizontalPadding, float verticalPadding, int changed, int defaults,
         boolean selected) {
      UiModifier resolvedModifier = modifier;
      // onClick is checked before the restart group opens, so this check runs even on passes where
      // the body is skipped.
      ParamChecks.requireNonNull(onClick);
      composer.startRestartGroup(-2016457447);
      int flags;
      // Slots: icon 0, selected 1, horizontalPadding 2, verticalPadding 3, modifier 4 (defaulted
      // by `defaults` 0x10), onClick 5.
      if((changed & 6) == 0) {
         flags = LayoutSupport.changedBits(ParamFlags.changedAt0(composer, icon, changed) ? 1 : 0) | changed;
      } else {
         flags = changed;
      }
      if((changed & 0x30) == 0) {
         flags |= ValueFlags.booleanFlag1(composer, selected);
      }
      if((changed & 0x180) == 0) {
         flags |= ValueFlags.floatFlag2(composer, horizontalPadding);
      }
      if((changed & 0xc00) == 0) {
         flags |= ValueFlags.floatFlag3(composer, verticalPadding);
      }
      int modifierDefault = defaults & 0x10;
      if(modifierDefault != 0) {
         flags |= 0x6000;
      } else if((changed & 0x6000) == 0) {
         flags |= ParamFlags.changedFlag4(composer, modifier);
      }
      if((0x30000 & changed) == 0) {
         flags |= ParamFlags.instanceFlag5(composer, onClick);
      }
      RestartScope scope;
      ComposeLambda restartBlock;
      // 74898 is 0x12492, which is 0x12493 without bit 0. This is the same slot-pattern test as
      // iconBadge, extended to six slots.
      if(ComposeChecks.shouldExecute(composer, flags, ComposeChecks.differs(0x12493 & flags, 74898))) {
         if(modifierDefault != 0) {
            resolvedModifier = UiModifier.NONE;
         }
         if(Tracing.isActive()) {
            Tracing.begin(-331578872);
         }
         // The surface colour is read before the null-icon check, so the composer sees this read
         // on both paths.
         long surfaceColor = ThemeTokens.surfaceColor(composer);
         // A null icon ends the group early, like iconBadge. The restart block captures onClick,
         // the paddings and `selected`, but not the icon.
         if(icon == null) {
            if(Tracing.isActive()) {
               Tracing.end(913905684);
            }
            scope = composer.endRestartGroup();
            if(scope != null) {
               restartBlock = new PaddedClickRestartBlock(resolvedModifier, onClick, horizontalPadding, verticalPadding, changed, defaults, selected);
               scope.block = restartBlock;
               return;
            }
            return;
         }
         UiModifier paddedModifier = ModifierExtras.padding(resolvedModifier, horizontalPadding, verticalPadding);
         Object remembered = composer.rememberedValue();
         Object empty = RememberSentinel.EMPTY;
         // This is the first of two consecutive rememberedValue reads. The first supplies the
         // lambda wrapped around the padded modifier, falling back to indexed lambda 13 when its
         // slot is empty.
         UiModifier interactiveModifier = ComposeSupport.withLambda(paddedModifier, remembered == empty ? ComposeShared.indexedLambda(composer, 13) : remembered);
         // The draw block is rebuilt when the surface colour changes, when the icon's slot is 4 or
         // bit 3 is set and the icon changed, or when the second- or sixth-parameter tests fire.
         // All terms use the non-short-circuit `|`, so each check runs every time.
         boolean invalid = composer.changed(surfaceColor) | ((flags & 0xe) == 4 || (flags & 8) != 0 && composer.changed(icon)) | ValueFlags.secondParamChanged(flags) | FlagTests.sixthParamChanged(flags);
         Object drawBlock = composer.rememberedValue();
         // A rebuilt block is written back with updateRememberedValue, so later passes reuse it
         // until one of the inputs above changes.
         if(invalid || drawBlock == empty) {
            drawBlock = new BadgeClickDrawBlock(icon, onClick, 1, surfaceColor, selected);
            composer.updateRememberedValue(drawBlock);
         }
         LayoutSupport.canvas(composer, interactiveModifier, drawBlock);
         if(Tracing.isActive()) {
            Tracing.end(-727652811);
         }
      } else {
         composer.skipToGroupEnd();
      }
      scope = composer.endRestartGroup();
      if(scope == null) {
         return;
      }
      restartBlock = new BadgeClickRestartBlock(resolvedModifier, icon, onClick, horizontalPadding, verticalPadding, changed, defaults, 0, selected);
      scope.block = restartBlock;
   }

   /**
    * Builds a full-width column. When termsLabel is present, the column starts with a titled terms
    * row and a spacer. After that comes one of three things: the audience choices, a clickable
    * row, or a plain titled row, chosen by updateVisibility and whether onViewTerms is null.
    */
   public static final void audienceSheet(UiComposer composer, UiModifier modifier, ShareVisibility visibility, String termsLabel, Function0 onViewTerms, Function1 onVisibilitySelected, int changed,
         int defaults, boolean updateVisibility, boolean anyoneEnabled) {
      UiModifier resolvedModifier = modifier;
      Function1 resolvedOnVisibilitySelected = onVisibilitySelected;
      composer.startRestartGroup(1726250308);
      int flags;
      // Slots: termsLabel 0, visibility 1, onViewTerms 2, modifier 3, updateVisibility 4,
      // anyoneEnabled 5, onVisibilitySelected 6. The `defaults` bits 8, 0x10, 0x20 and 0x40 mark
      // the last four as defaulted.
      if((changed & 6) == 0) {
         flags = ChangeFlags.changedFlag0(composer, termsLabel) | changed;
      } else {
         flags = changed;
      }
      if((changed & 0x30) == 0) {
         flags |= ParamFlags.changedFlag1(composer, visibility);
      }
      if((changed & 0x180) == 0) {
         flags |= ChangeFlags.instanceFlag2(composer, onViewTerms);
      }
      int modifierDefault = defaults & 8;
      if(modifierDefault != 0) {
         flags |= 0xc00;
      } else if((changed & 0xc00) == 0) {
         flags |= ParamFlags.changedFlag3(composer, modifier);
      }
      int updateDefault = defaults & 0x10;
      if(updateDefault != 0) {
         flags |= 0x6000;
      } else if((changed & 0x6000) == 0) {
         flags |= ValueFlags.booleanFlag4(composer, updateVisibility);
      }
      int enabledDefault = defaults & 0x20;
      // 196608 is 0x30000, the full slot-5 mask. It is ORed in when anyoneEnabled is defaulted.
      // Otherwise the variable is reused to hold the composer's answer.
      int enabledBits = 196608;
      if(enabledDefault == 0) {
         if((0x30000 & changed) == 0) {
            enabledBits = ValueFlags.booleanFlag5(composer, anyoneEnabled);
            flags |= enabledBits;
         }
      } else {
         flags |= enabledBits;
      }
      int callbackDefault = defaults & 0x40;
      // 1572864 is 0x180000, the full slot-6 mask, handled the same way for the callback.
      int callbackBits = 1572864;
      if(callbackDefault == 0) {
         if((0x180000 & changed) == 0) {
            callbackBits = ParamFlags.instanceFlag6(composer, onVisibilitySelected);
            flags |= callbackBits;
         }
      } else {
         flags |= callbackBits;
      }
      if(ComposeChecks.shouldExecute(composer, flags, ComposeChecks.differs(flags & 0x92493, 599186))) {
         if(modifierDefault != 0) {
            resolvedModifier = UiModifier.NONE;
         }
         // Defaulted parameters are resolved only inside the executing branch. These resolved
         // values are the ones the restart block captures at the end.
         updateVisibility = ComposeSupport.defaultedFlag(updateDefault, updateVisibility);
         anyoneEnabled = ComposeSupport.defaultedEnabled(enabledDefault, anyoneEnabled);
         // A defaulted callback comes from the remembered slot, or from indexed function 208 when
         // that slot is still empty.
         if(callbackDefault != 0) {
            Object remembered = composer.rememberedValue();
            resolvedOnVisibilitySelected = (Function1) (remembered == RememberSentinel.EMPTY ? ComposeShared.indexedFunction(composer, 208) : remembered);
         }
         if(Tracing.isActive()) {
            Tracing.begin(366955469);
         }
         UiModifier fullWidth = ComposeSupport.fillMaxWidth(resolvedModifier);
         LayoutPolicy policy = ComposeShared.columnPolicy(composer, 0);
         int keyHash = CompositeKeys.hash(composer);
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
         UiModifier materialized = ModifierMaterializer.materialize(composer, fullWidth);
         Function0 constructor = NodeOps.CONSTRUCTOR;
         // A composer with no applier cannot create nodes. Node creation is never reached in that
         // case because the throw comes first.
         if(composerImpl.applier == null) {
            CompositeKeys.invalidApplier();
            throw Failures.createAndThrow();
         }
         NodeCreation.createNode(composer, composerImpl, constructor);
         NodeUpdates.applyAll(composer, policy, locals, materialized, keyHash);
         // Both branches open a replace group, even though the null-label branch emits nothing.
         // That keeps the group closed by the endGroup call below balanced either way.
         if(termsLabel != null) {
            composer.startReplaceGroup(734102949);
            titledRow(composer, null, UiStrings.get(composer, 2131955116), ComposeShared.formattedString(composer, termsLabel, 2131955117), 0, 4);
            // The spacer is sized by itemSize on all sides and appears only together with the
            // terms row.
            Spacers.render(composer, Paddings.all(UiModifier.NONE, itemSize), 6, 0);
         } else {
            composer.startReplaceGroup(734486388);
         }
         UiComposerImpl.endGroup(composerImpl, false);
         String title = UiStrings.get(composer, 2131955129);
         // A null visibility throws a NullPointerException here. Any ordinal above 1 reaches
         // noWhenBranch. Ordinal 0 uses the same string as audienceOptions' "only you" option
         // title, and ordinal 1 the same string as its "anyone" title.
         int ordinal = visibility.ordinal();
         int subtitleRes;
         if(ordinal != 0) {
            if(ordinal != 1) {
               throw ComposeChecks.noWhenBranch();
            }
            subtitleRes = 2131955122;
         } else {
            subtitleRes = 2131955119;
         }
         String subtitle = UiStrings.get(composer, subtitleRes);
         // updateVisibility true with onViewTerms non-null shows the choice list. Without
         // onViewTerms it falls back to the plain titled row, which is the same output as the last
         // branch.
         if(updateVisibility) {
            if(onViewTerms != null) {
               // `flags >> 12` moves slots 4–6 down four slots. Slot 5 (anyoneEnabled, bits 16–17)
               // lands on bits 4–5 and slot 6 (callback) on bits 7–8. Those are exactly
               // audienceOptions' slots 1 and 2.
               audienceOptions(composer, null, visibility, resolvedOnVisibilitySelected, ComposeShared.mergeFlags(flags >> 12, ThemeTokens.startGroupFlags(composer, 734935516, flags)), 8, anyoneEnabled);
            } else {
               composer.startReplaceGroup(735607999);
               titledRow(composer, null, title, subtitle, 0, 4);
            }
         } else if(onViewTerms != null) {
            composer.startReplaceGroup(735123686);
            // When the choices are not shown but onViewTerms is set, title and subtitle become a
            // clickable row, given the default indication via a provided value.
            ComposeSupport.provide(composer, IndicationHolder.INSTANCE.provide(DefaultIndication.INSTANCE), new ClickableRowContent(title, subtitle, onViewTerms, 1), 2130188531);
         } else {
            composer.startReplaceGroup(735607999);
            titledRow(composer, null, title, subtitle, 0, 4);
         }
         if(LayoutSupport.closeNodeTraced(composerImpl, false, true)) {
            Tracing.end(-601236482);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart block keeps the resolved modifier, callback and flag values, along with the
         // caller's original `changed` and `defaults`.
         scope.block = new SheetRestartBlock(resolvedModifier, resolvedOnVisibilitySelected, visibility, onViewTerms, termsLabel, changed, defaults, 2, updateVisibility, anyoneEnabled);
      }
   }

   /**
    * Emits a column with a section title followed by two choice rows: "anyone", whose enabled
    * state and subtitle follow anyoneEnabled, and "only you", which is always enabled. A row is
    * marked selected when visibility matches it.
    */
   public static final void audienceOptions(UiComposer composer, UiModifier modifier, ShareVisibility visibility, Function1 onVisibilitySelected, int changed, int defaults, boolean anyoneEnabled) {
      UiModifier resolvedModifier = modifier;
      composer.startRestartGroup(-563305287);
      int flags;
      // Slots: visibility 0, anyoneEnabled 1, onVisibilitySelected 2, modifier 3 (defaulted by
      // `defaults` 8).
      if((changed & 6) == 0) {
         flags = ParamFlags.changedFlag0(composer, visibility) | changed;
      } else {
         flags = changed;
      }
      if((changed & 0x30) == 0) {
         flags |= ValueFlags.booleanFlag1(composer, anyoneEnabled);
      }
      if((changed & 0x180) == 0) {
         flags |= ChangeFlags.instanceFlag2(composer, onVisibilitySelected);
      }
      int modifierDefault = defaults & 8;
      if(modifierDefault != 0) {
         flags |= 0xc00;
      } else if((changed & 0xc00) == 0) {
         flags |= ParamFlags.changedFlag3(composer, modifier);
      }
      boolean notSelected = false;
      if(ComposeChecks.shouldExecute(composer, flags, ComposeChecks.differs(flags & 0x493, 1170))) {
         if(modifierDefault != 0) {
            resolvedModifier = UiModifier.NONE;
         }
         if(Tracing.isActive()) {
            Tracing.begin(790304154);
         }
         UiModifier fullWidth = ComposeSupport.fillMaxWidth(resolvedModifier);
         LayoutPolicy policy = ComposeShared.columnPolicy(composer, 0);
         int keyHash = CompositeKeys.hash(composer);
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
         UiModifier materialized = ModifierMaterializer.materialize(composer, fullWidth);
         Function0 constructor = NodeOps.CONSTRUCTOR;
         if(composerImpl.applier == null) {
            CompositeKeys.invalidApplier();
            throw Failures.createAndThrow();
         }
         NodeCreation.createNode(composer, composerImpl, constructor);
         NodeUpdates.applyAll(composer, policy, locals, materialized, keyHash);
         String sectionTitle = UiStrings.get(composer, 2131955131);
         TextStyleToken sectionStyle = ThemeTokens.sectionStyle(composer);
         long secondaryColor = ComposeSupport.secondaryTextColor(composer);
         // The section title is padded by itemSize at the start and space2_5 at the top, with no
         // end or bottom padding.
         TextViews.sectionTitle(composer, Paddings.sides(UiModifier.NONE, itemSize, TdsSpacing.space2_5, 0.0F, 0.0F), sectionStyle, sectionTitle, secondaryColor);
         String anyoneTitle = UiStrings.get(composer, 2131955122);
         String anyoneSubtitle = UiStrings.get(composer, anyoneEnabled ? 2131955123 : 2131955124);
         int globe = TdsIcons.globe;
         // Selected only for ShareVisibility.ANYONE. Otherwise it takes `notSelected`, which stays
         // false.
         boolean anyoneSelected = visibility == ShareVisibility.ANYONE ? true : notSelected;
         // 0x380 isolates the callback's slot 2. A value of 256 (0x100, bit 8 alone) forces each
         // option's bound lambda to be rebuilt instead of reusing its remembered one.
         int callbackFlags = flags & 0x380;
         boolean callbackChanged = ComposeChecks.same(callbackFlags, 256);
         Object remembered = composer.rememberedValue();
         // Each option reads its own remembered lambda in turn: index 59 here and index 60 below,
         // both bound to onVisibilitySelected. Their order must not change.
         audienceOption(composer, null, anyoneTitle, anyoneSubtitle, (Function0) (callbackChanged || remembered == RememberSentinel.EMPTY ? ComposeShared.boundLambda(composer, onVisibilitySelected, 59) : remembered), globe,
               ThemeTokens.optionFlags(flags), 64, anyoneSelected, anyoneEnabled);
         String onlyYouTitle = UiStrings.get(composer, 2131955119);
         String onlyYouSubtitle = UiStrings.get(composer, anyoneEnabled ? 2131955120 : 2131955121);
         int lock = TdsIcons.lock;
         boolean onlyYouSelected = ComposeChecks.isEqual(visibility, ShareVisibility.ONLY_YOU);
         int callbackChangedBit = callbackFlags == 256 ? 1 : 0;
         Object rememberedOnlyYou = composer.rememberedValue();
         // The only-you option passes the fixed flag value 24576 (0x6000) and enabled=true. The
         // anyone option derives its flags from ThemeTokens.optionFlags and passes anyoneEnabled.
         audienceOption(composer, null, onlyYouTitle, onlyYouSubtitle, (Function0) (callbackChangedBit != 0 || rememberedOnlyYou == RememberSentinel.EMPTY ? ComposeShared.boundLambda(composer, onVisibilitySelected, 60) : rememberedOnlyYou), lock,
               24576, 64, onlyYouSelected, true);
         if(Tracing.endNodeGroupTraced(composerImpl, true)) {
            Tracing.end(-1468737202);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new VisibilityRestartBlock(onVisibilitySelected, visibility, resolvedModifier, changed, defaults, 17, anyoneEnabled);
      }
   }

   /**
    * Renders an ActionButtons button with a fixed string label that calls `close`.
    */
   public static final void iconButton(UiComposer composer, UiModifier modifier, ButtonStyle style, Function0 close, int changed, int defaults) {
      UiModifier resolvedModifier = modifier;
      composer.startRestartGroup(-475742619);
      int flags;
      // Slots: close 0, style 1, modifier 2 (defaulted by `defaults` 4).
      if((changed & 6) == 0) {
         flags = ChangeFlags.instanceFlag0(composer, close) | changed;
      } else {
         flags = changed;
      }
      if((changed & 0x30) == 0) {
         flags |= ParamFlags.changedFlag1(composer, style);
      }
      int modifierDefault = defaults & 4;
      if(modifierDefault != 0) {
         flags |= 0x180;
      } else if((changed & 0x180) == 0) {
         flags |= ParamFlags.changedFlag2(composer, modifier);
      }
      if(ComposeChecks.shouldExecute(composer, flags, ParamFlags.anyChanged3(flags))) {
         if(modifierDefault != 0) {
            resolvedModifier = UiModifier.NONE;
         }
         if(Tracing.isActive()) {
            Tracing.begin(1367464375);
         }
         // `flags << 12` moves slot 0 up four slots. `flags & 0x38e` keeps bits 1–3 and 7–9, which
         // are slots 0 and 2 with their third bit.
         ActionButtons.render(composer, resolvedModifier, style, null, UiStrings.get(composer, 2131955128), close, ComposeSupport.combineFlags(flags << 12, flags & 0x38e), 216);
         if(Tracing.isActive()) {
            Tracing.end(1260589262);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new StyledClickRestartBlock(changed, defaults, 45, style, close, resolvedModifier);
      }
   }

   /**
    * Shows `status` through Crossfades.render, using a tween built from 250 and 0 and the label
    * "cardStatus". CardStatusContent draws each value.
    */
   public static final void cardStatus(UiComposer composer, UiModifier modifier, String status, int changed, int defaults) {
      UiModifier resolvedModifier = modifier;
      composer.startRestartGroup(118198244);
      int flags;
      if((changed & 6) == 0) {
         flags = ChangeFlags.changedFlag0(composer, status) | changed;
      } else {
         flags = changed;
      }
      int modifierDefault = defaults & 2;
      if(modifierDefault != 0) {
         flags |= 0x30;
      } else if((changed & 0x30) == 0) {
         flags |= ChangeFlags.changedFlag1(composer, modifier);
      }
      if(ComposeChecks.shouldExecute(composer, flags, ChangeFlags.anyChanged2(flags))) {
         if(modifierDefault != 0) {
            resolvedModifier = UiModifier.NONE;
         }
         if(Tracing.isActive()) {
            Tracing.begin(339864646);
         }
         // Slot bits pass through unchanged, with `flags & 0xe` for status and `flags & 0x70` for
         // the modifier. The fixed bits 0x6d80 are ORed into the callee's flags.
         Crossfades.render(ComposeShared.tween(250, 0), composer, resolvedModifier, status, "cardStatus", CardStatusContent.INSTANCE, flags & 0xe | 0x6d80 | flags & 0x70, 0);
         if(Tracing.isActive()) {
            Tracing.end(586985575);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = RestartBlocks.textBlock(resolvedModifier, status, changed, defaults, 14);
      }
   }

   /**
    * Draws `text` in the body style and secondary colour, limited to maxLines. A null text emits
    * only an empty replace group.
    */
   public static final void subtitle(UiComposer composer, UiModifier modifier, String text, int maxLines, int changed, int defaults) {
      UiModifier resolvedModifier = modifier;
      composer.startRestartGroup(-1224771608);
      int flags;
      if((changed & 6) == 0) {
         flags = ChangeFlags.changedFlag0(composer, text) | changed;
      } else {
         flags = changed;
      }
      int modifierDefault = defaults & 2;
      if(modifierDefault != 0) {
         flags |= 0x30;
      } else if((changed & 0x30) == 0) {
         flags |= ChangeFlags.changedFlag1(composer, modifier);
      }
      // `defaults` bit 4 marks maxLines as defaulted, and it then becomes 1 inside the executing
      // branch.
      int maxLinesDefault = defaults & 4;
      if(maxLinesDefault != 0) {
         flags |= 0x180;
      } else if((changed & 0x180) == 0) {
         flags |= ValueFlags.intFlag2(composer, maxLines);
      }
      if(ComposeChecks.shouldExecute(composer, flags, ParamFlags.anyChanged3(flags))) {
         if(modifierDefault != 0) {
            resolvedModifier = UiModifier.NONE;
         }
         if(maxLinesDefault != 0) {
            maxLines = 1;
         }
         if(Tracing.isActive()) {
            Tracing.begin(1279728405);
         }
         if(text != null) {
            // `flags & 0x7e` passes slots 0 and 1 as they are. `flags >> 6 & 0xe` drops maxLines'
            // slot 2 into slot-0 position, with 0x180 added.
            TextViews.text(composer, resolvedModifier, ComposeSupport.typographyInGroup(composer, -1423668236).body, text, maxLines, flags & 0x7e, flags >> 6 & 0xe | 0x180, ComposeSupport.secondaryTextColor(composer));
         } else {
            composer.startReplaceGroup(-1423443238);
         }
         if(LayoutSupport.closeGroupTraced(composer)) {
            Tracing.end(-700381498);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new TextRestartBlock(resolvedModifier, text, maxLines, changed, defaults, 2);
      }
   }

   /**
    * Emits a full-width column with label above value. It is padded by itemSize at the start and
    * space2_5 at top and bottom, with space0_5 between the lines.
    */
   public static final void titledRow(UiComposer composer, UiModifier modifier, String label, String value, int changed, int defaults) {
      UiModifier resolvedModifier = modifier;
      // Computed before the restart group opens and passed to the column policy together with the
      // space0_5 gap.
      int bothPresent = ComposeChecks.bothNonNull(label, value) ? 1 : 0;
      composer.startRestartGroup(182327702);
      int flags;
      if((changed & 6) == 0) {
         flags = ChangeFlags.changedFlag0(composer, label) | changed;
      } else {
         flags = changed;
      }
      if((changed & 0x30) == 0) {
         flags |= ChangeFlags.changedFlag1(composer, value);
      }
      int modifierDefault = defaults & 4;
      if(modifierDefault != 0) {
         flags |= 0x180;
      } else if((changed & 0x180) == 0) {
         flags |= ParamFlags.changedFlag2(composer, modifier);
      }
      if(ComposeChecks.shouldExecute(composer, flags, ParamFlags.anyChanged3(flags))) {
         if(modifierDefault != 0) {
            resolvedModifier = UiModifier.NONE;
         }
         if(Tracing.isActive()) {
            Tracing.begin(-1333206735);
         }
         UiModifier fullWidth = ComposeSupport.fillMaxWidth(resolvedModifier);
         float start = itemSize;
         float space2_5 = TdsSpacing.space2_5;
         UiModifier padded = Paddings.sides(fullWidth, start, space2_5, 0.0F, space2_5);
         LayoutPolicy policy = LayoutSupport.columnPolicy(composer, TdsSpacing.space0_5, bothPresent);
         int keyHash = CompositeKeys.hash(composer);
         UiComposerImpl composerImpl = (UiComposerImpl) composer;
         LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
         UiModifier materialized = ModifierMaterializer.materialize(composer, padded);
         Function0 constructor = NodeOps.CONSTRUCTOR;
         if(composerImpl.applier == null) {
            CompositeKeys.invalidApplier();
            throw Failures.createAndThrow();
         }
         NodeCreation.createNode(composer, composerImpl, constructor);
         NodeUpdates.applyAll(composer, policy, locals, materialized, keyHash);
         TextViews.line(composer, TextStyles.primary(composer), label, flags & 0xe, ComposeSupport.primaryTextColor(composer));
         // `flags >> 3 & 0xe` moves value's slot-1 bits into slot 0 for the second line. Example:
         // 0x30 becomes 6.
         TextViews.line(composer, ThemeTokens.secondaryStyle(composer), value, flags >> 3 & 0xe, ComposeSupport.secondaryTextColor(composer));
         if(Tracing.endNodeTraced(composerImpl)) {
            Tracing.end(-340288791);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new TwoLineRestartBlock(resolvedModifier, label, value, changed, defaults, 4);
      }
   }

   /**
    * One selectable row tagged "who_can_use_choice": an icon, a weighted column with title and
    * subtitle, and a check icon when selected. Rows are clickable with a tab role only when
    * `enabled` is true.
    */
   public static final void audienceOption(UiComposer composer, UiModifier modifier, String title, String subtitle, Function0 onClick, int icon, int changed, int defaults,
         boolean selected, boolean enabled) {
      UiModifier resolvedModifier = modifier;
      composer.startRestartGroup(-980972615);
      int flags;
      // Slots: title 0, subtitle 1, icon 2, selected 3, enabled 4, onClick 5, modifier 6. The
      // modifier is defaulted by `defaults` 0x40, which sets 0x180000.
      if((changed & 6) == 0) {
         flags = ChangeFlags.changedFlag0(composer, title) | changed;
      } else {
         flags = changed;
      }
      if((changed & 0x30) == 0) {
         flags |= ChangeFlags.changedFlag1(composer, subtitle);
      }
      if((changed & 0x180) == 0) {
         flags |= ValueFlags.intFlag2(composer, icon);
      }
      if((changed & 0xc00) == 0) {
         flags |= ValueFlags.booleanFlag3(composer, selected);
      }
      if((changed & 0x6000) == 0) {
         flags |= ValueFlags.booleanFlag4(composer, enabled);
      }
      if((0x30000 & changed) == 0) {
         flags |= ParamFlags.instanceFlag5(composer, onClick);
      }
      int modifierDefault = defaults & 0x40;
      int modifierBits = 1572864;
      if(modifierDefault == 0) {
         if((0x180000 & changed) == 0) {
            modifierBits = ParamFlags.changedFlag6(composer, modifier);
            flags |= modifierBits;
         }
      } else {
         flags |= modifierBits;
      }
      if(ComposeChecks.shouldExecute(composer, flags, ComposeChecks.differs(0x92493 & flags, 599186))) {
         if(modifierDefault != 0) {
            resolvedModifier = UiModifier.NONE;
         }
         if(Tracing.isActive()) {
            Tracing.begin(-201345256);
         }
         UiModifier tagged = TestTags.tag(ComposeSupport.fillMaxWidth(resolvedModifier), "who_can_use_choice");
         boolean selectedChanged = ParamFlags.fourthParamChanged(flags);
         Object remembered = composer.rememberedValue();
         // The selection-semantics lambda is tied to `selected`. It is rebuilt when that fourth
         // parameter changes or the remembered slot is empty.
         UiModifier withSemantics = ComposeSupport.selectableSemantics(tagged, selectedChanged || remembered == RememberSentinel.EMPTY ? LayoutSupport.lambdaWithFlag(composer, 17, selected) : remembered, true);
         UiModifier interactionModifier;
         UiModifier clickModifier;
         UiComposerImpl composerImpl;
         // Both branches go through a replace-group call: the enabled branch ends one after
         // remembering its interaction, and the disabled branch starts one. Either way the same
         // composer implementation is used for the nodes below.
         if(enabled) {
            InteractionHolder interactions = (InteractionHolder) (interactionModifier = ComposeSupport.rememberInteraction(composer, -1197219814));
            clickModifier = Clickables.clickable((UiIndication) ParamFlags.currentIndication(composer), interactions, Roles.tab(), onClick);
            composerImpl = ComposeSupport.endReplaceGroupImpl(composer, false);
         } else {
            composerImpl = LayoutSupport.startReplaceGroupImpl(composer, -1196921129, false);
            clickModifier = UiModifier.NONE;
            interactionModifier = clickModifier;
         }
         // Disabled options are dimmed.
         UiModifier rowModifier = Paddings.symmetric(Alphas.alpha(withSemantics.then(clickModifier), enabled ? 1.0F : 0.4F), itemSize, TdsSpacing.space2_5);
         // Row alpha is 1.0 when enabled and 0.4 when disabled. The row is padded by itemSize
         // horizontally and space2_5 vertically, with space3 between its children.
         LayoutPolicy rowPolicy = LayoutSupport.rowPolicy(composer, TdsSpacing.space3);
         int keyHash = ComposeSupport.keyHashOf(CompositeKeys.rawHash(composer));
         LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
         UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
         Function0 constructor = NodeOps.CONSTRUCTOR;
         if(composerImpl.applier == null) {
            CompositeKeys.invalidApplier();
            throw Failures.createAndThrow();
         }
         NodeCreation.createNode(composer, composerImpl, constructor);
         // The row's node updates are created once here and reused below for the inner column,
         // which is built with the same constructor.
         ComposeLambda setPolicy = NodeOps.SET_MEASURE_POLICY;
         ComposeLambda setLocals = ComposeSupport.applyPolicy(composer, rowPolicy, setPolicy);
         ComposeLambda setKeyHash = ParamFlags.applyLocals(composer, locals, setLocals, keyHash);
         Function1 nodeUpdate = NodeOps.UPDATE_NODE;
         ComposeLambda setModifier = LayoutSupport.applyModifier(composer, materialized, nodeUpdate);
         RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
         IconPainter iconPainter = Painters.load(composer, icon);
         Icons.render(composer, ModifierExtras.iconSize(interactionModifier), iconPainter, ComposeSupport.primaryTextColor(composer));
         UiModifier columnModifier = rowScope.weighted(interactionModifier);
         LayoutPolicy columnPolicy = LayoutSupport.columnPolicy(composer, TdsSpacing.space0_5, 0);
         int columnKeyHash = LayoutSupport.keyHash(composer);
         LocalValues columnLocals = UiComposerImpl.currentLocals(composerImpl);
         UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
         NodeCreation.createNode(composer, composerImpl, constructor);
         NodeUpdates.set(composer, columnPolicy, setPolicy);
         NodeUpdates.set(composer, columnLocals, setLocals);
         LayoutSupport.applyKeyHash(composer, nodeUpdate, setKeyHash, columnKeyHash);
         NodeUpdates.set(composer, columnMaterialized, setModifier);
         TextViews.line(composer, TextStyles.primary(composer), title, flags & 0xe, ComposeSupport.primaryTextColor(composer));
         TextViews.line(composer, ThemeTokens.secondaryStyle(composer), subtitle, flags >> 3 & 0xe, ComposeSupport.secondaryTextColor(composer));
         // Closes the inner title/subtitle column before the trailing check icon, so the check
         // sits in the row rather than in the column.
         UiComposerImpl.endGroup(composerImpl, true);
         // The two replace-group keys keep the selected and unselected layouts apart. Toggling
         // `selected` swaps the group instead of mixing their slots.
         if(selected) {
            composer.startReplaceGroup(627479137);
            IconPainter checkPainter = Painters.load(composer, TdsIcons.check);
            Icons.render(composer, ModifierExtras.iconSize(interactionModifier), checkPainter, ComposeSupport.primaryTextColor(composer));
         } else {
            composer.startReplaceGroup(627698245);
         }
         if(LayoutSupport.closeNodeTraced(composerImpl, false, true)) {
            Tracing.end(-657936944);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = new OptionRestartBlock(resolvedModifier, onClick, title, subtitle, icon, changed, defaults, 0, selected, enabled);
      }
   }

   /**
    * Icon button with the x icon and a fixed string description that calls onClose. onClose is
    * checked before the restart group opens.
    */
   public static final void closeButton(UiComposer composer, UiModifier modifier, Function0 onClose, int changed, int defaults) {
      UiModifier resolvedModifier = modifier;
      ParamChecks.checkParameter(onClose, 0);
      composer.startRestartGroup(303048581);
      int flags;
      if((changed & 6) == 0) {
         flags = ChangeFlags.instanceFlag0(composer, onClose) | changed;
      } else {
         flags = changed;
      }
      int modifierDefault = defaults & 2;
      if(modifierDefault != 0) {
         flags |= 0x30;
      } else if((changed & 0x30) == 0) {
         flags |= ChangeFlags.changedFlag1(composer, modifier);
      }
      if(ComposeChecks.shouldExecute(composer, flags, ChangeFlags.anyChanged2(flags))) {
         if(modifierDefault != 0) {
            resolvedModifier = UiModifier.NONE;
         }
         if(Tracing.isActive()) {
            Tracing.begin(564223477);
         }
         int closeIcon = TdsIcons.x;
         // FlagMath.combine receives the whole flags value plus onClose's slot-0 bits (`flags &
         // 0xe`).
         IconButtons.render(composer, resolvedModifier, null, UiStrings.get(composer, 2131955114), onClose, closeIcon, FlagMath.combine(flags, flags & 0xe), 48, false);
         if(Tracing.isActive()) {
            Tracing.end(-179829081);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = ClickRestartBlocks.create(resolvedModifier, onClose, changed, defaults, 66);
      }
   }

   /**
    * Medium-size labelled button with the check icon that calls onDone. Like closeButton, it
    * checks its callback before opening the group.
    */
   public static final void doneButton(UiComposer composer, UiModifier modifier, Function0 onDone, int changed, int defaults) {
      UiModifier resolvedModifier = modifier;
      ParamChecks.checkParameter(onDone, 0);
      composer.startRestartGroup(-1235220531);
      int flags;
      if((changed & 6) == 0) {
         flags = ChangeFlags.instanceFlag0(composer, onDone) | changed;
      } else {
         flags = changed;
      }
      int modifierDefault = defaults & 2;
      if(modifierDefault != 0) {
         flags |= 0x30;
      } else if((changed & 0x30) == 0) {
         flags |= ChangeFlags.changedFlag1(composer, modifier);
      }
      if(ComposeChecks.shouldExecute(composer, flags, ChangeFlags.anyChanged2(flags))) {
         if(modifierDefault != 0) {
            resolvedModifier = UiModifier.NONE;
         }
         if(Tracing.isActive()) {
            Tracing.begin(1736173228);
         }
         int checkIcon = TdsIcons.check;
         String label = UiStrings.get(composer, 2131955115);
         // onDone's slot-0 bits are combined with the fixed value 196608 (0x30000) and the full
         // flags.
         LabeledIconButtons.render(composer, resolvedModifier, ButtonSize.Medium, null, label, onDone, checkIcon, ComposeShared.combineFlags(flags & 0xe, 196608, flags), 80, false);
         if(Tracing.isActive()) {
            Tracing.end(512897085);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         scope.block = ClickRestartBlocks.create(resolvedModifier, onDone, changed, defaults, 67);
      }
   }

   /**
    * Box holding an ActionButtons button whose alpha follows `loading`. While loading, the box
    * gets a description lambda built from the button label, and a spinner is added.
    */
   public static final void loadingButton(UiComposer composer, UiModifier modifier, Function0 onClick, int changed, int defaults, boolean loading) {
      UiModifier resolvedModifier = modifier;
      ParamChecks.checkParameter(onClick, 1);
      composer.startRestartGroup(-949282871);
      int flags;
      // Slots: loading 0, onClick 1, modifier 2 (defaulted by `defaults` 4). 146 below is 0x92,
      // the mask 0x93 without bit 0.
      if((changed & 6) == 0) {
         flags = ValueFlags.booleanFlag0(composer, loading) | changed;
      } else {
         flags = changed;
      }
      if((changed & 0x30) == 0) {
         flags |= ParamFlags.instanceFlag1(composer, onClick);
      }
      int modifierDefault = defaults & 4;
      if(modifierDefault != 0) {
         flags |= 0x180;
      } else if((changed & 0x180) == 0) {
         flags |= ParamFlags.changedFlag2(composer, modifier);
      }
      if(ComposeChecks.shouldExecute(composer, flags, ComposeChecks.differs(flags & 0x93, 146))) {
         if(modifierDefault != 0) {
            resolvedModifier = UiModifier.NONE;
         }
         if(Tracing.isActive()) {
            Tracing.begin(1508775378);
         }
         String label = UiStrings.get(composer, 2131954981);
         UiModifier boxModifier;
         UiComposerImpl composerImpl;
         if(loading) {
            // The description lambda is rebuilt when the label string changes or its remembered
            // slot is empty. Otherwise the remembered one is reused.
            boolean labelChanged = ComposeShared.startGroupChanged(composer, label, -2021108593);
            Object remembered = composer.rememberedValue();
            boxModifier = ComposeSupport.describedBy(resolvedModifier, labelChanged || remembered == RememberSentinel.EMPTY ? LayoutSupport.lambdaWithText(composer, label, 32) : remembered);
            composerImpl = ComposeSupport.endReplaceGroupImpl(composer, false);
         } else {
            composerImpl = LayoutSupport.startReplaceGroupImpl(composer, -2020938217, false);
            boxModifier = resolvedModifier;
         }
         LayoutPolicy policy = ComposeSupport.boxPolicy(false);
         int keyHash = CompositeKeys.hash(composer);
         LocalValues locals = UiComposerImpl.currentLocals(composerImpl);
         UiModifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
         Function0 constructor = NodeOps.CONSTRUCTOR;
         if(composerImpl.applier == null) {
            CompositeKeys.invalidApplier();
            throw Failures.createAndThrow();
         }
         NodeCreation.createNode(composer, composerImpl, constructor);
         NodeUpdates.applyAll(composer, policy, locals, materialized, keyHash);
         ButtonStyle style = ButtonStyle.Regular;
         // `flags >> 3 & 0xe` moves onClick's slot 1 into slot 0. The alpha is
         // AlphaValues.contentAlpha(1) while loading and contentAlpha(0) otherwise.
         ActionButtons.render(composer, Alphas.alpha(UiModifier.NONE, AlphaValues.contentAlpha(loading ? 1 : 0)), style, null, label, onClick, flags >> 3 & 0xe | 0x30000, 216);
         // While loading, a spinner is drawn over the dimmed button.
         if(loading) {
            composer.startReplaceGroup(-2067624098);
            Spinners.render(composer, null, SpinnerDefaults.INSTANCE, 48, 1);
         } else {
            composer.startReplaceGroup(-2067573165);
         }
         if(LayoutSupport.closeNodeTraced(composerImpl, false, true)) {
            Tracing.end(1281617062);
         }
      } else {
         composer.skipToGroupEnd();
      }
      RestartScope scope = composer.endRestartGroup();
      if(scope != null) {
         // The restart block keeps `loading` together with the resolved modifier and onClick, so a
         // restart redraws the same state.
         scope.block = new ToggleClickRestartBlock(resolvedModifier, onClick, changed, defaults, 20, loading);
      }
   }
}
