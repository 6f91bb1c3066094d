/*
 * Composes a clickable live chat card: a row holding an avatar for one or two images, a column
 * with the title and a subtitle, and a small label badge drawn by Title. LiveChatPivot treats a
 * null or non-positive joinedCount as no count. It then picks either fixed strings or plural
 * strings for the subtitle and the row's semantics description. Each function either composes its
 * body or skips it based on its change bits, then sets a restart block. Layout nodes are created
 * only when the composer has an applier, and an exception is thrown otherwise.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LiveChatComponentsKt {
    /**
     * Size given to the pivot's avatar, built once from the space10 token.
     */
    public static final AvatarSize defaultPadding;

    static {
        float space10 = TdsSpacing.space10;
        defaultPadding = new AvatarSize(space10);
    }

    /**
     * Draws a fixed string label over a background in the medium shape, colored from the banner
     * config, padded by the space1_5 and space0_5 tokens. Title takes no arguments, so only the
     * changed flags matter.
     */
    public static final void Title(ComposeContext composer, int changed) {
        if (ComposeGuards.shouldCompose(composer, changed, GroupStarts.startGroupDirty(composer, -757370180, changed))) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(247095766);
            }
            String label = ResourceStrings.string(composer, 2131964509);
            TextStyle5 style = ComposeModifiers.labelStyle(composer);
            long color = ComposeModifiers.labelColor(composer);
            UiModifierCompanion base = UiModifier.Companion;
            long background = BannerTokens.getBannerConfig(composer).backgroundColor;
            TextComposable.label(composer, PaddingModifiers.symmetricPadding(
                    BackgroundModifier.apply(base, TdsShape.medium, background), TdsSpacing.space1_5, TdsSpacing.space0_5),
                    style, label, color);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd(844592476);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart scope receives the same changed flags so Title can be recomposed on its
            // own.
            ModifierChain2.setRestart(scope, changed, 24);
        }
    }

    /**
     * Bit groups in changed and dirty: title 0x6, imageUrl 0x30, secondImageUrl 0x180, joinedCount
     * 0xc00, modifier 0x6000 (default bit 0x10), onClick 0x30000.
     */
    public static final void LiveChatPivot(ComposeContext composer, UiModifier modifier, ImageUrl imageUrl,
            ImageUrl secondImageUrl, Integer joinedCount, String title, Function0 onClick, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        // The value computed here from title and imageUrl is passed again at the end of the row
        // content, when the group is closed and tracing is checked.
        boolean initialFlag = ComposeGuards.checkStringAndUrl(title, imageUrl);
        Preconditions.checkParameter(onClick);
        composer.beginRestartGroup(-2129781427);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ArgumentChanges.changedFirst(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ArgumentChanges.changedSecond(composer, imageUrl);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedThird(composer, secondImageUrl);
        }
        // count starts as joinedCount and is cleared below when the count should not be shown; the
        // restart block still receives the original joinedCount.
        Integer count = joinedCount;
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedFourth(composer, joinedCount);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChanges.changedFifth(composer, modifier);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChanges.changedSixthInstance(composer, onClick);
        }
        if (ComposeGuards.shouldCompose(composer, dirty, ComposeChanges.isDirty(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.Companion;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(1379749196);
            }
            // Zero or negative counts are treated like a missing count. For example, joinedCount 0
            // and null both give the fixed subtitle and the title-only description rather than the
            // plural strings.
            if (joinedCount == null || joinedCount.intValue() <= 0) {
                count = null;
            }
            // formattedCount is computed even when count is null, but only the plural branches use
            // it.
            String formattedCount = ResourceFormatter.formatCount(ChampionFlowHelper.context(composer), count);
            String subtitle;
            if (count == null) {
                // Each branch opens a replace group with its own key, so the count and no-count
                // cases keep separate slot layouts.
                composer.beginReplaceGroup(1233916661);
                subtitle = ResourceStrings.string(composer, 2131954712);
            } else {
                composer.beginReplaceGroup(1234020542);
                // The plural form is chosen from count, while formattedCount is the text inserted
                // into it. For example, count 3 selects the form for 3 and inserts the formatted
                // 3.
                subtitle = StringResources.quantityString(composer, formattedCount,
                        R.plurals.barcelona_live_chat_pivot_subtitle_joined, count.intValue());
            }
            ComposerState state = ComposeUtils.asComposerState(composer, false);
            String description;
            if (count == null) {
                composer.beginReplaceGroup(1234252515);
                description = ComposeSupport.formatString(composer, title, 2131954710);
            } else {
                composer.beginReplaceGroup(1234405283);
                int countValue = count.intValue();
                // With a count, the description formats both the title and the formatted count
                // into the plural string.
                description = ResourceStrings.quantityString(composer, new Object[]{title, formattedCount},
                        R.plurals.barcelona_live_chat_pivot_description_joined, countValue);
            }
            ComposerState.endGroup(state, false);
            AlignmentValue alignment = Alignments.START;
            float space3 = TdsSpacing.space3;
            ArrangementSpacing spacing = Arrangements.spacedBy(space3);
            // The space3 and space1 padding comes before the clip and the surface background, so
            // it stays outside the rounded, clickable surface. The later paddingAll(space3) is
            // applied inside that surface.
            UiModifier clickableModifier = PrimitiveChanges.clickable(ComposeUtils.background(ClipModifiers.clip(
                    PaddingModifiers.paddingEach(FillModifiers.fill(ComposeUtils.fillMaxWidth(resolvedModifier), 0.0F, false),
                            space3, TdsSpacing.space1, space3, space3), TdsShape.large),
                    ComposeModifiers.surfaceColor(composer)), onClick, 0);
            boolean descriptionChanged = composer.hasChanged(description);
            Object cached = composer.readSlot();
            // The semantics description is remembered and rebuilt only when description changes or
            // on first composition.
            UiModifier rowModifier = PaddingModifiers.paddingAll(ComposeUtils.semantics(clickableModifier,
                    descriptionChanged || cached == SlotMarkers.EMPTY
                            ? ComposeNodes.rememberDescription(composer, description, 30) : cached, false), space3);
            LayoutPolicy policy = RowLayouts.rowPolicy(spacing, composer, alignment);
            int compositeKey = ComposeUtils.toHash(LayoutNodes.currentKey(composer));
            LocalValues locals = ComposerState.currentLocals(state);
            UiModifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 factory = NodeSetters.NODE_FACTORY;
            // A node cannot be created without an applier; the helper reports the problem and an
            // exception is thrown.
            if (state.applier == null) {
                LayoutNodes.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.createNode(composer, state, factory);
            // The setters returned here are used again for the inner column node below, so both
            // nodes are updated with the same policy, locals, hash and modifier setters.
            NodeSetter policySetter = NodeSetters.POLICY_SETTER;
            NodeSetter localsSetter = ComposeUtils.applyPolicy(composer, policy, policySetter);
            NodeSetter hashSetter = ComposeChanges.applyLocals(composer, locals, localsSetter, compositeKey);
            Function1 keyUpdate = NodeSetters.KEY_UPDATE;
            NodeSetter modifierSetter = ComposeNodes.applyModifier(composer, materialized, keyUpdate);
            WeightScope scopeInstance = WeightScope.INSTANCE;
            // The avatar gets defaultPadding and both image URLs, with dirty shifted so those
            // URLs' change bits are forwarded.
            Avatars.avatar(composer, null, defaultPadding, imageUrl, secondImageUrl,
                    ComposeUtils.combineFlags(dirty << 6, ComposeModifiers.shiftFlags(dirty)), 1004, false);
            // The text column takes weight in the row scope and spaces its children by space0_5.
            UiModifier columnModifier = ComposeModifiers.weightedModifier(scopeInstance);
            LayoutPolicy columnPolicy = ComposeNodes.spacedColumnPolicy(composer, TdsSpacing.space0_5, 0);
            int columnKey = ComposeNodes.compositeHash(composer);
            LocalValues columnLocals = ComposerState.currentLocals(state);
            UiModifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            NodeCreation.createNode(composer, state, factory);
            NodeUpdates.apply(composer, columnPolicy, policySetter);
            NodeUpdates.apply(composer, columnLocals, localsSetter);
            ComposeNodes.applyHash(composer, keyUpdate, hashSetter, columnKey);
            NodeUpdates.apply(composer, columnMaterialized, modifierSetter);
            // dirty & 0xe forwards title's change bits to the title text.
            TextComposable.title(composer, ModifierChain2.titleStyle(composer), title, dirty & 0xe,
                    ComposeUtils.primaryColor(composer));
            TextComposable.subtitle(composer, ComposeModifiers.captionStyle(composer), subtitle,
                    ComposeUtils.secondaryColor(composer));
            ComposerState.endGroup(state, initialFlag);
            // Title is called with changed 0 because it has no parameters to report.
            Title(composer, 0);
            if (ComposeTrace.endAndCheckTracing(state, initialFlag)) {
                ComposeTrace.traceEnd(-1791548337);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the original joinedCount, not the cleared count, so a
            // rerun applies the same null-or-positive test again.
            scope.block = new PivotRestart(resolvedModifier, secondImageUrl, joinedCount, onClick, imageUrl, title, changed,
                    defaults, 9);
        }
    }
}
