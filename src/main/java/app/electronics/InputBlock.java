/*
 * Draws the inputs of two calculators, choosing the layout by which public constructor built the
 * object. Both public constructors delegate to one private constructor that fills one group of
 * fields and leaves the other group null. invoke tests field for null to pick the branch. In the
 * mode layout, the mode state read during composition also picks the label of the value field, so
 * switching the mode recomposes with the other label.
 */
package app.electronics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import inputs.NumberField;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import ui.UiKt;

/**
 * Input area of two calculators. Decibels: mode (ratio to dB or back), quantity (voltage or power)
 * and one field labelled by mode. Reactance: frequency, capacitance and inductance with unit pickers.
 */
public final class InputBlock implements Function2<Composer, Integer, Unit> {
    private final List<String> quantityNames;
    private final NumberField field;
    private final String ratioLabel;
    private final String dbLabel;
    private final MutableIntState quantity;
    private final MutableIntState mode;
    private final String frequencyLabel;
    private final NumberField frequencyField;
    private final String capacitorLabel;
    private final NumberField capacitorField;
    private final String inductorLabel;
    private final NumberField inductorField;

    public InputBlock(List<String> quantityNames, NumberField field, String ratioLabel, String dbLabel,
            MutableIntState quantity, MutableIntState mode) {
        // Mode layout: field, both labels and both states must be non-null, since invoke reads
        // mode and draws the field whenever field is set.
        this(quantityNames, field, ratioLabel, dbLabel, quantity, mode, null, null, null, null, null, null);
    }

    public InputBlock(String frequencyLabel, NumberField frequencyField, String capacitorLabel,
            NumberField capacitorField, String inductorLabel, NumberField inductorField) {
        // Frequency layout: field stays null, which sends invoke to the branch that draws these
        // three fields.
        this(null, null, null, null, null, null, frequencyLabel, frequencyField, capacitorLabel, capacitorField,
                inductorLabel, inductorField);
    }

    private InputBlock(List<String> quantityNames, NumberField field, String ratioLabel, String dbLabel,
            MutableIntState quantity, MutableIntState mode, String frequencyLabel, NumberField frequencyField,
            String capacitorLabel, NumberField capacitorField, String inductorLabel, NumberField inductorField) {
        this.quantityNames = quantityNames;
        this.field = field;
        this.ratioLabel = ratioLabel;
        this.dbLabel = dbLabel;
        this.quantity = quantity;
        this.mode = mode;
        this.frequencyLabel = frequencyLabel;
        this.frequencyField = frequencyField;
        this.capacitorLabel = capacitorLabel;
        this.capacitorField = capacitorField;
        this.inductorLabel = inductorLabel;
        this.inductorField = inductorField;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (field != null) {
            composer.startReplaceGroup(-1944207329);
            // Mode options come in this order: index 0 is ratio to dB and index 1 is dB to ratio,
            // which matches the test on mode below.
            UiKt.picker(UiKt.stringRes(R.string.label_mode, composer), CollectionsKt.listOf(
                    UiKt.stringRes(R.string.mode_ratio_to_db, composer),
                    UiKt.stringRes(R.string.mode_db_to_ratio, composer)), mode, "mode", composer);
            UiKt.picker(UiKt.stringRes(R.string.label_quantity, composer), quantityNames, quantity, "quantity",
                    composer);
            // With mode 0 the field holds a ratio; any other mode value labels it as decibels. The
            // units argument is null here, unlike the three fields of the frequency layout.
            UiKt.field(mode.getIntValue() == 0 ? ratioLabel : dbLabel, field, null, "value", composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1944189052);
            // Each of the three fields gets its own unit list and test tag.
            UiKt.field(frequencyLabel, frequencyField, ElectronicsCalculatorsKt.frequencyUnits, "frequency", composer);
            UiKt.field(capacitorLabel, capacitorField, ElectronicsCalculatorsKt.capacitorUnits, "capacitor", composer);
            UiKt.field(inductorLabel, inductorField, ElectronicsCalculatorsKt.inductorUnits, "inductor", composer);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
