/*
 * Mutable holder pairing a payload body with its raw header map.
 */
package app.ui;

import java.util.Map;

public final class PayloadState {

  public PayloadBody body;
  public Map headers;
}
