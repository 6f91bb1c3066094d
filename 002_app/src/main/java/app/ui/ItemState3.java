/*
 * Holds a mutable snapshot of one item's display state in 27 public fields. Changed copies come
 * from copyWithMask, where each bit of an int mask chooses between the source instance's field and
 * the passed argument. The named copy helpers are thin wrappers that pass a fixed or
 * caller-supplied mask together with one to four new values. The no-argument constructor fills in
 * the defaults. The int constructor leaves raw defaults so that copyWithMask can set every field
 * itself. equals and hashCode both cover all 27 fields.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import redex.$StoreFenceHelper;

public final class ItemState3 {
    public boolean isVerified;
    public String title;
    public ImageUrl imageUrl;
    public String subtitle;
    public PrivacyStatus privacyStatus;
    public boolean isMuted;
    public boolean isPinned;
    /**
     * count and total are boxed and may stay null; equals and hashCode treat null as an ordinary
     * value.
     */
    public Integer count;
    public boolean isArchived;
    public boolean isHidden;
    public AudienceType2 audience;
    public boolean isLocked;
    public boolean isSaved;
    public boolean isPromoted;
    public boolean isBlocked;
    public ThreadItem2 settings;
    public boolean isSponsored;
    public boolean isFollowing;
    public ItemKind kind;
    public boolean isLive;
    public String label;
    public boolean isEnabled;
    public boolean isEligible;
    public ColorScheme5 mode;
    public boolean isRestricted;
    public Notice notice;
    public Integer total;

    /**
     * Replaces only isRestricted from the argument. 117440511 is 0x6FFFFFF, so every checked bit
     * from 0x1 to 0x4000000 is set except 0x1000000, the isRestricted bit, and every other field
     * comes from the source.
     */
    public static ItemState3 copyWithEnabled(final ItemState3 $this$copyWithEnabled, final boolean isRestricted) {
        return copyWithMask(null, null, null, null, null, $this$copyWithEnabled, null, null, null, null, null, null, 117440511, false, false, false, false, false, false, false, false, false, false, false, false, false, false, isRestricted);
    }

    /**
     * Baseline state: unknown privacy, audience Anyone, isEnabled true, every other flag false and
     * the nullable references null.
     */
    public ItemState3() {
        // Each instance builds its own ThreadItem2 rather than sharing one default settings
        // object.
        ThreadItem2 settings = new ThreadItem2(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, -1, -1, 511, false, false, false, false, false);


        this.isVerified = false;
        this.title = "";
        this.imageUrl = null;
        this.subtitle = null;
        this.privacyStatus = PrivacyStatus.PrivacyStatusUnknown;
        this.isMuted = false;
        this.isPinned = false;
        this.count = null;
        this.isArchived = false;
        this.isHidden = false;
        this.audience = AudienceType2.Anyone;
        this.isLocked = false;
        this.isSaved = false;
        this.isPromoted = false;
        this.isBlocked = false;
        this.settings = settings;
        this.isSponsored = false;
        this.isFollowing = false;
        this.kind = null;
        this.isLive = false;
        this.label = null;
        this.isEnabled = true;
        this.isEligible = false;
        this.mode = null;
        this.isRestricted = false;
        this.notice = null;
        this.total = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * 134184959 is 0x7FF7FFF, which sets every checked bit except 0x8000, so only settings comes
     * from the argument.
     */
    public static ItemState3 copyWithSettings(final ThreadItem2 settings, final ItemState3 $this$copyWithSettings) {
        return copyWithMask(null, null, null, null, settings, $this$copyWithSettings, null, null, null, null, null, null, 134184959, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * The caller supplies the mask, so notice is used only when bit 0x2000000 is clear. Any other
     * field whose bit is clear falls back to null or false, because no other value is passed.
     */
    public static ItemState3 copyWithNoticeMask(final Notice notice, final ItemState3 $this$copyWithNoticeMask, final int mask) {
        return copyWithMask(null, notice, null, null, null, $this$copyWithNoticeMask, null, null, null, null, null, null, mask, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * 100663295 is 0x5FFFFFF, which clears only the notice bit 0x2000000, so the copy differs from
     * the source in notice alone.
     */
    public static ItemState3 copyWithNotice(final Notice notice, final ItemState3 $this$copyWithNotice) {
        return copyWithMask(null, notice, null, null, null, $this$copyWithNotice, null, null, null, null, null, null, 100663295, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * Works like copyWithNoticeMask but for kind (bit 0x40000). It also passes true for
     * isSponsored, which the copy receives whenever the caller's mask leaves bit 0x10000 clear.
     */
    public static ItemState3 copyWithKindMask(final ItemKind kind, final ItemState3 $this$copyWithKindMask, final int mask) {
        return copyWithMask(kind, null, null, null, null, $this$copyWithKindMask, null, null, null, null, null, null, mask, false, false, false, false, false, false, false, false, false, true, false, false, false, false, false);
    }

    /**
     * 133955583 is 0x7FBFFFF, which clears only bit 0x40000, so just kind is replaced.
     */
    public static ItemState3 copyWithKind(final ItemKind kind, final ItemState3 $this$copyWithKind) {
        return copyWithMask(kind, null, null, null, null, $this$copyWithKind, null, null, null, null, null, null, 133955583, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * Supplies kind (0x40000), audience (0x400), isSponsored (0x10000) and isFollowing (0x20000).
     * A mask of 0x7FFFFFF without those four bits changes only them, and any other cleared bit
     * resets its field to null or false.
     */
    public static ItemState3 copyWithAudience(final ItemKind kind, final AudienceType2 audience, final ItemState3 $this$copyWithAudience, final int mask, final boolean isSponsored, final boolean isFollowing) {
        return copyWithMask(kind, null, null, audience, null, $this$copyWithAudience, null, null, null, null, null, null, mask, false, false, false, false, false, false, false, false, false, isSponsored, isFollowing, false, false, false, false);
    }

    /**
     * Supplies isArchived (0x100), isHidden (0x200) and isLocked (0x800); the mask decides which
     * of these, and which other fields, come from the source.
     */
    public static ItemState3 copyWithFlags(final ItemState3 $this$copyWithFlags, final int mask, final boolean isArchived, final boolean isHidden, final boolean isLocked) {
        return copyWithMask(null, null, null, null, null, $this$copyWithFlags, null, null, null, null, null, null, mask, false, false, false, isArchived, isHidden, isLocked, false, false, false, false, false, false, false, false, false);
    }

    // A set bit in mask keeps the value of the source instance instead of the argument
    public static ItemState3 copyWithMask(final ItemKind kind, final Notice notice, final ColorScheme5 mode, AudienceType2 audience, ThreadItem2 settings, final ItemState3 $this$copyWithMask, ImageUrl imageUrl, PrivacyStatus privacyStatus, Integer count, final Integer total, String title, final String label, final int mask, boolean isVerified, boolean isMuted, boolean isPinned, boolean isArchived, boolean isHidden, boolean isLocked, boolean isSaved, boolean isPromoted, boolean isBlocked, final boolean isSponsored, final boolean isFollowing, final boolean isLive, final boolean isEnabled, final boolean isEligible, final boolean isRestricted) {
        // Bits run in field order from 0x1 for isVerified up to 0x4000000 for total, skipping 0x8.
        // For example, mask 0x2 with a title argument "B" and a source title "A" keeps "A", while
        // every other field takes its argument because its bit is clear.
        if ((mask & 0x1) != 0) {
            isVerified = $this$copyWithMask.isVerified;
        }
        if ((mask & 0x2) != 0) {
            title = $this$copyWithMask.title;
        }
        if ((mask & 0x4) != 0) {
            imageUrl = $this$copyWithMask.imageUrl;
        }
        // subtitle has no mask bit and is always carried over from the source, so no copy helper
        // can change it.
        String subtitle = $this$copyWithMask.subtitle;
        if ((mask & 0x10) != 0) {
            privacyStatus = $this$copyWithMask.privacyStatus;
        }
        if ((mask & 0x20) != 0) {
            isMuted = $this$copyWithMask.isMuted;
        }
        if ((mask & 0x40) != 0) {
            isPinned = $this$copyWithMask.isPinned;
        }
        if ((mask & 0x80) != 0) {
            count = $this$copyWithMask.count;
        }
        if ((mask & 0x100) != 0) {
            isArchived = $this$copyWithMask.isArchived;
        }
        if ((mask & 0x200) != 0) {
            isHidden = $this$copyWithMask.isHidden;
        }
        if ((mask & 0x400) != 0) {
            audience = $this$copyWithMask.audience;
        }
        if ((mask & 0x800) != 0) {
            isLocked = $this$copyWithMask.isLocked;
        }
        if ((mask & 0x1000) != 0) {
            isSaved = $this$copyWithMask.isSaved;
        }
        if ((mask & 0x2000) != 0) {
            isPromoted = $this$copyWithMask.isPromoted;
        }
        if ((mask & 0x4000) != 0) {
            isBlocked = $this$copyWithMask.isBlocked;
        }
        if ((mask & 0x8000) != 0) {
            settings = $this$copyWithMask.settings;
        }
        // The parameters from isSponsored onward are final, so their resolved values go into new
        // locals; the bit pattern continues the same way.
        boolean newSponsored = (mask & 0x10000) != 0 ? $this$copyWithMask.isSponsored : isSponsored;
        boolean newFollowing = (mask & 0x20000) != 0 ? $this$copyWithMask.isFollowing : isFollowing;
        ItemKind newKind = (mask & 0x40000) != 0 ? $this$copyWithMask.kind : kind;
        boolean newLive = (mask & 0x80000) != 0 ? $this$copyWithMask.isLive : isLive;
        String newLabel = (mask & 0x100000) != 0 ? $this$copyWithMask.label : label;
        boolean newEnabled = (mask & 0x200000) != 0 ? $this$copyWithMask.isEnabled : isEnabled;
        boolean newEligible = (mask & 0x400000) != 0 ? $this$copyWithMask.isEligible : isEligible;
        ColorScheme5 newMode = (mask & 0x800000) != 0 ? $this$copyWithMask.mode : mode;
        boolean newRestricted = (mask & 0x1000000) != 0 ? $this$copyWithMask.isRestricted : isRestricted;
        Notice newNotice = (mask & 0x2000000) != 0 ? $this$copyWithMask.notice : notice;
        Integer newTotal = (mask & 0x4000000) != 0 ? $this$copyWithMask.total : total;

        // These checks see the resolved values, so a null argument reaches them only when its bit
        // is clear.
        Preconditions.requireNonNullValue(title);
        Preconditions.requireNonNullStatus(privacyStatus);
        Preconditions.requireNonNullAudience(audience);
        Preconditions.checkIndex(settings, 15);

        // The int constructor skips the defaults, including building a ThreadItem2, because every
        // field is overwritten below.
        ItemState3 $this$apply = new ItemState3(0);
        $this$apply.isVerified = isVerified;
        $this$apply.title = title;
        $this$apply.imageUrl = imageUrl;
        $this$apply.subtitle = subtitle;
        $this$apply.privacyStatus = privacyStatus;
        $this$apply.isMuted = isMuted;
        $this$apply.isPinned = isPinned;
        $this$apply.count = count;
        $this$apply.isArchived = isArchived;
        $this$apply.isHidden = isHidden;
        $this$apply.audience = audience;
        $this$apply.isLocked = isLocked;
        $this$apply.isSaved = isSaved;
        $this$apply.isPromoted = isPromoted;
        $this$apply.isBlocked = isBlocked;
        $this$apply.settings = settings;
        $this$apply.isSponsored = newSponsored;
        $this$apply.isFollowing = newFollowing;
        $this$apply.kind = newKind;
        $this$apply.isLive = newLive;
        $this$apply.label = newLabel;
        $this$apply.isEnabled = newEnabled;
        $this$apply.isEligible = newEligible;
        $this$apply.mode = newMode;
        $this$apply.isRestricted = newRestricted;
        $this$apply.notice = newNotice;
        $this$apply.total = newTotal;
        // As at the end of the no-argument constructor, the helper field write follows all the
        // field stores and comes before the instance is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return $this$apply;
    }


    /**
     * privacyStatus, audience, kind and mode compare by reference, and the other object fields
     * compare through Preconditions.areEqual; all 27 fields take part.
     */
    @Override
    public final boolean equals(final Object object) {


        if (this == object) {
            return true;
        }

        if (!(object instanceof ItemState3))
            return false;


        ItemState3 other = (ItemState3) object;

        return this.isVerified == other.isVerified && Preconditions.areEqual(this.title, other.title) && Preconditions.areEqual(this.imageUrl, other.imageUrl) && Preconditions.areEqual(this.subtitle, other.subtitle) && this.privacyStatus == other.privacyStatus && this.isMuted == other.isMuted && this.isPinned == other.isPinned && Preconditions.areEqual(this.count, other.count) && this.isArchived == other.isArchived && this.isHidden == other.isHidden && this.audience == other.audience && this.isLocked == other.isLocked && this.isSaved == other.isSaved && this.isPromoted == other.isPromoted && this.isBlocked == other.isBlocked && Preconditions.areEqual(this.settings, other.settings) && this.isSponsored == other.isSponsored && this.isFollowing == other.isFollowing && this.kind == other.kind && this.isLive == other.isLive && Preconditions.areEqual(this.label, other.label) && this.isEnabled == other.isEnabled && this.isEligible == other.isEligible && this.mode == other.mode && this.isRestricted == other.isRestricted && Preconditions.areEqual(this.notice, other.notice) && Preconditions.areEqual(this.total, other.total);
    }

    /**
     * Folds the same 27 fields as equals into a running hash with multiplier 31, with nullable
     * fields going through the OrZero helpers. A field added to one of these two methods must be
     * added to the other.
     */
    @Override
    public final int hashCode() {

        int hashCode = HashCodes.ofBoolean(this.isVerified);
        hashCode = ((HashMixer.mixString(this.title, hashCode)
                + HashMixer.hashOrZero(this.imageUrl)) * 31
                + HashMixer.stringHashOrZero(this.subtitle)) * 31;
        hashCode = CollectionUtils4.mixHash(this.privacyStatus, hashCode);
        hashCode = HashMixer.mixBoolean(this.isMuted, hashCode);
        hashCode = (HashMixer.mixBoolean(this.isPinned, hashCode)
                + HashMixer.hashOrZero(this.count)) * 31;
        hashCode = HashMixer.mixBoolean(this.isArchived, hashCode);
        hashCode = HashMixer.mixBoolean(this.isHidden, hashCode);
        hashCode = CollectionUtils4.mixHash(this.audience, hashCode);
        hashCode = HashMixer.mixBoolean(this.isLocked, hashCode);
        hashCode = HashMixer.mixBoolean(this.isSaved, hashCode);
        hashCode = HashMixer.mixBoolean(this.isPromoted, hashCode);
        hashCode = HashMixer.mixBoolean(this.isBlocked, hashCode);
        hashCode = CollectionUtils4.mixHash(this.settings, hashCode);
        hashCode = HashMixer.mixBoolean(this.isSponsored, hashCode);
        hashCode = (HashMixer.mixBoolean(this.isFollowing, hashCode)
                + HashMixer.hashOrZero(this.kind)) * 31;
        hashCode = (HashMixer.mixBoolean(this.isLive, hashCode)
                + HashMixer.stringHashOrZero(this.label)) * 31;
        hashCode = HashMixer.mixBoolean(this.isEnabled, hashCode);
        hashCode = (HashMixer.mixBoolean(this.isEligible, hashCode)
                + HashMixer.hashOrZero(this.mode)) * 31;
        return (HashMixer.mixBoolean(this.isRestricted, hashCode)
                + HashMixer.hashOrZero(this.notice)) * 31
                + HashMixer.hashCodeOrZero(this.total);
    }

    // Leaves every field at its default value
    public ItemState3(int noInit) {
    }
}
