/*
 * Forwards track formats, sample data and frames to a delegate sink chosen by bindToSource, and
 * redirects output to a DiscardingTrackOutput once frames reach the switch time. Each format
 * passed to consume is first merged with the format known at construction, and the merged result
 * is kept in pendingFormat so that binding again can replay it to the new delegate. Because
 * consume, the read and write methods and sendFrame all go through delegate, which starts out
 * null, bindToSource has to run before any of them.
 */
package app.ui;

import androidx.media3.common.DrmInitData;

import java.util.ArrayList;

public final class DeferredTrackOutput implements FrameSink2 {

    /**
     * Frames with a timestamp at or beyond this are cut off; sendFrame treats -9223372036854775807
     * as no cutoff.
     */
    public long switchTimeUs;
    /**
     * May be null, in which case consume passes incoming formats through unchanged.
     */
    public final Session3 inputFormat;
    public final int trackIndex;
    public final int trackType;
    /**
     * Created once and reused both when no source is bound and after the switch time.
     */
    public final DiscardingTrackOutput discardOutput;
    /**
     * Target of every forwarded call; it is replaced by bindToSource and by sendFrame.
     */
    public FrameSink2 delegate;
    /**
     * Last format that consume produced.
     */
    public Session3 pendingFormat;

    public DeferredTrackOutput(Session3 inputFormat, int trackType, int trackIndex) {
        this.trackType = trackType;
        this.trackIndex = trackIndex;
        this.inputFormat = inputFormat;
        this.discardOutput = new DiscardingTrackOutput();
    }

    /**
     * Ignored; timestamps reach the delegate only through sendFrame.
     */
    @Override
    public void setTimestamp(long timestampUs) {
    }

    /**
     * A null source routes all output to the discarding sink and leaves switchTimeUs unchanged.
     * Otherwise the source creates a track output for this type and index, and the last merged
     * format is replayed to it, so a new delegate starts with the format the previous one last
     * received.
     */
    public void bindToSource(OutputSource source, long switchTimeUs) {
        if (source == null) {
            this.delegate = this.discardOutput;
        } else {
            this.switchTimeUs = switchTimeUs;
            this.delegate = source.createTrackOutput(this.trackType, this.trackIndex);
            Session3 pending = this.pendingFormat;
            if (pending != null) {
                this.delegate.consume(pending);
            }
        }
    }

