/*
 * Drives the coin-flip and dice-roll boards from the main screen. Each board is opened by its
 * button, filled to five items until the add button hides, and left to animate. Each item's final
 * look is then compared with the analytics line it logged, in the same order, before the board is
 * closed by its close button.
 */
package com.tornetra.lifecounter;

import static com.tornetra.lifecounter.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import app.lifecounter.board.CoinFlipBoard;
import app.lifecounter.board.CoinView;
import app.lifecounter.board.DiceRollBoard;

import databinding.ActivityMainBinding;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BoardsTest {

    @Test
    public void coinBoardFlipsUpToFiveCoins() throws Exception {
        ActivityMainBinding views = start().getBinding();
        views.coinFlipButton.performClick();
        // The click places the board as the first child of its container.
        CoinFlipBoard board = (CoinFlipBoard) views.coinFlipBoardContainer.getChildAt(0);
        // A coin board opens with one coin. Five more clicks therefore include one beyond the
        // limit, and performClick still calls the listener on an invisible view, so the board's
        // own cap must hold at 5.
        assertEquals(1, board.coins.size());
        for (int i = 0; i < 5; i++) {
            board.addButton.performClick();
        }
        assertEquals(5, board.coinContainer.getChildCount());
        assertEquals(View.INVISIBLE, board.addButton.getVisibility());

        // Each coin stops full width, its face shown for heads and hidden for tails.
        Screen.runFor(2500);
        List<String> flips = Screen.events("flip_coin");
        for (int i = 0; i < 5; i++) {
            CoinView coin = board.coins.get(i);
            // The i-th flip_coin line ends with order=i+1, which ties each log line to the coin at
            // that position.
            assertTrue(flips.get(i).endsWith("order=" + (i + 1)));
            // A scale of 1 means the coin's flip has fully finished.
            assertEquals(1f, coin.frameImage.getScaleX(), 0f);
            assertEquals(flips.get(i).contains("is_head=true") ? View.VISIBLE : View.INVISIBLE,
                    coin.contentImage.getVisibility());
        }
        board.findViewById(R.id.close_coin_flip_board_view_button).performClick();
        assertEquals(0, views.coinFlipBoardContainer.getChildCount());
    }

    @Test
    public void diceBoardRollsUpToFiveDice() throws Exception {
        ActivityMainBinding views = start().getBinding();
        views.diceRollButton.performClick();
        DiceRollBoard board = (DiceRollBoard) views.diceRollBoardContainer.getChildAt(0);
        // The dice board opens with one die, so four clicks reach the limit of five.
        for (int i = 0; i < 4; i++) {
            board.addButton.performClick();
        }
        assertEquals(5, board.dice.size());
        assertEquals(View.INVISIBLE, board.addButton.getVisibility());

        // Each die stops on the face it logged.
        Screen.runFor(2000);
        // Indexed by face number minus one: a logged number 3 must show ic_dice_six_faces_three.
        List<Integer> faces = Arrays.asList(R.drawable.ic_dice_six_faces_one, R.drawable.ic_dice_six_faces_two,
                R.drawable.ic_dice_six_faces_three, R.drawable.ic_dice_six_faces_four,
                R.drawable.ic_dice_six_faces_five, R.drawable.ic_dice_six_faces_six);
        List<String> rolls = Screen.events("roll_dice");
        for (int i = 0; i < 5; i++) {
            // Pulls the digits after number=. A line without them stays whole, and parseInt then
            // throws.
            int number = Integer.parseInt(rolls.get(i).replaceAll(".*number=(\\d+).*", "$1"));
            assertEquals(faces.get(number - 1),
                    (Integer) shadowOf(board.dice.get(i).diceImage.getDrawable()).getCreatedFromResId());
        }
        board.findViewById(R.id.close_dice_roll_board_view_button).performClick();
        assertEquals(0, views.diceRollBoardContainer.getChildCount());
    }
}
