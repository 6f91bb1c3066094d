/*
 * Two composables draw a volume button whose icon and content description switch on isMuted.
 * renderVolumeButton builds its own box layout node, with a clickable modifier around a remembered
 * click action and a sized icon inside. renderVolumeButtonDefault instead hands the painter,
 * description and onClick to ButtonComponents.renderButton. Both compute per-parameter change
 * bits, skip when nothing changed, fill defaults from changed1 and register a restart block.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class VolumeIconButtonUi {
    /**
     * changed holds three bits per parameter: onClick 2/4, isMuted 16/32, modifier 128/256,
     * iconSize 1024/2048 (unchanged/changed). In changed1, bit 4 defaults modifier and bit 8
     * defaults iconSize.
     */
    public static final void renderVolumeButton(Composer composer, Modifier3 modifier, Function0 onClick, float iconSize, int changed, int changed1, boolean isMuted) {
        int $changed = changed;
        Preconditions.checkIndex(onClick, 0);
        composer.startRestartGroup(-1956620622);
        if (($changed & 6) == 0) {
            $changed |= composer.changedInstance(onClick) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $changed |= composer.changed(isMuted) ? 32 : 16;
        }
        // A defaulted parameter gets both bits (384 or 3072). The skip test reads only the lower
        // bit, so a defaulted parameter never forces a run.
        if ((changed1 & 4) != 0) {
            $changed |= 384;
        } else if (($changed & 384) == 0) {
            $changed |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed1 & 8) != 0) {
            $changed |= 3072;
        } else if (($changed & 3072) == 0) {
            $changed |= composer.changed(iconSize) ? 2048 : 1024;
        }
        // Runs unless value 1 is clear and every slot reads unchanged. For example, 2|16|128|1024
        // = 1170 skips, while a changed isMuted (32 instead of 16) masks to 1154 and runs.
        if (composer.shouldExecute($changed & 1, ($changed & 1171) != 1170)) {
            if ((changed1 & 4) != 0) {
                modifier = Modifier3.Companion;
            }
            if ((changed1 & 8) != 0) {
                iconSize = 24.0f;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-758960023);
            }
            CompositionKey key = CompositionLocals.LocalContext;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object context = CompositionLocalReader.read(key, ComposerImpl.getCompositionLocalMap(composerImpl));
            ThemeDefaults style = ThemeDefaults.DEFAULT_STYLE;
            ComposeSpacer spacer = new ComposeSpacer(0);
            // The click wrapper is rebuilt when the context instance differs or onClick's slot
            // reads 4 (changed).
            boolean contextChanged = composer.changedInstance(context) | (($changed & 14) == 4);
            Object clickAction = composer.rememberedValue();
            if (contextChanged || clickAction == EmptyMarker19.EMPTY) {
                clickAction = new ActionLambda7(9, context, onClick);
                composer.updateRememberedValue(clickAction);
            }
            Modifier3 container = ClickableModifier2.clickable(style, modifier, spacer, (Function0) clickAction);
            BoxAlignment boxPolicy = BoxLayout.boxPolicy(AlignmentConstants.DEFAULT_ALIGNMENT, false);
            long hash = ComposeNodeHelper.compositeKeyHash(composer);
            // Fold the 64-bit key hash into an int
            int hashInt = (int)(hash ^ (hash >>> 32));
            LocalMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, container);
            Function0 factory = EmptyLambda.EMPTY_BLOCK;
            // With a null applier no node can be emitted, so invalidApplier is called and an
            // exception is thrown before any node is started.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            composer.startReusableNode();
            // While inserting, a fresh node is created from factory; otherwise the existing node
            // is used and its properties are updated below.
            if (composerImpl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater3.setNode(composer, boxPolicy, EmptyLambda.SET_MEASURE_POLICY);
            NodeUpdater3.setNode(composer, localMap, EmptyLambda.SET_COMPOSITION_LOCALS);
            NodeUpdater3.setNode(composer, hashInt, EmptyLambda.SET_COMPOSITE_KEY_HASH);
            NodeUpdater3.initNode(composer, EmptyLambda.INIT_BLOCK);
            NodeUpdater3.setNode(composer, materialized, EmptyLambda.SET_MODIFIER);
            // The icon and the description both flip on isMuted, and iconSize only reaches the
            // icon through padAllRounded.
            int iconRes = isMuted ? R.drawable.threads_icons_cotton_volume_off_filled_24 : R.drawable.threads_icons_cotton_volume_filled_24;
            Painter3 painter = PainterResources.painterRes(composer, iconRes);
            String description = StringResources3.stringRes(composer, isMuted ? 2131952843 : 2131952842);
            Modifier3 sized = SheetModifiers.padAllRounded(Modifier3.Companion, iconSize);
            IconRenderer3.renderIcon(composer, sized, painter, description, ThemeProvider2.current(composer).iconTint);
            ComposerImpl.completeNode(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1667992975);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            // The restart block gets the possibly defaulted modifier and iconSize but the caller's
            // original changed and changed1, so a rerun applies the same defaults again.
            restart.updateBlock = new VolumeButtonBlock(modifier, onClick, iconSize, changed, changed1, isMuted);
        }
    }

    /**
     * Uses the same flag layout as renderVolumeButton, without iconSize; skip mask 147 covers
     * onClick, isMuted and modifier.
     */
    public static final void renderVolumeButtonDefault(Composer composer, Modifier3 modifier, Function0 onClick, int changed, int changed1, boolean isMuted) {
        Modifier3 mod = modifier;
        int $changed = changed;
        Preconditions.checkIndex(onClick, 0);
        composer.startRestartGroup(1580599782);
        if (($changed & 6) == 0) {
            $changed |= composer.changedInstance(onClick) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $changed |= composer.changed(isMuted) ? 32 : 16;
        }
        if ((changed1 & 4) != 0) {
            $changed |= 384;
        } else if (($changed & 384) == 0) {
            $changed |= composer.changed(modifier) ? 256 : 128;
        }
        if (composer.shouldExecute($changed & 1, ($changed & 147) != 146)) {
            if ((changed1 & 4) != 0) {
                mod = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-162908050);
            }
            int iconRes = isMuted ? R.drawable.threads_icons_cotton_volume_off_filled_24 : R.drawable.threads_icons_cotton_volume_filled_24;
            Painter3 painter = PainterResources.painterResDefaults(composer, iconRes, 0, 2, false);
            String desc = StringResources3.stringRes(composer, isMuted ? 2131952843 : 2131952842);
            // In the flag word for renderButton, onClick's bits stay in the low slot and 64 is
            // added. This function's modifier slot (128..512) shifts up three bits into
            // 1024..4096, so a changed modifier 256 becomes 2048, and isMuted's bits fall outside
            // the mask.
            ButtonComponents.renderButton(composer, mod, null, painter, null, null, desc, onClick, 0.0f, ($changed & 14) | 64 | (($changed << 3) & 7168), 496, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1188421531);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new VolumeButtonDefaultBlock(mod, onClick, changed, changed1, 1, isMuted);
        }
    }
}
