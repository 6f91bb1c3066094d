/*
 * Builds one row of post metadata: a main text, an optional leading image or icon, a secondary
 * label, a color taken from the session's badge, a sparkle star effect and an optional click
 * handler, all by driving the Compose runtime's composer directly. renderPostMetadata first works
 * out which parameters changed and skips its body when none did. Otherwise it picks the text
 * color, builds the modifier chain, emits a row layout node and fills it with its children.
 * addStarBadge is called from that modifier chain and keeps remembered state across
 * recompositions. Every group start must be met by an end in the same nesting order, since the
 * composer keys its slot table by these groups.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Abstract and made only of static methods, so callers use it as a holder and never create
 * instances of it.
 */
public abstract class PostMetadataUi {
    /**
     * Returns the given modifier extended by a remembered callback and, on the visible path, by a
     * sparkle animation tinted with the given color. Two slots are read in a fixed order, the
     * state first and then the callback; changing that order would pair stored values with the
     * wrong reads on recomposition.
     */
    public static final UiModifier addStarBadge(UiComposer composer, UiModifier modifier, long tint) {
        if (ComposerTracing.isTracing()) {
            ComposerTracing.traceEventStart(-761454045);
        }
        boolean guarded = ComposerGuard.check(composer);
        Object visibleSlot = composer.nextSlot();
        Object emptyMarker = EmptyMarker.INSTANCE;
        // On first composition the slot holds the empty marker, so a new state starting at false
        // is created and stored; later compositions read the same state object back, which keeps
        // the flag across recompositions.
        if (visibleSlot == emptyMarker) {
            Boolean initial = false;
            EqualityPolicy policy = EqualityPolicy.INSTANCE;
            visibleSlot = new ParcelableSnapshotMutableState(policy, initial);
            composer.updateValue(visibleSlot);
        }
        MutableState visible = (MutableState) visibleSlot;
        composer.startReplaceableGroup(-671823659);
        Object callbackSlot = composer.nextSlot();
        if (callbackSlot == emptyMarker) {
            // The callback captures the remembered state, so it is created only once and always
            // refers to that same state object.
            callbackSlot = new ComposeLambda(visible, 23);
            composer.updateValue(callbackSlot);
        }
        UiModifier result = ModifierChainHelper.thenIf2(modifier, (Function1) callbackSlot);
        // The sparkle animation runs only once the state is set and the guard is off.
        if ((Boolean) visible.getValue() && !guarded) {
            UiModifierCompanion companion = UiModifier.Companion;
            // Fixed timing values that are rebuilt on each composition reaching this branch rather
            // than remembered.
            SparkleConfig config = new SparkleConfig(0);
            config.startScale = 0.0F;
            config.firstDelayMs = 300;
            config.secondDelayMs = 800;
            config.thirdDelayMs = 800;
            config.fourthDelayMs = 1200;
            config.fifthDelayMs = 800;
            config.sixthDelayMs = 1200;
            config.seventhDelayMs = 1200;
            config.eighthDelayMs = 1600;
            // A volatile write after the config stores; under the Java memory model it orders
            // those stores before everything that follows.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            result = result.then(ButtonSparklesAnimator.buttonSparkles(composer, companion, config,
                    R.drawable.threads_icons_cotton_star_filled_24, 3078, 0, tint));
        }
        // Closes the group opened above whether or not the sparkle branch ran, so both paths leave
        // the slot table balanced.
        UiComposerImpl.end((UiComposerImpl) composer, false);
        if (ComposerTracing.isTracing()) {
            ComposerTracing.traceEventEnd(-1815190671);
        }
        return result;
    }

    /**
     * changedFlags carries the caller's per-parameter change bits and defaultFlags marks omitted
     * optional parameters: 8 modifier, 0x10 imageUrl, 0x20 emphasizeImage, 0x40 forceImage, 0x80
     * emphasizeLabel, 0x100 suffix, 0x200 onClick. contentDescription is the only parameter
     * checked for null.
     */
    public static final void renderPostMetadata(UiComposer composer, UiModifier modifier, String contentDescription,
            String imageUrl, String suffix, Function0 onClick, int changedFlags, int defaultFlags, boolean showBadge,
            boolean highlighted, boolean emphasizeImage, boolean forceImage, boolean emphasizeLabel) {
        // Local copies let defaults replace the arguments inside the body while the originals
        // still feed the change checks; the copies are what the restart block captures.
        UiModifier currentModifier = modifier;
        String currentImageUrl = imageUrl;
        String currentSuffix = suffix;
        Function0 currentOnClick = onClick;
        NullChecks.checkParameterNotNull(contentDescription, 0);
        composer.startRestartGroup(1634772309);
        // Change-tracking bits for each parameter.
        int dirty;
        // Each parameter owns a two-bit field, three bits apart: contentDescription at bits 1 to
        // 2, showBadge at 4 to 5, highlighted at 7 to 8, and so on up to onClick at 28 to 29. When
        // the caller left a field at zero, the composer is asked: the upper bit means changed, the
        // lower means same, so a changed showBadge adds 32 and an unchanged one 16.
        if ((changedFlags & 6) == 0) {
            dirty = (composer.changed(contentDescription) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composer.changedBoolean(showBadge) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composer.changedBoolean(highlighted) ? 256 : 128;
        }
        // An omitted parameter gets both bits of its field set, for example 0xc00 for modifier, so
        // it counts as unchanged and the composer is never asked about it.
        int modifierDefault = defaultFlags & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int imageUrlDefault = defaultFlags & 0x10;
        if (imageUrlDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= composer.changed(imageUrl) ? 16384 : 8192;
        }
        int emphasizeImageDefault = defaultFlags & 0x20;
        int emphasizeImageBits = 196608;
        if (emphasizeImageDefault == 0) {
            if ((0x30000 & changedFlags) == 0) {
                boolean changed = composer.changedBoolean(emphasizeImage);
                emphasizeImageBits = 65536;
                if (changed) {
                    emphasizeImageBits = 131072;
                }
                dirty |= emphasizeImageBits;
            }
        } else {
            dirty |= emphasizeImageBits;
        }
        int forceImageDefault = defaultFlags & 0x40;
        int forceImageBits = 1572864;
        if (forceImageDefault == 0) {
            if ((changedFlags & 0x180000) == 0) {
                boolean changed = composer.changedBoolean(forceImage);
                forceImageBits = 524288;
                if (changed) {
                    forceImageBits = 1048576;
                }
                dirty |= forceImageBits;
            }
        } else {
            dirty |= forceImageBits;
        }
        int emphasizeLabelDefault = defaultFlags & 0x80;
        int emphasizeLabelBits = 12582912;
        if (emphasizeLabelDefault == 0) {
            if ((changedFlags & 0xc00000) == 0) {
                boolean changed = composer.changedBoolean(emphasizeLabel);
                emphasizeLabelBits = 4194304;
                if (changed) {
                    emphasizeLabelBits = 8388608;
                }
                dirty |= emphasizeLabelBits;
            }
        } else {
            dirty |= emphasizeLabelBits;
        }
        int suffixDefault = defaultFlags & 0x100;
        int suffixBits = 100663296;
        if (suffixDefault == 0) {
            if ((changedFlags & 0x6000000) == 0) {
                suffixDefault = 0;
                boolean changed = composer.changed(suffix);
                suffixBits = 33554432;
                if (changed) {
                    suffixBits = 67108864;
                }
                dirty |= suffixBits;
            }
        } else {
            dirty |= suffixBits;
        }
        int onClickDefault = defaultFlags & 0x200;
        int onClickBits = 805306368;
        if (onClickDefault == 0) {
            if ((changedFlags & 0x30000000) == 0) {
                onClickDefault = 0;
                boolean changed = composer.changedInstance(onClick);
                onClickBits = 268435456;
                if (changed) {
                    onClickBits = 536870912;
                }
                dirty |= onClickBits;
            }
        } else {
            dirty |= onClickBits;
        }
        // The mask keeps bit 0 and the lower bit of every parameter field, and it equals
        // 0x12492492 only when bit 0 is clear and every parameter reported same or default. A
        // change such as showBadge adding 32 instead of 16 clears its lower bit, the comparison
        // fails and the body runs; otherwise the previous output is kept by skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            // Defaults are applied only on the executing path; when the body is skipped, the
            // current variables keep the passed values and those go to the restart block.
            if (modifierDefault != 0) {
                currentModifier = UiModifier.Companion;
            }
            if (imageUrlDefault != 0) {
                currentImageUrl = null;
            }
            if (emphasizeImageDefault != 0) {
                emphasizeImage = false;
            }
            if (forceImageDefault != 0) {
                forceImage = false;
            }
            if (emphasizeLabelDefault != 0) {
                emphasizeLabel = false;
            }
            if (suffixDefault != 0) {
                currentSuffix = null;
            }
            if (onClickDefault != 0) {
                currentOnClick = null;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEventStart(2070132864);
            }
            LocalKey sessionLocal = SessionLocals.LocalUserSession;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The session read from the composition locals drives the badge color, the choice
            // between badge and leading visual, and the image size below.
            UserSession session = (UserSession) LocalReader.read(sessionLocal, UiComposerImpl.currentLocals(composerImpl));
            ShapeToken full = TdsShape.full;
            // Row color for text and icons: onPrimary unless showBadge is set, in which case it
            // becomes the resolved badge color or, when none resolves, the secondary color.
            long color = ThemeTokens.colors(composer).onPrimary;
            if (showBadge) {
                // Each branch opens its own group key and the single end after the if/else closes
                // whichever one was opened, so each branch keeps its own slots.
                composer.startReplaceableGroup(868300017);
                ColorValue3 badgeColor = BadgeResolver.resolveBadge(composer, session,
                        ChatDefaultThemeFlag.currentState(composer));
                if (badgeColor == null) {
                    composer.startReplaceableGroup(-941817152);
                    color = ThemeTokens.colors(composer).secondary;
                    UiComposerImpl.end(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-941821647);
                    UiComposerImpl.end(composerImpl, false);
                    color = badgeColor.value;
                }
            } else {
                composer.startReplaceableGroup(868464906);
            }
            UiComposerImpl.end(composerImpl, false);
            VerticalAlignment verticalAlignment = Alignments.CenterVertically;
            composer.startReplaceableGroup(-941795630);
            composer.startReplaceableGroup(-941806711);
            // Modifier order matters: background, then the optional star badge, a 0.5 border,
            // clipping to the full shape, the click handler and finally padding, so the padding
            // lies inside the clipped, clickable area.
            UiModifier background = BackgroundModifiers.background(currentModifier, full,
                    ThemeTokens.colors(composer).surface);
            UiModifier decorated = highlighted
                    ? background.then(addStarBadge(composer, UiModifier.Companion, color))
                    : background;
            UiComposerImpl.end(composerImpl, false);
            long borderColor = ThemeTokens.colors(composer).border;
            UiModifier bordered = ClipModifiers.clip(
                    BorderModifiers.border(decorated, new ColorValue2(borderColor), full, 0.5F), full);
            if (currentOnClick != null) {
                UiModifierCompanion companion = UiModifier.Companion;
                // The click producer is rebuilt only on first composition or when onClick changes,
                // so a stable onClick keeps the same modifier object.
                boolean changed = composer.changed(currentOnClick);
                Object clickSlot = composer.nextSlot();
                if (changed || clickSlot == EmptyMarker.INSTANCE) {
                    clickSlot = new ClickProducer(currentOnClick, 44);
                    composer.updateValue(clickSlot);
                }
                bordered = bordered.then(ClickableModifiers.clickable(companion, null, null, (Function0) clickSlot, true));
            }
            UiComposerImpl.end(composerImpl, false);
            UiModifier padded = PaddingModifiers.padding(bordered, TdsSpacing.space3, TdsSpacing.space1_5);
            UiModifier wrapped = SizeModifiers.wrapContentSize(Alignments.TopStart, padded, false);
            LayoutPolicy measurePolicy = RowLayout.rowMeasurePolicy(Arrangements.Start, composer, verticalAlignment, 48);
            long keyHash = ComposeNodeHelper.currentKeyHash(composer);
            // Folds the 64-bit key hash into an int by XOR-ing its high and low halves; a hash of
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compoundKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, wrapped);
            Function0 constructor = LayoutNodeOps.Constructor;
            // Emitting a layout node needs an applier; without one this path throws instead of
            // emitting.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            composer.startReusableNode();
            // While inserting, a new node is created; on recomposition the existing node is reused
            // and the setters below update it.
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, LayoutNodeOps.SetMeasurePolicy);
            NodeUpdater.set(composer, locals, LayoutNodeOps.SetResolvedCompositionLocals);
            NodeUpdater.set(composer, compoundKey, LayoutNodeOps.SetCompositeKeyHash);
            NodeUpdater.init(composer, LayoutNodeOps.InitNode);
            NodeUpdater.set(composer, materialized, LayoutNodeOps.SetModifier);
            // The leading visual appears only when showBadge is set and the session has no badge.
            // It is an image when imageUrl is non-null and either the feature check passes or
            // forceImage is true, and the fixed icon otherwise.
            if (showBadge && !BadgeResolver.hasBadge(session)) {
                composer.startReplaceableGroup(-1683331042);
                if (currentImageUrl != null && (FeatureConfig.isEnabled(session) || forceImage)) {
                    composer.startReplaceableGroup(-1683086359);
                    SimpleImageUrl url = new SimpleImageUrl(currentImageUrl);
                    ImageComposable.renderImage(composer,
                            SizeModifiers.size(PaddingModifiers.paddingEdges(UiModifier.Companion, 0.0F, 0.0F,
                                    TdsSpacing.space1, 0.0F), FeatureConfig.imageSize(session)),
                            url, dirty >> 12 & 0x70, 0, color, emphasizeImage);
                    UiComposerImpl.end(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-1682726046);
                    IconPainter painter = PainterResources.painterResource(composer,
                            R.drawable.barcelona_community_filled_12, 0, 2, false);
                    ButtonHelper.icon(composer, PaddingModifiers.paddingEdges(UiModifier.Companion, 0.0F, 0.0F,
                            TdsSpacing.space1, 0.0F), painter, null, null, 8, 50, color, false);
                    UiComposerImpl.end(composerImpl, false);
                }
            } else {
                composer.startReplaceableGroup(-1682520919);
            }
            UiComposerImpl.end(composerImpl, false);
            TextStyleToken bodyStyle = ThemeTokens.typography(composer).body;
            // Main text with its width capped at 300; dirty & 0xe forwards only the change bits
            // that track contentDescription.
            TextComposable.text(null, composer, SizeModifiers.widthIn(UiModifier.Companion, Float.NaN, 300.0F),
                    bodyStyle, null, null, null, contentDescription, null, 0, 0, 1, 2, dirty & 0xe | 0x30, 390, 44024,
                    color, 0L, 0L, false);
            // A highlighted row shows a string-resource label in body style when emphasizeLabel is
            // set and in caption style otherwise. Failing that, a non-null suffix is shown in body
            // style. Both are built with the middle-dot separator and drawn in the row color.
            if (highlighted) {
                composer.startReplaceableGroup(-1682234665);
                String label = StringUtils.joinWithSeparator(" \u00b7 ",
                        StringResources.stringResource(composer, 2131953512));
                TextStyleToken labelStyle;
                if (emphasizeLabel) {
                    composer.startReplaceableGroup(-1682027771);
                    labelStyle = ThemeTokens.typography(composer).body;
                } else {
                    composer.startReplaceableGroup(-1681954673);
                    labelStyle = ThemeTokens.typography(composer).caption;
                }
                UiComposerImpl.end(composerImpl, false);
                TextComposable.secondaryText(composer, labelStyle, label, color);
            } else if (currentSuffix != null) {
                composer.startReplaceableGroup(-1681733674);
                String label = StringUtils.joinWithSeparator(" \u00b7 ", currentSuffix);
                TextComposable.secondaryText(composer, ThemeTokens.typography(composer).body, label, color);
            } else {
                composer.startReplaceableGroup(-1681524951);
            }
            UiComposerImpl.end(composerImpl, false);
            // Passing true closes the layout node opened above, while the earlier ends closed
            // replaceable groups.
            UiComposerImpl.end(composerImpl, true);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEventEnd(98061385);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // When a scope comes back, the block records the arguments as they now stand so this row
        // can be recomposed on its own with the same inputs.
        if (scope != null) {
            scope.updateBlock = new PostMetadataRestarter(currentModifier, contentDescription, currentImageUrl,
                    currentSuffix, currentOnClick, changedFlags, defaultFlags, showBadge, highlighted, emphasizeImage,
                    forceImage, emphasizeLabel);
        }
    }
}
