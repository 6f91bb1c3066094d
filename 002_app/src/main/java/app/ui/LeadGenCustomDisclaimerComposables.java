/*
 * Draws a lead-form disclaimer block inside a composition. renderDisclaimer emits one layout node
 * and fills it with the optional title and the optional body text, with one renderUrlRange call
 * per URL range of the body, then one toggle row per checkbox. renderUrlRange turns a span of the
 * body text into a clickable link. It remembers the extracted text, the styled text and the click
 * action, so each is rebuilt only when its inputs change. Both functions compare their arguments
 * against the composer's stored values and skip their body when nothing changed. Both also
 * register a restart block holding their arguments so the runtime can call them again.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.leadads.model.LeadGenCustomDisclaimer;
import com.dalnera.leadads.model.LeadGenCustomDisclaimerBody;
import com.dalnera.leadads.model.LeadGenCustomDisclaimerBodyUrlRanges;
import com.dalnera.leadads.model.LeadGenCustomDisclaimerCheckbox;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and no instance state.
 */
public abstract class LeadGenCustomDisclaimerComposables {
    /**
     * Renders a LeadGen custom disclaimer: its title, its body text followed by
     * one link per URL range, and a checkbox row for every checkbox.
     */
    public static final void renderDisclaimer(Composer composer, Modifier3 modifier, LeadGenCustomDisclaimer leadGenCustomDisclaimer, SuspendFunction2 suspendFunction2, CartAnalytics cartAnalytics, int changed, int defaults) {
        Modifier3 modifier3 = modifier;
        // The group opened here is closed by endRestartGroup at the end of the method, which both
        // the compose path and the skip path reach.
        composer.startRestartGroup(1343699604);
        int dirty;
        // Each parameter owns a bit slot in changed. When a slot is zero the caller did not know
        // whether that value changed, so it is compared against the composer's stored value and
        // the result is merged into dirty.
        if ((changed & 6) == 0) {
            dirty = ComposeChangeBits.changedInstanceBits(composer, leadGenCustomDisclaimer) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1Bits(composer, cartAnalytics);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2Bits(composer, suspendFunction2);
        }
        // Bit 8 of defaults marks the modifier as omitted. Its slot is then set to 0xc00 so no
        // comparison is made, and the modifier is replaced by Modifier3.Companion once composition
        // proceeds.
        int modifierDefaulted = defaults & 8;
        if (modifierDefaulted != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeMasks.changedSlot3Bits(composer, modifier);
        }
        // When no argument changed, the else branch calls skipToGroupEnd and the composer keeps
        // the previously emitted content.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeMasks.isChangedBitsDifferentE(dirty))) {
            if (modifierDefaulted != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(464115326);
            }
            ScaledModifier scaleLarge = SheetModifiers.scaleLarge;
            Modifier3 alignedTo = modifier3.alignedTo(scaleLarge);
            MeasurePolicy createMeasurePolicy = ComposeUtils.createMeasurePolicy(composer, 0);
            int compositeHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap currentLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 composedModifier = ModifierChain.composedModifier(composer, alignedTo);
            Function0 emptyBlock = EmptyLambda.emptyBlock;
            // A node cannot be emitted without an applier, so a missing one is reported and turned
            // into an exception before startNode runs.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, emptyBlock);
            NodeUpdater.applyNodeState(composer, createMeasurePolicy, currentLocalMap, composedModifier, compositeHash);
            String str2 = leadGenCustomDisclaimer.title;
            // The title is drawn only when it is non-null and not blank, padded by space4 and in
            // the local text style and color.
            if (str2 != null && !StringUtils2.isNullOrBlank(str2)) {
                composer.startReplaceableGroup(563470215);
                TextComposable.composeText(composer, PaddingModifiers.paddingAligned(scaleLarge, TdsSpacing.space4), ImageUrlFactory.localTextStyle(composer), str2, ImageUrlFactory.localTextColor(composer));
                ComposerImpl.endFlagged(composerImpl, false);
            } else {
                modifier3 = ComposeModifiers.keyedFlagModifier(composer, composerImpl, modifier3, 563470214);
            }
            LeadGenCustomDisclaimerBody leadGenCustomDisclaimerBody = leadGenCustomDisclaimer.body;
            String str3 = leadGenCustomDisclaimerBody.text;
            // A null or blank body text skips both the text and all of its URL ranges, even when
            // the range list is not empty.
            if (str3 != null && !StringUtils2.isNullOrBlank(str3)) {
                composer.startReplaceableGroup(563819895);
                LambdaFactory.composeStyledText(composer, PaddingModifiers.paddingAligned(scaleLarge, TdsSpacing.space2), ImageUrlFactory.localTextStyleB(composer), str3);
                // Ranges are rendered one after another below the body text, in list order, each
                // as a separate link line; an empty list adds nothing.
                for (LeadGenCustomDisclaimerBodyUrlRanges leadGenCustomDisclaimerBodyUrlRanges : leadGenCustomDisclaimerBody.urlRanges) {
                    renderUrlRange(composer, leadGenCustomDisclaimerBodyUrlRanges, str3, 0);
                }
            } else {
                composer.startReplaceableGroup(564159128);
            }
            ComposerImpl.endFlagged(composerImpl, false);
            composer.startReplaceableGroup(572389510);
            for (LeadGenCustomDisclaimerCheckbox leadGenCustomDisclaimerCheckbox : leadGenCustomDisclaimer.checkboxes) {
                // Whether the box shows as checked comes from looking up the checkbox's checked
                // value together with the cartAnalytics argument.
                boolean isMapValueTrue = AtomicFactory.isMapValueTrue(leadGenCustomDisclaimerCheckbox.checked, cartAnalytics);
                String label = leadGenCustomDisclaimerCheckbox.label;
                // A missing label becomes an empty string so the toggle row always receives text.
                if (label == null) {
                    label = "";
                }
                boolean checkboxChanged = ComposeModifierHelpers.changedOrFlag(composer, leadGenCustomDisclaimerCheckbox, ComposeChangeMasks.isChangedBitsEqualC(dirty));
                Object rememberedValue = composer.rememberedValue();
                // The toggle callback is recreated only when this checkbox changed or nothing was
                // remembered yet. Otherwise the same Function1 instance is reused, so the toggle
                // row does not see a new lambda on every pass.
                if (checkboxChanged || rememberedValue == AltBlockFactory.INSTANCE) {
                    rememberedValue = ComposeHelpers2.rememberOrderedPair(composer, leadGenCustomDisclaimerCheckbox, suspendFunction2, 66);
                }
                Function1 function1 = (Function1) rememberedValue;
                Modifier3 paddingInsets = PaddingModifiers.paddingInsets(Modifier3.Companion, 0.0f, TdsSpacing.space2, 0.0f, 0.0f);
                // Checked and unchecked boxes read different colors from the composer.
                long readCheckedColor = isMapValueTrue ? ComposerHelpers.readCheckedColor(composer, 1384265665) : ImageUrlFactory.readColorHolder(composer, 1384266687).value;
                ComposerImpl.endFlagged(composerImpl, false);
                SettingsToggleRow.renderToggle(composer, CheckboxModifiers.checkbox(composer, paddingInsets, 0.0f, 1, 0L, readCheckedColor), label, function1, 0, 0, isMapValueTrue);
            }
            if (ComposerHelpers.isChangedBoolPair(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-1214128323);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing in this group can be invalidated, so no restart block is
        // needed. Otherwise the block keeps the disclaimer, callbacks, modifier and the original
        // changed and defaults bits for re-invocation.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GroupImageBlock(cartAnalytics, leadGenCustomDisclaimer, suspendFunction2, modifier3, changed, defaults, 118);
        }
    }

