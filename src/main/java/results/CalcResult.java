package results;

import java.util.List;
import model.ValueRow;

/** What a calculator computed (outputs), from what (givens), and a note or null. */
public final class CalcResult {
    public final List<ValueRow> outputs;
    public final List<ValueRow> givens;
    public final String note;

    public CalcResult(List<ValueRow> outputs, List<ValueRow> givens, String note, int defaults) {
        this.outputs = outputs;
        this.givens = givens;
        this.note = note;
    }
}
