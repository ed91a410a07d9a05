/*
 * Resolves a theme colour attribute for a context. Also reads string resources through the
 * application context held by WikiMbtiApplication.
 */
package app.common;

import android.app.Application;
import android.content.Context;
import android.util.TypedValue;

import com.valrovik.wikimbti.WikiMbtiApplication;
import kotlin.jvm.internal.Intrinsics;

public final class StringResolver {
    public static final int resolveColor(Context context, int i10) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        TypedValue typedValue = new TypedValue();
        // An attribute that points to a colour resource is read with getColor. One holding a
        // literal colour returns its data. An unresolved attribute gives 0, which is transparent
        // black.
        if (context.getTheme().resolveAttribute(i10, typedValue, true)) {
            int i11 = typedValue.resourceId;
            return i11 != 0 ? context.getColor(i11) : typedValue.data;
        }
        return 0;
    }

    public static final String getString(int i10) {
        Application application = WikiMbtiApplication.appContext;
        String string = application.getString(i10);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return string;
    }
}
