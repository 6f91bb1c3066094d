package app.ui;

/**
 * Callback contract that receives a single String of text.
 */
public interface TextCallback {
   void onTextReceived(String text);
}
