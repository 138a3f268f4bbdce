/*
 * Read-only contract for a media entry: path, links, descriptive text, type, size, language and
 * flags, with no setters.
 */
package app.workout;

public interface MediaInfo {
    String getPath();

    boolean isPlayable();

    String getTitle();

    String getUrl();

    String getThumbnailUrl();

    String getDescription();

    String getAuthor();

    boolean isFavorite();

    String getCategory();

    String getMimeType();

    int getSize();

    String getId2();

    String getLanguage();
}
