package app.ui;

/**
 * Reports the current progress as a float value.
 */
public interface ProgressProvider {
   float getProgress();
}
