/*
 * Draws a tappable row: a padded bubble outline holding an icon chosen from device config, a
 * spacer and a text label, with function0 run on click. It remembers its own interaction source
 * and reads a pressed state from it, so the background drops to 0.95 alpha while pressed. Change
 * flags are worked out for function0 and the modifier, and shouldCompose decides whether the body
 * runs. The body emits the row node first, then its children in order, and the function ends by
 * storing a restart lambda.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class IconActionRow {
    public static final void IconAction(_0VN composer, Modifier3 modifier3, Function0 function0, int changed, int defaults) {
        Modifier3 modifier = modifier3;
        composer.EtO(-188175282);
        int flags;
        // function0 is slot 0 of the flags. Its bits are computed only when the caller left mask 6
        // clear.
        if ((changed & 6) == 0) {
            flags = ChangeTracker.changedFlagsSlot0(composer, function0) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        // Bit 2 of defaults means the modifier was omitted. 0x30 then fills slot 1 so no
        // comparison is made, and the modifier becomes Modifier3.EMPTY.
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= ChangeTracker.changedFlagsSlot1(composer, modifier3);
        }
        if (ComposerUtils.shouldCompose(composer, flags, ChangeTracker.hasChangesInTwoSlots(flags))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1594688402);
            }
            // EUR reads the remembered slot value. ComposerEmpty.INSTANCE is the marker that this
            // code compares against, here and for iconRes below, to tell an empty slot from a
            // stored value.
            Object remembered = composer.EUR();
            Object empty = ComposerEmpty.INSTANCE;
            ButtonShape interactionSource = (ButtonShape) ComposerFlags.rememberInteractionSource(composer, remembered, empty);
            MutableState pressed = ComposeModifiers.collectPressedState(interactionSource, composer);
            Arrangement2 verticalAlignment = Alignment4.CENTER_VERTICAL;
            // The modifiers are chained in order: padding from the last two padding values, then
            // an 8-wide outline in the bubble shape, then the click handler with a ripple. As a
            // result, the click and ripple cover the padded, outlined area.
            Modifier3 padded = PaddingModifiers.padding(modifier, 0.0F, 0.0F, 16.0F, 16.0F);
            BubbleShape bubbleShape = _0aV.A00;
            long borderColor;
            Modifier3 clickable = ClickableModifiers.clickable(interactionSource,
                    OutlineModifiers.outline(padded, bubbleShape, 8.0F, 4, borderColor = OutlineColors.DEFAULT, borderColor),
                    ImageUrlFactory.rippleOf(0), function0);
            // Both branches read the theme colors inside their own group key: the pressed branch
            // takes the background at 0.95 alpha, the other takes the plain background.
            // endGroupImpl then closes whichever group ran.
            long backgroundColor = ChangeTracker.isTrue(pressed)
                    ? ColorConstants.copyWithAlpha(0.95F, ImageUrlFactory.startGroupColors(composer, -996533426).backgroundColor)
                    : ImageUrlFactory.startGroupColors(composer, -996426910).backgroundColor;
            _6lZ composerImpl = ImageUrlFactory.endGroupImpl(composer, false);
            Modifier3 rowModifier = PaddingModifiers.paddingAll(BoundsModifier.background(clickable, bubbleShape, backgroundColor), 10.0F);
            _0LP measurePolicy = ComposeFactory.rowMeasurePolicy(composer, verticalAlignment);
            int keyHash = CompositionLocals2.currentKeyHashInt(composer);
            _0LV locals = _6lZ.A04(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 factory = ComposeLambdas.NODE_FACTORY;
            // A node can only be emitted while the composer's A09 is set; otherwise the code
            // reports it and throws.
            if (composerImpl.A09 == null) {
                CompositionLocals2.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, factory);
            NodeUpdater.applyNode(composer, measurePolicy, locals, materialized, keyHash);
            DeviceConfig deviceConfig = (DeviceConfig) LocalReader.read(UserSessionKey.LOCAL, composerImpl);
            // The icon resource is remembered per device config. It is resolved again only when
            // the config differs from the last composition or the slot is still empty, and
            // updateRemembered stores the result.
            boolean configChanged = composer.ALi(deviceConfig);
            Object iconRes = composer.EUR();
            if (configChanged || iconRes == empty) {
                ConfigResolver resolver = ConfigResolver.INSTANCE;
                Integer mode = IntConstants.DEFAULT;
                iconRes = ComposeModifierHelpers.updateRemembered(composer, resolver.resolve(deviceConfig,
                        ComposerUtils.getBoolean(ComposerUtils.config(deviceConfig, false), 36327683793116554L), mode));
            }
            // toInt turns the remembered value into the drawable id for painterResource.
            Painter2 painter = IconResources.painterResource(composer, ComposerUtils.toInt(iconRes));
            String description = StringResources.stringResource(composer, 2131957227);
            long tint = ImageUrlFactory.iconTint(composer);
            EmptyModifier emptyModifier = Modifier3.EMPTY;
            IconRenderer3.icon(composer, SizeModifiers.iconSize(emptyModifier), painter, description, tint);
            SharedHelpers.spacer(composer, emptyModifier);
            String label = StringResources.stringResource(composer, 2131957192);
            LambdaFactory.label(composer, ImageUrlFactory.labelStyle(composer), label);
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(-739722276);
            }
        } else {
            composer.Erx();
        }
        // The restart lambda gets the current modifier, function0, changed and defaults, whether
        // or not the body ran.
        ScopeUpdate restartScope = composer.AYy();
        if (restartScope != null) {
            restartScope.block = ComposeUtils2.restartLambda(modifier, function0, changed, defaults, 179);
        }
    }
}
