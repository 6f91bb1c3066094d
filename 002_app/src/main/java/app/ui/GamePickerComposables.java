/*
 * Compose UI for a bottom-sheet picker of two-sided game entries, written directly against the
 * composer's restart-group protocol. GamePickerSheet opens a modal sheet whose content is an
 * ActionDialogRenderer. GameItemRow lays out one entry: a text column with the subtitle, an
 * optional badge and an optional play-count/last-played line, then two GameThumbnails joined by a
 * bar or an ArrowIcon. Each composable builds a $dirty bitmask from $changed and $default, skips
 * its body when the composer allows, and registers an update block so the composer can replay the
 * call. Colors and spacings are fixed once in the static initializer.
 */
package app.ui;

import android.content.Context;
import android.text.format.DateUtils;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class GamePickerComposables {
    /**
     * Fill of the circular box behind each GameThumbnail image.
     */
    public static final long sheetBackgroundColor;
    public static final float paddingMedium;
    public static final float paddingLarge;
    public static final float paddingXLarge;
    /**
     * Text color of the entry subtitle and of GameTitle.
     */
    public static final long textColorPrimary;
    /**
     * Text color of the badge label; read from the same source as textColorSecondary.
     */
    public static final long accentColor;
    public static final float spacingSmall;
    public static final float spacingTiny;
    /**
     * Background of the badge that GameItemRow shows beside the subtitle when showTimestamp is
     * true.
     */
    public static final long badgeBackgroundColor;
    public static final long textColorSecondary;
    /**
     * Top padding above the play-count/last-played line.
     */
    public static final float spacingHair;

    static {
        // All fields are assigned once at class load and shared by every composable in this class.
        long unspecified = ColorValues.UNSPECIFIED;
        // packed color value
        sheetBackgroundColor = 4294309365L << 32;
        paddingMedium = TdsSpacing.space3;
        paddingLarge = TdsSpacing.space4;
        paddingXLarge = TdsSpacing.space5;
        textColorPrimary = TextColors.primary();
        accentColor = TextColors.secondary();
        spacingSmall = TdsSpacing.space1_5;
        spacingTiny = TdsSpacing.space1;
        // packed color value
        badgeBackgroundColor = 450887949L << 32;
        textColorSecondary = TextColors.secondary();
        spacingHair = TdsSpacing.space0_5;
    }

    /**
     * Draws a centered indicator that fills the width and wraps its height, or skips to the group
     * end when the composer says the group need not run.
     */
    public static final void ShowEmptyState(UiComposer composer, int $changed) {
        if (ComposeChecks.shouldExecute(composer, $changed, GroupStarts.startChanged(composer, -1079185869, $changed))) {
            if (Tracing.isEnabled()) {
                Tracing.begin(-1266532193);
            }
            if (ScopeHelpers.emitAndCheckTrace(composer,
                    Indicators.centered(composer, Sizing.wrapContentHeight(Sizing.FILL_MAX_WIDTH)))) {
                Tracing.end(-1074679110);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart scope is closed on both paths; its restart block replays this composable
        // with the same $changed.
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ScopeHelpers.setRestartBlock(endRestartGroup, $changed, 18);
        }
    }

    /**
     * Draws the left arrow drawable when isLeft is true and the right one otherwise, tinted with
     * the current theme's icon color.
     */
    public static final void ArrowIcon(UiComposer composer, int $changed, boolean isLeft) {
        composer.startRestartGroup(-1989634115);
        int $dirty;
        // Bits 1-2 (mask 6) of $changed hold isLeft's state; when the caller left them clear, the
        // composer is asked whether isLeft changed.
        if (($changed & 6) == 0) {
            $dirty = ChangeFlags.flagSlot0(composer, isLeft) | $changed;
        } else {
            $dirty = $changed;
        }
        // The body may be skipped only when $dirty & 3 equals 2. For example, $dirty = 2 can skip,
        // while 3 or 4 always runs.
        if (ComposeChecks.shouldExecute(composer, $dirty, ComposeChecks.notEqual($dirty & 3, 2))) {
            if (Tracing.isEnabled()) {
                Tracing.begin(1689448650);
            }
            IconPainter painter = Painters.fromResource(composer,
                    isLeft ? R.drawable.barcelona_arrowleft_filled_16 : R.drawable.barcelona_arrowright_filled_16, 0, 2,
                    false);
            UiModifier padding = Sizing.size(Paddings.horizontal(UiModifier.EMPTY, TdsSpacing.space1_5), TdsSpacing.space2);
            long defaultTint = IconColors.UNSPECIFIED;
            IconViews.icon(composer, padding, painter, IconColors.iconColor(Themes.current(composer)));
            if (Tracing.isEnabled()) {
                Tracing.end(876692362);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block keeps isLeft and the caller's original $changed so a restart
            // reproduces this exact call.
            endRestartGroup.updateBlock = new ArrowIconUpdate(isLeft, $changed, 0);
        }
    }

    /**
     * One picker entry, 42 units tall and clickable through onClick: the text column takes the
     * spare width, followed by a spacer and the two side thumbnails.
     */
    public static final void GameItemRow(UiComposer composer, UiModifier modifier, DualSource game, Function0 onClick,
            int $changed, int $default, boolean showTimestamp, boolean showDuration, boolean showPlayCount) {
        UiModifier modifier1 = modifier;
        composer.startRestartGroup(1891884463);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = InstanceFlags.objectSlot0(composer, game) | $changed;
        } else {
            $dirty = $changed;
        }
        // Each set $default bit marks an omitted argument: 2 is modifier, 4 showTimestamp, 8
        // showDuration, 0x10 showPlayCount. An omitted argument gets its whole slot (0x30, 0x180,
        // 0xc00, 0x6000) set instead of a change query.
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty |= InstanceFlags.objectSlot1(composer, modifier);
        }
        int timestampDefault = $default & 4;
        if (timestampDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ChangeFlags.flagSlot2(composer, showTimestamp);
        }
        int durationDefault = $default & 8;
        if (durationDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= ChangeFlags.flagSlot3(composer, showDuration);
        }
        int playCountDefault = $default & 0x10;
        if (playCountDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= ChangeFlags.flagSlot4(composer, showPlayCount);
        }
        // onClick has no default bit, so it is queried only when its slot in $changed is empty.
        if ((0x30000 & $changed) == 0) {
            $dirty |= ParamFlags.lambdaSlot5(composer, onClick);
        }
        // The mask 0x12493 keeps bit 0 and bits 1, 4, 7, 10, 13 and 16, one per argument slot. The
        // body is skipped only when the result is 0x12492 (74898): bit 0 clear and all six slot
        // bits set.
        if (ComposeChecks.shouldExecute(composer, $dirty, ComposeChecks.notEqual(0x12493 & $dirty, 74898))) {
            if (modifierDefault != 0) {
                modifier1 = UiModifier.EMPTY;
            }
            // Defaults are applied only after the skip test; boolOrDefault swaps in the default
            // when the matching $default bit is set.
            showTimestamp = ComposeSupport.boolOrDefault(timestampDefault, showTimestamp);
            showDuration = ComposeSupport.boolOrDefault(durationDefault, showDuration);
            showPlayCount = ComposeSupport.boolOrDefault(playCountDefault, showPlayCount);
            if (Tracing.isEnabled()) {
                Tracing.begin(1759044397);
            }
            // The last-played date replaces the badge rather than joining it. A timestamp of 0 or
            // less, or showTimestamp = true, hides the date.
            boolean showLastPlayed = !showTimestamp && game.timestamp > 0;
            LocalKey contextLocal = AndroidCompositionLocals_androidKt.LocalContext;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The Android context is read here because DateUtils needs it further down.
            Context context = (Context) Locals.consume(contextLocal, composerImpl);
            UiModifier clickable = Clickables.clickable(Sizing.height(ComposeSupport.ensureModifier(modifier1), 42.0F),
                    null, null, onClick, true);
            float f = paddingLarge;
            float f2 = paddingXLarge;
            float f3 = paddingMedium;
            // Arguments in Paddings.each order: paddingLarge, paddingMedium, paddingXLarge,
            // paddingMedium, so the two paddingMedium slots match.
            UiModifier padding = Paddings.each(clickable, f, f3, f2, f3);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            HorizontalArrangement start = Arrangements.START;
            LayoutPolicy rowPolicy = RowPolicies.row(start, composer, centerVertically, 48);
            int keyHash = ComposeSupport.toKeyHash(ComposeNodes.currentKey(composer));
            LocalMap localMap = UiComposerImpl.localMap(composerImpl);
            UiModifier materialized = Modifiers.materialize(composer, padding);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Creating a node needs an applier; without one, composition fails with the thrown
            // error.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ApplierErrors.createAndThrow();
            }
            // Nodes are opened outer to inner: row, weighted column, title row, then later the
            // sides row. The endGroup and endNode calls below close them in reverse, so any added
            // or removed node needs a matching close.
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // setLocals, setKeyHash, setModifier and applyKeyHash are obtained once here and
            // reused for every nested node.
            NodeSetter setLocals = NodeUpdates.setPolicyAndLocals(composer, rowPolicy, localMap, setMeasurePolicy);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.set(composer, keyHashValue, setKeyHash);
            Function1 applyKeyHash = NodeSetters.APPLY_KEY_HASH;
            NodeSetter setModifier = ComposeOps.modifierSetter(composer, materialized, applyKeyHash);

            // text column taking the remaining row width
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            EmptyModifier empty = UiModifier.EMPTY;
            UiModifier weighted = rowScope.weighted(empty);
            LayoutPolicy columnPolicy = LayoutSupport.columnPolicy(composer, 0);
            int columnKeyHash = ComposeOps.keyHash(composer);
            LocalMap columnLocals = UiComposerImpl.localMap(composerImpl);
            UiModifier columnModifier = Modifiers.materialize(composer, weighted);
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            ComposeOps.applyKeyHash(composer, applyKeyHash, setKeyHash, columnKeyHash);
            NodeUpdater.set(composer, columnModifier, setModifier);

            // title row
            LayoutPolicy titleRowPolicy = RowPolicies.row(start, composer, centerVertically, 48);
            int titleRowKeyHash = ComposeOps.keyHash(composer);
            LocalMap titleRowLocals = UiComposerImpl.localMap(composerImpl);
            UiModifier titleRowModifier = Modifiers.materialize(composer, empty);
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, titleRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, titleRowLocals, setLocals);
            ComposeOps.applyKeyHash(composer, applyKeyHash, setKeyHash, titleRowKeyHash);
            NodeUpdater.set(composer, titleRowModifier, setModifier);
            String subtitle = game.subtitle;
            // A null subtitle becomes empty text, so the title row always holds a text node.
            String subtitleText = subtitle == null ? "" : subtitle;
            TextStyleSpec titleStyle = TextStyleSpec.withColor(ComposeSupport.bodyStyle(composer), textColorPrimary);
            Texts.text(composer, titleStyle, subtitleText);
            if (showTimestamp) {
                // Badge and no-badge use different replace-group keys so the composer treats them
                // as separate content. The endGroup just after closes whichever branch ran.
                composer.startReplaceGroup(-7700838);
                ComposeSupport.spacer(composer, empty, 7.0F);
                String badgeLabel = Strings.resource(composer, 2131954093);
                TextStyleSpec badgeStyle = TextStyleSpec.withColor(ComposeSupport.bodyStyle(composer), accentColor);
                long badgeTextColor = ColorSchemes.current(composer).onBadge;
                long badgeBackground = badgeBackgroundColor;
                Texts.badgeText(composer,
                        Paddings.symmetric(Backgrounds.background(empty, TdsShape.small, badgeBackground), spacingSmall,
                                spacingTiny),
                        badgeStyle, badgeLabel, badgeTextColor);
            } else {
                composer.startReplaceGroup(-7002191);
            }
            // Closes the badge replace group, then the title row, in reverse of their opening
            // order.
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
            // The secondary line is emitted only if play count or the last-played date is shown.
            // Otherwise an empty replace group with its own key stands in.
            if (!showPlayCount && !showLastPlayed) {
                composer.startReplaceGroup(854141517);
            } else {
                composer.startReplaceGroup(853328511);
                String playCount;
                if (showPlayCount) {
                    composer.startReplaceGroup(997358964);
                    // Play-count text comes from a string resource; the helper also ends the
                    // replace group opened just above.
                    playCount = LayoutSupport.stringAndEndGroup(composer, composerImpl, 2131954094, false);
                } else {
                    composer.startReplaceGroup(853423432);
                    UiComposerImpl.endGroup(composerImpl, false);
                    playCount = null;
                }
                // Nulls are dropped before joining with " · ". Both parts give "A · B"; only one
                // gives that part alone. The timestamp is in seconds, hence the multiplication by
                // 1000 for DateUtils' milliseconds; the flag constant picks the format.
                String[] parts = {playCount,
                        showLastPlayed ? DateUtils.formatDateTime(context, game.timestamp * 1000L, 65553) : null};
                ArrayList list = new ArrayList<>();
                ArrayHelpers.addNonNull(list, parts);
                String line = Joins.join(" \u00b7 ", list);
                TextStyleSpec lineStyle = TextStyleSpec.withColor(ComposeSupport.captionStyle(composer), textColorSecondary);
                long lineColor = ComposeSupport.textColor(composer);
                Texts.labelText(composer, Paddings.top(empty, spacingHair), lineStyle, line, lineColor);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
            // Gap between the text column and the thumbnails.
            ComposeSupport.spacer(composer, empty, TdsSpacing.space4);

            // thumbnails of both sides with the connector between them
            LayoutPolicy sidesRowPolicy = RowPolicies.row(start, composer, centerVertically, 48);
            int sidesRowKeyHash = ComposeOps.keyHash(composer);
            LocalMap sidesRowLocals = UiComposerImpl.localMap(composerImpl);
            UiModifier sidesRowModifier = Modifiers.materialize(composer, empty);
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, sidesRowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, sidesRowLocals, setLocals);
            ComposeOps.applyKeyHash(composer, applyKeyHash, setKeyHash, sidesRowKeyHash);
            NodeUpdater.set(composer, sidesRowModifier, setModifier);
            // an arrow only when exactly one of the two sides is enabled
            boolean showDualPrompt = showDuration && !game.first.enabled && game.second.enabled;
            boolean showRepeat = showDuration && !game.second.enabled && game.first.enabled;
            GameSide first = game.first;
            // Order here is the left-to-right order in the row: first thumbnail, then the
            // connector or arrow, then the second thumbnail.
            GameThumbnail(composer, first.thumbnailUrl, first.name, 0);
            // With showDuration false, or with both or neither side enabled, a rounded bar links
            // the thumbnails. Otherwise ArrowIcon points left when only the second side is enabled
            // (showDualPrompt) and right when only the first is.
            if (!showDualPrompt && !showRepeat) {
                composer.startReplaceGroup(1957267064);
                UiModifier connector = Sizing.sizeOf(Paddings.horizontal(empty, TdsSpacing.space1_5), TdsSpacing.space2,
                        TdsSpacing.space0_5);
                long defaultTint = IconColors.UNSPECIFIED;
                long connectorColor = IconColors.iconColor(Themes.current(composer));
                Boxes.box(composer, Backgrounds.background(connector, TdsShape.xxLarge, connectorColor), 0);
            } else {
                composer.startReplaceGroup(1957195299);
                ArrowIcon(composer, 0, showDualPrompt);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            GameSide second = game.second;
            GameThumbnail(composer, second.thumbnailUrl, second.name, 0);
            if (ComposeOps.endNodeAndCheckTrace(composerImpl, true)) {
                Tracing.end(1038727657);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block captures the resolved modifier1 plus the original $changed and
            // $default, so a restart replays the call with the same defaults.
            endRestartGroup.updateBlock = new GameItemRowUpdate(game, modifier1, onClick, $changed, $default, 1,
                    showPlayCount, showTimestamp, showDuration);
        }
    }

    /**
     * Modal bottom sheet tagged "game_picker". Its content is an ActionDialogRenderer built from
     * the dismiss callback, sheet state, games, click handler, resolved title, sameState and
     * isLoading.
     */
    public static final void GamePickerSheet(UiComposer composer, UiModifier modifier, ModalBottomSheetState sheetState,
            String title, Function0 onDismiss, Function1 onItemClick, ItemList2 games, int $changed, int $default,
            boolean isLoading) {
        UiModifier modifier1 = modifier;
        String title1 = title;
        // sameState is computed before the restart group opens and only passed into the sheet
        // content.
        int sameState = ComposeChecks.isSameState(sheetState, games) ? 1 : 0;
        composer.startRestartGroup(-572373874);
        int $dirty;
        if (($changed & 6) == 0) {
            // sheetState's slot uses a state-aware change check turned into dirty bits, unlike the
            // plain object and lambda checks used for the other arguments.
            $dirty = ComposeOps.toChangedBits(ParamFlags.stateChanged(composer, sheetState, $changed) ? 1 : 0) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= InstanceFlags.objectSlot1(composer, games);
        }
        // Default bits here: 4 is modifier, 8 title, 0x10 isLoading. sheetState, games,
        // onItemClick and onDismiss must always be supplied.
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            $dirty |= ParamFlags.objectSlot2(composer, modifier);
        }
        int titleDefault = $default & 8;
        if (titleDefault != 0) {
            $dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty |= ParamFlags.objectSlot3(composer, title);
        }
        int loadingDefault = $default & 0x10;
        if (loadingDefault != 0) {
            $dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty |= ChangeFlags.flagSlot4(composer, isLoading);
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= ParamFlags.lambdaSlot5(composer, onItemClick);
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= ParamFlags.lambdaSlot6(composer, onDismiss);
        }
        if (ComposeChecks.shouldExecute(composer, $dirty, ParamFlags.shouldRecompose($dirty))) {
            if (modifierDefault != 0) {
                modifier1 = UiModifier.EMPTY;
            }
            // stringOrDefault supplies the default title when bit 8 of $default is set.
            title1 = ComposeSupport.stringOrDefault(title, titleDefault);
            isLoading = ComposeSupport.boolOrDefault(loadingDefault, isLoading);
            if (Tracing.isEnabled()) {
                Tracing.begin(-250298767);
            }
            // The final argument repacks parts of $dirty into the flag layout modalSheet takes:
            // bits at 0x380 kept as is, bits shifted right by 9 and masked to 0x1c00, plus a
            // FlagMath.combine term.
            BottomSheets.modalSheet(composer, modifier1, sheetState, "game_picker", onDismiss,
                    ComposableLambdas.remember(composer,
                            new ActionDialogRenderer(onDismiss, sheetState, games, onItemClick, title1, sameState,
                                    isLoading),
                            -2003963350),
                    FlagMath.combine($dirty, 70) | $dirty & 0x380 | $dirty >> 9 & 0x1c00);
            if (Tracing.isEnabled()) {
                Tracing.end(-73448726);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Captures the resolved modifier and title so a restart replays this call unchanged.
            endRestartGroup.updateBlock = new SheetActionBinder(games, onItemClick, sheetState, onDismiss, modifier1,
                    title1, $changed, $default, 2, isLoading);
        }
    }

    /**
     * Circular thumbnail: an avatar-sized box filled with sheetBackgroundColor, holding a network
     * image clipped to the full shape, with gameName passed alongside the URL.
     */
    public static final void GameThumbnail(UiComposer composer, ImageUrl thumbnailUrl, String gameName, int $changed) {
        composer.startRestartGroup(176367490);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | InstanceFlags.objectSlot0(composer, thumbnailUrl);
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= InstanceFlags.objectSlot1(composer, gameName);
        }
        // Mask 0x13 keeps bits 0, 1 and 4. The body is skipped only when the result is 18 (0x12):
        // bit 0 clear and both argument slot bits set.
        if (ComposeChecks.shouldExecute(composer, $dirty, ComposeChecks.notEqual($dirty & 0x13, 18))) {
            if (Tracing.isEnabled()) {
                Tracing.begin(-1527275124);
            }
            EmptyModifier empty = UiModifier.EMPTY;
            UiModifier sized = Sizing.avatarSize(empty);
            long background = sheetBackgroundColor;
            UiShape full = TdsShape.full;
            UiModifier boxModifier = Backgrounds.background(sized, full, background);
            LayoutPolicy boxPolicy = ComposeSupport.boxPolicy(false);
            int keyHash = ComposeNodes.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.localMap(composerImpl);
            UiModifier materialized = Modifiers.materialize(composer, boxModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ApplierErrors.createAndThrow();
            }
            NodeCreation.startNode(composer, composerImpl, constructor);
            NodeUpdater.setAll(composer, boxPolicy, localMap, materialized, keyHash);
            // $dirty & 0x7e forwards both argument slots (bits 1-6) to the image call.
            NetworkImages.image(composer, Clips.clip(Sizing.fillMaxSize(empty), full), thumbnailUrl, gameName,
                    $dirty & 0x7e);
            if (Tracing.endNodeAndCheck(composerImpl)) {
                Tracing.end(-1024580587);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The update block keeps thumbnailUrl, gameName and the original $changed so a restart
            // redraws the same image.
            endRestartGroup.updateBlock = new LabelUpdate(thumbnailUrl, gameName, $changed, 6);
        }
    }

    /**
     * Full-width title text for a game name, in the primary text color, with side padding
     * paddingLarge.
     */
    public static final void GameTitle(UiComposer composer, String gameName, int $changed) {
        composer.startRestartGroup(1115101522);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | InstanceFlags.objectSlot0(composer, gameName);
        } else {
            $dirty = $changed;
        }
        if (ComposeChecks.shouldExecute(composer, $dirty, ChangeFlags.needsUpdate($dirty))) {
            if (Tracing.isEnabled()) {
                Tracing.begin(486228309);
            }
            TextStyleSpec style = TextStyleSpec.withColor(ComposeSupport.bodyStyle(composer), textColorPrimary);
            long color = ComposeSupport.textColor(composer);
            // The vertical padding comes from TdsSpacing.space4 and space2. $dirty & 0xe forwards
            // only gameName's slot (bits 1-3).
            Texts.titleText(composer,
                    Paddings.each(Paddings.sides(Sizing.FILL_MAX_WIDTH, paddingLarge), 0.0F, TdsSpacing.space4, 0.0F,
                            TdsSpacing.space2),
                    style, gameName, $dirty & 0xe, color);
            if (Tracing.isEnabled()) {
                Tracing.end(-485487825);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block is attached through ItemSelectionDialog.attach with gameName and
            // the original $changed.
            ItemSelectionDialog.attach(endRestartGroup, gameName, $changed, 5);
        }
    }
}
