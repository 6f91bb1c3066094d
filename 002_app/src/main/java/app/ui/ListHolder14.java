/*
 * Mutable CallbackInterface holder for one raw List, null until assigned.
 */
package app.ui;

import java.util.List;

public final class ListHolder14 implements CallbackInterface {
   public List items;
}
