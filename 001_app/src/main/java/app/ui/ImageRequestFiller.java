/*
 * Gathers diagnostics for one image request into an ImageRequestState and then writes them into a
 * StateSnapshot3 as indexed enum, int, bool, double and string slots. fillRequestInfo records
 * timing, the cache key and its presence in a hash table, and a caller tag id. resolveLoadSource
 * decides the load-source category and copies encoded size, format, scans and memory source from
 * the log event's extras. Both end by calling fillMetadata (tag and source names, numeric id,
 * URL-derived size, format and offsets) and then fillSizes (view, intrinsic and scaled sizes).
 * Negative values mean "unknown", and the state's resolved or done flags keep each step from
 * running twice. fillParams only reads the state, so the snapshot shows whatever the fill methods
 * recorded before it.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function0;

/**
 * Mutable per-instance settings used by every fill call. The fill methods share the scratchSize
 * buffer and the static ScaleScratch objects, so one fillSizes call overwrites what the previous
 * one left there.
 */
public final class ImageRequestFiller {
    /**
     * Written unchanged into enum slot 0 of every snapshot by fillParams.
     */
    public int flags;
    /**
     * Only its null or non-null result is checked: non-null lets fillMetadata read encoded size
     * and the URL for format detection from the descriptor's ImageUrl.
     */
    public Function0 sizeHintProvider;
    /**
     * Only its null or non-null result is checked: non-null lets fillMetadata take the source-name
     * code from the descriptor's ImageUrl before falling back to the URI query.
     */
    public Function0 urlEnabledProvider;
    /**
     * Must return a String or null; the string is looked up in registry category 3 to give
     * resolveLoadSource its default source id.
     */
    public Function0 sourceNameProvider;
    /**
     * Only its null or non-null result is checked: non-null lets a NamedCallerContext tag supply
     * the tag name.
     */
    public Function0 smartEnabledProvider;
    /**
     * Needs at least two elements, width then height; fillSizes fills it with the view size and
     * replaces that with the scaled size when a scale type applies.
     */
    public float[] scratchSize;
    public UptimeMillisFunction2 requestState;
    /**
     * Must be non-null when fillRequestInfo runs, because equals is called on it to choose the
     * slow-load threshold.
     */
    public String entryPoint;

    /**
     * Accepts a String or a Uri and returns a non-negative int, or -1 for any other type,
     * malformed digits or overflow. In the String form, '&'-separated segments are scanned in
     * order and the first segment that is at least three characters long and passes the prefix
     * check decides the result, even if it is invalid. The characters after its first three must
     * all be ASCII digits: a value part "0042" gives 42, "4a" gives -1, and "2147483648" gives -1.
     */
    public static final int parseNumericId(Object obj) {
        if (obj instanceof String str) {
            Preconditions.requireNonNull(str);
            int length = str.length();
            int start = 0;
            // start always moves past the '&' that ended the previous segment, so an empty segment
            // between two '&' characters is skipped as too short.
            while (start < length) {
                int end = StringUtils2.indexOf(str, '&', start);
                if (end < 0) {
                    end = length;
                }
                final int rangeLen = end - start;
                if (rangeLen < 3 || !str.startsWith("", start)) {
                    start = end + 1;
                } else {
                    // The value begins three characters into the segment. A segment of exactly
                    // three characters has an empty value and returns -1 at once, without looking
                    // at later segments.
                    final int valStart = start + 3;
                    if (valStart >= end) {
                        return -1;
                    }
                    long result = 0;
                    for (int i = valStart; i < end; i++) {
                        final int ch = str.codePointAt(i);
                        if (ch < 48 || ch > 57) {
                            return -1;
                        }
                        // result is a long and is checked after every digit, so it never exceeds
                        // Integer.MAX_VALUE * 10 + 9 and cannot overflow before the check rejects
                        // it.
                        result = result * 10 + (ch - 48);
                        if (result > Integer.MAX_VALUE) {
                            return -1;
                        }
                    }
                    // The cast is lossless because the loop has already rejected values above
                    // Integer.MAX_VALUE.
                    return (int) result;
                }
            }
        } else if (obj instanceof Uri) {
            // For a Uri, the value of the named query parameter must consist only of '0' to '9';
            // any other character, including a sign, returns -1 before the parser is called.
            final Uri uri = (Uri) obj;
            if (uri != null) {
                final String query = UriSizeParser.getQueryParam(uri, "");
                if (query != null) {
                    for (int i = 0; i < query.length(); i++) {
                        final char c = query.charAt(i);
                        if ('0' > c || c >= 58) {
                            return -1;
                        }
                    }
                    // The result is taken from the parsed Number's intValue(); a null parse result
                    // falls through to -1.
                    final Number intLong = NumberParser2.parseNumber(query);
                    if (intLong != null) {
                        return intLong.intValue();
                    }
                }
            }
        }
        // Reached for null, for types other than String and Uri, when no segment qualifies, or
        // when the query parameter is absent.
        return -1;
    }

    /**
     * Gives the descriptor's fetch URI first and otherwise a URI from a UrlSourceType source;
     * returns null for a null descriptor or when neither is present.
     */
    public static final Uri getUri(final ImageDescriptor2 imageDescriptor2) {
        final FetchUri fetch = (imageDescriptor2 != null) ? imageDescriptor2.fetchUri : null;
        final Uri uri = (fetch != null) ? fetch.uri : null;
        if (uri != null) {
            return uri;
        }
        // Reached when the descriptor exists but has no fetch URI, or when the descriptor is null,
        // in which case source is null and the instanceof test fails.
        final Object source = (imageDescriptor2 != null) ? imageDescriptor2.source : null;
        if (source instanceof UrlSourceType ust) {
            return ust.getUri();
        }
        return null;
    }

