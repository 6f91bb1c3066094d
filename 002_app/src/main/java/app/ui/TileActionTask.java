/*
 * A no-argument callback whose behaviour is chosen by taskKind, with the generic Object fields
 * cast to different types in each branch. Kind 0 either starts observing a value when a config
 * flag allows it, or completes an attachment logger or feeds a payload to a function. Kinds 1 and
 * 2 notify the owner and then observe an enum value. Kind 3 runs a GL round trip that decodes RLE
 * fixture passes into a 4×4 hardware buffer, imports it, reads the pixels back and records the
 * first failure as text. Any other kind, including 4 from the second constructor, may log a tile
 * click and then passes the tiles to the callback.
 */
package app.ui;

import android.hardware.HardwareBuffer;
import android.opengl.GLES20;

import androidx.compose.runtime.MutableState;

import com.facebook.video.heroplayer.basel.rle.NativeRleBitmapDecoder;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TileActionTask extends LambdaBase implements Function0 {
    /**
     * Selects the branch of invoke; values 0 to 3 have their own cases and any other value runs
     * the default tile-click path.
     */
    public final int taskKind;
    public final Object owner;
    public final Object tileCallback;
    /**
     * In kind 3 it picks the binary decoder path and fixtures over the multi-color ones; in the
     * default path it marks an overflow click.
     */
    public final boolean overflow;
    public final Object tiles;
    public final Object source;
    /**
     * Used as an index in kind 0, an observe argument in kinds 1 and 2, the buffer format in kind
     * 3 and the hidden tile count in the default path.
     */
    public final int hiddenCount;
    public final Object model;
    public final Object stateRef;

    /** Creates a task of the given kind; the meaning of each argument depends on the kind. **/
    public TileActionTask(final Object owner, final Object source, final Object tiles, final Object tileCallback, final Object stateRef, final Object model, final int hiddenCount, final int taskKind, final boolean overflow) {
        super(0);
        this.taskKind = taskKind;
        this.tileCallback = tileCallback;
        this.hiddenCount = hiddenCount;
        this.model = model;
        this.tiles = tiles;
        this.overflow = overflow;
        this.owner = owner;
        this.stateRef = stateRef;
        this.source = source;
    }

    /** Creates the kind 4 task: logs the tile click and hands the tiles to the callback. **/
    public TileActionTask(final MutableState tilesState, final StateHolder6 statusMessage, final StateHolder6 clickHandler, final ViewImpressionTracker commentViewTracker, final TileCallback tileCallback, final SubListableList tileSource, final int tileIndex, final boolean directionalUp) {
        super(0);
        this.taskKind = 4;
        // Argument positions do not follow the field names: the statusMessage state is stored in
        // source and read as the tile model, and the clickHandler state is stored in model and
        // read as logging info.
        this.owner = commentViewTracker;
        this.tileCallback = tileCallback;
        this.overflow = directionalUp;
        this.tiles = tileSource;
        this.source = statusMessage;
        this.hiddenCount = tileIndex;
        this.model = clickHandler;
        this.stateRef = tilesState;
    }

    @Override
    public final Object invoke() {
        switch (this.taskKind) {
            case 0: {
                Object obj = this.tileCallback;
                final int i = this.hiddenCount;
                // The observe shortcut needs a non-negative index, a non-null value and model, and
                // the flag from the config reader built on tiles; failing any of these falls
                // through to the code below.
                if (i >= 0 && obj != null) {
                    SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.model;
                    if (suspendFunction2 != null) {
                        ConfigReader asConfigReader = ConfigReaders.asConfigReader(this.tiles);
                        Checks.requireNonNull(asConfigReader);
                        if (CollectionUtils4.isEnabledFlag(asConfigReader, 36330505587616645L)) {
                            ComposeUtils.observeValue(obj, suspendFunction2, i);
                            return Unit.INSTANCE;
                        }
                    }
                }
                if (this.overflow && CollectionUtils4.isEnabledFlag(ConfigReaders.asConfigReader(this.tiles), 36317384461591045L)) {
                    ((AttachmentOptionLogger) this.owner).onComplete();
                } else {
                    ((Function1) this.stateRef).invoke(((MediaItem12) this.source).payload);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ((TileOwner) this.owner).onTilesUpdated();
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.tiles;
                Enum value = ((EntityRef) this.stateRef).value;
                ComposeUtils.observeValue(value, suspendFunction2, this.hiddenCount);
                return Unit.INSTANCE;
            }
            case 2: {
                ((TileOwner) this.owner).onTilesUpdated();
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.tiles;
                Enum value = ((ItemRef) this.stateRef).value;
                ComposeUtils.observeValue(value, suspendFunction2, this.hiddenCount);
                return Unit.INSTANCE;
            }
            case 3: {
                final ProbeRenderer renderer = (ProbeRenderer) this.tiles;
                renderer.init();
                renderer.bind();
                final ValueHolder30 glstring = (ValueHolder30) this.source;
                final String glgetString = GLES20.glGetString(GLES20.GL_RENDERER);
                // A null renderer string is stored as "unknown", so the holder always gets text.
                glstring.value = (glgetString == null) ? "unknown" : glgetString;
                final int w = 4;
                // One 4×4 single-layer buffer is reused for every pass; its format is hiddenCount
                // and the usage bits are passed as given.
                final HardwareBuffer create = HardwareBuffer.create(w, w, this.hiddenCount, 1, 304L);
                Checks.checkNotNull(create);
                ((ValueHolder30) this.tileCallback).value = create;
                final MaskHardwareBufferInput maskHardwareBufferInput = new MaskHardwareBufferInput(ProbeContext.INSTANCE, "probe");
                ((ValueHolder30) this.model).value = maskHardwareBufferInput;
                renderer.begin();
                final NativeRleBitmapDecoder nativeRleBitmapDecoder = new NativeRleBitmapDecoder(!this.overflow);
                final Iterator iterator = (this.overflow ? RleFixtures.binaryPasses() : RleFixtures.multiColorPasses()).iterator();
                // n3 is the zero-based index of the current pass: it advances only when a pass
                // matches and every other outcome breaks, so a failing third pass is reported with
                // index 2.
                int n3 = 0;
                while (iterator.hasNext()) {
                    final int n4 = n3 + 1;
                    final short[] array = (short[]) iterator.next();
                    final ByteBuffer byteBuffer = RleFixtures.toByteBuffer(array);
                    final boolean written = this.overflow
                            ? nativeRleBitmapDecoder.decodeBinaryRleToHardwareBuffer(byteBuffer, w, w, create)
                            : nativeRleBitmapDecoder.decodeMultiColorRleToHardwareBuffer(byteBuffer, w, w, create);
                    // Each pass must decode, import and read back the expected pixels; the first
                    // step that fails writes its message to stateRef and ends the loop, so later
                    // passes do not run.
                    if (!written) {
                        ((ValueHolder30) this.stateRef).value = TextJoin.concatInt("write pass=", n3);
                        break;
                    }
                    final HardwareBufferState uz2 = RleFixtures.wrapBuffer(create, this.hiddenCount);
                    // The buffer state is released here only when it was not imported.
                    boolean track = false;
                    // track starts false, so if setTrack throws, the finally block still hands the
                    // state to the sink.
                    try {
                        track = maskHardwareBufferInput.setTrack(uz2);
                        if (!track) {
                            ((ValueHolder30) this.stateRef).value = TextJoin.concatInt("import pass=", n3);
                            break;
                        }
                        final GlTexture v = maskHardwareBufferInput.getFrame().getTexture();
                        byte[] pixels;
                        if (v != null) {
                            pixels = renderer.readPixels(v.id);
                        } else {
                            pixels = null;
                        }
                        final byte[] expectedPixels = RleFixtures.expectedPixels(array, this.overflow);
                        // A missing texture gives null pixels, which counts as a mismatch; the
                        // message is then built with a null actual value.
                        if (pixels != null && Arrays.equals(pixels, expectedPixels)) {
                            n3 = n4;
                            continue;
                        }
                        final String actual = pixels != null ? ArrayStrings.joinToString(", ", "", "", null, pixels) : null;
                        final String expected = ArrayStrings.joinToString(", ", "", "", null, expectedPixels);
                        ((ValueHolder30) this.stateRef).value = TextJoin.concatParts("pixels pass=", StringTable.getString(1524), actual, StringTable.getString(709), expected, n3);
                        break;
                    } finally {
                        if (!track) {
                            ResultSink.emit((ResultSink) this.owner, new ThunkFunction(uz2, 76));
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // The tracker is optional, and the callback at the end runs whether or not the
                // click is logged.
                final ViewImpressionTracker tracker = (ViewImpressionTracker) this.owner;
                if (tracker != null) {
                    tracker.onTileClick();
                }
                final TileModel tile = (TileModel) CollectionUtils4.readState(this.source);
                if (tile != null) {
                    final boolean isOverflow = this.overflow;
                    int hidden = this.hiddenCount;
                    final TileLoggingInfo loggingInfo = (TileLoggingInfo) CollectionUtils4.readState(this.model);
                    // Outside an overflow click the hidden count drops to 0, so overflow fields
                    // are never added to a plain tile click.
                    if (!isOverflow) {
                        hidden = 0;
                    }
                    Checks.checkNotNullResult(tile);
                    if (loggingInfo != null) {
                        final Map map = loggingInfo.extras;
                        if (map != null) {
                            final String responseId = CommonUtils.getStringValue(LoggingKey.ResponseId, map);
                            // Logging needs a non-blank response id, a loggable tile, the gate
                            // enabled and, for overflow clicks, at least one hidden tile; e.g.
                            // overflow with hiddenCount 0 sends nothing, while a plain click with
                            // hiddenCount 5 is logged with hidden reset to 0.
                            if (responseId != null && !TextChecks.isBlank(responseId) && tile.isLoggable() && (!isOverflow || hidden > 0) && LoggingGate.INSTANCE.isEnabled()) {
                                final LogEvent event = LogEvents.create(TileClickLogger.EVENT);
                                TileClickLogger.addCommon(event, loggingInfo, tile);
                                if (isOverflow) {
                                    event.put("overflow_click", "true");
                                    event.put("hidden_count", String.valueOf(hidden));
                                }
                                event.put("phase", "tile_click");
                                // event_action follows the overflow choice, while phase stays
                                // tile_click for both kinds of click.
                                event.put("event_action", isOverflow ? "overflow_click" : "tile_click");
                                event.send();
                            }
                        }
                    }
                }
                ((TileCallback) this.tileCallback).onTiles((List) this.tiles);
                return Unit.INSTANCE;
            }
        }
    }
}
