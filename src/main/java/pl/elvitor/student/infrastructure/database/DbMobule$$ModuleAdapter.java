/*
 * Connects DbMobule's provider methods to a Dagger 1 object graph. getBindings registers one
 * adapter per provider method under a string key, and each adapter's get() calls the matching
 * DbMobule method directly. The adapters chain by key: a DAO binding requests the DaoSession
 * binding with the same qualifier, that binding requests the SQLiteDatabase binding with the same
 * qualifier, and that one requests the Application binding. The linker must call attach on an
 * adapter before its get, because attach is where the adapter looks up and stores its dependency
 * bindings. Only Settings and the two SQLiteDatabase bindings are marked singleton, so sessions,
 * DAOs and managers are built anew on every request.
 */
package pl.elvitor.student.infrastructure.database;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import javax.inject.Provider;

import pl.elvitor.student.domain.settings.Settings;
import pl.elvitor.student.infrastructure.database.dao.DaoSession;
import pl.elvitor.student.infrastructure.database.dao.ExamDao;
import pl.elvitor.student.infrastructure.database.dao.HomeworkDao;
import pl.elvitor.student.infrastructure.database.dao.NoteDao;
import pl.elvitor.student.infrastructure.database.dao.SchoolYearDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectDao;
import pl.elvitor.student.infrastructure.database.dao.SubjectMarkDao;

/**
 * A manifest of {@code @Provides} methods for {@link DbMobule}.
 */
public final class DbMobule$$ModuleAdapter extends ModuleAdapter<DbMobule> {
  private static final String[] INJECTS = {
      "members/pl.elvitor.student.infrastructure.database.DbManager",
      "members/pl.elvitor.student.infrastructure.database.SubjectManager",
      "members/pl.elvitor.student.domain.settings.StudentSettings", 
  };
  /**
   * Empty because the module asks for no static field injection on any class.
   */
  private static final Class<?>[] STATIC_INJECTIONS = {
  };
  /**
   * Empty because the module includes no other modules. Any dependency this module uses but does
   * not provide, such as Application, has to be bound by another module in the same graph.
   */
  private static final Class<?>[] INCLUDES = {
  };
  
  public DbMobule$$ModuleAdapter() {
    // The arguments after the three arrays mirror the @Module annotation: overrides false,
    // complete false and library true. Because complete is false, the adapters may request
    // Application without this module binding it. Because library is true, bindings that nothing
    // consumes are not reported as errors.
    super(DbMobule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }
  
  @Override public DbMobule newModule() {
    // Needs no arguments: DbMobule has no instance state, only the DATABASE_NAME constant.
    return new DbMobule();
  }
  
  /**
   * Registers nineteen bindings, one per provider method, all sharing the single module instance
   * passed in. A binding is found only by its exact key string, so a key written here must match
   * the key that a consumer or another adapter passes to requestBinding.
   */
  @Override public void getBindings(BindingsGroup map, DbMobule module) {
    // Unqualified keys are just the fully qualified type name. Settings is keyed by that type,
    // while its provider builds a StudentSettings.
    map.contributeProvidesBinding("pl.elvitor.student.domain.settings.Settings", new ProvideSettingsProvidesAdapter(module));
    map.contributeProvidesBinding("pl.elvitor.student.infrastructure.database.DbManager", new ProvideDbManagerProvidesAdapter(module));
    map.contributeProvidesBinding("pl.elvitor.student.infrastructure.database.SubjectManager", new ProvideSubjectDbManagerProvidesAdapter(module));
    // A qualified key puts the @Named annotation with its value before the slash and the type
    // after it. This makes the "read" and "write" databases two distinct bindings of the same
    // class.
    map.contributeProvidesBinding("@javax.inject.Named(value=read)/android.database.sqlite.SQLiteDatabase", new ProvideSqLiteDatabaseReadProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=write)/android.database.sqlite.SQLiteDatabase", new ProvideSqLiteDatabaseProvidesAdapter(module));
    // Both session keys are registered right after the database keys they depend on. The order
    // within this method does not matter, though, because lookups happen later, in attach.
    map.contributeProvidesBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.DaoSession", new ProvideDaoSessionProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.DaoSession", new ProvideDaoSessionReadProvidesAdapter(module));
    // Each of these six write DAO bindings depends on the write DaoSession key. The six read ones
    // below depend on the read DaoSession key, so no DAO ends up built on the other handle.
    map.contributeProvidesBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.SchoolYearDao", new ProvideSchoolYearDaoProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.SubjectDao", new ProvideSubjectDaoProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.SubjectMarkDao", new ProvideSubjectMarkDaoProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.HomeworkDao", new ProvideHomeworkDaoProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.NoteDao", new ProvideNoteDaoProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.ExamDao", new ProvideExamDaoProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.SchoolYearDao", new ProvideSchoolYearDaoReadProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.SubjectDao", new ProvideSubjectDaoReadProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.SubjectMarkDao", new ProvideSubjectMarkDaoReadProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.HomeworkDao", new ProvideHomeworkDaoReadProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.NoteDao", new ProvideNoteDaoReadProvidesAdapter(module));
    map.contributeProvidesBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.ExamDao", new ProvideExamDaoReadProvidesAdapter(module));
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideExamDaoRead(DaoSession)}.
   */
  public static final class ProvideExamDaoReadProvidesAdapter extends ProvidesBinding<ExamDao> implements Provider<ExamDao> {
    /**
     * The module whose provideExamDaoRead method get calls. It is set once in the constructor and
     * is the same instance every adapter in getBindings receives.
     */
    private final DbMobule module;
    
