package app.ui;

import android.os.Looper;
import android.os.SystemClock;

import androidx.media3.common.Timeline;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.TimeoutException;

/** A message that is handed to a {@link MessageSender} for delivery. */
public final class PlayerMessage {

  public final MessageSender sender;
  public final MessageHandler handler;

  public int messageType;
  public Object payload;
  public final ServiceLocator4 holder;
  public int windowIndex;
  public long positionMs;
  public Looper looper;
  public boolean isSent;

  /**
   * In the shown methods these are read and written only under this object's monitor.
   */
  public boolean isDelivered;
  public boolean isProcessed;

  public final Timeline timeline;

  /**
   * Creates a new message.
   *
   * @param sender The sender that delivers the message.
   * @param handler The handler of the message.
   */
  @NeverInline
  public PlayerMessage(
      Looper looper,
      Timeline timeline,
      ServiceLocator4 holder,
      MessageSender sender,
      MessageHandler handler,
      int windowIndex) {
    this.sender = sender;
    this.handler = handler;
    this.timeline = timeline;
    this.looper = looper;
    this.holder = holder;
    this.windowIndex = windowIndex;
    // No position set yet.
    this.positionMs = -9223372036854775807L;
  }

  /**
   * Sets the message type.
   *
   * @param messageType The message type.
   * @throws IllegalStateException If {@link #send()} has already been called.
   */
  @NeverInline
  public void setMessageType(int messageType) {
    boolean notSent = !isSent;
    if (!notSent) {
      Preconditions5.checkState(notSent);
      throw ExceptionHelper.createAndThrow();
    }
    this.messageType = messageType;
  }

  /**
   * Sets an optional payload.
   *
   * @param payload The message payload.
   * @throws IllegalStateException If {@link #send()} has already been called.
   */
  @NeverInline
  public void setPayload(Object payload) {
    boolean notSent = !isSent;
    if (!notSent) {
      Preconditions5.checkState(notSent);
      throw ExceptionHelper.createAndThrow();
    }
    this.payload = payload;
  }

  /**
   * Sends the message through the sender.
   *
   * @throws IllegalStateException If this method has already been called.
   */
  @NeverInline
  public void send() {
    boolean notSent = !isSent;
    if (!notSent) {
      Preconditions5.checkState(notSent);
      throw ExceptionHelper.createAndThrow();
    }
    // Set before the hand-off, so the setters already fail while the sender holds the message.
    isSent = true;
    sender.sendMessage(this);
  }

  /**
   * Blocks until after the message has been delivered or the player is no longer able to deliver
   * the message.
   *
   * @return Whether the message was delivered successfully.
   * @throws IllegalStateException If this method is called before {@link #send()}.
   * @throws IllegalStateException If this method is called on the thread of the looper.
   * @throws InterruptedException If the current thread is interrupted while waiting for the message
   *     to be delivered.
   */
  public synchronized boolean waitUntilDelivered() throws InterruptedException {
    Preconditions5.checkState(isSent);
    Preconditions5.checkState(
        ObjectChecks.differ(this.looper.getThread(), Thread.currentThread()));
    // Loops because wait() can wake spuriously; markDelivered sets isProcessed and notifies.
    while (!isProcessed) {
      wait();
    }
    return isDelivered;
  }

  /**
   * Blocks until after the message has been delivered or the player is no longer able to deliver
   * the message or the timeout elapsed.
   *
   * @return Whether the message was delivered successfully.
   * @throws IllegalStateException If this method is called before {@link #send()}.
   * @throws IllegalStateException If this method is called on the thread of the looper.
   * @throws InterruptedException If the current thread is interrupted while waiting for the message
   *     to be delivered.
   * @throws TimeoutException If the waiting time elapsed before the message was delivered.
   */
  public synchronized boolean waitUntilDeliveredOrTimeout(long timeoutMs)
      throws InterruptedException, TimeoutException {
    Preconditions5.checkState(isSent);
    Preconditions5.checkState(
        ObjectChecks.differ(this.looper.getThread(), Thread.currentThread()));
    // The deadline uses elapsedRealtime, so wall-clock changes do not alter it; e.g. timeout 500
    // ms, woken after 200, waits about 300 more.
    long deadlineMs = SystemClock.elapsedRealtime() + timeoutMs;
    long remainingMs = timeoutMs;
    // A timeout of zero or less never waits and throws unless already processed; the remainingMs
    // check also keeps wait(0), which blocks indefinitely, from running.
    while (!isProcessed && remainingMs > 0) {
      wait(remainingMs);
      remainingMs = deadlineMs - SystemClock.elapsedRealtime();
    }
    if (!isProcessed) {
      throw new TimeoutException("Message delivery timed out.");
    }
    return isDelivered;
  }

  /**
   * ORs in the result, so once delivered it stays true across repeated calls; every call marks
   * processed and wakes all waiters.
   */
  @NeverInline
  public synchronized void markDelivered(boolean isDelivered) {
    this.isDelivered |= isDelivered;
    isProcessed = true;
    notifyAll();
  }
}
