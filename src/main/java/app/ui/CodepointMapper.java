/*
 * Maps a codepoint at a given index to its replacement codepoint.
 */
package app.ui;

public interface CodepointMapper {
    public int mapCodepoint(int index, int codepoint);
}
