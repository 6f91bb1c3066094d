/*
 * Mutable holder of six public screen-state fields, with no behavior of its own.
 */
package app.ui;

public final class ChatScreenState {
   public ScreenConfig config;
   public Logger6 navigator;
   public TaskScheduler4 scrollState;
   public TaskScheduler4 inputState;
   public ScreenTheme theme;
   public ErrorReporter6 viewModel;
}