    /**
     * Seeds a fresh request state; j becomes startTimeMs, which fillParams later subtracts from
     * end, last and current times. hashSlotTable is the set of known cache keys used to compute
     * cacheIndex.
     */
    public final void fillRequestInfo(final ImageLogEvent imageLogEvent, final CallbackHost callbackHost,
            final RenderTarget2 renderTarget2, final ImageRequestState imageRequestState,
            final HashSlotTable hashSlotTable, final long j) {
        Preconditions.checkNotNull(hashSlotTable);
        // The host is kept in the state together with its frame time at the moment of the request.
        imageRequestState.callbackHost = callbackHost;
        imageRequestState.frameTime = callbackHost.getFrameTime();
        imageRequestState.startTimeMs = j;
        final String entry = entryPoint;
        Preconditions.requireNonNull(entry);
        // The entry point picks the threshold: "threads" (and the other literal tested) use
        // threadsSlowThresholdMs, and every other value uses defaultSlowThresholdMs. fillParams
        // compares elapsed time with this threshold for the slow flag in slot 14.
        imageRequestState.slowThresholdMs = (entry.equals("") || entry.equals("threads")) ? renderTarget2.threadsSlowThresholdMs : renderTarget2.defaultSlowThresholdMs;
        final ImageDescriptor2 frameKey = callbackHost.getFrameKey();
        KeyedSource keyedSource;
        String s;
        // The cache key is the keyed source's key when there is one; otherwise it is the
        // descriptor's URI string, or null when no URI can be found either.
        if (frameKey == null || (keyedSource = frameKey.keyedSource) == null || (s = keyedSource.getKey()) == null) {
            final Uri uri = getUri(frameKey);
            s = (uri != null) ? uri.toString() : null;
        }
        imageRequestState.cacheKeyString = s;
        // Open-addressed lookup of the key: 0 when it is present, 1 when it is absent.
        int cacheIndex;
        if (s != null) {
            int found = 0;
            final int hashCode = s.hashCode();
            // The hash is spread by folding the high 16 bits into the low ones, then probed
            // linearly with wraparound through mask; -1 marks an empty slot. For example, hash
            // 0x00010001 becomes 0x00010000 and, with mask 15, starts at slot 0. The loop only
            // exits at an empty slot or a matching key, so the table is expected to keep at least
            // one slot at -1.
            int slot = hashCode ^ hashCode >>> 16;
            final int mask = hashSlotTable.mask;
            while (true) {
                slot &= mask;
                final int index = hashSlotTable.slots[slot];
                if (index != -1) {
                    if (!s.equals(hashSlotTable.keys[index])) {
                        slot++;
                        continue;
                    }
                    found = 1;
                }
                cacheIndex = found ^ 1;
                break;
            }
        } else {
            // -1 marks "no key", so fillParams leaves slot 17 unset.
            cacheIndex = -1;
        }
        // fillParams sets slot 17 to true only when cacheIndex is 1, meaning the key was absent,
        // and the request is bound.
        imageRequestState.cacheIndex = cacheIndex;
        String s2;
        int tagId;
        // The tag text is the event's callerTag and otherwise the host's cache key. With neither,
        // tagId stays -1 and fillParams skips slot 23.
        if ((imageLogEvent == null || (s2 = imageLogEvent.callerTag) == null) && (s2 = callbackHost.getCacheKey()) == null) {
            tagId = -1;
        } else {
            // The tag id is the position of the first case-insensitive match in the values of
            // registry fact 23, so list order defines the ids written to enum slot 23.
            final List values = ((FactDef) IdRegistry2.registry.facts.get(23)).values;
            final int size = values.size();
            tagId = 0;
            while (true) {
                if (tagId >= size) {
                    // Any tag text without a match falls back to the shared miscOther id rather
                    // than -1.
                    tagId = ImageTagIds.miscOther;
                    break;
                }
                final String s3 = ObjectHelpers.getStringAt(values, tagId);
                if (s3 != null && s3.equalsIgnoreCase(s2)) {
                    break;
                }
                tagId++;
            }
        }
        imageRequestState.tagId = tagId;
        // Bitmap or drawable sources, and URIs that are not network URIs, are marked local here at
        // once. Network URIs and URI-less sources return early and leave sourceType for
        // resolveLoadSource to decide. A null descriptor skips both paths.
        if (frameKey != null) {
            final ImageSource source = frameKey.source;
            if (!(source instanceof BitmapSourceType) && !(source instanceof DrawableSourceType)) {
                final Uri uri2 = getUri(frameKey);
                if (uri2 == null || UriChecks.isNetworkUri(uri2)) {
                    fillMetadata(callbackHost, imageRequestState, renderTarget2.conditions);
                    fillSizes(callbackHost, imageRequestState);
                    return;
                }
            }
            // These values match the local branch of resolveLoadSource: the smart flag is off,
            // both offsets are none, the scale flag is unknown, and sourceDone stops
            // fillMetadata's URL size analysis.
            imageRequestState.sourceType = ImageTagIds.sourceLocal;
            imageRequestState.smartFlag = 0;
            imageRequestState.offsetTarget = imageRequestState.offsetCurrent = ImageTagIds.offsetNone;
            imageRequestState.scaleFlag = -1;
            imageRequestState.sourceDone = true;
        }
        // Both fill helpers run on every path, either here or before the early return above, so
        // the metadata and size fields are set even for local sources.
        fillMetadata(callbackHost, imageRequestState, renderTarget2.conditions);
        fillSizes(callbackHost, imageRequestState);
    }

