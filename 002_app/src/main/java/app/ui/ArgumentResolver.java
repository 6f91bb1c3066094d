package app.ui;

/**
 * Declares a single resolve operation that takes a target and a resume callback.
 */
public interface ArgumentResolver {
  Object resolve(ResolveTarget target, ResumeCallback continuation);
}
