/*
 * Serializable holder of a single text string, with no methods.
 */
package app.model;

import java.io.Serializable;

public class StoryNote implements Serializable {
    public String text;
}
