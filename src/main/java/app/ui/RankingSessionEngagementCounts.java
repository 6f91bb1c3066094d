/*
 * Holds a fixed set of nullable session engagement counters plus two elapsed-time values, and
 * renders them as one readable string. Values enter only through the constructors and are read
 * straight from the public final fields. Nothing is computed, validated or derived. The no-arg
 * constructor delegates to the full positional constructor with nulls. toString reads each field
 * once and builds a "Name(field=value, ...)" string.
 */
package app.ui;

/**
 * Immutable holder of per-session engagement counts. Every field is a boxed type that may be null,
 * so null and zero are different values. Unboxing a null field throws NullPointerException, so
 * readers must check for null first. Only toString is overridden, so two instances are equal only
 * if they are the same object.
 */
public final class RankingSessionEngagementCounts {
    /**
     * The constructor stores each argument without checks, so a count may be negative or any other
     * Integer value; nothing in this class enforces a range.
     */
    public final Integer numAdClicks;
    public final Integer numAdCtaClicks;
    public final Integer numAdImpressionsAllSurfaces;
    /**
     * numAdPositiveEngagements and numOrganicEngagements are stored independently of the
     * individual ad and organic counters below. No field is computed from or checked against the
     * others, so a total can disagree with the sum of its parts.
     */
    public final Integer numAdPositiveEngagements;
    public final Integer numOrganicEngagements;
    public final Integer numSearchQueries;
    public final Integer numGestures;
    public final Integer numAdLikes;
    public final Integer numOrganicLikes;
    public final Integer numAdShares;
    public final Integer numOrganicShares;
    public final Integer numOrganicComments;
    public final Integer numAdMediaTaps;
    public final Integer numOrganicMediaTaps;
    public final Integer numAdCaptionMoreClicks;
    public final Integer numOrganicCaptionClicks;
    public final Integer numAdProfileVisits;
    public final Integer numOrganicBusinessProfileVisits;
    public final Integer numAdComments;
    public final Integer numAdUnlikes;
    public final Integer numOrganicUnlikes;
    public final Integer numAdSaves;
    public final Integer numOrganicSaves;
    public final Integer numAdFollows;
    public final Integer numOrganicFollows;
    public final Integer numAdTags;
    public final Integer numOrganicTags;
    public final Integer numAdXouts;
    public final Integer numOrganicCommentLikes;
    public final Integer numOrganicHashtags;
    public final Integer numOrganicSeeTranslations;
    public final Integer numOrganicMediaTapAndHold;
    public final Integer numOrganicReshareTaps;
    public final Integer numOrganicReposts;
    public final Integer numOrganicReelMediaPauses;
    public final Integer numOrganicBioLinkClicks;
    /**
     * These tap counts and the matching time fields further down are set independently. A count of
     * 0 with a non-null time, or the reverse, is accepted exactly as passed in.
     */
    public final Integer numShopSimilarEntryTaps;
    public final Integer numShopSimilarProductTaps;
    /**
     * The two time fields are the only Long fields. They come last, both here and in the
     * constructor's parameter list.
     */
    public final Long timeSinceLastShopSimilarEntryTap;
    /**
     * Like every other field it is stored unchecked, so a negative or null value passes straight
     * through to readers and to toString.
     */
    public final Long timeSinceLastShopSimilarProductTap;

    /**
     * Sets all 40 fields to null: 38 counts and 2 times. An all-null instance prints "null" for
     * every field in toString.
     */
    public RankingSessionEngagementCounts() {
        // Delegating through this(...) keeps one place where fields are assigned. The untyped
        // nulls fit both Integer and Long parameters. Their count must match the full
        // constructor's parameter list, or no constructor matches and the call fails to compile.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
    }

