/*
 * Reruns one calculator screen when Compose restarts its scope. The object stores the arguments of
 * the first call. When invoked, it passes them unchanged to the composable function picked by
 * which, using the composer supplied for the rerun. It has the shape of a restart block (a
 * composer and an ignored int), so one instance can be handed to a scope.
 */
package app.electronics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import model.CalculatorItem;

/** The block a calculator's restart scope runs on recomposition: calls that calculator again. */
final class CalculatorRestart implements Function2<Composer, Integer, Unit> {
    private final CalculatorItem item;
    private final Modifier modifier;
    private final Function0<Unit> onBack;
    /**
     * The changed flags of the original call; the rerun reuses these rather than the int that the
     * scope passes in.
     */
    private final int changed;
    /**
     * Selects the target function; 9 and any value outside 0 to 8 fall through to the resistor
     * network.
     */
    private final int which;

    /** which: 0 dispatch, 1 LM317, 2 RC, 3 reactance, 4 colour code, 5 divider, 6 NE555, 7 LED, 8 decibels, 9 network. */
    CalculatorRestart(CalculatorItem item, Modifier modifier, Function0<Unit> onBack, int changed, int which) {
        this.item = item;
        this.modifier = modifier;
        this.onBack = onBack;
        this.changed = changed;
        this.which = which;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Sets the lowest bit of the stored flags and lets updateChangedFlags turn them into the
        // flags for the rerun.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        switch (which) {
            case 0 -> ElectronicsCalculatorsKt.showCalculatorByKind(item, modifier, onBack, composer, flags);
            case 1 -> ElectronicsCalculatorsKt.showLm317Calc(item, modifier, onBack, composer, flags);
            case 2 -> ElectronicsCalculatorsKt.showRcCalc(item, modifier, onBack, composer, flags);
            case 3 -> ElectronicsCalculatorsKt.showReactanceCalc(item, modifier, onBack, composer, flags);
            case 4 -> ElectronicsCalculatorsKt.showCodeCalc(item, modifier, onBack, composer, flags);
            case 5 -> ElectronicsCalculatorsKt.showVoltageDividerCalc(item, modifier, onBack, composer, flags);
            case 6 -> ElectronicsCalculatorsKt.showNe555Calc(item, modifier, onBack, composer, flags);
            case 7 -> ElectronicsCalculatorsKt.showLedCalc(item, modifier, onBack, composer, flags);
            case 8 -> ElectronicsCalculatorsKt.showDecibelCalc(item, modifier, onBack, composer, flags);
            default -> ElectronicsCalculatorsKt.showResistorNetworkCalc(item, modifier, onBack, composer, flags);
        }
        return Unit.INSTANCE;
    }
}
