package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import redex.$StoreFenceHelper;

/**
 * Thin wrapper over GraphQLData; adds no accessors of its own.
 *
 * Mutable model whose fields are all public. equals and hashCode read every field, so changing a
 * field while the instance is a hash key or set member moves it to a different hash.
 */
public final class ThreadModel extends PluginDataWrapper {
    /**
     * Only this constructor passes GraphQLData up. It leaves every declared field at its Java
     * default of null, 0 or false, while the other two constructors call the superclass's
     * no-argument constructor implicitly.
     */
    public ThreadModel(GraphQLData data) {
        Preconditions.requireNonNull(data);
        super(data);
    }

    /**
     * Taken from the donor when highFlags bit 8 is set, and resetStartMargins sets it to value.
     */
    public int revision;

    /**
     * Taken from the donor when highFlags bit 25 is set, and resetState sets it to value.
     */
    public int minWidth;

    /**
     * Taken from the donor when otherHighFlags bit 15 is set, and resetAlignment sets it to value.
     */
    public int maxWidth;

    /**
     * Taken from the donor when highFlags bit 18 is set, and resetState sets it to value.
     */
    public int minHeight;

    /**
     * Taken from the donor when highFlags bit 26 is set, and resetState sets it to value.
     */
    public int maxHeight;

    /**
     * Taken from the donor when otherHighFlags bit 9 is set. It is null by default, create does
     * not null-check it, and equals compares it with ==.
     */
    public SpectatorVisibility border;

    /**
     * Taken from the donor when highFlags bit 21 is set. It is ThreadMode.ALL by default and is
     * null-checked in create.
     */
    public ThreadMode mode;

    /**
     * Taken from the donor when highFlags bit 20 is set. It is null by default, and when it is set
     * validateName returns 2 instead of 1.
     */
    public String label;

    /**
     * Taken from the donor when otherHighFlags bit 11 is set. resetAlignment assigns it and create
     * null-checks it.
     */
    public String hint;

    /**
     * Taken from the donor when highFlags bit 22 is set, and it is null by default.
     */
    public String tag;

    /**
     * Taken from the donor when highFlags bit 27 is set, and it is null by default.
     */
    public String subtitle;

    /**
     * Taken from the donor when highFlags bit 9 is set. It holds the shared DefaultItemList by
     * default and is null-checked in create.
     */
    public ItemList2 leftIcon;

    /**
     * Taken from the donor when highFlags bit 13 is set, and create checks it together with
     * rightIcon.
     */
    public ItemList2 topIcon;

    /**
     * Taken from the donor when highFlags bit 14 is set, and it is the only field withBottomIcon
     * replaces.
     */
    public ItemList2 rightIcon;

    /**
     * Taken from the donor when highFlags bit 11 is set. It is null-checked in create, and
     * withMode may replace it.
     */
    public ItemList2 bottomIcon;

    /**
     * Taken from the donor when highFlags bit 0 is set. It is null by default and never
     * null-checked.
     */
    public ItemList2 startMargin;

    /**
     * Taken from the donor when highFlags bit 2 is set, and it is null by default.
     */
    public ItemList2 endMargin;

    /**
     * Taken from the donor when highFlags bit 5 is set, and it is null by default.
     */
    public ItemList2 padding;

    /**
     * Taken from the donor when highFlags bit 6 is set, and it is null by default.
     */
    public ItemList2 spacing;

    /**
     * Taken from the donor when highFlags bit 1 is set, and it is null by default.
     */
    public ItemList2 innerMargin;

    /**
     * Taken from the donor when highFlags bit 3 is set, and withMargins keeps the donor's value.
     */
    public ItemList2 outerMargin;

    /**
     * Taken from the donor when otherHighFlags bit 3 is set. It is DefaultPageState by default and
     * is null-checked in create.
     */
    public PageState alignment;

    /**
     * Taken from the donor when highFlags bit 4 is set. It is DefaultPageState by default and is
     * null-checked in create.
     */
    public PageState gravity;

    /**
     * Taken from the donor when otherHighFlags bit 5 is set, and resetAlignment sets it to value
     * != 0.
     */
    public boolean isEnabled;

    /**
     * Taken from the donor when otherHighFlags bit 4 is set, and resetAlignment sets it.
     */
    public boolean isFocusable;

