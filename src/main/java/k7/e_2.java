/*
 * Holds one shared Symbol named NO_OWNER, created when the class loads.
 */
package k7;

import kotlinx.coroutines.internal.Symbol;

public abstract class e_2 {
    public static final Symbol a = new Symbol("NO_OWNER");
}
