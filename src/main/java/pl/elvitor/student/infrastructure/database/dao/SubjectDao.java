/*
 * Maps Subject objects to rows of the SUBJECT table through greenDAO's AbstractDao. bindValues
 * writes an entity's five fields into a reused statement, and readKey and readEntity turn cursor
 * rows back into Subject objects. Each loaded subject is attached to the constructor's session,
 * which lets it load its marks and update, delete or refresh itself. The deep-load methods select
 * over the alias T and read each row with the plain loader, because no other table is joined.
 */
package pl.elvitor.student.infrastructure.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.internal.SqlUtils;

import java.util.ArrayList;
import java.util.List;

import pl.elvitor.student.infrastructure.database.model.Subject;

/**
 * DAO for table "SUBJECT".
*/
public class SubjectDao extends AbstractDao<Subject, Long> {

    public static final String TABLENAME = "SUBJECT";

    /**
     * Properties of entity Subject.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column index. It matches the column order in createTable, the
         * bind positions minus one, and the offsets in readEntity, so all of them change together.
         * Only Id is flagged as the primary key, on column _id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SubjectName = new Property(1, String.class, "subjectName", false, "SUBJECT_NAME");
        public final static Property Teacher = new Property(2, String.class, "teacher", false, "TEACHER");
        public final static Property SubjectAvearage = new Property(3, Float.class, "subjectAvearage", false, "SUBJECT_AVEARAGE");
        public final static Property SchoolYearId = new Property(4, Long.class, "schoolYearId", false, "SCHOOL_YEAR_ID");
    };

    /**
     * Stays null when the one-argument constructor is used; attachEntity then passes null to each
     * entity, leaving it detached so its session-bound calls throw DaoException.
     */
    private DaoSession daoSession;


    public SubjectDao(DaoConfig config) {
        super(config);
    }
    
    public SubjectDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing on a database that already has the
        // table instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'SUBJECT' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'SUBJECT_NAME' TEXT," + // 1: subjectName
                "'TEACHER' TEXT," + // 2: teacher
                "'SUBJECT_AVEARAGE' REAL," + // 3: subjectAvearage
                "'SCHOOL_YEAR_ID' INTEGER);"); // 4: schoolYearId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SUBJECT'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Subject entity) {
        // The statement is reused for every entity, so old bindings are cleared first. A field
        // left unbound below is then written as NULL rather than keeping the previous entity's
        // value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id leaves parameter 1 NULL, so on insert SQLite assigns the next rowid to the
        // INTEGER PRIMARY KEY column; updateKeyAfterInsert then copies it back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String subjectName = entity.getSubjectName();
        if (subjectName != null) {
            stmt.bindString(2, subjectName);
        }
 
        String teacher = entity.getTeacher();
        if (teacher != null) {
            stmt.bindString(3, teacher);
        }
 
        Float subjectAvearage = entity.getSubjectAvearage();
        if (subjectAvearage != null) {
            // The Float is widened to double for binding, and readEntity narrows it back with
            // getFloat.
            stmt.bindDouble(4, subjectAvearage);
        }
 
        Long schoolYearId = entity.getSchoolYearId();
        if (schoolYearId != null) {
            stmt.bindLong(5, schoolYearId);
        }
    }

    @Override
    protected void attachEntity(Subject entity) {
        // Gives the entity its session, so getMarks() and refresh() work on loaded subjects.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Subject readEntity(Cursor cursor, int offset) {
        // Each column is checked for NULL before it is read, so a NULL column becomes a null field
        // rather than a number.
        Subject entity = new Subject( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // subjectName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // teacher
            cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3), // subjectAvearage
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4) // schoolYearId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Subject entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSubjectName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setTeacher(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSubjectAvearage(cursor.isNull(offset + 3) ? null : cursor.getFloat(offset + 3));
        entity.setSchoolYearId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Subject entity, long rowId) {
        // Setting the new rowId on the entity lets a later update, delete or refresh find the row.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Subject entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }
    
    private String selectDeep;

    /** Subject has no to-one relation, so the deep select reads only its own columns. */
    protected String getSelectDeep() {
        // The string is built once per DAO and cached. Its trailing space lets callers append a
        // WHERE clause directly.
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(" FROM SUBJECT T");
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected Subject loadCurrentDeep(Cursor cursor, boolean lock) {
        // Reads from offset 0 because the deep select lists only SUBJECT's own columns. lock is
        // true for a single load and false inside loadAllDeepFromCursor, which already holds the
        // identity-scope lock for the whole loop.
        Subject entity = loadCurrent(cursor, 0, lock);

        return entity;    
    }

    public Subject loadDeep(Long key) {
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        // Adds an equality test on T's primary key column with one placeholder, filled from
        // keyArray; for key 7 the argument is the string "7".
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new Subject objects. */
    public List<Subject> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<Subject> list = new ArrayList<Subject>(count);
        
        if (cursor.moveToFirst()) {
            // The identity scope is locked once and room is reserved for count entries, instead of
            // locking for each row. The finally block releases the lock even if reading a row
            // throws.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<Subject> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Subject> queryDeep(String where, String... selectionArg) {
        // where is appended after "FROM SUBJECT T ", so it must begin with a keyword such as WHERE
        // or ORDER BY and name columns through T, for example "WHERE T.SCHOOL_YEAR_ID=?" with one
        // selection argument.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
