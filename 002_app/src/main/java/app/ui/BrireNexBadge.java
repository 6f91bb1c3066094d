/*
 * Builds a cross-app badge and a modal bottom sheet. renderAppBadge turns
 * BrireNexInfo.primaryText, an app key, into an AppBadgeModel of icon resource and label, then
 * lays out a padded row: a box with an avatar from extraText and the app icon aligned on it, and a
 * weighted column with a text line and the label. showBrireNexSheet fills defaults for its
 * optional arguments and hands state, onDismiss, the analytics module name and a content lambda
 * carrying the sheet spec, title and both actions to BottomSheets.modalSheet.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Cross-app badge and the cross-app bottom sheet.
 */
public abstract class BrireNexBadge {

    /**
     * Renders the avatar with its source-app icon, followed by the name and the app label.
     */
    public static final void renderAppBadge(Composer composer, Modifier modifier, BrireNexInfo brireNexInfo,
            int $changed, int $default) {
        // The restart block at the end passes the caller's original $changed and $default, so a
        // restart repeats the same defaulting. Each three-bit slot of $changed belongs to one
        // parameter in order: 0x6 is brireNexInfo and 0x30 is modifier. Bit 0 lies outside every
        // slot.
        Modifier badgeModifier = modifier;
        composer.startRestartGroup(-593751724);
        int $dirty$iv;
        if (($changed & 6) == 0) {
            $dirty$iv = $changed | HashUtils3.changedFlagsFirst(composer, brireNexInfo);
        } else {
            $dirty$iv = $changed;
        }
        // The value 2 in $default marks modifier as defaulted; its slot is filled with 0x30 so it
        // is never compared, and badgeModifier becomes Modifier.Companion only inside the body.
        int defaultModifier = $default & 2;
        if (defaultModifier != 0) {
            $dirty$iv |= 0x30;
        } else if (($changed & 0x30) == 0) {
            $dirty$iv |= HashUtils3.changedFlagsSecond(composer, modifier);
        }
        // With two slots the mask 0x13 keeps bit 0 and each slot's middle bit, and 18 is 0x12: a
        // dirty value of 0x12 matches, while 0x14 masks to 0x10 and does not.
        if (ComposeSkipping.shouldExecute(composer, $dirty$iv, ComposeSkipping.differs($dirty$iv & 0x13, 18))) {
            if (defaultModifier != 0) {
                badgeModifier = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginSection(-854654141);
            }
            // uppercase holds primaryText unchanged; nothing here converts its case, so a key
            // matches only if it already equals a literal exactly. It also drives the two literal
            // checks further down.
            String uppercase = brireNexInfo.primaryText;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginSection(-629462958);
            }
            ComposerImpl startRestartGroup$iv2;
            AppBadgeModel appModel;
            // The labels route each case: break fixedLabel builds the model from a literal label,
            // a plain break leaves the switch to read a string resource, break unmatched sets
            // appModel to null, and break resolved skips what follows. Every path also assigns
            // startRestartGroup$iv2, which the node building below needs.
            resolved: {
                unmatched: {
                    if (uppercase != null) {
                        int iconResId;
                        String label;
                        fixedLabel: {
                            int resourceIconId;
                            int labelResId;
                            // Each case confirms with equals after the hashCode match, so another
                            // string with the same hash falls to break unmatched; a null key never
                            // reaches the switch and ends up unmatched too.
                            switch (uppercase.hashCode()) {
                                case -1577559662:
                                    if (uppercase.equals("WHATSAPP")) {
                                        // The three fixed-label cases get the composer straight
                                        // from emptyReplaceGroup, while the two resource cases
                                        // open a group and obtain it from endReplaceGroup only
                                        // after the string read.
                                        startRestartGroup$iv2 = ComposerHelpers.emptyReplaceGroup(composer, -589465331, false);
                                        iconResId = R.drawable.instagram_app_whatsapp_filled_12;
                                        label = StringLookup4.lookupString(139);
                                        break fixedLabel;
                                    }
                                    break unmatched;
                                case -1479469166:
                                    if (uppercase.equals("INSTAGRAM")) {
                                        composer.startReplaceGroup(-589485799);
                                        resourceIconId = R.drawable.icon_app_instagram;
                                        labelResId = 2131954548;
                                        break;
                                    }
                                    break unmatched;
                                case -619954295:
                                    if (uppercase.equals(StringLookup.lookupString(1814))) {
                                        startRestartGroup$iv2 = ComposerHelpers.emptyReplaceGroup(composer, -589471151, false);
                                        iconResId = R.drawable.instagram_app_threads_pano_outline_16;
                                        label = "Threads";
                                        break fixedLabel;
                                    }
                                    break unmatched;
                                case 69888:
                                    if (uppercase.equals("FRL")) {
                                        startRestartGroup$iv2 = ComposerHelpers.emptyReplaceGroup(composer, -589459790, false);
                                        iconResId = R.drawable.instagram_app_horizon_filled_16;
                                        label = "Horizon Worlds";
                                        break fixedLabel;
                                    }
                                    break unmatched;
                                case 1279756998:
                                    if (uppercase.equals("FACEBOOK")) {
                                        composer.startReplaceGroup(-589478679);
                                        resourceIconId = R.drawable.instagram_facebook_circle_filled_24;
                                        labelResId = 2131953963;
                                        break;
                                    }
                                    break unmatched;
                                default:
                                    break unmatched;
                            }
                            // Instagram and Facebook labels come from string resources
                            String resolvedLabel = StringResources3.stringResource(composer, labelResId);
                            Preconditions.checkNotNullValue(resolvedLabel);
                            appModel = new AppBadgeModel();
                            appModel.iconRes = resourceIconId;
                            appModel.label = resolvedLabel;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            startRestartGroup$iv2 = ImageUrlFactory.endReplaceGroup(composer, false);
                            break resolved;
                        }
                        appModel = new AppBadgeModel();
                        appModel.iconRes = iconResId;
                        appModel.label = label;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        break resolved;
                    }
                }
                // Reached for a null or unknown key: the model stays null, so the corner icon is
                // skipped and the label line below falls back to an empty string.
                startRestartGroup$iv2 = ComposerHelpers.emptyReplaceGroup(composer, -1093233800, false);
                appModel = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endSection(-587239166);
            }

            float space4 = TdsSpacing.space4;
            // space4 padding on every side of the caller's modifier; the same value later spaces
            // the avatar box from the column.
            Modifier paddedModifier = PaddingModifiers.paddingAll(badgeModifier, space4);
            MeasurePolicy measurePolicy$iv = ComposeUtils.rowMeasurePolicy(composer, 0);
            int hashCode2$iv = ImageUrlFactory.hashOf(ComposeNodeHelper.compositeKey(composer));
            PersistentFeedMap currentCompositeKeyHash$iv = ComposerImpl.currentLocalMap(startRestartGroup$iv2);
            Modifier composedModifier$iv = ModifierChain.materialize(composer, paddedModifier);
            Function0 container$iv = EmptyLambda.Constructor;
            if (startRestartGroup$iv2.applier$delegate == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, startRestartGroup$iv2, container$iv);
            // These setters are created once for the outer row and reused for the box and column
            // nodes below, each with its own measure policy, local map and hash.
            SuspendFunction2 block3$iv = EmptyLambda.SetMeasurePolicy;
            SuspendFunction2 setCompose$iv$iv = ImageUrlFactory.setMeasurePolicy(composer, measurePolicy$iv, block3$iv);
            SuspendFunction2 setHashCode$iv$iv = ComposeChangeBits.rememberNullableMapping(composer,
                    currentCompositeKeyHash$iv, setCompose$iv$iv, hashCode2$iv);
            Function1 setModifier$iv$iv = EmptyLambda.KeyHashSetter;
            SuspendFunction2 composer$iv$iv$iv = ComposerHelpers.updateModifier(composer, composedModifier$iv,
                    setModifier$iv$iv);

            // Avatar box with the source-app icon in its corner
            RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
            ModifierCompanion companion = Modifier.Companion;
            Modifier modifier$iv$iv$iv$iv = PaddingModifiers.padding(companion, 0.0F, 0.0F, space4, 0.0F);
            MeasurePolicy measurePolicy$iv$iv = ImageUrlFactory.boxMeasurePolicy(false);
            int hashCode$iv$iv = ComposerHelpers.compositeKeyHash(composer);
            PersistentFeedMap currentCompositeKeyHash$iv$iv = ComposerImpl.currentLocalMap(startRestartGroup$iv2);
            Modifier composedModifier$iv$iv = ModifierChain.materialize(composer, modifier$iv$iv$iv$iv);
            ComposerSetter.createNode(composer, startRestartGroup$iv2, container$iv);
            NodeUpdater3.set(composer, measurePolicy$iv$iv, block3$iv);
            NodeUpdater3.set(composer, currentCompositeKeyHash$iv$iv, setCompose$iv$iv);
            ComposerHelpers.setCompositeKeyHash(composer, setModifier$iv$iv, setHashCode$iv$iv, hashCode$iv$iv);
            BoxLayoutScope boxScope = IteratorUtils.setModifierBox(composer, composedModifier$iv$iv, composer$iv$iv$iv);
            SimpleImageUrl url = ImageUrlFactory.imageUrl(brireNexInfo.extraText);
            AsyncImageLoader.avatar(composer, ComposerHelpers.sized(companion, TdsSpacing.space11), url);
            // model returns its argument unchanged, so this reads as appModel != null; the corner
            // icon needs a built model.
            if (model(appModel) != null) {
                composer.startReplaceGroup(561512912);
                // The key tested here draws its icon through iconWithTint with the theme brand
                // color; every other matched key uses ImageComposables.image with no tint. Both
                // get a space3_5 square with an xSmall-shape background in the surface color,
                // aligned through the box scope.
                if ("FACEBOOK".equals(uppercase)) {
                    composer.startReplaceGroup(561548934);
                    Painter3 icon = PainterResources.painterResource(composer, appModel.iconRes);
                    Modifier iconModifier = SizeModifiers.size(companion, TdsSpacing.space3_5);
                    long background = ImageUrlFactory.surfaceColor(composer);
                    ButtonHelper.iconWithTint(composer,
                            BoxAlign.align(boxScope, BackgroundModifiers.background(iconModifier, TdsShape.xSmall, background)),
                            icon, ThemeColors.current(composer).brandColor);
                } else {
                    composer.startReplaceGroup(561997008);
                    Painter3 icon = PainterResources.painterResource(composer, appModel.iconRes);
                    Modifier iconModifier = SizeModifiers.size(companion, TdsSpacing.space3_5);
                    long background = ImageUrlFactory.surfaceColor(composer);
                    ImageComposables.image(composer,
                            BoxAlign.align(boxScope, BackgroundModifiers.background(iconModifier, TdsShape.xSmall, background)),
                            icon);
                }
                ComposerImpl.closeGroup(startRestartGroup$iv2, false);
            } else {
                composer.startReplaceGroup(562423940);
            }
            int boxEnded = ComposerHelpers.endBoxNode(startRestartGroup$iv2, false) ? 1 : 0;

            // Text column: name and app label
            Modifier weightedModifier = rowScope.weight(companion);
            // The column is weighted, taking the row width the avatar box leaves, and centered
            // vertically.
            Modifier columnModifier = rowScope.align(AlignmentConstants.CenterVertically, weightedModifier);
            MeasurePolicy columnMeasurePolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int columnHashCode = ComposerHelpers.compositeKeyHash(composer);
            PersistentFeedMap columnKeyHash = ComposerImpl.currentLocalMap(startRestartGroup$iv2);
            Modifier composedColumnModifier = ModifierChain.materialize(composer, columnModifier);
            ComposerSetter.createNode(composer, startRestartGroup$iv2, container$iv);
            NodeUpdater3.set(composer, columnMeasurePolicy, block3$iv);
            NodeUpdater3.set(composer, columnKeyHash, setCompose$iv$iv);
            ComposerHelpers.setCompositeKeyHash(composer, setModifier$iv$iv, setHashCode$iv$iv, columnHashCode);
            NodeUpdater3.set(composer, composedColumnModifier, composer$iv$iv$iv);

            String text$iv$iv$iv = brireNexInfo.secondaryText;
            // secondaryText gives way to tertiaryText, or to an empty string when that is null
            // too, whenever it is null or the key equals the literal tested here. For example,
            // secondaryText with another key is shown as is, while that key shows tertiaryText
            // even when secondaryText exists.
            if (text$iv$iv$iv == null || "INSTAGRAM".equals(uppercase)) {
                if (brireNexInfo.tertiaryText != null) {
                    text$iv$iv$iv = brireNexInfo.tertiaryText;
                } else {
                    text$iv$iv$iv = "";
                }
            }

            long sp15$iv$iv$iv = TextUnitKt.getSp15();
            long sp21$iv2$iv = TextUnitKt.getSp21();
            FontFamily titleStyleDefault = FontFamily.titleStyleDefault;
            TextStyle5 titleTextStyle = ImageUrlFactory.titleStyle(composer);
            // First line in the title style, with space1 of bottom padding above the label line.
            TextComposable.styledText(composer, PaddingModifiers.padding(companion, 0.0F, 0.0F, 0.0F, TdsSpacing.space1),
                    titleTextStyle, titleStyleDefault, text$iv$iv$iv, boxEnded, 199680, 54, 46036, 0L, sp15$iv$iv$iv,
                    sp21$iv2$iv);

            String nameTitle;
            // The label line is empty when no model was built or its label is null.
            if (appModel == null || (nameTitle = appModel.label) == null) {
                nameTitle = "";
            }
            long subtitleSp15 = TextUnitKt.getSp15();
            long subtitleSp21 = TextUnitKt.getSp21();
            TextComposable.plainText(composer, ImageUrlFactory.subtitleStyle(composer), nameTitle, subtitleSp15,
                    subtitleSp21);

            if (ComposerHelpers.endNodeTracing(startRestartGroup$iv2, boxEnded != 0)) {
                ComposerTracing.endSection(-1262131542);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup$iv = composer.endRestartGroup();
        if (endRestartGroup$iv != null) {
            // The restart block gets badgeModifier, already Modifier.Companion if defaulted,
            // together with the original $changed and $default.
            endRestartGroup$iv.block = IteratorUtils.restartBlock(brireNexInfo, badgeModifier, $changed, $default, 48);
        }
    }

    private static AppBadgeModel model(AppBadgeModel appModel) {
        return appModel;
    }

    /**
     * Shows the cross-app modal bottom sheet.
     */
    public static final void showBrireNexSheet(Composer composer, Modifier modifier, ModalBottomSheetState state,
            String title, Function0 onDismiss, Function0 onPrimaryAction, Function0 onSecondaryAction,
            SheetSpec sheetSpec, int $changed, int $default) {
        // Working copies of the optional arguments: the originals feed the change checks below,
        // while the copies receive defaults and go to the content lambda and the restart block.
        String sheetTitle = title;
        Modifier sheetModifier = modifier;
        Function0 primaryAction = onPrimaryAction;
        Function0 secondaryAction = onSecondaryAction;
        // state and onDismiss are checked before the restart group opens; the other arguments are
        // not checked here.
        Preconditions.checkNotNullValue(state);
        Preconditions.checkNotNull(onDismiss);
        composer.startRestartGroup(-110158696);
        int $dirty$iv;
        // Slots here do not follow signature order: 0x6 sheetSpec, 0x30 state, 0x180 onDismiss,
        // 0xc00 modifier, 0x6000 title, 0x30000 onPrimaryAction, 0x180000 onSecondaryAction.
        if (($changed & 6) == 0) {
            $dirty$iv = HashUtils3.changedFlagsFirst(composer, sheetSpec) | $changed;
        } else {
            $dirty$iv = $changed;
        }
        if (($changed & 0x30) == 0) {
            // state's slot comes from stateChanged, which also gets $changed, turned into bits by
            // flagBits.
            $dirty$iv |= ComposeSkipping.flagBits(ComposeChangeBits.stateChanged(composer, state, $changed) ? 1 : 0);
        }
        if (($changed & 0x180) == 0) {
            $dirty$iv |= HashUtils3.changedFlagsThird(composer, onDismiss);
        }
        // $default bits: 8 modifier, 0x10 title, 0x20 primary action, 0x40 secondary action. For
        // example, $default 0x30 ORs 0x6000 and 0x30000 into the dirty mask, then title becomes
        // null and the primary action comes from the remembered default.
        int defaultModifier = $default & 8;
        if (defaultModifier != 0) {
            $dirty$iv |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            $dirty$iv |= ComposeChangeBits.changedFlagsFourth(composer, modifier);
        }
        int defaultTitle = $default & 0x10;
        if (defaultTitle != 0) {
            $dirty$iv |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            $dirty$iv |= ComposeChangeBits.stringFlagsFifth(composer, title);
        }
        int defaultPrimaryAction = $default & 0x20;
        // 196608 is 0x30000, the full slot used when the action is defaulted; it is replaced by a
        // comparison only when the caller's slot is empty. 1572864 (0x180000) plays the same role
        // for the secondary action.
        int primaryFlags = 196608;
        if (defaultPrimaryAction == 0) {
            if ((0x30000 & $changed) == 0) {
                primaryFlags = ComposeChangeBits.changedFlagsSixth(composer, onPrimaryAction);
                $dirty$iv |= primaryFlags;
            }
        } else {
            $dirty$iv |= primaryFlags;
        }
        int defaultSecondaryAction = $default & 0x40;
        int secondaryFlags = 1572864;
        if (defaultSecondaryAction == 0) {
            if ((0x180000 & $changed) == 0) {
                secondaryFlags = ComposeChangeBits.changedFlagsSeventh(composer, onSecondaryAction);
                $dirty$iv |= secondaryFlags;
            }
        } else {
            $dirty$iv |= secondaryFlags;
        }
        if (ComposeSkipping.shouldExecute(composer, $dirty$iv, ComposeChangeBits.needsRecompose($dirty$iv))) {
            if (defaultModifier != 0) {
                sheetModifier = Modifier.Companion;
            }
            if (defaultTitle != 0) {
                sheetTitle = null;
            }
            // A defaulted action is built once while the slot holds the empty marker and reused
            // afterwards; the two defaults pass different arguments, 950 and 951, to
            // rememberDefaultAction.
            if (defaultPrimaryAction != 0) {
                Object rememberedValue = composer.rememberedValue();
                primaryAction = (Function0) (rememberedValue == EmptyMarker19.EMPTY
                        ? ComposeUtils.rememberDefaultAction(composer, 950) : rememberedValue);
            }
            if (defaultSecondaryAction != 0) {
                Object rememberedValue = composer.rememberedValue();
                secondaryAction = (Function0) (rememberedValue == EmptyMarker19.EMPTY
                        ? ComposeUtils.rememberDefaultAction(composer, 951) : rememberedValue);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginSection(-1164331302);
            }
            // This remembered value is resolved against the empty marker and handed to the content
            // lambda.
            Object remembered = ComposeHelpers.resolveRemembered(composer, composer.rememberedValue(), EmptyMarker19.EMPTY);
            // The module name comes from the ANALYTICS_MODULE composition local, cast to
            // AnalyticsModule. In the flag word, dirty & 0x70 | 0x40 keeps state's slot plus bit
            // 0x40, and dirty >> 3 & 0x380 moves modifier's 0xc00 slot down to 0x180.
            BottomSheets.modalSheet(composer, sheetModifier, state,
                    ((AnalyticsModule) ComposerHelpers.currentLocal(CompositionLocals.ANALYTICS_MODULE, composer)).getModuleName(),
                    onDismiss,
                    ComposableLambdas.composableLambda(composer,
                            new SheetContentLambda(state, secondaryAction, sheetSpec, primaryAction, remembered, sheetTitle, 7),
                            1181325180),
                    FlagMath.combine($dirty$iv & 0x70 | 0x40, $dirty$iv >> 3 & 0x380, $dirty$iv));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endSection(-1374487883);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block holds the defaulted copies with the original $changed and
            // $default, so a rerun sees the same default bits and takes the actions from the
            // remembered values again.
            endRestartGroup.block = new SheetRestartLambda(sheetModifier, state, sheetTitle, onDismiss, primaryAction,
                    secondaryAction, sheetSpec, $changed, $default, 6);
        }
    }
}
