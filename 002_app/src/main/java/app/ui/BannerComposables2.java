/*
 * Builds banner UI as composable functions. Each one opens a restart group, folds per-parameter
 * change bits into one or two flag words, and then either emits layout nodes or skips to the group
 * end. The banner body and the two-column layout each create a parent node first and then emit
 * children into it. The footer is delegated to a padded column function, and the buttons and text
 * go to other composable helpers with their change bits shifted into the positions those callees
 * read. When the composer returns a scope, each render function stores a restart lambda holding
 * its arguments so the call can run again later. animateVisibility is the odd one out: it
 * remembers a float state, launches an effect keyed on that state, and returns the caller's
 * modifier composed with it.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class BannerComposables2 {
    /**
     * Built once when the class initializes, from the two numbers shown, and shared as one static
     * instance.
     */
    public static final ReleaseAnimationSpec springSpec = ImageUrlFactory.createSpring(null, 0.65F, 160.0F);

    /**
     * Returns the caller's modifier combined with a remembered float state. The state lives in the
     * composer's next slot and is created only when that slot holds the empty marker, so
     * startHidden and the change check affect only the initial value. Example: startHidden true
     * with no change gives 0.0, startHidden true with a change gives 1.0, and startHidden false
     * gives 1.0.
     */
    public static final Modifier3 animateVisibility(Composer composer, Modifier3 modifier, boolean startHidden) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(783779875);
        }
        // Read before the state slot is consulted; this result alone decides whether a hidden
        // start still begins at 1.0.
        boolean changed = ComposerStateCheck.changed(composer);
        Object nextSlot = composer.nextSlot();
        Object empty = EmptyMarker19.empty;
        if (nextSlot == empty) {
            float f;
            if (startHidden) {
                f = 0.0F;
                if (changed) {
                    f = 1.0F;
                }
            } else {
                f = 1.0F;
            }
            nextSlot = FloatRange3.stateOf(f);
            // Storing the new state in the slot lets later passes find it instead of the empty
            // marker, so the float is not reset on recomposition.
            composer.flush(nextSlot);
        }
        boolean changedInstance = composer.changedInstance(nextSlot);
        Object effect = composer.nextSlot();
        // The effect object is rebuilt when the state instance differs from the last one seen or
        // when no effect has been stored yet, so the stored effect always refers to the current
        // state.
        if (changedInstance || effect == empty) {
            effect = new BarcelonaSuspendLambda2(nextSlot, null, 65);
            composer.flush(effect);
        }
        // Starts the stored effect with the state passed as its key.
        ImageUrlFactory.launchEffect(composer, effect, nextSlot);
        boolean changedInstance2 = composer.changedInstance(nextSlot);
        Object nextSlot2 = composer.nextSlot();
        // The second argument is reused from the slot unless the state changed or nothing is
        // stored; in those cases rememberIdentity derives it from the state.
        Modifier3 modifier3ComposeModifier = ImageUrlFactory.composeModifier(modifier,
                changedInstance2 || nextSlot2 == empty ? ComposeUtils.rememberIdentity(composer, nextSlot, 65) : nextSlot2);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-400112025);
        }
        return modifier3ComposeModifier;
    }

    /**
     * Emits a column whose body is drawn by a ContentLambda inside a CompositionLocalProvider,
     * then a primary button, then a secondary button only when the secondary label is non-null.
     * changed and changed1 carry change fields the caller already knows, and defaults marks the
     * parameters the caller left out. All three are handed back unchanged to the restart lambda.
     */
    public static final void renderBanner(Composer composer, Modifier3 modifier, TextModification textModification,
            Integer num, String title, String ctaText, String caption, String secondaryText,
            Function0 onSecondaryClick, Function0 onCtaClickCallback, SuspendFunction2 content,
            Function3 columnContent, float ratio, int changed, int changed1, int defaults, boolean enabled,
            boolean contentFlag) {
        Modifier3 resolvedModifier = modifier;
        String captionText = caption;
        SuspendFunction2 contentSlot = content;
        Function3 columnSlot = columnContent;
        String secondaryLabel = secondaryText;
        Function0 secondaryClick = onSecondaryClick;
        composer.startRestartGroup(-469150360);
        // Collect per-parameter change bits so unchanged calls can be skipped.
        int flags;
        // Each parameter owns a two-bit field spaced three bits apart (6, 0x30, 0x180, 0xc00,
        // 0x6000 and so on). The composer is asked to compare a value only when the caller left
        // that field at zero.
        if ((changed & 6) == 0) {
            flags = ComposerFlags.changedBits0(composer, textModification) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ComposeChangeBits.floatBits1(composer, ratio);
        }
        if ((changed & 0x180) == 0) {
            flags |= ComposeChangeBits.intBits2(composer, num.intValue());
        }
        if ((changed & 0xc00) == 0) {
            flags |= ChangeBitHelpers.stringBits3(composer, title);
        }
        if ((changed & 0x6000) == 0) {
            flags |= ChangeBitHelpers.stringBits4(composer, ctaText);
        }
        // For a defaulted parameter the comparison is skipped and the field is filled with a
        // constant equal to its own mask. Here 196608 is 0x30000, exactly the modifier's field.
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((changed & 0x30000) == 0) {
                modifierBits = ChangeBitHelpers.modifierBits5(composer, modifier);
                flags |= modifierBits;
            }
        } else {
            flags |= modifierBits;
        }
        int captionDefault = defaults & 0x40;
        int captionBits = 1572864;
        if (captionDefault == 0) {
            if ((changed & 0x180000) == 0) {
                captionBits = ChangeBitHelpers.stringBits6(composer, caption);
                flags |= captionBits;
            }
        } else {
            flags |= captionBits;
        }
        int enabledDefault = defaults & 0x80;
        // Same pattern with other constants: 1572864 above is 0x180000, 12582912 is 0xc00000, and
        // 100663296 and 805306368 below are 0x6000000 and 0x30000000. Each one matches the field
        // mask tested in its own branch.
        int enabledBits = 12582912;
        if (enabledDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                enabledBits = ComposeChangeBits.boolBits7(composer, enabled);
                flags |= enabledBits;
            }
        } else {
            flags |= enabledBits;
        }
        int contentFlagDefault = defaults & 0x100;
        int contentFlagBits = 100663296;
        if (contentFlagDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                contentFlagDefault = 0;
                contentFlagBits = ComposeChangeBits.boolBits8(composer, contentFlag);
                flags |= contentFlagBits;
            }
        } else {
            flags |= contentFlagBits;
        }
        int contentDefault = defaults & 0x200;
        int contentBits = 805306368;
        if (contentDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                contentDefault = 0;
                contentBits = ChangeBitHelpers.instanceBits9(composer, content);
                flags |= contentBits;
            }
        } else {
            flags |= contentBits;
        }
        // The last four parameters go into a second word built from changed1 with the same two-bit
        // layout: 6 for secondaryText, 0x30 for onSecondaryClick, 0x180 for onCtaClickCallback and
        // 0xc00 for columnContent.
        int secondaryTextDefault = defaults & 0x400;
        int partialFlags1;
        if (secondaryTextDefault != 0) {
            partialFlags1 = changed1 | 6;
        } else {
            secondaryTextDefault = 0;
            if ((changed1 & 6) == 0) {
                partialFlags1 = changed1 | ComposerFlags.changedBits0(composer, secondaryText);
            } else {
                partialFlags1 = changed1;
            }
        }
        int secondaryClickDefault = defaults & 0x800;
        if (secondaryClickDefault != 0) {
            partialFlags1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            secondaryClickDefault = 0;
            partialFlags1 |= ChangeBitHelpers.instanceBits1(composer, onSecondaryClick);
        }
        if ((changed1 & 0x180) == 0) {
            // onCtaClickCallback has no default bit, so it is compared whenever the caller left
            // its field clear.
            partialFlags1 |= ComposeChangeBits.callbackBits2(composer, onCtaClickCallback);
        }
        int columnDefault = defaults & 0x2000;
        // Starts with columnContent's field filled for the defaulted case. It is replaced by the
        // unfilled word when columnContent was actually passed.
        int flags1 = partialFlags1 | 0xc00;
        if (columnDefault == 0) {
            flags1 = partialFlags1;
            if ((changed1 & 0xc00) == 0) {
                flags1 = partialFlags1 | ComposeChangeBits.functionBits3(composer, columnContent);
            }
        }
        boolean shouldRun;
        // Skipping is considered only when both words match their pattern, with every masked bit
        // set except the lowest: 306783378 is 0x12492492 under mask 0x12492493, and 1170 is 0x492
        // under 0x493. Any other combination forces shouldRun to true, and the result goes to
        // SkipHelpers.shouldExecute together with flags.
        if ((flags & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((flags1 & 0x493) != 1170) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (SkipHelpers.shouldExecute(composer, flags, shouldRun)) {
            // Defaults are applied only on the executing path. On the skip path the restart lambda
            // receives the values exactly as passed, together with defaults.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (captionDefault != 0) {
                captionText = null;
            }
            enabled = ImageUrlFactory.resolveEnabled(enabledDefault, enabled);
            contentFlag = ImageUrlFactory.resolveFlag(contentFlagDefault, contentFlag);
            if (contentDefault != 0) {
                contentSlot = null;
            }
            // The null check on secondaryLabel further down decides whether the secondary button
            // is drawn at all.
            secondaryLabel = ImageUrlFactory.resolveText(secondaryText, secondaryTextDefault);
            if (secondaryClickDefault != 0) {
                // A defaulted onSecondaryClick is taken from the slot when one is stored,
                // otherwise from rememberCallback.
                Object nextSlot = composer.nextSlot();
                secondaryClick = (Function0) (nextSlot == EmptyMarker19.empty ? ComposeUtils.rememberCallback(composer, 508) : nextSlot);
            }
            if (columnDefault != 0) {
                columnSlot = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1181267657);
            }
            // The caller's modifier comes first in the chain, followed by scaleLarge and a padding
            // in which only the fourth argument, space4, is nonzero.
            Modifier3 scaledModifier = resolvedModifier.then(SheetModifiers.scaleLarge);
            float space4 = TdsSpacing.space4;
            Modifier3 paddedModifier = PaddingModifiers.padding(scaledModifier, 0.0F, 0.0F, 0.0F, space4);
            MeasurePolicy measurePolicy = ComposeUtils.measurePolicy(composer, 0);
            int keyHash = ComposeNodeHelper.compoundKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifier3Materialize = ModifierChain.materialize(composer, paddedModifier);
            Function0 constructor = ComposeUiNodeCompanion.constructor;
            // Node creation needs an applier. Without one, the helper reports the error and the
            // explicit throw ensures the node code below is never reached.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ComposeErrors.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater.setCompositeKeyHash(composer, measurePolicy, compositionLocalMap, modifier3Materialize, keyHash);
            ColumnScopeHolder columnScope = ColumnScopeHolder.instance;
            ModifierCompanion companion = Modifier3.Companion;
            // The ContentLambda receives the resolved caption, content slot and column slot, so a
            // defaulted one arrives as null.
            BasicBottomSheetDelegate.CompositionLocalProvider(composer,
                    ImageUrlFactory.wrapModifier(columnScope.scopeOf(companion)),
                    ComposableLambdaFactory.composableLambda(composer,
                            new ContentLambda(textModification, num, title, captionText, contentSlot, columnSlot, ratio,
                                    contentFlag),
                            814742044));
            Modifier3 ctaModifier = BannerComposables5.applyWrapperForTabNavigationFocus(composer, null,
                    PaddingModifiers.paddingSymmetric(companion, space4, 0.0F), 1);
            ButtonSize buttonSize = ButtonSize.Large;
            // Fields are shifted to where the button call reads them. onCtaClickCallback's 0x180
            // in flags1 shifted right by 6 lands on 0x6, and ctaText's 0x6000 shifted right by 9
            // lands on 0x30. enabled's 0xc00000 shifted right by 3 becomes 0x180000, inside
            // 0x380000, while contentFlag's field shifted the same way falls outside that mask.
            int enabledFlags = flags >> 3 & 0x380000;
            ButtonComposables2.renderButton(composer, ctaModifier, ctaText, onCtaClickCallback,
                    flags1 >> 6 & 0xe | 0x6000 | flags >> 9 & 0x70 | enabledFlags, enabled);
            // Each branch opens a replaceable group under its own key, so the layout with the
            // secondary button and the one without it occupy separate groups.
            if (secondaryLabel != null) {
                composer.startReplaceableGroup(1267273197);
                // onSecondaryClick's field 0x30 shifted right by 3 becomes 0x6, and
                // secondaryText's field 6 shifted left by 3 becomes 0x30. The enabled bits are the
                // same ones given to the primary button.
                ButtonComposables2.renderSecondaryButton(composer,
                        BannerComposables5.applyWrapperForTabNavigationFocus(composer, null,
                                PaddingModifiers.paddingHorizontal(
                                        PaddingModifiers.padding(companion, 0.0F, TdsSpacing.space3, 0.0F, 0.0F), space4),
                                1),
                        buttonSize, ButtonStyle.Secondary, null, null, secondaryLabel, null, secondaryClick,
                        flags1 >> 3 & 0xe | 0x6c00 | flags1 << 3 & 0x70 | enabledFlags, 928, enabled, false);
            } else {
                composer.startReplaceableGroup(1267651056);
            }
            if (ComposerHelpers.changedAll(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-630062588);
            }
        } else {
            // Nothing is emitted on this path; the composer keeps the content from the previous
            // pass.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the call can run again. The lambda captures the current local
        // values plus the original changed, changed1 and defaults words.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new RenderBannerLambda(resolvedModifier, textModification, num, title,
                    ctaText, captionText, secondaryLabel, secondaryClick, onCtaClickCallback, contentSlot, columnSlot,
                    ratio, changed, changed1, defaults, enabled, contentFlag);
        }
    }

    /**
     * Draws the title in the banner text style and base color, with symmetric padding (space8, 0)
     * and a click handler without indication. A subtitle follows only when subtitle is non-null;
     * its padding's second argument is space3. Change fields: title 6, subtitle 0x30, modifier
     * 0x180. Defaults bit 4 marks a left-out modifier.
     */
    public static final void renderHeaderText(Composer composer, Modifier3 modifier, String title, String subtitle,
            int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        composer.startRestartGroup(-1360051436);
        int flags;
        if ((changed & 6) == 0) {
            flags = ComposerFlags.changedBits0(composer, title) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ComposerFlags.changedBits1(composer, subtitle);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= ChangeBitHelpers.modifierBits2(composer, modifier);
        }
        // Skipping is considered only when flags & 0x93 equals 146 (0x92): bit 1 of the title
        // field, bit 4 of the subtitle field and bit 7 of the modifier field are set, and bit 0 is
        // clear.
        if (SkipHelpers.shouldExecute(composer, flags, SkipHelpers.notEqual(flags & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1197027124);
            }
            Modifier3 wrappedModifier = ImageUrlFactory.wrapModifier(resolvedModifier);
            MeasurePolicy measurePolicyEmptyPolicy = ComposeUtils.emptyPolicy(composer);
            int keyHash = ComposeNodeHelper.compoundKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifier3Materialize = ModifierChain.materialize(composer, wrappedModifier);
            Function0 constructor = ComposeUiNodeCompanion.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ComposeErrors.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater.setCompositeKeyHash(composer, measurePolicyEmptyPolicy, compositionLocalMap,
                    modifier3Materialize, keyHash);
            TextStyle6 titleStyle = BannerTokens.getBannerStyle(composer).textStyle;
            long titleColor = ImageUrlFactory.baseTextColor(composer);
            ModifierCompanion companion = Modifier3.Companion;
            float space8 = TdsSpacing.space8;
            Modifier3 titleModifier = PaddingModifiers.paddingSymmetric(companion, space8, 0.0F);
            // The click handler's argument comes from the slot, or from rememberLazy when the slot
            // is empty.
            Object nextSlot = composer.nextSlot();
            // flags & 0xe passes the title's field as it stands. The subtitle below gets its field
            // moved from 0x30 to 0x6 with >> 3.
            TextComposable.renderText(composer,
                    ImageUrlFactory.clickableNoIndication(titleModifier,
                            nextSlot == EmptyMarker19.empty ? ComposeUtils.rememberLazy(composer, 98) : nextSlot, false),
                    titleStyle, title, flags & 0xe, titleColor);
            if (subtitle != null) {
                TextStyle6 subtitleStyle = ImageUrlFactory.typographyInGroup(composer, -1937798061).medium;
                long subtitleColor = ImageUrlFactory.secondaryTextColor(composer);
                TextComposable.renderText(composer,
                        PaddingModifiers.paddingSymmetric(
                                PaddingModifiers.padding(companion, 0.0F, TdsSpacing.space3, 0.0F, 0.0F), space8, 0.0F),
                        subtitleStyle, subtitle, flags >> 3 & 0xe, subtitleColor);
            } else {
                // An absent subtitle still opens a group under a separate key, so the two shapes
                // stay in distinct groups.
                composer.startReplaceableGroup(-1937510536);
            }
            if (ChangeBitHelpers.endGroupTraced(composerImpl, false)) {
                ComposerTracing.traceEnd(-790597795);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // ChampionInfoLambda receives the resolved modifier and the original changed and defaults
        // words.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new ChampionInfoLambda(resolvedModifier, title, subtitle, changed,
                    defaults, 8);
        }
    }

    /**
     * Lays two centered boxes inside one parent node measured by a row policy built from num and
     * ratio, then adds the footer column when footer is non-null. Change fields: ratio 6, num
     * 0x30, firstColumn 0x180, secondColumn 0xc00, footer 0x6000. num must be non-null whenever
     * its field is clear, because intValue is called on it.
     */
    public static final void renderTwoColumnLayout(Composer composer, Integer num, SuspendFunction2 firstColumn,
            SuspendFunction2 secondColumn, Function3 footer, float ratio, int changed) {
        composer.startRestartGroup(-2042440762);
        int flags;
        if ((changed & 6) == 0) {
            flags = ComposeChangeBits.floatBits0(composer, ratio) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ComposeChangeBits.intBits1(composer, num.intValue());
        }
        if ((changed & 0x180) == 0) {
            flags |= ComposerFlags.instanceBits2(composer, firstColumn);
        }
        if ((changed & 0xc00) == 0) {
            flags |= ChangeBitHelpers.instanceBits3(composer, secondColumn);
        }
        if ((changed & 0x6000) == 0) {
            flags |= ComposerFlags.instanceBits4(composer, footer);
        }
        // 9362 is 0x2492, so under mask 0x2493 skipping is considered only when bit 0 is clear and
        // bits 1, 4, 7, 10 and 13 are set, one in each parameter field.
        if (SkipHelpers.shouldExecute(composer, flags, SkipHelpers.notEqual(flags & 0x2493, 9362))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1907036261);
            }
            ModifierCompanion companion = Modifier3.Companion;
            FillModifier fillModifier = SheetModifiers.fillSize;
            // The row policy is rebuilt when the helpers report a change in the flag word or when
            // nothing is stored. Otherwise the previous instance, holding the earlier num and
            // ratio, is reused.
            boolean changedInstance = ComposeChangeBits.changedAt(flags, 4) | ComposeChangeBits.secondChanged(flags);
            Object rowPolicy = composer.nextSlot();
            if (changedInstance || rowPolicy == EmptyMarker19.empty) {
                rowPolicy = new BannerComposables3(num, ratio, 3);
                composer.flush(rowPolicy);
            }
            int keyHash = ComposerHelpers.compoundKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifier3Materialize = ModifierChain.materialize(composer, fillModifier);
            Function0 constructor = ComposeUiNodeCompanion.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ComposeErrors.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            SuspendFunction2 setMeasurePolicy = ComposeUiNodeCompanion.setMeasurePolicy;
            // These setters are kept in locals because both boxes below pass them again to
            // NodeUpdater.set and updateKeyHash for their own nodes.
            SuspendFunction2 setLocals = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ChangeBitHelpers.applyLocals(composer, compositionLocalMap, setLocals, keyHash);
            Function1 keyHashUpdater = ComposeUiNodeCompanion.keyHashUpdater;
            SuspendFunction2 setModifier = ComposerHelpers.rememberLambda(composer, modifier3Materialize, keyHashUpdater);
            Alignment alignment = AlignmentConstants.center;
            // First column box.
            MeasurePolicy firstPolicy = BoxAlignment.boxMeasurePolicy(alignment, true);
            int firstKeyHash = ComposerHelpers.compoundKeyHash(composer);
            PersistentFeedMap firstLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 firstModifier = ModifierChain.materialize(composer, companion);
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, firstPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, firstLocals, setLocals);
            ComposerHelpers.updateKeyHash(composer, keyHashUpdater, setKeyHash, firstKeyHash);
            NodeUpdater.set(composer, firstModifier, setModifier);
            // firstColumn's field sits at 0x180, so shifting flags right by 6 brings it to the low
            // field. secondColumn below uses >> 9 for its 0xc00 field.
            ComposerHelpers.invokeContent(composer, firstColumn, flags >> 6);
            ComposerImpl.setInserting(composerImpl, true);
            // Second column box.
            MeasurePolicy secondPolicy = BoxAlignment.boxMeasurePolicy(alignment, true);
            int secondKeyHash = ComposerHelpers.compoundKeyHash(composer);
            PersistentFeedMap secondLocals = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 secondModifier = ModifierChain.materialize(composer, companion);
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, secondPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, secondLocals, setLocals);
            ComposerHelpers.updateKeyHash(composer, keyHashUpdater, setKeyHash, secondKeyHash);
            NodeUpdater.set(composer, secondModifier, setModifier);
            ComposerHelpers.invokeContent(composer, secondColumn, flags >> 9);
            ComposerImpl.setInserting(composerImpl, true);
            // footer's field 0x6000 shifted right by 12 and masked with 0xe becomes 0x6, the first
            // field of renderContentColumn.
            if (footer != null) {
                composer.startReplaceableGroup(-2123241402);
                renderContentColumn(composer, footer, flags >> 12 & 0xe);
            } else {
                composer.startReplaceableGroup(-2123198157);
            }
            ComposerImpl.endNode(composerImpl);
            if (ComposerTracing.shouldTraceEnd(composerImpl, true)) {
                ComposerTracing.traceEnd(-157820415);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // TwoColumnLambda gets the raw changed word rather than the computed flags.
            scopeUpdateEndRestartGroup.block = new TwoColumnLambda(footer, num, firstColumn, secondColumn, ratio,
                    changed, 0);
        }
    }

    /**
     * Wraps caller content in a column node that fills its size and is padded by space5 on every
     * side. There is a single field at mask 6, so skipping is considered only when flags & 3
     * equals 2, that is, bit 1 set and bit 0 clear.
     */
    public static final void renderContentColumn(Composer composer, Function3 content, int changed) {
        composer.startRestartGroup(-166275264);
        int flags;
        if ((changed & 6) == 0) {
            flags = ComposerFlags.instanceBits0(composer, content) | changed;
        } else {
            flags = changed;
        }
        if (SkipHelpers.shouldExecute(composer, flags, SkipHelpers.notEqual(flags & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(213719137);
            }
            Modifier3 modifier3PadAll = PaddingModifiers.padAll(SheetModifiers.fillSize, TdsSpacing.space5);
            // Moves the content field into 0x1c00, and the later >> 6 lands it at 0x70. For a
            // field of 6: 6 << 9 = 0xc00, then 0xc00 >> 6 = 0x30.
            int contentFlags = flags << 9 & 0x1c00;
            MeasurePolicy measurePolicyComposeUtils = ComposeUtils.measurePolicy(composer, 0);
            int keyHash = ComposeNodeHelper.compoundKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifier3Materialize = ModifierChain.materialize(composer, modifier3PadAll);
            Function0 constructor = ComposeUiNodeCompanion.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ComposeErrors.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater.setCompositeKeyHash(composer, measurePolicyComposeUtils, compositionLocalMap,
                    modifier3Materialize, keyHash);
            // The content runs with ColumnScopeHolder.instance passed alongside the composer.
            ComposeChangeBits.invokeColumn(ColumnScopeHolder.instance, composer, content, contentFlags >> 6);
            if (ComposerTracing.shouldTraceGroup(composerImpl)) {
                ComposerTracing.traceEnd(405275911);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block is given the original changed word, not the computed flags.
            ComposeUtils.setRestartBlock(scopeUpdateEndRestartGroup, content, changed, 74);
        }
    }
}
