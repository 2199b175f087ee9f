/*
 * Writes the player's life into its index of the shared array, then saves the whole array, so
 * other slots go out unchanged: index 1 with life 3 saves [15,3] if slot 0 holds 15.
 */
package storage;

import display.ChangeListener;
import model.Player;

/** Stores a player's life in its slot of the saved lives and saves them. */
public final class LifeCallback implements ChangeListener {
    public final DefaultLifeData data;
    public final DefaultLifeRepository repository;
    public final int index;

    public LifeCallback(DefaultLifeData data, DefaultLifeRepository repository, int index) {
        this.data = data;
        this.repository = repository;
        this.index = index;
    }

    @Override
    public final void onLifeChanged(Player player) {
        data.lives[index] = player.life;
        repository.save(data);
    }
}