    /**
     * Taken from the donor when otherHighFlags bit 8 is set, and resetAlignment sets it.
     */
    public boolean isClickable;

    /**
     * Taken from the donor when otherHighFlags bit 1 is set, and resetAlignment sets it.
     */
    public boolean isRequired;

    /**
     * Taken from the donor when otherHighFlags bit 12 is set, and withFlag can supply it.
     */
    public boolean isMultiline;

    /**
     * Taken from the donor when otherHighFlags bit 13 is set, and withFlag can supply it.
     */
    public boolean isReadOnly;

    /**
     * Taken from the donor when otherHighFlags bit 2 is set, and resetAlignment sets it.
     */
    public boolean isExpanded;

    /**
     * Taken from the donor when otherHighFlags bit 6 is set, and resetAlignment sets it.
     */
    public boolean isChecked;

    /**
     * Taken from the donor when highFlags bit 31, the sign bit, is set, so any negative highFlags
     * copies it.
     */
    public boolean isVisible;

    /**
     * Taken from the donor when highFlags bit 19 is set, and withRevision can supply it.
     */
    public boolean isLoading;

    /**
     * Taken from the donor when highFlags bit 30 is set, and resetState sets it.
     */
    public boolean isDismissible;

    /**
     * Taken from the donor when highFlags bit 15 is set, and withRevision can supply it.
     */
    public boolean isInteractive;

    /**
     * Taken from the donor when highFlags bit 7 is set, and resetStartMargins sets it.
     */
    public boolean isActive;

    /**
     * Taken from the donor when highFlags bit 24 is set, and withRevision can supply it.
     */
    public boolean isHighlighted;

    /**
     * Taken from the donor when highFlags bit 29 is set, and resetState sets it.
     */
    public boolean isCollapsible;

    /**
     * Taken from the donor when highFlags bit 10 is set, and resetStartMargins sets it.
     */
    public boolean isSelectable;

    /**
     * Taken from the donor when otherHighFlags bit 7 is set, and resetAlignment sets it.
     */
    public boolean isDivided;

    /**
     * Taken from the donor when highFlags bit 23 is set, and withLabels can supply it.
     */
    public boolean isOutlined;

    /**
     * Taken from the donor when otherHighFlags bit 14 is set, and withShape can supply it.
     */
    public boolean isFilled;

    /**
     * Taken from the donor when highFlags bit 16 is set, and resetState sets it.
     */
    public boolean isHidden;

    /**
     * Taken from the donor when highFlags bit 17 is set, and withPinned sets it to true.
     */
    public boolean isPinned;

    /**
     * Taken from the donor when otherHighFlags bit 16 is set, and resetAlignment sets it.
     */
    public boolean isStruck;

    /**
     * Taken from the donor when otherHighFlags bit 10 is set, and withShape can supply it.
     */
    public boolean isBold;

    /**
     * Taken from the donor when otherHighFlags bit 17 is set, and resetAlignment sets it.
     */
    public boolean isItalic;

    /**
     * Taken from the donor when otherHighFlags bit 18 is set, and while it is false validateName
     * always returns 0.
     */
    public boolean isValidated;

    /**
     * Taken from the donor when highFlags bit 28 is set, and withLabels can supply it.
     */
    public boolean isTruncated;

    /**
     * Taken from the donor when highFlags bit 12 is set. The no-arg constructor sets it directly
     * rather than through a reset method, and create null-checks it.
     */
    public Badge qualifier;

    /**
     * Taken from the donor when otherHighFlags bit 0 is set, otherwise from create's die
     * parameter. It is null by default and is not checked.
     */
    public Die dieSpec;

    /**
     * Taken from the donor when otherHighFlags bit 19 is set. It is DefaultSearchFilter by default
     * and is null-checked in create.
     */
    public SearchFilter shape;

    /**
     * Taken from the donor when otherHighFlags bit 20 is set. validateName calls contains on it,
     * so it must be non-null whenever that test is reached.
     */
    public PageState extras;

