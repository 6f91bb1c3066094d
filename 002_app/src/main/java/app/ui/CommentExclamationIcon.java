/*
 * Draws a full-width row with a background colour, holding a circle-shaped badge with a
 * comment-exclamation icon that calls onClick when tapped. The method first builds a dirty bit set
 * from `changed` and `defaults`, one slot per argument, and asks `shouldCompose` whether to emit
 * anything or skip the group. When it composes, it fills in defaulted arguments and replaces each
 * colour equal to `unspecifiedColor` with a colour from the current scheme. It then starts the row
 * node, builds the node setters, and reuses those setters for the badge node inside the row.
 * Either way, the restart group is closed and, when a scope exists, a `CommentIconRestart` holding
 * the final arguments is attached to it.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CommentExclamationIcon {
    public static final void render(UiComposer composer, Modifier3 modifier, Function0 onClick, int changed, int defaults,
            long containerColor, long badgeColor, long iconColor) {
        // Kept apart from `modifier` so the object stored in the scope sees `Modifier3.EMPTY` when
        // the modifier was defaulted, not the value passed in.
        Modifier3 currentModifier = modifier;
        // onClick has no default bit and is checked before any group is opened, so a null click
        // handler fails before the composer's group state changes.
        NullChecks.checkNotNull(onClick);
        composer.startRestartGroup(601546096);
        // dirty collects, per argument, whether it changed since the last composition
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // The remembered value is compared only when the caller left slot 0 empty in
            // `changed`; otherwise the caller's own bits are used as they are.
            dirty = ChangedBits.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // Bits 1, 2 and 3 of `defaults` cover the three colours, and their slot masks are 0x30,
        // 0x180 and 0xc00. Each argument's slot sits three bits to the left of the one before it.
        int containerDefault = defaults & 2;
        if (containerDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            // Colours are compared as raw long values, so a colour only counts as changed if its
            // packed value differs.
            dirty |= ValueBits.changedLongSlot1(composer, containerColor);
        }
        int badgeDefault = defaults & 4;
        if (badgeDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ValueBits.changedLongSlot2(composer, badgeColor);
        }
        int iconDefault = defaults & 8;
        if (iconDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ValueBits.changedLongSlot3(composer, iconColor);
        }
        // onClick is compared by instance unless the caller already filled slot 4 (0x6000).
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedBits.changedInstanceSlot4(composer, onClick);
        }
        if (CompositionChecks.shouldCompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentF(dirty))) {
            // Defaults are applied only after dirty has been computed and only on the compose
            // path, so the skip path keeps the arguments exactly as they were passed.
            if (modifierDefault != 0) {
                currentModifier = Modifier3.EMPTY;
            }
            if (containerDefault != 0) {
                containerColor = ColorValue3.unspecifiedColor;
            }
            if (badgeDefault != 0) {
                badgeColor = ColorValue3.unspecifiedColor;
            }
            if (iconDefault != 0) {
                iconColor = ColorValue3.unspecifiedColor;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-582513668);
            }
            // Any colour equal to `unspecifiedColor`, whether passed that way or defaulted, is
            // taken from the current colour scheme. For example, a defaulted container colour
            // becomes `currentColors(...).backgroundColor`.
            long unspecified = ColorValue3.unspecifiedColor;
            long resolvedContainer;
            UiComposerImpl composerImpl;
            // Both branches finish with one `endGroup` on `composerImpl`, so the keyed group used
            // by either path is closed before the next colour is resolved.
            if (containerColor == unspecified) {
                resolvedContainer = ImageUrlFactory.currentColors(composer, 2056520927).backgroundColor;
                // `composerImpl` is assigned on both branches here, and every later `endGroup`
                // call and node start in this method uses it.
                composerImpl = (UiComposerImpl) composer;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composerImpl = LayoutHelpers.startGroupImpl(composer, 2056576913);
                UiComposerImpl.endGroup(composerImpl, false);
                resolvedContainer = containerColor;
            }
            long resolvedBadge;
            if (badgeColor == unspecified) {
                resolvedBadge = ImageUrlFactory.currentColors(composer, 2056700510).secondaryBackgroundColor;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(2056757612);
                UiComposerImpl.endGroup(composerImpl, false);
                resolvedBadge = badgeColor;
            }
            long resolvedIcon;
            if (iconColor == unspecified) {
                resolvedIcon = ImageUrlFactory.currentColors(composer, 2056877985).iconColor;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(2056932080);
                UiComposerImpl.endGroup(composerImpl, false);
                resolvedIcon = iconColor;
            }
            // `fillWidth` is also used later as the base of the icon button's click modifier, not
            // just for the row.
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            Modifier3 filled = currentModifier.then(fillWidth);
            UiShape shape;
            // The same rectangle shape is used for both the row background and the badge
            // background.
            UiShape badgeShape = shape = Shapes.RECTANGLE;
            // Order of wrapping: caller modifier, fill width, background in the resolved container
            // colour, themed modifier, then the row modifier outermost.
            Modifier3 rowModifier = LayoutHelpers.rowModifier(ResourceHelpers.themedModifier(composer,
                    BackgroundModifier.withBackground(filled, shape, resolvedContainer)));
            RowArrangement arrangement = AlignmentHelper.defaultArrangement;
            UiAlignment alignment = AlignmentConstants.verticalAlignmentCenter;
            // Row children are centred vertically with the default arrangement; the badge reuses
            // the same arrangement and alignment.
            UiMeasurePolicy rowPolicy = RowLayouts.createRowPolicy(arrangement, composer, alignment, 0);
            int keyHash = ImageUrlFactory.compositeKeyHash(ComposeNodeHelper.currentCompositionKey(composer));
            LocalsMap locals = UiComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 materialized = ModifierChain.applyModifierChain(composer, rowModifier);
            Function0 nodeFactory = EmptyLambda.emptyFunction0;
            // With no applier the node cannot be created, so an error is raised before `startNode`
            // runs.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdate policySetter = EmptyLambda.emptySetter;
            // Each setter is built from the previous one (policy, then locals, then key hash, then
            // modifier). The badge node below reuses this chain through `setUpdater` and
            // `updateSetter`.
            NodeUpdate localsSetter = ImageUrlFactory.createSetter(composer, rowPolicy, policySetter);
            NodeUpdate keyHashSetter = ComposeChangeBits.rememberNullableMapping(composer, locals, localsSetter, keyHash);
            Function1 hashSetter = EmptyLambda.emptyFunction1;
            NodeUpdate modifierSetter = ComposerHelpers.rememberModifierSetter(composer, materialized, hashSetter);
            Modifier3 badgeModifier = BackgroundModifier.withBackground(CircleModifiers.circle(composer, Modifier3.EMPTY),
                    badgeShape, resolvedBadge);
            UiMeasurePolicy badgePolicy = RowLayouts.createRowPolicy(arrangement, composer, alignment, 0);
            // The badge's key hash comes from the current group index, not from the composite key
            // used for the row.
            int badgeKeyHash = ComposerHelpers.currentGroupIndex(composer);
            LocalsMap badgeLocals = UiComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 badgeMaterialized = ModifierChain.applyModifierChain(composer, badgeModifier);
            // The badge node is started while the row node is still open, so it becomes a child of
            // the row.
            NodeStarter.startNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.setUpdater(composer, badgePolicy, policySetter);
            NodeUpdater3.setUpdater(composer, badgeLocals, localsSetter);
            ComposerHelpers.updateSetter(composer, hashSetter, keyHashSetter, badgeKeyHash);
            NodeUpdater3.setUpdater(composer, badgeMaterialized, modifierSetter);
            // The remembered lambda captures `resolvedIcon`, so the icon tint follows the same
            // resolved colour as the painter below.
            ComposableContent content = ComposableLambdaFactory.rememberComposableLambda(composer,
                    new IconTintLambda(resolvedIcon, 1), -539049167);
            // The click area is built from `fillWidth` plus onClick, not from the caller's
            // modifier. The icon painter is drawn at 20.0F and tinted with `resolvedIcon`.
            CircleModifiers.iconButton(composer, ClickHelpers.clickable(fillWidth, onClick, 0),
                    IconSpecs.tinted(Painters.painterFor(composer, R.drawable.threads_icons_cotton_comment_exclamation_outline_24, 0, false),
                    20.0F, resolvedIcon), content);
            if (ComposerHelpers.shouldEndGroup(composerImpl, true)) {
                ComposerTracing.traceEventEnd(-343810174);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The scope can be null. When it exists, it gets the colours as they stand now: on the
        // compose path, defaulted colours have already been replaced by `unspecifiedColor`.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new CommentIconRestart(currentModifier, onClick, changed, defaults, 1, containerColor,
                    badgeColor, iconColor);
        }
    }
}
