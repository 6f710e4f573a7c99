// Stand-in for the BackgroundLibrary layout inflater (bl_* attributes); the app's layouts use none.
package com.noober.background;

import android.content.Context;

public class BackgroundLibrary {
    public static void inject(Context context) {
    }
}
