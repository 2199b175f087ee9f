/*
 * Gson-mapped holder; lives is a boxed array, so slots can be null.
 */
package storage;

/** The saved lives, one slot per player, stored as JSON such as {"lives":[15,3]}. */
public final class DefaultLifeData {
    public Integer[] lives;

    public DefaultLifeData() {
    }

    public DefaultLifeData(Integer[] lives) {
        this.lives = lives;
    }
}
