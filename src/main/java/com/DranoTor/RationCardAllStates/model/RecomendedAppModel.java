/*
 * Holds one recommended-app entry as a mutable bean with a getter and setter per field. There are
 * no checks, so nulls, empty strings and any rating pass through unchanged.
 */
package com.DranoTor.RationCardAllStates.model;

public class RecomendedAppModel {
    /**
     * Each field keeps its Java default (0, null or 0.0f) until its setter is called.
     */
    private int id;
    private String cur_date;
    private String data;
    private String name;
    private String icon;
    private String link;
    private String type;
    /**
     * Stored as given; the setter applies no range.
     */
    private float rating;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCur_date() {
        return cur_date;
    }

    public void setCur_date(String cur_date) {
        this.cur_date = cur_date;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }
}
