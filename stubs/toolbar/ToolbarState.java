// Stand-in for AppCompat's toolbar wrapper: display options onto the framework action bar.
package toolbar;

import android.app.ActionBar;

public final class ToolbarState {

    public final ActionBar actionBar;
    public int displayOptions;

    public ToolbarState(ActionBar actionBar) {
        this.actionBar = actionBar;
        this.displayOptions = actionBar.getDisplayOptions();
    }

    /** Applies the options, e.g. ActionBar.DISPLAY_HOME_AS_UP (4) shows the up arrow. */
    public void setDisplayOptions(int options) {
        // The options go straight to the framework ActionBar. AppCompat's toolbar wrapper instead
        // updates its Toolbar's navigation icon, title and logo itself.
        displayOptions = options;
        actionBar.setDisplayOptions(options);
    }
}
