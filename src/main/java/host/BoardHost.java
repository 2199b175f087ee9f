package host;

/** What the main screen's listeners share: the activity, its binding and two actions. */
public final class BoardHost {
    /** The MainActivity. */
    public Object activity;
    /** The activity's lz binding. */
    public Object binding;
    /** Takes the gain switch's Boolean. */
    public Object toggleCallback;
    /** Takes back the last change. */
    public Object clearAction;
}
