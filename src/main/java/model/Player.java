/*
 * Life is mutable while side, default and listener are fixed; history is popped by undo and
 * cleared by reset.
 */
package model;

import java.util.ArrayList;

import display.ChangeListener;

public final class Player {
    public final PlayerSide side;
    public final int defaultLife;
    public int life;
    public final ArrayList<LifeEntry> history = new ArrayList<>();
    /** Told of every change of life, e.g. to save it. */
    public final ChangeListener listener;

    public Player(PlayerSide side, int defaultLife, int life, ChangeListener listener) {
        this.side = side;
        this.defaultLife = defaultLife;
        this.life = life;
        this.listener = listener;
    }
}
