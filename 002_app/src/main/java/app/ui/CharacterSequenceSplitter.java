/*
 * Splits on a character through SegmentSplitter, with an optional table lookup for one particular
 * state.
 */
package app.ui;

import java.util.List;

public final class CharacterSequenceSplitter {
    public int mode;
    public int offset;
    public int segmentIndex;
    public boolean useLookupTable;
    public String source;
    public int separatorIndex;
    public List segments;

    public final List splitByChar(char c) {
        // The table is used only when useLookupTable is set, mode is 1 and segmentIndex is 5. A
        // null lookup result falls through to the general split.
        if (this.useLookupTable && this.mode == 1) {
            int i = this.segmentIndex;
            CharLookup charLookup = CharLookup.DEFAULT;
            if (i == 5) {
                java.util.Map table = charLookup.table;
                List segmentsForChar = ExperimentReader.lookupSegments(c, table);
                if (segmentsForChar != null) {
                    return segmentsForChar;
                }
            }
        }
        // The second argument is mode for ':' and separatorIndex for any other char. For example,
        // ':' with mode 2 calls split(':', 2, segmentIndex, 2).
        return SegmentSplitter.split(c, c == ':' ? this.mode : this.separatorIndex, this.segmentIndex, this.mode);
    }
}
