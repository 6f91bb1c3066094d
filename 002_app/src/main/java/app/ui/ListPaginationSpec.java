/*
 * Packs many small one-argument functions into one Kotlin Function1 class, with the behaviour of
 * each instance chosen by the integer tag fixed at construction. A call to invoke switches on the
 * tag. Tags it does not list fall to invokeMidRange and then to invokeHighRange, whose default
 * returns null. Most tags read one field of a typed argument, convert or scale a number, build a
 * string key from a prefix and an int, or map an item's kind to a key or class holder. A few
 * register named entries on a SearchHolder, passing another instance of this class whose tag
 * builds strings, and a few draw random values, so those tags can differ between calls.
 */
package app.ui;

import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSignal;
import com.meta.arfx.emsclientmodels.core.EmsClientCoreFacade;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.ThreadLocalRandom;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each instance acts as a one-argument function whose rule depends only on its tag, so two
 * instances with equal tags compute by the same rule.
 */
public final class ListPaginationSpec extends LambdaBase implements Function1 {

    /**
     * Selects the branch taken by every invoke call; it is set once in the constructor and is
     * final, so an instance's rule never changes.
     */
    public final int tag;

    @NeverInline
    public ListPaginationSpec(int i) {
        super(1);
        this.tag = i;
    }

    // Handles the tags from 295 on that neither invoke nor invokeMidRange handle.
    public static Object invokeHighRange(Object obj, int tag) {
        // Receives only tags that fell through both other switches; any tag not listed here
        // reaches the default and yields null rather than an error.
        switch (tag) {
            // Tags 295 to 301 each return one MotionState field as stored, after the same non-null
            // check used throughout this class.
            case 295:
                MotionState motionState10 = (MotionState) obj;
                Preconditions.requireNonNull(motionState10);
                return motionState10.visible;
            case 296:
                MotionState motionState11 = (MotionState) obj;
                Preconditions.requireNonNull(motionState11);
                return motionState11.source;
            case 297:
                MotionState motionState12 = (MotionState) obj;
                Preconditions.requireNonNull(motionState12);
                return motionState12.listener;
            case 298:
                MotionState motionState13 = (MotionState) obj;
                Preconditions.requireNonNull(motionState13);
                return motionState13.ordering;
            case 299:
                MotionState motionState14 = (MotionState) obj;
                Preconditions.requireNonNull(motionState14);
                return motionState14.label;
            case 300:
                MotionState motionState15 = (MotionState) obj;
                Preconditions.requireNonNull(motionState15);
                return motionState15.insets;
            case 301:
                MotionState motionState16 = (MotionState) obj;
                Preconditions.requireNonNull(motionState16);
                return motionState16.offset;
            case 302:
                // The argument only passes through IteratorUtils.consumeInt; the result is the
                // constant 50 here and -50 for tag 303, whatever the int was.
                IteratorUtils.consumeInt(obj);
                return 50;
            case 303:
                IteratorUtils.consumeInt(obj);
                return -50;
            case 304:
                RemixClip remixClip298 = (RemixClip) obj;
                Preconditions.requireNonNull(remixClip298);
                // Hands the clip to the shared LinkResolver instance and returns its result
                // unchanged.
                return LinkResolver.INSTANCE.resolve(remixClip298);
            case 306:
                CountSource countSource = (CountSource) obj;
                Preconditions.requireNonNull(countSource);
                Number countValue = countSource.getCountValue();
                // Compares through longValue, so only a count whose long part is -1 yields false;
                // null gives true, 0 gives true, and a count of -1.5 truncates to -1 and gives
                // false.
                return countValue == null || countValue.longValue() != -1L;
            case 307:
                MetadataSource2 metadataSource2 = (MetadataSource2) obj;
                Preconditions.requireNonNull(metadataSource2);
                return String.valueOf(metadataSource2.getCreatedAt());
            case 308:
                TimedItem timedItem = (TimedItem) obj;
                Preconditions.requireNonNull(timedItem);
                // Only a TimedLong carries a time; every other TimedItem yields 0L, so a zero
                // result does not tell the two cases apart.
                return timedItem instanceof TimedLong
                        ? ((TimedLong) timedItem).getTimeMillis()
                        : 0L;
            // Builds keys such as placeholder_3 for index 3; tag 313 uses this tag when
            // registering on a SearchHolder.
            case 312: return StringUtils2.concat(
                    "placeholder_", ComposerUtils.toInt(obj));
            case 313:
                SearchHolder searchHolder2 = (SearchHolder) obj;
                Preconditions.requireNonNull(searchHolder2);
                // createSpec is given 312, the tag that builds placeholder_ keys above, and the
                // one resulting object is passed as both the first and third argument of register.
                ListPaginationSpec listPaginationSpecTopContent =
                        ImageUrlFactory.createSpec(312);
                searchHolder2.register(listPaginationSpecTopContent,
                        "friendmap_reels_placeholder", listPaginationSpecTopContent,
                        FriendMapFunctions.placeholderFunction, 6);
                Unit unit313 = Unit.INSTANCE;
                return unit313;
            case 314: return StringUtils2.concat(
                    "my_remixes_loading_", ComposerUtils.toInt(obj));
            case 315: {
                // Registers StartMarker's class with KClassRef on every call, whatever the
                // argument; tag 316 does the same only when the argument is non-null.
                Class<StartMarker> startMarker = StartMarker.class;
                KClassRef.register(startMarker);
                Unit unit315 = Unit.INSTANCE;
                return unit315;
            }
            case 316:
                Class<StartMarker> startMarker2 = StartMarker.class;
                if (!(obj == null)) {
                    KClassRef.register(startMarker2);
                }
                Unit unit3 = Unit.INSTANCE;
                return unit3;
            case 322:
                // Wraps the argument with asCheckedValue and attaches an entry named
                // tool_tile_shimmer, using a spec created from tag 321, which turns an int into
                // its decimal string; tag 324 does the same with 323 and top_content_shimmer.
                BooleanHelper.attachPlaceholder(IteratorUtils.asCheckedValue(obj),
                        "tool_tile_shimmer", ImageUrlFactory.createSpec(321),
                        ShimmerFunctions.toolTileFunction, 5);
                Unit unit322 = Unit.INSTANCE;
                return unit322;
            case 324:
                BooleanHelper.attachPlaceholder(IteratorUtils.asCheckedValue(obj),
                        "top_content_shimmer", ImageUrlFactory.createSpec(323),
                        ShimmerFunctions.topContentFunction, 6);
                Unit unit324 = Unit.INSTANCE;
                return unit324;
            case 325: {
                PageCounts pageCounts = (PageCounts) obj;
                Preconditions.requireNonNull(pageCounts);
                // True only when both counts are null; a count of 0 still counts as present here,
                // unlike tags 326 and 327, which compare a sum with zero.
                return pageCounts.primaryCount == null && pageCounts.secondaryCount == null;
            }
            case 326: case 327: {
                PageCounts pageCounts325 = (PageCounts) obj;
                // A null PageCounts skips any non-null check, is taken as total 0 and yields true.
                // Otherwise the two counts are summed after ChangeTracker.valueOrZero, so results
                // of 2 and -2 also sum to 0 and yield true.
                int total325 = pageCounts325 == null
                        ? 0
                        : ChangeTracker.valueOrZero(pageCounts325.primaryCount)
                                + ChangeTracker.valueOrZero(pageCounts325.secondaryCount);
                return total325 == 0;
            }
            case 328: {
                TextHolder textHolder = (TextHolder) obj;
                Preconditions.requireNonNull(textHolder);
                // Yields 1000L when the text has any characters and 0L when it is empty; "a" gives
                // 1000L and "" gives 0L.
                return 1000L * (textHolder.text.length() != 0 ? 1 : 0);
            }
            case 329: {
                CountedValue countedValue = (CountedValue) obj;
                Preconditions.requireNonNull(countedValue);
                // Tags 329 to 336 each widen one numeric field to long, so the boxed result is a
                // Long whatever numeric type the field has.
                return (long) countedValue.value;
            }
            case 330: {
                TimingRecord timingRecord = (TimingRecord) obj;
                Preconditions.requireNonNull(timingRecord);
                return (long) timingRecord.startMs;
            }
            case 331: {
                TimingRecord timingRecord2 = (TimingRecord) obj;
                Preconditions.requireNonNull(timingRecord2);
                return (long) timingRecord2.endMs;
            }
            case 332: {
                TimingRecord timingRecord3 = (TimingRecord) obj;
                Preconditions.requireNonNull(timingRecord3);
                return (long) timingRecord3.createdMs;
            }
            case 333: {
                TimingRecord timingRecord4 = (TimingRecord) obj;
                Preconditions.requireNonNull(timingRecord4);
                return (long) timingRecord4.updatedMs;
            }
            case 334: {
                TimingRecord timingRecord5 = (TimingRecord) obj;
                Preconditions.requireNonNull(timingRecord5);
                return (long) timingRecord5.durationMs;
            }
            case 335: {
                TimingRecord timingRecord6 = (TimingRecord) obj;
                Preconditions.requireNonNull(timingRecord6);
                return (long) timingRecord6.offsetMs;
            }
            case 336: {
                TimingRecord timingRecord7 = (TimingRecord) obj;
                Preconditions.requireNonNull(timingRecord7);
                return (long) timingRecord7.expiresMs;
            }
            case 337:
                // Uses the same shimmer_ prefix as tag 343, so both give shimmer_2 for 2; tag 338
                // registers a spec created from this tag.
                return StringUtils2.concat("shimmer_", ComposerUtils.toInt(obj));
            case 338: {
                SearchHolder searchHolder3 = (SearchHolder) obj;
                Preconditions.requireNonNull(searchHolder3);
                ListPaginationSpec listPaginationSpecShimmer =
                        ImageUrlFactory.createSpec(337);
                // The spec built from tag 337 is passed twice to register, with the name
                // shimmer_tile and 4 as the last argument.
                searchHolder3.register(listPaginationSpecShimmer,
                        "shimmer_tile", listPaginationSpecShimmer,
                        ShimmerTileFunctions.shimmerTileFunction, 4);
                Unit unit338 = Unit.INSTANCE;
                return unit338;
            }
            case 339: {
                IteratorUtils.consumeInt(obj);
                // Consumes the int and returns the constant 100 regardless of its value.
                return 100;
            }
            case 340: {
                int value = ComposerUtils.toInt(obj);
                // The range test holds only for 0, so 0 maps to 1 and every other int, negatives
                // included, maps to 100; 5 and -3 both give 100.
                return value >= 0 && value < 1 ? 1 : 100;
            }
            case 341: {
                Preconditions.requireNonNull(obj);
                // The two singleton checks use equals and run before the instanceof checks. An
                // item of none of the five kinds throws what unsupportedType returns.
                if (obj.equals(StartItem.INSTANCE)) return "start";
                if (obj.equals(Defaults5.INSTANCE)) return "shimmer";
                if (obj instanceof UserItem) return "user";
                if (obj instanceof SuggestedItem) return "suggested";
                if (obj instanceof InProgressItem) return "in_progress";
                throw ComposerUtils.unsupportedType();
            }
            case 343:
                return StringUtils2.concat("shimmer_", ComposerUtils.toInt(obj));
            case 349: {
                SuspendFlowCaller suspendFlowCaller349 = (SuspendFlowCaller) obj;
                Preconditions.requireNonNull(suspendFlowCaller349);
                // The state is read once, so every check sees the same value. Done and Pending
                // yield false; Active, Retry and Error yield true; any other state throws.
                FlowState flowState = suspendFlowCaller349.currentState();
                if (Preconditions.areEqual(flowState, FlowStateDone.INSTANCE)) return false;
                if (Preconditions.areEqual(flowState, FlowStatePending.INSTANCE)) return false;
                if (flowState instanceof FlowStateActive) return true;
                if (flowState instanceof FlowStateRetry) return true;
                if (flowState instanceof FlowStateError) return true;
                throw ComposerUtils.unsupportedType();
            }
            case 350: {
                IGQuantumSignalsSignal iGQuantumSignalsSignal346 =
                        (IGQuantumSignalsSignal) obj;
                Preconditions.requireNonNull(iGQuantumSignalsSignal346);
                // Widens the signal's value field to long.
                return (long) iGQuantumSignalsSignal346.value;
            }
            case 351: {
                // The result of entryValueOf is cast to PendingDelivery, so a different type there
                // fails with ClassCastException before the value is widened to long.
                return (long) ((PendingDelivery) IteratorUtils2.entryValueOf(obj)).value;
            }
            case 353: {
                TupleHolder tupleHolder = (TupleHolder) obj;
                // TupleHolder tags 353 and 354 read fields with no non-null check, so a null
                // argument fails with NullPointerException on the field access itself.
                return tupleHolder.label;
            }
            case 354: {
                TupleHolder tupleHolder2 = (TupleHolder) obj;
                return (long) tupleHolder2.count;
            }
            case 355: return String.valueOf(MathUtil.toDouble(obj));
            // Converts the argument with ComposerUtils.toLong and returns the catalog page size
            // check's result for that number.
            case 360: return EmsClientCoreFacade.catalogPageSizeIsValid(
                    ComposerUtils.toLong(obj));
            case 363: return String.valueOf(MathUtil.toDouble(obj));
            case 364: return ContextUtils.formatNumber((Number) obj);
            // Arguments that ComposerUtils.isNull reports as null give 0L; all others give 400L.
            case 367: return ComposerUtils.isNull(obj) ? 0L : 400L;
            case 368: {
                Preconditions.requireNonNull(obj);
                // The EmptyValue singleton gives 0L and any other value gives 3000L.
                return !obj.equals(EmptyValue.INSTANCE) ? 3000L : 0L;
            }
            case 375: {
                Preconditions.requireNonNull(obj);
                // Header items take their key from resource string 67, while footer and product
                // items use fixed literals; any other type throws.
                if (obj instanceof ShoppingHeaderItem) return ResourceStrings.lookupString(67);
                if (obj instanceof ShoppingFooterItem) return "list_section";
                if (obj instanceof ShoppingProductItem) return "product_tile";
                throw ComposerUtils.unsupportedType();
            }
            case 377: {
                // Builds row keys such as media-row-7 for index 7.
                return StringUtils2.concat("media-row-", ComposerUtils.toInt(obj));
            }
            case 380: {
                // True when the CacheState taken from the entry holds no entries.
                return ((CacheState) IteratorUtils2.entryValueOf(obj)).entries.isEmpty();
            }
            case 396: {
                IteratorUtils.consumeInt(obj);
                Unit unit396 = Unit.INSTANCE;
                return unit396;
            }
            case 398: {
                // Adds an offset from ConfigHolder6.DEFAULT.nextLong(-500L, 501L) to the input and
                // clamps the sum with Math.max. For input 200 and offset -450 the sum -250 becomes
                // 0, so the result is never negative.
                return Math.max(0L, ComposerUtils.toLong(obj)
                        + ConfigHolder6.DEFAULT.nextLong(-500L, 501L));
            }
            case 402: {
                IntervalRow intervalRow = (IntervalRow) obj;
                Preconditions.requireNonNull(intervalRow);
                return (long) intervalRow.offsetMs;
            }
            case 403: {
                IntervalRow intervalRow384 = (IntervalRow) obj;
                Preconditions.requireNonNull(intervalRow384);
                return intervalRow384.items;
            }
            case 405: {
                RemixClip remixClip390 = (RemixClip) obj;
                // Counts 500-unit steps in the clip's scaled duration, rounded up: 1200 gives
                // ceil(2.4) = 3, exactly 1000 gives 2, and a null clip gives 0.
                return remixClip390 != null
                        ? (int) Math.ceil
                        (remixClip390.getScaledDuration() / 500.0) : 0;
            }
            case 416: return ContextUtils.formatNumber((Number) obj);
            case 417: return ContextUtils.formatNumber((Number) obj);
            case 418: {
                return StringUtils2.concat("shimmer_initial_", ComposerUtils.toInt(obj));
            }
            case 419: {
                return StringUtils2.concat("shimmer_pagination_", ComposerUtils.toInt(obj));
            }
            case 420: {
                // ThreadLocalRandom.nextLong(bound) returns a value from 0 inclusive up to the
                // bound exclusive, and throws IllegalArgumentException when the bound is 0 or
                // negative; tag 421 behaves the same way.
                return ThreadLocalRandom.current().nextLong(ComposerUtils.toLong(obj));
            }
            case 421: {
                return ThreadLocalRandom.current().nextLong(ComposerUtils.toLong(obj));
            }
            default: return null;
        }
    }

