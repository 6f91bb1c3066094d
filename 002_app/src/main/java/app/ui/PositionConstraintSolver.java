/*
 * Applies one step of a compliant distance constraint between two points stored as consecutive x,
 * y, z triples in a shared positions array. Both points are moved in place toward the rest length,
 * and the returned multiplier increment is left for the caller to add into lambda.
 */
package app.ui;

public abstract class PositionConstraintSolver {
    public static final double solveDistanceConstraint(ConstraintState constraintState, double restLength, double compliance, double lambda, int first, int second, boolean compressOnly) {
        double[] positions = constraintState.positions;
        // Point n occupies indices 3n, 3n+1 and 3n+2.
        int firstIndex = first * 3;
        int secondIndex = second * 3;
        double secondX = positions[secondIndex];
        double firstX = positions[firstIndex];
        double dx = secondX - firstX;
        double dy = positions[secondIndex + 1] - positions[firstIndex + 1];
        double dz = positions[secondIndex + 2] - positions[firstIndex + 2];
        double length = Math.sqrt(dx * dx + dy * dy + dz * dz);
        // Coincident points give no direction to push along, so nothing moves and 0 is returned.
        if (length <= 0.0d) {
            return 0.0d;
        }
        double error = length - restLength;
        // compressOnly ignores stretching: a pair longer than rest (error > 0) gets error 0, while
        // a squeezed pair is still pushed apart.
        if (compressOnly) {
            error = Math.min(error, 0.0d);
        }
        // Point 0 is pinned and never moves
        double firstWeight = first == 0 ? 0.0d : 1.0d;
        // Example: points 1 and 2 are 3 apart, rest 2, compliance and lambda 0: error 1,
        // deltaLambda -0.5, scale -0.5/3, so each point moves 0.5 toward the other and they end 2
        // apart.
        double deltaLambda = (-error - compliance * lambda) / (firstWeight + 1.0d + compliance);
        double scale = deltaLambda / length;
        double moveX = dx * scale;
        double moveY = dy * scale;
        double moveZ = dz * scale;
        positions[firstIndex] = firstX - moveX * firstWeight;
        positions[firstIndex + 1] -= moveY * firstWeight;
        positions[firstIndex + 2] -= firstWeight * moveZ;
        positions[secondIndex] += moveX;
        positions[secondIndex + 1] += moveY;
        positions[secondIndex + 2] += moveZ;
        return deltaLambda;
    }
}
