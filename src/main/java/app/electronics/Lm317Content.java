/*
 * Draws the LM317 inputs: a two-option mode picker, then R1, then either R2 or the output voltage,
 * depending on the mode state read during composition. Changing the mode recomposes and swaps the
 * last field. Each branch sits in its own replace group.
 */
package app.electronics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import inputs.NumberField;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import ui.UiKt;

/** Input area of the LM317: the mode, R1, then R2 (mode 0) or the target output voltage (mode 1). */
public final class Lm317Content implements Function2<Composer, Integer, Unit> {
    private final NumberField r1Field;
    private final NumberField r2Field;
    private final String outputLabel;
    private final NumberField voltageField;
    private final MutableIntState mode;

    public Lm317Content(NumberField r1Field, NumberField r2Field, String outputLabel, NumberField voltageField,
            MutableIntState mode) {
        this.r1Field = r1Field;
        this.r2Field = r2Field;
        this.outputLabel = outputLabel;
        this.voltageField = voltageField;
        this.mode = mode;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Option 0 is the output mode, which asks for R2; option 1 asks for the voltage instead.
        UiKt.picker(UiKt.stringRes(R.string.label_mode, composer), CollectionsKt.listOf(
                UiKt.stringRes(R.string.mode_lm317_output, composer),
                UiKt.stringRes(R.string.mode_lm317_r2, composer)), mode, "mode", composer);
        UiKt.field("R1", r1Field, ElectronicsCalculatorsKt.resistorUnits, "r1", composer);
        if (mode.getIntValue() == 0) {
            composer.startReplaceGroup(1063870187);
            UiKt.field("R2", r2Field, ElectronicsCalculatorsKt.resistorUnits, "r2", composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1063876652);
            // The voltage field gets a null units argument, unlike R1 and R2, which use resistor
            // units.
            UiKt.field(outputLabel, voltageField, null, "voltage", composer);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
