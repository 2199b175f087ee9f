/*
 * Forwards every checked-state change of a CompoundButton to the owner's toggleCallback, casting
 * it to Function1 and invoking it with isChecked, so the callback must be set before the button
 * can be toggled.
 */
package app.lifecounter.board;

import android.widget.CompoundButton;

import host.BoardHost;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ToggleListener implements CompoundButton.OnCheckedChangeListener {
  public final BoardHost owner;

  public ToggleListener(BoardHost gameManager) {
    super();
    this.owner = gameManager;
  }

  @Override
  public final void onCheckedChanged(CompoundButton toggleButton, boolean isChecked) {
    BoardHost owner = this.owner;
    Intrinsics.checkNotNullParameter(owner, "this$0");
    ((Function1) owner.toggleCallback).invoke(isChecked);
  }
}
