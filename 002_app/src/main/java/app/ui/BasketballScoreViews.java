/*
 * Draws a basketball score card and its two leaf pieces, an outlined icon and a remote image, as
 * restartable composer groups, and holds a shared nineteen-entry color list. Each render method
 * folds its arguments' change bits into a flags word and lets GroupChecks.shouldExecute decide
 * whether to run the body or skip the group. When the body runs, the method replaces omitted
 * arguments with their defaults and does its drawing; either way it then registers a restart block
 * that captures its arguments. renderScoreCard emits one layout node. With a team it shows the
 * team's image through renderImage; without one it shows renderCottonIcon and a ball image whose
 * rotation and layer follow progress.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.basketball.model.BasketballScoreCardModel;
import com.dalnera.barcelona.messaging.basketball.model.Team;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class BasketballScoreViews {
    /**
     * Arrays.asList gives a fixed-size list backed by the palette array, so set works but add and
     * remove throw.
     */
    public static final List colors;

    static {
        ColorValue3[] palette = new ColorValue3[19];
        // packed ARGB values shifted into the color's upper bits
        long yellow = 4294958901L << 32;
        long orange = 4294942793L << 32;
        long pink = 4294933169L << 32;
        long violet = 4294280703L << 32;
        long lavender = 4290287615L << 32;
        // Indices 0 to 7 run pink, violet, lavender, violet, pink, orange, yellow, orange. That
        // sequence repeats from index 8, so index i and i + 8 hold the same color, and indices 16
        // to 18 restart it.
        palette[0] = ImageUrlFactory.colorFromLong(pink);
        palette[1] = ImageUrlFactory.colorFromLong(violet);
        palette[2] = ImageUrlFactory.colorFromLong(lavender);
        palette[3] = ImageUrlFactory.colorFromLong(violet);
        palette[4] = ImageUrlFactory.colorFromLong(pink);
        palette[5] = ImageUrlFactory.colorFromLong(orange);
        palette[6] = ImageUrlFactory.colorFromLong(yellow);
        palette[7] = ImageUrlFactory.colorFromLong(orange);
        palette[8] = ImageUrlFactory.colorFromLong(pink);
        palette[9] = ImageUrlFactory.colorFromLong(violet);
        palette[10] = ImageUrlFactory.colorFromLong(lavender);
        palette[11] = ImageUrlFactory.colorFromLong(violet);
        palette[12] = ImageUrlFactory.colorFromLong(pink);
        palette[13] = ImageUrlFactory.colorFromLong(orange);
        palette[14] = ImageUrlFactory.colorFromLong(yellow);
        palette[15] = ImageUrlFactory.colorFromLong(orange);
        palette[16] = ImageUrlFactory.colorFromLong(pink);
        palette[17] = ImageUrlFactory.colorFromLong(violet);
        palette[18] = ImageUrlFactory.colorFromLong(lavender);
        colors = Arrays.asList(palette);
    }

    /**
     * Draws the outlined icon drawable, tinted by colorOrDefault, inside a modifier padded by 80
     * through padAllRounded. Only the modifier is tracked. Bit 0 of defaults means the caller
     * omitted it: its change field is then forced to 6 so the composer is never asked to compare
     * it, and the body substitutes UiModifier.BASE.
     */
    public static final void renderCottonIcon(UiComposer composer, UiModifier modifier, int changed, int defaults) {
        composer.startGroup(-603089219);
        int modifierDefault = defaults & 1;
        int flags;
        if (modifierDefault != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = DirtyFlags.changedSlot0(composer, modifier) | changed;
        } else {
            flags = changed;
        }
        // The boolean passed is whether flags & 3 differs from 2. For example, a defaulted
        // modifier gives flags containing 6, and 6 & 3 is 2, so false is passed.
        if (GroupChecks.shouldExecute(composer, flags, GroupChecks.notEqual(flags & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = UiModifier.BASE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1939783259);
            }
            Painter3 painter = PainterResources.loadPainter(composer, R.drawable.threads_icons_cotton_threads_outline_24, 0, 2, false);
            long tint = ImageUrlFactory.colorOrDefault(composer);
            // The trace is closed only when checkAnimatedState reports true.
            if (ComposeModifiers.checkAnimatedState(composer, SheetModifiers.padAllRounded(modifier, 80.0F), painter, tint)) {
                ComposerTracing.endTrace(-1320724412);
            }
        } else {
            composer.skipCurrentGroup();
        }
        // When a scope comes back, updateScopeBlock stores a block with the resolved modifier and
        // the caller's original changed and defaults bits.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ImageUrlFactory.updateScopeBlock(endRestartGroup, modifier, changed, defaults, 59);
        }
    }

    /**
     * Tracks four inputs in two-bit change fields of flags: scoreCardModel under mask 6, modifier
     * under 0x30, progress under 0x180 and onTap under 0xc00. Defaults bits 2, 4 and 8 mark
     * modifier, progress and onTap as omitted, and an omitted input has its whole field set so it
     * is never compared.
     */
    public static final void renderScoreCard(UiComposer composer, UiModifier modifier, BasketballScoreCardModel scoreCardModel, Function0 onTap, float progress, int changed,
            int defaults) {
        UiModifier cardModifier = modifier;
        Function0 tapAction = onTap;
        composer.startGroup(-1529137083);
        int flags;
        // scoreCardModel has no default bit, so the composer compares it whenever the caller left
        // its field at zero.
        if ((changed & 6) == 0) {
            flags = DirtyFlags.changedSlot0(composer, scoreCardModel) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= DirtyFlags.changedSlot1(composer, modifier);
        }
        int progressDefault = defaults & 4;
        if (progressDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= FlagMath.changedFloatBits(composer, progress);
        }
        int tapDefault = defaults & 8;
        if (tapDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= ComposeBits.changedSlot3(composer, onTap);
        }
        // Masking with 0x493 keeps bit 0 plus the low bit of each of the four fields, and 1170 is
        // 0x492. The boolean is therefore false only when bit 0 is clear and all four low bits are
        // set. For example, 0x492 gives false, while 0x4A2 masks to 0x482 and gives true.
        if (GroupChecks.shouldExecute(composer, flags, GroupChecks.notEqual(flags & 0x493, 1170))) {
            if (modifierDefault != 0) {
                cardModifier = UiModifier.BASE;
            }
            // Omitted progress and onTap are resolved here, and the restart block at the end
            // captures these resolved values rather than the raw arguments.
            progress = ComposeModifiers.floatOrDefault(progress, progressDefault);
            tapAction = ComposeUtils.functionOrNull(onTap, tapDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1821410561);
            }
            boolean isDark = ComposerStateUtil.isDarkMode(composer);
            Team team = scoreCardModel.team;
            long backgroundColor;
            ComposerCore composerCore;
            // Without a team, the background comes from the theme: primary color in dark mode,
            // secondary otherwise. With a team, it uses ColorValue3.defaultColor and a node from
            // rememberTeamNode, and the avatar modifier is appended after the border and
            // background.
            if (team == null) {
                backgroundColor = isDark ? ImageUrlFactory.themeColors(composer, -621908393).primaryColor : ImageUrlFactory.themeColors(composer, -621902056).secondaryColor;
                composerCore = ImageUrlFactory.composerImplOf(composer, false);
            } else {
                composerCore = ComposerHelpers.rememberTeamNode(composer, -621905110, false);
                backgroundColor = ColorValue3.defaultColor;
            }
            composer.startGroupAt(-621876289);
            // The clickable wrapper is added only when a tap action exists, so a null or omitted
            // onTap leaves the card without click handling. The horizontal and vertical plain
            // paddings then take 211 and 285.
            UiModifier sizedModifier = SheetModifiers.padVerticalPlain(SheetModifiers.padHorizontalPlain(tapAction != null ? cardModifier.then(ClickableModifier2.clickable(UiModifier.BASE, tapAction)) : cardModifier, 211.0F),
                    285.0F);
            BackgroundColor shape = TdsShape.xLarge;
            // The border of width 4 in the theme surface color is applied first, then the
            // background is filled in the xLarge shape with backgroundColor.
            UiModifier styledModifier = BoundsModifier.background(BorderModifiers.withBorder(sizedModifier, shape, 4.0F, 4, ThemeProvider2.currentThemeColors(composer).surfaceColor, ThemeProvider2.currentThemeColors(composer).surfaceColor), shape, backgroundColor);
            if (team != null) {
                styledModifier = styledModifier.then(TeamAvatarRenderer.render(composer, UiModifier.BASE, team.teamId));
            }
            // Ends the keyed group opened before the modifier was built, so the team-avatar call
            // stays inside that group.
            ComposerCore.closeGroup(composerCore, false);
            // Only a card with no team in dark mode gets the extra tinted overlay in the same
            // shape.
            UiModifier boxModifier = team == null && isDark ? styledModifier.then(Shapes.withBackground(UiModifier.BASE, shape, Tints.tint(true))) : styledModifier;
            LayoutPolicy layoutPolicy = ImageUrlFactory.measurePolicy(false);
            int keyHash = ImageUrlFactory.compositeKeyHash(ComposeNodeHelper.compositionKey(composer));
            LocalValues locals = ComposerCore.currentLocals(composerCore);
            UiModifier resolvedModifier = ModifierChain.resolveModifier(composer, boxModifier);
            Function0 nodeConstructor = NodeFactory.CONSTRUCTOR;
            // A node cannot be emitted without an applier, so this path throws instead of reaching
            // startNode.
            if (composerCore.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // startNode must come first; updateNode then writes the measure policy, the current
            // locals, the resolved modifier and the key hash into the new node.
            NodeEmitter.startNode(composer, composerCore, nodeConstructor);
            NodeUpdater3.updateNode(composer, layoutPolicy, locals, resolvedModifier, keyHash);
            ArrangementHolder arrangement = ArrangementHolder.arrangement;
            // Each branch opens its own keyed group, so the slots remembered in one branch stay
            // apart from the other's. With a team, the team's teamName string is handed to
            // renderImage as its image URL.
            if (team != null) {
                composer.startGroupAt(-1626801700);
                String imageUrl = team.teamName;
                renderImage(composer, ComposeUtils2.applyPaddingStart(arrangement, UiModifier.BASE), imageUrl, 0, 0);
            } else {
                ModifierCompanion companion = ImageUrlFactory.rememberCompanion(composer, -1626690875);
                renderCottonIcon(composer, ComposeUtils2.applyPaddingStart(arrangement, companion), 0, 0);
                Painter3 ballPainter = PainterResources.painterResource(composer, R.drawable.ball_holo);
                Object slot = composer.nextSlot();
                Object empty = EmptyMarker19.EMPTY;
                UiModifier basketballModifier = ComposeModifiers.chainPaddingEnd(arrangement, ImageUrlFactory.withModifierSlot(companion, slot == empty ? ComposeUtils.rememberModifierFactory(composer, 27) : slot));
                // Shifting right by 3 moves progress's field from mask 0x180 to 0x30, so the later
                // checks read it at bits 4 and 5.
                int progressFlags = flags >> 3 & 0x70;
                if (ImageUrlFactory.startGroupAndCheckTracing(composer, -15449324)) {
                    ComposerTracing.startTrace(-460668375);
                }
                // abs makes negative and positive progress give the same rotation; for example,
                // -0.25 and 0.25 both hand 0.5 to quantize. A result of zero or less takes the
                // static remembered modifier and skips rotation.
                float rotation = MathHelpers.quantize(Math.abs(progress) * 2.0F);
                UiModifier ballModifier;
                if (rotation <= 0.0F) {
                    Object staticSlot = ImageUrlFactory.startGroupAndNextSlot(composer, -689151332);
                    ballModifier = ImageUrlFactory.applyModifierSlot(basketballModifier, staticSlot == empty ? ComposeUtils.rememberStaticModifier(composer, 37) : staticSlot);
                    if (ComposerTracing.isTracingAfterGroupEnd(composerCore, false)) {
                        ComposerTracing.endTrace(-1507977303);
                    }
                } else {
                    composer.startGroupAt(-689103282);
                    ComposerCore.closeGroup(composerCore, false);
                    boolean rotationChanged = composer.changedFloat(rotation);
                    Object rotationSlot = composer.nextSlot();
                    // The rotation lambda is rebuilt when the composer reports rotation changed or
                    // the slot is still empty.
                    UiModifier rotatedModifier = ImageUrlFactory.applyModifierSlot(basketballModifier, rotationChanged || rotationSlot == empty ? LambdaFactory.rememberFloatLambda(composer, rotation, 21) : rotationSlot);
                    boolean progressChanged;
                    // Worked cases of progressFlags & 0x70 follow. 0x20 gives 0x20 ^ 0x30 = 16, so
                    // progressChanged is true without asking the composer. 0x30 gives 0, and the
                    // result is false. 0 gives 48, so changedFloat(progress) runs and its answer
                    // decides.
                    if ((progressFlags & 0x70 ^ 0x30) <= 32 || !composer.changedFloat(progress)) {
                        progressChanged = (progressFlags & 0x30) == 32;
                    } else {
                        progressChanged = true;
                    }
                    Object layerSlot = composer.nextSlot();
                    // The ProgressLambda layer is replaced only when progress changed or nothing
                    // is stored yet; otherwise the remembered one is reused.
                    if (progressChanged || layerSlot == empty) {
                        layerSlot = new ProgressLambda(progress, 3);
                        composer.updateSlot(layerSlot);
                    }
                    ballModifier = ComposeModifiers.withLayer(rotatedModifier, layerSlot);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(507619955);
                    }
                }
                // Closes the rotation branch's group before drawing the ball painter with
                // whichever modifier that branch chose.
                ComposerCore.closeGroup(composerCore, false);
                ImageComposables.image(composer, ballModifier, ballPainter);
            }
            if (ComposerHelpers.isTracingAfterNodeEnd(composerCore, false, true)) {
                ComposerTracing.endTrace(1158074934);
            }
        } else {
            composer.skipCurrentGroup();
        }
        // The restart block gets the resolved tapAction, cardModifier and progress, together with
        // the original changed and defaults.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MusicRecsRowLambda(tapAction, cardModifier, scoreCardModel, progress, changed, defaults, 9);
        }
    }

    /**
     * Loads imageUrl through createImageUrl into a modifier padded by 130 via padAllRounded.
     * imageUrl is tracked under mask 6 and modifier under 0x30. Defaults bit 2 marks the modifier
     * as omitted, which sets 0x30 and substitutes UiModifier.BASE.
     */
    public static final void renderImage(UiComposer composer, UiModifier modifier, String imageUrl, int changed, int defaults) {
        composer.startGroup(-1430187612);
        int flags;
        if ((changed & 6) == 0) {
            flags = DirtyFlags.changedSlot0(composer, imageUrl) | changed;
        } else {
            flags = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= DirtyFlags.changedSlot1(composer, modifier);
        }
        if (GroupChecks.shouldExecute(composer, flags, DirtyFlags.isDirtyPair(flags))) {
            if (modifierDefault != 0) {
                modifier = UiModifier.BASE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1974799214);
            }
            SimpleImageUrl createImageUrl = ImageUrlFactory.createImageUrl(imageUrl);
            AsyncImageLoader.loadImage(composer, SheetModifiers.padAllRounded(modifier, 130.0F), createImageUrl);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1166965751);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = UiHelpers.createImageScope(modifier, imageUrl, changed, defaults, 39);
        }
    }
}
