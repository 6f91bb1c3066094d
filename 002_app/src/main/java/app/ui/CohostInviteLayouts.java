/*
 * Compose-style functions for a cohost invite: one shows a modal bottom sheet, the other a single
 * row with an icon, a title and a subtitle. Both follow the same sequence. Each opens a restart
 * group and folds per-argument change flags into a dirty mask. It then either emits content or
 * skips to the group end. Finally it closes the group and attaches a restart block that captures
 * every argument, so the call can be replayed. The sheet hands all its content to
 * ScreenContentLambda2, while the row builds its layout nodes inline.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CohostInviteLayouts {

    /**
     * Spacing tokens exposed under padding names. The invite row uses paddingLarge, which equals
     * the space6 token, as its horizontal padding.
     */
    public static final float paddingSmall = TdsSpacing.space3;

    public static final float paddingMedium = TdsSpacing.space4;

    public static final float paddingLarge = TdsSpacing.space6;

    /**
     * i10 holds three change bits per argument: str at mask 6, the sheet state at 48, then
     * onClose, onDismiss, onInvite and onBack, with the modifier at 1572864. Bit 64 of i11 asks
     * for the default modifier.
     */
    public static final void showCohostInviteSheet(
            UiComposer composer,
            Modifier2 modifier2,
            ModalBottomSheetState modalBottomSheetState,
            String str,
            Function0 onClose,
            Function0 onDismiss,
            Function0 onInvite,
            Function0 onBack,
            int i10,
            int i11) {
        Modifier2 modifier22 = modifier2;
        // The four callbacks go through null-check helpers before the restart group opens. str,
        // the sheet state and the modifier are not checked.
        ComposerUtils.checkNotNullTriple(onClose, onDismiss, onInvite);
        NullChecks.requireNotNull(onBack);
        composer.startRestartGroup(-2048431750);
        int i12;
        // A slot the caller already filled is copied as is, and only an empty slot makes the
        // composer compare that argument. For example, i10 = 6 skips the str lookup and i12 starts
        // as 6.
        if ((i10 & 6) == 0) {
            i12 = ChangedBits.changedSlot0(composer, str) | i10;
        } else {
            i12 = i10;
        }
        if ((i10 & 48) == 0) {
            i12 |= ComposerUtils.changedBitsSlot1(ComposerHelpers.isChangedSlot1(composer, modalBottomSheetState, i10) ? 1 : 0);
        }
        if ((i10 & 384) == 0) {
            i12 |= ChangedBits.changedSlot2(composer, onClose);
        }
        if ((i10 & 3072) == 0) {
            i12 |= ComposerHelpers.changedSlot3(composer, onDismiss);
        }
        if ((i10 & 24576) == 0) {
            i12 |= ChangedBits.changedSlot4(composer, onInvite);
        }
        if ((196608 & i10) == 0) {
            i12 |= ComposerHelpers.changedSlot5(composer, onBack);
        }
        // A defaulted modifier has its slot forced to 1572864, both bits of slot 6, so no
        // comparison is made. The value itself is replaced by Modifier2.Companion only after
        // composing is decided.
        int defaultModifier = i11 & 64;
        int modifierBits = 1572864;
        if (defaultModifier == 0) {
            if ((1572864 & i10) == 0) {
                modifierBits = ComposerHelpers.changedModifierSlot6(composer, modifier2);
                i12 |= modifierBits;
            }
        } else {
            i12 |= modifierBits;
        }
        if (ComposerUtils.shouldCompose(composer, i12, ComposerHelpers.hasChanges(i12))) {
            if (defaultModifier != 0) {
                modifier22 = Modifier2.Companion;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(2074271008 /* 0x7b973f60*/);
            }
            // All sheet content is built by ScreenContentLambda2 from every argument plus the
            // resolved modifier. The trace end depends on this call's boolean result rather than
            // on a fresh isTraceInProgress check.
            if (ChangedHelper.changedWithInvalidation(
                    composer,
                    MessageKey.Companion.forKey(BundleUtils2.newSessionKey("bcn_slide_live_chat_cohost_invite_nux")),
                    new ScreenContentLambda2(onDismiss, onBack, modalBottomSheetState, onClose, onInvite, modifier22, str, 3), -645911366
                            /* 0xd92a2fba */)) {
                Tracing.traceEventEnd(122901846 /* 0x755b056*/);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block gets the original i10 and i11, not the dirty mask, so a replay derives
        // change bits and the default modifier again. On the skip path, modifier22 is still the
        // caller's value.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SheetUpdate(modifier22, modalBottomSheetState, onBack, onClose, onInvite, onDismiss, str, i10, i11, 5);
        }
    }

    public static final void showCohostInviteRow(UiComposer composer, RichText subtitle, String str, int iconRes, int i11) {
        composer.startRestartGroup(-2026802929);
        int i13;
        if ((i11 & 6) == 0) {
            i13 = ComposerFlags.changedIntSlot0(composer, iconRes) | i11;
        } else {
            i13 = i11;
        }
        if ((i11 & 48) == 0) {
            i13 |= ChangedBits.changedSlot1(composer, str);
        }
        if ((i11 & 384) == 0) {
            i13 |= ComposerHelpers.changedObjectSlot2(composer, subtitle);
        }
        // Mask 147 keeps bit 0 and the middle bit of each of the three slots. The test matches
        // only 146 (2 + 16 + 128 with bit 0 clear), and that result goes to shouldCompose.
        if (ComposerUtils.shouldCompose(composer, i13, ComposerUtils.maskMatches(i13 & 147, 146))) {
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(1119405050 /* 0x42bac8fa*/);
            }
            Arrangements arrangements = Alignment4.CENTER_VERTICAL;
            PaddingSpec2 padding$default = PaddingFactory.padding(TdsSpacing.space4);
            EmptyModifier companion = Modifier2.Companion;
            SizeModifier sizeModifier = SizeModifiers.DEFAULT;
            float horizontal = paddingLarge;
            float space6 = TdsSpacing.space6;
            Modifier2 modifier = ModifierChain2.paddingSymmetric(sizeModifier, horizontal, space6);
            // Row: icon followed by a column with the title and the subtitle
            LayoutPolicy rowPolicy = BoxLayout2.createPolicy(padding$default, composer, arrangements);
            int currentId = ImageUrlFactory.toCompositeHash(CompositionLocals2.currentCompositeKey(composer));
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalValues currentCompositionLocalMap = UiComposerImpl.getCompositionLocalMap(impl);
            Modifier2 resolve = ModifierChain.resolve(composer, modifier);
            Function0 constructor = UiNodeOps.CONSTRUCTOR;
            // Nodes cannot be inserted without an applier, so a missing one fails and throws
            // before setNode runs.
            if (impl.applier == null) {
                CompositionLocals2.failNoApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.setNode(composer, impl, constructor);
            Lambda2 setPolicy = UiNodeOps.SET_POLICY;
            // The updater lambdas returned for the row node are kept and reused for the column
            // node below. Both nodes therefore receive policy, locals, hash and modifier in the
            // same order.
            Lambda2 setLocalMap = ImageUrlFactory.applyPolicy(composer, rowPolicy, setPolicy);
            Lambda2 setHash = ComposerHelpers.applyLocals(composer, currentCompositionLocalMap, setLocalMap, currentId);
            Function1 hashUpdater = UiNodeOps.HASH_UPDATER;
            Lambda2 setModifier = ChangeTracker2.prepareModifier(composer, resolve, hashUpdater);
            Painter2 painter2 = IteratorUtils.iconPainter(composer, i13, iconRes);
            long tint = ImageUrlFactory.iconColor(composer);
            IconRenderer3.renderTinted(composer, SizeModifiers.padAllRounded(companion, space6), painter2, tint);
            LayoutPolicy columnPolicy = ChangeTracker2.rememberSpacing(composer, TdsSpacing.space1_5, 0);
            int currentId2 = ChangeTracker2.getCurrentId(composer);
            LocalValues currentCompositionLocalMap2 = UiComposerImpl.getCompositionLocalMap(impl);
            Modifier2 resolve2 = ModifierChain.resolve(composer, companion);
            ComposerSetter.setNode(composer, impl, constructor);
            NodeUpdater.update(composer, columnPolicy, setPolicy);
            NodeUpdater.update(composer, currentCompositionLocalMap2, setLocalMap);
            ChangeTracker2.updateHash(composer, hashUpdater, setHash, currentId2);
            NodeUpdater.update(composer, resolve2, setModifier);
            // Shifting moves an argument's slot bits down to slot 0 for the text call: str by 3
            // and subtitle by 6. For example, 16 in str's slot gives (16 >> 3) & 14 = 2.
            TextComposable2.text(composer, ImageUrlFactory.titleStyle(composer), str, (i13 >> 3) & 14, ImageUrlFactory.titleColor(composer));
            TextComposable2.annotatedText(composer, subtitle, ImageUrlFactory.subtitleStyle(composer), (i13 >> 6) & 14, ImageUrlFactory.subtitleColor(composer));
            if (ComposerHelpers.endNodeAndCheckTrace(impl)) {
                Tracing.traceEventEnd(461421797 /* 0x1b817c65*/);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UpdateCallbackC(subtitle, str, i11, iconRes, 47);
        }
    }
}