    /**
     * Gives every field a default value. The three reset methods cover highFlags bits 0–11,
     * highFlags bits 13–31 and otherHighFlags bits 1–18, and the direct stores cover qualifier
     * (bit 12) plus dieSpec, shape and extras (other bits 0, 19 and 20).
     */
    public ThreadModel() {
        DefaultPageState defaultState = DefaultPageState.INSTANCE;
        DefaultItemList defaultItem = DefaultItemList.INSTANCE;
        TextBadge badge = new TextBadge("");
        ThreadMode allMode = ThreadMode.ALL;
        DefaultSearchFilter defaultFilter = DefaultSearchFilter.INSTANCE;
        // Passing 0 makes every boolean these reset methods touch false and every int they touch
        // 0.
        resetStartMargins(this, defaultItem, defaultState, 0);
        qualifier = badge;
        resetState(allMode, this, defaultItem, 0);
        dieSpec = null;
        resetAlignment(this, defaultState, 0);
        shape = defaultFilter;
        extras = defaultState;
        // This volatile write comes after all field stores, so under the Java memory model a
        // thread that later reads DUMMY_VOLATILE also sees these values.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Builds a new model. For every bit set in {@code highFlags} and {@code otherHighFlags} the
     * matching field is taken from {@code copyDonor} instead of the given argument.
     */
    public static ThreadModel create(SpectatorVisibility border, ThreadMode mode, ThreadModel copyDonor,
            Die die, Badge qualifier,
            String label, String tag, String subtitle, String hint,
            ItemList2 startMargin, ItemList2 innerMargin, ItemList2 endMargin, ItemList2 outerMargin,
            ItemList2 padding, ItemList2 spacing, ItemList2 leftIcon, ItemList2 bottomIcon, ItemList2 topIcon, ItemList2 rightIcon,
            SearchFilter shape, PageState gravity, PageState alignment, PageState extras, int revision, int minHeight,
            int minWidth, int maxHeight, int maxWidth, int highFlags, int otherHighFlags, boolean isActive,
            boolean isSelectable, boolean isInteractive, boolean isHidden, boolean isPinned, boolean isLoading,
            boolean isOutlined, boolean isHighlighted, boolean isTruncated, boolean isCollapsible, boolean isDismissible,
            boolean isVisible, boolean isRequired, boolean isExpanded, boolean isFocusable, boolean isEnabled,
            boolean isChecked, boolean isDivided, boolean isClickable, boolean isBold, boolean isMultiline,
            boolean isReadOnly, boolean isFilled, boolean isStruck, boolean isItalic, boolean isValidated) {
        // Setting bit n of highFlags replaces the argument with the donor's field at the n-th test
        // here. copyDonor is dereferenced only when a bit is set, so it may be null when both
        // masks are 0.
        if ((highFlags & (1 << 0)) != 0) {
            startMargin = copyDonor.startMargin;
        }
        if ((highFlags & (1 << 1)) != 0) {
            innerMargin = copyDonor.innerMargin;
        }
        if ((highFlags & (1 << 2)) != 0) {
            endMargin = copyDonor.endMargin;
        }
        if ((highFlags & (1 << 3)) != 0) {
            outerMargin = copyDonor.outerMargin;
        }
        if ((highFlags & (1 << 4)) != 0) {
            gravity = copyDonor.gravity;
        }
        if ((highFlags & (1 << 5)) != 0) {
            padding = copyDonor.padding;
        }
        if ((highFlags & (1 << 6)) != 0) {
            spacing = copyDonor.spacing;
        }
        if ((highFlags & (1 << 7)) != 0) {
            isActive = copyDonor.isActive;
        }
        if ((highFlags & (1 << 8)) != 0) {
            revision = copyDonor.revision;
        }
        if ((highFlags & (1 << 9)) != 0) {
            leftIcon = copyDonor.leftIcon;
        }
        if ((highFlags & (1 << 10)) != 0) {
            isSelectable = copyDonor.isSelectable;
        }
        if ((highFlags & (1 << 11)) != 0) {
            bottomIcon = copyDonor.bottomIcon;
        }
        if ((highFlags & (1 << 12)) != 0) {
            qualifier = copyDonor.qualifier;
        }
        if ((highFlags & (1 << 13)) != 0) {
            topIcon = copyDonor.topIcon;
        }
        if ((highFlags & (1 << 14)) != 0) {
            rightIcon = copyDonor.rightIcon;
        }
        if ((highFlags & (1 << 15)) != 0) {
            isInteractive = copyDonor.isInteractive;
        }
        if ((highFlags & (1 << 16)) != 0) {
            isHidden = copyDonor.isHidden;
        }
        if ((highFlags & (1 << 17)) != 0) {
            isPinned = copyDonor.isPinned;
        }
        if ((highFlags & (1 << 18)) != 0) {
            minHeight = copyDonor.minHeight;
        }
        if ((highFlags & (1 << 19)) != 0) {
            isLoading = copyDonor.isLoading;
        }
        if ((highFlags & (1 << 20)) != 0) {
            label = copyDonor.label;
        }
        if ((highFlags & (1 << 21)) != 0) {
            mode = copyDonor.mode;
        }
        if ((highFlags & (1 << 22)) != 0) {
            tag = copyDonor.tag;
        }
        if ((highFlags & (1 << 23)) != 0) {
            isOutlined = copyDonor.isOutlined;
        }
        if ((highFlags & (1 << 24)) != 0) {
            isHighlighted = copyDonor.isHighlighted;
        }
        if ((highFlags & (1 << 25)) != 0) {
            minWidth = copyDonor.minWidth;
        }
        if ((highFlags & (1 << 26)) != 0) {
            maxHeight = copyDonor.maxHeight;
        }
        if ((highFlags & (1 << 27)) != 0) {
            subtitle = copyDonor.subtitle;
        }
        if ((highFlags & (1 << 28)) != 0) {
            isTruncated = copyDonor.isTruncated;
        }
        if ((highFlags & (1 << 29)) != 0) {
            isCollapsible = copyDonor.isCollapsible;
        }
        if ((highFlags & (1 << 30)) != 0) {
            isDismissible = copyDonor.isDismissible;
        }
        // 1 << 31 is Integer.MIN_VALUE, so this test copies isVisible exactly when highFlags is
        // negative.
        if ((highFlags & (1 << 31)) != 0) {
            isVisible = copyDonor.isVisible;
        }

        // Only bits 0 to 20 are tested. 2097151 is 2^21 − 1, so passing it copies the whole second
        // group, and higher bits have no effect.
        if ((otherHighFlags & (1 << 0)) != 0) {
            die = copyDonor.dieSpec;
        }
        if ((otherHighFlags & (1 << 1)) != 0) {
            isRequired = copyDonor.isRequired;
        }
        if ((otherHighFlags & (1 << 2)) != 0) {
            isExpanded = copyDonor.isExpanded;
        }
        if ((otherHighFlags & (1 << 3)) != 0) {
            alignment = copyDonor.alignment;
        }
        if ((otherHighFlags & (1 << 4)) != 0) {
            isFocusable = copyDonor.isFocusable;
        }
        if ((otherHighFlags & (1 << 5)) != 0) {
            isEnabled = copyDonor.isEnabled;
        }
        if ((otherHighFlags & (1 << 6)) != 0) {
            isChecked = copyDonor.isChecked;
        }
        if ((otherHighFlags & (1 << 7)) != 0) {
            isDivided = copyDonor.isDivided;
        }
        if ((otherHighFlags & (1 << 8)) != 0) {
            isClickable = copyDonor.isClickable;
        }
        if ((otherHighFlags & (1 << 9)) != 0) {
            border = copyDonor.border;
        }
        if ((otherHighFlags & (1 << 10)) != 0) {
            isBold = copyDonor.isBold;
        }
        if ((otherHighFlags & (1 << 11)) != 0) {
            hint = copyDonor.hint;
        }
        if ((otherHighFlags & (1 << 12)) != 0) {
            isMultiline = copyDonor.isMultiline;
        }
        if ((otherHighFlags & (1 << 13)) != 0) {
            isReadOnly = copyDonor.isReadOnly;
        }
        if ((otherHighFlags & (1 << 14)) != 0) {
            isFilled = copyDonor.isFilled;
        }
        if ((otherHighFlags & (1 << 15)) != 0) {
            maxWidth = copyDonor.maxWidth;
        }
        if ((otherHighFlags & (1 << 16)) != 0) {
            isStruck = copyDonor.isStruck;
        }
        if ((otherHighFlags & (1 << 17)) != 0) {
            isItalic = copyDonor.isItalic;
        }
        if ((otherHighFlags & (1 << 18)) != 0) {
            isValidated = copyDonor.isValidated;
        }
        if ((otherHighFlags & (1 << 19)) != 0) {
            shape = copyDonor.shape;
        }
        if ((otherHighFlags & (1 << 20)) != 0) {
            extras = copyDonor.extras;
        }

        // These checks see the merged values, so a null argument passes when its bit takes the
        // donor's value. The margins, padding, spacing, label, tag, subtitle, border and dieSpec
        // are never checked.
        Checks.checkGravityNotNull(gravity);
        Checks.checkLeftIconNotNull(leftIcon);
        Checks.checkBottomIconNotNull(bottomIcon);
        Checks.checkQualifierNotNull(qualifier);
        PairChecks.checkBothNotNull(topIcon, rightIcon);
        Checks.checkParameterNotNull(mode, 21);
        Checks.checkParameterNotNull(alignment, 35);
        Checks.checkParameterNotNull(hint, 43);
        Checks.checkParameterNotNull(shape, 51);
        Checks.checkParameterNotNull(extras, 52);

        ThreadModel product = new ThreadModel(0);

        // Each of the 53 fields is assigned once, so a new field needs a mask bit above, an
        // assignment here, and entries in equals and hashCode.
        product.startMargin = startMargin;
        product.innerMargin = innerMargin;
        product.endMargin = endMargin;
        product.outerMargin = outerMargin;
        product.gravity = gravity;
        product.padding = padding;
        product.spacing = spacing;
        product.isActive = isActive;
        product.revision = revision;
        product.leftIcon = leftIcon;
        product.isSelectable = isSelectable;
        product.bottomIcon = bottomIcon;
        product.qualifier = qualifier;
        product.topIcon = topIcon;
        product.rightIcon = rightIcon;
        product.isInteractive = isInteractive;
        product.isHidden = isHidden;
        product.isPinned = isPinned;
        product.minHeight = minHeight;
        product.isLoading = isLoading;
        product.label = label;
        product.mode = mode;
        product.tag = tag;
        product.isOutlined = isOutlined;
        product.isHighlighted = isHighlighted;
        product.minWidth = minWidth;
        product.maxHeight = maxHeight;
        product.subtitle = subtitle;
        product.isTruncated = isTruncated;
        product.isCollapsible = isCollapsible;
        product.isDismissible = isDismissible;
        product.isVisible = isVisible;
        product.dieSpec = die;
        product.isRequired = isRequired;
        product.isExpanded = isExpanded;
        product.alignment = alignment;
        product.isFocusable = isFocusable;
        product.isEnabled = isEnabled;
        product.isChecked = isChecked;
        product.isDivided = isDivided;
        product.isClickable = isClickable;
        product.border = border;
        product.isBold = isBold;
        product.hint = hint;
        product.isMultiline = isMultiline;
        product.isReadOnly = isReadOnly;
        product.isFilled = isFilled;
        product.maxWidth = maxWidth;
        product.isStruck = isStruck;
        product.isItalic = isItalic;
        product.isValidated = isValidated;
        product.shape = shape;
        product.extras = extras;
        // Published after the last store, so a thread that reads DUMMY_VOLATILE afterwards sees
        // the complete product.
        $StoreFenceHelper.DUMMY_VOLATILE = 0; // create HB edge

        return product;
    }

    /**
     * otherHighFlags 2097151 copies the whole second group. highFlags is mischiefValue, so mode
     * (bit 21) and bottomIcon (bit 11) take the arguments only when those bits are clear, and
     * every other clear bit leaves its field null, 0 or false.
     */
    public static ThreadModel withMode(ThreadMode mode, ThreadModel copyDonor, ItemList2 bottomIcon, int mischiefValue) {
        return create(null, mode, copyDonor, null, null, null, null, null, null, null, null, null, null, null, null, null, bottomIcon,
                null, null, null, null, null, null, 0, 0, 0, 0, 0, mischiefValue, 2097151, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false);
    }

    /**
     * -131073 is ~(1 << 17), so every first-group bit is set except isPinned's, and the result
     * copies the donor with isPinned set to true.
     */
    public static ThreadModel withPinned(ThreadModel copyDonor) {
        return create(null, null, copyDonor, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 0, 0, 0, 0, 0, -131073, 2097151, false, false, false, false, true,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false);
    }

    /**
     * highFlags −1 copies the whole first group. In the second group only fields whose bits are
     * set in otherHighFlags come from the donor, and the rest receive null, false or 0.
     */
    public static ThreadModel withHighFlags(ThreadModel copyDonor, int otherHighFlags) {
        return create(null, null, copyDonor, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 0, 0, 0, 0, 0, -1, otherHighFlags, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false);
    }

    /**
     * revision (bit 8), isActive (7), isInteractive (15), isLoading (19) and isHighlighted (24)
     * take the arguments only where highFlags clears those bits.
     */
    public static ThreadModel withRevision(ThreadModel copyDonor, int revision, int highFlags,
            boolean isActive, boolean isInteractive, boolean isLoading, boolean isHighlighted) {
        return create(null, null, copyDonor, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, revision, 0, 0, 0, 0, highFlags, 2097151, isActive, false, isInteractive,
                false, false, isLoading, false, isHighlighted, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false);
    }

    /**
     * isMultiline and isReadOnly take the arguments only when otherHighFlags clears bits 12 and
     * 13, and the first group is all copied.
     */
    public static ThreadModel withFlag(ThreadModel copyDonor, int otherHighFlags, boolean isMultiline, boolean isReadOnly) {
        return create(null, null, copyDonor, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, 0, 0, 0, 0, 0, -1, otherHighFlags, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, isMultiline,
                isReadOnly, false, false, false, false);
    }

    /**
     * tag (bit 22), subtitle (27), padding (5), spacing (6), isOutlined (23) and isTruncated (28)
     * apply only where highFlags clears those bits.
     */
    public static ThreadModel withLabels(ThreadModel copyDonor, String tag, String subtitle,
            ItemList2 padding, ItemList2 spacing, int highFlags, boolean isOutlined, boolean isTruncated) {
        return create(null, null, copyDonor, null, null, null, tag, subtitle, null, null, null, null, null, padding, spacing,
                null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, highFlags, 2097151, false, false, false,
                false, false, false, isOutlined, false, isTruncated, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false);
    }

    /**
     * -16385 is ~(1 << 14), the rightIcon bit, so the result is the donor with only rightIcon
     * replaced by the argument.
     */
    public static ThreadModel withBottomIcon(ThreadModel copyDonor, ItemList2 rightIcon) {
        return create(null, null, copyDonor, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, rightIcon, null, null, null, null, 0, 0, 0, 0, 0, -16385, 2097151, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false);
    }

    /**
     * rightIcon takes the argument only if mischiefValue clears bit 14, and any other clear
     * first-group bit gives that field null, 0 or false.
     */
    public static ThreadModel withBottomIconAndMask(ThreadModel copyDonor, ItemList2 rightIcon, int mischiefValue) {
        return create(null, null, copyDonor, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, rightIcon, null, null, null, null, 0, 0, 0, 0, 0, mischiefValue, 2097151, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false);
    }

    /**
     * -104 is ~103, and 103 = 1+2+4+32+64 sets bits 0, 1, 2, 5 and 6. So startMargin, innerMargin,
     * endMargin, padding and spacing come from the arguments, while outerMargin, gravity and the
     * rest come from the donor.
     */
    public static ThreadModel withMargins(ThreadModel copyDonor,
            ItemList2 startMargin, ItemList2 innerMargin, ItemList2 endMargin, ItemList2 padding, ItemList2 spacing) {
        return create(null, null, copyDonor, null, null, null, null, null, null, startMargin, innerMargin, endMargin, null,
                padding, spacing, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0, -104, 2097151, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false);
    }

    /**
     * shape (bit 19), extras (20), isBold (10) and isFilled (14) take the arguments only where
     * otherHighFlags clears those bits.
     */
    public static ThreadModel withShape(ThreadModel copyDonor, SearchFilter shape, PageState extras,
            int otherHighFlags, boolean isBold, boolean isFilled) {
        return create(null, null, copyDonor, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, shape, null, null, extras, 0, 0, 0, 0, 0, -1, otherHighFlags, false, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false, false, false, false, false, isBold,
                false, false, isFilled, false, false, false);
    }

    /**
     * Covers highFlags bits 13 to 31: both icons get icon, label, tag and subtitle become null,
     * mode gets mode, the ints get value and the flags get value != 0. For example, value 1 makes
     * every flag here true and minHeight 1.
     */
    public static void resetState(ThreadMode mode, ThreadModel model, ItemList2 icon, int value) {
        model.topIcon = icon;
        model.rightIcon = icon;
        model.isInteractive = value != 0;
        model.isHidden = value != 0;
        model.isPinned = value != 0;
        model.minHeight = value;
        model.isLoading = value != 0;
        model.label = null;
        model.mode = mode;
        model.tag = null;
        model.isOutlined = value != 0;
        model.isHighlighted = value != 0;
        model.minWidth = value;
        model.maxHeight = value;
        model.subtitle = null;
        model.isTruncated = value != 0;
        model.isCollapsible = value != 0;
        model.isDismissible = value != 0;
        model.isVisible = value != 0;
    }

    /**
     * Covers highFlags bits 0 to 11: the margins, padding and spacing become null whatever the
     * arguments, leftIcon and bottomIcon get icon, and revision and the two flags follow value.
     */
    public static void resetStartMargins(ThreadModel model, ItemList2 icon, PageState gravity, int value) {
        model.startMargin = null;
        model.innerMargin = null;
        model.endMargin = null;
        model.outerMargin = null;
        model.gravity = gravity;
        model.padding = null;
        model.spacing = null;
        model.isActive = value != 0;
        model.revision = value;
        model.leftIcon = icon;
        model.isSelectable = value != 0;
        model.bottomIcon = icon;
    }

    /**
     * Covers otherHighFlags bits 1 to 18: border always becomes null and hint a fixed literal,
     * alignment gets the argument, and maxWidth and the flags follow value.
     */
    public static void resetAlignment(ThreadModel model, PageState alignment, int value) {
        model.isRequired = value != 0;
        model.isExpanded = value != 0;
        model.alignment = alignment;
        model.isFocusable = value != 0;
        model.isEnabled = value != 0;
        model.isChecked = value != 0;
        model.isDivided = value != 0;
        model.isClickable = value != 0;
        model.border = null;
        model.isBold = value != 0;
        model.hint = "";
        model.isMultiline = value != 0;
        model.isReadOnly = value != 0;
        model.isFilled = value != 0;
        model.maxWidth = value;
        model.isStruck = value != 0;
        model.isItalic = value != 0;
        model.isValidated = value != 0;
    }

    /**
     * Returns 0 when the name needs no validation or is known, 1 when it is unknown and there is no
     * label, 2 when it is unknown and a label is set.
     */
    public final int validateName(String string, boolean force) {
        // The tests run left to right, so when isValidated is false or force is true string is
        // never read, and otherwise it must be non-null. Example: isValidated true, force false,
        // "abc" not in extras and label null gives 1.
        if (!isValidated || force || string.length() == 0 || extras.contains(string))
            return 0;
        return label != null ? 2 : 1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ThreadModel) {
                ThreadModel other = (ThreadModel) o;
                // mode and border are compared by reference and every other object through
                // Checks.areEqual, in the same field order as create's mask bits, first group then
                // second.
                if (Checks.areEqual(startMargin, other.startMargin) && Checks.areEqual(innerMargin, other.innerMargin)
                        && Checks.areEqual(endMargin, other.endMargin) && Checks.areEqual(outerMargin, other.outerMargin)
                        && Checks.areEqual(gravity, other.gravity) && Checks.areEqual(padding, other.padding)
                        && Checks.areEqual(spacing, other.spacing) && isActive == other.isActive
                        && revision == other.revision && Checks.areEqual(leftIcon, other.leftIcon)
                        && isSelectable == other.isSelectable && Checks.areEqual(bottomIcon, other.bottomIcon)
                        && Checks.areEqual(qualifier, other.qualifier) && Checks.areEqual(topIcon, other.topIcon)
                        && Checks.areEqual(rightIcon, other.rightIcon) && isInteractive == other.isInteractive
                        && isHidden == other.isHidden && isPinned == other.isPinned && minHeight == other.minHeight
                        && isLoading == other.isLoading && Checks.areEqual(label, other.label) && mode == other.mode
                        && Checks.areEqual(tag, other.tag) && isOutlined == other.isOutlined
                        && isHighlighted == other.isHighlighted && minWidth == other.minWidth
                        && maxHeight == other.maxHeight && Checks.areEqual(subtitle, other.subtitle)
                        && isTruncated == other.isTruncated && isCollapsible == other.isCollapsible
                        && isDismissible == other.isDismissible && isVisible == other.isVisible
                        && Checks.areEqual(dieSpec, other.dieSpec) && isRequired == other.isRequired
                        && isExpanded == other.isExpanded && Checks.areEqual(alignment, other.alignment)
                        && isFocusable == other.isFocusable && isEnabled == other.isEnabled
                        && isChecked == other.isChecked && isDivided == other.isDivided
                        && isClickable == other.isClickable && border == other.border && isBold == other.isBold
                        && Checks.areEqual(hint, other.hint) && isMultiline == other.isMultiline
                        && isReadOnly == other.isReadOnly && isFilled == other.isFilled && maxWidth == other.maxWidth
                        && isStruck == other.isStruck && isItalic == other.isItalic && isValidated == other.isValidated
                        && Checks.areEqual(shape, other.shape) && Checks.areEqual(extras, other.extras)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals, with inline multiplications by 31 between
        // some steps. Every value used here must also be compared in equals, or equal models could
        // hash differently.
        int result = (((HashCodes.hashOrZero(startMargin) * 31 + HashCodes.hashOrZero(innerMargin)) * 31
                + HashCodes.hashOrZero(endMargin)) * 31 + HashCodes.hashOrZero(outerMargin)) * 31;
        result = ((HashAccumulator.mix(gravity, result) + HashCodes.hashOrZero(padding)) * 31
                + HashCodes.hashOrZero(spacing)) * 31;
        result = (HashCodes.mixBoolean(isActive, result) + revision) * 31;
        result = HashAccumulator.mix(leftIcon, result);
        result = HashCodes.mixBoolean(isSelectable, result);
        result = HashAccumulator.mix(bottomIcon, result);
        result = HashAccumulator.mix(qualifier, result);
        result = HashAccumulator.mix(topIcon, result);
        result = HashAccumulator.mix(rightIcon, result);
        result = HashCodes.mixBoolean(isInteractive, result);
        result = HashCodes.mixBoolean(isHidden, result);
        result = (HashCodes.mixBoolean(isPinned, result) + minHeight) * 31;
        result = (HashCodes.mixBoolean(isLoading, result) + HashCodes.stringHash(label)) * 31;
        result = (HashAccumulator.mix(mode, result) + HashCodes.stringHash(tag)) * 31;
        result = HashCodes.mixBoolean(isOutlined, result);
        result = (((HashCodes.mixBoolean(isHighlighted, result) + minWidth) * 31 + maxHeight) * 31
                + HashCodes.stringHash(subtitle)) * 31;
        result = HashCodes.mixBoolean(isTruncated, result);
        result = HashCodes.mixBoolean(isCollapsible, result);
        result = HashCodes.mixBoolean(isDismissible, result);
        result = (HashCodes.mixBoolean(isVisible, result) + HashCodes.hashOrZero(dieSpec)) * 31;
        result = HashCodes.mixBoolean(isRequired, result);
        result = HashCodes.mixBoolean(isExpanded, result);
        result = HashAccumulator.mix(alignment, result);
        result = HashCodes.mixBoolean(isFocusable, result);
        result = HashCodes.mixBoolean(isEnabled, result);
        result = HashCodes.mixBoolean(isChecked, result);
        result = HashCodes.mixBoolean(isDivided, result);
        result = (HashCodes.mixBoolean(isClickable, result) + HashCodes.enumHashOrZero(border)) * 31;
        result = HashCodes.mixBoolean(isBold, result);
        result = HashCodes.mixString(hint, result);
        result = HashCodes.mixBoolean(isMultiline, result);
        result = HashCodes.mixBoolean(isReadOnly, result);
        result = (HashCodes.mixBoolean(isFilled, result) + maxWidth) * 31;
        result = HashCodes.mixBoolean(isStruck, result);
        result = HashCodes.mixBoolean(isItalic, result);
        result = HashCodes.mixBoolean(isValidated, result);
        result = HashAccumulator.mix(shape, result);
        return HashAccumulator.mixLast(extras, result);
    }

    // Leaves every field unset; used by create, which assigns them all.
    public ThreadModel(int ignored) {}
}
