/*
 * Holds one album directory: its name, its media items and a selected flag. Only the selected flag
 * can change after construction, and the list is stored as passed.
 */
package com.lannevan.common.media.album.bean;

import java.util.List;

/**
 * 相册目录：目录名及其中的文件
 */
public class AlbumMenu {
    private boolean selected;
    private String pathName;
    private List<PAVC> list;

    public AlbumMenu(boolean selected, String pathName, List<PAVC> list) {
        this.selected = selected;
        this.pathName = pathName;
        this.list = list;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getPathName() {
        return pathName;
    }

    public List<PAVC> getList() {
        return list;
    }
}