    /**
     * isFinal marks the last callback of a request. It allows an unknown source to be recorded and
     * turns on the one-time smart and target-scan analysis.
     */
    public final void resolveLoadSource(final ImageLogEvent imageLogEvent, final CallbackHost callbackHost,
            final ImageRequestState imageRequestState, final ConditionTable conditionTable, final boolean isFinal) {
        Preconditions.checkIndex(conditionTable, 3);
        final ImageDescriptor2 frameKey = callbackHost.getFrameKey();
        final String str = (String) sourceNameProvider.invoke();
        int registeredId;
        // The default candidate is the provider's name looked up in registry category 3. A null
        // name or an unregistered one, which gives a negative id, falls back to sourceFresco.
        if (str == null || (registeredId = IdRegistry2.registry.registeredId(3, str)) < 0) {
            registeredId = ImageTagIds.sourceFresco;
        }
        // The rules are checked in order and each break keeps the first decision: a delegation
        // extra gives sourceFresco, a LOAD_SOURCE extra gives sourceIg, origin "local" gives
        // sourceLocal, and a bitmap, drawable or non-network URI gives sourceLocal. After that,
        // evidence from the event's extras decides.
        resolve: {
            String origin;
            if (imageLogEvent != null) {
                final DataSourceParser parser = DataSourceParser.INSTANCE;
                if (DataSourceParser.findExtra(imageLogEvent, "ig_delegation") != null) {
                    registeredId = ImageTagIds.sourceFresco;
                    break resolve;
                }
                final Map extras = imageLogEvent.extras;
                if (extras != null && extras.get("LOAD_SOURCE") != null) {
                    registeredId = ImageTagIds.sourceIg;
                    break resolve;
                }
                origin = parser.getOrigin(imageLogEvent);
            } else {
                origin = null;
            }
            if (!"local".equals(origin)) {
                if (frameKey != null) {
                    final ImageSource source = frameKey.source;
                    if (source instanceof BitmapSourceType || source instanceof DrawableSourceType) {
                        registeredId = ImageTagIds.sourceLocal;
                        break resolve;
                    }
                    final Uri uri = getUri(frameKey);
                    if (uri != null && !UriChecks.isNetworkUri(uri)) {
                        registeredId = ImageTagIds.sourceLocal;
                        break resolve;
                    }
                }
                // With a known origin, sourceFresco is chosen only when extras exist or pipeline
                // extras are missing; otherwise the provider's candidate stands. Without an
                // origin, encoded_width, image_format or a pipeline LOAD_SOURCE means
                // sourceFresco, and anything else means sourceUnknown.
                if (imageLogEvent != null) {
                    if (origin != null) {
                        if (imageLogEvent.extras != null || imageLogEvent.pipelineExtras == null) {
                            registeredId = ImageTagIds.sourceFresco;
                        }
                    } else if (DataSourceParser.findExtra(imageLogEvent, "encoded_width") != null || DataSourceParser.findExtra(imageLogEvent, "image_format") != null) {
                        registeredId = ImageTagIds.sourceFresco;
                    } else {
                        final Map pipelineExtras = imageLogEvent.pipelineExtras;
                        if (pipelineExtras != null && pipelineExtras.get("LOAD_SOURCE") != null) {
                            registeredId = ImageTagIds.sourceFresco;
                        } else {
                            registeredId = ImageTagIds.sourceUnknown;
                        }
                    }
                } else {
                    registeredId = ImageTagIds.sourceUnknown;
                }
            } else {
                registeredId = ImageTagIds.sourceLocal;
            }
        }
        int currentType = imageRequestState.sourceType;
        final int sourceLocal = ImageTagIds.sourceLocal;
        // sourceLocal is sticky once set. An unknown candidate replaces the stored type only on a
        // final call when nothing is stored yet: with sourceType -1, a non-final call keeps -1 and
        // a final call records sourceUnknown. Any other candidate always overwrites.
        if (currentType != sourceLocal && (registeredId != ImageTagIds.sourceUnknown || isFinal && currentType < 0)) {
            imageRequestState.sourceType = registeredId;
            currentType = registeredId;
        }
        if (imageLogEvent != null) {
            // Runs only on a final call for a non-local source. If the end time is set and no last
            // time exists, the analysis below runs once, guarded by smartChecked. Otherwise the
            // fields are set to an explicit "none" state: numericId -1 with numericIdSet true, and
            // no valid target scan.
            smart: {
                if (currentType != sourceLocal && isFinal) {
                    if (imageRequestState.endTimeMs >= 0L && imageRequestState.lastTimeMs < 0L) {
                        if (!imageRequestState.smartChecked) {
                            imageRequestState.smartChecked = true;
                            final DataSourceParser parser = DataSourceParser.INSTANCE;
                            // The load source comes from the origin's memory-source code, with the
                            // LOAD_SOURCE extra as the fallback; only the network cache value
                            // counts as fromNetwork.
                            int loadSource = DataSourceParser.parseMemorySource(parser.getOrigin(imageLogEvent));
                            if (loadSource < 0) {
                                final Object extra = DataSourceParser.findExtra(imageLogEvent, "LOAD_SOURCE");
                                loadSource = DataSourceParser.parseSource(extra instanceof String ? (String) extra : null);
                            }
                            final boolean fromNetwork = CollectionUtils4.sameValue(loadSource, ImageTagIds.cacheNetwork);
                            // Without TARGET_SCAN, a String smart_query is looked for in the
                            // pipeline extras and then in the extras. Failing that, a network load
                            // may use the pipeline's uri_source Uri. If none is found, the block
                            // is left and smartQuery is not changed.
                            if (DataSourceParser.findExtra(imageLogEvent, "TARGET_SCAN") == null) {
                                final Map pipelineExtras = imageLogEvent.pipelineExtras;
                                Object uriSource = null;
                                Object query;
                                if (pipelineExtras != null) {
                                    query = pipelineExtras.get("smart_query");
                                } else {
                                    query = null;
                                }
                                if (!(query instanceof String)) {
                                    final Map extras = imageLogEvent.extras;
                                    if (extras != null) {
                                        query = extras.get("smart_query");
                                    } else {
                                        query = null;
                                    }
                                    if (!(query instanceof String)) {
                                        if (!fromNetwork) {
                                            break smart;
                                        }
                                        if (pipelineExtras != null) {
                                            uriSource = pipelineExtras.get("uri_source");
                                        }
                                        if (!(uriSource instanceof Uri)) {
                                            break smart;
                                        }
                                        query = uriSource;
                                    }
                                }
                                // The numeric id is parsed now only when condition 26 or 10 is on.
                                // Otherwise numericIdSet stays false, so fillMetadata can parse it
                                // later when called with a null table.
                                imageRequestState.smartQuery = query;
                                if (!conditionTable.isEnabled(26) && !conditionTable.isEnabled(10)) {
                                    imageRequestState.numericIdSet = false;
                                } else {
                                    imageRequestState.numericIdSet = true;
                                    imageRequestState.numericId = parseNumericId(query);
                                }
                            } else {
                                // targetScanSet records that TARGET_SCAN was present even when it
                                // is ignored. Only a network load stores the value and marks it
                                // valid, and that decides which value fillParams reports as the
                                // scan value.
                                imageRequestState.targetScanSet = true;
                                if (fromNetwork) {
                                    imageRequestState.targetScanValid = true;
                                    imageRequestState.targetScan = parser.getIntExtra(imageLogEvent, "TARGET_SCAN");
                                }
                            }
                        }
                    } else {
                        imageRequestState.smartChecked = true;
                        imageRequestState.smartQuery = null;
                        imageRequestState.numericId = -1;
                        imageRequestState.numericIdSet = true;
                        imageRequestState.targetScanValid = false;
                        imageRequestState.targetScan = -1;
                    }
                }
            }
            // The branch uses the stored sourceType, which can differ from this call's candidate
            // because of the commit rule above.
            final int sourceType = imageRequestState.sourceType;
            if (sourceType == ImageTagIds.sourceFresco) {
                final DataSourceParser parser = DataSourceParser.INSTANCE;
                // Encoded size is stored only when both sides are positive, so a partial or
                // missing pair keeps any earlier value.
                final int encodedWidth = parser.getIntExtra(imageLogEvent, "encoded_width");
                final int encodedHeight = parser.getIntExtra(imageLogEvent, "encoded_height");
                if (encodedWidth > 0 && encodedHeight > 0) {
                    imageRequestState.encodedWidth = encodedWidth;
                    imageRequestState.encodedHeight = encodedHeight;
                }
                final Object extra2 = DataSourceParser.findExtra(imageLogEvent, "image_format");
                if (extra2 instanceof String) {
                    final String origin = (String) extra2;
                    // Prefixes are tested in the order written and the first one that matches
                    // wins. A string that matches none gives formatOther; a missing or non-String
                    // image_format leaves the format unchanged.
                    imageRequestState.imageFormat = SessionProvider5.startsWith("JPEG", origin, 0, true) ? ImageTagIds.formatJpeg
                            : SessionProvider5.startsWith("", origin, 0, true) ? ImageTagIds.formatSecondary
                            : SessionProvider5.startsWith("AVIF", origin, 0, true) ? ImageTagIds.formatAvif
                            : SessionProvider5.startsWith("", origin, 0, true) ? ImageTagIds.formatTertiary
                            : SessionProvider5.startsWith("PNG", origin, 0, true) ? ImageTagIds.formatPng
                            : SessionProvider5.startsWith("GIF", origin, 0, true) ? ImageTagIds.formatGif : ImageTagIds.formatOther;
                }
                // last_scan_num is preferred and IMAGE_LOADED_SCANS is the fallback; a negative
                // result from both means absent and leaves loadedScans unchanged.
                int loadedScans = parser.getIntExtra(imageLogEvent, "last_scan_num");
                if (loadedScans >= 0 || (loadedScans = parser.getIntExtra(imageLogEvent, "IMAGE_LOADED_SCANS")) >= 0) {
                    imageRequestState.loadedScans = loadedScans;
                }
                // For this source type the memory source comes only from the origin; there is no
                // LOAD_SOURCE fallback here.
                final int loadSource = DataSourceParser.parseMemorySource(parser.getOrigin(imageLogEvent));
                if (loadSource >= 0) {
                    imageRequestState.loadSource = loadSource;
                }
                final Map extras = imageLogEvent.extras;
                Object variation;
                final int smartFlag;
                // The smart flag is 1 only when smart_variation is present and is neither Boolean
                // false nor the excluded string literal; every other case records 0.
                if (extras != null && (variation = extras.get("smart_variation")) != null && !variation.equals(false) && !variation.equals("")) {
                    smartFlag = 1;
                } else {
                    if (frameKey != null) {
                        frameKey.extras.get("smart_mod_result");
                    }
                    smartFlag = 0;
                }
                imageRequestState.smartFlag = smartFlag;
            } else if (sourceType == ImageTagIds.sourceIg) {
                final DataSourceParser parser = DataSourceParser.INSTANCE;
                final int loadedScans = parser.getIntExtra(imageLogEvent, "IMAGE_LOADED_SCANS");
                if (loadedScans >= 0) {
                    imageRequestState.loadedScans = loadedScans;
                }
                final int scanTarget = parser.getIntExtra(imageLogEvent, "TARGET_SCAN");
                if (scanTarget >= 0) {
                    imageRequestState.scanTarget = scanTarget;
                }
                int loadSource = DataSourceParser.parseMemorySource(parser.getOrigin(imageLogEvent));
                if (loadSource < 0) {
                    final Object extra = DataSourceParser.findExtra(imageLogEvent, "LOAD_SOURCE");
                    loadSource = DataSourceParser.parseSource(extra instanceof String ? (String) extra : null);
                    if (loadSource >= 0) {
                        imageRequestState.loadSource = loadSource;
                    }
                } else {
                    imageRequestState.loadSource = loadSource;
                }
                imageRequestState.sourceDone = true;
            } else if (sourceType == sourceLocal) {
                imageRequestState.smartFlag = 0;
                imageRequestState.offsetTarget = imageRequestState.offsetCurrent = ImageTagIds.offsetNone;
                imageRequestState.scaleFlag = -1;
                imageRequestState.sourceDone = true;
                if (imageRequestState.loadSource < 0) {
                    imageRequestState.loadSource = ImageTagIds.cacheLocal;
                }
            }
        }
        // Gainmap support is recorded on a final call that has an end time and condition 21;
        // fillMetadata covers the null-table case.
        if (isFinal && imageRequestState.endTimeMs >= 0L && conditionTable.isEnabled(21)) {
            imageRequestState.gainmap = (callbackHost.supportsGainmap() ? 1 : 0);
        }
        // The helpers run after the commit so they see the updated sourceType, encoded size and
        // smart query.
        this.fillMetadata(callbackHost, imageRequestState, conditionTable);
        this.fillSizes(callbackHost, imageRequestState);
    }

