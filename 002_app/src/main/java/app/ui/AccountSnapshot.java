/*
 * Immutable value holding an account id, two labels, a full name, a detail text, an enabled flag
 * and a map of extra fields. equals, hashCode and toString are all based on these values. The
 * static initializer registers five fields, each with a getter from CREATOR, into the descriptor
 * that getDescriptor returns. getSerializedSize reads a size holder made for each instance. The
 * registration order (accountId, secondaryLabel, fullName, enabled, detail) is also the order in
 * which hashCode folds the values and toString prints them.
 */
package app.ui;

import java.util.Map;

public final class AccountSnapshot implements ScreenState3 {
    public static final AccountCreator CREATOR = new AccountCreator(0);
    public static final MessageDescriptor DESCRIPTOR;
    public static final LazyValue2 FIELD_KEY = EventLogHelpers.lazyPositionC(20);
    public final String accountId;
    public final Map extras;
    public final String fullName;
    public final boolean enabled;
    /**
     * Size holder created in the constructor with this as its owner; getSerializedSize reads it
     * through LazyValues.intValue.
     */
    public final LazyValue2 lazySize;
    public final String detail;
    public final String secondaryLabel;

    public AccountSnapshot() {
        // Default instance: empty strings, the shared empty field map and enabled false.
        this("", "", "", "", EmptyFieldMap.INSTANCE, false);
    }

    public AccountSnapshot(String accountId, String secondaryLabel, String fullName, String detail, Map extras, boolean enabled) {
        // The argument checks run before any field is set. extras gets no check, and equals calls
        // extras.equals on this object, so a null map makes equals throw.
        CollectionUtils4.requireNonEmpty3(accountId, secondaryLabel, fullName);
        Preconditions.checkNotNullString(detail);
        this.accountId = accountId;
        this.secondaryLabel = secondaryLabel;
        this.fullName = fullName;
        this.enabled = enabled;
        this.detail = detail;
        this.extras = extras;
        // Created last, once every field is assigned, and given this as its owner.
        this.lazySize = LazyFactory4.createLazy(this, 60);
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the object must be an AccountSnapshot
        // whose six values, extras included, all match, so two snapshots that differ only in
        // extras are unequal.
        if (this != obj) {
            if (obj instanceof AccountSnapshot) {
                AccountSnapshot other = (AccountSnapshot) obj;
                if (this.accountId.equals(other.accountId) && this.secondaryLabel.equals(other.secondaryLabel) && this.fullName.equals(other.fullName) && this.enabled == other.enabled && this.detail.equals(other.detail) && this.extras.equals(other.extras)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds accountId first, then each later field in descriptor order, into a running hash,
        // and combines the extras map last. This uses the same six values as equals, so objects
        // that equals accepts get the same hash.
        return CollectionUtils4.combineHash(this.extras, HashUtils3.hashStringAccum(this.detail, HashUtils3.hashBooleanAccum(this.enabled, HashUtils3.hashStringAccum(this.fullName, HashUtils3.hashStringAccum(this.secondaryLabel, CollectionUtils4.hashString(this.accountId))))));
    }

    @Override
    public String toString() {
        // Some separators come from string tables; the final helper call writes detail and the
        // extras map.
        StringBuilder sb = CollectionUtils4.startBuilder("AccountLinkStickerContent(accountId=", this.accountId);
        sb.append(StringTable.getString(203));
        sb.append(this.secondaryLabel);
        sb.append(", fullName=");
        sb.append(this.fullName);
        sb.append(ExtraStringTable.getString(42));
        sb.append(this.enabled);
        AnalyticsParamUtils.appendLastStringField(this.extras, StringTable.getString(353), this.detail, sb);
        return sb.toString();
    }

    @Override
    public MessageDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public int getSerializedSize() {
        return LazyValues.intValue(this.lazySize);
    }

    @Override
    public Map getExtras() {
        return this.extras;
    }

    static {
        // Each getter takes a CREATOR index from 30 to 34 and is paired with a property singleton
        // and a field type. The fifth entry is added at position 5 inside the call that builds
        // DESCRIPTOR.
        KotlinClassRef rawType = ModelHelpers.kotlinClassOf(AccountSnapshot.class);
        CappedList fields = FeatureList.createList(5);
        AccountFieldGetter accountIdGetter = EventLogHelpers.accountFieldGetter(CREATOR, 30);
        BooleanValue accountIdType = BooleanValue.of(false);
        EventLogHelpers.addEntryType1(fields, accountIdGetter, AccountIdProperty.INSTANCE, accountIdType);
        AccountFieldGetter secondaryLabelGetter = EventLogHelpers.accountFieldGetter(CREATOR, 31);
        BooleanValue secondaryLabelType = BooleanValue.of(false);
        EventLogHelpers.addEntryType2(fields, secondaryLabelGetter, SecondaryLabelProperty.INSTANCE, secondaryLabelType);
        AccountFieldGetter fullNameGetter = EventLogHelpers.accountFieldGetter(CREATOR, 32);
        BooleanValue fullNameType = BooleanValue.of(false);
        EventLogHelpers.addEntryType3(fields, fullNameGetter, FullNameProperty.INSTANCE, fullNameType);
        AccountFieldGetter enabledGetter = EventLogHelpers.accountFieldGetter(CREATOR, 33);
        BooleanValue2 enabledType = BooleanValue2.of(false);
        EventLogHelpers.addEntryType4(fields, enabledGetter, EnabledProperty.INSTANCE, enabledType);
        AccountFieldGetter detailGetter = EventLogHelpers.accountFieldGetter(CREATOR, 34);
        BooleanValue detailType = BooleanValue.of(false);
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.P1a", EventLogHelpers.addEntryAt(fields, detailGetter, DetailProperty.INSTANCE, detailType, 5), rawType, CREATOR);
    }
}
