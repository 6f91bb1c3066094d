/*
 * Serves speech synthesis requests by forwarding speak and stopSpeaking, together with their
 * resume callbacks, to a SpeechSynthesisPlugin and returning the plugin's result unchanged.
 */
package app.ui;

import android.webkit.WebView;

import com.facebook.gizmoplayer.plugins.core.SpeechSynthesisPlugin;

public final class SpeechSynthesisBridge implements SpeechSynthesisService {
    public final SpeechSynthesisPlugin plugin;
    public final WebView view;

    public SpeechSynthesisBridge(WebView view, SpeechSynthesisPlugin plugin) {
        this.plugin = plugin;
        this.view = view;
    }

    @Override
    public final Object speak(SpeakRequest request, ResumeCallback callback) {
        return this.plugin.speak(request, callback);
    }

    @Override
    public final Object stopSpeaking(StopSpeakingRequest request, ResumeCallback callback) {
        return this.plugin.stopSpeaking(request, callback);
    }
}
