/*
 * Builds one text row from a TextRowSpec: styled, sized and padded text with optional click,
 * long-click and visibility callbacks. With MARQUEE truncation, the text becomes a scrolling
 * drawable inside an image component. Otherwise a text component is built and, for some label
 * types, placed in a centred row after an icon. A slot acquired at the start supplies the binder
 * used by the visibility callbacks. Flags read through the user session decide the optional
 * elevation dimension, whether the animated glasses icon is used and which gen-AI icon resource is
 * used.
 */
package app.ui;

import android.animation.Animator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.widget.ImageView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * textColor is not read in buildLayout. The row colour comes from spec.color instead.
 */
public final class TextRowComponent extends BaseCommand {
    public int textColor;
    public long spacing;
    public SlotBinder hostState;
    public UserSession userSession;
    public TextRowSpec spec;

    @Override
    public final ComponentDescriptor buildLayout(BuildContext buildContext) {
        Checks.checkIndex(buildContext, 0);
        // spec must be non-null. Every spec field is read up front, and the locals below are the
        // only source of those values.
        TextRowSpec textRowSpec = this.spec;
        CharSequence charSequence = textRowSpec.text;
        int i = textRowSpec.color;
        Function1 function1 = textRowSpec.onClick;
        LongClickHandler longClickHandler = textRowSpec.onLongClick;
        Function0 function0 = textRowSpec.onBind;
        TextUtils.TruncateAt truncateAt = textRowSpec.truncateAt;
        ViewType viewType = textRowSpec.viewType;
        Function0 function02 = textRowSpec.onShow;
        Function0 function03 = textRowSpec.onHide;
        // If acquireSlot throws, the slot is closed before the exception is rethrown.
        buildContext.openSlot(-1058369933, 0);
        SlotBinder binder;
        try {
            binder = SlotHelper.acquireSlot(buildContext, 468);
        } catch (Throwable th) {
            buildContext.closeSlot();
            throw th;
        }
        UserSession userSession = this.userSession;
        // The elevation dimension is resolved only when the session flag is on. Otherwise null
        // goes into the size call below.
        DimensionValue dimensionValueResolveDimension = CollectionUtils4.isEnabled(CollectionUtils4.getMobileConfig(userSession, false), 36315288517481655L)
                ? BaseCommand.resolveDimension(buildContext, R.dimen.abc_action_bar_elevation_material) : null;
        Modifier2 modifier2CreateStyled = NodeFactory.createStyled(textRowSpec.style, charSequence);
        long dimenLong = ResourceResolver.getDimenLong(buildContext, R.dimen.abc_action_bar_elevation_material);
        long spacing = this.spacing;
        // The modifier is built from the inside out: size from spacing, the optional elevation and
        // a dimension; a weighted size of 1; the same secondary_label resource as both id and tag;
        // stretch alignment; enabled; then padding from constant entry 12.
        Modifier2 modifier2CreatePadded = NodeFactory.createPadded(ModifierExt.withEnabled(SizeFactory.aligned(ModifierExt.withTag(ModifierExt.withId(SizeFactory.withSize(ModifierFactory3.withSize(modifier2CreateStyled, ViewMathUtil.newTimestamp(spacing), dimensionValueResolveDimension, ViewMathUtil.newTimestamp(dimenLong)), null,
                CoreUtils.oneFloat(), null), R.id.secondary_label), R.id.secondary_label), Alignment2.STRETCH), true), ConstantsHolder.get(12));
        Modifier2 modifier2WithTag;
        // Tracking and the sponsored-label tag are added only when the spec names a view type.
        if (viewType != null) {
            EmptyModifier emptyModifier = Modifier2.DEFAULT;
            modifier2WithTag = ModifierExt.withTag(ModifierExt.withTracking(ViewTrackingUtils.forViewType(viewType), emptyModifier), ViewTags.MEDIA_HEADER_SPONSORED_LABEL);
        } else {
            modifier2WithTag = null;
        }
        Modifier2 modifier2Then = modifier2CreatePadded.then(modifier2WithTag);
        Modifier2 modifier2NewBinderCommand;
        // A visibility modifier is built only when at least one of onBind, onShow or onHide is
        // set. The dispatcher gets the binder and all three callbacks and fires on ON_VISIBLE.
        if (function0 == null && function02 == null && function03 == null) {
            modifier2NewBinderCommand = null;
        } else {
            Modifier2 modifier22 = Modifier2.DEFAULT;
            IndexedSupplier indexedSupplierNewIntHolderB = ObjectHelpers.newIntHolderB(812);
            LambdaDispatcher5 lambdaDispatcher5 = new LambdaDispatcher5(12, binder, function03, this, function0, function02);
            VisibilityEvent visibilityEvent = VisibilityEvent.ON_VISIBLE;
            modifier2NewBinderCommand = modifier22.withStyle(new StyleItem(visibilityEvent, lambdaDispatcher5, indexedSupplierNewIntHolderB));
        }
        // The modifiers are chained in a fixed order: padded base, visibility, long click, click.
        // The long-click and click wrappers are added only when their handlers exist.
        Modifier2 modifier2Then2 = modifier2Then.then(modifier2NewBinderCommand)
                .then(longClickHandler != null ? ModifierExt.withOnLongClick(Modifier2.DEFAULT, new DispatchLambda21(longClickHandler, 69)) : null)
                .then(function1 != null ? ModifierExt.withOnClick(Modifier2.DEFAULT, new SwitchCallback2(function1, 77)) : null);
        // The marquee path returns early, so label icons never appear with marquee text.
        if (truncateAt == TextUtils.TruncateAt.MARQUEE) {
            Context androidContext = buildContext.componentContext.androidContext;
            SpannableString spannableStringValueOf = SpannableString.valueOf(charSequence);
            Checks.checkSpannable(spannableStringValueOf);
            ExperimentStore experimentStore = ExperimentStore.INSTANCE;
            Integer num = Constants2.STYLE_DEFAULT;
            Typeface sansSerif = Typeface.SANS_SERIF;
            Checks.requireNotNullLocale(sansSerif);
            Typeface typeface = experimentStore.getTypeface(androidContext, sansSerif, num);
            MarqueeTextDrawable marqueeTextDrawable = new MarqueeTextDrawable(androidContext, typeface, null, spannableStringValueOf, userSession,
                    R.dimen.avatar_privacy_options_visibility_body_text_size, i);
            // The maximum width is 250 dp in pixels. For example, at density 2.0 it is 500.
            int maxWidth = (int) DimenUtils.dpToPx(250.0f, androidContext);
            Integer maxWidthValue = maxWidth;
            // Overflow is recomputed only when the maximum width changed or the text was already
            // overflowing.
            if (!maxWidthValue.equals(marqueeTextDrawable.maxWidth) || marqueeTextDrawable.overflowing) {
                marqueeTextDrawable.maxWidth = maxWidthValue;
                int textWidth = marqueeTextDrawable.textWidth;
                Drawable drawable = marqueeTextDrawable.textDrawableStart;
                // textDrawableStart must be initialised by the time this runs, or an
                // uninitialised-field error is thrown.
                if (drawable == null) {
                    Checks.throwUninitialized("textDrawableStart");
                    throw ThrowHelper.createAndThrow();
                }
                // Overflow compares the text width plus the start drawable's intrinsic width with
                // maxWidth. For example, 480 + 24 = 504 is checked against 500.
                marqueeTextDrawable.overflowing = ChangeTracker2.exceeds(textWidth + drawable.getIntrinsicWidth(), maxWidth);
                // The animator is touched only when the drawable is attached and shown. It is
                // cancelled when the text fits and started only if it is not already running.
                if (marqueeTextDrawable.attached && CollectionUtils4.isTrue(marqueeTextDrawable.shown)) {
                    boolean z = marqueeTextDrawable.overflowing;
                    Animator animator = marqueeTextDrawable.marqueeAnimator;
                    if (!z) {
                        animator.cancel();
                    } else if (!animator.isStarted()) {
                        animator.start();
                    }
                }
            }
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER;
            // The marquee drawable is centred unscaled and carries the full modifier chain,
            // including the click handlers.
            return new ImageComponent(null, marqueeTextDrawable, scaleType, modifier2Then2, true);
        }
        ExperimentStore experimentStore = ExperimentStore.INSTANCE;
        Context androidContext = buildContext.componentContext.androidContext;
        Integer num = Constants2.STYLE_DEFAULT;
        Typeface typeface = Typeface.DEFAULT;
        Checks.requireNotNullLocale(typeface);
        Typeface resolvedTypeface = experimentStore.getTypeface(androidContext, typeface, num);
        long textSize = ResourceResolver.getDimenLong(buildContext, R.dimen.avatar_privacy_options_visibility_body_text_size);
        Integer textMode = Constants2.TEXT_MODE;
        long zeroLongBits = Spacing.zeroLongBits();
        // The text uses the resolved default typeface, the spec's truncation and colour, a size
        // from a dimension resource and a line cap of Integer.MAX_VALUE.
        TextComponent textComponent = TextLayoutFactory.createLayout(resolvedTypeface, truncateAt, null, null, buildContext, modifier2Then2, null, charSequence, null, textMode, num, 1.0f, i, 0, 0,
                Integer.MAX_VALUE, textSize, zeroLongBits, zeroLongBits, zeroLongBits, zeroLongBits, zeroLongBits, true, false, true);
        LabelType labelType = textRowSpec.labelType;
        // The glasses icon needs both the GLASSES label and the user flag. If the animation fails
        // to load, control falls through and returns the plain text.
        if (labelType == LabelType.GLASSES && CollectionUtils4.isEnabled(ConfigSources.getUserConfig(userSession, false), 36321554874841856L)) {
            AnimatedIcon animatedIcon = AnimationLoader.load(androidContext,
                    !ThemeUtils.isDarkTheme() && i != -1 ? R.raw.glasses_to_meta_icon_dark_color
                    : R.raw.glasses_to_meta_icon_white_color);
            if (animatedIcon != null) {
                // The icon is stopped here, and AnimationStarter on the draw callback starts it
                // when the icon is drawn.
                animatedIcon.stop();
                long iconSize = ResourceResolver.getIconSize(buildContext);
                Alignment2 alignment2 = Alignment2.CENTER;
                Justification justification = Justification.CENTER;
                EmptyModifier emptyModifier = Modifier2.DEFAULT;
                // The click handler is on the whole row, so tapping the icon or the text calls the
                // same onClick.
                Modifier2 modifier2Row = ModifierExt.withOnClick(emptyModifier, new SwitchCallback2(function1, 74));
                ArrayList arrayList = CollectionUtils4.newArrayList();
                // The icon is offset by spacing and by -4, padded to the icon size and centred.
                Modifier2 modifier2Icon = SizeFactory.withSize(SizeFactory.aligned(DrawEffects.withDrawCallback(Spacing.padding(ModifierFactory3.withOffset(emptyModifier, ViewMathUtil.newTimestamp(spacing), DimensionValues.createIntValue(-4)), iconSize),
                        new AnimationStarter(animatedIcon, 66), 0.0f), alignment2), null, null, 0.0f);
                arrayList.add(new ImageComponent(null, animatedIcon, null, modifier2Icon, false));
                arrayList.add(textComponent);
                return new FlexRowContainer(modifier2Row, null, null, alignment2, justification, null, arrayList, false);
            }
        } else {
            // For gen-AI labels, the flag decides whether the icon comes from the shared helper or
            // from the fixed outline resource.
            if (labelType == LabelType.GEN_AI || labelType == LabelType.GEN_AI_EDITED) {
                int iconRes;
                if (CollectionUtils4.isEnabled(CollectionUtils4.getMobileConfig(userSession, false), 36327683793116554L)) {
                    MetaAiIcons metaAiIcons = MetaAiIcons.INSTANCE;
                    Integer variant = Constants2.OUTLINE_VARIANT;
                    iconRes = metaAiIcons.getIconRes(userSession, true, variant);
                } else {
                    iconRes = R.drawable.instagram_meta_gen_ai_outline_24;
                }
                Drawable drawable = androidContext.getDrawable(iconRes);
                long iconSize = ResourceResolver.getIconSize(buildContext);
                Alignment2 alignment2 = Alignment2.CENTER;
                Justification justification = Justification.CENTER;
                EmptyModifier emptyModifier = Modifier2.DEFAULT;
                Modifier2 modifier2Row = ModifierExt.withOnClick(emptyModifier, new SwitchCallback2(function1, 75));
                ArrayList arrayList = CollectionUtils4.newArrayList();
                // If the drawable fails to load, the icon is skipped and the row holds only the
                // text.
                if (drawable != null) {
                    Modifier2 modifier2Icon = SizeFactory.withSize(SizeFactory.aligned(Spacing.padding(ModifierFactory3.withOffset(emptyModifier, ViewMathUtil.newTimestamp(spacing), DimensionValues.createIntValue(-4)), iconSize), alignment2), null,
                            null, 0.0f);
                    // The icon is tinted with the same colour as the text.
                    ColorStateList tint = ColorStateList.valueOf(i);
                    arrayList.add(new ImageComponent(tint, drawable, null, modifier2Icon, false));
                }
                arrayList.add(textComponent);
                return new FlexRowContainer(modifier2Row, null, null, alignment2, justification, null, arrayList, false);
            }
            if (labelType == LabelType.META_AI) {
                MetaAiIcons metaAiIcons = MetaAiIcons.INSTANCE;
                Integer variant = Constants2.BADGE_VARIANT;
                Drawable drawable = metaAiIcons.getIconDrawable(androidContext, userSession, FeatureFlags.getBoolean(CollectionUtils4.getMobileConfig(userSession, false), 36327683793116554L),
                        variant);
                // mutate() is called before tinting so the tint does not change other users of the
                // same drawable resource.
                Drawable mutated = drawable.mutate();
                ContextUtils.applyTint(ColorResolver4.resolveIconColor(androidContext), mutated);
                // Unlike the other label branches, the icon size here comes from SpacingFactory
                // and not from the build context.
                long iconSize = SpacingFactory.iconSize();
                Alignment2 alignment2 = Alignment2.CENTER;
                Justification justification = Justification.CENTER;
                EmptyModifier emptyModifier = Modifier2.DEFAULT;
                Modifier2 modifier2Row = ModifierExt.withOnClick(emptyModifier, new SwitchCallback2(function1, 76));
                ArrayList arrayList = CollectionUtils4.newArrayList();
                Modifier2 modifier2Icon = SizeFactory.withSize(SizeFactory.aligned(Spacing.padding(ModifierFactory3.withOffset(emptyModifier, ViewMathUtil.newTimestamp(spacing), DimensionValues.createIntValue(-4)), iconSize), alignment2), null, null,
                        0.0f);
                arrayList.add(new ImageComponent(null, drawable, null, modifier2Icon, false));
                arrayList.add(textComponent);
                return new FlexRowContainer(modifier2Row, null, null, alignment2, justification, null, arrayList, false);
            }
        }
        // Plain text is returned for other label types, for GLASSES with the flag off and when the
        // animation fails to load.
        return textComponent;
    }

    public TextRowComponent() {
        super(0);
    }
}
