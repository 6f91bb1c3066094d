/*
 * Renders a tappable header row and its helper composables through the Compose runtime's
 * restartable-group protocol. Header builds a centered box with a clickable, labelled row that
 * shows a resource string, an Avatar, the model title and a chevron that follows layout direction.
 * Avatar lays out a MeasuredLabel when it has text, or else loads an image when a URL is present
 * and a session flag enables previews. ToggleSection wraps caller content in an AnimatedContent
 * that is visible only for a non-null model, with a remembered click lambda built from state
 * holders. Every function opens a restart group, folds per-argument change bits into a dirty mask,
 * may skip its body when nothing changed, and registers a restart block carrying its arguments so
 * the runtime can re-invoke it.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Rect;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract and holding only static composables, so it is used as a namespace rather than
 * instantiated.
 */
public abstract class HeaderBar2 {
    /**
     * The changed argument carries the caller's known change state per argument, and bit 2 of
     * defaults marks an omitted modifier.
     */
    public static final void Header(Composer composer, Modifier3 modifier, HeaderModel2 model, Function1 onClick, int changed, int defaults) {
        Modifier3 modifierValue = modifier;
        composer.startRestartGroup(-1511643498);
        // Each argument occupies three bits of the changed mask.
        int dirty;
        // Zero in the model slot means the caller did not know whether the model changed, so the
        // composer compares it with its stored value and supplies the bits.
        if ((changed & 6) == 0) {
            dirty = ChangedBits.slot0(composer, model) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // An omitted modifier is marked static (0x30) so it never counts as changed; it is
        // replaced by the empty Modifier3.Companion before use.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.slot1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.slot2(composer, onClick);
        }
        // Mask 0x93 keeps bit 0 and the middle bit of each three-bit slot. 146 (0x92) means all
        // three slots are known unchanged and bit 0 is clear, so only that pattern lets the
        // composer skip the body. For example, a changed onClick sets a different slot pattern,
        // and the body runs.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(302575971);
            }
            String title;
            // The resource string is resolved with the model title; the title is kept separately
            // for the styled text drawn inside the row.
            String label = ComposeUtils.resolveString(composer, title = model.title, 2131956169);
            AlignElement centerAlignment = SpacingModifiers.centerAlignment;
            Modifier3 alignedModifier = modifierValue.align(centerAlignment);
            LayoutPolicy measurePolicy = ComposeUtils.createMeasurePolicy(composer, 0);
            int hash = ImageUrlFactory.computeSeed(ComposeNodeHelper.compositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocals = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 chainedModifier = ModifierChain.chain(composer, alignedModifier);
            Function0 emptyAction = ComposeLambdas.emptyAction;
            // Emitting a node needs an applier; without one, a report is made and an exception is
            // thrown before any node is started.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportMissingApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.startNode(composer, composerImpl, emptyAction);
            NodeSetter measurePolicySetter = ComposeLambdas.defaultBlock;
            // These setters are remembered once and reused by the inner row node below, so both
            // nodes apply policy, locals and change bits the same way.
            NodeSetter localsSetter = ImageUrlFactory.rememberLayoutPolicy(composer, measurePolicy, measurePolicySetter);
            NodeSetter hashSetter = ComposeChangeBits.rememberNullableMapping(composer, compositionLocals, localsSetter, hash);
            Function1 modifierSetter = ComposeLambdas.emptyFunction;
            NodeSetter contentSetter = ComposerHelpers.rememberMeasureBlock(composer, chainedModifier, modifierSetter);
            CornerSpec spacing = AlignmentHelper.paddingOf(TdsSpacing.space1_5);
            AlignmentKey alignmentKey = AlignmentConstants.defaultKey;
            ModifierCompanion companion = Modifier3.Companion;
            // The click lambda is rebuilt only when the model or onClick slot is flagged changed,
            // or nothing has been remembered yet; otherwise the cached lambda keeps the clickable
            // modifier stable.
            boolean callbackChanged = DirtyBits.slot0Changed(dirty) | DirtyChecks.slot2Changed(dirty);
            Object rememberedCallback = composer.rememberedValue();
            Modifier3 clickableModifier = ClickableFactory.clickable(composer, centerAlignment, (Function0) (callbackChanged || rememberedCallback == ComposerEmpty.EMPTY ? ComposerHelpers.rememberCallback(composer, model, onClick, 126) : rememberedCallback));
            // The label block is keyed on label equality, so a new title that yields the same
            // resolved string reuses it.
            boolean labelChanged = composer.changed(label);
            Object rememberedLabel = composer.rememberedValue();
            Modifier3 labelledModifier = IteratorUtils.addSpace4(ImageUrlFactory.applyLabel(clickableModifier, labelChanged || rememberedLabel == ComposerEmpty.EMPTY ? ComposerHelpers.rememberLabelBlock(composer, label, 110) : rememberedLabel));
            // The row layout uses space1_5 padding and the default alignment key.
            LayoutPolicy rowPolicy = BoxLayout2.boxLayout(spacing, composer, alignmentKey);
            int currentChangeBits = ComposerHelpers.getCurrentChangeBits(composer);
            PersistentFeedMap rowLocals = ComposerImpl.getCompositionLocals(composerImpl);
            Modifier3 rowModifier = ModifierChain.chain(composer, labelledModifier);
            // The row node is started, then receives its policy, locals and change bits in that
            // order before any children are emitted.
            NodeEmitter.startNode(composer, composerImpl, emptyAction);
            NodeUpdater.set(composer, rowPolicy, measurePolicySetter);
            NodeUpdater.set(composer, rowLocals, localsSetter);
            ComposerHelpers.applyChangeBits(composer, modifierSetter, hashSetter, currentChangeBits);
            ColumnLayoutScope column = ImageUrlFactory.layoutColumn(composer, rowModifier, contentSetter);
            // The children are emitted in order: subtitle text, avatar, title, then chevron.
            String subtitle = StringResources3.getString(composer, 2131956170);
            TextComposable.text(composer, ModifierChain2.getCurrentLocalEnd(composer), subtitle, ImageUrlFactory.getCurrentColor(composer));
            Avatar(composer, model.label, model.imageUrl, 0);
            TextStyle5 currentLocalStart = ModifierChain2.getCurrentLocalStart(composer);
            long backgroundColor = BannerTokens.getBannerConfig(composer).backgroundColor;
            TextComposable.styledText(composer, column.align(companion), currentLocalStart, title, backgroundColor);
            // In right-to-left layouts the left chevron is chosen, so the icon points toward the
            // trailing edge in both directions.
            IconPainter chevron = PainterResources.painterFor(composer, LocalReader.read(UiLocals.layoutDirection, composerImpl) == LayoutDir.Rtl ? TdsIcons.chevronLeft : TdsIcons.chevronRight);
            long iconColor = ImageUrlFactory.getCurrentColor(composer);
            ButtonHelper.icon(composer, ComposeModifiers.modifier3Spacing(companion), chevron, iconColor);
            ComposerImpl.endNode(composerImpl, true);
            AnimationModifiers.animate(composer, ComposeModifiers.readLongH(composer));
            if (ComposerTracing.shouldTraceEnd(composerImpl, true)) {
                ComposerTracing.traceEnd(-1116398051);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no scope was recorded; otherwise the block re-invokes
        // Header with the captured arguments.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DispatchLambda6(changed, defaults, 164, onClick, modifierValue, model);
        }
    }

