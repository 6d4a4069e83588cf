/*
 * Plays OrderActivity through its buttons. The six button labels are read, checked to be
 * consecutive and sorted into the order they must be tapped; then buttons are tapped by label and
 * the six slots are read. A right tap fills the next slot and hides its button, while a wrong one
 * leaves slots and buttons unchanged and speaks. The last right tap of a round, or the next
 * button, deals a fresh round with every button shown and every slot empty. Arrange mode is
 * followed through the activity's own shuffledNumbers and correctCount fields.
 */
package com.quamerio.marathibarakhadi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.quamerio.marathibarakhadi.ganit.*;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The ordering game: six shuffled consecutive numbers tapped into six slots, up or down. */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * BUTTONS[k] and SLOTS[k] are paired only by index, and slot k receives the k-th number
     * tapped.
     */
    private static final int[] BUTTONS = {R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6};
    private static final int[] SLOTS = {R.id.ansBtn1, R.id.ansBtn2, R.id.ansBtn3, R.id.ansBtn4, R.id.ansBtn5, R.id.ansBtn6};

    /**
     * Menu row 4 opens the game in ascending mode, and the finished round ends with "Awsome"
     * spoken.
     */
    @Test
    public void ascendingFromTheMathMenuTakesOnlyTheNextNumberAndStartsANewRound() {
        MathAcitivity menu = Host.start(Host.intentFor(MathAcitivity.class).putExtra("catp", 7));
        Host.tapRow(menu.recyclerView, 4);
        OrderActivity game = Host.follow(menu);
        List<Integer> order = order(game, false);

        // The second smallest number is wrong as a first pick: it stays visible and slot 0 stays
        // empty.
        Button wrong = button(game, order.get(1));
        wrong.performClick();
        assertEquals(View.VISIBLE, wrong.getVisibility());
        assertEquals("", slot(game, 0));
        assertEquals(" O O Wrong", shadowOf(game.tts).getLastSpokenText());

        for (int k = 0; k < 5; k++) {
            // Before the fourth right tap, the largest number is tapped out of turn and must leave
            // slot 3 empty.
            if (k == 3) {
                button(game, order.get(5)).performClick(); // wrong mid-round
                assertEquals("", slot(game, 3));
            }
            Button right = button(game, order.get(k));
            right.performClick();
            assertEquals(String.valueOf(order.get(k)), slot(game, k));
            assertEquals(View.INVISIBLE, right.getVisibility());
        }
        // The sixth right tap ends the round, so its slot is never seen filled.
        button(game, order.get(5)).performClick();

        assertEquals("Awsome", shadowOf(game.tts).getLastSpokenText());
        assertFreshRound(game);
    }

    /**
     * Descending mode wants the largest number first. A full round and a mid-round press of the
     * next button must both deal a fresh round that plays normally.
     */
    @Test
    public void descendingTakesTheLargestFirstAndNextStartsANewRound() {
        OrderActivity game = Host.start(Host.intentFor(OrderActivity.class).putExtra("click", "desc"));
        List<Integer> order = order(game, true);
        button(game, order.get(5)).performClick(); // the smallest is wrong first
        assertEquals("", slot(game, 0));
        // The sixth tap clears the slots at once, so only the first five are checked.
        for (int k = 0; k < 6; k++) {
            button(game, order.get(k)).performClick();
            if (k < 5) {
                assertEquals(String.valueOf(order.get(k)), slot(game, k));
            }
        }
        assertFreshRound(game);

        // A new round deals new numbers, so the order is read again.
        order = order(game, true);
        button(game, order.get(0)).performClick();
        button(game, order.get(1)).performClick();
        ArrayList<View> next = new ArrayList<>();
        // The next button is found by its visible label and pressed mid-round, after two right
        // taps.
        game.getWindow().getDecorView().findViewsWithText(next, "पुढे", View.FIND_VIEWS_WITH_TEXT);
        next.get(0).performClick();
        assertFreshRound(game);
        order = order(game, true);
        button(game, order.get(0)).performClick();
        assertEquals(String.valueOf(order.get(0)), slot(game, 0));
    }

    /**
     * Each of 40 arrange rounds opens with exactly two slots already filled. Tapping
     * key.get(correctCount) again and again must end the round within six taps, and a new round
     * shows up as shuffledNumbers becoming a different list object.
     */
    @Test
    public void arrangeRoundsSkipTheirTwoFilledSlotsAndEachEndsInANewRound() {
        OrderActivity game = Host.start(Host.intentFor(OrderActivity.class).putExtra("click", "arrange"));
        for (int round = 0; round < 40; round++) {
            List<Integer> key = game.shuffledNumbers;
            int filled = 0;
            for (int k = 0; k < 6; k++) {
                filled += slot(game, k).isEmpty() ? 0 : 1;
            }
            assertEquals(2, filled);
            // == compares references, so the loop stops once a new round replaces the list.
            for (int taps = 0; game.shuffledNumbers == key; taps++) {
                assertTrue("round " + round + " never ended", taps < 6);
                Button right = button(game, key.get(game.correctCount));
                assertEquals(View.VISIBLE, right.getVisibility());
                right.performClick();
            }
        }
    }

    /** Six consecutive numbers on the buttons, sorted the way they must be tapped. */
    private static List<Integer> order(OrderActivity game, boolean descending) {
        // Example: labels 14, 11, 16, 12, 15 and 13 sort to 11 through 16 and pass the consecutive
        // check; descending then returns 16 down to 11.
        List<Integer> numbers = new ArrayList<>();
        for (int id : BUTTONS) {
            numbers.add(Integer.parseInt(((Button) game.findViewById(id)).getText().toString()));
        }
        Collections.sort(numbers);
        for (int k = 0; k < 6; k++) {
            assertEquals(numbers.get(0) + k, (int) numbers.get(k));
        }
        if (descending) {
            Collections.reverse(numbers);
        }
        return numbers;
    }

    private static void assertFreshRound(OrderActivity game) {
        for (int k = 0; k < 6; k++) {
            assertEquals(View.VISIBLE, game.findViewById(BUTTONS[k]).getVisibility());
            assertEquals("", slot(game, k));
        }
    }

    /**
     * The numbers are consecutive and so distinct, which makes the first button with the label the
     * only one.
     */
    private static Button button(OrderActivity game, int number) {
        for (int id : BUTTONS) {
            Button b = game.findViewById(id);
            if (b.getText().toString().equals(String.valueOf(number))) {
                return b;
            }
        }
        throw new AssertionError("no button shows " + number);
    }

    private static String slot(OrderActivity game, int k) {
        return ((TextView) game.findViewById(SLOTS[k])).getText().toString();
    }
}
