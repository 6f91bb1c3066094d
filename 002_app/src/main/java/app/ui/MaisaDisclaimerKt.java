/*
 * Jetpack Compose functions that draw an AI header and a disclaimer with two inline links.
 * TermsCard emits a container holding AiHeader, a title line and, depending on z2, either
 * Disclaimer or a spacer. AiHeader picks OrbitAnimation or OrbitImage by its flag, and
 * OrbitAnimation itself shows OrbitImage until its Lottie composition has loaded. PinnedDisclaimer
 * places Disclaimer inside a padded, tagged container. Every function follows the same call order:
 * start a restart group, fold parameter changes into a flag word, then run or skip the body, end
 * the group and register a restart block so that scope can recompose alone.
 */
package app.ui;

import com.airbnb.lottie.compose.RememberLottieCompositionKt;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function0;

public abstract class MaisaDisclaimerKt {

    // Matches either placeholder inside the formatted disclaimer text.
    public static final RegexMatcher placeholderPattern =
        RegexHelpers.newNamedHolder(
            StringUtils.joinStrings(
                Pattern.quote("{threads_maisa_ai_terms}"),
                "|",
                Pattern.quote("{threads_maisa_ai_at_meta}")));

    // MARK: - Orbit Animation

    public static final void OrbitAnimation(
        Composer composer2, int composerLocals2) {
        // The body runs only when shouldExecute passes. Otherwise skipToGroupEnd keeps the earlier
        // output. In both cases the group must be closed and its restart block registered.
        composer2.startRestartGroup(-1574498810);
        ScopeUpdate endRestartGroup;
        int restartKey;
        if (ObjectHelpers.shouldExecute(composer2, composerLocals2, ChangedFlags.hasChanges(composerLocals2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(870298338);
            }
            // The request names only the raw orbit resource. The returned state value stays null
            // until the composition is available.
            OrbitAnimationParams runnable = new OrbitAnimationParams();
            runnable.resId = R.raw.meta_ai_orbit_anim_idle_gradient_purple_lottie;
            LottieResult lottieResult = RememberLottieCompositionKt.A01(composer2, runnable);
            if (lottieResult.compositionState.getValue() == null) {
                // Static image while the animation is not loaded yet
                composer2.startReplaceGroup(-556016582);
                OrbitImage(composer2, 0);
                if (ComposerHelpers.changedBool(composer2, false)) {
                    ComposerTracing.traceEnd(-1155824333);
                }
                // This branch closes the restart group and registers its block itself, then
                // returns early, so the closing steps at the end of the method run only on the
                // animation or skip paths.
                endRestartGroup = composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    restartKey = 36;
                    ComposeModifierHelpers.setRestartBlock(endRestartGroup, composerLocals2, restartKey);
                    return;
                }
                return;
            }
            ComposerHelpers.changedKeyed(composer2, -555983908, false);
            LottieComposition composition = (LottieComposition) lottieResult.compositionState.getValue();
            SizeElement scaleSmall = SizeModifiers.scaleSmall;
            // The modifier key is created through rememberKey only when the slot still holds the
            // EMPTY marker, which happens on first composition. Later passes reuse the stored
            // object.
            Object remembered = composer2.rememberedValue();
            LottiePlayer.LottieAnimation(composer2, null, ImageUrlFactory.withKey(scaleSmall, remembered == EmptyMarker.EMPTY ? ComposeUtils.rememberKey(composer2, 133) : remembered), null, composition, null, null, null, 0.0f, Integer.MAX_VALUE, 1572864, 0, 262076, false, false, false, false, false, false, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1102652579);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restartKey = 37;
        ComposeModifierHelpers.setRestartBlock(endRestartGroup, composerLocals2, restartKey);
    }

    /**
     * Draws the static orbit drawable at 0.777 of the small scale, using the shared color value.
     * It is used as OrbitAnimation's loading fallback and as AiHeader's non-animated choice.
     */
    public static final void OrbitImage(Composer composer2, int composerLocals2) {
        composer2.startRestartGroup(976047889);
        if (ObjectHelpers.shouldExecute(composer2, composerLocals2, ChangedFlags.hasChanges(composerLocals2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2134711237);
            }
            ImagePainter painterResource2 = PainterResources.painterResource(composer2, R.drawable.meta_ai_orbit, 0, false);
            long j = ColorValues.colorValue;
            UiModifier cVar = SizeModifiers.scaleSmallBy(UiModifier.Companion, 0.777f);
            Object remembered = composer2.rememberedValue();
            ButtonHelper.drawPainter(composer2, ImageUrlFactory.withKey(cVar, remembered == EmptyMarker.EMPTY ? ComposeUtils.rememberKey(composer2, 134) : remembered), painterResource2, j);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1724961630);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            ComposeModifierHelpers.setRestartBlock(endRestartGroup, composerLocals2, 38);
        }
    }

