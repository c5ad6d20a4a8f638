/*
 * Draws the inputs of either the colour-code or the LED calculator, chosen by which public
 * constructor built the object. Both fill one private constructor and leave the other group of
 * fields null, and invoke branches on whether colors is set. The colour-code branch builds all its
 * pickers from one colour name list: the first ten names serve the digit bands, the whole list
 * serves the multiplier, and toleranceColors picks the subset offered for tolerance. The
 * band-count state, read during composition, decides whether the third digit picker appears.
 */
package inputs;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import app.electronics.ElectronicsCalculatorsKt;
import app.electronics.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import ui.UiKt;

/**
 * Input area of two calculators. Colour code: the band count, a colour for each digit band (0-9),
 * the multiplier (0-11) and the tolerance (toleranceColors). LED: supply, forward voltage, count
 * and current.
 */
public final class InputContent implements Function2<Composer, Integer, Unit> {
    private final List<String> colors;
    /**
     * These are positions in colors, not names, so each must be a valid index into colors.
     */
    private final List<Integer> toleranceColors;
    private final MutableIntState bandMode;
    private final MutableIntState digit1;
    private final MutableIntState digit2;
    private final MutableIntState digit3;
    private final MutableIntState multiplier;
    private final MutableIntState tolerance;
    private final String supplyLabel;
    private final NumberField supplyField;
    private final String forwardLabel;
    private final NumberField forwardField;
    private final String countLabel;
    private final NumberField countField;
    private final String currentLabel;
    private final NumberField currentField;

    public InputContent(List<String> colors, List<Integer> toleranceColors, MutableIntState bandMode,
            MutableIntState digit1, MutableIntState digit2, MutableIntState digit3, MutableIntState multiplier,
            MutableIntState tolerance) {
        this(colors, toleranceColors, bandMode, digit1, digit2, digit3, multiplier, tolerance, null, null, null, null,
                null, null, null, null);
    }

    public InputContent(String supplyLabel, NumberField supplyField, String forwardLabel, NumberField forwardField,
            String countLabel, NumberField countField, String currentLabel, NumberField currentField) {
        this(null, null, null, null, null, null, null, null, supplyLabel, supplyField, forwardLabel, forwardField,
                countLabel, countField, currentLabel, currentField);
    }

    private InputContent(List<String> colors, List<Integer> toleranceColors, MutableIntState bandMode,
            MutableIntState digit1, MutableIntState digit2, MutableIntState digit3, MutableIntState multiplier,
            MutableIntState tolerance, String supplyLabel, NumberField supplyField,
            String forwardLabel, NumberField forwardField, String countLabel, NumberField countField,
            String currentLabel, NumberField currentField) {
        this.colors = colors;
        this.toleranceColors = toleranceColors;
        this.bandMode = bandMode;
        this.digit1 = digit1;
        this.digit2 = digit2;
        this.digit3 = digit3;
        this.multiplier = multiplier;
        this.tolerance = tolerance;
        this.supplyLabel = supplyLabel;
        this.supplyField = supplyField;
        this.forwardLabel = forwardLabel;
        this.forwardField = forwardField;
        this.countLabel = countLabel;
        this.countField = countField;
        this.currentLabel = currentLabel;
        this.currentField = currentField;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if (colors != null) {
            composer.startReplaceGroup(-330937261);
            UiKt.picker(UiKt.stringRes(R.string.label_bands, composer), CollectionsKt.listOf(
                    UiKt.stringRes(R.string.bands_two_digits, composer),
                    UiKt.stringRes(R.string.bands_three_digits, composer)), bandMode, "bands", composer);
            String digit = UiKt.stringRes(R.string.label_digit, composer);
            // The digit pickers offer only positions 0 to 9 of colors, so colors needs at least
            // ten names.
            List<String> digitColors = colors.subList(0, 10);
            UiKt.picker(digit + " 1", digitColors, digit1, "digit1", composer);
            UiKt.picker(digit + " 2", digitColors, digit2, "digit2", composer);
            // Band option 0 means two digits; any other value adds the third digit picker. digit3
            // keeps its value while hidden, since the state object is not touched here.
            if (bandMode.getIntValue() != 0) {
                composer.startReplaceGroup(-330925437);
                UiKt.picker(digit + " 3", digitColors, digit3, "digit3", composer);
                composer.endReplaceGroup();
            }
            // The multiplier uses the whole colour list, not only the ten digit colours.
            UiKt.picker(UiKt.stringRes(R.string.label_multiplier, composer), colors, multiplier, "multiplier",
                    composer);
            List<String> toleranceNames = new ArrayList<>();
            // Maps each index to its colour name in the same order; for example, toleranceColors
            // [1, 2] gives the names at positions 1 and 2 of colors.
            for (int color : toleranceColors) {
                toleranceNames.add(colors.get(color));
            }
            // Both the names and the indices they came from go to the picker, so the names line up
            // one to one with toleranceColors.
            UiKt.picker(UiKt.stringRes(R.string.result_tolerance, composer), toleranceNames, toleranceColors, tolerance,
                    "tolerance", composer);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-330910874);
            // LED layout: four fields in the order supply, forward voltage, count and current, and
            // only the last is given a unit list.
            UiKt.field(supplyLabel, supplyField, null, "supply", composer);
            UiKt.field(forwardLabel, forwardField, null, "forward", composer);
            UiKt.field(countLabel, countField, null, "count", composer);
            UiKt.field(currentLabel, currentField, ElectronicsCalculatorsKt.voltageUnits, "current", composer);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
