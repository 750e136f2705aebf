/*
 * Static helpers that build strings through StringBuilder or concatenation, put entries into maps,
 * sets and lists, and write a verbose log line. The methods keep no state and share no fields, so
 * each call stands alone and they can be called in any order.
 */
package app.text;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import b.w.P;

import java.io.IOException;
import java.io.ObjectInput;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.xmlpull.v1.XmlPullParser;

public class StringHelper {
    public static int scaleAndOffset(int value, int multiplier, int divisor, int offset) {
        // Integer math multiplies before dividing and truncates toward zero, e.g. 7, 3, 2, 1 gives
        // 21 / 2 = 10, then 11; a zero divisor throws ArithmeticException, and the product can
        // overflow int before the division.
        return (value * multiplier) / divisor + offset;
    }

    public static int stringLengthOffset(Object value, int offset) {
        // String.valueOf turns null into "null", so null with offset 0 gives 4; 42 with offset 1
        // gives 3.
        return String.valueOf(value).length() + offset;
    }

    public static RemoteException newRemoteException(String message, Throwable cause) {
        // The message and cause go to P.c first; the exception that is returned is built without
        // them.
        P.c(message, cause);
        return new RemoteException();
    }

    public static Character putCharEntry(char value, HashMap hashMap, Object key, char result) {
        // The char is boxed to a Character and replaces any earlier mapping for the key; the
        // caller's separate result argument is returned, not the stored value.
        hashMap.put(key, value);
        return result;
    }

    public static String concatWithInt(int capacity, String text, int number) {
        // Capacity only sizes the first buffer and does not change the text, e.g. "id=" and 5 give
        // "id=5"; a negative capacity throws NegativeArraySizeException.
        return new StringBuilder(capacity).append(text).append(number).toString();
    }

    public static String concatMixed5(int capacity, String first, int second, String third, int fourth) {
        // Pieces are joined in argument order, e.g. "w=", 3, ",h=", 4 give "w=3,h=4".
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static String concatWithSeparator(int capacity, String first, String second) {
        // The two strings are joined with nothing between them, and a null argument appears as
        // "null".
        return new StringBuilder(capacity).append(first).append(second).toString();
    }

    public static String concatFour(int capacity, String first, String second, String third) {
        return new StringBuilder(capacity).append(first).append(second).append(third).toString();
    }

    public static String concatFive(int capacity, String first, String second, String third, String fourth) {
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth).toString();
    }

    public static String appendRecyclerLayout(RecyclerView recyclerView, StringBuilder stringBuilder) {
        // The layout manager is appended after whatever the builder already holds, and a null
        // manager appears as "null".
        stringBuilder.append(recyclerView.getLayoutManager());
        return stringBuilder.toString();
    }

    public static String concatInt(String text, int number) {
        return text + number;
    }

    public static String concatObject(String text, Object value) {
        return text + value;
    }

    public static String concatObjectSuffix(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendFields(StringBuilder stringBuilder, int number, String text, Enum enumValue, char suffix) {
        // The order is number, text, enum name and then the suffix char; name() ignores any
        // toString override, and a null enum throws NullPointerException.
        stringBuilder.append(number);
        stringBuilder.append(text);
        stringBuilder.append(enumValue.name());
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder stringBuilder, String suffix) {
        // The parser's current position description goes after any existing builder content.
        stringBuilder.append(xmlPullParser.getPositionDescription());
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static StringBuilder newBuilderWith(String text) {
        return new StringBuilder().append(text);
    }

    public static ArrayList newListWithEntry(int key, Map map, Object value, int capacity, Object element) {
        // The map is changed as a side effect, with the int key boxed to Integer; the returned
        // list holds only the element.
        map.put(key, value);
        ArrayList list = new ArrayList<>(capacity);
        list.add(element);
        return list;
    }

    public static ArrayList addAndPutToList(ArrayList arrayList, Object element, int key, Map map, Object value, int capacity) {
        // The element goes into the caller's list, but the list returned is a new, empty one sized
        // by capacity.
        arrayList.add(element);
        map.put(key, value);
        return new ArrayList<>(capacity);
    }

    public static void appendObjectIdentity(Class cls, StringBuilder stringBuilder, char separator, Object target, String suffix) {
        // The builder ends up as class name, separator, hex identity hash and suffix (a hash of
        // 255 appears as "ff"); nothing is returned, so the caller reads the builder.
        stringBuilder.append(cls.getName());
        stringBuilder.append(separator);
        stringBuilder.append(Integer.toHexString(System.identityHashCode(target)));
        stringBuilder.append(suffix);
    }

    public static void addAllFour(Set set, Object first, Object second, Object third, Object fourth) {
        // Set rules apply, so equal arguments are kept only once.
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    public static StringBuilder buildStringBuilderFive(int capacity, String first, String second, String third, String fourth) {
        // The builder itself is returned so callers can keep appending.
        return new StringBuilder(capacity).append(first).append(second).append(third).append(fourth);
    }

    public static StringBuilder buildStringBuilderTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void logVerbose(String message, Object value, String tag) {
        // Message and value are joined with no space and logged at verbose level under the given
        // tag.
        Log.v(tag, message + value);
    }
}
