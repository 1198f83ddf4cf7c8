package com.lannevan.api.suggestion;

/**
 * A feedback or appeal type; selected (1/0) marks the type chosen in the list.
 */
public class SuggestTypes {
    private String typeName;
    private int selected;

    public String getTypeName() {
        return typeName;
    }

    public int getSelected() {
        return selected;
    }

    public void setSelected(int selected) {
        this.selected = selected;
    }
}
