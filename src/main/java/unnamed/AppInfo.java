package unnamed;

public class AppInfo {
    private String title;
    private String category;
    private String image;
    private int rank;
    private String detail;
    private String version;

    public String getTitle () {
      return title;
    }

    public void setRank (int rank) {
      this.rank = rank;
    }

    public void setTitle (String title) {
      this.title = title;
    }

    public String getCategory () {
      return category;
    }

    public void setCategory (String category) {
      this.category = category;
    }

    public String getImage () {
      return image;
    }

    public void setImage (String image) {
      this.image = image;
    }

    public int getRank () {
      return rank;
    }

    public void setDetail(String detail){ this.detail = detail; }
    public String getDetail() { return detail; }

    public void setVersion(String version){ this.version = version; }
    public String getVersion() { return version; }

}
