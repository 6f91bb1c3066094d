package app.ui;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.locks.ReentrantLock;

import redex.$StoreFenceHelper;

public final class MoqDataSource extends AbstractDataSource {
    public long bytesRead;
    /**
     * Bytes still to return, or -1 when the spec's length is unknown; a value of 0 makes read()
     * report end of input.
     */
    public long bytesRemaining;
    public MoqSubscription activeStream;
    public byte[] initSegment;
    public boolean clockSynced;
    public boolean ignoreErrors;
    public boolean jitterEnabled;
    public boolean lowLatency;
    public boolean multiGroupAllowed;
    public boolean reorderEnabled;
    public boolean opened;
    /**
     * When startOffset is non-null, open() turns on the reader's jitter handling at that offset;
     * startGroup and trackOffset are copied onto the track reader on each open.
     */
    public Long startGroup;
    public Long startOffset;
    public Long trackOffset;
    public android.net.Uri currentUri;
    /**
     * Dereferenced without a null check by open(), so it must be set first; every fetch and
     * subscription goes through it.
     */
    public PlaybackListener3 moqSession;
    public boolean jitterActive;
    public JitterBuffer jitterBuffer;
    public PrefetchingReader prefetcher;
    /**
     * Used without null checks in open, read and close, so it must be set before use; close resets
     * it but keeps the same instance.
     */
    public TrackReader trackReader;

    public static final DataSpec buildSpec(
            SubscriptionParams mapping, String namespace, String track) {
        java.util.Map headers = Collections.EMPTY_MAP;
        android.net.Uri uri = android.net.Uri.parse(
            StringUtils.concat4(
                "moq://",
                android.net.Uri.encode(namespace),
                "/",
                android.net.Uri.encode(track)
            )
        );
        RequestStats stats = new RequestStats();
        RequestKind pri = RequestKind.DEFAULT;
        RequestOptions b = new RequestOptions(
            pri, stats, "", null, "", "", "", "",
            null, null,
            -1, -1, -1, -1, -1, -1, -1, -1, -1,
            -1L, -1L, -1L, -1L, -1L, -1L, -1L,
            false, false, false, false, false, false
        );
        SubscriptionParams jm = mapping;
        b.subscription = jm;
        b.label = null;
        b.target = null;
        b.extra = null;
        b.source = null;
        b.group = null;
        b.prefetch = false;
        b.background = false;
        Preconditions5.checkNotNull(uri, "The uri must be set.");
        return new DataSpec(uri, b, null, headers, null, 1, 0, 0L, 0L, -1L);
    }

    /**
     * Builds a subscription with count Constants2.DEFAULT_MODE, timestamp 0 and index trackIndex.
     * open() treats count 1 as a fetch and count 2 as a subscribe-from; any other count takes the
     * live path, with trackIndex as the group.
     */
    public static final DataSpec createSpec(
            String namespace, String trackName, int trackIndex) {
        Preconditions.requireNonNull(namespace);
        Preconditions.requireNonNullValue(trackName);
        Integer mode = Constants2.DEFAULT_MODE;
        SubscriptionParams m = new SubscriptionParams();
        SubscriptionParams jm = m;
        jm.count = mode;
        jm.timestamp = 0L;
        jm.index = trackIndex;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return buildSpec(m, namespace, trackName);
    }

    /**
     * Does nothing unless open() completed, and clearing opened first makes a repeated close a
     * no-op.
     */
    @Override
    public final void close() {
        if (this.opened) {
            this.opened = false;
            try {
                PrefetchingReader pref = this.prefetcher;
                if (pref != null) {
                    pref.stop();
                }
                JitterBuffer jb = this.jitterBuffer;
                if (jb != null) {
                    // The buffer's prefetcher is read before release so that it can still be
                    // stopped afterwards, all while the buffer's lock is held.
                    synchronized (jb.lock) {
                        PrefetchingReader ip = jb.prefetcher;
                        JitterBuffer.release(jb);
                        if (ip != null) {
                            ip.stop();
                        }
                    }
                }
                MoqSubscription stream = this.activeStream;
                if (stream != null) {
                    stream.close();
                }
            } finally {
                // This block runs even if a stop or close above throws, so the fields are cleared,
                // the reader is reset for the next open and transferEnded still fires.
                this.prefetcher = null;
                this.jitterBuffer = null;
                this.activeStream = null;
                this.currentUri = null;
                this.trackReader.reset();
                transferEnded();
            }
        }
    }

    @Override
    public final android.net.Uri getUri() {
        return this.currentUri;
    }

