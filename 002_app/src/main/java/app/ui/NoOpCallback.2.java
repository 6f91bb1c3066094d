package app.ui;

/**
 * Adds no behaviour to BaseCaptureCallback.
 */
public final class NoOpCallback extends BaseCaptureCallback {}
