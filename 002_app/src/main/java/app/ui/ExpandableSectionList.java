/*
 * Draws a card for stateValue containing an optional title, metadata, subtitle and caption,
 * followed by an item preview row when sentItems has more than three entries. Pressing the card
 * calls stateKey. A secondary click is added only when a remembered computed state reads true and
 * onSecondaryClick is not null. Each parameter has a change-bit slot, and bitset marks the omitted
 * ones. Defaults are resolved between startDefaults and the tracing start. The restart scope
 * repeats the call with the resolved modifier, compact, preset, onSecondaryClick and contentModel.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ExpandableSectionList {
    public static final void renderExpandableList(LazyListState contentModel, Composer composer, Modifier3 callbackBits, ContentSlot argOffset, final Countdown stateValue, final Function0 stateKey, Function0 shouldUpdatePreset2, int sectionStart, int bitset, boolean shouldOffset, boolean compact, boolean preset) {
        Modifier3 modifier = callbackBits;
        Function0 onSecondaryClick = shouldUpdatePreset2;
        Preconditions.checkIndex(stateValue, 2);
        Preconditions.checkIndex(stateKey, 3);
        composer.startRestartGroup(-368488672);
        // Dirty flags: two bits per parameter, used to skip work when nothing changed.
        int dirty;
        // Slot 0 (mask 6) holds shouldOffset. Later slots go argOffset, stateValue, stateKey,
        // modifier, compact, preset, onSecondaryClick, contentModel, with each mask three bits
        // above the last.
        if ((sectionStart & 6) == 0) {
            dirty = ComposeFlags.booleanFlagSlot0(composer, shouldOffset) | sectionStart;
        } else {
            dirty = sectionStart;
        }
        if ((sectionStart & 0x30) == 0) {
            dirty |= ComposeChangeBits.instanceFlagSlot1(composer, argOffset);
        }
        if ((sectionStart & 0x180) == 0) {
            dirty |= ComposeChangeBits.objectFlagSlot2(composer, stateValue);
        }
        if ((sectionStart & 0xc00) == 0) {
            dirty |= ComposeChangeBits.objectFlagSlot3(composer, stateKey);
        }
        // Default bits in bitset are 0x10 for the modifier, 0x20 for compact, 0x40 for preset,
        // 0x80 for onSecondaryClick and 0x100 for contentModel. A set bit writes a fixed slot
        // value and no comparison is made.
        int modifierDefault = bitset & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((sectionStart & 0x6000) == 0) {
            dirty |= ComposeChangeBits.objectFlagSlot4(composer, callbackBits);
        }
        int compactDefault = bitset & 0x20;
        // 196608 is 0x30000, the whole of slot 5's mask. It is ORed in unchanged when compact was
        // omitted.
        int compactFlag = 196608;
        if (compactDefault == 0) {
            if ((0x30000 & sectionStart) == 0) {
                compactFlag = ComposeFlags.booleanFlagSlot5(composer, compact);
                dirty |= compactFlag;
            }
        } else {
            dirty |= compactFlag;
        }
        // Preset's slot is 0x180000. A changed value writes 1048576 (0x100000); an unchanged or
        // omitted value writes 524288 (0x80000).
        if ((0x180000 & sectionStart) == 0) {
            int previewFlag;
            if ((bitset & 0x40) == 0) {
                boolean previewChanged = composer.changed(preset);
                previewFlag = 1048576;
                if (!previewChanged) {
                    previewFlag = 524288;
                }
            } else {
                previewFlag = 524288;
            }
            dirty |= previewFlag;
        }
        int secondaryClickDefault = bitset & 0x80;
        // 12582912 is 0xc00000, slot 7's full mask, used when onSecondaryClick was omitted.
        int secondaryClickFlag = 12582912;
        if (secondaryClickDefault == 0) {
            if ((sectionStart & 0xc00000) == 0) {
                secondaryClickFlag = ComposeChangeBits.objectFlagSlot7(composer, shouldUpdatePreset2);
                dirty |= secondaryClickFlag;
            }
        } else {
            dirty |= secondaryClickFlag;
        }
        int stateDefault = bitset & 0x100;
        // 100663296 is 0x6000000, slot 8's full mask, used when contentModel was omitted.
        int stateFlag = 100663296;
        if (stateDefault == 0) {
            if ((sectionStart & 0x6000000) == 0) {
                stateFlag = ComposeChangeBits.objectFlagSlot8(composer, contentModel);
                dirty |= stateFlag;
            }
        } else {
            dirty |= stateFlag;
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentI(dirty))) {
            composer.startDefaults();
            // When bit 1 of sectionStart is set and the composer is not skipping, the defaults
            // group is skipped and the earlier values are kept.
            if ((sectionStart & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((bitset & 0x40) != 0) {
                    // 0x380000 covers preset's slot bits. Clearing them stops a defaulted preset
                    // from counting as changed in later checks.
                    dirty &= ~0x380000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier3.Companion;
                }
                if (compactDefault != 0) {
                    compact = false;
                }
                // By default the item preview is only shown for more than three items.
                if ((bitset & 0x40) != 0) {
                    List items = stateValue.sentItems;
                    if (items != null) {
                        // For example, four sent items give size 4, so preset stays true; three
                        // items set it false, and a null list also gives false.
                        int size = items.size();
                        preset = true;
                        if (size <= 3) {
                            preset = false;
                        }
                    } else {
                        preset = false;
                    }
                    // Preset's bits are cleared here as well, because the value is derived from
                    // stateValue and was not passed in.
                    dirty &= ~0x380000;
                }
                if (secondaryClickDefault != 0) {
                    onSecondaryClick = null;
                }
                if (stateDefault != 0) {
                    contentModel = null;
                }
            }
            if (ComposeUtils.shouldTrace(composer)) {
                ComposerTracing.traceEventStart(856865817);
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // Built on first composition and rebuilt when contentModel or stateValue changes.
            boolean enabledInputsChanged = ComposeChangeBits.isSlot2Changed(dirty) || (dirty & 0x6000000) == 0x4000000;
            ComputedState secondaryClickEnabled = (ComputedState) (enabledInputsChanged || remembered == empty ? ComposeUtils.rememberValue(composer, new ScrollStateLambda(32, contentModel, stateValue)) : remembered);
            composer.startReplaceableGroup(-1930271385);
            StringBuilder builder = new StringBuilder();
            ComposerImpl composerImpl = ComposerGroups.startGroupAsImpl(composer, -1138603802, false);
            composer.startReplaceableGroup(-1138283386);
            ComposerImpl.endGroup(composerImpl, false);
            String metadata = builder.toString();
            ComposerImpl.endGroup(composerImpl, false);
            // The remembered interaction source is handed to HighlightModifier along with
            // argOffset's highlight style and shouldOffset.
            InteractionSource interactionSource = InteractionSources.remember(composer);
            composer.startReplaceableGroup(-1930219493);
            Modifier3 pressable = HighlightModifier.apply(composer, modifier, interactionSource, HighlightStyle.of(argOffset, Constants2.highlightType), shouldOffset);
            float space4 = TdsSpacing.space4;
            // The last padding argument is 4 in compact mode and 8 otherwise. The other padding is
            // space4.
            Modifier3 padded = PaddingModifiers.paddingWithDefaults(pressable, 0.0F, space4, compact ? 4 : 8);
            long background = ThemeColors5.getThemeColors(composer).cardBackground;
            CornerShape medium = TdsShape.medium;
            // The background and the clip use the same medium shape, so the content is cut to the
            // rounded card.
            Modifier3 card = ShapeModifier.clip(BackgroundModifier.background(padded, medium, background), medium);
            boolean dataChanged = ComposeChangeBits.isSlot2Changed(dirty);
            Object semantics = composer.rememberedValue();
            // The semantics lambda reads stateValue. It is rebuilt only when stateValue's slot
            // changed or nothing has been remembered yet.
            if (dataChanged || semantics == empty) {
                semantics = new SemanticsLambda(stateValue, 26);
                composer.updateRememberedValue(semantics);
            }
            // The press handler for stateKey wraps the card and its semantics. Inner padding of
            // space4 is then added on all sides.
            Modifier3 content = PaddingModifiers.paddingAll(PressModifier.onPress(composer, ImageUrlFactory.semantics(card, semantics, true), stateKey), space4);
            // Both the remembered state and a non-null onSecondaryClick are needed; if either
            // fails, the card has no secondary click.
            if (ChangeFlags.readBoolean(secondaryClickEnabled) && onSecondaryClick != null) {
                ModifierCompanion companionModifier = Modifier3.Companion;
                boolean secondaryClickChanged = ComposeChangeBits.isSlot7Changed(dirty);
                Object secondaryCallback = composer.rememberedValue();
                // The remembered callback is reused unless onSecondaryClick's slot 7 reports a
                // change.
                content = content.then(ImageUrlFactory.onClickModifier(companionModifier, secondaryClickChanged || secondaryCallback == empty ? ComposeUtils.createClickCallback(composer, onSecondaryClick, 81) : secondaryCallback));
            }
            ComposerImpl.endGroup(composerImpl, false);
            MeasurePolicy columnPolicy = ComposeUtils.rememberColumnPolicy(composer, 0);
            int keyHash = ImageUrlFactory.getContextHash(ComposeNodeHelper.currentLocalMap(composer));
            CompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 columnModifier = ModifierChain.buildChain(composer, content);
            Function0 constructor = EmptyLambda.constructor;
            // A node cannot be created without an applier, so the composition fails here first.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNullNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeSetter measurePolicySetter = EmptyLambda.setMeasurePolicy;
            NodeSetter localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, measurePolicySetter);
            NodeSetter keyHashSetter = ComposeChangeBits.applyLocalMap(composer, localMap, localMapSetter, keyHash);
            Function1 setCompositeKeyHash = EmptyLambda.setCompositeKeyHash;
            NodeSetter modifierSetter = ComposerGroups.applyModifierSetter(composer, columnModifier, setCompositeKeyHash);
            ExpandScope expandScope = ExpandScope.INSTANCE;
            Modifier3 emptyModifier = Modifier3.Companion;
            // When preset is true the box uses expandScope.expand, otherwise the plain companion
            // modifier.
            Modifier3 boxModifier = preset ? expandScope.expand(emptyModifier) : emptyModifier;
            MeasurePolicy boxPolicy = ComposeUtils.rememberBoxPolicy(composer, 0);
            int boxKeyHash = ComposerGroups.currentKeyHash(composer);
            CompositionLocalMap boxLocalMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 boxChain = ModifierChain.buildChain(composer, boxModifier);
            ComposerSetter.createNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, boxPolicy, measurePolicySetter);
            NodeUpdater.set(composer, boxLocalMap, localMapSetter);
            ComposerGroups.applyKeyHash(composer, setCompositeKeyHash, keyHashSetter, boxKeyHash);
            NodeUpdater.set(composer, boxChain, modifierSetter);
            // The null and non-null branches of each optional text open different group keys, so
            // the later groups keep stable positions.
            String title = stateValue.title;
            if (title == null) {
                composer.startReplaceableGroup(830021688);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(830021689);
                TextStyle5 titleStyle = TextStyle5.withSizeAndLineHeight(ImageUrlFactory.getTitleStyle(composer), TextUnits.sizeLarge(), TextUnits.sizeSmall());
                TextComposable2.textWithLines(composer, PaddingModifiers.paddingModifierFour(emptyModifier, 0.0F, 0.0F, 0.0F, TdsSpacing.space0_5), titleStyle, title, 5, 2, 2, 390, 43900, 0L);
                ComposerImpl.endGroup(composerImpl, false);
            }
            if (metadata.length() > 0) {
                composer.startReplaceableGroup(830430300);
                TextComposable2.coloredText(composer, PaddingModifiers.paddingModifierFour(emptyModifier, 0.0F, 0.0F, 0.0F, TdsSpacing.space0_5), TextStyle5.withSize(ImageUrlFactory.getLabelStyle(composer), TextUnits.sizeLarge()),
                        metadata, ImageUrlFactory.getMutedColor(composer));
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(830745756);
                ComposerImpl.endGroup(composerImpl, false);
            }
            String subtitle = stateValue.subtitle;
            if (subtitle == null) {
                composer.startReplaceableGroup(830801090);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(830801091);
                // The subtitle is inserted as an argument into a string resource before it is
                // displayed.
                String subtitleText = ComposeUtils.getStringArg(composer, subtitle, 2131969366);
                TextStyle5 subtitleStyle = TextStyle5.withColorAndSize(ImageUrlFactory.getTitleStyle(composer), ImageUrlFactory.getFontWeight(composer), TextUnits.sizeLarge());
                TextComposable2.textWithOverflow(composer, PaddingModifiers.paddingModifierFour(emptyModifier, 0.0F, 0.0F, 0.0F, TdsSpacing.space0_5), subtitleStyle, subtitleText, 5, 43900);
                ComposerImpl.endGroup(composerImpl, false);
            }
            String caption = stateValue.caption;
            // A caption is drawn only when it is non-null and not blank. Both branches are closed
            // by the endGroup that follows.
            if (caption != null && !StringUtils2.isBlank(caption)) {
                composer.startReplaceableGroup(831507519);
                TextComposable2.weightedText(composer, null, TextStyle5.withColorAndSize(ImageUrlFactory.getBodyStyle(composer), ImageUrlFactory.getFontWeight(composer), TextUnits.sizeXSmall()), FontFamily.captionStyleDefault, caption, 5, 2, 2, 196608, 390,
                        43870, 0L, false);
            } else {
                composer.startReplaceableGroup(831507518);
            }
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            ItemList items = stateValue.sentItems;
            if (items == null) {
                composer.startReplaceableGroup(-1197374519);
            } else {
                // The preview row uses the same threshold of more than three items as preset's
                // default, but it reads the list here and not preset.
                if (ComposeUtils.startGroupForSize(composer, items, -1197374518) > 3) {
                    composer.startReplaceableGroup(1345996220);
                    ItemPreviewRow.render(composer, PaddingModifiers.paddingModifierFour(emptyModifier, TdsSpacing.space2, 0.0F, 0.0F, 0.0F), items, 0, 0);
                } else {
                    composer.startReplaceableGroup(1346154785);
                }
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Closes the remaining groups and returns whether the matching trace end is needed.
            if (ComposerGroups.endGroupsAndCheckTracing(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(-812264763);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda receives the resolved values along with the original sectionStart and
            // bitset.
            scope.block = new ImageTaggedModel(contentModel, modifier, argOffset, stateValue, stateKey, onSecondaryClick, sectionStart, bitset, 1, shouldOffset, compact, preset);
        }
    }
}
