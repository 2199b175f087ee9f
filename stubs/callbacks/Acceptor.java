// Stand-in for the event transport's outcome acceptor.
package callbacks;

public interface Acceptor {
    void acceptBoth(Outcome value);
}
