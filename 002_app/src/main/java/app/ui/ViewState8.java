/*
 * Public mutable holder for a view's context, config, controller, item list, and extras map.
 */
package app.ui;

import android.content.Context;

import java.util.List;

public final class ViewState8 extends ViewStateBase {
    public Context context;
    public ViewConfig config;
    public ViewController controller;
    public List items;
    public java.util.Map extras;
}
