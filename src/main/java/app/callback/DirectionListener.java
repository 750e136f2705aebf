/*
 * Callback reporting one of four directions: top, bottom, left or right.
 */
package app.callback;

public interface DirectionListener {
    enum Direction {TOP, BOTTOM, LEFT, RIGHT}
    void onDirection(Direction direction);
}
