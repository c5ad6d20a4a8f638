/*
 * Resistance and voltage unit lists, with the base unit first.
 */
package model;

import java.util.List;

public final class UnitTables {
    /**
     * Mask 14 has bit 4 set, so the 0.0 passed becomes a factor of 1.0; mask 10 lacks that bit and
     * keeps its factor.
     */
    public static final List<UnitOption> resistorAll = List.of(new UnitOption("\u03a9", null, 0.0, 14),
            new UnitOption("m\u03a9", null, 0.001, 10), new UnitOption("k\u03a9", null, 1000.0, 10),
            new UnitOption("M\u03a9", null, 1E06, 10));
    public static final List<UnitOption> voltageAll = List.of(new UnitOption("V", null, 0.0, 14),
            new UnitOption("mV", null, 0.001, 10));
}
