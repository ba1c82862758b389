package com.velmerio.islamic;

/**
 * One playable row: the audio URL, the row's image resource and its display title.
 */
public class MyListData {
    private String url;
    private int imgId;
    private String description;

    public MyListData(String url, int imgId, String description) {
        this.url = url;
        this.imgId = imgId;
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public int getImgId() {
        return imgId;
    }

    public String getDescription() {
        return description;
    }
}
