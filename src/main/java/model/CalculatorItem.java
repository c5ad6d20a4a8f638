package model;

import java.util.List;

/** One calculator in the start list; id picks the calculator in showCalculatorByKind. */
public final class CalculatorItem {
    public final String id;
    public final String title;
    public final String category;
    public final String description;
    public final List<String> keywords;

    public CalculatorItem(String id, String title, String category, String description, List<String> keywords) {
        this.id = id;
        this.title = title;
        this.category = category;
        this.description = description;
        this.keywords = keywords;
    }
}
