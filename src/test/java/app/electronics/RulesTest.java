/*
 * Checks the rules behind the calculators without any UI. It covers how NumberField parses and
 * scales text, how results pick an SI prefix and round their digits, and how E24 rounding and the
 * LM317 formula behave at edge values.
 */
package app.electronics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import calc.Formulas;
import inputs.NumberField;
import model.ValueRow;
import org.junit.Test;

/** The rules the calculators rest on: parsing and units, SI prefixes, shown decimals, E24 rounding. */
public class RulesTest {
    @Test
    public void numbersParseWithCommaOrDotAndScaleByTheChosenUnit() {
        assertEquals(4.7, new NumberField("4,7", 0).value(), 0);
        // Comma and dot both work as the decimal point, and surrounding spaces are ignored. Empty
        // text, or more than one separator, yields null rather than an exception.
        assertEquals(12.5, new NumberField(" 12.5 ", 0).value(), 0);
        assertNull(new NumberField("", 0).value());
        assertNull(new NumberField("1,2,3", 0).value());
        assertNull(new NumberField("abc", 1).scaledValue(ElectronicsCalculatorsKt.resistorUnits));
        // Resistor unit 1 multiplies by 1000 and unit 2 by 10⁶. Capacitor unit 0 keeps the value
        // and unit 2 multiplies by 10⁻⁹; that case is compared with a tolerance because 3·10⁻⁹ is
        // not exact in binary.
        assertEquals(10000.0, new NumberField("10", 1).scaledValue(ElectronicsCalculatorsKt.resistorUnits), 0);
        assertEquals(1E07, new NumberField("10", 2).scaledValue(ElectronicsCalculatorsKt.resistorUnits), 0);
        assertEquals(3.0, new NumberField("3", 0).scaledValue(ElectronicsCalculatorsKt.capacitorUnits), 0);
        assertEquals(3E-09, new NumberField("3", 2).scaledValue(ElectronicsCalculatorsKt.capacitorUnits), 1E-21);
    }

    @Test
    public void scaledValuesTakeTheLargestPrefixTheyReach() {
        assertEquals("R: 4,7 k\u03a9", ElectronicsCalculatorsKt.makeScaledValueItem("R", 4700, "\u03a9", false, 24).toString());
        assertEquals("I: 820 \u00b5A", ElectronicsCalculatorsKt.makeScaledValueItem("I", 0.00082, "A", false, 24).toString());
        // 999,99999 is shown as 1 k, so the prefix follows the rounded value rather than the raw
        // one.
        assertEquals("R: 1 k\u03a9", ElectronicsCalculatorsKt.makeScaledValueItem("R", 999.99999, "\u03a9", false, 24).toString());
        assertEquals("U: -4,7 kV", ElectronicsCalculatorsKt.makeScaledValueItem("U", -4700, "V", false, 24).toString());
        assertEquals("U: 0 V", ElectronicsCalculatorsKt.makeScaledValueItem("U", 0, "V", false, 24).toString());
        // Below the smallest prefix the value stays in pF as a fraction. Zero gets no prefix, and
        // a negative value takes its prefix from its magnitude.
        assertEquals("C: 0,05 pF", ElectronicsCalculatorsKt.makeScaledValueItem("C", 5e-14, "F", false, 24).toString());
        // The highlight request is kept with a last argument of 16 but dropped with 24.
        assertTrue(ElectronicsCalculatorsKt.makeScaledValueItem("R", 1, "\u03a9", true, 16).highlighted);
        assertFalse(ElectronicsCalculatorsKt.makeScaledValueItem("R", 1, "\u03a9", true, 24).highlighted);
    }

    @Test
    public void rowsShowAtMostTheirDigitsWithoutTrailingZeros() {
        assertEquals("3,8367", new ValueRow("U", 3.836734, "V", true, 4).valueText());
        assertEquals("1,05", new ValueRow("R", 1.05, "k\u03a9", false, 4).valueText());
        assertEquals("52,381", new ValueRow("D", 52.38095, "%", false, 3).valueText());
        // A tiny negative value that rounds to zero is shown as 0, not -0.
        assertEquals("0", new ValueRow("D", -0.00001, "", false, 4).valueText());
        assertEquals("n: 2", ElectronicsCalculatorsKt.makeValueItem("n", 2, "x", 0, 12).toString());
    }

    @Test
    public void nearestE24CrossesDecades() {
        assertEquals(750.0, Formulas.nearestE24(720), 1E-9);
        // 960 rounds up across the decade to 1000, and 9200 rounds down to 9100, so candidates
        // from the neighbouring decade are considered.
        assertEquals(1000.0, Formulas.nearestE24(960), 1E-9);
        assertEquals(1.0, Formulas.nearestE24(1.0), 1E-9);
        assertEquals(9100.0, Formulas.nearestE24(9200), 1E-9);
        // 1,25 · (1 + 720/240) = 5, the same pair the LM317 screen test shows.
        assertEquals(5.0, Formulas.lm317Output(240, 720), 1E-12);
    }
}