    /**
     * Renders the part of the body text covered by a URL range as a link that
     * opens the range's URL. Falls back to the URL itself when the range does
     * not fit the text; renders nothing when the URL is blank.
     */
    public static final void renderUrlRange(Composer composer, LeadGenCustomDisclaimerBodyUrlRanges leadGenCustomDisclaimerBodyUrlRanges, String str, int changed) {
        composer.startRestartGroup(1352241498);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChangeBits.changedSlot0Bits(composer, str) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeMasks.changedInstanceSlot1Bits(composer, leadGenCustomDisclaimerBodyUrlRanges);
        }
        ScopeUpdate endRestartGroup;
        int blockKind;
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitMaskNonzeroA(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1692438104);
            }
            // With a null or blank URL nothing is drawn. The group is still closed through
            // endRestartGroup before returning, and the restart block gets kind 32 instead of the
            // 33 used on the normal path.
            String str3 = leadGenCustomDisclaimerBodyUrlRanges.url;
            if (str3 == null || StringUtils2.isNullOrBlank(str3)) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-881666375);
                }
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    blockKind = 32;
                    UrlRangeRestarter.attach(endRestartGroup, leadGenCustomDisclaimerBodyUrlRanges, str, changed, blockKind);
                    return;
                }
                return;
            }
            Object localAndroidContext = ComposeModifierHelpers.getLocalAndroidContext(composer);
            Object sessionValue = IteratorUtils.getSessionValue(composer);
            long endPaddingValue = ComposeModifierHelpers.getEndPaddingValue(composer);
            // The displayed text is recomputed only when the range object changed or nothing was
            // remembered yet.
            boolean changedWithMask = CollectionUtils4.changedWithMask(composer, leadGenCustomDisclaimerBodyUrlRanges, ComposeHelpers.maskEquals(dirty, 4));
            Object rememberedValue = composer.rememberedValue();
            if (changedWithMask || rememberedValue == AltBlockFactory.INSTANCE) {
                int start = leadGenCustomDisclaimerBodyUrlRanges.start;
                int end = start + leadGenCustomDisclaimerBodyUrlRanges.length;
                // The span must lie inside the text and be non-empty. For body "See terms", start
                // 4 and length 5 give end 9 and the text "terms". With length 0, start < end fails
                // and the URL itself is shown. A length that overflows int makes end negative,
                // start <= end fails, and the URL is shown as well.
                if (start >= 0 && start <= end && end <= str.length() && start < end) {
                    rememberedValue = str.substring(start, end);
                } else {
                    rememberedValue = str3;
                }
                composer.updateRememberedValue(rememberedValue);
            }
            String str4 = (String) rememberedValue;
            // The styled text is rebuilt when either the shown string or the long from
            // getEndPaddingValue changes. That long fills the style slot that appendLink uses for
            // the link color.
            boolean textChanged = ChangeChecks.changedStringAndLong(composer, str4, endPaddingValue);
            Object rememberedValue2 = composer.rememberedValue();
            if (textChanged || rememberedValue2 == AltBlockFactory.INSTANCE) {
                AnnotatedBuilder createBuilder = ComposeUtils.createBuilder();
                LinkDecoration decoration = LinkDecoration.LINK;
                long unspecifiedSize = TextUnitValues.UNSPECIFIED;
                long unspecifiedColor = ColorValue3.UNSPECIFIED;
                int pushStyle = createBuilder.pushStyle(new TextSpanStyle(null, null, null, null, null, null, null, decoration, null, null, endPaddingValue, unspecifiedSize, unspecifiedSize, unspecifiedColor));
                // The pop in finally keeps the builder's style stack balanced even if appendText
                // throws.
                try {
                    createBuilder.appendText(str4);
                } finally {
                    createBuilder.pop(pushStyle);
                }
                rememberedValue2 = ComposeUtils.buildAnnotated(composer, createBuilder);
            }
            AnnotatedText annotatedText = (AnnotatedText) rememberedValue2;
            ScaledModifier scaleLarge = SheetModifiers.scaleLarge;
            // The click action is keyed on the two composition values and the full URL. Clicking
            // therefore uses the range's URL even when the shown text is only a substring of the
            // body.
            boolean clickChanged = UiHelpers.changedAny3(composer, localAndroidContext, sessionValue, str3);
            Object rememberedValue3 = composer.rememberedValue();
            if (clickChanged || rememberedValue3 == AltBlockFactory.INSTANCE) {
                rememberedValue3 = new ClickAction11(localAndroidContext, sessionValue, str3, 11);
                composer.updateRememberedValue(rememberedValue3);
            }
            // The click action is combined into the modifier rather than into a link annotation,
            // so the whole line is clickable.
            TextComposable.composeAnnotated(composer, PaddingModifiers.paddingAligned(ImageUrlFactory.combineAlign(scaleLarge, rememberedValue3), TdsSpacing.space1), annotatedText, ImageUrlFactory.localTextStyleB(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(465008759);
            }
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        blockKind = 33;
        UrlRangeRestarter.attach(endRestartGroup, leadGenCustomDisclaimerBodyUrlRanges, str, changed, blockKind);
    }
}
