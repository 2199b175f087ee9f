// Stand-in for the event transport's guarded task: work run against the store.
package guard;

public interface Task {
    Object runTask();
}
