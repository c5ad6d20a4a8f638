/*
 * Builds the input rows of the calculator screens as classic Android views hosted inside Compose
 * through AndroidView, and wires each view to Compose state. numberField keeps one NumberField per
 * call position across recompositions. field and picker each lay out a bold label followed by a
 * text box or a drop-down, and they write edits and picks straight into that state. Every
 * interactive view gets a string tag, which is how the tests find it. The private spinner and row
 * builders are shared by both row kinds.
 */
package ui;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.viewinterop.AndroidView_androidKt;
import inputs.NumberField;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntConsumer;
import kotlin.Unit;
import model.UnitOption;

public final class UiKt {
    /** A NumberField remembered across recompositions; defaults bit 1: text "", bit 2: unit index 0. */
    public static NumberField numberField(String text, int unitIndex, Composer composer, int defaults) {
        // The defaults mask follows Kotlin's default-argument convention: with defaults 3, both
        // text and unitIndex are replaced, so the values passed in are ignored.
        if ((defaults & 1) != 0) {
            text = "";
        }
        if ((defaults & 2) != 0) {
            unitIndex = 0;
        }
        // The fixed group key together with rememberedValue ties the NumberField to this call
        // position. The constructor runs only on the first composition, and later calls return the
        // same object even if they pass a different text or unitIndex.
        composer.startReplaceGroup(-1532140290);
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = new NumberField(text, unitIndex);
            composer.updateRememberedValue(value);
        }
        composer.endReplaceGroup();
        return (NumberField) value;
    }

    public static String stringRes(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }

    /** A row: the label, the field's text box (tagged tag) and, with units, their picker (tagged tag + "_unit"). */
    public static void field(String label, NumberField field, List<UnitOption> units, String tag, Composer composer) {
        // Keying the group by the tag's hash gives rows with different tags their own groups, so
        // each row keeps its own view.
        composer.startReplaceGroup(tag.hashCode());
        AndroidView_androidKt.AndroidView(context -> {
            LinearLayout row = row(context, label);
            EditText edit = new EditText(context);
            edit.setTag(tag);
            edit.setMinEms(6);
            // The box is seeded from the state only here, when the view is created. From then on
            // text flows one way, from the box into field.text through the watcher below.
            edit.setText(field.text.getValue());
            edit.addTextChangedListener(new TextWatcher() {
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                public void afterTextChanged(Editable s) {
                    field.text.setValue(s.toString());
                }
            });
            row.addView(edit);
            // A null units list leaves the row with only the label and text box. Otherwise the
            // picker's position becomes field.unitIndex, so units must be listed in the order that
            // the index is scaled against.
            if (units != null) {
                List<String> labels = new ArrayList<>();
                for (UnitOption unit : units) {
                    labels.add(unit.label);
                }
                row.addView(spinner(context, labels, field.unitIndex.getIntValue(), field.unitIndex::setIntValue,
                        tag + "_unit"));
            }
            return row;
        }, Modifier.Companion, row -> {
            ((TextView) row.getChildAt(0)).setText(label);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** A row: the label and a picker of options (tagged tag) that writes the chosen index into state. */
    public static void picker(String label, List<String> options, MutableIntState state, String tag,
            Composer composer) {
        picker(label, options, null, state, tag, composer);
    }

    /** As picker, over the given values (values.get(i) is written for option i); null values: the indexes. */
    public static void picker(String label, List<String> options, List<Integer> values, MutableIntState state,
            String tag, Composer composer) {
        composer.startReplaceGroup(tag.hashCode());
        AndroidView_androidKt.AndroidView(context -> {
            LinearLayout row = row(context, label);
            // With values given, the state holds a value rather than a position. For values [10,
            // 100, 1000] and state 100, the picker opens on index 1, and picking index 2 writes
            // 1000. The state should hold one of the values, because indexOf returns -1 otherwise.
            row.addView(spinner(context, options,
                    values == null ? state.getIntValue() : values.indexOf(state.getIntValue()),
                    position -> state.setIntValue(values == null ? position : values.get(position)), tag));
            return row;
        }, Modifier.Companion, row -> Unit.INSTANCE, composer, 0, 0);
        composer.endReplaceGroup();
    }

    private static Spinner spinner(Context context, List<String> labels, int selected, IntConsumer onPick, String tag) {
        Spinner spinner = new Spinner(context, Spinner.MODE_DROPDOWN);
        spinner.setTag(tag);
        spinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, labels));
        // Passing false sets the starting position without animation. The listener is attached
        // afterwards, and each selection the spinner reports then reaches onPick as a position.
        spinner.setSelection(selected, false);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                onPick.accept(position);
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return spinner;
    }

    private static LinearLayout row(Context context, String label) {
        // The label is added first so that it is always child 0, and field's update block depends
        // on that order.
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        TextView text = new TextView(context);
        text.setText(label);
        text.setTypeface(Typeface.DEFAULT_BOLD);
        row.addView(text);
        return row;
    }
}
