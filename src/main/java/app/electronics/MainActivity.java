package app.electronics;

import T.c0_2;
import T.m0_2;
import T.p_2;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import java.util.List;
import kotlin.Unit;
import model.CalculatorItem;
import model.Modifier;

/** The start: the list of the nine calculators; a tapped one opens, its back control returns here. */
public class MainActivity extends ComponentActivity {
    private static final Modifier MODIFIER = new Modifier();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ComposeView compose = new ComposeView(this, null, 0);
        compose.setContent((real, changed) -> {
            showStart(new p_2(real), 0);
            return Unit.INSTANCE;
        });
        ScrollView scroll = new ScrollView(this);
        scroll.addView(compose);
        setContentView(scroll);
    }

    static void showStart(p_2 composer, int i) {
        composer.T(-1185218440);
        composer.R(-1185217322);
        Object selectedValue = composer.H();
        if (selectedValue == T.l_2.a) {
            selectedValue = T.d_2.I(-1);
            composer.b0(selectedValue);
        }
        c0_2 selected = (c0_2) selectedValue;
        composer.p(false);
        List<CalculatorItem> items = p3.l_2.U(new CalculatorItem[]{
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
                        R.string.description_reaktancja, R.string.keywords_reaktancja, composer)});
        if (selected.h() < 0) {
            composer.R(-1185180015);
            AndroidView_androidKt.AndroidView(context -> {
                LinearLayout list = new LinearLayout(context);
                list.setOrientation(LinearLayout.VERTICAL);
                for (int index = 0; index < items.size(); index++) {
                    CalculatorItem item = items.get(index);
                    SpannableString text = new SpannableString(item.title + "\n" + item.description);
                    text.setSpan(new StyleSpan(Typeface.BOLD), 0, item.title.length(), 0);
                    TextView row = new TextView(context);
                    row.setTag(item.id);
                    row.setText(text);
                    row.setPadding(16, 16, 16, 16);
                    int position = index;
                    row.setOnClickListener(view -> selected.set(position));
                    list.addView(row);
                }
                return list;
            }, androidx.compose.ui.Modifier.Companion, list -> Unit.INSTANCE, composer.composer, 0, 0);
            composer.p(false);
        } else {
            composer.R(-1185170913);
            ElectronicsCalculatorsKt.showCalculatorByKind(items.get(selected.h()), MODIFIER, () -> {
                selected.set(-1);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.p(false);
        }
        m0_2 scope = composer.s();
        if (scope != null) {
            scope.d = (real, changed) -> {
                showStart(new p_2(real), i | 1);
                return Unit.INSTANCE;
            };
        }
    }
}