    /**
     * Stays null until attach runs, and both getDependencies and get use it.
     */
    private Binding<DaoSession> daoSession;
    
    public ProvideExamDaoReadProvidesAdapter(DbMobule module) {
      // The false argument marks the binding as unscoped, so the graph runs get, and through it
      // provideExamDaoRead, for each request instead of caching one ExamDao. The last two
      // arguments name the module class and the method this binding stands for.
      super("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.ExamDao", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideExamDaoRead");
      this.module = module;
      // As a library binding, it is not flagged as unused when nothing in the graph injects a read
      // ExamDao.
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Resolves the read DaoSession by its key. The qualifier in this string alone decides which
      // session, and therefore which database handle, this DAO is tied to.
      daoSession = (Binding<DaoSession>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.DaoSession", DbMobule.class, getClass().getClassLoader());
    }
    
    /**
     * Reports the session as a provision dependency so the graph can link and check it. Nothing is
     * added to the members-injection set because this binding fills no fields.
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(daoSession);
    }
    
    @Override public ExamDao get() {
      // Example: each call first gets a DaoSession. That binding is unscoped, so
      // provideDaoSessionRead runs again and builds a new session over the shared read database.
      // The ExamDao returned belongs to that fresh session.
      return module.provideExamDaoRead(daoSession.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideNoteDaoRead(DaoSession)}.
   */
  public static final class ProvideNoteDaoReadProvidesAdapter extends ProvidesBinding<NoteDao> implements Provider<NoteDao> {
    private final DbMobule module;
    
    private Binding<DaoSession> daoSession;
    
    public ProvideNoteDaoReadProvidesAdapter(DbMobule module) {
      // This key equals the one registered for the read NoteDao in getBindings, and consumers
      // asking for @Named("read") NoteDao are matched against it.
      super("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.NoteDao", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideNoteDaoRead");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requests the same read session key as the other read DAO adapters. Each resolved binding
      // still yields a new session per get.
      daoSession = (Binding<DaoSession>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.DaoSession", DbMobule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(daoSession);
    }
    
    @Override public NoteDao get() {
      // Each call gives a NoteDao from a session no other DAO shares.
      return module.provideNoteDaoRead(daoSession.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideHomeworkDaoRead(DaoSession)}.
   */
  public static final class ProvideHomeworkDaoReadProvidesAdapter extends ProvidesBinding<HomeworkDao> implements Provider<HomeworkDao> {
    private final DbMobule module;
    
    private Binding<DaoSession> daoSession;
    
    public ProvideHomeworkDaoReadProvidesAdapter(DbMobule module) {
      super("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.HomeworkDao", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideHomeworkDaoRead");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // If this qualifier were changed to "write", the read HomeworkDao would be built on the
      // writable database while its own key still says read.
      daoSession = (Binding<DaoSession>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.DaoSession", DbMobule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(daoSession);
    }
    
    @Override public HomeworkDao get() {
      // Each call follows the chain: read session from provideDaoSessionRead, then getHomeworkDao
      // on it.
      return module.provideHomeworkDaoRead(daoSession.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideSubjectMarkDaoRead(DaoSession)}.
   */
  public static final class ProvideSubjectMarkDaoReadProvidesAdapter extends ProvidesBinding<SubjectMarkDao> implements Provider<SubjectMarkDao> {
    private final DbMobule module;
    
    private Binding<DaoSession> daoSession;
    
    public ProvideSubjectMarkDaoReadProvidesAdapter(DbMobule module) {
      super("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.SubjectMarkDao", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideSubjectMarkDaoRead");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The dependency key has to stay in step with the qualifier on the parameter of
      // provideSubjectMarkDaoRead in DbMobule.
      daoSession = (Binding<DaoSession>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.DaoSession", DbMobule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(daoSession);
    }
    
    @Override public SubjectMarkDao get() {
      // A new session, and so a new SubjectMarkDao, is produced per injection point.
      return module.provideSubjectMarkDaoRead(daoSession.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideSubjectDaoRead(DaoSession)}.
   */
  public static final class ProvideSubjectDaoReadProvidesAdapter extends ProvidesBinding<SubjectDao> implements Provider<SubjectDao> {
    private final DbMobule module;
    
    private Binding<DaoSession> daoSession;
    
    public ProvideSubjectDaoReadProvidesAdapter(DbMobule module) {
      super("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.SubjectDao", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideSubjectDaoRead");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Same read-session dependency as every read DAO adapter here.
      daoSession = (Binding<DaoSession>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.DaoSession", DbMobule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(daoSession);
    }
    
    @Override public SubjectDao get() {
      // Because every call builds a new session with no identity scope, two SubjectDao instances
      // injected separately do not share loaded entities.
      return module.provideSubjectDaoRead(daoSession.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideSchoolYearDaoRead(DaoSession)}.
   */
  public static final class ProvideSchoolYearDaoReadProvidesAdapter extends ProvidesBinding<SchoolYearDao> implements Provider<SchoolYearDao> {
    private final DbMobule module;
    
    private Binding<DaoSession> daoSession;
    
    public ProvideSchoolYearDaoReadProvidesAdapter(DbMobule module) {
      super("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.SchoolYearDao", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideSchoolYearDaoRead");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requests the read DaoSession, which in turn depends on the singleton read database.
      daoSession = (Binding<DaoSession>) linker.requestBinding("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.DaoSession", DbMobule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(daoSession);
    }
    
    @Override public SchoolYearDao get() {
      // Delegates to provideSchoolYearDaoRead with a session made for this call only.
      return module.provideSchoolYearDaoRead(daoSession.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideExamDao(DaoSession)}.
   */
  public static final class ProvideExamDaoProvidesAdapter extends ProvidesBinding<ExamDao> implements Provider<ExamDao> {
    private final DbMobule module;
    
    private Binding<DaoSession> daoSession;
    
    public ProvideExamDaoProvidesAdapter(DbMobule module) {
      // Write DAO adapters differ from the read ones only in the "write" qualifier of their own
      // key and of the session they request.
      super("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.ExamDao", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideExamDao");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Resolves the write DaoSession, whose provider wraps the singleton writable database.
      daoSession = (Binding<DaoSession>) linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.DaoSession", DbMobule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(daoSession);
    }
    
    @Override public ExamDao get() {
      // Each call gets a new write session and returns its ExamDao. Two injected ExamDao instances
      // therefore belong to different sessions over the same database.
      return module.provideExamDao(daoSession.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideNoteDao(DaoSession)}.
   */
  public static final class ProvideNoteDaoProvidesAdapter extends ProvidesBinding<NoteDao> implements Provider<NoteDao> {
    private final DbMobule module;
    
    private Binding<DaoSession> daoSession;
    
    public ProvideNoteDaoProvidesAdapter(DbMobule module) {
      super("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.NoteDao", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideNoteDao");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The qualifier must match the @Named("write") parameter of provideNoteDao.
      daoSession = (Binding<DaoSession>) linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.DaoSession", DbMobule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(daoSession);
    }
    
    @Override public NoteDao get() {
      // A NoteDao from a new write session, built on every call.
      return module.provideNoteDao(daoSession.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideHomeworkDao(DaoSession)}.
   */
  public static final class ProvideHomeworkDaoProvidesAdapter extends ProvidesBinding<HomeworkDao> implements Provider<HomeworkDao> {
    private final DbMobule module;
    
    private Binding<DaoSession> daoSession;
    
    public ProvideHomeworkDaoProvidesAdapter(DbMobule module) {
      super("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.HomeworkDao", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideHomeworkDao");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Ties the write HomeworkDao to the write session chain.
      daoSession = (Binding<DaoSession>) linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.DaoSession", DbMobule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(daoSession);
    }
    
    @Override public HomeworkDao get() {
      // Calls provideHomeworkDao with a session created for this call.
      return module.provideHomeworkDao(daoSession.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideSubjectMarkDao(DaoSession)}.
   */
  public static final class ProvideSubjectMarkDaoProvidesAdapter extends ProvidesBinding<SubjectMarkDao> implements Provider<SubjectMarkDao> {
    private final DbMobule module;
    
    private Binding<DaoSession> daoSession;
    
    public ProvideSubjectMarkDaoProvidesAdapter(DbMobule module) {
      super("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.SubjectMarkDao", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideSubjectMarkDao");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Write session for SubjectMarkDao. This key and the one in the constructor must both stay
      // "write".
      daoSession = (Binding<DaoSession>) linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.DaoSession", DbMobule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(daoSession);
    }
    
    @Override public SubjectMarkDao get() {
      // Returns the SubjectMarkDao of a new write session.
      return module.provideSubjectMarkDao(daoSession.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideSubjectDao(DaoSession)}.
   */
  public static final class ProvideSubjectDaoProvidesAdapter extends ProvidesBinding<SubjectDao> implements Provider<SubjectDao> {
    private final DbMobule module;
    
    private Binding<DaoSession> daoSession;
    
    public ProvideSubjectDaoProvidesAdapter(DbMobule module) {
      super("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.SubjectDao", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideSubjectDao");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Resolves the write session key shared by all six write DAO adapters.
      daoSession = (Binding<DaoSession>) linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.DaoSession", DbMobule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(daoSession);
    }
    
    @Override public SubjectDao get() {
      // A new write session per call, then its SubjectDao.
      return module.provideSubjectDao(daoSession.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideSchoolYearDao(DaoSession)}.
   */
  public static final class ProvideSchoolYearDaoProvidesAdapter extends ProvidesBinding<SchoolYearDao> implements Provider<SchoolYearDao> {
    private final DbMobule module;
    
    private Binding<DaoSession> daoSession;
    
    public ProvideSchoolYearDaoProvidesAdapter(DbMobule module) {
      super("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.SchoolYearDao", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideSchoolYearDao");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Last of the write DAO adapters; it depends on the same write session key as the rest.
      daoSession = (Binding<DaoSession>) linker.requestBinding("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.DaoSession", DbMobule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(daoSession);
    }
    
    @Override public SchoolYearDao get() {
      // Delegates to provideSchoolYearDao with a freshly built write session.
      return module.provideSchoolYearDao(daoSession.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideDaoSessionRead(SQLiteDatabase)}.
   */
  public static final class ProvideDaoSessionReadProvidesAdapter extends ProvidesBinding<DaoSession> implements Provider<DaoSession> {
    private final DbMobule module;
    
    /**
     * The read database binding, assigned in attach.
     */
    private Binding<SQLiteDatabase> sqLiteDatabase;
    
    public ProvideDaoSessionReadProvidesAdapter(DbMobule module) {
      super("@javax.inject.Named(value=read)/pl.elvitor.student.infrastructure.database.dao.DaoSession", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideDaoSessionRead");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // The read SQLiteDatabase binding is a singleton, so every read session this adapter builds
      // wraps the same database object.
      sqLiteDatabase = (Binding<SQLiteDatabase>) linker.requestBinding("@javax.inject.Named(value=read)/android.database.sqlite.SQLiteDatabase", DbMobule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sqLiteDatabase);
    }
    
    @Override public DaoSession get() {
      // Each call runs provideDaoSessionRead, which creates a new DaoMaster and a session with
      // IdentityScopeType.None over the shared read database.
      return module.provideDaoSessionRead(sqLiteDatabase.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideDaoSession(SQLiteDatabase)}.
   */
  public static final class ProvideDaoSessionProvidesAdapter extends ProvidesBinding<DaoSession> implements Provider<DaoSession> {
    private final DbMobule module;
    
    /**
     * The write database binding, assigned in attach.
     */
    private Binding<SQLiteDatabase> sqLiteDatabase;
    
    public ProvideDaoSessionProvidesAdapter(DbMobule module) {
      super("@javax.inject.Named(value=write)/pl.elvitor.student.infrastructure.database.dao.DaoSession", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideDaoSession");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Depends on the singleton write database. Every write session shares one writable handle,
      // while the sessions themselves are separate per call.
      sqLiteDatabase = (Binding<SQLiteDatabase>) linker.requestBinding("@javax.inject.Named(value=write)/android.database.sqlite.SQLiteDatabase", DbMobule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(sqLiteDatabase);
    }
    
    @Override public DaoSession get() {
      // A new DaoMaster and session are made per call, because this binding was constructed with
      // false and is not cached.
      return module.provideDaoSession(sqLiteDatabase.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideSqLiteDatabase(Application)}.
   */
  public static final class ProvideSqLiteDatabaseProvidesAdapter extends ProvidesBinding<SQLiteDatabase> implements Provider<SQLiteDatabase> {
    private final DbMobule module;
    
    private Binding<Application> application;
    
    public ProvideSqLiteDatabaseProvidesAdapter(DbMobule module) {
      // Here true marks the binding as singleton, matching @Singleton on provideSqLiteDatabase.
      // The graph opens the writable database on the first request and reuses it afterwards.
      super("@javax.inject.Named(value=write)/android.database.sqlite.SQLiteDatabase", true, "pl.elvitor.student.infrastructure.database.DbMobule", "provideSqLiteDatabase");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Application is unqualified and is not provided by this module. Since the module is
      // incomplete, another module in the graph has to bind it, or linking this adapter fails.
      application = (Binding<Application>) linker.requestBinding("android.app.Application", DbMobule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
    }
    
    @Override public SQLiteDatabase get() {
      // Builds a DevOpenHelper for DATABASE_NAME from the application context and returns
      // getWritableDatabase(). Being a singleton, this runs once per graph.
      return module.provideSqLiteDatabase(application.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideSqLiteDatabaseRead(Application)}.
   */
  public static final class ProvideSqLiteDatabaseReadProvidesAdapter extends ProvidesBinding<SQLiteDatabase> implements Provider<SQLiteDatabase> {
    private final DbMobule module;
    
    private Binding<Application> application;
    
    public ProvideSqLiteDatabaseReadProvidesAdapter(DbMobule module) {
      // Also a singleton, but it is a separate binding from the write database. Its provider
      // creates its own helper for the same file and returns getReadableDatabase().
      super("@javax.inject.Named(value=read)/android.database.sqlite.SQLiteDatabase", true, "pl.elvitor.student.infrastructure.database.DbMobule", "provideSqLiteDatabaseRead");
      this.module = module;
      setLibrary(true);
    }
    
    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
      // Requests the same Application binding as the write database adapter.
      application = (Binding<Application>) linker.requestBinding("android.app.Application", DbMobule.class, getClass().getClassLoader());
    }
    
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
      getBindings.add(application);
    }
    
    @Override public SQLiteDatabase get() {
      // Returns the readable database from a new helper. Because of the singleton flag, this runs
      // once per graph.
      return module.provideSqLiteDatabaseRead(application.get());
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideSubjectDbManager()}.
   */
  public static final class ProvideSubjectDbManagerProvidesAdapter extends ProvidesBinding<SubjectManager> implements Provider<SubjectManager> {
    private final DbMobule module;
    
    public ProvideSubjectDbManagerProvidesAdapter(DbMobule module) {
      // This binding has no dependencies, so it does not override attach or getDependencies and
      // keeps the inherited versions.
      super("pl.elvitor.student.infrastructure.database.SubjectManager", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideSubjectDbManager");
      this.module = module;
      setLibrary(true);
    }
    
    @Override public SubjectManager get() {
      // Unscoped (false in the constructor), so each request gets a new SubjectManager.
      return module.provideSubjectDbManager();
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideDbManager()}.
   */
  public static final class ProvideDbManagerProvidesAdapter extends ProvidesBinding<DbManager> implements Provider<DbManager> {
    private final DbMobule module;
    
    public ProvideDbManagerProvidesAdapter(DbMobule module) {
      // Also unscoped: each request creates its own DbManager.
      super("pl.elvitor.student.infrastructure.database.DbManager", false, "pl.elvitor.student.infrastructure.database.DbMobule", "provideDbManager");
      this.module = module;
      setLibrary(true);
    }
    
    @Override public DbManager get() {
      // Calls provideDbManager, which constructs a DbManager with no arguments.
      return module.provideDbManager();
    }
  }
  
  /**
   * A {@code Provides} method for {@link DbMobule#provideSettings()}.
   */
  public static final class ProvideSettingsProvidesAdapter extends ProvidesBinding<Settings> implements Provider<Settings> {
    private final DbMobule module;
    
    public ProvideSettingsProvidesAdapter(DbMobule module) {
      // Marked singleton with true, matching @Singleton on provideSettings. The whole graph shares
      // one StudentSettings instance as its Settings.
      super("pl.elvitor.student.domain.settings.Settings", true, "pl.elvitor.student.infrastructure.database.DbMobule", "provideSettings");
      this.module = module;
      setLibrary(true);
    }
    
    @Override public Settings get() {
      // Runs only on the first request; after that, the graph hands out the stored instance.
      return module.provideSettings();
    }
  }
}
