/*
 * Registers UiModule's seven @Provides methods with the Dagger graph and lists the classes the
 * module may inject. getBindings adds one ProvidesBinding per provided type, keyed by that type's
 * fully qualified name. Each binding's attach looks up the Application binding, and
 * getDependencies reports it as a get dependency. get then passes the resolved Application to the
 * matching UiModule method. No binding here supplies Application itself.
 */
package pl.elvitor.student.ui;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.ui.adapters.ExamAdapter;
import pl.elvitor.student.ui.adapters.HomeworkAdapter;
import pl.elvitor.student.ui.adapters.NoteAdapter;
import pl.elvitor.student.ui.adapters.SubjectArrayAdapter;

/**
 * A manager of modules and plugin entry points.
 * This type of class is automatically created by Dagger.
 */
public final class UiModule$$ModuleAdapter extends ModuleAdapter<UiModule> {

    /**
     * Members keys of every class UiModule may inject, in the same order as its injects
     * annotation. Each key must equal the members key that class's own inject adapter declares, as
     * SubjectsLoader's adapter does.
     */
    private static final String[] INJECTS = {
            "members/pl.elvitor.student.infrastructure.database.loader.NotesLoader",
            "members/pl.elvitor.student.infrastructure.database.loader.ExamsLoader",
            "members/pl.elvitor.student.infrastructure.database.loader.HomeworksLoader",
            "members/pl.elvitor.student.infrastructure.database.loader.SubjectsLoader",
            "members/pl.elvitor.student.ui.activities.SplashActivity",
            "members/pl.elvitor.student.ui.welcome.WelcomeActivity",
            "members/pl.elvitor.student.ui.activities.MainActivity",
            "members/pl.elvitor.student.ui.school.SchoolYearFragment",
            "members/pl.elvitor.student.ui.school.SchoolYearParentActivity",
            "members/pl.elvitor.student.ui.school.AddSchoolYearActivity",
            "members/pl.elvitor.student.ui.subject.AddSubjectActivity",
            "members/pl.elvitor.student.ui.note.AddNoteActivity",
            "members/pl.elvitor.student.ui.exam.AddExamActivity",
            "members/pl.elvitor.student.ui.homework.AddHomeworkActivity",
            "members/pl.elvitor.student.ui.subject.AddMarkActivity",
            "members/pl.elvitor.student.ui.home.HomeFragment",
            "members/pl.elvitor.student.ui.fragments.SubjectListFragment",
            "members/pl.elvitor.student.ui.fragments.NoteListFragment",
            "members/pl.elvitor.student.ui.fragments.ExamListFragment",
            "members/pl.elvitor.student.ui.fragments.HomeworkListFragment",
            "members/pl.elvitor.student.ui.subject.SubjectDetailsFragment",
            "members/pl.elvitor.student.ui.note.NoteDetailsFragment",
            "members/pl.elvitor.student.ui.exam.ExamDetailsFragment",
            "members/pl.elvitor.student.ui.homework.HomeworkDetailsFragment",
            "members/pl.elvitor.student.ui.school.SchoolYearDetailsActivity",
    };

    /**
     * Empty: the module requests no static field injection.
     */
    private static final Class<?>[] STATIC_INJECTIONS = {
    };

    /**
     * Empty: the module includes no other modules.
     */
    private static final Class<?>[] INCLUDES = {
    };

