/*
 * Holds one labelled result, either as a number formatted on demand or as a fixed text. Its unit
 * is never null, and both are rendered into the row's display string.
 */
package model;

import java.util.Locale;

/** One result row: a number shown with at most digits decimals, or a text. */
public final class ValueRow {
    /**
     * Polish formatting gives a decimal comma, which the trimming in valueText looks for.
     */
    private static final Locale POLISH = new Locale("pl", "PL");
    public final String label;
    public final double value;
    public final String text;
    public final String unit;
    public final boolean highlighted;
    public final int digits;

    public ValueRow(String label, double value, String unit, boolean highlighted, int digits) {
        this(label, value, null, unit, highlighted, digits);
    }

    public ValueRow(String label, String text, String unit, boolean highlighted) {
        this(label, 0.0, text, unit, highlighted, 0);
    }

    private ValueRow(String label, double value, String text, String unit, boolean highlighted, int digits) {
        this.label = label;
        this.value = value;
        this.text = text;
        this.unit = unit == null ? "" : unit;
        this.highlighted = highlighted;
        this.digits = digits;
    }

    /** The value with a decimal comma and no trailing zeros: 3,8367, 1, 0,5. */
    public String valueText() {
        if (text != null) {
            return text;
        }
        String shown = String.format(POLISH, "%." + digits + "f", value);
        // Trims only when there is a fraction, so with digits 0 the value 10 stays 10. With digits
        // 2, 1.0 becomes 1,00, then 1, and finally 1.
        if (shown.indexOf(',') >= 0) {
            shown = shown.replaceAll("0+$", "").replaceAll(",$", "");
        }
        // Catches rounding to negative zero: -0.001 with digits 2 gives -0,00, which is trimmed to
        // -0 and then shown as 0.
        return shown.equals("-0") ? "0" : shown;
    }

    @Override
    public String toString() {
        return label + ": " + valueText() + (unit.isEmpty() ? "" : " " + unit);
    }
}
