// Stand-in for the ads SDK's audio focus manager: records the focus state and the player command.
package com.google.android.gms.internal.ads;

/**
 * Uses Context.getColor, which needs API 23. ContextCompat.getColor falls back to
 * Resources.getColor on older versions.
 */
public final class wl1 {
    /** 0 no focus, 1 focus held, 2 lost for a while, 3 ducking. */
    public int focusState;
    /** 1 play, 0 pause, -1 stop. */
    public int playerCommand;

    public void c(int state) {
        focusState = state;
    }

    public void b(int command) {
        playerCommand = command;
    }

    /** Abandons focus. */
    public void a() {
        focusState = 0;
    }
}
