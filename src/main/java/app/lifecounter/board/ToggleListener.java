package app.lifecounter.board;

import android.widget.CompoundButton;

import host.BoardHost;
import u4.t0_2;
import u6.l_2;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final BoardHost owner;

  public ToggleListener(BoardHost gameManager) {
    super();
    this.owner = gameManager;
  }

  @Override
  public final void onCheckedChanged(CompoundButton toggleButton, boolean isChecked) {
    // Every change, on or off, is forwarded to the host's toggle callback.
    BoardHost owner = this.owner;
    t0_2.g(owner, "this$0");
    ((l_2) owner.toggleCallback).g(isChecked);
  }
}
