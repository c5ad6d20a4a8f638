package inputs;

import androidx.compose.runtime.Composer;
import app.electronics.ElectronicsCalculatorsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import ui.UiKt;

/** Input area of the resistor network: R1 to R4. The file passes 2, the fewest resistors that give a result. */
public final class NetworkContent implements Function2<Composer, Integer, Unit> {
    private final Iterable<NumberField> fields;

    public NetworkContent(int minimum, Iterable<NumberField> fields) {
        this.fields = fields;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        int number = 0;
        for (NumberField field : fields) {
            number++;
            UiKt.field("R" + number, field, ElectronicsCalculatorsKt.resistorUnits, "r" + number, composer);
        }
        return Unit.INSTANCE;
    }
}
