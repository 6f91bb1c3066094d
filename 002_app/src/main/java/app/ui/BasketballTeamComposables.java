/*
 * Renders team rows and a team selection card. The card builds or reuses a BindingViewModel using
 * a remembered factory, collects its state, and hands that state to a composable content lambda
 * together with the context, scope, callbacks and view model. teamRow and teamInfoRow each emit
 * one clickable, centered row, and add a trailing check icon when their boolean is true. All three
 * methods share one restart-group protocol: they fold per-argument change bits into i3, call
 * skipToGroupEnd when the skip test fails, and otherwise compose. They then register an update
 * block that captures the call's arguments. Bits in i2 mark arguments the caller left at their
 * defaults.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.basketball.model.Team;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BasketballTeamComposables {
    /**
     * i holds the caller's change bits in 3-bit slots: 6 for str, 48 for alignment5, 384 for
     * function0, 3072 for modifier3 and 24576 for function1. When the caller already filled a
     * slot, that value is kept as is. An empty slot is filled by comparing the argument through
     * the composer. In i2, bit 8 marks modifier3 as omitted and bit 16 marks function1 as omitted.
     */
    public static final void teamSelectionCard(Composer composer, Modifier3 modifier3, Alignment5 alignment5, String str, Function0 function0, Function1 function1, int i, int i2) {
        Object onTeamSelected = function1;
        ComposeComponents.validateArgs(0, str, alignment5, function0);
        composer.startRestartGroup(845349586);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedBits4(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, alignment5);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedBits256(composer, function0);
        }
        // An omitted modifier has its slot forced to 3072, so it never triggers a comparison. The
        // real default, Modifier3.Companion, is only put in place once the compose branch is
        // taken.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier3);
        }
        int i5 = i2 & 16;
        if (i5 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= HashUtils3.changedBits16384(composer, function1);
        }
        // The masked bits (i3 & 9363) are compared with 9362. differs reports whether they
        // deviate, and shouldCompose uses that together with the composer to choose between
        // composing and skipToGroupEnd.
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.differs(i3 & 9363, 9362))) {
            if (i4 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (i5 != 0) {
                // The default team-selection callback is read back from the slot table. A new one
                // is made through rememberIntHolder only when that slot is still empty.
                onTeamSelected = composer.rememberedValue();
                if (onTeamSelected == SlotValues.EMPTY) {
                    onTeamSelected = ComposeUtils.rememberIntHolder(composer, 32);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(139447458);
            }
            Object rememberedContext = IteratorUtils.rememberContext(composer);
            Object rememberedScope = IteratorUtils.rememberScope(composer);
            // The view-model factory is rebuilt only on first composition or when alignment5 or
            // the remembered context changes. Otherwise the same EventFactory2, built from
            // alignment5, the context and str, is reused.
            boolean changedKeyFlag = CollectionUtils4.changedKeyFlag(composer, alignment5, composer.changedInstance(rememberedContext), SessionProvider2.changedBitInt4(i3, 4));
            Object rememberedValue = composer.rememberedValue();
            if (changedKeyFlag || rememberedValue == SlotValues.EMPTY) {
                rememberedValue = new EventFactory2(alignment5, rememberedContext, str, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function12 = (Function1) rememberedValue;
            ViewModelStoreOwner owner = ComposerLocalProvider.remember(composer);
            // The card cannot compose without an owner from ComposerLocalProvider.remember; a null
            // owner throws IllegalStateException.
            if (owner == null) {
                throw ImageUrlFactory.newIllegalStateException();
            }
            KClassRef classRef = ObjectHelpers.newClassHolder(BindingViewModel.class);
            // str reaches the lookup twice: once through the factory and once directly. The lookup
            // also receives the owner's creation extras and a class reference for
            // BindingViewModel.
            BindingViewModel bindingViewModel = (BindingViewModel) ViewModelProvider2.get(ViewModelFactories.forClass(BindingViewModel.class, function12), owner, ComposeChangeBits.resolveCreationExtras(owner), str, classRef);
            CollectedState collectedState = ActionStateHelper.createStateHolder(composer, bindingViewModel.state, 0);
            // The content lambda captures the collected state holder, the remembered context and
            // scope, both callbacks, the view model and str. The resolved modifier is passed to
            // render beside it.
            ComposeRenderer.render(composer, ModifierResolver.resolveModifier(composer, modifier3), ComposableLambdaFactory.composableLambda(composer, new ScreenContentLambda2(collectedState, rememberedContext, rememberedScope, function0, bindingViewModel, onTeamSelected, str, 0), 1606965346));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-815242950);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The captured modifier3 and onTeamSelected are the values resolved in this call. i2
            // is captured unchanged, so the default bits are still present on a restart.
            endRestartGroup.updateBlock = new ThreadsAttributionUpdater(alignment5, onTeamSelected, modifier3, function0, str, i, i2, 19);
        }
    }

    /**
     * The change slots are 6 for team, 48 for z, 384 for function0 and 3072 for modifier3, and i2
     * bit 8 defaults the modifier. The skip mask 1171 against 1170 covers exactly these four
     * slots.
     */
    public static final void teamRow(Composer composer, Modifier3 modifier3, Team team, Function0 function0, int i, int i2, boolean z) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(-570388706);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedBits4(composer, team) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BooleanChangeBits.changedBits32(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedBits256(composer, function0);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier3);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.differs(i3 & 1171, 1170))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-835173156);
            }
            // isDefaultTheme decides which name is used: fullName under the default theme,
            // shortName otherwise.
            String str = ThemeFlags.isDefaultTheme(composer) ? team.fullName : team.shortName;
            AlignmentKey alignmentKey = AlignmentConstants.CENTER;
            // The clickable modifier is applied before the padding, so the padded area is part of
            // the click target that calls function0.
            Modifier3 clickableModifier = ClickableModifier2.clickableModifier(modifier32, null, null, function0, true);
            float f2 = TdsSpacing.space4;
            float f3 = TdsSpacing.space3;
            Modifier3 paddingVertical = PaddingModifiers.paddingVertical(clickableModifier, f2, f3);
            MeasurePolicy rowMeasurePolicyDefault = ComposeUtils.rowMeasurePolicyDefault(composer, alignmentKey);
            int currentCompositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.materializeModifier(composer, paddingVertical);
            Function0 function02 = ComposeLambdas.NO_OP;
            // Emitting the row node needs an applier. When there is none, checkApplier runs and an
            // exception is thrown before any node is set.
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The node block is set first. updateNode then writes the measure policy, composition
            // locals, materialized modifier and composite key hash into it.
            ComposerSetter.setNodeBlock(composer, composerImpl, function02);
            NodeUpdater.updateNode(composer, rowMeasurePolicyDefault, currentCompositionLocalMap, materializeModifier, currentCompositeKeyHash);
            Alpha alpha = Alpha.INSTANCE;
            SimpleImageUrl url = ImageUrlFactory.imageUrlFrom(str);
            ModifierCompanion companion = Modifier3.Companion;
            // The image is sized by padAllRounded with space10 and gets an end gap of f3 (space3),
            // which is the same value used as the row's second padding.
            ImageRenderer3.renderImage(composer, PaddingModifiers.paddingEdges(SizeModifiers.padAllRounded(companion, TdsSpacing.space10), 0.0f, 0.0f, f3, 0.0f), url);
            String str3 = team.subtitle;
            // A null subtitle becomes an empty string, so the text element is always emitted and
            // weighted by columnAlign.
            String subtitle = str3 == null ? "" : str3;
            TextStyleToken bodyMedium = ImageUrlFactory.getTypographyValue(composer);
            TextComposable.textInline(composer, alpha.columnAlign(companion), bodyMedium, subtitle);
            // The two branches open replaceable groups under different keys, which keeps the
            // checked and unchecked layouts separate in the slot table. Only the checked branch
            // loads and draws the check icon, sized with space5.
            if (z) {
                composer.startReplaceableGroup(347110130);
                Painter3 loadIcon = IconResources.loadIcon(composer, R.drawable.threads_icons_cotton_check_outline_24, 0, false);
                long iconColor = ImageUrlFactory.getIconColor(composer);
                IconRenderer3.renderIcon(composer, SizeModifiers.padAllRounded(companion, TdsSpacing.space5), loadIcon, iconColor);
            } else {
                composer.startReplaceableGroup(347314048);
            }
            if (ComposerFlags.shouldEndTrace(composerImpl, false, true)) {
                ComposerTracing.endTracing(-971720344);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block captures function0, team, the resolved modifier, both flag words
            // and z.
            endRestartGroup.updateBlock = new DialogRendererLambda(function0, team, modifier32, i, i2, 41, z);
        }
    }

    /**
     * The change slots are 6 for z, 48 for function0 and 384 for modifier3, and i2 bit 4 defaults
     * the modifier. The skip test masks with 147 against 146.
     */
    public static final void teamInfoRow(Composer composer, Modifier3 modifier3, Function0 function0, int i, int i2, boolean z) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(2018915788);
        int i3;
        if ((i & 6) == 0) {
            i3 = BooleanChangeBits.changedBits4(composer, z) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectG(composer, modifier3);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.differs(i3 & 147, 146))) {
            if (i4 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(51850370);
            }
            AlignmentKey alignmentKey = AlignmentConstants.CENTER;
            // padTop64 wraps the clickable modifier, and vertical padding of space4 and space3 is
            // then applied on top of it.
            Modifier3 fullWidth = SizeModifiers.padTop64(ClickableModifier2.clickableModifier(modifier32, null, null, function0, true));
            float space4 = TdsSpacing.space4;
            Modifier3 paddingVertical = PaddingModifiers.paddingVertical(fullWidth, space4, TdsSpacing.space3);
            MeasurePolicy rowMeasurePolicyDefault = ComposeUtils.rowMeasurePolicyDefault(composer, alignmentKey);
            int currentCompositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap currentCompositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.materializeModifier(composer, paddingVertical);
            Function0 function02 = ComposeLambdas.NO_OP;
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeBlock(composer, composerImpl, function02);
            NodeUpdater.updateNode(composer, rowMeasurePolicyDefault, currentCompositionLocalMap, materializeModifier, currentCompositeKeyHash);
            Alpha alpha = Alpha.INSTANCE;
            Painter3 loadIconRes = IconResources.loadIconRes(composer, R.drawable.threads_icons_cotton_circle_subtract_outline_24);
            long iconColor = ImageUrlFactory.getIconColor(composer);
            ModifierCompanion companion = Modifier3.Companion;
            // The leading icon gets start and end padding of space0_5 and space4 from
            // paddingStartEnd before padHorizontal22 sizes it.
            IconRenderer3.renderIcon(composer, SizeModifiers.padHorizontal22(ComposeHelpers.paddingStartEnd(companion, TdsSpacing.space0_5, space4)), loadIconRes, iconColor);
            String string = StringResources.getString(composer, 2131953308);
            TextStyleToken bodyMedium = ImageUrlFactory.getTypographyValue(composer);
            TextComposable.textInline(composer, alpha.columnAlign(companion), bodyMedium, string);
            // When z is true, the check icon is drawn through renderIconWithLabel with a second
            // string resource. teamRow draws its check icon without a label.
            if (z) {
                composer.startReplaceableGroup(-1467522573);
                Painter3 loadIcon = IconResources.loadIcon(composer, R.drawable.threads_icons_cotton_check_outline_24, 0, false);
                String string2 = StringResources.getString(composer, 2131956136);
                long iconColor2 = ImageUrlFactory.getIconColor(composer);
                IconRenderer3.renderIconWithLabel(composer, SizeModifiers.padAllRounded(companion, TdsSpacing.space5), loadIcon, string2, iconColor2);
            } else {
                composer.startReplaceableGroup(-1467202374);
            }
            if (ComposerFlags.shouldEndTrace(composerImpl, false, true)) {
                ComposerTracing.endTracing(-1325748480);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The captured modifier is the resolved one, so a restart reuses the same modifier
            // instance.
            endRestartGroup.updateBlock = new DeferredAction2(modifier32, function0, i, i2, 38, z);
        }
    }
}
