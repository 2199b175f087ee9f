// Stand-in for AppCompat's base activity: a framework Activity with the fragment controller `F`
// and the action bar wrapper.
package appbase;

import android.app.ActionBar;
import android.app.Activity;

import androidx.fragment.app.j0_2;
import androidx.fragment.app.s_2;
import androidx.fragment.app.w_2;

import toolbar.ToolbarState;

public class BaseActivity extends Activity {

    public final w_2 F = new w_2(new s_2(new j0_2(this)));

    /** The framework action bar behind an AppActionBar, or null when the theme has none. */
    public AppActionBar getAppActionBar() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new AppActionBar(new ToolbarState(actionBar));
    }
}
