/*
 * Callback with separate click and action events, each identified by an item position.
 */
package app.callback;

public interface PositionCallback {
    void onItemClick(int position);
    void onItemAction(int position);
}
