/*
 * Renders one tappable option tile: a clickable column holding a square icon box with a text label
 * under it. The composer's change bits decide whether the body runs or the whole group is skipped.
 * The click lambda is remembered and rebuilt only when the value-change callback, the share option
 * or the host view changes. The share option's isPlain() result chooses both the box background
 * and whether the icon is drawn untinted or tinted with a theme color. isCompact shrinks the box
 * and the label's top padding.
 */
package app.ui;

import android.view.View;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LoadingLabelComposable extends LambdaBase implements Function3 {
    public final Function1 onValueChange;
    public final ShareOption shareOption;
    public final View hostView;
    public final MutableState visibleState;
    public final MutableState alphaState;
    public final LayerMap animationSpec;
    public final boolean isCompact;
    public final ColorConstants colorOverride;
    /**
     * Used in invoke as the background color whenever colorOverride is null.
     */
    public final long durationMs;
    public final int stringResId;
    /**
     * Passed to painterResource in invoke as the icon's resource id.
     */
    public final int textSizeSp;

    /**
     * Arguments are stored under names that differ from their positions: i becomes stringResId, i2
     * textSizeSp, j durationMs and z isCompact. super(3) declares the three-argument arity that
     * invoke implements.
     */
    public LoadingLabelComposable(View view, MutableState mutableState, MutableState mutableState2,
                                  LayerMap graphicsLayerMap, ColorConstants colorConstants, ShareOption savePhotoOption,
                                  Function1 function1, int i, int i2, long j, boolean z) {
        super(3);
        this.onValueChange = function1;
        this.shareOption = savePhotoOption;
        this.hostView = view;
        this.visibleState = mutableState;
        this.alphaState = mutableState2;
        this.animationSpec = graphicsLayerMap;
        this.isCompact = z;
        this.colorOverride = colorConstants;
        this.durationMs = j;
        this.stringResId = i;
        this.textSizeSp = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iReadChangedBits = CollectionUtils4.readChangedBits(obj3);
        // The mask is derived from the change bits and the first argument. When nothing needs
        // redrawing, skipToGroupEnd moves the composer past this group so its slot position stays
        // in step.
        if (!CollectionUtils4.shouldRecompose(composer, iReadChangedBits, ComposeSlotHelpers.recomposeMaskFor(iReadChangedBits, obj))) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-1465024182);
        }
        ModifierCompanion companion = Modifier3.Companion;
        // Passed with the spacer and the remembered click lambda to ClickableModifier2.create to
        // build the tile's click modifier.
        SpringSpec springSpec = new SpringSpec(0.9f, 1500.0f, 1500.0f);
        SpacerSpec spacerSpec = ImageUrlFactory.createSpacer(0);
        Function1 function = this.onValueChange;
        // Change checks are chained over the callback, the share option and the host view, so a
        // change in any one of them invalidates the remembered click lambda.
        boolean zChanged = composer.changed(function);
        ShareOption shareOption = this.shareOption;
        boolean zChanged2 = CollectionUtils4.changedOr(composer, shareOption, zChanged);
        View view = this.hostView;
        boolean zChanged3 = CollectionUtils4.changedOr(composer, view, zChanged2);
        MutableState mutableState = this.visibleState;
        MutableState mutableState2 = this.alphaState;
        LayerMap layerMap = this.animationSpec;
        Object objRememberedValue = composer.nextSlot();
        // The lambda is rebuilt on first composition (slot still EMPTY) or when a key changed. The
        // two MutableState fields and the layer map are captured but are not keys, so replacing
        // only them keeps the old lambda.
        if (zChanged3 || objRememberedValue == EmptyMarker19.EMPTY) {
            objRememberedValue = new SwitchLambda5(8, mutableState, function, view, mutableState2, layerMap, shareOption);
            composer.updateValue(objRememberedValue);
        }
        Modifier3 modifier3A02 = ClickableModifier2.create(springSpec, companion, spacerSpec, (Function0) objRememberedValue);
        AlignmentValue centerHorizontally = AlignmentConstants.CENTER_HORIZONTALLY;
        boolean z = this.isCompact;
        ColorConstants colorConstants = this.colorOverride;
        long jFallbackColor = this.durationMs;
        int i = this.stringResId;
        int i2 = this.textSizeSp;
        // Measure policy for the outer layout, built from START and centre-horizontal alignment.
        MeasurePolicy measurePolicyA01 = RowLayout.measurePolicy(AlignmentHelper.START, composer, centerHorizontally);
        int currentCompositeKey = ImageUrlFactory.readIntValue(ComposeNodeHelper.currentKey(composer));
        ComposerImpl composerImpl = (ComposerImpl) composer;
        PersistentFeedMap localMap = ComposerImpl.getLocalMap(composerImpl);
        Modifier3 modifierApplyModifiers = ModifierChain.applyModifiers(composer, modifier3A02);
        Function0 function0 = EmptyLambda.FACTORY;
        // A node can only be emitted when the composer has an applier; otherwise an error is
        // reported and thrown before any node is created.
        if (composerImpl.applier == null) {
            ComposeNodeHelper.reportInvalidApplier();
            throw ExceptionFactory.createAndThrow();
        }
        // Creates the outer node and applies the measure policy, composition locals, composite key
        // and modifier. The setters returned here are reused for the inner box node below.
        ComposerSetter.setComposeNode(composer, composerImpl, function0);
        BiCallback policySetter = EmptyLambda.POLICY_SETTER;
        BiCallback localMapSetter = ImageUrlFactory.applyPolicy(composer, measurePolicyA01, policySetter);
        BiCallback keySetter = ComposeChangeBits.applyLocalMap(composer, localMap, localMapSetter, currentCompositeKey);
        Function1 function1 = EmptyLambda.UPDATE_CALLBACK;
        BiCallback modifierSetter = ComposerHelpers.applyModifier(composer, modifierApplyModifiers, function1);
        // The box side is 64 when compact and 56 otherwise.
        Modifier3 modifier3A0f = SizeModifiers.withSize(companion, z ? 64 : 56);
        boolean zPlain = shareOption.isPlain();
        Modifier3 background;
        if (zPlain) {
            background = companion;
        } else {
            // The override's color is used when one is given; with colorOverride null, the
            // durationMs value fills the background.
            long j = colorConstants != null ? colorConstants.color : jFallbackColor;
            background = BackgroundModifier.background(companion, ShapeConstants.DEFAULT, j);
        }
        Modifier3 modifier3Sized = modifier3A0f.then(background);
        MeasurePolicy measurePolicyA0m = ImageUrlFactory.boxMeasurePolicy(false);
        int currentCompositeKey2 = ComposerHelpers.currentCompositeKeyHash(composer);
        PersistentFeedMap localMap2 = ComposerImpl.getLocalMap(composerImpl);
        Modifier3 modifierApplyModifiers2 = ModifierChain.applyModifiers(composer, modifier3Sized);
        ComposerSetter.setComposeNode(composer, composerImpl, function0);
        NodeUpdater3.updateField(composer, measurePolicyA0m, policySetter);
        NodeUpdater3.updateField(composer, localMap2, localMapSetter);
        ComposerHelpers.setCompositeKey(composer, function1, keySetter, currentCompositeKey2);
        NodeUpdater3.updateField(composer, modifierApplyModifiers2, modifierSetter);
        // Distinct replace-group keys keep the plain and tinted branches in separate slot groups,
        // so switching share options does not reuse the other branch's slots.
        if (zPlain) {
            composer.startReplaceGroup(-632968341);
            ImageBinder2.drawIcon(composer, SizeModifiers.FULL, PainterResources.painterResource(composer, i2));
        } else {
            composer.startReplaceGroup(-632725332);
            Modifier3 modifier3A0M = SizeModifiers.fill(companion);
            Painter3 painterA03 = PainterResources.painterResource(composer, i2);
            // With a color override the icon is tinted with the theme's accent color; without one
            // it uses the color from ComposerHelpers.themeColor.
            long j2 = colorConstants != null ? ImageUrlFactory.themeColors(composer, 672333369).accentColor : ComposerHelpers.themeColor(composer, 672335168);
            ComposerImpl.finishGroup(composerImpl, false);
            ButtonHelper.drawTintedIcon(composer, modifier3A0M, painterA03, j2);
        }
        // Closes the box's groups before the label is emitted as the next child of the outer
        // layout; the result is passed to traceUpdate.
        boolean zA1W = ComposerHelpers.endGroups(composerImpl, false);
        String strA00 = StringResourceLookup.stringResource(composer, i);
        // Label text comes from stringResId, with top padding of 8 in compact mode and 12
        // otherwise.
        TextComposable.label(composer, PaddingModifiers.padding(companion, 0.0f, z ? 8.0f : 12.0f, 0.0f, 0.0f), strA00, 3072, ImageUrlFactory.textStyle(composer), ColorUtils2.defaultColor());
        if (ComposerTracing.traceUpdate(composerImpl, zA1W)) {
            ComposerTracing.traceEnd(413935249);
        }
        return Unit.INSTANCE;
    }
}
