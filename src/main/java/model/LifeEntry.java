/*
 * Immutable; Journal.undo removes the newest entry and sets life back to its life.
 */
package model;

/** A history entry: the life before a change and the points of that change. */
public final class LifeEntry {
    public final int life;
    public final int point;

    public LifeEntry(int life, int point) {
        this.life = life;
        this.point = point;
    }
}
