/*
 * Plain data holder for one listed entry: title, link, image file name, numeric id, and date and
 * data strings, each with a getter and setter and no checks. AppListAdapter reads the title and
 * image of each entry.
 */
package unnamed;

public class AppInfo {
    private String title;
    private String link;
    private String image;
    /**
     * Stays 0 until setId is called.
     */
    private int id;
    private String date;
    private String data;

    public String getTitle () {
      return title;
    }

    public void setId (int id) {
      this.id = id;
    }

    public void setTitle (String title) {
      this.title = title;
    }

    public String getLink () {
      return link;
    }

    public void setLink (String link) {
      this.link = link;
    }

    public String getImage () {
      return image;
    }

    public void setImage (String image) {
      this.image = image;
    }

    public int getId () {
      return id;
    }

    public void setDate(String date){ this.date = date; }
    public String getDate() { return date; }

    public void setData(String data){ this.data = data; }
    public String getData() { return data; }

}