    // MARK: - Disclaimer

    public static final void Disclaimer(Composer composerVar, UiModifier cVar, int i, int i2) {
        UiModifier cVar2 = cVar;
        composerVar.startRestartGroup(721659667);
        // Bit 0 of i2 means the caller omitted the modifier. In that case the slot is marked 6
        // (static, never compared) and the body substitutes UiModifier.Companion. If the caller
        // gave no slot state (bits 1–2 clear), the modifier is compared with its previous value.
        int modifierDefault = i2 & 1;
        int changed;
        if (modifierDefault != 0) {
            changed = i | 6;
        } else if ((i & 6) == 0) {
            changed = i | ChangedObjects.changedSlot0(composerVar, cVar);
        } else {
            changed = i;
        }
        // changed & 3 keeps the force bit and the low bit of the modifier slot. It equals 2 only
        // when the modifier reported Same and no recomposition was forced, which lets the composer
        // skip.
        if (ObjectHelpers.shouldExecute(composerVar, changed, ObjectHelpers.differs(changed & 3, 2))) {
            if (modifierDefault != 0) {
                cVar2 = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1146425449);
            }
            String stringResource2 = StringResources.stringResource(composerVar, 2131964752);
            String stringResource3 = StringResources.stringResource(composerVar, 2131964751);
            // The resource is formatted with the two placeholder strings as its arguments, so the
            // result still contains them literally for the loop below to find and replace.
            String formatString = ResourceFormatter.formatString(composerVar, "{threads_maisa_ai_terms}", "{threads_maisa_ai_at_meta}", 2131964750);
            long textColor = ThemeColors.textColor(composerVar).textColor;
            TextWeights titleStyleDefault = TextWeights.titleStyleDefault;
            long j = ColorPalette.backgroundColor;
            long j2 = ColorValues.colorValue;
            // One SpanStyle shared by both links, built from the title weight, the theme text
            // color and the palette colors.
            TextStyleHolder newLayoutHolder = ComposeModifiers.newLayoutHolder(new SpanStyle(null, null, null, null, titleStyleDefault, null, null, null, null, null, textColor, j, j, j2));
            // The cached AnnotatedText is rebuilt only when the template, either link text or the
            // style changed, or on first composition. Otherwise the remembered instance is used as
            // is.
            boolean changed2 = UiHelpers.changedIIII(composerVar, formatString, stringResource2, stringResource3, newLayoutHolder);
            Object annotatedString = composerVar.rememberedValue();
            if (changed2 || annotatedString == EmptyMarker.EMPTY) {
                // Replace each placeholder with its styled link text
                String str = formatString;
                // i3 is the template index up to which text has already been copied into the
                // builder.
                int i3 = 0;
                AnnotatedBuilder androidAnnotatedString = ComposeUtils.createBuilder();
                ValuePair termsEntry = ObjectHelpers.pairOf("{threads_maisa_ai_terms}", ObjectHelpers.pairOf(stringResource2, StringTable.stringAt(69)));
                Map<String, ValuePair> of = CommonUtils.createMapOfOne("{threads_maisa_ai_at_meta}", ObjectHelpers.pairOf(stringResource3, StringTable.stringAt(564)), termsEntry);
                RegexMatcher regexMatcherBuilder = placeholderPattern;
                Iterator it = ParcelIntReader.iterateMatches(str, regexMatcherBuilder);
                while (it.hasNext()) {
                    RegexMatch nextOpt = (RegexMatch) it.next();
                    // Copies the unmatched text before the match, since the match start is its end
                    // minus the group length. For the template "A {threads_maisa_ai_terms} B", the
                    // 24-character match ends at 26, so indices 0–2 ("A ") are copied, the link
                    // text is appended, i3 becomes 26, and " B" is left for the tail.
                    ComposeModifierHelpers.setSubstringText(androidAnnotatedString, str, i3, SharedHelpers.nextSlotIndex(nextOpt) - nextOpt.group().length());
                    // Each map value pairs the visible link text (first) with the value stored in
                    // the link's style range (second).
                    ValuePair nullableAt = (ValuePair) MapLookups.getPair(nextOpt.group(), of);
                    String str2 = (String) nullableAt.first;
                    String str3 = (String) nullableAt.second;
                    StringBuilder sb = androidAnnotatedString.buffer;
                    // The buffer length before appending marks where the link text starts, so the
                    // style range covers exactly the appended characters and nothing around them.
                    int length = sb.length();
                    androidAnnotatedString.append(str2);
                    androidAnnotatedString.addStyle(new SpanStyleRange(null, newLayoutHolder, str3), length, sb.length());
                    i3 = SharedHelpers.nextSlotIndex(nextOpt);
                }
                // Appends what follows the last placeholder. With no matches, i3 stays 0 and the
                // whole template is copied unstyled.
                androidAnnotatedString.append(str.substring(i3));
                // Stores the built string in the slot table so the check above can reuse it on
                // later compositions.
                annotatedString = ComposeModifiers.rememberRecordedValue(composerVar, androidAnnotatedString);
            }
            AnnotatedText annotatedText = (AnnotatedText) annotatedString;
            // Attaches the "threads_maisa_disclaimer" tag to the resolved modifier before the text
            // is emitted.
            UiModifier taggedModifier = TagModifier.tagged(cVar2, "threads_maisa_disclaimer");
            long contentColor = ImageUrlFactory.currentContentColor(composerVar);
            TextComposable.Text(composerVar, taggedModifier, annotatedText, ComposeModifiers.readShapeC(composerVar), contentColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1817260341);
            }
        } else {
            composerVar.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerVar.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block gets the resolved modifier plus the original i and i2. Because i2
            // still carries the default bit, a restart resolves the default again.
            ImageUrlFactory.setModifierRestartBlock(endRestartGroup, cVar2, i, i2, 55);
        }
    }

    // MARK: - Pinned Disclaimer

    public static final void PinnedDisclaimer(Composer composerVar, UiModifier cVar, int i, int i2) {
        // Handles its changed flags exactly like Disclaimer. Only the modifier slot and its
        // default bit take part.
        composerVar.startRestartGroup(-1864893925);
        int modifierDefault = i2 & 1;
        int changed;
        if (modifierDefault != 0) {
            changed = i | 6;
        } else if ((i & 6) == 0) {
            changed = ChangedObjects.changedSlot0(composerVar, cVar) | i;
        } else {
            changed = i;
        }
        if (ObjectHelpers.shouldExecute(composerVar, changed, ObjectHelpers.differs(changed & 3, 2))) {
            if (modifierDefault != 0) {
                cVar = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-924446166);
            }
            // Fills the available size, adds the space-4 padding and tags the container.
            UiModifier pinnedModifier = TagModifier.tagged(ComposeModifierHelpers.withSpace4Padding(ImageUrlFactory.fillMaxSize(cVar)), "threads_maisa_pinned_disclaimer");
            MeasurePolicy aiHeader2 = ImageUrlFactory.createMeasurePolicy(false);
            int hashCodeKey2 = CompositionKeys.currentCompositeKeyHash(composerVar);
            ComposerImpl composeVar2 = (ComposerImpl) composerVar;
            CompositionLocalMap compositionLocalMap2 = ComposerImpl.currentCompositionLocalMap(composeVar2);
            UiModifier combinedModifier2 = ModifierChain.materialize(composerVar, pinnedModifier);
            Function0 constructor2 = ComposeLambdas.nodeFactory;
            // A node can only be emitted under an applier. Without one, invalidApplier is called
            // and an error is thrown before any node is created.
            if (composeVar2.applier == null) {
                CompositionKeys.invalidApplier();
                throw ErrorHelpers.createAndThrow();
            }
            // setNode must come first to create or reuse the node. updateNode then applies the
            // measure policy, composition locals, materialized modifier and key hash to it.
            ComposerSetter.setNode(composerVar, composeVar2, constructor2);
            NodeUpdater.updateNode(composerVar, aiHeader2, compositionLocalMap2, combinedModifier2, hashCodeKey2);
            // Passing 6 marks Disclaimer's modifier slot static, so Disclaimer does not compare
            // this freshly built padTop(300) modifier on each pass.
            Disclaimer(composerVar, SizeModifiers.padTop(UiModifier.Companion, 300.0f), 6, 0);
            if (ComposerTracing.isTracingComposer(composeVar2)) {
                ComposerTracing.traceEnd(252858845);
            }
        } else {
            composerVar.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerVar.endRestartGroup();
        if (endRestartGroup != null) {
            ImageUrlFactory.setModifierRestartBlock(endRestartGroup, cVar, i, i2, 56);
        }
    }

    // MARK: - AI Header

    public static final void AiHeader(Composer composer2, UiModifier cVar, int composerLocals2, int i, boolean z) {
        int i2;
        UiModifier cVar2 = cVar;
        composer2.startRestartGroup(1465963128);
        // z occupies slot 0 (bits 1–3) and the modifier slot 1 (bits 4–6). Bit 1 of i is the
        // modifier's default flag, handled next.
        if ((composerLocals2 & 6) != 0) {
            i2 = composerLocals2;
        } else {
            i2 = BooleanChanges.changedSlot0(composer2, z);
            i2 |= composerLocals2;
        }
        int modifierDefault = i & 2;
        if (modifierDefault != 0) {
            i2 |= 48;
        } else if ((composerLocals2 & 48) == 0) {
            i2 |= ChangedObjects.changedSlot1(composer2, cVar);
        }
        // 19 is the force bit plus the low bits of both slots (1+2+16). The result equals 18 only
        // when both slots report Same and no recomposition is forced.
        if (ObjectHelpers.shouldExecute(composer2, i2, ObjectHelpers.differs(i2 & 19, 18))) {
            if (modifierDefault != 0) {
                cVar2 = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2031501869);
            }
            MeasurePolicy aiHeader2 = ImageUrlFactory.createMeasurePolicy(false);
            int hashCodeKey2 = CompositionKeys.currentCompositeKeyHash(composer2);
            ComposerImpl composeVar2 = (ComposerImpl) composer2;
            CompositionLocalMap compositionLocalMap2 = ComposerImpl.currentCompositionLocalMap(composeVar2);
            UiModifier combinedModifier2 = ModifierChain.materialize(composer2, cVar2);
            Function0 constructor2 = ComposeLambdas.nodeFactory;
            if (composeVar2.applier == null) {
                CompositionKeys.invalidApplier();
                throw ErrorHelpers.createAndThrow();
            }
            ComposerSetter.setNode(composer2, composeVar2, constructor2);
            NodeUpdater.updateNode(composer2, aiHeader2, compositionLocalMap2, combinedModifier2, hashCodeKey2);
            // Separate replace-group keys keep the animation and image slots apart, so switching z
            // discards the other branch's stored state instead of mixing it.
            if (z) {
                composer2.startReplaceGroup(325456563);
                OrbitAnimation(composer2, 0);
            } else {
                composer2.startReplaceGroup(325491221);
                OrbitImage(composer2, 0);
            }
            if (ComposerImplHelpers.changedBool(composeVar2, false)) {
                ComposerTracing.traceEnd(-2107735778);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // RecomposeBlockAi captures the resolved modifier, the original flags and z, so the
            // header can be redrawn alone.
            endRestartGroup.updateBlock = new RecomposeBlockAi(cVar2, composerLocals2, i, 14, z);
        }
    }

    // MARK: - Terms Card

    public static final void TermsCard(
        Composer composer2,
        UiModifier cVar2,
        String str,
        int i,
        int i2,
        boolean z,
        boolean z2) {
        UiModifier cVar = cVar2;
        composer2.startRestartGroup(-970824279);
        // Four optional parameters use bits 1, 2, 4 and 8 of i2: modifier, text, z and z2. Each
        // has a 3-bit slot in i3 at shift 1, 4, 7 and 10, and 6, 48, 384 and 3072 mark each slot
        // static when defaulted.
        int modifierDefault = i2 & 1;
        int i3;
        if (modifierDefault != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = ChangedObjects.changedSlot0(composer2, cVar2) | i;
        } else {
            i3 = i;
        }
        int textDefault = i2 & 2;
        String str2 = str;
        if (textDefault != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= ChangedObjects.changedSlot1(composer2, str);
        }
        int animatedDefault = i2 & 4;
        if (animatedDefault != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= BooleanChanges.changedSlot2(composer2, z);
        }
        int disclaimerDefault = i2 & 8;
        if (disclaimerDefault != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= BooleanChanges.changedSlot3(composer2, z2);
        }
        String str3;
        // 1171 keeps the force bit and each slot's low bit. It equals 1170 (2+16+128+1024) only
        // when all four slots report Same.
        if (ObjectHelpers.shouldExecute(composer2, i3, ObjectHelpers.differs(i3 & 1171, 1170))) {
            if (modifierDefault != 0) {
                cVar = UiModifier.Companion;
            }
            // str3 stays null when the text was defaulted, which sends the title to the resource
            // fallback below.
            str3 = null;
            if (textDefault == 0) {
                str3 = str2;
            }
            // z and z2 are resolved from their default bits before use, so the header and
            // disclaimer choice see final values.
            z = ImageUrlFactory.resolveBooleanDefault(animatedDefault, z);
            z2 = ImageUrlFactory.resolveBooleanDefault(disclaimerDefault, z2);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-767251223);
            }
            SizeElement scaleLarge = SizeModifiers.scaleLarge;
            UiModifier rowModifier = PaddingModifiers.padded(cVar.align(scaleLarge), TdsSpacing.space4, 0.0f);
            AlignmentValue center = AlignmentConstants.CENTER;
            MeasurePolicy aiHeader2 = RowLayout.rowMeasurePolicy(AlignmentHelper.Start, composer2, center);
            int hashCodeKey2 = CompositionKeys.currentCompositeKeyHash(composer2);
            ComposerImpl composeVar2 = (ComposerImpl) composer2;
            CompositionLocalMap compositionLocalMap2 = ComposerImpl.currentCompositionLocalMap(composeVar2);
            UiModifier combinedModifier2 = ModifierChain.materialize(composer2, rowModifier);
            Function0 constructor2 = ComposeLambdas.nodeFactory;
            if (composeVar2.applier == null) {
                CompositionKeys.invalidApplier();
                throw ErrorHelpers.createAndThrow();
            }
            ComposerSetter.setNode(composer2, composeVar2, constructor2);
            NodeUpdater.updateNode(composer2, aiHeader2, compositionLocalMap2, combinedModifier2, hashCodeKey2);
            ModifierCompanion companion = UiModifier.Companion;
            // Shifting by 6 and masking with 14 moves z's slot from bits 7–9 to bits 1–3, where
            // AiHeader expects it. For example, a static flag 384 becomes 6.
            AiHeader(composer2, SizeModifiers.padAllRounded(PaddingModifiers.paddingOf(companion, 0.0f, TdsSpacing.space12, 0.0f, 0.0f), 64.0f), (i3 >> 6) & 14, 0, z);
            // Falls back to the default title when no text is given
            String str4;
            // Blank text also falls back to the default title. The two branches use distinct
            // replace-group keys, and endReplaceGroup below closes whichever one was opened.
            if (str3 != null && !StringChecks.isBlank(str3)) {
                str4 = str3;
                composer2.startReplaceGroup(2081628723);
            } else {
                composer2.startReplaceGroup(2081630366);
                str4 = StringResources.stringResource(composer2, 2131963257);
            }
            ComposerImpl.endReplaceGroup(composeVar2, false);
            UiModifier cVar3 = PaddingModifiers.paddingOf(scaleLarge, 0.0f, TdsSpacing.space4, 0.0f, 0.0f);
            Object remembered = composer2.rememberedValue();
            // The modifier key is remembered the same way as in the orbit functions, created only
            // while the slot holds EMPTY.
            TextComposable.SimpleText(composer2, ImageUrlFactory.withKeyed(cVar3, remembered == EmptyMarker.EMPTY ? ComposeUtils.rememberKey(composer2, 135) : remembered, false), ComposeModifiers.readShapeA(composer2), str4);
            // With z2, Disclaimer gets flag 0, so it compares this padded modifier itself. Without
            // it, only a space-1 spacer keeps the bottom gap.
            if (z2) {
                composer2.startReplaceGroup(106312117);
                Disclaimer(composer2, SizeModifiers.padTop(PaddingModifiers.paddingOf(companion, 0.0f, TdsSpacing.space1, 0.0f, TdsSpacing.space4), 300.0f), 0, 0);
            } else {
                composer2.startReplaceGroup(106518112);
                ImageUrlFactory.verticalSpacer(composer2, companion, TdsSpacing.space1);
            }
            if (ComposerImplHelpers.changedBool(composeVar2, false)) {
                ComposerTracing.traceEnd(-1819509240);
            }
        } else {
            composer2.skipToGroupEnd();
            // On a skip, the caller's text is kept so the restart block below replays it
            // unchanged.
            str3 = str2;
        }
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the resolved modifier, text and booleans together with
            // the original flag words.
            endRestartGroup.updateBlock = new RecomposeBlockDisclaimer(cVar, str3, i, i2, 0, z, z2);
        }
    }
}
