/*
 * Renders menu building blocks (a spacer, a menu row and a section title) through a composer, plus
 * thin wrappers that call the menu row with preset default masks. Each composable opens a group
 * and builds a dirty mask from its changed and defaults arguments. It then either emits its layout
 * or lets the composer skip the body, and in both cases registers a restart block carrying the
 * same arguments so the composer can rerun it later. The menu row lays out an optional leading
 * icon, a weighted title and subtitle column and an optional trailing icon, with its state
 * choosing color, alpha and clickability.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import X._0LP;
import X._0LV;
import X._0VN;
import X._1nW;
import X._6lZ;
import X.kpk;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TdsMenus {
   public static final float largeSpacing = TdsSpacing.space7;
   public static final float mediumSpacing = TdsSpacing.space5;
   /**
    * defaultSpacing aliases mediumSpacing; trailing icons are padded with it, the leading icon box
    * uses largeSpacing and the leading icon itself mediumSpacing.
    */
   public static final float defaultSpacing = mediumSpacing;

   public static final void TdsSpacer(_0VN composer, Modifier2 modifier, int changed, int defaults) {
      composer.EtO(2092956326);
      int modifierDefault = defaults & 1;
      int dirty;
      // A defaulted modifier gets slot bits 6 set so it is not compared; otherwise it is compared
      // only when the caller left those bits clear.
      if (modifierDefault != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = ChangeTracker.changedBitsFirst(composer, modifier) | changed;
      } else {
         dirty = changed;
      }

      if (ComposerUtils.shouldRecompose(composer, dirty, ComposerFlags.isNotFlagTwo(dirty))) {
         if (modifierDefault != 0) {
            modifier = Modifier2.Companion;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(-932274754);
         }

         // The full-width modifier is padded by space2_5 and then padTop1, and drawn as a spacer
         // with a background color read from the composer.
         if (ComposeCompare.spacerWithBackground(composer, SizeModifiers.padTop1(PaddingModifiers.withPadding(ImageUrlFactory.fillWidth(modifier), TdsSpacing.space2_5)), ColorUtil2.readLongH(composer))) {
            ComposerTracing.endTrace(460078798);
         }
      } else {
         composer.Erx();
      }

      // A null scope means no restart block is needed; the block is given the resolved modifier
      // with the original changed and defaults.
      RestartScope scope = composer.AYy();
      if (scope != null) {
         ImageUrlFactory.setRestartLambda(scope, modifier, changed, defaults, 102);
      }

   }

   /**
    * defaults bits are 4 modifier, 8 subtitle, 0x10 leading icon, 0x20 trailing style, 0x40 state
    * and 0x80 trailing icon, and a set bit replaces the argument with its default. The changed and
    * dirty slot masks are 6 onClick, 0x30 title, 0x180 modifier, 0xc00 subtitle, 0x6000 leading,
    * 0x30000 trailing style, 0x180000 state and 0xc00000 trailing.
    */
   public static final void TdsMenuItem(
      _0VN composer,
      Modifier2 modifier,
      MenuIcon leadingIcon,
      MenuIcon trailingIcon,
      Integer trailingStyle,
      Integer itemState,
      String title,
      String subtitle,
      Function0 onClick,
      int changed,
      int defaults
   ) {
      Modifier2 itemModifier = modifier;
      MenuIcon leading = leadingIcon;
      MenuIcon trailing = trailingIcon;
      Number state = itemState;
      String sub = subtitle;
      Integer trailingType = trailingStyle;
      // argsValid is reused as a boolean in later calls: as the click handler's last argument, as
      // the flag for several group ends and as an argument to the subtitle text.
      int argsValid = ComposerUtils.checkNonNullArgs(onClick, title) ? 1 : 0;
      composer.EtO(-816214759);
      // Change bits per parameter slot, forced where the default value is used
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ChangeTracker.instanceChangedBitsFirst(composer, onClick) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ChangeTracker.changedBitsSecond(composer, title);
      }

      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ChangedBitHelpers.changedBitForObjectH(composer, modifier);
      }

      int subtitleDefault = defaults & 8;
      if (subtitleDefault != 0) {
         dirty |= 0xc00;
      } else if ((changed & 0xc00) == 0) {
         dirty |= ChangedBitHelpers.changedBitForObjectI(composer, subtitle);
      }

      int leadingDefault = defaults & 0x10;
      if (leadingDefault != 0) {
         dirty |= 0x6000;
      } else if ((changed & 0x6000) == 0) {
         dirty |= ChangedBitHelpers.changedBitForObjectJ(composer, leadingIcon);
      }

      int trailingTypeDefault = defaults & 0x20;
      if (trailingTypeDefault != 0) {
         dirty |= 0x30000;
      } else if ((changed & 0x30000) == 0) {
         dirty |= ComposerFlags.intChangedBitsSlot5(composer, ComposeCompare.ordinalOf(trailingStyle));
      }

      int stateDefault = defaults & 0x40;
      if (stateDefault != 0) {
         dirty |= 0x180000;
      } else if ((changed & 0x180000) == 0) {
         dirty |= ComposerFlags.intChangedBitsSlot6(composer, ComposeCompare.ordinalOf(itemState));
      }

      int trailingDefault = defaults & 0x80;
      if (trailingDefault != 0) {
         dirty |= 0xc00000;
      } else if ((changed & 0xc00000) == 0) {
         dirty |= ChangedBitHelpers.changedBitForObjectM(composer, trailingIcon);
      }

      // Defaults are swapped in only when the body runs; when it is skipped, the restart block
      // receives the arguments unchanged.
      if (ComposerUtils.shouldRecompose(composer, dirty, ChangedBitHelpers.isChangedBitsDifferentH(dirty))) {
         if (modifierDefault != 0) {
            itemModifier = Modifier2.Companion;
         }

         if (subtitleDefault != 0) {
            sub = null;
         }

         if (leadingDefault != 0) {
            leading = null;
         }

         if (trailingTypeDefault != 0) {
            trailingType = IntConstants.NONE;
         }

         if (stateDefault != 0) {
            state = IntConstants.NONE;
         }

         if (trailingDefault != 0) {
            trailing = null;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(-683849738);
         }

         // Any state other than DISABLED counts as enabled; a disabled row gets no click handler
         // and 0.3 alpha.
         boolean enabled = LambdaFactory.differs(state, IntConstants.DISABLED);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(780184854);
         }

         long contentColor;
         // States 0 and 2 share one color, 1 takes the color scheme's content color, and any other
         // value throws; the chosen color tints the leading icon, the title and a custom trailing
         // icon.
         switch (state.intValue()) {
            case 0:
               contentColor = ComposeCompare.readColor(composer, 1094430214);
               break;
            case 1:
               contentColor = ImageUrlFactory.readColorScheme(composer, 1094432330).contentColor;
               break;
            case 2:
               contentColor = ComposeCompare.readColor(composer, 1094430214);
               break;
            default:
               throw ErrorThrower.noWhenBranch(composer, 1094427283, false);
         }

         _6lZ composerImpl = (_6lZ)composer;
         if (ComposerTracing.checkTracing(composerImpl, false)) {
            ComposerTracing.endTrace(-297876340);
         }

         Modifier2 tagged = TagModifier.withTag(ImageUrlFactory.fillWidth(itemModifier), "tds_menu_item");
         Modifier2 base;
         Modifier2 clickModifier;
         // base is Modifier2.Companion either way; only the enabled branch wraps it with the click
         // handler, passing argsValid as its last flag.
         if (enabled) {
            base = Modifier2.Companion;
            clickModifier = LambdaFactory.withClickHandler(base, null, onClick, 0, argsValid != 0);
         } else {
            clickModifier = Modifier2.Companion;
            base = clickModifier;
         }

         // The row modifier is applied in this order: full width, tag, click, alpha, then padding
         // of space2 and 0.
         Modifier2 rowModifier = PaddingModifiers.withPaddingXY(ModifierPadding.withAlpha(tagged.combine(clickModifier), enabled ? 1.0F : 0.3F), TdsSpacing.space2, 0.0F);
         float space1 = TdsSpacing.space1;
         _0LP rowPolicy = ComposerHelpers.rowMeasurePolicy(composer, space1);
         int keyHash = ImageUrlFactory.keyHash(CompositionLocals2.compositeKey(composer));
         _0LV locals = _6lZ.A04(composerImpl);
         Modifier2 rowMaterialized = ModifierChain.materialize(composer, rowModifier);
         Function0 nodeFactory = ComposeLambdas.nodeFactory;
         // When this field is null the row is not created: invalidApplier runs and an exception is
         // thrown.
         if (composerImpl.A09 == null) {
            CompositionLocals2.invalidApplier();
            throw ExceptionFactory2.createAndThrow();
         }

         // Each node is set up in the same order of create, measure policy, composition locals,
         // key hash and modifier; the leading box and the text column repeat it with the setters
         // obtained here.
         ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
         kpk policySetter = ComposeLambdas.measurePolicySetter;
         kpk localsSetter = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, policySetter);
         kpk keyHashSetter = ChangedBitHelpers.applyLocals(composer, locals, localsSetter, keyHash);
         Function1 keyHashApplier = ComposeLambdas.keyHashApplier;
         kpk modifierSetter = ComposerHelpers.applyKeyHashFor(composer, rowMaterialized, keyHashApplier);
         _1nW rowScope = _1nW.A00;
         // Distinct group keys for the icon and no-icon branches keep their slot contents apart,
         // and each branch closes the groups it opened so both leave the composer at the same
         // depth.
         if (leading != null) {
            composer.EtM(995230028);
            Modifier2 iconBox = SizeModifiers.padStartRounded(base, largeSpacing);
            _0LP boxPolicy = ImageUrlFactory.boxMeasurePolicy(false);
            int boxKeyHash = ComposerHelpers.currentKeyHash(composer);
            _0LV boxLocals = _6lZ.A04(composerImpl);
            Modifier2 boxModifier = ModifierChain.materialize(composer, iconBox);
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, boxPolicy, policySetter);
            NodeUpdater.set(composer, boxLocals, localsSetter);
            ComposerHelpers.updateKeyHash(composer, keyHashApplier, keyHashSetter, boxKeyHash);
            NodeUpdater.set(composer, boxModifier, modifierSetter);
            Painter2 leadingPainter = IconResources.painterFor(composer, leading.iconRes);
            TextComponents.icon(composer, SizeModifiers.padAllRounded(base, mediumSpacing), leadingPainter, contentColor);
            _6lZ.A0O(composerImpl, argsValid != 0);
            _6lZ.A0O(composerImpl, false);
         } else {
            composer.EtM(995600013);
            _6lZ.A0O(composerImpl, false);
         }

         // Weighting through the row scope lets the column take the width left by the icons; it is
         // padded with space1, space2_5, 0 and space2_5 and spaces its lines by space0_5.
         Modifier2 weighted = rowScope.A01(base);
         float space2_5 = TdsSpacing.space2_5;
         Modifier2 textModifier = PaddingModifiers.withPaddingEach(weighted, space1, space2_5, 0.0F, space2_5);
         _0LP columnPolicy = ComposerHelpers.columnMeasurePolicy(composer, TdsSpacing.space0_5, 0);
         int columnKeyHash = ComposerHelpers.currentKeyHash(composer);
         _0LV columnLocals = _6lZ.A04(composerImpl);
         Modifier2 columnModifier = ModifierChain.materialize(composer, textModifier);
         ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
         NodeUpdater.set(composer, columnPolicy, policySetter);
         NodeUpdater.set(composer, columnLocals, localsSetter);
         ComposerHelpers.updateKeyHash(composer, keyHashApplier, keyHashSetter, columnKeyHash);
         NodeUpdater.set(composer, columnModifier, modifierSetter);
         // dirty >> 3 & 0xe moves the title's slot-1 bits into slot 0 for the text call, so title
         // bits 0x30 become 6.
         TextComponentsBasic.TextAligned(composer, IntConstants.BODY_STYLE, title, dirty >> 3 & 0xe | 0x30000000, contentColor);
         if (sub != null) {
            composer.EtM(1928713937);
            // dirty >> 9 & 0xe shifts the subtitle bits the same way, so 0xc00 becomes 6.
            TextComponentsBasic.TextWithSize(
               composer, null, IntConstants.CAPTION_STYLE, sub, 0, argsValid, 2, dirty >> 9 & 0xe | 0x30d80000, 1338, ImageUrlFactory.secondaryColor(composer)
            );
         } else {
            composer.EtM(1928923683);
         }

         // These calls close what the subtitle branch and the column opened before the trailing
         // content is added to the row.
         _6lZ.A0O(composerImpl, false);
         _6lZ.A0O(composerImpl, argsValid != 0);
         // NAVIGATION shows a chevron in the secondary color and takes precedence over a custom
         // trailing icon, which is drawn only otherwise.
         if (trailingType == IntConstants.NAVIGATION) {
            composer.EtM(996319678);
            Painter2 chevronPainter = IconResources.painterFor(composer, TdsIcons.chevronRight);
            TextComponents.icon(composer, SizeModifiers.padAllRounded(base, defaultSpacing), chevronPainter, ImageUrlFactory.secondaryColor(composer));
         } else if (trailing != null) {
            composer.EtM(996587704);
            Painter2 trailingPainter = IconResources.painterFor(composer, trailing.iconRes);
            TextComponents.icon(composer, SizeModifiers.padAllRounded(base, defaultSpacing), trailingPainter, contentColor);
         } else {
            composer.EtM(996792397);
         }

         if (ComposerHelpers.endLayoutAndCheckTracing(composerImpl, false, argsValid != 0)) {
            ComposerTracing.endTrace(-2102376927);
         }
      } else {
         composer.Erx();
      }

      RestartScope scope = composer.AYy();
      if (scope != null) {
         // The restart block receives title and onClick along with changed and defaults so that a
         // rerun rebuilds the same row.
         scope.restartBlock = new fUl(itemModifier, onClick, state, leading, trailingType, trailing, sub, title, changed, defaults, 5);
      }

   }

   /**
    * defaults bit 2 selects the default modifier; changed slot 0 (6) covers title and slot 1
    * (0x30) covers the modifier.
    */
   public static final void TdsMenuSectionTitle(_0VN composer, Modifier2 modifier, String title, int changed, int defaults) {
      composer.EtO(638309891);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = changed | ChangeTracker.changedBitsFirst(composer, title);
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= ChangeTracker.changedBitsSecond(composer, modifier);
      }

      if (ComposerUtils.shouldRecompose(composer, dirty, ChangeTracker.needsUpdate(dirty))) {
         if (modifierDefault != 0) {
            modifier = Modifier2.Companion;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.beginTrace(307687101);
         }

         Modifier2 filled = ImageUrlFactory.fillWidth(modifier);
         float space2 = TdsSpacing.space2;
         // The text is full width, padded with space2, space1, space2 and space2_5, in the section
         // style and secondary color; dirty & 0xe forwards only the title's slot bits.
         TextComponentsBasic.TextWithAlign(
            composer,
            PaddingModifiers.withPaddingEach(
               filled,
               space2,
               TdsSpacing.space1,
               space2,
               TdsSpacing.space2_5
            ),
            IntConstants.SECTION_STYLE,
            title,
            dirty & 0xe | 0x30d80000,
            ImageUrlFactory.secondaryColor(composer)
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTrace(1990490441);
         }
      } else {
         composer.Erx();
      }

      RestartScope scope = composer.AYy();
      if (scope != null) {
         scope.restartBlock = MapUtils.createRestartLambda(modifier, title, changed, defaults, 62);
      }

   }

   /**
    * defaults 172 is 0x80|0x20|0x8|0x4, so the trailing icon, trailing style, subtitle and
    * modifier take defaults while the leading icon and state come from the arguments; changed is
    * forwarded.
    */
   public static final void TdsMenuItemWithCount(_0VN composer, MenuIcon icon, Integer state, String title, Function0 onClick, int changed) {
      TdsMenuItem(composer, null, icon, null, null, state, title, null, onClick, changed, 172);
   }

   /**
    * The caller's defaults decide which of the null arguments are replaced; a null without its bit
    * set is passed on as null.
    */
   public static final void TdsMenuItemWithIcon(_0VN composer, MenuIcon icon, Integer state, String title, Function0 onClick, int defaults) {
      TdsMenuItem(composer, null, icon, null, null, state, title, null, onClick, 0, defaults);
   }

   /**
    * defaults 236 is 172 plus 0x40, so state also defaults to NONE and the null passed for it is
    * never used.
    */
   public static final void TdsMenuItemSimple(_0VN composer, MenuIcon icon, String title, Function0 onClick) {
      TdsMenuItem(composer, null, icon, null, null, null, title, null, onClick, 0, 236);
   }

   /**
    * This makes the same call as TdsMenuItemSimple.
    */
   public static final void TdsMenuItemDefault(_0VN composer, MenuIcon icon, String title, Function0 onClick) {
      // changed 0 leaves slots 0 and 1 clear, so onClick and title are compared.
      TdsMenuItem(composer, null, icon, null, null, null, title, null, onClick, 0, 236);
   }
}