    /**
     * Records the view size, the image's intrinsic size and the size it is drawn at. Unknown
     * intrinsic sides are -1, and the view size is 0 when the host is not a Drawable or has no
     * bounds.
     */
    public final void fillSizes(final CallbackHost callbackHost, final ImageRequestState imageRequestState) {
        final boolean isDrawable = callbackHost instanceof Drawable;
        ImageKind scaleType = null;
        Rect bounds;
        int viewWidth;
        int viewHeight;
        if (isDrawable && (bounds = ((Drawable) callbackHost).getBounds()) != null) {
            viewWidth = bounds.width();
            viewHeight = bounds.height();
        } else {
            viewWidth = 0;
            viewHeight = 0;
        }
        imageRequestState.viewWidth = viewWidth;
        imageRequestState.viewHeight = viewHeight;
        // The intrinsic size comes from the first source that gives both sides positive: the
        // network controller's imageInfo or the remote drawable's decoded image, then the current
        // drawable's intrinsic size.
        final boolean isNetworkSource = callbackHost instanceof NetworkImageSource;
        int intrinsicHeight = -1;
        int imageWidth;
        int imageHeight;
        int intrinsicWidth;
        resolved: {
            fallback: {
                if (isNetworkSource) {
                    final ImageDimensions dimensions = ((NetworkImageSource) callbackHost).controller.imageInfo;
                    if (dimensions == null) {
                        break fallback;
                    }
                    imageWidth = dimensions.getWidth();
                    imageHeight = dimensions.getHeight();
                } else {
                    if (!(callbackHost instanceof RemoteDrawableHost)) {
                        break fallback;
                    }
                    final RemoteImageDrawable remoteImageDrawable = (RemoteImageDrawable) (Object) (RemoteDrawableHost) callbackHost;
                    final BitmapPoolConfig widthReference = remoteImageDrawable.closeableReference;
                    // The reference is read only when it passes the validity check; otherwise that
                    // side is -1, which sends the code to the current-drawable fallback.
                    if (widthReference != null && BitmapPoolConfig.isValid(widthReference)) {
                        imageWidth = ((DecodedImage) widthReference.get()).getWidth();
                    } else {
                        imageWidth = -1;
                    }
                    final BitmapPoolConfig heightReference = remoteImageDrawable.closeableReference;
                    if (heightReference != null && BitmapPoolConfig.isValid(heightReference)) {
                        imageHeight = ((DecodedImage) heightReference.get()).getHeight();
                    } else {
                        imageHeight = -1;
                    }
                }
                // A pair with any non-positive side is not accepted; control falls through to the
                // current drawable instead of storing it.
                if (imageWidth > 0 && imageHeight > 0) {
                    intrinsicWidth = imageWidth;
                    break resolved;
                }
            }
            final Drawable currentDrawable = callbackHost.getCurrentDrawable();
            if (currentDrawable != null) {
                imageWidth = currentDrawable.getIntrinsicWidth();
                imageHeight = currentDrawable.getIntrinsicHeight();
                if (imageWidth > 0 && imageHeight > 0) {
                    intrinsicWidth = imageWidth;
                } else {
                    intrinsicWidth = -1;
                }
            } else {
                imageWidth = -1;
                imageHeight = -1;
                intrinsicWidth = -1;
            }
        }
        imageRequestState.intrinsicWidth = intrinsicWidth;
        // Height is stored only under the same both-positive test as width, so the two are either
        // both known or both -1.
        if (imageWidth > 0 && imageHeight > 0) {
            intrinsicHeight = imageHeight;
        }
        imageRequestState.intrinsicHeight = intrinsicHeight;
        // values, matrix and rect are static scratch objects in ScaleScratch and are overwritten
        // by the matrix path below.
        final float[] values = ScaleScratch.values;
        final ImageDescriptor2 frameKey = callbackHost.getFrameKey();
        if (frameKey != null) {
            scaleType = ((ScaleHolder) (Object) frameKey.scaleHolder).scaleType;
        }
        final float[] scratchSize = this.scratchSize;
        Preconditions.checkNotNull(scratchSize);
        // The view size is the default result, kept when the scale type is null, any size is
        // non-positive, or the type is FIT_XY, which stretches the image to the view.
        final float viewW = scratchSize[0] = viewWidth;
        final float viewH = scratchSize[1] = viewHeight;
        if (scaleType != null && intrinsicWidth > 0 && intrinsicHeight > 0 && viewWidth > 0 && viewHeight > 0 && scaleType != ImageKind.FIT_XY) {
            final float intrinsicW = intrinsicWidth;
            float scale = viewW / intrinsicW;
            final float intrinsicH = intrinsicHeight;
            final float scaleY = viewH / intrinsicH;
            float scaledW;
            // scale starts as the X ratio and scaleY is the Y ratio. For an intrinsic size of
            // 200x100 in a 100x100 view, the ratios are 0.5 and 1.0: the FIT types use the minimum
            // (100x50), CENTER_CROP and FOCUS_CROP use the maximum (200x100), and CENTER_INSIDE
            // uses min(1, 0.5) (100x50).
            if (scaleType != ImageKind.FIT_CENTER && scaleType != ImageKind.FIT_START && scaleType != ImageKind.FIT_END && scaleType != ImageKind.FIT_BOTTOM_START) {
                if (scaleType != ImageKind.CENTER_CROP && scaleType != ImageKind.FOCUS_CROP) {
                    if (scaleType == ImageKind.CENTER_INSIDE) {
                        scale = Math.min(1.0F, Math.min(scale, scaleY));
                        scaledW = intrinsicW * scale;
                    } else if (scaleType != ImageKind.FIT_X) {
                        // FIT_X keeps the X ratio and FIT_Y uses the Y ratio for both sides;
                        // CENTER and UNSCALED use 1.0, so the scaled size equals the intrinsic
                        // size.
                        if (scaleType == ImageKind.FIT_Y) {
                            scale = scaleY;
                            scaledW = intrinsicW * scale;
                        } else if (scaleType != ImageKind.CENTER && scaleType != ImageKind.UNSCALED) {
                            // Other scale types: read the scale factors from the transform matrix.
                            final Matrix matrix = ScaleScratch.matrix;
                            matrix.reset();
                            final Rect rect = ScaleScratch.rect;
                            rect.set(0, 0, viewWidth, viewHeight);
                            // The transform is built with the focus at 0.5, 0.5. In Android's
                            // nine-value matrix layout, index 0 is the X scale and index 4 the Y
                            // scale.
                            scaleType.getTransform(matrix, rect, 0.5F, 0.5F, intrinsicWidth, intrinsicHeight);
                            matrix.getValues(values);
                            final float matrixScaleX = values[0];
                            scale = values[4];
                            // If either scale factor is not positive, the view size already in
                            // scratchSize is stored and the method returns without scaling.
                            if (!(matrixScaleX > 0.0F) || !(scale > 0.0F)) {
                                imageRequestState.scaledWidth = scratchSize[0];
                                imageRequestState.scaledHeight = scratchSize[1];
                                return;
                            }
                            scaledW = intrinsicW * matrixScaleX;
                        } else {
                            scale = 1.0F;
                            scaledW = intrinsicW * scale;
                        }
                    } else {
                        scaledW = intrinsicW * scale;
                    }
                } else {
                    scale = Math.max(scale, scaleY);
                    scaledW = intrinsicW * scale;
                }
            } else {
                scale = Math.min(scale, scaleY);
                scaledW = intrinsicW * scale;
            }
            scratchSize[0] = scaledW;
            // Height always uses scale; on the matrix path this is the Y factor, so the width and
            // height factors can differ.
            scratchSize[1] = intrinsicH * scale;
        }
        imageRequestState.scaledWidth = scratchSize[0];
        imageRequestState.scaledHeight = scratchSize[1];
    }

