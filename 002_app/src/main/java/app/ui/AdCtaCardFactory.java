/*
 * Builds the component tree of a call-to-action card. The tree is a column painted with the theme
 * background, holding a row with a text label and a tinted chevron, then a divider area whose
 * empty inner row takes the elevated separator color as its background. Colors come from theme
 * attributes and resources of the build context's Android context. The label size comes from
 * config flags read through userSession.
 */
package app.ui;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class AdCtaCardFactory extends BaseCommand {
    /**
     * Must be set before createCtaModel; every config lookup below reads through it.
     */
    public UserSession userSession;

    @Override
    public final ComponentDescriptor createCtaModel(BuildContext buildContext) {
        Preconditions.checkIndex(buildContext, 0);
        ArgbEvaluator argbEvaluator = ColorAnimations.ARGB_EVALUATOR;
        Context context = buildContext.scope.androidContext;
        UserSession userSession = this.userSession;
        // Either 0 or 1; the text layout receives it once as an int and twice as a boolean.
        int flag = ComposerUtils.checkNonNullTrue(context, userSession) ? 1 : 0;
        AdSessionStore.getInstance(userSession);
        int textColor = TextColors.resolve(context);
        int backgroundColor = ThemeColors2.getBackgroundColor(context);
        int iconTint = TextColors.resolve(context);
        int badgeColorRes;
        if (ComposerUtils.readBoolean(MobileConfigProvider.getConfig(userSession, false), 36318260635052071L)) {
            boolean z = ComposerUtils.readBoolean(MobileConfigProvider.getConfig(userSession, false), 36318260635248681L);
            badgeColorRes = R.color.igds_prism_indigo_05;
            if (!z) {
                badgeColorRes = R.color.badge_color;
            }
        } else {
            badgeColorRes = R.color.badge_color;
        }
        context.getColor(badgeColorRes);
        context.getColor(ThemeColors2.resolveResourceId(context, R.attr.igds_color_icon_on_color));
        ThemeColors2.resolveColor(context, R.attr.ctaMetadataTextNormal);
        context.getColor(R.color.bds_grey_1);
        ThemeColors2.resolveColor(context, R.attr.ctaPressedColorNormal);
        context.getColor(R.color.bds_white_10_transparent);
        // Wrapped in a Loader2 so the divider row can bind it as its background color further
        // down.
        Integer separatorColor = StringResolver2.resolveColorAttr(context, R.attr.igds_color_elevated_separator);
        Loader2 separatorLoader = new Loader2(separatorColor);
        DefaultCoordinator defaultCoordinator = Modifier2.BASE;
        Modifier2 rootModifier = ModifierExt.background(new ColorDrawable(backgroundColor), defaultCoordinator);
        ArrayList rootChildren = ComposerUtils.newArrayList();
        // The row modifier ORs the share-sheet avatar icon size into a constant and applies the
        // result as one packed value.
        Modifier2 rowModifier = ModifierFactory3.applyPacked(defaultCoordinator, CanvasDrawUtils2.getShareSheetAvatarIconSize(context) | 0x7ff9000000000000L);
        ArrayList rowChildren = ComposerUtils.newArrayList();
        Integer textColorValue = textColor;
        Loader2 textColorLoader = new Loader2(textColorValue);
        String string = context.getString(2131973599);
        int textSize;
        // The label size is 16 only when both config flags are on; with the first on and the
        // second off, or the first off, it is 14.
        if (MiscUtils.getMobileConfigBool(userSession, 36318260635052071L, false)) {
            boolean z = ComposerUtils.readBoolean(MobileConfigProvider.getConfig(userSession, false), 36318260635117608L);
            textSize = 16;
            if (!z) {
                textSize = 14;
            }
        } else {
            textSize = 14;
        }
        Modifier2 textSizeModifier = ModifierFactory3.applyTextSize(defaultCoordinator, InteropUtils.createDoubleValue(textSize));
        Float valueOf = Float.valueOf(1.0f);
        Float defaultWeight = BoxedFloats.defaultValue();
        // The label gets 1.0 in the middle flex slot, while the chevron passes null there.
        Modifier2 textModifier = SizeFactory.applyFlex(textSizeModifier, null, valueOf, defaultWeight);
        Integer num = Constants2.SECOND_OPTION;
        Typeface typeface = TextAppearanceHelper.DEFAULT.getTypeface(context);
        long spacing = SpacingFactory.defaultSpacing();
        long unspecified = InteropHelpers.unspecified();
        rowChildren.add(TextLayoutFactory.createLayout(typeface, null, null, textColorLoader, buildContext, textModifier, null, string, null, null, num, 1.0f, -16777216, 0, 0, flag, spacing, unspecified, unspecified, unspecified, unspecified, unspecified, false, flag != 0, flag != 0));
        Drawable chevron = ResourceResolver.getDrawable(buildContext, R.drawable.ad_cta_chevron);
        // The chevron is sized 5 by 18, centered, and tinted with the same resolved text color as
        // the label.
        Modifier2 chevronModifier = SizeFactory.applyFlex(SizeFactory.applyAlignment(ModifierFactory3.applySize(defaultCoordinator, InteropUtils.createIntAsDouble(5), InteropUtils.createIntAsDouble(18)), Alignment2.CENTER), null, null, defaultWeight);
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
        ImageSpec imageSpec = new ImageSpec();
        imageSpec.drawable = chevron;
        imageSpec.tintColor = iconTint;
        imageSpec.imageFlags = 0;
        imageSpec.scaleType = scaleType;
        imageSpec.modifier = chevronModifier;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        rowChildren.add(imageSpec);
        // The row goes in first, so it sits above the divider in the column.
        rootChildren.add(new FlexRowContainer(rowModifier, null, null, null, null, null, rowChildren, false));
        // The divider area also takes 1.0 in the middle flex slot, plus a dimension converted from
        // the unspecified value.
        Modifier2 dividerAreaModifier = ModifierFactory3.applyDimension(SizeFactory.applyFlex(SizeFactory.create(defaultCoordinator), null, valueOf, defaultWeight), ViewMathUtils.toDimension(unspecified));
        ArrayList dividerChildren = ComposerUtils.newArrayList();
        Modifier2 dividerBase = ModifierFactory3.applyPacked(ModifierFactory3.applyDefault(defaultCoordinator), 9221401712017801217L);
        Preconditions.requireNonNull(dividerBase);
        Preconditions.requireNonNullValue(separatorLoader);
        StyleProperty property = StyleProperty.BACKGROUND_COLOR;
        // Binds the separator loader to BACKGROUND_COLOR; the row has no children, so this color
        // is all it shows.
        Modifier2 dividerModifier = dividerBase.append(new BinderConfig(separatorLoader, property));
        ArrayList emptyChildren = ComposerUtils.newArrayList();
        dividerChildren.add(new FlexRowContainer(dividerModifier, null, null, null, null, null, emptyChildren, false));
        rootChildren.add(new FlexRowContainer(dividerAreaModifier, null, null, null, null, null, dividerChildren, false));
        // The column background comes from rootModifier; the build context itself goes only to the
        // text layout and the chevron lookup.
        return new FlexColumnContainer(rootModifier, null, null, null, null, rootChildren, false);
    }

    public AdCtaCardFactory() {
        super(0);
    }
}
