/*
 * Maps each kind of downloaded media to the subfolder name it is stored under, posters or photos.
 */
package unnamed;

/** The folders under the app's files folder that hold downloaded media. */
public enum MediaFolder {
    POSTER("posters"),
    PHOTO("photos");

    private final String folderName;

    MediaFolder(String folderName) {
        this.folderName = folderName;
    }

    public String getFolderName() {
        return folderName;
    }
}
