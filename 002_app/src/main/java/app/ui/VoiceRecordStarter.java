/*
 * Starts voice recording for the controller's current state, then quits its HandlerThread. A
 * SyncController state is only marked active and given a SyncRunnable on its own handler. A
 * VoiceRecorder that has not started builds and starts a MediaRecorder and logs the attempt. On
 * any IOException or RuntimeException it logs the failure and tears down. Either outcome ends with
 * a VoiceRecordingStartTask carrying the success flag.
 */
package app.ui;

import android.media.MediaRecorder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.HandlerThread;

import java.io.IOException;

public final class VoiceRecordStarter implements Runnable {
    public final RecordingSession3 controller;
    public final HandlerThread thread;

    public VoiceRecordStarter(HandlerThread handlerThread, RecordingSession3 recordingController) {
        this.controller = recordingController;
        this.thread = handlerThread;
    }

    @Override
    public final void run() {
        VoiceRecordingState voiceRecordingState = (VoiceRecordingState) this.controller.state.getValue();
        if (voiceRecordingState instanceof SyncController) {
            SyncController syncController = (SyncController) voiceRecordingState;
            syncController.active.set(true);
            syncController.handler.post(new SyncRunnable(syncController));
        } else {
            // Any state that is not a SyncController is cast to VoiceRecorder, so these are the
            // only two types accepted.
            VoiceRecorder voiceRecorder = (VoiceRecorder) voiceRecordingState;
            // An already started recorder is left alone; only the thread quit at the end happens.
            if (!voiceRecorder.started) {
                ((VoiceRecordingState) voiceRecorder).amplitude = 0.0f;
                ((VoiceRecordingState) voiceRecorder).durationMs = 0;
                RecordingLogHolder recordingLogHolder = voiceRecorder.logHolder;
                RecordingLogger recordingLogger = recordingLogHolder.logger;
                ((RecordingEventSink) recordingLogger.sessionProvider.getValue()).startSession();
                recordingLogger.logEvent("vmrecording_start");
                recordingLogger.logEvent("legacy");
                boolean z = false;
                try {
                    voiceRecorder.writer = new AudioFileWriter(voiceRecorder.context, Constants2.defaultMode);
                    AudioFileWriter audioFileWriter = voiceRecorder.writer;
                    String str = audioFileWriter.path;
                    int i = voiceRecorder.encoder;
                    int i2 = voiceRecorder.pixelSampleRate;
                    int i3 = voiceRecorder.sampleRate;
                    int i4 = voiceRecorder.bitRate;
                    int i5 = voiceRecorder.audioSource;
                    NullChecks.checkIndex(str, 0);
                    // MediaRecorder needs the audio source before the output format, and the
                    // format before the encoder, channel, rate and output file settings; prepare()
                    // must come before start(). Reordering these throws IllegalStateException,
                    // which the catch treats as a failed start.
                    MediaRecorder mediaRecorder = new MediaRecorder();
                    mediaRecorder.reset();
                    mediaRecorder.setAudioSource(i5);
                    // Format 2 is MediaRecorder.OutputFormat.MPEG_4, and one channel makes the
                    // recording mono.
                    mediaRecorder.setOutputFormat(2);
                    mediaRecorder.setAudioEncoder(i);
                    mediaRecorder.setAudioChannels(1);
                    // One device model gets its own sampling rate field; every other model uses
                    // sampleRate.
                    if ("Pixel 4".equals(Build.MODEL)) {
                        mediaRecorder.setAudioSamplingRate(i2);
                    } else {
                        mediaRecorder.setAudioSamplingRate(i3);
                    }
                    mediaRecorder.setAudioEncodingBitRate(i4);
                    mediaRecorder.setOutputFile(str);
                    // The recorder is stored before prepare(), so it is already on voiceRecorder
                    // if prepare() throws.
                    voiceRecorder.mediaRecorder = mediaRecorder;
                    mediaRecorder.prepare();
                    MediaRecorder mediaRecorder2 = voiceRecorder.mediaRecorder;
                    if (mediaRecorder2 != null) {
                        mediaRecorder2.start();
                    }
                    voiceRecorder.started = true;
                    ActionDispatcher31.dispatch(new StartedNotifier(voiceRecorder));
                    recordingLogHolder.logger.logEvent("vrc_startRecordingInternal_ok");
                    // The flag becomes true only after every step above has succeeded.
                    z = true;
                } catch (IOException | RuntimeException e) {
                    // The failure is logged with the amplitude and duration held at that moment,
                    // before the timer, writer and recorder are torn down.
                    voiceRecorder.logHolder.logFailure(e, ((VoiceRecordingState) voiceRecorder).amplitude, ((VoiceRecordingState) voiceRecorder).durationMs);
                    CountDownTimer countDownTimer = ((VoiceRecordingState) voiceRecorder).timer;
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    voiceRecorder.writer = null;
                    VoiceRecorder.reportError(voiceRecorder, e, "Voice recording failed to start.");
                    voiceRecorder.stop();
                }
                RecordingSession3 recordingSession3 = voiceRecorder.session;
                ActionDispatcher31.dispatch(new VoiceRecordingStartTask(recordingSession3, z));
            }
        }
        // The thread is quit on every normal path; quitSafely lets messages that are already due
        // run first.
        this.thread.quitSafely();
    }
}
