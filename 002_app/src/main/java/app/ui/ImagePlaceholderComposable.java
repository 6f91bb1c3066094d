/*
 * Composes an image slot that is clickable through function0: with an image URL it loads the image
 * into a full-size box, and without one it shows an image icon next to a caption. The box gets a
 * background color, a click label and a content description in semantics, all chosen before the
 * node is emitted. Change bits for the three parameters let the composer skip the body when
 * nothing changed. The restart block captures the arguments so the function can run again.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ImagePlaceholderComposable {
    /**
     * i holds the caller's change bits, three per parameter from bit 1 (imageUrl, modifier,
     * function0), and bit 2 of i2 marks a defaulted modifier.
     */
    public static final void renderImagePlaceholder(UiComposer composer, Modifier3 modifier, ImageUrl imageUrl, Function0 function0, int i, int i2) {
        Modifier3 modifier2 = modifier;
        NullChecks.checkNotNullAt(function0, 2);
        composer.startRestartGroup(1354155051);
        // Record which parameters changed since the last composition.
        int dirty;
        if ((i & 6) == 0) {
            dirty = ChangeFlags.firstParamDirty(composer, imageUrl) | i;
        } else {
            dirty = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= ChangeFlags.secondParamDirty(composer, modifier);
        }
        if ((i & 0x180) == 0) {
            dirty |= ChangeFlags.thirdParamDirty(composer, function0);
        }
        // The hint passed to shouldExecute is false only when the bits under mask 0x93 equal 146
        // (0x92), which is one fixed bit in each of the three slots with bit 0 clear; for example,
        // dirty 0x92 gives false.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.notEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1061422441);
            }
            String description = StringResources.getString(composer, 2131955187);
            String emptyLabel = StringResources.getString(composer, 2131955752);
            ComposerState state;
            String actionLabel;
            // The click label depends on whether an image exists: without a URL the caption text
            // doubles as the label, and with one a separate resource string is used; each branch
            // uses its own group key.
            if (imageUrl == null) {
                state = ComposerHelpers.emptyReplaceGroup(composer, -32075656, false);
                actionLabel = emptyLabel;
            } else {
                composer.startReplaceGroup(-32074805);
                actionLabel = StringResources.getString(composer, 2131955756);
                state = ImageUrlFactory.endReplaceGroup(composer, false);
            }
            // The modifiers are applied in order: background first, then click handling with that
            // label and function0, then semantics on top.
            Modifier3 clickModifier = ChampionStringHelper.applyClick(ImageUrlFactory.withBackground(modifier2, ComposeModifiers.readLongB(composer)), actionLabel, function0);
            // The semantics block is rebuilt only when the description string changed or when
            // nothing is remembered yet.
            boolean descriptionChanged = composer.changed(description);
            Object rememberedSemantics = composer.rememberedValue();
            Modifier3 rootModifier = ImageUrlFactory.semantics(clickModifier,
                    descriptionChanged || rememberedSemantics == EmptyMarker19.EMPTY ? ComposerHelpers.semanticsBlock(composer, description, 93) : rememberedSemantics, false);
            LayoutPolicy boxPolicy = ImageUrlFactory.contentBoxPolicy(false);
            int keyHash = ImageUrlFactory.toKeyHash(ComposeNodeHelper.compoundKey(composer));
            PersistentFeedMap locals = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierChain.materialize(composer, rootModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Without an applier no node can be emitted, so an exception is thrown before any
            // setter runs.
            if (state.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNode(composer, state, constructor);
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeSetter setLocals = ImageUrlFactory.setPolicy(composer, boxPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeChangeBits.rememberNullableMapping(composer, locals, setLocals, keyHash);
            Function1 keyHashUpdate = NodeSetters.SET_KEY_HASH;
            NodeSetter setModifier = ComposerHelpers.applyModifier(composer, materialized, keyHashUpdate);
            BoxContentScope boxScope = BoxContentScope.INSTANCE;
            // An image URL goes to AsyncImageLoader, which fills the box with the same background
            // color behind it; its change bits forward imageUrl's slot (dirty & 0xe) plus a fixed
            // 0x6030.
            if (imageUrl != null) {
                composer.startReplaceGroup(-40197012);
                ContentScaling scaling = ContentScales.DEFAULT;
                long backgroundColor = ComposeModifiers.readLongB(composer);
                AsyncImageLoader.render(composer, ComposeModifiers.fillSize(boxScope), scaling, imageUrl, dirty & 0xe | 0x6030, 64488, backgroundColor);
            } else {
                // Without a URL, a vertically centered row shows the image icon and the caption,
                // both in the secondary text color.
                composer.startReplaceGroup(-39933326);
                RowSpacing spacing = Arrangements.START;
                VerticalAlign alignment = ComposeModifiers.centerVertically();
                ModifierCompanion companion = Modifier3.Companion;
                LayoutPolicy rowPolicy = RowLayout.measure(alignment, composer, spacing);
                int rowKeyHash = ComposerHelpers.compoundKeyHash(composer);
                PersistentFeedMap rowLocals = ComposerState.currentLocals(state);
                Modifier3 rowModifier = ModifierChain.materialize(composer, companion);
                ComposerSetter.setNode(composer, state, constructor);
                NodeUpdater3.set(composer, rowPolicy, setMeasurePolicy);
                NodeUpdater3.set(composer, rowLocals, setLocals);
                ComposerHelpers.rememberSetterWithKey(composer, keyHashUpdate, setKeyHash, rowKeyHash);
                NodeUpdater3.set(composer, rowModifier, setModifier);
                IconRenderer.render(composer, companion, PainterResources.loadIcon(composer, R.drawable.threads_icons_cotton_image_outline_24, 0, 2, false),
                        ImageUrlFactory.secondaryTextColor(composer));
                TextStyle5 captionStyle = ComposeModifiers.captionStyle(composer);
                long textColor = ImageUrlFactory.secondaryTextColor(composer);
                Modifier3 paddedModifier = ComposeModifierHelpers.withDefaultPadding24(companion);
                Object rememberedBlock = composer.rememberedValue();
                // The padded caption's semantics block is created only while the remembered slot
                // holds the empty marker, and is reused after that.
                TextComposable.renderImageText(composer, ImageUrlFactory.semanticsOf(paddedModifier, rememberedBlock == EmptyMarker19.EMPTY ? ComposeUtils.rememberBlock(composer, 249) : rememberedBlock),
                        captionStyle, emptyLabel, textColor);
                ComposerState.endGroup(state, true);
            }
            if (ComposeChangeBits.endGroupTraced(state, false)) {
                ComposerTracing.traceEnd(-1068751867);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // A non-null scope gets an update block holding the resolved modifier2 and the original
        // masks i and i2.
        if (scope != null) {
            scope.updateBlock = new PlaceholderRestartLambda(modifier2, imageUrl, function0, i, i2, 136);
        }
    }
}
