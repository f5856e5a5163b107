/*
 * Maps the HOMEWORK table to Homework objects and back for greenDAO's AbstractDao. Its layout
 * matches the exam table, except that DESCRIPTION comes before HEADER. Each Properties ordinal is
 * the column's 0-based cursor offset and one less than its bind index, so bindValues, both
 * readEntity methods and createTable must keep that order. Writes pass through bindValues, and
 * updateKeyAfterInsert then stores the new key. Loaded entities get the session from attachEntity,
 * so getSubject() can load the subject later. The deep methods join SUBJECT on SUBJECT_ID to fill
 * the homework and its subject in one query, reading daoSession, which only the two-argument
 * constructor sets.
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

import pl.elvitor.student.infrastructure.database.model.Homework;
import pl.elvitor.student.infrastructure.database.model.Subject;

/**
 * DAO for table "HOMEWORK".
*/
public class HomeworkDao extends AbstractDao<Homework, Long> {

    /**
     * Matches the table name written in createTable, dropTable and the deep select's FROM clause.
     */
    public static final String TABLENAME = "HOMEWORK";

    /**
     * Properties of entity Homework.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * "_id" is INTEGER PRIMARY KEY, SQLite's rowid alias, so a null id on insert gets a fresh
         * value.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * Ordinal 1 is description and ordinal 2 is header, the reverse of the exam table, and
         * every binding and read below follows this order.
         */
        public final static Property Description = new Property(1, String.class, "description", false, "DESCRIPTION");
        public final static Property Header = new Property(2, String.class, "header", false, "HEADER");
        /**
         * Stored as epoch milliseconds in an INTEGER column.
         */
        public final static Property Deadline = new Property(3, java.util.Date.class, "deadline", false, "DEADLINE");
        public final static Property SchoolYearId = new Property(4, Long.class, "schoolYearId", false, "SCHOOL_YEAR_ID");
        /**
         * Join column from HOMEWORK to SUBJECT._id in the deep select.
         */
        public final static Property SubjectId = new Property(5, Long.class, "subjectId", false, "SUBJECT_ID");
    };

    /**
     * Stays null unless the two-argument constructor was used.
     */
    private DaoSession daoSession;


    public HomeworkDao(DaoConfig config) {
        super(config);
    }
    
    public HomeworkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // ifNotExists true lets the statement run against a database that already has the table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'HOMEWORK' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'DESCRIPTION' TEXT," + // 1: description
                "'HEADER' TEXT," + // 2: header
                "'DEADLINE' INTEGER," + // 3: deadline
                "'SCHOOL_YEAR_ID' INTEGER," + // 4: schoolYearId
                "'SUBJECT_ID' INTEGER);"); // 5: subjectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'HOMEWORK'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, Homework entity) {
        // Unbound parameters read as NULL, so clearing first makes each null field of this entity
        // store NULL instead of an earlier bound value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String description = entity.getDescription();
        if (description != null) {
            // Bind index is ordinal plus one: description (ordinal 1) binds at 2 and header
            // (ordinal 2) at 3.
            stmt.bindString(2, description);
        }
 
        String header = entity.getHeader();
        if (header != null) {
            stmt.bindString(3, header);
        }
 
        java.util.Date deadline = entity.getDeadline();
        if (deadline != null) {
            // Dates are stored as milliseconds since the epoch.
            stmt.bindLong(4, deadline.getTime());
        }
 
        Long schoolYearId = entity.getSchoolYearId();
        if (schoolYearId != null) {
            stmt.bindLong(5, schoolYearId);
        }
 
        Long subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(6, subjectId);
        }
    }

    @Override
    protected void attachEntity(Homework entity) {
        // Gives the entity its session, so getSubject() can load the subject.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the id column, the first one from offset.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Homework readEntity(Cursor cursor, int offset) {
        // Reads offset plus ordinal, so offset 0 reads the homework at the start of a deep-select
        // row.
        Homework entity = new Homework( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // description
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // header
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // deadline
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // schoolYearId
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // subjectId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Homework entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDescription(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHeader(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // The stored milliseconds become a Date again; a NULL column stays null.
        entity.setDeadline(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setSchoolYearId(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setSubjectId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Homework entity, long rowId) {
        // The insert's row id is the key because _id aliases the rowid; storing it lets the same
        // object be updated or deleted later.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Homework entity) {
        // Returns null for a null entity rather than throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */    
    @Override
    protected boolean isEntityUpdateable() {
        // Every column has a setter, so update() may write changes back to existing rows.
        return true;
    }
    
    /**
     * Deep SELECT text, built on the first call to getSelectDeep and then reused.
     */
    private String selectDeep;

    /** Homework columns (alias T) followed by the columns of its subject (alias T0). */
    protected String getSelectDeep() {
        if (selectDeep == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getSubjectDao().getAllColumns());
            builder.append(" FROM HOMEWORK T");
            // LEFT JOIN keeps homework with a null or dangling SUBJECT_ID; its subject columns
            // come back NULL.
            builder.append(" LEFT JOIN SUBJECT T0 ON T.'SUBJECT_ID'=T0.'_id'");
            // The trailing space lets a WHERE clause be appended directly.
            builder.append(' ');
            selectDeep = builder.toString();
        }
        return selectDeep;
    }
    
    protected Homework loadCurrentDeep(Cursor cursor, boolean lock) {
        Homework entity = loadCurrent(cursor, 0, lock);
        // The 6 homework columns come first, so the subject's columns start at cursor index 6.
        int offset = getAllColumns().length;

        // With no joined subject (or a cursor without its columns) this reads null.
        Subject subject = loadCurrentOther(daoSession.getSubjectDao(), cursor, offset);
        entity.setSubject(subject);

        return entity;    
    }

    public Homework loadDeep(Long key) {
        // Only one key value is bound below, so the entity must have a single primary-key column.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();
        
        // The key becomes the string argument for the "?" placed after T's key column.
        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                // More than one row for one key throws with the row count, for example "count was
                // 2".
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            // Passes true to lock for this one row; the list loader passes false because it
            // already holds the lock.
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new Homework objects. */
    public List<Homework> loadAllDeepFromCursor(Cursor cursor) {
        int count = cursor.getCount();
        List<Homework> list = new ArrayList<Homework>(count);
        
        // No rows: an empty list is returned and the identity scope is left untouched.
        if (cursor.moveToFirst()) {
            if (identityScope != null) {
                identityScope.lock();
                // Reserves room for all count rows under one lock instead of locking per row.
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    // Released in finally so an exception while reading does not leave the scope
                    // locked.
                    identityScope.unlock();
                }
            }
        }
        return list;
    }
    
    protected List<Homework> loadDeepAllAndCloseCursor(Cursor cursor) {
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            // The cursor is closed on both the normal and the exceptional path.
            cursor.close();
        }
    }
    

    /** A raw-style query where you can pass any WHERE clause and arguments. */
    public List<Homework> queryDeep(String where, String... selectionArg) {
        // where follows the select's trailing space and must supply its own clause, for example
        // queryDeep("WHERE T.'SCHOOL_YEAR_ID'=?", "2"); selectionArg fills each "?" in order.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }
 
}
