/*
 * Declares draft access, submitting state, and attach, detach and clear hooks for a composer.
 */
package app.ui;

public interface ComposerController {

   DataSourceFlags getDraft();

   boolean isSubmitting();

   RegistrationMethod getState();

   void setSubmitting(boolean submitting);

   void onAttach();

   void onDetach();

   void clearDraft();


}