    /**
     * Each part runs once per state, guarded by its resolved or done flag, and only when its
     * condition ids are enabled; a null conditionTable enables every part.
     */
    public final void fillMetadata(final CallbackHost callbackHost, final ImageRequestState imageRequestState,
            final ConditionTable conditionTable) {
        // The flag is set before the lookup, so a null tag name is recorded once and not retried.
        if (!imageRequestState.tagResolved && (conditionTable == null || conditionTable.isEnabled(24))) {
            imageRequestState.tagResolved = true;
            final Object tag = callbackHost.getTag();
            final boolean isTagged = tag instanceof TaggedSource;
            String s = null;
            TaggedSource taggedSource;
            String tagName;
            // A TaggedSource name comes first, then a String tag; a NamedCallerContext name is
            // used only when smartEnabledProvider returns non-null.
            if (!isTagged || (taggedSource = (TaggedSource) tag) == null || (tagName = taggedSource.getTagName()) == null) {
                if (tag instanceof String && (tagName = (String) tag) != null) {
                    s = tagName;
                } else if (tag != null && smartEnabledProvider.invoke() != null && tag instanceof NamedCallerContext) {
                    s = ((NamedCallerContext) tag).getName();
                }
            } else {
                s = tagName;
            }
            imageRequestState.tagName = s;
        }
        // The source name comes from a short code. The code is taken from the descriptor's
        // ImageUrl when enabled and non-empty, and otherwise from parts of a URI query parameter.
        // If no code is found, the name stays null.
        if (!imageRequestState.sourceNameResolved && (conditionTable == null || conditionTable.isEnabled(25))) {
            imageRequestState.sourceNameResolved = true;
            final ImageDescriptor2 frameKey = callbackHost.getFrameKey();
            String sourceName;
            resolved: {
                String code;
                Object match;
                parse: {
                    fromUri: {
                        if (frameKey != null) {
                            final ImageSource source = frameKey.source;
                            if (urlEnabledProvider.invoke() != null) {
                                ImageUrl imageUrl;
                                if (source instanceof GifSourceTag) {
                                    imageUrl = ((GifSourceTag) source).imageUrl;
                                } else {
                                    if (!(source instanceof OtherSourceTag)) {
                                        break fromUri;
                                    }
                                    imageUrl = ((OtherSourceTag) source).imageUrl;
                                }
                                code = imageUrl.CT1();
                                if (code != null && code.length() != 0) {
                                    break parse;
                                }
                            }
                        }
                    }
                    final Uri uri = getUri(frameKey);
                    sourceName = null;
                    match = null;
                    if (uri != null && uri.isHierarchical()) {
                        final String queryParameter = uri.getQueryParameter("");
                        if (queryParameter != null) {
                            final List parts = StringUtils2.split(queryParameter, new char[]{}, 0);
                            final boolean isCollection = parts instanceof Collection;
                            if (!isCollection || !parts.isEmpty()) {
                                // URI parts are searched only after a "dst-jpg" or "dst-jpegr"
                                // part is seen. The exclusion check over all parts can end the
                                // search without a code; otherwise the first part matching
                                // eNamePattern becomes the code, with a fallback literal when none
                                // matches.
                                search: for (Object part : parts) {
                                    if (!"dst-jpg".equals(part) && !"dst-jpegr".equals(part)) {
                                        continue;
                                    }
                                    if (!isCollection || !parts.isEmpty()) {
                                        for (Object other : parts) {
                                            if (!"".equals(other) && !"".equals(other)) {
                                                continue;
                                            }
                                            break search;
                                        }
                                    }
                                    for (Object candidate : parts) {
                                        if (ENamePatterns.eNamePattern.matches((String) candidate)) {
                                            match = candidate;
                                            break;
                                        }
                                    }
                                    code = (String) match;
                                    if (code == null) {
                                        code = "";
                                    }
                                    break parse;
                                }
                            }
                        }
                    }
                    // Reached when no code was found; sourceName is still null here.
                    break resolved;
                }
                // Codes of the form e<number> map to a name in the lookup table.
                final int length = code.length();
                sourceName = null;
                digits: {
                    // A code of length 2 to 4 is 'e' or 'E' followed by 1 to 3 digits, and only
                    // values 1 to 99 index eNames. "e35" gives eNames[35]; "e0", "e100" and "ex1"
                    // leave the name null.
                    if (length >= 2 && length <= 4) {
                        final char first = code.charAt(0);
                        if (first == 'e' || first == 'E') {
                            int index = 1;
                            int value = 0;
                            do {
                                final int digit = code.charAt(index) - 48;
                                if (digit < 0 || digit > 9) {
                                    break digits;
                                }
                                value = value * 10 + digit;
                            } while (++index < length);
                            if (1 <= value && value < 100) {
                                sourceName = ENamePatterns.eNames[value];
                            }
                        }
                    }
                }
                match = sourceName;
            }
            imageRequestState.sourceName = sourceName;
        }
        // A smart query stored earlier without a numeric id is parsed here once the conditions
        // allow it, or always when the table is null.
        final Object smartQuery = imageRequestState.smartQuery;
        if (smartQuery != null && !imageRequestState.numericIdSet && (conditionTable == null || conditionTable.isEnabled(26) || conditionTable.isEnabled(10))) {
            imageRequestState.numericIdSet = true;
            imageRequestState.numericId = parseNumericId(smartQuery);
        }
        sizeHint: {
            // Runs once and only for sourceIg, when the table is null or any of conditions 18, 19,
            // 25, 5, 7 or 8 is on.
            if (!imageRequestState.sizeHintResolved && imageRequestState.sourceType == ImageTagIds.sourceIg
                    && (conditionTable == null || conditionTable.isEnabled(18) || conditionTable.isEnabled(19) || conditionTable.isEnabled(25) || conditionTable.isEnabled(5) || conditionTable.isEnabled(7) || conditionTable.isEnabled(8))) {
                imageRequestState.sizeHintResolved = true;
                final ImageDescriptor2 frameKey2 = callbackHost.getFrameKey();
                ImageSource source2 = null;
                Object hint;
                if (frameKey2 != null) {
                    source2 = frameKey2.source;
                    hint = this.sizeHintProvider.invoke();
                    // Encoded size from the URL is used only when the provider returns non-null
                    // and no positive encodedWidth is known yet, so event extras take precedence.
                    if (hint != null && imageRequestState.encodedWidth <= 0) {
                        ImageUrl imageUrl;
                        int width;
                        widthFound: {
                            noUrl: {
                                if (source2 instanceof GifSourceTag) {
                                    imageUrl = ((GifSourceTag) source2).imageUrl;
                                } else {
                                    if (!(source2 instanceof OtherSourceTag)) {
                                        imageUrl = null;
                                        break noUrl;
                                    }
                                    imageUrl = ((OtherSourceTag) source2).imageUrl;
                                }
                                // A GifSourceTag or OtherSourceTag gives width and height from its
                                // ImageUrl; a UrlSourceType gives them from the ig_image_url_width
                                // and ig_image_url_height extras. Any parse failure gives -1.
                                if (imageUrl != null) {
                                    width = imageUrl.getWidth();
                                    break widthFound;
                                }
                            }
                            Map extras;
                            Object value;
                            String text;
                            Number number;
                            if (source2 instanceof UrlSourceType && (extras = ((UrlSourceType) source2).getExtras()) != null
                                    && (value = extras.get("ig_image_url_width")) != null && (text = value.toString()) != null
                                    && (number = NumberParser2.parseNumber(text)) != null) {
                                width = number.intValue();
                            } else {
                                width = -1;
                            }
                        }
                        int height;
                        if (imageUrl != null) {
                            height = imageUrl.getHeight();
                        } else {
                            Map extras;
                            Object value;
                            String text;
                            Number number;
                            if (source2 instanceof UrlSourceType && (extras = ((UrlSourceType) source2).getExtras()) != null
                                    && (value = extras.get("ig_image_url_height")) != null && (text = value.toString()) != null
                                    && (number = NumberParser2.parseNumber(text)) != null) {
                                height = number.intValue();
                            } else {
                                height = -1;
                            }
                        }
                        // Both sides must be positive before either is stored, so a half-known
                        // size is never recorded.
                        if (width > 0 && height > 0) {
                            imageRequestState.encodedWidth = width;
                            imageRequestState.encodedHeight = height;
                        }
                    }
                } else {
                    hint = null;
                }
                // The format is derived from the URL only when no format is stored. The ImageUrl's
                // own URL is tried first, and the descriptor URI is the fallback; without any URI
                // the size-hint block ends.
                if (imageRequestState.imageFormat < 0) {
                    Uri uri;
                    uriFound: {
                        useDescriptorUri: {
                            if (hint != null && source2 != null) {
                                ImageUrl imageUrl;
                                if (source2 instanceof GifSourceTag) {
                                    imageUrl = ((GifSourceTag) source2).imageUrl;
                                } else {
                                    if (!(source2 instanceof OtherSourceTag)) {
                                        break useDescriptorUri;
                                    }
                                    imageUrl = ((OtherSourceTag) source2).imageUrl;
                                }
                                final String url = imageUrl.getUrl();
                                if (url != null) {
                                    uri = null;
                                    try {
                                        uri = UriParser.parse(url);
                                    } catch (SecurityException | UnsupportedOperationException e) {
                                        // Unparseable URL: fall back to the descriptor's URI.
                                    }
                                    if (uri != null) {
                                        break uriFound;
                                    }
                                }
                            }
                        }
                        uri = getUri(frameKey2);
                        if (uri == null) {
                            break sizeHint;
                        }
                    }
                    // The first query part starting with "dst-" gives the extension after its four
                    // characters. "jpg", "jpeg" and "jpegr" all map to formatJpeg; anything else
                    // goes to formatFromExtension, and an unknown extension gives formatOther.
                    final String queryParam = UriSizeParser.getQueryParam(uri, "");
                    int imageFormat;
                    formatFound: {
                        fromPath: {
                            if (queryParam != null) {
                                final Iterator iterator = StringUtils2.split(queryParam, new char[]{}, 0).iterator();
                                String part;
                                do {
                                    if (!iterator.hasNext()) {
                                        break fromPath;
                                    }
                                    part = CollectionUtils4.nextString(iterator);
                                    Preconditions.checkIndex(part, 0);
                                } while (!part.startsWith("dst-"));
                                final String extension = part.substring(4);
                                switch (extension) {
                                    case "jpg":
                                    case "jpeg":
                                    case "jpegr":
                                        imageFormat = ImageTagIds.formatJpeg;
                                        break formatFound;
                                    default:
                                        break;
                                }
                                imageFormat = UriSizeParser.formatFromExtension(extension);
                                if (imageFormat < 0) {
                                    imageFormat = ImageTagIds.formatOther;
                                }
                                break formatFound;
                            }
                        }
                        // Without a query part, the extension after the last dot of the last path
                        // segment is used. A missing dot, or a dot as the final character, ends
                        // the block with no format.
                        if (!uri.isHierarchical()) {
                            break sizeHint;
                        }
                        final String lastPathSegment = uri.getLastPathSegment();
                        if (lastPathSegment == null) {
                            break sizeHint;
                        }
                        final int length = lastPathSegment.length();
                        int dot = StringUtils2.lastIndexOf(lastPathSegment, '.', length - 1);
                        if (dot < 0 || dot == length - 1) {
                            break sizeHint;
                        }
                        dot++;
                        final String extension = lastPathSegment.substring(dot);
                        // Lowercasing with Locale.US keeps extension matching independent of the
                        // device locale: "photo.JPG" gives "jpg".
                        final Locale locale = Locale.US;
                        Preconditions.requireNotNullLocale(locale);
                        imageFormat = UriSizeParser.formatFromExtension(extension.toLowerCase(locale));
                    }
                    // Only a non-negative format is stored; an unknown path extension leaves
                    // imageFormat unset.
                    if (imageFormat >= 0) {
                        imageRequestState.imageFormat = imageFormat;
                    }
                }
            }
        }
        // URL size and quality analysis runs only for sourceFresco until sourceDone is set. The
        // early return happens only with a non-null table, where the gainmap step at the end does
        // not run anyway.
        if (!imageRequestState.sourceDone && imageRequestState.sourceType == ImageTagIds.sourceFresco) {
            if (conditionTable != null && !conditionTable.isEnabled(9) && !conditionTable.isEnabled(11) && !conditionTable.isEnabled(12)) {
                return;
            }
            final ImageDescriptor2 frameKey3 = callbackHost.getFrameKey();
            int scaleFlag = 1;
            // sourceDone is set before any lookup, so a descriptor without a fetch URI is marked
            // done and not examined again.
            imageRequestState.sourceDone = true;
            if (frameKey3 != null) {
                final FetchUri fetch = frameKey3.fetchUri;
                if (fetch != null) {
                    final Uri fetchUri = fetch.uri;
                    if (fetchUri != null) {
                        // The original URL for comparison is the descriptor's smart_original_url
                        // extra, used only when it is a Uri.
                        final Object key = frameKey3.extras.get("smart_original_url");
                        Uri originalUri;
                        if (key instanceof Uri) {
                            originalUri = (Uri) key;
                        } else {
                            originalUri = null;
                        }
                        final UriSizeParser parser = UriSizeParser.INSTANCE;
                        // sizeFromUri and originalSize are the sizes encoded in the fetch and
                        // original URIs; minDimension comes from the query using qualityPattern.
                        // Each is -1 when unavailable.
                        final int sizeFromUri = parser.getSizeFromUri(fetchUri);
                        final String queryParam2 = UriSizeParser.getQueryParam(fetchUri, "");
                        int minDimension;
                        if (queryParam2 != null) {
                            minDimension = UriSizeParser.parseMinDimension(queryParam2, UriSizeParser.qualityPattern);
                        } else {
                            minDimension = -1;
                        }
                        int qualityOffset = -1;
                        int originalSize;
                        if (originalUri != null) {
                            originalSize = parser.getSizeFromUri(originalUri);
                        } else {
                            originalSize = -1;
                        }
                        dims: {
                            Pair2 dimensions;
                            // When the path gives no size, the first query part that parses as
                            // dimensions wins. Otherwise the query is required, and when it
                            // contains '_' the first part starting with 's' or 'p' is parsed; a
                            // missing query or no such part throws.
                            if (parser.getSizeFromPath(fetchUri) <= 0) {
                                final String queryParam3 = UriSizeParser.getQueryParam(fetchUri, "");
                                if (queryParam3 == null) {
                                    break dims;
                                }
                                final Iterator iterator = StringUtils2.split(queryParam3, new char[]{}, 0).iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break dims;
                                    }
                                    dimensions = UriSizeParser.parseDimensions(CollectionUtils4.nextString(iterator), UriSizeParser.dimensionPattern);
                                } while (dimensions == null);
                            } else {
                                String queryParam3 = UriSizeParser.getQueryParam(fetchUri, "");
                                if (queryParam3 == null) {
                                    throw ViewUtils.createException();
                                }
                                picked: {
                                    if (StringUtils2.contains(queryParam3, '_')) {
                                        final Iterator iterator = StringUtils2.split(queryParam3, new char[]{}, 0).iterator();
                                        while (iterator.hasNext()) {
                                            queryParam3 = CollectionUtils4.nextString(iterator);
                                            if (StringUtils2.startsWith(queryParam3, 's') || StringUtils2.startsWith(queryParam3, 'p')) {
                                                break picked;
                                            }
                                        }
                                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                                    }
                                }
                                dimensions = UriSizeParser.parseDimensions(queryParam3, UriSizeParser.dimensionPattern);
                                if (dimensions == null) {
                                    break dims;
                                }
                            }
                            // dimWidth and dimHeight are stored only after a successful parse; the
                            // labeled breaks leave earlier values in place.
                            final int dimWidth = CollectionUtils4.intValueOf(dimensions.first);
                            final int dimHeight = CollectionUtils4.intValueOf(dimensions.second);
                            imageRequestState.dimWidth = dimWidth;
                            imageRequestState.dimHeight = dimHeight;
                        }
                        // A quality pair parsed from the query fills qualityWidth and
                        // qualityHeight, which fillParams compares with the encoded and dimension
                        // sizes for slot 9.
                        final String queryParam4 = UriSizeParser.getQueryParam(fetchUri, "");
                        if (queryParam4 != null) {
                            final Pair2 quality = UriSizeParser.parseDimensions(queryParam4, UriSizeParser.qualityPattern);
                            if (quality != null) {
                                final int qualityWidth = CollectionUtils4.intValueOf(quality.first);
                                final int qualityHeight = CollectionUtils4.intValueOf(quality.second);
                                imageRequestState.qualityWidth = qualityWidth;
                                imageRequestState.qualityHeight = qualityHeight;
                            }
                        }
                        // scaleFlag starts at 1 and stays 1 when the original is larger than the
                        // fetched size, for example 1080 against 640. Otherwise, with a positive
                        // minimum and size, it becomes 0 when the size reaches the minimum (640
                        // against 480) and stays 1 below it (320 against 480). Without both values
                        // it is -1.
                        if (originalSize <= 0 || sizeFromUri <= 0 || originalSize <= sizeFromUri) {
                            if (minDimension > 0 && sizeFromUri > 0) {
                                if (sizeFromUri >= minDimension) {
                                    scaleFlag = 0;
                                }
                            } else {
                                scaleFlag = -1;
                            }
                        }
                        imageRequestState.scaleFlag = scaleFlag;
                        // Without an original URL, both offsets are offsetNone. With one, the
                        // target offset compares sizes: smaller than the original gives
                        // offsetDown, larger gives offsetUp, equal gives offsetNone, and an
                        // unknown size gives -1.
                        if (originalUri == null) {
                            qualityOffset = ImageTagIds.offsetNone;
                            imageRequestState.offsetTarget = qualityOffset;
                        } else {
                            imageRequestState.offsetTarget = originalSize > 0 && sizeFromUri > 0
                                    ? sizeFromUri < originalSize ? ImageTagIds.offsetDown
                                    : sizeFromUri > originalSize ? ImageTagIds.offsetUp : ImageTagIds.offsetNone
                                    : -1;
                            final int originalQuality = parser.getQualityFromUri(originalUri);
                            final int quality = parser.getQualityFromUri(fetchUri);
                            // The quality offset compares qualities the same way: 90 against 75
                            // gives offsetDown. Both missing gives offsetNone, and only one
                            // missing leaves -1.
                            if (originalQuality < 0) {
                                if (quality < 0) {
                                    qualityOffset = ImageTagIds.offsetNone;
                                }
                            } else if (quality >= 0) {
                                if (quality < originalQuality) {
                                    qualityOffset = ImageTagIds.offsetDown;
                                } else if (quality > originalQuality) {
                                    qualityOffset = ImageTagIds.offsetUp;
                                } else {
                                    qualityOffset = ImageTagIds.offsetNone;
                                }
                            }
                        }
                        imageRequestState.offsetCurrent = qualityOffset;
                    }
                }
            }
        }
        // With a null table, gainmap support is recorded once an end time exists and no earlier
        // call has set it.
        if (conditionTable == null && imageRequestState.endTimeMs >= 0L && imageRequestState.gainmap == -1) {
            imageRequestState.gainmap = (callbackHost.supportsGainmap() ? 1 : 0);
        }
    }

    /**
     * Rebuilds the snapshot from the state. n is the current time in the same clock as
     * startTimeMs. A field that is unknown or negative is skipped, so its slot's set bit stays
     * clear.
     */
    public final void fillParams(final RenderTarget2 renderTarget2, final ImageRequestState imageRequestState,
            final StateSnapshot3 stateSnapshot3, final long n) {
        // bound is 1 or 0. It is compared with scaleFlag for slot 9 and gates the slow flag for
        // unfinished loads and the cache-miss flag.
        final int bound = CollectionUtils4.isBound(imageRequestState, renderTarget2) ? 1 : 0;
        Preconditions.checkIndex(stateSnapshot3, 3);
        final long[] setMask = stateSnapshot3.setMask;
        // The set bits and strings are cleared first so that only values written by this call are
        // marked set.
        Arrays.fill(setMask, 0, setMask.length, 0L);
        final String[] stringValues = stateSnapshot3.stringValues;
        Arrays.fill(stringValues, 0, stringValues.length, null);
        stateSnapshot3.putEnum(0, flags);
        stateSnapshot3.putEnum(1, ImageTagIds.platformAndroid);
        stateSnapshot3.putEnum(2, ImageTagIds.platformVito);
        // A negative sourceType leaves slot 3 unset.
        final int sourceType = imageRequestState.sourceType;
        if (sourceType >= 0) {
            stateSnapshot3.putEnum(3, sourceType);
        }
        final float scaledWidth = imageRequestState.scaledWidth;
        // Slot 4 takes the shorter side of the truncated scaled size: 100.7 by 50.2 gives 50. It
        // is written only when that side is positive.
        final int scaledWidth2 = (int) scaledWidth;
        final int scaledHeight = (int) imageRequestState.scaledHeight;
        int scaledWidth3;
        if ((scaledWidth3 = scaledWidth2) >= scaledHeight) {
            scaledWidth3 = scaledHeight;
        }
        if (scaledWidth3 > 0) {
            stateSnapshot3.putInt(4, scaledWidth3);
        }
        int scanValue;
        // The scan value is the target scan when it is valid, or else the numeric id when
        // TARGET_SCAN was never seen and the source is not sourceIg. Local sources always give -1.
        if (sourceType != ImageTagIds.sourceLocal) {
            if (imageRequestState.targetScanValid) {
                scanValue = imageRequestState.targetScan;
            } else if (!imageRequestState.targetScanSet && sourceType != ImageTagIds.sourceIg) {
                scanValue = imageRequestState.numericId;
            } else {
                scanValue = -1;
            }
        } else {
            scanValue = -1;
        }
        if (scanValue >= 0) {
            stateSnapshot3.putInt(26, scanValue);
        }
        final int intrinsicWidth = imageRequestState.intrinsicWidth;
        final int intrinsicHeight = imageRequestState.intrinsicHeight;
        // Slot 6 is the shorter intrinsic side, written only when both sides are known.
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            int minIntrinsic;
            if (intrinsicWidth < intrinsicHeight) {
                minIntrinsic = intrinsicWidth;
            } else {
                minIntrinsic = intrinsicHeight;
            }
            stateSnapshot3.putInt(6, minIntrinsic);
        }
        int encodedWidth = imageRequestState.encodedWidth;
        int encodedHeight = imageRequestState.encodedHeight;
        if (encodedWidth > 0 && encodedHeight > 0) {
            // Match the encoded orientation to the displayed one.
            if (intrinsicWidth > 0 && intrinsicHeight > 0 && encodedWidth != encodedHeight && intrinsicWidth != intrinsicHeight
                    && (encodedWidth > encodedHeight) != (intrinsicWidth > intrinsicHeight)) {
                // For an encoded size of 1080x1920 and an intrinsic size of 400x300, the
                // orientations differ, so the encoded pair becomes 1920x1080 before the ratio
                // below is computed.
                final int swap = encodedHeight;
                encodedHeight = encodedWidth;
                encodedWidth = swap;
            }
            // Slot 5 is the shorter encoded side after any swap.
            stateSnapshot3.putInt(5, encodedWidth < encodedHeight ? encodedWidth : encodedHeight);
            if (scaledWidth > 0.0F && scaledWidth3 > 0) {
                // The ratio compares encoded width with displayed width, for example 1920 over 400
                // gives 4.8. The double slot 7 has no put helper, so its set bit is set by hand.
                final double ratio = (double) encodedWidth / scaledWidth;
                stateSnapshot3.doubleValues[7] = ratio;
                UiHelpers3.setBit(setMask, 0, 7);
                // Severe thresholds are checked before mild ones, and a ratio between the under
                // and over thresholds is exposureOk.
                stateSnapshot3.putEnum(8, ratio < renderTarget2.severeUnderRatio ? ImageTagIds.exposureSevereUnder
                        : ratio < renderTarget2.underRatio ? ImageTagIds.exposureUnder
                        : ratio > renderTarget2.severeOverRatio ? ImageTagIds.exposureSevereOver
                        : ratio > renderTarget2.overRatio ? ImageTagIds.exposureOver : ImageTagIds.exposureOk);
            }
        }
        // Slot 9 is true when scaleFlag equals bound. Otherwise, with every size known, the size
        // allowed by quality is compared with the size allowed by the capped dimensions, with 1%
        // tolerance. Without those sizes, scaleFlag 0 or 1 is written directly and -1 leaves the
        // slot unset.
        final int scaleFlag = imageRequestState.scaleFlag;
        if (scaleFlag != bound) {
            final int qualityWidth = imageRequestState.qualityWidth;
            final int qualityHeight = imageRequestState.qualityHeight;
            final int dimWidth = imageRequestState.dimWidth;
            final int dimHeight = imageRequestState.dimHeight;
            if (encodedWidth > 0 && encodedHeight > 0 && qualityWidth > 0 && qualityHeight > 0 && dimWidth > 0 && dimHeight > 0) {
                final double width = encodedWidth;
                final double height = encodedHeight;
                final double min = Math.min(qualityWidth / width, qualityHeight / height);
                final double longSide = Math.max(encodedWidth, encodedHeight);
                // For an encoded size of 1000x1000, quality 800x800 and dimensions 600x600, the
                // ratios are 0.8 and 0.6, giving 800 against 606, so the flag is true.
                stateSnapshot3.putBool(9, longSide * min > longSide * Math.min(Math.min(dimWidth, qualityWidth) / width, Math.min(dimHeight, qualityHeight) / height) * 1.01);
            } else if (scaleFlag != -1) {
                stateSnapshot3.putBool(9, scaleFlag == 1);
            }
        } else {
            stateSnapshot3.putBool(9, true);
        }
        // Slot 10 is true whenever a scan value was reported. A valid target scan that gave no
        // value writes false; otherwise a known smart flag is copied when the source is not
        // sourceIg and TARGET_SCAN was never seen.
        if (scanValue < 0) {
            if (imageRequestState.targetScanValid) {
                stateSnapshot3.putBool(10, false);
            } else if (!imageRequestState.targetScanSet && sourceType != ImageTagIds.sourceIg) {
                final int smartFlag = imageRequestState.smartFlag;
                if (smartFlag != -1) {
                    stateSnapshot3.putBool(10, smartFlag == 1);
                }
            }
        } else {
            stateSnapshot3.putBool(10, true);
        }
        // Negative offsets mean unknown and leave slots 11 and 12 unset.
        final int offsetCurrent = imageRequestState.offsetCurrent;
        if (offsetCurrent >= 0) {
            stateSnapshot3.putEnum(11, offsetCurrent);
        }
        final int offsetTarget = imageRequestState.offsetTarget;
        if (offsetTarget >= 0) {
            stateSnapshot3.putEnum(12, offsetTarget);
        }
        // Without a start time, slots 15 and 16 are written only when scan times exist and either
        // the last or the end time is set. With a start time, both are always written.
        final long startTimeMs = imageRequestState.startTimeMs;
        if (startTimeMs < 0L) {
            if (imageRequestState.hasScanTimes) {
                final long endTimeMs = imageRequestState.endTimeMs;
                if (endTimeMs >= 0L || imageRequestState.lastTimeMs >= 0L) {
                    stateSnapshot3.putBool(15, imageRequestState.lastTimeMs >= 0L);
                    stateSnapshot3.putBool(16, endTimeMs >= 0L);
                }
            }
        } else {
            final long lastTimeMs = imageRequestState.lastTimeMs;
            final boolean hasLast = lastTimeMs >= 0L;
            stateSnapshot3.putBool(15, hasLast);
            final long endTimeMs2 = imageRequestState.endTimeMs;
            stateSnapshot3.putBool(16, endTimeMs2 >= 0L);
            long endTimeMs3;
            // The duration uses the end time and falls back to the last time. For a start of 1000,
            // an end of 1450 and a threshold of 300, slot 13 gets 450 and slot 14 gets true.
            if (endTimeMs2 < 0L) {
                endTimeMs3 = lastTimeMs;
            } else {
                endTimeMs3 = endTimeMs2;
            }
            final int slowThresholdMs = imageRequestState.slowThresholdMs;
            if (endTimeMs3 >= 0L) {
                stateSnapshot3.putInt(13, (int) (endTimeMs3 - startTimeMs));
            }
            if (slowThresholdMs > 0) {
                if (endTimeMs3 < 0L) {
                    // An unfinished load writes slot 14 only after more than the threshold has
                    // passed since the start, and the value is whether the request is bound.
                    if (n - startTimeMs > slowThresholdMs) {
                        stateSnapshot3.putBool(14, bound != 0);
                    }
                } else {
                    // A finished load is marked slow when a last time exists or its duration
                    // exceeds the threshold.
                    stateSnapshot3.putBool(14, hasLast || endTimeMs3 - startTimeMs > slowThresholdMs);
                }
            }
        }
        final int cacheIndex = imageRequestState.cacheIndex;
        if (cacheIndex != -1) {
            stateSnapshot3.putBool(17, cacheIndex == 1 && bound != 0);
        }
        final int imageFormat = imageRequestState.imageFormat;
        if (imageFormat >= 0) {
            stateSnapshot3.putEnum(18, imageFormat);
        }
        int progressive;
        // Any positive count among progressiveScans, scanTarget, or loadedScans for sourceFresco
        // makes slot 19 true and progressive 1. Without these, a known non-JPEG format writes
        // false and progressive 0, and JPEG or an unknown format leaves the slot unset.
        if (imageRequestState.progressiveScans <= 0 && imageRequestState.scanTarget <= 0
                && (sourceType != ImageTagIds.sourceFresco || imageRequestState.loadedScans <= 0)) {
            if (imageFormat >= 0) {
                progressive = 0;
                if (imageFormat != ImageTagIds.formatJpeg) {
                    stateSnapshot3.putBool(19, false);
                } else {
                    progressive = -1;
                }
            } else {
                progressive = -1;
            }
        } else {
            progressive = 1;
            stateSnapshot3.putBool(19, true);
        }
        // Slots 20 to 23 are written only when their values are known: a positive scan count, a
        // gainmap that is not -1, and a non-negative load source and tag id.
        final int loadedScans = imageRequestState.loadedScans;
        if (loadedScans > 0) {
            stateSnapshot3.putInt(20, loadedScans);
        }
        final int gainmap = imageRequestState.gainmap;
        if (gainmap != -1) {
            stateSnapshot3.putBool(21, gainmap == 1);
        }
        final int loadSource = imageRequestState.loadSource;
        if (loadSource >= 0) {
            stateSnapshot3.putEnum(22, loadSource);
        }
        final int tagId = imageRequestState.tagId;
        if (tagId >= 0) {
            stateSnapshot3.putEnum(23, tagId);
        }
        final String tagName = imageRequestState.tagName;
        if (tagName != null) {
            // String slots have no put helper, so the value goes into stringValues and the set bit
            // for slot 24 is set by hand.
            stringValues[24] = tagName;
            UiHelpers3.setBit(setMask, 0, 24);
        }
        final String sourceName = imageRequestState.sourceName;
        // The source name is left out when progressive is 0, that is for a known non-JPEG format
        // with no scan information.
        if (sourceName != null && progressive != 0) {
            stringValues[25] = sourceName;
            UiHelpers3.setBit(setMask, 0, 25);
        }
    }
}
