/*
 * Records path drawing steps as PathCommand objects, appended to commands in call order. The list
 * therefore keeps the sequence of move, line, oval and close calls. Each add method fills exactly
 * one sub-command field on a fresh PathCommand and leaves the others unset.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public final class PathBuilder2 {
    public List commands = CollectionUtils4.newArrayList();

    public final void addClose() {
        PathClose pathClose = new PathClose(0);
        PathCommand pathCommand = new PathCommand(0);
        pathCommand.close = pathClose;
        this.commands.add(pathCommand);
    }

    public final void addMoveTo(float x, float y) {
        MoveToCommand moveToCommand = new MoveToCommand(0);
        moveToCommand.x = x;
        moveToCommand.y = y;
        PathCommand pathCommand = new PathCommand(0);
        pathCommand.moveTo = moveToCommand;
        this.commands.add(pathCommand);
    }

    public final void addLineTo(float x, float y) {
        LineToCommand lineToCommand = new LineToCommand(0);
        lineToCommand.x = x;
        lineToCommand.y = y;
        PathCommand pathCommand = new PathCommand(0);
        pathCommand.lineTo = lineToCommand;
        this.commands.add(pathCommand);
    }

    /**
     * Copies the four edges out of rectF, so later changes to the rect leave the recorded oval
     * unchanged; a null rect throws NullPointerException. rx and ry are set to 100 whatever the
     * rect's size.
     */
    public final void addOval(RectF rectF, Path.Direction direction) {
        OvalCommand ovalCommand = new OvalCommand(0);
        ovalCommand.left = rectF.left;
        ovalCommand.top = rectF.top;
        ovalCommand.right = rectF.right;
        ovalCommand.bottom = rectF.bottom;
        ovalCommand.rx = 100.0f;
        ovalCommand.ry = 100.0f;
        ovalCommand.direction = direction;
        PathCommand pathCommand = new PathCommand(0);
        pathCommand.oval = ovalCommand;
        this.commands.add(pathCommand);
    }
}