    // Handles the tags from 114 to 390 that invoke leaves; the rest go on to invokeHighRange.
    public static Object invokeMidRange(Object obj, int tag) {
        // Anything not listed here, including tags above 390 and unlisted tags inside the range,
        // goes on to invokeHighRange.
        switch (tag) {
            case 114:
                LongDoubleIntTriple longDoubleIntTriple84 =
                        (LongDoubleIntTriple) obj;
                Preconditions.requireNonNull(longDoubleIntTriple84);
                // Tag 113 in invoke returns score, 114 returns timestamp, and 115 returns rank
                // after ChangeTracker.valueOrZero, boxed through BundleUtils2.boxLong.
                return longDoubleIntTriple84.timestamp;
            case 115:
                LongDoubleIntTriple longDoubleIntTriple86 =
                        (LongDoubleIntTriple) obj;
                Preconditions.requireNonNull(longDoubleIntTriple86);
                return BundleUtils2.boxLong(ChangeTracker.valueOrZero(longDoubleIntTriple86.rank));
            case 116:
                // Scales by 10.0, so 0.25 becomes 2.5.
                return MathUtil.toDouble(obj) * 10.0;
            case 124: case 125:
                // Unary minus applies before the int division, which truncates toward zero: 10
                // gives -10/4 = -2 and -7 gives 7/4 = 1. Tags 138, 178 and 390 use the same
                // expression.
                return -ComposerUtils.toInt(obj) / 4;
            case 132:
                WrapperModel wrapperModel = (WrapperModel) obj;
                Preconditions.requireNonNull(wrapperModel);
                // Returns whatever WrapperModel.get yields, with no check on its type.
                return wrapperModel.get();
            case 133:
                WrapperModel wrapperModel2 = (WrapperModel) obj;
                Preconditions.requireNonNull(wrapperModel2);
                // A SingleValueWrapper is described through its value's describe and a
                // ValueHolder32 through resource string 420; other WrapperModel kinds throw.
                if (wrapperModel2 instanceof SingleValueWrapper) {
                    return ((SingleValueWrapper) wrapperModel2).value.describe();
                }
                if (wrapperModel2 instanceof ValueHolder32) {
                    return ResourceStrings.lookupString(420);
                }
                throw ComposerUtils.unsupportedType();
            case 137: return ComposerUtils.toInt(obj) / 4;
            case 138: return -ComposerUtils.toInt(obj) / 4;
            case 150:
                RowType rowType = (RowType) obj;
                Preconditions.requireNonNull(rowType);
                Class type;
                // HatchRow is matched by equality with its singleton and reported as
                // HatchRow.class. For ImageTagged rows the runtime class of the source is used, so
                // a subclass reports itself.
                if (rowType.equals(HatchRow.INSTANCE)) {
                    type = HatchRow.class;
                } else {
                    if (!(rowType instanceof ImageTagged)) {
                        throw ComposerUtils.unsupportedType();
                    }
                    type = ((ImageTagged) rowType).source.getClass();
                }
                return BundleUtils2.newClassHolder(type);
            case 171:
                // Builds keys such as phrase_4 for index 4.
                return StringUtils2.concat("phrase_", ComposerUtils.toInt(obj));
            case 177:
                return StringUtils2.concat(
                        "profile_cards_empty_sleeve_", ComposerUtils.toInt(obj));
            case 178: return -ComposerUtils.toInt(obj) / 4;
            case 180:
                return BundleUtils2.newClassHolder(ListRow2.class);
            case 204:
                java.util.Map.Entry entry3 = (java.util.Map.Entry) obj;
                Preconditions.requireNonNull(entry3);
                // Returns the entry's key converted by IteratorUtils2.asBoxedInt, whereas tags 68,
                // 89, 352 and 366 in invoke return the key unconverted.
                return IteratorUtils2.asBoxedInt(entry3.getKey());
            case 206:
                Preconditions.requireNonNull(obj);
                // Picks recent_emoji or recent_sticker by argument type and throws for anything
                // else.
                if (obj instanceof TokenHolder3) return "recent_emoji";
                if (obj instanceof ScopedKey) return "recent_sticker";
                throw ComposerUtils.unsupportedType();
            case 209:
                Preconditions.requireNonNull(obj);
                if (obj instanceof ReactorIdentity) return "reactor";
                if (obj instanceof LikerIdentity) return "liker";
                throw ComposerUtils.unsupportedType();
            case 216:
                // Tags 216 and 218 both ignore the argument and give a class holder for
                // CardMenuModel; 217 and 219 both read its userId.
                return BundleUtils2.newClassHolder(CardMenuModel.class);
            case 217:
                CardMenuModel cardMenuModel = (CardMenuModel) obj;
                Preconditions.requireNonNull(cardMenuModel);
                return cardMenuModel.userId;
            case 218:
                return BundleUtils2.newClassHolder(CardMenuModel.class);
            case 219:
                CardMenuModel cardMenuModel3 = (CardMenuModel) obj;
                Preconditions.requireNonNull(cardMenuModel3);
                return cardMenuModel3.userId;
            case 223: case 224: case 225: case 226:
                // Doubles the int in int arithmetic, so inputs above Integer.MAX_VALUE / 2 wrap to
                // negative values.
                return ComposerUtils.toInt(obj) * 2;
            case 238: case 239: return ComposerUtils.toInt(obj) / 4;
            // The double is cast to int before formatting, which truncates toward zero: 3.7 gives
            // "3" and -3.7 gives "-3".
            case 253: return String.valueOf((int) MathUtil.toDouble(obj));
            case 259:
                SupplierConfig supplierConfig = SupplierBuilder.DEFAULT;
                java.util.Map registry = KClassRef.registry;
                AutoCloseable closeable = CloseableSource.INSTANCE;
                return new ConstantSupplier(closeable, 6);
            case 267:
                ((Number) obj).doubleValue();
                return Unit.INSTANCE;
            case 274: case 275: case 276: case 277: case 279: case 280:
                Preconditions.requireNonNull(obj);
                // Wraps the argument's runtime class in a class holder, so a subclass instance
                // reports the subclass.
                return BundleUtils2.newClassHolder(obj.getClass());
            case 288:
                // Tags 288 to 294 return MotionState fields as stored, complementing tags 295 to
                // 301.
                MotionState motionState = (MotionState) obj;
                Preconditions.requireNonNull(motionState);
                return motionState.shape;
            case 289:
                MotionState motionState4 = (MotionState) obj;
                Preconditions.requireNonNull(motionState4);
                return motionState4.priority;
            case 290:
                MotionState motionState5 = (MotionState) obj;
                Preconditions.requireNonNull(motionState5);
                return motionState5.anchor;
            case 291:
                MotionState motionState6 = (MotionState) obj;
                Preconditions.requireNonNull(motionState6);
                return motionState6.timestamp;
            case 292:
                MotionState motionState7 = (MotionState) obj;
                Preconditions.requireNonNull(motionState7);
                return motionState7.attributes;
            case 293:
                MotionState motionState8 = (MotionState) obj;
                Preconditions.requireNonNull(motionState8);
                return motionState8.tag;
            case 294:
                MotionState motionState9 = (MotionState) obj;
                Preconditions.requireNonNull(motionState9);
                return motionState9.outline;
            case 345:
                ((Number) obj).doubleValue();
                return Unit.INSTANCE;
            // Int division truncating toward zero: 9 gives 2 and -9 gives -2.
            case 389: return ComposerUtils.toInt(obj) / 4;
            case 390: return -ComposerUtils.toInt(obj) / 4;
            default: return invokeHighRange(obj, tag);
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Checked first on every call. At most three switches run per call: this one,
        // invokeMidRange, then invokeHighRange.
        switch (this.tag) {
            case 0:
                Preconditions.requireNonNull(obj);
                // Clears the shared static EventBus3.instance only when the argument equals it, so
                // a call with another object leaves the current instance in place; the result is
                // Unit either way.
                if (obj.equals(EventBus3.instance)) EventBus3.instance = null;
                Unit unit = Unit.INSTANCE;
                return unit;
            case 1: case 2: case 3: case 4: case 5: case 6: case 7: case 8: case 9:
            case 10: case 11: case 15: case 53: case 54: case 112: case 271:
            case 272: case 346: case 361: case 362:
                // Adds one to the int part of the number: 4 gives 5, 2.7 gives 3 through
                // truncation, and Integer.MAX_VALUE wraps to Integer.MIN_VALUE.
                return ((Number) obj).intValue() + 1;
            case 12:
                Dimensions dimensions = (Dimensions) obj;
                Preconditions.requireNonNull(dimensions);
                // Tags 12, 13 and 14 return the width, height and depth of Dimensions
                // respectively.
                return dimensions.width;
            case 13:
                Dimensions dimensions2 = (Dimensions) obj;
                Preconditions.requireNonNull(dimensions2);
                return dimensions2.height;
            case 14:
                Dimensions dimensions3 = (Dimensions) obj;
                Preconditions.requireNonNull(dimensions3);
                return dimensions3.depth;
            case 16:
                MediaEffectParams mediaEffectParams = (MediaEffectParams) obj;
                Preconditions.requireNonNull(mediaEffectParams);
                Number number = mediaEffectParams.height;
                int i = 0;
                // A missing height or radius counts as 0. The height is held as a long, so the
                // product uses long arithmetic and cannot overflow int; height 20 and radius 3
                // give 60L.
                long intValue = number != null ? number.intValue() : 0;
                Number number2 = mediaEffectParams.radius;
                if (number2 != null) i = number2.intValue();
                return Long.valueOf(intValue * i);
            case 17:
                // True when ConfigHolder6.DEFAULT.new_rule returns 0 for the int.
                return Boolean.valueOf(ConfigHolder6.DEFAULT.new_rule(((Number) obj).intValue()) == 0);
            case 18:
                RemixClip remixClip = (RemixClip) obj;
                Preconditions.requireNonNull(remixClip);
                return remixClip.segmentId;
            case 19:
                // The shift is int arithmetic and Java uses only the low five bits of the count.
                // So 3 gives 8 * 100 = 800, 31 gives Integer.MIN_VALUE * 100 (negative), and 32
                // gives 1 * 100 = 100.
                return Long.valueOf((1 << ((Number) obj).intValue()) * 100L);
            case 20: case 25: case 42: case 47: case 48: case 49: case 55:
            case 62: case 77: case 85: case 86: case 87: case 92: case 102:
            case 103: case 134: case 135: case 139: case 140: case 141: case 146:
            case 149: case 153: case 154: case 155: case 156: case 157: case 158:
            case 159: case 160: case 161: case 162: case 163: case 176: case 179:
            case 181: case 183: case 185: case 188: case 211: case 212: case 215:
            case 220: case 221: case 222: case 227: case 228: case 229: case 233:
            case 234: case 235: case 236: case 237: case 242: case 243: case 244:
            case 245: case 246: case 247: case 248: case 249: case 251: case 256:
            case 257: case 258: case 260: case 261: case 262: case 263: case 264:
            case 265: case 266: case 305: case 344:
                // Each tag in this group wraps the argument's runtime class in a new KClassRef.
                Preconditions.requireNonNull(obj);
                return new KClassRef(obj.getClass());
            case 21: case 50: case 51: case 56: case 57: case 63: case 64:
            case 65: case 71: case 72: case 81: case 82: case 83: case 84:
            case 91: case 93: case 94: case 95: case 111: case 117: case 118:
            case 119: case 120: case 121: case 122: case 136: case 164: case 165:
            case 166: case 167: case 168: case 169: case 172: case 173: case 174:
            case 182: case 186: case 187: case 190: case 191: case 193: case 194:
            case 195: case 196: case 197: case 198: case 200: case 201: case 202:
            case 203: case 205: case 207: case 208: case 210: case 231: case 240:
            case 241: case 281: case 282: case 283: case 284: case 285: case 310:
            case 311: case 317: case 318: case 319: case 320: case 342: case 356:
            case 357: case 378: case 379: case 406: case 407:
                // Widens any Number to Long; fractions truncate, so 3.9 gives 3.
                return Long.valueOf(((Number) obj).longValue());
            case 22: case 23: case 24: case 26: case 27: case 29: case 30:
            case 31: case 32: case 33: case 34: case 39: case 43: case 46:
            case 52: case 58: case 69: case 70: case 73: case 74: case 75:
            case 76: case 90: case 98: case 104: case 105: case 106: case 107:
            case 109: case 110: case 123: case 129: case 170: case 175: case 184:
            case 192: case 199: case 232: case 252: case 268: case 273: case 309:
            case 347: case 348: case 365: case 369: case 370: case 371: case 372:
            case 373: case 374: case 376: case 381: case 382: case 383: case 384:
            case 385: case 391: case 392: case 393: case 394: case 395: case 397:
            case 399: case 400: case 401: case 404: case 408: case 413:
                ((Number) obj).longValue();
                return Unit.INSTANCE;
            case 28:
                // Builds keys such as community-template-card-loading-2 for index 2.
                return StringUtils2.concat(
                        "community-template-card-loading-", ((Number) obj).intValue());
            case 35: case 250: case 278:
                ((Number) obj).intValue();
                // Integer.TYPE is the primitive int class, so these tags report int for every
                // Number passed.
                return new KClassRef((Class) Integer.TYPE);
            case 36: case 38:
                // Tags 36 and 38 build keys such as ascii_5; tag 37 builds row_5.
                return StringUtils2.concat("ascii_", ((Number) obj).intValue());
            case 37:
                return StringUtils2.concat("row_", ((Number) obj).intValue());
            case 40: case 41: case 44: case 45: case 78: case 79: case 88:
            case 99: case 101: case 126: case 127: case 128: case 130: case 131:
            case 142: case 143: case 152: case 189: case 230: case 254: case 255:
            case 269: case 270: case 286: case 287: case 358: case 359: case 386:
            case 387: case 388: case 409: case 410: case 411: case 412: case 414:
            case 415:
                // Converts to Integer by intValue, truncating fractions and wrapping long values
                // that do not fit in int.
                return Integer.valueOf(((Number) obj).intValue());
            case 59: case 60: case 144: case 145: case 147: case 148:
                // Int division truncates toward zero, so 5 gives 2 and -5 gives -2. Tag 61 negates
                // before dividing, which gives the same value as negating afterwards.
                return Integer.valueOf(((Number) obj).intValue() / 2);
            case 61:
                return Integer.valueOf(-((Number) obj).intValue() / 2);
            case 66:
                return Boolean.valueOf(
                        ConfigHolder6.DEFAULT.new_method() < ((Number) obj).doubleValue());
            case 67:
                java.util.Map.Entry entry = (java.util.Map.Entry) obj;
                Preconditions.requireNonNull(entry);
                // Reads the CountEntry stored as the entry's value and returns the opposite of its
                // enabled flag. A value of another type throws ClassCastException.
                return Boolean.valueOf(!((CountEntry) entry.getValue()).enabled);
            case 68: case 89: case 352: case 366:
                java.util.Map.Entry entry2 = (java.util.Map.Entry) obj;
                Preconditions.requireNonNull(entry2);
                return entry2.getKey();
            case 80:
                return StringUtils2.concat(
                        "community_trends_card_shimmer_", ((Number) obj).intValue());
            case 96: case 321: case 323:
                // Turns the int into its decimal string, so 7 becomes "7". Tag 97 creates an
                // instance with 96, and tags 322 and 324 pass 321 and 323 to createSpec.
                return String.valueOf(((Number) obj).intValue());
            case 97:
                SearchHolder searchHolder = (SearchHolder) obj;
                Preconditions.requireNonNull(searchHolder);
                // One fresh tag-96 instance is passed as both the first and third argument to
                // register, along with the name placeholder and 4.
                ListPaginationSpec p = new ListPaginationSpec(96);
                searchHolder.register(p, "placeholder", p,
                        PlaceholderFunctions.placeholderFunction, 4);
                Unit unit97 = Unit.INSTANCE;
                return unit97;
            case 100: case 151: case 213: case 214:
                // Negates the int; Integer.MIN_VALUE stays Integer.MIN_VALUE because its negation
                // overflows.
                return Integer.valueOf(-((Number) obj).intValue());
            case 108:
                // Int division by 8 truncating toward zero: 20 gives 2 and -20 gives -2.
                return Integer.valueOf(((Number) obj).intValue() / 8);
            case 113:
                LongDoubleIntTriple longDoubleIntTriple =
                        (LongDoubleIntTriple) obj;
                Preconditions.requireNonNull(longDoubleIntTriple);
                return longDoubleIntTriple.score;
            // Every tag not matched above, including 114 and higher except those listed here,
            // continues to invokeMidRange.
            default: return invokeMidRange(obj, this.tag);
        }
    }
}
