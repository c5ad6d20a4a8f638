/*
 * Nine electronics calculators live here: decibel conversion, voltage divider, resistor colour
 * bands, a series LED resistor, an adjustable-regulator resistor pair, astable R1/R2/C timing,
 * series and parallel resistor networks, RC cutoff and reactance. showCalculatorByKind picks one
 * of them by CalculatorItem.id. Each one runs the same bit test on its int argument, then reads
 * its NumberField inputs with value() or with scaledValue() against the shared unit lists below.
 * It builds a CalcResult, or null when an input is missing, non-positive or out of range, and
 * hands that result with an input-content object to CalculatorScreen.show. The make*Item helpers
 * at the end turn numbers into ValueRow entries, and makeScaledValueItem also picks an SI prefix.
 */
package app.electronics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;

import calc.Formulas;

import inputs.InputContent;
import inputs.NetworkContent;
import inputs.NumberField;
import inputs.RcContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

import model.CalculatorItem;
import model.UnitOption;
import model.UnitTables;
import model.ValueRow;

import results.CalcResult;

import screens.CalculatorScreen;

import ui.UiKt;

public abstract class ElectronicsCalculatorsKt {
    /**
     * Entries 0, 2 and 3 of UnitTables.resistorAll; index 1 is left out. Every resistance field in
     * this file passes this list to scaledValue, so changing its order or length affects the
     * divider, LM317, NE555, network and RC calculators together.
     */
    public static final List<UnitOption> resistorUnits = CollectionsKt.listOf(UnitTables.resistorAll.get(0),
            UnitTables.resistorAll.get(2), UnitTables.resistorAll.get(3));
    /**
     * Each UnitOption gets a label, null, a number and an int. For the prefixed symbols the number
     * is the matching power of ten (µ → 1e-06, n → 1e-09, p → 1e-12) with 10 last. The bare "F"
     * entry has 0.0 and 14 instead. Read by the RC, NE555 and reactance capacitor fields.
     */
    public static final List<UnitOption> capacitorUnits = CollectionsKt.listOf(new UnitOption("F", null, 0.0, 14),
            new UnitOption("\u00b5F", null, 1e-06, 10), new UnitOption("nF", null, 1e-09, 10),
            new UnitOption("pF", null, 1e-12, 10));
    /**
     * Built the same way as the capacitor list, with mH at 0.001 and µH at 1e-06. Only the
     * reactance calculator's inductor field reads it.
     */
    public static final List<UnitOption> inductorUnits = CollectionsKt.listOf(new UnitOption("H", null, 0.0, 14),
            new UnitOption("mH", null, 0.001, 10), new UnitOption("\u00b5H", null, 1e-06, 10));
    /**
     * Same layout with kHz at 1000 and MHz at 1E06. Only the reactance frequency field is scaled
     * with it.
     */
    public static final List<UnitOption> frequencyUnits = CollectionsKt.listOf(new UnitOption("Hz", null, 0.0, 14),
            new UnitOption("kHz", null, 1000.0, 10), new UnitOption("MHz", null, 1E06, 10));
    /**
     * The first two entries of UnitTables.voltageAll. In this file the only reader is the LED
     * calculator's current field.
     */
    public static final List<UnitOption> voltageUnits = CollectionsKt.listOf(UnitTables.voltageAll.get(0),
            UnitTables.voltageAll.get(1));

