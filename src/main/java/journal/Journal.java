/*
 * Keeps spoken life changes newest last: undo pops the newest, finds its player's panel by side,
 * restores life from that player's newest history entry, tells the listener, passes old and new
 * life to the panel's display, then recomputes changed and runs onChanged.
 */
package journal;

import java.util.ArrayList;
import java.util.Map;

import app.lifecounter.board.PlayerPanel;
import kotlin.jvm.functions.Function0;
import model.LifeChange;
import model.LifeEntry;
import model.Player;
import model.PlayerSide;

/**
 * The changes made on the main screen, newest last, so that the last one can be taken back. It
 * also holds the gain switch's state.
 */
public final class Journal {
    public final ArrayList<LifeChange> changes;
    /** Whether the journal holds a change that undo can take back. */
    public boolean changed;
    /** Runs after every change of the journal. */
    public Function0 onChanged;
    /**
     * A side with no panel leaves life and history untouched, though its change is still popped.
     */
    public Map<PlayerSide, PlayerPanel> panels;
    /** While set, spoken numbers are gains instead of damage. */
    public boolean gainMode;

    /** capacity is the initial capacity of the change list. */
    public Journal(int capacity, int mode) {
        this.changes = new ArrayList<>(capacity);
    }

    /**
     * Takes back the last change: its player's life goes back to the life of the player's last
     * history entry, which leaves the history, and is shown and saved.
     */
    public final void undo() {
        if (changes.isEmpty()) {
            return;
        }
        LifeChange last = changes.remove(changes.size() - 1);
        PlayerPanel panel = panels.get(last.side);
        if (panel != null) {
            Player player = panel.player;
            LifeEntry entry = player.history.remove(player.history.size() - 1);
            int before = player.life;
            // For a -1000 change made at 8000 the entry holds 8000, so life goes from 7000 back to
            // 8000.
            player.life = entry.life;
            if (player.listener != null) {
                player.listener.onLifeChanged(player);
            }
            panel.lifeDisplay.updateLife(before, player.life);
        }
        // Recomputed from the list rather than cleared, so with two changes one undo leaves
        // changed true.
        changed = !changes.isEmpty();
        onChanged.invoke();
    }
}
