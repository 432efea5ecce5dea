/*
 * Static helpers with no shared state: string and StringBuilder concatenation, small HashMap
 * factories, view and resource shortcuts, logging wrappers, and arithmetic for scaling
 * coordinates. Methods that take a StringBuilder append to the caller's builder, so the added text
 * stays in it after the call. Those that also return a String return the builder's whole contents,
 * not only the part just appended. The one nested type lets data-binding code reach a type that is
 * visible only inside ViewDataBinding subclasses.
 */
package app.util.format;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkRequest;

import app.util2.AppUtils;
import app.format.NumberFormatUtils;
import app.log.LogUtils;

import com.amap.api.services.core.AMapException;
import com.tencent.bugly.proguard.k;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class CommonUtils {
    // 写入第 index 组被包含的布局信息
    public static SparseIntArray storeBindingArrays(Object includes, int index, String[] layoutNames, int[] indexes, int[] layoutIds) {
        // Only IncludesAccess can name the included-layouts type, so the actual writes happen
        // there.
        IncludesAccess.store(includes, index, layoutNames, indexes, layoutIds);
        // The returned SparseIntArray is new and empty; nothing stored above ends up in it.
        return new SparseIntArray();
    }

    /**
     * Identical to storeBindingArrays, including the fresh, empty return value.
     */
    public static SparseIntArray setIncludes(Object includes, int index, String[] layoutNames, int[] indexes, int[] layoutIds) {
        return storeBindingArrays(includes, index, layoutNames, indexes, layoutIds);
    }

    /**
     * Same delegation as setIncludes; it differs only in name.
     */
    public static SparseIntArray createViewIds(Object includes, int index, String[] layoutNames, int[] indexes, int[] layoutIds) {
        return storeBindingArrays(includes, index, layoutNames, indexes, layoutIds);
    }

    /**
     * ViewDataBinding.IncludedLayouts is visible only inside subclasses of ViewDataBinding, so the
     * bindings hand it in as an Object and it is filled here. Never instantiated.
     */
    private abstract static class IncludesAccess extends ViewDataBinding {
        private IncludesAccess() {
            super((Object) null, null, 0);
        }

        /**
         * Writes one group of included-layout data into the three parallel arrays, all at the same
         * index.
         */
        static void store(Object includes, int index, String[] layoutNames, int[] indexes, int[] layoutIds) {
            // A value that is not an IncludedLayouts throws ClassCastException before any array is
            // touched.
            IncludedLayouts binding = (IncludedLayouts) includes;
            // index must fit all three arrays. For example, index 2 sets layouts[2], indexes[2]
            // and layoutIds[2]. If a later array is too short, the earlier writes have already
            // happened when the exception is thrown.
            binding.layouts[index] = layoutNames;
            binding.indexes[index] = indexes;
            binding.layoutIds[index] = layoutIds;
        }
    }

    public static float scaleAndOffset(float value, float paddingLeft, float scaleWidth, float offset) {
        // Shift by the padding, scale, then offset: value 30, padding 10, scale 2 and offset 5
        // give (30-10)*2+5 = 45.
        return (value - paddingLeft) * scaleWidth + offset;
    }

    public static int scaleDelta(int value, int paddingTop, int scaleHeight, int height) {
        // Multiplying before the integer division keeps precision: value 12, padding 2, scale 3,
        // height 4 gives 30/4 = 7, while dividing first would give 6. A height of 0 throws
        // ArithmeticException.
        return (value - paddingTop) * scaleHeight / height;
    }

    public static int lengthPlus(Object value, int index) {
        // String.valueOf prints null as "null", so lengthPlus(null, 1) is 5 and lengthPlus(123, 2)
        // is 5.
        return String.valueOf(value).length() + index;
    }

    public static long parseTime(int index, SimpleDateFormat format, String time) {
        // Parsing starts at offset index. If the text cannot be parsed there, parse returns null
        // and getTime throws NullPointerException.
        return format.parse(time, new ParsePosition(index)).getTime();
    }

    public static WorkRequest buildFromClass(Class clazz) {
        // The raw Class skips the generic bound on the worker type at compile time. The built
        // request is one-time and has default constraints.
        return new OneTimeWorkRequest.Builder(clazz).build();
    }

    public static ViewDataBinding inflateBinding(ViewGroup parent, int id, ViewGroup root, boolean attachToRoot) {
        // The inflater comes from parent's context, but the view is inflated against root, which
        // may be a different group. attachToRoot decides whether it is added to root.
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), id, root, attachToRoot);
    }

    public static AMapException toAMapException(Throwable e, String name, String value, String msg) {
        // e is only logged; the returned exception carries msg alone, with no cause attached.
        Log.e(name, value, e);
        return new AMapException(msg);
    }

    public static k.a createBuilder(k callable) {
        // A new instance is passed to callable.a, and that same instance is returned after the
        // call.
        k.a builder = new k.a();
        callable.a(builder);
        return builder;
    }
    
    public static String concatWithCapacity(int value, String key, int number) {
        // value is only the initial capacity, not text: (16, "id", 3) returns "id3". A negative
        // value throws NegativeArraySizeException.
        return new StringBuilder(value).append(key).append(number).toString();
    }
    
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        // RecyclerView keeps its own exception label package-private; its toString names the view.
        sb.append(' ').append(recyclerView);
        return sb.toString();
    }

    public static String appendSimpleNames(Class clazz, StringBuilder sb, String separator, String suffix) {
        // The simple name is written twice around separator: String.class with "." and "()" gives
        // "String.String()". An anonymous class has an empty simple name, which leaves only
        // separator and suffix.
        sb.append(clazz.getSimpleName());
        sb.append(separator);
        sb.append(clazz.getSimpleName());
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * The concat overloads differ only in argument types. + writes null as "null", so concat("a",
     * (Object) null) is "anull" and a null key becomes "null" as well.
     */
    public static String concat(String key, char value) {
        return key + value;
    }

    public static String concat(String key, int value) {
        return key + value;
    }

    /**
     * Evaluated left to right with a String first, so the int is appended as text: ("a", 1, "b")
     * gives "a1b".
     */
    public static String concat(String value1, int value2, String value3) {
        return value1 + value2 + value3;
    }

    public static String concat(String key, long value) {
        return key + value;
    }

    /**
     * Unlike concat, a null key throws NullPointerException from the StringBuilder constructor; a
     * null value is still appended as "null".
     */
    public static String join(String key, Object value) {
        return new StringBuilder(key).append(value).toString();
    }

    public static String concat(String key, Object value, String suffix) {
        return key + value + suffix;
    }

    /**
     * Same null rule as the other join: key must not be null.
     */
    public static String join(String key, String value) {
        return new StringBuilder(key).append(value).toString();
    }

    public static String concat(String key, String value1, Object value2) {
        return key + value1 + value2;
    }

    public static String concat(String key, String value1, String value2) {
        return key + value1 + value2;
    }

    public static String concat(String key, String value1, String value2, String value3) {
        return key + value1 + value2 + value3;
    }

    /**
     * With sb holding "x=", appendAndBuild(sb, 5, "px") returns "x=5px", and sb keeps that text.
     */
    public static String appendAndBuild(StringBuilder sb, int value, String key) {
        sb.append(value);
        sb.append(key);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, long value, String key) {
        sb.append(value);
        sb.append(key);
        return sb.toString();
    }

    /**
     * value goes through String.valueOf, so null becomes "null"; key is appended as a character,
     * not as its numeric code.
     */
    public static String appendAndBuild(StringBuilder sb, Object value, char key) {
        sb.append(value);
        sb.append(key);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String key) {
        sb.append(value);
        sb.append(key);
        return sb.toString();
    }

    /**
     * Both chars are appended as characters, in order: ("a", '(', ')') adds "a()".
     */
    public static String appendAndBuild(StringBuilder sb, String value1, char value2, char value3) {
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
        return sb.toString();
    }

    /**
     * Same as the three-string appendAndBuild with one string fewer; null strings are written as
     * "null".
     */
    public static String appendTwoStrings(StringBuilder sb, String value1, String value2) {
        sb.append(value1);
        sb.append(value2);
        return sb.toString();
    }

    public static String appendAndBuild(StringBuilder sb, String value1, String value2, String value3) {
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
        return sb.toString();
    }

    /**
     * The parser's description of its current position comes after any text already in builder and
     * before value.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String value) {
        builder.append(parser.getPositionDescription());
        builder.append(value);
        return builder.toString();
    }

    /**
     * A null key is appended as "null" instead of throwing, unlike builderOf.
     */
    public static StringBuffer newStringBuffer(String key) {
        return new StringBuffer().append(key);
    }

    /**
     * initialCapacity only sizes the table at the start; the map still grows. A negative value
     * throws IllegalArgumentException.
     */
    public static HashMap newSizedMap(int initialCapacity, Object key, Object value) {
        HashMap<Object, Object> hashMap = new HashMap(initialCapacity);
        hashMap.put(key, value);
        return hashMap;
    }

    /**
     * If key2 equals key, the second put replaces the first value, and the map holds one entry
     * mapped to value2.
     */
    public static HashMap mapOf(int initialCapacity, Object key, Object value, Object key2, Object value2) {
        HashMap<Object, Object> hashMap = new HashMap(initialCapacity);
        hashMap.put(key, value);
        hashMap.put(key2, value2);
        return hashMap;
    }

    /**
     * HashMap accepts a null key and null values, so both pass through unchecked.
     */
    public static HashMap newMapPair(Object key, Object value) {
        HashMap<Object, Object> hashMap = new HashMap();
        hashMap.put(key, value);
        return hashMap;
    }

    /**
     * Same duplicate-key rule as mapOf, but with the default capacity.
     */
    public static HashMap newPairMap(Object key, Object value, Object key2, Object value2) {
        HashMap<Object, Object> hashMap = new HashMap();
        hashMap.put(key, value);
        hashMap.put(key2, value2);
        return hashMap;
    }

    /**
     * Any text already in sb comes before the formatted number in the view, and sb keeps the
     * appended number.
     */
    public static void setFormattedDouble(double value, StringBuilder sb, TextView textView) {
        sb.append(NumberFormatUtils.formatTwoDecimals(value));
        textView.setText(sb.toString());
    }

    /**
     * The two longs are multiplied before formatting, so 1700 and 1000 give 1,700,000; a product
     * too large for a long wraps without any error.
     */
    public static void setFormattedTime(long time, long time2, ObservableField view) {
        view.set(AppUtils.formatDateTime(time * time2));
    }

    /**
     * The text is read from activity's resources but shown through context. An unknown id throws
     * Resources.NotFoundException.
     */
    public static void showToastFromResource(Activity activity, int id, Context context) {
        AppUtils.showToast(context, activity.getResources().getString(id));
    }  

    /**
     * The one-argument getColor resolves the color without a theme; an unknown id throws
     * Resources.NotFoundException.
     */
    public static void setTextColor(Activity activity, int id, TextView textView) { 
        textView.setTextColor(activity.getResources().getColor(id));
    }  

    /**
     * Builds an explicit intent with no extras or flags; activity serves as both the context and
     * the starter.
     */
    public static void startActivityOf(Activity activity, Class target) {
        activity.startActivity(new Intent(activity, target));
    }  

    // 把当前 Intent 中的 int 参数复制到新的 Intent
    public static void copyIntExtra(Activity activity, String key, int defaultValue, Intent intent, String key2) {
        // defaultValue is used when the current intent lacks key. The value is stored under key2,
        // so ("page", 0, intent, "startPage") renames it.
        intent.putExtra(key2, activity.getIntent().getIntExtra(key, defaultValue));
    }  

    /**
     * Same as setTextColor, but the color is resolved through any Context.
     */
    public static void setTextColorFromContext(Context context, int id, TextView textView) {
        textView.setTextColor(context.getResources().getColor(id));
    }

    public static void setLinearLayout(Context context, int orientation, boolean reverseLayout, RecyclerView recyclerView) {
        // Replaces any layout manager already set; the orientation is validated by
        // LinearLayoutManager, not here.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, orientation, reverseLayout));
    }

    public static void appendTextViewText(TextView textView, StringBuilder sb) {
        // toString keeps only the characters, so any styling spans on the text are dropped.
        sb.append(textView.getText().toString());
    }

    public static void logError(Exception e, StringBuilder sb, String name) {
        // The message follows whatever prefix sb already holds, and a null message prints as
        // "null". Only that text is logged; the stack trace is not.
        sb.append(e.getMessage());
        Log.e(name, sb.toString());
    }

    public static void setCharAt(String value, int index, TextView textView) {
        // ("abc", 1, tv) shows "b". An index outside value throws StringIndexOutOfBoundsException.
        textView.setText(String.valueOf(value.charAt(index)));
    }

    /**
     * Unlike appendAndBuild, the appendAll overloads return nothing; the caller reads sb
     * afterwards.
     */
    public static void appendAll(StringBuilder sb, int value, String value1, String value2) {
        sb.append(value);
        sb.append(value1);
        sb.append(value2);
    }

    /**
     * value2 is appended as a single character between the two strings.
     */
    public static void appendAll(StringBuilder sb, String value1, char value2, String value3) {
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
    }

    public static void appendAll(StringBuilder sb, String value1, String value2, String value3, String value4) {
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
        sb.append(value4);
    }

    /**
     * The boolean is written as "true" or "false"; here the builder is the second parameter.
     */
    public static void appendAll(boolean value1, StringBuilder sb, String value2, String value3) {
        sb.append(String.valueOf(value1));
        sb.append(value2);
        sb.append(value3);
    }

    public static String concat(String key, Object value) {
        return key + value;
    } 

    public static String concatPair(String value1, String value2) {
        return value1 + value2;
    }  

    public static StringBuilder newBuilderFrom(String key) {
        // A null key is appended as "null" rather than throwing, unlike builderOf(String).
        return new StringBuilder().append(key);
    } 

    /**
     * These return the builder itself, not a String, so the caller can keep appending to the same
     * instance.
     */
    public static StringBuilder newStringBuilder(String value1, int value2, String value3) {
        return new StringBuilder().append(value1).append(value2).append(value3);
    } 

    public static StringBuilder newStringBuilder(String value1, Object value2, String value3) {
        return new StringBuilder().append(value1).append(value2).append(value3);
    }  

    public static StringBuilder newStringBuilder(String value1, String value2, String value3) {
        return new StringBuilder().append(value1).append(value2).append(value3);
    } 

    /**
     * Same behaviour as newMapPair.
     */
    public static HashMap newSingletonMap(Object key, Object value) {
        HashMap<Object, Object> hashMap = new HashMap();
        hashMap.put(key, value);
        return hashMap;
    }

    /**
     * Same as newPairMap: equal keys leave one entry, holding value2.
     */
    public static HashMap newMapOfTwo(Object key1, Object value1, Object key2, Object value2) {
        HashMap<Object, Object> hashMap = new HashMap();
        hashMap.put(key1, value1);
        hashMap.put(key2, value2);
        return hashMap;
    }

    public static void setTextFromResource(Context c, int resId, TextView textView) {
        // One context both supplies and displays the string; a missing id throws
        // Resources.NotFoundException.
        textView.setText(c.getResources().getString(resId));
    }

    public static void logHms(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        // Same as logError, except the built line is logged at debug level.
        Log.d(tag, sb.toString());
    }  

    public static void appendAll(StringBuilder sb, String value1, String value2, String value3) {
        sb.append(value1);
        sb.append(value2);
        sb.append(value3);
    }  

    public static StringBuilder builderOf(String value) {
        // Like builderOf(value1, value2), a null value throws.
        return new StringBuilder(value);
    }

    public static StringBuilder builderOf(String value1, String value2) {
        // Only value1 must be non-null, since the constructor throws on null; a null value2 is
        // appended as "null".
        return new StringBuilder(value1).append(value2);
    } 

    public static void logException(Exception e, StringBuilder sb, String tag) {
        // The message is appended after sb's prefix, and the line is handed to LogUtils.log
        // instead of android.util.Log.
        sb.append(e.getMessage());
        LogUtils.log(tag, sb.toString());
    }

    public static void logVerbose(String prefix, Object value, String tag) {
        // The tag is the last parameter here, and a null value prints as "null".
        Log.v(tag, prefix + value);
    }

    public static StringBuilder newStringBuilder(String value1, String value2) {
        // Returns the builder, so later appends go to the same instance.
        return new StringBuilder().append(value1).append(value2);
    } 
}
