/*
 * Declares a factory with one method that creates a media receiver from a config and a listener,
 * and one that creates a media sender.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public interface MediaReceiverSenderFactory {
    MediaReceiver createMediaReceiver(int i, MediaReceiverConfig mediaReceiverConfig, MediaReceiverListener mediaReceiverListener, Integer num, Function0 function0, boolean z, boolean z2, boolean z3);

    MediaSender createMediaSender(int i, MediaSenderConfig mediaSenderConfig);
}
