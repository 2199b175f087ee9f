/*
 * The journal's panels map is keyed by these two sides.
 */
package model;

/** The two players. id names the side in analytics events. */
public enum PlayerSide {
    Player1("player1"),
    Player2("player2");

    public final String id;

    PlayerSide(String id) {
        this.id = id;
    }
}
