/*
 * Defines a fixed set of badge appearances, each pairing a smaller icon resource, a filled icon
 * resource, a colour and three flags, built once in the static initializer and exposed as public
 * constants. Instances are immutable value objects: equals and hashCode use all six fields, so two
 * styles built from the same arguments compare equal and share a hash. The constructor is public,
 * so callers can also build styles beyond these constants.
 */
package app.ui;

import com.dalnera.barcelona.R;

public final class BadgeStyle2 {
    public static final BadgeStyle2 REPLY;
    public static final BadgeStyle2 FOLLOW;
    public static final BadgeStyle2 LIKE;
    public static final BadgeStyle2 MENTION;
    public static final BadgeStyle2 REPOST;
    public static final BadgeStyle2 QUOTE;
    public static final BadgeStyle2 REQUEST;
    public static final BadgeStyle2 WARNING;
    public static final BadgeStyle2 INSTAGRAM_WARNING;
    public static final BadgeStyle2 FIRST_POST;
    public static final BadgeStyle2 TILTED_STAR;
    public static final BadgeStyle2 SUBSCRIPTION;
    public static final BadgeStyle2 REQUEST_16;
    public static final BadgeStyle2 POLLS;
    public static final BadgeStyle2 FOLLOW_ALT;
    public static final BadgeStyle2 PIN;
    public static final BadgeStyle2 NOTIFICATIONS;
    public static final BadgeStyle2 DRAW;
    public static final BadgeStyle2 HIGHLIGHTER;
    public static final BadgeStyle2 ENVELOPE;
    public static final BadgeStyle2 COMMENT_USER;
    public static final BadgeStyle2 LIVE;
    public static final BadgeStyle2 LIGHT_BULB;
    public static final BadgeStyle2 GEM;
    public static final BadgeStyle2 EXCLAMATION;
    public static final BadgeStyle2 INFO;
    public static final BadgeStyle2 CHECK;
    /**
     * Drawable resource id passed first; for several constants, such as TILTED_STAR and GEM, it is
     * the same id as filledIconResId.
     */
    public final int iconResId;
    public final int filledIconResId;
    /**
     * Literal colours below put the 32-bit ARGB word in the high half and leave the low 32 bits
     * zero, while INSTAGRAM_WARNING, INFO, CHECK and HIGHLIGHTER take values from ColorValue3 or
     * Tints unchanged.
     */
    public final long colorArgb;
    /**
     * Among the constants here, enabled is false only for NOTIFICATIONS.
     */
    public final boolean enabled;
    /**
     * Set only on WARNING, INFO and CHECK among these constants.
     */
    public final boolean highlighted;
    /**
     * Set only on CHECK among these constants.
     */
    public final boolean primary;

