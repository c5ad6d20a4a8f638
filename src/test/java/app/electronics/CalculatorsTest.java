/*
 * Drives MainActivity under Robolectric the way a user would. Each test taps a calculator in the
 * list by its tag, types into EditTexts, selects spinner positions found by tag, and then reads
 * the TextViews inside the view tagged "result". Every interaction is followed by draining the
 * main looper, so text watchers, spinner listeners and recomposition have all run before anything
 * is asserted. Expected strings use a comma as the decimal separator and show up to four decimals.
 */
package app.electronics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each job as a user runs it: opened from the list, typed into and picked in its input area. */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {
    private View root;

    @Before
    public void start() {
        // setup() takes the activity through create, start and resume. The decor view is kept so
        // that every tag lookup searches the whole window.
        root = Robolectric.buildActivity(MainActivity.class).setup().get().getWindow().getDecorView();
        idle();
    }

    private static void idle() {
        // Runs all pending main-looper tasks; without this, an assertion would see the screen
        // before the state change was applied.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View view(String tag) {
        View view = root.findViewWithTag(tag);
        // Failing with the tag as the message names the missing view, instead of throwing a
        // NullPointerException later at the cast.
        assertNotNull(tag, view);
        return view;
    }

    private void open(String id) {
        view(id).performClick();
        idle();
    }

    private void type(String tag, String text) {
        ((EditText) view(tag)).setText(text);
        idle();
    }

    private void pick(String tag, int position) {
        ((Spinner) view(tag)).setSelection(position);
        idle();
    }

    /** The result rows as shown: outputs, givens, note. */
    private List<String> result() {
        ViewGroup rows = (ViewGroup) view("result");
        List<String> texts = new ArrayList<>();
        for (int index = 0; index < rows.getChildCount(); index++) {
            // Every child of the result container is assumed to be a TextView. An empty list means
            // the calculator shows no rows for the current input.
            texts.add(((TextView) rows.getChildAt(index)).getText().toString());
        }
        return texts;
    }

    private String output(int index) {
        return result().get(index);
    }

    @Test
    public void listOpensEachCalculatorAndBackReturns() {
        for (String id : new String[]{"db", "dzielnik", "kod", "led", "lm317", "ne555", "polaczenia", "rc", "reaktancja"}) {
            open(id);
            // The loop reuses one activity, so back must really remove the screen; otherwise the
            // next open could still find the previous screen's views.
            assertNotNull(id, root.findViewWithTag("screen_" + id));
            assertTrue(id, result().size() > 0);
            view("back").performClick();
            idle();
            assertNull(root.findViewWithTag("screen_" + id));
        }
    }

    @Test
    public void decibels() {
        open("db");
        assertEquals("Poziom [dB]: 20 dB", output(0));
        type("value", "0,5");
        // 20·log10(0,5) = -6,0206, so in the default mode the typed value is treated as an
        // amplitude ratio. A value of 0 has no logarithm and yields no rows at all.
        assertEquals("Poziom [dB]: -6,0206 dB", output(0));
        type("value", "0");
        assertEquals(0, result().size());
        pick("mode", 1);
        pick("quantity", 1);
        type("value", "20");
        // In the second mode with the ×10 rule, the input is in dB: 10^(20/10) = 100.
        assertEquals("Stosunek: 100 \u00d7", output(0));
        assertEquals("Wielko\u015b\u0107: Moc (\u00d710)", output(1));
    }

    @Test
    public void voltageDivider() {
        open("dzielnik");
        assertEquals("Napi\u0119cie wyj\u015bciowe: 3,8367 V", output(0));
        pick("r2_unit", 2);
        assertEquals("Napi\u0119cie wyj\u015bciowe: 11,9745 V", output(0));
        type("input", "");
        assertEquals(0, result().size());
    }

    @Test
    public void colourCode() {
        open("kod");
        assertEquals(List.of("Rezystancja: 1 k\u03a9", "Tolerancja: 5 %", "Minimum: 950 \u03a9", "Maksimum: 1,05 k\u03a9"),
                result().subList(0, 4));
        pick("bands", 1);
        pick("digit1", 4);
        pick("digit2", 7);
        pick("digit3", 0);
        pick("multiplier", 2);
        pick("tolerance", 0);
        // Digits 4, 7 and 0 make 470, and multiplier position 2 turns that into 47 kΩ, so that
        // position multiplies by 100.
        assertEquals("Rezystancja: 47 k\u03a9", output(0));
        assertEquals("Tolerancja: 1 %", output(1));
        assertEquals("Paski: \u017c\u00f3\u0142ty \u2013 fioletowy \u2013 czarny \u2013 czerwony \u2013 br\u0105zowy", output(4));
    }

    @Test
    public void ledResistor() {
        open("led");
        assertEquals("Rezystor z szeregu E24: 510 \u03a9", output(0));
        assertEquals("Rezystor dokładny: 500 \u03a9", output(1));
        type("count", "6");
        // Six LEDs already give an error row, while 51 gives no rows at all, so the two limits are
        // handled differently.
        assertEquals("B\u0142\u0105d: Za niskie napi\u0119cie zasilania", output(0));
        type("count", "51");
        assertEquals(0, result().size());
    }

    @Test
    public void lm317() {
        open("lm317");
        assertEquals("Napi\u0119cie wyj\u015bciowe: 5 V", output(0));
        pick("mode", 1);
        type("voltage", "5");
        // The exact R2 matches lm317Output(240, 720) = 5 in RulesTest, and the E24 row matches
        // nearestE24(720) = 750.
        assertEquals("R2: 720 \u03a9", output(0));
        assertEquals("Najbli\u017cszy R2 (E24): 750 \u03a9", output(1));
        type("voltage", "1");
        assertEquals(0, result().size());
    }

    @Test
    public void ne555() {
        open("ne555");
        assertEquals("Cz\u0119stotliwo\u015b\u0107: 6,8571 Hz", output(0));
        pick("capacitor_unit", 2);
        // Changing only the capacitor unit keeps the digits and moves Hz to kHz, which is a factor
        // of 1000.
        assertEquals("Cz\u0119stotliwo\u015b\u0107: 6,8571 kHz", output(0));
    }

    @Test
    public void resistorNetwork() {
        open("polaczenia");
        assertEquals("Rezystancja szeregowa: 3,2 k\u03a9", output(0));
        type("r3", "1,8");
        assertEquals("Rezystancja szeregowa: 5 k\u03a9", output(0));
        type("r2", "");
        // With r2 empty, the series sum is 1 k + 1,8 k = 2,8 k, and the parallel value is
        // 1000·1800/2800 = 642,8571 Ω. The remaining givens are renumbered R1 and R2.
        assertEquals(List.of("Rezystancja szeregowa: 2,8 k\u03a9", "Rezystancja r\u00f3wnoleg\u0142a: 642,8571 \u03a9",
                "R1: 1 k\u03a9", "R2: 1,8 k\u03a9"), result());
        type("r3", "");
        // A single resistor left is not enough for any row.
        assertEquals(0, result().size());
    }

    @Test
    public void rc() {
        open("rc");
        assertEquals("Cz\u0119stotliwo\u015b\u0107 graniczna: 159,1549 Hz", output(0));
        type("r", "1");
        // Typing 1 raises the cutoff tenfold, from 159,1549 Hz to 1591,5 Hz, so the cutoff is
        // inversely proportional to r.
        assertEquals("Cz\u0119stotliwo\u015b\u0107 graniczna: 1,5915 kHz", output(0));
    }

    @Test
    public void reactance() {
        open("reaktancja");
        type("inductor", "");
        // With no inductor, only the capacitive rows remain: 1/(2π·50·1 µF) = 3183,1 Ω.
        assertEquals(List.of("Xc: 3,1831 k\u03a9", "Cz\u0119stotliwo\u015b\u0107: 50 Hz", "Pojemno\u015b\u0107: 1 \u00b5F"), result());
        type("inductor", "10");
        // 2π·50·L = 3,1416 Ω gives L = 0,01 H, so 10 is read in millihenries. Then
        // 1/(2π√(0,01·10⁻⁶)) = 1591,5 Hz, which matches the resonance row.
        assertEquals("XL: 3,1416 \u03a9", output(1));
        assertEquals("Cz\u0119stotliwo\u015b\u0107 rezonansowa: 1,5915 kHz", output(2));
    }
}
