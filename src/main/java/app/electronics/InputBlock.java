package app.electronics;

import T.c0_2;
import T.p_2;
import androidx.compose.runtime.Composer;
import inputs.NumberField;
import java.util.List;
import kotlin.Unit;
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
    private final c0_2 quantity;
    private final c0_2 mode;
    private final String frequencyLabel;
    private final NumberField frequencyField;
    private final String capacitorLabel;
    private final NumberField capacitorField;
    private final String inductorLabel;
    private final NumberField inductorField;

    public InputBlock(List<String> quantityNames, NumberField field, String ratioLabel, String dbLabel, c0_2 quantity,
            c0_2 mode) {
        this(quantityNames, field, ratioLabel, dbLabel, quantity, mode, null, null, null, null, null, null);
    }

    public InputBlock(String frequencyLabel, NumberField frequencyField, String capacitorLabel,
            NumberField capacitorField, String inductorLabel, NumberField inductorField) {
        this(null, null, null, null, null, null, frequencyLabel, frequencyField, capacitorLabel, capacitorField,
                inductorLabel, inductorField);
    }

    private InputBlock(List<String> quantityNames, NumberField field, String ratioLabel, String dbLabel, c0_2 quantity,
            c0_2 mode, String frequencyLabel, NumberField frequencyField, String capacitorLabel,
            NumberField capacitorField, String inductorLabel, NumberField inductorField) {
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
    public Unit invoke(Composer real, Integer changed) {
        p_2 composer = new p_2(real);
        if (field != null) {
            composer.R(-1944207329);
            UiKt.picker(UiKt.stringRes(R.string.label_mode, composer), p3.l_2.U(new String[]{
                    UiKt.stringRes(R.string.mode_ratio_to_db, composer),
                    UiKt.stringRes(R.string.mode_db_to_ratio, composer)}), mode, "mode", composer);
            UiKt.picker(UiKt.stringRes(R.string.label_quantity, composer), quantityNames, quantity, "quantity", composer);
            UiKt.field(mode.h() == 0 ? ratioLabel : dbLabel, field, null, "value", composer);
            composer.p(false);
        } else {
            composer.R(-1944189052);
            UiKt.field(frequencyLabel, frequencyField, ElectronicsCalculatorsKt.frequencyUnits, "frequency", composer);
            UiKt.field(capacitorLabel, capacitorField, ElectronicsCalculatorsKt.capacitorUnits, "capacitor", composer);
            UiKt.field(inductorLabel, inductorField, ElectronicsCalculatorsKt.inductorUnits, "inductor", composer);
            composer.p(false);
        }
        return Unit.INSTANCE;
    }
}
