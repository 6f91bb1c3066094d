/*
 * Draws a clickable, padded column with a title line and an optional subtitle line. The subtitle
 * is chosen from `contextText` and `subText`: both non-blank gives a formatted string resource
 * built from both; only the context gives the context; otherwise `subText` is used unless it is
 * blank. Dirty bits for text, subText, modifier (default bit 2), context (default bit 3) and
 * onClick decide whether the method composes or skips. The restart group is then closed and, when
 * a scope exists, a `SubtitleRestart` is stored in it.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class SubtitleText {
    public static final void render(UiComposer composer, Modifier3 modifier, String text, String subText,
            String contextText, Function0 onClick, int changed, int defaults) {
        // These copies are replaced when defaults apply, so the stored restart object gets the
        // resolved values.
        String currentContext = contextText;
        Modifier3 currentModifier = modifier;
        String fallback = subText;
        // The flag from `text` and `subText` is later passed to `shouldEndGroups` and to the
        // restart object.
        int argFlag = CompositionChecks.pairFlag(text, subText) ? 1 : 0;
        // onClick has no default and is checked before any group is opened.
        NullChecks.checkNotNull(onClick);
        composer.startRestartGroup(876714966);
        int dirty;
        // Slots: text 0, subText 1, modifier 2, context 3, onClick 4.
        if ((changed & 6) == 0) {
            dirty = ChangedBits.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.changedSlot1(composer, subText);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        int contextDefault = defaults & 8;
        if (contextDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, contextText);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedBits.changedInstanceSlot4(composer, onClick);
        }
        if (CompositionChecks.shouldCompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentF(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (contextDefault != 0) {
                // A defaulted context becomes null, so only `subText` can provide the subtitle.
                currentContext = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1776753661);
            }
            // Combine the context with the sub text when both are present, else use whichever is set
            String subtitle;
            UiComposerImpl composerImpl;
            // The labelled block lets a combined or context-only subtitle break out early; only
            // otherwise does the `subText` fallback below run. Example: context "Reply" with
            // subText "Ana" formats both; context "Reply" with blank subText gives "Reply"; null
            // context with "Ana" gives "Ana"; both blank gives null.
            resolve: {
                if (currentContext != null && !StringUtils2.isBlank(currentContext)) {
                    subtitle = currentContext;
                    composer.startReplaceableGroup(519704845);
                    if (!StringUtils2.isBlank(subText)) {
                        composer.startReplaceableGroup(55317822);
                        subtitle = ResourceHelpers.formatString(composer, currentContext, subText, 2131956495);
                        composerImpl = ImageUrlFactory.endGroupImpl(composer, false);
                    } else {
                        composerImpl = ComposerHelpers.emptyGroupImpl(composer, 55527940, false);
                    }
                    // Closes the outer group opened for the non-blank context case.
                    UiComposerImpl.endGroup(composerImpl, false);
                    // If formatting returned null, the code falls through to the `subText`
                    // fallback.
                    if (subtitle != null) {
                        break resolve;
                    }
                } else {
                    // A null or blank context records an empty group under its own key, keeping
                    // the group layout stable.
                    composerImpl = ComposerHelpers.emptyGroupImpl(composer, 519704844, false);
                }
                boolean subTextBlank = StringUtils2.isBlank(subText);
                subtitle = null;
                if (!subTextBlank) {
                    subtitle = fallback;
                }
            }
            ColumnArrangement arrangement = LayoutDefaults.defaultArrangement();
            // The click with the default interaction covers the whole padded column.
            Modifier3 clickable = Clickables.clickableWith(Interactions.DEFAULT, currentModifier,
                    ImageUrlFactory.indication(0), onClick);
            float space3 = TdsSpacing.space3;
            Modifier3 padded = PaddingModifiers.paddingHorizontalVertical(clickable, space3, 12.0F, space3);
            UiMeasurePolicy columnPolicy = LayoutHelpers.columnPolicy(arrangement, composer, 0);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            LocalsMap locals = UiComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 materialized = ModifierChain.applyModifierChain(composer, padded);
            Function0 nodeFactory = EmptyLambda.emptyFunction0;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.setNode(composer, columnPolicy, locals, materialized, keyHash);
            // The title receives text's slot-0 bits (`dirty & 0xe`), so it does not need to
            // compare text again.
            TitleText.render(composer, null, ImageUrlFactory.titleTextStyle(composer), text, dirty & 0xe, 2);
            if (subtitle != null) {
                long subtitleColor = ComposerHelpers.startGroupColor(composer, 1926149565);
                TextViews.secondaryText(composer, ImageUrlFactory.captionTextStyle(composer), subtitle, subtitleColor);
            } else {
                composer.startReplaceableGroup(1926296598);
            }
            if (ComposerHelpers.shouldEndGroups(composerImpl, false, argFlag != 0)) {
                ComposerTracing.traceEventEnd(208466753);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object gets `currentContext`, which is null when the context was
            // defaulted on the compose path.
            scope.updateBlock = new SubtitleRestart(currentModifier, text, subText, currentContext, onClick, changed,
                    defaults, argFlag);
        }
    }
}
