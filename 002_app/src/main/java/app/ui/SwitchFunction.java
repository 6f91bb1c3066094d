/*
 * Packs many unrelated one-argument functions into a single Kotlin Function1. Each instance fixes
 * switchId at construction, and invoke branches on it to cast the input to the type that branch
 * expects, null-check it, and then build a view, read a Parcel, parse an enum string, or apply a
 * side effect and return Unit. The larger branches sit in static helpers that take and return
 * Object, so invoke can return their results directly. Every throwable, checked or not, leaves
 * invoke unchanged through rethrowUnchecked, and any id without its own case, such as 87 or 91,
 * falls into default, which expects a Class.
 */
package app.ui;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import android.widget.RemoteViews;

import androidx.datastore.migrations.SharedPreferencesMigration;
import androidx.datastore.preferences.SharedPreferencesMigrationKt$getMigrationFunction$1;
import androidx.media3.extractor.DefaultExtractorsFactory;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.EnumHelper;
import com.dalnera.barcelona.interactive.toolinfra.FeedEventLikeAnimationConfigToolInfra;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgProgressBar;
import com.dalnera.flashcache.FlashMediaPrivacyValidator;
import com.dalnera.igds.components.checkbox.IgdsCheckBox;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SwitchFunction extends LambdaBase implements Function1 {
    /**
     * Only invoke reads this field; it is final, so a given instance always takes the same branch.
     */
    public final int switchId;

    /**
     * Passes 1 to LambdaBase, matching the single argument that Function1.invoke takes.
     */
    public SwitchFunction(int id) {
        super(1);
        this.switchId = id;
    }

    /**
     * Builds a one-element list holding a SharedPreferencesMigration for twelve preference keys:
     * eleven come from the string tables and one is the literal "last_nav_chain". toSet collapses
     * duplicate keys, so the set may end up with fewer than twelve entries.
     */
    public static Object createPreferencesMigrations(Object input) {
        Preconditions.requireNonNull(input);
        MultiFactoryFunction factory = new MultiFactoryFunction(input, 16);
        String[] keys = new String[12];
        String key10 = StringTable5.getString(247);
        String key11 = StringTable5.getString(248);
        keys[0] = StringTable5.getString(245);
        keys[1] = StringTable5.getString(246);
        // Indices 51 and 93 of StringTable5 are the same two keys that case 81 writes as 0L.
        keys[2] = StringTable5.getString(51);
        keys[3] = StringTable5.getString(93);
        keys[4] = StringTable.getString(603);
        keys[5] = StringTable.getString(600);
        keys[6] = StringTable.getString(601);
        keys[7] = StringTable.getString(604);
        keys[8] = StringTable.getString(602);
        keys[9] = "last_nav_chain";
        keys[10] = key10;
        keys[11] = key11;
        java.util.Set migrationKeys = CollectionUtils.toSet(keys);
        java.util.Set emptySet = EmptySetHolder.value;
        Preconditions.requireNonNullValue(migrationKeys);
        SharedPreferencesMigration migration;
        // This is a reference comparison, not equals, so the branch runs only when toSet returns
        // the shared EmptySetHolder instance. In that case the migration gets FallbackKeys.value
        // as its key set, while the policy still receives migrationKeys.
        if (migrationKeys == emptySet) {
            MigrationPolicy policy = new MigrationPolicy(migrationKeys, null, 0, 42);
            SharedPreferencesMigrationKt$getMigrationFunction$1 migrationFn = new SharedPreferencesMigrationKt$getMigrationFunction$1(null);
            java.util.Set fallbackKeys = FallbackKeys.value;
            migration = new SharedPreferencesMigration(null, null, fallbackKeys, factory, policy, migrationFn);
        } else {
            MigrationPolicy policy = new MigrationPolicy(migrationKeys, null, 0, 42);
            SharedPreferencesMigrationKt$getMigrationFunction$1 migrationFn = new SharedPreferencesMigrationKt$getMigrationFunction$1(null);
            migration = new SharedPreferencesMigration(null, null, migrationKeys, factory, policy, migrationFn);
        }
        // Collections.singletonList gives an immutable list, so callers cannot append further
        // migrations to it.
        return Collections.singletonList(migration);
    }

    /**
     * Reads fields in a fixed order that must mirror how the parcel was written: an int count, a
     * long array and a RemoteViews array that must each hold exactly count elements, and then two
     * ints, one for the stable-ids flag and one for the view type count. A negative count throws
     * NegativeArraySizeException before either array is read.
     */
    public static Object readRemoteViewsParcel(Object input) {
        Parcel parcel = (Parcel) input;
        Preconditions.requireNonNull(parcel);
        RemoteViewsItems items = new RemoteViewsItems();
        int count = parcel.readInt();
        // Parcel.readLongArray reads its own stored length and throws when it differs from the
        // length of this array, which was sized from count; readTypedArray below applies the same
        // check.
        parcel.readLongArray(items.itemIds = new long[count]);
        Parcelable.Creator creator = RemoteViews.CREATOR;
        Preconditions.requireNonNullStatic(creator);
        RemoteViews[] views = new RemoteViews[count];
        parcel.readTypedArray(views, creator);
        // A null entry in the parcel's RemoteViews array fails this check instead of reaching
        // items.views.
        CollectionUtils.requireNoNullElements(views);
        items.views = views;
        // Any stored value other than 1, including 2 or -1, reads as false.
        items.hasStableIds = parcel.readInt() == 1;
        items.viewTypeCount = parcel.readInt();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return items;
    }

    /**
     * Returns a Boolean that is true only when entry.owner is one of the four listed
     * AccountIntentType values. The four-element set is rebuilt on every call.
     */
    @NeverInline
    public static Object matchesAccountIntent(Object input) {
        AccountEntryPoint entry = (AccountEntryPoint) input;
        Preconditions.checkIndex(entry, 0);
        return CollectionUtils.toSet(new AccountIntentType[]{AccountIntentType.ACCOUNT_PRIVACY, AccountIntentType.SECONDARY_ACCOUNT_INTENT,
                AccountIntentType.SECONDARY_ACCOUNT_CREATOR_TOPIC_CAPTURE, AccountIntentType.SECONDARY_ACCOUNT_DISCO_CONTROL}).contains(entry.owner);
    }

    /**
     * Joins the label's display text and the detail with a colon and a space, so "Size" and "XL"
     * give "Size: XL". A null result from the formatter fails the check that follows it.
     */
    @NeverInline
    public static Object formatLabelPair(Object input) {
        LabelPair labelPair = (LabelPair) input;
        Preconditions.checkIndex(labelPair, 0);
        String formatted = StringFormatUtil.formatStrLocaleSafe(
                "%s: %s",
                labelPair.source.label.getDisplayText(),
                labelPair.detail
        );
        Preconditions.requireNonNullReturn(formatted);
        return formatted;
    }

    /**
     * Resolves one string for the session and uses it in three places: for the action handler, for
     * the cache key factory, and as the load argument. The Context comes from AppContextProvider,
     * not from the caller.
     */
    public static Object getPressLocationCache(Object input) {
        UserSession session = (UserSession) input;
        Preconditions.requireNonNull(session);
        String resolved = AppSurface.PRESS_LOCATION_CACHE.resolve(session);
        Context context = AppContextProvider.get();
        ActionHandlerLambda handler = new ActionHandlerLambda(resolved, 117);
        return PressLocationLoader.load(context, new ActionHandlerWrapper(handler), resolved, new CacheKeyFactory(resolved, 3));
    }

    /**
     * Parses the input string into a ParsedUri and asks the MediaLoader from ServiceLocator to
     * load it, using a binding built with service type Other and trigger OnScreen. Whatever load
     * returns is passed back unchanged.
     */
    @NeverInline
    public static Object logOnScreenImpression(Object input) {
        String url = CollectionUtils4.getStringArgument(input);
        MediaLoader loader = ServiceLocator.get();
        ParsedUri parsedUri = ParsedUri.FACTORY.fromString(url);
        BindingFactory factory = new BindingFactory();
        factory.serviceType = ServiceType2.Other;
        factory.trigger = PrefetchTrigger.OnScreen;
        return loader.load(factory.build(), parsedUri, null);
    }

    /**
     * Reads, in order, an int byte count, a byte array of that size, a non-null label string and a
     * long timestamp. readByteArray checks its own stored length against this array and throws
     * when the two differ.
     */
    public static Object readByteArrayParcel(Object input) {
        Parcel parcel = (Parcel) input;
        Preconditions.requireNonNull(parcel);
        ByteArrayRecord record = new ByteArrayRecord();
        parcel.readByteArray(record.bytes = new byte[parcel.readInt()]);
        String label = parcel.readString();
        Preconditions.requireNonNullString(label);
        record.label = label;
        record.timestamp = parcel.readLong();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return record;
    }

    /**
     * Throws e itself, unwrapped. Because T is erased the cast performs no check, so a checked
     * exception escapes invoke even though invoke declares none. The RuntimeException return type
     * lets a caller write throw rethrowUnchecked(e); the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e) throws T {
        throw (T) e;
    }

    @Override
    public final Object invoke(Object input) {
        // The try covers every case, so exceptions from Future.get, failed null checks and bad
        // casts all reach the caller as the same exception objects.
        try {
            switch (switchId) {
                case 0:
                    return readRemoteViewsParcel(input);

                case 1:
                    return readByteArrayParcel(input);

                // Cases 2, 7, 9, 67, 72, 78, 79 and 92 each construct a new view from the given
                // Context on every call; no view is reused between calls.
                case 2: { // LoadingView creator
                    Context context1 = (Context) input;
                    Preconditions.requireNonNull(context1);
                    return new LoadingView(context1);
                }

                case 3: { // CartTracer.forSession wrapper
                    UserSession session2 = (UserSession) input;
                    Preconditions.requireNonNull(session2);
                    CartTracer tracer2 = CartTracer.forSession(session2);
                    // Each call wraps the session's tracer in a new MarkerHolder3.
                    MarkerHolder3 holder3 = new MarkerHolder3();
                    holder3.tracer = tracer2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return holder3;
                }

                case 4: { // recordTagged
                    TrackedState emitter2 = (TrackedState) input;
                    Preconditions.requireNonNull(emitter2);
                    // The tag string and the true flag are fixed, so only the receiving
                    // TrackedState varies between calls.
                    emitter2.recordTagged(StringTable.getString(1185), true);
                    // Side-effect cases return Unit.INSTANCE because Function1 must still return
                    // an object.
                    return Unit.INSTANCE;
                }

                case 5: { // set both flags and add an event name
                    TrackedState emitter3 = (TrackedState) input;
                    Preconditions.requireNonNull(emitter3);
                    emitter3.recorded = true;
                    emitter3.captured = true;
                    // The name is added on every call, so running this branch twice on one state
                    // adds it twice if eventNames keeps duplicates.
                    emitter3.eventNames.add(StringTable.getString(2568));
                    return Unit.INSTANCE;
                }

                case 6: { // ListHolder from list
                    List items = (List) input;
                    Preconditions.requireNonNull(items);
                    // The list goes to ListHolder as given, with the other two arguments set to
                    // null.
                    return new ListHolder(null, null, items);
                }

                case 7: {
                    Context context3 = (Context) input;
                    Preconditions.requireNonNull(context3);
                    return new TransformHost(context3);
                }

                case 8: {
                    TransformHost view3 = (TransformHost) input;
                    Preconditions.requireNonNull(view3);
                    TransformPair pair3 = view3.pair;
                    // The target is read before detach and before pair is cleared; reading it
                    // afterwards would always give null and skip the layout step. When pair is
                    // already null, the view is only detached.
                    TrackDetailsTarget target3 = pair3 != null ? pair3.target : null;
                    TransformHost.detach(view3);
                    view3.pair = null;
                    if (target3 != null) {
                        LayoutApplier.apply(target3, view3);
                    }
                    return Unit.INSTANCE;
                }

                case 9: {
                    Context context2 = (Context) input;
                    Preconditions.requireNonNull(context2);
                    return new IgProgressBar(context2, 0);
                }

                case 10:
                    return formatLabelPair(input);

                case 11:
                case 12: { // ArrayCursor wrapping a single element
                    Object arg0 = input;
                    ArrayCursor cursor1 = ArrayCursor.EMPTY;
                    // singletonList accepts null, so a null input gives a one-element cursor
                    // holding null rather than an error. Ids 11 and 12 behave identically.
                    List<Object> single = Collections.singletonList(arg0);
                    return new ArrayCursor(single);
                }

                case 13:
                case 14: { // Future.get wrappers with non-null output
                    Future future4 = (Future) input;
                    Preconditions.requireNonNull(future4);
                    // get blocks until the future completes. An InterruptedException or
                    // ExecutionException passes through unchanged via rethrowUnchecked, and a null
                    // result fails the next check.
                    Object val4 = future4.get();
                    Preconditions.requireNonNullReturn(val4);
                    return val4;
                }

                case 15: {
                    List rows = (List) input;
                    // The list passes through requireNonNullString and then element validation,
                    // and this branch returns null instead of Unit.INSTANCE.
                    Preconditions.requireNonNullString(rows);
                    ListUtils4.validateElements(rows);
                    return null;
                }

                // Every enum case follows one pattern: EnumHelper.parse gets the raw string and
                // that enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant, and a null result fails
                // requireNonNullReturn. The cases differ only in the enum used and in whether the
                // raw string is null-checked first; among the enum cases, only 19, 21, 23, 26, 30,
                // 43 and 48 perform that check. A non-String input throws ClassCastException at
                // the cast.
                case 16: { // PlatformEnum
                    String raw16 = (String) input;
                    Enum e16 = PlatformEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved16 = EnumHelper.parse(raw16, e16);
                    Preconditions.requireNonNullReturn(resolved16);
                    return resolved16;
                }

                case 17: // ContentTypeEnum
                // Ids listed together share one body, so 17 and 18 return the same constant for
                // the same string.
                case 18: {
                    String raw17 = (String) input;
                    Enum e17 = ContentTypeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved17 = EnumHelper.parse(raw17, e17);
                    Preconditions.requireNonNullReturn(resolved17);
                    return resolved17;
                }

                case 19: // ContentKindEnum (non-null check)
                case 48: {
                    String raw19 = (String) input;
                    Preconditions.requireNonNull(raw19);
                    Enum e19 = ContentKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved19 = EnumHelper.parse(raw19, e19);
                    Preconditions.requireNonNullReturn(resolved19);
                    return resolved19;
                }

                case 20: // IneligibilityReason
                case 33: {
                    String raw20 = (String) input;
                    Enum e20 = IneligibilityReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved20 = EnumHelper.parse(raw20, e20);
                    Preconditions.requireNonNullReturn(resolved20);
                    return resolved20;
                }

                case 21: { // ApiStatusEnum (non-null)
                    String raw21 = (String) input;
                    Preconditions.requireNonNull(raw21);
                    Enum e21 = ApiStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved21 = EnumHelper.parse(raw21, e21);
                    Preconditions.requireNonNullReturn(resolved21);
                    return resolved21;
                }

                // Uses the same enum as case 21, but a null string goes to parse without the
                // earlier null check.
                case 22: { // ApiStatusEnum
                    String raw22 = (String) input;
                    Enum e22 = ApiStatusEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved22 = EnumHelper.parse(raw22, e22);
                    Preconditions.requireNonNullReturn(resolved22);
                    return resolved22;
                }

                case 23: { // MediaSourceEnum (non-null)
                    String raw23 = (String) input;
                    Preconditions.requireNonNull(raw23);
                    Enum e23 = MediaSourceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved23 = EnumHelper.parse(raw23, e23);
                    Preconditions.requireNonNullReturn(resolved23);
                    return resolved23;
                }

                case 24: // ReactionEnum
                case 25: {
                    String raw24 = (String) input;
                    Enum e24 = ReactionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved24 = EnumHelper.parse(raw24, e24);
                    Preconditions.requireNonNullReturn(resolved24);
                    return resolved24;
                }

                case 26: // AppSaleProductFormat (non-null)
                case 30: {
                    String raw26 = (String) input;
                    Preconditions.requireNonNull(raw26);
                    Enum e26 = AppSaleProductFormat.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved26 = EnumHelper.parse(raw26, e26);
                    Preconditions.requireNonNullReturn(resolved26);
                    return resolved26;
                }

                case 27: // AppType
                case 31: {
                    String raw27 = (String) input;
                    Enum e27 = AppType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved27 = EnumHelper.parse(raw27, e27);
                    Preconditions.requireNonNullReturn(resolved27);
                    return resolved27;
                }

                case 28: // SortOrderEnum
                case 29: {
                    String raw28 = (String) input;
                    Enum e28 = SortOrderEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved28 = EnumHelper.parse(raw28, e28);
                    Preconditions.requireNonNullReturn(resolved28);
                    return resolved28;
                }

                case 32: // FeedbackEnum
                case 34: {
                    String raw32 = (String) input;
                    Enum e32 = FeedbackEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved32 = EnumHelper.parse(raw32, e32);
                    Preconditions.requireNonNullReturn(resolved32);
                    return resolved32;
                }

                case 35: // NoteMusicKind
                case 47: {
                    String raw35 = (String) input;
                    Enum e35 = NoteMusicKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved35 = EnumHelper.parse(raw35, e35);
                    Preconditions.requireNonNullReturn(resolved35);
                    return resolved35;
                }

                case 36: // LiveUserPayPriceConfig
                case 37: {
                    String raw36 = (String) input;
                    Enum e36 = LiveUserPayPriceConfig.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved36 = EnumHelper.parse(raw36, e36);
                    Preconditions.requireNonNullReturn(resolved36);
                    return resolved36;
                }

                case 38: // DiscoverySourceEnum
                case 39: {
                    String raw38 = (String) input;
                    Enum e38 = DiscoverySourceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved38 = EnumHelper.parse(raw38, e38);
                    Preconditions.requireNonNullReturn(resolved38);
                    return resolved38;
                }

                case 40: // ThemeEnum
                case 41: {
                    String raw40 = (String) input;
                    Enum e40 = ThemeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved40 = EnumHelper.parse(raw40, e40);
                    Preconditions.requireNonNullReturn(resolved40);
                    return resolved40;
                }

                case 42: { // ExploreEnum without null check
                    String raw42 = (String) input;
                    Enum e42 = ExploreEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved42 = EnumHelper.parse(raw42, e42);
                    Preconditions.requireNonNullReturn(resolved42);
                    return resolved42;
                }

                case 43: { // ExploreEnum (non-null)
                    String raw43 = (String) input;
                    Preconditions.requireNonNull(raw43);
                    Enum e43 = ExploreEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved43 = EnumHelper.parse(raw43, e43);
                    Preconditions.requireNonNullReturn(resolved43);
                    return resolved43;
                }

                case 44: // TvShowKind
                case 56: {
                    String raw44 = (String) input;
                    Enum e44 = TvShowKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved44 = EnumHelper.parse(raw44, e44);
                    Preconditions.requireNonNullReturn(resolved44);
                    return resolved44;
                }

                case 45: // NoteAudienceType
                case 46: {
                    String raw45 = (String) input;
                    Enum e45 = NoteAudienceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved45 = EnumHelper.parse(raw45, e45);
                    Preconditions.requireNonNullReturn(resolved45);
                    return resolved45;
                }

                case 49: // ShareTargetEnum
                case 50: {
                    String raw49 = (String) input;
                    Enum e49 = ShareTargetEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved49 = EnumHelper.parse(raw49, e49);
                    Preconditions.requireNonNullReturn(resolved49);
                    return resolved49;
                }

                // Performs the same MediaSourceEnum parse as case 23, without the null check on
                // the input.
                case 51: {
                    String raw51 = (String) input;
                    Enum e51 = MediaSourceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved51 = EnumHelper.parse(raw51, e51);
                    Preconditions.requireNonNullReturn(resolved51);
                    return resolved51;
                }

                case 52: { // ThumbnailEnum
                    String raw52 = (String) input;
                    Enum e52 = ThumbnailEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved52 = EnumHelper.parse(raw52, e52);
                    Preconditions.requireNonNullReturn(resolved52);
                    return resolved52;
                }

                // Identical to case 52, so either id gives the same result.
                case 53: { // ThumbnailEnum (skip null check)
                    String raw53 = (String) input;
                    Enum e53 = ThumbnailEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved53 = EnumHelper.parse(raw53, e53);
                    Preconditions.requireNonNullReturn(resolved53);
                    return resolved53;
                }

                case 54: { // NotificationMode (skip non-null check)
                    String raw54 = (String) input;
                    Enum e54 = NotificationMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved54 = EnumHelper.parse(raw54, e54);
                    Preconditions.requireNonNullReturn(resolved54);
                    return resolved54;
                }

                // Identical to case 54.
                case 55: { // NotificationMode (skip non-null check)
                    String raw55 = (String) input;
                    Enum e55 = NotificationMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved55 = EnumHelper.parse(raw55, e55);
                    Preconditions.requireNonNullReturn(resolved55);
                    return resolved55;
                }

                case 57: { // SurfaceEnum
                    String raw57 = (String) input;
                    Enum e57 = SurfaceEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved57 = EnumHelper.parse(raw57, e57);
                    Preconditions.requireNonNullReturn(resolved57);
                    return resolved57;
                }

                case 58: // ViewerItemType
                case 76: {
                    String raw58 = (String) input;
                    Enum e58 = ViewerItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved58 = EnumHelper.parse(raw58, e58);
                    Preconditions.requireNonNullReturn(resolved58);
                    return resolved58;
                }

                case 59: // ElementSelectorType
                case 63: {
                    String raw59 = (String) input;
                    Enum e59 = ElementSelectorType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved59 = EnumHelper.parse(raw59, e59);
                    Preconditions.requireNonNullReturn(resolved59);
                    return resolved59;
                }

                case 60: // ScrollBehaviorType
                case 62: {
                    String raw60 = (String) input;
                    Enum e60 = ScrollBehaviorType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved60 = EnumHelper.parse(raw60, e60);
                    Preconditions.requireNonNullReturn(resolved60);
                    return resolved60;
                }

                case 61: // ViewportLandingZone
                case 64: {
                    String raw61 = (String) input;
                    Enum e61 = ViewportLandingZone.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Enum resolved61 = EnumHelper.parse(raw61, e61);
                    Preconditions.requireNonNullReturn(resolved61);
                    return resolved61;
                }

                case 65: { // FeedEventLikeAnimationConfigToolInfra lazy getter
                    UserSession session4 = (UserSession) input;
                    // The value comes from the session's scoped lazy keyed by
                    // FeedEventLikeAnimationConfigToolInfra.class. A new factory function is built
                    // on every call, even when the lazy already holds a value.
                    Preconditions.checkIndex(session4, 0);
                    return session4
                            .getScopedLazy(FeedEventLikeAnimationConfigToolInfra.class, new RepositoryFactoryFunction(session4, 1))
                            .getValue();
                }

                case 66: { // MediaServiceCache lazy getter
                    UserSession session5 = (UserSession) input;
                    Preconditions.checkIndex(session5, 0);
                    // Follows the same pattern as case 65, keyed by MediaServiceCache.class, with
                    // 2 passed to the factory instead of 1.
                    return session5
                            .getScopedLazy(MediaServiceCache.class, new RepositoryFactoryFunction(session5, 2))
                            .getValue();
                }

                case 67: {
                    Context context4 = (Context) input;
                    Preconditions.requireNonNull(context4);
                    return new MountHandler(context4);
                }

                case 68: {
                    MountHandler view4 = (MountHandler) input;
                    Preconditions.requireNonNull(view4);
                    // Clears the view's lazy render tree provider by passing null to it.
                    view4.setLazyRenderTreeProvider(null);
                    return Unit.INSTANCE;
                }

                case 69: {
                    Context context5 = (Context) input;
                    Preconditions.requireNonNull(context5);
                    // Loads the default AppConfig with the caller's context on every call.
                    return AppConfig.DEFAULT_CONFIG.load(context5);
                }

                case 70:
                    return logOnScreenImpression(input);

                case 71: { // encodeToString
                    PayloadSource source = (PayloadSource) input;
                    Preconditions.requireNonNull(source);
                    // Flag 2 is Base64.NO_WRAP, so the output contains no line breaks; for
                    // example, the bytes 1, 2, 3 encode to "AQID".
                    String encoded = Base64.encodeToString(source.getBytes(), 2);
                    Preconditions.requireNonNullReturn(encoded);
                    return encoded;
                }

                case 72: {
                    Context context6 = (Context) input;
                    Preconditions.requireNonNull(context6);
                    return new IgdsCheckBox(context6);
                }

                case 73: {
                    Context context7 = (Context) input;
                    Preconditions.requireNonNull(context7);
                    // The clock is read from ConfigBase2 at call time and handed to the delegate
                    // function that the factory receives.
                    UptimeClock uptimeClock7 = ConfigBase2.clock;
                    return LazyViewFactory.create(
                            context7,
                            new DelegateFunction(uptimeClock7, 12)
                    );
                }

                case 74: {
                    Context context8 = (Context) input;
                    Preconditions.requireNonNull(context8);
                    // A fresh extractor factory and a fresh data source factory are made on each
                    // call, and the holder gets null as its third argument.
                    DefaultExtractorsFactory extractors8 = new DefaultExtractorsFactory();
                    DataSourceFactory dataSourceFactory8 = new DataSourceFactory(context8);
                    return new MediaExtractorHolder(dataSourceFactory8, extractors8, null);
                }

                case 75: { // PendingAction submitter
                    PendingAction pending75 = (PendingAction) input;
                    Preconditions.requireNonNull(pending75);
                    String pendingUrl75 = pending75.pendingUrl;
                    // A null pendingUrl skips tracking but still returns Unit.INSTANCE. The
                    // listener is built with the same session that is passed to track.
                    if (pendingUrl75 != null) {
                        UserSession session75 = pending75.session;
                        SessionEventTracker.track(session75, pendingUrl75, new ActionListener5(session75, 32));
                    }
                    return Unit.INSTANCE;
                }

                case 77: { // FlashMediaPrivacyValidator creator
                    UserSession session77 = (UserSession) input;
                    Preconditions.requireNonNull(session77);
                    // Each call creates a new validator bound to the given session.
                    FlashMediaPrivacyValidator validator77 = new FlashMediaPrivacyValidator();
                    validator77.session = session77;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return validator77;
                }

                case 78: {
                    Context context6 = (Context) input;
                    Preconditions.requireNonNull(context6);
                    return new BadgeView(context6);
                }

                case 79: { // PillView constructor
                    Context ctx = (Context) input;
                    Preconditions.requireNonNull(ctx);
                    return new PillView(ctx);
                }

                case 80:
                    return matchesAccountIntent(input);

                case 81: {
                    ModelHolder4 holder1 = (ModelHolder4) input;
                    Preconditions.requireNonNull(holder1);
                    // Resets the keys at StringTable5 indices 51 and 93 to 0L; the same two keys
                    // appear in the key list of createPreferencesMigrations.
                    holder1.model.putLong(StringTable5.getString(51), 0L);
                    holder1.model.putLong(StringTable5.getString(93), 0L);
                    return Unit.INSTANCE;
                }

                case 82:
                    return createPreferencesMigrations(input);

                case 83:
                    return getPressLocationCache(input);

                case 84: { // AccountInfo scoped lazy
                    Object thisRef84 = input;

                    // The null check runs before the cast, so a null input fails the check and a
                    // non-AccountInfo input throws ClassCastException.
                    Preconditions.requireNonNull(thisRef84);
                    AccountInfo sessionView84 = (AccountInfo) thisRef84;
                    LazyServiceProvider factory84 = new LazyServiceProvider(sessionView84, 27);
                    return sessionView84.getScopedLazy(EventBuilder2.class, factory84).getValue();
                }

                case 85: { // SerpSectionBuilderSink apply
                    Object builder85 = input;

                    Preconditions.requireNonNull(builder85);
                    SerpSectionBuilderSink typedBuilder85 = (SerpSectionBuilderSink) builder85;
                    // Sets the transform with two null arguments and the shared
                    // TransformFunctions.transform.
                    typedBuilder85.setTransform(null, null, TransformFunctions.transform);
                    return Unit.INSTANCE;
                }

                case 86: {
                    Context context9 = (Context) input;
                    Preconditions.requireNonNull(context9);
                    return ViewFactory.createView(context9);
                }

                case 90: { // Class interfaces
                    Class type90 = (Class) input;
                    Preconditions.requireNonNull(type90);
                    // getInterfaces lists only the interfaces the class declares directly, in
                    // declaration order; a class that declares none gives an empty array and
                    // therefore an empty list.
                    Class[] interfaces90 = type90.getInterfaces();
                    Preconditions.requireNonNullReturn(interfaces90);
                    return CollectionUtils.toList(interfaces90);
                }

                case 92: { // VideoPlayerView creator
                    Context context92 = (Context) input;
                    Preconditions.requireNonNull(context92);
                    PlayerStyle style92 = VideoPlayerView.style;
                    return new VideoPlayerView(context92, style92);
                }

                case 93: { // VideoPlayerView.setVideoUrl wrapper
                    VideoPlayerView view93 = (VideoPlayerView) input;
                    Preconditions.requireNonNull(view93);
                    view93.setVideoUrl(null);
                    return Unit.INSTANCE;
                }

                // Every id without its own case reaches this branch, such as 87, 88, 89, 91,
                // anything above 93 and any negative id, so all of those expect a Class input.
                // getSuperclass returns null for Object, interfaces, primitive types and void, and
                // unlike case 90 that null is returned without a check.
                default: {
                    Class type91 = (Class) input;
                    Preconditions.requireNonNull(type91);
                    return type91.getSuperclass();
                }
            }
        } catch (Throwable e) {
            // Written as a throw so the compiler sees the catch block end here; rethrowUnchecked
            // itself always throws.
            throw rethrowUnchecked(e);
        }
    }

}
