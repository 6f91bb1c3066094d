/*
 * Wraps another MediaGraphHost, forwarding graph, renderer, handler, priority and playback queries
 * to it while handling seeks itself. Both seek entry points go through requestSeek, which either
 * seeks directly through the host or runs the seek through the player's retry handler on the
 * host's handler thread, posting it there when called from another thread. Each seek path calls
 * the frame listener's onSeekStart before moving the position and onSeekEnd after. Lifecycle,
 * configure and pause calls do nothing here, and release drops only the player and listener
 * references.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;

import kotlin.jvm.functions.Function0;

public final class MediaGraphDelegate implements MediaGraphHost {
   public MediaGraphHost host;
   public ClipsVideoPlayer player;
   public boolean directSeekEnabled;
   public FrameListener secondaryListener;
   public Function0 callback;
   public boolean forceHandlerSeek;
   public FrameListener frameListener;

   /**
    * Handler-thread seek: sets the player's retry handler state to 3 and seeks that handler's
    * player, between onSeekStart and onSeekEnd. The listener field is read again after the seek,
    * so a listener set or cleared meanwhile decides who gets onSeekEnd. With no player, only the
    * listener calls happen.
    */
   public static final void seekOnHandler(MediaGraphDelegate delegate, Long position) {
      FrameListener listener = delegate.frameListener;
      if(listener != null){
         listener.onSeekStart();
      }

      ClipsVideoPlayer player = delegate.player;
      if(player != null) {
         RetryHandler handler = player.errorRetryHandler;
         handler.state = 3;
         ((PlayerRetryHandler) handler).player.seekTo(position);
      }

      listener = delegate.frameListener;
      if(listener != null){
         listener.onSeekEnd();
      }

   }

   @Override
   public BooleanMap getFlags() {
      return null;
   }

   @Override
   public void onStart() {
   }

   @Override
   public void setFrameListener(FrameListener listener) {
      this.frameListener = listener;
   }

   @Override
   public void configure(int first, int second, int third, boolean flag, int fourth, int fifth) {
   }

   @Override
   public void connect() {
   }

   @Override
   public GraphRenderer createRenderer(Handler handler) {
      throw new UnsupportedOperationException();
   }

   @Override
   public void disconnect() {
   }

   // Seeks right away, or on the host's handler thread.
   private final void requestSeek(Long position) {
      // The direct path needs directSeekEnabled set and no forced handler seek pending; a forced
      // request skips it exactly once.
      if (this.directSeekEnabled && !this.forceHandlerSeek) {
         this.seekTo(position);
         return;
      }
      // Clears the one-shot force flag so the next request may go direct again.
      this.forceHandlerSeek = false;
      Looper looper = Looper.myLooper();
      // The handler path needs host to be set, since the handler comes from it.
      Handler handler = this.host.getHandler();
      // Already on the handler's looper: the seek runs synchronously and has finished when this
      // call returns.
      if (Preconditions.areEqual(looper, handler.getLooper())) {
         seekOnHandler(this, position);
         return;
      }
      // From any other thread the seek is queued and runs later on the handler thread.
      handler.post(new SeekRunnable(this, position));
   }

   @Override
   public GraphRenderer getOutputRenderer() {
      return this.host.getOutputRenderer();
   }

   @Override
   public int getPriority() {
      return this.host.getPriority();
   }

   @Override
   public MediaGraph getPrimaryGraph() {
      return this.host.getPrimaryGraph();
   }

   @Override
   public ComponentState getEmptyState() {
      ComponentState state = this.host.getEmptyState();
      Preconditions.checkNotNull(state);
      return state;
   }

   @Override
   public Handler getHandler() {
      return this.host.getHandler();
   }

   @Override
   public FrameSink getFrameSink() {
      return this.host.getFrameSink();
   }

   @Override
   public GraphRenderer getRenderer() {
      return this.host.getRenderer();
   }

   @Override
   public MediaGraph getSecondaryGraph() {
      return this.host.getSecondaryGraph();
   }

   @Override
   public GraphType getGraphType() {
      return this.host.getGraphType();
   }

   @Override
   public void setPrimaryGraph(MediaGraph graph) {
      Preconditions.requireNonNull(graph);
      this.host.setPrimaryGraph(graph);
   }

   @Override
   public RenderNode getRenderNode() {
      return this.host.getRenderNode();
   }

   @Override
   public void init() {
   }

   @Override
   public void onResume() {
   }

   @Override
   public boolean isPlaying() {
      return this.host.isPlaying();
   }

   @Override
   public void onDestroy() {
   }

   @Override
   public void seek(Long position) {
      this.requestSeek(position);
   }

   @Override
   public void onStop() {
   }

   @Override
   public void pause() {
   }

   @Override
   public void setCallback(PlayerCallback playerCallback) {
      this.host.setCallback(playerCallback);
   }

   @Override
   public void seekWithFlag(Long position, boolean flag) {
      // The flag is not read; this behaves the same as seek.
      this.requestSeek(position);
   }

   @Override
   public void seekTo(Long position) {
      FrameListener listener = this.frameListener;
      if(listener != null){
         listener.onSeekStart();
      }

      // On the direct path the host performs the seek, not the player's retry handler.
      this.host.seekTo(position);
      listener = this.frameListener;
      if(listener != null){
         listener.onSeekEnd();
      }

   }

   @Override
   public void release() {
      // Host and callback are kept, so forwarded calls still reach the host; later handler seeks
      // then only notify a listener set afterwards.
      this.player = null;
      this.frameListener = null;
   }

   @Override
   public void setDisplayMode(int mode) {
      this.host.setDisplayMode(mode);
   }
}