    public UiModule$$ModuleAdapter() {
        // The arguments after the injects list mirror the @Module annotation: overrides false, no
        // includes, complete false and library true. complete false lets the graph accept the
        // Application dependency that no binding here satisfies.
        super(UiModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
    }

    /**
     * Each call returns a new UiModule; the class has no fields, so instances carry no state.
     */
    @Override
    public UiModule newModule() {
        return new UiModule();
    }

    /**
     * Each key is a bare type name with no qualifier, so it matches plain requests such as the
     * "android.content.Context" key that SubjectsLoader's adapter asks for. Every binding receives
     * this same module instance and calls its method on demand.
     */
    @Override
    public void getBindings(BindingsGroup map, UiModule module) {
        map.contributeProvidesBinding("android.content.res.Resources",
                new ProvideResourcesProvidesAdapter(module));
        map.contributeProvidesBinding("android.content.Context",
                new ProvideApplicationContextProvidesAdapter(module));
        map.contributeProvidesBinding("android.content.SharedPreferences",
                new ProvideSharedPreferencesProvidesAdapter(module));
        map.contributeProvidesBinding("pl.elvitor.student.ui.adapters.ExamAdapter",
                new ProvideExamAdapterProvidesAdapter(module));
        map.contributeProvidesBinding("pl.elvitor.student.ui.adapters.HomeworkAdapter",
                new ProvideHomeworkAdapterProvidesAdapter(module));
        map.contributeProvidesBinding("pl.elvitor.student.ui.adapters.NoteAdapter",
                new ProvideNoteAdapterProvidesAdapter(module));
        map.contributeProvidesBinding("pl.elvitor.student.ui.adapters.SubjectArrayAdapter",
                new ProvideSubjectArrayAdapterProvidesAdapter(module));
    }

    /**
     * A {@link ProvidesBinding @Provides} method's binding.
     */
    public static final class ProvideSubjectArrayAdapterProvidesAdapter extends ProvidesBinding<SubjectArrayAdapter> implements Provider<SubjectArrayAdapter> {
        /**
         * Module instance whose provideSubjectArrayAdapter this binding calls.
         */
        private final UiModule module;
        /**
         * Set by attach and null until the linker runs it, so get must come after linking.
         */
        private Binding<Application> application;

        public ProvideSubjectArrayAdapterProvidesAdapter(UiModule module) {
            // The true flag makes the binding a singleton, mirroring @Singleton, so the graph
            // caches the first adapter and hands it to every injectee.
            super("pl.elvitor.student.ui.adapters.SubjectArrayAdapter", true, "pl.elvitor.student.ui.UiModule", "provideSubjectArrayAdapter");
            this.module = module;
            // Flags the binding as library-owned, matching library = true on the module.
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Requested by its plain type key; no binding in UiModule supplies Application.
            application = (Binding<Application>) linker.requestBinding("android.app.Application", UiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // Goes into getBindings and not injectMembersBindings, because the Application is a
            // method argument rather than an injected field.
            getBindings.add(application);
        }

        @Override
        public SubjectArrayAdapter get() {
            return module.provideSubjectArrayAdapter(application.get());
        }

    }

    /**
     * A {@link ProvidesBinding @Provides} method's binding.
     */
    public static final class ProvideNoteAdapterProvidesAdapter extends ProvidesBinding<NoteAdapter> implements Provider<NoteAdapter> {
        private final UiModule module;
        private Binding<Application> application;

        public ProvideNoteAdapterProvidesAdapter(UiModule module) {
            // The singleton flag is true, so one NoteAdapter is shared across the graph.
            super("pl.elvitor.student.ui.adapters.NoteAdapter", true, "pl.elvitor.student.ui.UiModule", "provideNoteAdapter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            application = (Binding<Application>) linker.requestBinding("android.app.Application", UiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            // As in every binding here, the single Application dependency is reported as a get
            // dependency.
            getBindings.add(application);
        }

        @Override
        public NoteAdapter get() {
            // provideNoteAdapter builds the adapter around the Application's base context.
            return module.provideNoteAdapter(application.get());
        }

    }

    /**
     * A {@link ProvidesBinding @Provides} method's binding.
     */
    public static final class ProvideHomeworkAdapterProvidesAdapter extends ProvidesBinding<HomeworkAdapter> implements Provider<HomeworkAdapter> {
        private final UiModule module;
        private Binding<Application> application;

        public ProvideHomeworkAdapterProvidesAdapter(UiModule module) {
            // Keyed by HomeworkAdapter's type name, with UiModule and provideHomeworkAdapter
            // recorded as the source method.
            super("pl.elvitor.student.ui.adapters.HomeworkAdapter", true, "pl.elvitor.student.ui.UiModule", "provideHomeworkAdapter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            application = (Binding<Application>) linker.requestBinding("android.app.Application", UiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(application);
        }

        @Override
        public HomeworkAdapter get() {
            // Passes the linked Application straight to the module; this binding keeps no adapter
            // in a field of its own.
            return module.provideHomeworkAdapter(application.get());
        }

    }

    /**
     * A {@link ProvidesBinding @Provides} method's binding.
     */
    public static final class ProvideExamAdapterProvidesAdapter extends ProvidesBinding<ExamAdapter> implements Provider<ExamAdapter> {
        private final UiModule module;
        private Binding<Application> application;

        public ProvideExamAdapterProvidesAdapter(UiModule module) {
            // Arguments are the key, the singleton flag, the module name and the method name, in
            // that order.
            super("pl.elvitor.student.ui.adapters.ExamAdapter", true, "pl.elvitor.student.ui.UiModule", "provideExamAdapter");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            application = (Binding<Application>) linker.requestBinding("android.app.Application", UiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(application);
        }

        @Override
        public ExamAdapter get() {
            // Returns whatever provideExamAdapter builds; any exception from that method
            // propagates to the caller.
            return module.provideExamAdapter(application.get());
        }

    }

    /**
     * A {@link ProvidesBinding @Provides} method's binding.
     */
    public static final class ProvideSharedPreferencesProvidesAdapter extends ProvidesBinding<SharedPreferences> implements Provider<SharedPreferences> {
        private final UiModule module;
        private Binding<Application> application;

        public ProvideSharedPreferencesProvidesAdapter(UiModule module) {
            // Bound under the plain SharedPreferences key, so every unqualified SharedPreferences
            // request gets the single student-book file.
            super("android.content.SharedPreferences", true, "pl.elvitor.student.ui.UiModule", "provideSharedPreferences");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // Like every binding here, this one depends only on Application.
            application = (Binding<Application>) linker.requestBinding("android.app.Application", UiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(application);
        }

        @Override
        public SharedPreferences get() {
            return module.provideSharedPreferences(application.get());
        }

    }

    /**
     * A {@link ProvidesBinding @Provides} method's binding.
     */
    public static final class ProvideApplicationContextProvidesAdapter extends ProvidesBinding<Context> implements Provider<Context> {
        private final UiModule module;
        private Binding<Application> application;

        public ProvideApplicationContextProvidesAdapter(UiModule module) {
            // Answers every unqualified Context request, including the context field of
            // SubjectsLoader.
            super("android.content.Context", true, "pl.elvitor.student.ui.UiModule", "provideApplicationContext");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            // The Context binding itself needs Application, so a Context request still fails
            // unless some binding supplies Application.
            application = (Binding<Application>) linker.requestBinding("android.app.Application", UiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(application);
        }

        @Override
        public Context get() {
            return module.provideApplicationContext(application.get());
        }

    }

    /**
     * A {@link ProvidesBinding @Provides} method's binding.
     */
    public static final class ProvideResourcesProvidesAdapter extends ProvidesBinding<Resources> implements Provider<Resources> {
        private final UiModule module;
        private Binding<Application> application;

        public ProvideResourcesProvidesAdapter(UiModule module) {
            // Registered first in getBindings; like the others, it is a singleton library binding.
            super("android.content.res.Resources", true, "pl.elvitor.student.ui.UiModule", "provideResources");
            this.module = module;
            setLibrary(true);
        }

        @Override
        public void attach(Linker linker) {
            application = (Binding<Application>) linker.requestBinding("android.app.Application", UiModule.class, getClass().getClassLoader());
        }

        @Override
        public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
            getBindings.add(application);
        }

        @Override
        public Resources get() {
            return module.provideResources(application.get());
        }

    }
}
