/*
 * Composes a padded, clickable box holding an optional image from info.imageUrl, a column with
 * info.text and an optional secondary label, optional trailing content and an animated badge from
 * CheckmarkKt. The label appears only when info.textLabel is non-empty and either isLoading is
 * true or a session feature flag is set. Whether the label is present also chooses the column's
 * end padding. Per-argument change bits decide whether the body runs, and bits 0x20, 0x40 and 0x80
 * of defaultFlags mark modifier, isLoading and content as omitted.
 */
package app.ui;

import com.dalnera.barcelona.tag.model.TopicCommunityFlairInfo;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TopicFlairBadge {
    public static final void renderTopicFlair(Composer composer, Modifier3 modifier, TopicCommunityFlairInfo info, Function0 onClick, SuspendFunction2 content, float size, int changed, int defaultFlags, boolean showBorder, boolean isClickable, boolean isLoading) {
        SuspendFunction2 optionalContent = content;
        Modifier3 mod = modifier;
        // onClick is checked up front because it is passed to both the clickable box and the
        // badge.
        ArgumentChecks.requireNonNullPlaceholder(onClick);
        composer.startGroup(-1092627610);
        int dirty;
        // Slots: info 6, showBorder 0x30, isClickable 0x180, onClick 0xc00, size 0x6000, modifier
        // 0x30000, isLoading 0x180000 and content 0xc00000.
        if ((changed & 6) == 0) {
            dirty = ChangeTracker.changedObject(composer, info) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, showBorder);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag128(composer, isClickable);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeHelpers.floatChangeFlag8192(composer, size);
        }
        int modifierDefault = defaultFlags & 0x20;
        // Preset to the modifier's full slot mask 196608 (0x30000), which is what an omitted
        // modifier contributes to dirty.
        int modifierMask = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierMask = ComposeChangeBits.changedBitForObjectK(composer, modifier);
                dirty |= modifierMask;
            }
        } else {
            dirty |= modifierMask;
        }
        int loadingDefault = defaultFlags & 0x40;
        // Same pattern for isLoading (mask 1572864, 0x180000) and, below, content (mask 12582912,
        // 0xc00000).
        int loadingMask = 1572864;
        if (loadingDefault == 0) {
            if ((0x180000 & changed) == 0) {
                loadingMask = ComposeHelpers.boolChangeFlag524288(composer, isLoading);
                dirty |= loadingMask;
            }
        } else {
            dirty |= loadingMask;
        }
        int contentDefault = defaultFlags & 0x80;
        int contentMask = 12582912;
        if (contentDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                contentMask = ComposeChangeBits.changedBitForObjectE(composer, content);
                dirty |= contentMask;
            }
        } else {
            dirty |= contentMask;
        }
        // Runs the body only when inputs changed; otherwise the group is skipped.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskedFlags(dirty & 0x492493, 4793490))) {
            if (modifierDefault != 0) {
                mod = Modifier3.Companion;
            }
            // isLoading is replaced by the resolveFlagBool result, which is given whether the
            // argument was omitted.
            isLoading = ImageUrlFactory.resolveFlagBool(loadingDefault, isLoading);
            if (contentDefault != 0) {
                optionalContent = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-91410415);
            }
            // size is turned into the spacing spec used by the outer box's measure policy.
            PaddingSpec2 spec = PaddingFactory.roundedSpec(size);
            AlignmentSpec verticalCenter = Alignment4.centerVertical;
            ComposeAlignment2 alignment = SizeModifiers.scaleLarge;
            // Order matters: the modifier is aligned first, then padded horizontally by
            // TdsSpacing.space5, and the clickable wrapper goes outermost with the default shape.
            Modifier3 paddedModifier = PaddingModifiers.padStartEnd(mod.alignIn(alignment), TdsSpacing.space5, 0.0F);
            Modifier3 clickableModifier = ClickableModifier2.clickableWithRole(ThemeDefaults.defaultShape, paddedModifier, ImageUrlFactory.zeroValue(0), onClick, isClickable);
            MeasurePolicy measurePolicy = BoxLayout2.boxMeasure(spec, composer, verticalCenter);
            int compositionKey = ImageUrlFactory.getCompositionKey(CompositionLocals2.currentCompositionKey(composer));
            ComposerImpl impl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.getCompositionLocalMap(impl);
            Modifier3 chainedModifier = ModifierChain.applyChain(composer, clickableModifier);
            Function0 setNode = ComposeLambdas.emptyFunction;
            // Without an applier the box node cannot be emitted, so composition throws.
            if (impl.applier == null) {
                CompositionLocals2.throwNoComposer();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setFactory(composer, impl, setNode);
            // These setters are remembered once here and reused when the inner label column node
            // is updated below.
            SuspendFunction2 setMeasure = ComposeLambdas.setNodeMeasure;
            SuspendFunction2 setLocals = ImageUrlFactory.rememberMeasure(composer, measurePolicy, setMeasure);
            SuspendFunction2 setCompositionKey = ComposeChangeBits.rememberNullableMapping(composer, locals, setLocals, compositionKey);
            Function1 setModifier = ComposeLambdas.setModifier;
            SuspendFunction2 updateModifier = ComposerHelpers.modifierLambda(composer, chainedModifier, setModifier);
            ColumnScope columnScope = ColumnScope.INSTANCE_KEY;
            String imageUrl = info.imageUrl;
            // The image is drawn only for a non-null, non-empty URL; otherwise an empty group
            // keeps the slot layout aligned.
            if (imageUrl != null && imageUrl.length() != 0) {
                SimpleImageUrl url = ComposeUtils.imageUrlFor(composer, imageUrl, -687280251);
                AsyncImageLoader.renderImage(composer, Composables.emptyModifier(), url, 432);
                ComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceableGroup(-687131296);
                ComposerImpl.endGroup(impl, false);
            }
            String label = info.textLabel;
            if (label == null) {
                composer.startReplaceableGroup(-687064120);
                ComposerImpl.endGroup(impl, false);
                label = null;
            } else {
                composer.startReplaceableGroup(-687064119);
                // While loading, the label is kept as it is; otherwise it is dropped unless the
                // session feature flag is set.
                if (isLoading) {
                    composer.startReplaceableGroup(-1938894783);
                    ComposerImpl.endGroup(impl, false);
                } else {
                    composer.startReplaceableGroup(-1448016494);
                    boolean hasFlag = CollectionUtils4.hasFeatureFlag(ComposeChangeBits.resolveDirectionalDrawable(UserSessionKey.key, impl), 36324548467182413L);
                    ComposerImpl.endGroup(impl, false);
                    if (!hasFlag) {
                        label = null;
                    }
                }
                ComposerImpl.endGroup(impl, false);
            }
            PaddingSpec2 labelSpec = ComposeModifiers.space1Size();
            Modifier3 labelModifier = columnScope.align(alignment);
            float labelPadding;
            // Example: label "New" gives 14 end padding, while a null or empty label gives 24.
            if (label != null) {
                int length = label.length();
                labelPadding = 14.0F;
                if (length == 0) {
                    labelPadding = 24.0F;
                }
            } else {
                labelPadding = 24.0F;
            }
            Modifier3 paddedLabel = PaddingModifiers.padStartEnd(labelModifier, 0.0F, labelPadding);
            MeasurePolicy rowPolicy = IteratorUtils.getLayoutWithFlags(labelSpec, composer, 0);
            int labelKey = ComposerHelpers.currentCompositionIndex(composer);
            CompositionLocalMap labelLocals = ComposerImpl.getCompositionLocalMap(impl);
            Modifier3 labelChain = ModifierChain.applyChain(composer, paddedLabel);
            // The inner column node reuses setNode and the measure, locals, key and modifier
            // setters remembered for the outer box.
            ComposeNodeSetter.setFactory(composer, impl, setNode);
            NodeUpdater3.updateNode(composer, rowPolicy, setMeasure);
            NodeUpdater3.updateNode(composer, labelLocals, setLocals);
            ComposerHelpers.updateKey(composer, setModifier, setCompositionKey, labelKey);
            NodeUpdater3.updateNode(composer, labelChain, updateModifier);
            String text = info.text;
            // The main text is always drawn, whatever the label state.
            TextComposable2.drawTitle(composer, ImageUrlFactory.getTextStyle2(composer), text, 5, 1, 390, 43902, 0L);
            if (label != null && label.length() != 0) {
                long textColor = ComposerHelpers.readLongValue(composer, 7822980);
                TextComposable2.drawTitle(composer, TextStyle3.textStyleOf(ImageUrlFactory.getColorScheme(composer), ColorUtils2.getSp13(), ColorUtils2.getSp18()), label, 5, 1, 390, 43898, textColor);
                ComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceableGroup(8124982);
                ComposerImpl.endGroup(impl, false);
            }
            // Closes the label column node before the trailing content and badge are added to the
            // box.
            ComposerImpl.endGroup(impl, true);
            if (optionalContent != null) {
                composer.startReplaceableGroup(-685864543);
                // dirty >> 21 moves content's 0xc00000 bits down to 6 before they are passed on.
                ChampionStringHelper.drawOptionalContent(impl, composer, optionalContent, dirty >> 21, false);
            } else {
                composer.startReplaceableGroup(-685834752);
                ComposerImpl.endGroup(impl, false);
            }
            // The badge receives onClick, showBorder and isClickable, along with bits rearranged
            // from dirty for those arguments.
            CheckmarkKt.renderAnimatedBadge(null, composer, null, Constants2.defaultBadgeSize, onClick, 20.0F, ChampionStringHelper.computeMaskedBits(dirty & 0x70 | 0x1b0000, dirty >> 3 & 0x380, dirty), 17, showBorder, isClickable);
            if (ComposerTracing.recordChanged(impl, true)) {
                ComposerTracing.traceEnd(1305103686);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Lets the composer re-invoke this function with the resolved modifier, content and
            // isLoading plus the original bits.
            scopeUpdate.block = new FlairRestartLambda(mod, info, onClick, optionalContent, size, changed, defaultFlags, 1, showBorder, isClickable, isLoading);
        }
    }
}
