package host;

import databinding.ActivityMainBinding;

/** What the main screen's listeners share: the activity, its binding and two actions. */
public final class BoardHost {
    /** The MainActivity. */
    public Object activity;
    /** The activity's binding. */
    public ActivityMainBinding binding;
    /** Takes the gain switch's Boolean. */
    public Object toggleCallback;
    /** Takes back the last change. */
    public Object undoAction;
}