    /**
     * Content must be non-null; bit 4 of defaults marks an omitted selector, which is then
     * replaced by a remembered default state.
     */
    public static final void ToggleSection(Composer composer, Modifier3 modifier, HeaderModel2 model, Function1 selector, Function1 content, int changed, int defaults) {
        Modifier3 modifierValue = modifier;
        Object selectorValue = selector;
        Preconditions.requireNotNull(content);
        composer.startRestartGroup(-1317163817);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.slot0(composer, model) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.slot1(composer, modifier);
        }
        int selectorDefault = defaults & 4;
        if (selectorDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangedBits.slot2(composer, selector);
        }
        if ((changed & 0xc00) == 0) {
            // Content is compared by instance rather than by equality.
            dirty |= ComposeChangeBits.changedInstanceBits(composer, content);
        }
        boolean visible = false;
        // Same skip test over four slots: 0x493 keeps bit 0 and the middle bit of each slot, and
        // 1170 (0x492) is the all-unchanged pattern.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifierValue = Modifier3.Companion;
            }
            if (selectorDefault != 0) {
                // The default selector is created once and then read back from the composer's slot
                // on later recompositions.
                selectorValue = composer.rememberedValue();
                if (selectorValue == ComposerEmpty.EMPTY) {
                    selectorValue = ComposeUtils.createDefaultState(composer, 330);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-502537119);
            }
            // Wrapping model and selector in remembered states lets the click lambda read current
            // values without being rebuilt on every change.
            MutableState modelState = MutableStateFactory.rememberState(composer, model);
            MutableState selectorState = MutableStateFactory.rememberState(composer, selectorValue);
            // Visibility follows only whether a model exists; the selector does not affect it.
            if (model != null) {
                visible = true;
            }
            // The paired lambda is recreated only when either state holder instance changes, or on
            // first composition.
            boolean statesChanged = ComposeChecks.changedEither(composer, modelState, selectorState);
            Object rememberedValue = composer.rememberedValue();
            if (statesChanged || rememberedValue == ComposerEmpty.EMPTY) {
                rememberedValue = new PairedStateLambda((StateValue) modelState, (StateValue) selectorState, 55);
                composer.updateRememberedValue(rememberedValue);
            }
            // AnimatedContent receives the visibility flag, the clickable modifier and a
            // composable lambda capturing model and content.
            AnimatedContainer.AnimatedContent(null, null, composer, ModifierChainHelper.clickableWith(modifierValue, (Function1) rememberedValue), null,
                    ComposableLambdaFactory.composableLambda(composer, new ComposeLambdaFunction(11, model, content), 1192357119), 196608, 28, visible);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-694740723);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new GroupImageBlock(model, modifierValue, selectorValue, content, changed, defaults, 113);
        }
    }

    /**
     * Measures the text's bounds with a paint scaled to the current density, caches the result and
     * hands it to a label layout.
     */
    public static final void MeasuredLabel(Composer composer, Modifier3 modifier, String text, int changed, int defaults) {
        composer.startRestartGroup(1379381257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.slot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.slot1(composer, modifier);
        }
        boolean forceRemeasure = false;
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1870109915);
            }
            ScreenDensity density = DensityLocals.currentDensity(composer);
            // The text slot bits equal 4 when the caller flagged the text as changed.
            int textBits = dirty & 0xe;
            // Measurement is redone when the density changes or the text is flagged changed;
            // otherwise the cached paint and rect pair is reused.
            boolean densityChanged = ComposeChecks.changedOr(composer, density, ComposeChecks.equalsInt(textBits, 4));
            Object measured = composer.rememberedValue();
            if (densityChanged || measured == ComposerEmpty.EMPTY) {
                // Measure the text bounds at 16 units, converted to pixels.
                Paint paint = PaintFactory.newPaint(1);
                paint.setTextSize(density.toPx(16.0F));
                Rect rect = new Rect();
                TextBounds.measure(paint, rect, text, 0);
                measured = ComposeChecks.pairOf(paint, rect);
                composer.updateRememberedValue(measured);
            }
            // The measure block is rebuilt when the cached pair is a new instance or the text is
            // flagged changed.
            boolean measuredChanged = composer.changedInstance(measured) | (textBits == 4 ? true : forceRemeasure);
            Object rememberedBlock = composer.rememberedValue();
            if (BoxHelper.layoutLabel(composer, modifier, measuredChanged || rememberedBlock == ComposerEmpty.EMPTY ? DirtyChecks.rememberMeasured(composer, measured, text, 31) : rememberedBlock, dirty)) {
                ComposerTracing.traceEnd(1720277844);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the resolved modifier, so a re-invocation uses
            // Modifier3.Companion when the default was applied.
            scopeUpdate.block = MapUtils.createRestartBlock(modifier, text, changed, defaults, 54);
        }
    }

    /**
     * Text takes precedence over the image: a non-null text always renders a label and ignores
     * imageUrl.
     */
    public static final void Avatar(Composer composer, String text, String imageUrl, int changed) {
        composer.startRestartGroup(2070872619);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedBits.slot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedBits.slot1(composer, imageUrl);
        }
        ScopeUpdate scopeUpdate;
        int variant;
        RestartBlock block;
        // Restart with variant 4 after the text branch, 5 after the image or skipped branch.
        render: {
            if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(dirty & 0x13, 18))) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1483347208);
                }
                if (text != null) {
                    // The text's slot bits are forwarded, and 0x30 marks the padded modifier as
                    // static for MeasuredLabel.
                    MeasuredLabel(composer, SpacingModifiers.padHorizontal16(ImageUrlFactory.rememberModifier(composer, 456040369)), text, dirty & 0xe | 0x30, 0);
                    if (ComposerHelpers.isFlagChanged(composer, false)) {
                        ComposerTracing.traceEnd(-1813514274);
                    }
                    // The group is closed early on this branch; with a scope present, control
                    // breaks out to register a variant-4 restart block.
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        variant = 4;
                        break render;
                    }
                    return;
                }
                // Image previews depend on a session value read from composition state.
                UserSession userSession = ComposeChangeBits.resolveUserSession(ComposerHelpers.readSessionState(composer, 456138391, false));
                // A missing URL or disabled previews renders nothing and registers a block that
                // captures only imageUrl and changed.
                if (imageUrl == null || !ImagePreviewConfig.isEnabled(userSession)) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1254869655);
                    }
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        block = new StringTaggedFunction(imageUrl, changed, 19);
                        ComposeModifiers.setBlock(scopeUpdate, block);
                        return;
                    }
                    return;
                }
                // The URL string is wrapped as an image URL and loaded with horizontal padding and
                // the default content scale.
                SimpleImageUrl url = ImageUrlFactory.createImageUrl(imageUrl);
                ImageContentScale contentScale = ImageContentScaleDefault.defaultScale;
                ImageLoaderHelper4.load(composer, SpacingModifiers.padHorizontal16(Modifier3.Companion), contentScale, url);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1597241775);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // The image path and the skipped path share this ending and restart with variant 5.
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            variant = 5;
        }
        block = new StringArgLambda(changed, variant, text, imageUrl);
        ComposeModifiers.setBlock(scopeUpdate, block);
    }
}
