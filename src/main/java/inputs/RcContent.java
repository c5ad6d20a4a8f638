/*
 * Draws the two RC inputs, resistance and capacitance, each with its own unit list and test tag.
 * It holds no state of its own beyond the two fields passed in.
 */
package inputs;

import androidx.compose.runtime.Composer;
import app.electronics.ElectronicsCalculatorsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.UiKt;

/** Input area of the RC calculator: R and C with their unit pickers. */
public final class RcContent implements Function2<Composer, Integer, Unit> {
    private final NumberField resistorField;
    private final String capacitorLabel;
    private final NumberField capacitorField;

    public RcContent(NumberField resistorField, String capacitorLabel, NumberField capacitorField) {
        this.resistorField = resistorField;
        this.capacitorLabel = capacitorLabel;
        this.capacitorField = capacitorField;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // The resistor label is fixed as R; only the capacitor label comes from the caller.
        UiKt.field("R", resistorField, ElectronicsCalculatorsKt.resistorUnits, "r", composer);
        UiKt.field(capacitorLabel, capacitorField, ElectronicsCalculatorsKt.capacitorUnits, "capacitor", composer);
        return Unit.INSTANCE;
    }
}
