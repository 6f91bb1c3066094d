/*
 * Reports a carousel editor apply failure as a performance event, and picks one of two paths from
 * a gate read through gateFunction. With the gate open, it takes a QuickPerformanceLogger from
 * qplProvider and builds a sampled event. The event carries the stage, the failure reason,
 * exception details from the throwable's chain, an EngineFailure found in that chain, and the
 * carousel summary. With the gate closed, or if reading the gate throws, the same inputs go in one
 * function object to ConfigManager's reportEventInternal. The static helpers read at most 16
 * entries of the chain that IteratorSequence.chainOf builds from a throwable. Errors raised while
 * reporting are logged under TAG and never reach the caller.
 */
package app.ui;

import com.facebook.quicklog.EventBuilder;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class CarouselApplyFailureLogger {
   public static final RegexMatcher FILE_PATH_PATTERN = ObjectHelpers.compileRegex("(?:file|content)://[^\\s)]+|/[^\\s:,;'\"()]+/[^\\s:,;'\"()]*");
   private static final String TAG = "ThreadsCarouselEditorApplyFailureLogger";
   /**
    * Called by logApplyFailure to pick the reporting path. Only the no-argument constructor sets
    * it.
    */
   public Function0 gateFunction;
   /**
    * Invoked for each gated report, and its result is cast to QuickPerformanceLogger.
    */
   public Function0 qplProvider;

   public CarouselApplyFailureLogger() {
      EmojiCatalogFunction gate = FunctionFactories.create(455);
      ScopeKeyFactory provider = new ScopeKeyFactory(123);
      this.gateFunction = gate;
      this.qplProvider = provider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   /**
    * Leaves gateFunction and qplProvider null, and never reads the variant argument.
    */
   public CarouselApplyFailureLogger(int variant) {
   }

   /**
    * Takes at most the first 16 entries of the chain built from throwable and keeps those that
    * EngineFailureFilter accepts. Returns the first kept entry as an EngineFailure, or null when
    * none is kept.
    */
   public static final EngineFailure getEngineFailure(Throwable throwable) {
      CauseChain chain = SequenceUtils.takeFirst(IteratorSequence.chainOf(throwable, new ConfigRouter(250)), 16);
      return (EngineFailure)SequenceUtils.firstOrNull(SequenceUtils.filterInstances(EngineFailureFilter.INSTANCE, chain));
   }

   /**
    * Masks every FILE_PATH_PATTERN match in the root cause's message as "<path>", then truncates
    * the result to 200. Returns null when the message is null, or when the truncated result is
    * null or blank.
    */
   public static final String getRootMessage(Throwable throwable) {
      String message = getRootCause(throwable).getMessage();
      if (message != null) {
         // File paths are masked before the message is shortened
         String truncated = StringTruncator.truncate(FILE_PATH_PATTERN.replaceAll(message, "<path>"), 200);
         if (truncated != null && !StringUtils3.isBlank(truncated)) {
            return truncated;
         }
      }

      return null;
   }

   /**
    * Returns the last of at most 16 chain entries. On a longer chain that is the sixteenth entry,
    * not the real end. An empty chain gives null.
    */
   public static final Throwable getRootCause(Throwable throwable) {
      return (Throwable)SequenceUtils.lastOrNull(SequenceUtils.takeFirst(IteratorSequence.chainOf(throwable, new ConfigRouter(251)), 16));
   }

   /**
    * summary, exportAttemptId, exportFailureReason and throwable each add annotations only when
    * they are non-null.
    */
   public final void logApplyFailure(CarouselSummary summary, Integer stage, Integer exportFailureReason, String failureReason, String exportAttemptId, Throwable throwable) {
      boolean gateOpen;
      try {
         // A gate read that throws counts as closed, so the report goes down the fallback path at
         // the end.
         gateOpen = HashUtils3.isGateOpen(this.gateFunction);
      } catch (Exception exception) {
         Logger9.logError(TAG, "Could not read carousel editor apply failure logging gate", exception);
         gateOpen = false;
      }

      if (gateOpen) {
         try {
            // The fallback path below uses the same marker id and event name.
            EventBuilder builder = ((QuickPerformanceLogger)this.qplProvider.invoke()).markEventBuilder(476525095, "ThreadsCarouselEditorApplyFailure");
            // If the builder is not sampled, nothing is annotated or reported.
            if (builder.isSampled()) {
               builder.annotate("stage", FailureStages.describeStage(stage));
               builder.annotate("failure_reason", failureReason);
               builder.annotate("reporting_path", "regular_qpl");
               if (exportAttemptId != null) {
                  builder.annotate("export_attempt_id", exportAttemptId);
               }

               if (exportFailureReason != null) {
                  String exportReason;
                  // Code 1 maps to OUTPUT_MAPPING_FAILED. Any other non-null code, such as 0 or 2,
                  // is reported as ENGINE_FAILURE.
                  if (exportFailureReason.intValue() == 1) {
                     exportReason = "OUTPUT_MAPPING_FAILED";
                  } else {
                     exportReason = "ENGINE_FAILURE";
                  }

                  builder.annotate("export_failure_reason", exportReason);
               }

               if (throwable != null) {
                  // exception_type names the class of the throwable passed in, and
                  // exception_root_type names the class of what getRootCause returns.
                  builder.annotate("exception_type", SnapshotValueHelper.getClassName(throwable));
                  builder.annotate("exception_root_type", SnapshotValueHelper.getClassName(getRootCause(throwable)));
                  String rootMessage = getRootMessage(throwable);
                  if (rootMessage != null) {
                     builder.annotate("exception_root_message", rootMessage);
                  }

                  // Engine details come from the first EngineFailure found in the first 16 chain
                  // entries.
                  EngineFailure failure = getEngineFailure(throwable);
                  if (failure != null) {
                     builder.annotate("engine_failure_kind", failure.kind.name());
                     builder.annotate("target_width_px", failure.width);
                     builder.annotate("target_height_px", failure.height);
                     String encoderName = failure.encoderName;
                     if (encoderName != null) {
                        builder.annotate("encoder_name", encoderName);
                     }

                     String encoderProfileName = failure.encoderProfileName;
                     if (encoderProfileName != null) {
                        builder.annotate("encoder_profile_name", encoderProfileName);
                     }

                     builder.annotate("transcode_retry_count", failure.transcodeRetryCount);
                     builder.annotate("encoder_prepare_attempt_count", failure.encoderPrepareAttemptCount);
                     Number codecErrorCode = failure.codecErrorCode;
                     if (codecErrorCode != null) {
                        builder.annotate("codec_error_code", codecErrorCode.intValue());
                     }

                     Boolean isRetryable = failure.isRetryable;
                     if (isRetryable != null) {
                        boolean retryable = isRetryable;
                        builder.annotate(StringTable5.getString(203), retryable);
                     }

                     Boolean isTransient = failure.isTransient;
                     if (isTransient != null) {
                        builder.annotate("codec_is_transient", isTransient.booleanValue());
                     }

                     builder.annotate("software_fallback_attempted", failure.softwareFallbackAttempted);
                     // Side code 1 maps to ENCODER and 2 to UNKNOWN. Any other value, including 0,
                     // maps to DECODER.
                     int codecSide = failure.codecSide.intValue();
                     String codecSideName;
                     if (codecSide == 1) {
                        codecSideName = "ENCODER";
                     } else if (codecSide == 2) {
                        codecSideName = "UNKNOWN";
                     } else {
                        codecSideName = "DECODER";
                     }

                     builder.annotate("codec_side", codecSideName);
                     String decoderName = failure.decoderName;
                     if (decoderName != null) {
                        builder.annotate("decoder_name", decoderName);
                     }

                     List mimeTypes = failure.sourceVideoMimeTypes;
                     // An empty list adds no annotation. Otherwise the list is converted to a
                     // string array.
                     if (!mimeTypes.isEmpty()) {
                        builder.annotate("source_video_mime_types", ModelHelpers.toStringArray(mimeTypes, 0));
                     }

                     // A nested EngineFailure in initial adds its own annotations under initial_
                     // keys. It adds fewer than the outer failure: no dimensions, transcode retry
                     // count, software fallback flag, codec side, decoder name or mime types.
                     EngineFailure initial = failure.initial;
                     if (initial != null) {
                        builder.annotate("initial_engine_failure_kind", initial.kind.name());
                        String initialEncoderName = initial.encoderName;
                        if (initialEncoderName != null) {
                           builder.annotate("initial_encoder_name", initialEncoderName);
                        }

                        String initialEncoderProfileName = initial.encoderProfileName;
                        if (initialEncoderProfileName != null) {
                           builder.annotate("initial_encoder_profile_name", initialEncoderProfileName);
                        }

                        builder.annotate("initial_encoder_prepare_attempt_count", initial.encoderPrepareAttemptCount);
                        Number initialCodecErrorCode = initial.codecErrorCode;
                        if (initialCodecErrorCode != null) {
                           builder.annotate("initial_codec_error_code", initialCodecErrorCode.intValue());
                        }

                        Boolean initialRetryable = initial.isRetryable;
                        if (initialRetryable != null) {
                           builder.annotate("initial_codec_is_recoverable", initialRetryable.booleanValue());
                        }

                        Boolean initialTransient = initial.isTransient;
                        if (initialTransient != null) {
                           builder.annotate("initial_codec_is_transient", initialTransient.booleanValue());
                        }
                     }
                  }
               }

               // Slide counts are added only when a summary is given, and each of the three
               // nullable counts or sizes is skipped when null.
               if (summary != null) {
                  builder.annotate(StringTable4.lookupString(73), summary.slideCount);
                  builder.annotate("video_slide_count", summary.videoSlideCount);
                  Number unreadableAssetCount = summary.unreadableAssetCount;
                  if (unreadableAssetCount != null) {
                     builder.annotate("unreadable_asset_count", unreadableAssetCount.intValue());
                  }

                  Number maxWidth = summary.maxSourceVideoWidthPx;
                  if (maxWidth != null) {
                     builder.annotate("max_source_video_width_px", maxWidth.intValue());
                  }

                  Number maxHeight = summary.maxSourceVideoHeightPx;
                  if (maxHeight != null) {
                     builder.annotate("max_source_video_height_px", maxHeight.intValue());
                  }
               }

               // Reached only for sampled builders, after all annotations are added.
               builder.setActionId((short)3);
               builder.report();
            }
         } catch (Exception exception) {
            Logger9.logError(TAG, "Could not report carousel editor apply failure", exception);
         }

         // Returning here keeps the gated path from also sending the fallback report.
         return;
      }

      try {
         // With the gate closed, no annotations are built here. The raw inputs go to
         // reportEventInternal inside an ActionDispatchFunction, with the same marker id
         // 476525095.
         ConfigManager.instance.reportEventInternal(Constants2.REPORT_LEVEL, "ThreadsCarouselEditorApplyFailure", throwable, new ActionDispatchFunction(throwable, stage, summary, exportFailureReason, exportAttemptId, failureReason, 10), 476525095, true);
      } catch (Exception exception) {
         Logger9.logError(TAG, "Could not report carousel editor apply failure", exception);
      }
   }
}
