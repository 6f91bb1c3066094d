/*
 * Declares gain reads and writes for each LayoutNode2, one of them taking a flag, plus lookups by
 * index and a clear call.
 */
package app.ui;

public interface GainController {
    void applyGain(LayoutNode2 node, float gain, boolean flag);

    float getGain(LayoutNode2 node);

    float getGainWithFlag(LayoutNode2 node, boolean flag);

    float getLevelAt(int index);

    LayoutNode2 getItemAt(int index);

    void setGain(LayoutNode2 node, float gain);

    void clear();
}
