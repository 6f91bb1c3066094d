package app.ui;

/**
 * Request handle whose priority can be updated.
 */
public interface PrioritizedRequestHandle extends RequestHandle {

}
