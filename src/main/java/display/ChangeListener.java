/*
 * Callback told that a player's life changed; the player carries the new life.
 */
package display;

import model.Player;

public interface ChangeListener {
    void onLifeChanged(Player player);
}