    /**
     * Parameters are positional, follow the field declaration order and take their fields' names.
     * The 38 counts share the Integer type, so a caller that swaps two arguments still compiles
     * and silently stores them in the wrong fields. Any field that is added or reordered must
     * change here, in the no-arg constructor and in toString together.
     */
    public RankingSessionEngagementCounts(Integer numAdClicks, Integer numAdCtaClicks, Integer numAdImpressionsAllSurfaces, Integer numAdPositiveEngagements, Integer numOrganicEngagements, Integer numSearchQueries, Integer numGestures, Integer numAdLikes, Integer numOrganicLikes, Integer numAdShares, Integer numOrganicShares, Integer numOrganicComments, Integer numAdMediaTaps, Integer numOrganicMediaTaps, Integer numAdCaptionMoreClicks, Integer numOrganicCaptionClicks, Integer numAdProfileVisits, Integer numOrganicBusinessProfileVisits, Integer numAdComments, Integer numAdUnlikes, Integer numOrganicUnlikes, Integer numAdSaves, Integer numOrganicSaves, Integer numAdFollows, Integer numOrganicFollows, Integer numAdTags, Integer numOrganicTags, Integer numAdXouts, Integer numOrganicCommentLikes, Integer numOrganicHashtags, Integer numOrganicSeeTranslations, Integer numOrganicMediaTapAndHold, Integer numOrganicReshareTaps, Integer numOrganicReposts, Integer numOrganicReelMediaPauses, Integer numOrganicBioLinkClicks, Integer numShopSimilarEntryTaps, Integer numShopSimilarProductTaps, Long timeSinceLastShopSimilarEntryTap, Long timeSinceLastShopSimilarProductTap) {
        // Each assignment copies a reference to an immutable Integer or Long, so a caller
        // reassigning its own variables afterwards cannot change what this instance holds.
        this.numAdClicks = numAdClicks;
        // The assignments are independent of each other, so their order has no effect on the
        // result. Keeping them aligned with the declarations makes the positional mapping easy to
        // check by eye.
        this.numAdCtaClicks = numAdCtaClicks;
        this.numAdImpressionsAllSurfaces = numAdImpressionsAllSurfaces;
        this.numAdPositiveEngagements = numAdPositiveEngagements;
        this.numOrganicEngagements = numOrganicEngagements;
        this.numSearchQueries = numSearchQueries;
        this.numGestures = numGestures;
        this.numAdLikes = numAdLikes;
        this.numOrganicLikes = numOrganicLikes;
        this.numAdShares = numAdShares;
        this.numOrganicShares = numOrganicShares;
        this.numOrganicComments = numOrganicComments;
        this.numAdMediaTaps = numAdMediaTaps;
        this.numOrganicMediaTaps = numOrganicMediaTaps;
        this.numAdCaptionMoreClicks = numAdCaptionMoreClicks;
        this.numOrganicCaptionClicks = numOrganicCaptionClicks;
        this.numAdProfileVisits = numAdProfileVisits;
        this.numOrganicBusinessProfileVisits = numOrganicBusinessProfileVisits;
        this.numAdComments = numAdComments;
        this.numAdUnlikes = numAdUnlikes;
        this.numOrganicUnlikes = numOrganicUnlikes;
        this.numAdSaves = numAdSaves;
        this.numOrganicSaves = numOrganicSaves;
        this.numAdFollows = numAdFollows;
        this.numOrganicFollows = numOrganicFollows;
        this.numAdTags = numAdTags;
        this.numOrganicTags = numOrganicTags;
        this.numAdXouts = numAdXouts;
        this.numOrganicCommentLikes = numOrganicCommentLikes;
        this.numOrganicHashtags = numOrganicHashtags;
        this.numOrganicSeeTranslations = numOrganicSeeTranslations;
        this.numOrganicMediaTapAndHold = numOrganicMediaTapAndHold;
        this.numOrganicReshareTaps = numOrganicReshareTaps;
        this.numOrganicReposts = numOrganicReposts;
        this.numOrganicReelMediaPauses = numOrganicReelMediaPauses;
        this.numOrganicBioLinkClicks = numOrganicBioLinkClicks;
        this.numShopSimilarEntryTaps = numShopSimilarEntryTaps;
        this.numShopSimilarProductTaps = numShopSimilarProductTaps;
        // The two Long parameters come last. An int literal passed there does not compile, because
        // int does not box to Long: 1500 fails, while 1500L or a long variable works.
        this.timeSinceLastShopSimilarEntryTap = timeSinceLastShopSimilarEntryTap;
        this.timeSinceLastShopSimilarProductTap = timeSinceLastShopSimilarProductTap;
    }

