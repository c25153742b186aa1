/*
 * Stand-in for a library's start-up call, known here only by its minified name and not to be had:
 * it does nothing.
 */
package s6;

import android.content.Context;

public class e_2 {

    public static void e(Context context) {
    }
}