    /**
     * Returns the spec length, or -1 when it is unknown. Any failure, including the IOExceptions
     * built here, propagates unchanged through rethrow even though none is declared.
     */
    @Override
    public final long open(DataSpec dataSpec) {
        try {
            Preconditions.checkIndex(dataSpec, 0);
            transferInitializing(dataSpec);
            android.net.Uri uri = dataSpec.uri;
            this.currentUri = uri;
            // The encoded authority is decoded, so escapes such as %2F in the namespace become
            // literal characters.
            String rawHost = uri.getEncodedAuthority();
            String namespace = null;
            if (rawHost != null) {
                namespace = android.net.Uri.decode(rawHost);
            }
            if (namespace == null || namespace.length() <= 0) {
                throw ObjectHelpers.newIOException(
                    HashUtils3.concatObject("MoQ DataSpec must be moq://<namespace>/<track>: ", uri)
                );
            }
            String rawPath = uri.getEncodedPath();
            if (rawPath == null || rawPath.length() == 0 || "/".equals(rawPath)) {
                throw ObjectHelpers.newIOException(
                    HashUtils3.concatObject("MoQ DataSpec must be moq://<namespace>/<track>: ", uri)
                );
            }
            // Only the leading slash is stripped and later slashes stay in the track name, so path
            // /a/b gives track "a/b".
            if (rawPath.startsWith("/")) {
                rawPath = rawPath.substring(1);
            }
            String trackName = android.net.Uri.decode(rawPath);
            long position = dataSpec.position;
            // Only position 0 is accepted, so a spec that starts mid-track fails here before any
            // subscription is made.
            if (position != 0) {
                throw ObjectHelpers.newIOException(
                    StringUtils.concatLong(
                        "MoQ DataSource does not support byte-range open in M1: position=",
                        position
                    )
                );
            }
            MoqSubscription stream;
            SubscriptionParams mapping = RequestOptions.from(dataSpec).subscription;
            // A null mapping skips both special cases below and leaves the group at 0.
            if (mapping != null) {
                Number numberCount = mapping.count;
                // Count 1 goes to sess.fetch with the mapping's index and timestamp and returns at
                // once, skipping the startOffset, jitter and prefetch setup further down.
                if (numberCount != null && numberCount.intValue() == 1) {
                    PlaybackListener3 sess = this.moqSession;
                    Preconditions.ensureNotNull(trackName);
                    stream = sess.fetch(
                        this.trackReader, namespace, trackName,
                        mapping.index, mapping.timestamp, 0
                    );
                    this.activeStream = stream;
                    this.opened = true;
                    long len = dataSpec.length;
                    // The result equals the spec length, and -1 leaves read() uncapped.
                    this.bytesRemaining = len != -1 ? len : -1;
                    transferStarted(dataSpec);
                    return this.bytesRemaining;
                }
                // Count 2 also returns early, but through subscribeFrom.
                if (numberCount != null && numberCount.intValue() == 2) {
                    PlaybackListener3 sess = this.moqSession;
                    Preconditions.ensureNotNull(trackName);
                    stream = sess.subscribeFrom(
                        this.trackReader, namespace, trackName,
                        mapping.index, mapping.timestamp
                    );
                    this.activeStream = stream;
                    this.opened = true;
                    long len = dataSpec.length;
                    this.bytesRemaining = len != -1 ? len : -1;
                    transferStarted(dataSpec);
                    return this.bytesRemaining;
                }
            }
            Preconditions.ensureNotNull(trackName);
            Number so = this.startOffset;
            // With an init segment present it must parse, or jitter stays off and only a warning
            // is logged. With no init segment, jitter is enabled with null info.
            if (so != null) {
                long offset = so.longValue();
                byte[] init = this.initSegment;
                if (init == null) {
                    this.trackReader.enableJitter(null, offset);
                } else {
                    InitSegmentInfo info = InitSegmentInfo.parse(init, false);
                    if (info == null) {
                        android.util.Log.w(
                            "MoqJitter",
                            StringUtils.concat3(
                                "[", trackName, "] no parseable init segment, jitter buffer off"
                            )
                        );
                    } else {
                        this.trackReader.enableJitter(info, offset);
                    }
                }
            }
            TrackReader trR = this.trackReader;
            // These are copied on every open so the reader always sees the current values, null
            // included.
            trR.trackOffset = this.trackOffset;
            trR.startGroup = this.startGroup;
            int group = 0;
            if (mapping != null) {
                group = mapping.index;
            }
            // supportsBuffering() is called only when all three flags are set, because &&
            // short-circuits.
            if (this.multiGroupAllowed
                    && this.clockSynced
                    && this.jitterEnabled
                    && this.moqSession.supportsBuffering()) {
                this.jitterActive = true;
                trR = this.trackReader;
                trR.lowLatency = this.lowLatency;
                String capturedNs = namespace;
                String capturedTrack = trackName;
                int capturedGroup = group;
                SourceCallback hatCallback = new SourceCallback(this, capturedNs, capturedTrack, capturedGroup, 5);
                JitterBuffer jb = new JitterBuffer(
                    trR, ScheduledTaskHolder.DEFAULT, trackName, JitterPolicy.DEFAULT,
                    hatCallback, this.ignoreErrors, this.lowLatency
                );
                // The buffer is stored so that close() can release it and stop its prefetcher.
                this.jitterBuffer = jb;
                stream = this.moqSession.subscribeBuffered(jb, namespace, trackName, group);
            } else {
                Object readerTarget = this.trackReader;
                // Reordering also needs jitterEnabled; with either flag off, the track reader is
                // subscribed directly.
                if (this.reorderEnabled && this.jitterEnabled) {
                    ReaderCallback prefetchCallback =
                        new ReaderCallback(this, trackName, namespace, group, 1);
                    PrefetchingReader prefetcherInstance =
                        new PrefetchingReader(this.trackReader, trackName, prefetchCallback);
                    this.prefetcher = prefetcherInstance;
                    readerTarget = prefetcherInstance;
                }
                // Whichever object was chosen must implement MoqClient, or this cast throws
                // ClassCastException.
                MoqClient client = (MoqClient) readerTarget;
                stream = this.moqSession.subscribe(client, namespace, trackName, group);
            }
            // This is the shared tail of the live paths. The source is marked open and
            // transferStarted is called only once a stream exists, so a failed subscribe leaves
            // opened false and close() then does nothing.
            this.activeStream = stream;
            this.opened = true;
            long len = dataSpec.length;
            this.bytesRemaining = len != -1 ? len : -1;
            transferStarted(dataSpec);
            return this.bytesRemaining;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            int count = 0;
            Preconditions.checkIndex(buffer, 0);
            if (length == 0) {
                return 0;
            }
            long remaining = this.bytesRemaining;
            if (remaining == 0) {
                return -1;
            }
            if (remaining != -1) {
                // The request is capped by the bytes remaining, so 100 remaining with length 4096
                // reads at most 100.
                length = ValueHelpers.minLong(remaining, length);
            }
            TrackReader reader = this.trackReader;
            // The range is checked after capping, so it tests the span that will actually be
            // written.
            if (offset < 0 || length < 0 || offset > buffer.length - length) {
                throw CollectionUtils4.illegalArgument("offset and length must describe a range within destination");
            }
            if (length != 0) {
                TrackReader.enterState(reader, Constants2.DEFAULT_MODE);
                while (true) {
                    MoqObject object = TrackReader.nextObject(reader);
                    if (object == null) {
                        return -1;
                    }
                    Number declared = object.header.metadata.properties.payloadLength;
                    Preconditions.ensureNotNull(declared);
                    long declaredLength = declared.longValue();
                    // Example: with a declared length of 1000 and 600 bytes already consumed, 400
                    // remain, and a 4096-byte request reads a chunk of 400.
                    long unread = declaredLength - object.bytesConsumed;
                    String message;
                    // The probe result decides what happens next. Null retries the loop, a
                    // positive count fails the object as too long, zero fails as an empty read,
                    // and a negative count ends the object through finishObject.
                    if (unread == 0) {
                        // Probe one byte past the declared end of the object.
                        Number probed = TrackReader.readPayload(object, reader, new byte[1], 0, 1);
                        if (probed == null) {
                            continue;
                        }
                        count = probed.intValue();
                        if (count > 0) {
                            StringBuilder builder = StringBuilders.withLong("exceeded its declared length of ", declaredLength);
                            message = CollectionUtils4.appendToString(" bytes", builder);
                            throw TrackReader.failObject(object, reader, TrackReader.newObjectError(object, message, null));
                        }
                    } else {
                        int chunk = ValueHelpers.minLong(length, unread);
                        Number result = TrackReader.readPayload(object, reader, buffer, offset, chunk);
                        // A null result retries with whatever object nextObject returns next.
                        if (result == null) {
                            continue;
                        }
                        count = result.intValue();
                        if (count > 0) {
                            // A count above chunk is more than was asked for and fails the object
                            // below.
                            if (count <= chunk) {
                                ReentrantLock lock = reader.lock;
                                lock.lock();
                                // Under the reader lock, a pending error or a closed or replaced
                                // current object aborts the read before any bytes are counted.
                                // This way bytesConsumed grows only for the object still being
                                // read.
                                try {
                                    IOException error = TrackReader.pendingError(reader);
                                    if (error != null) {
                                        throw error;
                                    }
                                    if (reader.closed || reader.currentObject != object) {
                                        error = ObjectHelpers.newIOException("MoQ object stream closed during read");
                                        throw error;
                                    }
                                    object.bytesConsumed += (long) count;
                                } finally {
                                    lock.unlock();
                                }
                                reader.lastPosition = object.position;
                                break;
                            }
                            StringBuilder builder = CollectionUtils4.builderOf(count, "payload returned ");
                            builder.append(" bytes for a ");
                            builder.append(chunk);
                            message = CollectionUtils4.appendToString("-byte read", builder);
                            throw TrackReader.failObject(object, reader, TrackReader.newObjectError(object, message, null));
                        }
                    }
                    // Zero is never a valid payload result. A negative count falls through to
                    // finishObject, and the loop then fetches the next object.
                    if (count == 0) {
                        message = "payload returned an empty read";
                        throw TrackReader.failObject(object, reader, TrackReader.newObjectError(object, message, null));
                    }
                    TrackReader.finishObject(object, reader);
                }
            }
            // count is positive here, since the only way out of the loop to this point is a
            // successful copy.
            this.bytesRead += count;
            if (this.bytesRemaining != -1) {
                this.bytesRemaining -= count;
            }
            bytesTransferred(count);
            return count;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public MoqDataSource(boolean enableHeaders) {
        super(enableHeaders);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as it is. Callers write
        // throw rethrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