    /**
     * The incoming format wins wherever it has a value, the up-front format fills in nulls and -1
     * values, flags are OR-ed and DRM scheme data are combined. Example: an incoming bitrate of -1
     * with an up-front bitrate of 128000 gives 128000, and incoming selectionFlags 1 with up-front
     * 4 gives 5.
     */
    @Override
    public void consume(Session3 incoming) {
        Session3 baseFormat = incoming;
        Session3 inputFormat = this.inputFormat;

        Session3 result;
        if (inputFormat == null) {
            result = baseFormat;
        } else {
            // Merge the incoming format with the one known up front.
            if (baseFormat != inputFormat) {
                FormatChecks.check(baseFormat.containerMimeType);

                // The id always comes from the up-front format and the label prefers it; this is
                // the reverse of the fields below, which prefer the incoming value.
                String id = inputFormat.id;
                String label = inputFormat.label;
                if (label == null) label = baseFormat.label;

                String codecs = baseFormat.codecs;
                if (codecs == null) codecs = inputFormat.codecs;

                int bitrate = baseFormat.bitrate;
                if (bitrate == -1) bitrate = inputFormat.bitrate;

                int channelCount = baseFormat.channelCount;
                if (channelCount == -1) channelCount = inputFormat.channelCount;

                String mimeType = baseFormat.mimeType;
                if (mimeType == null) mimeType = inputFormat.mimeType;

                // If only one side has metadata it is used as is; if both do, the incoming
                // metadata is merged with the up-front metadata's value.
                SampleExtras metadata = baseFormat.metadata;
                if (metadata == null) {
                    metadata = inputFormat.metadata;
                } else if (inputFormat.metadata != null) {
                    metadata = metadata.merge(inputFormat.metadata.value);
                }

                float frameRate = baseFormat.frameRate;
                if (frameRate == -1.0F) frameRate = inputFormat.frameRate;

                int selectionFlags = baseFormat.selectionFlags | inputFormat.selectionFlags;
                int roleFlags = baseFormat.roleFlags | inputFormat.roleFlags;

                DrmInitData inputDrm = inputFormat.drmInitData;
                DrmInitData baseDrm = baseFormat.drmInitData;
                ArrayList schemeDatas = CollectionUtils4.createArrayList();
                String drmSchemeType = null;

                {
                    // The scheme type is taken from the up-front DRM data when it has one,
                    // otherwise from the incoming data.
                    String schemeType = null;
                    if (inputDrm != null) {
                        schemeType = inputDrm.A01;
                        for (DrmInitData.SchemeData sd : inputDrm.A02) {
                            if (sd.A03 != null) {
                                schemeDatas.add(sd);
                            }
                        }
                    }

                    if (baseDrm != null) {
                        if (schemeType == null) {
                            schemeType = baseDrm.A01;
                        }

                        // size is fixed before any incoming entries are added, so each incoming
                        // entry is checked by DrmInitData.A00 against the up-front entries only,
                        // not against the other incoming entries.
                        int size = schemeDatas.size();
                        DrmInitData.SchemeData[] mediaArr2 = baseDrm.A02;
                        int len = mediaArr2.length;
                        for (int i = 0; i < len; i++) {
                            DrmInitData.SchemeData sd = mediaArr2[i];
                            if (sd.A03 != null && !DrmInitData.A00(schemeDatas, sd.A02, size)) {
                                schemeDatas.add(sd);
                            }
                        }
                    }
                    drmSchemeType = schemeType;
                }

                DrmInitData mergedDrm;
                // With no usable scheme data the merged format carries no DRM data at all, even if
                // a scheme type was found.
                if (schemeDatas.isEmpty()) {
                    mergedDrm = null;
                } else {
                    mergedDrm = new DrmInitData(drmSchemeType, schemeDatas);
                }

                // The builder starts from the incoming format, so every field not set here keeps
                // its incoming value.
                Session3Builder builder = new Session3Builder(baseFormat);
                builder.id = id;
                builder.label = label;
                builder.codecs = codecs;
                builder.selectionFlags = selectionFlags;
                builder.roleFlags = roleFlags;
                builder.bitrate = bitrate;
                builder.channelCount = channelCount;
                builder.mimeType = mimeType;
                builder.metadata = metadata;
                builder.setDrmInitData(mergedDrm);
                builder.frameRate = frameRate;
                baseFormat = ContinuationSink.build(builder);
            }

            // This second pass reads the original incoming format rather than the merged one, and
            // it also runs when incoming is the up-front format itself.
            MetadataHolder baseMeta = MetadataHolder.fromFormat(incoming);
            MetadataHolder inputMeta = MetadataHolder.fromFormat(inputFormat);

            Session3Builder finalBuilder = new Session3Builder(baseFormat);
            MetadataBuilder metaBuilder = new MetadataBuilder(baseMeta);
            // The sample rate always comes from the up-front holder; the other fields prefer the
            // incoming holder and fall back on null or -1.
            metaBuilder.sampleRate = inputMeta.sampleRate;

            String label = baseMeta.label;
            if (label == null) label = inputMeta.label;
            metaBuilder.label = label;

            String id = baseMeta.id;
            if (id == null) id = inputMeta.id;
            metaBuilder.id = id;

            String codecs = baseMeta.codecs;
            if (codecs == null) codecs = inputMeta.codecs;
            metaBuilder.codecs = codecs;

            String mimeType = baseMeta.mimeType;
            if (mimeType == null) mimeType = inputMeta.mimeType;
            metaBuilder.mimeType = mimeType;

            int bitrate = baseMeta.bitrate;
            if (bitrate == -1) bitrate = inputMeta.bitrate;
            metaBuilder.bitrate = bitrate;

            finalBuilder.metadataHolder = new MetadataHolder(metaBuilder);
            baseFormat = ContinuationSink.build(finalBuilder);
            result = baseFormat;
        }

        // Stored before forwarding, so a later bindToSource can replay it; when inputFormat is
        // null this is the incoming format unchanged.
        this.pendingFormat = result;
        this.delegate.consume(result);
    }

    @Override
    public int readSample(ExtractorInput input, int length, boolean allowEndOfInput) {
        return this.delegate.readSample(input, length, allowEndOfInput);
    }

    @Override
    public void writeSample(ByteReader reader, int length) {
        // Goes through writeSampleRange with offset 0, which passes only the reader and length on
        // to the delegate.
        this.writeSampleRange(reader, length, 0);
    }

    @Override
    public void writeSampleRange(ByteReader reader, int length, int offset) {
        this.delegate.writeSample(reader, length);
    }

    @Override
    public int readSampleRange(ExtractorInput input, int length, int offset, boolean allowEndOfInput) {
        // Forwarded as readSample; the offset argument is not passed on.
        return this.delegate.readSample(input, length, allowEndOfInput);
    }

    @Override
    public void sendFrame(ByteArrayKey data, int size, int offset, int flags, long timestampUs) {
        // The swap lasts until the next bindToSource, so a later frame with an earlier timestamp
        // is discarded too. Example: with a switch time of 5000 and frames at 4000, 5000 and 4500,
        // only the frame at 4000 reaches the source's output.
        long switchTime = this.switchTimeUs;
        // Frames at or after the switch time are dropped.
        if (switchTime != -9223372036854775807L && timestampUs >= switchTime) {
            this.delegate = this.discardOutput;
        }
        this.delegate.sendFrame(data, size, offset, flags, timestampUs);
    }
}
