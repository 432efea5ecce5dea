package app.photo;

/**
 * A picture offered for selection (PhotoSelectAdapter's row): where it is and what it is called.
 */
public class PhotoItem {
    public String path;
    public String title;
}