    /**
     * The method takes no locks. Every field is final and set in the constructor, so any thread
     * that sees a fully constructed instance reads the same values and gets the same string.
     */
    @Override
    public final String toString() {
        // toString copies the fields into locals in declaration order. The output lists them in
        // that order, for example "RankingSessionEngagementCounts(numAdClicks=3,
        // numAdCtaClicks=null, ...)". StringBuilder.append prints a null field as "null".
        Integer num = this.numAdClicks;
        // The fields are final, so copying them to locals gives the same output as appending the
        // fields directly; no value can change between the read and the append.
        Integer num2 = this.numAdCtaClicks;
        Integer num3 = this.numAdImpressionsAllSurfaces;
        Integer num4 = this.numAdPositiveEngagements;
        Integer num5 = this.numOrganicEngagements;
        Integer num6 = this.numSearchQueries;
        Integer num7 = this.numGestures;
        Integer num8 = this.numAdLikes;
        Integer num9 = this.numOrganicLikes;
        Integer num10 = this.numAdShares;
        Integer num11 = this.numOrganicShares;
        Integer num12 = this.numOrganicComments;
        Integer num13 = this.numAdMediaTaps;
        Integer num14 = this.numOrganicMediaTaps;
        Integer num15 = this.numAdCaptionMoreClicks;
        Integer num16 = this.numOrganicCaptionClicks;
        Integer num17 = this.numAdProfileVisits;
        Integer num18 = this.numOrganicBusinessProfileVisits;
        Integer num19 = this.numAdComments;
        Integer num20 = this.numAdUnlikes;
        Integer num21 = this.numOrganicUnlikes;
        Integer num22 = this.numAdSaves;
        Integer num23 = this.numOrganicSaves;
        Integer num24 = this.numAdFollows;
        Integer num25 = this.numOrganicFollows;
        Integer num26 = this.numAdTags;
        Integer num27 = this.numOrganicTags;
        Integer num28 = this.numAdXouts;
        Integer num29 = this.numOrganicCommentLikes;
        Integer num30 = this.numOrganicHashtags;
        Integer num31 = this.numOrganicSeeTranslations;
        Integer num32 = this.numOrganicMediaTapAndHold;
        Integer num33 = this.numOrganicReshareTaps;
        Integer num34 = this.numOrganicReposts;
        Integer num35 = this.numOrganicReelMediaPauses;
        Integer num36 = this.numOrganicBioLinkClicks;
        Integer num37 = this.numShopSimilarEntryTaps;
        Integer num38 = this.numShopSimilarProductTaps;
        // Long values print through the same append path as the Integers, with no unit added. A
        // stored 1500 appears as timeSinceLastShopSimilarEntryTap=1500.
        Long l = this.timeSinceLastShopSimilarEntryTap;
        Long l2 = this.timeSinceLastShopSimilarProductTap;
        // The builder starts at default capacity and grows as text is appended. With forty labels,
        // the result runs to hundreds of characters even when every value is null.
        StringBuilder sb = new StringBuilder();
        // The class name and opening parenthesis share one literal with the first label. Only the
        // later labels start with the ", " separator, so no separator comes before the first field
        // or after the last.
        sb.append("RankingSessionEngagementCounts(numAdClicks=");
        sb.append(num);
        sb.append(", numAdCtaClicks=");
        sb.append(num2);
        sb.append(", numAdImpressionsAllSurfaces=");
        sb.append(num3);
        sb.append(", numAdPositiveEngagements=");
        sb.append(num4);
        sb.append(", numOrganicEngagements=");
        sb.append(num5);
        sb.append(", numSearchQueries=");
        sb.append(num6);
        sb.append(", numGestures=");
        sb.append(num7);
        sb.append(", numAdLikes=");
        sb.append(num8);
        sb.append(", numOrganicLikes=");
        sb.append(num9);
        sb.append(", numAdShares=");
        sb.append(num10);
        sb.append(", numOrganicShares=");
        sb.append(num11);
        sb.append(", numOrganicComments=");
        sb.append(num12);
        sb.append(", numAdMediaTaps=");
        sb.append(num13);
        sb.append(", numOrganicMediaTaps=");
        sb.append(num14);
        sb.append(", numAdCaptionMoreClicks=");
        sb.append(num15);
        sb.append(", numOrganicCaptionClicks=");
        sb.append(num16);
        sb.append(", numAdProfileVisits=");
        sb.append(num17);
        // Each label is typed by hand, separately from the field name. Renaming a field leaves its
        // label unchanged, so the field, the constructor parameter and this literal must be edited
        // together to stay consistent.
        sb.append(", numOrganicBusinessProfileVisits=");
        sb.append(num18);
        sb.append(", numAdComments=");
        sb.append(num19);
        sb.append(", numAdUnlikes=");
        sb.append(num20);
        sb.append(", numOrganicUnlikes=");
        sb.append(num21);
        sb.append(", numAdSaves=");
        sb.append(num22);
        sb.append(", numOrganicSaves=");
        sb.append(num23);
        sb.append(", numAdFollows=");
        sb.append(num24);
        sb.append(", numOrganicFollows=");
        sb.append(num25);
        sb.append(", numAdTags=");
        sb.append(num26);
        sb.append(", numOrganicTags=");
        sb.append(num27);
        sb.append(", numAdXouts=");
        sb.append(num28);
        sb.append(", numOrganicCommentLikes=");
        sb.append(num29);
        sb.append(", numOrganicHashtags=");
        sb.append(num30);
        sb.append(", numOrganicSeeTranslations=");
        sb.append(num31);
        sb.append(", numOrganicMediaTapAndHold=");
        sb.append(num32);
        sb.append(", numOrganicReshareTaps=");
        sb.append(num33);
        sb.append(", numOrganicReposts=");
        sb.append(num34);
        sb.append(", numOrganicReelMediaPauses=");
        sb.append(num35);
        sb.append(", numOrganicBioLinkClicks=");
        sb.append(num36);
        sb.append(", numShopSimilarEntryTaps=");
        sb.append(num37);
        sb.append(", numShopSimilarProductTaps=");
        sb.append(num38);
        // The time labels follow the 38 count labels, matching their position in the declarations
        // and the constructor. Moving a field means moving its label and append pair here too.
        sb.append(", timeSinceLastShopSimilarEntryTap=");
        sb.append(l);
        sb.append(", timeSinceLastShopSimilarProductTap=");
        sb.append(l2);
        // The closing parenthesis ends the text. With every field null, the output reads
        // RankingSessionEngagementCounts(numAdClicks=null, numAdCtaClicks=null, ...,
        // timeSinceLastShopSimilarProductTap=null).
        sb.append(")");
        // A new String is built on every call and nothing is cached, so repeated logging of the
        // same instance redoes all forty appends each time.
        return sb.toString();
    }
}