    static {
        long defaultColor = ColorValue3.defaultColor;
        // Colours are ARGB values packed into the high 32 bits of a long.
        REPLY = new BadgeStyle2(R.drawable.barcelona_reply_filled_18, R.drawable.threads_icons_cotton_comment_filled_24, 0xFF24C3FFL << 32, true, false, false);
        FOLLOW = new BadgeStyle2(R.drawable.barcelona_follow_filled_18, R.drawable.threads_icons_cotton_user_filled_24, 0xFF6E3DEFL << 32, true, false, false);
        LIKE = new BadgeStyle2(R.drawable.barcelona_like_filled_18, R.drawable.threads_icons_cotton_heart_filled_24, 0xFFFE0169L << 32, true, false, false);
        MENTION = new BadgeStyle2(R.drawable.barcelona_mention_filled_18, R.drawable.threads_icons_cotton_threads_outline_24, 0xFF20C584L << 32, true, false, false);
        REPOST = new BadgeStyle2(R.drawable.barcelona_repost_filled_18, R.drawable.threads_icons_cotton_repost_circle_filled_24, 0xFFC329BFL << 32, true, false, false);
        QUOTE = new BadgeStyle2(R.drawable.barcelona_quote_filled_18, R.drawable.threads_icons_cotton_comment_quote_filled_24, 0xFFFE7900L << 32, true, false, false);
        REQUEST = new BadgeStyle2(R.drawable.barcelona_request_filled_18, R.drawable.threads_icons_cotton_user_requested_filled_24, 0xFFFFB800L << 32, true, false, false);
        WARNING = new BadgeStyle2(R.drawable.barcelona_warning_filled_18, R.drawable.threads_icons_cotton_circle_exclamation_filled_24, 0xFFFF0000L << 32, true, true, false);
        // Uses ColorValue3.warningColor as-is, the same colour source as INFO and CHECK.
        INSTAGRAM_WARNING = new BadgeStyle2(R.drawable.instagram_warning_filled_12, R.drawable.instagram_warning_filled_12, ColorValue3.warningColor, true, false, false);
        FIRST_POST = new BadgeStyle2(R.drawable.barcelona_first_post_filled_18, R.drawable.threads_icons_cotton_star_filled_24, 0xFF007AFFL << 32, true, false, false);
        TILTED_STAR = new BadgeStyle2(R.drawable.threads_icons_cotton_tilted_star_filled_24, R.drawable.threads_icons_cotton_tilted_star_filled_24, 0xFF59C15DL << 32, true, false, false);
        SUBSCRIPTION = new BadgeStyle2(R.drawable.barcelona_subsciption_filled_18, R.drawable.threads_icons_cotton_bell_filled_24, 0xFF007AFFL << 32, true, false, false);
        // Differs from REQUEST only in iconResId, so equals tells the two apart by that field
        // alone.
        REQUEST_16 = new BadgeStyle2(R.drawable.barcelona_request_filled_16, R.drawable.threads_icons_cotton_user_requested_filled_24, 0xFFFFB800L << 32, true, false, false);
        POLLS = new BadgeStyle2(R.drawable.barcelona_polls_filled_18, R.drawable.threads_icons_cotton_poll_filled_24, 0xFF007AFFL << 32, true, false, false);
        // Same icons as FOLLOW but the colour of MENTION; equals separates it from FOLLOW by
        // colour only.
        FOLLOW_ALT = new BadgeStyle2(R.drawable.barcelona_follow_filled_18, R.drawable.threads_icons_cotton_user_filled_24, 0xFF20C584L << 32, true, false, false);
        PIN = new BadgeStyle2(R.drawable.pin_filled_18, R.drawable.threads_icons_cotton_pin_filled_24, 0xFF007AFFL << 32, true, false, false);
        // 0L << 32 is simply 0, so this style carries no colour bits at all.
        NOTIFICATIONS = new BadgeStyle2(R.drawable.barcelona_notifications_outline_24, R.drawable.threads_icons_cotton_bell_outline_24, 0L << 32, false, false, false);
        DRAW = new BadgeStyle2(R.drawable.barcelona_draw_18, R.drawable.threads_icons_cotton_highlighter_filled_24, 0xFFFFD600L << 32, true, false, false);
        // Read before HIGHLIGHTER is built and passed through unchanged, unlike the shifted
        // literals.
        long highlightColor = Tints.highlightColor;
        HIGHLIGHTER = new BadgeStyle2(R.drawable.threads_icons_cotton_highlighter_filled_24, R.drawable.threads_icons_cotton_highlighter_filled_24, highlightColor, true, false, false);
        ENVELOPE = new BadgeStyle2(R.drawable.barcelona_envelope_filled_18, R.drawable.threads_icons_cotton_envelope_filled_24, 0xFF455EFFL << 32, true, false, false);
        COMMENT_USER = new BadgeStyle2(R.drawable.threads_icons_cotton_comment_user_filled_24, R.drawable.threads_icons_cotton_comment_user_filled_24, 0xFF14A26BL << 32, true, false, false);
        LIVE = new BadgeStyle2(R.drawable.threads_icons_cotton_comment_live_filled_24, R.drawable.threads_icons_cotton_comment_live_filled_24, 0xFFFE0169L << 32, true, false, false);
        LIGHT_BULB = new BadgeStyle2(R.drawable.threads_icons_cotton_light_bulb_filled_24, R.drawable.threads_icons_cotton_light_bulb_filled_24, 0xFF007AFFL << 32, true, false, false);
        GEM = new BadgeStyle2(R.drawable.threads_icons_cotton_gem_filled_24, R.drawable.threads_icons_cotton_gem_filled_24, 0xFF6E3DEFL << 32, true, false, false);
        EXCLAMATION = new BadgeStyle2(R.drawable.threads_icons_cotton_circle_exclamation_filled_24, R.drawable.threads_icons_cotton_circle_exclamation_filled_24, 0xFF777777L << 32, true, false, false);
        INFO = new BadgeStyle2(R.drawable.threads_icons_cotton_circle_i_filled_24, R.drawable.threads_icons_cotton_circle_i_filled_24, ColorValue3.warningColor, true, true, false);
        CHECK = new BadgeStyle2(R.drawable.threads_icons_cotton_circle_check_filled_24, R.drawable.threads_icons_cotton_circle_check_filled_24, ColorValue3.warningColor, true, true, true);
    }

    /**
     * Stores the arguments without checks; any int id and any long colour is accepted.
     */
    public BadgeStyle2(int iconResId, int filledIconResId, long colorArgb, boolean enabled, boolean highlighted, boolean primary) {
        this.iconResId = iconResId;
        this.filledIconResId = filledIconResId;
        this.colorArgb = colorArgb;
        this.enabled = enabled;
        this.highlighted = highlighted;
        this.primary = primary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (obj instanceof BadgeStyle2) {
            BadgeStyle2 other = (BadgeStyle2) obj;
            // The colour compares as a full 64-bit long, so values differing only in the low 32
            // bits are unequal.
            return this.iconResId == other.iconResId
                    && this.filledIconResId == other.filledIconResId
                    && this.colorArgb == other.colorArgb
                    && this.enabled == other.enabled
                    && this.highlighted == other.highlighted
                    && this.primary == other.primary;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order, multiplying by 31 between each step; int overflow
        // just wraps.
        int hash = (this.iconResId * 31 + this.filledIconResId) * 31;
        // Folds the long by XOR of its two halves, as Long.hashCode does; for a shifted literal
        // the low half is 0, so 0xFF24C3FFL << 32 folds to 0xFF24C3FF.
        hash = (hash + (int) (this.colorArgb ^ (this.colorArgb >>> 32))) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        hash = (hash + Boolean.hashCode(this.enabled)) * 31;
        hash = (hash + Boolean.hashCode(this.highlighted)) * 31;
        return hash + Boolean.hashCode(this.primary);
    }
}
