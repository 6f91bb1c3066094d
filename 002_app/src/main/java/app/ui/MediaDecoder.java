/*
 * Serializes decode, seek, update, snapshot and end-of-stream requests for one playback track
 * through a message queue, and uses a generation counter to decide whether a queued task may still
 * run. enqueueRequest adds a DecoderTask to pendingTasks under lock and posts it. When the queue
 * delivers it, runTask removes it, executes it only if its generation still matches, and exposes
 * it as activeTask while the track call runs. flushTasks bumps the generation, cancels queued work
 * and disables dropped tasks; disable, release, cleared enqueues and terminal errors all pass
 * through it. handleDecoderError can retire the failed track, try at most two local replacements
 * under the loader manager's policy, and post the error to the player when recovery fails.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.mediacomposition.shared.util.VideoException;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MediaDecoder {
	public TrackConfig trackConfig;
	public MessageQueue messageQueue;
	/**
	 * Tasks that are enqueued but not yet taken by runTask, guarded by lock. After a flush, only
	 * snapshot tasks (type 12) remain here.
	 */
	public ArrayList pendingTasks;
	/**
	 * Monitor guarding generation, pendingTasks and activeTask, so that enqueue, run and flush see
	 * a consistent pairing of a task and its generation.
	 */
	public Object lock;
	public ErrorReporter errorReporter;
	public LoaderProvider loaderProvider;
	public DecoderLoader decoderLoader;
	public volatile Function0 timeSupplier;
	public Function0 snapshotSupplier;
	/**
	 * When true, release also sets released, and a decoder installed by recovery after that point
	 * is cancelled straight away.
	 */
	public boolean deferRelease;
	public boolean running;
	/**
	 * Current track. Recovery may swap it and releaseTerminalDecoder sets it to null, so each user
	 * reads it once into a local and checks for null.
	 */
	public volatile PlaybackTrack decoder;
	/**
	 * Once true, disable and release return early, isTaskStale treats every task as stale, and the
	 * recovery loop stops retrying.
	 */
	public volatile boolean terminated;
	public volatile int releaseCount;
	/**
	 * Incremented by each flushTasks. A task records the value at creation, and runTask skips it
	 * on a mismatch: a task created at 3 is skipped if a flush has moved the counter to 4.
	 */
	public long generation;
	/**
	 * Set when a terminal failure first retires the decoder, so that later failures in the same
	 * episode skip the retirement step. Only a successful replacement clears it.
	 */
	public volatile boolean recovering;
	public RecoveryHelper recoveryHelper;
	public volatile boolean released;
	/**
	 * The task runTask is executing, or null. It is read under lock by snapshots and by flushTasks
	 * when cancelling.
	 */
	public volatile DecoderTask activeTask;
	/**
	 * Most recent release and invalidation records, kept only to enrich the diagnostic fields in
	 * handleDecoderError.
	 */
	public volatile ReleaseRecord lastRelease;
	public volatile InvalidationRecord lastInvalidation;
	/**
	 * Gates the System.nanoTime measurements and VideoStats updates in runTask.
	 */
	public boolean timingEnabled;
	public Integer trackId;
	public String trackName;
	public AtomicInteger requestCounter;

	/**
	 * Reads activeTask and builds the snapshot inside one lock hold, so the task and the pending
	 * count belong to the same moment. Returns null while no task is running.
	 */
	public final ActiveRequestSnapshot getActiveRequest() {
		ActiveRequestSnapshot result;
		synchronized (lock) {
			DecoderTask activeTask = this.activeTask;
			result = activeTask != null ? captureRequest(activeTask) : null;
		}
		return result;
	}

	/**
	 * Both callers hold lock here, which keeps the pendingTasks.size() read below consistent. Type
	 * codes map to labels: 5 decode, 6 seek, 7 update, 12 snapshot, 13 endOfStream, anything else
	 * unknown.
	 */
	private final ActiveRequestSnapshot captureRequest(DecoderTask task) {
		String type;
		switch (task.type) {
			case 5:
				type = "decode";
				break;
			case 6:
				type = "seek";
				break;
			case 7:
				type = "update";
				break;
			case 12:
				type = "snapshot";
				break;
			case 13:
				type = "endOfStream";
				break;
			default:
				type = "unknown";
				break;
		}
		long ptsNs = task.request.timeNs;
		// Age on the elapsed-realtime clock. A task started at 10000 ms and sampled at 10250 ms
		// reports 250.
		long ageMs = SystemClock.elapsedRealtime() - task.startTimeMs;
		long generation = task.generation;
		int queueSize = pendingTasks.size();
		ActiveRequestSnapshot snapshot = new ActiveRequestSnapshot();
		snapshot.type = type;
		snapshot.ptsNs = ptsNs;
		snapshot.ageMs = ageMs;
		snapshot.generation = generation;
		snapshot.pendingCount = queueSize;
		// Publish the fields before the snapshot is shared with other threads.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		return snapshot;
	}

	/**
	 * With clear set, the method invalidates and flushes first, so older work is dropped and the
	 * new task carries the bumped generation. The task is added to pendingTasks before posting so
	 * that runTask and flushTasks can find it.
	 */
	public static final void enqueueRequest(DecodeRequest request, MediaDecoder decoder, int type, boolean clear) {
		if (clear) {
			recordInvalidation(decoder, "seek");
			flushTasks(decoder, true, false);
		}
		Object self = decoder.lock;
		DecoderTask task;
		ArrayList pending;
		synchronized (self) {
			// The generation is read under the same lock that flushTasks uses to increment it. A
			// racing flush therefore either finds this task in pendingTasks and disables it, or
			// the task already holds the new generation.
			task = new DecoderTask(request, decoder, type, decoder.generation);
			pending = decoder.pendingTasks;
			pending.add(task);
		}
		// If the queue refuses the post, the task is taken back out of pendingTasks and disabled,
		// so nothing is left waiting for a delivery that will never come.
		if (!decoder.messageQueue.post(task, type, 0, 0)) {
			synchronized (self) {
				pending.remove(task);
			}
			task.disable();
		}
	}

	// True once the thread is released or when the generation comparison marks the task as outdated.
	private final boolean isTaskStale(DecoderTask task) {
		// terminated is checked without the lock. Only when it is false is the lock taken for the
		// generation comparison. Error paths use the result to pass promote = false for flushed
		// tasks, so those errors never trigger recovery.
		if (!terminated) {
			boolean stale;
			synchronized (lock) {
				stale = Comparisons.isOutdated(Long.compare(task.generation, generation));
			}
			if (!stale) {
				return false;
			}
		}
		return true;
	}

	/**
	 * Clears activeTask only if it is still this task, so a later task installed by another
	 * runTask call is not wiped.
	 */
	private final void clearActiveTask(DecoderTask task) {
		synchronized (lock) {
			if (activeTask == task) {
				activeTask = null;
			}
		}
	}

	/**
	 * Called when the queue delivers a task. Removal, the generation check, startTimeMs and
	 * activeTask are all set in one lock hold, so a flush either drops the task beforehand or sees
	 * it as active.
	 */
	public static final void runTask(DecoderTask task, MediaDecoder decoder) {
		boolean executeTask;
		synchronized (decoder.lock) {
			decoder.pendingTasks.remove(task);
			long generation = decoder.generation;
			if (task.generation != generation) {
				executeTask = false;
			} else {
				executeTask = true;
				task.startTimeMs = SystemClock.elapsedRealtime();
				decoder.activeTask = task;
			}
		}
		if (executeTask) {
			try {
				boolean enabled;
				switch (task.type) {
					// Decode: timing is taken only when timingEnabled. A failure is routed to
					// handleDecoderError, which receives promote only while the task is not stale.
					// If that handler itself throws, the trace section is closed and the stats
					// recorded before rethrowing. This path calls recordDecode directly and does
					// not update lastDurationNs.
					case 5:
						{
							long timeNs = task.request.timeNs;
							enabled = decoder.timingEnabled;
							long startNs = 0;
							long stop;
							if (enabled) {
								startNs = System.nanoTime();
							}
							try {
								// The numeric arguments pair beginSection and endSection calls for
								// the tracing helper. Each exit path passes its own value to
								// endSection.
								HacksTrace.beginSection("decode", 1368280969);
								if (enabled) {
									PlaybackTrack track0 = decoder.decoder;
									if (track0 instanceof VideoTrack) {
										VideoStats stats = ((VideoTrack) track0).stats;
										if (stats != null) {
											stats.decodeStartNs = startNs;
										}
									}
								}
								PlaybackTrack track1 = decoder.decoder;
								// After a terminal release, decoder can be null, and then the
								// decode call is skipped without error.
								if (track1 != null) {
									track1.decodeAt(timeNs);
								}
							} catch (Throwable th) {
								try {
									boolean current = !decoder.isTaskStale(task);
									handleDecoderError(decoder, Long.valueOf(timeNs), "decode", th, current);
								} catch (Throwable th2) {
									HacksTrace.endSection(-1866514054);
									if (enabled) {
										PlaybackTrack track2 = decoder.decoder;
										if (track2 != null) {
											stop = System.nanoTime();
											if (track2 instanceof VideoTrack) {
												VideoStats stats = ((VideoTrack) track2).stats;
												if (stats != null) {
													stats.recordDecode(timeNs, startNs, stop);
												}
											}
										}
									}
									throw th2;
								}
								HacksTrace.endSection(-597713005);
								if (enabled) {
									PlaybackTrack track2 = decoder.decoder;
									if (track2 != null) {
										stop = System.nanoTime();
										if (track2 instanceof VideoTrack) {
											VideoStats stats = ((VideoTrack) track2).stats;
											if (stats != null) {
												stats.recordDecode(timeNs, startNs, stop);
											}
										}
									}
								}
								break;
							}
							HacksTrace.endSection(2075408781);
							if (enabled) {
								PlaybackTrack track2 = decoder.decoder;
								if (track2 != null) {
									stop = System.nanoTime();
									if (track2 instanceof VideoTrack) {
										VideoStats stats = ((VideoTrack) track2).stats;
										if (stats != null) {
											stats.recordDecode(timeNs, startNs, stop);
										}
									}
								}
							}
							break;
						}
					// Seek follows the same structure as decode but finishes through recordTiming,
					// which also stores lastDurationNs and lastEndNs on VideoStats.
					case 6:
						{
							long timeNs = task.request.timeNs;
							enabled = decoder.timingEnabled;
							long currentTimeNs = 0;
							if (enabled) {
								currentTimeNs = System.nanoTime();
							}
							try {
								HacksTrace.beginSection("seek", -1016568286);
								if (enabled) {
									PlaybackTrack track1 = decoder.decoder;
									if (track1 instanceof VideoTrack) {
										VideoStats stats = ((VideoTrack) track1).stats;
										if (stats != null) {
											stats.decodeStartNs = currentTimeNs;
										}
									}
								}
								PlaybackTrack track2 = decoder.decoder;
								if (track2 != null) {
									track2.seek(timeNs);
								}
							} catch (Throwable th3) {
								try {
									boolean current = !decoder.isTaskStale(task);
									handleDecoderError(decoder, Long.valueOf(timeNs), "seek", th3, current);
								} catch (Throwable th4) {
									HacksTrace.endSection(-297962250);
									if (enabled) {
										recordTiming(decoder, timeNs, currentTimeNs);
									}
									throw th4;
								}
								HacksTrace.endSection(243581535);
								if (enabled) {
									recordTiming(decoder, timeNs, currentTimeNs);
								}
								break;
							}
							HacksTrace.endSection(-258926464);
							if (enabled) {
								recordTiming(decoder, timeNs, currentTimeNs);
							}
							break;
						}
					// Update dispatches on the track's runtime type. A video track drives its
					// clock, a still track flushes pending work, an audio track seeks its
					// renderer, and an unsupported track throws into the handler below.
					case 7:
						{
							long timeNs = task.request.timeNs;
							enabled = decoder.timingEnabled;
							long currentTimeNs = 0;
							if (enabled) {
								currentTimeNs = System.nanoTime();
							}
							try {
								HacksTrace.beginSection("update", 264134739);
								if (enabled) {
									PlaybackTrack track2 = decoder.decoder;
									if (track2 instanceof VideoTrack) {
										VideoStats stats = ((VideoTrack) track2).stats;
										if (stats != null) {
											stats.decodeStartNs = currentTimeNs;
										}
									}
								}
								PlaybackTrack track3 = decoder.decoder;
								if (track3 != null) {
									if (track3 instanceof VideoTrack) {
										VideoTrack playbackTrack = (VideoTrack) track3;
										// Released or stopped video tracks, and those without a
										// clock, ignore updates.
										if (!playbackTrack.released && !playbackTrack.stopped) {
											VideoClock clock = playbackTrack.clock;
											if (clock != null) {
												// The timeline time is converted to the track's
												// local time before the clock compares it against
												// its last value.
												long sourcePtsUs = playbackTrack.toLocalTime(timeNs);
												HacksTrace.beginSection("CVDDW.update", 688281037);
												try {
													// A clock flagged for reset, or reporting stale, is
													// reset to the target first, so the backwards check
													// below starts from the fresh position.
													if (clock.needsReset || clock.isStale()) {
														VideoClock.resetTo(clock, sourcePtsUs);
														clock.needsReset = false;
													}
													long lastPtsUs = clock.clockState.lastPtsUs;
													// Long.MIN_VALUE means no earlier position, so the
													// first update always renders. With a last value of
													// 2000000, a target of 1500000 goes backwards and
													// calls scheduleAt, while 2100000 calls renderAt.
													boolean backwards = lastPtsUs != Long.MIN_VALUE && sourcePtsUs < lastPtsUs;
													clock.clockState.lastPtsUs = sourcePtsUs;
													if (backwards) {
														VideoClock.scheduleAt(clock, sourcePtsUs, false);
													} else {
														VideoClock.renderAt(clock, sourcePtsUs, false);
													}
												} catch (Throwable clockError) {
													// Closes the inner clock trace section before the
													// error reaches the outer catch, which closes the
													// update section.
													HacksTrace.endSection(-104438191);
													throw clockError;
												}
												HacksTrace.endSection(-301326132);
												// Runs only after the clock step succeeds. The
												// channel's clockRunning then mirrors whether the
												// clock is playing.
												VideoTrack.syncTo(playbackTrack, timeNs);
												ChannelSource channel = playbackTrack.channel;
												if (channel != null) {
													channel.clockRunning = clock.playing;
												}
											}
										}
									} else if (track3 instanceof StillTrack) {
										StillTrack.flushPending((StillTrack) track3);
									} else if (track3 instanceof UnsupportedTrack) {
										// The thrown result is caught just below and reported as
										// an "update" failure, like any other error on this path.
										throw ResultFactory.newUnsupported("seekTo");
									} else if (track3 instanceof AudioTrack) {
										AudioTrack playbackTrack = (AudioTrack) track3;
										playbackTrack.renderer.seek(playbackTrack.toLocalTime(timeNs));
									}
								}
							} catch (Throwable th4) {
								try {
									boolean current = !decoder.isTaskStale(task);
									handleDecoderError(decoder, Long.valueOf(timeNs), "update", th4, current);
								} catch (Throwable th5) {
									HacksTrace.endSection(-1574142750);
									if (enabled) {
										recordTiming(decoder, timeNs, currentTimeNs);
									}
									throw th5;
								}
								HacksTrace.endSection(-161444514);
								if (enabled) {
									recordTiming(decoder, timeNs, currentTimeNs);
								}
								break;
							}
							HacksTrace.endSection(-2136573850);
							if (enabled) {
								recordTiming(decoder, timeNs, currentTimeNs);
							}
							break;
						}
					// Snapshot only seeks to the requested time and records no timing.
					// sectionCookie holds the value for the success or handled-error path, so a
					// single endSection closes the section.
					case 12:
						{
							DecodeRequest decodeRequest = task.request;
							int sectionCookie;
							try {
								HacksTrace.beginSection("snapshot", 237044009);
								PlaybackTrack track3 = decoder.decoder;
								if (track3 != null) {
									track3.seek(decodeRequest.timeNs);
								}
								sectionCookie = 1899354785;
							} catch (Throwable th5) {
								try {
									boolean current = !decoder.isTaskStale(task);
									handleDecoderError(decoder, Long.valueOf(decodeRequest.timeNs), "snapshot", th5, current);
									sectionCookie = 1101367790;
								} catch (Throwable th6) {
									HacksTrace.endSection(983776239);
									throw th6;
								}
							}
							HacksTrace.endSection(sectionCookie);
							break;
						}
					// End of stream does no work on the track. It only clears activeTask and is
					// disabled after the switch.
					case 13:
						break;
					default:
						return;
				}
			} catch (Throwable th) {
				decoder.clearActiveTask(task);
				task.disable();
				throw th;
			}
			decoder.clearActiveTask(task);
		}
		// Also reached for tasks skipped by the generation check, so outdated tasks are disabled
		// here as well.
		task.disable();
	}

	public static final void scheduleOnDispatcher(MediaDecoder decoder) {
		// The action runs on the session's executor. If that executor is closed, the action is
		// dropped without notice.
		LoaderSession session = decoder.loaderProvider.session;
		DispatchScope scope = session.dispatch;
		DispatchedAction action = new DispatchedAction(181, decoder, session);
		DispatchTarget target = scope.target;
		if (!target.executor.closed) {
			target.executor.execute("DecoderDispatcher", action);
		}
	}

	/**
	 * Stores the duration and end time on a VideoTrack's stats, clamping a negative duration to 0:
	 * a start of 1000 ns and a stop of 900 ns record 0. Tracks without stats, other track kinds
	 * and a null decoder are ignored.
	 */
	public static void recordTiming(MediaDecoder decoder, long timeNs, long startNs) {
		PlaybackTrack track = decoder.decoder;
		if (track != null) {
			long stop = System.nanoTime();
			if (track instanceof VideoTrack) {
				VideoStats stats = ((VideoTrack) track).stats;
				if (stats != null) {
					long durationNs = stop - startNs;
					stats.lastDurationNs = durationNs < 0L ? 0L : durationNs;
					stats.lastEndNs = stop;
					stats.recordDecode(timeNs, startNs, stop);
				}
			}
		}
	}

	public static final void recordInvalidation(MediaDecoder decoder, String reason) {
		// Only the latest record is kept. The fence before the volatile write lets other threads
		// reading lastInvalidation see reason and timestamp filled in.
		long timestampMs = SystemClock.elapsedRealtime();
		InvalidationRecord invalidation = new InvalidationRecord();
		invalidation.reason = reason;
		invalidation.timestampMs = timestampMs;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		decoder.lastInvalidation = invalidation;
	}

	public static final boolean handleDecoderError(MediaDecoder decoder, Long timeNs, String context, Throwable error, boolean promote) {
		AppLog.logError("MediaDecoderThread", context.concat(": Decoder failed on Handler Thread"), error);
		Number disposition;
		// Cancellations are swallowed: they are logged and reported but never recovered or
		// surfaced. Every other error is promoted. The method returns true only when a replacement
		// decoder was installed.
		if (error instanceof CancellationException) {
			disposition = Constants2.SWALLOW;
		} else {
			disposition = Constants2.PROMOTE;
		}
		boolean recovered = false;
		boolean surfaced = false;
		if (promote
				&& !decoder.terminated
				&& disposition == Constants2.PROMOTE) {
			// Only the first failure of a recovery episode invalidates the queue and releases the
			// native decoder. Later failures while recovering skip directly to the retry loop.
			if (!decoder.recovering) {
				decoder.recovering = true;
				PlaybackTrack retiring = decoder.decoder;
				Integer retiringHash = retiring != null ? Integer.valueOf(System.identityHashCode(retiring)) : null;
				AppLog.logInfo("MediaDecoderThread",
						LabelAppender.appendLabel(" track=", decoder.trackName,
								Helpers.builderWith(retiringHash, "Decoder recovery retiring decoder=")));
				// Invalidate queue/generation before releasing the native decoder.
				recordInvalidation(decoder, "terminalDecoderFailure");
				// For a decoder flush error, taskCancel is false, so the running task is left
				// enabled. For any other kind, the active task is disabled along with the dropped
				// ones.
				flushTasks(decoder, !Helpers.same(ErrorKind.classify(error), ErrorKind.DECODER_FLUSH_ERROR), false);
				decoder.releaseTerminalDecoder(error);
			}

			// Recover within the decoder thread/queue going forward.
			RecoveryHelper recoveryHelper = decoder.recoveryHelper;
			// Local recovery needs a helper, a track id and a track name. If any is missing,
			// recovered stays false and the error is surfaced.
			if (recoveryHelper != null) {
				Number trackId = decoder.trackId;
				if (trackId != null) {
					int trackUid = trackId.intValue();
					String trackName = decoder.trackName;
					if (trackName != null) {
						int attempt = 1;
						// At most two attempts. Each one first consults the policy under the
						// manager's monitor, then builds and prepares a replacement. Any exit
						// other than a successful install leaves recovered false.
						while (!decoder.terminated) {
							try {
								DecoderLoader decoderLoader = decoder.decoderLoader;
								if (decoderLoader == null) {
									break;
								}
								DecoderLoaderManager manager = decoderLoader.manager;
								synchronized (manager) {
									RecoveryPolicy policy = (RecoveryPolicy) manager.policySupplier.invoke();
									// Only the LOCAL_SOFTWARE_FALLBACK policy allows recovery
									// here. Any other policy is logged and the loop ends.
									if (policy != RecoveryPolicy.LOCAL_SOFTWARE_FALLBACK) {
										PolicyLogger.logPolicy(policy,
												"Propagate decoder failure without local recovery: policy=",
												"DecoderLoaderManager");
										break;
									}
									ErrorKind kind = ErrorKind.classify(error);
									if (!DecoderLoaderManager.RECOVERABLE_ERRORS.contains(kind)) {
										break;
									}
									// A blank result is treated as no codec, so nothing is added
									// to the blacklist.
									String failedCodec = VideoException.A00(error);
									if (failedCodec == null || TextChecks.isBlank(failedCodec)) {
										failedCodec = null;
									}
									// For hardware-retry kinds, attempt 1 keeps the config and
									// only logs, while attempt 2 switches to software. Other
									// recoverable kinds switch to software on attempt 1 and stop
									// at attempt 2, because attempt then differs from
									// softwareAttempt.
									boolean afterHardwareReplacement = DecoderLoaderManager.HARDWARE_RETRY_ERRORS.contains(kind);
									if (afterHardwareReplacement && attempt == 1) {
										List blacklist = manager.config.blacklist;
										boolean softwareFallback = manager.config.softwareFallback;
										AppLog.logInfo("DecoderLoaderManager",
												FlagAppender.appendFlag(" softwareFallback=",
														Helpers.builderWithInt(attempt,
																"Prepare hardware decoder recovery attempt=")
																.append(" errorType=").append(kind)
																.append(" failedCodec=").append(failedCodec)
																.append(" blacklist=").append(blacklist), softwareFallback));
									} else {
										int softwareAttempt = afterHardwareReplacement ? 2 : 1;
										if (attempt != softwareAttempt) {
											break;
										}
										LoaderConfig config = manager.config;
										LoaderConfigBuilder configBuilder = new LoaderConfigBuilder(config);
										if (failedCodec != null) {
											// The failed codec is placed before the existing
											// blacklist and duplicates are removed, so a codec
											// that fails again is listed only once.
											List blacklist = ListOps.distinct(ListOps.plus(failedCodec, manager.config.blacklist));
											Checks.checkNotNullParameter(blacklist, 0);
											configBuilder.blacklist = blacklist;
										}
										configBuilder.softwareFallback = true;
										// A new config with software fallback enabled replaces the
										// manager's config while its monitor is held.
										manager.config = new LoaderConfig(configBuilder);
										List blacklist = manager.config.blacklist;
										boolean softwareFallback = manager.config.softwareFallback;
										AppLog.logInfo("DecoderLoaderManager",
												FlagAppender.appendFlag(" softwareFallback=",
														Helpers.builderWithInt(attempt,
																"Prepare software decoder recovery attempt=")
																.append(" errorType=").append(kind)
																.append(" afterHardwareReplacement=")
																.append(afterHardwareReplacement)
																.append(" failedCodec=").append(failedCodec)
																.append(" blacklist=").append(blacklist), softwareFallback));
									}
								}
							} catch (Throwable policyError) {
								// A policy failure is attached to the original error as suppressed
								// and ends recovery without another attempt.
								if (error != policyError) {
									Suppressor.addSuppressed(error, policyError);
								}
								AppLog.logWarning("MediaDecoderThread", "Decoder recovery policy failed", policyError);
								break;
							}
							try {
								DecoderLoaderManager decoderFactory = recoveryHelper.decoderManager;
								TimeBounds timeBounds = recoveryHelper.timeBounds;
								RequestInfo requestInfo = recoveryHelper.requestInfo;
								// The factory is chosen by the key derived from the time bounds. A
								// missing factory or a null result reaches the illegalState throw
								// below, which counts as a failed attempt.
								DecoderFactory typeFactory = (DecoderFactory) decoderFactory.factories.get(DecoderKeys.keyOf(timeBounds));
								if (typeFactory != null) {
									PlaybackTrack replacement = typeFactory.create(timeBounds, decoderFactory.config, requestInfo);
									if (replacement != null) {
										replacement.startTimeNs = Long.MIN_VALUE;
										replacement.endTimeNs = Long.MIN_VALUE;
										// The replacement is installed before prepare, so if
										// prepare or seek throws, the catch releases this
										// replacement through releaseTerminalDecoder.
										decoder.decoder = replacement;
										// If release already ran under deferRelease, the new
										// decoder is cancelled at once rather than left active.
										if (decoder.deferRelease && decoder.released) {
											replacement.cancel();
										}
										int replacementHash = System.identityHashCode(replacement);
										StringBuilder builder = Builders.newBuilder();
										BuilderAppends.appendTwoInts("Decoder recovery replacement attempt=",
												" decoder=", builder, attempt, replacementHash);
										BuilderAppends.appendTwoStrings(" track=", trackName, " recoveryPtsNs=", builder);
										AppLog.logInfo("MediaDecoderThread", BuilderEnds.appendAndBuild(timeNs, builder));
										replacement.prepare(trackUid, trackName, false);
										// When a failing request time was given, the replacement
										// seeks there so playback resumes at the same point.
										if (timeNs != null) {
											replacement.seek(timeNs.longValue());
										}
										if (replacement instanceof VideoTrack) {
											VideoTrack videoTrack = (VideoTrack) replacement;
											VideoStats stats = videoTrack.stats;
											if (stats != null) {
												// Marks the stats as restarted and, when they have a
												// frame counter, counts one more restart.
												stats.restarted = true;
												if (Helpers.matches(VideoStats.hasFrameCounter(stats), true)) {
													FrameCounter frameCounter = videoTrack.frameCounter;
													if (frameCounter != null) {
														frameCounter.count.incrementAndGet();
													}
												}
											}
										}
										// The only place recovering is cleared, so an episode ends
										// only on a successful replacement.
										decoder.recovering = false;
										StringBuilder builder1 = Builders.newBuilder();
										BuilderAppends.appendTwoInts("Decoder recovery resumed attempt=", " decoder=",
												builder1, attempt, replacementHash);
										BuilderAppends.appendTwoStrings(" track=", trackName, " recoveryPtsNs=", builder1);
										AppLog.logInfo("MediaDecoderThread", BuilderEnds.appendAndBuild(timeNs, builder1));
										AppLog.logInfo("MediaDecoderThread",
												MessageFormats.withIntAndText(attempt, "Recovered decoder locally on attempt ",
														" for track ", trackName));
										recovered = true;
										break;
									}
								}
								throw Helpers.illegalState("Decoder recovery factory returned no decoder");
							} catch (Throwable recoveryError) {
								// A failed attempt adds its error as suppressed, releases whatever
								// decoder is installed, and retries while the incremented attempt
								// is below 3.
								if (error != recoveryError) {
									Suppressor.addSuppressed(error, recoveryError);
								}
								AppLog.logWarning("MediaDecoderThread",
										MessageFormats.withInt("Decoder-local recovery attempt ", " failed", attempt),
										recoveryError);
								decoder.releaseTerminalDecoder(error);
								if (++attempt < 3) {
									continue;
								}
								break;
							}
						}
					}
				}
			}
			// Set only inside the promote branch, so swallowed errors and errors from stale tasks
			// are never posted to the player.
			surfaced = !recovered;
		}
		TrackConfig trackConfig = decoder.trackConfig;
		boolean threadReleased = decoder.terminated;
		InvalidationRecord inv = decoder.lastInvalidation;
		ActiveRequestSnapshot active = decoder.getActiveRequest();
		ReleaseRecord lastRelease = decoder.lastRelease;
		Checks.checkNotNullParameter(trackConfig, 0);
		// The diagnostic field map is built for every error, whatever the outcome.
		// getActiveRequest above takes lock to snapshot any running task.
		AbstractMap fields = MapFactory.ofEntries(
				Helpers.pairOf("mediaprism_decoder_error_seen", "true"),
				Helpers.pairOf("mediaprism_decoder_error_context", context),
				Helpers.pairOf("mediaprism_decoder_error_type", Helpers.typeNameOf(error)),
				Helpers.pairOf("mediaprism_decoder_error_promote_requested",
						String.valueOf(promote)),
				Helpers.pairOf("mediaprism_decoder_error_surfaced",
						String.valueOf(surfaced)),
				Helpers.pairOf("mediaprism_decoder_error_disposition",
						Builders.lowercase(disposition.intValue() != 0 ? "PROMOTE" : "SWALLOW")),
				Helpers.pairOf("mediaprism_decoder_error_thread_released",
						String.valueOf(threadReleased)));
		// The error message is cut to at most 300 characters before it is added.
		String message = error.getMessage();
		if (message != null) {
			fields.put("mediaprism_decoder_error_message",
					StringTruncator.truncate(message, 300));
		}
		// Ages are computed against the current elapsed time. A record stamped at 5000 ms and read
		// at 5400 ms gives 400.
		if (inv != null) {
			fields.put("mediaprism_decoder_error_last_invalidation_reason",
					inv.reason);
			fields.put("mediaprism_decoder_error_last_invalidation_age_ms",
					String.valueOf(SystemClock.elapsedRealtime() - inv.timestampMs));
		}
		if (active != null) {
			fields.put("mediaprism_decoder_error_active_request_type",
					active.type);
			fields.put("mediaprism_decoder_error_active_request_age_ms",
					String.valueOf(active.ageMs));
			fields.put("mediaprism_decoder_error_active_request_pts_ns",
					String.valueOf(active.ptsNs));
			fields.put("mediaprism_decoder_error_active_request_generation",
					String.valueOf(active.generation));
			fields.put("mediaprism_decoder_error_active_pending_count",
					String.valueOf(active.pendingCount));
		}
		if (lastRelease != null) {
			fields.put("mediaprism_decoder_error_last_release_owner",
					lastRelease.owner);
			fields.put("mediaprism_decoder_error_last_release_operation",
					lastRelease.operation);
			fields.put(
					"mediaprism_decoder_error_last_release_age_ms",
					String.valueOf(SystemClock.elapsedRealtime()
							- lastRelease.timestampMs));
			Number releaseTrackHash = lastRelease.trackHash;
			if (releaseTrackHash != null) {
				MapPuts.putInt("mediaprism_decoder_error_last_release_track_hash",
						fields, releaseTrackHash.intValue());
			}
			fields.put("mediaprism_decoder_error_last_release_on_decoder_thread",
					String.valueOf(lastRelease.onDecoderThread));
			fields.put("mediaprism_decoder_error_last_release_frame_generation",
					String.valueOf(lastRelease.frameGeneration));
			ActiveRequestSnapshot releaseActive = lastRelease.activeRequest;
			if (releaseActive != null) {
				fields.put("mediaprism_decoder_error_last_release_active_request_type",
						releaseActive.type);
				fields.put("mediaprism_decoder_error_last_release_active_request_age_ms",
						String.valueOf(releaseActive.ageMs));
				fields.put("mediaprism_decoder_error_last_release_active_request_pts_ns",
						String.valueOf(releaseActive.ptsNs));
				fields.put("mediaprism_decoder_error_last_release_active_request_generation",
						String.valueOf(releaseActive.generation));
				fields.put("mediaprism_decoder_error_last_release_active_pending_count",
						String.valueOf(releaseActive.pendingCount));
			}
		}
		// The error goes to the player only when recovery was attempted and did not succeed.
		if (surfaced) {
			MediaPrismPlayer.postError(decoder.errorReporter.player, error);
		}
		return recovered;
	}

	/**
	 * Does nothing once terminated. It invalidates, flushes queued work (disabling the active
	 * task), then posts the request as message type 4.
	 */
	public final void disable(String owner, String detail) {
		if (terminated) {
			return;
		}
		MediaDecoder decoder = this;
		ReleaseRequest message = new ReleaseRequest();
		message.owner = owner;
		message.trackKey = detail;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		recordInvalidation(decoder, "onDisable");
		flushTasks(decoder, true, false);
		decoder.messageQueue.post(message, 4, 0, 0);
	}

	/**
	 * Like disable, it invalidates and flushes, but it also records a release snapshot, counts the
	 * release, and cancels the current track right away before posting type 2.
	 */
	public final void release(String owner, String detail) {
		if (terminated) {
			return;
		}
		MediaDecoder decoder = this;
		ReleaseRequest message = new ReleaseRequest();
		message.owner = owner;
		message.trackKey = detail;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		recordInvalidation(decoder, "onRelease");
		flushTasks(decoder, true, false);
		recordRelease(message, decoder, "preRelease");
		decoder.releaseCount = decoder.releaseCount + 1;
		if (decoder.deferRelease) {
			decoder.released = true;
		}
		PlaybackTrack track = decoder.decoder;
		if (track != null) {
			track.cancel();
		}
		decoder.messageQueue.post(message, 2, 0, 0);
	}

	/**
	 * Captures the owner, the detail hash (null without detail), hasPendingWork, the generation
	 * and any active request in one lock hold. The record is then published to the volatile
	 * lastRelease after the fence. checkNotNull rejects a null owner.
	 */
	public static final void recordRelease(ReleaseRequest request, MediaDecoder that, String operation) {
		ReleaseRecord record;
		synchronized (that.lock) {
			String owner = request.owner;
			long timestampMs = SystemClock.elapsedRealtime();
			String detail = request.trackKey;
			Integer trackHash = (detail == null) ? null : Integer.valueOf(detail.hashCode());
			boolean onDecoderThread = that.messageQueue.hasPendingWork();
			long frameGeneration = that.generation;
			DecoderTask active = that.activeTask;
			ActiveRequestSnapshot activeRequest = active != null ? that.captureRequest(active) : null;
			Checks.checkNotNull(owner);
			record = new ReleaseRecord();
			record.owner = owner;
			record.operation = operation;
			record.timestampMs = timestampMs;
			record.trackHash = trackHash;
			record.onDecoderThread = onDecoderThread;
			record.frameGeneration = frameGeneration;
			record.activeRequest = activeRequest;
			$StoreFenceHelper.DUMMY_VOLATILE = 0;
		}
		that.lastRelease = record;
		Checks.checkNotNull(that.trackConfig);
		// Builds release diagnostic fields from the record, with the same layout as the error
		// fields.
		AbstractMap fields = MapFactory.ofEntries(
				Helpers.pairOf("mediaprism_decoder_release_seen", "true"),
				Helpers.pairOf("mediaprism_decoder_release_owner", record.owner),
				Helpers.pairOf("mediaprism_decoder_release_operation", record.operation),
				Helpers.pairOf("mediaprism_decoder_release_on_decoder_thread", String.valueOf(record.onDecoderThread)),
				Helpers.pairOf("mediaprism_decoder_release_frame_generation", String.valueOf(record.frameGeneration)));
		Number trackHash = record.trackHash;
		if (trackHash != null) {
			MapPuts.putInt("mediaprism_decoder_release_track_hash", fields, trackHash.intValue());
		}
		ActiveRequestSnapshot activeRequest = record.activeRequest;
		if (activeRequest != null) {
			fields.put("mediaprism_decoder_release_active_request_type", activeRequest.type);
			fields.put("mediaprism_decoder_release_active_request_age_ms", String.valueOf(activeRequest.ageMs));
			fields.put("mediaprism_decoder_release_active_request_pts_ns", String.valueOf(activeRequest.ptsNs));
			fields.put("mediaprism_decoder_release_active_request_generation", String.valueOf(activeRequest.generation));
			fields.put("mediaprism_decoder_release_active_pending_count", String.valueOf(activeRequest.pendingCount));
		}
	}

	// Snapshot tasks survive a flush under the new generation; the others are chained and disabled outside the lock.
	public static final void flushTasks(MediaDecoder decoder, boolean taskCancel, boolean releaseCancel) {
		// Queued messages of types 5, 6, 7 and 13 are removed. Type 12 is not cancelled, so
		// snapshot messages are still delivered and, because they are restamped below, they still
		// run.
		MessageQueue queue = decoder.messageQueue;
		queue.cancelType(5);
		queue.cancelType(6);
		queue.cancelType(7);
		queue.cancelType(13);
		DecoderTask head;
		DecoderTask active;
		synchronized (decoder.lock) {
			// The increment comes first so that kept snapshot tasks can be restamped with the new
			// value in the loop.
			decoder.generation = decoder.generation + 1L;
			ArrayList list = decoder.pendingTasks;
			int count = list.size();
			head = null;
			DecoderTask tail = null;
			int kept = 0;
			// Compaction in place: kept tasks move to the front and dropped ones form a chain
			// through next. For [decode, snapshot, seek], the list becomes [snapshot] and the
			// chain is decode then seek.
			for (int i = 0; i < count; i++) {
				DecoderTask task = (DecoderTask) CommonUtils.elementAt(list, i);
				if (task.type == 12) {
					task.generation = decoder.generation;
					list.set(kept, task);
					kept++;
				} else {
					if (tail == null) {
						head = task;
					} else {
						tail.next = task;
					}
					tail = task;
				}
			}
			// Removes the leftover tail from the end down to index kept, so no elements are
			// shifted. When every task is kept, nothing is removed.
			int j = count - 1;
			if (kept <= j) {
				while (true) {
					list.remove(j);
					if (j == kept) {
						break;
					}
					j--;
				}
			}
			// The active task is captured only when taskCancel is set. releaseCancel then decides
			// whether it is disabled before or after the dropped tasks, outside the lock.
			if (taskCancel) {
				active = decoder.activeTask;
			} else {
				active = null;
			}
		}
		if (releaseCancel && active != null) {
			active.disable();
		}
		DecoderTask next;
		for (; head != null; head = next) {
			next = head.next;
			// Each link is cleared before disabling, so dropped tasks do not keep each other
			// reachable.
			head.next = null;
			head.disable();
		}
		if (!releaseCancel && active != null) {
			active.disable();
		}
	}

	/**
	 * Reads the field once and then records the release, cancels and releases that track. Each
	 * failure is logged and attached to the original error as suppressed. The field is set to null
	 * in finally even when release throws.
	 */
	private final void releaseTerminalDecoder(Throwable error) {
		PlaybackTrack decoderTrack = decoder;
		if (decoderTrack == null) {
			return;
		}
		ReleaseRequest message = new ReleaseRequest();
		message.owner = "mediaprism_terminal_decoder_failure";
		message.trackKey = null;
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		recordRelease(message, this, "terminalFailurePreRelease");
		try {
			decoderTrack.cancel();
		} catch (Throwable th) {
			if (error != th) {
				Suppressor.addSuppressed(error, th);
			}
			AppLog.logWarning("MediaDecoderThread",
					"Failed to pre-release terminal decoder", th);
		}
		try {
			decoderTrack.release();
		} catch (Throwable th) {
			if (error != th) {
				Suppressor.addSuppressed(error, th);
			}
			AppLog.logWarning("MediaDecoderThread",
					"Failed to release terminal decoder", th);
		} finally {
			decoder = null;
		}
	}
}
