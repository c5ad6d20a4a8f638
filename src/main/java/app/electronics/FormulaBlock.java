/*
 * Draws the number fields of two calculators from one class. The constructor chosen leaves either
 * the input field or the capacitor field null. In both cases invoke draws R1 and R2 with resistor
 * units and adds whichever optional field is set. Each optional field sits in its own replace
 * group, so the present and absent cases stay apart in the composition.
 */
package app.electronics;

import androidx.compose.runtime.Composer;
import inputs.NumberField;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.UiKt;

/** Input area of the divider (input voltage, R1, R2) and of the NE555 (R1, R2, C). */
public final class FormulaBlock implements Function2<Composer, Integer, Unit> {
    private final String inputLabel;
    private final NumberField inputField;
    private final NumberField r1Field;
    private final NumberField r2Field;
    private final String capacitorLabel;
    private final NumberField capacitorField;

    public FormulaBlock(String inputLabel, NumberField inputField, NumberField r1Field, NumberField r2Field) {
        this.inputLabel = inputLabel;
        this.inputField = inputField;
        this.r1Field = r1Field;
        this.r2Field = r2Field;
        this.capacitorLabel = null;
        this.capacitorField = null;
    }

    public FormulaBlock(NumberField r1Field, NumberField r2Field, String capacitorLabel, NumberField capacitorField) {
        this.inputLabel = null;
        this.inputField = null;
        this.r1Field = r1Field;
        this.r2Field = r2Field;
        this.capacitorLabel = capacitorLabel;
        this.capacitorField = capacitorField;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Set only by the first constructor, so the divider layout starts with its input field,
        // which gets no unit list.
        if (inputField != null) {
            composer.startReplaceGroup(-1268731840);
            UiKt.field(inputLabel, inputField, null, "input", composer);
            composer.endReplaceGroup();
        }
        UiKt.field("R1", r1Field, ElectronicsCalculatorsKt.resistorUnits, "r1", composer);
        UiKt.field("R2", r2Field, ElectronicsCalculatorsKt.resistorUnits, "r2", composer);
        // Set only by the second constructor; it is drawn after R2 with the capacitor unit list.
        if (capacitorField != null) {
            composer.startReplaceGroup(-1268722689);
            UiKt.field(capacitorLabel, capacitorField, ElectronicsCalculatorsKt.capacitorUnits, "capacitor", composer);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
