/*
 * Builds the UI layer's shared objects from the Application: its resources, the application
 * context, one preferences file and four list adapters, all singletons. The @Module annotation
 * lists every loader, activity and fragment that may be injected through this module.
 * UiModule$$ModuleAdapter turns each @Provides method into a binding keyed by its return type.
 */
package pl.elvitor.student.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import pl.elvitor.student.infrastructure.database.loader.ExamsLoader;
import pl.elvitor.student.infrastructure.database.loader.HomeworksLoader;
import pl.elvitor.student.infrastructure.database.loader.NotesLoader;
import pl.elvitor.student.infrastructure.database.loader.SubjectsLoader;
import pl.elvitor.student.ui.activities.MainActivity;
import pl.elvitor.student.ui.activities.SplashActivity;
import pl.elvitor.student.ui.adapters.ExamAdapter;
import pl.elvitor.student.ui.adapters.HomeworkAdapter;
import pl.elvitor.student.ui.adapters.NoteAdapter;
import pl.elvitor.student.ui.adapters.SubjectArrayAdapter;
import pl.elvitor.student.ui.exam.AddExamActivity;
import pl.elvitor.student.ui.exam.ExamDetailsFragment;
import pl.elvitor.student.ui.fragments.ExamListFragment;
import pl.elvitor.student.ui.fragments.HomeworkListFragment;
import pl.elvitor.student.ui.fragments.NoteListFragment;
import pl.elvitor.student.ui.fragments.SubjectListFragment;
import pl.elvitor.student.ui.home.HomeFragment;
import pl.elvitor.student.ui.homework.AddHomeworkActivity;
import pl.elvitor.student.ui.homework.HomeworkDetailsFragment;
import pl.elvitor.student.ui.note.AddNoteActivity;
import pl.elvitor.student.ui.note.NoteDetailsFragment;
import pl.elvitor.student.ui.school.AddSchoolYearActivity;
import pl.elvitor.student.ui.school.SchoolYearDetailsActivity;
import pl.elvitor.student.ui.school.SchoolYearFragment;
import pl.elvitor.student.ui.school.SchoolYearParentActivity;
import pl.elvitor.student.ui.subject.AddMarkActivity;
import pl.elvitor.student.ui.subject.AddSubjectActivity;
import pl.elvitor.student.ui.subject.SubjectDetailsFragment;
import pl.elvitor.student.ui.welcome.WelcomeActivity;

@SuppressWarnings("unused")
@Module(library = true, complete = false,
        injects = {
                NotesLoader.class,
                ExamsLoader.class,
                HomeworksLoader.class,
                SubjectsLoader.class,

                SplashActivity.class,
                WelcomeActivity.class,
                MainActivity.class,

                SchoolYearFragment.class,
                SchoolYearParentActivity.class,
                AddSchoolYearActivity.class,

                AddSubjectActivity.class,
                AddNoteActivity.class,
                AddExamActivity.class,
                AddHomeworkActivity.class,
                AddMarkActivity.class,

                HomeFragment.class,
                SubjectListFragment.class,
                NoteListFragment.class,
                ExamListFragment.class,
                HomeworkListFragment.class,

                SubjectDetailsFragment.class,
                NoteDetailsFragment.class,
                ExamDetailsFragment.class,
                HomeworkDetailsFragment.class,

                SchoolYearDetailsActivity.class
        }
)
public class UiModule {

    // As a singleton, the Resources object is fetched once per graph and then shared.
    @Provides
    @Singleton
    Resources provideResources(Application app) {
        return app.getResources();
    }

    @Provides
    @Singleton
    Context provideApplicationContext(Application app) {
        // Binds plain Context to the application context, so injected Context fields such as the
        // one in SubjectsLoader are not tied to a single activity.
        return app.getApplicationContext();
    }

    @Provides
    @Singleton
    SharedPreferences provideSharedPreferences(Application app){
        // Opens the preferences file named student-book; MODE_PRIVATE restricts it to this
        // application, and every injectee shares this one instance.
        return app.getSharedPreferences("student-book", Context.MODE_PRIVATE);
    }

    /*
     * Adapters
     */
    @Provides
    @Singleton
    ExamAdapter provideExamAdapter(Application app){
        // The adapters are built with the application's base context, not the Context bound above.
        // Because they are singletons, data one loader pushes into an adapter is seen by every
        // other class that injects it.
        return new ExamAdapter(app.getBaseContext());
    }

    @Provides
    @Singleton
    HomeworkAdapter provideHomeworkAdapter(Application app){
        return new HomeworkAdapter(app.getBaseContext());
    }

    @Provides
    @Singleton
    NoteAdapter provideNoteAdapter(Application app){
        return new NoteAdapter(app.getBaseContext());
    }

    @Provides
    @Singleton
    SubjectArrayAdapter provideSubjectArrayAdapter(Application app){
        // This is the instance SubjectsLoader fills in onLoadFinished and clears in onLoaderReset.
        return new SubjectArrayAdapter(app.getBaseContext());
    }

}
