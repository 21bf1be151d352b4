package app.editor.navigation;

/** The edit screen's bottom bar: one call per tool. */
public interface EditorNavigator {
    void onFilterClicked();

    void onCropClicked();

    void onAdjustClicked();

    void onTextClicked();

    void onStickerClicked();

    void onPaintClicked();

    void onRotateClicked();
}
