/*
 * Serializable holder of an item's index and path, with an index getter.
 */
package app.model;

import java.io.Serializable;

public class MediaItem implements Serializable {
    public int index;
    public String path;

    public int getIndex() {
        return index;
    }
}
