// Stand-in for AppCompat's action bar: holds the toolbar state that does the work.
package appbase;

public final class AppActionBar {

    /** A toolbar.ToolbarState. */
    public final Object decorToolbar;
    /** Set once the caller chose the home-as-up option itself. */
    public boolean homeAsUpSet;

    public AppActionBar(Object decorToolbar) {
        this.decorToolbar = decorToolbar;
    }
}
