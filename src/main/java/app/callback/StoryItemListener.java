/*
 * Per-item story actions keyed by index: open with a view, delete, share two ways, save.
 */
package app.callback;

import android.view.View;

public interface StoryItemListener {
    void openItem(int p, View view);
    void deleteItem(int p);
    void shareViaApp(int p);
    void shareFile(int p);
    void saveItem(int p);
}
