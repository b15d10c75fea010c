// Stand-in for JPush, the push service, which no registry here serves: setAlias keeps the alias in
// the app's "jpush" preferences, where a run can see it.
package cn.jpush.android.api;

import android.content.Context;
import android.util.Log;

public class JPushInterface {
    // the real callback type is TagAliasCallback; the app passes none
    public static void setAlias(Context context, String alias, Object callback) {
        // Stored only locally; real JPush sends the alias to its server.
        context.getSharedPreferences("jpush", Context.MODE_PRIVATE).edit().putString("alias", alias).apply();
        Log.i("JPush", "alias set: " + alias);
    }
}
