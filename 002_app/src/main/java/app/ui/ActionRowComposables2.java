/*
 * Draws a padded, full-width horizontal row in Compose. The row holds a title with an optional
 * info icon, an optional subtitle, an optional detail text that can be tapped and an optional
 * chevron, and an optional annotated title is drawn after the row inside an outer node.
 * drawActionRow does all the work, and the other four methods pass fixed null, zero or false
 * arguments plus a defaultBits mask that says which parameters take defaults. drawActionRow first
 * folds per-parameter change flags into two bit words and skips the body when nothing changed.
 * Otherwise it resolves defaults, emits the nested layout nodes and registers an ActionRowBlock so
 * the row can be run again by itself.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActionRowComposables2 {
    /**
     * defaultBits has one bit per optional parameter, starting at bit 1: modifier 2,
     * annotatedTitle 4, onDetailsClick 8, subtitle 0x10, detailText 0x20, onArrowClick 0x40,
     * showChevron 0x80, contentDescription 0x100, iconSize 0x200, endPadding 0x400 and
     * boldTitleTextStyle 0x800. changed packs a 3-bit slot per parameter, with title's slot just
     * above bit 0. changed1 holds two more slots, for endPadding and the title style. Bit 0 of
     * changed is tested on its own at the defaults step.
     */
    public static final void drawActionRow(
            Composer composer,
            Modifier3 modifier,
            AnnotatedText annotatedTitle,
            TextStyle5 boldTitleTextStyle,
            String title,
            String subtitle,
            String detailText,
            String contentDescription,
            Function0 onDetailsClick,
            Function0 onArrowClick,
            float iconSize,
            float endPadding,
            int changed,
            int changed1,
            int defaultBits,
            boolean showChevron) {
        // The actual* copies start as the arguments and are overwritten with defaults later; they,
        // not the raw parameters, are what the body draws and what the restart block captures.
        Modifier3 actualModifier = modifier;
        AnnotatedText actualAnnotatedTitle = annotatedTitle;
        TextStyle5 actualTitleStyle = boldTitleTextStyle;
        String actualSubtitle = subtitle;
        String actualDetailText = detailText;
        String actualContentDescription = contentDescription;
        Function0 actualOnDetailsClick = onDetailsClick;
        Function0 actualOnArrowClick = onArrowClick;
        // title is checked before any group is opened; every other reference parameter is allowed
        // to be null and is null-tested further down.
        NullChecks.checkParameter(title, 0);
        // This restart group is closed by endRestartGroup at the end, on both the drawing path and
        // the skipping path.
        composer.startRestartGroup(2078528729);
        int bits;
        // A slot whose bits are already set in changed is taken as is, and the composer compares
        // the new value only when they are zero, so title's slot (mask 6) is filled either way.
        if ((changed & 6) == 0) {
            bits = HashUtils3.changedBitsSlot0(composer, title) | changed;
        } else {
            bits = changed;
        }
        int modifierDefault = defaultBits & 2;
        // A defaulted parameter gets both bits of its slot set, 0x30 for modifier, which includes
        // the lower bit the skip test below looks for.
        if (modifierDefault != 0) {
            bits |= 0x30;
        } else if ((changed & 0x30) == 0) {
            bits |= HashUtils3.changedBitsSlot1(composer, modifier);
        }
        int annotatedTitleDefault = defaultBits & 4;
        if (annotatedTitleDefault != 0) {
            bits |= 0x180;
        } else if ((changed & 0x180) == 0) {
            bits |= ComposeChangeBits.changedBitsSlot2(composer, annotatedTitle);
        }
        int onDetailsClickDefault = defaultBits & 8;
        if (onDetailsClickDefault != 0) {
            bits |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            bits |= ComposeChangeBits.changedBitsSlot3(composer, onDetailsClick);
        }
        int subtitleDefault = defaultBits & 0x10;
        if (subtitleDefault != 0) {
            bits |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            bits |= ComposeChangeBits.changedBitsSlot4(composer, subtitle);
        }
        int detailTextDefault = defaultBits & 0x20;
        // Same scheme with the test inverted: a supplied detailText is compared only if its slot
        // 0x30000 is empty in changed, while a defaulted one simply gets 0x30000.
        if (detailTextDefault == 0) {
            if ((changed & 0x30000) == 0) {
                bits |= ComposeChangeBits.changedBitsSlot5(composer, detailText);
            }
        } else {
            bits |= 0x30000;
        }
        int onArrowClickDefault = defaultBits & 0x40;
        if (onArrowClickDefault == 0) {
            if ((changed & 0x180000) == 0) {
                bits |= ComposeChangeBits.changedBitsSlot6(composer, onArrowClick);
            }
        } else {
            bits |= 0x180000;
        }
        int showChevronDefault = defaultBits & 0x80;
        if (showChevronDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                bits |= ComposerFlags.changedBitsSlot7(composer, showChevron);
            }
        } else {
            bits |= 0xc00000;
        }
        int contentDescriptionDefault = defaultBits & 0x100;
        if (contentDescriptionDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                bits |= ComposeChangeBits.changedBitsSlot8(composer, contentDescription);
            }
        } else {
            bits |= 0x6000000;
        }
        // iconSize is handled inline: an empty slot 0x30000000 becomes 0x20000000 when the float
        // changed, or 0x10000000 when it did not or was defaulted, so only a real change leaves
        // the slot's lower bit clear.
        if ((changed & 0x30000000) == 0) {
            int iconSizeBits;
            if ((defaultBits & 0x200) == 0) {
                iconSizeBits = composer.changed(iconSize) ? 536870912 : 268435456;
            } else {
                iconSizeBits = 268435456;
            }
            bits |= iconSizeBits;
        }
        // The last two slots go into a second word, bits1, because iconSize used the top of the
        // first; endPadding takes mask 6 and the title style 0x30.
        int endPaddingDefault = defaultBits & 0x400;
        int bits1;
        if (endPaddingDefault != 0) {
            bits1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            bits1 = changed1 | ComposerFlags.changedBitsSlot0(composer, endPadding);
        } else {
            bits1 = changed1;
        }
        int titleStyleDefault = defaultBits & 0x800;
        if (titleStyleDefault != 0) {
            bits1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            bits1 |= HashUtils3.changedBitsSlot1(composer, boldTitleTextStyle);
        }
        // The mask 0x12492493 keeps bit 0 and the lower bit of every slot, and skipping needs the
        // result to equal 0x12492492, with bit 0 clear and every lower bit set; bits1 & 0x13 must
        // equal 0x12 in the same way. For example, a changed iconSize adds 0x20000000, lacks
        // 0x10000000 and makes shouldRecompose true.
        boolean shouldRecompose = (bits & 0x12492493) != 306783378 || (bits1 & 0x13) != 18;
        if (CollectionUtils4.shouldExecute(composer, bits, shouldRecompose)) {
            // Defaults are resolved inside their own group, which can be skipped on a later pass
            // while the defaults stay valid.
            composer.startDefaults();
            // When bit 0 of changed is set and the composer reports the defaults still valid, the
            // defaults group is skipped and the passed values are kept as they are.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // On both paths, a defaulted iconSize has its slot bits 28 to 30 cleared with
                // 0x8fffffff.
                if ((defaultBits & 0x200) != 0) {
                    bits &= 0x8fffffff;
                }
            } else {
                // Otherwise each defaulted parameter takes its fallback. modifier becomes
                // Modifier3.Companion, iconSize becomes 8.0, and the annotated title, both click
                // handlers, the detail text and the title style become null. subtitle,
                // showChevron, contentDescription and endPadding go through helpers that receive
                // their own default bit.
                if (modifierDefault != 0) {
                    actualModifier = Modifier3.Companion;
                }
                if (annotatedTitleDefault != 0) {
                    actualAnnotatedTitle = null;
                }
                if (onDetailsClickDefault != 0) {
                    actualOnDetailsClick = null;
                }
                actualSubtitle = ImageUrlFactory.selectStringOrDefault(subtitle, subtitleDefault);
                if (detailTextDefault != 0) {
                    actualDetailText = null;
                }
                if (onArrowClickDefault != 0) {
                    actualOnArrowClick = null;
                }
                showChevron = ImageUrlFactory.selectBoolOrDefault(showChevronDefault, showChevron);
                actualContentDescription = ImageUrlFactory.selectStringOrDefault(contentDescription, contentDescriptionDefault);
                if ((defaultBits & 0x200) != 0) {
                    // Worked case: actionRowTitle passes defaultBits 4094, which includes 0x200,
                    // so iconSize becomes 8.0 although 0.0 was passed.
                    iconSize = 8.0F;
                    bits &= 0x8fffffff;
                }
                endPadding = ComposeModifiers.floatOrZero(endPadding, endPaddingDefault);
                if (titleStyleDefault != 0) {
                    actualTitleStyle = null;
                }
            }
            if (ComposeUtils.traceInProgress(composer)) {
                ComposerTracing.traceStart(1150296373);
            }
            String contentDesc;
            ComposerImpl composerImpl;
            // Without an explicit content description, one is built from a string resource and the
            // title inside a replaceable group; the else branch opens an empty group under another
            // key so both branches leave the same group shape.
            if (actualContentDescription == null) {
                composer.startReplaceableGroup(306333035);
                contentDesc = ComposeUtils.stringResource(composer, title, 2131963710);
                composerImpl = ImageUrlFactory.endReplaceableGroup(composer, false);
            } else {
                composerImpl = ComposerHelpers.emptyGroup(composer, 306331919, false);
                contentDesc = actualContentDescription;
            }
            // The outer node: its measure policy, a key taken from the local density and the
            // composition locals are remembered, actualModifier is resolved, and the node is
            // created with EmptyLambda's constructor.
            PaddingFactory lp = ComposeUtils.rememberRowMeasurePolicy(composer, 0);
            int key = ImageUrlFactory.toIntValue(CompositionLocals2.getLocalDensityValue(composer));
            PersistentFeedMap lv = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 resolvedModifier = ModifierChain.resolveModifier(composer, actualModifier);
            Function0 nodeConstructor = EmptyLambda.NODE_CONSTRUCTOR;
            // Emitting a node needs an applier; without one the code reports it and throws instead
            // of building a partial tree.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setCompose(composer, composerImpl, nodeConstructor);
            NodeSetter measureSetter = EmptyLambda.SET_MEASURE_POLICY;
            NodeSetter measure = ImageUrlFactory.rememberMeasureBlock(composer, lp, measureSetter);
            NodeSetter measureSetLv = ComposeChangeBits.rememberNullableMapping(composer, lv, measure, key);
            Function1 modifierBlock = EmptyLambda.MODIFIER_BLOCK;
            NodeSetter setResolved = ComposerHelpers.rememberMeasureLambda(composer, resolvedModifier, modifierBlock);
            ModifierCompanion companion = Modifier3.Companion;
            // The next node is a full-width row padded with 16, 24, 16 and 8, arranged from the
            // start and centered vertically.
            Modifier3 paddedModifier = PaddingModifiers.paddingOf(SizeModifiers.FILL_MAX_WIDTH, 16.0F, 24.0F, 16.0F, 8.0F);
            ColorScheme7 arrangement = Arrangements.START;
            AlignmentKey verticalAlignment = AlignmentConstants.CENTER_VERTICALLY;
            PaddingFactory lp2 = BoxLayout2.rowMeasurePolicy(arrangement, composer, verticalAlignment);
            int key2 = ComposerHelpers.getCurrentKey(composer);
            PersistentFeedMap lv2 = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 resolvedModifier2 = ModifierChain.resolveModifier(composer, paddedModifier);
            ComposerSetter.setCompose(composer, composerImpl, nodeConstructor);
            NodeUpdater.setNode(composer, lp2, measureSetter);
            NodeUpdater.setNode(composer, lv2, measure);
            ComposerHelpers.updateMeasure(composer, modifierBlock, measureSetLv, key2);
            // The row's scope supplies the fill modifier for a nested node that holds the title
            // and the optional info icon, placed ahead of the subtitle, detail text and chevron.
            Alpha scopeInstance = ImageUrlFactory.createWeightScope(composer, resolvedModifier2, setResolved);
            Modifier3 fillMaxWidth = scopeInstance.fill(companion);
            PaddingFactory lp3 = ComposeUtils.rememberMeasurePolicyB(composer, verticalAlignment);
            int key3 = ComposerHelpers.getCurrentKey(composer);
            PersistentFeedMap lv3 = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 resolvedModifier3 = ModifierChain.resolveModifier(composer, fillMaxWidth);
            ComposerSetter.setCompose(composer, composerImpl, nodeConstructor);
            NodeUpdater.setNode(composer, lp3, measureSetter);
            NodeUpdater.setNode(composer, lv3, measure);
            ComposerHelpers.updateMeasure(composer, modifierBlock, measureSetLv, key3);
            NodeUpdater.setNode(composer, resolvedModifier3, setResolved);
            // The title is aligned through the same row scope.
            Modifier3 alignedModifier = scopeInstance.align(companion);
            TextStyle5 titleStyle;
            // A null title style falls back to the style from getTextStyleHolder; both branches
            // close their group at once, so the choice of style does not wrap the text call.
            if (actualTitleStyle == null) {
                titleStyle = ComposeUtils.getTextStyleHolder(composer, -1294112118).textStyle;
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-1294113141);
                ComposerImpl.endGroup(composerImpl, false);
                titleStyle = actualTitleStyle;
            }
            // bits & 0xe hands title's own slot to drawText so the text knows whether title
            // changed.
            TextComposable2.drawText(composer, alignedModifier, titleStyle, title, bits & 0xe, ImageUrlFactory.getDefaultColor(composer));
            // The info icon is drawn only when there is an onDetailsClick handler: it is padded by
            // iconSize, sized 16, clickable with that handler and labelled with contentDesc.
            if (actualOnDetailsClick != null) {
                composer.startReplaceableGroup(-1462635886);
                ImageUrlFactory.applyIconPadding(composer, companion, iconSize);
                Painter3 detailsIcon = PainterResources.painterResourceWithOptions(composer, R.drawable.instagram_info_pano_outline_24, 0, false);
                ButtonHelper.renderIcon(
                        composer,
                        SizeModifiers.size(ClickModifiers.clickable(companion, actualOnDetailsClick), 16.0F),
                        detailsIcon,
                        contentDesc,
                        ImageUrlFactory.getDefaultColor(composer));
            } else {
                composer.startReplaceableGroup(-1462031417);
            }
            // The first endGroup closes whichever icon branch ran; the second, with true, closes
            // the node that holds the title.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            // The subtitle is drawn when present; bits >> 12 & 0xe shifts its slot 0x6000 down to
            // the position the callee reads.
            if (actualSubtitle != null) {
                TextStyle5 subtitleStyle = ComposeUtils.getTextStyleHolder(composer, 1392986947).textStyle;
                TextComposable2.drawSubtitle(composer, subtitleStyle, actualSubtitle, bits >> 12 & 0xe, ImageUrlFactory.getDefaultColor(composer));
            } else {
                composer.startReplaceableGroup(1393148643);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // The detail text is padded by endPadding, drawn in the secondary color and made
            // clickable only when onArrowClick is set, so an onArrowClick without detailText has
            // nothing to attach to; its slot 0x30000 is shifted down by 15.
            if (actualDetailText != null) {
                composer.startReplaceableGroup(1393195825);
                ImageUrlFactory.applyIconPadding(composer, companion, endPadding);
                TextStyle5 detailTextStyle = ImageUrlFactory.getTextStyle(composer);
                long detailTextColor = TextColors.secondaryColor(composer);
                TextComposable2.drawText(
                        composer,
                        actualOnArrowClick != null ? ClickModifiers.clickable(companion, actualOnArrowClick) : companion,
                        detailTextStyle,
                        actualDetailText,
                        bits >> 15 & 0xe,
                        detailTextColor);
            } else {
                composer.startReplaceableGroup(1393766659);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // The chevron is a plain icon of size 16 with no click handler of its own.
            if (showChevron) {
                composer.startReplaceableGroup(1393798558);
                Painter3 chevronRightIcon = PainterResources.painterResourceWithOptions(composer, R.drawable.instagram_chevron_right_pano_outline_24, 0, false);
                ButtonHelper.renderIconSimple(composer, SizeModifiers.size(companion, 16.0F), chevronRightIcon, ImageUrlFactory.getDefaultColor(composer));
            } else {
                composer.startReplaceableGroup(1394018627);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // Closes the padded row node, so the annotated title that follows is placed in the
            // outer node.
            ComposerImpl.endGroup(composerImpl, true);
            // The annotated title gets padding of 16 on both sides, and its slot 0x180 is shifted
            // down by 6 for the callee.
            if (actualAnnotatedTitle != null) {
                TextStyle5 annotatedStyle = ComposerHelpers.bodyTextStyle(composer, -882654230);
                long annotatedColor = ImageUrlFactory.getDefaultLongB(composer);
                TextComposable2.drawAnnotated(
                        composer,
                        PaddingModifiers.paddingStartEnd(companion, 16.0F, 0.0F, 16.0F),
                        actualAnnotatedTitle,
                        annotatedStyle,
                        bits >> 6 & 0xe,
                        annotatedColor);
            } else {
                composer.startReplaceableGroup(-882412833);
            }
            if (ComposerHelpers.shouldUpdate(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-1526261392);
            }
        } else {
            // Skipping leaves what was drawn last time in place.
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // A non-null scope gets an ActionRowBlock with the resolved values and the original
        // changed, changed1 and defaultBits, so the row can be run again on its own.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionRowBlock(actualModifier, actualAnnotatedTitle, actualTitleStyle, title, actualSubtitle, actualDetailText, actualContentDescription, actualOnDetailsClick, actualOnArrowClick, iconSize, endPadding, changed, changed1, defaultBits, showChevron);
        }
    }

    /**
     * Passes modifier, annotatedTitle and onDetailsClick through and uses the caller's two ints as
     * changed and defaultBits; every other optional argument is null, zero or false.
     */
    public static final void actionRowWithModifier(Composer composer, Modifier3 modifier, AnnotatedText annotatedTitle, String title, Function0 onDetailsClick, int iconPaddingDp, int compactDensityFlag) {
        drawActionRow(
                composer,
                modifier,
                annotatedTitle,
                null,
                title,
                null,
                null,
                null,
                onDetailsClick,
                null,
                0.0f,
                0.0f,
                iconPaddingDp,
                0,
                compactDensityFlag,
                false);
    }

    /**
     * defaultBits 4082 (0xFF2) defaults every optional parameter except annotatedTitle (4) and
     * onDetailsClick (8), so the null modifier becomes Modifier3.Companion.
     */
    public static final void actionRowCompact(Composer composer, AnnotatedText annotatedTitle, String title, Function0 onDetailsClick, int iconPaddingDp) {
        drawActionRow(
                composer,
                null,
                annotatedTitle,
                null,
                title,
                null,
                null,
                null,
                onDetailsClick,
                null,
                0.0f,
                0.0f,
                iconPaddingDp,
                0,
                4082,
                false);
    }

    /**
     * 4094 (0xFFE) sets all eleven default bits, so title is the only value the caller supplies.
     */
    public static final void actionRowTitle(Composer composer, String title) {
        drawActionRow(composer, null, null, null, title, null, null, null, null, null, 0.0f, 0.0f, 0, 0, 4094, false);
    }

    /**
     * 4086 (0xFF6) is 4094 without bit 8, so onDetailsClick is kept as given, and the info icon is
     * drawn when it is non-null.
     */
    public static final void actionRowWithAction(Composer composer, String title, Function0 onDetailsClick) {
        drawActionRow(composer, null, null, null, title, null, null, null, onDetailsClick, null, 0.0f, 0.0f, 0, 0, 4086, false);
    }

    /**
     * Same as actionRowWithAction except that iconPaddingDp becomes the changed word.
     */
    public static final void actionRowWithActionIndexed(Composer composer, String title, Function0 onDetailsClick, int iconPaddingDp) {
        drawActionRow(composer, null, null, null, title, null, null, null, onDetailsClick, null, 0.0f, 0.0f, iconPaddingDp, 0, 4086, false);
    }
}
