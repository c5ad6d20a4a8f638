package app.electronics;

import T.p_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import model.CalculatorItem;
import model.Modifier;

/** The block a calculator's restart scope runs on recomposition: calls that calculator again. */
final class Mods implements Function2<Composer, Integer, Unit> {
    private final CalculatorItem item;
    private final Modifier modifier;
    private final A3.a_2 onBack;
    private final int changed;
    private final int which;

    /** which: 0 dispatch, 1 LM317, 2 RC, 3 reactance, 4 colour code, 5 divider, 6 NE555, 7 LED, 8 decibels, 9 network. */
    Mods(CalculatorItem item, Modifier modifier, A3.a_2 onBack, int changed, int which) {
        this.item = item;
        this.modifier = modifier;
        this.onBack = onBack;
        this.changed = changed;
        this.which = which;
    }

    @Override
    public Unit invoke(Composer real, Integer ignored) {
        p_2 composer = new p_2(real);
        int i = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (which) {
            case 0 -> ElectronicsCalculatorsKt.showCalculatorByKind(item, modifier, onBack, composer, i);
            case 1 -> ElectronicsCalculatorsKt.showLm317Calc(item, modifier, onBack, composer, i);
            case 2 -> ElectronicsCalculatorsKt.showRcCalc(item, modifier, onBack, composer, i);
            case 3 -> ElectronicsCalculatorsKt.showReactanceCalc(item, modifier, onBack, composer, i);
            case 4 -> ElectronicsCalculatorsKt.showCodeCalc(item, modifier, onBack, composer, i);
            case 5 -> ElectronicsCalculatorsKt.showVoltageDividerCalc(item, modifier, onBack, composer, i);
            case 6 -> ElectronicsCalculatorsKt.showNe555Calc(item, modifier, onBack, composer, i);
            case 7 -> ElectronicsCalculatorsKt.showLedCalc(item, modifier, onBack, composer, i);
            case 8 -> ElectronicsCalculatorsKt.showDecibelCalc(item, modifier, onBack, composer, i);
            default -> ElectronicsCalculatorsKt.showResistorNetworkCalc(item, modifier, onBack, composer, i);
        }
        return Unit.INSTANCE;
    }
}
