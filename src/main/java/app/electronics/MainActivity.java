/*
 * Hosts the app's single Compose tree inside a ScrollView and switches between a list of nine
 * calculators and the chosen calculator's screen. The switch is one remembered int: -1 shows the
 * list. A row tap stores the row's position, which then indexes the same list to pick the item
 * passed to showCalculatorByKind. The back callback given to that screen resets the int to -1, so
 * the list returns.
 */
package app.electronics;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import model.CalculatorItem;

/** The start: the list of the nine calculators; a tapped one opens, its back control returns here. */
public class MainActivity extends ComponentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ComposeView is wrapped in a ScrollView, so long screens scroll as one view.
        ComposeView compose = new ComposeView(this, null, 0);
        compose.setContent((composer, changed) -> {
            showStart(composer, 0);
            return Unit.INSTANCE;
        });
        ScrollView scroll = new ScrollView(this);
        scroll.addView(compose);
        setContentView(scroll);
    }

    static void showStart(Composer composer, int changed) {
        composer.startRestartGroup(-1185218440);
        composer.startReplaceGroup(-1185217322);
        // The first pass finds the empty marker and stores a new state of -1; later passes reuse
        // that state, so the selection survives recomposition.
        Object selectedValue = composer.rememberedValue();
        if (selectedValue == Composer.Companion.getEmpty()) {
            selectedValue = SnapshotIntStateKt.mutableIntStateOf(-1);
            composer.updateRememberedValue(selectedValue);
        }
        MutableIntState selected = (MutableIntState) selectedValue;
        composer.endReplaceGroup();
        // Rebuilt on each pass through showStart. The order here defines the positions that the
        // stored selection refers to; for example, position 4 is the lm317 item.
        List<CalculatorItem> items = CollectionsKt.listOf(
                ElectronicsCalculatorsKt.createCalculatorItem("db", R.string.title_db, "Sygna\u0142y",
                        R.string.description_db, R.string.keywords_db, composer),
                ElectronicsCalculatorsKt.createCalculatorItem("dzielnik", R.string.title_dzielnik, "Podstawy",
                        R.string.description_dzielnik, R.string.keywords_dzielnik, composer),
                ElectronicsCalculatorsKt.createCalculatorItem("kod", R.string.title_kod, "Rezystory",
                        R.string.description_kod, R.string.keywords_kod, composer),
                ElectronicsCalculatorsKt.createCalculatorItem("led", R.string.title_led, "Rezystory",
                        R.string.description_led, R.string.keywords_led, composer),
                ElectronicsCalculatorsKt.createCalculatorItem("lm317", R.string.title_lm317, "Zasilanie",
                        R.string.description_lm317, R.string.keywords_lm317, composer),
                ElectronicsCalculatorsKt.createCalculatorItem("ne555", R.string.title_ne555, "Uk\u0142ady",
                        R.string.description_ne555, R.string.keywords_ne555, composer),
                ElectronicsCalculatorsKt.createCalculatorItem("polaczenia", R.string.title_polaczenia, "Rezystory",
                        R.string.description_polaczenia, R.string.keywords_polaczenia, composer),
                ElectronicsCalculatorsKt.createCalculatorItem("rc", R.string.title_rc, "Sygna\u0142y",
                        R.string.description_rc, R.string.keywords_rc, composer),
                ElectronicsCalculatorsKt.createCalculatorItem("reaktancja", R.string.title_reaktancja, "Sygna\u0142y",
                        R.string.description_reaktancja, R.string.keywords_reaktancja, composer));
        // A negative value means no calculator is open.
        if (selected.getIntValue() < 0) {
            composer.startReplaceGroup(-1185180015);
            // The factory builds all rows when the view is created. The update block passed below
            // does nothing, so the rows keep the items from that moment.
            AndroidView_androidKt.AndroidView(context -> {
                LinearLayout list = new LinearLayout(context);
                list.setOrientation(LinearLayout.VERTICAL);
                for (int index = 0; index < items.size(); index++) {
                    CalculatorItem item = items.get(index);
                    SpannableString text = new SpannableString(item.title + "\n" + item.description);
                    // Only the title part of the text, from 0 to the title's length, is bold; the
                    // description after the newline stays plain.
                    text.setSpan(new StyleSpan(Typeface.BOLD), 0, item.title.length(), 0);
                    TextView row = new TextView(context);
                    row.setTag(item.id);
                    row.setText(text);
                    row.setPadding(16, 16, 16, 16);
                    // A per-iteration copy, because the lambda below can only capture an
                    // effectively final variable.
                    int position = index;
                    row.setOnClickListener(view -> selected.setIntValue(position));
                    list.addView(row);
                }
                return list;
            }, Modifier.Companion, list -> Unit.INSTANCE, composer, 0, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1185170913);
            // The selection is a list position, so it is a valid index as long as it stays within
            // 0 to 8, the values the rows set.
            ElectronicsCalculatorsKt.showCalculatorByKind(items.get(selected.getIntValue()), Modifier.Companion, () -> {
                selected.setIntValue(-1);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endReplaceGroup();
        }
        // Registers a rerun of showStart for this restart group, with the lowest flag bit set, so
        // Compose can recompose this function on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((restartComposer, restartChanged) -> {
                showStart(restartComposer, changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
