/*
 * Data holder for one recommended app as shown by AppGridAdapter: name, icon file name, link, type
 * and an integer rating. The setters store values without checks.
 */
package unnamed;

public class AppModel {
    private String name;
    private String icon;
    private String link;
    private String type;
    /**
     * A whole-number rating passed straight to a RatingBar, so fractional stars can't be shown.
     */
    private int rating;

    public String getName() {
        return name;
    }

    public void setRating(int rating) {
        this.rating = rating;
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

    public int getRating() {
        return rating;
    }

    public void setType(String type) {
        this.type = type;
    }
}
