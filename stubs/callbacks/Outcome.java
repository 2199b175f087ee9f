// Stand-in for the event transport's outcome value, handed to acceptors as is.
package callbacks;

public final class Outcome {
}
