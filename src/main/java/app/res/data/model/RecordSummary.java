package app.res.data.model;

/**
 * What the food-record detail screen shares of its record (RecordDetailBinder builds it from the
 * loaded record; the share sheet reads it): the author's picture and name, the record id, title and
 * content, and a number carried as the reference's type.
 */
public final class RecordSummary {
    public final String avatarUrl;
    public final int type;
    public final String dateTxt;
    public final String userName;
    public final String title;
    public final String id;
    public final String cover;

    public RecordSummary(String avatarUrl, int type, String dateTxt, String userName, String title, String id, String cover) {
        this.avatarUrl = avatarUrl;
        this.type = type;
        this.dateTxt = dateTxt;
        this.userName = userName;
        this.title = title;
        this.id = id;
        this.cover = cover;
    }
}
