/*
 * Describes an upsell prompt entirely by resource ids. Every text getter resolves its id through
 * the Context, and the illustration loads an optional drawable id. The static block builds two
 * shared instances: one with an illustration, and one without it that has different title and
 * subtitle ids. equals and hashCode cover all eight fields, so content objects compare by value.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

public final class ResourceUpsellContent implements UpsellContent {
    public static final ResourceUpsellContent DIRECT_REFRESH;
    public static final ResourceUpsellContent DIRECT_REFRESH_ALT;
    /**
     * Set false on DIRECT_REFRESH and true on DIRECT_REFRESH_ALT, and included in both equals and
     * hashCode.
     */
    public boolean alternate;
    public java.util.Map extras;
    /**
     * Nullable. When it is null, getIllustration returns null without touching resources.
     */
    public Integer iconRes;
    public int negativeRes;
    public int neutralRes;
    public int positiveRes;
    public int subtitleRes;
    public int titleRes;

    static {
        Integer valueOf = Integer.valueOf((int) R.drawable.ig_illustrations_illo_direct_refresh);
        EmptyExtras emptyExtras = EmptyExtras.INSTANCE;
        // The icon and four ids go through createResourceContent. The neutral id, extras and
        // alternate flag are assigned here after it returns.
        ResourceUpsellContent content = UpsellHelpers.createResourceContent(valueOf, 2131968018, 2131968011, 2131968017, 2131968014);
        content.neutralRes = 2131968016;
        content.extras = emptyExtras;
        content.alternate = false;
        // Store fence: publishes the fields written above.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DIRECT_REFRESH = content;
        // The alternate instance passes a null icon, so its illustration is null. It swaps in
        // different first two ids but shares the other two, the neutral id and the same extras
        // object.
        ResourceUpsellContent altContent = UpsellHelpers.createResourceContent(null, 2131968024, 2131968023, 2131968017, 2131968014);
        altContent.neutralRes = 2131968016;
        altContent.extras = emptyExtras;
        altContent.alternate = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DIRECT_REFRESH_ALT = altContent;
    }

    @Override
    public final String getExtraTitle() {
        return null;
    }

    @Override
    public final String getExtraSubtitle() {
        return null;
    }

    @Override
    public final String getExtraPositiveText() {
        return null;
    }

    @Override
    public final String getExtraNegativeText() {
        return null;
    }

    @Override
    public final String getExtraBody(Context context) {
        return null;
    }

    @Override
    public final String getExtraFooter(Context context) {
        return null;
    }

    @Override
    public final String getTitle(Context context) {
        Preconditions.requireNonNull(context);
        // No validity check or fallback: the stored id goes straight to getString, so an unset int
        // field of 0 makes Android throw Resources.NotFoundException.
        return context.getString(this.titleRes);
    }

    @Override
    public final String getSubtitle(Context context) {
        Preconditions.requireNonNull(context);
        return context.getString(this.subtitleRes);
    }

    @Override
    public final Drawable getIllustration(Context context) {
        Preconditions.requireNonNull(context);
        Integer num = this.iconRes;
        if (num != null) {
            // Context.getDrawable resolves the id against the context's current theme.
            return context.getDrawable(num.intValue());
        }
        return null;
    }

    @Override
    public final String getNeutralText(Context context) {
        Preconditions.requireNonNull(context);
        return context.getString(this.neutralRes);
    }

    @Override
    public final String getPositiveText(Context context) {
        Preconditions.requireNonNull(context);
        return context.getString(this.positiveRes);
    }

    @Override
    public final String getNegativeText(Context context) {
        Preconditions.requireNonNull(context);
        return context.getString(this.negativeRes);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once and any other type returns false. Otherwise
        // every field must match, with Preconditions.areEqual used for the object fields iconRes
        // and extras.
        if (this != obj) {
            if (obj instanceof ResourceUpsellContent) {
                ResourceUpsellContent resourceUpsellContent = (ResourceUpsellContent) obj;
                if (!Preconditions.areEqual(this.iconRes, resourceUpsellContent.iconRes) || this.positiveRes != resourceUpsellContent.positiveRes || this.titleRes != resourceUpsellContent.titleRes || this.subtitleRes != resourceUpsellContent.subtitleRes || this.negativeRes != resourceUpsellContent.negativeRes || this.neutralRes != resourceUpsellContent.neutralRes || !Preconditions.areEqual(this.extras, resourceUpsellContent.extras) || this.alternate != resourceUpsellContent.alternate) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a 31 multiplier in equals order. Starting from h =
        // hashOrZero(iconRes), the first step gives h*31+positiveRes, and so on. The extras and
        // alternate hashes are then mixed in by helpers.
        int hash = (((((((((((HashHelpers.hashOrZero(this.iconRes) * 31) + this.positiveRes) * 31) + this.titleRes) * 31) + this.subtitleRes) * 31) + this.negativeRes) * 31) + this.neutralRes) * 31);
        int withExtras = CommonHelpers.addObjectHash(this.extras, hash);
        return CommonHelpers.addBooleanHash(this.alternate, withExtras);
    }
}
