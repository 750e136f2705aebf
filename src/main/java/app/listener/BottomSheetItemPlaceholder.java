/*
 * Declares an empty public class with no fields or methods.
 */
package app.listener;

public class BottomSheetItemPlaceholder {
}
