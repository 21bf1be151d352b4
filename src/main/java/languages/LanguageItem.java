package languages;

/** One row of the language list: its flag, whether it is checked, and its name. */
public class LanguageItem {
    private final int flagResId;
    private boolean selected;
    private final String languageName;

    public LanguageItem(int flagResId, boolean selected, String languageName) {
        this.flagResId = flagResId;
        this.selected = selected;
        this.languageName = languageName;
    }

    public int getFlagResId() {
        return flagResId;
    }

    public String getLanguageName() {
        return languageName;
    }
}
