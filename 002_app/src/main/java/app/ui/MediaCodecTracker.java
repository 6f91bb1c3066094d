/*
 * Wraps each MediaCodec lifecycle call (creation by name or type, configure, start, stop, reset
 * and release) for diagnostics. When TrackerRegistry reports tracking enabled, each method records
 * a start event, performs the call, then records a success or end event. On an exception it
 * records a failure event and rethrows the exception. When tracking is disabled, each method calls
 * MediaCodec directly and records no events. Most events identify the codec by
 * AtomicFactory.hashOf or hashCode, but the configure events receive the codec, crypto, format and
 * surface themselves.
 */
package app.ui;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import redex.$StoreFenceHelper;

/**
 * Wrapper for MediaCodec operations that fires diagnostic events when tracking is enabled.
 */
public abstract class MediaCodecTracker {
  /**
   * The outer catch of Throwable passes everything to rethrow, so MediaCodec's checked IOException
   * escapes without a throws clause. The inner catch records a CreateFailureEvent first and
   * rethrows the same exception, which the outer catch then rethrows unchanged.
   */
  public static MediaCodec createCodecByName(String str) {
    try {
      if (!TrackerRegistry.isEnabled()) {
        return MediaCodec.createByCodecName(str);
      }
      try {
        // The start event carries no codec identity because the codec does not exist yet; only the
        // success event carries the new codec's hash.
        TrackerRegistry.record(new CreateStartEvent(null));
        MediaCodec mediaCodec = MediaCodec.createByCodecName(str);
        Integer name = AtomicFactory.hashOf(mediaCodec);
        TrackerRegistry.record(new CreateSuccessEvent(name));
        return mediaCodec;
      } catch (Exception e) {
        TrackerRegistry.record(new CreateFailureEvent(e));
        throw e;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  public static MediaCodec createDecoder(String decoderName) {
    try {
      if (!TrackerRegistry.isEnabled()) {
        return MediaCodec.createDecoderByType(decoderName);
      }
      try {
        TrackerRegistry.record(new DecoderStartEvent(4, null));
        MediaCodec mediaCodec = MediaCodec.createDecoderByType(decoderName);
        // The hash is taken before getName is probed. The probe's result is discarded, and any
        // exception from it is swallowed, so a failing probe cannot turn a successful creation
        // into a failure event.
        int hashCode = mediaCodec.hashCode();
        try {
          mediaCodec.getName();
        } catch (Exception ignored) {
          // the name is only probed; failures are ignored
        }
        Integer valueOf = hashCode;
        TrackerRegistry.record(new DecoderSuccessEvent(valueOf));
        return mediaCodec;
      } catch (Exception e) {
        DecoderFailureEvent failureEvent = new DecoderFailureEvent(6, null);
        failureEvent.error = e;
        // The volatile store comes after the plain write to the event's error field and acts as a
        // store fence, so that write is not reordered past it before the event is recorded.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TrackerRegistry.record(failureEvent);
        throw e;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * Same flow as createDecoder, but the success hash comes from AtomicFactory.hashOf after the
   * name probe instead of from hashCode before it.
   */
  public static MediaCodec createEncoder(String encoderName) {
    try {
      if (!TrackerRegistry.isEnabled()) {
        return MediaCodec.createEncoderByType(encoderName);
      }
      try {
        TrackerRegistry.record(new EncoderStartEvent(4, null));
        MediaCodec mediaCodec = MediaCodec.createEncoderByType(encoderName);
        try {
          mediaCodec.getName();
        } catch (Exception ignored) {
          // the name is only probed; failures are ignored
        }
        Integer valueOf = AtomicFactory.hashOf(mediaCodec);
        TrackerRegistry.record(new EncoderSuccessEvent(valueOf));
        return mediaCodec;
      } catch (Exception e) {
        EncoderFailureEvent failureEvent = new EncoderFailureEvent(6, null);
        failureEvent.error = e;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TrackerRegistry.record(failureEvent);
        throw e;
      }
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }

  /**
   * No Throwable wrapper is needed because release declares no checked exception. The codec
   * identity is computed again after the call rather than reused from the start event.
   */
  public static void release(MediaCodec m) {
    if (!TrackerRegistry.isEnabled()) {
      m.release();
      return;
    }
    try {
      Integer num = AtomicFactory.hashOf(m);
      TrackerRegistry.record(new ReleaseStartEvent(4, num));
      m.release();
      Integer num2 = AtomicFactory.hashOf(m);
      TrackerRegistry.record(new ReleaseEndEvent(4, num2));
    } catch (Exception exc) {
      int hashCode = m.hashCode();
      // The failure event uses the raw hashCode, not AtomicFactory.hashOf, and carries the
      // exception itself.
      TrackerRegistry.record(new ReleaseFailureEvent(exc, hashCode));
      throw exc;
    }
  }

  /**
   * Like release, except that the failure event is built with the hashOf identity and gets its
   * error through the field-plus-fence sequence used by the decoder path.
   */
  public static void reset(MediaCodec m) {
    if (!TrackerRegistry.isEnabled()) {
      m.reset();
      return;
    }
    try {
      Integer valueOf = AtomicFactory.hashOf(m);
      TrackerRegistry.record(new ResetStartEvent(4, valueOf));
      m.reset();
      Integer valueOf2 = AtomicFactory.hashOf(m);
      TrackerRegistry.record(new ResetEndEvent(4, valueOf2));
    } catch (Exception exc) {
      Integer valueOf = AtomicFactory.hashOf(m);
      ResetFailureEvent failureEvent = new ResetFailureEvent(4, valueOf);
      failureEvent.error = exc;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      TrackerRegistry.record(failureEvent);
      throw exc;
    }
  }

  /**
   * After a successful start the codec name is probed and any error from the probe is ignored; the
   * end event carries the plain hashCode captured before the probe.
   */
  public static void start(MediaCodec m) {
    if (!TrackerRegistry.isEnabled()) {
      m.start();
      return;
    }
    try {
      Integer valueOf = AtomicFactory.hashOf(m);
      TrackerRegistry.record(new StartStartEvent(4, valueOf));
      m.start();
      int hashCode = m.hashCode();
      try {
        m.getName();
      } catch (Exception ignored) {
        // the name is only probed; failures are ignored
      }
      Integer valueOf2 = hashCode;
      TrackerRegistry.record(new StartEndEvent(valueOf2));
    } catch (Exception exc) {
      int hashCode = m.hashCode();
      TrackerRegistry.record(new StartFailureEvent(exc, hashCode));
      throw exc;
    }
  }

  /**
   * Same start, end and failure pattern as release, around MediaCodec.stop.
   */
  public static void stop(MediaCodec m) {
    if (!TrackerRegistry.isEnabled()) {
      m.stop();
      return;
    }
    try {
      Integer num = AtomicFactory.hashOf(m);
      TrackerRegistry.record(new StopStartEvent(4, num));
      m.stop();
      Integer valueOf = AtomicFactory.hashOf(m);
      TrackerRegistry.record(new StopEndEvent(4, valueOf));
    } catch (Exception exc) {
      int hashCode = m.hashCode();
      TrackerRegistry.record(new StopFailureEvent(exc, hashCode));
      throw exc;
    }
  }

  /**
   * The argument order differs from MediaCodec.configure: crypto comes before format and surface
   * here. Both branches reorder the arguments to format, surface, crypto, flags.
   */
  public static void configure(MediaCodec mediaCodec, MediaCrypto crypto, MediaFormat mediaFormat, Surface surface, int i) {
    if (!TrackerRegistry.isEnabled()) {
      mediaCodec.configure(mediaFormat, surface, crypto, i);
      return;
    }
    try {
      TrackerRegistry.record(new ConfigureStartEvent(mediaCodec, crypto, mediaFormat, surface));
      mediaCodec.configure(mediaFormat, surface, crypto, i);
      TrackerRegistry.record(new ConfigureEndEvent(mediaCodec, crypto, mediaFormat, surface));
    } catch (Exception e) {
      TrackerRegistry.record(new ConfigureFailureEvent(mediaCodec, crypto, mediaFormat, surface, e));
      throw e;
    }
  }

  // Rethrows a checked exception without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type at each call site and the cast is erased, so the original
    // throwable propagates as is. The RuntimeException return type only lets callers write throw
    // rethrow(...).
    throw (T) thrown;
  }
}
