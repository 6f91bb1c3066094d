package com.facebook.traffic.nts.tasos.bwemanager

import X.HeaderAgeOrigin
import X.SconeSignalState
import X.SsbweAvailability
import X.TransferTimeQuantiles
import X.VideoLivenessState

/**
 * Bandwidth estimate with optional metadata about how it was obtained.
 *
 * Raw values that are negative (or NaN) mean "not known"; the nullable getters map them to null.
 */
class BweWithMetadata(
  val unscaledBweRaw: Long,
  /** Two numbers, packed together here.  They define the range of video qualities we can switch up to. */
  val srsMaxRaw: Double,
  val srsMinRaw: Double,

  /** Two numbers, packed together here.  They define the range of video qualities we can switch up to. */
  val srsMaxPrefetchRaw: Double,
  val srsMinPrefetchRaw: Double,

  /** The raw BWE header value from the server.  Null means there was no such header. */
  val rawBweHeader: String? = null,

  /** The transfer-time table from the server.  Null means there was none. */
  val transferTimeTable: LongArray? = null,

  /** Age of the header data in ms, or -1 when BWE did not come from a header. */
  val headerAgeMs: Long = -1,

  /** [STORE_LIVE], [STORE_VOD], [STORE_IMAGE], or -1 when BWE did not come from a header. */
  val storeContentType: Int = -1,

  /** Cache key the BWE was read for, or null. */
  val bweKey: String? = null,

  /** The Scone rate cap in bits/second, or -1 when there is none. */
  val sconeRateCapBpsRaw: Long = -1,

  /** True if a Scone rate cap is enabled. */
  val sconeRateCapEnabled: Boolean = false,

  /** Age of the Scone rate cap in ms, or -1 when there is none. */
  val sconeRateCapAgeMsRaw: Long = -1,

  /** The long-term sustainable rate in bits/second, or -1 when unknown. */
  val longTermSustainableRateBpsRaw: Long = -1,

  /** Raw Scone signal state: 1 = no advice, 2 = rate advice, anything else = no signal. */
  @JvmField val sconeSignalStateRaw: Int = 0,

  /** The number of times the header was received. */
  val storeReceivedHeaderCount: Long = -1,
  /** The number of times a header was received but was not parseable. */
  val storeHeaderNotParsableCount: Long = -1,
  /** The number of times a header was decided to be "low-confidence". */
  val storeConfidenceTooLowCount: Long = -1,

  /** ID of the data store, or null. */
  val storeId: String? = null,

  /** Whether the source of the BWE was throttled: 0 = no, 1 = yes, anything else = unknown. */
  @JvmField val isThrottledRaw: Int = -1,

  /** Optionally known throttling rate in bits/second, or -1 when unknown. */
  @JvmField val detectedThrottlingRateBpsRaw: Long = -1,

  /** The throttling rate used by TASOS in bits/second; only positive values are meaningful. */
  val tasosThrottlingRateBpsRaw: Long = -1,

  /** Whether any caps based on the detected or tasos throttling rate information were applied. */
  val throttlingRateCapEnabled: Boolean = false,

  /** True if the header for this BWE came from a cache.  False when there is no header. */
  val headerFromCache: Boolean = false,

  /** True if cache provenance for this BWE is tracked, so [headerFromCache] can be relied on. */
  val headerProvenanceTracked: Boolean = false,

  /** Raw liveness state: 0 = trusted, 1 = untrusted, 2 = stale, anything else = unknown. */
  @JvmField val videoLivenessStateRaw: Int = -1,
  /** Liveness state counts, or null. */
  val videoLivenessCounts: LongArray? = null,
  /** Liveness error count, or -1. */
  val videoLivenessErrorCount: Long = -1,
  /** Liveness skip counts, or null. */
  val videoLivenessSkipCounts: LongArray? = null,

  /** Raw value of [ssbweAvailability]. */
  @JvmField val ssbweAvailabilityRaw: Int = -1,

  /** Seconds since the estimate went stale, or -1. */
  val staleSinceSec: Long = -1,

  /** Whether [staleSinceSec] came from a cache. */
  val staleSinceFromCache: Boolean = false,

  /** An alternative BWE that was not used, or -1. */
  val unusedBweRaw: Long = -1,

  /** An alternative long-term sustainable rate that was not used, or -1. */
  val unusedLongTermSustainableRateBpsRaw: Long = -1,

  /** Keys of the reflected estimates, or null. */
  val reflectedEstimateKeys: String? = null,

  /** Keys of the reflected estimates that were not used, or null. */
  val unusedReflectedEstimateKeys: String? = null,

  /** Where [headerAge] came from (see [HeaderAgeOrigin]). */
  @JvmField val headerAgeOriginRaw: Int = 0,

  /** Smoothed video bitrates, or null. */
  val videoBlend: LongArray? = null,
  /** Optional transfer-time quantiles in packed form. */
  private val transferTimeQuantilesRaw: LongArray? = null
) {
  // Overload for callers that cannot use Kotlin default arguments, such as Java. It passes the
  // same values as the primary constructor's defaults, so keep the two in step.
  constructor(
    unscaledBweRaw: Long,
    srsMaxRaw: Double,
    srsMinRaw: Double,
    srsMaxPrefetchRaw: Double,
    srsMinPrefetchRaw: Double,
    rawBweHeader: String?
  ) : this(
    unscaledBweRaw = unscaledBweRaw,
    srsMaxRaw = srsMaxRaw,
    srsMinRaw = srsMinRaw,
    srsMaxPrefetchRaw = srsMaxPrefetchRaw,
    srsMinPrefetchRaw = srsMinPrefetchRaw,
    rawBweHeader = rawBweHeader,
    transferTimeTable = null,
    headerAgeMs = -1,
    storeContentType = -1,
    bweKey = null,
    sconeRateCapBpsRaw = -1,
    sconeRateCapEnabled = false,
    sconeRateCapAgeMsRaw = -1,
    longTermSustainableRateBpsRaw = -1,
    sconeSignalStateRaw = 0,
    storeReceivedHeaderCount = -1,
    storeHeaderNotParsableCount = -1,
    storeConfidenceTooLowCount = -1,
    storeId = null,
    isThrottledRaw = -1,
    detectedThrottlingRateBpsRaw = -1,
    tasosThrottlingRateBpsRaw = -1,
    throttlingRateCapEnabled = false,
    headerFromCache = false,
    headerProvenanceTracked = false,
    videoLivenessStateRaw = -1,
    videoLivenessCounts = null,
    videoLivenessErrorCount = -1,
    videoLivenessSkipCounts = null,
    ssbweAvailabilityRaw = -1,
    staleSinceSec = -1,
    staleSinceFromCache = false,
    unusedBweRaw = -1,
    unusedLongTermSustainableRateBpsRaw = -1,
    reflectedEstimateKeys = null,
    unusedReflectedEstimateKeys = null,
    headerAgeOriginRaw = 0,
    videoBlend = null,
    transferTimeQuantilesRaw = null)
  // The range values are NaN here, so all four srs getters return null.
  constructor(
    unscaledBweRaw: Long
  ) : this(
    unscaledBweRaw = unscaledBweRaw,
    srsMaxRaw = Double.NaN,
    srsMinRaw = Double.NaN,
    srsMaxPrefetchRaw = Double.NaN,
    srsMinPrefetchRaw = Double.NaN,
    rawBweHeader = null,
    transferTimeTable = null,
    headerAgeMs = -1,
    storeContentType = -1,
    bweKey = null,
    sconeRateCapBpsRaw = -1,
    sconeRateCapEnabled = false,
    sconeRateCapAgeMsRaw = -1,
    longTermSustainableRateBpsRaw = -1,
    sconeSignalStateRaw = 0,
    storeReceivedHeaderCount = -1,
    storeHeaderNotParsableCount = -1,
    storeConfidenceTooLowCount = -1,
    storeId = null,
    isThrottledRaw = -1,
    detectedThrottlingRateBpsRaw = -1,
    tasosThrottlingRateBpsRaw = -1,
    throttlingRateCapEnabled = false,
    headerFromCache = false,
    headerProvenanceTracked = false,
    videoLivenessStateRaw = -1,
    videoLivenessCounts = null,
    videoLivenessErrorCount = -1,
    videoLivenessSkipCounts = null,
    ssbweAvailabilityRaw = -1,
    staleSinceSec = -1,
    staleSinceFromCache = false,
    unusedBweRaw = -1,
    unusedLongTermSustainableRateBpsRaw = -1,
    reflectedEstimateKeys = null,
    unusedReflectedEstimateKeys = null,
    headerAgeOriginRaw = 0,
    videoBlend = null,
    transferTimeQuantilesRaw = null)

  /** Decoded form of [transferTimeQuantilesRaw], computed on first use. */
  val transferTimeQuantiles: TransferTimeQuantiles by lazy { when (val arr = transferTimeQuantilesRaw) {
    // No packed data decodes to the shared EMPTY value rather than null. The lazy block runs once,
    // under the default synchronized mode, so later changes to the raw array are not seen.
    null -> TransferTimeQuantiles.EMPTY
    else -> {
      // The size, 25, fixes the number of quantile slots, so the packed array must hold at least
      // 76 values: arr[0], then 25 ratios, 25 slowdowns and 25 counts. A shorter array throws
      // ArrayIndexOutOfBoundsException on first read of this property.
      val qL = LongArray(25)
      val qRatios = DoubleArray(qL.size)
      val qSlowdowns = DoubleArray(qL.size)
      val qCounts = IntArray(qL.size)

      var qEntryCount = 0
      for (i in 0 until (qL.size)) {
        val qualityRatio = arr[1 + i]
        val slowdown = arr[1 + qL.size + i]
        val count = arr[1 + qL.size * 2 + i]
        // Ratios and slowdowns are fixed point with 1024 as one, so a stored 1536 decodes to 1.5
        // and 512 to 0.5.
        qRatios[i] = qualityRatio.toDouble() / 1024
        qSlowdowns[i] = slowdown.toDouble() / 1024
        // Long.toInt keeps only the low 32 bits, so a count above Int.MAX_VALUE comes out changed,
        // possibly negative.
        qCounts[i] = count.toInt()
        // The entry count is one past the last slot with a positive count, so zero-count slots
        // before it are still included; with counts 0, 3, 0, 5 and the rest zero it is 4.
        if (count > 0) {
          qEntryCount = i + 1
        }
      }

      // arr[0] is passed through unscaled, unlike the ratios and slowdowns.
      TransferTimeQuantiles(
        arr[0],
        qL,
        qRatios,
        qSlowdowns,
        qCounts,
        qEntryCount)
    }
  }

  }

  // Zero is kept as a real estimate; only negative raw values become null.
  val unscaledBwe: Long?
    get() = if (unscaledBweRaw < 0) {
      null
    } else {
      unscaledBweRaw
    }

  val sconeRateCapBps: Long?
    get() =
      if (sconeRateCapBpsRaw < 0) {
        null
      } else {
        sconeRateCapBpsRaw
      }

  val sconeRateCapAgeMs: Long?
    get() =
      if (sconeRateCapAgeMsRaw < 0) {
        null
      } else {
        sconeRateCapAgeMsRaw
      }

  val longTermSustainableRateBps: Long?
    get() = if (longTermSustainableRateBpsRaw < 0) null else longTermSustainableRateBpsRaw

  // The default raw value 0 falls through to NO_SIGNAL.
  val sconeSignalState: SconeSignalState
    get() = when (sconeSignalStateRaw) {
      1 -> SconeSignalState.NO_ADVICE
      2 -> SconeSignalState.RATE_ADVICE
      else -> SconeSignalState.NO_SIGNAL
    }

  // Only NaN maps to null; a negative value is returned as is.
  val srsMax: Double?
    get() = if (srsMaxRaw.isNaN()) null else srsMaxRaw

  val srsMaxPrefetch: Double?
    get() = if (srsMaxPrefetchRaw.isNaN()) null else srsMaxPrefetchRaw

  val srsMin: Double?
    get() = if (srsMinRaw.isNaN()) null else srsMinRaw

  val srsMinPrefetch: Double?
    get() = if (srsMinPrefetchRaw.isNaN()) null else srsMinPrefetchRaw

  // The default -1, like any value other than 0 or 1, gives null.
  val isThrottled: Boolean?
    get() = when (isThrottledRaw) {
      0 -> false
      1 -> true
      else -> null
    }

  val detectedThrottlingRateBps: Long?
    get() = if (detectedThrottlingRateBpsRaw < 0) {
      null
    } else {
      detectedThrottlingRateBpsRaw
    }

  /** Only positive rates are reported. */
  val tasosThrottlingRateBps: Long?
    get() = if (tasosThrottlingRateBpsRaw > 0) {
      tasosThrottlingRateBpsRaw
    } else {
      null
    }

  val headerAge: Long?
    get() = if (headerAgeMs < 0) {
      null
    } else {
      headerAgeMs
    }

  // Any non-negative value is returned, including ones outside the three STORE_ constants.
  val storeType: Int?
    get() = if (storeContentType < 0) {
      null
    } else {
      storeContentType
    }

  // The default -1, like any value above 2, gives null.
  val videoLivenessState: VideoLivenessState?
    get() = when (videoLivenessStateRaw) {
      0 -> VideoLivenessState.TRUSTED
      1 -> VideoLivenessState.UNTRUSTED
      2 -> VideoLivenessState.STALE
      else -> null
    }

  // Null when no entry's value equals the raw value. If several entries share a value, find
  // returns the first in declaration order.
  val ssbweAvailability: SsbweAvailability?
    get() = SsbweAvailability.entries.find {
      it.value == ssbweAvailabilityRaw
    }

  /** Falls back to [HeaderAgeOrigin.CURRENT_PROCESS] for unknown raw values. */
  val headerAgeOrigin: HeaderAgeOrigin
    get() = HeaderAgeOrigin.entries.find {
      it.value == headerAgeOriginRaw
    } ?: HeaderAgeOrigin.CURRENT_PROCESS

  // These are the values stored in storeContentType and returned by storeType.
  companion object {
    const val STORE_LIVE = 0
    const val STORE_VOD = 1
    const val STORE_IMAGE = 2
  }
}
