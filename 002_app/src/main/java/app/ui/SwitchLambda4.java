/*
 * Implements a single-argument function whose behaviour is chosen by an integer kind fixed at
 * construction, so one class serves many unrelated callbacks. Most kinds take a list field from a
 * holder object and pass it to ListUtils4.wrap. Other kinds check a MediaFormat against the
 * device's decoders, serialize metrics or audience data to JSON, describe a format as text, dump
 * view hierarchies, or collect composer entries read by field name. Kind 18 reuses the class by
 * mapping each card through a new instance of kind 19. Every branch runs inside one try whose
 * handler passes any Throwable on unchanged, so checked exceptions such as those from
 * JSONObject.put escape without being declared.
 */
package app.ui;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.view.View;

import com.meta.hatch.ui.ideas.data.IdeaCardsResponseJson;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Holds no state apart from kind, so one instance can be invoked repeatedly. Each call casts its
 * argument to the type its kind expects, and an argument of the wrong type surfaces as
 * ClassCastException.
 */
public final class SwitchLambda4 extends LambdaBase implements Function1 {
    /**
     * Selects the switch branch. Kinds 12, 14, 15 and any value outside 0 to 21 take the default
     * link-preview branch.
     */
    public final int kind;

    /**
     * The kind is only stored here and its range is not checked, because unknown values fall to
     * the default branch.
     */
    public SwitchLambda4(int i) {
        super(1);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // JSONObject.put declares the checked JSONException, which invoke cannot declare. Catching
        // Throwable around the whole switch and handing it to rethrowUnchecked lets such
        // exceptions escape unchanged.
        try {
            switch (this.kind) {
                case 0:
                    // Unwraps the holder's items list; several later kinds follow the same pattern
                    // with other holder fields.
                    ItemsHolder itemsHolder = (ItemsHolder) obj;
                    Preconditions.requireNonNull(itemsHolder);
                    return ListUtils4.wrap(itemsHolder.items);
                case 1:
                    // Converts the argument to a double and pairs a NumericOperator built from it
                    // with a source over StepValues.NICE_STEPS. The result is the channel returned
                    // by createChannel, not a computed number.
                    double double_ = ViewMathUtils.toDouble(obj);
                    double[] dArr = StepValues.NICE_STEPS;
                    DoubleArraySource doubleArraySource = new DoubleArraySource(dArr, 1);
                    return InteropHelpers.createChannel(new NumericOperator(2, double_), doubleArraySource);
                case 2:
                    EntriesHolder entriesHolder = (EntriesHolder) obj;
                    Preconditions.requireNonNull(entriesHolder);
                    return ListUtils4.wrap(entriesHolder.entries);
                case 3:
                    MediaFormat mediaFormat = (MediaFormat) obj;
                    Preconditions.requireNonNull(mediaFormat);
                    // Stays false unless a matching decoder explicitly reports support, so a
                    // missing mime, no matching decoder, or any exception all yield false.
                    boolean z = false;
                    try {
                        String string = mediaFormat.getString("mime");
                        if (string != null) {
                            // The test format carries only mime, width, height, profile and level.
                            // Any other keys of the input, such as frame rate, play no part in the
                            // support check.
                            MediaFormat mediaFormat2 = new MediaFormat();
                            mediaFormat2.setString("mime", string);
                            AppHelpers.copyIntegerKey(mediaFormat, mediaFormat2, "width");
                            AppHelpers.copyIntegerKey(mediaFormat, mediaFormat2, "height");
                            AppHelpers.copyIntegerKey(mediaFormat, mediaFormat2, "profile");
                            AppHelpers.copyIntegerKey(mediaFormat, mediaFormat2, "level");
                            MediaCodecInfo[] codecInfos = ((MediaCodecList) CodecListHolder.codecList.getValue()).getCodecInfos();
                            Preconditions.requireNotNull(codecInfos);
                            for (MediaCodecInfo mediaCodecInfo : codecInfos) {
                                // Encoders are skipped; only decoders that list this exact mime
                                // string are considered.
                                if (!mediaCodecInfo.isEncoder()) {
                                    String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                                    Preconditions.requireNotNull(supportedTypes);
                                    if (CollectionUtils.contains(string, supportedTypes)) {
                                        MediaCodecInfo.CodecCapabilities capabilitiesForType = mediaCodecInfo.getCapabilitiesForType(string);
                                        if (capabilitiesForType != null) {
                                            // Because of the break, the first decoder that lists
                                            // the mime and returns capabilities decides the
                                            // answer. If that decoder rejects the format, the
                                            // result is false even when a later decoder would
                                            // accept it.
                                            z = capabilitiesForType.isFormatSupported(mediaFormat2);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // a failed codec query counts as unsupported
                    }
                    return Boolean.valueOf(z);
                case 4:
                    Preconditions.requireNonNull(obj);
                    // Wraps the argument itself rather than a field of it, passing mode 0.
                    return new IterableWrapper2(obj, 0);
                case 5:
                    MetricsSelection metricsSelection = (MetricsSelection) obj;
                    Preconditions.requireNonNull(metricsSelection);
                    // Produces an object with one key, displayed_metric_ids, whose array is built
                    // from the metrics list.
                    JSONObject newJsonObject = ObjectHelpers.newJsonObject();
                    List list3 = metricsSelection.metrics;
                    AbstractCollection copyOf = ListFactory2.copyOf(list3);
                    Iterator it = list3.iterator();
                    while (it.hasNext()) {
                        // Each metric's id is appended, in list order, to the collection returned
                        // by ListFactory2.copyOf, and that collection becomes the JSON array.
                        copyOf.add(((MetricItem) it.next()).metricId);
                    }
                    return newJsonObject.put("displayed_metric_ids", new JSONArray(copyOf));
                case 6:
                    AudienceBreakdown audienceBreakdown = (AudienceBreakdown) obj;
                    Preconditions.requireNonNull(audienceBreakdown);
                    // Serializes three breakdowns as percentage arrays under age_ranges, countries
                    // and genders. Unlike kind 5, it returns the stringified form rather than the
                    // JSONObject.
                    return CollectionUtils4.stringify(ObjectHelpers.newJsonObject().put("age_ranges", PercentageJsonSerializer.toPercentageJsonArray(audienceBreakdown.ageRanges))
                            .put("countries", PercentageJsonSerializer.toPercentageJsonArray(audienceBreakdown.countries)).put("genders", PercentageJsonSerializer.toPercentageJsonArray(audienceBreakdown.genders)));
                case 7:
                    MediaFormat mediaFormat3 = (MediaFormat) obj;
                    Preconditions.checkIndex(mediaFormat3, 0);
                    CodecLookup codecLookup = CodecLookup.INSTANCE;
                    String mimeType = ObjectHelpers2.getMimeType(mediaFormat3);
                    // A format without a mime yields the shared empty list instead of null.
                    if (mimeType == null) {
                        return EmptyList2.EMPTY;
                    }
                    List codecInfosForType = CodecLookup.getCodecInfosForType(mimeType);
                    ArrayList newArrayList = CollectionUtils4.newArrayList();
                    // Keeps, in lookup order, each codec whose capabilities accept the format. The
                    // test calls supportsFormat with a callback bound to that codec's
                    // capabilities.
                    for (Object obj2 : codecInfosForType) {
                        MediaCodecInfo mediaCodecInfo2 = (MediaCodecInfo) obj2;
                        Object newWrappedError;
                        try {
                            MediaCodecInfo.CodecCapabilities capabilitiesForType2 = mediaCodecInfo2.getCapabilitiesForType(mimeType);
                            newWrappedError = codecLookup.supportsFormat(mediaFormat3, new ActionLambda20(capabilitiesForType2, 18));
                        } catch (Throwable th) {
                            // A throw from getCapabilitiesForType or supportsFormat is caught for
                            // each codec separately, so one failing codec does not abort the scan.
                            newWrappedError = ObjectHelpers.newWrappedError(th);
                        }
                        Boolean valueOf = Boolean.valueOf(false);
                        // Failure4 results become false, so failing codecs are dropped. Any other
                        // value is judged by CollectionUtils4.isTrue.
                        if (newWrappedError instanceof Failure4) {
                            newWrappedError = valueOf;
                        }
                        if (CollectionUtils4.isTrue(newWrappedError)) {
                            newArrayList.add(obj2);
                        }
                    }
                    // Turns the surviving MediaCodecInfo objects into their names, keeping their
                    // order.
                    ArrayList copyOf2 = ListFactory2.copyOf(newArrayList);
                    Iterator it2 = newArrayList.iterator();
                    while (it2.hasNext()) {
                        copyOf2.add(((MediaCodecInfo) it2.next()).getName());
                    }
                    return copyOf2;
                case 8:
                    MediaFormat mediaFormat4 = (MediaFormat) obj;
                    Preconditions.requireNonNull(mediaFormat4);
                    // Delegates the whole lookup to CodecLookup.getCodecInfos.
                    return CodecLookup.getCodecInfos(mediaFormat4);
                case 9:
                    MediaFormat mediaFormat5 = (MediaFormat) obj;
                    Preconditions.requireNonNull(mediaFormat5);
                    String mime = CodecLookup.getMime(mediaFormat5);
                    // Returns the empty string instead of null when the format has no mime.
                    if (mime == null) {
                        return "";
                    }
                    return mime;
                case 10:
                    MediaFormat mediaFormat6 = (MediaFormat) obj;
                    Preconditions.requireNonNull(mediaFormat6);
                    String mime2 = CodecLookup.getMime(mediaFormat6);
                    // The description starts with the mime, or the word unknown if there is none.
                    // Each later token is appended only when its key yields a value, in a fixed
                    // order: codecs, profile, level, dimensions, rotation, frame rate, sample
                    // rate, channel count, duration.
                    AbstractCollection listOfArray = ThrowHelper.listOfArray(new String[]{mime2 == null ? "unknown" : mime2});
                    if (mediaFormat6.containsKey("codecs-string")) {
                        String string2 = mediaFormat6.getString("codecs-string");
                        // codecs-string is checked with containsKey and its value is also
                        // null-checked. Numeric keys are skipped whenever getNumber gives null.
                        if (string2 != null) {
                            listOfArray.add(StringUtils.concat("codecs=", string2));
                        }
                    }
                    Number number = CodecLookup.getNumber(mediaFormat6, "profile");
                    if (number != null) {
                        listOfArray.add(HashUtils3.labelNumber("profile=", number));
                    }
                    Number number2 = CodecLookup.getNumber(mediaFormat6, "level");
                    if (number2 != null) {
                        listOfArray.add(HashUtils3.labelNumber("level=", number2));
                    }
                    Number number3 = CodecLookup.getNumber(mediaFormat6, "width");
                    Number number4 = CodecLookup.getNumber(mediaFormat6, "height");
                    // Dimensions are added only when both width and height are present. Height is
                    // the first argument to joinDimensions, and width, passed through asNumber, is
                    // the last.
                    if (number3 != null && number4 != null) {
                        listOfArray.add(HashUtils3.joinDimensions(number4, "x", CollectionUtils4.asNumber(number3)));
                    }
                    Number number5 = CodecLookup.getNumber(mediaFormat6, "rotation-degrees");
                    if (number5 != null) {
                        listOfArray.add(HashUtils3.labelNumber("rotation=", number5));
                    }
                    Number number6 = CodecLookup.getNumber(mediaFormat6, "frame-rate");
                    if (number6 != null) {
                        listOfArray.add(HashUtils3.labelNumber("fps=", number6));
                    }
                    Number number7 = CodecLookup.getNumber(mediaFormat6, "sample-rate");
                    if (number7 != null) {
                        listOfArray.add(HashUtils3.labelNumber("sample_rate=", number7));
                    }
                    Number number8 = CodecLookup.getNumber(mediaFormat6, "channel-count");
                    if (number8 != null) {
                        listOfArray.add(HashUtils3.labelNumber("channels=", number8));
                    }
                    Number number9 = CodecLookup.getNumber(mediaFormat6, "durationUs");
                    if (number9 != null) {
                        listOfArray.add(HashUtils3.labelNumber("duration_us=", number9));
                    }
                    // Tokens are joined with single spaces. For example, a format with only a
                    // mime, a sample-rate and a channel-count gives three tokens: the mime, then
                    // the sample-rate token, then the channel token.
                    return MutableCollectionUtilsKt.joinToString(" ", listOfArray);
                case 11:
                    View view = (View) obj;
                    Preconditions.checkIndex(view, 0);
                    Helper helper = Helper.defaultHelper;
                    // Mapping is enabled before the branch, so both the single-tree dump and the
                    // multi-window dump use it.
                    Mapping mapping = new Mapping(0);
                    mapping.enabled = true;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // When this check passes, only the given view's tree is dumped and windows are
                    // not listed at all.
                    if (CollectionUtils4.isEnabled(ViewRedactor.allowedKeysHolder.get())) {
                        return Helper.dumpViewTree(view, mapping, helper, false, false);
                    }
                    Collection collection;
                    try {
                        Iterable windows = new WindowListSource(0).windows();
                        // A null window list is treated as empty.
                        List list4 = ListUtils4.toList(windows == null ? EmptyList2.EMPTY : windows);
                        ArrayList copyOf3 = ListFactory2.copyOf(list4);
                        collection = copyOf3;
                        Iterator it3 = list4.iterator();
                        while (it3.hasNext()) {
                            copyOf3.add(((WindowRoot) it3.next()).view);
                        }
                    } catch (Exception e2) {
                        // If the windows cannot be listed, the failure is logged and the dump
                        // continues with no extra windows rather than failing.
                        Logger9.warn(StringConstants2.getStringByIndex(301), "Could not list the windows on screen", e2);
                        collection = EmptyList2.EMPTY;
                    }
                    // The given view's root is prepended to the window roots and the result is
                    // turned into a set. A root that also appears in the window list is therefore
                    // dumped once.
                    LinkedHashSet buildWindowSet = Helper.buildWindowSet(ListUtils4.toMutableSet(ListUtils4.prepend(view.getRootView(), collection)), ConfigKeys5.getFlagKey(691));
                    // Each window is dumped through a ViewDumpLambda that captures the original
                    // view and the shared mapping. finishDump then receives the same window set
                    // and the resulting object before that object is returned.
                    JSONObject windowDump = (JSONObject) ViewRedactor.dumpWindows(buildWindowSet, new ViewDumpLambda(95, view, mapping));
                    ViewRedactor.finishDump(buildWindowSet, windowDump);
                    return windowDump;
                case 12:
                case 14:
                case 15:
                default:
                    // Default branch: a null linkPreviews list becomes the empty list before
                    // wrapping, so this branch never wraps null.
                    LinkPreviewHolder linkPreviewHolder = (LinkPreviewHolder) obj;
                    Preconditions.requireNonNull(linkPreviewHolder);
                    List list6 = linkPreviewHolder.linkPreviews;
                    if (list6 == null) {
                        list6 = EmptyList2.EMPTY;
                    }
                    return ListUtils4.wrap(list6);
                case 13:
                    SessionItemsHolder sessionItemsHolder = (SessionItemsHolder) obj;
                    Preconditions.requireNonNull(sessionItemsHolder);
                    return ListUtils4.wrap(sessionItemsHolder.sessionItems);
                case 16:
                case 17:
                    ValuesHolder valuesHolder = (ValuesHolder) obj;
                    Preconditions.requireNonNull(valuesHolder);
                    return ListUtils4.wrap(valuesHolder.values);
                case 18:
                    IdeaCardsResponseJson ideaCardsResponseJson = (IdeaCardsResponseJson) obj;
                    Preconditions.requireNonNull(ideaCardsResponseJson);
                    IterableWrapper2 cards = ListUtils4.wrap(ideaCardsResponseJson.cards);
                    MappedSequence mappedCards = InteropHelpers.createChannel(new Mapper3(39), cards);
                    // Each card produced by Mapper3(39) is passed to a new kind-19 instance, so
                    // every mapped element must be a ValuesHolder or the cast in kind 19 throws.
                    // The per-card results are materialized and copied into an immutable list.
                    SubListableList cardValues = ImmutableListFactory.copyOf(SequenceUtils.materialize(SequenceUtils.mapSequence(new SwitchLambda4(19), mappedCards)));
                    Preconditions.requireNonNull(cardValues);
                    // The answer is isNotEmptyList applied to that list of per-card results, not
                    // to the cards themselves.
                    return ModifierChain2.isNotEmptyList(cardValues);
                case 19:
                    ValuesHolder valuesHolder2 = (ValuesHolder) obj;
                    Preconditions.requireNonNull(valuesHolder2);
                    // Tests the values list itself instead of wrapping it, unlike kinds 16 and 17,
                    // which read the same holder type.
                    return ModifierChain2.isNotEmptyList(valuesHolder2.values);
                case 20:
                    KindHolder kindHolder = (KindHolder) obj;
                    Preconditions.requireNonNull(kindHolder);
                    return ListUtils4.wrap(kindHolder.kind);
                case 21:
                    Preconditions.requireNonNull(obj);
                    ComposeHierarchyDumper composeHierarchyDumper = ComposeHierarchyDumper.defaultInstance;
                    Iterable composers;
                    try {
                        // The composers field is read by name. Its value may be a ComposerList,
                        // any other Iterable, or something else, which is treated as empty.
                        Object readField = ComposeHierarchyDumper.readField(obj, "composers");
                        Iterable iterable;
                        if (readField instanceof ComposerList) {
                            ComposerList composerList = (ComposerList) readField;
                            iterable = composerList.composers;
                            // When the list has no cached iterable, a ComposerListView over it is
                            // created and stored back, so later calls reuse the same view. This
                            // path casts to MutableComposerList, and a failing cast is caught by
                            // the handler below.
                            if (iterable == null) {
                                MutableComposerList mutableComposerList = (MutableComposerList) composerList;
                                ComposerListView composerListView = new ComposerListView<>(mutableComposerList);
                                iterable = composerListView;
                                mutableComposerList.composers = composerListView;
                            }
                        } else if (readField instanceof Iterable) {
                            iterable = (Iterable) readField;
                        } else {
                            iterable = EmptyList2.EMPTY;
                        }
                        ArrayList newArrayList3 = CollectionUtils4.newArrayList();
                        composers = newArrayList3;
                        for (Object obj3 : iterable) {
                            // Only ComposerEntry elements are kept; anything else in the iterable
                            // is dropped without notice.
                            if (obj3 instanceof ComposerEntry) {
                                newArrayList3.add(obj3);
                            }
                        }
                    } catch (Exception e3) {
                        // Exceptions while reading or iterating are logged and answered with an
                        // empty list. Errors are not caught here and reach the outer handler.
                        Logger9.error(StringConstants.lookupString(34), "Failed to get composers from CompositionContext", e3);
                        composers = EmptyList2.EMPTY;
                    }
                    return ListUtils4.wrap(composers);
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw keyword only tells the compiler that this
            // path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Because T is erased, the cast performs no runtime check, so the original Throwable, checked
     * or not, is thrown unchanged. The RuntimeException return type exists only so that callers
     * can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
