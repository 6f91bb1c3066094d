/*
 * Mutable holder for a title, a subtitle, an item list and a selection callback.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class TextFieldHolder {
   public String title;
   public String subtitle;
   public List items;
   public Function1 onItemSelected;
}
