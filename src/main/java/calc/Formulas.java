package calc;

import java.util.List;

public final class Formulas {
    /** The E24 series, one decade, in order. */
    public static final List<Double> e24 = List.of(1.0, 1.1, 1.2, 1.3, 1.5, 1.6, 1.8, 2.0, 2.2, 2.4, 2.7, 3.0, 3.3, 3.6,
            3.9, 4.3, 4.7, 5.1, 5.6, 6.2, 6.8, 7.5, 8.2, 9.1);

    /** The E24 value nearest to r (r >= 1), in r's decade or the first of the next. */
    public static double nearestE24(double r) {
        double decade = Math.pow(10.0, Math.floor(Math.log10(r)));
        double nearest = 10 * decade;
        for (double value : e24) {
            if (Math.abs(value * decade - r) < Math.abs(nearest - r)) {
                nearest = value * decade;
            }
        }
        return nearest;
    }

    /** LM317: Vout = 1.25 V * (1 + R2 / R1). */
    public static double lm317Output(double r1, double r2) {
        return 1.25 * (1 + r2 / r1);
    }
}
