/*
 * Immutable record of one spoken change; Journal.undo reads only its side, restoring life from the
 * player's history instead of reversing points.
 */
package model;

import java.util.Locale;

/** One spoken change: points are signed (-1000 for damage, +500 for a gain). */
public final class LifeChange {
    public final PlayerSide side;
    public final int points;
    public final ChangeType type;
    /** The recognizer's language. */
    public final Locale lang;

    public LifeChange(PlayerSide side, int points, ChangeType type, Locale lang) {
        this.side = side;
        this.points = points;
        this.type = type;
        this.lang = lang;
    }
}
