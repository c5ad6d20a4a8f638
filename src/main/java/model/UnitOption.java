package model;

/** A unit that a field's picker offers: label is shown, factor multiplies the typed number. */
public final class UnitOption {
    public final String label;
    public final double factor;

    /** defaults is a default mask: with bit 4 set the factor is the bare unit's 1. */
    public UnitOption(String label, String name, double factor, int defaults) {
        this.label = label;
        this.factor = (defaults & 4) != 0 ? 1.0 : factor;
    }
}
