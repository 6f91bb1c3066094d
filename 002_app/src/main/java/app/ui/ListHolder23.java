/*
 * Holds a public, reassignable raw List that starts out as EmptyList.EMPTY.
 */
package app.ui;

import java.util.List;

public final class ListHolder23 {
  public List items =  EmptyList.EMPTY;
}
