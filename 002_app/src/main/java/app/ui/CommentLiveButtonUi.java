/*
 * Emits a toggleable row showing an icon, a two-part title and a switch row, and re-runs only when
 * its arguments change. Change flags for each argument are gathered into dirty, and the body runs
 * only when shouldRecompose allows it. The closing restart scope stores a block that replays the
 * call with the same arguments. A tap anywhere on the row calls onCommentLiveClick through a
 * toggleable modifier. The switch row gets a remembered SwitchAction built from onSwitchToggle and
 * checked.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.jvm.functions.Function0;

public abstract class CommentLiveButtonUi {
    public static final void CommentLiveButton(Composer composer, Modifier3 modifier, Function0 onCommentLiveClick,
            Function0 onSwitchToggle, int changed, int defaults, boolean checked) {
        Modifier3 currentModifier = modifier;
        Preconditions.checkIndex(onCommentLiveClick, 0);
        composer.startRestartGroup(1641797093);
        // Bit flags recording which parameters changed since the last composition
        int dirty;
        // Each argument owns a 3-bit field in changed and dirty: onCommentLiveClick bits 1-3,
        // onSwitchToggle bits 4-6, modifier bits 7-9 and checked bits 10-12. A field is compared
        // against the composer only when the caller left it all zero, meaning uncertain; otherwise
        // the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = ChangedBits.firstSlotLambda(composer, onCommentLiveClick) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeBits.secondSlotLambda(composer, onSwitchToggle);
        }
        // Bit 4 of defaults means the caller omitted modifier, so its field is forced to static
        // (0x180) with no comparison, and the body substitutes Modifier3.Companion.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeBits.thirdSlot(composer, modifier);
        }
        // Bit 8 of defaults marks checked as omitted; resolveBoolean at the top of the body uses
        // this flag to pick the value actually used.
        int checkedDefault = defaults & 8;
        if (checkedDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.fourthSlotBoolean(composer, checked);
        }
        // When skipping is allowed and the flags show no change, skipToGroupEnd reuses the
        // previous output, and only the restart scope below is refreshed.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeBits.hasChanges(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            checked = ImageUrlFactory.resolveBoolean(checkedDefault, checked);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1870830924);
            }
            AlignmentKey alignment = AlignmentConstants.alignment;
            PaddingSpec2 spacing = ComposeModifiers.space3Size();
            Modifier3 rowModifier = GroupHelper.startGroupModifier(composer, currentModifier, 1514020506);
            // An unchecked row gets one extra modifier appended, built from a value read from the
            // slot table; on first composition, when the slot still holds EMPTY, cachedValue
            // supplies that value.
            if (!checked) {
                ModifierCompanion companion = Modifier3.Companion;
                Object remembered = composer.rememberedValue();
                rowModifier = rowModifier.then(ImageUrlFactory.modifierOf(companion,
                        remembered == EmptyMarker19.EMPTY ? ComposeUtils.cachedValue(composer, 335) : remembered));
            }
            ComposerImpl composerImpl = ImageUrlFactory.createComposerImpl(composer, false);
            Modifier3 clippedModifier = ImageUrlFactory.wrapModifier(ClipHelper.clipWithShape(rowModifier, TdsShape.large),
                    ComposeUtils2.getTextSpanStart(composer));
            // The whole clipped row is toggleable: tapping it calls onCommentLiveClick and reports
            // the current checked state under the given semantic role.
            Modifier3 toggleModifier = ComposeUtils2.addSpace4(
                    ToggleModifiers.toggleable(SemanticRoles.role, clippedModifier, onCommentLiveClick, 0, checked));
            MeasurePolicy measurePolicy = BoxAlignment2.boxLayout(spacing, composer, alignment);
            int compositeHash = ImageUrlFactory.sizeOf(ComposeNodeHelper.getCurrentLocals(composer));
            PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.buildChain(composer, toggleModifier);
            Function0 factory = EmptyLambda.INSTANCE;
            // A layout node can only be emitted through an applier; without one the call reports
            // the problem and throws instead of building a detached node.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportInvalidApplier();
                throw Utils.createAndThrow();
            }
            NodeCreator.createOrReuseNode(composer, composerImpl, factory);
            NodeUpdater3.update(composer, measurePolicy, localMap, materialized, compositeHash);
            Alpha alpha = Alpha.INSTANCE;
            Painter3 icon = PainterResources.painterResource(composer,
                    R.drawable.threads_icons_cotton_comment_live_outline_24, 0, false);
            long iconTint = ImageUrlFactory.getAnimationLong(composer);
            ModifierCompanion companion = Modifier3.Companion;
            IconRenderer.renderIcon(composer, ModifierChain2.withSpace6Margin(companion), icon, iconTint);
            String title = StringResources3.getString(composer, 2131956187);
            String subtitle = StringResources3.getString(composer, 2131956186);
            long endPadding = ModifierChain2.getEndPaddingValue(composer);
            FontFamily fontFamily = ImageUrlFactory.getLocalTokens(composer).tokens.fontFamily;
            long defaultColor = ColorPalette5.defaultColor;
            long unspecified = ColorDefaults.unspecified;
            SpanStyle spanStyle = new SpanStyle(null, null, null, null, fontFamily, null, null, null, null, null,
                    endPadding, defaultColor, defaultColor, unspecified);
            // The title is appended plain and the subtitle inside a pushed span style, so only the
            // subtitle takes the theme font family and the span colors.
            AnnotatedBuilder builder = ComposeHelpers.newStringBuilder(title);
            ImageUrlFactory.markBuilder(builder);
            int styleIndex = builder.pushStyle(spanStyle);
            // If appending fails, the pushed style is popped before rethrowing, so the builder's
            // style stack stays balanced.
            try {
                builder.append(subtitle);
            } catch (Throwable e) {
                builder.pop(styleIndex);
                throw e;
            }
            AnnotatedText text = ComposeModifiers.popAndBuild(builder, styleIndex);
            TextStyle5 textStyle = ImageUrlFactory.getTextStyle(composer);
            long textColor = ImageUrlFactory.getDefaultLong(composer);
            TextRenderer.textTight(composer, alpha.alphaModifier(companion), text, textStyle, textColor);
            // The remembered switch action is rebuilt when dirty reports a change, or on first
            // composition. Otherwise the cached SwitchAction would keep calling an old
            // onSwitchToggle or carry an old checked value.
            boolean invalid = ComposeUtils3.isChangedSlot(dirty) | ComposeUtils.isChangedFlag(dirty);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == EmptyMarker19.EMPTY) {
                remembered = new SwitchAction(24, onSwitchToggle, checked);
                composer.updateRememberedValue(remembered);
            }
            Function0 onToggle = (Function0) remembered;
            SwitchRowUi.SwitchRow(composer, null, StringResources3.getString(composer, 2131956188), onToggle, 0.0F, 18);
            if (ComposerTracing.endAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEnd(538446731);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope comes back, its block re-invokes this composable with the resolved modifier
        // and the original changed and defaults flags.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DialogRendererLambda(currentModifier, onCommentLiveClick, onSwitchToggle, changed,
                    defaults, 55, checked);
        }
    }
}
