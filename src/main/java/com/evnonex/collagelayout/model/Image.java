package com.evnonex.collagelayout.model;

/**
 * One MediaStore image row as the album screens list it: its id, display name, file path, and
 * whether it is selected.
 */
public class Image {

    private final long id;
    private final String name;
    private final String path;
    private boolean selected;

    public Image(long id, String name, String path, boolean selected) {
        this.id = id;
        this.name = name;
        this.path = path;
        this.selected = selected;
    }

    public long getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