    /**
     * Chooses one calculator from item.id and forwards item, modifier and onBack unchanged, with a
     * recomputed int. Each branch brackets its call between composer.startReplaceGroup with a distinct constant
     * and composer.endReplaceGroup().
     */
    public static final void showCalculatorByKind(CalculatorItem item, Modifier modifier, Function0<Unit> onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(-1069700989);
        int dirty;
        // Each parameter owns a bit group in changed: item 0x6 (selector 0x8), modifier 0x30 (selector
        // 0x40) and callback 0x180. When the caller left a group at zero, the argument is tested
        // with composer.changed or composer.changedInstance, chosen by the selector bit. The group is then set to 4,
        // 32 or 256 on true and to 2, 16 or 128 on false. A nonzero group is kept exactly as the
        // caller supplied it. Every function below repeats this block.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        // 0x93 picks bits 0x1, 0x2, 0x10 and 0x80. Equality with 146 (0x92) needs 0x2, 0x10 and
        // 0x80 set and 0x1 clear, which the computed values 2, 16 and 128 give. A computed 4, 32
        // or 256 clears one of those bits and forces the body to run. Only when the bits match and
        // composer.getSkipping() returns true does composer.skipToGroupEnd() run instead.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Keeps the item bits 0xe, modifier bits 0x70 and callback bits 0x380, and adds the
            // 0x48 selector bits. Each group is already nonzero at this point, so the callee's (changed
            // & 6), (changed & 0x30) and (changed & 0x180) tests all fail. The callee therefore takes these
            // bits as they are and does not test the arguments again.
            int calleeChanged = dirty & 0x380 | (dirty & 0xe | 0x48 | dirty & 0x70);
            // The case labels must match the ids given to createCalculatorItem character for
            // character. An unmatched id quietly falls to default and no calculator opens.
            switch (item.id) {
                case "dzielnik":
                    composer.startReplaceGroup(417525898);
                    showVoltageDividerCalc(item, modifier, onBack, composer, calleeChanged);
                    composer.endReplaceGroup();
                    break;
                case "reaktancja":
                    composer.startReplaceGroup(417528812);
                    showReactanceCalc(item, modifier, onBack, composer, calleeChanged);
                    composer.endReplaceGroup();
                    break;
                case "polaczenia":
                    composer.startReplaceGroup(417527212);
                    showResistorNetworkCalc(item, modifier, onBack, composer, calleeChanged);
                    composer.endReplaceGroup();
                    break;
                case "db":
                    composer.startReplaceGroup(417530788);
                    showDecibelCalc(item, modifier, onBack, composer, calleeChanged);
                    composer.endReplaceGroup();
                    break;
                case "rc":
                    composer.startReplaceGroup(417529924);
                    showRcCalc(item, modifier, onBack, composer, calleeChanged);
                    composer.endReplaceGroup();
                    break;
                case "kod":
                    composer.startReplaceGroup(417524805);
                    showCodeCalc(item, modifier, onBack, composer, calleeChanged);
                    composer.endReplaceGroup();
                    break;
                case "led":
                    composer.startReplaceGroup(417523877);
                    showLedCalc(item, modifier, onBack, composer, calleeChanged);
                    composer.endReplaceGroup();
                    break;
                case "lm317":
                    composer.startReplaceGroup(417532807);
                    showLm317Calc(item, modifier, onBack, composer, calleeChanged);
                    composer.endReplaceGroup();
                    break;
                case "ne555":
                    composer.startReplaceGroup(417531751);
                    showNe555Calc(item, modifier, onBack, composer, calleeChanged);
                    composer.endReplaceGroup();
                    break;
                // Any id without a case, including a misspelt one, runs only this
                // startReplaceGroup/endReplaceGroup pair. No calculator function is called and
                // nothing is thrown.
                default:
                    composer.startReplaceGroup(58640303);
                    composer.endReplaceGroup();
                    break;
            }
        }
        // Runs whether the body ran or composer.skipToGroupEnd() did. CalculatorRestart receives
        // the incoming changed, not dirty or calleeChanged, plus the same three arguments. The last
        // constructor argument is a different constant in each function of this file (0 here, 8
        // for decibels, 5 for the divider, and so on).
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CalculatorRestart(item, modifier, onBack, changed, 0));
        }
    }

    /**
     * Converts between a ratio and decibels. Mode 0 takes a ratio and gives dB, and any other mode
     * takes dB and gives the ratio. quantity index 0 uses factor 20 and index 1 uses factor 10.
     */
    public static final void showDecibelCalc(CalculatorItem item, Modifier modifier, Function0<Unit> onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(1654523925);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // When composer.rememberedValue() returns the marker Composer.Companion.getEmpty(), a
            // holder is made with mutableIntStateOf(0) and passed to composer.updateRememberedValue.
            // Otherwise the object rememberedValue() returned is cast back to MutableIntState. mode
            // and quantity both start at 0, so the first pass turns a ratio into dB with factor
            // 20.
            composer.startReplaceGroup(1160917206);
            Object modeValue = composer.rememberedValue();
            if (modeValue == Composer.Companion.getEmpty()) {
                modeValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(modeValue);
            }
            MutableIntState mode = (MutableIntState) modeValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1160918774);
            Object quantityValue = composer.rememberedValue();
            if (quantityValue == Composer.Companion.getEmpty()) {
                quantityValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(quantityValue);
            }
            MutableIntState quantity = (MutableIntState) quantityValue;
            composer.endReplaceGroup();
            // A single field serves both modes: its number is the ratio in mode 0 and the dB value
            // otherwise. It is read with value(), so no unit list scales it.
            NumberField field = UiKt.numberField("10", 0, composer, 2);
            String ratioLabel = UiKt.stringRes(2131558717, composer);
            String dbLabel = UiKt.stringRes(2131558706, composer);
            // quantity.getIntValue() indexes this two-entry list, so quantity must stay 0 or 1. Any larger
            // index makes quantityNames.get throw.
            List quantityNames = CollectionsKt.listOf(UiKt.stringRes(2131558592, composer),
                    UiKt.stringRes(2131558590, composer));
            composer.startReplaceGroup(1160928097);
            Double value = field.value();
            CalcResult result;
            // A null from value() gives a null result and opens no inner group. Each mode branch
            // opens one composer.startReplaceGroup and closes it with composer.endReplaceGroup() on
            // every path, including the non-positive ratio path.
            if (value != null) {
                double number = value;
                if (mode.getIntValue() == 0) {
                    composer.startReplaceGroup(-1884285315);
                    // The logarithm has no real value at or below zero, so ratios ≤ 0 give no
                    // result instead of NaN or -Infinity.
                    if (number <= 0.0) {
                        composer.endReplaceGroup();
                        result = null;
                    } else {
                        double factor;
                        double log10;
                        if (quantity.getIntValue() == 0) {
                            if (!(number > 0.0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Example: ratio 10 gives 20 · log10(10) = 20 dB with quantity 0 and
                            // 10 · 1 = 10 dB with quantity 1. Ratio 0.5 with quantity 0 gives
                            // about -6.02 dB.
                            factor = 20;
                            log10 = Math.log10(number);
                        } else {
                            if (!(number > 0.0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            factor = 10;
                            log10 = Math.log10(number);
                        }
                        // The dB value is the single primary row. The givens repeat the selected
                        // quantity name and the ratio. The ratio row uses mask 28 (16 + 8 + 4),
                        // which drops the unit and forces 4 digits.
                        result = new CalcResult(
                                CollectionsKt.listOf(new ValueRow(dbLabel, log10 * factor, "dB", true, 4)),
                                CollectionsKt.listOf(makeTextItem(UiKt.stringRes(2131558716, composer),
                                        (String) quantityNames.get(quantity.getIntValue())),
                                        makeValueItem(ratioLabel, number, null, 0, 28)), null, 23);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.startReplaceGroup(-1884033037);
                    double ratio;
                    if (quantity.getIntValue() == 0) {
                        // The inverse of the branch above: 20 dB gives 10^(20/20) = 10 with
                        // quantity 0 and 10^(20/10) = 100 with quantity 1. Negative dB values are
                        // accepted and give ratios below 1, e.g. -20 dB with quantity 0 gives 0.1.
                        ratio = Math.pow(10.0, number / 20);
                    } else {
                        ratio = Math.pow(10.0, number / 10);
                    }
                    // The primary row uses "×" as its unit. Mask 24 on the given row keeps "dB"
                    // but forces 4 digits.
                    result = new CalcResult(CollectionsKt.listOf(new ValueRow(ratioLabel, ratio, "\u00d7", true, 4)),
                            CollectionsKt.listOf(makeTextItem(UiKt.stringRes(2131558716, composer),
                                    (String) quantityNames.get(quantity.getIntValue())),
                                    makeValueItem(dbLabel, number, "dB", 0, 24)), null, 23);
                    composer.endReplaceGroup();
                }
            } else {
                result = null;
            }
            composer.endReplaceGroup();
            // InputBlock receives the same mode and quantity holders and the same field that the
            // computation above read, so both sides work on one set of objects.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(605338182, true,
                    new InputBlock(quantityNames, field, ratioLabel, dbLabel, quantity, mode), composer, 54);
            // Shifting dirty left by 9 moves the modifier bits 0x70 to 0xe000 and the onBack bits
            // 0x380 to 0x70000. Those two ranges are masked out and ORed with the constant
            // 0xc08180. The item bits are not carried over; only item.title, description and id
            // are passed. Every calculator ends with this same call shape.
            int shifted = dirty << 9;
            CalculatorScreen.show(item.title, item.description, "20 \u00b7 log(U2/U1); 10 \u00b7 log(P2/P1)", item.id,
                    modifier, onBack, result, content, composer, 0xe000 & shifted | 0xc08180 | shifted & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CalculatorRestart(item, modifier, onBack, changed, 8));
        }
    }

    /**
     * Gives the output voltage of a two-resistor divider, the current through it and the division
     * ratio. Any unparsable field, or R1 + R2 ≤ 0, gives a null result.
     */
    public static final void showVoltageDividerCalc(CalculatorItem item, Modifier modifier, Function0<Unit> onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(1952263677);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The input voltage is read with value() and both resistors with
            // scaledValue(resistorUnits). The text "4,7" uses a comma as the decimal separator,
            // matching the comma in the formula strings.
            NumberField inputField = UiKt.numberField("12", 0, composer, 2);
            NumberField r1Field = UiKt.numberField("10", 1, composer, 0);
            NumberField r2Field = UiKt.numberField("4,7", 1, composer, 0);
            String inputLabel = UiKt.stringRes(2131558720, composer);
            composer.startReplaceGroup(1564798802);
            Double input = inputField.value();
            CalcResult result;
            if (input != null) {
                double inputVoltage = input;
                Double r1 = r1Field.scaledValue(resistorUnits);
                if (r1 != null) {
                    double r1Value = r1;
                    Double r2 = r2Field.scaledValue(resistorUnits);
                    if (r2 != null) {
                        double r2Value = r2;
                        // Only the sum is tested, not each resistor on its own. Example: 12 V with
                        // R1 = 10000 and R2 = 4700 after scaling gives sum 14700. The output is
                        // then 12 · 4700 / 14700 ≈ 3.837 V, the current 12 / 14700 ≈ 0.816 mA and
                        // the ratio ≈ 0.3197.
                        double sum = r1Value + r2Value;
                        if (!(sum <= 0.0)) {
                            String outputLabel = UiKt.stringRes(2131558785, composer);
                            if (!(sum > 0.0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Only the output voltage is highlighted (true with mask 16). The
                            // current uses mask 24, so it is never highlighted. The ratio uses
                            // mask 12, which drops the unit and keeps the 4 decimals passed in.
                            List outputs = CollectionsKt.listOf(
                                    makeScaledValueItem(outputLabel, inputVoltage * r2Value / sum, "V", true, 16),
                                    makeScaledValueItem(UiKt.stringRes(2131558772, composer), inputVoltage / sum, "A",
                                            false, 24),
                                    makeValueItem(UiKt.stringRes(2131558779, composer), r2Value / sum, null, 4, 12));
                            List givens = CollectionsKt.listOf(
                                    makeScaledValueItem(inputLabel, inputVoltage, "V", false, 24),
                                    makeScaledValueItem("R1", r1Value, "\u03a9", false, 24),
                                    makeScaledValueItem("R2", r2Value, "\u03a9", false, 24));
                            String note = UiKt.stringRes(2131558762, composer);
                            result = new CalcResult(outputs, givens, note, 23);
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
            composer.endReplaceGroup();
            // FormulaBlock gets the label and the same three fields the result was computed from.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-90720402, true,
                    new FormulaBlock(inputLabel, inputField, r1Field, r2Field), composer, 54);
            int shifted = dirty << 9;
            CalculatorScreen.show(item.title, item.description, "Uwy = Uwe \u00b7 R2 / (R1 + R2)", item.id, modifier,
                    onBack, result, content, composer, 0xe000 & shifted | 0xc08180 | shifted & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CalculatorRestart(item, modifier, onBack, changed, 5));
        }
    }

    /**
     * Turns resistor colour bands into a resistance with tolerance bounds. There are two or three
     * digit bands depending on bandMode, then a multiplier band and a tolerance band. Every band
     * is held as a colour index.
     */
    public static final void showCodeCalc(CalculatorItem item, Modifier modifier, Function0<Unit> onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(-1402665683);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Six holders follow the create-once pattern from showDecibelCalc. Their starting
            // values are digits 1 and 0, multiplier index 2 and tolerance index 10. That gives 10
            // · 10^2 = 1000 Ω at 5 %, shown as 1 kΩ with bounds 950 Ω and 1.05 kΩ.
            composer.startReplaceGroup(1622028458);
            Object bandModeValue = composer.rememberedValue();
            if (bandModeValue == Composer.Companion.getEmpty()) {
                bandModeValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(bandModeValue);
            }
            MutableIntState bandMode = (MutableIntState) bandModeValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1622029994);
            Object digit1Value = composer.rememberedValue();
            if (digit1Value == Composer.Companion.getEmpty()) {
                digit1Value = SnapshotIntStateKt.mutableIntStateOf(1);
                composer.updateRememberedValue(digit1Value);
            }
            MutableIntState digit1 = (MutableIntState) digit1Value;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1622031434);
            Object digit2Value = composer.rememberedValue();
            if (digit2Value == Composer.Companion.getEmpty()) {
                digit2Value = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(digit2Value);
            }
            MutableIntState digit2 = (MutableIntState) digit2Value;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1622032874);
            Object digit3Value = composer.rememberedValue();
            if (digit3Value == Composer.Companion.getEmpty()) {
                digit3Value = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(digit3Value);
            }
            MutableIntState digit3 = (MutableIntState) digit3Value;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1622034410);
            Object multiplierValue = composer.rememberedValue();
            if (multiplierValue == Composer.Companion.getEmpty()) {
                multiplierValue = SnapshotIntStateKt.mutableIntStateOf(2);
                composer.updateRememberedValue(multiplierValue);
            }
            MutableIntState multiplier = (MutableIntState) multiplierValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1622035883);
            Object toleranceValue = composer.rememberedValue();
            if (toleranceValue == Composer.Companion.getEmpty()) {
                toleranceValue = SnapshotIntStateKt.mutableIntStateOf(10);
                composer.updateRememberedValue(toleranceValue);
            }
            MutableIntState tolerance = (MutableIntState) toleranceValue;
            composer.endReplaceGroup();
            // colors is the list StringsKt.split returns for one string resource and ','. It is indexed
            // directly by digit (0–9), multiplier (up to 11) and tolerance values. It therefore
            // needs at least 12 entries once index 11 is selected, or get throws.
            List colors = StringsKt.split(UiKt.stringRes(2131558610, composer), new char[]{','}, false, 0);
            // These values are exactly the keys of the tolerance table below. InputContent
            // receives this list next to the colours.
            List toleranceColors = CollectionsKt.listOf(1, 2, 5, 6, 7, 8, 10, 11);
            List digits;
            // bandMode 0 uses two significant digits and any other value uses three. digit3 keeps
            // its value in two-digit mode but is not read.
            if (bandMode.getIntValue() == 0) {
                digits = CollectionsKt.listOf(digit1.getIntValue(), digit2.getIntValue());
            } else {
                digits = CollectionsKt.listOf(digit1.getIntValue(), digit2.getIntValue(), digit3.getIntValue());
            }
            int multiplierIndex = multiplier.getIntValue();
            int toleranceIndex = tolerance.getIntValue();
            // A digit outside 0–9 throws IllegalArgumentException. Bad input elsewhere in this
            // file gives a null result instead.
            if (!digits.isEmpty()) {
                Iterator iterator = digits.iterator();
                while (iterator.hasNext()) {
                    int digit = ((Number) iterator.next()).intValue();
                    if (digit < 0 || digit >= 10) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
            }
            // Digits fold left to right into one integer: [4, 7] → 47 and [4, 7, 0] → 470.
            Iterator iterator = digits.iterator();
            int significant = 0;
            while (iterator.hasNext()) {
                significant = significant * 10 + ((Number) iterator.next()).intValue();
            }
            double base = significant;
            double factor;
            // Index 10 scales by 0.1, index 11 by 0.01, and indexes 0–9 by 10^index. Any other
            // index throws. Example: digits [4, 7] with index 3 give 47 · 1000 = 47000, shown as
            // 47 kΩ.
            if (multiplierIndex == 10) {
                factor = 0.1;
            } else if (multiplierIndex == 11) {
                factor = 0.01;
            } else {
                if (multiplierIndex < 0 || multiplierIndex >= 10) {
                    throw new IllegalArgumentException();
                }
                factor = Math.pow(10.0, multiplierIndex);
            }
            double resistance = base * factor;
            // tolerance in percent, keyed by colour index
            Pair[] tolerances = new Pair[8];
            tolerances[0] = new Pair(1, 1.0);
            tolerances[1] = new Pair(2, 2.0);
            tolerances[2] = new Pair(5, 0.5);
            tolerances[3] = new Pair(6, 0.25);
            tolerances[4] = new Pair(7, 0.1);
            tolerances[5] = new Pair(8, 0.05);
            tolerances[6] = new Pair(10, 5.0);
            tolerances[7] = new Pair(11, 10.0);
            // When get returns null, the resistance row is still shown but the tolerance, minimum
            // and maximum rows are all left null.
            Double tolerancePercent = (Double) MapsKt.mapOf(tolerances).get(toleranceIndex);
            // Mask 16 leaves the true highlight in place, so the resistance is the emphasised row.
            ValueRow resistanceRow = makeScaledValueItem(UiKt.stringRes(2131558786, composer), resistance, "\u03a9",
                    true, 16);
            // Each of the three optional rows is built inside its own startReplaceGroup/endReplaceGroup pair.
            // The pair stays balanced whether or not the row ends up null.
            composer.startReplaceGroup(1622048170);
            ValueRow toleranceRow;
            if (tolerancePercent == null) {
                toleranceRow = null;
            } else {
                // Mask 8 keeps the "%" unit and the 3 decimals passed here.
                toleranceRow = makeValueItem(UiKt.stringRes(2131558783, composer), tolerancePercent.doubleValue(), "%",
                        3, 8);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1622050673);
            ValueRow minimumRow;
            if (tolerancePercent == null) {
                minimumRow = null;
            } else {
                double percent = tolerancePercent.doubleValue();
                String minimumLabel = UiKt.stringRes(2131558789, composer);
                // The bounds are resistance · (1 − p/100) and resistance · (1 + p/100). Example:
                // 1000 Ω at 5 % gives 950 Ω and 1050 Ω, and at 1 % gives 990 Ω and 1010 Ω.
                minimumRow = makeScaledValueItem(minimumLabel, (1 - percent / 100) * resistance, "\u03a9", false, 24);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(1622053137);
            ValueRow maximumRow;
            if (tolerancePercent == null) {
                maximumRow = null;
            } else {
                double percent = tolerancePercent.doubleValue();
                maximumRow = makeScaledValueItem(UiKt.stringRes(2131558788, composer), (percent / 100 + 1) * resistance,
                        "\u03a9", false, 24);
            }
            composer.endReplaceGroup();
            // The four rows, any of the last three possibly null, go to ArraysKt.filterNotNull, which returns the
            // outputs list.
            List outputs = ArraysKt.filterNotNull(new ValueRow[]{resistanceRow, toleranceRow, minimumRow, maximumRow});
            String bandsLabel = UiKt.stringRes(2131558713, composer);
            // Band names start with one colour per digit, in digit order. CollectionsKt.plus then combines
            // the multiplier colour and then the tolerance colour with that list. CollectionsKt.joinToString
            // produces the text for the single given row, using " – " as the separator.
            ArrayList bandNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(digits, 10));
            for (Number digit : (Iterable<Number>) digits) {
                bandNames.add((String) colors.get(digit.intValue()));
            }
            List withMultiplier = CollectionsKt.plus(bandNames, colors.get(multiplier.getIntValue()));
            List givens = CollectionsKt.listOf(makeTextItem(bandsLabel,
                    CollectionsKt.joinToString(CollectionsKt.plus(withMultiplier, colors.get(tolerance.getIntValue())),
                            " \u2013 ", "", "", -1, "...", null)));
            CalcResult result = new CalcResult(outputs, givens, null, 23);
            // InputContent receives both colour lists and all six holders, the same objects the
            // computation above read.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(432314652, true,
                    new InputContent(colors, toleranceColors, bandMode, digit1, digit2, digit3, multiplier, tolerance),
                    composer, 54);
            int shifted = dirty << 9;
            // For this calculator the formula slot carries the name of the colour-code standard
            // rather than an equation.
            CalculatorScreen.show(item.title, item.description, "IEC 60062", item.id, modifier, onBack, result, content,
                    composer, 0xe000 & shifted | 0xc08180 | shifted & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CalculatorRestart(item, modifier, onBack, changed, 4));
        }
    }

    /**
     * Sizes the series resistor for a string of n LEDs from supply voltage, forward voltage, count
     * and current. It picks the smallest series value at or above the exact resistance and reports
     * the resulting current and power.
     */
    public static final void showLedCalc(CalculatorItem item, Modifier modifier, Function0<Unit> onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(-905433534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Only the current field is read through a unit list. Supply, forward voltage and
            // count are plain numbers from value().
            NumberField supplyField = UiKt.numberField("12", 0, composer, 2);
            NumberField forwardField = UiKt.numberField("2", 0, composer, 2);
            NumberField countField = UiKt.numberField("1", 0, composer, 2);
            NumberField currentField = UiKt.numberField("20", 1, composer, 0);
            String supplyLabel = UiKt.stringRes(2131558721, composer);
            String forwardLabel = UiKt.stringRes(2131558719, composer);
            String countLabel = UiKt.stringRes(2131558707, composer);
            String currentLabel = UiKt.stringRes(2131558715, composer);
            composer.startReplaceGroup(1622609045);
            Double supply = supplyField.value();
            CalcResult result;
            if (supply != null) {
                double supplyVoltage = supply;
                Double forward = forwardField.value();
                if (forward != null) {
                    double forwardVoltage = forward;
                    Double count = countField.value();
                    if (count != null) {
                        // The count is truncated toward zero and must land in 1–50. 2.9 becomes 2,
                        // while 0.5 becomes 0 and 51 stays 51, and both of those give a null
                        // result.
                        int countValue = (int) count.doubleValue();
                        Integer ledCount = countValue;
                        if (!(1 <= countValue && countValue < 51)) {
                            ledCount = null;
                        }
                        if (ledCount != null) {
                            int leds = ledCount;
                            // A current that is zero or negative also gives a null result.
                            Double current = currentField.scaledValue(voltageUnits);
                            if (current != null) {
                                if (!(current.doubleValue() > 0.0)) {
                                    current = null;
                                }
                                if (current != null) {
                                    double currentValue = current;
                                    // This group is closed by composer.endReplaceGroup() on both headroom
                                    // paths before any further work, so the series search runs
                                    // outside it.
                                    composer.startReplaceGroup(1622616442);
                                    double ledsValue = leds;
                                    // headroom is the voltage left for the resistor. A 12 V supply
                                    // with 2 V forward voltage and 1 LED leaves 10 V. Six LEDs
                                    // would leave 0 V and take the error path below.
                                    double headroom = supplyVoltage - ledsValue * forwardVoltage;
                                    // Zero or negative headroom shows one error row whose value is
                                    // text. The givens leave out the current because no resistor
                                    // is computed.
                                    if (headroom <= 0.0) {
                                        String errorLabel = UiKt.stringRes(2131558767, composer);
                                        String errorText = UiKt.stringRes(2131558611, composer);
                                        List outputs = CollectionsKt.listOf(
                                                new ValueRow(errorLabel, errorText, "", true));
                                        List givens = CollectionsKt.listOf(
                                                makeScaledValueItem(supplyLabel, supplyVoltage, "V", false, 24),
                                                makeScaledValueItem(forwardLabel, forwardVoltage, "V", false, 24),
                                                makeValueItem(countLabel, ledsValue, null, 0, 12));
                                        result = new CalcResult(outputs, givens, null, 23);
                                        composer.endReplaceGroup();
                                    } else {
                                        composer.endReplaceGroup();
                                        if (!(headroom > 0.0) || !(currentValue > 0.0)) {
                                            throw new IllegalArgumentException("Za niskie napi\u0119cie zasilania");
                                        }
                                        // Example: 10 V of headroom at 0.02 A gives an exact
                                        // resistance of 10 / 0.02 = 500 Ω.
                                        double exact = headroom / currentValue;
                                        Iterable series = Formulas.e24;
                                        if (!(exact > 0.0)) {
                                            throw new IllegalArgumentException("Failed requirement.");
                                        }
                                        // smallest series value not below the exact resistance
                                        double decade = Math.pow(10.0, Math.floor(Math.log10(exact)));
                                        double standard;
                                        // Series values are scanned in their stored order within
                                        // one decade, and the first product that reaches exact
                                        // ends both loops through the label. If none reaches it,
                                        // the decade is multiplied by 10 and the scan repeats, so
                                        // a value above the largest entry moves on to the next
                                        // decade. The factor 0.999999999 lets a product equal to
                                        // exact within rounding error count as reaching it.
                                        search: while (true) {
                                            for (Object seriesValue : series) {
                                                standard = ((Number) seriesValue).doubleValue() * decade;
                                                if (standard >= 0.999999999 * exact) {
                                                    break search;
                                                }
                                            }
                                            decade *= 10;
                                        }
                                        // Current and power are recomputed with the chosen
                                        // standard resistor, not the exact one. The current
                                        // therefore comes out at or just below the requested
                                        // value.
                                        double ledCurrent = headroom / standard;
                                        double[] values = {exact, standard, ledCurrent,
                                                ledCurrent * ledCurrent * standard};
                                        // values[1], the standard resistor, is the only
                                        // highlighted row. The exact resistance follows it. The
                                        // last row is twice the power values[3] = I² · R.
                                        List outputs = CollectionsKt.listOf(
                                                makeScaledValueItem(UiKt.stringRes(2131558775, composer), values[1],
                                                        "\u03a9", true, 16),
                                                makeScaledValueItem(UiKt.stringRes(2131558776, composer), values[0],
                                                        "\u03a9", false, 24),
                                                makeScaledValueItem(UiKt.stringRes(2131558773, composer), values[2],
                                                        "A", false, 24),
                                                makeScaledValueItem(UiKt.stringRes(2131558770, composer), values[3],
                                                        "W", false, 24),
                                                makeScaledValueItem(UiKt.stringRes(2131558771, composer), 2 * values[3],
                                                        "W", false, 24));
                                        List givens = CollectionsKt.listOf(
                                                makeScaledValueItem(supplyLabel, supplyVoltage, "V", false, 24),
                                                makeScaledValueItem(forwardLabel, forwardVoltage, "V", false, 24),
                                                makeValueItem(countLabel, ledsValue, null, 0, 12),
                                                makeScaledValueItem(currentLabel, currentValue, "A", false, 24));
                                        String note = UiKt.stringRes(2131558763, composer);
                                        result = new CalcResult(outputs, givens, note, 23);
                                    }
                                } else {
                                    result = null;
                                }
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
            composer.endReplaceGroup();
            // This InputContent call takes four label/field pairs, a different argument list from
            // the colour-code call above.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(929546801, true,
                    new InputContent(supplyLabel, supplyField, forwardLabel, forwardField, countLabel, countField,
                            currentLabel, currentField), composer, 54);
            int shifted = dirty << 9;
            CalculatorScreen.show(item.title, item.description, "R = (Uz \u2212 n \u00b7 Uf) / I", item.id, modifier,
                    onBack, result, content, composer, 0xe000 & shifted | 0xc08180 | shifted & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CalculatorRestart(item, modifier, onBack, changed, 7));
        }
    }

    /**
     * mode.getIntValue() selects the job. Mode 0 computes the output from R1 and R2 with
     * Formulas.lm317Output. Any other mode computes the R2 needed for a target output and its
     * nearest series value.
     */
    public static final void showLm317Calc(CalculatorItem item, Modifier modifier, Function0<Unit> onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(-146657803);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The mode holder starts at 0 through the same create-once pattern. On first display
            // R2 is read and the voltage field is ignored; in the other mode the reverse holds.
            composer.startReplaceGroup(329018466);
            Object modeValue = composer.rememberedValue();
            if (modeValue == Composer.Companion.getEmpty()) {
                modeValue = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(modeValue);
            }
            MutableIntState mode = (MutableIntState) modeValue;
            composer.endReplaceGroup();
            NumberField r1Field = UiKt.numberField("240", 0, composer, 2);
            NumberField r2Field = UiKt.numberField("720", 0, composer, 2);
            NumberField voltageField = UiKt.numberField("5", 0, composer, 2);
            String outputLabel = UiKt.stringRes(2131558785, composer);
            composer.startReplaceGroup(329025521);
            // R1 must parse and be positive in both modes. Otherwise no inner group is opened and
            // the result is null.
            Double r1 = r1Field.scaledValue(resistorUnits);
            CalcResult result;
            if (r1 != null) {
                if (!(r1.doubleValue() > 0.0)) {
                    r1 = null;
                }
                if (r1 != null) {
                    double r1Value = r1;
                    if (mode.getIntValue() != 0) {
                        composer.startReplaceGroup(1416970320);
                        Double target = voltageField.value();
                        if (target != null) {
                            // Targets below 1.25 V give no result, because (V / 1.25 − 1) would
                            // make R2 negative.
                            if (!(target.doubleValue() >= 1.25)) {
                                target = null;
                            }
                            if (target != null) {
                                double targetVoltage = target;
                                if (!(targetVoltage >= 1.25)) {
                                    throw new IllegalArgumentException("Failed requirement.");
                                }
                                // Example: R1 = 240 with a 5 V target gives (5 / 1.25 − 1) · 240 =
                                // 3 · 240 = 720, the same as the R2 field's starting text. A
                                // target of exactly 1.25 gives 0, which is raised to 1.0, so
                                // Formulas.nearestE24 never gets a value below 1.
                                double r2 = (targetVoltage / 1.25 - 1) * r1Value;
                                // The third row puts the rounded R2 back through
                                // Formulas.lm317Output, so it shows the output that rounded
                                // resistor gives. Its label is the output label with " (E24)"
                                // appended.
                                List outputs = CollectionsKt.listOf(makeScaledValueItem("R2", r2, "\u03a9", true, 16),
                                        makeScaledValueItem(UiKt.stringRes(2131558774, composer),
                                                Formulas.nearestE24(r2 < 1.0 ? 1.0 : r2), "\u03a9", false, 24),
                                        makeScaledValueItem(outputLabel + " (E24)",
                                                Formulas.lm317Output(r1Value, Formulas.nearestE24(r2 < 1.0 ? 1.0 : r2)),
                                                "V", false, 24));
                                List givens = CollectionsKt.listOf(
                                        makeScaledValueItem("R1", r1Value, "\u03a9", false, 24),
                                        makeScaledValueItem(outputLabel, targetVoltage, "V", false, 24));
                                String note = UiKt.stringRes(2131558764, composer);
                                result = new CalcResult(outputs, givens, note, 23);
                                composer.endReplaceGroup();
                            } else {
                                composer.endReplaceGroup();
                                result = null;
                            }
                        } else {
                            composer.endReplaceGroup();
                            result = null;
                        }
                    } else {
                        composer.startReplaceGroup(1416695040);
                        // In this mode a null R2 gives no result, but R2 is not required to be
                        // positive, unlike R1.
                        Double r2 = r2Field.scaledValue(resistorUnits);
                        if (r2 == null) {
                            composer.endReplaceGroup();
                            result = null;
                        } else {
                            double r2Value = r2;
                            ValueRow[] givenRows = new ValueRow[2];
                            ValueRow[] outputRows = new ValueRow[2];
                            outputRows[0] = makeScaledValueItem(outputLabel, Formulas.lm317Output(r1Value, r2Value),
                                    "V", true, 16);
                            // The second row is the computed output plus 3 V.
                            outputRows[1] = makeScaledValueItem(UiKt.stringRes(2131558784, composer),
                                    Formulas.lm317Output(r1Value, r2Value) + 3, "V", false, 24);
                            List outputs = CollectionsKt.listOf(outputRows);
                            givenRows[0] = makeScaledValueItem("R1", r1Value, "\u03a9", false, 24);
                            givenRows[1] = makeScaledValueItem("R2", r2Value, "\u03a9", false, 24);
                            List givens = CollectionsKt.listOf(givenRows);
                            String note = UiKt.stringRes(2131558764, composer);
                            result = new CalcResult(outputs, givens, note, 23);
                            composer.endReplaceGroup();
                        }
                    }
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
            composer.endReplaceGroup();
            // Lm317Content gets both resistor fields, the target voltage field and the same mode
            // holder.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1962114524, true,
                    new Lm317Content(r1Field, r2Field, outputLabel, voltageField, mode), composer, 54);
            int shifted = dirty << 9;
            CalculatorScreen.show(item.title, item.description, "Uwy = 1,25 V \u00b7 (1 + R2 / R1)", item.id, modifier,
                    onBack, result, content, composer, 0xe000 & shifted | 0xc08180 | shifted & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CalculatorRestart(item, modifier, onBack, changed, 1));
        }
    }

    /**
     * Computes astable timing from R1, R2 and C. The frequency is 1.44 / ((R1 + 2R2) · C) and the
     * duty is 100 · (R1 + R2) / (R1 + 2R2). The two periods are 0.693 · (R1 + R2) · C and 0.693 ·
     * R2 · C.
     */
    public static final void showNe555Calc(CalculatorItem item, Modifier modifier, Function0<Unit> onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(327525167);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NumberField r1Field = UiKt.numberField("1", 1, composer, 0);
            NumberField r2Field = UiKt.numberField("10", 1, composer, 0);
            NumberField capacitorField = UiKt.numberField("10", 1, composer, 0);
            String capacitorLabel = UiKt.stringRes(2131558714, composer);
            // R1, R2 and C must each parse and be positive. The first one that fails gives a null
            // result.
            composer.startReplaceGroup(1876924709);
            Double r1 = r1Field.scaledValue(resistorUnits);
            CalcResult result;
            if (r1 != null) {
                if (!(r1.doubleValue() > 0.0)) {
                    r1 = null;
                }
                if (r1 != null) {
                    double r1Value = r1;
                    Double r2 = r2Field.scaledValue(resistorUnits);
                    if (r2 != null) {
                        if (!(r2.doubleValue() > 0.0)) {
                            r2 = null;
                        }
                        if (r2 != null) {
                            double r2Value = r2;
                            Double capacitance = capacitorField.scaledValue(capacitorUnits);
                            if (capacitance != null) {
                                if (!(capacitance.doubleValue() > 0.0)) {
                                    capacitance = null;
                                }
                                if (capacitance != null) {
                                    double capacitanceValue = capacitance;
                                    if (!(r1Value > 0.0) || !(r2Value > 0.0) || !(capacitanceValue > 0.0)) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    // Example: R1 = 1000, R2 = 10000 and C = 1e-5 give weighted
                                    // 21000. The frequency is 1.44 / 0.21 ≈ 6.86 Hz and the duty
                                    // 100 · 11000 / 21000 ≈ 52.4 %. The periods are 11000 · 0.693
                                    // · 1e-5 ≈ 0.0762 s and 0.0693 s. The duty is always above 50
                                    // %, since R1 > 0.
                                    double sum = r1Value + r2Value;
                                    double weighted = 2 * r2Value + r1Value;
                                    double[] values = {1.44 / (weighted * capacitanceValue), 100 * sum / weighted,
                                            sum * 0.693 * capacitanceValue, 0.693 * r2Value * capacitanceValue};
                                    // The frequency row is highlighted. The duty row uses
                                    // makeValueItem with mask 8, keeping "%" and 4 decimals. The
                                    // two times and the three givens are unhighlighted.
                                    result = new CalcResult(CollectionsKt.listOf(
                                            makeScaledValueItem(UiKt.stringRes(2131558768, composer), values[0], "Hz",
                                                    true, 16),
                                            makeValueItem(UiKt.stringRes(2131558787, composer), values[1], "%", 4, 8),
                                            makeScaledValueItem(UiKt.stringRes(2131558782, composer), values[2], "s",
                                                    false, 24),
                                            makeScaledValueItem(UiKt.stringRes(2131558781, composer), values[3], "s",
                                                    false, 24)),
                                            CollectionsKt.listOf(
                                                    makeScaledValueItem("R1", r1Value, "\u03a9", false, 24),
                                                    makeScaledValueItem("R2", r2Value, "\u03a9", false, 24),
                                                    makeScaledValueItem(capacitorLabel, capacitanceValue, "F",
                                                            false, 24)),
                                            UiKt.stringRes(2131558765, composer), 23);
                                } else {
                                    result = null;
                                }
                            } else {
                                result = null;
                            }
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
            composer.endReplaceGroup();
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1487931554, true,
                    new FormulaBlock(r1Field, r2Field, capacitorLabel, capacitorField), composer, 54);
            int shifted = dirty << 9;
            CalculatorScreen.show(item.title, item.description, "f = 1,44 / ((R1 + 2R2) \u00b7 C)", item.id, modifier,
                    onBack, result, content, composer, 0xe000 & shifted | 0xc08180 | shifted & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CalculatorRestart(item, modifier, onBack, changed, 6));
        }
    }

    /**
     * Computes series and parallel totals for two to four resistors from four fields. Only fields
     * that parse to a positive value count.
     */
    public static final void showResistorNetworkCalc(CalculatorItem item, Modifier modifier, Function0<Unit> onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(1132880039);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        // The same test as in the other functions, written the other way round: the body runs
        // unless the bits match and composer.getSkipping() is true, and composer.skipToGroupEnd() sits in the else
        // branch.
        if ((dirty & 0x93) != 146 || !composer.getSkipping()) {
            NumberField[] fields = new NumberField[4];
            fields[0] = UiKt.numberField("1", 1, composer, 0);
            fields[1] = UiKt.numberField("2,2", 1, composer, 0);
            CalcResult result = null;
            // The third and fourth fields are created with null text and last argument 1, unlike
            // the first two with "1" and "2,2".
            fields[2] = UiKt.numberField(null, 1, composer, 1);
            fields[3] = UiKt.numberField(null, 1, composer, 1);
            Iterable fieldList = CollectionsKt.listOf(fields);
            composer.startReplaceGroup(1653825652);
            ArrayList resistances = new ArrayList<>();
            // A field that fails to parse or holds zero or a negative value is skipped. It does
            // not make the whole result null.
            for (Object field : fieldList) {
                Number resistance = ((NumberField) field).scaledValue(resistorUnits);
                if (resistance == null || !(resistance.doubleValue() > 0.0)) {
                    resistance = null;
                }
                if (resistance != null) {
                    resistances.add(resistance);
                }
            }
            // Fewer than two valid resistors leaves the result null.
            if (resistances.size() >= 2) {
                String seriesLabel = UiKt.stringRes(2131558780, composer);
                double seriesSum = 0.0;
                for (Number resistance : (ArrayList<Number>) resistances) {
                    seriesSum = resistance.doubleValue() + seriesSum;
                }
                ValueRow seriesRow = makeScaledValueItem(seriesLabel, seriesSum, "\u03a9", true, 16);
                String parallelLabel = UiKt.stringRes(2131558778, composer);
                if (resistances.isEmpty()) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                for (Number resistance : (ArrayList<Number>) resistances) {
                    if (!(resistance.doubleValue() > 0.0)) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                }
                // Example: 1000 and 2200 give series 3200 and parallel 1 / (0.001 + 0.000454545…)
                // ≈ 687.5 Ω. Two equal 1000 Ω resistors give 500 Ω.
                double reciprocalSum = 0.0;
                for (Number resistance : (ArrayList<Number>) resistances) {
                    reciprocalSum = 1 / resistance.doubleValue() + reciprocalSum;
                }
                List outputs = CollectionsKt.listOf(seriesRow,
                        makeScaledValueItem(parallelLabel, 1 / reciprocalSum, "\u03a9", true, 16));
                // Givens are numbered by position in the filtered list, not by field. If the
                // second field is empty and the third holds a value, that value is labelled R2.
                ArrayList givens = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resistances, 10));
                int index = 0;
                for (Object resistance : resistances) {
                    int number = index + 1;
                    double resistanceValue = ((Number) resistance).doubleValue();
                    givens.add(makeScaledValueItem("R" + number, resistanceValue, "\u03a9", false, 24));
                    index = number;
                }
                result = new CalcResult(outputs, givens, null, 23);
            }
            composer.endReplaceGroup();
            // NetworkContent gets 2 and the full four-field list, empty fields included.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(625234392, true,
                    new NetworkContent(2, fieldList), composer, 54);
            int shifted = dirty << 9;
            CalculatorScreen.show(item.title, item.description,
                    "Rs = R1 + R2 + \u2026; 1/Rr = 1/R1 + 1/R2 + \u2026", item.id, modifier, onBack, result, content,
                    composer, 0xe000 & shifted | 0xc08180 | shifted & 0x70000);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CalculatorRestart(item, modifier, onBack, changed, 9));
        }
    }

    /**
     * Computes the RC low-pass cutoff 1 / (2πRC), the time constant τ = R · C and 5τ. Both R and C
     * must parse and be positive.
     */
    public static final void showRcCalc(CalculatorItem item, Modifier modifier, Function0<Unit> onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(-2090474238);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // This capacitor field is created with second argument 2, while the NE555 and
            // reactance capacitor fields use 1. All three are read with capacitorUnits.
            NumberField resistorField = UiKt.numberField("10", 1, composer, 0);
            NumberField capacitorField = UiKt.numberField("100", 2, composer, 0);
            String capacitorLabel = UiKt.stringRes(2131558714, composer);
            composer.startReplaceGroup(1161222469);
            Double resistance = resistorField.scaledValue(resistorUnits);
            CalcResult result;
            if (resistance != null) {
                if (!(resistance.doubleValue() > 0.0)) {
                    resistance = null;
                }
                if (resistance != null) {
                    double resistanceValue = resistance;
                    Double capacitance = capacitorField.scaledValue(capacitorUnits);
                    if (capacitance != null) {
                        if (!(capacitance.doubleValue() > 0.0)) {
                            capacitance = null;
                        }
                        if (capacitance != null) {
                            double capacitanceValue = capacitance;
                            // 6.283185307179586 is 2π. Example: R = 10000 and C = 0.0001 give τ =
                            // 1 s, a cutoff of 1 / 2π ≈ 0.159 Hz and 5τ = 5 s.
                            double tau = resistanceValue * capacitanceValue;
                            String cutoffLabel = UiKt.stringRes(2131558769, composer);
                            if (!(resistanceValue > 0.0) || !(capacitanceValue > 0.0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            ValueRow[] outputRows = new ValueRow[3];
                            outputRows[0] = makeScaledValueItem(cutoffLabel,
                                    1 / (6.283185307179586 * resistanceValue * capacitanceValue), "Hz", true, 16);
                            outputRows[1] = makeScaledValueItem("\u03c4 = R \u00b7 C", tau, "s", false, 24);
                            outputRows[2] = makeScaledValueItem(UiKt.stringRes(2131558766, composer), 5 * tau, "s",
                                    false, 24);
                            List outputs = CollectionsKt.listOf(outputRows);
                            List givens = CollectionsKt.listOf(
                                    makeScaledValueItem("R", resistanceValue, "\u03a9", false, 24),
                                    makeScaledValueItem(capacitorLabel, capacitanceValue, "F", false, 24));
                            result = new CalcResult(outputs, givens, null, 23);
                        } else {
                            result = null;
                        }
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
            composer.endReplaceGroup();
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1155307315, true,
                    new RcContent(resistorField, capacitorLabel, capacitorField), composer, 54);
            int shifted = dirty << 9;
            CalculatorScreen.show(item.title, item.description, "fc = 1 / (2\u03c0RC)", item.id, modifier, onBack,
                    result, content, composer, 0xe000 & shifted | 0xc08180 | shifted & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CalculatorRestart(item, modifier, onBack, changed, 2));
        }
    }

    /**
     * Computes capacitive and inductive reactance at one frequency, and the LC resonance when both
     * parts are given.
     */
    public static final void showReactanceCalc(CalculatorItem item, Modifier modifier, Function0<Unit> onBack,
            Composer composer, int changed) {
        composer.startRestartGroup(254445853);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(item) : composer.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(modifier) : composer.changedInstance(modifier))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onBack) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NumberField frequencyField = UiKt.numberField("50", 0, composer, 2);
            NumberField capacitorField = UiKt.numberField("1", 1, composer, 0);
            NumberField inductorField = UiKt.numberField("10", 1, composer, 0);
            String frequencyLabel = UiKt.stringRes(2131558705, composer);
            String capacitorLabel = UiKt.stringRes(2131558714, composer);
            String inductorLabel = UiKt.stringRes(2131558708, composer);
            composer.startReplaceGroup(-1228542667);
            // The frequency is required and must be positive. Capacitance and inductance are each
            // optional, and a missing or non-positive one is treated as absent rather than
            // blocking the result.
            Double frequency = frequencyField.scaledValue(frequencyUnits);
            CalcResult result;
            if (frequency != null) {
                if (!(frequency.doubleValue() > 0.0)) {
                    frequency = null;
                }
                if (frequency != null) {
                    double frequencyValue = frequency;
                    Double capacitance = capacitorField.scaledValue(capacitorUnits);
                    if (capacitance == null || !(capacitance.doubleValue() > 0.0)) {
                        capacitance = null;
                    }
                    Double inductance = inductorField.scaledValue(inductorUnits);
                    if (inductance == null || !(inductance.doubleValue() > 0.0)) {
                        inductance = null;
                    }
                    // The result is null only when both parts are absent.
                    if (capacitance == null && inductance == null) {
                        result = null;
                    } else {
                        ValueRow capacitiveRow;
                        if (capacitance != null) {
                            double capacitanceValue = capacitance.doubleValue();
                            if (!(frequencyValue > 0.0) || !(capacitanceValue > 0.0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // Example: f = 50 and C = 1e-6 give Xc = 1 / (2π · 50 · 1e-6) ≈ 3183
                            // Ω, shown as 3.183 kΩ.
                            capacitiveRow = makeScaledValueItem("Xc",
                                    1 / (frequencyValue * 6.283185307179586 * capacitanceValue), "\u03a9", true, 16);
                        } else {
                            capacitiveRow = null;
                        }
                        ValueRow inductiveRow;
                        if (inductance != null) {
                            double inductanceValue = inductance.doubleValue();
                            // Example: f = 50 and L = 0.01 give XL = 2π · 50 · 0.01 ≈ 3.14 Ω. Both
                            // reactance rows are highlighted when present.
                            inductiveRow = makeScaledValueItem("XL", frequencyValue * 6.283185307179586 * inductanceValue,
                                    "\u03a9", true, 16);
                        } else {
                            inductiveRow = null;
                        }
                        composer.startReplaceGroup(-1228530561);
                        ValueRow resonanceRow;
                        // Resonance needs both parts. With L = 0.01 and C = 1e-6, √(LC) = 1e-4 and
                        // f0 = 1 / (2π · 1e-4) ≈ 1592 Hz, shown as 1.592 kHz. It is the only row
                        // wrapped in its own composer.startReplaceGroup/endReplaceGroup pair.
                        if (capacitance != null && inductance != null) {
                            String resonanceLabel = UiKt.stringRes(2131558777, composer);
                            double inductanceValue = inductance;
                            double capacitanceValue = capacitance;
                            if (!(inductanceValue > 0.0) || !(capacitanceValue > 0.0)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            resonanceRow = makeScaledValueItem(resonanceLabel,
                                    1 / (Math.sqrt(inductanceValue * capacitanceValue) * 6.283185307179586), "Hz",
                                    false, 24);
                        } else {
                            resonanceRow = null;
                        }
                        composer.endReplaceGroup();
                        // Both arrays hold null for absent parts before they go to ArraysKt.filterNotNull. The
                        // frequency given is always the first entry.
                        List outputs = ArraysKt.filterNotNull(
                                new ValueRow[]{capacitiveRow, inductiveRow, resonanceRow});
                        List givens = ArraysKt.filterNotNull(new ValueRow[]{
                                makeScaledValueItem(frequencyLabel, frequencyValue, "Hz", false, 24),
                                capacitance != null ? makeScaledValueItem(capacitorLabel, capacitance.doubleValue(),
                                        "F", false, 24) : null,
                                inductance != null ? makeScaledValueItem(inductorLabel, inductance.doubleValue(), "H",
                                        false, 24) : null});
                        result = new CalcResult(outputs, givens, null, 23);
                    }
                } else {
                    result = null;
                }
            } else {
                result = null;
            }
            composer.endReplaceGroup();
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-253199794, true,
                    new InputBlock(frequencyLabel, frequencyField, capacitorLabel, capacitorField, inductorLabel,
                            inductorField), composer, 54);
            int shifted = dirty << 9;
            CalculatorScreen.show(item.title, item.description, "Xc = 1 / (2\u03c0fC); XL = 2\u03c0fL", item.id,
                    modifier, onBack, result, content, composer, 0xe000 & shifted | 0xc08180 | shifted & 0x70000);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CalculatorRestart(item, modifier, onBack, changed, 3));
        }
    }

    /**
     * Builds a CalculatorItem from an id, a category and three string resources. The keywords
     * resource goes to StringsKt.split with a space character, and the returned list becomes the item's
     * keywords. The id must match a case label in showCalculatorByKind for the item to open
     * anything.
     */
    public static final CalculatorItem createCalculatorItem(String id, int titleRes, String category,
            int descriptionRes, int keywordsRes, Composer composer) {
        composer.startReplaceGroup(-177612350);
        CalculatorItem calculatorItem = new CalculatorItem(id, UiKt.stringRes(titleRes, composer), category,
                UiKt.stringRes(descriptionRes, composer),
                StringsKt.split(UiKt.stringRes(keywordsRes, composer), new char[]{' '}, false, 0));
        composer.endReplaceGroup();
        return calculatorItem;
    }

    public static ValueRow makeScaledValueItem(String label, double value, String unit, boolean highlighted, int mask) {
        // Bit 8 of mask forces the highlight off. Callers pass 16 with true to keep a highlight
        // and 24 with false, so only mask-16 rows are emphasised.
        boolean highlight = (mask & 8) != 0 ? false : highlighted;
        Pair scaled;
        // Zero passes no threshold, so it skips prefix selection and keeps the bare unit.
        if (value != 0.0) {
            Pair[] prefixes = new Pair[7];
            prefixes[0] = new Pair(1E06, "M");
            prefixes[1] = new Pair(1000.0, "k");
            prefixes[2] = new Pair(1.0, "");
            prefixes[3] = new Pair(0.001, "m");
            prefixes[4] = new Pair(1e-06, "\u00b5");
            prefixes[5] = new Pair(1e-09, "n");
            prefixes[6] = new Pair(1e-12, "p");
            List prefixList = CollectionsKt.listOf(prefixes);
            // first (largest) prefix the value reaches, else the smallest one
            Pair prefix = null;
            for (Object candidate : prefixList) {
                // abs makes a negative value take the same prefix as its magnitude. The 0.9999999
                // factor lets a value just under a threshold still count. Example: 4700 fails 1E06
                // but passes 1000, giving 4.7 with "k". 0.00082 fails 0.001 but passes 1e-06,
                // giving 820 with "µ".
                if (Math.abs(value) >= ((Number) ((Pair) candidate).getFirst()).doubleValue() * 0.9999999) {
                    prefix = (Pair) candidate;
                    break;
                }
            }
            // Only a nonzero value under 1e-12 · 0.9999999, such as 5e-14, reaches this fallback.
            if (prefix == null) {
                prefix = (Pair) CollectionsKt.last(prefixList);
            }
            double factor = ((Number) prefix.getFirst()).doubleValue();
            String symbol = (String) prefix.getSecond();
            scaled = new Pair(value / factor, symbol + unit);
        } else {
            scaled = new Pair(0.0, unit);
        }
        // The row holds the divided value and the prefix joined to the unit, with 4 as the last
        // argument in every case.
        return new ValueRow(label, ((Number) scaled.getFirst()).doubleValue(), (String) scaled.getSecond(),
                highlight, 4);
    }

    /**
     * Bit 4 of mask blanks the unit and bit 0x10 forces 4 digits; otherwise the decimals argument
     * is used. Mask 28 gives no unit and 4 digits, 24 gives the unit and 4 digits, 12 gives no
     * unit and the passed decimals, and 8 gives the unit and the passed decimals.
     */
    public static ValueRow makeValueItem(String label, double value, String unit, int decimals, int mask) {
        String unitText = (mask & 4) != 0 ? "" : unit;
        int digits = (mask & 0x10) != 0 ? 4 : decimals;
        return new ValueRow(label, value, unitText, false, digits);
    }

    /**
     * Uses the ValueRow constructor that takes a String value, with an empty unit and no
     * highlight. It carries the selected quantity name and the band colour text.
     */
    public static ValueRow makeTextItem(String label, String text) {
        return new ValueRow(label, text, "", false);
    }
}
