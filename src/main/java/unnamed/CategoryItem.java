/*
 * Data holder pairing a numeric id with date and data strings; the setters store values without
 * checks, and id stays 0 until set.
 */
package unnamed;

public class CategoryItem {

    private int id;
    private String date;
    private String data;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDate() {
        return date;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
