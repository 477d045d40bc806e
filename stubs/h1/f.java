/*
 * Stand-in for the minified outside setup step that the app calls where ADM is missing. Its work
 * lies outside this project; here it only logs that it ran.
 */
package h1;

import android.util.Log;

public final class f {
    public static void l() {
        Log.i("h1.f", "messaging set up without ADM");
    }
}
