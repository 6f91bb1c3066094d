/*
 * Draws image-based cells. EmojiGridCell fills a cell of the given size with the item's color and
 * a recorded Picture, and shows the item's text scaled to that size. It is clickable only when a
 * handler is given. GroupImageGrid passes items, item content and an action to a lazy grid with a
 * 76 minimum cell size and caches the content lambda. ProfileAvatar draws a 64-size box on the
 * theme background with a tinted icon and a click handler. All three compare per-argument change
 * bits to decide between running the body and skipping the group.
 */
package app.ui;

import android.graphics.Picture;

import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem$EmojiItem;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ImageComponents {
    /**
     * Slots are item 0, onClick 1, size 2 and picture 3 (0xc00). Bit 3 of defaults means the
     * picture was left out, in which case a remembered Picture is used instead. The item must be
     * non-null. onClick may be null.
     */
    public static final void EmojiGridCell(Picture picture, Composer composer, EmojiGridItem$EmojiItem item, Function1 onClick, int size,
            int changed, int defaults) {
        Object currentPicture = picture;
        Checks.checkNotNullParameter(item, 0);
        composer.startRestartGroup(1616372196);
        int dirty;
        if ((changed & 6) == 0) {
            // item is checked with changedUnstable, and its true or false result is turned into
            // slot bits by toChangedFlag before being merged with the caller's bits.
            dirty = ComposeUtils.toChangedFlag(ComposeChangeBits.changedUnstable(composer, item, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt1(composer, onClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.changedIntAt2(composer, size);
        }
        if ((changed & 0xc00) == 0) {
            // The picture slot is set to 2048 (0x800) only when a picture was passed and
            // changedInstance reports a different instance. It is set to 1024 (0x400) when the
            // picture is unchanged or defaulted. For example, passing the same Picture twice gives
            // 1024 both times.
            int pictureFlag;
            if ((defaults & 8) == 0) {
                boolean pictureChanged = composer.changedInstance(picture);
                pictureFlag = 2048;
                if (!pictureChanged) {
                    pictureFlag = 1024;
                }
            } else {
                pictureFlag = 1024;
            }
            dirty |= pictureFlag;
        }
        if (ComposerHelpers.shouldExecute(composer, dirty, ComposeChangeBits.hasChangesIn4(dirty))) {
            composer.startDefaults();
            // If bit 0 of changed is set and the defaults are still valid, the defaults were
            // worked out on an earlier pass and are skipped. In that case currentPicture keeps the
            // picture argument.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((defaults & 8) != 0) {
                // Default picture is created once and remembered
                currentPicture = composer.rememberedValue();
                if (currentPicture == EmptyMarker.EMPTY) {
                    currentPicture = new Picture();
                    composer.updateRememberedValue(currentPicture);
                }
            }
            if (LayoutShortcuts.endDefaultsAndIsTracing(composer)) {
                ComposerTracing.traceEventStart(601459321);
            }
            // A single press source is shared by the base modifier and the clickable below, so
            // both see the same presses.
            PressSource pressSource = ComposeShortcuts.rememberPressSource(composer, -1444440064);
            // The cell is sized by size before it is tagged "emoji_item", so the tag covers the
            // sized cell.
            Modifier3 taggedModifier = TestTags.tag(SizeModifiers.size(ComposeShortcuts.baseModifier(pressSource), size), "emoji_item");
            boolean pictureChanged = composer.changedInstance(currentPicture);
            Object drawing = composer.rememberedValue();
            // The draw lambda is rebuilt only when the picture instance changes or none is cached.
            // The background is then painted from item.color with Shapes.DEFAULT.
            Modifier3 cellModifier = BackgroundModifier.backgroundShaped(ThemeHelpers.drawPicture(taggedModifier, pictureChanged || drawing == EmptyMarker.EMPTY ? DrawLambdas.rememberDraw(composer, currentPicture, 24) : drawing), Colors.colorOf(item.color),
                    Shapes.DEFAULT);
            if (onClick != null) {
                ClickIndication indication = ClickIndication.DEFAULT;
                // The click lambda captures both onClick and currentPicture, so it is rebuilt when
                // either one changes.
                boolean clickChanged = ComposerHelpers.changedEither(composer, onClick, currentPicture);
                Object clickLambda = composer.rememberedValue();
                // The clickable is chained after the drawing and background, using the same press
                // source as the base modifier.
                cellModifier = cellModifier.then(ComposeShortcuts.clickable(indication, pressSource, clickChanged || clickLambda == EmptyMarker.EMPTY ? ComposeUtils.rememberClickLambda(composer, currentPicture, onClick, 56) : clickLambda));
            }
            ComposerImpl composerImpl = ComposeShortcuts.asComposerImpl(composer, false);
            LayoutPolicy policy = BoxHelpers.boxPolicy(composer);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            LocalValueMap locals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, cellModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeHelper.startNode(composer, composerImpl, constructor);
            NodeSetter.setProperties(composer, policy, locals, materialized, keyHash);
            String text = item.text;
            // Font size is size * 28 / 64 using integer division, taken before conversion to sp. A
            // size of 64 gives 28, a size of 48 gives 21, and a size of 10 gives 4.
            long fontSize = TextUnits.toSp(size * 28 / 64);
            TextComposable.drawLabelStyled(composer, null, ComposeShortcuts.displayTextStyle(composer), text, 0, 49142, 0L, fontSize);
            if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(578123030);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block gets currentPicture, which may be the remembered default, together with
            // the other arguments and the original flags.
            scope.block = new EmojiCellScopeLambda(currentPicture, item, onClick, size, changed, defaults, 9);
        }
    }

    /**
     * Slots are items 0, action 1, itemContent 2 and modifier 3 (0xc00), with the modifier default
     * in bit 3 of defaults. gridDefaults is the 1 or 0 result of checkNotNullPair on action and
     * itemContent. It is passed to the grid as an int and also sets both trailing booleans.
     */
    public static final void GroupImageGrid(Composer composer, Modifier3 modifier, Function0 action, ComposableContent itemContent, SubListableList items, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        int gridDefaults = ComposeUtils.checkNotNullPair(action, itemContent) ? 1 : 0;
        composer.startRestartGroup(-2110355273);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeUtils.toChangedFlag(ComposeChangeBits.changedUnstable(composer, items, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAt1(composer, action);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedInstanceAt2(composer, itemContent);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedAt3(composer, modifier);
        }
        if (ComposerHelpers.shouldExecute(composer, dirty, ComposeChangeBits.hasChangesIn4(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-2087887599);
            }
            GridCellSize cellSize = new GridCellSize();
            // The grid's minimum cell size is fixed at 76. The guard below throws an
            // illegal-argument error if that value is not above zero, so any change to it must
            // stay positive.
            cellSize.minSize = 76.0F;
            if (ThemeHelpers.compareToZero(76.0F) <= 0) {
                throw ComposerHelpers.illegalArgument("Provided size should be larger than zero.");
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            GridPadding padding = ButtonParts.paddingValues(TdsSpacing.space4, TdsSpacing.space2);
            SpacedArrangement spacing = Arrangements.spacedBy(TdsSpacing.space3_5);
            GridAlignment alignment = Arrangements.GRID_ALIGNMENT;
            // The content lambda is rebuilt in three cases: the items slot reads exactly 4; bit 8
            // is set and changedInstance reports a different list; or the slots for action or
            // itemContent are marked changed.
            boolean contentChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(items)) | ComposerFlags.isSlot1Changed(dirty) | LambdaSlotChecks.isSlot2Changed(dirty);
            Object gridContent = composer.rememberedValue();
            // Shifting dirty right by 3 and masking with 0x380 moves the modifier slot down. For
            // example, 0xc00 >> 3 = 0x180. The result is then ORed with the fixed bits 0xc00006
            // for the grid call.
            LazyGrids.grid(null, alignment, spacing, padding, cellSize, null, composer, currentModifier, null, "custom_group_image_grid",
                    (Function1) (contentChanged || gridContent == EmptyMarker.EMPTY ? GridContentLambdas.remember(composer, items, itemContent, action, 9) : gridContent), null,
                    dirty >> 3 & 0x380 | 0xc00006, gridDefaults, 3880, gridDefaults != 0, gridDefaults != 0);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(417108484);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block lists the arguments in parameter order (items, modifier, itemContent,
            // action), not in slot order.
            scope.block = new ImageGridScopeLambda(items, currentModifier, itemContent, action, changed, defaults, 81);
        }
    }

    /**
     * Slots are iconRes 0, labelRes 1 and onClick 2. There is no modifier argument and no defaults
     * mask. The skip test compares dirty & 0x93 with 0x92 (146).
     */
    public static final void ProfileAvatar(Composer composer, Function0 onClick, int iconRes, int labelRes, int changed) {
        composer.startRestartGroup(-102138449);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.changedIntAt0(composer, iconRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.changedIntAt1(composer, labelRes);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedInstanceAt2(composer, onClick);
        }
        if (ComposerHelpers.shouldExecute(composer, dirty, ComposerHelpers.differs(dirty & 0x93, 146))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(544957542);
            }
            Modifier3 sizedModifier = ComposeUtils.size(Modifier3.Companion, 64.0F);
            LocalKey colorsKey = ThemeLocals.LOCAL_COLORS;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Modifiers are applied in this order: size 64, then the background color read from
            // LOCAL_COLORS through the composition locals, then onClick.
            Modifier3 avatarModifier = ClickableModifier.onClick(ComposeShortcuts.background(sizedModifier, ((ThemeColors) LocalReader.read(colorsKey, composerImpl)).backgroundColor), onClick);
            LayoutPolicy policy = BoxHelpers.boxPolicy(composer);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            LocalValueMap locals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, avatarModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeHelper.startNode(composer, composerImpl, constructor);
            NodeSetter.setProperties(composer, policy, locals, materialized, keyHash);
            // The label resource is resolved into the icon's description text, and the tint comes
            // from iconColor.
            ButtonHelper.tintedIcon(composer, null, ButtonParts.painterFor(composer, dirty, iconRes), null, StringResources.getString(composer, labelRes), 8, 52, ComposeShortcuts.iconColor(composer), false);
            if (ComposerTracing.endNodeAndIsTracing(composerImpl)) {
                ComposerTracing.traceEventEnd(1114665867);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new AvatarScopeLambda(onClick, iconRes, labelRes, changed, 7);
        }
    }
}
