/*
 * Declares start, cleanup and state queries for a lifecycle owner, plus runWhenReady, which takes
 * its callback as a Function0.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import kotlin.jvm.functions.Function0;

public interface LifecycleController 
{

   void start();

   void cleanup();

   boolean isActive();

   void setBackground(Drawable drawable);

   Presenter2 getPresenter();

   LifecycleState getState();

   Integer getRequestCode();

   void runWhenReady(Function0 callback);
}
