/*
 * Lays out a calculator screen as one Compose column in three parts: a header made of Android
 * views, the caller's input composable, and an Android view container for the results. Each
 * AndroidView factory only creates views. The values captured in this call are set in the update
 * blocks rather than in the factories.
 */
package screens;

import android.graphics.Typeface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model.ValueRow;
import results.CalcResult;
import ui.UiKt;

public final class CalculatorScreen {
    /**
     * One calculator's screen, top to bottom: back control, title, description, formula, the input
     * area, then the result: outputs (highlighted ones in bold), givens and the note; nothing when
     * result is null. Result rows are tagged output0.., given0.. and note.
     */
    public static void show(String title, String description, String formula, String id, Modifier modifier,
            Function0<Unit> onBack, CalcResult result, ComposableLambda content, Composer composer, int changed) {
        composer.startReplaceGroup(-1723958521);
        // Read here, with the composer, because the view callbacks below run without one.
        String back = UiKt.stringRes(app.electronics.R.string.back, composer);
        ColumnKt.Column(modifier, Arrangement.INSTANCE.getTop(),
                Alignment.Companion.getStart(), (column, columnComposer, columnChanged) -> {
                    AndroidView_androidKt.AndroidView(context -> {
                        LinearLayout header = new LinearLayout(context);
                        header.setOrientation(LinearLayout.VERTICAL);
                        header.setTag("screen_" + id);
                        Button backButton = new Button(context);
                        backButton.setTag("back");
                        header.addView(backButton);
                        // Children are found by position later: 0 is the back button, 1 the title
                        // (size 22), 2 the description and 3 the formula (monospace). This order
                        // must match the update block.
                        for (int index = 0; index < 3; index++) {
                            header.addView(new TextView(context));
                        }
                        ((TextView) header.getChildAt(1)).setTextSize(22);
                        ((TextView) header.getChildAt(3)).setTypeface(Typeface.MONOSPACE);
                        return header;
                    }, Modifier.Companion, header -> {
                        Button backButton = (Button) header.getChildAt(0);
                        backButton.setText(back);
                        backButton.setOnClickListener(view -> onBack.invoke());
                        ((TextView) header.getChildAt(1)).setText(title);
                        ((TextView) header.getChildAt(2)).setText(description);
                        ((TextView) header.getChildAt(3)).setText(formula);
                        return Unit.INSTANCE;
                    }, columnComposer, 0, 0);
                    // The caller's inputs render between the header and the results, using the
                    // column's composer.
                    content.invoke(columnComposer, 0);
                    AndroidView_androidKt.AndroidView(context -> {
                        LinearLayout rows = new LinearLayout(context);
                        rows.setOrientation(LinearLayout.VERTICAL);
                        rows.setTag("result");
                        return rows;
                    }, Modifier.Companion, rows -> {
                        // Clears the old rows first, so each update rebuilds the list instead of
                        // appending duplicates; a null result leaves it empty.
                        rows.removeAllViews();
                        if (result != null) {
                            addRows(rows, result.outputs, "output");
                            addRows(rows, result.givens, "given");
                            if (result.note != null) {
                                TextView note = new TextView(rows.getContext());
                                note.setTag("note");
                                note.setText(result.note);
                                rows.addView(note);
                            }
                        }
                        return Unit.INSTANCE;
                    }, columnComposer, 0, 0);
                    return Unit.INSTANCE;
                }, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * Tags count from 0 within each list: two outputs become output0 and output1, and the givens
     * restart at given0.
     */
    private static void addRows(LinearLayout rows, List<ValueRow> values, String tag) {
        for (int index = 0; index < values.size(); index++) {
            ValueRow value = values.get(index);
            TextView text = new TextView(rows.getContext());
            text.setTag(tag + index);
            text.setText(value.toString());
            // Highlighted rows are bold at size 20; the others keep the TextView defaults.
            if (value.highlighted) {
                text.setTypeface(Typeface.DEFAULT_BOLD);
                text.setTextSize(20);
            }
            rows.addView(text);
        }
    }
}
