/*
 * Emits image-related composable content, chosen by $id, with data cast per branch and size used
 * as padding, border width or image size. Every branch reads the changed flags from the second
 * argument, emits when shouldSkip returns true, and otherwise calls skipToGroupEnd. Optional
 * inputs, the image url in branch 0 and the theme tokens in branch 5, get separate replace groups,
 * and the absent case emits nothing. Branches that build a layout node follow a fixed order:
 * measure policy, key hash, composition locals, materialized modifier, applier check, initNode,
 * then updateAll before any child content. Ids 0 to 5 return Unit; any other id returns null.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.model.mediasize.GifUrlImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ImageContentLambda extends LambdaBase implements BinaryFunction {
    /**
     * 0 to 5 select a branch. Any other value returns null without touching the composer.
     */
    public final int $id;
    /**
     * Cast per branch to a nullable ImageUrl, a GifHolder, a Function3, a BinaryFunction, an
     * ImageHolder or a LinkTapEvent.
     */
    public final Object data;
    public final float size;

    /**
     * Arguments arrive as data, size, id, unlike the id-first constructors of ActionContentLambda
     * and AnalyticsEventLambda.
     */
    public  ImageContentLambda(Object gifData, float f, int i) {
        super(2);
        this.$id = i;
        this.data = gifData;
        this.size = f;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$id) {
            case 0: {
                UiComposer composer = (UiComposer) obj;
                int changed = ComposerUtils.changedFlags(obj2);
                if (ComposerUtils.shouldSkip(composer, changed, ComposerUtils.differs(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(184870250);
                    }
                    ImageUrl imageUrl = (ImageUrl) this.data;
                    // A null url opens a replace group with a different key and draws nothing.
                    if (imageUrl != null) {
                        composer.startReplaceGroup(798196244);
                        Alignment alignment = AlignmentConstants.CENTER;
                        float f2 = this.size;
                        UiModifierCompanion companion = UiModifier.Companion;
                        // A centered box with the plain companion modifier. The image inside
                        // carries size as rounded padding and is cropped to the center.
                        LayoutMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(alignment, false);
                        int hashForGroup = CompositionHelpers.compositeKeyHash(composer);
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        LocalValuesMap localValuesMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
                        UiModifier materialized = ModifierChain.materialize(composer, companion);
                        Function0 factory = ComposeLambdas.NOOP;
                        // A node can only be created while an applier is attached
                        if (composerImpl.applier == null) {
                            CompositionHelpers.checkApplier();
                            throw ExceptionFactory.createAndThrow();
                        }
                        ComposeNodeSetter.initNode(composer, composerImpl, factory);
                        NodeUpdater.updateAll(composer, measurePolicy, localValuesMap, materialized, hashForGroup);
                        ImageScaling imageScaling = AlignmentChoice.CENTER_CROP;
                        ImageRenderer.render(composer, SizeModifiers.padAllRounded(companion, f2), imageScaling, imageUrl);
                        // Closes the box node opened by initNode. Without it, the image's parent
                        // node would stay open.
                        UiComposerImpl.endNode(composerImpl, true);
                    } else {
                        composer.startReplaceGroup(798437455);
                    }
                    // Here the trace section is closed based on hasChanged called with false, not
                    // on isTracingActive.
                    if (ChangeTracking.hasChanged(composer, false)) {
                        ComposerTracing.traceEnd(726614059);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer composer = (UiComposer) obj;
                int changed = ComposerUtils.changedFlags(obj2);
                // This branch feeds maskOf of the low two bits into shouldSkip, instead of the
                // comparisons used elsewhere.
                if (ComposerUtils.shouldSkip(composer, changed, BooleanHelper.maskOf(changed & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1828043834);
                    }
                    // data must be a GifHolder that is also a GifData, or this cast fails.
                    GifData gifData = (GifData) (GifHolder) this.data;
                    String str = gifData.label;
                    GifUrlImpl gifUrlImpl = gifData.gifUrl;
                    // A size factor derived from the GIF url, passed to the renderer with the
                    // label and a localized string resource.
                    float resolve = GifSizeResolver.resolve(gifUrlImpl);
                    String string = StringResources.getString(composer, 2131955540);
                    // size is used as the border width here.
                    LayoutConstants.renderGifWithLabel(composer, BorderModifier.border(UiModifier.Companion, this.size, false), gifUrlImpl, str, string, resolve, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1896643079);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                UiComposer composer = (UiComposer) obj;
                int changed = ComposerUtils.changedFlags(obj2);
                if (ComposerUtils.shouldSkip(composer, changed, ComposerUtils.differs(changed & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(1504126970);
                    }
                    Function3 function3 = (Function3) this.data;
                    // The slot lambda is invoked with start padding of size. A true result closes
                    // the trace section.
                    if (BooleanHelper.changedWith(SizeModifiers.padStartRounded(UiModifier.Companion, this.size), composer, function3, 0)) {
                        ComposerTracing.traceEnd(-1843340825);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                UiComposer composer = (UiComposer) obj;
                int changed = ComposerUtils.changedFlags(obj2);
                // The test is inverted compared with the other branches: the skip path comes
                // first, and the else part emits.
                if (!ComposerUtils.shouldSkip(composer, changed, ComposerUtils.differs(changed & 3, 2))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-914381377);
                    }
                    // Padding is built from the space3 token and size, and the content lambda runs
                    // inside a centered box with that padding.
                    UiModifier padded = PaddingModifiers.padAtSpacing(UiModifier.Companion, TdsSpacing.space3, this.size);
                    Alignment alignment = AlignmentConstants.CENTER;
                    BinaryFunction content = (BinaryFunction) this.data;
                    LayoutMeasurePolicy measurePolicy = BoxLayout.boxMeasurePolicy(alignment, false);
                    int hashForGroup = CompositionHelpers.compositeKeyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    LocalValuesMap localValuesMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
                    UiModifier materialized = ModifierChain.materialize(composer, padded);
                    Function0 factory = ComposeLambdas.NOOP;
                    if (composerImpl.applier == null) {
                        CompositionHelpers.checkApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    ComposeNodeSetter.initNode(composer, composerImpl, factory);
                    NodeUpdater.updateAll(composer, measurePolicy, localValuesMap, materialized, hashForGroup);
                    // Child content runs only after the box node is initialized and updated, so it
                    // lands inside that node.
                    ComposeFactory.invokeContent(composer, content, 0);
                    if (ComposerTracing.shouldTrace(composerImpl)) {
                        ComposerTracing.traceEnd(1314359686);
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                UiComposer composer = (UiComposer) obj;
                int changed = ComposerUtils.changedFlags(obj2);
                if (ComposerUtils.shouldSkip(composer, changed, ChangeTracker.changedMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(-1524046955);
                    }
                    ImageSpec imageSpec = ((ImageHolder) this.data).citation;
                    float f = this.size;
                    // The image gets top padding of 8 on the scaleLarge modifier, and size is
                    // passed as its own argument; 384 and 0 are passed unchanged.
                    ImageComposables.renderImage(composer, SizeModifiers.padTop8(SizeModifiers.scaleLarge), imageSpec, f, 384, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-901205871);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                UiComposer composer = (UiComposer) obj;
                int changed = ComposerUtils.changedFlags(obj2);
                if (ComposerUtils.shouldSkip(composer, changed, ChangeTracker.changedMask(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceStart(919370794);
                    }
                    // Tokens come from a composition local. When they are absent, the branch opens
                    // an empty group and draws no avatar.
                    ThemeTokens themeTokens = (ThemeTokens) CompositionLocalReader.consume(ThemeLocals.TOKENS_LOCAL, (UiComposerImpl) composer);
                    if (themeTokens != null) {
                        composer.startReplaceGroup(-2023897742);
                        // Both the citation's author and that author's uri must be non-null; each
                        // is checked before the avatar call.
                        CommentAuthor commentAuthor = ((LinkTapEvent) this.data).citation.uri;
                        Preconditions.checkNotNull(commentAuthor);
                        String str2 = commentAuthor.uri;
                        Preconditions.checkNotNull(str2);
                        // The avatar gets rounded padding of size and is then clipped with the
                        // START shape.
                        AvatarRenderer.render(composer, ShapeModifier.clip(SizeModifiers.padAllRounded(UiModifier.Companion, this.size), ClipShapes.START), null, themeTokens, str2, null, null, 3456, 16);
                    } else {
                        composer.startReplaceGroup(-2023605598);
                    }
                    if (ChangeTracking.hasChangedAt(composer)) {
                        ComposerTracing.traceEnd(1491830082);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Unknown ids return null rather than Unit.
                return null;
        }
    }
}
