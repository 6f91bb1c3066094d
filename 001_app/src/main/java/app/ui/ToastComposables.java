/*
 * Composes a toast as a row 56 tall, tagged "tds_toast", with the large shape, level2 elevation
 * and the banner background. The row holds an optional leading image or icon, then a weighted
 * column with the title and optional subtitle, then an optional trailing action. The action is
 * either a clickable text or a labelled clickable icon. Colours come from BannerTokens: primary
 * for title, icon and action, secondary for the subtitle. Change bits and defaults decide whether
 * the body runs, and the restart scope stores the resolved arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ToastComposables {
    /**
     * Slots in changed: title bits 1–3, modifier 4–6, subtitle 7–9, icon 10–12, action 13–15,
     * leading image 16–18. In defaults, bits 2, 4, 8, 16 and 32 mark modifier, subtitle, icon,
     * action and image as omitted; omitted values resolve to Modifier3.Companion or null.
     */
    public static final void showToast(Composer composer, Modifier3 modifier, OdinMarkerA action, StateProvider leadingImage, ToastIcon toastIcon, String title, String subtitle, int changed, int defaults) {
        Modifier3 modifier1 = modifier;
        OdinMarkerA action1 = action;
        StateProvider leadingImage1 = leadingImage;
        ToastIcon toastIcon1 = toastIcon;
        String subtitle1 = subtitle;
        composer.startGroup(353039738);
        int bitFlag;
        if ((changed & 6) == 0) {
            bitFlag = HashUtils3.changedString(composer, title) | changed;
        } else {
            bitFlag = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            bitFlag |= 48;
        } else if ((changed & 48) == 0) {
            bitFlag |= HashUtils3.changedRef(composer, modifier);
        }
        int defaultSubtitle = defaults & 4;
        if (defaultSubtitle != 0) {
            bitFlag |= 384;
        } else if ((changed & 384) == 0) {
            bitFlag |= ComposeChangeBits.changedBitForObjectH(composer, subtitle);
        }
        int defaultIcon = defaults & 8;
        if (defaultIcon != 0) {
            bitFlag |= 3072;
        } else if ((changed & 3072) == 0) {
            bitFlag |= ComposeChangeBits.changedBitForObjectI(composer, toastIcon);
        }
        int defaultAction = defaults & 16;
        if (defaultAction != 0) {
            bitFlag |= 24576;
        } else if ((changed & 24576) == 0) {
            // The action slot receives 16384 (1 << 14) when the helper reports a change, otherwise
            // 8192 (1 << 13).
            bitFlag |= ComposeChangeBits.readChangedObjectMaskedD(composer, action, 32768, changed) ? 16384 : 8192;
        }
        int defaultImage = defaults & 32;
        int imageFlag = 196608;
        if (defaultImage == 0) {
            if ((changed & 196608) == 0) {
                boolean imageChanged = ComposeChangeBits.readChangedObjectMaskedD(composer, leadingImage, changed, 262144);
                imageFlag = 65536;
                if (imageChanged) {
                    imageFlag = 131072;
                }
                bitFlag |= imageFlag;
            }
        } else {
            bitFlag |= imageFlag;
        }
        // The recompose test masks bitFlag with 0x12493, which is bit 0 plus the lowest bit of
        // each of the six slots, and compares it with 0x12492. When needsRecompose returns false
        // the else branch only skips to the group end.
        if (CollectionUtils4.needsRecompose(composer, bitFlag, CollectionUtils4.bitsEqual(bitFlag & 74899, 74898))) {
            if (defaultModifier != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (defaultSubtitle != 0) {
                subtitle1 = null;
            }
            if (defaultIcon != 0) {
                toastIcon1 = null;
            }
            if (defaultAction != 0) {
                action1 = null;
            }
            if (defaultImage != 0) {
                leadingImage1 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-533134239);
            }
            long primaryColor = BannerTokens.getBannerConfig(composer).primary;
            long secondaryColor = BannerTokens.getBannerConfig(composer).secondary;
            // A subtitle limits both texts to a single line
            int maxLines = Integer.MAX_VALUE;
            if (subtitle1 != null) {
                maxLines = 1;
            }
            Modifier3 tagged = StringResources2.withTag(modifier1, "tds_toast");
            CornerShape large = TdsShape.large;
            // Order matters: the shape and elevation are applied first, then the clip, then the
            // background inside that clip, then the fixed 56 height. Padding of space3, space3,
            // space5 and space3 follows in the helper's argument order.
            Modifier3 sized = SheetModifiers.heightOf(BackgroundModifier.applyBackground(ClipHelper.clipToShape(ComposeHelpers.modifierWithInsets(tagged, large, TdsElevation.level2), large), large,
                    BannerTokens.getBannerConfig(composer).background), 56.0f);
            float space3 = TdsSpacing.space3;
            Modifier3 paddedInsets = PaddingModifiers.paddedInsets(sized, space3, space3, TdsSpacing.space5, space3);
            MeasurePolicy rowPolicy = ComposeUtils.defaultPolicy(composer);
            int currentCompositeKeyHash = ImageUrlFactory.keyHashOf(ComposeNodeHelper.compositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialize = ModifierChain.materialize(composer, paddedInsets);
            Function0 noopBlock = EmptyLambda.noopBlock;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setContent(composer, composerImpl, noopBlock);
            SuspendFunction2 noopSetter = EmptyLambda.noopSetter;
            SuspendFunction2 updaterVoid = ImageUrlFactory.updaterVoid(composer, rowPolicy, noopSetter);
            SuspendFunction2 updaterVoid2 = ComposeChangeBits.updaterVoid(composer, compositionLocalMap, updaterVoid, currentCompositeKeyHash);
            Function1 noopUpdate = EmptyLambda.noopUpdate;
            SuspendFunction2 updaterVoid3 = ComposerHelpers.updaterVoid(composer, materialize, noopUpdate);
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            // A leading image takes precedence, so a toast given both an image and an icon shows
            // only the image. Each branch opens its own replaceable-group key, so switching
            // branches replaces content rather than reusing slots.
            if (leadingImage1 != null) {
                composer.startReplaceableGroup(730636134);
                CornerShape imageShape;
                if (leadingImage1 instanceof ToastFullSize) {
                    imageShape = TdsShape.full;
                } else {
                    if (!(leadingImage1 instanceof ToastSmallSize)) {
                        // Only the ToastFullSize (full shape) and ToastSmallSize (small shape)
                        // cases are handled; any other StateProvider type throws.
                        throw CollectionUtils4.createIllegalState();
                    }
                    imageShape = TdsShape.small;
                }
                Painter3 painter = leadingImage1.getPainter();
                AlignmentOption alignment = AlignmentChoice.DEFAULT;
                ImageBinder2.drawImage(composer, ClipHelper.clipToShape(SheetModifiers.iconSize(Modifier3.Companion), imageShape), painter, alignment, null, 24584);
            } else if (toastIcon1 != null) {
                composer.startReplaceableGroup(731105753);
                EmptyModifier iconCompanion = Modifier3.Companion;
                Modifier3 iconBox = SheetModifiers.iconSize(iconCompanion);
                MeasurePolicy iconPolicy = ImageUrlFactory.rowPolicy(false);
                int currentCompositeKeyHash2 = ComposerHelpers.currentKeyHash(composer);
                PersistentFeedMap compositionLocalMap2 = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 materialize2 = ModifierChain.materialize(composer, iconBox);
                ComposerSetter.setContent(composer, composerImpl, noopBlock);
                NodeUpdater.update(composer, iconPolicy, noopSetter);
                NodeUpdater.update(composer, compositionLocalMap2, updaterVoid);
                ComposerHelpers.applyKeyHash(composer, noopUpdate, updaterVoid2, currentCompositeKeyHash2);
                NodeUpdater.update(composer, materialize2, updaterVoid3);
                Painter3 iconPainter = IconResources.painterResource(composer, toastIcon1.iconRes);
                IconTokens.icon(composer, SheetModifiers.padHorizontal32(iconCompanion), iconPainter, primaryColor);
                ComposerImpl.setGroupEnabled(composerImpl, true);
            } else {
                // With neither an image nor an icon, an empty group still opens, so the group
                // structure stays the same.
                composer.startReplaceableGroup(731423844);
            }
            ComposerImpl.setGroupEnabled(composerImpl, false);
            EmptyModifier companion = Modifier3.Companion;
            // The weight lets the text column take the row width left over by the leading and
            // trailing parts.
            Modifier3 paddedBy = PaddingModifiers.paddedBy(rowScope.weight(companion), TdsSpacing.space2, 0.0f);
            MeasurePolicy columnPolicy = ComposeUtils.columnPolicy(composer, 0);
            int currentCompositeKeyHash3 = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap compositionLocalMap3 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialize3 = ModifierChain.materialize(composer, paddedBy);
            ComposerSetter.setContent(composer, composerImpl, noopBlock);
            NodeUpdater.update(composer, columnPolicy, noopSetter);
            NodeUpdater.update(composer, compositionLocalMap3, updaterVoid);
            ComposerHelpers.applyKeyHash(composer, noopUpdate, updaterVoid2, currentCompositeKeyHash3);
            NodeUpdater.update(composer, materialize3, updaterVoid3);
            // Passes the title slot (bits 1–3) through. With a subtitle present, maxLines is 1,
            // otherwise Integer.MAX_VALUE.
            TextStyles2.TextWithSize(composer, null, Constants2.TITLE_STYLE, title, 0, maxLines, 2, (bitFlag & 14) | 0x30c00000, 1338, primaryColor);
            if (subtitle1 != null) {
                composer.startReplaceableGroup(1642892639);
                // The subtitle slot (bits 7–9), shifted right by 6, lands in bits 1–3 of the text
                // call's flags.
                TextStyles2.TextWithSize(composer, null, Constants2.SUBTITLE_STYLE, subtitle1, 0, maxLines, 2, ((bitFlag >> 6) & 14) | 0x30c00000, 1338, secondaryColor);
                ComposerImpl.setGroupEnabled(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1643099502);
                ComposerImpl.setGroupEnabled(composerImpl, false);
            }
            ComposerImpl.setGroupEnabled(composerImpl, true);
            // A KeyedFactory2 shows its key as clickable text. An IndexedFactory2 shows its
            // resource icon labelled with its name. Both invoke their factory on click.
            if (action1 instanceof KeyedFactory2) {
                composer.startReplaceableGroup(732047161);
                KeyedFactory2 keyedFactory2 = (KeyedFactory2) action1;
                String str2 = keyedFactory2.key;
                Integer num = Constants2.BODY_STYLE;
                TextStyles2.TextWithColor(composer, ClickableModifier2.clickable(companion, new ClickableHelper(0), null, keyedFactory2.factory, true), num, str2, primaryColor);
            } else if (action1 instanceof IndexedFactory2) {
                composer.startReplaceableGroup(732393896);
                IndexedFactory2 indexedFactory2 = (IndexedFactory2) action1;
                Painter3 painterResource = IconResources.painterResource(composer, indexedFactory2.index);
                String label = indexedFactory2.name;
                IconTokens.labeledIcon(composer, ClickableModifier2.clickable(SheetModifiers.padHorizontal32(companion), new ClickableHelper(0), null, indexedFactory2.factory, true), painterResource, label, 8, 0, primaryColor);
            } else {
                if (action1 != null) {
                    // Any other non-null action type throws; a null action opens an empty group.
                    throw IllegalStateError.createError(composer, composerImpl, 577802251, false);
                }
                composer.startReplaceableGroup(732804770);
            }
            if (ComposerHelpers.anyChanged(composerImpl, false, true)) {
                ComposerTracing.traceEnd(430593723);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The scope stores the resolved values (defaults already applied) together with the
            // original changed and defaults masks.
            scopeUpdate.block = new ToastRecomposeScope(modifier1, action1, leadingImage1, toastIcon1, title, subtitle1, changed, defaults, 1);
        }
    }
}
