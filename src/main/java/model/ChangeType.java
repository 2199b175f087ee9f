/*
 * id gives each type a fixed lowercase string apart from the constant name.
 */
package model;

/** Damage (ordinal 0) lowers life and floors it at 0, Gain (ordinal 1) raises it. */
public enum ChangeType {
    Damage("damage"),
    Gain("gain");

    public final String id;

    ChangeType(String id) {
        this.id = id;
    }
}
