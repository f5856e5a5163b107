/*
 * Maps SubjectMark objects to rows of the SUBJECT_MARK table through greenDAO's AbstractDao. It
 * converts types both ways: the Date is stored as epoch milliseconds and the Boolean as 1 or 0,
 * both in INTEGER columns. SubjectId holds the owning subject's id. _querySubject_Marks returns
 * every mark with a given subject id, and Subject.getMarks calls it the first time its list is
 * read.
 */
package pl.elvitor.student.infrastructure.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;
import de.greenrobot.dao.query.Query;
import de.greenrobot.dao.query.QueryBuilder;

import java.util.List;

import pl.elvitor.student.infrastructure.database.model.SubjectMark;

/**
 * DAO for table "SUBJECT_MARK".
*/
public class SubjectMarkDao extends AbstractDao<SubjectMark, Long> {

    public static final String TABLENAME = "SUBJECT_MARK";

    /**
     * Properties of entity SubjectMark.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The index argument matches the column order in createTable, the bind positions minus
         * one, and the readEntity offsets, so adding a property means changing all of them.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mark = new Property(1, Float.class, "mark", false, "MARK");
        public final static Property Reason = new Property(2, String.class, "reason", false, "REASON");
        public final static Property When = new Property(3, java.util.Date.class, "when", false, "WHEN");
        public final static Property Credit = new Property(4, Boolean.class, "credit", false, "CREDIT");
        public final static Property SubjectId = new Property(5, Long.class, "subjectId", false, "SUBJECT_ID");
    };

    /**
     * Built on the first call to _querySubject_Marks and shared after that.
     */
    private Query<SubjectMark> subject_MarksQuery;

    public SubjectMarkDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session is not kept here, because SubjectMark has no session field and loaded marks need
     * nothing attached.
     */
    public SubjectMarkDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // WHEN is an SQL keyword, so every name is quoted.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'SUBJECT_MARK' (" + //
                "'_id' INTEGER PRIMARY KEY ," + // 0: id
                "'MARK' REAL," + // 1: mark
                "'REASON' TEXT," + // 2: reason
                "'WHEN' INTEGER," + // 3: when
                "'CREDIT' INTEGER," + // 4: credit
                "'SUBJECT_ID' INTEGER);"); // 5: subjectId
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'SUBJECT_MARK'";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SubjectMark entity) {
        // Cleared because the statement is reused. Any null field below stays unbound and is
        // written as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Float mark = entity.getMark();
        if (mark != null) {
            stmt.bindDouble(2, mark);
        }
 
        String reason = entity.getReason();
        if (reason != null) {
            stmt.bindString(3, reason);
        }
 
        java.util.Date when = entity.getWhen();
        if (when != null) {
            // Dates are stored as milliseconds since the epoch.
            stmt.bindLong(4, when.getTime());
        }
 
        Boolean credit = entity.getCredit();
        if (credit != null) {
            // true is stored as 1 and false as 0. A null credit stays NULL, which readEntity turns
            // back into null rather than false.
            stmt.bindLong(5, credit ? 1L: 0L);
        }
 
        Long subjectId = entity.getSubjectId();
        if (subjectId != null) {
            stmt.bindLong(6, subjectId);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SubjectMark readEntity(Cursor cursor, int offset) {
        SubjectMark entity = new SubjectMark( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getFloat(offset + 1), // mark
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // reason
            cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)), // when
            cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0, // credit
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // subjectId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubjectMark entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMark(cursor.isNull(offset + 1) ? null : cursor.getFloat(offset + 1));
        entity.setReason(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWhen(cursor.isNull(offset + 3) ? null : new java.util.Date(cursor.getLong(offset + 3)));
        entity.setCredit(cursor.isNull(offset + 4) ? null : cursor.getShort(offset + 4) != 0);
        entity.setSubjectId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SubjectMark entity, long rowId) {
        // After an insert with a null id, the rowId SQLite chose is written into the entity so it
        // can later be updated or deleted.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SubjectMark entity) {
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
    
    /** Internal query to resolve the "marks" to-many relationship of Subject. */
    public List<SubjectMark> _querySubject_Marks(Long subjectId) {
        // The query is built once and reused; forCurrentThread gives each thread its own copy
        // to bind the subject id into.
        synchronized (this) {
            if (subject_MarksQuery == null) {
                QueryBuilder<SubjectMark> queryBuilder = queryBuilder();
                // The null passed to eq only holds the place of parameter 0, which setParameter
                // replaces on every call.
                queryBuilder.where(Properties.SubjectId.eq(null));
                subject_MarksQuery = queryBuilder.build();
            }
        }
        Query<SubjectMark> query = subject_MarksQuery.forCurrentThread();
        query.setParameter(0, subjectId);
        // The query runs on every call. The list is cached only in Subject's marks field, not
        // here.
        return query.list();
    }

}
