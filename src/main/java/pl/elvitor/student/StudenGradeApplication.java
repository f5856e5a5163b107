/*
 * Application startup that builds the app-wide dependency graph and then registers the Istok font
 * family for normal, italic and bold styles with TypefaceHelper.
 */
package pl.elvitor.student;

import android.app.Application;
import android.graphics.Typeface;

import com.norbsoft.typefacehelper.TypefaceCollection;
import com.norbsoft.typefacehelper.TypefaceHelper;

import pl.elvitor.student.architecture.Injector;

public class StudenGradeApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // This must run first, because every class that calls Injector.inject in its constructor
        // needs the graph to exist.
        Injector.initDaggerObjectGraph(this);
        TypefaceCollection typeface = new TypefaceCollection.Builder()
                .set(Typeface.NORMAL, Typeface.createFromAsset(getAssets(), "fonts/Istok-Regular.ttf"))
                .set(Typeface.ITALIC, Typeface.createFromAsset(getAssets(), "fonts/Istok-Italic.ttf"))
                .set(Typeface.BOLD, Typeface.createFromAsset(getAssets(), "fonts/Istok-Bold.ttf")).create();
        TypefaceHelper.init(typeface);
    }
}
