/*
 * Implements one Kotlin Function1 whose invoke runs one of thirty numbered branches, picked by the
 * variant stored at construction. The branches do unrelated jobs: drawing into draw scopes,
 * copying drafts, items and wrappers, packing density-based pixel offsets, building label and
 * provenance strings, simple predicates, and replacing regex entity matches. The boolean flag is
 * the only other state, and each branch reads it to choose between two behaviours. Both fields are
 * final and set once, so an instance always runs the same branch. The argument must have the type
 * that branch casts to, or a ClassCastException follows.
 */
package app.ui;

import android.content.Context;

import com.facebook.android.maps.StaticMapView$StaticMapOptions;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.creation.typeahead.viewmodel.UserTypeaheadSearchUseCaseKt$selectReplyMentionContextUsers$2$1;
import com.dalnera.unifieddatamodel.video.C2paMetadata;
import com.dalnera.unifieddatamodel.video.IptcMetadata;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Function1 that runs one of several small transforms, chosen by {@code variant}
 * and parameterized by {@code flag}.
 */
public final class MultiLambda4 extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke; values 0 to 29 have branches and any other value makes invoke
     * return null.
     */
    public final int variant;
    /**
     * Passed into every branch, with a meaning that differs per branch, e.g. dark stops in case 0
     * but the light palette in case 18.
     */
    public final boolean flag;

    /**
     * Stores both choices once; nothing in the class changes them later.
     */
    public MultiLambda4(boolean z, int i) {
        super(1);
        this.variant = i;
        this.flag = z;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each case casts obj to its own expected type, so the variant fixes which argument type
        // is valid.
        switch (this.variant) {
            case 0:
                DrawScope5 drawScope5 = MathUtil.asDescriptor(obj);
                // Arrays.copyOf to length 3 always yields three stops, truncating a longer array
                // or padding a shorter one with default entries. The second point packs 0 with the
                // low 32 bits of the scope's packed size.
                BrushSpec createBrush = BrushFactory.createBrush(Arrays.copyOf(this.flag ? GradientStops.darkStops : GradientStops.lightStops, 3), ApiParamsBuilder.packFloatsHiLo(0.0f, CollectionUtils4.lowBits(ImageUrlFactory.packedSize(drawScope5), 4294967295L)), 0L);
                return drawScope5.submit(new DrawCommand(createBrush, 3));
            case 1:
                MediaItem12 mediaItem12 = (MediaItem12) obj;
                NullChecks.checkNotNullParameter(mediaItem12);
                // The mention object receives the item, a null second argument and the flag, and
                // is then wrapped in an ActionFlow.
                return new ActionFlow(new UserTypeaheadSearchUseCaseKt$selectReplyMentionContextUsers$2$1(mediaItem12, null, this.flag));
            case 2:
                // Same call as case 5: builds a draft from the checked cast of the argument
                // together with the flag.
                return ComposerDraft2.createDraft(CollectionUtils.castChecked(obj), this.flag);
            case 3:
                ComposerDraft2 composerDraft2 = (ComposerDraft2) obj;
                NullChecks.checkIndex(composerDraft2, 0);
                // Only the twelfth positional argument carries the existing draft and every other
                // object slot is null; the -1, -1 and 503 integers and seven false values are
                // passed unchanged, with the flag last.
                return ComposerDraft2.create(null, null, null, null, null, null, null, null, null, null, null, composerDraft2,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null,
                        -1, -1, 503, false, false, false, false, false, false, false, this.flag);
            case 4:
                // Passes null and -257 unchanged to copyWith along with the flag.
                return ComposerDraft2.copyWith(CollectionUtils.castChecked(obj), null, -257, this.flag);
            case 5:
                return ComposerDraft2.createDraft(CollectionUtils.castChecked(obj), this.flag);
            case 6:
                ComposerDraft2 composerDraft22 = (ComposerDraft2) obj;
                NullChecks.checkIndex(composerDraft22, 0);
                Alignment7 defaultAlignment = Alignment7.DEFAULT;
                // With the flag the media item, caption and item list carry over from the old
                // draft; without it the media item and caption become null and the item list slot
                // receives the default alignment instead.
                MediaItemData2 mediaItemData22 = this.flag ? composerDraft22.mediaItem : null;
                return ComposerDraft2.copyWithFields(composerDraft22, null, mediaItemData22, null, null, this.flag ? composerDraft22.caption : null, null, defaultAlignment, this.flag ? composerDraft22.itemList : defaultAlignment, -25362433, -1);
            case 7:
                Context context = MathUtil.asContext(obj);
                StaticMapRenderer staticMapRenderer = new StaticMapRenderer(context);
                // The string id depends on the flag, and the resolved text is stored in the
                // options before the renderer receives them.
                String resolveString = StringTable.resolveString(this.flag ? 2067 : 1124);
                StaticMapView$StaticMapOptions staticMapView$StaticMapOptions = new StaticMapView$StaticMapOptions("threads_feed_tagged_location");
                // A00 runs before A09 and A04 are set, and setMapOptions is called only after all
                // three steps.
                staticMapView$StaticMapOptions.A00();
                staticMapView$StaticMapOptions.A09 = resolveString;
                LatLngBoundsContent latLngBoundsContent = LatLngBoundsContent.bounds;
                staticMapView$StaticMapOptions.A04(latLngBoundsContent);
                staticMapRenderer.setMapOptions(staticMapView$StaticMapOptions);
                return staticMapRenderer;
            case 8:
                DrawScope2 drawScope2 = (DrawScope2) obj;
                // The packed count yields two floats: the first drives the two horizontal
                // arguments below and the second is passed straight to drawRect.
                long readCount = CollectionUtils.readCount(drawScope2);
                float unpackFirst = HashUtils3.unpackFirst(readCount);
                float f = unpackFirst / 2.0f;
                boolean z3 = this.flag;
                float f2 = 0.0f;
                // Example: with a first value of 100 the flag passes 0 and 50 to drawRect, while
                // no flag passes 50 and 100.
                if (!z3) {
                    f2 = f;
                    f = unpackFirst;
                }
                float unpackSecond = HashUtils3.unpackSecond(readCount);
                Layer3 layer = drawScope2.layer();
                CanvasBridge canvasBridge = (CanvasBridge) layer;
                DrawState drawState = canvasBridge.canvasContext.state;
                // enterState saves the draw state and returns a token; the finally block hands it
                // back, so the state is restored even if drawRect or flush throws.
                long enterState = ComposeUtils.enterState(drawState);
                try {
                    canvasBridge.canvas.drawRect(1, 0.0f, f2, unpackSecond, f);
                    drawScope2.flush();
                } finally {
                    ComposeUtils.restoreState(drawState, layer, enterState);
                }
                return Unit.INSTANCE;
            case 9:
                TappableItem tappableItem = (TappableItem) obj;
                NullChecks.checkNotNullParameter(tappableItem);
                // Same as case 11: rebuilds the item with 8191 passed unchanged and the flag as
                // the last argument.
                return TappableItem.create(tappableItem, null, null, null, 8191, this.flag);
            case 10:
                TappableItem tappableItem2 = (TappableItem) obj;
                NullChecks.checkNotNullParameter(tappableItem2);
                // Both booleans become 0 or 1 before mergeFlags combines the selected state with
                // the flag.
                return CollectionUtils4.mergeFlags(tappableItem2.selected ? 1 : 0, this.flag ? 1 : 0);
            case 11:
                TappableItem tappableItem3 = (TappableItem) obj;
                NullChecks.checkNotNullParameter(tappableItem3);
                return TappableItem.create(tappableItem3, null, null, null, 8191, this.flag);
            case 12:
                Density density = (Density) obj;
                NullChecks.checkNotNullParameter(density);
                // Without the flag the first packed value is 0 instead of the rounded -4 dp; the
                // second is always 0.
                return ModelHelpers.newPackedKey(this.flag ? density.roundToPx(-4.0f) : 0, 0L);
            case 13:
                Density density2 = (Density) obj;
                NullChecks.checkNotNullParameter(density2);
                // The sign of the 4 dp value flips with the flag, while the rounded 16 dp is
                // always the first packed value.
                int roundToPx = density2.roundToPx(this.flag ? -4.0f : 4.0f);
                return ModelHelpers.newPackedKey(density2.roundToPx(16.0f), roundToPx);
            case 14:
                Density density3 = (Density) obj;
                NullChecks.checkNotNullParameter(density3);
                // No flag rounds 44 + 4 = 48 dp and the flag rounds -4 dp. The int is widened to
                // long before the shift, so a negative count stays negative in the high 32 bits;
                // e.g. 96 becomes 96 << 32 with zero low bits.
                long roundToPx2 = density3.roundToPx(!this.flag ? 44.0f + 4.0f : -4.0f);
                return new LongValue2(roundToPx2 << 32);
            case 15:
                DrawScope5 drawScope52 = MathUtil.asDescriptor(obj);
                // Bounds span from a packed zero origin to the scope's packed size.
                BoundsRect computeBounds = ChipBoundsInterpolator.computeBounds(0L, ImageUrlFactory.packedSize(drawScope52));
                StrokePaint strokePaint = new StrokePaint();
                boolean z4 = this.flag;
                return drawScope52.submit(new ShareLambdaD(strokePaint, computeBounds, 24, z4));
            case 16:
                Density density4 = (Density) obj;
                NullChecks.checkNotNullParameter(density4);
                // Same packing as case 13, but with a 12 dp magnitude whose sign depends on the
                // flag.
                int roundToPx3 = density4.roundToPx(this.flag ? -12.0f : 12.0f);
                OffsetDefault offsetDefault = OffsetDefaults.DEFAULT;
                return ModelHelpers.newPackedKey(density4.roundToPx(16.0f), roundToPx3);
            case 17:
                StatusWrapper statusWrapper = (StatusWrapper) obj;
                NullChecks.checkNotNullParameter(statusWrapper);
                boolean z5 = this.flag;
                // Label, title, extras and ready are copied; the flag goes in as the fourth
                // constructor argument, just before the kept ready value.
                String str = statusWrapper.label;
                boolean z6 = statusWrapper.ready;
                String str2 = statusWrapper.title;
                Map map = statusWrapper.extras;
                return new StatusWrapper(str, str2, map, z5, z6);
            case 18:
                DrawScope5 drawScope53 = ListFactory3.castToSpec(obj);
                // The offset comes from the high and low halves of the packed size. It is the
                // start of the stop brush and is subtracted from the remaining height below.
                float computeOffset = GradientPalettes.computeOffset(drawScope53, CollectionUtils4.highBits(ImageUrlFactory.packedSize(drawScope53)), CollectionUtils4.lowBits(ImageUrlFactory.packedSize(drawScope53), 4294967295L));
                // Unlike case 0, the flag here selects the light palette.
                GradientPalette gradientPalette = this.flag ? GradientPalettes.lightPalette : GradientPalettes.darkPalette;
                BrushSpec createGradientBrush = BrushFactory.createGradientBrush(ComposeRenderHelpers.wrapInList(ImageUrlFactory.toColorList(gradientPalette.colors), gradientPalette.startColor), computeOffset, ComposeHelpers.lowFloat(drawScope53));
                Pair2[] colorStops = new Pair2[3];
                float dimensionOr = ImageUrlFactory.dimensionOr(drawScope53, 8.0f);
                Float zero = 0.0f;
                long endColor = gradientPalette.endColor;
                colorStops[0] = ComposerHelpers.newStop(zero, endColor);
                // The middle stop sits at the ratio of the 2 dp and 8 dp dimensions. If they
                // resolve to 4 and 16, the stop lands at 0.25, so the end colour holds to a
                // quarter and then fades to the default colour at 1.
                colorStops[1] = ComposeChangeBits.newSizeAndBox(ImageUrlFactory.dimensionOr(drawScope53, 2.0f) / dimensionOr, endColor);
                colorStops[2] = ComposerHelpers.newStop(CollectionUtils.oneFloat(), ColorValue3.DEFAULT_COLOR);
                BrushSpec createStopsBrush = BrushFactory.createStopsBrush(colorStops, computeOffset, computeOffset + dimensionOr);
                long packPair = HashUtils3.packPair(0.0f, computeOffset);
                long packRange = HashUtils3.packRange(ComposeHelpers.highFloat(drawScope53), ComposeHelpers.lowFloat(drawScope53) - computeOffset);
                // The second range takes the smaller of the 8 dp dimension and the height left
                // below the offset; e.g. 16 and 10 give 10.
                long packRange2 = HashUtils3.packRange(ComposeHelpers.highFloat(drawScope53), Math.min(dimensionOr, ComposeHelpers.lowFloat(drawScope53) - computeOffset));
                return drawScope53.submit(new DashLayer(createGradientBrush, createStopsBrush, 2, packPair, packRange, packRange2));
            case 19:
                float floatValue = CollectionUtils4.toFloat(obj);
                // The flag converts through BottomSheetHeight.toPx; without it the cast truncates
                // toward zero, so 12.7 formats as "12".
                return HashUtil2.format("%d", ComposeUtils.boxInt(this.flag ? BottomSheetHeight.toPx(floatValue) : (int) floatValue));
            case 20:
                LayoutHolder layoutHolder = (LayoutHolder) obj;
                NullChecks.checkNotNullParameter(layoutHolder);
                boolean z7 = this.flag;
                // With no border the branch returns false and applies nothing; otherwise every
                // border property is copied and only the final argument becomes the flag.
                Border border = LayoutHolder.getBorder(layoutHolder);
                if (border != null) {
                    Shape shape = border.shape;
                    return LayoutHolder.applyBorder(layoutHolder, Border.create(border.fillColor, border.strokeColor, border.alphaValue, border.mode, border.motion, border.rounding, shape, border.segments, border.left, border.top, border.right, border.bottom, border.startInset, border.endInset, border.flags, z7));
                }
                return false;
            case 21:
                ConfigReader configReader = (ConfigReader) obj;
                NullChecks.checkNotNullParameter(configReader);
                // Short-circuit evaluation skips the config read entirely when the flag is false.
                if (this.flag && CollectionUtils4.readBoolean(configReader, 36333451934529036L)) {
                    return true;
                }
                return false;
            case 22:
                Pair2 pair2 = (Pair2) obj;
                NullChecks.checkNotNullParameter(pair2);
                // The pair's second element is cast to a media item; without the flag it is never
                // inspected and the predicate accepts every pair.
                MediaItem12 mediaItem122 = (MediaItem12) pair2.second;
                if (!this.flag) {
                    return true;
                }
                return !MediaStateChecks.check(MediaStateMapper.fromItem(mediaItem122));
            case 23:
                Wrapper wrapper = (Wrapper) obj;
                NullChecks.checkNotNullParameter(wrapper);
                // Only a non-empty ListWrapper passes, and only with the flag; any other wrapper
                // subtype yields false.
                if (this.flag && wrapper instanceof ListWrapper && !((ListWrapper) wrapper).items.isEmpty()) {
                    return true;
                }
                return false;
            case 24:
                List list3 = MathUtil.asList(obj);
                // Without the flag every list passes, including an empty one; with it only
                // non-empty lists pass.
                if (!this.flag) {
                    return true;
                }
                return !list3.isEmpty();
            case 25:
                ApiResult apiResult = (ApiResult) obj;
                NullChecks.checkNotNullParameter(apiResult);
                boolean z8 = this.flag;
                // Success results become label strings and errors an empty list; any other result
                // type throws the exception built by createUnexpectedTypeException.
                if (apiResult instanceof ApiSuccess) {
                    // The constructor receives 10; entry labels are added first, then item labels.
                    CappedList cappedList = new CappedList(10);
                    ApiSuccess apiSuccess = (ApiSuccess) apiResult;
                    ApiPayload apiPayload = (ApiPayload) apiSuccess.data;
                    Iterator it = apiPayload.getEntries().iterator();
                    while (it.hasNext()) {
                        ApiEntry apiEntry = (ApiEntry) it.next();
                        KeyKind key = apiEntry.getKey();
                        EntryRef ref = apiEntry.getRef();
                        ValueKind valueKind = ref == null ? null : ref.getValueKind();
                        // With the flag, each label joins the value kind and the key text around a
                        // "/" separator, where a null ref gives a null value kind; without it only
                        // the key text is used.
                        cappedList.add(z8 ? HashUtils3.joinParts(valueKind, "/", CollectionUtils4.newStringBuilder(key)) : String.valueOf(key));
                    }
                    for (ApiItem apiItem : (ImmutableList<ApiItem>) apiPayload.getItems()) {
                        // Item kinds are read with the unrecognized enum constant as the fallback,
                        // so the key part is that constant, not null, when the raw value is
                        // unknown.
                        Enum keyKind = apiItem.innerData.getEnum(KeyKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550);
                        PluginDataWrapper pluginData = apiItem.getPluginData();
                        Enum valueKind2 = pluginData != null
                                ? pluginData.innerData.getEnum(ValueKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1636203281)
                                : null;
                        cappedList.add(z8 ? HashUtils3.joinParts(valueKind2, "/", CollectionUtils4.newStringBuilder(keyKind)) : String.valueOf(keyKind));
                    }
                    return ListFactory5.copyOf(cappedList);
                } else if (apiResult instanceof ApiError2) {
                    return EmptyList2.EMPTY;
                } else {
                    throw CollectionUtils4.createUnexpectedTypeException();
                }
            case 26:
                ProvenanceMetadata provenanceMetadata = (ProvenanceMetadata) obj;
                NullChecks.checkNotNullParameter(provenanceMetadata);
                // A non-empty A08 selects the list form with bracketed, comma-joined parts; an
                // empty one uses single values from A00, A01, A02 and A03.
                List list5 = provenanceMetadata.A08;
                boolean isEmpty = list5.isEmpty();
                String kindsPart = "";
                // fallback is the iptc value placeholder in the single-value form and the
                // empty-kinds placeholder in the list form.
                String fallback = "n/a";
                String c2paPart;
                String iptcPart;
                StringBuilder stringBuilder;
                if (!isEmpty) {
                    String origins = ListUtils4.joinMapped(",", "", "", list5, new TagSwitchFunction(143));
                    String c2paJoined = ListUtils4.joinMapped(",", "", "", provenanceMetadata.A05, new UnifiedMapper(20));
                    // An empty join becomes "n/a", so the part reads c2pa=[n/a] rather than
                    // c2pa=[].
                    c2paPart = CollectionUtils4.appendSuffix("]", CollectionUtils4.prependPrefix(c2paJoined.length() == 0 ? "n/a" : c2paJoined, "c2pa=["));
                    String iptcJoined = ListUtils4.joinMapped(",", "", "", provenanceMetadata.A07, new UnifiedMapper(21));
                    iptcPart = CollectionUtils4.appendSuffix("]", CollectionUtils4.prependPrefix(iptcJoined.length() == 0 ? "n/a" : iptcJoined, "iptc=["));
                    if (this.flag) {
                        // Kind names are collected only with the flag; otherwise kindsPart stays
                        // an empty string.
                        AbstractCollection kindNames = ListFactory5.newMutableList(list5);
                        int i = 0;
                        for (Object next : list5) {
                            int i2 = i + 1;
                            // If the running index has wrapped negative, the loop stops with the
                            // exception from ExceptionFactory.
                            if (i < 0) {
                                ListFactory4.overflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            MediaSource11 mediaSource11 = (MediaSource11) next;
                            ProvenanceExtractor provenanceExtractor = ProvenanceExtractor.INSTANCE;
                            // A06 is read by the same position as the current A08 element; a null
                            // result becomes UNKNOWN before the origin is resolved.
                            ProvenanceKind provenanceKind = (ProvenanceKind) ListUtils4.getKindAt(provenanceMetadata.A06, i);
                            if (provenanceKind == null) {
                                provenanceKind = ProvenanceKind.UNKNOWN;
                            }
                            kindNames.add(ProvenanceExtractor.resolveOrigin(provenanceKind, mediaSource11).name());
                            i = i2;
                        }
                        String kindsJoined = ListUtils4.joinStrings(",", "", "", kindNames);
                        kindsPart = CollectionUtils4.appendSuffix("]", CollectionUtils4.prependPrefix(kindsJoined.length() != 0 ? kindsJoined : fallback, " kinds=["));
                    }
                    // In the list form the builder starts with "origins=[", the joined origins and
                    // "] ".
                    stringBuilder = CollectionUtils4.startBuilder("origins=[", origins);
                    stringBuilder.append("] ");
                } else {
                    C2paMetadata c2paMetadata = provenanceMetadata.A00;
                    String c2paValue;
                    // Either a null A00 or a null A06 inside it yields "n/a".
                    if (c2paMetadata == null || (c2paValue = c2paMetadata.A06) == null) {
                        c2paValue = "n/a";
                    }
                    c2paPart = StringUtils.concat("c2pa=", c2paValue);
                    IptcMetadata iptcMetadata = provenanceMetadata.A01;
                    if (iptcMetadata != null) {
                        String iptcValue = iptcMetadata.A00;
                        if (iptcValue != null) {
                            fallback = iptcValue;
                        }
                    }
                    iptcPart = StringUtils.concat("iptc=", fallback);
                    if (this.flag) {
                        // The single-value form uses the singular " kind=" label, resolved from
                        // A02 and A03.
                        kindsPart = HashUtils3.concatStrings(" kind=", ProvenanceExtractor.resolveOrigin(provenanceMetadata.A02, provenanceMetadata.A03));
                    }
                    stringBuilder = CollectionUtils4.newStringBuilder(provenanceMetadata.A03);
                    stringBuilder.append(" ");
                }
                // The c2pa part and a space are appended to the lead text, then appendTwo receives
                // iptcPart and kindsPart. Example start of a list-form result: origins=[x]
                // c2pa=[n/a].
                return CommonUtils.appendTwo(iptcPart, kindsPart, stringBuilder.append(c2paPart).append(" "));
            case 27:
                DrawScope3 drawScope3 = MathUtil.asMeasure(obj);
                float f4;
                // Both branches set scale X, scale Y and rotation, so switching the flag
                // overwrites what the other branch set; with the flag the scale is 1.05 and the
                // rotation is the eightDp value.
                if (this.flag) {
                    drawScope3.setScaleX(1.05f);
                    drawScope3.setScaleY(1.05f);
                    f4 = CollectionUtils.eightDp(drawScope3);
                } else {
                    drawScope3.setScaleX(1.0f);
                    drawScope3.setScaleY(1.0f);
                    f4 = 0.0f;
                }
                drawScope3.setRotationZ(f4);
                return Unit.INSTANCE;
            case 28:
                Field field = (Field) obj;
                // Without the flag every field is accepted; with it private fields are rejected.
                if (this.flag) {
                    ObjectDescriber objectDescriber = ObjectDescriber.INSTANCE;
                    NullChecks.checkNotNull(field);
                    if (Modifier.isPrivate(field.getModifiers())) {
                        return false;
                    }
                }
                return true;
            case 29:
                RegexMatch regexMatch = (RegexMatch) obj;
                NullChecks.checkIndex(regexMatch, 0);
                NamedGroups groups = regexMatch.groups;
                Object replacement;
                // Group 5 is read only when there are more than five groups; its first character
                // is mapped through TypographyRules.ENTITIES, or returned as itself when unmapped.
                if (groups.size() > 5 && groups.get(5) != null) {
                    GroupValue groupValue = groups.get(5);
                    NullChecks.checkNotNull(groupValue);
                    char charAt = groupValue.value.charAt(0);
                    replacement = TypographyRules.ENTITIES.get(charAt);
                    if (replacement == null) {
                        return String.valueOf(charAt);
                    }
                } else {
                    // Without group 4 and without flag, the leading character is replaced with
                    // "&amp;" and the rest of the match text is kept unchanged.
                    if (groups.get(4) == null) {
                        // Group 1 is a named reference looked up by the whole match text; groups 2
                        // and 3 are decimal and hexadecimal code points, e.g. "41" in group 3
                        // parses as 65, which is 'A'. Integer.parseInt throws
                        // NumberFormatException on text it cannot parse.
                        if (this.flag) {
                            Number number;
                            if (groups.get(1) != null) {
                                Map namedEntities = NamedEntities.ENTITIES;
                                number = MapLookups.lookup(regexMatch.getText(), namedEntities);
                                // An unknown name falls back to the same "&amp;" escaping as the
                                // path without the flag.
                                if (number == null) {
                                    return StringUtils.concat("&amp;", regexMatch.getText().substring(1));
                                }
                            } else {
                                int parseInt;
                                if (groups.get(2) != null) {
                                    GroupValue groupValue3 = groups.get(2);
                                    NullChecks.checkNotNull(groupValue3);
                                    parseInt = Integer.parseInt(groupValue3.value);
                                } else {
                                    if (groups.get(3) == null) {
                                        return StringUtils.concat("&amp;", regexMatch.getText().substring(1));
                                    }
                                    GroupValue groupValue4 = groups.get(3);
                                    NullChecks.checkNotNull(groupValue4);
                                    parseInt = Integer.parseInt(groupValue4.value, 16);
                                }
                                number = parseInt;
                            }
                            // Narrowing the int to char keeps only its low 16 bits. The char is
                            // mapped through ENTITIES, or returned as a one-character string when
                            // unmapped.
                            Character ch = (char) number.intValue();
                            replacement = TypographyRules.ENTITIES.get(ch);
                            if (replacement == null) {
                                return ch.toString();
                            }
                            return replacement;
                        }
                        return StringUtils.concat("&amp;", regexMatch.getText().substring(1));
                    }
                    // With group 4 present its first character is mapped through ENTITIES, and an
                    // unmapped character leaves the whole match text unchanged.
                    Map map3 = TypographyRules.ENTITIES;
                    GroupValue groupValue2 = groups.get(4);
                    NullChecks.checkNotNull(groupValue2);
                    replacement = map3.get(groupValue2.value.charAt(0));
                    if (replacement == null) {
                        return regexMatch.getText();
                    }
                }
                return replacement;
            default:
                // Unknown variants yield null rather than throwing.
                return null;
        }
    }
}
