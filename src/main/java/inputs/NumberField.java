package inputs;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import kotlin.text.StringsKt;
import model.UnitOption;

/** One typed number and its unit choice, both Compose states, so reading them while composing recomposes. */
public final class NumberField {
    public final MutableState<String> text;
    public final MutableIntState unitIndex;

    public NumberField(String text, int unitIndex) {
        this.text = SnapshotStateKt.mutableStateOf(text, SnapshotStateKt.structuralEqualityPolicy());
        this.unitIndex = SnapshotIntStateKt.mutableIntStateOf(unitIndex);
    }

    /** The typed number, with a decimal comma or dot; null when empty or not a number. */
    public Double value() {
        return StringsKt.toDoubleOrNull(text.getValue().trim().replace(',', '.'));
    }

    /** value() times the chosen unit's factor. */
    public Double scaledValue(List<UnitOption> units) {
        Double value = value();
        return value == null ? null : value * units.get(unitIndex.getIntValue()).factor;
    }
}
