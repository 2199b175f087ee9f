/*
 * Forwards a tap to the panel's callback with the panel's player, read at tap time; the view
 * argument is ignored.
 */
package listener;

import android.view.View;

import app.lifecounter.board.PlayerPanel;

/** A tap on a player's area hands the player to the panel's callback. */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final PlayerPanel panel;

    public ActionClickListener(int kind, PlayerPanel panel) {
        this.kind = kind;
        this.panel = panel;
    }

    @Override
    public final void onClick(View view) {
        panel.callback.invoke(panel.player);
    }
}
