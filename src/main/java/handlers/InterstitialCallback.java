/*
 * Resets the game after the interstitial: each player's life is set to its default, its history
 * cleared and its listener told, then every panel's text is set straight to the new life, and the
 * journal's list and flag are cleared.
 */
package handlers;

import android.view.View;

import java.util.List;

import app.lifecounter.board.PlayerPanel;
import host.BoardHost;
import journal.Journal;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import model.Player;

/**
 * Runs after the main interstitial: both players go back to their default life with empty
 * histories, the journal is emptied and undo hidden, and the lives are shown and saved.
 */
public final class InterstitialCallback extends Lambda implements Function0 {
    public final List<Player> players;
    public final BoardHost host;
    public final List<PlayerPanel> panels;
    public final Journal journal;

    public InterstitialCallback(List<Player> players, BoardHost host, List<PlayerPanel> panels,
            Journal journal) {
        super(0);
        this.players = players;
        this.host = host;
        this.panels = panels;
        this.journal = journal;
    }

    @Override
    public final Object invoke() {
        for (Player player : players) {
            player.life = player.defaultLife;
            player.history.clear();
            if (player.listener != null) {
                // Listeners such as LifeCallback save the new life.
                player.listener.onLifeChanged(player);
            }
        }
        for (PlayerPanel panel : panels) {
            // Text is set directly, without going through updateLife as undo does.
            panel.lifeDisplay.lifeText.setText(String.valueOf(panel.player.life));
        }
        journal.changes.clear();
        journal.changed = false;
        // Hidden directly, since onChanged is not invoked here.
        host.binding.undoButton.setVisibility(View.INVISIBLE);
        return Unit.INSTANCE;
    }
}
