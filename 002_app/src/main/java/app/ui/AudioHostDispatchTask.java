/*
 * Runnable that calls ChatAudioHost.dispatchPending on its captured host, so that call can be
 * posted as a task.
 */
package app.ui;

public final class AudioHostDispatchTask implements Runnable {
    public final ChatAudioHost host;

    public AudioHostDispatchTask(ChatAudioHost chatAudioHost) {
        this.host = chatAudioHost;
    }

    @Override
    public final void run() {
        ChatAudioHost.dispatchPending(this.host);
    }
}
