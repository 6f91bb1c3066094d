/*
 * Composable that lays out a centered box of the given height, holding either a labeled switch
 * body or a fallback switch. It first requires both listeners to be non-null and derives change
 * flags for every argument. It composes only when shouldCompose allows, then installs a
 * SwitchCallback restart block so the runtime can run it again with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LabeledSwitchRow {
    public static final void renderLabeledSwitchRow(Composer composer, Modifier2 modifier, LabelPair labelPair, Function1 listener, Function1 secondaryListener, float height, float contentSize, int variant, int changed, int defaults, boolean showLabel, boolean checked) {
        Modifier2 modifier2 = modifier;
        Preconditions.requireNonNull(listener);
        Preconditions.requireNonNullSecond(secondaryListener);
        composer.startRestartGroup(-1432833873);
        int dirty1;
        if ((changed & 6) == 0) {
            dirty1 = ComposeValues.instanceBits0(composer, labelPair) | changed;
        } else {
            dirty1 = changed;
        }
        if ((changed & 48) == 0) {
            dirty1 |= ChangeFlags.booleanBits3(composer, showLabel);
        }
        if ((changed & 384) == 0) {
            dirty1 |= ChangeFlags.floatBits6(composer, height);
        }
        if ((changed & 3072) == 0) {
            dirty1 |= ChangeFlags.intBits9(composer, variant);
        }
        if ((changed & 24576) == 0) {
            dirty1 |= ChangeFlags.floatBits12(composer, contentSize);
        }
        // Bit 32 of defaults marks an omitted modifier and bit 64 an omitted checked value; an
        // omitted argument gets its slot filled with a fixed constant instead of a computed change
        // value.
        int modifierDefault = defaults & 32;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((196608 & changed) == 0) {
                modifierBits = ComposerHelpers.modifierBits15(composer, modifier);
                dirty1 |= modifierBits;
            }
        } else {
            dirty1 |= modifierBits;
        }
        int checkedDefault = defaults & 64;
        int checkedBits = 1572864;
        if (checkedDefault == 0) {
            if ((1572864 & changed) == 0) {
                checkedBits = ChangeFlags.booleanBits18(composer, checked);
                dirty1 |= checkedBits;
            }
        } else {
            dirty1 |= checkedBits;
        }
        if ((changed & 12582912) == 0) {
            dirty1 |= ComposerHelpers.instanceBits21(composer, listener);
        }
        if ((changed & 100663296) == 0) {
            dirty1 |= ComposerHelpers.instanceBits24(composer, secondaryListener);
        }
        // The mask 38347923 keeps bit 0 and the lowest bit of each of the nine three-bit slots;
        // the result equals 38347922 only when bit 0 is clear and all nine of those bits are set.
        if (ComposeChecks.shouldCompose(composer, dirty1, ComposeChecks.differs(dirty1 & 38347923, 38347922))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier2.Companion;
            }
            // When checked was omitted, its value comes from falseIfDefault instead of from the
            // caller's argument.
            checked = ImageUrlFactory.falseIfDefault(checkedDefault, checked);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1311746801);
            }
            Modifier2 sizedModifier = SizeModifiers.height(modifier2, height);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignment4.CENTER, false);
            int key = ImageUrlFactory.currentCompositeKeyHash(ComposeNodeHelper.compositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier2 resolvedModifier = ChainHelper.resolveModifier(composer, sizedModifier);
            Function0 factory = ComposeLambdas.NODE_FACTORY;
            // A layout node needs an applier; without one, invalidApplier runs and an exception is
            // thrown before any node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.initNode(composer, composerImpl, factory);
            NodeUpdater.updateNode(composer, boxPolicy, localMap, resolvedModifier, key);
            // The label branch needs both showLabel and a non-null labelPair; otherwise
            // SwitchFallback is drawn, so a null labelPair never reaches the label code.
            if (showLabel && labelPair != null) {
                composer.startReplaceableGroup(-208182067);
                ItemList2 leadingItems = labelPair.leading;
                String labelToShow = labelPair.text;
                ItemList2 trailingItems = labelPair.trailing;
                // This repacks the change bits for LabeledSwitchBody: contentSize, listener and
                // secondaryListener each move down one slot (to 3, 6 and 7), the left shift moves
                // checked up two slots to 8, and slot 4 is fixed at 24576.
                int dirty = dirty1 >> 3;
                LabeledSwitchBody.render(composer, null, labelToShow, listener, secondaryListener, leadingItems, trailingItems, contentSize, 2,
                        dirty & 29360128 | (dirty & 7168 | 24576 | 3670016 & dirty) | dirty1 << 6 & 234881024, 32, checked);
            } else {
                composer.startReplaceableGroup(-207741247);
                // dirty1 >> 9 & 126 hands over the variant bits as slot 0 and the contentSize bits
                // as slot 1.
                SwitchFallback.render(composer, null, contentSize, variant, dirty1 >> 9 & 126, 4);
            }
            if (ComposerHelpers.rememberSkipFrameCached(composerImpl, false)) {
                ComposerTracing.traceEventEnd(1530452100);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block gets modifier2 and checked after any defaulting, together with the
            // original changed and defaults.
            scopeUpdate.updateBlock = new SwitchCallback(modifier2, labelPair, listener,
                    secondaryListener, height, contentSize, variant, changed, defaults, showLabel, checked);
        }
    }
}
